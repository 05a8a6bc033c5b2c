/*
 * Lists search hits as two-line rows from item_text_text, the title in txt_title and the address
 * in txt_content. getView inflates only when no recycled view is offered and caches both TextViews
 * in a ViewHolder stored as the view's tag. The Address list is kept by reference and read on each
 * call.
 */
package com.qz.dkwl.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.qz.dkwl.R;
import com.qz.dkwl.model.Address;

import java.util.List;

/**
 * Search hits: the place name and its address.
 */
public class SearchedAddressAdapter extends BaseAdapter {

    Context context;
    /**
     * Read on every getCount and getView, so it must not be null.
     */
    List<Address> list;

    public SearchedAddressAdapter(Context context, List<Address> list) {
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
        // Ids are positions, so they follow the row's place in the list and not the Address.
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        ViewHolder viewHolder;
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_text_text, parent, false);
            viewHolder = new ViewHolder();
            viewHolder.txtTitle = (TextView) view.findViewById(R.id.txt_title);
            // The address fills the layout's txt_content view; the holder field is named for what
            // it shows here.
            viewHolder.txtAddress = (TextView) view.findViewById(R.id.txt_content);
            view.setTag(viewHolder);
        } else {
            // A recycled view was built by the branch above, so its tag holds a ViewHolder.
            viewHolder = (ViewHolder) view.getTag();
        }
        viewHolder.txtTitle.setText(list.get(position).getTitle());
        viewHolder.txtAddress.setText(list.get(position).getAddress());
        return view;
    }

    private class ViewHolder {
        TextView txtTitle;
        TextView txtAddress;
    }
}
