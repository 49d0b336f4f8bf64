/*
 * Lets the user pick a day from a month grid and returns it to the caller as text. onCreate reads
 * an optional starting date and format from the intent extras into selectedCalendar and shows the
 * month header. It then loads the bill model on a worker thread, and only after that succeeds does
 * showGrid run on the UI thread to set the CMS labels, the month buttons, the adapter and the
 * day-click listener. A day tap formats the adapter's date with returnDateFormat, sets it as the
 * result and finishes; the prev/next buttons move the grid one month.
 */
package com.att.myWireless.common;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.TextView;

import com.att.myWireless.R;
import com.att.myWireless.activity.billing.BillingActivity;
import com.att.myWireless.cms.billing.BillSummaryWirelessCustomerView;
import com.att.myWireless.dialog.DialogUtils;
import com.att.myWireless.util.CMSClassLoader;
import com.att.myWireless.widget.CalendarAdapter;
import com.att.myWireless.widget.MyGridView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class CalendarActivity extends Activity implements AdapterView.OnItemClickListener, View.OnClickListener {
	private CalendarAdapter calendarAdapter = null;
	private MyGridView calendarView = null;
	/**
	 * Starts as the current time and is replaced only when the intent carries a date that parses;
	 * both the header and the adapter are built from it.
	 */
	private Calendar selectedCalendar;
	/**
	 * Output format for the picked day; it switches to the caller's mask only after that mask
	 * parsed the input date, so a bad mask never reaches onItemClick.
	 */
	private String returnDateFormat = "MM/dd/yyyy";
	public static boolean dialogShown = false;
	public static final String ARG_DATE = "arg_date";
	public static final String ARG_DATE_FORMAT = "arg_date_format";
	/**
	 * View ids that setupOnClick wires to onClick, which tells them apart by id.
	 */
	final int[] clickableButtons = { R.id.prevmon, R.id.nextmon };

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		try {
			// Android requires window features to be requested before content is set, so this has
			// to stay ahead of setContentView.
			this.requestWindowFeature(Window.FEATURE_NO_TITLE);
			setContentView(R.layout.calendar);
			selectedCalendar = Calendar.getInstance();

			Bundle bundle = this.getIntent().getExtras();
			if (bundle != null) {
				String date = bundle.getString(ARG_DATE);
				String dateFormatMask = bundle.getString(ARG_DATE_FORMAT);
				// Either extra may be missing; setCalendarDate then logs and leaves the calendar
				// on today.
				setCalendarDate(date, dateFormatMask);
			}
			// The header is drawn at once, while the grid waits for the bill load below.
			displayMonth(selectedCalendar);
			// The notes and the grid read the bill's CMS page, due date and payment window: the
			// calendar loads the bill first, off the UI thread, as the Bill & Pay menu does.
			new Thread(() -> {
				try {
					BillingActivity.initializeModel();
					runOnUiThread(this::showGrid);
				} catch (Exception e) {
					Log.e("CalendarActivity", "failed to load the bill", e);
					// On failure the grid is never built, so the popup is shown and the screen
					// closes instead of leaving an empty calendar.
					runOnUiThread(() -> {
						DialogUtils.showServiceUnavailablePopup(this);
						finish();
					});
				}
			}).start();
		} catch (Exception e) {
			Log.e("CalendarActivity", "failed to create", e);
			e.printStackTrace();
		}
	}

	/**
	 * setupOnClick runs before setAdapter assigns calendarView, but all four steps run in one
	 * UI-thread task, so no click can be handled before the grid and adapter exist.
	 */
	private void showGrid() {
		setupLabels();
		setupOnClick(clickableButtons);
		setAdapter();
		setupOnItemClick();
	}

	private void setupLabels() {
		BillSummaryWirelessCustomerView billCMS = CMSClassLoader
				.getCMSClass(BillSummaryWirelessCustomerView.class);
		TextView dueDateNoteView = findViewById(R.id.dueDateNote);
		dueDateNoteView.setText(billCMS.getFieldLabel(
				"PageLevelItems",
				"DueDate"));
		TextView lateDateNoteView = findViewById(R.id.lateDateNote);
		lateDateNoteView.setText(billCMS.getFieldLabel(
				"PageLevelItems",
				"LateFeeMayApply"));
	}

	private void setupOnItemClick() {
		calendarView.setOnItemClickListener(this);

	}

	private void setupOnClick(int[] clickableViewIds) {
		for (int id : clickableViewIds) {
			findViewById(id).setOnClickListener(this);
		}
	}

	/**
	 * A null date or mask, or a date the mask cannot parse, leaves selectedCalendar and
	 * returnDateFormat unchanged.
	 */
	private void setCalendarDate(String date, String dateFormatMask) {
		if (date == null) {
			Log.e(CalendarActivity.class.getSimpleName(), "no inputDate supplied");
			return;
		}
		if (dateFormatMask == null) {
			Log.e(CalendarActivity.class.getSimpleName(), "No Format supplied for date using today");
			return;
		}
		SimpleDateFormat dateFormat = new SimpleDateFormat(dateFormatMask);
		try {
			Date inputDate = dateFormat.parse(date);
			selectedCalendar.setTime(inputDate);
			returnDateFormat = dateFormatMask;
		} catch (Exception e) {
			Log.e(CalendarActivity.class.getSimpleName(), "Unable to parse input date " + date + ":" + dateFormat, e);
		}

	}

	/**
	 * 
	 * display the calendar
	 */
	private void setAdapter() {
		calendarView = (MyGridView) findViewById(R.id.gridview);
		calendarView.setVerticalSpacing(1);
		calendarView.setHorizontalSpacing(1);
		calendarView.setNumColumns(7);
		// The adapter builds its cells from selectedCalendar, which holds the parsed input date or
		// today.
		calendarAdapter = new CalendarAdapter(getApplicationContext(), calendarView, selectedCalendar);
		calendarView.setAdapter(calendarAdapter);
		// Starts the selection at the adapter's first enabled cell, which onClick also falls back
		// to.
		calendarView.setSelection(calendarAdapter.getEnabledOffsetStart());
	}

	/**
	 * 
	 * @param calendar
	 */
	private void displayMonth(Calendar calendar) {
		SimpleDateFormat dateFormat = new SimpleDateFormat("MMMM yyyy");
		TextView textView = findViewById(R.id.month);
		String month = dateFormat.format(calendar.getTime());
		// Upper-cases the first letter for locales whose month names are lower case; for example
		// "march 2030" is shown as "March 2030".
		month = month.substring(0, 1).toUpperCase() + month.substring(1);
		textView.setText(month);
	}

	@Override
	public void onItemClick(AdapterView<?> adapter, View view, int position, long id) {
		dialogShown = false;
		String data = (String) calendarAdapter.getItem(position);
		// Blank cell text marks a cell with no day, so tapping it does nothing and the screen
		// stays open.
		if (data.trim().length() != 0) {
			Calendar cal = calendarAdapter.getDate(position);
			SimpleDateFormat dateFormat = new SimpleDateFormat(this.returnDateFormat);
			String textDate = dateFormat.format(cal.getTime());
			Log.e("CalendarActivity", "returning " + textDate);
			Intent intent = new Intent();
			// The result is sent under the key "date", not ARG_DATE, in the mask the caller passed
			// or "MM/dd/yyyy".
			intent.putExtra("date", textDate);
			setResult(Activity.RESULT_OK, intent);

			finish();
		}
	}

	@Override
	public void onClick(View v) {
		int s = calendarView.getSelectedItemPosition();
		// With no selection (position -1) or a disabled cell, the first enabled cell is used as
		// the base date, so the move never starts from a cell with no day.
		if (s < 0 || !calendarAdapter.isEnabled(s)) {
			s = calendarAdapter.getEnabledOffsetStart();
		}

		Calendar displayCalendar = calendarAdapter.getDate(s);
		switch (v.getId()) {
		case R.id.prevmon:
			// Calendar.add clamps the day to the target month, so moving from day 31 into a 30-day
			// month lands on day 30.
			displayCalendar.add(Calendar.MONTH, -1);
			break;
		case R.id.nextmon:

			displayCalendar.add(Calendar.MONTH, 1);
			break;
		default:
			break;
		}

		displayMonth(displayCalendar);
		calendarAdapter.displayCalendar(displayCalendar);
	}
}
