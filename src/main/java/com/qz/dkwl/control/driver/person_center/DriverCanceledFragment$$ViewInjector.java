/*
 * Adds the cancel-time text view to the bindings inherited from the wait-confirm fragment's
 * injector.
 */
package com.qz.dkwl.control.driver.person_center;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.qz.dkwl.R;

public class DriverCanceledFragment$$ViewInjector<T extends DriverCanceledFragment> extends DriverWaitConfirmFragment$$ViewInjector<T> {
  @Override public void inject(ButterKnife.Finder finder, T target, Object source) {
    // The parent bindings run first, so the inherited fields are set before the cancel time is
    // bound, and reset clears them in the same order.
    super.inject(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.txt_cancel_time, "field 'txt_cancel_time'");
    target.txt_cancel_time = finder.castView(view, R.id.txt_cancel_time, "field 'txt_cancel_time'");
  }

  @Override public void reset(T target) {
    super.reset(target);

    target.txt_cancel_time = null;
  }
}
