/*
 * Binds the four views that ShowWebViewActivity marks with @InjectView. inject looks each view up
 * by id in the given source and casts it into the matching target field, and reset sets those same
 * fields back to null. ButterKnife.inject(this) in that activity drives inject, so the activity's
 * layout must already be set when it runs.
 */
package com.qz.dkwl.control;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import butterknife.ButterKnife;

import com.qz.dkwl.R;
import com.qz.dkwl.view.TopTitleBar;

public class ShowWebViewActivity$$ViewInjector<T extends com.qz.dkwl.control.ShowWebViewActivity> implements ButterKnife.Injector<T> {
  /**
   * findRequiredView stops with an error when an id is absent, and that error reports the quoted
   * field name. The target fields must stay non-private so these assignments from the same package
   * compile.
   */
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.topTitleBar, "field 'topTitleBar'");
    target.topTitleBar = (TopTitleBar) finder.castView(view, R.id.topTitleBar, "field 'topTitleBar'");
    view = (View) finder.findRequiredView(source, R.id.webProgress, "field 'webProgress'");
    target.webProgress = (ProgressBar) finder.castView(view, R.id.webProgress, "field 'webProgress'");
    view = (View) finder.findRequiredView(source, R.id.wbv, "field 'wbv'");
    target.wbv = (WebView) finder.castView(view, R.id.wbv, "field 'wbv'");
    view = (View) finder.findRequiredView(source, R.id.ll_failure_view, "field 'll_failure_view'");
    target.ll_failure_view = (LinearLayout) finder.castView(view, R.id.ll_failure_view, "field 'll_failure_view'");
  }

  @Override public void reset(T target) {
    target.topTitleBar = null;
    target.webProgress = null;
    target.wbv = null;
    target.ll_failure_view = null;
  }
}
