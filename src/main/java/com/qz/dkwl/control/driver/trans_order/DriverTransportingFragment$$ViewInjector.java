/*
 * Generated ButterKnife binder for DriverTransportingFragment, layered on its parent fragment's
 * binder. inject binds the inherited views first and then the pick-up photo, the pick-up time text
 * and the confirm-arrival button. reset clears both sets so that no references to a destroyed
 * layout remain.
 */
package com.qz.dkwl.control.driver.trans_order;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.qz.dkwl.R;
import com.qz.dkwl.control.driver.person_center.DriverWaitConfirmFragment$$ViewInjector;

public class DriverTransportingFragment$$ViewInjector<T extends DriverTransportingFragment> extends DriverWaitConfirmFragment$$ViewInjector<T> {
    @Override
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        // Must come first so the inherited fields are set before this fragment's own lookups.
        super.inject(finder, target, source);
        View view;
        view = finder.findRequiredView(source, R.id.img_pick_commodity, "field 'img_pick_commodity'");
        target.img_pick_commodity = finder.castView(view, R.id.img_pick_commodity, "field 'img_pick_commodity'");
        view = finder.findRequiredView(source, R.id.txt_pick_time, "field 'txt_pick_time'");
        target.txt_pick_time = finder.castView(view, R.id.txt_pick_time, "field 'txt_pick_time'");
        view = finder.findRequiredView(source, R.id.btn_confirm_arrive, "field 'btn_confirm_arrive'");
        target.btn_confirm_arrive = finder.castView(view, R.id.btn_confirm_arrive, "field 'btn_confirm_arrive'");
    }

    @Override
    public void reset(T target) {
        // Clears the inherited fields along with this fragment's three.
        super.reset(target);
        target.img_pick_commodity = null;
        target.txt_pick_time = null;
        target.btn_confirm_arrive = null;
    }
}
