/*
 * Asks a driver to confirm cancelling an order. Callers set the order id, source type and
 * transport number through chained setters, then getAlertDialog builds a two-button dialog. Its
 * confirm button closes the dialog and opens SubmitCancelReasonActivity with those values as
 * extras.
 */
package com.qz.dkwl.view.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import com.qz.dkwl.control.driver.trans_order.SubmitCancelReasonActivity;

public class DriverCancelOrderAlertDialogBuilder
{
	protected Context context = null;
	protected CustomAlertDialog.Builder builder = null;

	int trorId;
	/**
	 * Stays 1 unless setComeType is called; trorId likewise starts at 0 and transNumber at an
	 * empty string.
	 */
	int comeType = 1;
	String transNumber = "";

	public DriverCancelOrderAlertDialogBuilder(Context context)
	{
		this.context = context;
		builder = new CustomAlertDialog.Builder(context);
	}

	public DriverCancelOrderAlertDialogBuilder setTrorId(int trorId)
	{
		this.trorId = trorId;
		return this;
	}

	public DriverCancelOrderAlertDialogBuilder setComeType(int comeType)
	{
		this.comeType = comeType;
		return this;
	}

	public DriverCancelOrderAlertDialogBuilder setTransNumber(String transNumber)
	{
		this.transNumber = transNumber;
		return this;
	}

	public CustomAlertDialog getAlertDialog()
	{
		builder.setMessage("雇主还在取货点等待您去取货，取消订单前需要跟雇主协商好哦~是否确定取消订单？").setNegativeButton("继续取货", new DialogInterface.OnClickListener()
		{
			@Override
			public void onClick(DialogInterface dialog, int which)
			{
				dialog.dismiss();
			}
		}).setPositiveButton("取消订单", new DialogInterface.OnClickListener()
		{
			@Override
			public void onClick(DialogInterface dialog, int which)
			{
				// The extras read the fields at tap time, so setter calls made after
				// getAlertDialog still reach the activity.
				dialog.dismiss();
				Intent intent = new Intent(context, SubmitCancelReasonActivity.class);
				intent.putExtra("tror_id", trorId);
				intent.putExtra("comeType", comeType);
				intent.putExtra("trinnumber", transNumber);
				context.startActivity(intent);
			}
		});
		return builder.create();
	}

}
