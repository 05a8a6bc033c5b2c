/*
 * Shows Baidu map suggestion results as a tappable list of Address objects. search sends a request
 * for a keyword within a city. The reply arrives through the callback set up in initView. That
 * callback rebuilds the shared addresses list, which the adapter also reads, and then refreshes
 * the list. Tapping a row passes that Address to the registered listener. search works only after
 * initView has created the SuggestionSearch and before onDestroyView releases it.
 */
package com.qz.dkwl.control;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.baidu.mapapi.search.sug.OnGetSuggestionResultListener;
import com.baidu.mapapi.search.sug.SuggestionResult;
import com.baidu.mapapi.search.sug.SuggestionSearch;
import com.baidu.mapapi.search.sug.SuggestionSearchOption;
import com.qz.dkwl.R;
import com.qz.dkwl.adapter.SearchedAddressAdapter;
import com.qz.dkwl.base.BaseFragment;
import com.qz.dkwl.model.Address;
import com.qz.dkwl.model.ConvertLatLng;

import java.util.ArrayList;
import java.util.List;

@Deprecated
public class SelectAddressFragment extends BaseFragment {

    ListView lsv_search_result;
    SearchedAddressAdapter adapter;
    SuggestionSearch suggestionSearch;
    OnAddressSelectedListener onAddressSelectedListener;
    /**
     * Shared with the adapter and the click handler, so a row position indexes straight into this
     * list.
     */
    List<Address> addresses = new ArrayList<Address>();

    public void setOnAddressSelectedListener(OnAddressSelectedListener onAddressSelectedListener) {
        this.onAddressSelectedListener = onAddressSelectedListener;
    }

    @Override
    protected View setBaseView() {

        baseView = LayoutInflater.from(context).inflate(R.layout.fragment_input_address, null);
        return baseView;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {

        lsv_search_result = (ListView) baseView.findViewById(R.id.lsv_search_result);
        // The adapter is given this same list instance, which is why later clear/add calls plus
        // notifyDataSetChanged are enough to redraw.
        adapter = new SearchedAddressAdapter(getActivity(), addresses);
        lsv_search_result.setAdapter(adapter);

        lsv_search_result.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Taps before a listener is set are ignored.
                if (onAddressSelectedListener != null)
                    onAddressSelectedListener.onAddressSelected(addresses.get(position));
            }
        });

        suggestionSearch = SuggestionSearch.newInstance();
        suggestionSearch.setOnGetSuggestionResultListener(new OnGetSuggestionResultListener() {

            @Override
            public void onGetSuggestionResult(SuggestionResult suggestionResult) {
                // A null result, or one without suggestions, leaves the previous list on screen
                // instead of clearing it.
                if (suggestionResult != null && suggestionResult.getAllSuggestions() != null) {

                    addresses.clear();
                    for (int i = 0; i < suggestionResult.getAllSuggestions().size(); i++) {
                        SuggestionResult.SuggestionInfo suggestionInfo = suggestionResult.getAllSuggestions().get(i);
                        // Suggestions without coordinates are dropped, so the list can be shorter
                        // than the response and every shown Address has a location.
                        if (suggestionInfo.pt != null) {
                            ConvertLatLng convertLatLng = new ConvertLatLng(suggestionInfo.pt.latitude, suggestionInfo.pt.longitude);
                            // The first value is the bare suggestion key. The second joins city,
                            // district and key with no separators.
                            addresses.add(new Address(suggestionInfo.key, suggestionInfo.city + suggestionInfo.district + suggestionInfo.key, convertLatLng));
                        }
                    }
                    adapter.notifyDataSetChanged();
                }
            }
        });


    }

    public void search(String city, String keyword) {
        // Asynchronous: results come back through onGetSuggestionResult, not as a return value. A
        // newer reply replaces an older one in the list.
        suggestionSearch.requestSuggestion((new SuggestionSearchOption()).city(city).keyword(keyword));
    }

    @Override
    public void onDestroyView() {
        // Releases the search object with the view and nulls it, so a search call after this point
        // fails.
        if (suggestionSearch != null) {
            suggestionSearch.destroy();
            suggestionSearch = null;
        }
        super.onDestroyView();
    }

    @Override
    protected void click(View view) {

    }

    public interface OnAddressSelectedListener {
        public void onAddressSelected(Address address);
    }
}
