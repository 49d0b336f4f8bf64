/*
 * Starts other screens and the dialog activities, and offers small view and date helpers. The int
 * constants are request codes for startActivityForResult; alerts use ALERT_INTENT unless another
 * code is passed. The showDialog and show*Alert methods build the extras DialogActivity reads,
 * turning empty button text into "Done" and empty message text into "Error". The NR variants call
 * startActivity, so no result comes back. DateSet holds one process-wide date shared by the date
 * picker and getDateSet, and Text pairs a message with the format DialogActivity switches on.
 */
package com.att.myWireless.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import android.app.DatePickerDialog;
import com.att.myWireless.R;
import com.att.myWireless.cms.login.CommonElements;
import com.att.myWireless.cms.login.Errors;
import com.att.myWireless.common.CalendarActivity;
import com.att.myWireless.util.CMSClassLoader;
import com.att.myWireless.util.Logger;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Set;

public class DialogUtils {
	/**
	 * Request codes should stay distinct, because onActivityResult tells callers apart only by
	 * this number.
	 */
	public static final int SPINNER_INTENT = 45;
	public static final int CALENDAR_INTENT = 46;
	public static final int MENU_INTENT = 47;
	public static final int ALERT_UPGRADE = 57;
	public static final int ALERT_YES_NO = 58;
	public static final int ALERT_UPDATE = 59;
	public static final int ALERT_DELETE_YES_NO = 60;
	public static final int ALERT_MESSAGE_STATUS = 62;
	public static final int ALERT_INTENT = 44;
	public static final int NEW_CREDIT_DEBIT_CARD_PAYMENT_INTENT = 48;
	public static final int PREV_CREDIT_CARD_PAYMENT_INTENT = 49;
	public static final int PAYMENT_CONFIRM_INTENT = 50;
	public static final int BILL_PAYMENT_INTENT = 51;
	public static final int NEW_CHECKING_SAVING_ACCOUNT_PAYMENT_INFO_INTENT = 52;
	public static final int NEW_CHECKING_SAVING_ACCOUNT_PAYMENT_REVIEW_INTENT = 53;
	public static final int NEW_CHECKING_SAVING_ACCOUNT_PAYMENT_CONFIRM_INTENT = 54;
	public static final int DISPLAY_PDF_BILL_INTENT = 55;
	public static final int PAYMENT_REVIEW_INTENT = 56;
	
	public static final int UVERSE_INTENT = 61;
	public static final String DEFAULT_DATE_FORMAT = "MM/dd/yyyy";
	
	
	
	/**
	 * Returns the view id that DialogActivity.onClick stored under "button". It returns -1 when
	 * data is null or lacks that extra, e.g. a list-row result, which carries "position" instead.
	 */
	public static final int getAlertButtonPressed(Intent data) {
		if (data == null) {
			return -1;
		}
		return data.getIntExtra("button", -1);
	}
	
	/**
	 * Unlike forwardToActivity, the current activity stays on the back stack.
	 */
	public static void navigateToActivity(Activity currentActivity, Class nextActivity) {
		Intent intent = new Intent(currentActivity.getBaseContext(), nextActivity);
		currentActivity.startActivity(intent);
	}
	
	
	/**
	 * finishes the current activity before moving on to the next one
	 * 
	 * @param currentActivity
	 * @param nextActivity
	 */

	public static void forwardToActivity(Activity currentActivity, Class nextActivity) {
		Intent intent = new Intent();
		intent.setClass(currentActivity.getBaseContext(), nextActivity);
		currentActivity.startActivity(intent);
		currentActivity.finish();
	}
	
	
	/**
	 * The short overloads pass flags -1, so no flags are set, and request code MENU_INTENT unless
	 * one is given.
	 */
	public static void gotoMenuActivity(Activity currentActivity, Class nextActivity, HashMap<String, String> keyValues) {
		gotoMenuActivity(currentActivity, nextActivity, -1, MENU_INTENT, keyValues);
	}
	
	public static void gotoMenuActivity(Activity currentActivity, Class nextActivity) {
		gotoMenuActivity(currentActivity, nextActivity, -1, MENU_INTENT, null);
	}
	
	/**
	 * Navigate to a different Activity and wait for a result
	 * 
	 * @param currentActivity
	 * @param nextActivity
	 * @param intentID
	 */
	public static void gotoMenuActivity(Activity currentActivity, Class nextActivity, int intentID) {
		gotoMenuActivity(currentActivity, nextActivity, -1, intentID, null);
	}
	
	/**
	 * Navigate to a different Activity with the given flags and extras and wait for a result.
	 * Flags of -1 or 0 are not applied.
	 * 
	 * @param currentActivity
	 * @param nextActivity
	 * @param intentFlags
	 * @param intentID
	 * @param keyValuesOfArgumentsThatNextPageExpects
	 */
	public static void gotoMenuActivity(Activity currentActivity, Class nextActivity, int intentFlags, int intentID, HashMap<String, String> keyValuesOfArgumentsThatNextPageExpects) {
		Intent intent = new Intent(currentActivity.getBaseContext(), nextActivity);
		if (intentFlags != -1 && intentFlags != 0) {
			intent.setFlags(intentFlags);
		}
		if (keyValuesOfArgumentsThatNextPageExpects != null) {
			Set<String> keys = keyValuesOfArgumentsThatNextPageExpects.keySet();
			// Every value is put as a String extra, so the receiving screen must read it with
			// getStringExtra; each pair is also logged.
			for (String key : keys) {
				intent.putExtra(key, keyValuesOfArgumentsThatNextPageExpects.get(key));
				Logger.log("", "Setting KVP, Key: "+ key + " Value:"+keyValuesOfArgumentsThatNextPageExpects.get(key));
			}
		}
		currentActivity.startActivityForResult(intent, intentID);
	}

	/**
	 * Opens at the shared DateSet date, which is the date of first use unless updateDateSet
	 * changed it. The month is zero-based, as both Calendar and DatePickerDialog use it.
	 */
	public static void showDatePickerDialog(Activity activity, DatePickerDialog.OnDateSetListener onDateSetListener) {
		DateSet currentDate = DateSet.getInstance();
		new DatePickerDialog(activity, onDateSetListener, currentDate.year, currentDate.month, currentDate.day).show(); 	
	}
	
	/**
	 * Parses initalDate with dateFormat only as a check. Any exception, including a null date or a
	 * bad pattern, is logged and the calendar is not opened. On success CalendarActivity gets both
	 * strings and answers under CALENDAR_INTENT.
	 */
	public static void showCalendarDialog(Activity activity, String initalDate, String dateFormat) {
		try {
			SimpleDateFormat sdf = new SimpleDateFormat(dateFormat);
			sdf.parse(initalDate);
		} catch (Exception pe) {
			Logger.log("showCalendarDialog", "date validation failed", pe);
			return;
		}
		
		Intent intent = new Intent(activity.getBaseContext(), CalendarActivity.class);
		intent.putExtra("arg_date", initalDate);
		intent.putExtra("arg_date_format", dateFormat);
		activity.startActivityForResult(intent, CALENDAR_INTENT);
	}
	
	/**
	 * No date extras are sent here.
	 */
	public static void showCalendarDialog(Activity activity ) {
			Intent intent = new Intent(activity.getBaseContext(), CalendarActivity.class);
			activity.startActivityForResult(intent, CALENDAR_INTENT);
		}

	/**
	 * Mutable year/month/day triple; month follows Calendar's zero-based numbering, so January is
	 * 0.
	 */
	public static class DateSet {
		public int year, month, day;
		/**
		 * Lazily created instance shared by every caller, so a write through updateDateSet is seen
		 * by all later readers.
		 */
		public static DateSet dateSet = null;
		
		public DateSet() {
			Calendar calendar = Calendar.getInstance();
			year = calendar.get(Calendar.YEAR);
			month = calendar.get(Calendar.MONTH);
			day = calendar.get(Calendar.DAY_OF_MONTH);
		}
		
		/**
		 * Parameters come in the order month, day, year, which differs from the field order.
		 */
		public void updateDateSet(int month, int day, int year) {
			this.month = month;
			this.day = day;
			this.year = year;
		}
		
		/**
		 * The first call captures today's date; later calls return the same object even after the
		 * day changes.
		 */
		public static DateSet getInstance() {
			if (dateSet == null) {
				dateSet = new DateSet();
			}
			return dateSet;
		}
	}
	
	/**
	 * An alert that can show itself and handle the result returned from DialogActivity.
	 * 
	 * show() : displays the alert
	 * handle(): get details from intent and proceed with logic development.
	 */

	public interface Alert  {
		void show();

		/**
		 * requestCode is the code the alert was started with, and data is the returned intent,
		 * which may be null.
		 */
		void handle(int requestCode, Intent data);

	}
	
	
	/**
	 * The two-argument constructor turns a null format into "text", while the one-argument form
	 * always uses "html". DialogActivity renders any format other than "text" or "list" as HTML.
	 */
	public static final class Text {
		String text = null;
		String format = null;
		
		public Text(String text, String format) {
			this.text = text;
			if (format == null)
				this.format = "text";
			else
				this.format = format;
		}
		
		public Text(String text) {
			this.text = text;
			this.format = "html";
		}
	}
	
	public static void showDialog(Activity activity, final String title, final Text desc, final String ok) {
		showDialog(activity, title, desc, null, ok);
	}
	
	/**
	 * An empty desc.text is replaced inside the caller's own Text object, so the change remains
	 * after the call. A null title is still passed, and DialogActivity then hides the title area.
	 */
	public static void showDialog(Activity activity, final String title, Text desc, final String url, String ok) {
		if (ok == null || ok.length() == 0)
			ok = "Done";
		if (desc.text == null || desc.text.length() == 0)
			desc.text = "Error";
		
		Intent intent = new Intent(activity.getBaseContext(), DialogActivity.class);
		intent.putExtra(DialogActivity.ARG_TITLE, title);
		intent.putExtra(DialogActivity.ARG_DESC, desc.text);
		intent.putExtra(DialogActivity.ARG_MESSAGE_FORMAT, desc.format);
		intent.putExtra(DialogActivity.ARG_DESC_TEXTCOLOR, R.color.Black);
		intent.putExtra(DialogActivity.ARG_BUTTON1_TEXT, ok);
				
		if(url != null){
			Logger.log("showHelpAlert", "" + url);
			intent.putExtra(DialogActivity.ARG_LINK_TEXT, url);
		}
		activity.startActivityForResult(intent, ALERT_INTENT);

	}	
	
	/**
	 * Starts DialogActivity, not DialogActivityNR, but with startActivity, so no result returns.
	 * image is the path that DialogActivity matches against its bundled drawables.
	 */
	public static void showDialogNR(Activity activity, final String title, final String image, final Text desc, final String url, String ok) {
		if (ok == null || ok.length() == 0)
			ok = "Done";
		if (desc.text == null || desc.text.length() == 0)
			desc.text = "Error";
		
		Logger.log("DialogActivity", "Image path--->" + image);
		Intent intent = new Intent(activity.getBaseContext(), DialogActivity.class);
		intent.putExtra(DialogActivity.ARG_TITLE, title);
		intent.putExtra(DialogActivity.ARG_DESC, desc.text);
		intent.putExtra(DialogActivity.ARG_IMAGE_SRC, image);
		intent.putExtra(DialogActivity.ARG_MESSAGE_FORMAT, desc.format);
		intent.putExtra(DialogActivity.ARG_DESC_TEXTCOLOR, R.color.Black);
		intent.putExtra(DialogActivity.ARG_BUTTON1_TEXT, ok);
		
		if(url != null){
			Logger.log("showHelpAlert", "" + url);
			intent.putExtra(DialogActivity.ARG_LINK_TEXT, url);
		}
		activity.startActivity(intent);
	}
	
	/**
	 * The null binds to the url parameter of the five-argument overload, which starts
	 * DialogActivityNR.
	 */
	public static void showDialogNR(Activity activity, final String title, final Text desc, final String ok) {
		showDialogNR(activity, title, desc, null, ok);
	}
	
	public static void showDialogNR(Activity activity, final String title, final Text desc, final String url, String ok) {
		if (ok == null || ok.length() == 0)
			ok = "Done";
		if (desc.text == null || desc.text.length() == 0)
			desc.text = "Error";
		
		Intent intent = new Intent(activity.getBaseContext(), DialogActivityNR.class);
		intent.putExtra(DialogActivity.ARG_TITLE, title);
		intent.putExtra(DialogActivity.ARG_DESC, desc.text);
		intent.putExtra(DialogActivity.ARG_MESSAGE_FORMAT, desc.format);
		intent.putExtra(DialogActivity.ARG_DESC_TEXTCOLOR, R.color.Black);
		intent.putExtra(DialogActivity.ARG_BUTTON1_TEXT, ok);
		
		if(url != null){
			Logger.log("showHelpAlert", "" + url);
			intent.putExtra(DialogActivity.ARG_LINK_TEXT, url);
		}
		activity.startActivity(intent);
	}
	
	public static void showOneButtonAlert(Activity activity, final String title, final Text desc, final String button1) {
		showOneButtonAlert(activity, title, desc, button1, ALERT_INTENT);
	}
		
	/**
	 * The int named intent is the request code, not an Intent. The title is added only when
	 * non-null; a missing title reads as null and hides the title area.
	 */
	public static void showOneButtonAlert(Activity activity, final String title, final Text desc,
			String button1, int intent) {
		if (button1 == null || button1.length() == 0)
			button1 = "Done";
		if (desc.text == null || desc.text.length() == 0)
			desc.text = "Error";
		
		Intent _intent = new Intent(activity.getBaseContext(), DialogActivity.class);
		if (title != null)
			_intent.putExtra(DialogActivity.ARG_TITLE, title);

		_intent.putExtra(DialogActivity.ARG_DESC, desc.text);
		_intent.putExtra(DialogActivity.ARG_MESSAGE_FORMAT, desc.format);
		_intent.putExtra(DialogActivity.ARG_BUTTON1_TEXT, button1);
		activity.startActivityForResult(_intent, intent);
	}
	
	public static void showOneButtonAlertNR(Activity activity, final String title, final Text desc,
			String button1) {
		if (button1 == null || button1.length() == 0)
			button1 = "Done";
		if (desc.text == null || desc.text.length() == 0)
			desc.text = "Error";
		
		Intent _intent = new Intent(activity.getBaseContext(), DialogActivityNR.class);
		if (title != null)
			_intent.putExtra(DialogActivity.ARG_TITLE, title);

		_intent.putExtra(DialogActivity.ARG_DESC, desc.text);
		_intent.putExtra(DialogActivity.ARG_MESSAGE_FORMAT, desc.format);
		_intent.putExtra(DialogActivity.ARG_BUTTON1_TEXT, button1);
		activity.startActivity(_intent);
	}
	
	
	
	
	
	/**
	 * When button2 is null, DialogActivity shows one centered button. Otherwise it shows two
	 * buttons and the alert icon, and the result's "button" extra says which was pressed.
	 */
	public static void showTwoButtonAlert(Activity activity, final String title, final Text desc, String button1, final String button2, int intent) {
		if (button1 == null || button1.length() == 0)
			button1 = "Done";
		if (desc.text == null || desc.text.length() == 0)
			desc.text = "Error";

		Intent _intent = new Intent(activity.getBaseContext(), DialogActivity.class);
		if (title != null)
			_intent.putExtra(DialogActivity.ARG_TITLE, title);

		_intent.putExtra(DialogActivity.ARG_DESC, desc.text);
		_intent.putExtra(DialogActivity.ARG_MESSAGE_FORMAT, desc.format);
		_intent.putExtra(DialogActivity.ARG_BUTTON1_TEXT, button1);
		_intent.putExtra(DialogActivity.ARG_BUTTON2_TEXT, button2);
		activity.startActivityForResult(_intent, intent);
	}
	
	public static void showTwoButtonAlert(Activity activity, final String title, final Text desc, final String button1, final String button2) {
		showTwoButtonAlert(activity, title, desc, button1, button2, ALERT_INTENT);
	}
	
	/**
	 * Rounds to the nearest pixel for positive values: dp 3 at density 1.5 is 4.5 + 0.5 = 5.0,
	 * which casts to 5.
	 */
	public static int dpToPx(Context context, int dp) {
		float density = context.getResources().getDisplayMetrics().density;
		return (int) ((dp * density) + 0.5f);
	}
	
	/**
	 * Precondition: the id names an EditText in the activity's current layout, or the assignment's
	 * cast fails.
	 */
	public static String getEditText(Activity activity, int textViewId) {
		EditText tv = activity.findViewById(textViewId);
		return tv.getText().toString();
	}

	public static String getEditText(View view, int textViewId) {
		EditText tv = view.findViewById(textViewId);
		return tv.getText().toString();
	}
	
	/**
	 * view and datePickerId are not consulted; the shared DateSet is returned.
	 */
	public static DateSet getDateSet(View view, int datePickerId) {
		return DateSet.getInstance();
	}


	
	/**
	 * Under ALERT_INTENT, DialogActivity answers with "position" and "viewText" for a row tap, or
	 * "button" for the button. A null button1Text shows no button, and the button panel is hidden.
	 */
	public static void showListDialog(Activity caller,String title, final ArrayList<String> items, String button1Text) {
		Intent intent = new Intent(caller.getBaseContext(), DialogActivity.class);
		intent.putExtra(DialogActivity.ARG_MESSAGE_FORMAT, "list");
		intent.putStringArrayListExtra(DialogActivity.ARG_LIST_ITEMS, items);
		intent.putExtra(DialogActivity.ARG_TITLE, title);
		intent.putExtra(DialogActivity.ARG_BUTTON1_TEXT, button1Text);
		caller.startActivityForResult(intent, ALERT_INTENT);
	}
	
	/**
	 * Both labels are looked up through CMSClassLoader. The null title hides the title area, the
	 * one-argument Text makes the message HTML, and the NR variant returns no result.
	 */
	public static void showServiceUnavailablePopup(Activity activity){
		CommonElements commonElements = CMSClassLoader.getCMSClass(CommonElements.class);
		
		Errors errors = CMSClassLoader.getCMSClass(Errors.class);
		
		DialogUtils.showDialogNR(activity, null, new Text(commonElements.getPageServiceUnavailableLabel()),errors.getPageDoneLabel());
	}
}
