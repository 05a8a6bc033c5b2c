/*
 * Shows a driver's profile (photo, name, capacity, vehicle, rating and review count) with agree,
 * refuse and contact controls, and passes their taps to an OnButtonClickedListener. The caller
 * sets driverInfo and the listener before showing the dialog. onCreate then inflates the layout,
 * binds the views, styles the agree button from canAgree and fills every field from driverInfo.
 * Refuse and agree dismiss the dialog first, and agree notifies the listener only when canAgree is
 * true.
 */
package com.qz.dkwl.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.Optional;

import com.bumptech.glide.Glide;
import com.qz.dkwl.R;
import com.qz.dkwl.http.HttpUrls;
import com.qz.dkwl.model.gsonbean.GetReceiveOrderResponse;
import com.qz.dkwl.util.TransformUtils;
import com.qz.dkwl.util.Utils;
import com.qz.dkwl.view.CircleImageView;
import com.qz.dkwl.view.RatingBar;

public class DriverResponseDialog extends Dialog implements View.OnClickListener {
    @InjectView(R.id.circleImageView)
    CircleImageView circleImageView;
    /**
     * Must be set through setDriverInfo before the dialog is first shown, because onCreate
     * dereferences it with no null check.
     */
    GetReceiveOrderResponse.DriverInfo driverInfo;
    @InjectView(R.id.txt_drive_name)
    TextView txt_drive_name;

    @InjectView(R.id.txt_available_heavy)
    TextView txt_available_heavy;
    @InjectView(R.id.txt_model)
    TextView txt_model;
    @InjectView(R.id.txt_cahePlate)
    @Optional
    TextView txt_cahePlate;
    @InjectView(R.id.ratingBar)
    RatingBar ratingBar;

    @InjectView(R.id.txt_rate)
    TextView txt_rate;
    @InjectView(R.id.txt_evaluate_count)
    TextView txt_evaluate_count;
    @InjectView(R.id.img_head_photo)
    ImageView img_head_photo;
    ImageView img_contact_driver;
    Button btn_agree;
    Button btn_refuse;
    OnButtonClickedListener onButtonClickedListener;
    /**
     * Stays false unless the two-argument constructor passes true, so every other constructor
     * shows the button as already agreed.
     */
    boolean canAgree;

    public void setDriverInfo(GetReceiveOrderResponse.DriverInfo driverInfo) {
        this.driverInfo = driverInfo;
    }

    public void setOnButtonClickedListener(OnButtonClickedListener onButtonClickedListener) {
        this.onButtonClickedListener = onButtonClickedListener;
    }

    public DriverResponseDialog(Context context) {
        super(context);
    }

    public DriverResponseDialog(Context context, boolean canAgree) {
        super(context);
        this.canAgree = canAgree;
    }

    public DriverResponseDialog(Context context, int themeResId) {
        super(context, themeResId);

    }

    protected DriverResponseDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, which is why this line comes
        // before the layout is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        setContentView(R.layout.dialog_driver_response);
        // Injection needs the content view in place, so it has to follow setContentView.
        ButterKnife.inject(this);
        btn_agree = (Button) findViewById(R.id.btn_agree);
        btn_refuse = (Button) findViewById(R.id.btn_refuse);
        btn_agree.setOnClickListener(this);
        btn_refuse.setOnClickListener(this);

        // When canAgree is false the button keeps its click listener but only dismisses, because
        // onClick checks the same flag.
        if (canAgree) {
            btn_agree.setText("同意");
            btn_agree.setBackgroundResource(R.drawable.selector_button_yellow);
        } else {
            btn_agree.setText("已同意");
            btn_agree.setBackgroundResource(R.drawable.shape_button_gray);
        }
        img_contact_driver = (ImageView) findViewById(R.id.img_contact_driver);
        img_contact_driver.setOnClickListener(this);

        Glide.with(getContext())
                .load(HttpUrls.ImageBaseUrl + driverInfo.getDrivPhoto())
                .placeholder(R.drawable.portrait_default)
                .error(R.drawable.portrait_default)
                .into(circleImageView);

        txt_drive_name.setText(driverInfo.getDrivName());
        txt_available_heavy.setText("可承运" + TransformUtils.transformDouble(driverInfo.getCahaWeight()) + "T");
        // Joins the plate, a space, the brand passed through Utils.checkNotNull and then the
        // model, with no separator between brand and model.
        txt_model.setText(driverInfo.getCahePlate() + " " + Utils.checkNotNull(driverInfo.getDrbrName()) + driverInfo.getDrbrModel());
        ratingBar.setRATE(driverInfo.getDrivEvaluateAvg());
        // Prefixing an empty string turns the average into text, so setText receives a
        // CharSequence instead of a number.
        txt_rate.setText("" + driverInfo.getDrivEvaluateAvg());
        txt_evaluate_count.setText("(" + driverInfo.getDrivEvaluateCount() + "人评价)");

        Glide.with(getContext())
                .load(HttpUrls.ImageBaseUrl + driverInfo.getDrivHeadPic())
                .placeholder(R.color.placeholder_color)
                .error(R.color.placeholder_color)
                .into(img_head_photo);
        getWindow().setBackgroundDrawableResource(R.color.transparent);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Contacting the driver leaves the dialog open.
            case R.id.img_contact_driver:
                if (onButtonClickedListener != null) {
                    onButtonClickedListener.onContactDriverClicked();
                }
                break;
            case R.id.btn_refuse:
                // The dialog is dismissed before the callback, so the listener runs with the
                // dialog already closed.
                dismiss();
                if (onButtonClickedListener != null) {
                    onButtonClickedListener.onRefuseClicked();
                }
                break;
            case R.id.btn_agree:

                dismiss();

                if (canAgree) {
                    if (onButtonClickedListener != null) {
                        onButtonClickedListener.onAgreeClicked();
                    }
                }
                break;
        }
    }

    /**
     * Each tap produces at most one callback, and none is delivered when no listener is set.
     */
    public interface OnButtonClickedListener {
        void onContactDriverClicked();

        void onRefuseClicked();

        void onAgreeClicked();
    }
}
