/*
 * Binds the eight view fields of a SettingActivity to views in its layout by resource id, and
 * clears them again. The inject method looks up each id in the source through the ButterKnife
 * finder, then casts the result to the field's declared type. The reset method nulls the same
 * fields, so the activity no longer holds those views.
 */
package com.qz.dkwl.control.driver.person_center;

import android.view.View;

import butterknife.ButterKnife;

import com.qz.dkwl.R;

public class SettingActivity$$ViewInjector<T extends SettingActivity> implements ButterKnife.Injector<T> {

  /**
   * The quoted field name passed with each id is used only in the finder's error message, which is
   * raised when a required view is missing from the layout or has the wrong type.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.topTitleBar, "field 'topTitleBar'");
    target.topTitleBar = finder.castView(view, R.id.topTitleBar, "field 'topTitleBar'");
    view = finder.findRequiredView(source, R.id.modify_layout, "field 'modifyLayout'");
    target.modifyLayout = finder.castView(view, R.id.modify_layout, "field 'modifyLayout'");
    view = finder.findRequiredView(source, R.id.text_size, "field 'textSize'");
    target.textSize = finder.castView(view, R.id.text_size, "field 'textSize'");
    view = finder.findRequiredView(source, R.id.clear_layout, "field 'clearLayout'");
    target.clearLayout = finder.castView(view, R.id.clear_layout, "field 'clearLayout'");
    view = finder.findRequiredView(source, R.id.feedback_layout, "field 'feedbackLayout'");
    target.feedbackLayout = finder.castView(view, R.id.feedback_layout, "field 'feedbackLayout'");
    view = finder.findRequiredView(source, R.id.recommend_layout, "field 'recommendLayout'");
    target.recommendLayout = finder.castView(view, R.id.recommend_layout, "field 'recommendLayout'");
    view = finder.findRequiredView(source, R.id.about_layout, "field 'aboutLayout'");
    target.aboutLayout = finder.castView(view, R.id.about_layout, "field 'aboutLayout'");
    view = finder.findRequiredView(source, R.id.outbtn, "field 'outbtn'");
    target.outbtn = finder.castView(view, R.id.outbtn, "field 'outbtn'");
  }

  /**
   * This method must null exactly the fields that inject assigns, so any new binding needs a
   * matching line in both methods.
   */
  @Override public void reset(T target) {
    target.topTitleBar = null;
    target.modifyLayout = null;
    target.textSize = null;
    target.clearLayout = null;
    target.feedbackLayout = null;
    target.recommendLayout = null;
    target.aboutLayout = null;
    target.outbtn = null;
  }
}
