/*
 * Compound view that lets the user step a requested quantity up and down by 50, between 0 and a
 * stock limit, and shows both values in labels. Clicks on the plus and minus images go to onClick,
 * which adjusts and clamps the value and then passes it to setRequireAmount to store it and redraw
 * the label. setStockAmount moves the upper limit and updates its label.
 */
package com.qz.dkwl.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.qz.dkwl.R;

/**
 * 输入货物数量的组件
 */
public class AmountSelector extends LinearLayout implements View.OnClickListener {
    ImageView img_minus, img_plus;
    TextView txt_stock_amount;
    TextView txt_require_amount;
    /**
     * Upper bound for requireAmount until setStockAmount replaces it.
     */
    int stockAmount = 500;
    int requireAmount = 0;

    public AmountSelector(Context context) {
        super(context);
        initView(context);
    }

    public AmountSelector(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    /**
     * Only the limit and its label change. If requireAmount is above the new limit, the next plus
     * click clamps it down to the limit.
     */
    public void setStockAmount(int stockAmount) {
        this.stockAmount = stockAmount;
        txt_stock_amount.setText("库存 " + stockAmount + "吨");
    }

    private void setRequireAmount(int requireAmount) {
        this.requireAmount = requireAmount;
        txt_require_amount.setText(requireAmount + "T");
    }

    private void initView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.custom_amount_selector, this);
        txt_stock_amount = (TextView) view.findViewById(R.id.txt_stock_amount);
        img_minus = (ImageView) view.findViewById(R.id.img_minus);
        img_plus = (ImageView) view.findViewById(R.id.img_plus);
        txt_require_amount = (TextView) view.findViewById(R.id.txt_require_amount);
        // Click listeners are attached only at run time, not in the layout editor preview.
        if (!isInEditMode()) {
            img_minus.setOnClickListener(this);
            img_plus.setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_minus:
                // At zero the click returns early, so the label is not redrawn.
                if (requireAmount == 0) {
                    return;
                }
                requireAmount -= 50;
                // Clamps values that are not on a 50 boundary, for example 20 - 50 = -30 becomes
                // 0.
                if (requireAmount < 0) {
                    requireAmount = 0;
                }
                setRequireAmount(requireAmount);
                break;
            case R.id.img_plus:
                if (requireAmount == stockAmount) {
                    return;
                }
                requireAmount += 50;
                // With a limit of 120 the steps go 0, 50, 100, then 150 is clamped to 120. After
                // that, the equality check above ignores further clicks.
                if (requireAmount > stockAmount) {
                    requireAmount = stockAmount;
                }
                setRequireAmount(requireAmount);
                break;
        }
    }
}
