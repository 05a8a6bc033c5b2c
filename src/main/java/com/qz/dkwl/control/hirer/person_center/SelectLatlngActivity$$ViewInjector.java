/*
 * Binds SelectLatlngActivity's views: inject finds the required mapView and btn by id, casts each
 * to MapView and Button and stores them on the activity, while reset nulls both fields.
 */
package com.qz.dkwl.control.hirer.person_center;

import android.view.View;
import android.widget.Button;

import butterknife.ButterKnife;

import com.baidu.mapapi.map.MapView;
import com.qz.dkwl.R;

public class SelectLatlngActivity$$ViewInjector<T extends com.qz.dkwl.control.hirer.person_center.SelectLatlngActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.mapView, "field 'mapView'");
    target.mapView = (MapView) finder.castView(view, R.id.mapView, "field 'mapView'");
    view = finder.findRequiredView(source, R.id.btn, "field 'btn'");
    target.btn = (Button) finder.castView(view, R.id.btn, "field 'btn'");
  }

  @Override public void reset(T target) {
    target.mapView = null;
    target.btn = null;
  }
}
