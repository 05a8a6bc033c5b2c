/*
 * Binds the three buttons of FirstActivity from its layout into the activity's fields, and clears
 * them again. inject finds each id in source, casts the view to Button and assigns it. A missing
 * view makes findRequiredView fail with the field's name. reset sets all three fields to null.
 */
package com.qz.dkwl.control;

import android.view.View;
import android.widget.Button;

import butterknife.ButterKnife;

import com.qz.dkwl.R;

public class FirstActivity$$ViewInjector<T extends FirstActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.btn_login, "field 'btn_login'");
    target.btn_login = (Button) finder.castView(view, R.id.btn_login, "field 'btn_login'");
    view = (View) finder.findRequiredView(source, R.id.btn_register, "field 'btn_register'");
    target.btn_register = (Button) finder.castView(view, R.id.btn_register, "field 'btn_register'");
    view = (View) finder.findRequiredView(source, R.id.btn_context_switch, "field 'btn_context_switch'");
    target.btn_context_switch = (Button) finder.castView(view, R.id.btn_context_switch, "field 'btn_context_switch'");
  }

  @Override public void reset(T target) {
    target.btn_login = null;
    target.btn_register = null;
    target.btn_context_switch = null;
  }
}
