/*
 * Single-button dialog that shows caller-supplied text passed to the two-argument constructor.
 */
package com.qz.dkwl.view.dialog;

import android.content.Context;

public class NoRemainGoodsDialog extends SingleButtonAlertDialog
{
	Context context;
	private String mContent;
	
	/**
	 * Leaves mContent null, so getContent returns null.
	 */
	public NoRemainGoodsDialog(Context context)
	{
		super(context);
	}
	
	public NoRemainGoodsDialog(Context context, String content)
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
