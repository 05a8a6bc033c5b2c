/*
 * Binds twelve annotated fields of ApplyOilCardACtivity through ButterKnife: eight edit texts, the
 * countdown code button, the code row layout, the step flow view and the re-apply button. inject
 * looks up each id as a required view, so a missing view raises an error naming the field, and
 * casts the view to the field's declared type. reset nulls the same fields. The title bar is not
 * in this list because the activity finds it itself.
 */
package com.qz.dkwl.control.driver.person_center;

import android.view.View;

import butterknife.ButterKnife;

import com.qz.dkwl.R;

public class ApplyOilCardACtivity$$ViewInjector<T extends com.qz.dkwl.control.driver.person_center.ApplyOilCardACtivity> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.edit_name, "field 'editName'");
    target.editName = finder.castView(view, R.id.edit_name, "field 'editName'");
    view = finder.findRequiredView(source, R.id.edit_amount, "field 'editAmount'");
    target.editAmount = finder.castView(view, R.id.edit_amount, "field 'editAmount'");
    view = finder.findRequiredView(source, R.id.edit_phone, "field 'editPhone'");
    target.editPhone = finder.castView(view, R.id.edit_phone, "field 'editPhone'");
    // castView returns the field's own type here, EMSCountDownView, so the activity can call
    // startCountDown on it directly.
    view = finder.findRequiredView(source, R.id.btn_getcode, "field 'btnGetcode'");
    target.btnGetcode = finder.castView(view, R.id.btn_getcode, "field 'btnGetcode'");
    view = finder.findRequiredView(source, R.id.edit_code, "field 'editCode'");
    target.editCode = finder.castView(view, R.id.edit_code, "field 'editCode'");
    view = finder.findRequiredView(source, R.id.edit_emile, "field 'editEmile'");
    target.editEmile = finder.castView(view, R.id.edit_emile, "field 'editEmile'");
    view = finder.findRequiredView(source, R.id.edit_address, "field 'editAddress'");
    target.editAddress = finder.castView(view, R.id.edit_address, "field 'editAddress'");
    view = finder.findRequiredView(source, R.id.edit_contacts, "field 'editContacts'");
    target.editContacts = finder.castView(view, R.id.edit_contacts, "field 'editContacts'");
    view = finder.findRequiredView(source, R.id.edit_contactsphone, "field 'editContactsphone'");
    target.editContactsphone = finder.castView(view, R.id.edit_contactsphone, "field 'editContactsphone'");
    view = finder.findRequiredView(source, R.id.code_layout, "field 'codeLayout'");
    target.codeLayout = finder.castView(view, R.id.code_layout, "field 'codeLayout'");
    view = finder.findRequiredView(source, R.id.flowView, "field 'flowView'");
    target.flowView = finder.castView(view, R.id.flowView, "field 'flowView'");
    // The field name oil_re_ex differs from the id btn_oil_re_ex. The quoted string follows the
    // field name, and that is what an error message reports.
    view = finder.findRequiredView(source, R.id.btn_oil_re_ex, "field 'oil_re_ex'");
    target.oil_re_ex = finder.castView(view, R.id.btn_oil_re_ex, "field 'oil_re_ex'");
  }

  /**
   * After reset, the activity must not touch these fields until inject runs again.
   */
  @Override public void reset(T target) {
    target.editName = null;
    target.editAmount = null;
    target.editPhone = null;
    target.btnGetcode = null;
    target.editCode = null;
    target.editEmile = null;
    target.editAddress = null;
    target.editContacts = null;
    target.editContactsphone = null;
    target.codeLayout = null;
    target.flowView = null;
    target.oil_re_ex = null;
  }
}
