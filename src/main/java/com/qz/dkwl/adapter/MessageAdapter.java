/*
 * Binds a mixed list of system, order and wallet message beans into swipeable list rows, choosing
 * each row's icon, texts and unread markers by the bean's runtime type. Tapping a row opens
 * MessageDetailActivity with a type code (1 system, 2 order, 3 wallet), and then marks the message
 * read on the server if it was unread. Swipe buttons either mark the message read or delete it
 * after a confirmation dialog. Order messages of orme type 3 first query the broadcast-order
 * endpoint and open the detail screen only if that order is still valid. Server calls go through
 * RequestHandler and CommonCallback, and a 200 response updates the shared bean and redraws the
 * list.
 */
package com.qz.dkwl.adapter;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.daimajia.swipe.SwipeLayout;
import com.daimajia.swipe.adapters.BaseSwipeAdapter;
import com.qz.dkwl.R;
import com.qz.dkwl.constant.TimeUnit;
import com.qz.dkwl.control.driver.person_center.MessageDetailActivity;
import com.qz.dkwl.http.BaseMap;
import com.qz.dkwl.http.CommonCallback;
import com.qz.dkwl.http.RequestHandler;
import com.qz.dkwl.model.gsonbean.BroadcastOrderResponse;
import com.qz.dkwl.model.gsonbean.CommonResponse;
import com.qz.dkwl.model.gsonbean.OrderResponse;
import com.qz.dkwl.model.gsonbean.SystemResponse;
import com.qz.dkwl.model.gsonbean.WalletResponse;
import com.qz.dkwl.util.LogUtils;
import com.qz.dkwl.util.TransformUtils;
import com.qz.dkwl.util.ViewUtils;
import com.qz.dkwl.view.CircleImageView;
import com.qz.dkwl.view.dialog.CustomAlertDialog;
import com.qz.dkwl.view.dialog.SingleButtonAlertDialog;

import java.util.List;
import java.util.Map;

/**
 * Built on BaseSwipeAdapter: generateView inflates a row and fillValues binds it, with R.id.swipe
 * naming the SwipeLayout inside each row.
 */
public class MessageAdapter extends BaseSwipeAdapter {

    private LayoutInflater minflater;
    private Context mContext;
    /**
     * Holds beans of several types, so every branch below tests instanceof; read flags are set on
     * these beans in place and deletion removes from this list directly.
     */
    private List<?> mlist;
    /**
     * Shared by all preCallOrderDetail responses: it is created on first use and afterwards only
     * has its text replaced.
     */
    private SingleButtonAlertDialog dialog;
    /**
     * Written by generateView with the most recently inflated row.
     */
    private View v;

    /**
     * The list is kept by reference, so changes the adapter makes to it are visible to whoever
     * passed it in, and the reverse.
     */
    public MessageAdapter(Context c, List<?> sl) {
        mContext = c;
        mlist = sl;
        minflater = LayoutInflater.from(mContext);
    }

    @Override
    public int getCount() {
        // A null list gives zero rows rather than failing.
        return mlist == null ? 0 : mlist.size();
    }

    @Override
    public Object getItem(int position) {
        return mlist == null ? null : mlist.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the index, so after a deletion every later row takes a new id.
        return position;
    }

    @Override
    public int getSwipeLayoutResourceId(int position) {
        // The same id is looked up again in the mark-read and delete handlers to find and close
        // this row's swipe layout.
        return R.id.swipe;
    }

    /**
     * 填充视图
     * @param position
     * @param parent
     * @return
     */
    @Override
    public View generateView(int position, ViewGroup parent) {
        // Attaching is left to the list (false), while the parent still supplies layout
        // parameters.
        v = minflater.inflate(R.layout.message_listitem_layout, parent, false);
        return v;
    }

    @Override
    public void fillValues(final int position, View convertView) {
        // A fresh ViewHolder is built on each call and every view is found again; nothing is
        // cached in a tag.
        if (convertView != null) {
            final ViewHolder viewHolder = new ViewHolder();
            viewHolder.dltbtn = (TextView) convertView.findViewById(R.id.dltbtn);
            viewHolder.signbtn = (TextView) convertView.findViewById(R.id.signbtn);
            viewHolder.img = (ImageView) convertView.findViewById(R.id.img);
            viewHolder.txtTitle = (TextView) convertView.findViewById(R.id.txt_title);
            viewHolder.txtContent = (TextView) convertView.findViewById(R.id.txt_content);
            viewHolder.txtSendTime = (TextView) convertView.findViewById(R.id.txt_send_time);
            viewHolder.Redpoint = (CircleImageView) convertView.findViewById(R.id.red_point);
            viewHolder.layout = (RelativeLayout) convertView.findViewById(R.id.layout);

            /**
             * 系统消息
             */
            if (mlist.get(position) != null && mlist.get(position) instanceof SystemResponse.RowsBean) {
                // An item that is null or of none of the three types matches no branch, so its
                // row's texts, icon and markers are left as they were and its click handlers do
                // nothing type-specific.
                final SystemResponse.RowsBean systemMessage = (SystemResponse.RowsBean) getItem(position);
                ViewUtils.loadRound(Glide.with(mContext).load(R.drawable.message_system), viewHolder.img);
                viewHolder.txtTitle.setText(systemMessage.getSymeTitle());
                // The send time is read as milliseconds before formatting.
                viewHolder.txtSendTime.setText(TransformUtils.getFormatTime6(systemMessage.getSymeSendtime(), TimeUnit.MILLISECOND));
                viewHolder.txtContent.setText(systemMessage.getSymeContent());

                // The mark-read button and the red dot are shown or hidden together, so a read
                // message offers no button to mark it again.
                if (!systemMessage.isUssyIsread()) { //未读的消息才显示已读
                    viewHolder.signbtn.setVisibility(View.VISIBLE);
                    viewHolder.Redpoint.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.signbtn.setVisibility(View.GONE);
                    viewHolder.Redpoint.setVisibility(View.GONE);
                }


            } else if (mlist.get(position) != null && mlist.get(position) instanceof OrderResponse.RowsBean) {
                /**
                 * 订单消息
                 */
                final OrderResponse.RowsBean orderMessage = (OrderResponse.RowsBean) getItem(position);
                // Same layout as the system branch but with order fields and the order icon.
                ViewUtils.loadRound(Glide.with(mContext).load(R.drawable.message_order_new), viewHolder.img);
                viewHolder.txtTitle.setText(orderMessage.getOrmeTitle());
                viewHolder.txtSendTime.setText(TransformUtils.getFormatTime6(orderMessage.getOrmeSendtime(), TimeUnit.MILLISECOND));
                viewHolder.txtContent.setText(orderMessage.getOrmeContent());

                if (!orderMessage.isUsorIsread()) { //未读的消息才显示已读
                    viewHolder.signbtn.setVisibility(View.VISIBLE);
                    viewHolder.Redpoint.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.signbtn.setVisibility(View.GONE);
                    viewHolder.Redpoint.setVisibility(View.GONE);
                }

            } else if (mlist.get(position) != null && mlist.get(position) instanceof WalletResponse.RowsBean) {
                /**
                 * 钱包通知消息
                 */
                final WalletResponse.RowsBean walletMessage = (WalletResponse.RowsBean) mlist.get(position);
                // Wallet beans expose the same field names as system beans, differing only in icon
                // and type code.
                ViewUtils.loadRound(Glide.with(mContext).load(R.drawable.message_wallet_new), viewHolder.img);
                viewHolder.txtTitle.setText(walletMessage.getSymeTitle());
                viewHolder.txtSendTime.setText(TransformUtils.getFormatTime6(walletMessage.getSymeSendtime(), TimeUnit.MILLISECOND));
                viewHolder.txtContent.setText(walletMessage.getSymeContent());

                if (!walletMessage.isUssyIsread()) { //未读的消息才显示已读
                    viewHolder.signbtn.setVisibility(View.VISIBLE);
                    viewHolder.Redpoint.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.signbtn.setVisibility(View.GONE);
                    viewHolder.Redpoint.setVisibility(View.GONE);
                }

            }

            // The handler reads the bean from mlist at click time, not at bind time, so it sees
            // any read flag changed since binding.
            viewHolder.layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Starts true so that an item of none of the three types never triggers a
                    // mark-read request.
                    boolean isRead = true;
                    Intent intent = new Intent(mContext, MessageDetailActivity.class);
                    int mesType;
                    int misId;
                    if (mlist.get(position) instanceof SystemResponse.RowsBean) {
                        isRead = ((SystemResponse.RowsBean) mlist.get(position)).isUssyIsread();
                        mesType = 1;
                        misId = ((SystemResponse.RowsBean) mlist.get(position)).getUssyId();
                        intent.putExtra("message_type", mesType);
                        intent.putExtra("mis_id", misId);
                        mContext.startActivity(intent);
                    } else if (mlist.get(position) instanceof OrderResponse.RowsBean) {
                        isRead = ((OrderResponse.RowsBean) mlist.get(position)).isUsorIsread();
                        mesType = 2;
                        misId = ((OrderResponse.RowsBean) mlist.get(position)).getUsorId();
                        int trorId = ((OrderResponse.RowsBean) mlist.get(position)).getTrorId();
                        int ormeType = ((OrderResponse.RowsBean) mlist.get(position)).getOrmeType();
                        String ormeNumber = ((OrderResponse.RowsBean) mlist.get(position)).getOrmeNumber();
                        // Type 3 is checked against the server before navigating; type 1 opens at
                        // once; any other orme type opens nothing but is still marked read below
                        // if unread.
                        if (ormeType == 3) {
                            preCallOrderDetail(ormeNumber, mesType, misId, trorId, ormeType);
                        } else if (ormeType == 1) {
                            intent.putExtra("message_type", mesType);
                            intent.putExtra("mis_id", misId);
                            intent.putExtra("tror_id", trorId);
                            intent.putExtra("orme_type", ormeType);
                            intent.putExtra("orme_number", ormeNumber);
                            mContext.startActivity(intent);
                        }

                    } else if (mlist.get(position) instanceof WalletResponse.RowsBean) {
                        isRead = ((WalletResponse.RowsBean) mlist.get(position)).isUssyIsread();
                        mesType = 3;
                        misId = ((WalletResponse.RowsBean) mlist.get(position)).getUssyId();
                        intent.putExtra("message_type", mesType);
                        intent.putExtra("mis_id", misId);
                        mContext.startActivity(intent);
                    }
                    // Runs after navigation has been started or requested; for type 3 the server
                    // check is still pending at this point.
                    if (!isRead) {
                        /**
                         * 将未读状态的消息标志为已读
                         */
                        SignReaded(mlist.get(position));
                    }
                }
            });

            // The red dot is hidden and the local flag set before the server call, so the row
            // looks read at once even if the request fails.
            viewHolder.signbtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Finds this row's SwipeLayout by the same id getSwipeLayoutResourceId returns
                    // and closes it before the list redraws.
                    SwipeLayout swipeLayout = (SwipeLayout) convertView.findViewById(getSwipeLayoutResourceId(position));
                    swipeLayout.close();
                    viewHolder.Redpoint.setVisibility(View.GONE);


                    // The system and order branches redraw at once; the wallet branch redraws only
                    // when SignReaded's 200 response calls notifyDataSetChanged.
                    if (mlist.get(position) instanceof SystemResponse.RowsBean) {
                        ((SystemResponse.RowsBean) mlist.get(position)).setUssyIsread(true);
                        notifyDataSetChanged();
                    } else if (mlist.get(position) instanceof OrderResponse.RowsBean) {
                        ((OrderResponse.RowsBean) mlist.get(position)).setUsorIsread(true);
                        notifyDataSetChanged();
                    } else if (mlist.get(position) instanceof WalletResponse.RowsBean) {
                        ((WalletResponse.RowsBean) mlist.get(position)).setUssyIsread(true);
                    }
                    // Sends the same bean whose flag was just set, so its response handler sets it
                    // again and redraws.
                    SignReaded(mlist.get(position));
                }
            });
            //删除的响应
            viewHolder.dltbtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Passes the row's SwipeLayout so the confirm handler can close it before the
                    // row is removed.
                    SwipeLayout swipeLayout = (SwipeLayout) convertView.findViewById(getSwipeLayoutResourceId(position));
                    Showdialog(position, swipeLayout);

                }
            });
        }

    }

    /**
     * call获取订单详情接口，获取某条跟宏信息的竞价结果
     */
    private void preCallOrderDetail(String ormeNumber, final int mesType, final int misId,
                                    final int trorId, final int ormeType) {
        // Asks the broadcast-order endpoint about this orme number; valid 0 shows a taken notice,
        // 1 opens the detail screen, 2 shows a cancelled notice, and a non-200 status or any other
        // value does nothing.
        Map<String, String> map = new BaseMap();
        map.put("ormeNumber", ormeNumber);
        RequestHandler.getBroadcastOrder(map, new CommonCallback<BroadcastOrderResponse>() {
            @Override
            public void specificOnResponse(String resultStr, BroadcastOrderResponse mBroadcastOrderResponse) {
                if (mBroadcastOrderResponse.statusCode == 200) {
                    if (mBroadcastOrderResponse.data.valid == 0) {
                        // The first response builds the dialog and later ones reuse it, swapping
                        // between the taken and cancelled texts.
                        if (dialog == null) {
                            dialog = new SingleButtonAlertDialog(mContext, null, "该订单已被抢！", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    dialog.dismiss();
                                }
                            });
                        } else {
                            dialog.setContent("该订单已被抢！");
                        }
                        // The dialog can only be closed with its button.
                        dialog.setCanceledOnTouchOutside(false);
                        dialog.show();
                    } else if (mBroadcastOrderResponse.data.valid == 1) {
                        Intent intent = new Intent(mContext, MessageDetailActivity.class);
                        intent.putExtra("message_type", mesType);
                        intent.putExtra("mis_id", misId);
                        // tror_id here comes from the response, not from the trorId argument as on
                        // the type 1 path.
                        intent.putExtra("tror_id", mBroadcastOrderResponse.data.trorId);
                        intent.putExtra("orme_type", ormeType);
                        intent.putExtra("orme_number", ormeNumber);
                        mContext.startActivity(intent);
                    } else if (mBroadcastOrderResponse.data.valid == 2) {
                        if (dialog == null) {
                            dialog = new SingleButtonAlertDialog(mContext, null, "该订单已取消！", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    dialog.dismiss();
                                }
                            });
                        } else {
                            dialog.setContent("该订单已取消！");
                        }
                        dialog.setCanceledOnTouchOutside(false);
                        dialog.show();
                    }

                }
            }

            @Override
            public void specificOnError(Throwable ex) {
                // Errors are only logged; the user sees nothing and no screen opens.
                LogUtils.e("Error:", ex.toString());
            }
        });

    }

    /**
     * 提示
     */
    public void Showdialog(final int position, final SwipeLayout swipeLayout) {
        // Confirm (确定) sits on the negative button and cancel (取消) on the positive one; only
        // confirm deletes.
        CustomAlertDialog deleteDialog = new CustomAlertDialog.Builder(mContext)
                .setTitle(mContext.getString(R.string.tip4))
                .setMessage("您确定要删除这条消息吗？")
                .setNegativeButton("确定",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                swipeLayout.close();//删除完后将条目闭合回去
                                // The bean is read before remove(position), since after removal
                                // the same index points at the next item.
                                DeleteMessage(mlist.get(position));
                                // The row leaves the list at once, whatever the server answers;
                                // the server result only decides whether the success toast
                                // appears.
                                mlist.remove(position);
                                notifyDataSetChanged();
                            }
                        })
                .setPositiveButton("取消",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        }).create();

        deleteDialog.show();


    }

    /**
     * 将某条消息标为已读
     *
     * @param msgBean
     */
    private void SignReaded(final Object msgBean) {
        // System and wallet messages share the system read endpoint, keyed by ussyId; order
        // messages use the order endpoint, keyed by usorId; any other object sends no request.
        Map<String, String> map = new BaseMap();

        if (msgBean instanceof SystemResponse.RowsBean ||
                msgBean instanceof WalletResponse.RowsBean) {

            // Re-tested because the outer condition admits both types and their getters live on
            // different classes.
            if (msgBean instanceof SystemResponse.RowsBean) {
                map.put("ussyId", String.valueOf(((SystemResponse.RowsBean) msgBean).getUssyId()));
            } else if (msgBean instanceof WalletResponse.RowsBean) {
                map.put("ussyId", String.valueOf(((WalletResponse.RowsBean) msgBean).getUssyId()));
            }
            RequestHandler.readSystemMessage(map, new CommonCallback<CommonResponse>() {
                @Override
                public void specificOnResponse(String resultStr, CommonResponse bean) {
                    // A 200 response sets the local read flag and redraws the list.
                    if (bean.getStatusCode() == 200) {
                        if (msgBean instanceof SystemResponse.RowsBean) {
                            ((SystemResponse.RowsBean) msgBean).setUssyIsread(true);
                        } else {
                            ((WalletResponse.RowsBean) msgBean).setUssyIsread(true);
                        }
                        notifyDataSetChanged();
                    }
                }

                // Failures are ignored, so whatever flag the bean already had stays in place.
                @Override
                public void specificOnError(Throwable ex) {

                }
            });

        } else if (msgBean instanceof OrderResponse.RowsBean) {
            // Order reads use usorId, not the ussyId the other two types send.
            map.put("usorId", String.valueOf(((OrderResponse.RowsBean) msgBean).getUsorId()));
            RequestHandler.readOrderMessage(map, new CommonCallback<CommonResponse>() {
                @Override
                public void specificOnResponse(String resultStr, CommonResponse bean) {
                    if (bean.getStatusCode() == 200) {
                        ((OrderResponse.RowsBean) msgBean).setUsorIsread(true);
                        // Redrawing lets fillValues hide the mark-read button and red dot for this
                        // row.
                        notifyDataSetChanged();
                    }
                }

                @Override
                public void specificOnError(Throwable ex) {

                }
            });
        }
    }

    /**
     * 删除某条信息
     *
     * @param obj
     */
    private void DeleteMessage(Object obj) {
        // Routes by bean type like SignReaded: system and wallet share one delete endpoint keyed
        // by ussyId, orders use another keyed by usorId.
        Map<String, String> map = new BaseMap();
        if (obj instanceof SystemResponse.RowsBean ||
                obj instanceof WalletResponse.RowsBean) {
            if (obj instanceof SystemResponse.RowsBean) {
                map.put("ussyId", String.valueOf(((SystemResponse.RowsBean) obj).getUssyId()));
            } else if (obj instanceof WalletResponse.RowsBean) {
                map.put("ussyId", String.valueOf(((WalletResponse.RowsBean) obj).getUssyId()));
            }
            RequestHandler.deteleSystemMessage(map, new CommonCallback<CommonResponse>() {
                @Override
                public void specificOnResponse(String resultStr, CommonResponse bean) {
                    if (bean.getStatusCode() == 200) {
                        // Only a 200 status shows the toast; other statuses and errors are silent.
                        showToast("删除成功");
                    }
                }

                @Override
                public void specificOnError(Throwable ex) {

                }
            });
        } else if (obj instanceof OrderResponse.RowsBean) {
            map.put("usorId", String.valueOf(((OrderResponse.RowsBean) obj).getUsorId()));
            RequestHandler.deteleOrderMessage(map, new CommonCallback<CommonResponse>() {
                @Override
                public void specificOnResponse(String resultStr, CommonResponse bean) {
                    if (bean.getStatusCode() == 200) {
                        showToast("删除成功");
                    }
                }

                @Override
                public void specificOnError(Throwable ex) {

                }
            });
        }
    }

    /**
     * Plain holder for one row's views; fillValues fills a new one per call and closes over it in
     * the mark-read handler to reach the red dot.
     */
    static class ViewHolder {
        ImageView img;
        TextView txtTitle;
        TextView txtContent;
        TextView txtSendTime;
        TextView dltbtn;
        TextView signbtn;
        CircleImageView Redpoint;
        RelativeLayout layout;
    }

    /**
     * Short toast shown on the adapter's context.
     */
    private void showToast(String msg) {
        Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
    }

}
