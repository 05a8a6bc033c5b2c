/*
 * Binds the four views of ShowAdvertisementActivity by resource id into its annotated fields, and
 * clears them again. inject fills the WebView, title bar, progress bar and failure layout. reset
 * sets the same four fields back to null.
 */
package com.qz.dkwl.control;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import butterknife.ButterKnife;

import com.qz.dkwl.R;
import com.qz.dkwl.view.TopTitleBar;

/**
 * Finds and injects views from field and method annotations.
 * Should not be referenced directly by application code.
 */
public class ShowAdvertisementActivity$$ViewInjector<T extends ShowAdvertisementActivity>
    implements ButterKnife.Injector<T> {

  @Override
  public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup is required and each result is cast to the field's declared type, so the layout
    // must contain every one of these ids with a matching view class.
    view = finder.findRequiredView(source, R.id.wv_load_advertisement, "field 'load_advertisement'");
    target.load_advertisement = finder.castView(view, R.id.wv_load_advertisement, "field 'load_advertisement'");
    view = finder.findRequiredView(source, R.id.topTitleBar, "field 'topTitleBar'");
    target.topTitleBar = finder.castView(view, R.id.topTitleBar, "field 'topTitleBar'");
    view = finder.findRequiredView(source, R.id.webProgress, "field 'webProgress'");
    target.webProgress = finder.castView(view, R.id.webProgress, "field 'webProgress'");
    view = finder.findRequiredView(source, R.id.ll_failure_view, "field 'll_failure_view'");
    target.ll_failure_view = finder.castView(view, R.id.ll_failure_view, "field 'll_failure_view'");
  }

  @Override
  public void reset(T target) {
    // Drops the references set by inject so the activity no longer holds the views after
    // unbinding.
    target.load_advertisement = null;
    target.topTitleBar = null;
    target.webProgress = null;
    target.ll_failure_view = null;
  }
}
