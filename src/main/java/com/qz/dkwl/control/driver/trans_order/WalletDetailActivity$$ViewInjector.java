/*
 * Binds the views of the wallet detail screen to the fields of WalletDetailActivity and can clear
 * them again. inject looks up each view by its resource id in the given source through the
 * ButterKnife Finder and casts it to the field's declared type. reset sets the same fields back to
 * null. ButterKnife.inject on the activity drives inject, so the layout must already be set when
 * it runs and must contain every id listed here.
 */
package com.qz.dkwl.control.driver.trans_order;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.qz.dkwl.R;

/**
 * The type parameter lets this injector fill any subclass of WalletDetailActivity, because it only
 * writes fields declared on that class.
 */
public class WalletDetailActivity$$ViewInjector<T extends WalletDetailActivity> implements ButterKnife.Injector<T> {
    @Override
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        // One View variable is reused for every lookup. Each result is cast and stored in its
        // field before the next lookup overwrites it.
        View view;
        // findRequiredView fails with an error that names the quoted field when the id is absent
        // from the source. A layout missing any of these ids therefore stops injection at that
        // point instead of leaving the field null.
        view = finder.findRequiredView(source, R.id.text_titel, "field 'textTitel'");
        // castView converts the found View to the type of the receiving field, here a TextView.
        // The same id and description are passed so that a type mismatch is reported against this
        // field.
        target.textTitel = finder.castView(view, R.id.text_titel, "field 'textTitel'");
        view = finder.findRequiredView(source, R.id.text_money, "field 'textMoney'");
        target.textMoney = finder.castView(view, R.id.text_money, "field 'textMoney'");
        view = finder.findRequiredView(source, R.id.text1, "field 'text1'");
        target.text1 = finder.castView(view, R.id.text1, "field 'text1'");
        view = finder.findRequiredView(source, R.id.text2, "field 'text2'");
        target.text2 = finder.castView(view, R.id.text2, "field 'text2'");
        view = finder.findRequiredView(source, R.id.text_mode, "field 'textMode'");
        target.textMode = finder.castView(view, R.id.text_mode, "field 'textMode'");
        view = finder.findRequiredView(source, R.id.text_time, "field 'textTime'");
        target.textTime = finder.castView(view, R.id.text_time, "field 'textTime'");
        view = finder.findRequiredView(source, R.id.text_status, "field 'textStatus'");
        target.textStatus = finder.castView(view, R.id.text_status, "field 'textStatus'");
        view = finder.findRequiredView(source, R.id.text_oddnum, "field 'textOddnum'");
        target.textOddnum = finder.castView(view, R.id.text_oddnum, "field 'textOddnum'");
        view = finder.findRequiredView(source, R.id.text_balance, "field 'textBalance'");
        target.textBalance = finder.castView(view, R.id.text_balance, "field 'textBalance'");
        view = finder.findRequiredView(source, R.id.text13, "field 'text13'");
        target.text13 = finder.castView(view, R.id.text13, "field 'text13'");
        view = finder.findRequiredView(source, R.id.text_remark, "field 'textRemark'");
        target.textRemark = finder.castView(view, R.id.text_remark, "field 'textRemark'");
        // rechargeLayout and withdrawalsLayout receive RelativeLayouts rather than TextViews.
        // castView takes its result type from the field being assigned.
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
        view = finder.findRequiredView(source, R.id.text_wbal, "field 'textWbal'");
        target.textWbal = finder.castView(view, R.id.text_wbal, "field 'textWbal'");
        view = finder.findRequiredView(source, R.id.text_wrem, "field 'textWrem'");
        target.textWrem = finder.castView(view, R.id.text_wrem, "field 'textWrem'");
        view = finder.findRequiredView(source, R.id.withdrawals_layout, "field 'withdrawalsLayout'");
        target.withdrawalsLayout = finder.castView(view, R.id.withdrawals_layout, "field 'withdrawalsLayout'");
        // textPhonenum is the last binding, and the activity attaches its click handling to it
        // only after inject has filled it.
        view = finder.findRequiredView(source, R.id.text_phonenum, "field 'textPhonenum'");
        target.textPhonenum = finder.castView(view, R.id.text_phonenum, "field 'textPhonenum'");
    }

    @Override
    public void reset(T target) {
        target.textTitel = null;
        target.textMoney = null;
        target.text1 = null;
        target.text2 = null;
        target.textMode = null;
        target.textTime = null;
        target.textStatus = null;
        target.textOddnum = null;
        target.textBalance = null;
        target.text13 = null;
        target.textRemark = null;
        target.rechargeLayout = null;
        target.textAccnum = null;
        target.textWitt = null;
        target.textArrt = null;
        target.textWstatus = null;
        target.textWoddn = null;
        target.textWbal = null;
        target.textWrem = null;
        target.withdrawalsLayout = null;
        target.textPhonenum = null;
    }
}
