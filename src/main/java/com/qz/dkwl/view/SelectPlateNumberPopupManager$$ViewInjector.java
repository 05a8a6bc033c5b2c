/*
 * Binds the five views of the popup layout onto a SelectPlateNumberPopupManager, looking each one
 * up by resource id inside the given source view. Every lookup is required, and the string passed
 * with it names the field in the error raised when the view is absent. view_blank is kept as a
 * plain View, while the other four are cast to their declared field types. reset clears the same
 * five fields.
 */
package com.qz.dkwl.view;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

import com.qz.dkwl.R;

public class SelectPlateNumberPopupManager$$ViewInjector<T extends SelectPlateNumberPopupManager> implements Injector<T> {
  /**
   * Called through ButterKnife.inject, which the manager's constructor runs on the inflated
   * content view before it touches any of these fields.
   */
  @Override public void inject(Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.view_blank, "field 'view_blank'");
    target.view_blank = view;
    view = finder.findRequiredView(source, R.id.txt_cancel, "field 'txt_cancel'");
    target.txt_cancel = finder.castView(view, R.id.txt_cancel, "field 'txt_cancel'");
    view = finder.findRequiredView(source, R.id.txt_confirm, "field 'txt_confirm'");
    target.txt_confirm = finder.castView(view, R.id.txt_confirm, "field 'txt_confirm'");
    view = finder.findRequiredView(source, R.id.wheel_picker_province, "field 'wheel_picker_province'");
    target.wheel_picker_province = finder.castView(view, R.id.wheel_picker_province, "field 'wheel_picker_province'");
    view = finder.findRequiredView(source, R.id.wheel_picker_city, "field 'wheel_picker_city'");
    target.wheel_picker_city = finder.castView(view, R.id.wheel_picker_city, "field 'wheel_picker_city'");
  }

  /**
   * Nulls the same fields that inject assigns, so the target no longer holds the views.
   */
  @Override public void reset(T target) {
    target.view_blank = null;
    target.txt_cancel = null;
    target.txt_confirm = null;
    target.wheel_picker_province = null;
    target.wheel_picker_city = null;
  }
}
