/*
 * Drives a login screen where the user types a login ID and a password, or taps a saved login. The
 * ID field is reformatted as it is edited: numeric entries get the (xxx) xxx-xxxx pattern, other
 * entries are checked against a character set. The login button is enabled only while both fields
 * validate. A login runs LoginOperation through runLongRunningOperation, and updateResultsInUi
 * sends the result either to an alert or to saveWirelessNumberAndShowLandingPage, which may store
 * the login and then navigates onward. The methods share the state in currentLoginData,
 * oldEditText, oldPasswordText and callFromAlert, and each dialog sets callFromAlert so that the
 * next onResume skips refreshActivity.
 */
package com.att.myWireless.activity.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.att.myWireless.BasicActivity;
import com.att.myWireless.Operation;
import com.att.myWireless.R;
import com.att.myWireless.cms.login.CommonElements;
import com.att.myWireless.cms.login.Errors;
import com.att.myWireless.cms.login.LoginPage;
import com.att.myWireless.cms.login.LoginPageFlipScreen1;
import com.att.myWireless.cms.login.LoginPageFlipScreen1UverseLogin;
import com.att.myWireless.cms.login.LoginPageFlipScreen2;
import com.att.myWireless.cms.login.LoginPageFlipScreen3;
import com.att.myWireless.cms.login.LoginPageInformationMessage;
import com.att.myWireless.cms.login.LoginPageSaveLoginView_5000;
import com.att.myWireless.cms.login.LoginPageSavePasswordAlert;
import com.att.myWireless.cms.login.Login_500_0;
import com.att.myWireless.common.NumberFormatUtils;
import com.att.myWireless.common.UIUtils;
import com.att.myWireless.common.WebUtils;
import com.att.myWireless.data.login.AccountType;
import com.att.myWireless.data.login.LoginData;
import com.att.myWireless.data.login.LoginManager;
import com.att.myWireless.dialog.DialogUtils;
import com.att.myWireless.model.MessageStatus;
import com.att.myWireless.model.MessageStatusException;
import com.att.myWireless.model.WirelessModel;
import com.att.myWireless.util.CMSClassLoader;
import com.att.myWireless.util.Logger;
import com.att.myWireless.util.Util;
import com.att.myWireless.controls.MyEditText;

import java.util.List;
import java.util.Stack;
import java.util.Timer;
import java.util.TimerTask;

public class LoginUnifiedActivity extends BasicActivity implements View.OnClickListener, MyEditText.OnEndEditListener,
		AdapterView.OnItemClickListener, AdapterView.OnItemLongClickListener, View.OnFocusChangeListener {

	/**
	 * Set by doPasswordLogin to the password about to be sent; it is public and static, so it
	 * outlives this activity instance.
	 */
	public static volatile String partialPassword = null;
	/**
	 * Milliseconds before the username helper popup is dismissed; the default is 10 seconds, and
	 * onFocusChange replaces it with a numeric duration from CMS when one is given.
	 */
	private int popupAutoCloseTime = 10000;

	/**
	 * init uses this as the size of savedStack, so the stack starts holding two null entries.
	 */
	public static final int MAX_LOGIN_SAVE = 2;

	/**
	 * Holds the CMS content objects that supply dialog and label text; setupCms creates one
	 * instance, and onDestroy drops it.
	 */
	private class Cms {
		private Errors errors = null;
		private CommonElements commons = null;
		private LoginPage loginPage = null;
		private LoginPageFlipScreen1 flipScreen1 = null;
		private LoginPageFlipScreen1UverseLogin flipScreen1Uverse = null;
		private LoginPageFlipScreen2 flipScreen2 = null;
		private LoginPageFlipScreen3 flipScreen3 = null;
		private LoginPageSavePasswordAlert savePassAlert = null;
		private Login_500_0 login_500 = null;
		private LoginPageSaveLoginView_5000 loginPageSaveView = null;

		private Cms() {
			setupCms();
		}

		/**
		 * Every field is loaded at construction, so setupLabels and the alerts can read any of
		 * them without further null checks on the Cms side.
		 */
		private void setupCms() {

			loginPage = CMSClassLoader.getCMSClass(LoginPage.class);

			flipScreen1 = CMSClassLoader.getCMSClass(LoginPageFlipScreen1.class);

			flipScreen1Uverse = CMSClassLoader
					.getCMSClass(LoginPageFlipScreen1UverseLogin.class);

			flipScreen2 = CMSClassLoader.getCMSClass(LoginPageFlipScreen2.class);

			flipScreen3 = CMSClassLoader.getCMSClass(LoginPageFlipScreen3.class);

			savePassAlert = CMSClassLoader.getCMSClass(LoginPageSavePasswordAlert.class);

			errors = CMSClassLoader.getCMSClass(Errors.class);

			commons = CMSClassLoader.getCMSClass(CommonElements.class);

			login_500 = CMSClassLoader.getCMSClass(Login_500_0.class);

			loginPageSaveView = CMSClassLoader
					.getCMSClass(LoginPageSaveLoginView_5000.class);

		}

	}

	/**
	 * Serves both as the validation limit in validateUserID and as the InputFilter length for
	 * non-numeric IDs in onEndEdit.
	 */
	private static final int MAX_USERID_LENGTH = 50;
	private AttSharedPreference attPreferences = null;
	private Cms cms = null;
	/**
	 * Password text compared against this value: isLoginToken returns true when the field holds
	 * exactly this, and onEndEdit ignores it instead of recording it as a typed password.
	 */
	public String maskPassword = "01010101";

	/**
	 * Raised whenever a dialog is opened; onResume clears it and skips one refreshActivity, so
	 * coming back from a dialog does not rebuild the labels and saved list.
	 */
	private boolean callFromAlert = false;
	/**
	 * Last ID text accepted by the formatting code; it is used to detect real edits and to restore
	 * the field when new input is rejected.
	 */
	private volatile String oldEditText = "";
	/**
	 * Last password recorded by onEndEdit, so an unchanged password does not re-run the login
	 * button check; it is cleared after a successful login.
	 */
	private volatile String oldPasswordText = "";
	private Stack<LoginUIData> savedStack = null;
	private SavedLoginListAdapter savedLoginListAdapter = null;
	/**
	 * Snapshot of the fields and the save toggle; doPasswordLogin refreshes it, and onItemClick
	 * replaces it with a saved entry.
	 */
	private LoginUIData currentLoginData = null;
	/**
	 * Keeps the username helper popup to at most one showing per activity instance.
	 */
	private boolean popupShowed = false;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// The steps depend on their order: the layout must exist before init reads the fields, and
		// cms and attPreferences must exist before setupLabels uses them. Any exception is logged
		// and swallowed, which can leave the screen partly set up.
		super.onCreate(savedInstanceState);
		try {
			ViewGroup viewGroup = (ViewGroup) LayoutInflater.from(this).inflate(R.layout.login_unified, null);
			setContentView(viewGroup);
			findViewById(R.id.textAtSymbol).setVisibility(View.GONE);
			init();
			setupCms();
			setupPreferences();
			setupLabels();
			setupListeners();
			resetFields();
		} catch (Exception e) {
			Logger.error("LoginActivity.onCreate", "Exception during login");
			e.printStackTrace();
		}
	}

	private void init() {
		savedStack = new Stack<LoginUIData>();
		// setSize on an empty Stack pads it with null elements up to MAX_LOGIN_SAVE.
		savedStack.setSize(MAX_LOGIN_SAVE);

		currentLoginData = getCurrentUIData();

	}

	private void hideKeyboard() {
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
	}

	private void setupCms() {
		if (cms == null) {
			cms = new Cms();
		}
	}

	private void setupPreferences() {
		attPreferences = new AttSharedPreference(this);
	}

	private void setupLabels() {

		// The title depends on the stored logins. A non-null empty list gets the generic section
		// title; a null list or one with entries gets the "another account" label.
		findTextViewById(R.id.anotherAccountTitle).setText(cms.loginPageSaveView.getDefaultPageTitle());
		List<LoginUIData> savedLogins = attPreferences.getSavedLogins();
		if (savedLogins != null && savedLogins.size() < 1) {
			findTextViewById(R.id.loginTitle).setText(cms.loginPage.getSectionTitle("PageLevelItems"));
		} else {
			findTextViewById(R.id.loginTitle).setText(cms.loginPageSaveView.getPageLoginAnotherAccountLabel());
		}

		findTextViewById(R.id.wirelessNumField).setHint(cms.login_500.getMyATTAccountAccessIDLoginIDLabel());
		findTextViewById(R.id.passwordField).setHint(cms.loginPage.getPagePasswordLabel());
		findTextViewById(R.id.savePasswordLabel).setText(cms.loginPage.getPageSavePasswordLabel());

		String pageLoginLabel = cms.loginPage.getPageLoginLabel();
		findButtonById(R.id.loginBtn).setText(pageLoginLabel);

	}

	private void setupListeners() {

		// All five views share this listener, and onClick dispatches on the view id.
		setOnClickListener(new int[] { R.id.wirelessNumHelp, R.id.passwordHelp, R.id.savePasswordHelp, R.id.loginBtn,
				R.id.savePasswordCheckBox }, this);

		setupOnEndEditListeners();

	}

	/**
	 * Only the ID field gets a focus listener, which drives the helper popup in onFocusChange;
	 * both fields report end of editing to onEndEdit.
	 */
	private void setupOnEndEditListeners() {

		((MyEditText) findViewById(R.id.wirelessNumField)).setOnEndEditListener(this);
		((MyEditText) findViewById(R.id.wirelessNumField)).setOnFocusChangeListener(this);
		((MyEditText) findViewById(R.id.passwordField)).setOnEndEditListener(this);

	}

	@Override
	public void onClick(View view) {
		// Each help dialog sets callFromAlert so that the resume after the dialog does not reset
		// the screen.
		switch (view.getId()) {
		case R.id.wirelessNumHelp:
			showWirelessNumberHelpDialog();
			callFromAlert = true;
			break;
		case R.id.passwordHelp:
			showPasswordHelpDialog();
			callFromAlert = true;
			break;
		case R.id.savePasswordCheckBox:
			switchPasswordSave();
			break;
		case R.id.savePasswordHelp:
			showSavePasswordHelpDialog();
			callFromAlert = true;
			break;
		case R.id.loginBtn:
			doPasswordLogin();
			break;
		default:
			break;
		}
	}

	/**
	 * Only switching the toggle on asks for confirmation. The alert's second button switches it
	 * back off; switching it off triggers nothing.
	 */
	private void switchPasswordSave() {
		ToggleButton saveCheckBox = findViewById(R.id.savePasswordCheckBox);
		boolean isChecked = saveCheckBox.isChecked();
		if (isChecked) {
			SavePasswordAlert savePasswordAlert = new SavePasswordAlert();
			showAlert(savePasswordAlert);
			callFromAlert = true;
		}
	}

	/**
	 * Empty or blank text is rejected. Text that parses as a number after unformatting is treated
	 * as a phone number and must be exactly 10 digits. Any other text may hold only letters,
	 * digits and _ . @ - and be at most 50 characters, so "a_b.c@d-e" passes while "a b" fails on
	 * the space.
	 */
	private boolean validateUserID() {

		boolean asCtn = false;

		MyEditText userField = findViewById(R.id.wirelessNumField);

		if (userField != null) {

			String uid = userField.getText().toString();

			if (uid == null || uid.trim().length() == 0) {
				return false;
			}
			// test the user id as wireless
			if (isWireless(uid)) {
				asCtn = true;
			}
			if (!asCtn) {
				String acceptableChar = "[a-zA-Z0-9_.@-]*";
				if (uid.matches(acceptableChar) && uid.length() <= MAX_USERID_LENGTH) {
					return true;
				}
			} else {
				uid = NumberFormatUtils.unformatPhoneNumber(uid);
				if (uid.matches("[0-9]*") && uid.length() == 10) {
					return true;
				}
			}
		}

		return false;

	}

	/**
	 * Only checks that the field exists and is non-empty; the content itself is not inspected.
	 */
	private boolean validatePassword() {
		MyEditText passwrd = findViewById(R.id.passwordField);
		return (passwrd != null && passwrd.length() > 0);

	}

	// callback function from MyEditText handle text-soft-keyboard
	@Override
	public void onEndEdit(EditText editText) {

		// The ID branch acts only when the text differs from oldEditText. It strips every "("
		// before storing the ID in currentLoginData. A numeric ID gets a 14-character limit, the
		// length of "(xxx) xxx-xxxx" (1+3+1+1+3+1+4), and phone formatting. Any other ID gets the
		// 50-character limit and the character check. An empty field resets oldEditText, so the
		// next entry counts as a change.
		int id = editText.getId();

		switch (id) {
		case R.id.wirelessNumField:
			String userId = editText.getText().toString();
			if (!oldEditText.equals(userId)) {

				// Try to remove the ( from wireless number remained during
				// auto-complete feature
				if (userId != null)
					userId = userId.replaceAll("\\(", "");

				// set current-ui-data
				currentLoginData.setLoginID(userId);

				if ((userId != null) && (userId.length() > 0)) {
					if (isWireless(userId)) {
						InputFilter[] filterArray = new InputFilter[1];
						filterArray[0] = new InputFilter.LengthFilter(14);
						editText.setFilters(filterArray);
						doWirelessNumberStyle(editText);
					} else {
						InputFilter[] filterArray = new InputFilter[1];
						filterArray[0] = new InputFilter.LengthFilter(MAX_USERID_LENGTH);
						editText.setFilters(filterArray);
						doUserIdStyle(editText);
					}
				} else {
					oldEditText = "";
				}
				checkAndEnableLogin();
			}
			break;

		// A password equal to maskPassword, or equal to the last recorded one, is not stored and
		// does not re-check the button.
		case R.id.passwordField:
			String enteredPassword = getTextViewText(R.id.passwordField);
			if (enteredPassword != null) {
				if (!enteredPassword.equals(maskPassword) && !oldPasswordText.equals(enteredPassword)) {

					// set current-ui-data
					currentLoginData.setEnteredPassword(enteredPassword);

					oldPasswordText = enteredPassword;

					checkAndEnableLogin();

				}
			}
			break;
		default:
			break;
		}

	}

	/**
	 * Null counts as not wireless; otherwise the ID is wireless when its unformatted form passes
	 * Util.isParsableToInt.
	 */
	private boolean isWireless(String userId) {
		return userId == null ? false : Util.isParsableToInt(NumberFormatUtils.unformatPhoneNumber(userId));
	}

	/**
	 * Keeps the new text when validateUserID accepts it and records it in oldEditText; otherwise
	 * the field is restored to the last accepted text.
	 */
	private void doUserIdStyle(EditText editText) {

		Logger.log("onEndEdit", "wirelessnumberfield as doUserIdStyle");
		if (!oldEditText.equals(editText)) {
			Editable text = editText.getText();
			if (validateUserID()) {
				oldEditText = text.toString();
			} else {
				text.clear();
				text.append(oldEditText);
			}

		}
	}

	/**
	 * Rebuilds the (xxx) xxx-xxxx pattern after each edit. Any character other than digits,
	 * spaces, parentheses or hyphens restores the previous text. Otherwise every separator after
	 * index 0 is stripped, and "(" at 0, ")" at 4, a space at 5 and "-" at 9 are reinserted. For
	 * example, typing "5551234" from empty gives "(555)1234", then "(555) 1234", then "(555)
	 * 123-4".
	 */
	private void doWirelessNumberStyle(EditText editText) {

		Logger.log("onEndEdit", "wirelessnumberfield " + editText.getText().length() + " "
				+ findEditTextById(R.id.passwordField).getText().length());

		if (editText.getText().length() > 0) {
			// begin auto complete (xxx) xxx-xxxx
			Editable editable = editText.getText();
			String newEditText = editable.toString();

			if (!oldEditText.equals((newEditText))) {

				// validate editable chars
				if (!(newEditText.matches("[0-9 ()-]*"))) {
					editable.clear();
					editable.append(oldEditText);
					return;
				}

				// changeAt and deleted describe the user's edit. They are used later to treat a
				// backspace over a separator slot as deleting the character just before that slot.
				int changeAt = findFirstChange(oldEditText, editable.toString());
				boolean deleted = false;
				if (oldEditText.length() > editable.toString().length()) {
					deleted = true;
				}
				Logger.log("change At ", changeAt + " deleted " + deleted);

				// cleanup format
				int pos = editable.length() - 1;
				// The loop stops before index 0, so a leading "(" survives and is not inserted a
				// second time.
				while (pos > 0) {
					char pChar = editable.charAt(pos);
					if (pChar == (char) '(' || pChar == (char) ')' || pChar == (char) '-' || pChar == (char) ' ') {
						editable.delete(pos, pos + 1);
						pos = editable.length() - 1;
					} else {
						pos--;
					}
				}

				if (editable.charAt(0) != (char) '(') {
					editable.insert(0, "(");
				}

				if (editable.length() > 4) {
					if (editable.charAt(4) != (char) ')') {
						editable.insert(4, ")");
						// If the user deleted the character at index 4, re-adding ")" alone would
						// undo that backspace, so the character at index 3 is removed as well.
						if (changeAt == 4 && deleted) {
							editable.delete(3, 4);
						}

					}
				}

				if (editable.length() > 5) {
					if (editable.charAt(5) != (char) ' ') {
						// When the deletion hit index 5, the character at index 4 is removed
						// instead of inserting the space.
						if (changeAt == 5 && deleted) {
							editable.delete(4, 5);
						} else {
							editable.insert(5, " ");
						}

					}
				}

				if (editable.length() > 9) {
					if (editable.charAt(9) != (char) '-') {
						editable.insert(9, "-");
						if (changeAt == 9 && deleted) {
							editable.delete(8, 9);
						}
					}
				}

				// Stores the formatted text, so the next end-of-edit event compares against the
				// displayed form.
				oldEditText = editable.toString();

			}
		}
	}

	/**
	 * Returns the first index where mod differs from old. If mod ends early, the index where it
	 * runs out is returned through the caught exception. When old is a prefix of mod, or both are
	 * equal, the result is -1. Examples: "(555)" against "(555" gives 4; "(555" against "(5556"
	 * gives -1.
	 */
	private int findFirstChange(String old, String mod) {
		int i = 0;
		while (i < old.length()) {
			try {
				if (old.charAt(i) != mod.charAt(i)) {
					return i;
				}
				i++;
			} catch (StringIndexOutOfBoundsException e) {
				// mod is shorter than old, so the change starts here
				return i;
			}
		}
		return -1;
	}

	private void setLoginButtonEnable(boolean enable) {
		// Disabling focus as well keeps a disabled button out of keyboard focus navigation.
		findViewById(R.id.loginBtn).setEnabled(enable);
		findViewById(R.id.loginBtn).setFocusable(enable);
	}

	private void setSavePasswordToggle(boolean savePassword) {
		ToggleButton saveCheckBox = findViewById(R.id.savePasswordCheckBox);
		saveCheckBox.setChecked(savePassword);
	}

	private void showWirelessNumberHelpDialog() {

		LoginPageInformationMessage loginInfoCMS = CMSClassLoader
				.getCMSClass(LoginPageInformationMessage.class);

		// The body is HTML content from UIUtils, shown through the "html" text type.
		String desc = UIUtils.getPopHtmlContent();

		DialogUtils.showDialog(this, loginInfoCMS.getDefaultPageTitle(), new DialogUtils.Text(desc, "html"),
				cms.flipScreen1.getPageDoneLabel());

	}

	private void showUverseLoginHelpDialog() {
		DialogUtils.showDialog(this, cms.flipScreen1Uverse.getUverseLoginSectionTitle(),
				new DialogUtils.Text(cms.flipScreen1Uverse.getUverseLoginSectionIntroText()),
				cms.flipScreen1.getPageDoneLabel());
	}

	private void showPasswordHelpDialog() {
		// The body is built as HTML, appending an anchor whose href and text are the CMS
		// forgot-password URL and label.
		DialogUtils.showDialog(
				this,
				cms.flipScreen2.getMyWirelessAccountPasswordSectionTitle(),
				new DialogUtils.Text(cms.flipScreen2.getMyWirelessAccountPasswordSectionIntroText() + " <a href='"
						+ cms.flipScreen2.getMyWirelessAccountPasswordForgotYourPasswordLabelAndFullURLURL() + "'>"
						+ cms.flipScreen2.getMyWirelessAccountPasswordForgotYourPasswordLabelAndFullURLLabel()
						+ "</a>"), null, cms.flipScreen2.getPageDoneLabel());
	}

	private void showSavePasswordHelpDialog() {
		DialogUtils.showDialog(this, cms.flipScreen3.getMyWirelessSavePasswordSectionTitle(),
				new DialogUtils.Text(cms.flipScreen3.getMyWirelessSavePasswordSectionIntroText()),
				cms.flipScreen3.getPageDoneLabel());
	}

	/**
	 * Refreshes currentLoginData, then sends the unformatted digits when the ID is numeric and the
	 * raw ID otherwise. If LoginManager already reports this ID and password as logged in, no
	 * request is made and the flow goes straight to navigation. Otherwise a LoginOperation runs
	 * with the progress text, and its outcome reaches updateResultsInUi.
	 */
	private void doPasswordLogin() {

		// getCurrentUIData
		currentLoginData = getCurrentUIData();

		String userId = currentLoginData.getLoginID();
		String wirelessNum = NumberFormatUtils.unformatPhoneNumber(userId);
		if (!Util.isParsableToInt(wirelessNum)) {
			wirelessNum = userId;
		}
		String password = getActualPassword();
		partialPassword = password;
		Logger.log("LoginActivity.doPasswordLogin", "Wireless number --->" + wirelessNum);

		WirelessModel wirelessModel = WirelessModel.getWirelessModel();
		if (!wirelessModel.getLoginManager().isLoggedIn(wirelessNum, password)) {
			super.runLongRunningOperation(new LoginOperation(wirelessNum, password, isLoginToken(), null), getResources()
					.getString(R.string.progress_login));
		} else {
			saveWirelessNumberAndShowLandingPage(wirelessModel.getLoginManager().getLoginData().isPasscodeRequired());
		}
	}

	// Gets the data of LoginUI in one LoginUIData object
	private LoginUIData getCurrentUIData() {
		// Builds a new snapshot each call; a wireless ID is stored unformatted, while any other ID
		// is stored as typed.
		LoginUIData loginUIData = new LoginUIData();

		String loginIdTxt = getTextViewText(R.id.wirelessNumField);
		if (isWireless(loginIdTxt)) {
			loginIdTxt = NumberFormatUtils.unformatPhoneNumber(loginIdTxt);
		}

		loginUIData.setLoginID(loginIdTxt);

		String passwordTxt = getTextViewText(R.id.passwordField);
		loginUIData.setEnteredPassword(passwordTxt);

		ToggleButton saveCheckBox = findViewById(R.id.savePasswordCheckBox);
		boolean isChecked = saveCheckBox.isChecked();
		loginUIData.setSavePassword(isChecked);

		return loginUIData;
	}

	// Gets the entered password or the actual password
	public String getActualPassword() {

		// Reads from currentLoginData rather than the field, so that snapshot must be current;
		// doPasswordLogin refreshes it first.
		String enteredPassword = currentLoginData.getEnteredPassword();
		// test the password is "01010101" , then
		// currentLoginData.getEnteredPassword()
		return enteredPassword.equals(maskPassword) ? currentLoginData.getEnteredPassword() : enteredPassword;

	}

	// Gets the status if login with token or actual password
	public boolean isLoginToken() {
		// Reads the password field directly rather than the snapshot.
		String enteredPassword = getTextViewText(R.id.passwordField);
		return enteredPassword.equals(maskPassword);
	}

	@Override
	protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
		// The pending alert is cleared on every result, even for request codes not handled below.
		// Only ALERT_INTENT passes the result to it.
		DialogUtils.Alert alertShown = super.clearAlert();
		Logger.log("LoginActivity.onActivityResult", "onActivityResult");
		switch (requestCode) {
		case DialogUtils.ALERT_INTENT:
			if (alertShown != null) {
				alertShown.handle(resultCode, data);
			}
			break;

		default:
			break;
		}

	}

	private void showMessageStatusAlert(MessageStatus messageStatus) {
		// A status without a button URL gets a one-button dialog showing its code and description.
		// A status with a URL gets MessageStatusAlert, whose second button opens that URL.
		if (messageStatus.getButtonUrl() == null) {
			DialogUtils.showDialog(this, messageStatus.getTitle(), new DialogUtils.Text(messageStatus.getCode() + " "
					+ messageStatus.getDescription()), cms.errors.getPageDoneLabel());
			callFromAlert = true;
		} else {
			super.showAlert(new MessageStatusAlert(messageStatus));
		}
	}

	private void showMessageSuccessAlert(MessageStatus messageStatus, boolean passcode) {
		Logger.log("LoginActivity.showMessageSuccessAlert", "Showing Message Success Alert");
		// When a passcode is required no alert is shown, because updateResultsInUi navigates to
		// the passcode screen instead.
		if (!passcode) {
			super.showAlert(new MessageSuccessAlert(messageStatus, passcode));
		}
	}

	/**
	 * If reading the passcode flag fails, passcodeRequired stays false. A non-exception result
	 * goes straight to navigation. A MessageStatusException with status "Failure" clears the
	 * password and shows the status; "SuccessAlert" shows the success alert, which continues on
	 * its first button. Whatever the status, a required passcode still navigates to the passcode
	 * screen. A null result or any other exception clears the password and shows the
	 * service-unavailable text.
	 */
	@Override
	public void updateResultsInUi(Object operationResults) {

		boolean passcodeRequired = false;
		try {
			passcodeRequired = WirelessModel.getWirelessModel().getLoginManager().getLoginData().isPasscodeRequired();
		} catch (Exception e) {
			if (e != null) {
				Logger.error(null, "updateResultsInUi: Login failed with unknown exception");
			}
		}

		if (operationResults == null || operationResults instanceof Exception) {
			if (operationResults instanceof MessageStatusException) {
				MessageStatus messageStatus = ((MessageStatusException) operationResults).getMessageStatus();
				String status = messageStatus.getStatus();

				if (status.equals("Failure")) {
					findTextViewById(R.id.passwordField).setText("");
					showMessageStatusAlert(messageStatus);
				} else if (status.equals("SuccessAlert")) {
					Logger.log("LoginActivity.updateResultsInUi", "SHOWING SUCCESS ALERT");
					showMessageSuccessAlert(messageStatus, passcodeRequired);
				}

				if (passcodeRequired) {
					saveWirelessNumberAndShowLandingPage(passcodeRequired);
				}
			} else {
				findTextViewById(R.id.passwordField).setText("");
				DialogUtils.showDialog(this, null, new DialogUtils.Text(cms.commons.getPageServiceUnavailableLabel()),
						cms.errors.getPageDoneLabel());
			}
		} else {
			saveWirelessNumberAndShowLandingPage(passcodeRequired);

		}

	}

	/**
	 * Copies the login token and type from LoginData into currentLoginData. The entry is persisted
	 * only when its save toggle was on. The password field and oldPasswordText are then cleared.
	 * Navigation goes to the passcode screen if required, to account selection for more than one
	 * account, or home for exactly one account; with zero accounts the screen stays put.
	 */
	private void saveWirelessNumberAndShowLandingPage(boolean passcodeRequired) {

		if (currentLoginData == null) {
			currentLoginData = getCurrentUIData();
		}

		LoginManager loginManager = WirelessModel.getWirelessModel().getLoginManager();
		LoginData loginData = loginManager.getLoginData();

		String loginIdTxt = getTextViewText(R.id.wirelessNumField);
		String unformatPhoneNumber = loginIdTxt;
		if (isWireless(unformatPhoneNumber)) {
			NumberFormatUtils.unformatPhoneNumber(loginIdTxt);
		}
		String loginToken = loginData.getLoginToken();

		currentLoginData.setLoginToken(loginToken);
		currentLoginData.setLoginType(loginData.getLoginType());

		if (currentLoginData.isSavePassword()) {
			attPreferences.saveLoginDetails(currentLoginData);

		}
		((EditText) findViewById(R.id.passwordField)).setText("");
		oldPasswordText = "";

		List<LoginData.AccountInfo> allAccounts = loginData.getAllAccounts();

		int accountsCount = allAccounts.size();
		if (passcodeRequired) {
			DialogUtils.navigateToActivity(this, LoginPasscodeActivity.class);
		} else if (accountsCount > 1) {
			DialogUtils.navigateToActivity(this, AccountSelectionActivity.class);
		} else if (accountsCount == 1) {
			LoginData.AccountInfo accountInfo = allAccounts.get(0);
			UIUtils.gotoHomeLandingPage(this, accountInfo);
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		Logger.log("LoginActivity", "onResume");
		// The flag is reset here, so only one resume after each dialog skips refreshActivity.
		if (callFromAlert) {
			callFromAlert = false;
		} else {
			refreshActivity();
		}
	}

	@Override
	protected void onDestroy() {
		// Drops the CMS holder; setupCms recreates it only when cms is null.
		cms = null;
		super.onDestroy();
	}

	/**
	 * Runs on every resume not caused by a dialog. It reloads labels and the saved-login list from
	 * preferences, so saves and deletions appear. The header is hidden only for a non-null empty
	 * list. The button state is then recomputed from the current fields.
	 */
	private void refreshActivity() {
		setupLabels();
		ListView savedLoginList = findViewById(R.id.savedLoginList);
		List<LoginUIData> savedLogins = attPreferences.getSavedLogins();
		if (savedLogins != null && savedLogins.size() < 1) {
			findTextViewById(R.id.anotherAccountTitle).setVisibility(View.GONE);
		} else {
			findTextViewById(R.id.anotherAccountTitle).setVisibility(View.VISIBLE);
		}
		savedLoginListAdapter = new SavedLoginListAdapter(LoginUnifiedActivity.this, savedLoginList, savedLogins);
		savedLoginList.setAdapter(savedLoginListAdapter);
		savedLoginList.setOnItemClickListener(this);
		savedLoginList.setOnItemLongClickListener(this);

		findViewById(R.id.textAtSymbol).setVisibility(View.GONE);
		findLinearLayoutById(R.id.loginDomainLayout).setVisibility(View.GONE);
		findViewById(R.id.wirelessNumHelp).setVisibility(View.VISIBLE);

		checkAndEnableLogin();
	}

	private void checkAndEnableLogin() {
		// Both checks must pass, and the ID check runs only when the password is non-empty.
		if (validatePassword() && validateUserID()) {
			setLoginButtonEnable(true);
			Logger.log("LoginActivity.onEditText", "enabled login button for password");
		} else {
			setLoginButtonEnable(false);
			Logger.log("LoginActivity.onEditText", "disabled login button for password");
		}
	}

	/**
	 * Clears both fields, disables login and switches saving off.
	 */
	private void resetFields() {
		findTextViewById(R.id.wirelessNumField).setText("");
		findTextViewById(R.id.passwordField).setText("");

		setLoginButtonEnable(false);
		setSavePasswordToggle(false);

	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean handled;
		// Back ends the whole process with exit code -1 instead of finishing the activity.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			System.exit(-1);
			handled = true;
		} else {
			handled = super.onKeyDown(keyCode, event);
		}
		return handled;
	}

	/**
	 * Carries one login request. updateResultsInUi is written to accept either the MessageStatus
	 * that perform returns or an exception that perform throws.
	 */
	class LoginOperation implements Operation {

		private String wirelessNum = null;
		private String password = null;
		private String loginType = null;
		private boolean isLoginToken;

		LoginOperation(String wirelessNum, String password, boolean isLoginToken, String loginType) {
			this.wirelessNum = wirelessNum;
			this.password = password;
			this.isLoginToken = isLoginToken;
			this.loginType = loginType;
		}

		@Override
		public Object perform(Context context) throws Exception {
			WirelessModel wirelessModel = WirelessModel.getWirelessModel();
			// Removes only spaces, which matters for IDs that arrive without prior unformatting,
			// such as those from saved entries.
			wirelessNum = wirelessNum.replaceAll(" ", "");
			LoginManager loginManager = wirelessModel.getLoginManager();

			final int BTN_COUNT = 8;
			MessageStatus messageStatus = loginManager.login(wirelessNum, password, isLoginToken, loginType, BTN_COUNT);

			return messageStatus;
		}
	}

	/**
	 * Makes the tapped saved entry the current data and logs in with its stored ID and login
	 * token, flagged as a token login. A later save on success therefore writes back that same
	 * entry.
	 */
	@Override
	public void onItemClick(AdapterView<?> adapter, View view, int position, long id) {

		currentLoginData = (LoginUIData) adapter.getItemAtPosition(position);
		super.runLongRunningOperation(new LoginOperation(currentLoginData.getLoginID(),
				currentLoginData.getLoginToken(), true, null),
				getResources().getString(R.string.progress_login));
	}

	@Override
	public boolean onItemLongClick(AdapterView<?> adaptor, View view, int position, long id) {
		// The long press is consumed by returning true, and a confirmation alert decides the
		// deletion.
		LoginUIData loginUIData = (LoginUIData) adaptor.getItemAtPosition(position);
		super.showAlert(new DeleteLoginAlert(loginUIData));
		return true;
	}

	/**
	 * Two-button version of a failure status: the first button only closes, and the second opens
	 * the status button URL in a browser.
	 */
	private class MessageStatusAlert implements DialogUtils.Alert {
		private MessageStatus messageStatus = null;

		MessageStatusAlert(MessageStatus messageStatus) {
			this.messageStatus = messageStatus;

		}

		@Override
		public void show() {
			DialogUtils.showTwoButtonAlert(LoginUnifiedActivity.this, messageStatus.getTitle(),
					new DialogUtils.Text(messageStatus.getCode() + " " + messageStatus.getDescription()),
					cms.errors.getPageDoneLabel(), messageStatus.getButtonTitle());

		}

		@Override
		public void handle(int resultCode, Intent data) {
			if (DialogUtils.getAlertButtonPressed(data) == R.id.dlgButton2) {
				WebUtils.navigateToBrowser(LoginUnifiedActivity.this, messageStatus.getButtonUrl());

			}

		}

	}

	/**
	 * The second button opens the status URL; any other result continues to navigation with the
	 * stored passcode flag.
	 */
	private class MessageSuccessAlert implements DialogUtils.Alert {
		private MessageStatus messageStatus = null;
		private boolean passcode = false;

		private MessageSuccessAlert(MessageStatus messageStatus, boolean passcode) {
			this.messageStatus = messageStatus;
			this.passcode = passcode;

		}

		@Override
		public void show() {
			DialogUtils.showTwoButtonAlert(LoginUnifiedActivity.this, messageStatus.getTitle(),
					new DialogUtils.Text(messageStatus.getCode() + " " + messageStatus.getDescription()),
					cms.errors.getPageDoneLabel(), messageStatus.getButtonTitle());
			// Keeps the resume that follows this alert from refreshing the screen.
			callFromAlert = true;

		}

		@Override
		public void handle(int resultCode, Intent data) {
			Logger.log("LoginActivity", "Handling Message Success Alert");
			if (DialogUtils.getAlertButtonPressed(data) == R.id.dlgButton2) {
				WebUtils.navigateToBrowser(LoginUnifiedActivity.this, messageStatus.getButtonUrl());
			} else {
				saveWirelessNumberAndShowLandingPage(passcode);
			}

		}
	}

	/**
	 * Confirms the save-password choice; the second (No) button switches the toggle back off.
	 */
	private class SavePasswordAlert implements DialogUtils.Alert {

		@Override
		public void show() {
			DialogUtils.showTwoButtonAlert(LoginUnifiedActivity.this,
					cms.savePassAlert.getSavePasswordSectionTitle(),
					new DialogUtils.Text(cms.savePassAlert.getSavePasswordSectionIntroText()),
					cms.savePassAlert.getSavePasswordYesLabel(), cms.savePassAlert.getSavePasswordNoLabel());
		}

		@Override
		public void handle(int resultCode, Intent data) {
			if (DialogUtils.getAlertButtonPressed(data) == R.id.dlgButton2) {
				findToggleButtonById(R.id.savePasswordCheckBox).setChecked(false);
			}
		}
	}

	/**
	 * Shows the saved logins. Each row handles its own taps and forwards them to the ListView's
	 * listeners, passing the row id as the position.
	 */
	public class SavedLoginListAdapter extends BaseAdapter implements View.OnClickListener, View.OnLongClickListener {

		private ListView listView = null;
		private List<LoginUIData> objects = null;
		private Context context = null;

		public SavedLoginListAdapter(Context context, ListView listView, List<LoginUIData> objects) {
			super();
			this.context = context;
			this.listView = listView;
			this.objects = objects;

		}

		@Override
		public int getCount() {
			return (objects == null) ? -1 : objects.size();
		}

		@Override
		public Object getItem(int position) {
			return (objects == null) ? null : objects.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {

			LinearLayout listRowView = null;

			// Click listeners are attached only when a row is inflated; recycled rows keep theirs.
			if (convertView == null) {
				listRowView = (LinearLayout) View.inflate(context, R.layout.login_saved_row, null);
				listRowView.setOnClickListener(this);
				listRowView.setOnLongClickListener(this);

			} else {
				listRowView = (LinearLayout) convertView;
			}

			LoginUIData loginUIData = (LoginUIData) getItem(position);
			if (loginUIData == null) {
				Logger.error("", "loginUIData is null for building listview");
			} else {
				// The row id is reset to the current position on every bind, so the forwarded
				// click reports the position now shown.
				listRowView.setId(position);

				TextView textViewLoginType = listRowView.findViewById(R.id.loginType);

				textViewLoginType.setText(UIUtils.getCMSText(loginUIData.getLoginType()));

				TextView textView = listRowView.findViewById(R.id.loginUsername);

				String loginID = loginUIData.getLoginID();
				String unformatPhoneNumber = NumberFormatUtils.unformatPhoneNumber(loginID);

				// A numeric ID is shown in phone-number form; any other ID is shown as stored.
				if (Util.isParsableToInt(unformatPhoneNumber)) {
					loginID = NumberFormatUtils.formatPhoneNumber(unformatPhoneNumber);
				}

				textView.setText(loginID);

				ImageView icon = listRowView.findViewById(R.id.loginTypeIcon);

				// Picks an icon for four AccountType values; any other type leaves the icon
				// unchanged.
				if (loginUIData.getLoginType().equals(AccountType.Wireless.toString())) {
					icon.setImageResource(R.drawable.wireless_ico);
				} else if (loginUIData.getLoginType().equals(AccountType.Wireline.toString())) {
					icon.setImageResource(R.drawable.homephone_ico);
				} else if (loginUIData.getLoginType().equals(AccountType.Uverse.toString())) {
					icon.setImageResource(R.drawable.uverse_ico);
				} else if (loginUIData.getLoginType().equals(AccountType.Slid.toString())) {
					icon.setImageResource(R.drawable.slid_ico);
				}
			}

			return listRowView;
		}

		@Override
		public void onClick(View v) {
			Logger.log("", "this is a login unified list click : " + v.getId());
			if (listView.getOnItemClickListener() != null) {
				// Long.MIN_VALUE is passed as the item id; onItemClick in this activity reads only
				// the position.
				listView.getOnItemClickListener().onItemClick(listView, v, v.getId(), Long.MIN_VALUE);
			}
		}

		@Override
		public boolean onLongClick(View v) {
			Logger.log("", "this is a login unified list click : " + v.getId());
			if (listView.getOnItemLongClickListener() != null) {
				listView.getOnItemLongClickListener().onItemLongClick(listView, v, v.getId(), Long.MIN_VALUE);
			}
			return true;
		}
	}

	private class DeleteLoginAlert implements DialogUtils.Alert {

		private LoginUIData loginUIData = null;

		public DeleteLoginAlert(LoginUIData loginUIData) {
			this.loginUIData = loginUIData;
		}

		@Override
		public void show() {
			DialogUtils.showTwoButtonAlert(LoginUnifiedActivity.this, "Delete Item",
					new DialogUtils.Text("Are you sure you want to delete?"), cms.savePassAlert.getSavePasswordYesLabel(),
					cms.savePassAlert.getSavePasswordNoLabel());
		}

		@Override
		public void handle(int resultCode, Intent data) {
			// Only the first (Yes) button deletes the entry from preferences.
			if (DialogUtils.getAlertButtonPressed(data) == R.id.dlgButton1) {
				attPreferences.deleteLoginDetails(loginUIData);
			}
		}
	}

	@Override
	public void onFocusChange(View view, boolean hasFocus) {
		// A new popup object is built on every focus change of the ID field, including focus loss.
		// It is shown only on focus gain, when the preference allows it and it has not been shown
		// before.
		switch (view.getId()) {

		case R.id.wirelessNumField:
			boolean showpop = attPreferences.isShowUsernamePopup();
			final UsernameHelperPopupActivity popup = new UsernameHelperPopupActivity(LoginUnifiedActivity.this,
					LoginUnifiedActivity.this);
			if (hasFocus && showpop) {
				if (!popupShowed) {
					popup.show();
					popupShowed = true;
				}

			}

			LoginPageInformationMessage loginCMS = CMSClassLoader
					.getCMSClass(LoginPageInformationMessage.class);

			String durationStr = loginCMS.getPageMessageDurationLabel();

			// A label of "5000", for example, sets a 5000 ms delay; a null or non-numeric label
			// keeps the previous value.
			if (durationStr != null && Util.isParsableToInt(durationStr))
				popupAutoCloseTime = Integer.parseInt(durationStr);

			// close the helper popup after the configured duration
			Timer timer = new Timer();
			// Each focus change schedules its own Timer, which dismisses that call's popup after
			// popupAutoCloseTime milliseconds.
			timer.schedule(new TimerTask() {
				@Override
				public void run() {
					popup.dismiss();
				}
			}, popupAutoCloseTime);

			break;

		default:
			break;
		}

	}

}
