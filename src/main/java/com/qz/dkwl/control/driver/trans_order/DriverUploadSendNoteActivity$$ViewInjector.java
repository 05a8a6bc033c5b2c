/*
 * Binds the title bar and upload view fields of DriverUploadSendNoteActivity: inject looks up each
 * required id in the source, casts it and stores it on the target, and reset sets both fields back
 * to null.
 */
package com.qz.dkwl.control.driver.trans_order;

import android.view.View;

import butterknife.ButterKnife;

import com.qz.dkwl.R;
import com.qz.dkwl.view.TopTitleBar;
import com.qz.dkwl.view.UploadView;

public class DriverUploadSendNoteActivity$$ViewInjector<T extends DriverUploadSendNoteActivity>
		 implements ButterKnife.Injector<T> {
	@Override
	public void inject(final ButterKnife.Finder finder, T target, Object source) {
		View view = null;
		// Each lookup passes a description of the field, which the finder can use in its message
		// when the id is absent.
		view = finder.findRequiredView(source, R.id.topTitleBar,
				 "field 'topTitleBar'");
		target.topTitleBar = finder.castView(view, R.id.topTitleBar,
				 "field 'topTitleBar'");
		view = finder.findRequiredView(source, R.id.uploadView,
				 "field 'uploadView'");
		target.uploadView = finder.castView(view, R.id.uploadView,
				 "field 'uploadView'");
	}

	@Override
	public void reset(T target) {
		target.topTitleBar = null;
		target.uploadView = null;
	}
}
