/*
 * Binds SubmitRemainGoodsInfoActivity's views: inject finds the required topTitleBar and
 * edt_address by id, casts them to TopTitleBar and EditText and assigns them to the activity's
 * fields; reset sets both fields back to null. Both must be bound before the activity's title bar
 * setup reads them.
 */
package com.qz.dkwl.control.hirer.person_center;

import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;

import com.qz.dkwl.R;
import com.qz.dkwl.view.TopTitleBar;

public class SubmitRemainGoodsInfoActivity$$ViewInjector<T extends com.qz.dkwl.control.hirer.person_center.SubmitRemainGoodsInfoActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.topTitleBar, "field 'topTitleBar'");
    target.topTitleBar = (TopTitleBar) finder.castView(view, R.id.topTitleBar, "field 'topTitleBar'");
    view = finder.findRequiredView(source, R.id.edt_address, "field 'edt_address'");
    target.edt_address = (EditText) finder.castView(view, R.id.edt_address, "field 'edt_address'");
  }

  @Override public void reset(T target) {
    target.topTitleBar = null;
    target.edt_address = null;
  }
}
