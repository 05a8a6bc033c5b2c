/*
 * Shows saved addresses as list rows. Each row has five text fields, a radio button that marks the
 * default address, and edit and delete icons. getView inflates or reuses a row through its
 * ViewHolder, fills the texts from the AddressInResponse at that position, and wires three click
 * handlers. Setting a default and deleting both ask for confirmation, then pass the address id to
 * the hosting RegularAddressActivity. Editing opens EditAddressActivity for a result. The handlers
 * find their address through the position stored as the delete icon's tag, so list must still hold
 * that entry when the click arrives.
 */
package com.qz.dkwl.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.qz.dkwl.R;
import com.qz.dkwl.control.hirer.person_center.EditAddressActivity;
import com.qz.dkwl.control.hirer.person_center.RegularAddressActivity;
import com.qz.dkwl.model.gsonbean.AddressInResponse;
import com.qz.dkwl.util.Utils;
import com.qz.dkwl.view.dialog.AlertFactory;
import com.qz.dkwl.view.dialog.CustomAlertDialog;

import java.util.HashMap;
import java.util.List;

public class RegularAddressAdapter extends BaseAdapter {
	Context context;
	/**
	 * Holds a default flag per row, keyed by the position as a string. getView rewrites the flag
	 * on every bind, so it mirrors the list rather than any choice the user made.
	 */
	HashMap<String, Boolean> states = new HashMap<String, Boolean>();
	List<AddressInResponse> list;

	protected CustomAlertDialog.Builder builder;
	public RegularAddressAdapter(Context context, List<AddressInResponse> list) {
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
		// The id is the position itself, so an address's id changes when entries before it are
		// removed.
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		ViewHolder viewHolder;

		// A row is inflated only when no recycled view is offered. The holder is stored as the
		// view's tag, so a reused row skips the lookups.
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.list_item_regular_address, null);
			viewHolder = new ViewHolder(convertView);
			convertView.setTag(viewHolder);
			
		}else {
			viewHolder=(ViewHolder)convertView.getTag();
		}

		viewHolder.txt_coadCompanyname.setText(Utils.checkNotNull(list.get(position).getCoadCompanyname()));
		viewHolder.txt_ocadReceiverorsender.setText(Utils.checkNotNull(list.get(position).getOcadReceiverorsender()));
		viewHolder.txt_coadReceiverorsenderphone.setText(Utils.checkNotNull(list.get(position).getCoadReceiverorsenderphone()));
		viewHolder.txt_coadDetailaddr.setText(Utils.checkNotNull(list.get(position).getCoadDetailaddr()));
		viewHolder.txt_coadEmergencyphone.setText(Utils.checkNotNull(list.get(position).getCoadEmergencyphone()));
		states.put(String.valueOf(position), list.get(position).isCoadIsdefault());
		boolean res;
		// The null test only covers a missing entry. Because of the put just above, res ends up
		// equal to the address's default flag, and false is written back for anything not true.
		if (states.get(String.valueOf(position)) == null
				|| states.get(String.valueOf(position)) == false) {
			res = false;
			states.put(String.valueOf(position), false);
		}else {
			res = true;
		}
		
		// Checked state and label both follow res, so a recycled row never shows the previous
		// address's state. The click handler tells the two states apart by the label text.
		viewHolder.rdb.setChecked(res);
		if(res){
			viewHolder.rdb.setText("默认地址");
		}else {
			viewHolder.rdb.setText("设为默认");
		}
		
		final ViewHolder holder=viewHolder;
		viewHolder.rdb.setOnClickListener( new View.OnClickListener() { 

			@Override 
			public void onClick(View v) { 
				// Only a row labelled 设为默认 (not yet the default) opens the dialog. Clicking the
				// current default does nothing.
				if("设为默认".equals(holder.rdb.getText().toString())){
					
					// The positive slot carries 取消 and only unchecks the button. The negative slot
					// carries 确定 and sends the request.
					new CustomAlertDialog.Builder(context).setTitle("提示").setMessage("您确定要把该地址设为默认地址吗？")
							.setPositiveButton("取消", new DialogInterface.OnClickListener() {
								@Override
								public void onClick(DialogInterface dialog, int which) {
									holder.rdb.setChecked(false);
									dialog.dismiss();
								}
							})
							.setNegativeButton("确定",new DialogInterface.OnClickListener() {
								@Override
								public void onClick(DialogInterface dialog, int which) {
									// The button is unchecked even on confirm. Only a later
									// getView call, with the updated flag, can show it checked.
									holder.rdb.setChecked(false);

									// The id is sent only when the context is a
									// RegularAddressActivity. In any other host, confirming just
									// unchecks the button.
									if (context instanceof RegularAddressActivity) {
										// The position comes from the delete icon's tag. getView
										// sets that tag later in the same call, so by click time
										// it holds this row's position.
										Integer i = (Integer) holder.img_delete.getTag();
										((RegularAddressActivity) context).defaultAppAddr(list.get(i).getCoadId());
									}

									dialog.dismiss();
								}
							}).create().show();
					
				}
				
				} 
		});
		
		// the row position is kept as the delete button's tag for the click handlers
		viewHolder.img_delete.setTag(new Integer(position));
		// Deletion also asks first, through AlertFactory. Only onConfirm sends the address id to
		// the activity.
		viewHolder.img_delete.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				new AlertFactory(context).creat("确认删除？", new AlertFactory.OnConfirmListener() {
					
					@Override
					public void onConfirm() {
						Integer i=(Integer)holder.img_delete.getTag();
						
						if(context instanceof RegularAddressActivity){
							((RegularAddressActivity)context).deleteAppAddr(list.get(i).getCoadId());
						}
					}
				}).show();
				
			}
		});
		
		viewHolder.img_edit.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Integer i =(Integer) holder.img_delete.getTag();
				Intent intent=new Intent(context,EditAddressActivity.class);
				// The whole address goes in as the extra selected_address, so AddressInResponse
				// must be Serializable or Parcelable for putExtra. The screen starts only from an
				// Activity context, and 10 is the request code the activity's result callback
				// receives.
				intent.putExtra("selected_address", list.get(i));
				if(context instanceof Activity)
					((Activity)context).startActivityForResult(intent,10);
			}
		});

		return convertView;
	}

	public class ViewHolder {
		@InjectView(R.id.rdb)
		RadioButton rdb;
		@InjectView(R.id.img_edit)
		ImageView img_edit;
		@InjectView(R.id.img_delete)
		ImageView img_delete;
		@InjectView(R.id.txt_coadCompanyname)
		TextView txt_coadCompanyname;
		@InjectView(R.id.txt_ocadReceiverorsender)
		TextView txt_ocadReceiverorsender;
		@InjectView(R.id.txt_coadReceiverorsenderphone)
		TextView txt_coadReceiverorsenderphone;
		@InjectView(R.id.txt_coadDetailaddr)
		TextView txt_coadDetailaddr;
		@InjectView(R.id.txt_coadEmergencyphone)
		TextView txt_coadEmergencyphone;
		
		public ViewHolder(View view) {
			ButterKnife.inject(this,view);
		}
	}
}
