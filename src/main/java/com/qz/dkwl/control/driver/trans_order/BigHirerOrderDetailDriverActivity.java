/*
 * Driver screen kept as deprecated that inherits its behaviour from TransTaskDetailActivity but
 * inflates its own layout and binds its annotated views.
 */
package com.qz.dkwl.control.driver.trans_order;

import com.qz.dkwl.R;

import butterknife.ButterKnife;

/**
 * 大货主司机查看货单的界面
 */
@Deprecated
public class BigHirerOrderDetailDriverActivity extends TransTaskDetailActivity {
    @Override
    protected void setLayout() {
        //设置界面布局
        setContentView(R.layout.activity_big_hirer_order_detail_driver);
        ButterKnife.inject(this);
    }
}
