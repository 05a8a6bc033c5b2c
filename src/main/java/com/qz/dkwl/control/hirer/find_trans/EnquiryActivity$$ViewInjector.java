/*
 * Binds the enquiry screen's layout views to the activity's fields, and clears them again, in the
 * form that ButterKnife's injection expects. inject looks up each id in the given source through
 * the finder, casts the view to the field's declared type and assigns it. reset sets the same
 * seventeen fields back to null. A caller runs inject once the layout is in place, and runs reset
 * when the bindings are to be released.
 */
package com.qz.dkwl.control.hirer.find_trans;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.qz.dkwl.R;
import com.qz.dkwl.view.TopTitleBar;

/**
 * Generic in T so that it can also bind subclasses of EnquiryActivity. It writes the fields
 * directly, which works because they are package-private and in the same package.
 */
public class EnquiryActivity$$ViewInjector<T extends EnquiryActivity> implements ButterKnife.Injector<T> {
  /**
   * Every view is looked up as required. If an id is missing from source, the finder fails with
   * the quoted field description rather than leaving a null field. Fields bound before the missing
   * one keep their values.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.topTitleBar, "field 'topTitleBar'");
    // castView does the cast to the field's type, and reports the id and description if the view
    // has a different type.
    target.topTitleBar = finder.castView(view, R.id.topTitleBar, "field 'topTitleBar'");
    view = finder.findRequiredView(source, R.id.lnl_start, "field 'lnl_start'");
    target.lnl_start = finder.castView(view, R.id.lnl_start, "field 'lnl_start'");
    view = finder.findRequiredView(source, R.id.txt_start, "field 'txt_start'");
    target.txt_start = finder.castView(view, R.id.txt_start, "field 'txt_start'");
    view = finder.findRequiredView(source, R.id.lnl_destination, "field 'lnl_destination'");
    target.lnl_destination = finder.castView(view, R.id.lnl_destination, "field 'lnl_destination'");
    view = finder.findRequiredView(source, R.id.txt_destination, "field 'txt_destination'");
    target.txt_destination = finder.castView(view, R.id.txt_destination, "field 'txt_destination'");
    view = finder.findRequiredView(source, R.id.edt_commodity_name, "field 'edt_commodity_name'");
    target.edt_commodity_name = finder.castView(view, R.id.edt_commodity_name, "field 'edt_commodity_name'");
    view = finder.findRequiredView(source, R.id.edt_heavy, "field 'edt_heavy'");
    target.edt_heavy = finder.castView(view, R.id.edt_heavy, "field 'edt_heavy'");
    view = finder.findRequiredView(source, R.id.edt_volume, "field 'edt_volume'");
    target.edt_volume = finder.castView(view, R.id.edt_volume, "field 'edt_volume'");
    view = finder.findRequiredView(source, R.id.lnl_wrap_type, "field 'lnl_wrap_type'");
    target.lnl_wrap_type = finder.castView(view, R.id.lnl_wrap_type, "field 'lnl_wrap_type'");
    view = finder.findRequiredView(source, R.id.txt_wrap_type, "field 'txt_wrap_type'");
    target.txt_wrap_type = finder.castView(view, R.id.txt_wrap_type, "field 'txt_wrap_type'");
    view = finder.findRequiredView(source, R.id.lnl_trans_type, "field 'lnl_trans_type'");
    target.lnl_trans_type = finder.castView(view, R.id.lnl_trans_type, "field 'lnl_trans_type'");
    view = finder.findRequiredView(source, R.id.txt_trans_type, "field 'txt_trans_type'");
    target.txt_trans_type = finder.castView(view, R.id.txt_trans_type, "field 'txt_trans_type'");
    view = finder.findRequiredView(source, R.id.lnl_plan_pick_time, "field 'lnl_plan_pick_time'");
    target.lnl_plan_pick_time = finder.castView(view, R.id.lnl_plan_pick_time, "field 'lnl_plan_pick_time'");
    view = finder.findRequiredView(source, R.id.txt_plan_pick_time, "field 'txt_plan_pick_time'");
    target.txt_plan_pick_time = finder.castView(view, R.id.txt_plan_pick_time, "field 'txt_plan_pick_time'");
    view = finder.findRequiredView(source, R.id.edt_trans_pay, "field 'edt_trans_pay'");
    target.edt_trans_pay = finder.castView(view, R.id.edt_trans_pay, "field 'edt_trans_pay'");
    // The generic id btn is the screen's submit button; the activity replaces its text at startup.
    view = finder.findRequiredView(source, R.id.btn, "field 'btn'");
    target.btn = finder.castView(view, R.id.btn, "field 'btn'");
    view = finder.findRequiredView(source, R.id.lnl_freight, "field 'lnl_freight'");
    target.lnl_freight = finder.castView(view, R.id.lnl_freight, "field 'lnl_freight'");
  }

  /**
   * Clears exactly the fields that inject set, so the activity no longer holds the views. It does
   * not touch listeners already set on those views.
   */
  @Override public void reset(T target) {
    target.topTitleBar = null;
    target.lnl_start = null;
    target.txt_start = null;
    target.lnl_destination = null;
    target.txt_destination = null;
    target.edt_commodity_name = null;
    target.edt_heavy = null;
    target.edt_volume = null;
    target.lnl_wrap_type = null;
    target.txt_wrap_type = null;
    target.lnl_trans_type = null;
    target.txt_trans_type = null;
    target.lnl_plan_pick_time = null;
    target.txt_plan_pick_time = null;
    target.edt_trans_pay = null;
    target.btn = null;
    target.lnl_freight = null;
  }
}
