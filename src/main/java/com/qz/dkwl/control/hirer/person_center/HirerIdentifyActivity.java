/*
 * Shows an employer's identity and company form, fills it from a GetEmployerDetail.Data passed in
 * the intent, checks the input and submits it together with the URLs of five uploaded images. init
 * builds the screen: the intent data is read first, then the title bar and views are set up, then
 * the date dialog, then refreshView fills and locks the form according to the stored
 * authentication status. Taps reach click: the button runs enCompleteInfo, which validates and
 * then calls enCompleteInfoRequest; the birthday row opens the date dialog; the address row starts
 * SelectAddressActivity with request code 23. onActivityResult passes every result to the picture
 * getter and applies address results. The birthday that is validated and sent is the dialog's
 * current date, and the coordinates that are sent come from currentAddress.
 */
package com.qz.dkwl.control.hirer.person_center;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.InjectView;

import com.qz.dkwl.R;
import com.qz.dkwl.base.BaseFragmentActivity;
import com.qz.dkwl.constant.TimeUnit;
import com.qz.dkwl.control.SelectAddressActivity;
import com.qz.dkwl.control.driver.person_center.ShareActivity;
import com.qz.dkwl.control.hirer.find_trans.HireMainActivity;
import com.qz.dkwl.http.BaseMap;
import com.qz.dkwl.http.CommonCallback;
import com.qz.dkwl.http.RequestHandler;
import com.qz.dkwl.model.Address;
import com.qz.dkwl.model.ConvertLatLng;
import com.qz.dkwl.model.gsonbean.CommonResponse1;
import com.qz.dkwl.model.gsonbean.GetEmployerDetail;
import com.qz.dkwl.presenter.SelectSexPresenter;
import com.qz.dkwl.util.CheckUtils;
import com.qz.dkwl.util.LogUtils;
import com.qz.dkwl.util.PreferenceUtils;
import com.qz.dkwl.util.SinglePicGetter1;
import com.qz.dkwl.util.TransformUtils;
import com.qz.dkwl.util.Utils;
import com.qz.dkwl.util.ViewUtils;
import com.qz.dkwl.util.input_filter.EmailFilter;
import com.qz.dkwl.util.input_filter.NumberLetterFilter;
import com.qz.dkwl.view.TopTitleBar;
import com.qz.dkwl.view.UploadView;
import com.qz.dkwl.view.dialog.AlertFactory;
import com.qz.dkwl.view.dialog.DatePickerDialog;

import java.text.ParseException;
import java.util.Date;
import java.util.Map;

/**
 * 雇主填写认证资料界面
 */

public class HirerIdentifyActivity extends BaseFragmentActivity {

    @InjectView(R.id.topTitleBar)
    protected TopTitleBar topTitleBar;
    @InjectView(R.id.lnl_parent)
    protected LinearLayout lnl_parent;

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
    @InjectView(R.id.lnl_company_address)
    LinearLayout lnl_company_address;
    @InjectView(R.id.txt_company_address)
    TextView txt_company_address;
    @InjectView(R.id.edt_email)
    EditText edt_email;
    @InjectView(R.id.img_business_license)
    UploadView img_business_license;
    @InjectView(R.id.img_corporateIdentityCardRear)
    UploadView img_corporateIdentityCardRear;
    @InjectView(R.id.img_corporateIdentityCardBack)
    UploadView img_corporateIdentityCardBack;
    @InjectView(R.id.img_idcard_hold)
    UploadView img_idcard_hold;
    @InjectView(R.id.img_company_logo)
    UploadView img_company_logo;
    @InjectView(R.id.btn)
    protected Button btn;
    /**
     * Keeps the male/female button state; getSex and setEditable both delegate to it.
     */
    private SelectSexPresenter selectSexPresenter;
    /**
     * Holds the chosen birthday. Validation and the request both read getCurDate from this dialog,
     * not the text shown in txt_birthday.
     */
    DatePickerDialog datePickerDialog;
    /**
     * Owns the five upload slots in the order given in init. Validation and the request read them
     * back by index in that same order.
     */
    protected SinglePicGetter1 singlePicGetter;
    @InjectView(R.id.img_right_birthday)
    ImageView img_right_birthday;
    @InjectView(R.id.img_right_company_address)
    ImageView img_right_company_address;
    /**
     * Set either from the stored detail in refreshView or from the SelectAddressActivity result.
     * It stays null when no detail was passed and no address has been picked yet.
     */
    Address currentAddress;
    /**
     * Null when the intent has no "hirer_detail" extra. In that case refreshView changes nothing
     * and the form starts empty and editable.
     */
    GetEmployerDetail.Data data;
    /**
     * Set from the submit response just before onIdentifyFinish forwards it to ShareActivity.
     */
    private String deservedCoupon;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }

    /**
     * initData has to run before initView, because refreshView, called at the end of initView,
     * reads data.
     */
    protected void init() {
        setLayout(R.layout.activity_hirer_identify);
        initData();
        initTitleView();
        initView();
        singlePicGetter = new SinglePicGetter1(this, new UploadView[]{img_business_license, img_corporateIdentityCardRear,
        img_corporateIdentityCardBack, img_idcard_hold, img_company_logo});
    }

    /**
     * preferenceUtils is inherited rather than declared here. The success callback writes the
     * Authentication value through it.
     */
    private void initData() {
        preferenceUtils = PreferenceUtils.getInstance(this, "preference_login");
        data = (GetEmployerDetail.Data) getIntent().getSerializableExtra("hirer_detail");
    }

    @Override
    protected void initTitleView() {
        topTitleBar.setBtnLeftOnclickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        topTitleBar.setTitleText("填写认证资料");
    }

    @Override
    protected void initView() {
        selectSexPresenter = new SelectSexPresenter(this, btn_male, btn_female);
        btn.setOnClickListener(this);
        lnl_birthday.setOnClickListener(this);
        // setFilters replaces the whole filter array, so each of these fields ends up with exactly
        // one filter.
        edt_identify_number.setFilters(new InputFilter[]{new NumberLetterFilter()});
        lnl_company_address.setOnClickListener(this);
        edt_email.setFilters(new InputFilter[]{new EmailFilter()});
        initDatePickDialog();
        refreshView();
    }

    /**
     * Created before refreshView runs, because refreshView calls setCurDate on it. The listener
     * formats the dialog's date as yyyy-MM-dd, so 5 March 1990 is shown as "1990-03-05".
     */
    private void initDatePickDialog() {
        datePickerDialog = new com.qz.dkwl.view.dialog.DatePickerDialog(this);
        datePickerDialog.setOnDateSetListener(new com.qz.dkwl.view.dialog.DatePickerDialog.OnDateChangedListener() {
            @Override
            public void OnDateChanged(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                txt_birthday.setText(DateFormat.format("yyyy-MM-dd",
                        datePickerDialog.getCurDate()));
            }
        });
    }

    /**
     * Prefills the form from data and sets both editability and the button label from
     * getUsneAuthentication().
     */
    private void refreshView() {
        if (data != null) {
            // Rebuilding the address from the stored text and coordinates lets a resubmit that
            // never opens the address picker still send usneLat and usneLng.
            currentAddress = new Address("", data.getUsneCompanyaddr(),
                    new ConvertLatLng(data.getUsneLat(), data.getUsneLng()));
            // Status 1 or 3 locks the form. For example, status 3 gives isEditable false, while
            // status 2 gives true.
            boolean isEditable = data.getUsneAuthentication() == 1 || data.getUsneAuthentication() == 3 ? false : true;
            setEditable(isEditable);
            edt_name.setText(Utils.checkNotNull(data.getUsneLegalpersonname()));
            edt_name.setSelection(edt_name.length());
            // With status 0, sex and birthday are left alone, so the dialog keeps whatever date it
            // started with.
            if (data.getUsneAuthentication() != 0) {
                selectSexPresenter.setFemale(data.isUsneSex());
                txt_birthday.setText(TransformUtils.getFormatTime5(data.getUsneBirthday(), TimeUnit.MILLISECOND));
                datePickerDialog.setCurDate(new Date(data.getUsneBirthday()));
            }
            edt_identify_number.setText(Utils.checkNotNull(data.getUsneCard()));
            edt_company.setText(Utils.checkNotNull(data.getUsneCompanyname()));
            txt_company_address.setText(Utils.checkNotNull(data.getUsneCompanyaddr()));
            edt_email.setText(Utils.checkNotNull(data.getUsneEmail()));
            // Empty image URLs are skipped, so that slot keeps the state the layout gives it.
            if(!CheckUtils.isEmpty(data.getUsneBusinesslicensepic()))
                img_business_license.setSeverImage(data.getUsneBusinesslicensepic(), isEditable);
            if(!CheckUtils.isEmpty(data.getUsneIdfrontpic()))
                img_corporateIdentityCardRear.setSeverImage(data.getUsneIdfrontpic(), isEditable);
            if(!CheckUtils.isEmpty(data.getUsneIdoppsitepic()))
                img_corporateIdentityCardBack.setSeverImage(data.getUsneIdoppsitepic(), isEditable);
            if(!CheckUtils.isEmpty(data.getUsneIdhold()))
            img_idcard_hold.setSeverImage(data.getUsneIdhold(), isEditable);
            if(!CheckUtils.isEmpty(data.getUsneLogo()))
            img_company_logo.setSeverImage(data.getUsneLogo(), isEditable);
            // Status 0 gets "认证", and 2, 4 or 5 get "重新认证". Every other value, including 1 and 3,
            // gets "审核中". This label also picks the path later: enCompleteInfo asks for
            // confirmation and onIdentifyFinish chooses the next screen by comparing it.
            if (data.getUsneAuthentication() == 0) {
                btn.setText("认证");
            } else if (data.getUsneAuthentication() == 2 || data.getUsneAuthentication() == 4 || data.getUsneAuthentication() == 5) {
                btn.setText("重新认证");
            } else {
                btn.setText("审核中");
            }

        }
    }

    /**
     * With false, the button also stops taking clicks, so a locked form cannot be submitted. The
     * background switches between the yellow selector and the gray shape to match.
     */
    private void setEditable(boolean isEditable) {
        edt_name.setEnabled(isEditable);
        selectSexPresenter.setEditable(isEditable);
        lnl_birthday.setClickable(isEditable);
        ViewUtils.visibleOrGone(img_right_birthday, isEditable);
        edt_identify_number.setEnabled(isEditable);
        edt_company.setEnabled(isEditable);
        lnl_company_address.setClickable(isEditable);
        txt_company_address.setEnabled(isEditable);
        edt_email.setEnabled(isEditable);
        btn.setClickable(isEditable);
        if(isEditable)
            btn.setBackgroundResource(R.drawable.selector_button_yellow);
        else btn.setBackgroundResource(R.drawable.shape_button_gray);
    }

    /**
     * Request code 23 must match the check in onActivityResult, or the picked address is never
     * applied.
     */
    @Override
    protected void click(View view) {
        switch (view.getId()) {
            case R.id.btn:
                enCompleteInfo();
                break;
            case R.id.lnl_birthday:
                datePickerDialog.show();
                break;
            case R.id.lnl_company_address:
                Intent intent = new Intent(this, SelectAddressActivity.class);// 选择地址界面
                intent.putExtra("address", currentAddress);
                startActivityForResult(intent, 23);
                break;
        }
    }

    /**
     * Runs the checks in order and stops at the first failure with a toast, so only one problem is
     * reported per tap.
     */
    private void enCompleteInfo() {
        if (TextUtils.isEmpty(edt_name.getText().toString().trim())) {
            ShowToast("请输入姓名");
            return;
        }
        if (TextUtils.isEmpty(txt_birthday.getText().toString().trim())) {
            ShowToast("请选择出生年月");
            return;
        }
        // If IsBigDay throws ParseException, the trace is printed and validation goes on to the ID
        // check.
        try {
            if (CheckUtils.IsBigDay(datePickerDialog.getCurDate())) {
                ShowToast("出生时间必须小于今天");
                return;
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        if (!CheckUtils.isIDCardNum(edt_identify_number.getEditableText().toString().trim())) {
            ShowToast("请输入正确身份证号");
            return;
        }
        if (TextUtils.isEmpty(edt_company.getText().toString().trim())) {
            ShowToast("请输入公司名称");
            return;
        }
        if (TextUtils.isEmpty(txt_company_address.getText().toString().trim())) {
            ShowToast("请选择公司地址");
            return;
        }
        // Needed apart from the text check, because enCompleteInfoRequest reads coordinates from
        // currentAddress.
        if (currentAddress == null) {
            ShowToast("请选择公司地址");
            return;
        }
        // Email is optional: an empty field passes, and a non-empty one must pass isEmail.
        if (!TextUtils.isEmpty(edt_email.getText().toString().trim()) &&
                !CheckUtils.isEmail(edt_email.getText().toString().trim())) {
            ShowToast("请输入正确的邮箱地址");
            return;
        }
        // Indexes 0 to 4 are the license, ID front, ID back, hand-held ID and logo, as passed to
        // SinglePicGetter1 in init. Each slot needs a server URL before the request is sent.
        UploadView[] uploadViews = singlePicGetter.getUploadViews();
        if (uploadViews[0].getSeverUrl() == null) {
            ShowToast("公司营业执照还未上传成功");
            return;
        }
        if (uploadViews[1].getSeverUrl() == null) {
            ShowToast("身份证正面还未上传成功");
            return;
        }
        if (uploadViews[2].getSeverUrl() == null) {
            ShowToast("身份证反面还未上传成功");
            return;
        }
        if (uploadViews[3].getSeverUrl() == null) {
            ShowToast("手持身份证照还未上传成功");
            return;
        }
        if (uploadViews[4].getSeverUrl() == null) {
            ShowToast("公司logo还未上传成功");
            return;
        }
        // Only re-certification asks for confirmation. Every other label submits at once.
        if ("重新认证".equals(btn.getText())) {
            new AlertFactory(this).creat("确定重新认证？", new AlertFactory.OnConfirmListener() {
                @Override
                public void onConfirm() {
                    enCompleteInfoRequest();
                }
            }).show();
        } else enCompleteInfoRequest();

    }

    /**
     * Shows the application dialog, then builds the request from the form, the dialog date,
     * currentAddress and the five server URLs.
     */
    private void enCompleteInfoRequest() {
        ViewUtils.showApplicationDialog(HirerIdentifyActivity.this);
        UploadView[] uploadViews = singlePicGetter.getUploadViews();
        Map<String, String> map = new BaseMap(this);
        map.put("usneLegalpersonname", edt_name.getEditableText().toString());
        // getSex returns a boolean, so this value is "true" or "false", with true meaning the
        // female button is selected.
        map.put("usneSex", getSex() + "");
        // Sent as epoch milliseconds taken from the dialog date, not the formatted text.
        map.put("usneBirthday", datePickerDialog.getCurDate().getTime() + "");
        map.put("usneCard", edt_identify_number.getEditableText().toString());
        map.put("usneCompanyname", edt_company.getEditableText().toString());
        map.put("usneCompanyaddr", txt_company_address.getText().toString() + "");
        map.put("usneLegalpersonname", edt_name.getEditableText().toString());
        map.put("usneEmail", edt_email.getEditableText().toString());
        map.put("usneBusinesslicensepic", uploadViews[0].getSeverUrl());
        map.put("usneIdfrontpic", uploadViews[1].getSeverUrl());
        map.put("usneIdoppsitepic", uploadViews[2].getSeverUrl());
        map.put("usneIdhold", uploadViews[3].getSeverUrl());
        map.put("usneLogo", uploadViews[4].getSeverUrl());
        // The coordinates are joined to empty strings, so a latitude of 30.5 is sent as "30.5".
        map.put("usneLat", currentAddress.getConvertLatLng().lat+"");
        map.put("usneLng", currentAddress.getConvertLatLng().lng+"");
        RequestHandler.enCompleteInfo(map, new CommonCallback<CommonResponse1>() {
            @Override
            public void specificOnError(Throwable ex) {

            }

            @Override
            public void specificOnResponse(String result, CommonResponse1 response) {

                preferenceUtils.put("Authentication", 2);
                deservedCoupon = response.getData().getMoney();
                onIdentifyFinish();
            }
        });

    }

    /**
     * Follows SelectSexPresenter.isFemale, so true means female.
     */
    public boolean getSex() {
        return selectSexPresenter.isFemale();
    }

    /**
     * The label still holds the value refreshView set. "重新认证" goes to HireMainActivity, and any
     * other label goes to ShareActivity with the identify title, share extras and the coupon
     * amount. Either way the activity returns RESULT_OK and finishes.
     */
    protected void onIdentifyFinish() {
        ShowToast("资料提交成功");
        if(TextUtils.equals(btn.getText().toString().trim(), "重新认证")){
            Intent intent = new Intent(this, HireMainActivity.class);
            startActivity(intent);
        }else{
            Intent intent = new Intent(this, ShareActivity.class);
            intent.putExtra("title", getResources().getString(R.string.title_identify));
            intent.putExtra("to_share", "hire_identify");
            intent.putExtra("share_type", "1");
            intent.putExtra("deserved", deservedCoupon);
            startActivity(intent);
        }
        setResult(RESULT_OK);
        finish();
    }


    /**
     * Every result goes to singlePicGetter first so image results reach the upload slots. Only
     * request 23 with RESULT_OK replaces currentAddress and the address text.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        singlePicGetter.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 23 && resultCode == RESULT_OK) {
            currentAddress = (Address) data.getSerializableExtra("address");
            LogUtils.i("data", getClass().getSimpleName() + ":" + currentAddress.getConvertLatLng().toString());
            txt_company_address.setText(currentAddress.getAddress());
        }

    }

    /**
     * Forwards permission results so singlePicGetter can carry on a picture request that was
     * waiting for permission.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        singlePicGetter.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
