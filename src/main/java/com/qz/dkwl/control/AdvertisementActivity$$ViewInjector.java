/*
 * Binds AdvertisementActivity's two views, the ad image and the countdown/skip label, by finding
 * each id in the source and casting it into the target's field. reset clears both fields.
 */
package com.qz.dkwl.control;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.qz.dkwl.R;

@SuppressWarnings({ "unchecked", "unused", "StaticFieldLeak" })
public class AdvertisementActivity$$ViewInjector<T extends com.qz.dkwl.control.AdvertisementActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field description when the id is absent, so the
    // layout must be set before inject runs.
    view = finder.findRequiredView(source, R.id.iv_ad_picture, "field 'ad_picture'");
    target.ad_picture = finder.castView(view, R.id.iv_ad_picture, "field 'ad_picture'");

    view = finder.findRequiredView(source, R.id.start_skip_count_down, "field 'countDownTextView'");
    target.countDownTextView = finder.castView(view, R.id.start_skip_count_down, "field 'countDownTextView'");
  }

  @Override public void reset(T target) {
    target.ad_picture = null;
    target.countDownTextView = null;
  }
}
