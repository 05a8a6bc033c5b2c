/*
 * Binds the truck-info screen's title bar, brand-model row and text, plate row, area text,
 * show/hide icon and plate input to the activity's fields. Each lookup is required, so inflating
 * activity_input_truck_info without one of these ids throws during inject and names the field.
 * reset nulls all seven fields, mirroring inject one for one. No listeners are attached here; the
 * activity registers its own clicks.
 */
package com.qz.dkwl.control.driver.person_center;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.qz.dkwl.R;
import com.qz.dkwl.view.ClearEditText;
import com.qz.dkwl.view.TopTitleBar;

public class InputTruckInfoActivity$$ViewInjector<T extends com.qz.dkwl.control.driver.person_center.InputTruckInfoActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.topTitleBar, "field 'topTitleBar'");
    target.topTitleBar = finder.castView(view, R.id.topTitleBar, "field 'topTitleBar'");
    view = finder.findRequiredView(source, R.id.lnl_brand_model, "field 'lnl_brand_model'");
    target.lnl_brand_model = finder.castView(view, R.id.lnl_brand_model, "field 'lnl_brand_model'");
    view = finder.findRequiredView(source, R.id.txt_brand_model, "field 'txt_brand_model'");
    target.txt_brand_model = finder.castView(view, R.id.txt_brand_model, "field 'txt_brand_model'");
    view = finder.findRequiredView(source, R.id.lnl_plate_number, "field 'lnl_plate_number'");
    target.lnl_plate_number = finder.castView(view, R.id.lnl_plate_number, "field 'lnl_plate_number'");
    view = finder.findRequiredView(source, R.id.txt_area, "field 'txt_area'");
    target.txt_area = finder.castView(view, R.id.txt_area, "field 'txt_area'");
    view = finder.findRequiredView(source, R.id.img_hide_show, "field 'img_hide_show'");
    target.img_hide_show = finder.castView(view, R.id.img_hide_show, "field 'img_hide_show'");
    // The plate input is a custom ClearEditText; the activity reaches its inner text field through
    // getEdt.
    view = finder.findRequiredView(source, R.id.clearEditText_plate_number, "field 'clearEditText_plate_number'");
    target.clearEditText_plate_number = finder.castView(view, R.id.clearEditText_plate_number, "field 'clearEditText_plate_number'");
  }

  /**
   * Has no parent injector to chain to, unlike the fragment injectors, so only these seven fields
   * are cleared.
   */
  @Override public void reset(T target) {
    target.topTitleBar = null;
    target.lnl_brand_model = null;
    target.txt_brand_model = null;
    target.lnl_plate_number = null;
    target.txt_area = null;
    target.img_hide_show = null;
    target.clearEditText_plate_number = null;
  }
}
