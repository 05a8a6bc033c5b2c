/*
 * Lets the user edit one line of text and returns it to the calling screen. The caller passes a
 * start value and a StrType, and that type chooses the title and hint. When the user taps the
 * title bar's right button, the text is sent back as the "str" extra with RESULT_OK.
 */
package com.qz.dkwl.control;

import android.app.Activity;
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
import com.qz.dkwl.view.TopTitleBar;

import java.io.Serializable;

/**
 * In onCreate, initData runs first so that title and hint are set before initTitleView and
 * initView read them. ButterKnife.inject runs after setContentView because it looks up the views
 * in that layout.
 */
public class EditStrActivity extends BaseFragmentActivity {
    @InjectView(R.id.topTitleBar)
    TopTitleBar topTitleBar;
    @InjectView(R.id.edt_address)
    EditText edt_address;
    String str;
    StrType strType;
    String title;
    String hint;


    /**
     * Sent by the caller as the serializable extra "str_type". Each constant chooses one pair of
     * title and hint in initData.
     */
    public enum StrType implements Serializable {
        NAME, COMPANY_NAME, ADDRESS
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_str);
        initData();
        ButterKnife.inject(this);
        initTitleView();
        initView();
    }

    private void initData() {
        str = getIntent().getStringExtra("str");
        strType = (StrType) getIntent().getSerializableExtra("str_type");
        // The default branch runs only for a constant with no case here; each current constant has
        // one.
        switch (strType) {
            case NAME:
                title = "编辑姓名";
                hint = "请输入姓名";
                break;
            case COMPANY_NAME:
                title = "编辑公司名称";
                hint = "请输入公司名称";
                break;
            case ADDRESS:
                title = "编辑地址";
                hint = "请输入地址";

                break;
            default:
                title = "";
                hint = "";
                break;
        }
    }

    @Override
    protected void initTitleView() {
        topTitleBar.setTitleText(title);
        topTitleBar.setRightText("确定");

        topTitleBar.setRightOnclickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The check uses trimmed text, so input of only spaces counts as empty and shows
                // the hint as a toast. The value returned is the untrimmed text, spaces included.
                if(TextUtils.isEmpty(edt_address.getText().toString().trim())){
                    Toast.makeText(EditStrActivity.this,hint,Toast.LENGTH_SHORT).show();
                    return;
                }
                Intent intent = new Intent();
                intent.putExtra("str", edt_address.getEditableText().toString());
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
        });
    }

    @Override
    protected void initView() {
        if (str != null) {
            edt_address.setText(str);
            // Puts the cursor after the pre-filled text so the user can keep typing at the end.
            // The hint is set in every case, including when no start text was passed.
            edt_address.setSelection(edt_address.length());
        }
        edt_address.setHint(hint);
    }

    @Override
    protected void click(View view) {

    }
}
