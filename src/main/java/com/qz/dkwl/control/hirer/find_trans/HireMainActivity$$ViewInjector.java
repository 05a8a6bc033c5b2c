/*
 * Binds five views of the hirer main layout to the matching fields of the activity by resource id,
 * and clears those fields again on reset.
 */
package com.qz.dkwl.control.hirer.find_trans;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.baidu.mapapi.map.TextureMapView;
import com.qz.dkwl.R;
import com.qz.dkwl.view.CircleImageView;

public class HireMainActivity$$ViewInjector<T extends com.qz.dkwl.control.hirer.find_trans.HireMainActivity> implements ButterKnife.Injector<T> {
    /**
     * Each view is required: findRequiredView fails with an error naming the field when the id is
     * absent from the source, and castView converts to the field's declared type; the description
     * string only feeds those error messages.
     */
    @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.circleImageView, "field 'circleImageView'");
        target.circleImageView = finder.castView(view, R.id.circleImageView, "field 'circleImageView'");
        view = finder.findRequiredView(source, R.id.frl, "field 'frl'");
        target.frl = finder.castView(view, R.id.frl, "field 'frl'");
        view = finder.findRequiredView(source, R.id.mapView, "field 'mapView'");
        target.mapView = finder.castView(view, R.id.mapView, "field 'mapView'");
        view = finder.findRequiredView(source, R.id.img_return_location, "field 'img_return_location'");
        target.img_return_location = finder.castView(view, R.id.img_return_location, "field 'img_return_location'");
        view = finder.findRequiredView(source, R.id.btn_enquiry, "field 'btn_enquiry'");
        target.btn_enquiry = finder.castView(view, R.id.btn_enquiry, "field 'btn_enquiry'");
    }

    /**
     * Drops all five references so the activity no longer holds the bound views.
     */
    @Override public void reset(T target) {
        target.circleImageView = null;
        target.frl = null;
        target.mapView = null;
        target.img_return_location = null;
        target.btn_enquiry = null;
    }
}
