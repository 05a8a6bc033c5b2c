/*
 * Builds a two-button alert that shows a phone number under a "联系" + role title: one button
 * dismisses it and the other opens the system dialer with that number filled in. Both fields are
 * read when buildAlertDialog runs, so setPhoneNumber must be called before it.
 */
package com.qz.dkwl.view.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.qz.dkwl.base.BaseAlertDialogBuilder;

public class DialAlertDialogBuilder extends BaseAlertDialogBuilder
{

	String phoneNumber = "";
	/**
	 * Title label used whenever the two-argument constructor is the one called.
	 */
	String role = "客服";

	public DialAlertDialogBuilder(Context context, String phoneNumber)
	{
		super(context);
		this.setPhoneNumber(phoneNumber);
	}
	
	public DialAlertDialogBuilder(Context context, String phoneNumber, String role)
	{
		super(context);
		this.phoneNumber = phoneNumber;
		this.role = role;
	}

	public void setPhoneNumber(String phoneNumber)
	{
		this.phoneNumber = phoneNumber;
	}

	@Override
	public void buildAlertDialog()
	{
		builder.setTitle("联系" + role);
		builder.setMessage(phoneNumber);
		builder.setPositiveButton("取消", new DialogInterface.OnClickListener()
		{
			@Override
			public void onClick(DialogInterface dialog, int which)
			{
				dialog.dismiss();
			}
		});
		builder.setNegativeButton("呼叫", new DialogInterface.OnClickListener()
		{
			@Override
			public void onClick(DialogInterface dialog, int which)
			{
				// ACTION_DIAL only opens the dialer and does not place the call; a startActivity
				// failure, for example when no app handles tel: URIs, is caught and printed, so
				// the tap does nothing instead of crashing.
				Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNumber));
				try
				{
					context.startActivity(intent);
				} catch (Exception e)
				{
					e.printStackTrace();
				}
			}
		});
	}
}
