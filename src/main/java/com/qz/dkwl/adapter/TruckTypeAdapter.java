/*
 * Shows each TruckInfo as a one-line TextView row from item_text, labelled with getDrbrModel. The
 * DataType given to the constructor is stored, but getView reads getDrbrModel whatever its value.
 * Rows are reused by casting the recycled view back to TextView.
 */
package com.qz.dkwl.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.qz.dkwl.R;
import com.qz.dkwl.model.gsonbean.TruckInfo;

import java.util.List;

/**
 * Truck rows; with DataType.MODEL each row shows the model name.
 */
public class TruckTypeAdapter extends BaseAdapter {

    /**
     * Has a single value, MODEL, which is the name the rows show.
     */
    public enum DataType {
        MODEL
    }

    Context context;
    List<TruckInfo> list;
    /**
     * Kept from the constructor; no method shown here reads it.
     */
    DataType dataType;

    public TruckTypeAdapter(Context context, List<TruckInfo> list, DataType dataType) {
        this.context = context;
        this.list = list;
        this.dataType = dataType;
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
        // Ids are positions, so they follow the row's place and not the truck.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView txt = (TextView) convertView;
        if (txt == null) {
            txt = (TextView) LayoutInflater.from(context).inflate(R.layout.item_text, parent, false);
        }
        // Refilled on every bind, so a reused row never keeps the previous model name.
        txt.setText(list.get(position).getDrbrModel());
        return txt;
    }
}
