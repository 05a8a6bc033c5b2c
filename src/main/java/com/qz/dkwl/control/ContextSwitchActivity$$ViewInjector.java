/*
 * Binds ContextSwitchActivity's eleven views by id into the target's fields. These are the radio
 * group and its three server buttons, three text fields each paired with an update button, and the
 * focus button. Each lookup fails, naming its field, when the id is absent. reset sets all eleven
 * fields back to null.
 */
package com.qz.dkwl.control;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.ButterKnife;

import com.qz.dkwl.R;

@SuppressWarnings({ "unchecked", "unused", "StaticFieldLeak" })
public class ContextSwitchActivity$$ViewInjector<T extends com.qz.dkwl.control.ContextSwitchActivity> implements ButterKnife.Injector<T> {
  // Every id here is required, so inject must run after the activity's content view is set. Each
  // view is cast to its field's declared type.
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.radiogroup, "field 'radiogroup'");
    target.radiogroup = finder.castView(view, R.id.radiogroup, "field 'radiogroup'");

    view = finder.findRequiredView(source, R.id.radiobutton_formal, "field 'radiobutton_formal'");
    target.radiobutton_formal = finder.castView(view, R.id.radiobutton_formal, "field 'radiobutton_formal'");

    view = finder.findRequiredView(source, R.id.radiobutton_test, "field 'radiobutton_test'");
    target.radiobutton_test = finder.castView(view, R.id.radiobutton_test, "field 'radiobutton_test'");

    view = finder.findRequiredView(source, R.id.radiobutton_dev, "field 'radiobutton_dev'");
    target.radiobutton_dev = finder.castView(view, R.id.radiobutton_dev, "field 'radiobutton_dev'");

    // Each EditText is followed by its update button, in the same order the activity pairs them
    // for saving: main, image, then user protocol.
    view = finder.findRequiredView(source, R.id.edt_content_main, "field 'edt_content_main'");
    target.edt_content_main = finder.castView(view, R.id.edt_content_main, "field 'edt_content_main'");

    view = finder.findRequiredView(source, R.id.btn_update_main, "field 'btn_update_main'");
    target.btn_update_main = finder.castView(view, R.id.btn_update_main, "field 'btn_update_main'");

    view = finder.findRequiredView(source, R.id.edt_content_image, "field 'edt_content_image'");
    target.edt_content_image = finder.castView(view, R.id.edt_content_image, "field 'edt_content_image'");

    view = finder.findRequiredView(source, R.id.btn_update_image, "field 'btn_update_image'");
    target.btn_update_image = finder.castView(view, R.id.btn_update_image, "field 'btn_update_image'");

    view = finder.findRequiredView(source, R.id.edt_content_user_protocol, "field 'edt_content_user_protocol'");
    target.edt_content_user_protocol = finder.castView(view, R.id.edt_content_user_protocol, "field 'edt_content_user_protocol'");

    view = finder.findRequiredView(source, R.id.btn_update_user_protocol, "field 'btn_update_user_protocol'");
    target.btn_update_user_protocol = finder.castView(view, R.id.btn_update_user_protocol, "field 'btn_update_user_protocol'");

    // btn_temp gets no click listener in the activity, which uses it only to take initial focus.
    view = finder.findRequiredView(source, R.id.btn_temp, "field 'btn_temp'");
    target.btn_temp = finder.castView(view, R.id.btn_temp, "field 'btn_temp'");
  }

  // After reset every bound field is null, so the target must not touch them until inject runs
  // again.
  @Override public void reset(T target) {
    target.radiogroup = null;
    target.radiobutton_formal = null;
    target.radiobutton_test = null;
    target.radiobutton_dev = null;
    target.edt_content_main = null;
    target.btn_update_main = null;
    target.edt_content_image = null;
    target.btn_update_image = null;
    target.edt_content_user_protocol = null;
    target.btn_update_user_protocol = null;
    target.btn_temp = null;
  }
}
