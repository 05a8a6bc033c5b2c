package com.qz.dkwl.control;

import android.view.View;

import butterknife.ButterKnife;

import com.baidu.mapapi.map.MapView;
import com.qz.dkwl.R;

/**
 * Finds and injects views from field and method annotations.
 * Should not be referenced directly by application code.
 */
public class ShowRouteActivity$$ViewInjector<T extends ShowRouteActivity>
    implements ButterKnife.Injector<T> {

  @Override
  public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.mapView, "field 'mapView'");
    target.mapView = finder.castView(view, R.id.mapView, "field 'mapView'");
  }

  @Override
  public void reset(T target) {
    target.mapView = null;
  }
}
