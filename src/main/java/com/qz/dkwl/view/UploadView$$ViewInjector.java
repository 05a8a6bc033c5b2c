/*
 * Binds UploadView's three ImageView fields to the children with ids img, img_delete and
 * img_success, failing in findRequiredView when one is missing. reset clears the fields again.
 */
package com.qz.dkwl.view;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.qz.dkwl.R;

public class UploadView$$ViewInjector<T extends UploadView>
    implements ButterKnife.Injector<T> {

  /**
   * For UploadView, source is the view itself, passed by ButterKnife.inject(this).
   */
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.img, "field 'img'");
    target.img = finder.castView(view, R.id.img, "field 'img'");
    view = finder.findRequiredView(source, R.id.img_delete, "field 'img_delete'");
    target.img_delete = finder.castView(view, R.id.img_delete, "field 'img_delete'");
    view = finder.findRequiredView(source, R.id.img_success, "field 'img_success'");
    target.img_success = finder.castView(view, R.id.img_success, "field 'img_success'");
  }

  @Override public void reset(T target) {
    target.img = null;
    target.img_delete = null;
    target.img_success = null;
  }
}
