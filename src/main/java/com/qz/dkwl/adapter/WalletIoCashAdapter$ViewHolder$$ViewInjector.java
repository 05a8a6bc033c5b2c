/*
 * Binds the sixteen views of one wallet-detail list row to the fields of a
 * WalletIoCashAdapter.ViewHolder, and can clear them again. inject finds each view by its resource
 * id inside the row and stores it, cast to the field's type. reset nulls every field.
 * WalletIoCashAdapter runs inject through ButterKnife.inject in the ViewHolder constructor for
 * each newly inflated row.
 */
package com.qz.dkwl.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.qz.dkwl.R;

public class WalletIoCashAdapter$ViewHolder$$ViewInjector<T extends WalletIoCashAdapter.ViewHolder> implements ButterKnife.Injector<T> {
  /**
   * Every id must be present in the row layout, because findRequiredView throws, naming the field,
   * when one is missing. The layout therefore needs both the income fields and the withdrawal
   * fields, even though the adapter shows only one group per row.
   */
  public void inject(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.text_msg, "field 'textMsg'");
    target.textMsg = finder.castView(view, R.id.text_msg, "field 'textMsg'");
    view = finder.findRequiredView(source, R.id.text_type, "field 'textType'");
    target.textType = finder.castView(view, R.id.text_type, "field 'textType'");
    view = finder.findRequiredView(source, R.id.text_amount, "field 'textAmount'");
    target.textAmount = finder.castView(view, R.id.text_amount, "field 'textAmount'");
    view = finder.findRequiredView(source, R.id.view, "field 'view'");
    // The field is a plain View, so the found view is assigned directly with no cast.
    target.view = view;
    view = finder.findRequiredView(source, R.id.text_time, "field 'textTime'");
    target.textTime = finder.castView(view, R.id.text_time, "field 'textTime'");
    view = finder.findRequiredView(source, R.id.text_status, "field 'textStatus'");
    target.textStatus = finder.castView(view, R.id.text_status, "field 'textStatus'");
    view = finder.findRequiredView(source, R.id.text_oddnum, "field 'textOddnum'");
    target.textOddnum = finder.castView(view, R.id.text_oddnum, "field 'textOddnum'");
    view = finder.findRequiredView(source, R.id.text_remark, "field 'textRemark'");
    target.textRemark = finder.castView(view, R.id.text_remark, "field 'textRemark'");
    // rechargeLayout and withdrawalsLayout are the two containers the adapter swaps between,
    // keeping one of them visible per row.
    view = finder.findRequiredView(source, R.id.recharge_layout, "field 'rechargeLayout'");
    target.rechargeLayout = finder.castView(view, R.id.recharge_layout, "field 'rechargeLayout'");
    view = finder.findRequiredView(source, R.id.text_accnum, "field 'textAccnum'");
    target.textAccnum = finder.castView(view, R.id.text_accnum, "field 'textAccnum'");
    view = finder.findRequiredView(source, R.id.text_witt, "field 'textWitt'");
    target.textWitt = finder.castView(view, R.id.text_witt, "field 'textWitt'");
    view = finder.findRequiredView(source, R.id.text_arrt, "field 'textArrt'");
    target.textArrt = finder.castView(view, R.id.text_arrt, "field 'textArrt'");
    view = finder.findRequiredView(source, R.id.text_wstatus, "field 'textWstatus'");
    target.textWstatus = finder.castView(view, R.id.text_wstatus, "field 'textWstatus'");
    view = finder.findRequiredView(source, R.id.text_woddn, "field 'textWoddn'");
    target.textWoddn = finder.castView(view, R.id.text_woddn, "field 'textWoddn'");
    view = finder.findRequiredView(source, R.id.text_wrem, "field 'textWrem'");
    target.textWrem = finder.castView(view, R.id.text_wrem, "field 'textWrem'");
    view = finder.findRequiredView(source, R.id.withdrawals_layout, "field 'withdrawalsLayout'");
    target.withdrawalsLayout = finder.castView(view, R.id.withdrawals_layout, "field 'withdrawalsLayout'");
  }

  /**
   * Nulls every reference that inject stored, so the holder no longer keeps the row's views. The
   * fields must not be read again before another inject.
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
