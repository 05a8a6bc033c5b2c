/*
 * Binds MessageDetailActivity's image, frame and three text fields from a root view, and fails
 * through the finder if any id is absent or of the wrong type. reset nulls all five fields.
 * topTitleBar is not bound here, because the activity looks it up itself.
 */
package com.qz.dkwl.control.driver.person_center;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.qz.dkwl.R;

public class MessageDetailActivity$$ViewInjector<T extends MessageDetailActivity>
 implements ButterKnife.Injector<T>{
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.img, "field 'img'");
    target.img = finder.castView(view, R.id.img, "field 'img'");
    view = (View) finder.findRequiredView(source, R.id.frame, "field 'frame'");
    target.frame = finder.castView(view, R.id.frame, "field 'frame'");
    // From here on, the description gives the Java field name, txtTitle, rather than the id name
    // txt_title.
    view = (View) finder.findRequiredView(source, R.id.txt_title, "field 'txtTitle'");
    target.txtTitle = finder.castView(view, R.id.txt_title, "field 'txtTitle'");
    view = (View) finder.findRequiredView(source, R.id.txt_send_time, "field 'txtSendTime'");
    target.txtSendTime = finder.castView(view, R.id.txt_send_time, "field 'txtSendTime'");
    view = (View) finder.findRequiredView(source, R.id.txt_content, "field 'txtContent'");
    target.txtContent = finder.castView(view, R.id.txt_content, "field 'txtContent'");
  }

  @Override public void reset(T target) {
    target.img = null;
    target.frame = null;
    target.txtTitle = null;
    target.txtSendTime = null;
    target.txtContent = null;
  }
}
