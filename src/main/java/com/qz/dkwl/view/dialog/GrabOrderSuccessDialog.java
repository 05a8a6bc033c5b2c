/*
 * Single-button dialog whose fixed message congratulates the driver on grabbing an order and asks
 * them to contact the shipper.
 */
package com.qz.dkwl.view.dialog;

import android.content.Context;

public class GrabOrderSuccessDialog extends SingleButtonAlertDialog
{
	Context context;

	public GrabOrderSuccessDialog(Context context)
	{
		super(context);
	}

	@Override
	protected String getContent()
	{
		return "恭喜你，已抢单成功!\n抢单成功后，请及时联系货主";
	}
}
