/*
 * Shows a full-screen popup with two linked wheel pickers, one for a province and one for its
 * cities, and hands the confirmed pair to a listener. The constructor inflates the layout, injects
 * the views, and wires the click and scroll-state handlers. setData then fills both wheels and
 * keeps provinceIndex and cityIndex in step with what the user picks. While either wheel is in
 * scroll state 1, confirm is made unclickable, so a wheel that is still moving cannot be
 * confirmed.
 */
package com.qz.dkwl.view;

import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.aigestudio.wheelpicker.WheelPicker;
import com.qz.dkwl.R;
import com.qz.dkwl.model.gsonbean.GetCityPlateResponse;
import com.qz.dkwl.util.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class SelectPlateNumberPopupManager implements View.OnClickListener {
    Activity activity;
    PopupWindow popupWindow;
    List<GetCityPlateResponse.ProvincePlate> provincePlates;
    int provinceIndex;//选中省份的索引
    int cityIndex;//选中城市的索引
    @InjectView(R.id.view_blank)
    View view_blank;
    @InjectView(R.id.wheel_picker_city)
    WheelPicker wheel_picker_city;
    @InjectView(R.id.wheel_picker_province)
    WheelPicker wheel_picker_province;
    @InjectView(R.id.txt_cancel)
    TextView txt_cancel;
    @InjectView(R.id.txt_confirm)
    TextView txt_confirm;
    /**
     * May stay null; confirm then only dismisses the popup.
     */
    OnCitySelectedListener onCitySelectedListener;

    public SelectPlateNumberPopupManager(Activity activity) {
        this.activity = activity;
        View contentView = LayoutInflater.from(activity).inflate(R.layout.popup_select_plate_number, null);
        ButterKnife.inject(this, contentView);
        view_blank.setOnClickListener(this);
        txt_cancel.setOnClickListener(this);
        txt_confirm.setOnClickListener(this);

        // Both dimensions are MATCH_PARENT and the popup is focusable, so it covers the window and
        // view_blank can catch taps outside the pickers to dismiss it.
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        popupWindow.setTouchable(true);
        // Returning false lets every touch go on to the popup's own views as usual.
        popupWindow.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }
        });
        popupWindow.setAnimationStyle(android.R.style.Animation_InputMethod);

        wheel_picker_city.setOnWheelChangeListener(new WheelPicker.OnWheelChangeListener() {
            @Override
            public void onWheelScrolled(int offset) {

            }

            @Override
            public void onWheelSelected(int position) {

            }

            @Override
            public void onWheelScrollStateChanged(int state) {
                // State 0 re-enables confirm and state 1 disables it. Any other state leaves
                // clickability as it was.
                if(state == 0){
                    txt_confirm.setClickable(true);
                }else if(state == 1){
                    txt_confirm.setClickable(false);
                }
            }
        });

        wheel_picker_province.setOnWheelChangeListener(new WheelPicker.OnWheelChangeListener() {
            @Override
            public void onWheelScrolled(int offset) {

            }

            @Override
            public void onWheelSelected(int position) {

            }

            @Override
            public void onWheelScrollStateChanged(int state) {
                if(state == 0){
                    txt_confirm.setClickable(true);
                }else if(state == 1){
                    txt_confirm.setClickable(false);
                }
            }
        });
    }

    public void showPopupWindow(){
        // Anchored to the activity's decor view at the bottom with zero offsets.
        popupWindow.showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM,0,0);
    }

    public void dismissPopopWindow(){
        popupWindow.dismiss();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.txt_cancel:
                dismissPopopWindow();
                break;
            case R.id.view_blank:
                dismissPopopWindow();
                break;
            case R.id.txt_confirm:
                // Needs setData to have run, since provincePlates is read here. If the chosen
                // province has no cities, for example a size of 0, only a log line is written and
                // the popup stays open.
                if(provincePlates.get(provinceIndex).getCityPlates().size()==0){
                    LogUtils.i("error",this.getClass().getSimpleName()+"城市列表为空");
                }else{
                    // The popup is dismissed before the listener runs, so the callback sees it
                    // already closed.
                    dismissPopopWindow();
                    if(onCitySelectedListener != null){
                        onCitySelectedListener.onCitySelected(provinceIndex,provincePlates.get(provinceIndex),cityIndex,provincePlates.get(provinceIndex).getCityPlates().get(cityIndex));
                    }
                }
                break;
        }
    }

    /**
     * The city wheel starts with the cities of province 0. Each call registers new item listeners
     * that replace the earlier ones.
     */
    public void setData(List<GetCityPlateResponse.ProvincePlate> provincePlates){
        this.provincePlates = provincePlates;

        wheel_picker_province.setData(getProvinceStrList());
        wheel_picker_city.setData(getCityStrList(0));

        wheel_picker_province.setOnItemSelectedListener(new WheelPicker.OnItemSelectedListener() {
            @Override
            public void onItemSelected(WheelPicker picker, Object data, int position) {
                // The province index is stored, then the city wheel's data is swapped and it is
                // moved to row 0. cityIndex is reset to match, so confirm never pairs the new
                // province with an old city row.
                provinceIndex = position;
                wheel_picker_city.setData(getCityStrList(position));
                wheel_picker_city.setSelectedItemPosition(0);
                cityIndex = 0;
            }
        });
        wheel_picker_city.setOnItemSelectedListener(new WheelPicker.OnItemSelectedListener() {
            @Override
            public void onItemSelected(WheelPicker picker, Object data, int position) {
                cityIndex = position;
            }
        });
    }

    private List<String> getProvinceStrList(){
        List<String> provinceStrList = new ArrayList<>();
        for(int i=0;i<provincePlates.size();i++){
            GetCityPlateResponse.ProvincePlate provincePlate = provincePlates.get(i);
            // Each label is the short form followed by the name in brackets, so short "A" with
            // name "B" shows as "A(B)".
            StringBuffer sb = new StringBuffer(provincePlate.getArprShort()).append("(").append(provincePlate.getArprName()).append(")");
            provinceStrList.add(sb.toString());
        }
        return provinceStrList;
    }

    private List<String> getCityStrList(int index){
        List<String> cityStrList = new ArrayList<>();
        // An index out of range yields an empty list. For an empty provincePlates and index 0, the
        // test 0 <= -1 fails and the city wheel is left empty.
        if(index >= 0 && index <= provincePlates.size()-1){
            for(int i=0;i<provincePlates.get(index).getCityPlates().size();i++){
                GetCityPlateResponse.CityPlate cityPlate = provincePlates.get(index).getCityPlates().get(i);
                StringBuffer sb = new StringBuffer(cityPlate.getArcpPlate()).append("(").append(cityPlate.getArcpName()).append(")");
                cityStrList.add(sb.toString());
            }
        }
        return cityStrList;
    }

    /**
     * Receives both the indices and the objects they select in provincePlates.
     */
    public interface OnCitySelectedListener{
        void onCitySelected(int provinceIndex,GetCityPlateResponse.ProvincePlate provincePlate,int cityIndex,GetCityPlateResponse.CityPlate cityPlate);
    }

    public void setOnCitySelectedListener(OnCitySelectedListener onCitySelectedListener){
        this.onCitySelectedListener = onCitySelectedListener;
    }
}
