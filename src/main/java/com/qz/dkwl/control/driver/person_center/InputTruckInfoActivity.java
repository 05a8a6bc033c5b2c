/*
 * Edits a truck's (or, with truck_type 1, a trailer's) brand model and plate number and returns
 * the updated TruckInfo to the caller. onCreate reads the truck_info and truck_type extras before
 * building the title and views, and prefills both rows when a truck was passed in. Tapping the
 * model row opens ChooseTruckActivity for a result; tapping the plate row shows a province and
 * city picker whose data is fetched when the screen opens. Save validates the model, area and
 * five-character plate, writes area plus typed characters as the plate number, and finishes with
 * RESULT_OK.
 */
package com.qz.dkwl.control.driver.person_center;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.qz.dkwl.R;
import com.qz.dkwl.base.BaseFragmentActivity;
import com.qz.dkwl.http.BaseMap;
import com.qz.dkwl.http.CommonCallback;
import com.qz.dkwl.http.RequestHandler;
import com.qz.dkwl.model.gsonbean.GetCityPlateResponse;
import com.qz.dkwl.model.gsonbean.TruckInfo;
import com.qz.dkwl.util.Utils;
import com.qz.dkwl.util.input_filter.NumberLetterFilter;
import com.qz.dkwl.view.ClearEditText;
import com.qz.dkwl.view.SelectPlateNumberPopupManager;
import com.qz.dkwl.view.TopTitleBar;

import java.util.Map;

public class InputTruckInfoActivity extends BaseFragmentActivity {

    @InjectView(R.id.topTitleBar)
    TopTitleBar topTitleBar;
    @InjectView(R.id.lnl_brand_model)
    LinearLayout lnl_brand_model; // 型号布局
    @InjectView(R.id.txt_brand_model)
    TextView txt_brand_model;
    @InjectView(R.id.lnl_plate_number)
    LinearLayout lnl_plate_number; // 车牌布局
    @InjectView(R.id.txt_area)
    TextView txt_area;
    @InjectView(R.id.img_hide_show)
    ImageView img_hide_show;
    @InjectView(R.id.clearEditText_plate_number)
    ClearEditText clearEditText_plate_number;

    /**
     * Created in initView; getCityPlate fills it with data when the response arrives.
     */
    SelectPlateNumberPopupManager selectPlateNumberPopupManager;

    /**
     * Null until passed in or returned by ChooseTruckActivity; saving is refused while it is null.
     */
    TruckInfo truckInfo;
    /**
     * 0 when the extra is missing, and 1 selects the trailer title. It is forwarded unchanged to
     * ChooseTruckActivity.
     */
    int truckType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_input_truck_info);
        ButterKnife.inject(this);
        // Runs first because the title depends on truckType and initView's prefill depends on
        // truckInfo.
        initData();
        initTitleView();
        initView();
    }

    private void initData() {
        truckInfo = (TruckInfo) this.getIntent().getSerializableExtra("truck_info");
        truckType = this.getIntent().getIntExtra("truck_type", 0);
    }

    @Override
    protected void initTitleView() {
        // 1 表示车挂
        if (truckType == 1) {
            topTitleBar.setTitleText("车挂信息");
        } else {
            topTitleBar.setTitleText("车辆信息");
        }
        topTitleBar.setRightText("保存");
        topTitleBar.setRightOnclickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveTruckInfo();
            }
        });
    }

    private void saveTruckInfo() {
        // Checks run in order and the first failure shows a toast and returns without saving or
        // finishing.
        if (truckInfo == null) {
            Toast.makeText(InputTruckInfoActivity.this, "请选择品牌型号", Toast.LENGTH_SHORT).show();
        } else if (txt_area.getText() == null || "".equals(txt_area.getText())) {
            Toast.makeText(InputTruckInfoActivity.this, "请选择地区", Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(clearEditText_plate_number.getEdt().getText().toString().trim())) {
            Toast.makeText(InputTruckInfoActivity.this, "请输入车牌号", Toast.LENGTH_SHORT).show();
        } else if (clearEditText_plate_number.getEdt().getText().toString().trim().length() < 5) {
            Toast.makeText(InputTruckInfoActivity.this, "请输入正确的车牌号", Toast.LENGTH_SHORT).show();
        } else {

            InputMethodManager mInputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            // Hides the keyboard from the focused view before the screen closes.
            mInputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);

            // Stores the area prefix followed by the typed characters, so an area of two
            // characters plus "12345" gives a seven-character plate number.
            truckInfo.setPlateNumber(txt_area.getText() + clearEditText_plate_number.getEditableText().toString());

            Intent data = new Intent();
            data.putExtra("truck_info", truckInfo);
            // The caller reads the updated truck under the same "truck_info" key.
            setResult(RESULT_OK, data);
            finish();
        }
    }

    @Override
    protected void initView() {
        // NumberLetterFilter is applied first, then LengthFilter(5) caps input at five characters,
        // which the save check relies on.
        clearEditText_plate_number.getEdt().setFilters(new InputFilter[]{new NumberLetterFilter(), new InputFilter.LengthFilter(5)});
        if (truckInfo != null) {
            refreshBrandModel(truckInfo);
            refreshPlate(truckInfo);
        }
        lnl_brand_model.setOnClickListener(this);
        lnl_plate_number.setOnClickListener(this);
        selectPlateNumberPopupManager = new SelectPlateNumberPopupManager(this);
        selectPlateNumberPopupManager.setOnCitySelectedListener(new SelectPlateNumberPopupManager.OnCitySelectedListener() {
            @Override
            public void onCitySelected(int provinceIndex, GetCityPlateResponse.ProvincePlate provincePlate, int cityIndex, GetCityPlateResponse.CityPlate cityPlate) {
                txt_area.setText(provincePlate.getArprShort() + cityPlate.getArcpPlate());
            }
        });
        // Called last so the manager and its listener exist before the response can arrive.
        getCityPlate();
    }

    private void getCityPlate() {
        Map<String, String> params = new BaseMap();
        RequestHandler.getCityPlate(params, new CommonCallback<GetCityPlateResponse>() {
            @Override
            public void specificOnResponse(String s, GetCityPlateResponse getCityPlateResponse) {
                // Until this response arrives, the picker has no data set by this class.
                selectPlateNumberPopupManager.setData(getCityPlateResponse.getData());
            }

            @Override
            public void specificOnError(Throwable throwable) {

            }
        });
    }

    private void refreshBrandModel(TruckInfo truck) {
        txt_brand_model.setText(Utils.checkNotNull(truck.getDrbrName()) + Utils.checkNotNull(truck.getDrbrModel()));
    }

    private void refreshPlate(TruckInfo truck) {
        String plateNumber = Utils.checkNotNull(truck.getPlateNumber());
        // The first two characters go to the area and the rest to the input: "AB12345" gives "AB"
        // and "12345". Math.min keeps substring in range for shorter values, so "A" gives area "A"
        // and an empty input.
        int split = Math.min(2, plateNumber.length());
        txt_area.setText(plateNumber.substring(0, split));
        clearEditText_plate_number.getEdt().setText(plateNumber.substring(split));
        // Places the cursor after the prefilled characters.
        clearEditText_plate_number.getEdt().setSelection(clearEditText_plate_number.getEdt().length());
    }

    @Override
    protected void click(View v) {
        switch (v.getId()) {
            case R.id.lnl_brand_model: // 选择型号
                Intent intent = new Intent(this, ChooseTruckActivity.class);
                intent.putExtra("truck_type", truckType);
                intent.putExtra("truck_info", truckInfo);
                // 17 is the request code that onActivityResult matches.
                startActivityForResult(intent, 17);
                break;
            case R.id.lnl_plate_number: // 选择城市车牌
                selectPlateNumberPopupManager.showPopupWindow();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled choice keeps the previous truckInfo. A new choice refreshes only the model
        // text and leaves the area and plate input as they were.
        if (requestCode == 17 && resultCode == RESULT_OK) {
            truckInfo = (TruckInfo) data.getSerializableExtra("truck_info");
            refreshBrandModel(truckInfo);
        }
    }
}
