/*
 * Single-button dialog that overrides both title and content, giving a "提示" title and a message
 * saying the password was set and the user must log in again.
 */
package com.qz.dkwl.view.dialog;

import android.content.Context;

public class SetPwdSuccessDialog extends SingleButtonAlertDialog
{

	public SetPwdSuccessDialog(Context context)
	{
		super(context);
	}

	@Override
	protected String getTitle()
	{
		return "提示";
	}
	
	@Override
	protected String getContent()
	{
		return "您密码已设置成功，需要重新登录";
	}
}
