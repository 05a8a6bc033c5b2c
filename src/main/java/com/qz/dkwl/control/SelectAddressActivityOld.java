/*
 * Lets the user pick a city and then an address, returning the chosen Address to the caller. Two
 * fragments from the layout, the city list and the address suggestions, share one screen, and
 * setState shows one and hides the other. Typing in the city field filters the city list. Picking
 * a city copies the name into both the field and the display label. Typing in the address field
 * searches suggestions within the label's city. Picking a suggestion sends it back under
 * "selected_address" with RESULT_OK and closes. The refreshCity and refreshAddress flags stop the
 * text watchers from firing while text is set from code.
 */
package com.qz.dkwl.control;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.qz.dkwl.R;
import com.qz.dkwl.base.BaseFragmentActivity;
import com.qz.dkwl.model.Address;

@Deprecated
public class SelectAddressActivityOld extends BaseFragmentActivity {

    /**
     * Tapped to switch back to city input. Its width is resized by setState to fit whichever child
     * is showing.
     */
    RelativeLayout rll_select_city;
    /**
     * Read-only city display, visible only while the address is being typed.
     */
    LinearLayout lnl_show_city_name;
    TextView txt_city_name;
    EditText edt_city_name;

    EditText edt_address;
    TextView txt_cancel;
    private SelectCityFragment selectCityFragment;
    private SelectAddressFragment selectAddressFragment;

    /**
     * 状态：0输入地址  1输入城市名称
     */
    public static final int STATE_INPUT_ADRRESS = 0;
    public static final int STATE_INPUT_CITY = 1;
    /**
     * Starts at 0, which equals STATE_INPUT_ADRRESS, so setState with that value is ignored until
     * another state has been set.
     */
    private int state;

    /**
     * Set false around setText calls from code, so afterTextChanged does not start a search for
     * text the user did not type.
     */
    private boolean refreshCity = true;
    private boolean refreshAddress = true;
    /**
     * Default city text, shown in both the editable field and the label until a city is picked.
     */
    private String currentCity = "合肥市";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_address_old);
        initTitleView();
        initView();

    }

    @Override
    protected void initTitleView() {

    }

    @Override
    protected void initView() {

        rll_select_city = (RelativeLayout) findViewById(R.id.rll_select_city);
        lnl_show_city_name = (LinearLayout) findViewById(R.id.lnl_show_city_name);
        edt_city_name = (EditText) findViewById(R.id.edt_city_name);
        edt_address = (EditText) findViewById(R.id.edt_address);
        txt_city_name = (TextView) findViewById(R.id.txt_city_name);

        edt_city_name.setText(currentCity);
        // Puts the cursor after the default text, so typing appends to it.
        edt_city_name.setSelection(edt_city_name.length());
        txt_city_name.setText(currentCity);

        txt_cancel = (TextView) findViewById(R.id.txt_cancel);
        txt_cancel.setOnClickListener(this);

        rll_select_city.setOnClickListener(this);

        //选择城市页面
        selectCityFragment = (SelectCityFragment) getSupportFragmentManager().findFragmentById(R.id.frg_select_city);
        //选择地址页面
        selectAddressFragment = (SelectAddressFragment) getSupportFragmentManager().findFragmentById(R.id.frg_input_address);
        // Opening in city mode works because state is still 0. It also hides the address fragment,
        // which the layout otherwise leaves visible.
        setState(STATE_INPUT_CITY);

        //输入地址
        edt_address.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Fires on every touch event, but setState ignores repeats. Returning false lets
                // the EditText still handle the touch and take focus.
                setState(STATE_INPUT_ADRRESS);
                return false;
            }
        });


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
                // Each edit re-filters the city list with the whole current text.
                if (refreshCity)
                    selectCityFragment.searchCity(s.toString());
            }
        });
        selectCityFragment.setOnCitySelectListener(new SelectCityFragment.OnCitySelectedListener() {
            @Override
            public void onCitySelected(String cityName) {

                // setText calls afterTextChanged synchronously. Without the flag, the list would
                // be filtered down to the chosen name.
                refreshCity = false;
                edt_city_name.setText(cityName);
                edt_city_name.setSelection(edt_city_name.getEditableText().length());
                // The label, not the edit field, is the city used for address searches, so city
                // text typed but never picked does not affect them.
                txt_city_name.setText(cityName);
                refreshCity = true;
            }
        });

        edt_address.addTextChangedListener(new TextWatcher() {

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
                if (refreshAddress && txt_city_name.getText() != null && edt_address.getEditableText() != null) {
                    // Uses the city from the label, so a city must be picked, or the default left
                    // in place, before suggestions match the wanted area.
                    selectAddressFragment.search(txt_city_name.getText().toString(), edt_address.getEditableText().toString());
                }
            }
        });
        selectAddressFragment.setOnAddressSelectedListener(new SelectAddressFragment.OnAddressSelectedListener() {

            @Override
            public void onAddressSelected(Address address) {
                // Blocks the address watcher, so writing the chosen title does not start a new
                // suggestion search.
                refreshAddress = false;
                edt_address.setText(address.getTitle());
                edt_address.setSelection(edt_address.getEditableText().length());
                refreshAddress = true;
                // The caller reads the Address from the "selected_address" extra. Address must be
                // storable in an Intent for putExtra to accept it.
                Intent intent = new Intent();
                intent.putExtra("selected_address", address);
                setResult(RESULT_OK, intent);
                finish();
            }
        });


    }

    @Override
    protected void click(View view) {
        switch (view.getId()) {
            case R.id.txt_cancel:
                // Closes without calling setResult, so the caller gets the platform default
                // RESULT_CANCELED and no data.
                finish();
                break;
            case R.id.rll_select_city:
                setState(STATE_INPUT_CITY);
                break;
        }
    }


    /**
     * Does nothing when the state is unchanged, so repeated touches do not recommit fragment
     * transactions. Values other than the two constants are stored but change no views.
     */
    public void setState(int state) {
        if (this.state != state) {
            this.state = state;
            switch (state) {
                case STATE_INPUT_ADRRESS:
                    lnl_show_city_name.setVisibility(View.VISIBLE);
                    // Narrows the city area to the dimen for the read-only label.
                    rll_select_city.getLayoutParams().width = (int) getResources().getDimension(R.dimen.SelectAddressActivity_lnlShowCityName_width);
                    edt_city_name.setVisibility(View.GONE);
                    getSupportFragmentManager().beginTransaction()
                            .hide(selectCityFragment)
                            .show(selectAddressFragment)
                            .commit();
                    break;
                case STATE_INPUT_CITY:
                    lnl_show_city_name.setVisibility(View.GONE);
                    // Widens the city area to the dimen for the editable field. requestFocus puts
                    // the cursor there so the user can type at once.
                    rll_select_city.getLayoutParams().width = (int) getResources().getDimension(R.dimen.SelectAddressActivity_edtCityName_width);
                    edt_city_name.setVisibility(View.VISIBLE);
                    edt_city_name.requestFocus();
                    getSupportFragmentManager().beginTransaction()
                            .hide(selectAddressFragment)
                            .show(selectCityFragment)
                            .commit();
                    break;
            }
        }
    }
}
