/*
 * Driver's screen for the pick-up stage. It extends DriverWaitConfirmFragment and reuses its order
 * data and inherited views with its own layout. There are three actions. Cancel opens the
 * cancel-order dialog, take order opens UploadWaybillActivity to upload the pick-up note, and the
 * contact icon offers to dial the cargo owner. No state change happens here, because the upload
 * screen is started without asking for a result.
 */
package com.qz.dkwl.control.driver.trans_order;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import butterknife.InjectView;

import com.qz.dkwl.R;
import com.qz.dkwl.control.driver.person_center.DriverWaitConfirmFragment;
import com.qz.dkwl.control.public_activity.UploadWaybillActivity;
import com.qz.dkwl.view.dialog.DialAlertDialog;
import com.qz.dkwl.view.dialog.DriverCancelOrderAlertDialogBuilder;

/**
 * 司机待取货状态的 fragment
 */
public class DriverTakeGoodsFragment extends DriverWaitConfirmFragment {

    @InjectView(R.id.btn_cancel_order)
    Button btn_cancel_order;

    @InjectView(R.id.btn_take_order)
    Button btn_take_order;

    @Override
    protected View setBaseView() {
        baseView = LayoutInflater.from(context).inflate(R.layout.fragment_driver_take_goods, null);
        return baseView;
    }

    @Override
    protected void initView() {
        // Keeps the parent's view setup ahead of wiring this screen's cancel and take-order buttons.
        super.initView();
        btn_cancel_order.setOnClickListener(this);
        btn_take_order.setOnClickListener(this);
    }

    @Override
    protected void click(View view) {
        switch (view.getId()) {
            case R.id.btn_cancel_order:
                // Passes the order id and number with comeType 2. The dialog builder uses these to
                // cancel this order.
                new DriverCancelOrderAlertDialogBuilder(getActivity())
                        .setTrorId(data.getTrorId())
                        .setTransNumber(data.getTrorNumber())
                        .setComeType(2)
                        .getAlertDialog()
                        .show();
                break;
            case R.id.btn_take_order:   //上传提货单
                Intent intent = new Intent(getActivity(), UploadWaybillActivity.class);
                // Upload type 26 selects the pick-up note. The parent order id is sent as a string
                // through the concatenation with "".
                intent.putExtra("upload_type", 26);
                intent.putExtra("tror_id", data.getTrorId());
                intent.putExtra("trin_id", "" + data.getParentId());
                intent.putExtra("order_number", data.getTrorNumber());
                intent.putExtra("comeType", 2);
                // Started with startActivity, not for a result, so this fragment never learns
                // whether the upload finished.
                startActivity(intent);
                break;
            // The contact icon's id comes from the parent layout. The call goes to the cargo
            // owner's phone and is skipped when no order data is present.
            case R.id.img_contact:
                if (data != null) {
                    new DialAlertDialog(getActivity(), data.getTrinUserphone(), "货主").show();
                }
                break;
            default:
        }
    }
}
