/*
 * Binds the nine view fields of UploadWaybillActivity to views in its layout, and clears them
 * again. ButterKnife.inject(activity) leads to inject, which looks up each id in source through
 * the finder, casts the view to the field's declared type and stores it on the target. reset sets
 * the same nine fields back to null. The quoted field names only label error messages.
 */
package com.qz.dkwl.control.public_activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.qz.dkwl.R;
import com.qz.dkwl.view.UploadView;

/**
 * Bound to T rather than to the activity class itself, so the same injector also serves subclasses
 * of the activity.
 */
public class UploadWaybillActivity$$ViewInjector<T extends com.qz.dkwl.control.public_activity.UploadWaybillActivity> implements ButterKnife.Injector<T>{

  /**
   * Every lookup is required, so a layout that lacks any of these ids makes ButterKnife throw
   * instead of leaving a field null; after injection the activity can use the fields without null
   * checks.
   */
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.uploadView, "field 'mUploadViewOne'");
    target.mUploadViewOne = (UploadView) finder.castView(view, R.id.uploadView, "field 'mUploadViewOne'");
    view = finder.findRequiredView(source, R.id.uploadView_more, "field 'mUploadViewTwo'");
    target.mUploadViewTwo = (UploadView) finder.castView(view, R.id.uploadView_more, "field 'mUploadViewTwo'");
    view = finder.findRequiredView(source, R.id.uploadView_more_more, "field 'mUploadViewThree'");
    target.mUploadViewThree = (UploadView) finder.castView(view, R.id.uploadView_more_more, "field 'mUploadViewThree'");
    view = finder.findRequiredView(source, R.id.edt_real_heavy, "field 'eEditTextRealHeavy_xia'");
    target.eEditTextRealHeavy_xia = (EditText) finder.castView(view, R.id.edt_real_heavy, "field 'eEditTextRealHeavy_xia'");
    view = finder.findRequiredView(source, R.id.edt_full_heavy, "field 'eEditTextFullHeavy_shang'");
    target.eEditTextFullHeavy_shang = (EditText) finder.castView(view, R.id.edt_full_heavy, "field 'eEditTextFullHeavy_shang'");
    view = finder.findRequiredView(source, R.id.submit_upload_send_pic, "field 'mButtonSure'");
    target.mButtonSure = (Button) finder.castView(view, R.id.submit_upload_send_pic, "field 'mButtonSure'");
    view = finder.findRequiredView(source, R.id.txt_top_heavy, "field 'mTextViewTopHeavy'");
    target.mTextViewTopHeavy = (TextView) finder.castView(view, R.id.txt_top_heavy, "field 'mTextViewTopHeavy'");
    view = finder.findRequiredView(source, R.id.txt_bottom_heavy, "field 'mTextViewBottomHeavy'");
    target.mTextViewBottomHeavy = (TextView) finder.castView(view, R.id.txt_bottom_heavy, "field 'mTextViewBottomHeavy'");
    view = finder.findRequiredView(source, R.id.txt_image_tip, "field 'mTextViewTip'");
    target.mTextViewTip = (TextView) finder.castView(view, R.id.txt_image_tip, "field 'mTextViewTip'");
  }

  /**
   * Drops the view references so the target no longer holds them; each field bound in inject has a
   * matching line here.
   */
  @Override public void reset(T target) {
    target.mUploadViewOne = null;
    target.mUploadViewTwo = null;
    target.mUploadViewThree = null;
    target.eEditTextRealHeavy_xia = null;
    target.eEditTextFullHeavy_shang = null;
    target.mButtonSure = null;
    target.mTextViewTopHeavy = null;
    target.mTextViewBottomHeavy = null;
    target.mTextViewTip = null;
  }
}
