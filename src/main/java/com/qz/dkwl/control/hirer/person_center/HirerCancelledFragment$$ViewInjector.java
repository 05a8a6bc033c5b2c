/*
 * Binds views for HirerCancelledFragment on top of its parent's injector. inject first lets the
 * parent bind every view it handles, then adds txt_cancel_time. reset clears the parent's fields
 * and then this extra one.
 */
package com.qz.dkwl.control.hirer.person_center;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.qz.dkwl.R;
import com.qz.dkwl.control.hirer.find_trans.HirerWaitingTakeGoodsFragment$$ViewInjector;

public class HirerCancelledFragment$$ViewInjector<T extends HirerCancelledFragment> extends HirerWaitingTakeGoodsFragment$$ViewInjector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    super.inject(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.txt_cancel_time, "field 'txt_cancel_time'");
    target.txt_cancel_time = (TextView) finder.castView(view, R.id.txt_cancel_time, "field 'txt_cancel_time'");
  }

  @Override public void reset(T target) {
    super.reset(target);

    target.txt_cancel_time = null;
  }
}
