/*
 * Lists truck brands grouped by letter for the truck type carried in the "truck_info" argument;
 * picking one pushes ChooseTruckModelFragment with that same TruckInfo, now holding the brand.
 * setBaseView inflates and injects the views, initData reads the argument and creates the empty
 * section list, and initView binds the adapter to that list and then requests the brands. The
 * response refills the shared list in place and notifies the adapter, so initView depends on
 * initData having run first.
 */
package com.qz.dkwl.control.driver.person_center;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.qz.dkwl.R;
import com.qz.dkwl.adapter.TruckInfoAdapter;
import com.qz.dkwl.base.BaseFragment;
import com.qz.dkwl.http.BaseMap;
import com.qz.dkwl.http.CommonCallback;
import com.qz.dkwl.http.RequestHandler;
import com.qz.dkwl.model.Section;
import com.qz.dkwl.model.gsonbean.GetTruckTypeResponse;
import com.qz.dkwl.model.gsonbean.TruckInfo;
import com.qz.dkwl.util.LogUtils;
import com.qz.dkwl.view.SelectorByLetter;
import com.qz.dkwl.view.TopTitleBar;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 功能：车辆品牌选择
 */
public class ChooseTruckBrandFragment extends BaseFragment{
    @InjectView(R.id.topTitleBar)
    TopTitleBar topTitleBar;

    @InjectView(R.id.selectorByLetter)
    SelectorByLetter<TruckInfo> selectorByLetter;

    private TruckInfoAdapter adapter;

    /**
     * Created in initData and handed to the adapter in initView; the response only changes its
     * contents, so the adapter keeps a valid reference.
     */
    List<Section<TruckInfo>> sections;

    List<TruckInfo> truckInfos = new ArrayList<>();

    /**
     * The argument object itself, which receives the chosen brand and is passed on to the model
     * screen.
     */
    TruckInfo truckInfo;

    @Override
    protected View setBaseView() {
        baseView = LayoutInflater.from(context).inflate(R.layout.fragment_choose_truck_brand, null);
        ButterKnife.inject(this, baseView);
        return baseView;
    }

    @Override
    protected void initData() {
        // Expects a TruckInfo stored under "truck_info"; when it is absent the method logs and
        // returns early, and sections is never created.
        truckInfo  = (TruckInfo) getArguments().getSerializable("truck_info");
        if (null == truckInfo){
            LogUtils.i("error","数据传递出错");
            return;
        }
        sections = new ArrayList<Section<TruckInfo>>();
    }

    @Override
    protected void initView() {
        adapter = new TruckInfoAdapter(getActivity(),sections);
        selectorByLetter.setAdapter(adapter);
        selectorByLetter.setOnSelectedLisener(new SelectorByLetter.OnSelectedLisener() {
            @Override
            public void onSelected(Object obj) {
                // Only a ChooseTruckActivity host reacts, because addFragment is called on it;
                // under any other host a selection does nothing.
                if(getActivity() instanceof  ChooseTruckActivity){
                    ChooseTruckActivity activity = (ChooseTruckActivity) getActivity();
                    ChooseTruckModelFragment fragment = new ChooseTruckModelFragment();
                    Bundle bundle = new Bundle();
                    TruckInfo selectedTruckInfo = (TruckInfo)obj;
                    // The brand name and id are copied into the argument object instead of passing
                    // the picked item on, so the truck type already set in it reaches the model
                    // screen unchanged.
                    truckInfo.setDrbrName(selectedTruckInfo.getDrbrName());
                    truckInfo.setDrbrId(selectedTruckInfo.getDrbrId());
                    bundle.putSerializable("truck_info",truckInfo);
                    fragment.setArguments(bundle);
                    activity.addFragment(fragment);
                }
            }
        });
        // The request goes out only after the adapter is bound, so the response's
        // notifyDataSetChanged reaches a list that is already attached.
        getAppTrucksBrands();
    }

    private void getAppTrucksBrands(){
        Map<String, String> map = new BaseMap();
        // The truck type is sent as a decimal string; type 2 becomes "2".
        map.put("type", truckInfo.getTruckType()+"");
        RequestHandler.getAppTrucksBrands(map,new CommonCallback<GetTruckTypeResponse>(){
            @Override
            public void specificOnResponse(String url, GetTruckTypeResponse response) {
                convertToSections(response);
                adapter.notifyDataSetChanged();

            }

            // A failed request is ignored, and the list keeps whatever it showed before.
            @Override
            public void specificOnError(Throwable error) {

            }
        });
    }

    /**
     * Each element of data is a one-key map whose key becomes a section header and whose value
     * becomes that section's rows. For example, [{"A":[x,y]},{"B":[z]}] gives section A with two
     * rows and section B with one. Only the first entry of each map is read, and an empty map
     * makes next() throw NoSuchElementException.
     */
    private void convertToSections(GetTruckTypeResponse response){
        // Clearing first makes a repeated response replace the sections instead of appending
        // duplicates.
        sections.clear();
        List<Map<String,List<TruckInfo>>> datas = response.getData();
        for (Map<String,List<TruckInfo>> map:datas){
            Map.Entry<String,List<TruckInfo>> item = map.entrySet().iterator().next();
            sections.add(new Section(item.getKey(),item.getValue()));
        }
    }

    @Override
    protected void click(View v) {

    }
}
