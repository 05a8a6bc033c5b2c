/*
 * Looks up places as the user types, using a Baidu POI search in the city shown in txt_city_name,
 * and lists the hits under the input. Each edit, while refresh is true, starts a search. The
 * result callback refills the shared addresses list and notifies the adapter, which reads the same
 * list. Tapping a row writes that place's address back into the input with refresh off, so the
 * write starts no new search. Then it notifies the listener and hides the list. getFirstAddress
 * lets a caller use the top hit without tapping.
 */
package com.qz.dkwl.presenter;

import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener;
import com.baidu.mapapi.search.poi.PoiCitySearchOption;
import com.baidu.mapapi.search.poi.PoiDetailResult;
import com.baidu.mapapi.search.poi.PoiIndoorResult;
import com.baidu.mapapi.search.poi.PoiResult;
import com.baidu.mapapi.search.poi.PoiSearch;
import com.qz.dkwl.adapter.SearchedAddressAdapter;
import com.qz.dkwl.model.Address;
import com.qz.dkwl.model.ConvertLatLng;
import com.qz.dkwl.util.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class SelectAddressPresenter {
    Context context;
    EditText edt;
    TextView txt_city_name;
    ListView lsv;

    /**
     * Shared with the adapter and cleared in place, so adapter rows and list indices always match
     * positions in the ListView.
     */
    List<Address> addresses = new ArrayList<Address>();
    private PoiSearch mPoiSearch;
    SearchedAddressAdapter adapter;
    OnAddressSelectedListener onAddressSelectedListener;
    /**
     * Turned off while text is set in code, so afterTextChanged does not start a search for that
     * text.
     */
    boolean refresh = true;

    public SelectAddressPresenter(Context context, EditText edt, TextView txt_city_name, ListView lsv) {
        this.context = context;
        this.edt = edt;
        this.txt_city_name = txt_city_name;
        this.lsv = lsv;
        init();
    }

    public void setOnAddressSelectedListener(OnAddressSelectedListener onAddressSelectedListener) {
        this.onAddressSelectedListener = onAddressSelectedListener;
    }

    private void init() {
        adapter = new SearchedAddressAdapter(context, addresses);
        lsv.setAdapter(adapter);
        // Text input that may wrap across lines.
        edt.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
        edt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (refresh) {
                    lsv.setVisibility(View.VISIBLE);
                    search(txt_city_name.getText().toString(), edt.getEditableText().toString());
                }
            }
        });

        lsv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                Address address = addresses.get(position);
                // Prevents the setText below from triggering a search and reopening the list;
                // refresh is set back on afterwards.
                refresh = false;
                edt.setText(address.getAddress());
                // Puts the cursor at the end of the inserted address.
                edt.setSelection(edt.length());
                if (onAddressSelectedListener != null)
                    onAddressSelectedListener.onAddressSelected(position, address);
                refresh = true;
                lsv.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Does nothing for an empty keyword, so clearing the input leaves the previous results in the
     * list. Results arrive later through the callback, not as a return value.
     */
    public void search(String cityName, String address) {

        if (!"".equals(address)) {
            // One PoiSearch is created lazily and reused; each call replaces its result listener.
            if (mPoiSearch == null)
                mPoiSearch = PoiSearch.newInstance();

            OnGetPoiSearchResultListener onGetPoiSearchResultListener = new OnGetPoiSearchResultListener() {
                @Override
                public void onGetPoiResult(PoiResult poiResult) {
                    //获取POI检索结果
                    if (poiResult.error != SearchResult.ERRORNO.NO_ERROR) {
                        addresses.clear();
                        adapter.notifyDataSetChanged();
                        LogUtils.i("error", "地址检索失败");
                    } else {// 正常返回结果的时候，此处可以获得很多相关信息
                        addresses.clear();
                        for (PoiInfo poiInfo : poiResult.getAllPoi()) {
                            // Hits without coordinates are dropped, so the list can be shorter
                            // than the raw result and every Address carries a location.
                            if (poiInfo.location != null) {
                                ConvertLatLng convertLatLng = new ConvertLatLng(poiInfo.location.latitude, poiInfo.location.longitude);
                                addresses.add(new Address(poiInfo.name, poiInfo.address, "", poiInfo.city, convertLatLng));
                            }
                        }
                        adapter.notifyDataSetChanged();
                    }
                }

                @Override
                public void onGetPoiDetailResult(PoiDetailResult poiDetailResult) {
                }

                @Override
                public void onGetPoiIndoorResult(PoiIndoorResult poiIndoorResult) {

                }
            };
            mPoiSearch.setOnGetPoiSearchResultListener(onGetPoiSearchResultListener);
            mPoiSearch.searchInCity((new PoiCitySearchOption()).city(cityName).keyword(address));
        }
    }


    /**
     * Returns null when the last search gave no hits or none has run.
     */
    public Address getFirstAddress() {
        return addresses.size() == 0 ? null : addresses.get(0);
    }

    public void closeSearchResult() {
        lsv.setVisibility(View.GONE);
    }

    /**
     * Lets callers suppress the search while they fill the input in code.
     */
    public void setRefresh(boolean refresh) {
        this.refresh = refresh;
    }

    public interface OnAddressSelectedListener {
        void onAddressSelected(int postion, Address address);
    }
}
