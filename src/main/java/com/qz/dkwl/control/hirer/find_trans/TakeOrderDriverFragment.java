/*
 * Inflates a layout containing a ListView and makes every row tap open a DriverResponseDialog. The
 * dialog's buttons either show a dial prompt or redraw the list through the adapter field. The
 * class is marked deprecated, and initData and click do nothing.
 */
package com.qz.dkwl.control.hirer.find_trans;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.qz.dkwl.R;
import com.qz.dkwl.adapter.TakeOrderDriverAdapter;
import com.qz.dkwl.base.BaseTransOrderStateFragment;
import com.qz.dkwl.view.dialog.DialAlertDialogBuilder;
import com.qz.dkwl.view.dialog.DriverResponseDialog;

/**
 * 接单司机界面
 */
@Deprecated
public class TakeOrderDriverFragment extends BaseTransOrderStateFragment {

    private TakeOrderDriverAdapter adapter;
    DriverResponseDialog dialog;

    @Override
    protected View setBaseView() {
        // Inflating with no parent means no container supplies layout parameters for the root view
        // here.
        baseView = LayoutInflater.from(context).inflate(R.layout.fragment_take_order_driver,null);
        return baseView;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        ListView lsv = (ListView) baseView.findViewById(R.id.lsv);
        lsv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A new dialog is created on every tap and stored in the field, replacing the
                // reference to any earlier one.
                dialog = new DriverResponseDialog(getActivity());
                dialog.setOnButtonClickedListener(new DriverResponseDialog.OnButtonClickedListener() {
                    @Override
                    public void onContactDriverClicked() {
                        // Shows a dial prompt for the fixed number string passed to the builder.
                        new DialAlertDialogBuilder(getActivity(), "13300000000").getAlertDialog().show();
                    }

                    @Override
                    public void onAgreeClicked() {
                        // Agree and refuse only redraw the list through the adapter and change no
                        // data here.
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onRefuseClicked() {
                        adapter.notifyDataSetChanged();
                    }
                });
                dialog.show();
            }
        });
    }

    @Override
    protected void click(View view) {

    }
}
