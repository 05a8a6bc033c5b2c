/*
 * Shows a settlement screen inside a fragment. It inflates its layout and sets the title bar. The
 * submit button removes the fragment from the back stack and passes WAITING_RANKING to the
 * inherited changeState.
 */
package com.qz.dkwl.control.hirer.find_trans;

import android.view.LayoutInflater;
import android.view.View;

import com.qz.dkwl.R;
import com.qz.dkwl.base.BaseTransOrderStateFragment;
import com.qz.dkwl.control.TransOrder;
import com.qz.dkwl.view.TopTitleBar;

/**
 * @Description : 结算页面
 */
@Deprecated
public class AcountFragment extends BaseTransOrderStateFragment {
    /**
     * 初始化baseVew
     */
    @Override
    protected View setBaseView() {
        baseView = LayoutInflater.from(context).inflate(R.layout.fragment_acount, null);
        return baseView;
    }

    /**
     * 初始化数据
     */
    @Override
    protected void initData() {

    }

    /**
     * 初始化控件
     */
    @Override
    protected void initView() {
        TopTitleBar topTitleBar = (TopTitleBar) baseView.findViewById(R.id.topTitleBar);
        topTitleBar.setTitleText("结算");
        topTitleBar.setBtnLeftOnclickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The left title button closes the whole host activity, not just this fragment.
                getActivity().finish();
            }
        });
    }

    @Override
    protected void click(View view) {
        switch (view.getId()) {
            case R.id.btn_submit_order:
                // The fragment is popped first, and only then is the state change reported.
                getFragmentManager().popBackStack();
                changeState(TransOrder.WAITING_RANKING);
                break;
        }
    }
}
