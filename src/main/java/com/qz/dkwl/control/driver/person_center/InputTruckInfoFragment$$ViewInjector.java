/*
 * Binds the four view fields of InputTruckInfoFragment from a root view and clears them again.
 * inject looks up each id through the finder, which requires the view to exist, and then casts it
 * to the field's type. reset nulls the same four fields so that the fragment no longer holds the
 * views.
 */
package com.qz.dkwl.control.driver.person_center;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.qz.dkwl.R;
import com.qz.dkwl.view.TopTitleBar;

public class InputTruckInfoFragment$$ViewInjector<T extends InputTruckInfoFragment>
 implements ButterKnife.Injector<T>{
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string names the field in the finder's error message if the id is missing or
    // the cast fails.
    view = (View) finder.findRequiredView(source, R.id.topTitleBar, "field 'topTitleBar'");
    target.topTitleBar = finder.castView(view, R.id.topTitleBar, "field 'topTitleBar'");
    view = (View) finder.findRequiredView(source, R.id.txt_sub_title, "field 'txt_sub_title'");
    target.txt_sub_title = finder.castView(view, R.id.txt_sub_title, "field 'txt_sub_title'");
    view = (View) finder.findRequiredView(source, R.id.edt_area, "field 'edt_area'");
    target.edt_area = finder.castView(view, R.id.edt_area, "field 'edt_area'");
    view = (View) finder.findRequiredView(source, R.id.edt_number, "field 'edt_number'");
    target.edt_number = finder.castView(view, R.id.edt_number, "field 'edt_number'");
  }

  @Override public void reset(T target) {
    target.topTitleBar = null;
    target.txt_sub_title = null;
    target.edt_area = null;
    target.edt_number = null;
  }
}
