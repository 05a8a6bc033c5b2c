/*
 * Binds the message screen's views into the activity's fields by looking up each id in the source
 * view tree and casting it to the field's widget type. The four category rows also get a debounced
 * click listener that forwards to the activity's shared onClick, which tells the rows apart by
 * view id. inject must run after the layout is set, because every lookup is required and
 * ButterKnife fails on a missing view. reset clears the same fields when the binding is released.
 */
package com.qz.dkwl.control.driver.trans_order;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.qz.dkwl.R;

/**
 * The type bound accepts MyNewsActicity or a subclass, so the package-level fields of that
 * activity can be assigned directly.
 */
public class MyNewsActicity$$ViewInjector<T extends com.qz.dkwl.control.driver.trans_order.MyNewsActicity> implements ButterKnife.Injector<T> {
  /**
   * Views are bound in a fixed order: each row's text and time first, then the row layout with its
   * listener, then the container and the four unread dots.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.text_content, "field 'textContent'");
    target.textContent = (TextView) finder.castView(view, R.id.text_content, "field 'textContent'");
    view = (View) finder.findRequiredView(source, R.id.text_time, "field 'textTime'");
    target.textTime = (TextView) finder.castView(view, R.id.text_time, "field 'textTime'");
    // The description string names both the field and the onClick method, so a failed lookup
    // reports what depended on this view.
    view = (View) finder.findRequiredView(source, R.id.systemnews_layout, "field 'systemnewsLayout' and method 'onClick'");
    target.systemnewsLayout = (RelativeLayout) finder.castView(view, R.id.systemnews_layout, "field 'systemnewsLayout'");
    // DebouncingOnClickListener drops a click that arrives right after another, so a double tap
    // opens the list screen only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.text_content1, "field 'textContent1'");
    target.textContent1 = (TextView) finder.castView(view, R.id.text_content1, "field 'textContent1'");
    view = (View) finder.findRequiredView(source, R.id.text_time1, "field 'textTime1'");
    target.textTime1 = (TextView) finder.castView(view, R.id.text_time1, "field 'textTime1'");
    view = (View) finder.findRequiredView(source, R.id.welletnews_layout, "field 'welletnewsLayout' and method 'onClick'");
    target.welletnewsLayout = (RelativeLayout) finder.castView(view, R.id.welletnews_layout, "field 'welletnewsLayout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.text_content2, "field 'textContent2'");
    target.textContent2 = (TextView) finder.castView(view, R.id.text_content2, "field 'textContent2'");
    view = (View) finder.findRequiredView(source, R.id.text_time2, "field 'textTime2'");
    target.textTime2 = (TextView) finder.castView(view, R.id.text_time2, "field 'textTime2'");
    view = (View) finder.findRequiredView(source, R.id.ordernews_layout, "field 'ordernewsLayout' and method 'onClick'");
    target.ordernewsLayout = (RelativeLayout) finder.castView(view, R.id.ordernews_layout, "field 'ordernewsLayout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The container layout has no click handler and is bound only as a field.
    view = (View) finder.findRequiredView(source, R.id.mynews_layout, "field 'mynewsLayout'");
    target.mynewsLayout = (LinearLayout) finder.castView(view, R.id.mynews_layout, "field 'mynewsLayout'");
    view = (View) finder.findRequiredView(source, R.id.img_point, "field 'imgPoint'");
    target.imgPoint = (ImageView) finder.castView(view, R.id.img_point, "field 'imgPoint'");
    view = (View) finder.findRequiredView(source, R.id.img_point1, "field 'imgPoint1'");
    target.imgPoint1 = (ImageView) finder.castView(view, R.id.img_point1, "field 'imgPoint1'");
    view = (View) finder.findRequiredView(source, R.id.img_point2, "field 'imgPoint2'");
    target.imgPoint2 = (ImageView) finder.castView(view, R.id.img_point2, "field 'imgPoint2'");
    view = (View) finder.findRequiredView(source, R.id.img_point3, "field 'imgPoint3'");
    target.imgPoint3 = (ImageView) finder.castView(view, R.id.img_point3, "field 'imgPoint3'");
    view = (View) finder.findRequiredView(source, R.id.text_content3, "field 'textContent3'");
    target.textContent3 = (TextView) finder.castView(view, R.id.text_content3, "field 'textContent3'");
    view = (View) finder.findRequiredView(source, R.id.text_time3, "field 'textTime3'");
    target.textTime3 = (TextView) finder.castView(view, R.id.text_time3, "field 'textTime3'");
    // This id binds to the field enquiryNews, not to a field named after the layout id.
    view = (View) finder.findRequiredView(source, R.id.enquiryNews_layout, "field 'enquiryNews' and method 'onClick'");
    target.enquiryNews = (RelativeLayout) finder.castView(view, R.id.enquiryNews_layout, "field 'enquiryNews'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Sets to null every field that inject assigned, including the row layouts, so no view reference
   * is kept after reset.
   */
  @Override public void reset(T target) {
    target.textContent = null;
    target.textTime = null;
    target.systemnewsLayout = null;
    target.textContent1 = null;
    target.textTime1 = null;
    target.welletnewsLayout = null;
    target.textContent2 = null;
    target.textTime2 = null;
    target.ordernewsLayout = null;
    target.mynewsLayout = null;
    target.imgPoint = null;
    target.imgPoint1 = null;
    target.imgPoint2 = null;
    target.imgPoint3 = null;
    target.textContent3 = null;
    target.textTime3 = null;
    target.enquiryNews = null;
  }
}
