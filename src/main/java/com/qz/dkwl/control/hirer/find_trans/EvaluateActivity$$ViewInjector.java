/*
 * Binds the views of the driver evaluation layout to the matching fields of an EvaluateActivity,
 * and later clears them. inject looks up each id in the source through ButterKnife's Finder, casts
 * the view to the field's declared type and stores it on the target. reset sets the same sixteen
 * fields back to null. inject has to run after the layout is in place, because each required
 * lookup fails with an error naming the field when its id is absent.
 */
package com.qz.dkwl.control.hirer.find_trans;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.qz.dkwl.R;
import com.qz.dkwl.view.CircleImageView;
import com.qz.dkwl.view.TopTitleBar;
import com.qz.dkwl.view.flowTagLayout.TagCloudLayout;

/**
 * T is bounded to EvaluateActivity so the package-private fields of the activity can be assigned
 * directly from this class in the same package.
 */
public class EvaluateActivity$$ViewInjector<T extends com.qz.dkwl.control.hirer.find_trans.EvaluateActivity> implements ButterKnife.Injector<T> {
    @Override
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        // One scratch variable is reused for every lookup; each lookup result is cast and stored
        // before the next lookup overwrites it.
        View view;
        // The last argument is only the description used in the failure message when the id cannot
        // be found in the source.
        view = (View) finder.findRequiredView(source, R.id.topTitleBar, "field 'topTitleBar'");
        target.topTitleBar = (TopTitleBar) finder.castView(view, R.id.topTitleBar, "field 'topTitleBar'");
        view = (View) finder.findRequiredView(source, R.id.circleImageView, "field 'circleImageView'");
        target.circleImageView = (CircleImageView) finder.castView(view, R.id.circleImageView, "field 'circleImageView'");
        view = (View) finder.findRequiredView(source, R.id.txt_drive_name, "field 'txt_drive_name'");
        target.txt_drive_name = (TextView) finder.castView(view, R.id.txt_drive_name, "field 'txt_drive_name'");
        view = (View) finder.findRequiredView(source, R.id.txt_available_heavy, "field 'txt_available_heavy'");
        target.txt_available_heavy = (TextView) finder.castView(view, R.id.txt_available_heavy, "field 'txt_available_heavy'");
        view = (View) finder.findRequiredView(source, R.id.txt_model, "field 'txt_model'");
        target.txt_model = (TextView) finder.castView(view, R.id.txt_model, "field 'txt_model'");
        // This is the only optional lookup, matching the @Optional field. A layout without this id
        // gives a null view instead of an error, so txt_cahePlate can be null after injection.
        view = (View) finder.findOptionalView(source, R.id.txt_cahePlate, null);
        target.txt_cahePlate = (TextView) finder.castView(view, R.id.txt_cahePlate, "field 'txt_cahePlate'");
        view = (View) finder.findRequiredView(source, R.id.ratingBar, "field 'ratingBar'");
        // The type is written out in full because this is the app's own RatingBar class, not the
        // Android widget, and it is not imported here.
        target.ratingBar = (com.qz.dkwl.view.RatingBar) finder.castView(view, R.id.ratingBar, "field 'ratingBar'");
        view = (View) finder.findRequiredView(source, R.id.txt_rate, "field 'txt_rate'");
        target.txt_rate = (TextView) finder.castView(view, R.id.txt_rate, "field 'txt_rate'");
        view = (View) finder.findRequiredView(source, R.id.txt_evaluate_count, "field 'txt_evaluate_count'");
        target.txt_evaluate_count = (TextView) finder.castView(view, R.id.txt_evaluate_count, "field 'txt_evaluate_count'");
        view = (View) finder.findRequiredView(source, R.id.ratingBar1, "field 'ratingBar1'");
        target.ratingBar1 = (com.qz.dkwl.view.RatingBar) finder.castView(view, R.id.ratingBar1, "field 'ratingBar1'");
        view = (View) finder.findRequiredView(source, R.id.txt_rate_1, "field 'txt_rate_1'");
        target.txt_rate_1 = (TextView) finder.castView(view, R.id.txt_rate_1, "field 'txt_rate_1'");
        view = (View) finder.findRequiredView(source, R.id.tagCloudLayout, "field 'tagCloudLayout'");
        target.tagCloudLayout = (TagCloudLayout) finder.castView(view, R.id.tagCloudLayout, "field 'tagCloudLayout'");
        view = (View) finder.findRequiredView(source, R.id.edt, "field 'edt'");
        target.edt = (EditText) finder.castView(view, R.id.edt, "field 'edt'");
        view = (View) finder.findRequiredView(source, R.id.btn, "field 'btn'");
        target.btn = (Button) finder.castView(view, R.id.btn, "field 'btn'");
        // The two image views bound here are later given click listeners, so a layout missing
        // either id fails at injection rather than at click time.
        view = (View) finder.findRequiredView(source, R.id.img_contact_driver, "field 'img_contact_driver'");
        target.img_contact_driver = (ImageView) finder.castView(view, R.id.img_contact_driver, "field 'img_contact_driver'");
        view = (View) finder.findRequiredView(source, R.id.img_complain_driver, "field 'img_complain_driver'");
        target.img_complain_driver = (ImageView) finder.castView(view, R.id.img_complain_driver, "field 'img_complain_driver'");
    }

    @Override
    public void reset(T target) {
        // After reset none of these fields may be used until inject runs again. Clearing them
        // means the target no longer holds references to the old view hierarchy.
        target.topTitleBar = null;
        target.circleImageView = null;
        target.txt_drive_name = null;
        target.txt_available_heavy = null;
        target.txt_model = null;
        target.txt_cahePlate = null;
        target.ratingBar = null;
        target.txt_rate = null;
        target.txt_evaluate_count = null;
        target.ratingBar1 = null;
        target.txt_rate_1 = null;
        target.tagCloudLayout = null;
        target.edt = null;
        target.btn = null;
        target.img_contact_driver = null;
        target.img_complain_driver = null;
    }
}
