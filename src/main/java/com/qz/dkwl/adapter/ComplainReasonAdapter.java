package com.qz.dkwl.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;

import com.qz.dkwl.R;
import com.qz.dkwl.model.gsonbean.GetAllComplaintReasonResponse;

import java.util.List;

/**
 * Complaint reasons, each with a CheckBox (id ckb) showing whether it is selected.
 */
public class ComplainReasonAdapter extends BaseAdapter {

    Context context;
    List<GetAllComplaintReasonResponse.ComplainReason> list;

    public ComplainReasonAdapter(Context context, List<GetAllComplaintReasonResponse.ComplainReason> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The caller toggles the row's ckb on item click, so the row itself is that CheckBox.
        CheckBox ckb = (CheckBox) convertView;
        if (ckb == null) {
            ckb = (CheckBox) LayoutInflater.from(context).inflate(R.layout.item_ckb, parent, false);
        }
        ckb.setText(list.get(position).getCoreDetail());
        ckb.setChecked(list.get(position).isSelected());
        return ckb;
    }
}
