/*
 * Copies view references from a layout source into the fields of HirerPersonInfoActivity, and
 * clears them again. inject resolves each id through the finder with findRequiredView, then
 * castView, and assigns the result to the matching field on the target. reset sets every one of
 * those fields back to null. Both methods cover the same seventeen fields, so a field added to one
 * list needs the same entry in the other.
 */
package com.qz.dkwl.control.hirer.person_center;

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
 * The type parameter lets this injector bind any subclass of HirerPersonInfoActivity, because it
 * only writes fields declared on that class.
 */
public class HirerPersonInfoActivity$$ViewInjector<T extends com.qz.dkwl.control.hirer.person_center.HirerPersonInfoActivity> implements ButterKnife.Injector<T> {
  /**
   * source is the object the views are searched in, and finder decides how that search is done.
   * Each description string names the field, so a missing or wrongly typed view fails with an
   * error that identifies it.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup. Each value is consumed by the castView call straight
    // after it.
    View view;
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
    view = finder.findRequiredView(source, R.id.lnl_identiyfy, "field 'lnl_identiyfy'");
    target.lnl_identiyfy = finder.castView(view, R.id.lnl_identiyfy, "field 'lnl_identiyfy'");
    view = finder.findRequiredView(source, R.id.txt_isAuthenticated, "field 'txt_isAuthenticated'");
    target.txt_isAuthenticated = finder.castView(view, R.id.txt_isAuthenticated, "field 'txt_isAuthenticated'");
    // Here the layout id txt_phone feeds the field txtPhone, the one place where the id and field
    // names differ.
    view = finder.findRequiredView(source, R.id.txt_phone, "field 'txtPhone'");
    target.txtPhone = finder.castView(view, R.id.txt_phone, "field 'txtPhone'");
    // The five ids are looked up in a fixed order, so imgs_right[0] is img_right_0 and so on
    // through imgs_right[4] as img_right_4. Each view is required, and the explicit ImageView type
    // argument does the cast without castView.
    target.imgs_right = ButterKnife.Finder.arrayOf(finder.<ImageView>findRequiredView(source, R.id.img_right_0, "field 'imgs_right'"), finder.<ImageView>findRequiredView(source, R.id.img_right_1, "field 'imgs_right'"), finder.<ImageView>findRequiredView(source, R.id.img_right_2, "field 'imgs_right'"), finder.<ImageView>findRequiredView(source, R.id.img_right_3, "field 'imgs_right'"), finder.<ImageView>findRequiredView(source, R.id.img_right_4, "field 'imgs_right'"));
  }

  /**
   * After reset every bound field reads null, so activity code that touches one of these views
   * after this call gets a NullPointerException.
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
    target.lnl_identiyfy = null;
    target.txt_isAuthenticated = null;
    target.txtPhone = null;
    target.imgs_right = null;
  }
}
