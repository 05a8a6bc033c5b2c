/*
 * Hosts one hire-order detail screen in the frl container and picks its first fragment from the
 * intent's employer_order_state. Both fragments receive the order id and total distance as
 * arguments. A state of 0 first shows the waiting-response fragment, whose completion callback
 * swaps in the detail fragment.
 */
package com.qz.dkwl.control.hirer.person_center;

import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;

import com.qz.dkwl.R;
import com.qz.dkwl.base.BaseFragment;
import com.qz.dkwl.base.BaseFragmentActivity;

/**
 * @功能简述  雇佣订单详情 / 待确认界面
 */
public class HireOrderDetailActivity extends BaseFragmentActivity {

    /**
     * Copied from the intent in initData, with -1, -1, 0 and false as the defaults when the extras
     * are absent.
     */
    int trinId;
    int state;
    double totalDistance;
    boolean fromOut;//是否从外部进入

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hirer_order_detail);
        initData();
        ButterKnife.inject(this);
        initTitleView();
        initView();
    }

    private void initData() {
        trinId = getIntent().getIntExtra("trin_id", -1);
        state = getIntent().getIntExtra("employer_order_state", -1);
        totalDistance = getIntent().getDoubleExtra("total_distance", 0);
        fromOut = getIntent().getBooleanExtra("from_out", false);
    }

    @Override
    protected void initTitleView() {

    }

    @Override
    protected void click(View v) {

    }

    @Override
    protected void initView() {
        Bundle mBundle = new Bundle();
        mBundle.putInt("trin_id", trinId);
        mBundle.putDouble("total_distance", totalDistance);

        // Any state other than 0, including -1 when the extra is missing, goes straight to the
        // detail page.
        if (state == 0) {
            //显示待确认页面
            HirerWaitingResponseFragment hirerWaitingResponseFragment = new HirerWaitingResponseFragment();
            hirerWaitingResponseFragment.setArguments(mBundle);
            hirerWaitingResponseFragment.setOnCompleteCallListener(new HirerWaitingResponseFragment.OnCompleteCallListener() {
                @Override
                public void onCompleteCall() {
                    // A fresh bundle is built here because the outer one is already attached to
                    // the waiting fragment.
                    Bundle mBundle = new Bundle();
                    mBundle.putInt("trin_id", trinId);
                    mBundle.putDouble("total_distance", totalDistance);

                    //跳转到对应页  将该页面替换  防止回退 连续执行
                    HireOrderDetailFragment mHireOrderDetailFragment = new HireOrderDetailFragment();
                    mHireOrderDetailFragment.setArguments(mBundle);
                    replaceLoadRootFragment(mHireOrderDetailFragment);
                }
            });
            replaceLoadRootFragment(hirerWaitingResponseFragment);
        } else {
            //正常页面
            HireOrderDetailFragment mHireOrderDetailFragment = new HireOrderDetailFragment();
            mHireOrderDetailFragment.setArguments(mBundle);
            replaceLoadRootFragment(mHireOrderDetailFragment);
        }


    }

    /**
     * Unlike replaceLoadRootFragment, this adds the swap to the back stack, so Back returns to the
     * previous fragment.
     */
    public void addFragment(BaseFragment baseFragment) {
        getSupportFragmentManager().beginTransaction().replace(R.id.frl, baseFragment).addToBackStack("").commitAllowingStateLoss();
    }

    /**
     * No back-stack entry is made, so Back leaves the activity instead of returning to the
     * replaced fragment. commitAllowingStateLoss lets the commit go through even after the
     * activity state has been saved.
     */
    public void replaceLoadRootFragment(BaseFragment baseFragment) {
        getSupportFragmentManager().beginTransaction().replace(R.id.frl, baseFragment).commitAllowingStateLoss();
    }


    /**
     * Lets hosted fragments read the distance passed in through the intent.
     */
    public double getTotalDistance() {
        return totalDistance;
    }
}
