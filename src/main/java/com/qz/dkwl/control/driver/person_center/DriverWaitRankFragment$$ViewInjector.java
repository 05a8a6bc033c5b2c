/*
 * Binds the six views that the wait-rank fragment adds on top of the confirm fragment's views, and
 * clears them again on reset. Each field is looked up with findRequiredView, which throws if the
 * id is absent from the inflated layout and names the quoted field in the message. castView then
 * casts the view to the field's declared type. The parent injector runs first in both methods, so
 * inherited fields are bound before these and cleared before these.
 */
package com.qz.dkwl.control.driver.person_center;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.qz.dkwl.R;

public class DriverWaitRankFragment$$ViewInjector<T extends com.qz.dkwl.control.driver.person_center.DriverWaitRankFragment> extends com.qz.dkwl.control.driver.person_center.DriverWaitConfirmFragment$$ViewInjector<T>
{

  @Override public void inject(ButterKnife.Finder finder, T target, Object source)
  {
    // The parent binds the fields this fragment inherits, so they are set before the six added
    // fields below.
    super.inject(finder, target, source);
    View view;
    // Every lookup here is required, so fragment_driver_wait_rank must contain all six ids as well
    // as the ids the parent injector expects.
    view = finder.findRequiredView(source, R.id.img_pick_commodity, "field 'img_pick_commodity'");
    target.img_pick_commodity = finder.castView(view, R.id.img_pick_commodity, "field 'img_pick_commodity'");
    view = finder.findRequiredView(source, R.id.img_send_commodity, "field 'img_send_commodity'");
    target.img_send_commodity = finder.castView(view, R.id.img_send_commodity, "field 'img_send_commodity'");
    view = finder.findRequiredView(source, R.id.txt_pick_time, "field 'txt_pick_time'");
    target.txt_pick_time = finder.castView(view, R.id.txt_pick_time, "field 'txt_pick_time'");
    view = finder.findRequiredView(source, R.id.txt_arrive_time, "field 'txt_arrive_time'");
    target.txt_arrive_time = finder.castView(view, R.id.txt_arrive_time, "field 'txt_arrive_time'");
    view = finder.findRequiredView(source, R.id.lnl_start_info, "field 'lnlStartInfo'");
    target.lnlStartInfo = finder.castView(view, R.id.lnl_start_info, "field 'lnlStartInfo'");
    view = finder.findRequiredView(source, R.id.txt_finish_time, "field 'txtFinishTime'");
    target.txtFinishTime = finder.castView(view, R.id.txt_finish_time, "field 'txtFinishTime'");
  }

  @Override public void reset(T target)
  {
    // Chains to the parent so one reset call clears both the inherited fields and the six added
    // ones.
    super.reset(target);
    target.img_pick_commodity = null;
    target.img_send_commodity = null;
    target.txt_pick_time = null;
    target.txt_arrive_time = null;
    target.lnlStartInfo = null;
    target.txtFinishTime = null;
  }
}
