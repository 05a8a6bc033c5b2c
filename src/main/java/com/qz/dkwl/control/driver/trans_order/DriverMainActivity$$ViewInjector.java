/*
 * Binds views from a DriverMainActivity layout to that activity's fields, and clears them again.
 * inject looks up each id in source through the finder, casts the view to the field's type and
 * assigns it. reset sets the same fifteen fields back to null. The quoted strings name the field
 * being filled, not the id, and ButterKnife uses them to describe the field when a lookup or cast
 * fails.
 */
package com.qz.dkwl.control.driver.trans_order;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.baidu.mapapi.map.TextureMapView;
import com.qz.dkwl.R;
import com.qz.dkwl.view.CircleImageView;
import com.qz.dkwl.view.ClearEditText;

/**
 * The bound T lets this injector serve DriverMainActivity or a subclass, because every assignment
 * targets fields declared on that class.
 */
public class DriverMainActivity$$ViewInjector<T extends DriverMainActivity> implements ButterKnife.Injector<T> {
  /**
   * findRequiredView fails with an error that names the field when the id is absent from source,
   * so every id listed here must exist in the injected layout.
   */
  @Override public void inject(final ButterKnife.Finder finder, T target, Object source) {
    // One local is reused for every lookup, and each findRequiredView call overwrites it before
    // the cast.
    View view;
    view = (View) finder.findRequiredView(source, R.id.circleImageView, "field 'circleImageView'");
    target.circleImageView = (CircleImageView) finder.castView(view, R.id.circleImageView, "field 'circleImageView'"
    );
    view = (View) finder.findRequiredView(source, R.id.lnl_hide_show_alert, "field 'lnl_hide_show_alert'");
    target.lnl_hide_show_alert = (LinearLayout) finder.castView(view, R.id.lnl_hide_show_alert, "field 'lnl_hide_show_alert'"
    );
    view = (View) finder.findRequiredView(source, R.id.img_hide_show_alert, "field 'img_hide_show_alert'");
    target.img_hide_show_alert = (ImageView) finder.castView(view, R.id.img_hide_show_alert, "field 'img_hide_show_alert'"
    );
    view = (View) finder.findRequiredView(source, R.id.txt_more_order, "field 'txt_more_order'");
    target.txt_more_order = (TextView) finder.castView(view, R.id.txt_more_order, "field 'txt_more_order'"
    );
    view = (View) finder.findRequiredView(source, R.id.lnl_select_city, "field 'lnl_select_city'");
    target.lnl_select_city = (LinearLayout) finder.castView(view, R.id.lnl_select_city, "field 'lnl_select_city'"
    );
    view = (View) finder.findRequiredView(source, R.id.txt_select_city, "field 'txt_select_city'");
    target.txt_select_city = (TextView) finder.castView(view, R.id.txt_select_city, "field 'txt_select_city'"
    );
    view = (View) finder.findRequiredView(source, R.id.edt_select_address, "field 'edt_select_address'");
    target.edt_select_address = (ClearEditText) finder.castView(view, R.id.edt_select_address, "field 'edt_select_address'"
    );
    view = (View) finder.findRequiredView(source, R.id.txt_cancel, "field 'txt_cancel'");
    target.txt_cancel = (TextView) finder.castView(view, R.id.txt_cancel, "field 'txt_cancel'"
    );
    view = (View) finder.findRequiredView(source, R.id.img_return_location, "field 'img_return_location'");
    target.img_return_location = (ImageView) finder.castView(view, R.id.img_return_location, "field 'img_return_location'"
    );
    view = (View) finder.findRequiredView(source, R.id.img_driver_message, "field 'img_driver_message'");
    target.img_driver_message = (ImageView) finder.castView(view, R.id.img_driver_message, "field 'img_driver_message'"
    );
    // The view with id img_right fills the field img_driver_message_point, so the id and the field
    // name differ here; the description string follows the field.
    view = (View) finder.findRequiredView(source, R.id.img_right, "field 'img_driver_message_point'");
    target.img_driver_message_point = (ImageView) finder.castView(view, R.id.img_right, "field 'img_driver_message_point'"
    );
    // The view found under mapView must really be a TextureMapView, otherwise castView fails for
    // this field.
    view = (View) finder.findRequiredView(source, R.id.mapView, "field 'mapView'");
    target.mapView = (TextureMapView) finder.castView(view, R.id.mapView, "field 'mapView'"
    );
    view = (View) finder.findRequiredView(source, R.id.lnl_hide_show, "field 'lnl_hide_show'");
    target.lnl_hide_show = (LinearLayout) finder.castView(view, R.id.lnl_hide_show, "field 'lnl_hide_show'"
    );
    view = (View) finder.findRequiredView(source, R.id.lsv_search_result, "field 'lsv_search_result'");
    target.lsv_search_result = (ListView) finder.castView(view, R.id.lsv_search_result, "field 'lsv_search_result'"
    );
    view = (View) finder.findRequiredView(source, R.id.frl, "field 'frl'");
    target.frl = (FrameLayout) finder.castView(view, R.id.frl, "field 'frl'"
    );
  }

  /**
   * reset only drops the references; it detaches no listeners and releases nothing, and the
   * activity calls mapView.onDestroy in its own onDestroy.
   */
  @Override public void reset(T target) {
    target.circleImageView = null;
    target.lnl_hide_show_alert = null;
    target.img_hide_show_alert = null;
    target.txt_more_order = null;
    target.lnl_select_city = null;
    target.txt_select_city = null;
    target.edt_select_address = null;
    target.txt_cancel = null;
    target.img_return_location = null;
    target.img_driver_message = null;
    target.img_driver_message_point = null;
    target.mapView = null;
    target.lnl_hide_show = null;
    target.lsv_search_result = null;
    target.frl = null;
  }
}
