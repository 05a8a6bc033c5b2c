package com.qz.dkwl.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.qz.dkwl.R;

/**
 * Fills every WalletIoCashAdapter.ViewHolder field by id from the view tree given as source. The
 * type bound lets subclasses of the holder be bound too.
 */
public class WalletIoCashAdapter$ViewHolder$$ViewInjector<T extends WalletIoCashAdapter.ViewHolder> implements ButterKnife.Injector<T> {
  public void inject(ButterKnife.Finder finder, T target, Object source) {
    View view;
    // findRequiredView throws when an id is absent, and the quoted field name goes into that
    // error. castView then throws if the widget is not the field's type.
    view = (View) finder.findRequiredView(source, R.id.text_msg, "field 'textMsg'");
    target.textMsg = (TextView) finder.castView(view, R.id.text_msg, "field 'textMsg'");
    view = (View) finder.findRequiredView(source, R.id.text_type, "field 'textType'");
    target.textType = (TextView) finder.castView(view, R.id.text_type, "field 'textType'");
    view = (View) finder.findRequiredView(source, R.id.text_amount, "field 'textAmount'");
    target.textAmount = (TextView) finder.castView(view, R.id.text_amount, "field 'textAmount'");
    // This field is declared as a plain View, so it is assigned with no castView check.
    view = (View) finder.findRequiredView(source, R.id.view, "field 'view'");
    target.view = view;
    view = (View) finder.findRequiredView(source, R.id.text_time, "field 'textTime'");
    target.textTime = (TextView) finder.castView(view, R.id.text_time, "field 'textTime'");
    view = (View) finder.findRequiredView(source, R.id.text_status, "field 'textStatus'");
    target.textStatus = (TextView) finder.castView(view, R.id.text_status, "field 'textStatus'");
    view = (View) finder.findRequiredView(source, R.id.text_oddnum, "field 'textOddnum'");
    target.textOddnum = (TextView) finder.castView(view, R.id.text_oddnum, "field 'textOddnum'");
    view = (View) finder.findRequiredView(source, R.id.text_remark, "field 'textRemark'");
    target.textRemark = (TextView) finder.castView(view, R.id.text_remark, "field 'textRemark'");
    // Both layouts are cast to RelativeLayout. Changing their type in the layout file breaks
    // binding here.
    view = (View) finder.findRequiredView(source, R.id.recharge_layout, "field 'rechargeLayout'");
    target.rechargeLayout = (RelativeLayout) finder.castView(view, R.id.recharge_layout, "field 'rechargeLayout'");
    view = (View) finder.findRequiredView(source, R.id.text_accnum, "field 'textAccnum'");
    target.textAccnum = (TextView) finder.castView(view, R.id.text_accnum, "field 'textAccnum'");
    view = (View) finder.findRequiredView(source, R.id.text_witt, "field 'textWitt'");
    target.textWitt = (TextView) finder.castView(view, R.id.text_witt, "field 'textWitt'");
    view = (View) finder.findRequiredView(source, R.id.text_arrt, "field 'textArrt'");
    target.textArrt = (TextView) finder.castView(view, R.id.text_arrt, "field 'textArrt'");
    view = (View) finder.findRequiredView(source, R.id.text_wstatus, "field 'textWstatus'");
    target.textWstatus = (TextView) finder.castView(view, R.id.text_wstatus, "field 'textWstatus'");
    view = (View) finder.findRequiredView(source, R.id.text_woddn, "field 'textWoddn'");
    target.textWoddn = (TextView) finder.castView(view, R.id.text_woddn, "field 'textWoddn'");
    view = (View) finder.findRequiredView(source, R.id.text_wrem, "field 'textWrem'");
    target.textWrem = (TextView) finder.castView(view, R.id.text_wrem, "field 'textWrem'");
    view = (View) finder.findRequiredView(source, R.id.withdrawals_layout, "field 'withdrawalsLayout'");
    target.withdrawalsLayout = (RelativeLayout) finder.castView(view, R.id.withdrawals_layout, "field 'withdrawalsLayout'");
  }

  /**
   * Clears every field set by inject so the holder keeps no views. This list must be kept in step
   * with inject whenever a field is added or removed.
   */
  public void reset(T target) {
    target.textMsg = null;
    target.textType = null;
    target.textAmount = null;
    target.view = null;
    target.textTime = null;
    target.textStatus = null;
    target.textOddnum = null;
    target.textRemark = null;
    target.rechargeLayout = null;
    target.textAccnum = null;
    target.textWitt = null;
    target.textArrt = null;
    target.textWstatus = null;
    target.textWoddn = null;
    target.textWrem = null;
    target.withdrawalsLayout = null;
  }
}
