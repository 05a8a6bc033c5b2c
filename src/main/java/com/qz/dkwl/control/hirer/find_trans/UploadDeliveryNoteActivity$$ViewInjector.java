/*
 * Looks up the eight views of the delivery-note screen by id and assigns them, cast to their
 * declared types, to the matching fields of UploadDeliveryNoteActivity. reset clears the same
 * fields.
 */
package com.qz.dkwl.control.hirer.find_trans;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.qz.dkwl.R;
import com.qz.dkwl.view.CircleImageView;
import com.qz.dkwl.view.UploadView;

public class UploadDeliveryNoteActivity$$ViewInjector<T extends UploadDeliveryNoteActivity> implements ButterKnife.Injector<T> {
  /**
   * findRequiredView fails with the quoted field text when an id is missing from source, and
   * castView does the same when the view has the wrong type. As a result, a successful inject
   * leaves none of these fields null.
   */
  @Override public void inject(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.lnl_parent, "field 'lnl_parent'");
    target.lnl_parent = (LinearLayout) finder.castView(view, R.id.lnl_parent, "field 'lnl_parent'");
    view = (View) finder.findRequiredView(source, R.id.circleImageView, "field 'circleImageView'");
    target.circleImageView = (CircleImageView) finder.castView(view, R.id.circleImageView, "field 'circleImageView'");
    view = (View) finder.findRequiredView(source, R.id.txt_drive_name, "field 'txt_drive_name'");
    target.txt_drive_name = (TextView) finder.castView(view, R.id.txt_drive_name, "field 'txt_drive_name'");
    view = (View) finder.findRequiredView(source, R.id.txt_model, "field 'txt_model'");
    target.txt_model = (TextView) finder.castView(view, R.id.txt_model, "field 'txt_model'");
    view = (View) finder.findRequiredView(source, R.id.txt_tror_heavy, "field 'txt_tror_heavy'");
    target.txt_tror_heavy = (TextView) finder.castView(view, R.id.txt_tror_heavy, "field 'txt_tror_heavy'");
    view = (View) finder.findRequiredView(source, R.id.edt_real_heavy, "field 'edt_real_heavy'");
    target.edt_real_heavy = (EditText) finder.castView(view, R.id.edt_real_heavy, "field 'edt_real_heavy'");
    view = (View) finder.findRequiredView(source, R.id.txt_real_pay, "field 'txt_real_pay'");
    target.txt_real_pay = (TextView) finder.castView(view, R.id.txt_real_pay, "field 'txt_real_pay'");
    view = (View) finder.findRequiredView(source, R.id.uploadView, "field 'uploadView'");
    target.uploadView = (UploadView) finder.castView(view, R.id.uploadView, "field 'uploadView'");
  }

  /**
   * Sets all eight fields to null so the activity no longer holds the views after a reset.
   */
  @Override public void reset(T target) {
    target.lnl_parent = null;
    target.circleImageView = null;
    target.txt_drive_name = null;
    target.txt_model = null;
    target.txt_tror_heavy = null;
    target.edt_real_heavy = null;
    target.txt_real_pay = null;
    target.uploadView = null;
  }
}
