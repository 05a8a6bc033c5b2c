/*
 * Single-button dialog that shows caller-supplied text passed to the two-argument constructor.
 */
package com.qz.dkwl.view.dialog;

import android.content.Context;

public class OverdueOrderDialog extends SingleButtonAlertDialog
{
	Context context;
	String mContent;

	/**
	 * Leaves mContent null, so getContent returns null.
	 */
	public OverdueOrderDialog(Context context)
	{
		super(context);
	}
	
	public OverdueOrderDialog(Context context, String content)
	{
		super(context);
		mContent = content;
	}

	@Override
	protected String getContent()
	{
		return mContent;
	}
}
