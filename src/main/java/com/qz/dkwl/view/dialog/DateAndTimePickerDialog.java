/*
 * Lets the user pick a date and a time of day in one dialog and keeps the choice in a single Date.
 * onCreate seeds both pickers from curDate. Each picker's change handler writes its fields back
 * into curDate, then forwards to an optional listener. The back image only dismisses, so callers
 * read getCurDate afterwards.
 */
package com.qz.dkwl.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.DatePicker;
import android.widget.TimePicker;

import com.qz.dkwl.R;

import java.util.Date;

public class DateAndTimePickerDialog extends Dialog {
	DatePicker datePicker;
	DatePicker.OnDateChangedListener onDateChangedListener;
	TimePicker.OnTimeChangedListener onTimeChangedListener;
	TimePicker timePicker;
	/**
	 * Set when the dialog object is built. getCurDate returns this same object. setCurDate
	 * replaces it with the caller's own Date, which later picker edits then change.
	 */
	Date curDate = new Date();

	public DateAndTimePickerDialog(Context context) {
		super(context);
	}

	public DateAndTimePickerDialog(Context context, int themeResId) {
		super(context, themeResId);
	}
	
	protected DateAndTimePickerDialog(Context context,boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
		super(context, cancelable, cancelListener);
	}
	
	public void setOnDateChangedListener(DatePicker.OnDateChangedListener onDateChangedListener) {
		this.onDateChangedListener = onDateChangedListener;
	}

	public void setOnTimeChangedListener(TimePicker.OnTimeChangedListener onTimeChangedListener) {
		this.onTimeChangedListener = onTimeChangedListener;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.dialog_date_and_time_picker);
		datePicker = (DatePicker) findViewById(R.id.datePicker);
		// Date.getYear counts from 1900, hence the +1900 here and the -1900 when writing back.
		// Months are zero-based in both Date and DatePicker, so they pass unchanged.
		datePicker.init(curDate.getYear() + 1900, curDate.getMonth(), curDate.getDate(), new DatePicker.OnDateChangedListener() {
			@Override
			public void onDateChanged(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
				// Date edits always write into curDate, whether or not a listener is set.
				curDate.setYear(year - 1900);
				curDate.setMonth(monthOfYear);
				curDate.setDate(dayOfMonth);
				if (onDateChangedListener != null) {
					onDateChangedListener.onDateChanged(view, year, monthOfYear, dayOfMonth);
				}
			}
		});

		timePicker = (TimePicker) findViewById(R.id.timePicker);
		// Hours use the 0-23 range on both sides.
		timePicker.setCurrentHour(curDate.getHours());
		timePicker.setCurrentMinute(curDate.getMinutes());
		timePicker.setOnTimeChangedListener(new TimePicker.OnTimeChangedListener() {
			@Override
			public void onTimeChanged(TimePicker view, int hourOfDay, int minute) {
				curDate.setHours(hourOfDay);
				curDate.setMinutes(minute);
				if (onTimeChangedListener != null) {
					onTimeChangedListener.onTimeChanged(view, hourOfDay, minute);
				}
			}
		});
		findViewById(R.id.img_back).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dismiss();
			}
		});
		getWindow().setBackgroundDrawableResource(R.color.transparent);
	}

	public Date getCurDate() {
		return curDate;
	}

	public void setCurDate(Date curDate) {
		this.curDate = curDate;
		// Before onCreate the pickers are null, so the new date is only stored and is read when
		// the views are built.
		if (datePicker != null) {
			datePicker.updateDate(curDate.getYear() + 1900, curDate.getMonth(), curDate.getDate());
		}
		if (timePicker != null) {
			timePicker.setCurrentHour(curDate.getHours());
			timePicker.setCurrentMinute(curDate.getMinutes());
		}
	}

	public interface OnDateChangedListener {
		public void OnDateChanged(DatePicker view, int year, int monthOfYear, int dayOfMonth);
	}
}
