/*
 * Shows a cancelled transport order's details with the parent fragment's machinery. It swaps in
 * its own layout, which adds a cancel-time view. initView opens a loading dialog, runs the shared
 * setup and requests the order details. refreshView fills in the common fields and then closes the
 * dialog. click handles no view ids.
 */
package com.qz.dkwl.control.hirer.person_center;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.InjectView;

import com.qz.dkwl.R;
import com.qz.dkwl.control.hirer.find_trans.HirerWaitingTakeGoodsFragment;
import com.qz.dkwl.util.ViewUtils;

/**
 * 描述信息 : 雇主端- 运单详情fragment - 已取消
 */

public class HirerCancelledFragment extends HirerWaitingTakeGoodsFragment {

    @InjectView(R.id.txt_cancel_time)
    TextView txt_cancel_time;

    @Override
    protected View setBaseView() {
        // Stored in baseView as well as returned, so the parent's code can reach the inflated
        // layout.
        baseView = LayoutInflater.from(context).inflate(R.layout.fragment_hirer_cancelled, null);
        return baseView;
    }

    @Override
    protected void initView() {
        ViewUtils.showApplicationDialog(getActivity());
        commonInit();

        getDetailTransOrder();
    }

    @Override
    protected void refreshView() {
        commonRefresh();
        ViewUtils.dismissApplicationDialog();
    }

    @Override
    protected void click(View view) {
        switch (view.getId()){

        }
    }
}
