/*
 * Lets a driver upload a photo of a delivery note for a transport order and submit it. The order
 * arrives as a serializable extra. The title bar's right button triggers the submit. A
 * single-image picker tied to the UploadView handles the picture, and activity and permission
 * results are forwarded to it. A successful submit sends a broadcast and shows a dialog, and
 * closing the dialog opens the driver order screen.
 */
package com.qz.dkwl.control.driver.trans_order;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.qz.dkwl.DKWLlApplication;
import com.qz.dkwl.R;
import com.qz.dkwl.base.BaseFragmentActivity;
import com.qz.dkwl.control.TransOrder;
import com.qz.dkwl.control.driver.person_center.DriverTransOrderActivity;
import com.qz.dkwl.http.BaseMap;
import com.qz.dkwl.http.CommonCallback;
import com.qz.dkwl.http.RequestHandler;
import com.qz.dkwl.model.gsonbean.CommonResponse1;
import com.qz.dkwl.model.gsonbean.GetDetailTransOrderResponse;
import com.qz.dkwl.util.SinglePicGetter1;
import com.qz.dkwl.view.TopTitleBar;
import com.qz.dkwl.view.UploadView;
import com.qz.dkwl.view.dialog.SingleButtonAlertDialog;

import java.util.Map;

public class DriverUploadSendNoteActivity extends BaseFragmentActivity {

    @InjectView(R.id.topTitleBar)
    TopTitleBar topTitleBar;
    @InjectView(R.id.uploadView)
    UploadView uploadView;
    SinglePicGetter1 singlePicGetter;

    /**
     * The order being handled, read from the "driver_trans_detail" extra; its trorId goes into the
     * submit request and into the intent for the follow-up screen.
     */
    GetDetailTransOrderResponse.Data data;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_upload_send_note);
        // Reading the order before ButterKnife.inject touches no views, but initTitleView and
        // initView must come after inject because they use the bound fields.
        initData();
        ButterKnife.inject(this);
        initTitleView();
        initView();
    }

    private void initData() {
        data = (GetDetailTransOrderResponse.Data) getIntent().getSerializableExtra("driver_trans_detail");
    }

    @Override
    protected void initTitleView() {
        topTitleBar.setRightText("提交");
        topTitleBar.setRightOnclickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                insertTransSendCommodity();
            }
        });
    }

    @Override
    protected void initView() {
        // The picker is given a one-element array holding uploadView, which is why the submit
        // reads index 0 of its server image names.
        singlePicGetter = new SinglePicGetter1(this, new UploadView[]{uploadView});
    }

    @Override
    protected void click(View view) {
        switch (view.getId()) {
        }
    }

    private void insertTransSendCommodity() {
        // Submitting stops here with a toast until the upload view reports a non-null server URL.
        if (uploadView.getSeverUrl() == null) {
            Toast.makeText(this, "送货单还未上传", Toast.LENGTH_SHORT).show();
            return;
        }
        Map<String, String> map = new BaseMap();
        map.put("trorId", "" + data.getTrorId());
        map.put("trorSendcommodity", singlePicGetter.getServerImageNames()[0]);
        RequestHandler.insertTransSendCommodity(map, new CommonCallback<CommonResponse1>() {

            @Override
            public void specificOnError(Throwable throwable) {

            }

            @Override
            public void specificOnResponse(String response, CommonResponse1 commonResponse1) {
                // Announces the change under the "driverorderlistcaster" action first, then shows
                // the success dialog.
                sendBroadcast(new Intent("driverorderlistcaster"));
                showSuccessDialog();
            }
        });
    }

    private void showSuccessDialog() {
        Dialog dialog = new SingleButtonAlertDialog(this, "提示", "送货单已上传成功\n请耐心等待货主付款");
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // Leaving the dialog in any way, including the back key, goes on to the order
                // screen with state DRIVER_ARRIVE and the order id.
                Intent intent = new Intent(DriverUploadSendNoteActivity.this, DriverTransOrderActivity.class);
                intent.putExtra("trans_task_state", TransOrder.DRIVER_ARRIVE);
                intent.putExtra("tror_id", data.getTrorId());
                startActivity(intent);
                DKWLlApplication.finishMultipleActivities(2);
            }
        });
        dialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Inside this method, data is the result Intent and hides the order field of the same
        // name. The picker sees the result after the base class does.
        singlePicGetter.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        singlePicGetter.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
