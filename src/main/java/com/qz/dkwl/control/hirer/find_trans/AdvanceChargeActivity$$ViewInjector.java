/*
 * Binds the five annotated view fields of AdvanceChargeActivity to their layout ids, and clears
 * them again. inject looks up each id in the source; if a view is absent it fails, naming the
 * quoted field in the message. Otherwise it casts the view to the field's type. reset nulls the
 * same five fields so the target stops holding the views.
 */
package com.qz.dkwl.control.hirer.find_trans;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.qz.dkwl.R;

public class AdvanceChargeActivity$$ViewInjector<T extends com.qz.dkwl
        .control.hirer.find_trans.AdvanceChargeActivity> implements ButterKnife.Injector<T> {
    @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Each pair of lines finds one required view and assigns it to a field. The id here must
        // be the one declared on that field, or the field is bound to a different view.
        view = finder.findRequiredView(source, R.id.advance_charge_txt_money, "field 'mTextViewMoney'");
        target.mTextViewMoney = finder.castView(view, R.id.advance_charge_txt_money, "field 'mTextViewMoney'");
        view = finder.findRequiredView(source, R.id.advance_charge_txt_detail, "field 'mTextViewDetail'");
        target.mTextViewDetail = finder.castView(view, R.id.advance_charge_txt_detail, "field 'mTextViewDetail'");
        view = finder.findRequiredView(source, R.id.layout_advance_charge_coupon, "field 'mRelativeLayoutCoupon'");
        target.mRelativeLayoutCoupon = finder.castView(view, R.id.layout_advance_charge_coupon, "field 'mRelativeLayoutCoupon'");
        view = finder.findRequiredView(source, R.id.btn_advance_chargeLinearLayout, "field 'mLinearLayoutSubmit'");
        target.mLinearLayoutSubmit = finder.castView(view, R.id.btn_advance_chargeLinearLayout, "field 'mLinearLayoutSubmit'");
        view = finder.findRequiredView(source, R.id.layout_coupon_txtview, "field 'mTextViewCoupon'");
        target.mTextViewCoupon = finder.castView(view, R.id.layout_coupon_txtview, "field 'mTextViewCoupon'");
    }

    @Override public void reset(T target) {
        target.mTextViewMoney = null;
        target.mTextViewDetail = null;
        target.mRelativeLayoutCoupon = null;
        target.mLinearLayoutSubmit = null;
        target.mTextViewCoupon = null;
    }
}
