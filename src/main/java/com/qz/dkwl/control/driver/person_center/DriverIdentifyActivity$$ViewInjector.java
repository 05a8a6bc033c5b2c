/*
 * Binds every view that the identity-verification activity marks with @InjectView to its layout
 * id, and clears those bindings again. inject looks up each id in the source through the finder,
 * casts the view it finds to the field's declared type and stores it on the target activity. reset
 * sets the same twenty-five fields back to null. The activity calls ButterKnife.inject right after
 * setContentView, so these lookups run against the layout that was just set, and each bound id has
 * to exist in that layout.
 */
package com.qz.dkwl.control.driver.person_center;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.qz.dkwl.R;
import com.qz.dkwl.view.TopTitleBar;
import com.qz.dkwl.view.UploadView;

/**
 * Writes the target's fields directly, so each of those fields has to be visible from this
 * package; a private field in the activity would make this class fail to compile.
 */
public class DriverIdentifyActivity$$ViewInjector<T extends com.qz.dkwl.control.driver.person_center.DriverIdentifyActivity> implements ButterKnife.Injector<T> {
  /**
   * Runs the lookups in a fixed order, each a find followed by a checked cast. The description
   * string passed in each call is what the finder puts into its error message, so a failure names
   * the field whose view was missing or had the wrong class.
   */
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    // One scratch reference is reused for every lookup; it only carries a view from
    // findRequiredView to castView.
    View view;
    // findRequiredView fails rather than returning null when the id is absent, so after inject
    // returns each field holds a view. The cast that follows is where a layout element of another
    // class, such as a plain layout in place of TopTitleBar, gets reported.
    view = finder.findRequiredView(source, R.id.topTitleBar, "field 'topTitleBar'");
    target.topTitleBar = (TopTitleBar) finder.castView(view, R.id.topTitleBar, "field 'topTitleBar'");
    view = finder.findRequiredView(source, R.id.lnl_parent, "field 'lnl_parent'");
    target.lnl_parent = (LinearLayout) finder.castView(view, R.id.lnl_parent, "field 'lnl_parent'");
    view = finder.findRequiredView(source, R.id.edt_name, "field 'edt_name'");
    target.edt_name = (EditText) finder.castView(view, R.id.edt_name, "field 'edt_name'");
    view = finder.findRequiredView(source, R.id.btn_male, "field 'btn_male'");
    target.btn_male = (Button) finder.castView(view, R.id.btn_male, "field 'btn_male'");
    view = finder.findRequiredView(source, R.id.btn_female, "field 'btn_female'");
    target.btn_female = (Button) finder.castView(view, R.id.btn_female, "field 'btn_female'");
    view = finder.findRequiredView(source, R.id.lnl_birthday, "field 'lnl_birthday'");
    target.lnl_birthday = (LinearLayout) finder.castView(view, R.id.lnl_birthday, "field 'lnl_birthday'");
    view = finder.findRequiredView(source, R.id.txt_birthday, "field 'txt_birthday'");
    target.txt_birthday = (TextView) finder.castView(view, R.id.txt_birthday, "field 'txt_birthday'");
    view = finder.findRequiredView(source, R.id.edt_identify_number, "field 'edt_identify_number'");
    target.edt_identify_number = (EditText) finder.castView(view, R.id.edt_identify_number, "field 'edt_identify_number'");
    view = finder.findRequiredView(source, R.id.edt_company, "field 'edt_company'");
    target.edt_company = (EditText) finder.castView(view, R.id.edt_company, "field 'edt_company'");
    view = finder.findRequiredView(source, R.id.lnl_truck_type, "field 'lnl_truck_type'");
    target.lnl_truck_type = (LinearLayout) finder.castView(view, R.id.lnl_truck_type, "field 'lnl_truck_type'");
    view = finder.findRequiredView(source, R.id.txt_truck_type, "field 'txt_truck_type'");
    target.txt_truck_type = (TextView) finder.castView(view, R.id.txt_truck_type, "field 'txt_truck_type'");
    view = finder.findRequiredView(source, R.id.lnl_truck_head_info, "field 'lnl_truck_head_info'");
    target.lnl_truck_head_info = (LinearLayout) finder.castView(view, R.id.lnl_truck_head_info, "field 'lnl_truck_head_info'");
    view = finder.findRequiredView(source, R.id.txt_truck_head_info, "field 'txt_truck_head_info'");
    target.txt_truck_head_info = (TextView) finder.castView(view, R.id.txt_truck_head_info, "field 'txt_truck_head_info'");
    view = finder.findRequiredView(source, R.id.lnl_truck_trailer_info, "field 'lnl_truck_trailer_info'");
    target.lnl_truck_trailer_info = (LinearLayout) finder.castView(view, R.id.lnl_truck_trailer_info, "field 'lnl_truck_trailer_info'");
    view = finder.findRequiredView(source, R.id.txt_truck_trailer_info, "field 'txt_truck_trailer_info'");
    target.txt_truck_trailer_info = (TextView) finder.castView(view, R.id.txt_truck_trailer_info, "field 'txt_truck_trailer_info'");
    // The six UploadView fields bound from here on are the ones the activity hands, in this same
    // order, to its picture getter. Their ids must resolve to UploadView instances or the cast
    // fails.
    view = finder.findRequiredView(source, R.id.img_run_lisence, "field 'img_run_lisence'");
    target.img_run_lisence = (UploadView) finder.castView(view, R.id.img_run_lisence, "field 'img_run_lisence'");
    view = finder.findRequiredView(source, R.id.img_identity_card_rear, "field 'img_identity_card_rear'");
    target.img_identity_card_rear = (UploadView) finder.castView(view, R.id.img_identity_card_rear, "field 'img_identity_card_rear'");
    view = finder.findRequiredView(source, R.id.img_identity_card_back, "field 'img_identity_card_back'");
    target.img_identity_card_back = (UploadView) finder.castView(view, R.id.img_identity_card_back, "field 'img_identity_card_back'");
    view = finder.findRequiredView(source, R.id.img_driver_license, "field 'img_driver_license'");
    target.img_driver_license = (UploadView) finder.castView(view, R.id.img_driver_license, "field 'img_driver_license'");
    view = finder.findRequiredView(source, R.id.img_head, "field 'img_head'");
    target.img_head = (UploadView) finder.castView(view, R.id.img_head, "field 'img_head'");
    view = finder.findRequiredView(source, R.id.img_trailer, "field 'img_trailer'");
    target.img_trailer = (UploadView) finder.castView(view, R.id.img_trailer, "field 'img_trailer'");
    // This label and this container are the ones whose text and visibility the activity changes
    // when the truck type changes.
    view = finder.findRequiredView(source, R.id.txt_head_photo, "field 'txt_head_photo'");
    target.txt_head_photo = (TextView) finder.castView(view, R.id.txt_head_photo, "field 'txt_head_photo'");
    view = finder.findRequiredView(source, R.id.lnl_trailer_photo, "field 'lnl_trailer_photo'");
    target.lnl_trailer_photo = (LinearLayout) finder.castView(view, R.id.lnl_trailer_photo, "field 'lnl_trailer_photo'");
    // btn is routed to the activity's click handler, and initView rewrites its text and
    // background. It therefore has to be bound before initView runs, and the call order in the
    // activity's init ensures that.
    view = finder.findRequiredView(source, R.id.btn, "field 'btn'");
    target.btn = (Button) finder.castView(view, R.id.btn, "field 'btn'");
    view = finder.findRequiredView(source, R.id.scrollView, "field 'scrollView'");
    target.scrollView = (ScrollView) finder.castView(view, R.id.scrollView, "field 'scrollView'");
  }

  /**
   * Nulls every field that inject set, in the same order, so the activity stops referencing views
   * from a layout it no longer uses. A field added to inject needs a matching line here.
   */
  @Override public void reset(T target) {
    target.topTitleBar = null;
    target.lnl_parent = null;
    target.edt_name = null;
    target.btn_male = null;
    target.btn_female = null;
    target.lnl_birthday = null;
    target.txt_birthday = null;
    target.edt_identify_number = null;
    target.edt_company = null;
    target.lnl_truck_type = null;
    target.txt_truck_type = null;
    target.lnl_truck_head_info = null;
    target.txt_truck_head_info = null;
    target.lnl_truck_trailer_info = null;
    target.txt_truck_trailer_info = null;
    target.img_run_lisence = null;
    target.img_identity_card_rear = null;
    target.img_identity_card_back = null;
    target.img_driver_license = null;
    target.img_head = null;
    target.img_trailer = null;
    target.txt_head_photo = null;
    target.lnl_trailer_photo = null;
    // The last two cleared fields match the last two bindings in inject, which keeps both lists in
    // step.
    target.btn = null;
    target.scrollView = null;
  }
}
