/*
 * Binds the views of the share screen to ShareActivity's fields and clears them again. inject
 * looks up each of seventeen view ids in the source and casts each view into the matching field,
 * and reset sets the same seventeen fields back to null. The two methods must stay in step: a
 * field added to one and not the other is either never bound or never released.
 */
package com.qz.dkwl.control.driver.person_center;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.qz.dkwl.R;

public class ShareActivity$$ViewInjector<T extends com.qz.dkwl.control.driver.person_center.ShareActivity> implements ButterKnife.Injector<T> {
  /**
   * findRequiredView fails when an id is absent from the source, so every one of these ids must
   * exist in the inflated layout. The quoted string names the field in that failure message.
   * castView then casts the view to the field's declared type; for example, R.id.rl_share_bg
   * becomes the RelativeLayout share_bg.
   */
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_qq_share, "field 'tv_qq_share'");
    target.tv_qq_share = finder.castView(view, R.id.tv_qq_share, "field 'tv_qq_share'");
    view = finder.findRequiredView(source, R.id.tv_qqzone_share, "field 'tv_qqzone_share'");
    target.tv_qqzone_share = finder.castView(view, R.id.tv_qqzone_share, "field 'tv_qqzone_share'");
    view = finder.findRequiredView(source, R.id.tv_wechat_share, "field 'tv_wechat_share'");
    target.tv_wechat_share = finder.castView(view, R.id.tv_wechat_share, "field 'tv_wechat_share'");
    view = finder.findRequiredView(source, R.id.tv_circle_share, "field 'tv_circle_share'");
    target.tv_circle_share = finder.castView(view, R.id.tv_circle_share, "field 'tv_circle_share'");
    view = finder.findRequiredView(source, R.id.tv_weibo_share, "field 'tv_weibo_share'");
    target.tv_weibo_share = finder.castView(view, R.id.tv_weibo_share, "field 'tv_weibo_share'");
    view = finder.findRequiredView(source, R.id.tv_finish_qq_share, "field 'tv_finish_qq_share'");
    target.tv_finish_qq_share = finder.castView(view, R.id.tv_finish_qq_share, "field 'tv_finish_qq_share'");
    view = finder.findRequiredView(source, R.id.tv_finish_qqzone_share, "field 'tv_finish_qqzone_share'");
    target.tv_finish_qqzone_share = finder.castView(view, R.id.tv_finish_qqzone_share, "field 'tv_finish_qqzone_share'");
    view = finder.findRequiredView(source, R.id.tv_finish_wechat_share, "field 'tv_finish_wechat_share'");
    target.tv_finish_wechat_share = finder.castView(view, R.id.tv_finish_wechat_share, "field 'tv_finish_wechat_share'");
    view = finder.findRequiredView(source, R.id.tv_finish_circle_share, "field 'tv_finish_circle_share'");
    target.tv_finish_circle_share = finder.castView(view, R.id.tv_finish_circle_share, "field 'tv_finish_circle_share'");
    view = finder.findRequiredView(source, R.id.tv_finish_weibo_share, "field 'tv_finish_weibo_share'");
    target.tv_finish_weibo_share = finder.castView(view, R.id.tv_finish_weibo_share, "field 'tv_finish_weibo_share'");
    view = finder.findRequiredView(source, R.id.tv_count, "field 'tv_count'");
    target.tv_count = finder.castView(view, R.id.tv_count, "field 'tv_count'");
    view = finder.findRequiredView(source, R.id.tv_unit, "field 'tv_unit'");
    target.tv_unit = finder.castView(view, R.id.tv_unit, "field 'tv_unit'");
    view = finder.findRequiredView(source, R.id.tv_tips, "field 'tv_tips'");
    target.tv_tips = finder.castView(view, R.id.tv_tips, "field 'tv_tips'");
    // From here on the field names differ from their ids: rl_share_bg feeds share_bg,
    // ll_red_packet_bg feeds red_packet_bg, and the two lnl_ ids feed share_normal and
    // share_order_complete.
    view = finder.findRequiredView(source, R.id.rl_share_bg, "field 'share_bg'");
    target.share_bg = finder.castView(view, R.id.rl_share_bg, "field 'share_bg'");
    view = finder.findRequiredView(source, R.id.ll_red_packet_bg, "field 'red_packet_bg'");
    target.red_packet_bg = finder.castView(view, R.id.ll_red_packet_bg, "field 'red_packet_bg'");
    view = finder.findRequiredView(source, R.id.lnl_share_normal, "field 'share_normal'");
    target.share_normal = finder.castView(view, R.id.lnl_share_normal, "field 'share_normal'");
    view = finder.findRequiredView(source, R.id.lnl_share_order_complete, "field 'share_order_complete'");
    target.share_order_complete = finder.castView(view, R.id.lnl_share_order_complete, "field 'share_order_complete'");
  }

  /**
   * Drops every reference set by inject so the activity no longer holds the views; after this call
   * any use of these fields would hit null.
   */
  @Override public void reset(T target) {
    target.tv_qq_share = null;
    target.tv_qqzone_share = null;
    target.tv_wechat_share = null;
    target.tv_circle_share = null;
    target.tv_weibo_share = null;
    target.tv_finish_qq_share = null;
    target.tv_finish_qqzone_share = null;
    target.tv_finish_wechat_share = null;
    target.tv_finish_circle_share = null;
    target.tv_finish_weibo_share = null;
    target.tv_count = null;
    target.tv_unit = null;
    target.tv_tips = null;
    target.share_bg = null;
    target.red_packet_bg = null;
    target.share_normal = null;
    target.share_order_complete = null;
  }
}
