/*
 * Binds ComplainDriverActivity's list, additional-text field and button to their layout ids,
 * failing with the quoted field name if one is missing. reset nulls the same three fields.
 */
package com.qz.dkwl.control.hirer.find_trans;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.qz.dkwl.R;

public class ComplainDriverActivity$$ViewInjector<T extends com.qz.dkwl
        .control.hirer.find_trans.ComplainDriverActivity> implements ButterKnife.Injector<T> {
    /**
     * Each view is looked up in the given source and cast to its field's declared type.
     */
    @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.lsv, "field 'lsv'");
        target.lsv = finder.castView(view, R.id.lsv, "field 'lsv'");
        view = finder.findRequiredView(source, R.id.edt_addition, "field 'edt_addition'");
        target.edt_addition = finder.castView(view, R.id.edt_addition, "field 'edt_addition'");
        view = finder.findRequiredView(source, R.id.btn, "field 'btn'");
        target.btn = finder.castView(view, R.id.btn, "field 'btn'");
    }

    @Override public void reset(T target) {
        target.lsv = null;
        target.edt_addition = null;
        target.btn = null;
    }
}
