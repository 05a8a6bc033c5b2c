/*
 * Shows a driver's profile and lets the driver edit it one field at a time. The record comes first
 * from the "driver_detail" intent extra, then is reloaded by getDriverDetail on start, on
 * pull-to-refresh and after returning from the identity screen. refreshView and refreshTruckInfo
 * copy the shared data field into the views. Edits go through a presenter for sex, a date picker
 * for the birthday, EditStrActivity for the text fields (matched back by request code in
 * onActivityResult) and AvatarGetterAndViewer for the photo. Each edit sends drivId plus one field
 * through updateDriverDataDetail and changes the view only on status 200, while the authentication
 * status in the server reply decides through setEditable whether the editable rows respond at all.
 */
package com.qz.dkwl.control.driver.person_center;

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
import com.qz.dkwl.http.BaseMap;
import com.qz.dkwl.http.CommonCallback;
import com.qz.dkwl.http.HttpUrls;
import com.qz.dkwl.http.RequestHandler;
import com.qz.dkwl.model.gsonbean.CommonResponse;
import com.qz.dkwl.model.gsonbean.GetDriverDetail;
import com.qz.dkwl.model.gsonbean.RegisterResponse;
import com.qz.dkwl.model.gsonbean.UploadAvatarResponse;
import com.qz.dkwl.presenter.SelectDelayChangePresneter;
import com.qz.dkwl.presenter.SelectPresenter;
import com.qz.dkwl.util.AvatarGetterAndViewer;
import com.qz.dkwl.util.CheckUtils;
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

@SuppressWarnings("all")
public class DriverPersonInfoActivity extends BaseFragmentActivity {

    /**
     * The five arrow icons are kept in one array so that setEditable can show or hide them all in
     * a single loop.
     */
    @InjectViews({R.id.img_right_0, R.id.img_right_1, R.id.img_right_2, R.id.img_right_3, R.id.img_right_4})
    ImageView[] imgs_right;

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

    @InjectView(R.id.img_head_photo)
    ImageView img_head_photo;
    @InjectView(R.id.img_trailer_photo)
    ImageView img_trailer_photo;

    @InjectView(R.id.txt_truck_head_info)
    TextView txt_truck_head_info;
    @InjectView(R.id.txt_truck_trailer_info)
    TextView txt_truck_trailer_info;

    @InjectView(R.id.lnl_identiyfy)
    LinearLayout lnl_identiyfy;
    @InjectView(R.id.txt_isAuthenticated)
    TextView txt_isAuthenticated;
    @InjectView(R.id.lnl_truck_info)
    LinearLayout lnl_truck_info;
    @InjectView(R.id.lnl_truck_trailer_info)
    LinearLayout lnl_truck_trailer_info;
    @InjectView(R.id.lnl_trailer_photo)
    LinearLayout lnl_trailer_photo;
    @InjectView(R.id.lnl_avaliable_heavy)
    LinearLayout lnl_avaliable_heavy;
    @InjectView(R.id.txt_available_heavy)
    TextView txt_available_heavy;
    @InjectView(R.id.txt_phone)
    TextView txtPhone;

    DatePickerDialog datePickerDialog;//出生日期选择器
    AvatarGetterAndViewer avatarGetterAndViewer;// 图片处理类

    String severAvatorPath;//用来显示服务器图像的临时图片路径
    SelectDelayChangePresneter selectDelayChangePresneter;
    /**
     * The current driver record, read by every refresh and update method. It is null until the
     * intent extra or a server reply supplies it, and each update method returns early while it is
     * null because drivId comes from it.
     */
    GetDriverDetail.Data data;
    /**
     * The date the birthday picker opens on. initDatePickerDialog makes it non-null, refreshView
     * replaces it with the server value, and updateBirthday changes it in place.
     */
    Date birthday;

    /**
     * A relative avatar path read from the "preference_login" preferences and appended to
     * HttpUrls.ImageBaseUrl when img_photo is loaded.
     */
    String portrait;
    RegisterResponse.Data.User user;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_driver_person_info);
        // The views must be injected before initTitleView and initView, because both use the bound
        // fields at once.
        ButterKnife.inject(this);

        // initData runs first because initView reads portrait and preferenceUtils, and initData is
        // what sets them.
        initData();
        initTitleView();
        initView();
    }

    private void initData() {
        // The extra may be missing, in which case data stays null until getDriverDetail gets a
        // reply.
        data = (GetDriverDetail.Data) getIntent().getSerializableExtra("driver_detail");
        if (data != null) {
            severAvatorPath = data.getDrivPhoto();
        }

        // preferenceUtils is assigned here and used again later to read the phone number and to
        // store a new portrait path.
        preferenceUtils = PreferenceUtils.getInstance(this, "preference_login");
        // An empty default makes initView load ImageBaseUrl on its own; if that load fails, the
        // error drawable portrait_default is shown.
        portrait = preferenceUtils.getString("portrait", "");
    }

    @Override
    protected void initTitleView() {
        topTitleBar.setBtnLeftOnclickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DriverPersonInfoActivity.this.finish();
            }
        });
        topTitleBar.setTitleText(getResources().getString(R.string.title_my_info));
    }

    @Override
    protected void initView() {
        // Shows the stored avatar at once, before any server reply. While loading and on failure
        // it shows portrait_default.
        Glide.with(this).load(HttpUrls.ImageBaseUrl + portrait).
                placeholder(R.drawable.portrait_default).
                error(R.drawable.portrait_default).into(img_photo);

        // The helper handles choosing and uploading a new avatar. When an upload finishes it
        // reports the server URL, and updatePhoto then writes that URL into the driver record.
        avatarGetterAndViewer = new AvatarGetterAndViewer(this, img_photo, portrait);
        avatarGetterAndViewer.setOnPictureUploadedListener(new AvatarGetterAndViewer.OnPictureUploadedListener() {
            @Override
            public void onPictureUploaded(String severUrl) {
                updatePhoto(severUrl);
            }
        });
        // These clicks reach click(View) through this activity; lnl_sex is left to the sex
        // presenter. Setting a listener makes a view clickable, and setEditable, run later from
        // the server reply, is what can switch the rows off again.
        lnl_birthday.setOnClickListener(this);
        lnl_name.setOnClickListener(this);
        lnl_company_name.setOnClickListener(this);
        lnl_address.setOnClickListener(this);
        lnl_identiyfy.setOnClickListener(this);
        img_head_photo.setOnClickListener(this);
        img_trailer_photo.setOnClickListener(this);

        txtPhone.setText(preferenceUtils.getString("phone",""));

        // The sex presenter and the date picker are built before getDriverDetail because its reply
        // path, through refreshView and setEditable, uses selectDelayChangePresneter and
        // avatarGetterAndViewer.
        initSelectSex();
        initDatePickerDialog();
        getDriverDetail();

        // A pull reloads the whole record; onLoadMore does nothing.
        pullToRefreshScrollView.setOnRefreshListener(new MyPullToRefreshListener() {
            @Override
            protected void onLoadMore() {

            }

            @Override
            protected void onMyRefresh() {
                getDriverDetail();
            }
        });
    }

    private void initSelectSex() {
        // The option indexes 0 and 1 match refreshView's setSelectedItemId calls: isDrivSex true
        // selects index 1 and false selects index 0.
        selectDelayChangePresneter = new SelectDelayChangePresneter(this, lnl_sex, txt_sex, "选择性别", new String[]{"男", "女"});
        selectDelayChangePresneter.setOnUpdateListener(new SelectPresenter.OnUpdateListener() {
            @Override
            public void onUpdate(int position, String newString) {
                // updateSex sends the presenter's selected id, not the position given here.
                updateSex(position, newString);
            }
        });
    }

    private void initDatePickerDialog() {
        // Ensures that the picker and the birthday.setTime call in updateBirthday have a non-null
        // Date. Today's date is used until the server provides a birthday.
        if (birthday == null) {
            birthday = new Date();
        }
        datePickerDialog = new DatePickerDialog(this, birthday);
        datePickerDialog.setOnConfirmListener(new DatePickerDialog.OnConfirmListener() {
            @Override
            public void onConfirm() {
                try {
                    // A date that CheckUtils.IsBigDay flags is rejected with a toast, and nothing
                    // is sent. If the check throws ParseException, the stack trace is printed and
                    // the update still goes ahead.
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

    public void getDriverDetail() {
        // Only what BaseMap itself holds is sent, since no driver id is added to this request.
        Map<String, String> map = new BaseMap();
        RequestHandler.getDriverDetail(map, new CommonCallback<GetDriverDetail>() {
            @Override
            public void specificOnResponse(String response, GetDriverDetail getDriverDetail) {
                // The refresh indicator is stopped on both success and error, so a pull-to-refresh
                // never stays spinning.
                pullToRefreshScrollView.onRefreshComplete();
                // The record is replaced even when the reply holds null. In that case refreshView
                // does nothing, and later updates return early.
                data = getDriverDetail.getData();
                if (data != null) {
                    // Status 1 makes the profile read-only; any other value, 0 included, turns
                    // editing on. For example, status 2 leads to setEditable(true).
                    if (data.getDrivIsAuthentication() != 1) {
                        setEditable(true);
                    } else {
                        setEditable(false);
                    }
                }
                refreshView();
            }

            @Override
            public void specificOnError(Throwable throwable) {
                pullToRefreshScrollView.onRefreshComplete();
            }
        });
    }

    private void refreshView() {
        if (data != null) {
            txt_name.setText(data.getDrivName());
            // The birthday and sex are filled in only when the status is not 0. With 0 the picker
            // keeps its current date and the sex presenter is not set.
            if (data.getDrivIsAuthentication() != 0) {
                // A new Date object replaces the field while the picker still holds the old one,
                // which is why click passes birthday to the picker again before showing it.
                birthday = new Date(data.getDrivBirthday());
                txt_birthday.setText(TransformUtils
                        .getFormatTime5(data.getDrivBirthday(), TimeUnit.MILLISECOND));

                if (data.isDrivSex()) {
                    selectDelayChangePresneter.setSelectedItemId(1);
                } else {
                    selectDelayChangePresneter.setSelectedItemId(0);
                }
            }
            // The company name is read from getDrivSalt and written back under the key drivSalt in
            // updateCompanyname.
            txt_coadCompanyname.setText(data.getDrivSalt());
            txt_address.setText(data.getDrivAddress());
            txt_isAuthenticated.setText(TransformUtils
                    .transformAuthentication(data.getDrivIsAuthentication()));

            refreshTruckInfo();
        }
    }

    private void refreshTruckInfo() {
        // For example, a weight of "30" shows the row as "30吨" and stores "30" under "car_load" in
        // the default preferences. A null or "" weight hides the row and leaves any stored value
        // unchanged.
        if (data.getCahaWeight() == null || "".equals(data.getCahaWeight())) {
            lnl_avaliable_heavy.setVisibility(View.GONE);
        } else {
            lnl_avaliable_heavy.setVisibility(View.VISIBLE);
            txt_available_heavy.setText(data.getCahaWeight() + "吨");
            PreferenceUtils.getInstance(this).put("car_load", data.getCahaWeight());
        }

        // Without a truck head record, nothing about the truck is shown, including the trailer
        // rows.
        if (data.getCarHead() == null) {
            lnl_truck_info.setVisibility(View.GONE);
        } else {
            lnl_truck_info.setVisibility(View.VISIBLE);
            refreshTruckHead();

            // Only drivType 3 shows the trailer rows and loads the trailer picture. For any other
            // type those rows are hidden and nothing is loaded into them.
            if (data.getDrivType() == 3) {
                lnl_truck_trailer_info.setVisibility(View.VISIBLE);
                lnl_trailer_photo.setVisibility(View.VISIBLE);
                refreshTruckTrailer();
            } else {
                lnl_truck_trailer_info.setVisibility(View.GONE);
                lnl_trailer_photo.setVisibility(View.GONE);
            }
        }
    }

    private void refreshTruckHead() {
        String headStr;
        if (data.getCarHead() == null) {
            headStr = "";
        } else {
            // Brand, type and plate are joined in that order with no separator. The plate comes
            // from data itself, not from the head object.
            headStr = Utils.checkNotNull(data.getCarHead().getDrbrName())
                    + Utils.checkNotNull(data.getCarHead().getCaheType())
                    + Utils.checkNotNull(data.getCahePlate());
        }
        txt_truck_head_info.setText(headStr);

        // Loads with the application context rather than the activity. placeholder_color is shown
        // while the image loads and if the load fails.
        Glide.with(DKWLlApplication.getAppContext())
                .load(HttpUrls.ImageBaseUrl +
                        data.getDrivHeadPic())
                .placeholder(R.color.placeholder_color)
                .error(R.color.placeholder_color)
                .into(img_head_photo);

    }

    private void refreshTruckTrailer() {
        Glide.with(DKWLlApplication.getAppContext())
                .load(HttpUrls.ImageBaseUrl +
                        data.getDrivHangPic())
                .placeholder(R.color.placeholder_color)
                .error(R.color.placeholder_color)
                .into(img_trailer_photo);

        String trailerStr;
        if (data.getCarHang() == null) {
            trailerStr = "";
        } else {
            // Built the same way as the head text: brand and type come from getCarHang, and the
            // plate comes from data.getCahaPlate.
            trailerStr = Utils.checkNotNull(data.getCarHang().getDrbrName())
                    + Utils.checkNotNull(data.getCarHang().getCahaType())
                    + Utils.checkNotNull(data.getCahaPlate());
        }
        txt_truck_trailer_info.setText(trailerStr);
    }

    private void updateSex(int position, final String newString) {
        if (data == null) {
            return;
        }
        Map<String, String> map = new BaseMap();
        // Sends the presenter's current selection, converted by TransformUtils.getSexBoolean, as a
        // string.
        map.put("drivSex", "" + TransformUtils.getSexBoolean(selectDelayChangePresneter.getSelectedItemId()));
        map.put("drivId", "" + data.getDrivId());
        RequestHandler.updateDriverDataDetail(map, new CommonCallback<CommonResponse>() {
            @Override
            public void specificOnResponse(String response, CommonResponse commonResponse) {
                // Only status 200 updates txt_sex and shows the success toast, and 111 shows the
                // server's message. Any other code, or a network error, gives no feedback.
                if (commonResponse.getStatusCode() == 200) {
                    Toast.makeText(DriverPersonInfoActivity.this, "资料修改成功", Toast.LENGTH_SHORT).show();
                    txt_sex.setText(newString);
                } else if (commonResponse.getStatusCode() == 111) {
                    ShowToast(commonResponse.getMessage());
                }
            }

            @Override
            public void specificOnError(Throwable throwable) {

            }
        });
    }

    private void updatePhoto(final String severUrl) {
        if (data == null) {
            return;
        }
        Map<String, String> map = new BaseMap();
        // The URL reported by the avatar helper's upload is what gets sent as drivPhoto.
        map.put("drivPhoto", severUrl);
        map.put("drivId", "" + data.getDrivId());
        RequestHandler.updateDriverDataDetail(map, new CommonCallback<UploadAvatarResponse>() {
            @Override
            public void specificOnResponse(String response, UploadAvatarResponse uploadAvatarResponse) {
                if (uploadAvatarResponse.statusCode == 200) {
                    Toast.makeText(DriverPersonInfoActivity.this, "头像修改成功", Toast.LENGTH_SHORT).show();
                    // Saves the returned avatar path under "portrait", the key initData reads, so
                    // the next time this screen opens it loads that image. img_photo is not
                    // reloaded here.
                    preferenceUtils.put("portrait", uploadAvatarResponse.data.avatarUrl);
                } else if (uploadAvatarResponse.statusCode == 111) {
                    ShowToast(uploadAvatarResponse.message);
                }
            }

            @Override
            public void specificOnError(Throwable throwable) {

            }
        });
    }

    private void updateBirthday() {
        if (data == null) {
            return;
        }
        Map<String, String> map = new BaseMap();
        // The date is sent as epoch milliseconds in decimal, the same unit refreshView reads back
        // through new Date(getDrivBirthday()).
        map.put("drivBirthday", "" + datePickerDialog.getCurDate().getTime());
        map.put("drivId", "" + data.getDrivId());
        RequestHandler.updateDriverDataDetail(map, new CommonCallback<CommonResponse>() {
            @Override
            public void specificOnResponse(String response, CommonResponse commonResponse) {
                if (commonResponse.getStatusCode() == 200) {
                    Toast.makeText(DriverPersonInfoActivity.this, "资料修改成功", Toast.LENGTH_SHORT).show();
                    txt_birthday.setText(TransformUtils.getFormatTime5(datePickerDialog.getCurDate().getTime(), TimeUnit.MILLISECOND));
                    // Changes the shared Date in place, so the next click opens the picker on the
                    // saved date.
                    birthday.setTime(datePickerDialog.getCurDate().getTime());
                } else if (commonResponse.getStatusCode() == 111) {
                    ShowToast(commonResponse.getMessage());
                }
            }

            @Override
            public void specificOnError(Throwable throwable) {

            }
        });
    }

    /**
     * updateName, updateCompanyname and updateAddress work the same way: they send drivId with one
     * field and, on status 200, show the value passed through Utils.checkNotNull.
     */
    private void updateName(final String name) {
        if (data == null) {
            return;
        }
        Map<String, String> map = new BaseMap();
        map.put("drivName", name);
        map.put("drivId", "" + data.getDrivId());
        RequestHandler.updateDriverDataDetail(map, new CommonCallback<CommonResponse>() {
            @Override
            public void specificOnResponse(String response, CommonResponse commonResponse) {
                if (commonResponse.getStatusCode() == 200) {
                    Toast.makeText(DriverPersonInfoActivity.this, "资料修改成功", Toast.LENGTH_SHORT).show();
                    txt_name.setText(Utils.checkNotNull(name));
                } else if (commonResponse.getStatusCode() == 111) {
                    ShowToast(commonResponse.getMessage());
                }
            }

            @Override
            public void specificOnError(Throwable throwable) {

            }
        });
    }

    private void updateCompanyname(final String companyName) {
        if (data == null) {
            return;
        }
        Map<String, String> map = new BaseMap();
        map.put("drivSalt", companyName);
        map.put("drivId", "" + data.getDrivId());
        RequestHandler.updateDriverDataDetail(map, new CommonCallback<CommonResponse>() {
            @Override
            public void specificOnResponse(String response, CommonResponse commonResponse) {
                if (commonResponse.getStatusCode() == 200) {
                    Toast.makeText(DriverPersonInfoActivity.this, "资料修改成功", Toast.LENGTH_SHORT).show();
                    txt_coadCompanyname.setText(Utils.checkNotNull(companyName));
                } else if (commonResponse.getStatusCode() == 111) {
                    ShowToast(commonResponse.getMessage());
                }
            }

            @Override
            public void specificOnError(Throwable throwable) {

            }
        });
    }

    private void updateAddress(final String addressStr) {
        if (data == null) {
            return;
        }
        Map<String, String> map = new BaseMap();
        map.put("drivAddress", addressStr);
        map.put("drivId", "" + data.getDrivId());
        RequestHandler.updateDriverDataDetail(map, new CommonCallback<CommonResponse>() {
            @Override
            public void specificOnResponse(String response, CommonResponse commonResponse) {
                if (commonResponse.getStatusCode() == 200) {
                    Toast.makeText(DriverPersonInfoActivity.this, "资料修改成功", Toast.LENGTH_SHORT).show();
                    txt_address.setText(Utils.checkNotNull(addressStr));
                } else if (commonResponse.getStatusCode() == 111) {
                    ShowToast(commonResponse.getMessage());
                }
            }

            @Override
            public void specificOnError(Throwable throwable) {

            }
        });
    }

    /**
     * Turns editing on or off for the name, sex, birthday, company and address rows and for avatar
     * changes, and shows or hides the five arrows to match. The identity row and the two truck
     * pictures are left alone, so they stay clickable.
     */
    private void setEditable(boolean isEditable) {
        avatarGetterAndViewer.setEditable(isEditable);

        lnl_name.setClickable(isEditable);
        lnl_sex.setClickable(isEditable);
        lnl_birthday.setClickable(isEditable);
        lnl_company_name.setClickable(isEditable);
        lnl_address.setClickable(isEditable);

        for (int i = 0; i < imgs_right.length; i++) {
            ViewUtils.visibleOrGone(imgs_right[i], isEditable);
        }
    }

    @Override
    protected void click(View v) {
        Intent intent;
        // These request codes must match onActivityResult: 18 for name, 19 for company name, 13
        // for address and 14 for identity.
        switch (v.getId()) {
            case R.id.lnl_birthday:
                // The picker is reset to the current birthday on each click because refreshView
                // may have replaced the Date object.
                datePickerDialog.setCurDate(birthday);
                datePickerDialog.show();
                break;
            case R.id.lnl_name:
                intent = new Intent(this, EditStrActivity.class);
                // The current text is passed as "str" for EditStrActivity, and onActivityResult
                // reads the edited value back under the same key.
                intent.putExtra("str", txt_name.getText());
                intent.putExtra("str_type", EditStrActivity.StrType.NAME);
                startActivityForResult(intent, 18);
                break;
            case R.id.lnl_company_name:
                intent = new Intent(this, EditStrActivity.class);
                intent.putExtra("str", txt_coadCompanyname.getText());
                intent.putExtra("str_type", EditStrActivity.StrType.COMPANY_NAME);
                startActivityForResult(intent, 19);
                break;
            case R.id.lnl_address:
                intent = new Intent(this, EditStrActivity.class);
                intent.putExtra("str", txt_address.getText());
                intent.putExtra("str_type", EditStrActivity.StrType.ADDRESS);
                startActivityForResult(intent, 13);
                break;

            case R.id.lnl_identiyfy:
                intent = new Intent(this, DriverIdentifyActivity.class);
                // Passes the whole record to the identity screen, and a RESULT_OK return from it
                // triggers a reload.
                intent.putExtra("driver_detail", data);
                startActivityForResult(intent, 14);
                break;
            case R.id.img_head_photo:
                // The large view opens only when a picture path exists. The path is passed as
                // stored, without the ImageBaseUrl prefix used when loading thumbnails.
                if (data != null && data.getDrivHeadPic() != null) {
                    ViewUtils.showBigPic(this, data.getDrivHeadPic());
                }
                break;
            case R.id.img_trailer_photo:
                if (data != null && data.getDrivHangPic() != null) {
                    ViewUtils.showBigPic(this, data.getDrivHangPic());
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A cancelled edit sends nothing to the server.
        if (resultCode == RESULT_OK) {
            String newStr;
            switch (requestCode) {
                case 13://修改地址
                    // If the editor returned no "str" extra, newStr is null and is passed on to
                    // the update method as it is.
                    newStr = data.getStringExtra("str");
                    updateAddress(newStr);
                    break;
                case 14:// 从认证界面返回
                    getDriverDetail();
                    break;
                case 18:
                    newStr = data.getStringExtra("str");
                    updateName(newStr);
                    break;
                case 19:
                    newStr = data.getStringExtra("str");
                    updateCompanyname(newStr);
                    break;
            }
        }
        // The avatar helper receives every result, whatever the request or result code, so it can
        // pick out its own requests.
        avatarGetterAndViewer.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarded so the avatar helper receives the results of the permission requests.
        avatarGetterAndViewer.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
