/*
 * Base activity that builds the shared WirelessModel on first creation, runs background work
 * behind a modal progress dialog, hands results back to subclasses, and manages alerts and logout.
 * runLongRunningOperation stores the message, shows the managed progress dialog and runs an
 * Operation on a new thread, which stores the return value or thrown exception in
 * operationResults. It then posts to the main looper, where updateResultsInUi dismisses the dialog
 * and routes the result to updateResultsMenuAction, handleOperationException or
 * updateResultsInUi(Object). An alert passed to showAlert is kept across configuration changes,
 * and onActivityResult hands it the dialog result once.
 */
package com.att.myWireless;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.telephony.TelephonyManager;
import android.text.InputFilter;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.att.myWireless.cms.login.LandingPageLogoutAlert;
import com.att.myWireless.data.login.LoginManager;
import com.att.myWireless.dialog.DialogUtils;
import com.att.myWireless.model.MessageStatusException;
import com.att.myWireless.model.MessageStatusExceptionWithData;
import com.att.myWireless.model.Platform;
import com.att.myWireless.model.UserSession;
import com.att.myWireless.model.WirelessModel;
import com.att.myWireless.util.CMSClassLoader;
import com.att.myWireless.util.Logger;

import org.koin.core.context.GlobalContext;

public class BasicActivity extends Activity {
	/**
	 * Value an Operation can return so that the result goes to updateResultsMenuAction instead of
	 * updateResultsInUi(Object).
	 */
	public static class MenuResult {
		int menuId = 0;

		public MenuResult(int menuId) {
			this.menuId = menuId;
		}

		public int getMenuId() {
			return menuId;
		}
	}

	public static final String PROD_URL_OLD = "https://www.legacy-prod.example";
	private static final String QA_URL_OLD = "https://legacy-qa.example";
	private static final String URL = "https://prod.carrier.example";
	private static final String QA_URL = "https://qa.carrier.example";
	private static final String DEV_URL = "https://dev.carrier.example"; 
	private static final String DEV_URL2 = "https://dev.carrier.example"; 
	private static final String QA_URL_1108 = "http://qa-legacy.carrier.example:8440";
	private static final String QA_URL_1109 = "https://qa2.carrier.example";
	private static final String QA_URL_1112 = "http://qa-legacy.carrier.example:8441";
	private static final String QA_SIM = "http://sim.carrier.example:10112";
	private static final String QA_URL_1012 = "http://qa-legacy.carrier.example:8444";
	private static final String PROD_URL = "https://prod.carrier.example";
	private static final String UAT_URL_1110 = "https://uat2.carrier.example"; 
	private static final String UAT_URL = "https://uat1.carrier.example"; 
	private static final String UAT_URL_1108 = "http://uat-legacy.carrier.example:8441";
	private static final String DSA_URL = "https://dsa.carrier.example";
	private static final String dssHtmlHost = URL+"/myaccount";

	private static final int PROGRESS_DIALOG = 1;

	/**
	 * These fields are static, so every instance of every subclass shares one progress dialog, one
	 * message and one flag.
	 */
	private static volatile ProgressDialog progressDialog = null;
	private static volatile boolean isShowing = false;
	/**
	 * Read by onCreateDialog each time the managed dialog is rebuilt, so it must be set before
	 * showDialog.
	 */
	private static volatile String progressMessage = null;
	private final boolean doProxy = false;
	/**
	 * Written by the worker thread and read on the main thread after the post; it holds either the
	 * operation's return value or the exception it threw.
	 */
	private Object operationResults = null;

	/**
	 * Logout confirmation. It is an inner class bound to its enclosing activity, which is why
	 * onCreate rebuilds it after a configuration change instead of reusing the old one.
	 */
	public class LogoutAlert implements DialogUtils.Alert {

		private Activity activity = null;
		private String currentAccountId = null;

		public LogoutAlert(Activity activity, String currentAccountId) {
			this.activity = activity;
			this.currentAccountId = currentAccountId;
		}

		@Override
		public void show() {

			LandingPageLogoutAlert helper = CMSClassLoader.getCMSClass(LandingPageLogoutAlert.class);

			DialogUtils.showTwoButtonAlert(activity, helper.getPageLogoutLabel(),new DialogUtils.Text(getResources().getString(R.string.logout_confirmation)), helper.getPageCancelLabel(), helper.getPageLogoutLabel());

		}

		@Override
		public void handle(int requestCode, Intent data) {
			final int which = DialogUtils.getAlertButtonPressed(data);

			// Only dlgButton2 logs out; any other button leaves the alert closed with nothing
			// done.
			switch (which) {
			case R.id.dlgButton2:
				performLogoutAndClose(currentAccountId);
				break;
			}
		}

	}

	private DialogUtils.Alert alertShown = null;

	/**
	 * The pending alert survives rotation this way, and onCreate reads it back through
	 * getLastNonConfigurationInstance.
	 */
	@Override
	public Object onRetainNonConfigurationInstance() {
		return alertShown;
	}

	protected void showAlert(DialogUtils.Alert alert) {
		alertShown = alert;
		alertShown.show();
	}

	/**
	 * Returning and clearing in one step means an alert handles at most one result.
	 */
	protected DialogUtils.Alert clearAlert() {
		final DialogUtils.Alert tmpAlert = alertShown;
		alertShown = null;
		return tmpAlert;
	}

	/** Hands a dialog's result to the alert that showed it. */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		final DialogUtils.Alert alert = clearAlert();
		if (alert != null)
			alert.handle(resultCode, data);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {

		Logger.log("", "is debuggable----2");

		super.onCreate(savedInstanceState);

		// Restores the static flag from saved state.
		if (savedInstanceState != null)
			isShowing = savedInstanceState.getBoolean("isShowing");

		try {

			// The model is built only while none exists, so later activities reuse it.
			// setPlatformInfo runs first so Platform holds the device data before the model is
			// created. With no stored environment, host is URL and the endpoints become URL +
			// "/coldapp" and URL + "/coldapp/services/rest".
			if (WirelessModel.getWirelessModel() == null) {
				setPlatformInfo();
				final String host = getEnvironmentHost();
				final WirelessModel wirelessModel = WirelessModel.newWirelessModel(getApplicationContext(), 	
						host + "/coldapp","" + host + "/coldapp/services/rest", dssHtmlHost, doProxy);	
				wirelessModel.getPageCache().clearCacheIfEnabled();
			
			}
		}
		catch (Exception e) {

			// Setup failures are only logged, and creation goes on without a model.
			Logger.log("BasicActivity.onCreate", "should never happen", e);

		}

		// An exact class match is used, so a subclass of LogoutAlert is reused as it is rather
		// than rebuilt for this activity.
		Object lastAlert = getLastNonConfigurationInstance();
		if (lastAlert != null && lastAlert.getClass() == LogoutAlert.class)
			alertShown = new LogoutAlert(this, ((LogoutAlert) lastAlert).currentAccountId);
		else if (lastAlert != null)
			alertShown = (DialogUtils.Alert) lastAlert;

	}
	/**
	 * The host of the environment the app was set to (PreferencesStore's envBaseUrlKey, see
	 * UserSession.Environment), or the production host while none is stored.
	 */
	private static String getEnvironmentHost() {
		// When Koin has not started, getOrNull returns null and base is "", so the production URL
		// is used.
		String base = GlobalContext.INSTANCE.getOrNull() == null ? "" : new UserSession.Environment().getBaseUrl();
		return base.isEmpty() ? URL : base;
	}

	public static String getWirelessHtmlHost()
	{
		return dssHtmlHost;
	}
	
	public static String getUverseHost() {
		return dssHtmlHost; 
	}

		@Override
	protected Dialog onCreateDialog(int id) {
		Dialog dialog = null;

		// Only PROGRESS_DIALOG builds a dialog; any other id yields null.
		switch (id) {
		case PROGRESS_DIALOG:
			Logger.log("ProgressDialog", "progress dialog is recreated");

			progressDialog = new ProgressDialog(this);
			// Not cancelable, so the user cannot close it while the operation runs; only
			// dismissProgressDialogIfRunning removes it.
			progressDialog.setCancelable(false);
			progressDialog.setMessage(progressMessage);
			dialog = progressDialog;
			break;
		}

		return dialog;
	}

	public void updateResultsInUi(Object operationResults) {

	}

	protected void updateResultsMenuAction(MenuResult menuResult) {

	}
	/**
	 * Default hook: returning false lets updateResultsInUi pass the exception to
	 * updateResultsInUi(Object); returning true stops it there.
	 */
	protected boolean handleOperationException(Exception operationException) {
		Logger.error("Exception", "exception thrown");
		return false;
	}
	private void setPlatformInfo() {

		Logger.log("", "android.os.Build.MODEL: " + android.os.Build.MODEL);
		Logger.log("", "android.os.Build.BRAND: " + android.os.Build.BRAND);

		TelephonyManager telephonyManager = (TelephonyManager) 
		getSystemService(Context.TELEPHONY_SERVICE); 
		
	    if (telephonyManager == null) {	Logger.log("", "telephony manager is null");} else {
		try {
			// If getDeviceId throws SecurityException, the android ID is simply left unset.
			String androidID = telephonyManager.getDeviceId();
			Platform.setAndroidID(androidID);
		} catch (SecurityException e) {
			Logger.log("", "device id is not available", e);
		}
	    }
	  
		Platform.setModel(android.os.Build.MODEL);
		Platform.setBrand(android.os.Build.BRAND);
		Platform.setRelease(android.os.Build.VERSION.RELEASE);
		
		DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        
        if (dm != null) {
        	Platform.setScreenWidth(dm.widthPixels);
			Platform.setScreenHeight(dm.heightPixels);
			Platform.setDensityDpi(dm.densityDpi);
        }	
	}

	protected void runLongRunningOperation(final Operation operation, String message) {

		progressMessage = message;

		Logger.log("ProgressDialog",
		"progress dialog is being started in runLongRunningOperation");
		Operation finalOperation = operation;

		// removeDialog inside this call drops the cached dialog, so showDialog rebuilds it through
		// onCreateDialog with the new message.
		dismissProgressDialogIfRunning();

		showDialog(PROGRESS_DIALOG);

		// Every exception is caught and stored, so the post below always runs and the dialog is
		// always dismissed.
		Thread t = new Thread() {
			public void run() {
				try {
					operationResults = finalOperation.perform(getApplicationContext());
				}
				catch (Exception e) {

					operationResults = e;
				}
				// The handler is tied to the main looper, so results are processed on the UI
				// thread.
				Handler mOperationHandler = new Handler(getApplicationContext().getMainLooper());
				mOperationHandler.post(new Runnable() {
					public void run() {
						updateResultsInUi();
					}
				});
			}
		};

		t.start();
	}
	private void updateResultsInUi() {
		isShowing = false;

		try {
			Logger.log("ProgressDialog",
			"progress dialog is being canceled on updateResultsInUi");
			dismissProgressDialogIfRunning();
		}

		catch (Exception e) {
			Logger.log("basicActivity", "unable to cancel progress dialog", e);
		}

		if (operationResults instanceof MenuResult) {
			updateResultsMenuAction((MenuResult) operationResults);
		} else {

			if (operationResults instanceof Exception) {


				if (operationResults instanceof MessageStatusException) {
					MessageStatusException msgExp = (MessageStatusException) operationResults;
					String code = msgExp.getMessageStatus().getCode();
					
					// For example, a code of "999123" skips handleOperationException and goes
					// straight to updateResultsInUi(Object), while "500" or a null code goes to
					// handleOperationException.
					if ((code !=null) && (code.startsWith("999"))) {
						updateResultsInUi(operationResults);
						return;
					}
				} else
					if (operationResults instanceof MessageStatusExceptionWithData) {
						MessageStatusExceptionWithData msgExp = (MessageStatusExceptionWithData) operationResults;
						String code = msgExp.getMessageStatus().getCode();
					
						if ((code !=null) && (code.startsWith("999"))) {
							updateResultsInUi(operationResults);
							return;
						}
					}
				// If the hook returns true, the exception is consumed and nothing else runs.
				if (handleOperationException((Exception) operationResults))
					return;
			}
			updateResultsInUi(operationResults);
		}
	}

	@Override
	protected void onDestroy() {
		operationResults = null;
		progressDialog = null;
		super.onDestroy();
	}

	protected void performLogoutAndClose(String currentAccountId) {

		// A null account skips the server logout, but the activity still returns the logout result
		// and finishes.
		if(currentAccountId != null) {
			performLogout(currentAccountId);
		}

		Intent intent = new Intent();
		// The caller receives menuId = logoutmenu in the result intent and can act on the logout.
		intent.putExtra("menuId", R.id.logoutmenu);
		setResult(Activity.RESULT_OK, intent);
		finish();

	}

	protected void performLogout(String currentAccountId) {
		// logout runs in the background
		new LogoutTask(currentAccountId).execute((Void[]) null);
	}

	/**
	 * The constructor looks up the phone number on the calling thread. onPreExecute then calls
	 * model.logout on the main thread before the server logout runs in the background. When no
	 * number is found, no server call is made. Exceptions are printed and otherwise ignored.
	 */
	public class LogoutTask extends AsyncTask<Void, Void, Void> {

		private String accountId = null;
		private String wirelessNum = null;

		public LogoutTask(String accountId) {
			this.accountId = accountId;
			WirelessModel model = WirelessModel.getWirelessModel();
			wirelessNum = model.getUserTn(accountId, null);
		}

		@Override
		protected Void doInBackground(Void... params) {
			LoginManager loginManager = WirelessModel.getWirelessModel().getLoginManager();
			try {
				if(wirelessNum != null) {
					Logger.error("", "Logging out account: " + wirelessNum);
					loginManager.logout(accountId, wirelessNum);
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			return null;
		}

		@Override
		protected void onPreExecute() {
			super.onPreExecute();

			WirelessModel model = WirelessModel.getWirelessModel();
			model.logout();
		}
	}

	private void dismissProgressDialogIfRunning() {
		// All three steps share one try, so if dismissDialog throws because the dialog was never
		// shown, removeDialog is skipped. The exception is swallowed.
		try {
			// close both the dialog instance and the managed dialog
			if (progressDialog != null)
				progressDialog.dismiss();
			dismissDialog(PROGRESS_DIALOG);
			removeDialog(PROGRESS_DIALOG);
		}

		catch (Exception ignore) {
			;
		}
	}
	protected void setInputTextLength(TextView tv, int length) {
		// This replaces any filters already set on the view with this single length limit.
		tv.setFilters(new InputFilter[] { new InputFilter.LengthFilter(length) });
	}

	/**
	 * Get the string value of a TextView
	 */
	protected final String getTextViewText(int resId) {
		return ((TextView) findViewById(resId)).getText().toString();
	}

	/**
	 * Convenience method to findViewById
	 */
	protected final EditText findEditTextById(int resId) {
		return (EditText) findViewById(resId);
	}

	protected final TextView findTextViewById(int resId) {
		return (TextView) findViewById(resId);
	}

	protected final ToggleButton findToggleButtonById(int resId) {
		return (ToggleButton) findViewById(resId);
	}

	protected final Button findButtonById(int id) {
		return (Button) findViewById(id);
	}

	protected final static Button findButtonById(ViewGroup root, int id) {
		return (Button) root.findViewById(id);
	}

	protected final ImageButton findImageButtonById(int id) {
		return (ImageButton) findViewById(id);
	}

	protected final TextView findTextViewById(ViewGroup root, int id) {
		return (TextView) root.findViewById(id);
	}

	protected final CheckBox findCheckBoxById(int id) {
		return (CheckBox) findViewById(id);
	}

	protected final LinearLayout findLinearLayoutById(int resId) {
		return (LinearLayout) findViewById(resId);
	}

	protected final RelativeLayout findRelativeLayoutById(int resId) {
		return (RelativeLayout) findViewById(resId);
	}

	protected final LinearLayout findLinearLayoutById(ViewGroup root, int id) {
		return (LinearLayout) root.findViewById(id);
	}

	/**
	 * Convenience method for setOnClickListener
	 */
	protected final void setOnClickListener(int[] ids, View.OnClickListener listener) {
		for (int id : ids) {
			findViewById(id).setOnClickListener(listener);
		}
	}

	protected final void setOnCheckedChangeListener(int ids[], CompoundButton.OnCheckedChangeListener listener) {
		for (int id : ids) {
			findCheckBoxById(id).setOnCheckedChangeListener(listener);
		}
	}

	protected final void setOnToggleChangeListener(int ids[], CompoundButton.OnCheckedChangeListener listener) {
		for (int id : ids) {
			findToggleButtonById(id).setOnCheckedChangeListener(listener);
		}
	}

	protected final void setOnFocusChangeListener(int[] ids, View.OnFocusChangeListener listener) {
		for (int id : ids) {
			findViewById(id).setOnFocusChangeListener(listener);
		}
	}

}
