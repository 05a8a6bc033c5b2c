/*
 * ButterKnife injector that binds the views of ModifyPayPwdActivity by resource id and clears them
 * again. inject looks up each required view on the given source and casts it to the field's
 * declared type. reset nulls the same eleven fields so the activity no longer holds the views.
 */
package com.qz.dkwl.control.driver.person_center;

import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.qz.dkwl.R;
import com.qz.dkwl.view.TopTitleBar;

public class ModifyPayPwdActivity$$ViewInjector<T extends com.qz.dkwl.control.driver.person_center.ModifyPayPwdActivity> implements ButterKnife.Injector<T> {
  /**
   * Each findRequiredView call fails when its id is absent from the source, and the description
   * string names the target field in that failure. castView then checks the view against the
   * field's type.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The local view variable is reused for every lookup, and only the cast result is stored on
    // the target.
    view = (View) finder.findRequiredView(source, R.id.topTitleBar, "field 'topTitleBar'");
    target.topTitleBar = (TopTitleBar) finder.castView(view, R.id.topTitleBar, "field 'topTitleBar'");
    view = (View) finder.findRequiredView(source, R.id.text1, "field 'text1'");
    target.text1 = (TextView) finder.castView(view, R.id.text1, "field 'text1'");
    view = (View) finder.findRequiredView(source, R.id.tv_pass1, "field 'tvPass1'");
    target.tvPass1 = (TextView) finder.castView(view, R.id.tv_pass1, "field 'tvPass1'");
    view = (View) finder.findRequiredView(source, R.id.tv_pass2, "field 'tvPass2'");
    target.tvPass2 = (TextView) finder.castView(view, R.id.tv_pass2, "field 'tvPass2'");
    view = (View) finder.findRequiredView(source, R.id.tv_pass3, "field 'tvPass3'");
    target.tvPass3 = (TextView) finder.castView(view, R.id.tv_pass3, "field 'tvPass3'");
    view = (View) finder.findRequiredView(source, R.id.tv_pass4, "field 'tvPass4'");
    target.tvPass4 = (TextView) finder.castView(view, R.id.tv_pass4, "field 'tvPass4'");
    view = (View) finder.findRequiredView(source, R.id.tv_pass5, "field 'tvPass5'");
    target.tvPass5 = (TextView) finder.castView(view, R.id.tv_pass5, "field 'tvPass5'");
    view = (View) finder.findRequiredView(source, R.id.tv_pass6, "field 'tvPass6'");
    target.tvPass6 = (TextView) finder.castView(view, R.id.tv_pass6, "field 'tvPass6'");
    view = (View) finder.findRequiredView(source, R.id.layout, "field 'layout'");
    target.layout = (LinearLayout) finder.castView(view, R.id.layout, "field 'layout'");
    view = (View) finder.findRequiredView(source, R.id.text_tip, "field 'textTip'");
    target.textTip = (TextView) finder.castView(view, R.id.text_tip, "field 'textTip'");
    view = (View) finder.findRequiredView(source, R.id.gv_keybord, "field 'gvKeybord'");
    target.gvKeybord = (GridView) finder.castView(view, R.id.gv_keybord, "field 'gvKeybord'");
  }

  /**
   * reset mirrors inject field for field. A field added to one must be added to the other, or the
   * activity keeps a reference to that view after reset.
   */
  @Override public void reset(T target) {
    target.topTitleBar = null;
    target.text1 = null;
    target.tvPass1 = null;
    target.tvPass2 = null;
    target.tvPass3 = null;
    target.tvPass4 = null;
    target.tvPass5 = null;
    target.tvPass6 = null;
    target.layout = null;
    target.textTip = null;
    target.gvKeybord = null;
  }
}
