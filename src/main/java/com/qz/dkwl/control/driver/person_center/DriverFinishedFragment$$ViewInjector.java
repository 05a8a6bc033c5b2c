/*
 * Binds the finished-order screen's views into a DriverFinishedFragment. It first calls the parent
 * binder for DriverWaitConfirmFragment's fields, then looks up eleven more required views: the
 * pickup and send images, three time texts, the rating widgets, a reason/extra container, the tag
 * cloud, the extra-evaluation text and the evaluation container. reset clears the parent's fields
 * first and then these eleven.
 */
package com.qz.dkwl.control.driver.person_center;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.qz.dkwl.R;
import com.qz.dkwl.view.RatingBar;
import com.qz.dkwl.view.flowTagLayout.TagCloudLayout;

public class DriverFinishedFragment$$ViewInjector<T extends DriverFinishedFragment> extends DriverWaitConfirmFragment$$ViewInjector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    // The parent's fields are bound first, so everything the parent setup reads is already in
    // place when these lookups run.
    super.inject(finder, target, source);
    View view;
    // Each lookup throws, naming the field, if the view id is missing from the inflated layout.
    view = finder.findRequiredView(source, R.id.img_pick_commodity, "field 'img_pick_commodity'");
    target.img_pick_commodity = finder.castView(view, R.id.img_pick_commodity, "field 'img_pick_commodity'");
    view = finder.findRequiredView(source, R.id.img_send_commodity, "field 'img_send_commodity'");
    target.img_send_commodity = finder.castView(view, R.id.img_send_commodity, "field 'img_send_commodity'");
    view = finder.findRequiredView(source, R.id.txt_pick_time, "field 'txt_pick_time'");
    target.txt_pick_time = finder.castView(view, R.id.txt_pick_time, "field 'txt_pick_time'");
    view = finder.findRequiredView(source, R.id.txt_arrive_time, "field 'txt_arrive_time'");
    target.txt_arrive_time = finder.castView(view, R.id.txt_arrive_time, "field 'txt_arrive_time'");
    view = finder.findRequiredView(source, R.id.txt_finish_time, "field 'txt_finish_time'");
    target.txt_finish_time = finder.castView(view, R.id.txt_finish_time, "field 'txt_finish_time'");
    // The cast targets the project's own RatingBar, not the platform widget.
    view = finder.findRequiredView(source, R.id.ratingBar, "field 'ratingBar'");
    target.ratingBar = finder.castView(view, R.id.ratingBar, "field 'ratingBar'");
    view = finder.findRequiredView(source, R.id.txt_rate, "field 'txt_rate'");
    target.txt_rate = finder.castView(view, R.id.txt_rate, "field 'txt_rate'");
    view = finder.findRequiredView(source, R.id.lnl_reason_and_extra, "field 'lnl_reason_and_extra'");
    target.lnl_reason_and_extra = finder.castView(view, R.id.lnl_reason_and_extra, "field 'lnl_reason_and_extra'");
    // tagCloudLayout is cast to the flowTagLayout TagCloudLayout, its declared type.
    view = finder.findRequiredView(source, R.id.tagCloudLayout, "field 'tagCloudLayout'");
    target.tagCloudLayout = finder.castView(view, R.id.tagCloudLayout, "field 'tagCloudLayout'");
    view = finder.findRequiredView(source, R.id.txt_evaluate_extra, "field 'txt_evaluate_extra'");
    target.txt_evaluate_extra = finder.castView(view, R.id.txt_evaluate_extra, "field 'txt_evaluate_extra'");
    view = finder.findRequiredView(source, R.id.lnl_evaluate_info, "field 'lnl_evaluate_info'");
    target.lnl_evaluate_info = finder.castView(view, R.id.lnl_evaluate_info, "field 'lnl_evaluate_info'");
  }

  @Override public void reset(T target) {
    // Parent fields are cleared before this subclass's own fields.
    super.reset(target);
    target.img_pick_commodity = null;
    target.img_send_commodity = null;
    target.txt_pick_time = null;
    target.txt_arrive_time = null;
    target.txt_finish_time = null;
    target.ratingBar = null;
    target.txt_rate = null;
    target.lnl_reason_and_extra = null;
    target.tagCloudLayout = null;
    target.txt_evaluate_extra = null;
    target.lnl_evaluate_info = null;
  }
}
