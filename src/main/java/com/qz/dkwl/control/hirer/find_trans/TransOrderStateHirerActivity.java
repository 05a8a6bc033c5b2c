/*
 * Hosts a hirer's transport order and shows the fragment for its current state in the frl
 * container. onCreate reads the state and the order from the Intent. initData turns an
 * EmployerOrder and its TransOrder into one HireOrderSubListBean, so every state fragment gets the
 * same bean type. initView then calls setState, which packs the bean and totalDistance into a
 * Bundle and swaps the root fragment. The TransOrder methods implemented here replace the content
 * of frl or frl_bottom, with or without a back-stack entry.
 */
package com.qz.dkwl.control.hirer.find_trans;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.InjectView;

import com.qz.dkwl.R;
import com.qz.dkwl.base.BaseFragment;
import com.qz.dkwl.base.BaseFragmentActivity;
import com.qz.dkwl.control.TransOrder;
import com.qz.dkwl.control.hirer.person_center.HirerCancelledFragment;
import com.qz.dkwl.control.hirer.person_center.HirerTransportingFragment;
import com.qz.dkwl.model.gsonbean.GetEmployersOrderDetailResponse;
import com.qz.dkwl.model.gsonbean.HireOrderSubListBean;
import com.qz.dkwl.util.TransformUtils;

import java.io.Serializable;

public class TransOrderStateHirerActivity extends BaseFragmentActivity implements TransOrder {

    @InjectView(R.id.frl)
    protected FrameLayout frl;
    /**
     * Stays 0 when the Intent carries no "trans_task_state" extra, because initData passes the
     * current value as the default.
     */
    protected int state = 0;//当前state状态

    /**
     * One bean is shared by every state fragment; it comes straight from the "hirer_orderl" extra
     * or is assembled from an EmployerOrder in initData.
     */
    HireOrderSubListBean mHireOrderSubListBean;
    /**
     * Read from "total_distance", defaulting to 0; setState passes it to the fragments as a boxed
     * Double.
     */
    double totalDistance;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setLayout(R.layout.activity_trans_order_state_hirer);
        initData();
        initTitleView();
        initView();
    }

    private void initData() {
        state = getIntent().getIntExtra("trans_task_state", state);
        Serializable order = this.getIntent().getSerializableExtra("hirer_orderl");
        // The order detail screens pass their EmployerOrder here and the driver's TransOrder as
        // "hirer_trans_detail": the fields the state fragments read are copied from both.
        if (order instanceof GetEmployersOrderDetailResponse.EmployerOrder) {
            GetEmployersOrderDetailResponse.EmployerOrder employerOrder = (GetEmployersOrderDetailResponse.EmployerOrder) order;
            // Must be present whenever "hirer_orderl" is an EmployerOrder, since the getters below
            // dereference it without a check.
            GetEmployersOrderDetailResponse.TransOrder transOrder = (GetEmployersOrderDetailResponse.TransOrder) getIntent().getSerializableExtra("hirer_trans_detail");
            HireOrderSubListBean bean = new HireOrderSubListBean();
            bean.trorCreateTime = employerOrder.getTrorCreatetime();
            // The bean's start time is taken from the planned pickup time, not from an order start
            // field.
            bean.trorStartTime = employerOrder.getTrinPlanpickuptime();
            bean.trorSenddetail = employerOrder.getTrorSenddetail();
            bean.trorReceivedetail = employerOrder.getTrorReceivedetail();
            bean.trinSendCompany = employerOrder.getTrinSendcompany();
            bean.trinSendcontacts = employerOrder.getTrinSendcontacts();
            bean.trinSendphone = employerOrder.getTrinSendphone();
            bean.trinReceiveCompany = employerOrder.getTrinReceivecompany();
            bean.trinReceivecontacts = employerOrder.getTrinReceivecontacts();
            bean.trinReceivephone = employerOrder.getTrinReceivephone();
            bean.totalDistance = getIntent().getDoubleExtra("total_distance", 0);
            bean.trorNumber = transOrder.getTrorNumber();
            bean.trorOrderstatus = transOrder.getTrorOrderstatus();
            bean.trorCommodityname = transOrder.getTrorCommodityname();
            // TransOrder holds weight and freight as strings, so both go through
            // TransformUtils.parseDouble to fill the bean's double fields.
            bean.trorHeavy = TransformUtils.parseDouble(transOrder.getTrorHeavy());
            bean.trorTranspay = TransformUtils.parseDouble(transOrder.getTrorTranspay());
            bean.drivName = transOrder.getDrivName();
            bean.userAvatar = transOrder.getUserAvatar();
            bean.userPhone = transOrder.getUserPhone();
            bean.brandName = transOrder.getDrbrName();
            bean.cahePlate = transOrder.getCahePlate();
            order = bean;
        }
        // A null extra leaves the bean null, and any Serializable other than HireOrderSubListBean
        // makes this cast throw ClassCastException.
        mHireOrderSubListBean = (HireOrderSubListBean) order;
        totalDistance = this.getIntent().getDoubleExtra("total_distance", 0);
    }

    @Override
    protected void initTitleView() {

    }

    @Override
    protected void initView() {
        // The first fragment shown is the one for the state read from the Intent.
        setState(state);
    }

    /**
     * Replaces the root fragment by state: 0 waiting for goods, 1 transporting, 3 finished, 13 cancelled. Any
     * other value only updates this.state and leaves the shown fragment as it is. totalDistance is
     * autoboxed to a Double when put with putSerializable.
     */
    @Override
    public void setState(int state) {
        this.state = state;
        // Every state gets the same two argument keys, and the bean is also handed over directly
        // through setHireOrderSubListBean.
        Bundle args = new Bundle();
        args.putSerializable("hirer_order", mHireOrderSubListBean);
        args.putSerializable("total_distance", totalDistance);
        switch (state) {
            case WAITING_TAKE_GOODS:
                HirerWaitingTakeGoodsFragment hirerWaitingTakeGoodsFragment = new HirerWaitingTakeGoodsFragment();
                hirerWaitingTakeGoodsFragment.setHireOrderSubListBean(mHireOrderSubListBean);
                hirerWaitingTakeGoodsFragment.setArguments(args);
                replaceLoadRootFragment(hirerWaitingTakeGoodsFragment);
                break;
            case TRANSPORTING:
                HirerTransportingFragment hirerTransporting = new HirerTransportingFragment();
                hirerTransporting.setHireOrderSubListBean(mHireOrderSubListBean);
                hirerTransporting.setArguments(args);
                replaceLoadRootFragment(hirerTransporting);
                break;
            case FINISHED:
                FinishedFragment finishedFragment = new FinishedFragment();
                finishedFragment.setHireOrderSubListBean(mHireOrderSubListBean);
                finishedFragment.setArguments(args);
                replaceLoadRootFragment(finishedFragment);
                break;
            case CANCELED:
                HirerCancelledFragment hirerCancelledFragment = new HirerCancelledFragment();
                hirerCancelledFragment.setHireOrderSubListBean(mHireOrderSubListBean);
                hirerCancelledFragment.setArguments(args);
                replaceLoadRootFragment(hirerCancelledFragment);
                break;
        }
    }

    @Override
    public void addFragment(BaseFragment baseFragment) {
        // Adds a back-stack entry with an empty name, so pressing back pops this fragment and
        // shows the previous one in frl again. commitAllowingStateLoss commits even after the
        // state is saved, at the cost of the change possibly not surviving a restore.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.frl, baseFragment)
                .addToBackStack("")
                .commitAllowingStateLoss();
    }

    @Override
    public void replaceLoadRootFragment(BaseFragment baseFragment) {
        // Adds no back-stack entry, so back does not return to the fragment that was replaced.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.frl, baseFragment)
                .commitAllowingStateLoss();
    }


    @Override
    protected void click(View view) {

    }


    @Override
    public void replaceBottomFragment(BaseFragment baseFragment) {
        // Works on the frl_bottom container instead of frl, and that view must be in the current
        // layout for the fragment to attach.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.frl_bottom, baseFragment)
                .commitAllowingStateLoss();
    }



}
