/*
 * Shows a canceled order by reusing the wait-confirm fragment with its own layout, plus the
 * order's finish time shown as the cancel time.
 */
package com.qz.dkwl.control.driver.person_center;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.InjectView;

import com.qz.dkwl.R;
import com.qz.dkwl.constant.TimeUnit;
import com.qz.dkwl.util.TransformUtils;

/**
 * 功能：已取消订单页面
 */
public class DriverCanceledFragment extends DriverWaitConfirmFragment {

    @InjectView(R.id.txt_cancel_time)
    TextView txt_cancel_time;

    @Override
    protected View setBaseView() {
        baseView = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_driver_canceled,null);
        return baseView;
    }
    @Override
    protected void initView() {
        super.initView();
        // Runs after the parent's initView so the inherited views are set up first, then formats
        // data's trorFinishTime, read as milliseconds, into the cancel-time field.
        txt_cancel_time.setText(TransformUtils.getFormatTime6(data.getTrorFinishTime(), TimeUnit.MILLISECOND));
    }
}
