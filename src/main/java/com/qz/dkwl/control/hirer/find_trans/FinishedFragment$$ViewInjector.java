/*
 * Binds the finished-order fragment's view fields to the views in its layout, and clears them
 * again. inject first lets the parent injector bind the fields inherited from
 * HirerWaitingTakeGoodsFragment. It then looks up each of fifteen ids in source and casts each
 * match into the field of the same name on target. reset runs the parent reset and then sets those
 * same fifteen fields to null. The two methods must stay in step, so a field added to one needs
 * the same change in the other.
 */
package com.qz.dkwl.control.hirer.find_trans;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.qz.dkwl.R;
import com.qz.dkwl.view.RatingBar;
import com.qz.dkwl.view.flowTagLayout.TagCloudLayout;

/**
 * Code for binding a {@link com.qz.dkwl.control.hirer.find_trans.FinishedFragment} to its views.
 */
public class FinishedFragment$$ViewInjector<T extends com.qz.dkwl.control.hirer.find_trans.FinishedFragment>
        extends HirerWaitingTakeGoodsFragment$$ViewInjector<T> {

    /**
     * Every lookup here is required. A layout that lacks any of these ids, or holds a view of
     * another type under one, makes injection fail with an exception whose message names the
     * quoted field, instead of leaving that field null.
     */
    @Override
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        // Parent bindings come first, so inherited fields are set before this class adds its own;
        // reset keeps the same order.
        super.inject(finder, target, source);

        // One scratch variable is reused for every lookup; it only carries the found view to the
        // cast on the following line.
        View view;
        view = finder.findRequiredView(source, R.id.ratingBar, "field 'ratingBar'");
        // castView turns the plain View into the field's declared type, here the app's own
        // RatingBar rather than a framework widget.
        target.ratingBar = (RatingBar) finder.castView(view, R.id.ratingBar, "field 'ratingBar'");

        view = finder.findRequiredView(source, R.id.txt_rate, "field 'txt_rate'");
        target.txt_rate = (TextView) finder.castView(view, R.id.txt_rate, "field 'txt_rate'");

        view = finder.findRequiredView(source, R.id.tagCloudLayout, "field 'tagCloudLayout'");
        // TagCloudLayout is the app's own layout class, so the XML must declare that class under
        // this id or the cast fails.
        target.tagCloudLayout = (TagCloudLayout) finder.castView(view, R.id.tagCloudLayout, "field 'tagCloudLayout'");

        view = finder.findRequiredView(source, R.id.txt_evaluate_extra, "field 'txt_evaluate_extra'");
        target.txt_evaluate_extra = (TextView) finder.castView(view, R.id.txt_evaluate_extra, "field 'txt_evaluate_extra'");

        view = finder.findRequiredView(source, R.id.lnl_goto_evaluate, "field 'lnl_goto_evaluate'");
        target.lnl_goto_evaluate = (LinearLayout) finder.castView(view, R.id.lnl_goto_evaluate, "field 'lnl_goto_evaluate'");

        view = finder.findRequiredView(source, R.id.txt_goto_evaluate, "field 'txt_goto_evaluate'");
        target.txt_goto_evaluate = (TextView) finder.castView(view, R.id.txt_goto_evaluate, "field 'txt_goto_evaluate'");

        view = finder.findRequiredView(source, R.id.lnl_evaluate_info, "field 'lnl_evaluate_info'");
        target.lnl_evaluate_info = (LinearLayout) finder.castView(view, R.id.lnl_evaluate_info, "field 'lnl_evaluate_info'");

        view = finder.findRequiredView(source, R.id.lnl_reason_and_extra, "field 'lnl_reason_and_extra'");
        target.lnl_reason_and_extra = (LinearLayout) finder.castView(view, R.id.lnl_reason_and_extra, "field 'lnl_reason_and_extra'");

        view = finder.findRequiredView(source, R.id.lnl_pick_commodity, "field 'lnl_pick_commodity'");
        target.lnl_pick_commodity = (LinearLayout) finder.castView(view, R.id.lnl_pick_commodity, "field 'lnl_pick_commodity'");

        view = finder.findRequiredView(source, R.id.img_pick_commodity, "field 'img_pick_commodity'");
        // This image and the send-commodity image bound below are the two views the fragment later
        // fills with photos and makes clickable.
        target.img_pick_commodity = (ImageView) finder.castView(view, R.id.img_pick_commodity, "field 'img_pick_commodity'");

        view = finder.findRequiredView(source, R.id.lnl_send_commodity, "field 'lnl_send_commodity'");
        target.lnl_send_commodity = (LinearLayout) finder.castView(view, R.id.lnl_send_commodity, "field 'lnl_send_commodity'");

        view = finder.findRequiredView(source, R.id.img_send_commodity, "field 'img_send_commodity'");
        target.img_send_commodity = (ImageView) finder.castView(view, R.id.img_send_commodity, "field 'img_send_commodity'");

        view = finder.findRequiredView(source, R.id.txt_pick_time, "field 'txt_pick_time'");
        target.txt_pick_time = (TextView) finder.castView(view, R.id.txt_pick_time, "field 'txt_pick_time'");

        view = finder.findRequiredView(source, R.id.txt_arrive_time, "field 'txt_arrive_time'");
        target.txt_arrive_time = (TextView) finder.castView(view, R.id.txt_arrive_time, "field 'txt_arrive_time'");

        view = finder.findRequiredView(source, R.id.txt_finish_time, "field 'txt_finish_time'");
        target.txt_finish_time = (TextView) finder.castView(view, R.id.txt_finish_time, "field 'txt_finish_time'");
    }

    /**
     * Drops every reference taken by inject, so the fragment stops holding the old view tree;
     * until the next inject, any use of these fields sees null.
     */
    @Override
    public void reset(T target) {
        // The parent clears its inherited fields first, mirroring the order used in inject.
        super.reset(target);

        target.ratingBar = null;
        target.txt_rate = null;
        target.tagCloudLayout = null;
        target.txt_evaluate_extra = null;
        target.lnl_goto_evaluate = null;
        target.txt_goto_evaluate = null;
        target.lnl_evaluate_info = null;
        target.lnl_reason_and_extra = null;
        target.lnl_pick_commodity = null;
        target.img_pick_commodity = null;
        target.lnl_send_commodity = null;
        target.img_send_commodity = null;
        target.txt_pick_time = null;
        target.txt_arrive_time = null;
        target.txt_finish_time = null;
    }
}
