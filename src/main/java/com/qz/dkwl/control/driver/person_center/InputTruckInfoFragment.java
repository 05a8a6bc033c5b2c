/*
 * Lets the user enter a plate number in two parts, region and number, for a TruckInfo passed in
 * the fragment arguments under "truck_info". setBaseView inflates the layout and binds the views,
 * initData reads the TruckInfo, and initView uses it to set up the title bar. Saving joins the two
 * parts into the plate number, returns the object to the calling activity as a RESULT_OK extra and
 * finishes the activity.
 */
package com.qz.dkwl.control.driver.person_center;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.qz.dkwl.R;
import com.qz.dkwl.base.BaseFragment;
import com.qz.dkwl.model.gsonbean.TruckInfo;
import com.qz.dkwl.util.LogUtils;
import com.qz.dkwl.view.TopTitleBar;

@Deprecated
public class InputTruckInfoFragment extends BaseFragment{
    @InjectView(R.id.topTitleBar)
    TopTitleBar topTitleBar;
    @InjectView(R.id.txt_sub_title)
    TextView txt_sub_title;
    @InjectView(R.id.edt_area)
    EditText edt_area;
    @InjectView(R.id.edt_number)
    EditText edt_number;
    TruckInfo truckInfo;
    @Override
    protected View setBaseView() {
        baseView = LayoutInflater.from(context).inflate(R.layout.fragment_input_truck_info, null);
        ButterKnife.inject(this, baseView);
        return baseView;
    }

    @Override
    protected void initData() {
        // A missing or incomplete TruckInfo is only logged, and the fragment keeps working with a
        // null or partial object.
        truckInfo = (TruckInfo) getArguments().getSerializable("truck_info");
        if (truckInfo==null || truckInfo.getDrbrName()==null || truckInfo.getDrbrModel()==null) {
            LogUtils.i("error","车辆信息传递出错");
        }
    }

    @Override
    protected void initView() {
        //判断车头、挂车
        if (truckInfo!=null && truckInfo.getTruckType()==1) {
            txt_sub_title.setText("车挂车牌号");
        }
        topTitleBar.setRightText("保存");
        topTitleBar.setBtnLeftOnclickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getFragmentManager().popBackStack();
            }
        });
        topTitleBar.setRightOnclickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both fields are checked after trimming, so whitespace-only input counts as
                // empty, but the saved value uses the untrimmed text: area " X" and number "123 "
                // store " X123 ".
                if (TextUtils.isEmpty(edt_area.getText().toString().trim())) {
                    Toast.makeText(context,"请输入地区",Toast.LENGTH_SHORT).show();
                }else if (TextUtils.isEmpty(edt_number.getText().toString().trim()))
                {
                      Toast.makeText(context,"请输入车牌号",Toast.LENGTH_SHORT).show();
                }else {
                    // With no TruckInfo, the activity still finishes, but it sets no result.
                    if (truckInfo!=null) {
                        truckInfo.setPlateNumber(edt_area.getEditableText().toString()+edt_number.getEditableText().toString());
                        Intent intent = new Intent();
                        intent.putExtra("truck_info", truckInfo);
                        getActivity().setResult(Activity.RESULT_OK,intent);
                    }
                    getActivity().finish();
                }
            }
        });
    }
    @Override
    protected void click(View view) {

    }
}
