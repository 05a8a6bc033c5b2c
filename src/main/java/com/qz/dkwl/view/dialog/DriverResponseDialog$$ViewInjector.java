/*
 * Binds DriverResponseDialog's view fields. inject looks up each id in the source, casts the view
 * to the field's type and assigns it. reset sets the same nine fields back to null, so the dialog
 * stops referencing those views.
 */
package com.qz.dkwl.view.dialog;

import android.view.View;

import butterknife.ButterKnife;

import com.qz.dkwl.R;

public class DriverResponseDialog$$ViewInjector<T extends DriverResponseDialog> implements ButterKnife.Injector<T> {
  /**
   * For ButterKnife.inject(dialog) the lookups search the dialog's content view, so it must
   * already be set when this runs.
   */
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A required lookup fails, with the given field description in the message, when the layout
    // lacks the id.
    view = finder.findRequiredView(source, R.id.circleImageView, "field 'circleImageView'");
    target.circleImageView = finder.castView(view, R.id.circleImageView, "field 'circleImageView'");
    view = finder.findRequiredView(source, R.id.txt_drive_name, "field 'txt_drive_name'");
    target.txt_drive_name = finder.castView(view, R.id.txt_drive_name, "field 'txt_drive_name'");
    view = finder.findRequiredView(source, R.id.txt_available_heavy, "field 'txt_available_heavy'");
    target.txt_available_heavy = finder.castView(view, R.id.txt_available_heavy, "field 'txt_available_heavy'");
    view = finder.findRequiredView(source, R.id.txt_model, "field 'txt_model'");
    target.txt_model = finder.castView(view, R.id.txt_model, "field 'txt_model'");
    // txt_cahePlate is the only optional view: a missing id yields null instead of an error, and
    // the cast keeps that null.
    view = finder.findOptionalView(source, R.id.txt_cahePlate, null);
    target.txt_cahePlate = finder.castView(view, R.id.txt_cahePlate, "field 'txt_cahePlate'");
    view = finder.findRequiredView(source, R.id.ratingBar, "field 'ratingBar'");
    target.ratingBar = finder.castView(view, R.id.ratingBar, "field 'ratingBar'");
    view = finder.findRequiredView(source, R.id.txt_rate, "field 'txt_rate'");
    target.txt_rate = finder.castView(view, R.id.txt_rate, "field 'txt_rate'");
    view = finder.findRequiredView(source, R.id.txt_evaluate_count, "field 'txt_evaluate_count'");
    target.txt_evaluate_count = finder.castView(view, R.id.txt_evaluate_count, "field 'txt_evaluate_count'");
    view = finder.findRequiredView(source, R.id.img_head_photo, "field 'img_head_photo'");
    target.img_head_photo = finder.castView(view, R.id.img_head_photo, "field 'img_head_photo'");
  }

  /**
   * Clears every field that inject set, the optional one included.
   */
  @Override public void reset(T target) {
    target.circleImageView = null;
    target.txt_drive_name = null;
    target.txt_available_heavy = null;
    target.txt_model = null;
    target.txt_cahePlate = null;
    target.ratingBar = null;
    target.txt_rate = null;
    target.txt_evaluate_count = null;
    target.img_head_photo = null;
  }
}
