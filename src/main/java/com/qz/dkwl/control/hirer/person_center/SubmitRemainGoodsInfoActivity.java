/*
 * Collects a free-text note for the item named by the trin_id extra and submits it. The title
 * bar's right button checks the text, then updateTransPoop sends trinId and the text; on success
 * the text goes back to the caller under remain_info and the screen closes.
 */
package com.qz.dkwl.control.hirer.person_center;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.qz.dkwl.R;
import com.qz.dkwl.base.BaseFragmentActivity;
import com.qz.dkwl.http.BaseMap;
import com.qz.dkwl.http.CommonCallback;
import com.qz.dkwl.http.RequestHandler;
import com.qz.dkwl.model.gsonbean.CommonResponse1;
import com.qz.dkwl.util.LogUtils;
import com.qz.dkwl.view.TopTitleBar;

import java.util.Map;

/**
 * 提交尾货信息
 */
public class SubmitRemainGoodsInfoActivity extends BaseFragmentActivity {

    @InjectView(R.id.topTitleBar)
    TopTitleBar topTitleBar;
    @InjectView(R.id.edt_address)
    EditText edt_address;

    /**
     * From the trin_id extra; -1 when the extra is missing.
     */
    int trinId;
    String remainInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_submit_remain_goods_info);
        initData();
        ButterKnife.inject(this);

        // initTitleView reads topTitleBar and edt_address, so it must follow ButterKnife.inject.
        initTitleView();
        initView();
    }

    private void initData() {
        trinId = getIntent().getIntExtra("trin_id", -1);
    }

    @Override
    protected void initTitleView() {
        topTitleBar.setRightText("确定");
        topTitleBar.setRightOnclickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Text made only of spaces counts as empty here, but the value later sent is the
                // untrimmed text, e.g. " abc " passes and is sent with its spaces.
                if (TextUtils.isEmpty(edt_address.getText().toString().trim())) {
                    Toast.makeText(SubmitRemainGoodsInfoActivity.this, "请输入尾货信息", Toast.LENGTH_SHORT).show();
                } else {
                    updateTransPoop();
                }
            }
        });
    }

    private void updateTransPoop() {

        // A negative id is only logged; the request is still sent with it.
        if (trinId < 0) {
            LogUtils.i("error", "trinId出错");
        }

        Map<String, String> map = new BaseMap();
        map.put("trinId", "" + trinId);
        remainInfo = edt_address.getEditableText().toString();
        map.put("trinRecorddetail", remainInfo);
        // remainInfo is set before the request, so the callback returns exactly the text that was
        // sent; on error nothing happens and the screen stays open.
        RequestHandler.updateTransPoop(map, new CommonCallback<CommonResponse1>() {
            @Override
            public void specificOnResponse(String rawResult, CommonResponse1 gsonResult) {
                Intent intent = new Intent();
                intent.putExtra("remain_info", remainInfo);
                setResult(RESULT_OK, intent);
                finish();
            }

            @Override
            public void specificOnError(Throwable error) {

            }
        });
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void click(View view) {

    }
}
