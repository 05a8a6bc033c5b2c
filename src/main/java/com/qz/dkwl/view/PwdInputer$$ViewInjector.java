/*
 * Finds the required view with id lnl_ckb and puts it in the target's lnl_ckb field on inject,
 * then sets that field back to null on reset.
 */
package com.qz.dkwl.view;

import android.view.View;

import butterknife.ButterKnife;

import com.qz.dkwl.R;

public class PwdInputer$$ViewInjector<T extends PwdInputer> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.lnl_ckb, "field 'lnl_ckb'");
    target.lnl_ckb = finder.castView(view, R.id.lnl_ckb, "field 'lnl_ckb'");
  }

  @Override public void reset(T target) {
    target.lnl_ckb = null;
  }
}
