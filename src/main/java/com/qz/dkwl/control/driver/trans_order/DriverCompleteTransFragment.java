/*
 * Step in a transport-order flow, marked deprecated, where the driver finishes an order. The order
 * details arrive as a serialized GetDetailTransOrderResponse.Data in the fragment arguments. They
 * fill the pay and weight fields. The single button forwards the same object to
 * DriverUploadSendNoteActivity. A confirmed result from that screen is turned into a state change
 * through the inherited changeState.
 */
package com.qz.dkwl.control.driver.trans_order;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.qz.dkwl.R;
import com.qz.dkwl.base.BaseTransOrderStateFragment;
import com.qz.dkwl.control.TransOrder;
import com.qz.dkwl.model.gsonbean.GetDetailTransOrderResponse;
import com.qz.dkwl.util.TransformUtils;

/**
 * 司机完成货单的 fragment
 */
@Deprecated
public class DriverCompleteTransFragment extends BaseTransOrderStateFragment {

    /**
     * Order details read from the arguments. Later steps read it without a null check, so initData
     * must run before initView and click.
     */
    GetDetailTransOrderResponse.Data data;

    @InjectView(R.id.txt_tror_pay)
    TextView txt_tror_pay;

    @InjectView(R.id.txt_tror_heavy)
    TextView txt_tror_heavy;

    @Override
    protected View setBaseView() {
        baseView = LayoutInflater.from(context).inflate(R.layout.fragment_driver_complete_trans, null);
        ButterKnife.inject(this, baseView);
        return baseView;
    }

    @Override
    protected void initData() {
        // The arguments must carry this key. If it is missing, data stays null and the first call
        // to data in initView throws.
        data = (GetDetailTransOrderResponse.Data) getArguments().getSerializable("driver_trans_detail");
    }

    @Override
    protected void initView() {
        // The button is not one of the injected fields, so it is found by id in the inflated view
        // and routed to click through this fragment.
        Button btn = (Button) baseView.findViewById(R.id.btn);
        btn.setOnClickListener(this);
        txt_tror_pay.setText(TransformUtils.transformDouble(data.getTrorTranspay()));
        txt_tror_heavy.setText(TransformUtils.transformDouble(data.getTrorHeavy()));
    }

    @Override
    protected void click(View view) {
        switch (view.getId()) {
            case R.id.btn:
                Intent intent = new Intent(getActivity(), DriverUploadSendNoteActivity.class);
                intent.putExtra("driver_trans_detail", data);
                // Request code 11 must match the check in onActivityResult, which is the only
                // place where the result is acted on.
                startActivityForResult(intent, 11);
                break;
            default:
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK for request 11 moves the order to DRIVER_ARRIVE. A cancelled upload
        // leaves the state unchanged.
        if (requestCode == 11 && resultCode == Activity.RESULT_OK) {
            changeState(TransOrder.DRIVER_ARRIVE);
        }
    }
}
