/*
 * Copies three views from the inflated layout into the activity's title-bar field and its two row
 * fields. inject looks each one up by id as a required view and casts it to the field's type, and
 * reset clears the same three fields.
 */
package com.qz.dkwl.control.driver.person_center;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

import com.qz.dkwl.R;

public class PasswordSecurityActivity$$ViewInjector<T extends com.qz.dkwl.control.driver.person_center.PasswordSecurityActivity> implements Injector<T> {
  @Override public void inject(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.topTitleBar, "field 'topTitleBar'");
    target.topTitleBar = finder.castView(view, R.id.topTitleBar, "field 'topTitleBar'");
    view = finder.findRequiredView(source, R.id.sign_layout, "field 'signLayout'");
    target.signLayout = finder.castView(view, R.id.sign_layout, "field 'signLayout'");
    view = finder.findRequiredView(source, R.id.payment_layout, "field 'paymentLayout'");
    target.paymentLayout = finder.castView(view, R.id.payment_layout, "field 'paymentLayout'");
  }

  /**
   * Nulls every field set in inject, so the activity no longer holds the views.
   */
  @Override public void reset(T target) {
    target.topTitleBar = null;
    target.signLayout = null;
    target.paymentLayout = null;
  }
}
