/*
 * Binds the version-name TextView into VersionInfoActivity: inject looks up the required view by
 * id, casts it and stores it in the target's field; reset sets that field back to null.
 */
package com.qz.dkwl.control.person_center_common;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.qz.dkwl.R;

public class VersionInfoActivity$$ViewInjector<T extends VersionInfoActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.txt_version_name, "field 'txt_version_name'");
    target.txt_version_name = finder.castView(view, R.id.txt_version_name, "field 'txt_version_name'");
  }

  @Override public void reset(T target) {
    target.txt_version_name = null;
  }
}
