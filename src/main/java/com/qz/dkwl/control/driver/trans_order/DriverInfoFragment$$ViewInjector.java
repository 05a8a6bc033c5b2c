/*
 * Generated ButterKnife binder for DriverInfoFragment's seventeen annotated views. inject resolves
 * each id in the source with findRequiredView, then casts it with castView into the matching
 * target field. Both calls carry a field description that is used in the error when a view is
 * missing or has the wrong type. reset sets exactly the same seventeen fields back to null. A view
 * added to the fragment needs a matching pair of lines in inject and one line in reset, or it
 * stays unbound or keeps a stale reference.
 */
package com.qz.dkwl.control.driver.trans_order;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.qz.dkwl.R;
import com.qz.dkwl.view.CircleImageView;
import com.qz.dkwl.view.RatingBar;

public class DriverInfoFragment$$ViewInjector<T extends DriverInfoFragment> implements ButterKnife.Injector<T> {
    @Override
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // circleImageView is a custom CircleImageView. castView checks that the found view has the
        // field's type, so a layout that uses another class for this id fails here.
        view = finder.findRequiredView(source, R.id.circleImageView, "field 'circleImageView'");
        target.circleImageView = finder.castView(view, R.id.circleImageView, "field 'circleImageView'");
        view = finder.findRequiredView(source, R.id.txt_drive_name, "field 'txt_drive_name'");
        target.txt_drive_name = finder.castView(view, R.id.txt_drive_name, "field 'txt_drive_name'");
        view = finder.findRequiredView(source, R.id.img_certification, "field 'img_certification'");
        target.img_certification = finder.castView(view, R.id.img_certification, "field 'img_certification'");
        view = finder.findRequiredView(source, R.id.txt_model, "field 'txt_model'");
        target.txt_model = finder.castView(view, R.id.txt_model, "field 'txt_model'");
        view = finder.findRequiredView(source, R.id.txt_cahePlate, "field 'txt_cahePlate'");
        target.txt_cahePlate = finder.castView(view, R.id.txt_cahePlate, "field 'txt_cahePlate'");
        view = finder.findRequiredView(source, R.id.txt_available_heavy, "field 'txt_available_heavy'");
        target.txt_available_heavy = finder.castView(view, R.id.txt_available_heavy, "field 'txt_available_heavy'");
        view = finder.findRequiredView(source, R.id.img_contact_driver, "field 'img_contact_driver'");
        target.img_contact_driver = finder.castView(view, R.id.img_contact_driver, "field 'img_contact_driver'");
        // The rating bar is the project's own RatingBar type, not the Android widget, and the cast
        // goes to that class.
        view = finder.findRequiredView(source, R.id.ratingBar, "field 'ratingBar'");
        target.ratingBar = finder.castView(view, R.id.ratingBar, "field 'ratingBar'");
        view = finder.findRequiredView(source, R.id.txt_rate, "field 'txt_rate'");
        target.txt_rate = finder.castView(view, R.id.txt_rate, "field 'txt_rate'");
        view = finder.findRequiredView(source, R.id.txt_evaluate_count, "field 'txt_evaluate_count'");
        target.txt_evaluate_count = finder.castView(view, R.id.txt_evaluate_count, "field 'txt_evaluate_count'");
        view = finder.findRequiredView(source, R.id.img_head_photo, "field 'img_head_photo'");
        target.img_head_photo = finder.castView(view, R.id.img_head_photo, "field 'img_head_photo'");
        view = finder.findRequiredView(source, R.id.lnl_hideShow_alert, "field 'lnl_hideShow_alert'");
        target.lnl_hideShow_alert = finder.castView(view, R.id.lnl_hideShow_alert, "field 'lnl_hideShow_alert'");
        view = finder.findRequiredView(source, R.id.txt_hideShow_alert, "field 'txt_hideShow_alert'");
        target.txt_hideShow_alert = finder.castView(view, R.id.txt_hideShow_alert, "field 'txt_hideShow_alert'");
        view = finder.findRequiredView(source, R.id.img_hideShow, "field 'img_hideShow'");
        target.img_hideShow = finder.castView(view, R.id.img_hideShow, "field 'img_hideShow'");
        // view_blank is declared as a plain View, so the found view is assigned directly with no
        // cast.
        view = finder.findRequiredView(source, R.id.view_blank, "field 'view_blank'");
        target.view_blank = view;
        view = finder.findRequiredView(source, R.id.lnl_load_failed, "field 'lnl_load_failed'");
        target.lnl_load_failed = finder.castView(view, R.id.lnl_load_failed, "field 'lnl_load_failed'");
        // liner_ratingbar is the last binding. The fragment later hides this container while still
        // filling the rating views inside it.
        view = finder.findRequiredView(source, R.id.liner_ratingbar, "field 'liner_ratingbar'");
        target.liner_ratingbar = finder.castView(view, R.id.liner_ratingbar, "field 'liner_ratingbar'");
    }

    @Override
    public void reset(T target) {
        target.circleImageView = null;
        target.txt_drive_name = null;
        target.img_certification = null;
        target.txt_model = null;
        target.txt_cahePlate = null;
        target.txt_available_heavy = null;
        target.img_contact_driver = null;
        target.ratingBar = null;
        target.txt_rate = null;
        target.txt_evaluate_count = null;
        target.img_head_photo = null;
        target.lnl_hideShow_alert = null;
        target.txt_hideShow_alert = null;
        target.img_hideShow = null;
        target.view_blank = null;
        target.lnl_load_failed = null;
        target.liner_ratingbar = null;
    }
}
