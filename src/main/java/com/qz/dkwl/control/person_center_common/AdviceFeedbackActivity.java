/*
 * Collects free-text feedback and sends it to the server. onCreate sets the layout, wires the
 * title bar, then finds the input views. Tapping the title bar's right button checks the text and
 * calls insertSuggestBack, whose response callback opens a dialog that closes the screen when
 * dismissed. The edit box is shared between the click listener, the request builder and the input
 * counter presenter.
 */
package com.qz.dkwl.control.person_center_common;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.qz.dkwl.R;
import com.qz.dkwl.base.BaseFragmentActivity;
import com.qz.dkwl.http.BaseMap;
import com.qz.dkwl.http.CommonCallback;
import com.qz.dkwl.http.RequestHandler;
import com.qz.dkwl.model.gsonbean.CommonResponse1;
import com.qz.dkwl.presenter.InputCountPresenter;
import com.qz.dkwl.view.TopTitleBar;
import com.qz.dkwl.view.dialog.SubmitFeedbackSuccessDialog;

import java.util.Map;

public class AdviceFeedbackActivity extends BaseFragmentActivity {

    /**
     * Built in initView from the edit box and the counter view; nothing else in this class reads
     * it.
     */
    InputCountPresenter InputCountPresenter;

    TextView txt_inputLength;

    /**
     * Assigned in initView, which onCreate calls after initTitleView; the submit listener reads it
     * only when tapped, so by then it is set.
     */
    EditText edt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_advice_feedback);
        initTitleView();
        initView();
    }

    @Override
    protected void initTitleView() {
        TopTitleBar topTitleBar= (TopTitleBar) findViewById(R.id.topTitleBar);
        topTitleBar.setBtnLeftOnclickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        topTitleBar.setTitleText(getResources().getString(R.string.title_advice_feedback));
        topTitleBar.setRightText(getResources().getString(R.string.submit));
        topTitleBar.setRightOnclickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The check trims, so input of only spaces, e.g. "   ", becomes "" and shows the
                // tip instead of sending a request.
                if(!TextUtils.isEmpty(edt.getText().toString().trim())) {
                    insertSuggestBack();
                } else {
                    ShowToast(getResources().getString(R.string.tips_input_advice));
                }
            }
        });
    }

    private void insertSuggestBack(){
        Map<String, String> map = new BaseMap();
        // The request carries the text as typed, without trimming, under the key subaContent.
        map.put("subaContent", edt.getEditableText().toString());
        RequestHandler.insertSuggestBack(map, new CommonCallback<CommonResponse1>() {

            @Override
            public void specificOnError(Throwable ex) {
            }

            @Override
            public void specificOnResponse(String url, CommonResponse1 common) {
                showSuccessDialog();
            }
        });
    }

    private void showSuccessDialog(){
        Dialog dialog = new SubmitFeedbackSuccessDialog(this);
        // The listener is attached before show, so any way the dialog is dismissed finishes this
        // activity.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                AdviceFeedbackActivity.this.finish();
            }
        });
        dialog.show();
    }

    @Override
    protected void initView() {
        txt_inputLength  = (TextView) findViewById(R.id.txt_inputLength);
        edt = (EditText)findViewById(R.id.edt);
        InputCountPresenter = new InputCountPresenter(this,edt,txt_inputLength,200);
    }

    @Override
    protected void click(View view) {

    }
}
