/*
 * Binds the required view with id frl to the activity's frl field as a FrameLayout, and reset sets
 * that field back to null.
 */
package com.qz.dkwl.control.hirer.find_trans;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.ButterKnife;

import com.qz.dkwl.R;

public class TransOrderStateHirerActivity$$ViewInjector<T extends TransOrderStateHirerActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.frl, "field 'frl'");
    target.frl = (FrameLayout) finder.castView(view, R.id.frl, "field 'frl'");
  }

  @Override public void reset(T target) {
    target.frl = null;
  }
}
