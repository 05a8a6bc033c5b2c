/*
 * Binds the five view fields of NearbyOrderAdapter.ViewHolder to the row's children by resource
 * id, and can clear them again. inject looks up each id in source as a required view, casts it to
 * the field's type (CircleImageView, TextView or LinearLayout) and stores it, so a row layout
 * missing one fails while binding. reset sets the same five fields back to null.
 */
package com.qz.dkwl.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.qz.dkwl.R;
import com.qz.dkwl.view.CircleImageView;

public class NearbyOrderAdapter$ViewHolder$$ViewInjector<T extends NearbyOrderAdapter.ViewHolder> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // iconImg must be a CircleImageView in the layout, or castView fails.
    view = finder.findRequiredView(source, R.id.icon_img, "field 'iconImg'");
    target.iconImg = finder.castView(view, R.id.icon_img, "field 'iconImg'");
    view = finder.findRequiredView(source, R.id.text_name, "field 'textName'");
    target.textName = finder.castView(view, R.id.text_name, "field 'textName'");
    view = finder.findRequiredView(source, R.id.text_commodity, "field 'textCommodity'");
    target.textCommodity = finder.castView(view, R.id.text_commodity, "field 'textCommodity'");
    view = finder.findRequiredView(source, R.id.text_heavy, "field 'textHeavy'");
    target.textHeavy = finder.castView(view, R.id.text_heavy, "field 'textHeavy'");
    view = finder.findRequiredView(source, R.id.layout, "field 'layout'");
    target.layout = finder.castView(view, R.id.layout, "field 'layout'");
  }

  /**
   * Reverses inject field by field, leaving no view references in the holder.
   */
  @Override public void reset(T target) {
    target.iconImg = null;
    target.textName = null;
    target.textCommodity = null;
    target.textHeavy = null;
    target.layout = null;
  }
}
