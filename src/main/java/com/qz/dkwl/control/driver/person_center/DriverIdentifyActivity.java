/*
 * Runs the driver identity-verification form. It fills fields from a driver record passed in the
 * Intent, lets the driver pick sex, birthday, truck type and truck details, and collects six
 * photos, then validates and submits everything in one request. init fixes the order: layout,
 * intent data, view binding, then the title, the views and the picture getter that needs the bound
 * UploadViews. The truck-type choice resets truckHeadInfo and truckTrailerInfo and toggles the
 * trailer rows, and both validation and the request map read that visibility back. Truck details
 * return from InputTruckInfoActivity through onActivityResult under request codes 3 and 4.
 */
package com.qz.dkwl.control.driver.person_center;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.qz.dkwl.R;
import com.qz.dkwl.base.BaseFragmentActivity;
import com.qz.dkwl.constant.TimeUnit;
import com.qz.dkwl.control.driver.trans_order.DriverMainActivity;
import com.qz.dkwl.http.BaseMap;
import com.qz.dkwl.http.CommonCallback;
import com.qz.dkwl.http.RequestHandler;
import com.qz.dkwl.model.gsonbean.CommonResponse1;
import com.qz.dkwl.model.gsonbean.GetDriverDetail;
import com.qz.dkwl.model.gsonbean.TruckInfo;
import com.qz.dkwl.presenter.SelectPresenter;
import com.qz.dkwl.presenter.SelectSexPresenter;
import com.qz.dkwl.util.CheckUtils;
import com.qz.dkwl.util.PreferenceUtils;
import com.qz.dkwl.util.SinglePicGetter1;
import com.qz.dkwl.util.TransformUtils;
import com.qz.dkwl.util.Utils;
import com.qz.dkwl.util.ViewUtils;
import com.qz.dkwl.view.TopTitleBar;
import com.qz.dkwl.view.UploadView;
import com.qz.dkwl.view.dialog.AlertFactory;
import com.qz.dkwl.view.dialog.CommonSelectDialog;
import com.qz.dkwl.view.dialog.DatePickerDialog;

import java.text.ParseException;
import java.util.Date;
import java.util.Map;

/**
 * setOnClickListener(this) compiles only because BaseFragmentActivity is a View.OnClickListener.
 * The overridden click method is where this class branches on the ids it registered.
 */
public class DriverIdentifyActivity extends BaseFragmentActivity {

    @InjectView(R.id.lnl_parent)
    LinearLayout lnl_parent;
    @InjectView(R.id.edt_name)
    EditText edt_name;
    @InjectView(R.id.btn_male)
    Button btn_male;
    @InjectView(R.id.btn_female)
    Button btn_female;
    @InjectView(R.id.lnl_birthday)
    LinearLayout lnl_birthday;
    @InjectView(R.id.txt_birthday)
    TextView txt_birthday;
    @InjectView(R.id.edt_identify_number)
    EditText edt_identify_number;
    @InjectView(R.id.edt_company)
    EditText edt_company;
    @InjectView(R.id.lnl_truck_type)
    LinearLayout lnl_truck_type;
    @InjectView(R.id.txt_truck_type)
    TextView txt_truck_type;
    @InjectView(R.id.lnl_truck_head_info)
    LinearLayout lnl_truck_head_info;
    @InjectView(R.id.txt_truck_head_info)
    TextView txt_truck_head_info;
    @InjectView(R.id.lnl_truck_trailer_info)
    LinearLayout lnl_truck_trailer_info;
    @InjectView(R.id.txt_truck_trailer_info)
    TextView txt_truck_trailer_info;
    /**
     * The six UploadView fields go to the picture getter as an array in index order,
     * img_run_lisence at 0 through img_trailer at 5. drivCompleteInfoRequest reads the server URLs
     * back by those indexes.
     */
    @InjectView(R.id.img_run_lisence)
    UploadView img_run_lisence;
    @InjectView(R.id.img_identity_card_rear)
    UploadView img_identity_card_rear;
    @InjectView(R.id.img_identity_card_back)
    UploadView img_identity_card_back;
    @InjectView(R.id.img_driver_license)
    UploadView img_driver_license;
    @InjectView(R.id.img_head)
    UploadView img_head;
    @InjectView(R.id.img_trailer)
    UploadView img_trailer;
    @InjectView(R.id.txt_head_photo)
    TextView txt_head_photo;
    @InjectView(R.id.lnl_trailer_photo)
    LinearLayout lnl_trailer_photo;
    @InjectView(R.id.btn)
    Button btn;
    @InjectView(R.id.scrollView)
    ScrollView scrollView;

    SelectSexPresenter selectSexPresenter;
    DatePickerDialog datePickerDialog;
    /**
     * Positions 0 to 2 match the three labels given in initView. The drivType sent to the server
     * is position plus one, so position 2 and drivType 3 both mean the layout with a trailer.
     */
    SelectPresenter selectTruckTypePresenter;
    protected SinglePicGetter1 singlePicGetter;
    @InjectView(R.id.topTitleBar)
    protected TopTitleBar topTitleBar;

    /**
     * Lets refreshEdtFocus skip the first onResume after creation, so focus only moves when the
     * driver returns to a screen that was already shown.
     */
    boolean firstIn = true;

    /**
     * Credits value from the submit response, which onIdentifyFinish passes to the share screen.
     * It stays null until a submit succeeds.
     */
    private String deservedCredits;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }

    /**
     * ButterKnife.inject must follow setContentView, which creates the views it looks up, and
     * precede initTitleView and initView, which use the bound fields. The picture getter is built
     * last because its array would otherwise hold nulls.
     */
    protected void init() {
        setContentView(R.layout.activity_driver_identify);
        initData();
        ButterKnife.inject(this);
        initTitleView();
        initView();
        singlePicGetter = new SinglePicGetter1(DriverIdentifyActivity.this,
                new UploadView[]{img_run_lisence, img_identity_card_rear, img_identity_card_back,
                        img_driver_license, img_head, img_trailer});
        singlePicGetter.setOnImageSelectedListener(new SinglePicGetter1.OnImageSelectedListener() {
            @Override
            public void onImageSelected() {

            }
        });
    }

    /**
     * Driver record from the launching Intent. When the extra is absent this is null, and initView
     * then leaves the form as the layout defines it, with no values filled in and nothing locked.
     */
    GetDriverDetail.Data data;
    /**
     * Current head and trailer details; null means not chosen yet, and drivCompleteInfo rejects a
     * null head. Both are cleared whenever the truck type changes and are replaced from
     * onActivityResult.
     */
    TruckInfo truckHeadInfo;
    TruckInfo truckTrailerInfo;

    private void initData() {
        // Sets the inherited preferenceUtils field to the preference_login store, which a
        // successful submit later writes the Authentication value into. This step touches no
        // views, so it can run before inject.
        preferenceUtils = PreferenceUtils.getInstance(this, "preference_login");
        data = (GetDriverDetail.Data) getIntent().getSerializableExtra("driver_detail");
    }

    @Override
    protected void initTitleView() {
        topTitleBar.setTitleText("身份认证");
    }

    @Override
    protected void initView() {
        selectSexPresenter = new SelectSexPresenter(this, btn_male, btn_female);
        selectTruckTypePresenter = new SelectPresenter(this, lnl_truck_type, txt_truck_type, "选择货车类型",
                new String[]{"厢式货车", "集装箱", "平板挂车"}, true);
        // Picking any type discards the chosen head and trailer details and their texts, so
        // details picked for one type never carry over to another. Only position 2 shows the
        // trailer info row and trailer photo and switches the head photo's background and caption.
        selectTruckTypePresenter.setOnSelectedListener(new CommonSelectDialog.OnSelectedListener() {
            @Override
            public void onSelected(int position, String val) {
                truckHeadInfo = null;
                truckTrailerInfo = null;
                txt_truck_trailer_info.setText("");
                txt_truck_head_info.setText("");
                ViewUtils.visibleOrGone(lnl_truck_trailer_info, position == 2);
                ViewUtils.visibleOrInvisible(lnl_trailer_photo, position == 2);
                if (position == 2) {
                    img_head.setBackgroundResource(R.drawable.vehicle_tou_photos);
                    txt_head_photo.setText("车头照片");
                } else {
                    img_head.setBackgroundResource(R.drawable.vehicle_photos);
                    txt_head_photo.setText("车辆照片");
                }
            }
        });
        // Starts on position 0 before any driver data is applied; a record further down replaces
        // this with drivType minus one.
        selectTruckTypePresenter.setSelectedItemId(0);
        btn.setOnClickListener(this);
        initDatePickDialog();
        lnl_birthday.setOnClickListener(this);
        lnl_truck_head_info.setOnClickListener(this);
        lnl_truck_trailer_info.setOnClickListener(this);

        if (data != null) {
            edt_name.setText(data.getDrivName());
            edt_name.setSelection(edt_name.length());
            // Sex and birthday are only restored when the authentication state is nonzero. In
            // state 0 the birthday text stays empty, so the driver must pick a date before
            // drivCompleteInfo accepts the form.
            if (data.getDrivIsAuthentication() != 0) {//已经填过一次信息了
                selectSexPresenter.setFemale(data.isDrivSex());
                txt_birthday.setText(TransformUtils.getFormatTime5(data.getDrivBirthday(), TimeUnit.MILLISECOND));
                // The date dialog is seeded with the same milliseconds the text was formatted
                // from, so an untouched birthday is sent back unchanged.
                datePickerDialog.setCurDate(new Date(data.getDrivBirthday()));
            }
            edt_identify_number.setText(data.getDrivIdCard());
            edt_company.setText(data.getDrivSalt());
            // drivType 1 to 3 maps to positions 0 to 2. For example, drivType 3 selects position
            // 2, and the check just below also treats drivType 3 as needing trailer data.
            selectTruckTypePresenter.setSelectedItemId(data.getDrivType() - 1);
            initHead();
            if (data.getDrivType() == 3) {
                initTrailer();
            }
            // The form is editable only in states 0, 2, 4 and 5. Any other value, such as 1 or 3,
            // locks every input and the submit button and gets the gray in-review look set further
            // down.
            boolean enable = data.getDrivIsAuthentication() == 0 || data.getDrivIsAuthentication() == 2
                    || data.getDrivIsAuthentication() == 4 || data.getDrivIsAuthentication() == 5;
            edt_name.setEnabled(enable);
            selectSexPresenter.setEditable(enable);
            lnl_birthday.setClickable(enable);
            edt_identify_number.setEnabled(enable);
            edt_company.setEnabled(enable);
            lnl_truck_type.setClickable(enable);
            lnl_truck_head_info.setClickable(enable);
            lnl_truck_trailer_info.setClickable(enable);
            // These setClickable calls come after the setOnClickListener calls above, which
            // matters because setOnClickListener marks a view clickable; in the reverse order the
            // lock would be undone.
            btn.setClickable(enable);
            // Each stored photo URL is pushed into its UploadView only when it is non-empty, and
            // the same enable flag decides whether the driver may replace the photo.
            if (!CheckUtils.isEmpty(data.getDrivDrivingLicensePic())) {//行驶执照图片不为空
                img_run_lisence.setSeverImage(data.getDrivDrivingLicensePic(), enable);
            }
            if (!CheckUtils.isEmpty(data.getDrivIdCardPicPositive())) {//身份证第一面不为空
                img_identity_card_rear.setSeverImage(data.getDrivIdCardPicPositive(), enable);
            }
            if (!CheckUtils.isEmpty(data.getDrivIdCardPicNegative())) {//身份证第二面不为空
                img_identity_card_back.setSeverImage(data.getDrivIdCardPicNegative(), enable);
            }
            if (!CheckUtils.isEmpty(data.getDrivDrivingPermitPic())) {//驾驶证不为空
                img_driver_license.setSeverImage(data.getDrivDrivingPermitPic(), enable);
            }
            if (!CheckUtils.isEmpty(data.getDrivHeadPic())) {//车头图片不为空
                img_head.setSeverImage(data.getDrivHeadPic(), enable);
            }
            if (!CheckUtils.isEmpty(data.getDrivHangPic())) {//车挂图片不为空
                img_trailer.setSeverImage(data.getDrivHangPic(), enable);
            }

            // The label set here is read back later: drivCompleteInfo asks for confirmation, and
            // onIdentifyFinish picks the next screen, by comparing btn's text with the label used
            // for states 2, 4 and 5.
            if (data.getDrivIsAuthentication() == 0) {//未认证
                btn.setText("认证");
            } else if (data.getDrivIsAuthentication() == 2 || data.getDrivIsAuthentication() == 4
                    || data.getDrivIsAuthentication() == 5) {
                btn.setText("重新认证");
            } else {
                btn.setText("审核中");
                btn.setBackgroundResource(R.drawable.shape_button_gray);
            }
        }
    }

    /**
     * Rebuilds truckTrailerInfo from the record, so a driver who resubmits without reopening the
     * trailer screen still sends the stored plate and model id. The plate comes from the record
     * itself, not from the trailer object. With no trailer object, the text is emptied and
     * truckTrailerInfo is not assigned.
     */
    private void initTrailer() {//数据回显
        String trailerStr;
        if (data.getCarHang() == null) {
            trailerStr = "";
        } else {
            // The summary is brand, then type, a space and the plate, with each part passed
            // through Utils.checkNotNull first.
            trailerStr = Utils.checkNotNull(data.getCarHang().getDrbrName()) + Utils.checkNotNull(data.getCarHang().getCahaType())
                    + " " + Utils.checkNotNull(data.getCahaPlate());
            truckTrailerInfo = new TruckInfo();
            truckTrailerInfo.setPlateNumber(Utils.checkNotNull(data.getCahaPlate()));
            truckTrailerInfo.setModelId(data.getCarHang().getCahaId());
            truckTrailerInfo.setDrbrName(data.getCarHang().getDrbrName());
            truckTrailerInfo.setDrbrModel(data.getCarHang().getCahaType());
        }
        txt_truck_trailer_info.setText(trailerStr);
    }


    /**
     * Same restore as initTrailer but for the head, filling truckHeadInfo, which drivCompleteInfo
     * requires to be non-null.
     */
    private void initHead() {
        String headStr;
        if (data.getCarHead() == null) {
            headStr = "";
        } else {
            headStr = Utils.checkNotNull(data.getCarHead().getDrbrName()) + Utils.checkNotNull(data.getCarHead().getCaheType()) +
                    " " + Utils.checkNotNull(data.getCahePlate());
            truckHeadInfo = new TruckInfo();
            truckHeadInfo.setPlateNumber(Utils.checkNotNull(data.getCahePlate()));
            truckHeadInfo.setModelId(data.getCarHead().getCaheId());
            truckHeadInfo.setDrbrName(data.getCarHead().getDrbrName());
            truckHeadInfo.setDrbrModel(data.getCarHead().getCaheType());
        }
        txt_truck_head_info.setText(headStr);
    }

    /**
     * The listener ignores its year, month and day arguments and formats the dialog's current date
     * instead, so the shown text and the milliseconds sent later both come from getCurDate.
     */
    private void initDatePickDialog() {
        datePickerDialog = new DatePickerDialog(this);
        datePickerDialog.setOnDateSetListener(new DatePickerDialog.OnDateChangedListener() {
            @Override
            public void OnDateChanged(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                txt_birthday.setText(DateFormat.format("yyyy-MM-dd", datePickerDialog.getCurDate()));
            }
        });
    }

    @Override
    protected void click(View view) {
        switch (view.getId()) {
            case R.id.btn:
                drivCompleteInfo();
                break;
            case R.id.lnl_birthday:
                datePickerDialog.show();
                break;
            // The head screen gets a truck_type code derived from the selected position: 0 gives
            // 2, 1 gives 3 and 2 gives 0. The trailer screen always gets 1. The current info,
            // possibly null, is passed so that screen can prefill.
            case R.id.lnl_truck_head_info:
                Intent intent = new Intent(this, InputTruckInfoActivity.class);
                intent.putExtra("truck_info", truckHeadInfo);
                if (selectTruckTypePresenter.getSelectedItemId() == 0) {
                    intent.putExtra("truck_type", 2);
                } else if (selectTruckTypePresenter.getSelectedItemId() == 1) {
                    intent.putExtra("truck_type", 3);
                } else {
                    intent.putExtra("truck_type", 0);
                }
                // Request codes 3 and 4 are the ones onActivityResult matches to store the
                // returned head or trailer.
                startActivityForResult(intent, 3);
                break;
            case R.id.lnl_truck_trailer_info:
                Intent intent1 = new Intent(this, InputTruckInfoActivity.class);
                intent1.putExtra("truck_info", truckTrailerInfo);
                intent1.putExtra("truck_type", 1);
                startActivityForResult(intent1, 4);
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        refreshEdtFocus();
    }

    /**
     * getLocalVisibleRect returns false when no part of edt_name is on screen, for example after
     * the driver scrolled down before leaving. In that case focus moves to edt_company. The first
     * resume, right after onCreate, is skipped.
     */
    private void refreshEdtFocus() {
        if (firstIn) {
            firstIn = false;
        } else if (!edt_name.getLocalVisibleRect(new Rect())) {
            ViewUtils.requestFocus(edt_company);
        }
    }

    /**
     * 填写资料,提交信息
     */
    private void drivCompleteInfo() {
        // Checks run in a fixed order and stop at the first failure with a toast: name, birthday
        // chosen, birthday against today, ID number format, company, truck head, trailer when its
        // row is visible, then the first upload's server URL.
        if (TextUtils.isEmpty(edt_name.getText().toString().trim())) {
            Toast.makeText(this, "请输入姓名", Toast.LENGTH_SHORT).show();
        } else if (txt_birthday.getText().length() == 0) {
            Toast.makeText(this, "请选择出生年月", Toast.LENGTH_SHORT).show();
        } else {
            try {
                if (CheckUtils.IsBigDay(datePickerDialog.getCurDate())) {
                    ShowToast("出生时间必须小于今天");
                    return;
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
            if (!CheckUtils.isIDCardNum(edt_identify_number.getEditableText().toString())) {
                Toast.makeText(this, "请输入正确身份证号", Toast.LENGTH_SHORT).show();
            } else if (TextUtils.isEmpty(edt_company.getText().toString().trim())) {
                Toast.makeText(this, "请输入公司名称", Toast.LENGTH_SHORT).show();
            } else if (truckHeadInfo == null) {
                Toast.makeText(this, "请选择车辆信息", Toast.LENGTH_SHORT).show();
            } else if (lnl_truck_trailer_info.getVisibility() == View.VISIBLE &&
                    TextUtils.isEmpty(txt_truck_trailer_info.getText().toString().trim())) {
                ShowToast("请选择车挂信息");
            } else {
                UploadView[] uploadViews = singlePicGetter.getUploadViews();
                // Only index 0 must have been uploaded; the other photos are optional and are sent
                // as empty strings when missing.
                if (uploadViews[0].getSeverUrl() == null) {
                    Toast.makeText(this, "司机驾驶证还未上传成功", Toast.LENGTH_SHORT).show();
                } else if ("重新认证".equals(btn.getText())) {
                    new AlertFactory(this).creat("确定重新认证？", new AlertFactory.OnConfirmListener() {
                        @Override
                        public void onConfirm() {
                            drivCompleteInfoRequest();
                        }
                    }).show();
                } else {
                    drivCompleteInfoRequest();
                }
            }
        }
    }

    private void drivCompleteInfoRequest() {
        // drivSex carries the true or false value of selectSexPresenter.isFemale() as text.
        // drivBirthday is epoch milliseconds, and drivType is position plus one, so position 2
        // gives "3".
        ViewUtils.showApplicationDialog(this);
        final UploadView[] uploadViews = singlePicGetter.getUploadViews();
        Map<String, String> map = new BaseMap(this);
        map.put("drivName", edt_name.getEditableText().toString());
        map.put("drivSex", getSex() + "");
        map.put("drivBirthday", datePickerDialog.getCurDate().getTime() + "");
        map.put("drivIdCard", edt_identify_number.getEditableText().toString());
        map.put("drivType", (selectTruckTypePresenter.getSelectedItemId() + 1) + "");
        map.put("drivSalt", edt_company.getEditableText().toString());
        map.put("cahePlate", truckHeadInfo.getPlateNumber());
        map.put("caheId", truckHeadInfo.getModelId() + "");
        // Trailer plate and id are added only while the trailer row is visible, and drivHangPic
        // only for position 2; the type listener ties the two conditions together.
        if (lnl_truck_trailer_info.getVisibility() == View.VISIBLE) {
            map.put("cahaPlate", truckTrailerInfo.getPlateNumber());
            map.put("cahaId", truckTrailerInfo.getModelId() + "");
        }
        // Index 0 is not null-guarded because drivCompleteInfo already rejected a null URL there.
        map.put("drivDrivingLicensePic", uploadViews[0].getSeverUrl());
        map.put("drivIdCardPicPositive", uploadViews[1].getSeverUrl() == null ? "" : uploadViews[1].getSeverUrl());
        map.put("drivIdCardPicNegative", uploadViews[2].getSeverUrl() == null ? "" : uploadViews[2].getSeverUrl());
        map.put("drivDrivingPermitPic", uploadViews[3].getSeverUrl() == null ? "" : uploadViews[3].getSeverUrl());
        map.put("drivHeadPic", uploadViews[4].getSeverUrl() == null ? "" : uploadViews[4].getSeverUrl());
        if (selectTruckTypePresenter.getSelectedItemId() == 2) {
            map.put("drivHangPic", uploadViews[5].getSeverUrl() == null ? "" : uploadViews[5].getSeverUrl());
        }
        RequestHandler.drivCompleteInfo(map, new CommonCallback<CommonResponse1>() {
            @Override
            public void specificOnResponse(String str, CommonResponse1 commonResponse) {
                // On success, stores 2 under Authentication in preference_login and keeps the
                // response's credits for the share screen before leaving.
                preferenceUtils.put("Authentication", 2);
                deservedCredits = commonResponse.getData().getCredits();//奖励的信用分
                onIdentifyFinish();
            }

            @Override
            public void specificOnError(Throwable error) {
            }
        });
    }

    /**
     * Returns the presenter's flag directly; the request map turns it into "true" or "false".
     */
    public boolean getSex() {
        return selectSexPresenter.isFemale();
    }

    /**
     * Reads btn's label again to choose the next screen: the resubmission label leads to
     * DriverMainActivity, and any other label to ShareActivity with deservedCredits. In both cases
     * RESULT_OK goes to the caller and this screen closes.
     */
    protected void onIdentifyFinish() {
        Toast.makeText(this, "资料提交成功", Toast.LENGTH_SHORT).show();
        if (TextUtils.equals(btn.getText().toString().trim(), "重新认证")) {
            Intent intent = new Intent(DriverIdentifyActivity.this, DriverMainActivity.class);
            startActivity(intent);
        } else {
            Intent intent = new Intent(this, ShareActivity.class);
            intent.putExtra("title", getResources().getString(R.string.title_identify));
            intent.putExtra("to_share", "driver_identify");
            intent.putExtra("share_type", "1");
            intent.putExtra("deserved", deservedCredits);
            startActivity(intent);
        }
        setResult(RESULT_OK);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result goes to the picture getter first, so photo picks are handled whatever the
        // request code. Codes 3 and 4 are the head and trailer screens started from click.
        singlePicGetter.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK replaces the stored info, so backing out keeps the previous choice. The
        // summary is brand, model, a space, then the plate; for example, brand X, model Y and
        // plate P give "XY P".
        if (requestCode == 3 && resultCode == RESULT_OK) {
            truckHeadInfo = (TruckInfo) data.getSerializableExtra("truck_info");
            txt_truck_head_info.setText(Utils.checkNotNull(truckHeadInfo.getDrbrName()) + Utils.checkNotNull(truckHeadInfo.getDrbrModel()) + " " + truckHeadInfo.getPlateNumber());
        } else if (requestCode == 4 && resultCode == RESULT_OK) {
            truckTrailerInfo = (TruckInfo) data.getSerializableExtra("truck_info");
            txt_truck_trailer_info.setText(Utils.checkNotNull(truckTrailerInfo.getDrbrName()) + Utils.checkNotNull(truckTrailerInfo.getDrbrModel()) + " " + truckTrailerInfo.getPlateNumber());
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarded so the picture getter sees the outcome of any permission request it made.
        singlePicGetter.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
