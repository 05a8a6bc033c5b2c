/*
 * Drives a driver's fuel-card application: the form, an SMS code request, the submission, and the
 * display of an earlier application's progress. onCreate sets the layout, binds views, wires the
 * title bar and puts the flow view at step 1 of 5. Every onResume then fetches the saved
 * application, and ShowView either refills the form and locks it at the reported step, or reopens
 * it for a new application. insertOilCard submits the form and, on a 200 reply, moves to
 * DriverMainActivity. Most validation messages go through showtoast, which formats the field name
 * into the tip2 string.
 */
package com.qz.dkwl.control.driver.person_center;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.qz.dkwl.R;
import com.qz.dkwl.base.BaseFragmentActivity;
import com.qz.dkwl.control.driver.trans_order.DriverMainActivity;
import com.qz.dkwl.http.BaseMap;
import com.qz.dkwl.http.CommonCallback;
import com.qz.dkwl.http.RequestHandler;
import com.qz.dkwl.model.gsonbean.GetVerifyCodeResponse;
import com.qz.dkwl.model.gsonbean.NoDataBeen;
import com.qz.dkwl.model.gsonbean.OilCardBeen;
import com.qz.dkwl.util.CheckUtils;
import com.qz.dkwl.util.PreferenceUtils;
import com.qz.dkwl.util.Utils;
import com.qz.dkwl.view.EMSCountDownView;
import com.qz.dkwl.view.TopTitleBar;
import com.qz.dkwl.view.stepView.FlowViewHorizontal;

import java.util.Map;

public class ApplyOilCardACtivity extends BaseFragmentActivity{

    @InjectView(R.id.edit_name)
    EditText editName;
    @InjectView(R.id.edit_amount)
    EditText editAmount;
    @InjectView(R.id.edit_phone)
    EditText editPhone;
    @InjectView(R.id.btn_getcode)
    EMSCountDownView btnGetcode;
    @InjectView(R.id.edit_code)
    EditText editCode;
    @InjectView(R.id.edit_emile)
    EditText editEmile;
    @InjectView(R.id.edit_address)
    EditText editAddress;
    @InjectView(R.id.edit_contacts)
    EditText editContacts;
    @InjectView(R.id.edit_contactsphone)
    EditText editContactsphone;
    @InjectView(R.id.code_layout)
    RelativeLayout codeLayout;
    @InjectView(R.id.flowView)
    FlowViewHorizontal flowView;
    @InjectView(R.id.btn_oil_re_ex)
    Button oil_re_ex;

    /**
     * This field is not injected. initTitleView assigns it with findViewById, and ShowView later
     * changes its right-hand text.
     */
    TopTitleBar topTitleBar;

    int status;

    DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            dialog.dismiss();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_applyoilcard_layout);
        ButterKnife.inject(this);

        initTitleView();
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Runs on every resume, not just the first. Returning to the screen therefore refetches
        // the application and, when one exists, refills the form with the server's values.
        getOilCardApply();
    }

    @Override
    protected void initTitleView() {
        topTitleBar= (TopTitleBar)findViewById(R.id.topTitleBar);
        topTitleBar.setTitleText("申请加油卡");
        topTitleBar.setBtnLeftOnclickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        topTitleBar.setRightText("提交");
        topTitleBar.setRightOnclickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                insertOilCard();
            }
        });
    }

    @Override
    protected void initView() {
        // The activity itself is registered as the listener for both buttons, and click() below
        // switches on their two ids.
        btnGetcode.setOnClickListener(this);
        oil_re_ex.setOnClickListener(this);

        // Starts the five-step flow at step 1, using the labels from the Flow string array.
        // ShowView may move it later.
        flowView.setProgress(1,5,getResources().getStringArray(R.array.Flow));
    }

    @Override
    protected void click(View view) {
        switch (view.getId()){
            case R.id.btn_getcode:
                getVerificationCode();
                break;
            case R.id.btn_oil_re_ex:
                insertOilCard();
                break;
        }
    }

    /**
     * 获取验证码
     */
    private void getVerificationCode() {
        // The phone is checked first for content, then for format with Utils.isMobileNO. A badly
        // formatted number is also cleared from the field so the user retypes it.
        String phone=editPhone.getText().toString().trim();
        if (!Utils.IsNotEmpty(phone)){
            showtoast("预留手机号");
            return;
        }
        if (!Utils.isMobileNO(phone)){
            ShowToast("预留手机号格式有误");
            editPhone.setText("");
            return ;
        }

        // The countdown starts before the request is sent, so it runs even if the request later
        // fails.
        btnGetcode.startCountDown();
        Map<String, String> cmap = new BaseMap();
        cmap.put("userPhone",phone);
        // The request carries the phone, an SMS type of "3" and a validateKey that
        // Utils.MD5ForPhone computes from the same phone.
        cmap.put("smsType","3");
        cmap.put("validateKey", Utils.MD5ForPhone(phone));
        RequestHandler.getVerificationCode(cmap, new CommonCallback<GetVerifyCodeResponse>() {
            @Override
            public void specificOnResponse(String requestJson, GetVerifyCodeResponse json) {
                if (json != null) {
                    // Only a non-200 reply produces a toast with the server's message. Success and
                    // network errors stay silent, so the countdown is the only feedback.
                    if (json.getStatusCode() != 200) {
                        ShowToast(json.getMessage());
                    }
                }
            }
            @Override
            public void specificOnError(Throwable error) {
            }
        });

    }

    /**
     * 申请加油卡
     */
    private void insertOilCard(){
        // The stored car_load preference is the carrying weight that the entered load must match.
        String car_load= PreferenceUtils.getInstance(this).getString("car_load","");
        String name=editName.getText().toString().trim();
        String amount=editAmount.getText().toString().trim();
        String phone=editPhone.getText().toString().trim();
        String code=editCode.getText().toString().trim();
        String emile=editEmile.getText().toString().trim();
        String address=editAddress.getText().toString().trim();
        String contacts=editContacts.getText().toString().trim();
        String contactsphone=editContactsphone.getText().toString().trim();
        // Each required field passes only when Utils.IsNotEmpty returns true for it. The first
        // failing field's name is put into the tip2 message.
        if (!Utils.IsNotEmpty(name)){
            showtoast("用卡人姓名");
            return;
        }
        if (!Utils.IsNotEmpty(amount)){
            showtoast("载货量");
            return;
        }
        // The comparison is between strings, not numbers. For example, a stored "30" and an
        // entered "30.0" count as different, and submission stops here.
        if(!TextUtils.equals(car_load,amount)) {
            Toast.makeText(this, "请与汽车承运重量一致", Toast.LENGTH_SHORT).show();
            return;
        }
        if (!Utils.IsNotEmpty(phone)){
            showtoast("预留手机号");
            return;
        }
        if (!Utils.IsNotEmpty(code)){
            showtoast("验证码");
            return;
        }
        // Email is optional. Its format is checked only when Utils.IsNotEmpty returns true for it.
        if (Utils.IsNotEmpty(emile)){
            if(!CheckUtils.isEmail(emile)) {
                showtoast("请输入正确的邮箱地址");
                return;
            }
        }
        if (!Utils.IsNotEmpty(address)){
            showtoast("联系地址");
            return;
        }
        if (!Utils.IsNotEmpty(contacts)){
            showtoast("备用联系人");
            return;
        }
        if (!Utils.IsNotEmpty(contactsphone)){
            showtoast("备用联系人电话");
            return;
        }
        // The format checks for both phone numbers come after all presence checks, so a bad format
        // is reported only once every required field has content. Each failing number is cleared.
        if (!Utils.isMobileNO(phone)){
            ShowToast("预留手机号格式有误");
            editPhone.setText("");
            return ;
        }
        if (!Utils.isMobileNO(contactsphone)){
            ShowToast("备用联系人电话格式有误");
            editContactsphone.setText("");
            return ;
        }

        Map<String,String> cmap=new BaseMap();
        cmap.put("oilUsername",name);//用卡人姓名
        cmap.put("oilLoad",amount);//载货量
        cmap.put("oilAddress",address);//联系地址
        cmap.put("oilPhone",phone);//预留手机号
        // The email is sent even when empty, because the optional check above rejects only a
        // non-empty malformed address.
        cmap.put("oilEmail",emile);//邮箱地址
        cmap.put("oilOthername",contacts);//备用联系人姓名
        cmap.put("oilOtherphone",contactsphone);//备用联系人电话
        cmap.put("smsCode",code);//验证码

        RequestHandler.insertOilCard(cmap, new CommonCallback<NoDataBeen>() {
            @Override
            public void specificOnResponse(String requestJson, NoDataBeen json) {
                if (json != null) {
                    // On status 200 the user is taken to DriverMainActivity and this screen
                    // finishes. Any other status shows the server message and keeps the form.
                    // Errors are ignored.
                    if (json.getStatusCode() == 200) {
                        ShowToast("提交成功");

                        Intent intent=new Intent(ApplyOilCardACtivity.this, DriverMainActivity.class);
                        startActivity(intent);
                        finish();
                    } else {
                        ShowToast(json.getMessage());
                    }
                }
            }
            @Override
            public void specificOnError(Throwable error) {
            }
        });
    }

    /**
     * Builds the toast from the tip2 resource with the given text as its format argument, so
     * callers pass only the field's label.
     */
    public void showtoast(String tip) {
        String format = getResources().getString(R.string.tip2);
        String mag = String.format(format, tip);
        ShowToast(mag);
    }

    /**
     * 获取加油卡申请信息
     */

    public void getOilCardApply(){
        Map<String ,String> cmap=new BaseMap();
        RequestHandler.getOilCardApply(cmap,new CommonCallback<OilCardBeen>() {
            @Override
            public void specificOnResponse(String requestJson, OilCardBeen json) {
                // A reply with data goes to ShowView. A null reply, missing data or a network
                // error shows codeLayout instead, which is the row a locked earlier application
                // hides.
                if (json != null&&json.getData()!=null) {
                    ShowView(json.getData());
                } else {
                    codeLayout.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void specificOnError(Throwable error) {
                codeLayout.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * 显示
     * @param dataBean
     */
    private void ShowView(OilCardBeen.DataBean dataBean){

        // An id of -1 is treated as no application. The method then changes nothing, and the form
        // stays as the layout and initView left it.
        if (dataBean.getId()!=-1) {

            editName.setText(dataBean.getOilUsername());
            editAmount.setText(String.valueOf(dataBean.getOilLoad()));
            editPhone.setText(dataBean.getOilPhone());
            editAddress.setText(dataBean.getOilAddress());
            editEmile.setText(dataBean.getOilEmail());

            editContacts.setText(dataBean.getOilOthername());
            editContactsphone.setText(dataBean.getOilOtherphone());
            // Once an application exists, the submit label on the title bar is cleared.
            topTitleBar.setRightText("");


            //重新申请
            if (TextUtils.equals(dataBean.getOilReason(),"3")){
                oil_re_ex.setVisibility(View.VISIBLE);
                flowView.setProgress(1,5,getResources().getStringArray(R.array.Flow));
                codeLayout.setVisibility(View.VISIBLE);
                setViewEditable(true);

            }else {
                // Any other reason draws the server's status one step further along. For example,
                // oilStatus 2 draws step 3 of 5. The code row is hidden and the fields are locked.
                flowView.setProgress(dataBean.getOilStatus()+1,5,getResources().getStringArray(R.array.Flow));
                codeLayout.setVisibility(View.GONE);
                setViewEditable(false);
            }
        }
    }

    /**
     * 设置是否可编辑
     * @param editable
     */

   private void setViewEditable(boolean editable){
       // Each listed field is either both enabled and focusable or neither, so a locked field can
       // neither take typing nor take focus.
       editName.setEnabled(editable);
       editName.setFocusable(editable);
       editAmount.setEnabled(editable);
       editAmount.setFocusable(editable);
       editPhone.setEnabled(editable);
       editPhone.setFocusable(editable);

       editAddress.setEnabled(editable);
       editAddress.setFocusable(editable);
       editEmile.setEnabled(editable);
       editEmile.setFocusable(editable);

       editContacts.setEnabled(editable);
       editContacts.setFocusable(editable);
       editContactsphone.setEnabled(editable);
       editContactsphone.setFocusable(editable);
   }
}
