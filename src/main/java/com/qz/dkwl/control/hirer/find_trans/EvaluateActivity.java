/*
 * Shows the driver of a transport order and lets the hirer rate that driver, tick remark tags tied
 * to the chosen star level, add free text and submit. onCreate reads the order and a return-mode
 * flag from the intent and fills the driver header. It then fetches per-star remark lists, and
 * once they arrive, moving ratingBar1 refills the tag cloud for that star level. Submitting sends
 * the star count, the ids of the selected remarks and the text. On success it sets the
 * application's refresh flag and closes screens.
 */
package com.qz.dkwl.control.hirer.find_trans;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.Optional;

import com.bumptech.glide.Glide;
import com.qz.dkwl.DKWLlApplication;
import com.qz.dkwl.R;
import com.qz.dkwl.adapter.RemarkAdapter;
import com.qz.dkwl.base.BaseFragmentActivity;
import com.qz.dkwl.http.BaseMap;
import com.qz.dkwl.http.CommonCallback;
import com.qz.dkwl.http.HttpUrls;
import com.qz.dkwl.http.RequestHandler;
import com.qz.dkwl.model.Remark;
import com.qz.dkwl.model.gsonbean.CommonResponse1;
import com.qz.dkwl.model.gsonbean.GetEmployersOrderDetailResponse;
import com.qz.dkwl.model.gsonbean.GetStarWithDetail;
import com.qz.dkwl.util.Utils;
import com.qz.dkwl.view.CircleImageView;
import com.qz.dkwl.view.TopTitleBar;
import com.qz.dkwl.view.dialog.DialAlertDialog;
import com.qz.dkwl.view.flowTagLayout.TagCloudLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class EvaluateActivity extends BaseFragmentActivity {


    @InjectView(R.id.topTitleBar)
    TopTitleBar topTitleBar;
    @InjectView(R.id.circleImageView)
    CircleImageView circleImageView;
    @InjectView(R.id.txt_drive_name)
    TextView txt_drive_name;
    @InjectView(R.id.txt_available_heavy)
    TextView txt_available_heavy;
    @InjectView(R.id.txt_model)
    TextView txt_model;
    @Optional
    @InjectView(R.id.txt_cahePlate)
    TextView txt_cahePlate;
    @InjectView(R.id.ratingBar)
    com.qz.dkwl.view.RatingBar ratingBar;
    @InjectView(R.id.txt_rate)
    TextView txt_rate;
    @InjectView(R.id.txt_evaluate_count)
    TextView txt_evaluate_count;
    @InjectView(R.id.ratingBar1)
    com.qz.dkwl.view.RatingBar ratingBar1;
    @InjectView(R.id.txt_rate_1)
    TextView txt_rate_1;
    @InjectView(R.id.tagCloudLayout)
    TagCloudLayout tagCloudLayout;
    @InjectView(R.id.edt)
    EditText edt;
    @InjectView(R.id.btn)
    Button btn;
    @InjectView(R.id.img_contact_driver)
    ImageView img_contact_driver;
    @InjectView(R.id.img_complain_driver)
    ImageView img_complain_driver;

    /**
     * Comes from the "hirer_trans_detail" extra and is passed unchanged to ComplainDriverActivity.
     * It is null if the extra is missing, in which case the header is left unfilled.
     */
    GetEmployersOrderDetailResponse.TransOrder transOrder;

    /**
     * remarks is the same list instance the adapter renders; refreshTabCloud refills it in place
     * and notifies. Each Remark holds its own selected flag, which getEvaluateStr reads at submit
     * time.
     */
    private List<Remark> remarks;
    private RemarkAdapter remarkAdapter;

    private boolean fromHirerTransDetail;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_evaluate);
        // Injection must follow setContentView so the views exist. initData must run before
        // initView because initView reads transOrder.
        ButterKnife.inject(this);
        initData();
        initTitleView();
        initView();
    }

    private void initData() {
        transOrder = (GetEmployersOrderDetailResponse.TransOrder) getIntent().getSerializableExtra("hirer_trans_detail");
        fromHirerTransDetail = getIntent().getBooleanExtra("from_hirer_trans_detail", false);
    }

    @Override
    protected void initTitleView() {

    }

    @Override
    protected void initView() {
        remarks = new ArrayList<Remark>();
        remarkAdapter = new RemarkAdapter(this, remarks);
        tagCloudLayout.setAdapter(remarkAdapter);
        img_contact_driver.setOnClickListener(this);
        img_complain_driver.setOnClickListener(this);
        btn.setOnClickListener(this);

        if (transOrder != null) {
            Glide.with(this).load(HttpUrls.ImageBaseUrl + transOrder.getUserAvatar()).placeholder(R.drawable.portrait_default).error(R.drawable.portrait_default).into(circleImageView);
            txt_drive_name.setText(transOrder.getDrivName());
            // The brand, model and plate are joined with no separator; only the brand goes through
            // Utils.checkNotNull.
            txt_model.setText(Utils.checkNotNull(transOrder.getDrbrName()) + transOrder.getDrbrModel() + transOrder.getCahePlate());
            ratingBar.setRATE(transOrder.getDrivEvaluateAvg());
            // Appending "" turns the average into a String before it is passed to setText.
            txt_rate.setText(transOrder.getDrivEvaluateAvg() + "");
        }
        // The remark request is sent even when transOrder is null, since it takes no order fields.
        getStarWithDetail();
    }

    /**
     * The outer index is the star index from 0 to 4, and each inner list holds that level's
     * remarks. It stays null until the request succeeds.
     */
    List<List<GetStarWithDetail.Evaluate>> evaluateLists;

    private void getStarWithDetail() {
        Map<String, String> map = new BaseMap();
        RequestHandler.getStarWithDetail(map, new CommonCallback<GetStarWithDetail>() {
            @Override
            public void specificOnResponse(String response, GetStarWithDetail resp) {
                // refreshStar runs only here, so the star listener is attached after evaluateLists
                // has a value it can index. On error nothing is attached and the tag cloud stays
                // empty.
                evaluateLists = resp.getData();
                refreshStar();
            }

            @Override
            public void specificOnError(Throwable throwable) {
            }
        });
    }

    private void refreshStar() {
        // Passing -1 sets the idle state: the label becomes (-1 + 1) = "0分" and the tag cloud is
        // emptied.
        refreshRate(-1);
        refreshTabCloud(-1);
        ratingBar1.setOnRateChangeListener(new com.qz.dkwl.view.RatingBar.OnRateChangeListener() {
            @Override
            public void onRateChange(int starIndex, float rating) {
                // Clamp to 0..4 so evaluateLists.get(starIndex) stays in range for a five-star bar.
                if (starIndex > 4) {
                    starIndex = 4;
                }
                if (starIndex < 0) {
                    starIndex = 0;
                }
                refreshTabCloud(starIndex);
                refreshRate(starIndex);
            }
        });
        tagCloudLayout.setItemClickListener(new TagCloudLayout.TagItemClickListener() {
            @Override
            public void itemClick(View view, int position) {
                // This only flips the flag on the tapped Remark; getEvaluateStr picks up the
                // flipped flags when the evaluation is submitted.
                remarks.get(position).setSelected(!remarks.get(position).isSelected());
            }
        });
    }

    private void refreshRate(int starIndex) {
        // starIndex is a 0-based index, so the label is one higher: starIndex 2 gives "3分".
        txt_rate_1.setText((starIndex + 1) + "分");
    }

    private void refreshTabCloud(int starIndex) {
        // A negative index clears the list without touching evaluateLists, so it also works before
        // any data has arrived.
        if (starIndex < 0) {
            remarks.clear();
            remarkAdapter.notifyDataSetChanged();
        } else {
            // This needs at least starIndex + 1 lists in the response, for example five lists for
            // the clamped maximum of 4.
            List<GetStarWithDetail.Evaluate> evaluates = evaluateLists.get(starIndex);
            // Clearing first drops the previous level's tags, along with any selections made on
            // them, when the star level changes.
            remarks.clear();
            for (int i = 0; i < evaluates.size(); i++) {
                remarks.add(new Remark(evaluates.get(i).getEvalDetail(), evaluates.get(i).getEvalId()));
            }
            remarkAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void click(View view) {
        // The three views registered with this as their listener in initView arrive here.
        switch (view.getId()) {
            case R.id.btn:
                submitEvaluate();
                break;
            case R.id.img_contact_driver:
                new DialAlertDialog(this, transOrder.getUserPhone(), "司机").show();
                break;
            case R.id.img_complain_driver:
                Intent intent = new Intent(this, ComplainDriverActivity.class);
                intent.putExtra("hirer_trans_detail", transOrder);
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    private void submitEvaluate() {
        // A rating of 0 means no star has been chosen, so only a toast is shown and no request is
        // sent.
        if (ratingBar1.getRatingInt() == 0) {
            Toast.makeText(this, "请评价司机", Toast.LENGTH_SHORT).show();
        } else {
            String str = getEvaluateStr();
            Map<String, String> map = new BaseMap();
            // These key names are the ones the comment request is sent with, spelled exactly as
            // they appear here.
            map.put("diverId", transOrder.getDriverId() + "");
            map.put("drcoOrder", transOrder.getTrorNumber());
            map.put("evaluateStarNum", ratingBar1.getRatingInt() + "");
            // The comma-separated ids of the selected remarks are sent under this key.
            map.put("complainReson", str);
            map.put("complainAdditional", edt.getEditableText().toString());

            RequestHandler.insertDriverComment(map, new CommonCallback<CommonResponse1>() {
                @Override
                public void specificOnResponse(String response, CommonResponse1 resp) {
                    // The screen closes only on a successful response; on error it stays open with
                    // its input intact.
                    back();
                }

                @Override
                public void specificOnError(Throwable throwable) {
                }
            });
        }
    }

    private void back() {
        // Both branches set the refresh flag. They differ only in how they leave: finish closes
        // this screen alone, while the other branch calls finishMultipleActivities with 2.
        if (fromHirerTransDetail) {
            DKWLlApplication.needRefreshHireOrderDetail = true;
            finish();
        } else {
            DKWLlApplication.needRefreshHireOrderDetail = true;
            DKWLlApplication.finishMultipleActivities(2);
        }
    }

    private String getEvaluateStr() {
        // For example, if remarks with ids 3 and 7 are selected, the loop builds "3,7," and the
        // trim returns "3,7". With nothing selected the result is "".
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < remarks.size(); i++) {
            if (remarks.get(i).isSelected()) {
                sb.append(remarks.get(i).getEvalId() + ",");
            }
        }
        // This guard matters because deleteCharAt on an empty buffer would throw
        // StringIndexOutOfBoundsException.
        if (sb.length() > 0) {
            sb.deleteCharAt(sb.length() - 1);
        }
        return sb.toString();
    }

}
