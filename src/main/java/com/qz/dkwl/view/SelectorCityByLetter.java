/*
 * A city picker view that builds a letter-sectioned list from a server response, shows it in a
 * pinned-header list with a letter strip for jumping, and filters it by name. The adapter and the
 * letter index are created once over the sections list. Later loads and searches therefore change
 * that list in place and notify the adapter, rather than replacing it. primarySections keeps the
 * unfiltered result that search works from, and item clicks pass the chosen City to the listener.
 */
package com.qz.dkwl.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;

import butterknife.InjectView;

import com.qz.dkwl.R;
import com.qz.dkwl.adapter.SelectCityAdapter;
import com.qz.dkwl.http.BaseMap;
import com.qz.dkwl.http.CommonCallback;
import com.qz.dkwl.http.RequestHandler;
import com.qz.dkwl.model.City;
import com.qz.dkwl.model.Section;
import com.qz.dkwl.model.gsonbean.GetSortCityResponse;
import com.qz.dkwl.util.PreferenceUtils;
import com.qz.dkwl.util.SelectionIndexer;
import com.qz.dkwl.view.pinnedheaderlistview.PinnedHeaderListView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class SelectorCityByLetter extends LinearLayout {
    Context context;
    PreferenceUtils preferenceUtils;

    @InjectView(R.id.pinnedHeaderListView)
    PinnedHeaderListView pinnedHeaderListView;
    @InjectView(R.id.bladeView)
    BladeView bladeView;
    private SelectCityAdapter adapter;
    List<Section<City>> sections = new ArrayList<>();//城市列表
    List<Section<City>> primarySections = new ArrayList<>();//原始城市列表
    SelectionIndexer<City> selectionIndexer;//索引
    OnSelectedLisener onSelectedLisener;//选中城市触发
    /**
     * Read from the XML attribute in loadAttrs. Without attrs it keeps the int default 0, which
     * equals SOURCE_SERVER.
     */
    int dataSource;



    public SelectorCityByLetter(Context context) {
        super(context);
        initView(context,null);
    }

    public SelectorCityByLetter(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context,attrs);
    }

    public void setOnSelectedLisener(OnSelectedLisener onSelectedLisener){
        this.onSelectedLisener = onSelectedLisener;
    }

    private void initView(Context context,AttributeSet attrs){
        this.context = context;
        preferenceUtils = PreferenceUtils.getInstance(context, "preference_login");

        // loadAttrs reads this.context, so the field must be assigned before this call.
        loadAttrs(attrs);

        LayoutInflater.from(context).inflate(R.layout.custom_city_selector, this);
        pinnedHeaderListView = (PinnedHeaderListView) findViewById(R.id.pinnedHeaderListView);
        bladeView = (BladeView) findViewById(R.id.bladeView);
        // The adapter is given the sections field itself, which is why later updates must mutate
        // that list instead of reassigning it.
        adapter = new SelectCityAdapter(context,sections);
        pinnedHeaderListView.setAdapter(adapter);
        selectionIndexer = new SelectionIndexer<City>(sections);
        bladeView.setOnItemClickListener(new BladeView.OnItemClickListener() {
            @Override
            public void onItemClick(String s) {
                if(selectionIndexer.index(s) != -1){
                    pinnedHeaderListView.setSelection(selectionIndexer.index(s));
                }
            }
        });

        pinnedHeaderListView.setOnItemClickListener(new PinnedHeaderListView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int section, int position, long id) {
                if(onSelectedLisener != null){
                    onSelectedLisener.onSelected(sections.get(section).getList().get(position));
                }
            }

            @Override
            public void onSectionClick(AdapterView<?> adapterView, View view, int section, long id) {

            }
        });

        // Both constructors end here, so every instance starts a server request for the city list.
        loadCityData(context);
    }

    public void loadCityData(Context context){
        getSortCity();
    }

    private void getSortCity(){
        Map<String,String> map = new BaseMap();
        RequestHandler.getSortCity(map, new CommonCallback<GetSortCityResponse>() {
            @Override
            public void specificOnResponse(String jsonStr, GetSortCityResponse getSortCityResponse) {
                // This local list shadows the field and is handed to refreshCityDataFromServer
                // once it is built.
                List<Section<City>> sections = new ArrayList<Section<City>>();
                List<City> list = new ArrayList<City>();
                // A fixed entry with abbreviation QG and id 0 always leads the list, in its own
                // "#" section.
                list.add(new City("全国","QG",0));
                sections.add(new Section<City>("#", list));
                List<Map<String,List<GetSortCityResponse.City>>> datas = getSortCityResponse.getData();
                for(int i=0;i<datas.size();i++){
                    List<City> existCities = new ArrayList<>();
                    Map<String,List<GetSortCityResponse.City>> map = datas.get(i);
                    // Only the first entry of each map is read, taken as the letter and its
                    // cities. An empty map would make next() throw NoSuchElementException.
                    Map.Entry<String,List<GetSortCityResponse.City>> data = map.entrySet().iterator().next();
                    String firstLetter = data.getKey();
                    List<GetSortCityResponse.City> cities = data.getValue();
                    // Letters with no cities get no section, so the letter strip finds no match
                    // for them.
                    if(cities.size() > 0){
                        for(int j=0;j<cities.size();j++){
                            GetSortCityResponse.City city = cities.get(j);
                            existCities.add(new City(city.getArciName(),city.getArciAbbr(),city.getArciId()));
                        }
                        sections.add(new Section<City>(firstLetter, existCities));
                    }
                }

                refreshCityDataFromServer(sections);
            }

            @Override
            public void specificOnError(Throwable throwable) {
            }
        });
    }

    /**
     * Rebuilds primarySections, then copies it into the shown sections. Any search filter that was
     * active is dropped and the full list is shown.
     */
    public void refreshCityDataFromServer(List<Section<City>> cities){
        primarySections.clear();
        primarySections.addAll(cities);
        sections.clear();
        sections.addAll(primarySections);
        if(adapter != null){
            adapter.notifyDataSetChanged();
        }
    }

    private void loadAttrs(AttributeSet attrs){
        if(attrs != null){
            // A missing attribute falls back to SOURCE_SERVER.
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.SelectorCityByLetter);
            // Without the attribute the value is SOURCE_SERVER.
            dataSource = typedArray.getInt(R.styleable.SelectorCityByLetter_dataSource,SOURCE_SERVER);
            typedArray.recycle();
        }
    }


    public interface OnSelectedLisener{
        void onSelected(Object object);
    }

    private static final int SOURCE_SERVER = 0;

    /**
     * Keeps section order and each section's letter, keeps only the cities whose name contains s,
     * and drops sections left empty. For a section "A" holding names "AB" and "CD", a search of
     * "B" leaves "A" with just "AB". An empty string matches every name and restores the full
     * list, while a null s makes contains throw.
     */
    public void search(String s){
        if(primarySections != null && sections != null){
            sections.clear();
            for(int i=0;i<primarySections.size();i++){
                List<City> cityList = new ArrayList<>();
                String firstLetter = primarySections.get(i).getFirstLetter();
                List<City> primaryCityList = primarySections.get(i).getList();
                for(int j=0;j<primaryCityList.size();j++){
                    if(primaryCityList.get(j).getName().contains(s)){
                        cityList.add(primaryCityList.get(j));
                    }
                }
                if(cityList.size() > 0){
                    sections.add(new Section<City>(firstLetter,cityList));
                }
            }
            // The adapter was created in initView, so it is set by the time search can be called.
            adapter.notifyDataSetChanged();
        }
    }

}
