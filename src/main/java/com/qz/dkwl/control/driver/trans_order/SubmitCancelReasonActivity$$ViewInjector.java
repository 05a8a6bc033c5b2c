/*
 * Binds the cancel screen's parent layout and reason-detail text field into the activity by
 * required lookup and cast. reset nulls both fields.
 */
package com.qz.dkwl.control.driver.trans_order;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.qz.dkwl.R;

public class SubmitCancelReasonActivity$$ViewInjector<T extends com.qz.dkwl.control.driver.trans_order.SubmitCancelReasonActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.lnl_parent, "field 'lnl_parent'");
    target.lnl_parent = (LinearLayout) finder.castView(view, R.id.lnl_parent, "field 'lnl_parent'");
    view = (View) finder.findRequiredView(source, R.id.edt_cancel_reason_detail, "field 'edt_cancel_reason_detail'");
    target.edt_cancel_reason_detail = (EditText) finder.castView(view, R.id.edt_cancel_reason_detail, "field 'edt_cancel_reason_detail'");
  }

  @Override public void reset(T target) {
    target.lnl_parent = null;
    target.edt_cancel_reason_detail = null;
  }
}
