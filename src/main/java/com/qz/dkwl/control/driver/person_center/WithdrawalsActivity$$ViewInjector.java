/*
 * Binds the withdrawal screen's eleven views from the inflated layout into the activity's fields,
 * and clears them again. inject looks up each id with findRequiredView, which raises an error when
 * that view is missing. It then casts the view to the type declared on the field. reset nulls the
 * same fields, so the activity no longer holds the views.
 */
package com.qz.dkwl.control.driver.person_center;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.qz.dkwl.R;

public class WithdrawalsActivity$$ViewInjector<T extends WithdrawalsActivity> implements ButterKnife.Injector<T> {

  /**
   * Called through ButterKnife.inject(this) in onCreate, after setContentView, so each id can be
   * found in the activity's view tree. The quoted field description names the field in the error
   * raised when a lookup or cast fails.
   */
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The single view local is reused for every lookup. In each pair, the id passed to the lookup
    // must match the id passed to the cast and the field assigned, or the wrong view ends up in a
    // field.
    view = finder.findRequiredView(source, R.id.layout_selector, "field 'layoutSelector'");
    target.layoutSelector = finder.castView(view, R.id.layout_selector, "field 'layoutSelector'");
    view = finder.findRequiredView(source, R.id.icon, "field 'icon'");
    target.icon = finder.castView(view, R.id.icon, "field 'icon'");
    view = finder.findRequiredView(source, R.id.text_name, "field 'textName'");
    target.textName = finder.castView(view, R.id.text_name, "field 'textName'");
    view = finder.findRequiredView(source, R.id.text_mark, "field 'textMark'");
    target.textMark = finder.castView(view, R.id.text_mark, "field 'textMark'");
    view = finder.findRequiredView(source, R.id.layout_info, "field 'layoutInfo'");
    target.layoutInfo = finder.castView(view, R.id.layout_info, "field 'layoutInfo'");
    view = finder.findRequiredView(source, R.id.text, "field 'text'");
    target.text = finder.castView(view, R.id.text, "field 'text'");
    view = finder.findRequiredView(source, R.id.moneycount, "field 'moneycount'");
    target.moneycount = finder.castView(view, R.id.moneycount, "field 'moneycount'");
    view = finder.findRequiredView(source, R.id.text_btn, "field 'textBtn'");
    target.textBtn = finder.castView(view, R.id.text_btn, "field 'textBtn'");
    view = finder.findRequiredView(source, R.id.confirmbtn, "field 'confirmbtn'");
    target.confirmbtn = finder.castView(view, R.id.confirmbtn, "field 'confirmbtn'");
    view = finder.findRequiredView(source, R.id.text_explain, "field 'textExplain'");
    target.textExplain = finder.castView(view, R.id.text_explain, "field 'textExplain'");
    view = finder.findRequiredView(source, R.id.edit_money, "field 'editMoney'");
    target.editMoney = finder.castView(view, R.id.edit_money, "field 'editMoney'");
  }

  /**
   * Nulls exactly the fields that inject set, so any bound field added to the activity has to be
   * added in both methods.
   */
  @Override public void reset(T target) {
    target.layoutSelector = null;
    target.icon = null;
    target.textName = null;
    target.textMark = null;
    target.layoutInfo = null;
    target.text = null;
    target.moneycount = null;
    target.textBtn = null;
    target.confirmbtn = null;
    target.textExplain = null;
    target.editMoney = null;
  }
}
