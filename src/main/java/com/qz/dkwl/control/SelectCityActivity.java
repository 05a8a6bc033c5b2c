/*
 * Full-screen city picker that returns the chosen city name to the caller. The caller may pass
 * "current_city". When present, it is shown as a tappable shortcut. Typing filters the
 * letter-indexed selector. Picking a city from it, or tapping the shortcut, goes through
 * onReturnData, which sends the name back as "selected_city" with RESULT_OK and closes.
 */
package com.qz.dkwl.control;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.qz.dkwl.R;
import com.qz.dkwl.base.BaseFragmentActivity;
import com.qz.dkwl.model.City;
import com.qz.dkwl.util.ViewUtils;
import com.qz.dkwl.view.SelectorCityByLetter;
import com.qz.dkwl.view.TopTitleBar;

public class SelectCityActivity extends BaseFragmentActivity {

    /**
     * Null when the caller passed no "current_city" extra. The shortcut row then stays hidden.
     */
    String currentCityStr;

    @InjectView(R.id.topTitleBar)
    TopTitleBar topTitleBar;
    @InjectView(R.id.edt_city_name)
    EditText edt_city_name;
    @InjectView(R.id.txt_cancel)
    TextView txt_cancel;
    @InjectView(R.id.txt_current)
    TextView txt_current;
    @InjectView(R.id.selectorByLetter)
    SelectorCityByLetter selectorByLetter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_city);
        // Has to come before initView, which uses the injected fields right away.
        ButterKnife.inject(this);
        // Runs before initView, because initView decides whether to show the shortcut from
        // currentCityStr.
        initData();
        initTitleView();
        initView();
    }

    private void initData() {
        currentCityStr = getIntent().getStringExtra("current_city");
    }

    @Override
    protected void initTitleView() {

    }

    @Override
    protected void initView() {

        edt_city_name.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each edit filters the selector with the whole text, including an empty string
                // after the field is cleared.
                selectorByLetter.search(s.toString());
            }
        });

        txt_cancel.setOnClickListener(this);

        // Hidden when there is no current city. The click listener is attached only in the
        // non-null case, so the shortcut never returns null.
        ViewUtils.visibleOrGone(txt_current, currentCityStr != null);
        if (currentCityStr != null) {
            txt_current.setText("当前城市：" + currentCityStr);
            txt_current.setOnClickListener(this);
        }

        selectorByLetter.setOnSelectedLisener(new SelectorCityByLetter.OnSelectedLisener() {
            @Override
            public void onSelected(Object o) {
                // The selector reports an untyped Object, and this cast expects a City.
                City city = (City) o;
                onReturnData(city.getName());
            }
        });
    }

    @Override
    protected void click(View view) {
        switch (view.getId()) {
            case R.id.txt_cancel:
                // Closes with no setResult call, so the caller sees RESULT_CANCELED and no data.
                finish();
                break;
            case R.id.txt_current:
                onReturnData(currentCityStr);
                break;
        }
    }

    /**
     * Both selection paths end here, so the result key and RESULT_OK are set in one place.
     */
    public void onReturnData(String cityStr) {
        Intent data = new Intent();
        data.putExtra("selected_city", cityStr);
        setResult(RESULT_OK, data);
        finish();
    }
}
