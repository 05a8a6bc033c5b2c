/*
 * ButterKnife injector for ModifyPayPwdPrevActivity. inject finds the title bar and the two option
 * layouts by id and casts each to its field type, and reset nulls the same three fields.
 */
package com.qz.dkwl.control.driver.person_center;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.qz.dkwl.R;
import com.qz.dkwl.view.TopTitleBar;

public class ModifyPayPwdPrevActivity$$ViewInjector<T extends com.qz.dkwl.control.driver.person_center.ModifyPayPwdPrevActivity> implements ButterKnife.Injector<T> {
  /**
   * Every lookup is required, so the source must contain topTitleBar, remember_layout and
   * forget_layout.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.topTitleBar, "field 'topTitleBar'");
    target.topTitleBar = (TopTitleBar) finder.castView(view, R.id.topTitleBar, "field 'topTitleBar'");
    view = (View) finder.findRequiredView(source, R.id.remember_layout, "field 'rememberLayout'");
    target.rememberLayout = (LinearLayout) finder.castView(view, R.id.remember_layout, "field 'rememberLayout'");
    view = (View) finder.findRequiredView(source, R.id.forget_layout, "field 'forgetLayout'");
    target.forgetLayout = (LinearLayout) finder.castView(view, R.id.forget_layout, "field 'forgetLayout'");
  }

  @Override public void reset(T target) {
    target.topTitleBar = null;
    target.rememberLayout = null;
    target.forgetLayout = null;
  }
}
