/*
 * Lists truck models for the brand and truck type in the "truck_info" argument and returns the
 * chosen model as the host activity's result. initData reads the argument and copies its truck
 * type, and initView wires the back button and the list, then getModelInfo picks one of four
 * requests by that type. Each response rebuilds the shared truckinfos list in place and notifies
 * the adapter. Tapping a row writes the model, brand id and model id into the argument object,
 * sets it as a RESULT_OK result under "truck_info" and finishes the activity.
 */
package com.qz.dkwl.control.driver.person_center;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.qz.dkwl.R;
import com.qz.dkwl.adapter.TruckTypeAdapter;
import com.qz.dkwl.base.BaseFragment;
import com.qz.dkwl.http.BaseMap;
import com.qz.dkwl.http.CommonCallback;
import com.qz.dkwl.http.RequestHandler;
import com.qz.dkwl.model.gsonbean.GetAppCahasResponse;
import com.qz.dkwl.model.gsonbean.GetAppCahesResponse;
import com.qz.dkwl.model.gsonbean.GetAppContainersResponse;
import com.qz.dkwl.model.gsonbean.GetAppVanModelsResponse;
import com.qz.dkwl.model.gsonbean.TruckInfo;
import com.qz.dkwl.util.LogUtils;
import com.qz.dkwl.view.TopTitleBar;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 功能：车辆型号选择
 */
public class ChooseTruckModelFragment extends BaseFragment{
    @InjectView(R.id.topTitleBar)
    TopTitleBar topTitleBar;

    @InjectView(R.id.lsv)
    ListView lsv;

    private TruckTypeAdapter adapter;

    TruckInfo truckInfo;

    /**
     * Given to the adapter in initView; only its contents change, so row positions always index
     * into this list.
     */
    List<TruckInfo> truckinfos = new ArrayList<>();

    /**
     * Copied from the argument in initData, and it stays 0 when no argument was found.
     */
    int truckType = 0;

    @Override
    protected View setBaseView() {
        baseView = LayoutInflater.from(context).inflate(R.layout.fragment_choose_truck_model, null);
        ButterKnife.inject(this, baseView);
        return baseView;
    }

    @Override
    protected void initData() {
        truckInfo  = (TruckInfo) getArguments().getSerializable("truck_info");
        if (null == truckInfo){
            LogUtils.i("error", "数据传递出错");
            return;
        }else {
            truckType = truckInfo.getTruckType();
        }
    }

    @Override
    protected void initView() {
        topTitleBar.setBtnLeftOnclickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Pops this fragment when the manager's back stack has entries; with an empty
                // stack the whole host activity is closed instead.
                if (getFragmentManager().getBackStackEntryCount()>0) {
                    getFragmentManager().popBackStack();
                }else{
                    getActivity().finish();
                }
            }
        });
        adapter = new TruckTypeAdapter(getActivity(),truckinfos, TruckTypeAdapter.DataType.MODEL);
        lsv.setAdapter(adapter);
        lsv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Only a ChooseTruckActivity host receives a result; under any other host a tap
                // does nothing.
                if (getActivity() instanceof ChooseTruckActivity){
                    ChooseTruckActivity activity = (ChooseTruckActivity) getActivity();
                    // The tap position is used as an index into truckinfos, the same list the
                    // adapter was built on.
                    truckInfo.setDrbrModel(truckinfos.get(position).getDrbrModel());
                    truckInfo.setDrbrId(truckinfos.get(position).getDrbrId());
                    truckInfo.setModelId(truckinfos.get(position).getModelId());
                    Intent intent = new Intent();
                    intent.putExtra("truck_info", truckInfo);
                    // The result carries the updated TruckInfo under the same "truck_info" key
                    // used for the fragment arguments.
                    activity.setResult(Activity.RESULT_OK, intent);
                    activity.finish();
                }
            }
        });
        getModelInfo();
    }

    private void getModelInfo(){
        // This check only logs; the request below is still chosen and sent.
        if (null == truckInfo){
            LogUtils.i("error","车辆品牌传递出错");
        }
        // Type 0 requests getAppCahes, 1 requests getAppCahas, 2 requests getAppVanModels and 3
        // requests getAppContainers; any other value sends nothing, and the list stays empty.
        switch (truckType){
            case 0:
                getAppCahes();
                break;
            case 1:
                getAppCahas();
                break;
            case 2:
                getAppVanModels();
                break;
            case 3:
                getAppContainers();
                break;
        }
    }

    /**
     * Unlike the other three requests, this one adds no drbrId, only the contents of a fresh
     * BaseMap.
     */
    private void getAppContainers(){
        Map<String, String> map = new BaseMap();
        RequestHandler.getAppContainers(map,new CommonCallback<GetAppContainersResponse>(){
            @Override
            public void specificOnResponse(String url, GetAppContainersResponse response) {
                // Clearing before refilling makes a repeated response replace the rows instead of
                // appending to them.
                truckinfos.clear();
                List<GetAppContainersResponse.ContModel> contModel = response.getData();
                for (int i=0;i<contModel.size();i++){
                    // Each response item becomes one row built from its type text and id, so three
                    // items yield three rows.
                    truckinfos.add(new TruckInfo(contModel.get(i).getCaheType(),contModel.get(i).getCaheId()));
                }
                adapter.notifyDataSetChanged();

            }
            // A failed request is ignored, and the list keeps its earlier rows.
            @Override
            public void specificOnError(Throwable error) {

            }
        });
    }
    /**
     * Sends the brand id chosen on the brand screen as a string; id 15 is sent as "15".
     */
    private void getAppCahes(){
        Map<String, String> map = new BaseMap();
        map.put("drbrId", truckInfo.getDrbrId() + "");
        RequestHandler.getAppCahes(map,new CommonCallback<GetAppCahesResponse>(){
            @Override
            public void specificOnResponse(String url, GetAppCahesResponse response) {
                truckinfos.clear();
                List<GetAppCahesResponse.CaheModel> caheModels = response.getData();
                for (int i=0;i<caheModels.size();i++){
                    truckinfos.add(new TruckInfo(caheModels.get(i).getCaheType(),caheModels.get(i).getCaheId()));
                }
                adapter.notifyDataSetChanged();
            }
            @Override
            public void specificOnError(Throwable error) {

            }
        });
    }

    private void getAppCahas(){
        Map<String, String> map = new BaseMap();
        map.put("drbrId", truckInfo.getDrbrId() + "");
        RequestHandler.getAppCahas(map,new CommonCallback<GetAppCahasResponse>(){
            @Override
            public void specificOnResponse(String url, GetAppCahasResponse response) {
                truckinfos.clear();
                // The items here expose getCahaType and getCahaId instead of the Cahe getters, but
                // each still becomes a two-argument TruckInfo.
                List<GetAppCahasResponse.CahaModel> caheModels = response.getData();
                for (int i=0;i<caheModels.size();i++){
                    truckinfos.add(new TruckInfo(caheModels.get(i).getCahaType(),caheModels.get(i).getCahaId()));
                }
                adapter.notifyDataSetChanged();
            }
            @Override
            public void specificOnError(Throwable error) {

            }
        });
    }

    private void getAppVanModels(){
        Map<String, String> map = new BaseMap();
        map.put("drbrId", truckInfo.getDrbrId() + "");
        // Same brand id parameter as the other model requests; only the endpoint and the response
        // item type differ.
        RequestHandler.getAppVanModels(map,new CommonCallback<GetAppVanModelsResponse>(){
            @Override
            public void specificOnResponse(String url, GetAppVanModelsResponse response) {
                truckinfos.clear();
                List<GetAppVanModelsResponse.VamoModel> caheModels = response.getData();
                for (int i=0;i<caheModels.size();i++){
                    truckinfos.add(new TruckInfo(caheModels.get(i).getCaheType(),caheModels.get(i).getCaheId()));
                }
                adapter.notifyDataSetChanged();
            }
            @Override
            public void specificOnError(Throwable error) {

            }
        });
    }

    @Override
    protected void click(View v) {

    }
}
