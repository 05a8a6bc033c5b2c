/*
 * Reuses the wait-confirm fragment's behaviour with its own layout, which adds pick-up and
 * delivery icons plus time and start-info views bound by its injector. Clicks on the two icon ids
 * are caught and do nothing. Every other id falls through to the parent's click handling. Bindings
 * are released when the view is destroyed.
 */
package com.qz.dkwl.control.driver.person_center;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.qz.dkwl.R;

public class DriverWaitRankFragment extends DriverWaitConfirmFragment {

    @InjectView(R.id.img_pick_commodity)
    ImageView img_pick_commodity; // 开始接货
    @InjectView(R.id.img_send_commodity)
    ImageView img_send_commodity; // 开始送达
    @InjectView(R.id.txt_pick_time)
    TextView txt_pick_time; // 开始接货时间
    @InjectView(R.id.txt_arrive_time)
    TextView txt_arrive_time; // 送达时间
    @InjectView(R.id.lnl_start_info)
    LinearLayout lnlStartInfo;
    @InjectView(R.id.txt_finish_time)
    TextView txtFinishTime;

    public DriverWaitRankFragment(){}

    @Override
    protected View setBaseView() {
        // Inflates with a null parent and stores the root in baseView, which the parent class
        // holds.
        baseView = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_driver_wait_rank,null);
        return baseView;
    }

    @Override
    protected void initView() {
        super.initView();
    }

    @Override
    protected void click(View v) {
        // The two icon cases end in break, so those clicks are swallowed and never reach the
        // parent handler.
        switch(v.getId()){
            case R.id.img_pick_commodity: // 开始接货
                break;
            case R.id.img_send_commodity: //开始送达
                break;
            default:
                super.click(v);
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs after the parent's teardown and nulls every injected field through the injector
        // chain, so the fragment stops holding views from the destroyed hierarchy.
        ButterKnife.reset(this);
    }
}
