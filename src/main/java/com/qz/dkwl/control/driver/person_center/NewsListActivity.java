/*
 * Shows one kind of message list, chosen by the TYPE extra: system, wallet, order or hire enquiry.
 * onResume reads the title and type, then builds a fresh adapter and PagerLoaderNew for that type
 * and refreshes it. When the loader needs data it calls requst, which sends the request for the
 * current type and passes the result or error back to the listener. The title bar's right button
 * marks all messages of the type as read and refreshes the loader on success. Enquiries have no
 * such button; they are marked read on every resume instead.
 */
package com.qz.dkwl.control.driver.person_center;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.qz.dkwl.R;
import com.qz.dkwl.adapter.HireEnquiryListAdapter;
import com.qz.dkwl.adapter.MessageAdapter;
import com.qz.dkwl.base.BaseFragmentActivity;
import com.qz.dkwl.control.PagerLoaderContainer;
import com.qz.dkwl.http.BaseMap;
import com.qz.dkwl.http.CommonCallback;
import com.qz.dkwl.http.RequestHandler;
import com.qz.dkwl.model.gsonbean.CommonResponse;
import com.qz.dkwl.model.gsonbean.HireEnquiryResponse;
import com.qz.dkwl.model.gsonbean.OrderResponse;
import com.qz.dkwl.model.gsonbean.RegisterResponse;
import com.qz.dkwl.model.gsonbean.SystemResponse;
import com.qz.dkwl.model.gsonbean.WalletResponse;
import com.qz.dkwl.util.LogUtils;
import com.qz.dkwl.util.PagerLoaderNew;
import com.qz.dkwl.util.PreferenceUtils;
import com.qz.dkwl.util.ViewUtils;
import com.qz.dkwl.view.TopTitleBar;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 消息列表
 */
public class NewsListActivity extends BaseFragmentActivity implements PagerLoaderContainer {
    /**
     * These type codes are compared with messagetype in every branch below.
     */
    public int MSYSTEM = 0;// 系统通知
    public int MWALLET = 1;     // 钱包
    public int MORDER = 2;    // 订单
    public int ENQUIRY = 3;// 聘用询价

    private MessageAdapter adapter;

    @InjectView(R.id.pullToRefreshListView)
    PullToRefreshListView pullToRefreshListView;
    private TopTitleBar topTitleBar;
    /**
     * The value 4 matches none of the codes, so nothing loads unless the intent supplies TYPE.
     */
    private int messagetype = 4;//默认消息不显示
    /**
     * Request parameters shared with the current loader. It is recreated in initView on each
     * resume.
     */
    private Map<String, String> map;
    private PagerLoaderNew<OrderResponse.RowsBean> Opagerloader;
    private PagerLoaderNew<WalletResponse.RowsBean> Wpagerloader;
    private PagerLoaderNew<SystemResponse.RowsBean> Spagerloader;
    /**
     * Unlike the other types, the order list is a field. A new order loader on each resume reuses
     * the same list object.
     */
    private List<OrderResponse.RowsBean> orderlist = new ArrayList<>();
    int userSource;
    private int mHireAuthentication;
    private PagerLoaderNew<HireEnquiryResponse.RowsBean> enquiryLoader;
    private HireEnquiryListAdapter hireEnquiryAdapter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.newslist_layout);
        ButterKnife.inject(this);
        initData();
        pullToRefreshListView.setEmptyView(ViewUtils.IsEmptyData(this, R.drawable.wallettip, null));
    }

    private void initData() {
        // The user object read here supplies userSource, which is sent with order list requests.
        preferenceUtils = PreferenceUtils.getInstance(this, "preference_login");
        RegisterResponse.Data.User user = (RegisterResponse.Data.User) preferenceUtils.getObject("user", RegisterResponse.Data.User.class);
        userSource = user.getUserSource();
        // Defaults to 0 when unset, and is handed to the enquiry adapter.
        mHireAuthentication = preferenceUtils.getInt("Authentication", 0);
    }

    @Override
    protected void initTitleView() {
        String title = null;
        Bundle bundle = getIntent().getExtras();
        // A bundle that lacks TYPE makes getInt return 0. That matches MSYSTEM, so the system list
        // loads.
        if (bundle != null) {
            title = bundle.getString("TITLE");
            messagetype = bundle.getInt("TYPE");
        }
        topTitleBar = (TopTitleBar) this.findViewById(R.id.topTitleBar);
        // A missing or empty title falls back to the default heading.
        if (title == null || "".equals(title)) {
            topTitleBar.setTitleText("消息中心");
        } else {
            topTitleBar.setTitleText(title);
        }
        topTitleBar.setBtnLeftOnclickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NewsListActivity.this.finish();
            }
        });
        // Enquiries get no mark-read button, because onResume marks them read through
        // signEnquiryRead.
        if (messagetype != ENQUIRY) {
            topTitleBar.setRightText("标为已读");
            topTitleBar.setRightOnclickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    SignReaded();
                }
            });
        }

    }

    /**
     * 全部标为已读
     */
    private void SignReaded() {
        // Guards the case where the button is tapped before initView has created the map.
        if (map == null) {
            map = new BaseMap();
        }
        if (messagetype == MORDER) {
            RequestHandler.readAllOrderMessage(map, new CommonCallback<CommonResponse>() {
                @Override
                public void specificOnResponse(String result, CommonResponse bean) {
                    // The list reloads only on status 200 and when the loader for this type
                    // exists; otherwise the tap has no visible effect.
                    if (bean.getStatusCode() == 200 && Opagerloader != null) {
                        Opagerloader.refresh();
                    }
                }

                @Override
                public void specificOnError(Throwable ex) {
                }
            });
        } else if (messagetype == MSYSTEM) {
            RequestHandler.readAllSystemMessage(map, new CommonCallback<CommonResponse>() {
                @Override
                public void specificOnResponse(String result, CommonResponse bean) {
                    if (bean.getStatusCode() == 200 && Spagerloader != null) {
                        Spagerloader.refresh();
                    }
                }

                @Override
                public void specificOnError(Throwable ex) {
                }
            });
        } else if (messagetype == MWALLET) {
            RequestHandler.readAllWalletMessage(map, new CommonCallback<CommonResponse>() {
                @Override
                public void specificOnResponse(String result, CommonResponse bean) {
                    if (bean.getStatusCode() == 200 && Wpagerloader != null) {
                        Wpagerloader.refresh();
                    }
                }

                @Override
                public void specificOnError(Throwable ex) {
                }
            });
        }
    }

    @Override
    protected void initView() {
        // A fresh map drops any parameters left from the previous pass.
        map = new BaseMap();
        if (messagetype == MORDER) {
            adapter = new MessageAdapter(this, orderlist);
            // The activity is passed in twice, and its requst method is what fetches order rows
            // for this loader.
            Opagerloader = new PagerLoaderNew<>(map, orderlist, adapter, this, this, pullToRefreshListView);
            Opagerloader.refresh();
            pullToRefreshListView.setAdapter(adapter);
        } else if (messagetype == MSYSTEM) {
            List<SystemResponse.RowsBean> list = new ArrayList<>();
            adapter = new MessageAdapter(this, list);
            Spagerloader = new PagerLoaderNew<>(map, list, adapter, this, this, pullToRefreshListView);
            Spagerloader.refresh();
            pullToRefreshListView.setAdapter(adapter);
        } else if (messagetype == MWALLET) {
            List<WalletResponse.RowsBean> list = new ArrayList<>();
            adapter = new MessageAdapter(this, list);
            Wpagerloader = new PagerLoaderNew<>(map, list, adapter, this, this, pullToRefreshListView);
            Wpagerloader.refresh();
            pullToRefreshListView.setAdapter(adapter);
        } else if (messagetype == ENQUIRY) {
            List<HireEnquiryResponse.RowsBean> list = new ArrayList<>();
            hireEnquiryAdapter = new HireEnquiryListAdapter(this, list, mHireAuthentication);
            enquiryLoader = new PagerLoaderNew<>(map, list, hireEnquiryAdapter, this, this, pullToRefreshListView);
            enquiryLoader.refresh();
            pullToRefreshListView.setAdapter(hireEnquiryAdapter);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The order matters: initTitleView sets messagetype from the intent before initView
        // branches on it. Swapped, the first resume would see the default 4 and load nothing.
        initTitleView();
        initView();
        if (messagetype == ENQUIRY) {
            // Runs on every resume. Its result is ignored and an error is only logged.
            signEnquiryRead();
        }
    }

    private void signEnquiryRead() {
        Map<String, String> map = new BaseMap();
        RequestHandler.readAllEnquiryMessage(map, new CommonCallback<CommonResponse>() {
            @Override
            public void specificOnError(Throwable ex) {
                LogUtils.e("Error:", ex.toString());
            }

            @Override
            public void specificOnResponse(String result, CommonResponse bean) {
            }
        });
    }

    @Override
    protected void click(View view) {

    }

    /**
     * urlIndex is not used; the request depends only on messagetype.
     */
    @Override
    public void requst(int urlIndex, PagerLoaderContainer.OnRequestResponseListener onRequestResponseListener) {
        getmessagelist(onRequestResponseListener);
    }

    /**
     * Each branch reports to the listener exactly once, with either a result or an error.
     */
    private void getmessagelist(final PagerLoaderContainer.OnRequestResponseListener onRequestResponseListener) {
        if (messagetype == MORDER) {
            // Only order requests carry userSource. The system and wallet branches remove the key
            // from the shared map so it is not sent.
            map.put("userSource", "" + userSource);
            RequestHandler.getorderlist(map, new CommonCallback<OrderResponse>() {
                @Override
                public void specificOnError(Throwable ex) {
                    onRequestResponseListener.onError(ex);

                }

                @Override
                public void specificOnResponse(String result, OrderResponse orderresponse) {
                    // Rows being null counts as an error. onError(null) reports it with no
                    // throwable.
                    if (orderresponse != null && orderresponse.getData().getRows() != null) {
                        onRequestResponseListener.onRequestResponse(result, orderresponse.getData());
                    } else {
                        onRequestResponseListener.onError(null);
                    }
                }
            });
        } else if (messagetype == MSYSTEM) {
            map.remove("userSource");
            RequestHandler.getsystemlist(map, new CommonCallback<SystemResponse>() {
                @Override
                public void specificOnError(Throwable ex) {
                    onRequestResponseListener.onError(ex);
                }

                @Override
                public void specificOnResponse(String result, SystemResponse system) {
                    if (system != null && system.getData().getRows() != null) {
                        onRequestResponseListener.onRequestResponse(result, system.getData());
                    } else {
                        onRequestResponseListener.onError(null);
                    }
                }
            });
        } else if (messagetype == MWALLET) {
            map.remove("userSource");
            RequestHandler.getwalletlist(map, new CommonCallback<WalletResponse>() {
                @Override
                public void specificOnError(Throwable ex) {
                    onRequestResponseListener.onError(ex);

                }

                @Override
                public void specificOnResponse(String result, WalletResponse wallet) {
                    if (wallet != null && wallet.getData().getRows() != null) {
                        onRequestResponseListener.onRequestResponse(result, wallet.getData());
                    } else {
                        onRequestResponseListener.onError(null);
                    }
                }
            });
        } else if (messagetype == ENQUIRY) {
            // The enquiry request sends the map unchanged, including any userSource key it already
            // holds.
            RequestHandler.getHireEnquiryList(map, new CommonCallback<HireEnquiryResponse>() {
                @Override
                public void specificOnError(Throwable ex) {
                    onRequestResponseListener.onError(ex);
                }

                @Override
                public void specificOnResponse(String result, HireEnquiryResponse bean) {
                    // Unlike the other branches, bean.data is passed on without any null check.
                    onRequestResponseListener.onRequestResponse(result, bean.data);
                }
            });
        }
    }

    /**
     * Empty: nothing extra happens when the first refresh ends or a page load finishes.
     */
    @Override
    public void onFirstRefreshFinish() {
    }

    @Override
    public void onLoadFinish(boolean hasData) {
    }


    /**
     * Shows msg as a short toast.
     */
    public void ToastShow(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }


}
