/*
 * An empty fragment: setBaseView inflates fragment_single_driver_trans_info into baseView and
 * returns it, while initData, initView and click do nothing, so the layout shows without data or
 * handlers.
 */
package com.qz.dkwl.control.hirer.person_center;

import android.view.LayoutInflater;
import android.view.View;

import com.qz.dkwl.R;
import com.qz.dkwl.base.BaseFragment;

@Deprecated
public class SingleDriverTransInfoFragment extends BaseFragment {
    @Override
    protected View setBaseView() {
        baseView = LayoutInflater.from(context).inflate(R.layout.fragment_single_driver_trans_info, null);
        return baseView;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {

    }

    @Override
    protected void click(View view) {

    }
}
