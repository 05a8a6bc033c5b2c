/*
 * Shows one transport order to the driver. The state and order id come from the launching intent,
 * the order detail is fetched, and setState swaps in the fragment for that state inside the frl
 * container. A cancel flag in the reply overrides the intent state, and a failed request closes
 * the screen. Each fragment receives the order data as a serializable argument under
 * driver_trans_detail.
 */
package com.qz.dkwl.control.driver.person_center;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.qz.dkwl.R;
import com.qz.dkwl.base.BaseFragment;
import com.qz.dkwl.base.BaseFragmentActivity;
import com.qz.dkwl.control.TransOrder;
import com.qz.dkwl.control.driver.trans_order.DriverTakeGoodsFragment;
import com.qz.dkwl.control.driver.trans_order.DriverTransportingFragment;
import com.qz.dkwl.control.driver.trans_order.MoreOrderActivity;
import com.qz.dkwl.http.BaseMap;
import com.qz.dkwl.http.CommonCallback;
import com.qz.dkwl.http.RequestHandler;
import com.qz.dkwl.model.gsonbean.GetNewDetailTransOrderResponse;
import com.qz.dkwl.util.LogUtils;
import com.qz.dkwl.util.ViewUtils;

import java.util.Map;

public class DriverTransOrderActivity extends BaseFragmentActivity implements TransOrder{

    @InjectView(R.id.frl)
    FrameLayout frl;
    /**
     * Set only by the detail reply; setState reads its data, so setState must not run before that
     * reply arrives.
     */
    GetNewDetailTransOrderResponse getDetailTransOrderResponse;
    int state;
    int trorId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ViewUtils.showApplicationDialog(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_driver_trans_order);
        // initData must run before initView, because the request started from initView sends the
        // trorId read there.
        ButterKnife.inject(this);
        initData();
        initTitleView();
        initView();
    }

    private void initData() {
        state = getIntent().getIntExtra("trans_task_state",0);
        // state defaults to 0 and trorId to -1 when their extras are missing.
        trorId = getIntent().getIntExtra("tror_id",-1);
    }

    @Override
    protected void initTitleView() {

    }

    @Override
    protected void initView() {
        getDetailTransOrder();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
    private void getDetailTransOrder() {
        // A negative id is only logged; the request still goes out, for example with trorId sent
        // as "-1".
        if(trorId<0){
            LogUtils.i("error","trinId传递出错");
        }
        Map<String,String> map = new BaseMap(this);
        map.put("trorId",trorId+"");
        RequestHandler.getDetailTransOrder(map,new CommonCallback<GetNewDetailTransOrderResponse>() {
            @Override
            public void specificOnResponse(String res, GetNewDetailTransOrderResponse obj) {
                getDetailTransOrderResponse = obj;
                refreshView();
            }

            @Override
            public void specificOnError(Throwable arg0) {
                // Any request error closes the activity.
                finish();
            }
        });
    }

    private void refreshView() {
        // A cancelOrder of 1 forces the canceled fragment. For example, an intent state of
        // DRIVER_TRANSPORTING with cancelOrder 1 shows DriverCanceledFragment, while cancelOrder 0
        // keeps the intent state.
        setState(getDetailTransOrderResponse.getData().getCancelOrder() == 1 ? DRIVER_CANCELED : state);
    }

    @Override
    public void setState(int state) {
        // The state is stored even when it matches no case below; in that case the container keeps
        // its current fragment.
        this.state = state;
        GetNewDetailTransOrderResponse.Data data = getDetailTransOrderResponse.getData();
        // Each call builds a fresh fragment and Bundle around the same data object, so switching
        // states never reuses an earlier fragment.
        Bundle bundle = new Bundle();
        bundle.putSerializable("driver_trans_detail", data);
        // order states: 6 take goods, 7 transporting, 8 waiting for payment, 10 waiting for the rating, 11 finished,
        // 12 cancelled
        switch (state) {
            case DRIVER_CANCELED:
                DriverCanceledFragment driverCanceledFragment = new DriverCanceledFragment();
                driverCanceledFragment.setArguments(bundle);
                replaceLoadRootFragment(driverCanceledFragment);
                break;

            case DRIVER_WAIT_RANK:
                DriverWaitRankFragment driverWaitRankFragment = new DriverWaitRankFragment();
                driverWaitRankFragment.setArguments(bundle);
                replaceLoadRootFragment(driverWaitRankFragment);
                break;

            case DRIVER_COMPLETE:
                DriverFinishedFragment driverFinishedFragment = new DriverFinishedFragment();
                driverFinishedFragment.setArguments(bundle);
                replaceLoadRootFragment(driverFinishedFragment);
                break;

            case DRIVER_ARRIVE:
                DriverWaitPayFragment driverWaitPayFragment = new DriverWaitPayFragment();
                driverWaitPayFragment.setArguments(bundle);
                replaceLoadRootFragment(driverWaitPayFragment);
                break;

            case DRIVER_TRANSPORTING:
                DriverTransportingFragment driverTransportingFragment = new DriverTransportingFragment();
                driverTransportingFragment.setArguments(bundle);
                replaceLoadRootFragment(driverTransportingFragment);
                break;

            case DRIVER_TAKE_GOODS:
                DriverTakeGoodsFragment driverTakeGoodsFragment = new DriverTakeGoodsFragment();
                driverTakeGoodsFragment.setArguments(bundle);
                replaceLoadRootFragment(driverTakeGoodsFragment);
                break;
        }
    }

    @Override
    protected void click(View v) {
        switch (v.getId()){
            case R.id.txt_more_order:
                //更多运输单
                Intent intent = new Intent(this,MoreOrderActivity.class);
                startActivity(intent);
                break;
            // Jumps to the take-goods fragment using the detail that is already loaded.
            case R.id.lnl_search:
                setState(DRIVER_TAKE_GOODS);
                break;
        }
    }

    @Override
    public void addFragment(BaseFragment fragment) {
        // Replaces the frl content and records the transaction on the back stack, so Back restores
        // the previous fragment. commitAllowingStateLoss lets the commit run after state is saved,
        // at the cost of the change not surviving a restore.
        getSupportFragmentManager().beginTransaction().replace(R.id.frl, fragment)
                .addToBackStack("").commitAllowingStateLoss();
    }

    @Override
    public void replaceLoadRootFragment(BaseFragment fragment) {
        // Same replace without a back stack entry, so Back does not return to the replaced
        // fragment.
        getSupportFragmentManager().beginTransaction().replace(R.id.frl, fragment)
                .commitAllowingStateLoss();
    }

    @Override
    public void replaceBottomFragment(BaseFragment fragment) {
        // Targets the frl_bottom container instead of frl, also without a back stack entry.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.frl_bottom, fragment)
                .commitAllowingStateLoss();
    }
}
