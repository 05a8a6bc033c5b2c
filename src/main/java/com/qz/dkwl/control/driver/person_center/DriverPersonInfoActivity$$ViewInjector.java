/*
 * Binds the views of the driver profile screen to fields of its activity and clears them again.
 * inject looks up each required view by resource id in the source, casts it to the declared type
 * of the matching field and assigns it, while reset sets every one of those fields back to null.
 * ButterKnife.inject(this) in the activity's onCreate runs inject once, right after
 * setContentView, so every id used here must exist in that layout by then. The field names match
 * the activity's @InjectView and @InjectViews fields one for one.
 */
package com.qz.dkwl.control.driver.person_center;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.qz.dkwl.R;
import com.qz.dkwl.view.CircleImageView;
import com.qz.dkwl.view.TopTitleBar;

/**
 * The type parameter is bounded by the activity, so inject can write its package-private fields
 * directly, and subclasses of the activity get the same bindings.
 */
public class DriverPersonInfoActivity$$ViewInjector<T extends com.qz.dkwl.control.driver.person_center.DriverPersonInfoActivity> implements ButterKnife.Injector<T> {
  /**
   * source is the object searched for views, the activity itself when called as
   * ButterKnife.inject(this), and finder carries out the lookup. Each pair of lines reuses the
   * local view: findRequiredView throws with the quoted description if the id is absent, then
   * castView throws if the view is not of the field's type, such as a TopTitleBar for topTitleBar.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The lookups do not depend on each other, but a failure stops injection at that point,
    // leaving earlier fields assigned and later ones still null.
    view = finder.findRequiredView(source, R.id.topTitleBar, "field 'topTitleBar'");
    target.topTitleBar = finder.castView(view, R.id.topTitleBar, "field 'topTitleBar'");
    view = finder.findRequiredView(source, R.id.pullToRefreshScrollView, "field 'pullToRefreshScrollView'");
    target.pullToRefreshScrollView = finder.castView(view, R.id.pullToRefreshScrollView, "field 'pullToRefreshScrollView'");
    view = finder.findRequiredView(source, R.id.img_photo, "field 'img_photo'");
    target.img_photo = finder.castView(view, R.id.img_photo, "field 'img_photo'");
    view = finder.findRequiredView(source, R.id.txt_name, "field 'txt_name'");
    target.txt_name = finder.castView(view, R.id.txt_name, "field 'txt_name'");
    view = finder.findRequiredView(source, R.id.lnl_sex, "field 'lnl_sex'");
    target.lnl_sex = finder.castView(view, R.id.lnl_sex, "field 'lnl_sex'");
    view = finder.findRequiredView(source, R.id.txt_sex, "field 'txt_sex'");
    target.txt_sex = finder.castView(view, R.id.txt_sex, "field 'txt_sex'");
    view = finder.findRequiredView(source, R.id.lnl_birthday, "field 'lnl_birthday'");
    target.lnl_birthday = finder.castView(view, R.id.lnl_birthday, "field 'lnl_birthday'");
    view = finder.findRequiredView(source, R.id.txt_birthday, "field 'txt_birthday'");
    target.txt_birthday = finder.castView(view, R.id.txt_birthday, "field 'txt_birthday'");
    view = finder.findRequiredView(source, R.id.txt_coadCompanyname, "field 'txt_coadCompanyname'");
    target.txt_coadCompanyname = finder.castView(view, R.id.txt_coadCompanyname, "field 'txt_coadCompanyname'");
    view = finder.findRequiredView(source, R.id.lnl_address, "field 'lnl_address'");
    target.lnl_address = finder.castView(view, R.id.lnl_address, "field 'lnl_address'");
    view = finder.findRequiredView(source, R.id.txt_address, "field 'txt_address'");
    target.txt_address = finder.castView(view, R.id.txt_address, "field 'txt_address'");
    view = finder.findRequiredView(source, R.id.lnl_name, "field 'lnl_name'");
    target.lnl_name = finder.castView(view, R.id.lnl_name, "field 'lnl_name'");
    view = finder.findRequiredView(source, R.id.lnl_company_name, "field 'lnl_company_name'");
    target.lnl_company_name = finder.castView(view, R.id.lnl_company_name, "field 'lnl_company_name'");
    view = finder.findRequiredView(source, R.id.img_head_photo, "field 'img_head_photo'");
    target.img_head_photo = finder.castView(view, R.id.img_head_photo, "field 'img_head_photo'");
    view = finder.findRequiredView(source, R.id.img_trailer_photo, "field 'img_trailer_photo'");
    target.img_trailer_photo = finder.castView(view, R.id.img_trailer_photo, "field 'img_trailer_photo'");
    view = finder.findRequiredView(source, R.id.txt_truck_head_info, "field 'txt_truck_head_info'");
    target.txt_truck_head_info = finder.castView(view, R.id.txt_truck_head_info, "field 'txt_truck_head_info'");
    view = finder.findRequiredView(source, R.id.txt_truck_trailer_info, "field 'txt_truck_trailer_info'");
    target.txt_truck_trailer_info = finder.castView(view, R.id.txt_truck_trailer_info, "field 'txt_truck_trailer_info'");
    view = finder.findRequiredView(source, R.id.lnl_identiyfy, "field 'lnl_identiyfy'");
    target.lnl_identiyfy = finder.castView(view, R.id.lnl_identiyfy, "field 'lnl_identiyfy'");
    view = finder.findRequiredView(source, R.id.txt_isAuthenticated, "field 'txt_isAuthenticated'");
    target.txt_isAuthenticated = finder.castView(view, R.id.txt_isAuthenticated, "field 'txt_isAuthenticated'");
    view = finder.findRequiredView(source, R.id.lnl_truck_info, "field 'lnl_truck_info'");
    target.lnl_truck_info = finder.castView(view, R.id.lnl_truck_info, "field 'lnl_truck_info'");
    view = finder.findRequiredView(source, R.id.lnl_truck_trailer_info, "field 'lnl_truck_trailer_info'");
    target.lnl_truck_trailer_info = finder.castView(view, R.id.lnl_truck_trailer_info, "field 'lnl_truck_trailer_info'");
    view = finder.findRequiredView(source, R.id.lnl_trailer_photo, "field 'lnl_trailer_photo'");
    target.lnl_trailer_photo = finder.castView(view, R.id.lnl_trailer_photo, "field 'lnl_trailer_photo'");
    view = finder.findRequiredView(source, R.id.lnl_avaliable_heavy, "field 'lnl_avaliable_heavy'");
    target.lnl_avaliable_heavy = finder.castView(view, R.id.lnl_avaliable_heavy, "field 'lnl_avaliable_heavy'");
    view = finder.findRequiredView(source, R.id.txt_available_heavy, "field 'txt_available_heavy'");
    target.txt_available_heavy = finder.castView(view, R.id.txt_available_heavy, "field 'txt_available_heavy'");
    // The id txt_phone is bound to the field txtPhone. The description string names the Java
    // field, not the id, so a failure message points at txtPhone.
    view = finder.findRequiredView(source, R.id.txt_phone, "field 'txtPhone'");
    target.txtPhone = finder.castView(view, R.id.txt_phone, "field 'txtPhone'");
    // Collects five required ImageViews, img_right_0 through img_right_4, into one array in that
    // order, so imgs_right[0] is img_right_0. The explicit type argument fixes the element type to
    // ImageView, and each lookup reports the array's field name if it fails.
    target.imgs_right = finder.arrayOf(finder.<android.widget.ImageView>findRequiredView(source, R.id.img_right_0, "field 'imgs_right'"), finder.<android.widget.ImageView>findRequiredView(source, R.id.img_right_1, "field 'imgs_right'"), finder.<android.widget.ImageView>findRequiredView(source, R.id.img_right_2, "field 'imgs_right'"), finder.<android.widget.ImageView>findRequiredView(source, R.id.img_right_3, "field 'imgs_right'"), finder.<android.widget.ImageView>findRequiredView(source, R.id.img_right_4, "field 'imgs_right'"));
  }

  /**
   * Drops each of the 26 references set by inject, the array included, so the activity stops
   * holding its views. After this call, reading any of these fields yields null.
   */
  @Override public void reset(T target) {
    target.topTitleBar = null;
    target.pullToRefreshScrollView = null;
    target.img_photo = null;
    target.txt_name = null;
    target.lnl_sex = null;
    target.txt_sex = null;
    target.lnl_birthday = null;
    target.txt_birthday = null;
    target.txt_coadCompanyname = null;
    target.lnl_address = null;
    target.txt_address = null;
    target.lnl_name = null;
    target.lnl_company_name = null;
    target.img_head_photo = null;
    target.img_trailer_photo = null;
    target.txt_truck_head_info = null;
    target.txt_truck_trailer_info = null;
    target.lnl_identiyfy = null;
    target.txt_isAuthenticated = null;
    target.lnl_truck_info = null;
    target.lnl_truck_trailer_info = null;
    target.lnl_trailer_photo = null;
    target.lnl_avaliable_heavy = null;
    target.txt_available_heavy = null;
    target.txtPhone = null;
    target.imgs_right = null;
  }
}
