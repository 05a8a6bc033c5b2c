/*
 * Lets the hirer rate a driver with stars, tags and free text, then marks the order finished.
 * initView fetches per-star tag lists from the server, and only after they arrive does refreshView
 * wire up the rating bar, which refills the tag cloud for the chosen star. The remarks list is
 * shared with RemarkAdapter and carries each tag's selection. getEvaluateStr turns those
 * selections into an id list for submitEvaluate. A successful submit calls changeState with
 * FINISHED.
 */
package com.qz.dkwl.control.hirer.find_trans;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.bumptech.glide.Glide;
import com.qz.dkwl.R;
import com.qz.dkwl.adapter.RemarkAdapter;
import com.qz.dkwl.base.BaseTransOrderStateFragment;
import com.qz.dkwl.control.TransOrder;
import com.qz.dkwl.http.BaseMap;
import com.qz.dkwl.http.CommonCallback;
import com.qz.dkwl.http.HttpUrls;
import com.qz.dkwl.http.RequestHandler;
import com.qz.dkwl.model.Remark;
import com.qz.dkwl.model.gsonbean.CommonResponse1;
import com.qz.dkwl.model.gsonbean.GetEmployersOrderDetailResponse;
import com.qz.dkwl.model.gsonbean.GetStarWithDetail;
import com.qz.dkwl.view.CircleImageView;
import com.qz.dkwl.view.RatingBar;
import com.qz.dkwl.view.TopTitleBar;
import com.qz.dkwl.view.flowTagLayout.TagCloudLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

@Deprecated
public class WaitingRankingFragment extends BaseTransOrderStateFragment {
    /**
     * Stays null until getStarWithDetail succeeds; it is indexed by star position 0 to 4.
     */
    List<List<GetStarWithDetail.Evaluate>> evaluateLists;


    @InjectView(R.id.circleImageView)
    CircleImageView circleImageView;

    Button btn_pay_rank;
    @InjectView(R.id.ratingBar)
    RatingBar ratingBar;

    @InjectView(R.id.edt_extra)
    EditText edt_extra;

    //start tag可重新布局映射组建
    TagCloudLayout tagCloudLayout;
    private RemarkAdapter remarkAdapter;
    /**
     * Shared with remarkAdapter, so refreshTabCloud's clear and add calls followed by
     * notifyDataSetChanged change the tags shown.
     */
    private List<Remark> remarks;

    //end


    GetEmployersOrderDetailResponse.TransOrder transOrder;

    @Override
    protected View setBaseView() {
        baseView = LayoutInflater.from(context).inflate(R.layout.fragment_waiting_ranking, null);
        // Must run on baseView before initView, because the injected fields come from this
        // inflated layout.
        ButterKnife.inject(this, baseView);
        return baseView;
    }

    @Override
    protected void initData() {
        // Read from the "hirer_trans_detail" argument; refreshView and submitEvaluate dereference
        // it.
        transOrder = (GetEmployersOrderDetailResponse.TransOrder) getArguments().getSerializable("hirer_trans_detail");
    }

    @Override
    protected void initView() {
        TopTitleBar topTitleBar = (TopTitleBar) baseView.findViewById(R.id.topTitleBar);
        topTitleBar.setTitleText("评价司机");
        topTitleBar.setBtnLeftOnclickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WaitingRankingFragment.this.getActivity().finish();
            }
        });
        btn_pay_rank = (Button) baseView.findViewById(R.id.btn_pay_rank);
        // The fragment itself is the listener, and click(View) sends btn_pay_rank to
        // submitEvaluate.
        btn_pay_rank.setOnClickListener(this);

        tagCloudLayout = (TagCloudLayout) baseView.findViewById(R.id.tagCloudLayout);
        remarks = new ArrayList<>();// 所有的标签内容
        remarkAdapter = new RemarkAdapter(getActivity(), remarks);// adapter处理相关数据和布局
        tagCloudLayout.setAdapter(remarkAdapter);// 数据适配
        getStarWithDetail();


    }

    /**
     * 获取评价细节
     */
    private void getStarWithDetail() {
        Map<String, String> map = new BaseMap();
        RequestHandler.getStarWithDetail(map, new CommonCallback<GetStarWithDetail>() {
            @Override
            public void specificOnResponse(String response, GetStarWithDetail getStarWithDetail) {
                evaluateLists = getStarWithDetail.getData();
                refreshView();
            }

            @Override
            public void specificOnError(Throwable throwable) {

            }
        });
    }

    private void refreshView() {
        // The response can arrive after the fragment has left its activity; in that case nothing
        // is touched.
        if (getActivity() == null) {
            return;
        }
        Glide.with(getActivity()).load(HttpUrls.ImageBaseUrl + transOrder.getUserAvatar()).into(circleImageView);

        // Installed only once evaluateLists is set, so refreshTabCloud never runs before the data
        // exists.
        ratingBar.setOnRateChangeListener(new RatingBar.OnRateChangeListener() {
            @Override
            public void onRateChange(int starIndex, float rating) {
                // Clamps to 0..4 so get(starIndex) stays within five lists; for example 7 becomes 4 and
                // -1 becomes 0.
                if (starIndex > 4) {
                    starIndex = 4;
                }
                if (starIndex < 0) {
                    starIndex = 0;
                }
                refreshTabCloud(starIndex);

            }
        });
        tagCloudLayout.setItemClickListener(new TagCloudLayout.TagItemClickListener() {
            @Override
            public void itemClick(View v, int position) {
                // Only the Remark's flag is toggled; getEvaluateStr reads it at submit time.
                remarks.get(position).setSelected(!remarks.get(position).isSelected());
            }
        });
    }

    private void refreshTabCloud(int starIndex) {
        // Requires the response to hold at least starIndex + 1 lists.
        List<GetStarWithDetail.Evaluate> evaluates = evaluateLists.get(starIndex);
        // Changing the star rebuilds the list, which drops any tags selected for the previous
        // star.
        remarks.clear();

        for (int i = 0; i < evaluates.size(); i++) {
            remarks.add(new Remark(evaluates.get(i).getEvalDetail(), evaluates.get(i).getEvalId()));
        }
        remarkAdapter.notifyDataSetChanged();
    }


    @Override
    protected void click(View view) {
        switch (view.getId()) {
            case R.id.btn_pay_rank:
                submitEvaluate();
                break;
        }
    }

    private void submitEvaluate() {
        String evaluateStr = getEvaluateStr();
        Map<String, String> map = new BaseMap();

        map.put("diverId", transOrder.getDriverId() + "");
        map.put("drcoOrder", transOrder.getTrorNumber());
        // Sends the star count from ratingBar, the selected tag ids as complainReson (an empty
        // string when none are selected), and the free text.
        map.put("evaluateStarNum", ratingBar.getRatingInt() + "");
        map.put("complainReson", evaluateStr);
        map.put("complainAdditional", edt_extra.getEditableText().toString());
        RequestHandler.insertDriverComment(map, new CommonCallback<CommonResponse1>() {
            @Override
            public void specificOnResponse(String response, CommonResponse1 commonResponse) {
                // Success moves the flow to FINISHED.
                changeState(TransOrder.FINISHED);
            }

            @Override
            public void specificOnError(Throwable throwable) {
            }
        });
    }

    private String getEvaluateStr() {
        // With tags 3, 5 and 8 where 3 and 8 are selected, the loop builds "3,8," and the trailing
        // comma is removed to give "3,8".
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < remarks.size(); i++) {
            if (remarks.get(i).isSelected()) {
                sb.append(remarks.get(i).getEvalId() + ",");
            }
        }
        if (sb.length() > 0) {
            sb.deleteCharAt(sb.length() - 1);
        }
        return sb.toString();
    }

}
