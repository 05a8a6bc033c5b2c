/*
 * Looks up the avatar, rating bar and extra-text field by id and assigns them to
 * WaitingRankingFragment's fields. findRequiredView and castView fail with the quoted field text
 * when a view is missing or of the wrong type. reset clears the three fields.
 */
package com.qz.dkwl.control.hirer.find_trans;

import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;

import com.qz.dkwl.R;
import com.qz.dkwl.view.CircleImageView;
import com.qz.dkwl.view.RatingBar;

public class WaitingRankingFragment$$ViewInjector<T extends WaitingRankingFragment> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.circleImageView, "field 'circleImageView'");
    target.circleImageView = (CircleImageView) finder.castView(view, R.id.circleImageView, "field 'circleImageView'");
    view = (View) finder.findRequiredView(source, R.id.ratingBar, "field 'ratingBar'");
    target.ratingBar = (RatingBar) finder.castView(view, R.id.ratingBar, "field 'ratingBar'");
    view = (View) finder.findRequiredView(source, R.id.edt_extra, "field 'edt_extra'");
    target.edt_extra = (EditText) finder.castView(view, R.id.edt_extra, "field 'edt_extra'");
  }

  /**
   * Sets the three fields to null so the fragment no longer holds views from a discarded layout.
   */
  @Override public void reset(T target) {
    target.circleImageView = null;
    target.ratingBar = null;
    target.edt_extra = null;
  }
}
