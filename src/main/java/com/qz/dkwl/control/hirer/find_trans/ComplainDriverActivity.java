/*
 * Lets a hirer file a complaint against the driver of a transport order. The order comes from the
 * intent, and the list of reasons is fetched from the server into a list shared with the adapter.
 * Tapping a row toggles its checkbox and the reason's selected flag. The button joins the selected
 * reasons and sends them with the driver id, order number and extra text, then closes the screen
 * on success.
 */
package com.qz.dkwl.control.hirer.find_trans;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.qz.dkwl.R;
import com.qz.dkwl.adapter.ComplainReasonAdapter;
import com.qz.dkwl.base.BaseFragmentActivity;
import com.qz.dkwl.http.BaseMap;
import com.qz.dkwl.http.CommonCallback;
import com.qz.dkwl.http.RequestHandler;
import com.qz.dkwl.model.gsonbean.CommonResponse1;
import com.qz.dkwl.model.gsonbean.GetAllComplaintReasonResponse;
import com.qz.dkwl.model.gsonbean.GetEmployersOrderDetailResponse;
import com.qz.dkwl.view.TopTitleBar;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 投诉司机
 *
 */
public class ComplainDriverActivity extends BaseFragmentActivity {
    TopTitleBar topTitleBar;
    @InjectView(R.id.lsv)
    ListView lsv;
    @InjectView(R.id.edt_addition)
    EditText edt_addition;
    @InjectView(R.id.btn)
    Button btn;

    /**
     * Shared between the adapter and the network callback; the callback replaces its contents in
     * place, so the adapter keeps the same list.
     */
    List<GetAllComplaintReasonResponse.ComplainReason> complainResons;
    private ComplainReasonAdapter adapter;

    /**
     * Order taken from the "hirer_trans_detail" extra; it supplies the driver id and order number
     * of the complaint.
     */
    GetEmployersOrderDetailResponse.TransOrder transOrder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_complain_driver);
        ButterKnife.inject(this);
        initData();
        initTitleView();
        initView();
        // The reasons are requested last, after initView has created the list and adapter that the
        // callback fills.
        getAllComplaintReason();
    }

    private void initData() {
        transOrder = (GetEmployersOrderDetailResponse.TransOrder) getIntent().getSerializableExtra("hirer_trans_detail");
    }

    private void getAllComplaintReason() {
        Map<String, String> map = new BaseMap();
        RequestHandler.getAllComplaintReason(map, new CommonCallback<GetAllComplaintReasonResponse>() {
            @Override
            public void specificOnResponse(String response, GetAllComplaintReasonResponse data) {
                // Clearing before addAll replaces earlier reasons rather than appending duplicates
                // if this runs again.
                complainResons.clear();
                complainResons.addAll(data.getData());
                adapter.notifyDataSetChanged();
            }

            @Override
            public void specificOnError(Throwable t) {

            }
        });
    }

    @Override
    protected void initTitleView() {
        topTitleBar = (TopTitleBar) findViewById(R.id.topTitleBar);
        topTitleBar.setTitleText("投诉司机");
        topTitleBar.setBtnLeftOnclickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }

    @Override
    protected void initView() {
        complainResons = new ArrayList<>();
        adapter = new ComplainReasonAdapter(this, complainResons);
        lsv.setAdapter(adapter);
        lsv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                CheckBox ckb = (CheckBox) view.findViewById(R.id.ckb);
                ckb.setChecked(!ckb.isChecked());
                // The new checkbox state is copied to the reason at that position, which
                // getComplainReasonStr later reads instead of the views.
                complainResons.get(position).setSelected(ckb.isChecked());
            }
        });
        btn.setOnClickListener(this);
    }

    @Override
    protected void click(View view) {
        switch (view.getId()) {
            case R.id.btn:
                insertDrivercomplain();
                break;
        }
    }

    private void insertDrivercomplain() {
        String reasonStr = getComplainReasonStr();
        // An empty string means no reason was selected, so nothing is sent.
        if (reasonStr.equals("")) {
            Toast.makeText(this, "请选择至少一项理由", Toast.LENGTH_SHORT).show();
        } else {
            Map<String, String> map = new BaseMap();
            // Appending "" turns the numeric driver id into text for the string map.
            map.put("diverId", transOrder.getDriverId() + "");
            map.put("drcoOrder", transOrder.getTrorNumber());
            map.put("complainReson", reasonStr);
            map.put("complainAdditional", edt_addition.getEditableText().toString());
            RequestHandler.insertDrivercomplain(map, new CommonCallback<CommonResponse1>() {
                @Override
                public void specificOnResponse(String response, CommonResponse1 data) {
                    Toast.makeText(ComplainDriverActivity.this, "投诉成功，正在录入投诉信息", Toast.LENGTH_SHORT).show();
                    finish();
                }

                // On error nothing is shown and the screen stays open.
                @Override
                public void specificOnError(Throwable throwable) {

                }
            });
        }
    }

    /**
     * Joins the coreDetail of each selected reason with commas, in list order. With "A" and "C"
     * selected the buffer holds "A,C,", and the last comma is removed to give "A,C".
     */
    private String getComplainReasonStr() {
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < complainResons.size(); i++) {
            GetAllComplaintReasonResponse.ComplainReason cr = complainResons.get(i);
            if (cr.isSelected())
                sb.append(cr.getCoreDetail() + ",");
        }
        // The guard keeps deleteCharAt from running on an empty buffer when nothing is selected.
        if (sb.length() > 0) {
            sb.deleteCharAt(sb.length() - 1);
        }
        return sb.toString();
    }
}
