/*
 * City chooser used as a fragment inside SelectAddressActivityOld. It shows a letter-indexed city
 * list and a row for the current city. Picking a city in the list or tapping that row reports a
 * city name through OnCitySelectedListener. searchCity forwards filter text to the list and works
 * only after initView has bound the views.
 */
package com.qz.dkwl.control;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.aigestudio.wheelpicker.WheelPicker;
import com.qz.dkwl.R;
import com.qz.dkwl.base.BaseFragment;
import com.qz.dkwl.model.City;
import com.qz.dkwl.util.PreferenceUtils;
import com.qz.dkwl.view.SelectorCityByLetter;

/**
 * 选择城市页面
 */
@Deprecated
public class SelectCityFragment extends BaseFragment {

    @InjectView(R.id.selectorByLetter)
    SelectorCityByLetter selectorByLetter;
    @InjectView(R.id.txt_current)
    TextView txt_current;
    @InjectView(R.id.lnl_current)
    LinearLayout lnl_current;
    OnCitySelectedListener onCitySelectListener;
    /**
     * Default city text. setCurrentCity can replace it before or after the view exists.
     */
    private String currentCity = "合肥市";

    private boolean scrolling = false;
    private WheelPicker wheel_province, wheel_city;

    boolean refresh = true;
    PreferenceUtils preferenceUtils;

    /**
     * Safe to call before the view is built: the value is stored and then shown by initView.
     */
    public void setCurrentCity(String currentCity) {
        this.currentCity = currentCity;
        if (txt_current != null)
            txt_current.setText(currentCity);

    }

    public void setOnCitySelectListener(OnCitySelectedListener onCitySelectListener) {
        this.onCitySelectListener = onCitySelectListener;
    }

    @Override
    protected View setBaseView() {
        baseView = LayoutInflater.from(context).inflate(R.layout.fragment_select_city, null);
        return baseView;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {

        // Binds the fields from the inflated baseView. Everything below, and searchCity, depends
        // on this having run.
        ButterKnife.inject(this, baseView);

        selectorByLetter.setOnSelectedLisener(new SelectorCityByLetter.OnSelectedLisener() {
            @Override
            public void onSelected(Object o) {
                // The selector hands back an Object, and this cast expects a City.
                City city = (City) o;
                if (onCitySelectListener != null)
                    onCitySelectListener.onCitySelected(city.getName());
            }
        });

        // Applies the value stored by setCurrentCity or the default.
        txt_current.setText(currentCity);

        lnl_current.setOnClickListener(this);

    }

    public void searchCity(String keyword) {
        selectorByLetter.search(keyword);
    }

    @Override
    protected void click(View view) {
        switch (view.getId()) {
            case R.id.lnl_current:
                if (onCitySelectListener != null)
                    onCitySelectListener.onCitySelected(txt_current.getText().toString());
                break;
        }
    }

    public interface OnCitySelectedListener {
        public void onCitySelected(String cityName);
    }

}
