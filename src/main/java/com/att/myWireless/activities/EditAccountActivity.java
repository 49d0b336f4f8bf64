/*
 * Lets the user re-enter the password of a saved login, or delete that login, and reports the
 * outcome to the caller through result codes. onCreate reads the login id, type and bad-token flag
 * from the extras, fills the screen through clearCookies, and keeps a retained
 * BaseReceiverFragment holding a ServiceHelper across rotation. Save returns the id and password
 * with 202 or 204, and forgot-password returns 201. Delete asks the fragment's receiver for
 * confirmation; the answer comes back through onServiceResult into onDialogResult, which removes
 * the account and sets 203 when none remain.
 */
package com.att.myWireless.activities;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.ResultReceiver;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.att.myWireless.R;
import com.att.myWireless.common.DialogAction;
import com.att.myWireless.fragments.BaseReceiverFragment;
import com.att.myWireless.common.NumberFormatUtils;
import com.att.myWireless.data.AppPreferences;
import com.att.myWireless.data.login.AccountType;
import com.att.myWireless.model.UserSession;
import com.att.myWireless.services.ServiceCallback;
import com.att.myWireless.services.helpers.ServiceHelper;
import com.att.myWireless.util.CtnValidator;
import com.att.myWireless.controls.MyEditText;
import com.att.myWireless.controls.MyEditText.OnEndEditListener;

import java.util.List;

/**
 * This Activity is used to update a users password for a saved account
 *
 */
public class EditAccountActivity extends DialogActivity implements
		View.OnClickListener, ServiceCallback, OnEndEditListener {
	/**
	 * The login id/acess id to update the password on
	 */
	private String loginId = "";

	/**
	 * The type of login id
	 */
	private String loginType = null;

	/**
	 * The login id/account id to be displayed
	 */
	private String displayLoginId = "";

	/**
	 * The place holder password, if nothing has been entered
	 */
	public String placeholderPassword = "01010101";

	/**
	 * Stores a list of saved accounts
	 */
	protected AppPreferences accountStore = null;

	/**
	 * The currently selected account
	 */
	private UserSession selectedAccount = null;

	/**
	 * For device rotation
	 */
	private BaseReceiverFragment receiverFragment = null;

	/**
	 * This is true when the caller passed is_edit_bad_token. It changes the password label, sends
	 * the -2 receiver message, and makes Save return 204 instead of 202.
	 */
	private boolean editingBadToken = false;

	/**
	 * This is the bundle given to onCreate. It is null only on a fresh start, which lets
	 * initDeviceInfo avoid resending its message after recreation.
	 */
	private Bundle savedState;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.update_password_layout);
		accountStore = new AppPreferences(this);

		Bundle intentExtras = getIntent().getExtras();

		if (intentExtras != null) {
			loginId = intentExtras.getString("login_id");
			loginType = intentExtras.getString("login_type");
			// Falls back to loginId when no display id is given.
			displayLoginId = intentExtras.getString("display_login_id", loginId);
			this.editingBadToken = intentExtras.getBoolean(
					"is_edit_bad_token", false);
		}
		// Must run after the extras are read, because it decides by loginType and rewrites
		// displayLoginId.
		clearCookies();

		this.savedState = savedInstanceState;

		FragmentManager fragmentManager = this.getSupportFragmentManager();

		// When the activity is recreated, the existing fragment is found by its tag instead of
		// adding a second one.
		if (this.savedState != null) {
			receiverFragment = (BaseReceiverFragment) fragmentManager
					.findFragmentByTag("BaseReceiver");
		}

		if (receiverFragment == null) {
			receiverFragment = new BaseReceiverFragment();
			FragmentTransaction fragmentTransaction = fragmentManager
					.beginTransaction();
			fragmentTransaction.add(receiverFragment, "BaseReceiver");
			fragmentTransaction.commit();
		}

		// A helper already held by the fragment is reused, so only the first creation builds a new
		// one.
		ServiceHelper serviceHelper = (ServiceHelper) receiverFragment.getServiceHelper();

		if (serviceHelper == null) {
			serviceHelper = new ServiceHelper(this.getApplicationContext(), this);
			receiverFragment.setServiceHelper(serviceHelper);
		}

		trackPageLoad("/virtual/editpassword", "nativeLogin",
				"Mbl-myATT Login Edit Password Modal Pg");
	}

	@Override
	public void initDeviceInfo() {
		if (editingBadToken) {
			Bundle intentExtras = getIntent().getExtras();

			TextView newPasswordLabel = findViewById(R.id.newPasswordLabel);

			if (newPasswordLabel != null) {
				newPasswordLabel.setText(R.string.login_password_label);
			}

			ResultReceiver callback = receiverFragment.getReceiver();

			// Code -2 is sent only when savedState is null, so a recreated screen does not send it
			// again.
			if (callback != null && savedState == null) {
				callback.send(-2, intentExtras);
			}
		}
	}

	/**
	 * Shows the account name and attaches the listeners to the password field
	 * and the buttons
	 */
	private void clearCookies() {
		// A wireless login that passes the CTN check is shown formatted as a phone number; any
		// other login is shown as given.
		if (loginType != null && loginType.equals(AccountType.Wireless.toString())) {
			if (CtnValidator.isCtn(displayLoginId)) {
				displayLoginId = NumberFormatUtils.formatPhoneNumber(displayLoginId);
			}
		}
		findTextView(R.id.accountName).setText(
				displayLoginId);

		MyEditText mPasswordEditText = findViewById(R.id.passwordField);
		mPasswordEditText.setOnEndEditListener(this);
		findButton(R.id.savePassword).setOnClickListener(this);
		findButton(R.id.forgotPassword).setOnClickListener(this);
		findButton(R.id.deleteBtn).setOnClickListener(this);

	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// Saved so that onRestoreInstanceState can refill the field.
		outState.putString("password", getTextById(R.id.passwordField));
	}

	@Override
	protected void onRestoreInstanceState(Bundle savedInstanceState) {
		super.onRestoreInstanceState(savedInstanceState);
		MyEditText passwordField = findViewById(R.id.passwordField);

		// reset text field
		passwordField.setText("");
		// set password from saved instance
		passwordField.append(savedInstanceState
				.getString("password"));

		// Runs the same check as the end-of-edit listener, so Save is enabled or disabled to match
		// the restored text.
		onEndEdit(passwordField);
	}

	@Override
	public void onClick(View v) {
		String password = "";
		switch (v.getId()) {
		case R.id.upButton:
			onBackPressed();
			break;
		case R.id.savePassword:
			password = getTextById(R.id.passwordField);
			String subcriberid = loginId;
			// An id that passes the CTN check is returned with its formatting removed.
			if (CtnValidator.isCtn(subcriberid)) {
				subcriberid = NumberFormatUtils.unformatPhoneNumber(subcriberid);
			}
			// If the field still equals placeholderPassword, the screen closes with no result.
			// Otherwise a result is set only when the field is not empty; an empty field leaves
			// the screen open.
			if (!buildAdobeParams()) {
				finish();
			} else if (hasPasswordText()) {
				Intent upResult = new Intent();
				upResult.putExtra("loginId", subcriberid);
				upResult.putExtra("password", password);
				if (this.editingBadToken) {

					// 204 marks a bad-token edit and 202 an ordinary update; both intents carry
					// loginId and password.
					setResult(204, upResult);
				} else {
					setResult(202, upResult);
				}

				finish();
			}

			// Reached on every Save tap, including those that call finish, so the keyboard is
			// always dismissed.
			EditText editor = this.findViewById(R.id.passwordField);
			InputMethodManager imm = (InputMethodManager) this
					.getSystemService(Context.INPUT_METHOD_SERVICE);
			imm.hideSoftInputFromWindow(editor.getWindowToken(), 0);

			trackLinkPosition("Mbl-myATT Login Edit Password Modal Pg", "Body",
					"Save");
			break;
		case R.id.forgotPassword:

			Intent upResult = new Intent();
			upResult.putExtra("isFIDorFPWDFlow", "true");
			setResult(201, upResult);
			finish();
			trackLinkPosition("Mbl-myATT Login Edit Password Modal Pg", "Body",
					"Forgot Password?");
			break;
		case R.id.deleteBtn:
			List<UserSession> savedAccount = this.accountStore.getAccounts();
			int savedAccLen = savedAccount.size();

			// For wireless CTNs both sides are compared with formatting removed, and loginId
			// itself is overwritten in unformatted form. If several accounts match, the last match
			// wins.
			for (int ii = 0; ii < savedAccLen; ii++) {
				String tempLoginId = savedAccount.get(ii).getLoginId();
				if (loginType != null && loginType.equals(AccountType.Wireless.toString())) {
					if (CtnValidator.isCtn(loginId)) {
						loginId = NumberFormatUtils.unformatPhoneNumber(loginId);
						tempLoginId = NumberFormatUtils.unformatPhoneNumber(tempLoginId);
					}
				}
				if (tempLoginId.equals(loginId)) {
					selectedAccount = savedAccount.get(ii);
				}
			}

			// If no saved account matches, the delete tap does nothing.
			if (selectedAccount != null) {

				ResultReceiver callaback = receiverFragment.getReceiver();
				Bundle args = new Bundle();

				args.putString(
						"alertDescription",
						this.getString(R.string.delete_saved_account_description));
				args.putString("alertTitle",
						this.getString(R.string.delete_saved_account_title));

				args.putString(
						"alertPageDoneLabel",
						this.getString(R.string.button_yes));

				args.putString(
						"alertButton1Title",
						this.getString(R.string.button_no));

				if (callaback != null) {
					// 5 is the type onDialogResult checks for, so a confirmation there with
					// RESULT_OK removes selectedAccount.
					callaback.send(5, args);
				}

			}
			break;
		}
	}

	/**
	 * Checks whether the password field holds something other than the
	 * place holder password
	 */
	private boolean buildAdobeParams() {
		// The comparison ignores case. A false result makes onClick close the screen without
		// setting a result.
		return !(getTextById(R.id.passwordField)
				.equalsIgnoreCase(placeholderPassword));


	}

	/**
	 * Checks whether or not there is text in the password field
	 */
	private boolean hasPasswordText() {
		MyEditText pass = findViewById(R.id.passwordField);
		// A missing field counts as empty.
		return pass != null && pass.length() > 0;
	}

	/**
	 * Called when the password edit field determines a user is done editing
	 */
	@Override
	public void onEndEdit(EditText password) {

		if (hasPasswordText()) {
			findButton(R.id.savePassword).setEnabled(true);
		} else {
			findButton(R.id.savePassword).setEnabled(false);
		}
	}

	@Override
	public void onDialogPositiveClick(DialogInterface fragment,
			DialogAction action) {

	}

	@Override
	public void onDialogNegativeClick(DialogInterface fragment,
			DialogAction action) {

	}

	@Override
	public void onDialogNeutralClick(DialogInterface fragment,
			DialogAction action) {

	}

	/** The receiver fragment's answer to an alert this screen asked for. */
	@Override
	public void onServiceResult(int operation, int resultCode, String resultText) {
		// Every service result is passed on, but onDialogResult acts only on type 5.
		onDialogResult(operation, resultCode, resultText);
	}

	@Override
	public void onDialogResult(int type, int reason, String message) {
		// Only a confirmed delete is handled. Any other type or reason is ignored and the screen
		// stays open.
		if (type == 5
				&& reason == RESULT_OK && this.accountStore != null) {
			this.accountStore.removeAccount(selectedAccount);
			trackLinkClick("/virtual/updatePassword",
					"updatePassword", "Mbl-myATT Update Password Pg",
					"/virtual/updatePassword",
					"Mbl-myATT_Mbl-myATTUpdatePasswordPg_Body", "Delete Login");
			trackAdobeEvent("Mbl-myATT Login Edit Password Modal Pg", "/virtual/editpassword",
					"nativeLogin", "Delete Login", "Body", "Mbl-myATT_Delete_Login_ID_SUB", null, null, null);

			// 203 tells the caller that no saved accounts remain; otherwise no result is set here.
			if (this.accountStore.getAccounts().size() == 0) {
				setResult(203);
			}

			// Avoids calling finish again if the activity is already closing when the result
			// arrives.
			if (!isFinishing()) {
				finish();
			}
		}
	}

}
