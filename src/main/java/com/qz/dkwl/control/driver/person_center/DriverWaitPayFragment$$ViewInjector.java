/*
 * Extends the confirm-fragment injector for DriverWaitPayFragment. inject first binds all the
 * inherited fields through super, then the two photo views and the pickup and arrival time texts.
 * reset clears the inherited fields before clearing these four.
 */
package com.qz.dkwl.control.driver.person_center;

import android.view.View;

import butterknife.ButterKnife;

import com.qz.dkwl.R;

public class DriverWaitPayFragment$$ViewInjector<T extends DriverWaitPayFragment> extends DriverWaitConfirmFragment$$ViewInjector<T>  {
  @Override
  public void inject(ButterKnife.Finder finder, final T target, Object source) {
    // Runs first, so the wait-pay layout must also contain every id the parent requires; otherwise
    // injection fails before it reaches these fields.
    super.inject(finder, target, source);
    View view;
    view = finder.findRequiredView(source, R.id.img_pick_commodity, "field 'img_pick_commodity'");
    target.img_pick_commodity = finder.castView(view, R.id.img_pick_commodity, "field 'img_pick_commodity'");
    view = finder.findRequiredView(source, R.id.img_send_commodity, "field 'img_send_commodity'");
    target.img_send_commodity = finder.castView(view, R.id.img_send_commodity, "field 'img_send_commodity'");
    view = finder.findRequiredView(source, R.id.txt_pick_time, "field 'txt_pick_time'");
    target.txt_pick_time = finder.castView(view, R.id.txt_pick_time, "field 'txt_pick_time'");
    view = finder.findRequiredView(source, R.id.txt_arrive_time, "field 'txt_arrive_time'");
    target.txt_arrive_time = finder.castView(view, R.id.txt_arrive_time, "field 'txt_arrive_time'");
  }
  @Override
  public void reset(T target) {
    super.reset(target);
    target.img_pick_commodity = null;
    target.img_send_commodity = null;
    target.txt_pick_time = null;
    target.txt_arrive_time = null;
  }
}
