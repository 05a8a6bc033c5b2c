/*
 * Hosts the truck-choosing steps in a single container and picks the first page by truck type.
 * initData reads a TruckInfo and a type from the intent, creates an empty TruckInfo when none was
 * passed, and stamps the type onto it. initView then places either the model fragment or the brand
 * fragment, and each receives the same TruckInfo under "truck_info". replaceFragment and
 * addFragment both replace the content of R.id.frl, but only addFragment records the step on the
 * back stack.
 */
package com.qz.dkwl.control.driver.person_center;

import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;

import com.qz.dkwl.R;
import com.qz.dkwl.base.BaseFragment;
import com.qz.dkwl.base.BaseFragmentActivity;
import com.qz.dkwl.model.gsonbean.TruckInfo;

public class ChooseTruckActivity extends BaseFragmentActivity {

    TruckInfo truckInfo;

    int truckType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_truck);
        // initData runs before initView, so the TruckInfo handed to the first fragment already
        // carries the truck type.
        initData();
        ButterKnife.inject(this);
        initTitleView();
        // On recreation the fragment manager restores the fragment already in R.id.frl, so the
        // first page is placed only on a fresh start.
        if (savedInstanceState == null) {
            initView();
        }
    }

    private void initData() {
        truckInfo = (TruckInfo) getIntent().getSerializableExtra("truck_info");
        // A missing truck_type extra gives 0, which leads initView to the brand fragment.
        truckType = getIntent().getIntExtra("truck_type", 0);
        if (truckInfo == null) {
            truckInfo = new TruckInfo();
        }
        //将Truck的类型设置上
        truckInfo.setTruckType(truckType);
    }

    @Override
    protected void initTitleView() {

    }

    @Override
    protected void initView() {
        // Type 3 starts at the model list and skips brand selection. Every other type, including
        // the default 0, starts at the brand list.
        if (truckType == 3) {
            ChooseTruckModelFragment chooseTruckModelFragment = new ChooseTruckModelFragment();
            Bundle bundle = new Bundle();
            bundle.putSerializable("truck_info", truckInfo);
            chooseTruckModelFragment.setArguments(bundle);
            replaceFragment(chooseTruckModelFragment);
        } else {
            ChooseTruckBrandFragment chooseTruckBrandFragment = new ChooseTruckBrandFragment();
            Bundle bundle = new Bundle();
            bundle.putSerializable("truck_info", truckInfo);
            chooseTruckBrandFragment.setArguments(bundle);
            replaceFragment(chooseTruckBrandFragment);
        }
    }

    @Override
    protected void click(View view) {

    }

    public void replaceFragment(BaseFragment fragment) {
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.frl, fragment)
                .commitAllowingStateLoss();
    }

    /**
     * Performs the same replacement as replaceFragment but adds it to the back stack under the
     * fragment's simple class name, so Back restores the previous page. Both methods use
     * commitAllowingStateLoss, which commits even after state is saved, at the cost of that
     * transaction possibly being lost when the activity is restored.
     */
    public void addFragment(BaseFragment fragment) {
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.frl, fragment)
                .addToBackStack(fragment.getClass().getSimpleName())
                .commitAllowingStateLoss();
    }
}
