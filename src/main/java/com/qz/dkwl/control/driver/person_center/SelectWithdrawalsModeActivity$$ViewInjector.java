/*
 * Binds the fifteen views of the withdrawal-account screen into the activity's fields. These are
 * the title bar plus, for the WeChat and the Alipay groups alike, an entry text, a check box, a
 * row layout, name, mark and modify texts, and layout1 or layout2. inject resolves each id as a
 * required view and casts it to the field's declared type, and reset drops the same fields.
 */
package com.qz.dkwl.control.driver.person_center;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

import com.qz.dkwl.R;

public class SelectWithdrawalsModeActivity$$ViewInjector<T extends com.qz.dkwl.control.driver.person_center.SelectWithdrawalsModeActivity> implements Injector<T> {
  @Override public void inject(final Finder finder, final T target, Object source) {
    // One local is reused for every lookup. Each field is assigned right after its own lookup, so
    // a required id that is missing stops binding there and leaves the later fields unset.
    View view;
    view = finder.findRequiredView(source, R.id.topTitleBar, "field 'topTitleBar'");
    target.topTitleBar = finder.castView(view, R.id.topTitleBar, "field 'topTitleBar'");
    view = finder.findRequiredView(source, R.id.text_wechat, "field 'textWechat'");
    target.textWechat = finder.castView(view, R.id.text_wechat, "field 'textWechat'");
    view = finder.findRequiredView(source, R.id.wechat_check, "field 'wechatCheck'");
    target.wechatCheck = finder.castView(view, R.id.wechat_check, "field 'wechatCheck'");
    view = finder.findRequiredView(source, R.id.wechat_layout, "field 'wechatLayout'");
    target.wechatLayout = finder.castView(view, R.id.wechat_layout, "field 'wechatLayout'");
    view = finder.findRequiredView(source, R.id.wechatname, "field 'wechatname'");
    target.wechatname = finder.castView(view, R.id.wechatname, "field 'wechatname'");
    view = finder.findRequiredView(source, R.id.wechatmark, "field 'wechatmark'");
    target.wechatmark = finder.castView(view, R.id.wechatmark, "field 'wechatmark'");
    view = finder.findRequiredView(source, R.id.wechatmodify, "field 'wechatmodify'");
    target.wechatmodify = finder.castView(view, R.id.wechatmodify, "field 'wechatmodify'");
    // layout1 closes the WeChat group; the Alipay group follows from text_alipay in the same order
    // of views.
    view = finder.findRequiredView(source, R.id.layout1, "field 'layout1'");
    target.layout1 = finder.castView(view, R.id.layout1, "field 'layout1'");
    view = finder.findRequiredView(source, R.id.text_alipay, "field 'textAlipay'");
    target.textAlipay = finder.castView(view, R.id.text_alipay, "field 'textAlipay'");
    view = finder.findRequiredView(source, R.id.alipay_check, "field 'alipayCheck'");
    target.alipayCheck = finder.castView(view, R.id.alipay_check, "field 'alipayCheck'");
    view = finder.findRequiredView(source, R.id.alipay_layout, "field 'alipayLayout'");
    target.alipayLayout = finder.castView(view, R.id.alipay_layout, "field 'alipayLayout'");
    view = finder.findRequiredView(source, R.id.alipayname, "field 'alipayname'");
    target.alipayname = finder.castView(view, R.id.alipayname, "field 'alipayname'");
    view = finder.findRequiredView(source, R.id.alipaymark, "field 'alipaymark'");
    target.alipaymark = finder.castView(view, R.id.alipaymark, "field 'alipaymark'");
    view = finder.findRequiredView(source, R.id.alipaymodify, "field 'alipaymodify'");
    target.alipaymodify = finder.castView(view, R.id.alipaymodify, "field 'alipaymodify'");
    // layout2 is the view the activity shows or hides along with the saved Alipay account.
    view = finder.findRequiredView(source, R.id.layout2, "field 'layout2'");
    target.layout2 = finder.castView(view, R.id.layout2, "field 'layout2'");
  }

  /**
   * Clears all fifteen fields bound in inject, in the same order, so the activity holds no views
   * after reset.
   */
  @Override public void reset(T target) {
    target.topTitleBar = null;
    target.textWechat = null;
    target.wechatCheck = null;
    target.wechatLayout = null;
    target.wechatname = null;
    target.wechatmark = null;
    target.wechatmodify = null;
    target.layout1 = null;
    target.textAlipay = null;
    target.alipayCheck = null;
    target.alipayLayout = null;
    target.alipayname = null;
    target.alipaymark = null;
    target.alipaymodify = null;
    target.layout2 = null;
  }
}
