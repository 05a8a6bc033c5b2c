/*
 * Binds six views of a MyWalletActivity to its fields and wires click handling on two of them.
 * inject looks up each view by resource id in the source, casts it to the field's type and assigns
 * it. It also attaches click listeners to the bank card and withdrawals layouts, and both forward
 * to target.onClick. reset nulls the same six fields, undoing what inject assigned. Each
 * description string names the field, and the method where there is one, so a failed lookup says
 * which binding broke.
 */
package com.qz.dkwl.control.driver.person_center;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.qz.dkwl.R;

public class MyWalletActivity$$ViewInjector<T extends MyWalletActivity> implements ButterKnife.Injector<T>{
    @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.text_money, "field 'textMoney'");
        target.textMoney = finder.castView(view, R.id.text_money, "field 'textMoney'");
        view = finder.findRequiredView(source, R.id.text_count, "field 'textCount'");
        target.textCount = finder.castView(view, R.id.text_count, "field 'textCount'");
        // This view both fills bankcardLayout and routes clicks to onClick, so its description
        // names both.
        view = finder.findRequiredView(source, R.id.bankcard_layout, "field 'bankcardLayout' and method 'onClick'");
        target.bankcardLayout = finder.castView(view, R.id.bankcard_layout, "field 'bankcardLayout'");
        ((View) view).setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.withdrawals_layout, "field 'withdrawalsLayout' and method 'onClick'");
        target.withdrawalsLayout = finder.castView(view, R.id.withdrawals_layout, "field 'withdrawalsLayout'");
        ((View) view).setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.text_tip, "field 'textTip'");
        target.textTip = finder.castView(view, R.id.text_tip, "field 'textTip'");
        view = finder.findRequiredView(source, R.id.tip_layout, "field 'tipLayout'");
        target.tipLayout = finder.castView(view, R.id.tip_layout, "field 'tipLayout'");
    }

    /**
     * Clears only the field references set in inject; the click listeners stay on the views.
     */
    @Override public void reset(T target) {
        target.textMoney = null;
        target.textCount = null;
        target.bankcardLayout = null;
        target.withdrawalsLayout = null;
        target.textTip = null;
        target.tipLayout = null;
    }
}
