/*
 * Binds the three views of the SingleButtonAlertDialog layout to that dialog's fields, and clears
 * them again. inject looks up each view by id in the source and casts it onto the matching field,
 * failing when an id is missing. reset sets the same three fields back to null.
 */
package com.qz.dkwl.view.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.qz.dkwl.R;

public class SingleButtonAlertDialog$$ViewInjector<T extends SingleButtonAlertDialog> implements ButterKnife.Injector<T> {
    @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.txt_title, "field 'txt_title'");
        target.txt_title = finder.castView(view, R.id.txt_title, "field 'txt_title'");
        view = finder.findRequiredView(source, R.id.txt_content, "field 'txt_content'");
        target.txt_content = finder.castView(view, R.id.txt_content, "field 'txt_content'");
        view = finder.findRequiredView(source, R.id.btn, "field 'btn'");
        target.btn = finder.castView(view, R.id.btn, "field 'btn'");
    }

    @Override public void reset(T target) {
        target.txt_title = null;
        target.txt_content = null;
        target.btn = null;
    }
}
