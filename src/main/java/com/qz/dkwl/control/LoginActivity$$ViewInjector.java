/*
 * Binds four views of LoginActivity into its fields and clears them again. These are the avatar
 * image, the back icon and two plain views used as underlines. inject looks up each id in source.
 * It casts the first two views to their types, while view_1 and view_2 are kept as plain View.
 * reset sets all four fields to null.
 */
package com.qz.dkwl.control;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.qz.dkwl.R;
import com.qz.dkwl.view.CircleImageView;

public class LoginActivity$$ViewInjector<T extends LoginActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.circleImageView, "field 'circleImageView'");
    target.circleImageView = (CircleImageView) finder.castView(view, R.id.circleImageView, "field 'circleImageView'");
    view = (View) finder.findRequiredView(source, R.id.iv_title_left, "field 'iv_title_left'");
    target.iv_title_left = (ImageView) finder.castView(view, R.id.iv_title_left, "field 'iv_title_left'");
    view = (View) finder.findRequiredView(source, R.id.view_1, "field 'view_1'");
    target.view_1 = view;
    view = (View) finder.findRequiredView(source, R.id.view_2, "field 'view_2'");
    target.view_2 = view;
  }

  @Override public void reset(T target) {
    target.circleImageView = null;
    target.iv_title_left = null;
    target.view_1 = null;
    target.view_2 = null;
  }
}
