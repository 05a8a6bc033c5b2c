/*
 * Shows the signed-in hirer's profile and sends single-field edits to the server. onCreate loads
 * the stored login user and avatar path, then initView takes one of two paths. For user type 1 it
 * hides the personal rows and fills text from the stored user. For any other type it requests the
 * employer detail, and a pull-down repeats that request. A detail response fills the shared field
 * data, locks or unlocks editing by the authentication flag, and redraws through refreshView. Each
 * row edit ends in an update method that posts one field plus usneId and changes the shown text
 * only on status 200. Every update method returns without sending anything while data is still
 * null.
 */
package com.qz.dkwl.control.hirer.person_center;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.InjectViews;

import com.bumptech.glide.Glide;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.qz.dkwl.DKWLlApplication;
import com.qz.dkwl.R;
import com.qz.dkwl.base.BaseFragmentActivity;
import com.qz.dkwl.constant.TimeUnit;
import com.qz.dkwl.control.EditStrActivity;
import com.qz.dkwl.control.MyPullToRefreshListener;
import com.qz.dkwl.control.SelectAddressActivity;
import com.qz.dkwl.http.BaseMap;
import com.qz.dkwl.http.CommonCallback;
import com.qz.dkwl.http.HttpUrls;
import com.qz.dkwl.http.RequestHandler;
import com.qz.dkwl.model.Address;
import com.qz.dkwl.model.ConvertLatLng;
import com.qz.dkwl.model.gsonbean.CommonResponse;
import com.qz.dkwl.model.gsonbean.GetEmployerDetail;
import com.qz.dkwl.model.gsonbean.RegisterResponse;
import com.qz.dkwl.model.gsonbean.UploadAvatarResponse;
import com.qz.dkwl.presenter.SelectDelayChangePresneter;
import com.qz.dkwl.presenter.SelectPresenter;
import com.qz.dkwl.util.AvatarGetterAndViewer;
import com.qz.dkwl.util.CheckUtils;
import com.qz.dkwl.util.LogUtils;
import com.qz.dkwl.util.PreferenceUtils;
import com.qz.dkwl.util.TransformUtils;
import com.qz.dkwl.util.Utils;
import com.qz.dkwl.util.ViewUtils;
import com.qz.dkwl.view.CircleImageView;
import com.qz.dkwl.view.TopTitleBar;
import com.qz.dkwl.view.dialog.DatePickerDialog;

import java.text.ParseException;
import java.util.Date;
import java.util.Map;

public class HirerPersonInfoActivity extends BaseFragmentActivity {

    @InjectView(R.id.topTitleBar)
    TopTitleBar topTitleBar;
    @InjectView(R.id.pullToRefreshScrollView)
    PullToRefreshScrollView pullToRefreshScrollView;
    @InjectView(R.id.img_photo)
    CircleImageView img_photo;
    @InjectView(R.id.txt_name)
    TextView txt_name;
    @InjectView(R.id.lnl_sex)
    LinearLayout lnl_sex;
    @InjectView(R.id.txt_sex)
    TextView txt_sex;
    @InjectView(R.id.lnl_birthday)
    LinearLayout lnl_birthday;
    @InjectView(R.id.txt_birthday)
    TextView txt_birthday;
    @InjectView(R.id.txt_coadCompanyname)
    TextView txt_coadCompanyname;
    @InjectView(R.id.lnl_address)
    LinearLayout lnl_address;
    @InjectView(R.id.txt_address)
    TextView txt_address;
    @InjectView(R.id.lnl_name)
    LinearLayout lnl_name;
    @InjectView(R.id.lnl_company_name)
    LinearLayout lnl_company_name;
    @InjectView(R.id.lnl_identiyfy)
    LinearLayout lnl_identiyfy;
    @InjectView(R.id.txt_isAuthenticated)
    TextView txt_isAuthenticated;
    @InjectView(R.id.txt_phone)
    TextView txtPhone;

    @InjectViews({R.id.img_right_0, R.id.img_right_1, R.id.img_right_2, R.id.img_right_3, R.id.img_right_4})
    ImageView[] imgs_right;
    /**
     * Drives the sex row. refreshView sets its selected index, and updateSex reads that index back
     * when building the request.
     */
    SelectDelayChangePresneter selectDelayChangePresneter;

    /**
     * Login user read from preferences. initView and getHirerData dereference it with no null
     * check, so a user object must have been stored under "user".
     */
    RegisterResponse.Data.User user;
    /**
     * Relative avatar path. initView appends it to HttpUrls.ImageBaseUrl.
     */
    String portrait;
    /**
     * Built from the detail response in refreshView and replaced by the address chosen in
     * SelectAddressActivity. It is passed back to that activity as the starting point.
     */
    Address currentAddress;

    AvatarGetterAndViewer avatarGetterAndViewer;
    /**
     * Employer detail from the last successful response. It stays null until one arrives, which
     * keeps every update method and refreshView idle.
     */
    GetEmployerDetail.Data data;


    /**
     * One Date instance shared with datePickerDialog. It holds the last confirmed or loaded
     * birthday, and the birthday row click resets the dialog to it.
     */
    Date birthday;
    DatePickerDialog datePickerDialog;


    /**
     * The order matters. Views must be injected before initTitleView and initView use them, and
     * initData must run before initView because initView reads user and portrait.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hirer_person_info);
        ButterKnife.inject(this);
        initData();
        initTitleView();
        initView();

    }

    private void initData() {
        // Avatar path and user come from the "preference_login" store. updatePhoto writes a new
        // avatar path back to the same store after a successful upload.
        preferenceUtils = PreferenceUtils.getInstance(this, "preference_login");
        portrait = preferenceUtils.getString("portrait", "");
        user = (RegisterResponse.Data.User) preferenceUtils.getObject("user", RegisterResponse.Data.User.class);
    }

    @Override
    protected void initTitleView() {
        topTitleBar.setBtnLeftOnclickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HirerPersonInfoActivity.this.finish();
            }
        });
        topTitleBar.setTitleText(getResources().getString(R.string.title_my_info));
    }

    @Override
    protected void initView() {
        // Glide loads the image into the circular view, with the default portrait as both the
        // placeholder and the error image. For an empty path the URL is just the base URL.
        Glide.with(DKWLlApplication.getAppContext())
                .load(HttpUrls.ImageBaseUrl + portrait)
                .placeholder(R.drawable.portrait_default)
                .error(R.drawable.portrait_default)
                .into(img_photo);
        // The viewer works on the same image view and path. It must exist before onActivityResult
        // and onRequestPermissionsResult, which forward every result to it.
        avatarGetterAndViewer = new AvatarGetterAndViewer(this, img_photo, portrait);
        avatarGetterAndViewer.setOnPictureUploadedListener(new AvatarGetterAndViewer.OnPictureUploadedListener() {
            @Override
            public void onPictureUploaded(String severUrl) {
                // Once the picture upload reports a server URL, the URL is saved to the profile
                // through updatePhoto.
                updatePhoto(severUrl);
            }
        });

        txtPhone.setText(user.getUserPhone());
        // The activity is the listener for these rows. Their ids are handled by the switch in
        // click.
        lnl_birthday.setOnClickListener(this);
        lnl_name.setOnClickListener(this);
        lnl_company_name.setOnClickListener(this);
        lnl_address.setOnClickListener(this);
        // User type 1 hides the personal rows and shows the stored login data instead of loading details
        if (PreferenceUtils.getInstance(this).getInt("key_user_type", 0) == 1) {
            lnl_identiyfy.setVisibility(View.GONE);

            lnl_sex.setVisibility(View.GONE);
            lnl_birthday.setVisibility(View.GONE);
            lnl_address.setVisibility(View.GONE);

            txt_address.setText(user.getUserCompanyaddr());
            txt_name.setText(user.getUserLegalpersonname());
            txt_coadCompanyname.setText(user.getUserCompanyname());
        } else {
            lnl_identiyfy.setVisibility(View.VISIBLE);

            lnl_sex.setVisibility(View.VISIBLE);
            lnl_birthday.setVisibility(View.VISIBLE);
            lnl_address.setVisibility(View.VISIBLE);
            // This is the only startup path that fetches the detail, so only non-type-1 users get
            // data filled in and can send updates.
            getHirerData();
            // Pulling down re-runs the detail request. Load-more is left empty because the page
            // has nothing to page through.
            pullToRefreshScrollView.setOnRefreshListener(new MyPullToRefreshListener() {
                @Override
                protected void onMyRefresh() {
                    getHirerData();
                }

                @Override
                protected void onLoadMore() {
                }
            });
        }

        // Set on both branches, so the identify row reacts to clicks even when it is hidden.
        lnl_identiyfy.setOnClickListener(this);

        // refreshView calls both the sex presenter and the date dialog, so they must be created
        // before a detail response is handled.
        initSelectSex();
        initDatePickerDialog();
    }

    /**
     * Turns editing on or off for the avatar and for the name, sex, birthday, company and address
     * rows, and shows or hides the five arrow icons. The identify row is left clickable in both
     * cases. This runs after the click listeners were set, so it overrides the clickable state
     * those calls turned on.
     */
    private void setEditable(boolean editable) {
        avatarGetterAndViewer.setEditable(editable);
        lnl_name.setClickable(editable);
        lnl_sex.setClickable(editable);
        lnl_birthday.setClickable(editable);
        lnl_company_name.setClickable(editable);
        lnl_address.setClickable(editable);
        for (int i = 0; i < imgs_right.length; i++) {
            ViewUtils.visibleOrGone(imgs_right[i], editable);
        }

    }

    /**
     * Requests the employer detail for the stored user's userSource. The result drives editability
     * and every displayed field.
     */
    public void getHirerData() {
        Map<String, String> map = new BaseMap();
        map.put("userSource", user.getUserSource() + "");

        RequestHandler.getEmployerDetail(map, new CommonCallback<GetEmployerDetail>() {
            @Override
            public void specificOnResponse(String response, GetEmployerDetail bean) {

                // The refresh indicator is stopped on both success and error, so a failed pull
                // does not leave the spinner running.
                pullToRefreshScrollView.onRefreshComplete();
                data = bean.getData();
                // Only an authentication value of exactly 1 locks editing. For example, 0 or 2
                // leaves every row editable.
                if (data.getUsneAuthentication() != 1) {

                    setEditable(true);
                } else {
                    setEditable(false);
                }
                refreshView();
            }

            @Override
            public void specificOnError(Throwable ex) {

                pullToRefreshScrollView.onRefreshComplete();
            }
        });


    }


    private void initSelectSex() {
        // The two options take indices 0 and 1. refreshView selects 1 when isUsneSex is true and 0
        // otherwise.
        selectDelayChangePresneter = new SelectDelayChangePresneter(HirerPersonInfoActivity.this, lnl_sex, txt_sex, "选择性别", new String[]{"男", "女"});
        selectDelayChangePresneter.setOnUpdateListener(new SelectPresenter.OnUpdateListener() {
            @Override
            public void onUpdate(int position, String text) {

                // updateSex sends the presenter's current selected index, not position, and uses
                // text only for the label after success.
                updateSex(position, text);
            }
        });
    }

    private void initDatePickerDialog() {
        // Before any detail has loaded, the dialog opens on the current date.
        if (birthday == null) {
            birthday = new Date();
        }

        datePickerDialog = new DatePickerDialog(this, birthday);
        datePickerDialog.setOnConfirmListener(new DatePickerDialog.OnConfirmListener() {
            @Override
            public void onConfirm() {

                try {
                    // If the picked date fails the IsBigDay check, a toast is shown and no request
                    // is sent.
                    if (CheckUtils.IsBigDay(datePickerDialog.getCurDate())) {
                        ShowToast("时间必须小于今天");
                        return;
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                updateBirthday();
            }
        });
    }

    /**
     * Copies data into the views and does nothing while data is null.
     */
    private void refreshView() {
        if (data != null) {
            // The address object gets an empty first argument plus the company address and
            // coordinates from the response, so the address picker starts from the saved place.
            currentAddress = new Address("", data.getUsneCompanyaddr(), new ConvertLatLng(data.getUsneLat(), data.getUsneLng()));

            txt_name.setText(data.getUsneLegalpersonname());
            // Birthday and sex are applied only when authentication is not 0. With 0 they keep
            // their earlier values, which is today's date for the birthday on first load.
            if (data.getUsneAuthentication() != 0) {
                // The server value is treated as epoch milliseconds, both here and in the
                // formatting call below.
                birthday = new Date(data.getUsneBirthday());
                txt_birthday.setText(TransformUtils.getFormatTime5(data.getUsneBirthday(), TimeUnit.MILLISECOND));
                if (data.isUsneSex()) {
                    selectDelayChangePresneter.setSelectedItemId(1);
                } else {
                    selectDelayChangePresneter.setSelectedItemId(0);
                }
                // The dialog is pointed at the new Date object, because this line replaced the
                // instance that initDatePickerDialog handed it.
                datePickerDialog.setCurDate(birthday);
            }
            txt_coadCompanyname.setText(data.getUsneCompanyname());
            txt_address.setText(data.getUsneCompanyaddr());

            txt_isAuthenticated.setText(TransformUtils.transformAuthentication(data.getUsneAuthentication()));
        }
    }

    private void updateSex(final int position, final String text) {
        if (data == null) return;
        Map<String, String> map = new BaseMap();
        // The selected index is turned into the boolean the server expects, matching the
        // index-to-sex mapping in refreshView.
        map.put("usneSex", TransformUtils.getSexBoolean(selectDelayChangePresneter.getSelectedItemId()) + "");
        map.put("usneId", data.getUsneId() + "");
        RequestHandler.updateUserDataDetail(map, new CommonCallback<CommonResponse>() {
            @Override
            public void specificOnResponse(String t, CommonResponse commonResponse) {
                // Only status 200 updates the screen, and 111 shows the server message. Any other
                // status and any network error are ignored without feedback. The same pattern
                // holds in every update method below.
                if (commonResponse.getStatusCode() == 200) {
                    Toast.makeText(HirerPersonInfoActivity.this, "资料修改成功", Toast.LENGTH_SHORT).show();
                    // The label changes only after the server accepts the value.
                    txt_sex.setText(text);
                } else if (commonResponse.getStatusCode() == 111) {
                    ShowToast(commonResponse.getMessage());
                }
            }

            @Override
            public void specificOnError(Throwable arg0) {

            }


        });
    }

    /**
     * Saves a freshly uploaded avatar URL to the profile.
     */
    private void updatePhoto(final String severUrl) {
        if (data == null) return;
        Map<String, String> map = new BaseMap();
        map.put("usneAvatar", severUrl);
        map.put("usneId", data.getUsneId() + "");
        RequestHandler.updateUserDataDetail(map, new CommonCallback<UploadAvatarResponse>() {
            @Override
            public void specificOnResponse(String t, UploadAvatarResponse commonResponse) {
                if (commonResponse.statusCode == 200) {
                    Toast.makeText(HirerPersonInfoActivity.this, "头像修改成功", Toast.LENGTH_SHORT).show();
                    // The URL returned by the server is stored as the login avatar path, so the
                    // next initView loads the new picture.
                    preferenceUtils.put("portrait",commonResponse.data.avatarUrl);
                } else if (commonResponse.statusCode == 111) {
                    ShowToast(commonResponse.message);
                }
            }

            @Override
            public void specificOnError(Throwable arg0) {

            }


        });
    }

    private void updateBirthday() {
        if (data == null) return;
        Map<String, String> map = new BaseMap();
        // The birthday is sent as epoch milliseconds from the dialog's current date.
        map.put("usneBirthday", datePickerDialog.getCurDate().getTime() + "");
        map.put("usneId", data.getUsneId() + "");
        RequestHandler.updateUserDataDetail(map, new CommonCallback<CommonResponse>() {
            @Override
            public void specificOnResponse(String t, CommonResponse commonResponse) {

                if (commonResponse.getStatusCode() == 200) {
                    Toast.makeText(HirerPersonInfoActivity.this, "资料修改成功", Toast.LENGTH_SHORT).show();
                    txt_birthday.setText(TransformUtils.getFormatTime5(datePickerDialog.getCurDate().getTime(), TimeUnit.MILLISECOND));
                    // The shared Date is changed in place, so the next birthday click reopens the
                    // dialog on the saved value. On failure it keeps the old value and the
                    // unconfirmed pick is discarded.
                    birthday.setTime(datePickerDialog.getCurDate().getTime());
                } else if (commonResponse.getStatusCode() == 111) {
                    ShowToast(commonResponse.getMessage());
                }
            }

            @Override
            public void specificOnError(Throwable arg0) {

            }


        });
    }

    private void updateName(final String name) {
        if (data == null) return;
        Map<String, String> map = new BaseMap();
        map.put("usneLegalpersonname", name);
        map.put("usneId", data.getUsneId() + "");
        RequestHandler.updateUserDataDetail(map, new CommonCallback<CommonResponse>() {

            @Override
            public void specificOnResponse(String t, CommonResponse commonResponse) {
                if (commonResponse.getStatusCode() == 200) {
                    Toast.makeText(HirerPersonInfoActivity.this, "资料修改成功", Toast.LENGTH_SHORT).show();
                    // The shown name passes through checkNotNull, so a null result from the editor
                    // does not reach setText directly.
                    txt_name.setText(Utils.checkNotNull(name));
                } else if (commonResponse.getStatusCode() == 111) {
                    ShowToast(commonResponse.getMessage());
                }
            }

            @Override
            public void specificOnError(Throwable arg0) {

            }


        });
    }


    private void updateCompanyname(final String companyName) {
        if (data == null) return;
        Map<String, String> map = new BaseMap();
        map.put("usneCompanyname", companyName);
        map.put("usneId", data.getUsneId() + "");
        RequestHandler.updateUserDataDetail(map, new CommonCallback<CommonResponse>() {

            @Override
            public void specificOnResponse(String t, CommonResponse commonResponse) {

                if (commonResponse.getStatusCode() == 200) {
                    Toast.makeText(HirerPersonInfoActivity.this, "资料修改成功", Toast.LENGTH_SHORT).show();
                    txt_coadCompanyname.setText(Utils.checkNotNull(companyName));
                } else if (commonResponse.getStatusCode() == 111) {
                    ShowToast(commonResponse.getMessage());
                }
            }

            @Override
            public void specificOnError(Throwable arg0) {

            }


        });
    }

    private void updateAddress(final Address address) {
        if (data == null) return;
        Map<String, String> map = new BaseMap();
        map.put("usneCompanyaddr", address.getAddress());
        map.put("usneId", data.getUsneId() + "");
        // Latitude and longitude are sent as their string forms, next to the address text.
        map.put("usneLat", address.getConvertLatLng().lat + "");
        map.put("usneLng", address.getConvertLatLng().lng + "");
        RequestHandler.updateUserDataDetail(map, new CommonCallback<CommonResponse>() {

            @Override
            public void specificOnResponse(String t, CommonResponse commonResponse) {
                if (commonResponse.getStatusCode() == 200) {
                    Toast.makeText(HirerPersonInfoActivity.this, "资料修改成功", Toast.LENGTH_SHORT).show();
                    txt_address.setText(Utils.checkNotNull(address.getAddress()));
                } else if (commonResponse.getStatusCode() == 111) {
                    ShowToast(commonResponse.getMessage());
                }
            }

            @Override
            public void specificOnError(Throwable arg0) {

            }


        });
    }

    @Override
    protected void click(View v) {

        switch (v.getId()) {
            case R.id.lnl_birthday:
                // Resets the dialog to the last saved birthday, so a previous pick that was
                // cancelled or failed is not shown again.
                datePickerDialog.setCurDate(birthday);
                datePickerDialog.show();
                break;
            case R.id.lnl_name:
                Intent intent = new Intent(this, EditStrActivity.class);
                // The current text is passed so the editor opens prefilled. Request codes 18, 19,
                // 23 and 14 are matched in onActivityResult.
                intent.putExtra("str", txt_name.getText());
                intent.putExtra("str_type", EditStrActivity.StrType.NAME);
                startActivityForResult(intent, 18);
                break;
            case R.id.lnl_company_name:
                Intent intent1 = new Intent(this, EditStrActivity.class);
                intent1.putExtra("str", txt_coadCompanyname.getText());
                intent1.putExtra("str_type", EditStrActivity.StrType.COMPANY_NAME);
                startActivityForResult(intent1, 19);
                break;
            case R.id.lnl_address:
                Intent intent3 = new Intent(this, SelectAddressActivity.class);
                intent3.putExtra("address", currentAddress);
                startActivityForResult(intent3, 23);
                break;
            case R.id.lnl_identiyfy:
                Intent intent2 = new Intent(this, HirerIdentifyActivity.class);
                // The whole detail object is handed over. It is still null if no detail response
                // has arrived.
                intent2.putExtra("hirer_detail", data);
                startActivityForResult(intent2, 14);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed child activities change nothing here, but the avatar viewer below
        // still receives them.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 14:
                    // After the identify screen returns OK, the detail is fetched again so the
                    // authentication state and editability refresh.
                    getHirerData();
                    break;
                case 18:
                    updateName(data.getStringExtra("str"));
                    break;
                case 19:
                    updateCompanyname(data.getStringExtra("str"));
                    break;
                case 23:
                    // The chosen address becomes currentAddress before the request, so the picker
                    // starts from it next time even if the update fails.
                    currentAddress = (Address) data.getSerializableExtra("address");
                    LogUtils.i("data", getClass().getSimpleName() + ":" + currentAddress.getConvertLatLng().toString());
                    updateAddress(currentAddress);
                    break;
            }
        }
        // Every result is forwarded regardless of request code, so the avatar picking flow gets
        // its own results here.
        avatarGetterAndViewer.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Permission results are forwarded the same way, for the avatar viewer's own permission
        // requests.
        avatarGetterAndViewer.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
