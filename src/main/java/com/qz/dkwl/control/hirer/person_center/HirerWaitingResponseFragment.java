/*
 * Shows a hirer one freight order while it waits for drivers to respond: the goods, price,
 * distance, addresses, remaining weight, a countdown, a list of responding drivers and a driving
 * route on a map. initData builds the request map from the order id, and each resume fetches the
 * order state; a successful fetch is stored in getReceiveOrderResponse and, after a short delay,
 * redraws the screen from it, including the driver list that the adapter reads in place. Tapping a
 * driver either opens an agree/refuse dialog or a detail screen for that transport state, and
 * agreeing, refusing or calling again each end by fetching the order once more. Completing the
 * call can ask up to two questions before it posts the final update and notifies the listener set
 * with setOnCompleteCallListener.
 */
package com.qz.dkwl.control.hirer.person_center;

import android.content.Intent;
import android.os.Handler;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.route.BikingRouteResult;
import com.baidu.mapapi.search.route.DrivingRoutePlanOption;
import com.baidu.mapapi.search.route.DrivingRouteResult;
import com.baidu.mapapi.search.route.IndoorRouteResult;
import com.baidu.mapapi.search.route.MassTransitRouteResult;
import com.baidu.mapapi.search.route.OnGetRoutePlanResultListener;
import com.baidu.mapapi.search.route.PlanNode;
import com.baidu.mapapi.search.route.RoutePlanSearch;
import com.baidu.mapapi.search.route.TransitRouteResult;
import com.baidu.mapapi.search.route.WalkingRouteResult;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.qz.dkwl.R;
import com.qz.dkwl.adapter.TakeOrderDriverAdapter;
import com.qz.dkwl.base.BaseTransOrderStateFragment;
import com.qz.dkwl.control.MyPullToRefreshListener;
import com.qz.dkwl.control.TransOrder;
import com.qz.dkwl.control.hirer.find_trans.TransOrderStateHirerActivity;
import com.qz.dkwl.http.BaseMap;
import com.qz.dkwl.http.CommonCallback;
import com.qz.dkwl.http.RequestHandler;
import com.qz.dkwl.map.overlayutil.MyRouteOverlay;
import com.qz.dkwl.model.gsonbean.CommonResponse;
import com.qz.dkwl.model.gsonbean.CommonResponse1;
import com.qz.dkwl.model.gsonbean.GetReceiveOrderResponse;
import com.qz.dkwl.presenter.HideShowPresenter;
import com.qz.dkwl.util.LogUtils;
import com.qz.dkwl.util.PreferenceUtils;
import com.qz.dkwl.util.TransformUtils;
import com.qz.dkwl.util.ViewUtils;
import com.qz.dkwl.view.CountDownView;
import com.qz.dkwl.view.TopTitleBar;
import com.qz.dkwl.view.TouchIntercept;
import com.qz.dkwl.view.dialog.CancelRequestTruckAlertDialogBuilder;
import com.qz.dkwl.view.dialog.CompleteRequestAlertBuilder;
import com.qz.dkwl.view.dialog.DialAlertDialog;
import com.qz.dkwl.view.dialog.DriverResponseDialog;
import com.qz.dkwl.view.dialog.SingleButtonAlertDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 待雇主叫车界面
 */
public class HirerWaitingResponseFragment extends BaseTransOrderStateFragment {

    @InjectView(R.id.topTitleBar)
    TopTitleBar topTitleBar;
    @InjectView(R.id.lnl_content)
    LinearLayout lnl_content;
    @InjectView(R.id.txt_count_alert)
    TextView txt_count_alert;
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
    @InjectView(R.id.txt_remain_heavy)
    TextView txt_remain_heavy;
    @InjectView(R.id.btn_complete_call)
    Button btn_complete_call;
    @InjectView(R.id.pullToRefreshListView)
    PullToRefreshListView pullToRefreshListView;

    @InjectView(R.id.countDownView)
    CountDownView countDownView;
    @InjectView(R.id.txt_wait_alert)
    TextView txt_wait_alert;

    @InjectView(R.id.lnl_continue_request_truck)
    LinearLayout lnl_continue_request_truck;
    @InjectView(R.id.mapView)
    MapView mapView;

    /**
     * Created in initView from the four hide/show views bound below.
     */
    HideShowPresenter hideShowPresenter;

    @InjectView(R.id.rll_hideShow)
    RelativeLayout rll_hideShow;
    @InjectView(R.id.lnl_hideShow_alert)
    LinearLayout lnl_hideShow_alert;
    @InjectView(R.id.txt_hideShow_alert)
    TextView txt_hideShow_alert;
    @InjectView(R.id.img_hideShow)
    ImageView img_hideShow;

    private TakeOrderDriverAdapter adapter;
    /**
     * The adapter is built on this exact list, so refreshView must clear and refill it rather than
     * assign a new list.
     */
    List<GetReceiveOrderResponse.DriverInfo> driverInfos;
    private TakeOrderDriverAdapter agreedAdapter;
    List<GetReceiveOrderResponse.DriverInfo> agreedDriverInfos;
    @InjectView(R.id.lnl_driver_info)
    LinearLayout lnl_driver_info;
    BaiduMap baiduMap;

    /**
     * Read once in initData from the "trin_id" argument; -1 when the argument is absent.
     */
    int trinId;
    /**
     * Built once in initData holding only the trinId, and reused unchanged by every order fetch.
     */
    Map<String, String> map;
    /**
     * This is the latest server response and stays null until the first getReceiveOrder succeeds.
     * initMap, responseDriver and the item click read it without checking; completeCall does nothing
     * while it is null.
     */
    GetReceiveOrderResponse getReceiveOrderResponse;

    /**
     * Notified only after the final update request succeeds; null means nobody is told.
     */
    OnCompleteCallListener onCompleteCallListener;
    /**
     * Recomputed from preferences on each continue-request tap, so a stale value is never used.
     */
    boolean hasIdentified;
    boolean hasAlertComplete;//是否已经进行过完成叫车提示

    public interface OnCompleteCallListener {
        void onCompleteCall();
    }

    public void setOnCompleteCallListener(OnCompleteCallListener onCompleteCallListener) {
        this.onCompleteCallListener = onCompleteCallListener;
    }

    /**
     * Taken from the "total_distance" argument and shown divided by 1000; it is not recomputed
     * from the route search.
     */
    double totalDistance;

    @Override
    protected View setBaseView() {
        // The layout is inflated without a parent, and ButterKnife then fills every @InjectView
        // field from it, so those fields are usable only after this method runs.
        baseView = LayoutInflater.from(context).inflate(R.layout.fragment_hirer_waiting_response, null);
        ButterKnife.inject(this, baseView);
        return baseView;
    }

    @Override
    protected void initData() {
        preferenceUtils = PreferenceUtils.getInstance(getActivity(), "preference_login");
        // getArguments() must be non-null, so the fragment has to be created with an arguments
        // bundle.
        trinId = getArguments().getInt("trin_id", -1);

        totalDistance = getArguments().getDouble("total_distance", 0);

        // Every fetch shares this map, so changing it here changes every later getReceiveOrder
        // request.
        map = new BaseMap();
        map.put("trinId", trinId + "");

        // Both lists must exist before initView's initDriverList hands driverInfos to the adapter.
        driverInfos = new ArrayList<GetReceiveOrderResponse.DriverInfo>();
        agreedDriverInfos = new ArrayList<GetReceiveOrderResponse.DriverInfo>();
    }

    @Override
    protected void initView() {

        // INVISIBLE keeps the layout's space while hiding stale content; the first fetch response
        // or error makes it visible.
        lnl_content.setVisibility(View.INVISIBLE);

        hideShowPresenter = new HideShowPresenter(getActivity(), rll_hideShow, lnl_hideShow_alert, txt_hideShow_alert, img_hideShow);
        // The touch interceptor on the driver info area keeps its touches from reaching the views
        // underneath.
        lnl_driver_info.setOnTouchListener(new TouchIntercept());

        lnl_continue_request_truck.setOnClickListener(this);
        btn_complete_call.setOnClickListener(this);
        // When the countdown runs out the header switches to its restart-call state;
        // continue-request taps are accepted only once the countdown reports finished.
        countDownView.setOnFinishListener(new CountDownView.OnFinishListener() {
            @Override
            public void onFinish() {
                refreshCallState(false);
            }
        });

        initDriverList();
        pullToRefreshListView.setOnRefreshListener(new MyPullToRefreshListener() {
            @Override
            protected void onMyRefresh() {
                // Pull-to-refresh refetches without redrawing the route, since it calls the
                // no-argument form with firstGet false.
                getReceiveOrder();
            }

            @Override
            protected void onLoadMore() {

            }
        });
        // Shown by the list whenever the adapter has no drivers.
        View emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_no_data, null);
        ((TextView) emptyView.findViewById(R.id.txt)).setText("暂无司机接单");
        pullToRefreshListView.setEmptyView(emptyView);

    }

    @Override
    public void onResume() {
        super.onResume();
        // Passing true makes every resume, not only the first, run a new route search once the
        // data arrives.
        getReceiveOrder(true);
        // The map view must receive the hosting lifecycle calls to start and stop rendering.
        mapView.onResume();
    }

    @Override
    public void onPause() {
        mapView.onPause();
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        // The map is destroyed before the base class tears down the view, while mapView still
        // refers to the live view.
        mapView.onDestroy();
        super.onDestroyView();
    }

    //完成叫车
    private void completeCall() {
        // Nothing to complete before the first order fetch succeeds.
        if (getReceiveOrderResponse == null) {
            return;
        }

        // Any weight still unclaimed first shows a confirmation with that weight; confirming
        // continues to the same dialog used when nothing remains. For example a remaining weight
        // of 2.5 shows the confirmation, while 0 goes straight to showCompleteRequestDialog.
        if (getReceiveOrderResponse.getData().getTransInfo().getTrorRemainheavy() > 0) {
            new CancelRequestTruckAlertDialogBuilder(getActivity(), TransformUtils.transformDouble(getReceiveOrderResponse.getData().getTransInfo().getTrorRemainheavy()) + "")
                    .setOnCancelRequestListener(new CancelRequestTruckAlertDialogBuilder.OnCancelRequestListener() {
                        @Override
                        public void onCancelRequest() {

                            showCompleteRequestDialog();
                        }
                    }).getAlertDialog().show();
        } else {//全部同意说明所有的货物已经有人拉走
            showCompleteRequestDialog();
        }

    }

    /**
     * Reads the send and receive coordinates from the stored response and starts an asynchronous
     * driving route search between them; the result callback draws the route.
     */
    private void initMap() {
        baiduMap = mapView.getMap();

        GetReceiveOrderResponse.TransInfo transInfo = getReceiveOrderResponse.getData().getTransInfo();
        LatLng sendLatlng = new LatLng(transInfo.getTrorSendlat(), transInfo.getTrorSendlng());
        LatLng receiveLatlng = new LatLng(transInfo.getTrorReceivelat(), transInfo.getTrorReceivelng());

        // Declared final so the listener can destroy this same search object once its result
        // arrives.
        final RoutePlanSearch routePlanSearch = RoutePlanSearch.newInstance();

        PlanNode stNode = PlanNode.withLocation(sendLatlng);
        PlanNode enNode = PlanNode.withLocation(receiveLatlng);

        // Only the driving search is started, so only the driving callback does any work; the
        // other callbacks are required by the interface.
        OnGetRoutePlanResultListener listener = new OnGetRoutePlanResultListener() {
            @Override
            public void onGetWalkingRouteResult(WalkingRouteResult walkingRouteResult) {

            }

            @Override
            public void onGetTransitRouteResult(TransitRouteResult transitRouteResult) {

            }

            @Override
            public void onGetMassTransitRouteResult(MassTransitRouteResult massTransitRouteResult) {

            }

            @Override
            public void onGetDrivingRouteResult(DrivingRouteResult drivingRouteResult) {
                // A failed search draws nothing.
                if (drivingRouteResult.error == SearchResult.ERRORNO.NO_ERROR) {
                    MyRouteOverlay overlay = new MyRouteOverlay(baiduMap);
                    // Only the first route line the search returns is drawn.
                    overlay.setData(drivingRouteResult.getRouteLines().get(0));
                    overlay.setStartIconres(R.drawable.icon_order_address);
                    overlay.setEndIconres(R.drawable.icon_order_destination);
                    overlay.addToMap();
                    // A failure while fitting the camera to the route is printed and ignored,
                    // leaving the drawn route in place.
                    try {
                        overlay.zoomToSpan();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // Runs whether or not the search succeeded, so each search object answers exactly
                // once and a new one is made per initMap call.
                routePlanSearch.destroy();
            }

            @Override
            public void onGetIndoorRouteResult(IndoorRouteResult indoorRouteResult) {

            }

            @Override
            public void onGetBikingRouteResult(BikingRouteResult bikingRouteResult) {

            }
        };
        routePlanSearch.setOnGetRoutePlanResultListener(listener);

        DrivingRoutePlanOption routeOption = new DrivingRoutePlanOption().from(stNode).to(enNode);
        routePlanSearch.drivingSearch(routeOption);


    }

    /**
     * Binds the adapter to the shared driverInfos list and wires both item taps and the adapter's
     * own agree button to the order requests.
     */
    private void initDriverList() {
        adapter = new TakeOrderDriverAdapter(getActivity(), driverInfos);
        pullToRefreshListView.setAdapter(adapter);
        pullToRefreshListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The click position is offset by one from the list index, so position 1 reads the
                // first driver entry.
                final GetReceiveOrderResponse.DriverInfo driverInfo = driverInfos.get(i - 1);
                Intent intent = new Intent(getActivity(), TransOrderStateHirerActivity.class);
                intent.putExtra("hirer_trans_detail", driverInfo.getTransOrder());
                intent.putExtra("hirer_orderl", getReceiveOrderResponse.getData().getTransInfo().getEmployerOrder());
                intent.putExtra("total_distance", totalDistance);
                //获取司机状态
                int state = Integer.parseInt(driverInfo.getTrorOrderstatus());
                // Status 0 opens the response dialog; 1 maps to waiting to take goods, 2 and 3 to
                // transporting, 4 and 5 to finished, 6 and 7 to canceled. Any other value matches
                // no case and the tap does nothing.
                switch (state) {
                    case 0:

                        DriverResponseDialog responseDialog = new DriverResponseDialog(getActivity(), "0".equals(driverInfo.getTrorOrderstatus()));
                        responseDialog.setDriverInfo(driverInfo);
                        responseDialog.setOnButtonClickedListener(new DriverResponseDialog.OnButtonClickedListener() {
                            @Override
                            public void onContactDriverClicked() {

                                new DialAlertDialog(getActivity(), driverInfo.getUserPhone(), "司机").show();
                            }

                            @Override
                            public void onAgreeClicked() {
                                // Both dialog choices go through responseDriver, which refetches
                                // the order on success so the list shows the driver's new status.
                                responseDriver(driverInfo.getTrorId(), true);
                            }

                            @Override
                            public void onRefuseClicked() {
                                responseDriver(driverInfo.getTrorId(), false);
                            }
                        });
                        responseDialog.show();
                        break;
                    case 1://去接货
                        intent.putExtra("trans_task_state", TransOrder.WAITING_TAKE_GOODS);
                        startActivity(intent);
                        break;
                    case 2:
                    case 3://等待送货

                        intent.putExtra("trans_task_state", TransOrder.TRANSPORTING);
                        startActivity(intent);

                        break;
                    case 4://去送货
                    case 5:
                        intent.putExtra("trans_task_state", TransOrder.FINISHED);
                        startActivity(intent);
                        break;
                    case 6:
                    case 7://等待付款
                        intent.putExtra("trans_task_state", TransOrder.CANCELED);
                        startActivity(intent);
                        break;
                }

            }
        });

        adapter.setOnAgreeClickedListener(new TakeOrderDriverAdapter.OnAgreeClickedListener() {
            @Override
            public void onAgreeClick(int trorId) {
                responseDriver(trorId, true);
            }
        });

    }


    /**
     * 同意或拒绝一个司机
     *
     * @param trorId id
     */
    private void responseDriver(int trorId, boolean isAgree) {
        // The trinId comes from the last response rather than the field, and isRefuse is the
        // inverse of isAgree, so agreeing sends "false" and refusing sends "true".
        ViewUtils.showApplicationDialog(getActivity());
        Map<String, String> map = new BaseMap();
        map.put("trinId", getReceiveOrderResponse.getData().getTransInfo().getTrinId() + "");
        map.put("trorId", trorId + "");
        map.put("isRefuse", !isAgree + "");
        RequestHandler.refuseOrAgreeDriver(map, new CommonCallback<CommonResponse1>() {
            @Override
            public void specificOnResponse(String url, CommonResponse1 refuseOrAgreeDriverResponse) {
                // A failed request does nothing, so the list keeps its previous state until the
                // next refresh.
                getReceiveOrder();
            }

            @Override
            public void specificOnError(Throwable error) {

            }
        });
    }

    @Override
    protected void click(View v) {
        switch (v.getId()) {
            case R.id.lnl_continue_request_truck:
                //是否已经进行过认证

                if (countDownView.isFinish()) {
                    // A new call is allowed only when the stored "Authentication" value is exactly
                    // 5; any other value, including the default 0, shows an alert instead.
                    hasIdentified = preferenceUtils.getInt("Authentication", 0) == 5;
                    if (hasIdentified) {
                        continueRequest();
                    } else {
                        new SingleButtonAlertDialog(getActivity(), "提示", "您还没有认证完成不能重新叫车").show();
                    }
                }
                break;
            case R.id.btn_complete_call:
                completeCall();

                break;
        }
    }

    //叫下一单车
    private void continueRequest() {

        // userType comes from the default preference store, not the login store used for
        // authentication, and -1 is sent when no user type is stored.
        ViewUtils.showApplicationDialog(getActivity());
        int userType = PreferenceUtils.getInstance(getActivity()).getInt("key_user_type", -1);

        Map<String, String> map = new BaseMap();

        map.put("userType", String.valueOf(userType));
        map.put("trinId", trinId + "");
        RequestHandler.insertTransInformation(map, new CommonCallback<CommonResponse>() {
            @Override
            public void specificOnResponse(String url, CommonResponse insertTransInformationResponse) {
                // After a successful new call the order is fetched again so the countdown and list
                // restart from the server's state.
                getReceiveOrder();
            }

            @Override
            public void specificOnError(Throwable error) {

            }
        });
    }


    //显示完成叫车dialog
    private void showCompleteRequestDialog() {

        // Drivers still at status 0 have not been answered; if any exist the hirer chooses how to
        // treat them, and that choice becomes isRefuse. With none left, the update is sent with
        // isRefuse true.
        int undefined = countNotContact();
        if (undefined > 0) {
            CompleteRequestAlertBuilder.OnCompleteListener listener = new CompleteRequestAlertBuilder.OnCompleteListener() {
                @Override
                public void onComplete(boolean isRefuse) {
                    updateTransInformation(isRefuse);
                }
            };
            new CompleteRequestAlertBuilder(getActivity()).setOnCompleteListener(listener).getAlertDialog().show();
        } else {
            updateTransInformation(true);
        }

    }

    /**
     * Counts drivers whose status string is exactly "0"; an empty list gives 0.
     */
    private int countNotContact() {
        int undefined = 0;
        for (int i = 0; i < driverInfos.size(); i++) {
            GetReceiveOrderResponse.DriverInfo driverInfo = driverInfos.get(i);
            if ("0".equals(driverInfo.getTrorOrderstatus())) undefined++;
        }
        return undefined;
    }

    /**
     * Posts the field trinId with the isRefuse flag; only a successful response reaches the
     * listener, and a failure does nothing.
     */
    private void updateTransInformation(boolean isRefuse) {
        Map<String, String> map = new BaseMap();
        map.put("trinId", trinId + "");
        map.put("isRefuse", isRefuse + "");

        RequestHandler.updateTransInformation(map, new CommonCallback<CommonResponse1>() {
            @Override
            public void specificOnResponse(String url, CommonResponse1 updateTransInformationResponse) {
                //完成叫车

                if (onCompleteCallListener != null) {
                    onCompleteCallListener.onCompleteCall();
                }
            }

            @Override
            public void specificOnError(Throwable error) {

            }
        });
    }

    /**
     * firstGet is true only from onResume, which is the only path that also draws the route.
     */
    private void getReceiveOrder(final boolean firstGet) {

        ViewUtils.showApplicationDialog(getActivity());

        // A missing order id is only logged; the request is still sent with trinId -1.
        if (trinId < 0) {
            LogUtils.i("error", "trinId传递错误");
        }

        RequestHandler.getReceiveOrder(map, new CommonCallback<GetReceiveOrderResponse>() {
            @Override
            public void specificOnResponse(String url, GetReceiveOrderResponse getReceiveOrderResponse) {
                pullToRefreshListView.onRefreshComplete();
                // The response is stored before the delayed redraw, so anything that reads it
                // meanwhile already sees the new data.
                HirerWaitingResponseFragment.this.getReceiveOrderResponse = getReceiveOrderResponse;

                Handler handler = new Handler();
                // The redraw, the completion alert and the route search all wait 500 ms after the
                // response arrives.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        refreshView();
                        lnl_content.setVisibility(View.VISIBLE);
                        // hasAlertComplete limits the out-of-goods alert to one showing per
                        // fragment instance, however many refreshes follow.
                        if (!hasAlertComplete && isComplete()) {
                            new SingleButtonAlertDialog(getActivity(), "提示", "货物已经被抢光，请点击右上方完成叫车按钮完成叫车").show();
                            hasAlertComplete = true;
                        }
                        if (firstGet) initMap();
                    }
                }, 500);


            }

            @Override
            public void specificOnError(Throwable error) {
                // On error the content is shown but not refreshed, so it keeps whatever the last
                // successful fetch drew.
                lnl_content.setVisibility(View.VISIBLE);
            }
        });
    }

    private boolean isComplete() {
        // A remaining weight within 1e-8 of zero counts as none, avoiding floating-point noise.
        // The order is complete only if, in addition, no driver is still at status 0; for example
        // remaining 0.0 with one status-0 driver is not complete.
        return Math.abs(getReceiveOrderResponse.getData().getTransInfo().getTrorRemainheavy()) < 1e-8 && countNotContact() == 0;
    }

    private void getReceiveOrder() {
        getReceiveOrder(false);
    }

    /**
     * Redraws every field from the stored response and replaces the driver list contents in place,
     * then tells the adapter to re-read it.
     */
    private void refreshView() {
        GetReceiveOrderResponse.Data data = getReceiveOrderResponse.getData();
        GetReceiveOrderResponse.TransInfo transInfo = data.getTransInfo();

        //倒计时
        refreshCallState(data.getTime() > 0);

        // The server time is seconds remaining, e.g. 90 puts the end 90000 ms from now.
        countDownView.setEndTime(System.currentTimeMillis() + data.getTime() * DateUtils.SECOND_IN_MILLIS);
        txt_trin_heavy.setText(TransformUtils.transformDouble(transInfo.getTrorHeavy()));
        txt_trin_money.setText(TransformUtils.transformDouble(transInfo.getTrorMoney()));
        // Distance is divided by 1000 and passed with 3 as the precision argument, so 12345
        // becomes 12.345 before formatting.
        txt_distance.setText(TransformUtils.transformDouble(totalDistance / 1000, 3));

        txt_send_area.setText(transInfo.getTrorSenddetail());
        txt_receive_area.setText(transInfo.getTrorReceivedetail());

        txt_remain_heavy.setText(TransformUtils.transformDouble(transInfo.getTrorRemainheavy()));

        // Clearing and refilling keeps the same list object the adapter holds; the list mirrors
        // exactly the server's order list each time.
        driverInfos.clear();

        for (int i = 0; i < data.getOrder().size(); i++) {
            GetReceiveOrderResponse.DriverInfo driverInfo = data.getOrder().get(i);
            driverInfos.add(driverInfo);
        }

        adapter.notifyDataSetChanged();
    }


    /**
     * true shows the countdown and the waiting text; false shows the restart label, removes the
     * countdown with GONE and hides the waiting text with INVISIBLE so its space is kept.
     */
    private void refreshCallState(boolean isCalling) {
        if (isCalling) {
            txt_count_alert.setText("倒计时：");
            countDownView.setVisibility(View.VISIBLE);
            txt_wait_alert.setVisibility(View.VISIBLE);
        } else {
            txt_count_alert.setText("重新叫车");
            countDownView.setVisibility(View.GONE);
            txt_wait_alert.setVisibility(View.INVISIBLE);
        }
    }


}
