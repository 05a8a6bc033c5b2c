/*
 * Shows one nearby transport order in a panel and lets an authenticated driver call the planner,
 * open the order detail or grab the order. setBaseView inflates the layout and injects the view
 * fields. initData reads the authentication flag from preferences, and initView makes this
 * fragment the click listener of the four interactive views. setTransOrder must come after
 * injection, because refreshView writes straight into those views. Grab requests go through
 * RequestHandler.rushOrder; the dialogs for statuses 101, 102 and 103, and an OK result from the
 * detail screen, end by asking the parent to hide and refresh.
 */
package com.qz.dkwl.control.driver.trans_order;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.qz.dkwl.R;
import com.qz.dkwl.base.BaseFragment;
import com.qz.dkwl.http.BaseMap;
import com.qz.dkwl.http.CommonCallback;
import com.qz.dkwl.http.RequestHandler;
import com.qz.dkwl.model.gsonbean.GetNearbyOrdersResponse;
import com.qz.dkwl.model.gsonbean.GetTransInfoResponse;
import com.qz.dkwl.model.gsonbean.RushOrderResponse;
import com.qz.dkwl.util.PreferenceUtils;
import com.qz.dkwl.util.TransformUtils;
import com.qz.dkwl.util.ViewUtils;
import com.qz.dkwl.view.dialog.DialAlertDialog;
import com.qz.dkwl.view.dialog.GrabOrderSuccessDialog;
import com.qz.dkwl.view.dialog.NoRemainGoodsDialog;
import com.qz.dkwl.view.dialog.OverdueOrderDialog;
import com.qz.dkwl.view.dialog.SingleButtonAlertDialog;

import java.util.Map;

/*
 * 运单描述界面
 * */
public class TransTaskFragment extends BaseFragment implements View.OnClickListener {
    @InjectView(R.id.view_blank)
    View view_blank;
    @InjectView(R.id.txt_trin_heavy)
    TextView txt_trin_heavy;
    @InjectView(R.id.txt_trin_money)
    TextView txt_trin_money;
    @InjectView(R.id.txt_distance)
    TextView txt_distance;
    @InjectView(R.id.txt_send_area)
    TextView txt_send_area;
    @InjectView(R.id.txt_receive_area)
    TextView txt_receive_area;
    @InjectView(R.id.txt_commodity_name)
    TextView txt_commodity_name;
    @InjectView(R.id.txt_hirer_info)
    TextView txt_hirer_info;
    @InjectView(R.id.img_contact_hirer)
    ImageView img_contact_hirer;
    @InjectView(R.id.txt_transport_detail)
    TextView txt_transport_detail;
    @InjectView(R.id.btn_grab_order)
    Button btn_grab_order;
    /**
     * True only when the stored "Authentication" value equals 5. It is read once in initData, so a
     * later change to that preference is not seen until initData runs again.
     */
    private boolean hasIdentified;
    /**
     * Set by setTransOrder and null until then, which is why the click handlers and grabOrder
     * check it before use.
     */
    GetNearbyOrdersResponse.transOrder transOrder;
    GetTransInfoResponse.Data transInfoData;
    /**
     * May be left unset; every call site checks it for null before notifying.
     */
    OnParentNeedHideListener onParentNeedHideListener;

    /**
     * The parent always hides. needRefresh also asks it to reload: it is false when the blank
     * area is tapped, and true after a grab result dialog closes or the detail screen returns
     * RESULT_OK.
     */
    public interface OnParentNeedHideListener {
        public void onParentNeedHide(boolean needRefresh);
    }

    public void setOnParentNeedHideListener(OnParentNeedHideListener onParentNeedHideListener) {
        this.onParentNeedHideListener = onParentNeedHideListener;
    }

    @Override
    protected View setBaseView() {
        baseView = LayoutInflater.from(context).inflate(R.layout.fragment_trans_task, null);
        ButterKnife.inject(this, baseView);
        return baseView;
    }

    @Override
    protected void initData() {
        // The login preferences file supplies both the authentication value here and the userId
        // that grabOrder sends. Missing keys default to 0, which never counts as identified.
        preferenceUtils = PreferenceUtils.getInstance(getActivity(), "preference_login");
        hasIdentified = (preferenceUtils.getInt("Authentication", 0) == 5);
    }

    @Override
    protected void initView() {
        view_blank.setOnClickListener(this);
        img_contact_hirer.setOnClickListener(this);
        txt_transport_detail.setOnClickListener(this);
        btn_grab_order.setOnClickListener(this);
    }

    /**
     * Replaces the displayed order and redraws at once, so call it only after the views are
     * injected and never with null.
     */
    public void setTransOrder(GetNearbyOrdersResponse.transOrder transOrder) {
        this.transOrder = transOrder;
        refreshView();
    }

    private void refreshView() {
        txt_trin_heavy.setText(TransformUtils.transformDouble(transOrder.getTrorHeavy()));
        txt_trin_money.setText(TransformUtils.transformDouble(transOrder.getTrorTranspay()));
        // Dividing by 1000.0 keeps the division in floating point. For example, a total distance
        // of 12345 becomes 12.345, which is then formatted with the argument 3.
        txt_distance.setText(TransformUtils.transformDouble(transOrder.getTotalDistance() / 1000.0, 3));
        txt_send_area.setText(transOrder.getTrorSenddetail());
        txt_receive_area.setText(transOrder.getTrorReceivedetail());
        txt_commodity_name.setText(transOrder.getTrorCommodityname());
        // Name and phone are joined by a full-width comma; string concatenation turns a null part
        // into the text "null".
        txt_hirer_info.setText(transOrder.getPlannerName() + "，" + transOrder.getPlannerPhone());
    }

    /**
     * Covers the four ids on which initView registered this fragment; any other id falls through
     * with no effect.
     */
    @Override
    protected void click(View v) {
        switch (v.getId()) {
            case R.id.view_blank:
                if (onParentNeedHideListener != null) {
                    onParentNeedHideListener.onParentNeedHide(false);
                }
                break;
            case R.id.img_contact_hirer:
                if (transOrder != null) {
                    new DialAlertDialog(getActivity(), transOrder.getPlannerPhone(), "计划人员").show();
                }
                break;
            case R.id.txt_transport_detail:
                if (transOrder != null) {
                    // Both the detail screen and grabbing are gated on hasIdentified; an
                    // unauthenticated driver gets the same authentication tip dialog in both
                    // cases.
                    if (hasIdentified) {
                        Intent transTaskDetailIntent = new Intent(getActivity(), TransTaskDetailActivity.class);
                        transTaskDetailIntent.putExtra("trin_id", transOrder.getTrorId());
                        // Request code 21 must match the check in onActivityResult, or the parent
                        // is never told to refresh after the detail screen returns.
                        startActivityForResult(transTaskDetailIntent, 21);
                    } else {
                        new SingleButtonAlertDialog(getActivity(), getResources().getString(R.string.tip4),
                                getResources().getString(R.string.driver_authentication_tip)).show();
                    }
                }
                break;
            case R.id.btn_grab_order://抢单
                if (!hasIdentified) {
                    new SingleButtonAlertDialog(getActivity(), getResources().getString(R.string.tip4),
                            getResources().getString(R.string.driver_authentication_tip)).show();
                    // Returning here keeps the loading dialog from being shown when the driver is
                    // not authenticated.
                    return;
                }
                // The loading dialog is shown before the request, so grabOrder is the one that
                // must dismiss it; on the null-order path it does so at once.
                ViewUtils.showApplicationDialog(getActivity());
                grabOrder();
                break;
        }
    }

    //抢单
    private void grabOrder() {
        if (transOrder == null) {
            ViewUtils.dismissApplicationDialog();
            return;
        }
        Map<String, String> params = new BaseMap();
        // Both values are sent as strings, and a missing userId preference sends "0".
        params.put("trorId", transOrder.getTrorId() + "");
        params.put("userId", preferenceUtils.getInt("userId", 0) + "");
        RequestHandler.rushOrder(params, new CommonCallback<RushOrderResponse>() {
            @Override
            public void specificOnResponse(String result, RushOrderResponse response) {
                // Only statuses 101, 102 and 103 open a dialog, each with its own dialog class.
                // Any other status shows nothing and does not notify the parent.
                if (response.getData().getStatus() == 101) {
                    Dialog successDialog = new GrabOrderSuccessDialog(getActivity());
                    // Notifying on dismiss rather than right after show keeps the panel visible
                    // until the driver closes the dialog.
                    successDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {
                            if (onParentNeedHideListener != null) {
                                onParentNeedHideListener.onParentNeedHide(true);
                            }
                        }
                    });
                    successDialog.show();
                } else if (response.getData().getStatus() == 102) {
                    // Statuses 102 and 103 pass the response's content text into their dialog,
                    // while the 101 dialog takes none.
                    Dialog failDialog = new NoRemainGoodsDialog(getActivity(), response.getData().getContent());
                    failDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {
                            if (onParentNeedHideListener != null) {
                                onParentNeedHideListener.onParentNeedHide(true);
                            }
                        }
                    });
                    failDialog.show();
                } else if (response.getData().getStatus() == 103) {
                    Dialog failDialog = new OverdueOrderDialog(getActivity(), response.getData().getContent());
                    failDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {
                            if (onParentNeedHideListener != null) {
                                onParentNeedHideListener.onParentNeedHide(true);
                            }
                        }
                    });
                    failDialog.show();
                }
            }

            @Override
            public void specificOnError(Throwable error) {

            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Matches the code used in click for the detail screen. A cancelled or other result leaves
        // the panel as it is.
        if (requestCode == 21) {
            if (resultCode == Activity.RESULT_OK) {
                if (onParentNeedHideListener != null) {
                    onParentNeedHideListener.onParentNeedHide(true);
                }
            }
        }
    }
}
