package com.att.myWireless.activities;
import android.app.Dialog;
import android.content.Intent;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.webkit.JavascriptInterface;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;
import com.att.astb.lib.auth.api.callback.AuthCallback;
import com.att.astb.lib.login.silentlogin.SilentLoginListener;
import com.att.myWireless.R;
import com.att.myWireless.adapters.AccountAdapter;
import com.att.myWireless.controls.MyEditText;
import com.att.myWireless.core.AnalyticsTracker;
import com.att.myWireless.core.CtnValidator;
import com.att.myWireless.data.AppPreferences;
import com.att.myWireless.data.UserSession;
import com.att.myWireless.helpers.DeviceHelper;
import com.att.myWireless.location.LocationProvider;
import com.att.myWireless.model.AccountSwitchListener;
import com.att.myWireless.model.AccountType;
import com.att.myWireless.model.AuthTxn;
import com.att.myWireless.services.AlertsCallback;
import com.att.myWireless.services.BroadcastListener;
import com.att.myWireless.services.CboResultListener;
import com.att.myWireless.services.DownloadListener;
import com.att.myWireless.services.LongRunningServiceStatus;
import com.att.myWireless.services.NotificationListener;
import com.att.myWireless.services.OrderTrackerListener;
import com.att.myWireless.services.ServiceCallback;
import com.att.myWireless.services.ServiceCallbackD;
import com.att.myWireless.services.ServiceCallbackE;
import com.att.myWireless.services.TatsTokenListener;
import com.att.myWireless.services.TermsAndConditionsListener;
import com.att.myWireless.services.TermsAndConditionsResultReceiver;
import com.att.myWireless.services.TimeZoneListener;
import com.att.myWireless.services.auth.LoginResultCode;
import com.att.myWireless.services.pdf.PDFDownloadListener;
import com.att.myWireless.services.pdf.PdfCallbackB;
import com.att.myWireless.utils.CtnFormatter;
import com.att.myWireless.utils.MessageHelper;
import com.att.myWireless.utils.NotificationIdParser;
import com.facebook.react.modules.core.DefaultHardwareBackBtnHandler;
import java.util.Calendar;
import java.util.EmptyStackException;
import java.util.HashMap;
import java.util.Map;
import java.util.Stack;

public class LoginActivity
        extends BaseActivity
        implements View.OnClickListener,
        AuthCallback,
        SilentLoginListener,
        MyEditText.OnEndEditListener,
        AccountSwitchListener,
        AlertsCallback,
        ServiceCallback,
        CboResultListener,
        ServiceCallbackD,
        ServiceCallbackE,
        BroadcastListener,
        DownloadListener,
        NotificationListener,
        OrderTrackerListener,
        TatsTokenListener,
        TermsAndConditionsListener,
        PDFDownloadListener,
        PdfCallbackB,
        TimeZoneListener,
        DefaultHardwareBackBtnHandler {
    private volatile String lastPassword = "";
    private AppPreferences accountData = null;
    private AccountAdapter<UserSession> accountAdapter = null;
    final Handler handler = new Handler();
    private boolean isAutoLoginDisabled = false;
    private Stack<Integer> backStack;
    private UserSession selectedAccount = null;
    public ThinNativeWebAppInterface webAppInterface;
    private boolean passwordLoginSubmitted;
    private Handler loginHandler;
    private TextWatcher modalPasswordWatcher;
    private Handler delayHandler2;
    private TextWatcher passwordWatcher;
    public boolean accountsLoaded = false;
    private Handler delayHandler = new Handler();
    private int showPasswordCount = 0;
    private int hidePasswordCount = 0;
    public static Dialog loadingDialog;
    final Runnable problemReportRunnable = new Runnable() {
        @Override
        public void run() {
            runProblemReport();
        }
    };
    final Runnable refreshRunnable = new Runnable() {
        @Override
        public void run() {
            refreshScreen();
        }
    };
    public static TermsAndConditionsResultReceiver termsResultReceiver;
    public static boolean isNewLoginFlow;
    public static boolean accountLinked;
    public static boolean touchIdEnabled;
    private static boolean mergeIdHidden;

    public LocationProvider locationProvider;


    /**
     * JavaScript bridge for web views.
     */
    private class JsBridge {
        private Handler handler = new Handler();

        JsBridge() {
        }

        /***
         * Called from the web view's JavaScript.
         */
        @JavascriptInterface
        public void clickOnAndroid(final String args) {
            handler.post(new Runnable() {
                public void run() {
                    try {
                        // The JavaScript argument is passed on with this fixed prefix, so
                        // handleJsMessage receives "10 digit number:" followed by the raw args.
                        String message = "10 digit number:" + args;
                        handleJsMessage(message);
                    } catch (Exception ex) {
                    }
                }
            });
        }
    }


    /**
     * Toggles the password field on the enter-password modal. The button's label text is the only
     * record of the current state: if it reads the "show" label, the password is currently masked.
     */
    private void toggleModalPassword() {

        final EditText passwordField = getEditText(R.id.passwordLoginField);

        final TextView toggleButton = getTextView(R.id.showHidePasswordBtnPasswordModal);

        final String showLabel = getString(R.string.show_password_label);
        final String hideLabel = getString(R.string.hide_password_label);

        // Every call replaces the Handler, and the timer is scheduled on that new Handler. A hide
        // that was scheduled on an earlier Handler is not cancelled here.
        loginHandler = new Handler();
        final Handler hideHandler = loginHandler;
        modalPasswordWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                schedulePasswordHide(hideHandler, toggleButton, passwordField);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };

        if (toggleButton.getText().toString().equals(showLabel)) {
            toggleButton.setText(hideLabel);
            passwordField.setTransformationMethod(null);
            // Changing the transformation method resets the cursor, so it is moved back to the end
            // of the text.
            passwordField.setSelection(passwordField.getText().length());
            // While the password is visible, every edit restarts the auto-hide timer through this
            // watcher.
            passwordField.addTextChangedListener(modalPasswordWatcher);
            schedulePasswordHide(hideHandler, toggleButton, passwordField);
        } else {
            toggleButton.setText(showLabel);
            passwordField.setTransformationMethod(new PasswordTransformationMethod());
            passwordField.setSelection(passwordField.getText().length());
            cancelPasswordHide(hideHandler);
            passwordField.removeTextChangedListener(modalPasswordWatcher);
        }

        // The focus events are sent after a one-second delay (1 * 1000 ms), once the label and
        // field changes have settled, so a screen reader announces the field in its new state.
        if (isAccessibilityEnabled) {
            delayHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    passwordField.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
                    passwordField.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED);
                }
            }, 1 * 1000);
        }
    }

    /**
     * Same show/hide toggle as the modal version, but for the main login password field. It also
     * counts shows and hides for this activity instance and reports the running count with each
     * analytics click.
     */
    private void togglePasswordVisibility() {
        final String showLabel = getString(R.string.show_password_label);
        final String hideLabel = getString(R.string.hide_password_label);

        final MyEditText passwordField = (MyEditText) findViewById(R.id.passwordField);
        final TextView toggleButton = getTextView(R.id.showHidePasswordBtn);

        delayHandler2 = new Handler();
        final Handler hideHandler = delayHandler2;
        passwordWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                schedulePasswordHide(hideHandler, toggleButton, passwordField);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };
        if (toggleButton.getText().toString().equals(showLabel)) {
            Map<String, String> data = new HashMap<String, String>();
            showPasswordCount++;
            data.put("showPasswordCount", showPasswordCount + "");
            data.put("touchIdEnabledFlag", getTouchIdEnabledFlag());
            AnalyticsTracker.trackClick("Mbl-myCarrier New Account Login Pg", "/virtual/login", "Body", "Show", data);

            toggleButton.setText(hideLabel);
            // The cursor position is read before the transformation method changes, because that
            // change moves the selection. It is restored only when it is above 0; a cursor at
            // position 0 is left where the change put it.
            int cursorPosition = passwordField.getSelectionStart();
            passwordField.setTransformationMethod(null);
            passwordField.addTextChangedListener(passwordWatcher);
            schedulePasswordHide(hideHandler, toggleButton, passwordField);
            if (cursorPosition > 0)
                passwordField.setSelection(cursorPosition);
            passwordField.setFocusable(true);
            passwordField.requestFocus();
        } else {
            Map<String, String> data = new HashMap<String, String>();
            hidePasswordCount++;
            data.put("hidePasswordCount", hidePasswordCount + "");
            data.put("touchIdEnabledFlag", getTouchIdEnabledFlag());
            AnalyticsTracker.trackClick("Mbl-myCarrier New Account Login Pg", "/virtual/login", "Body", "Hide", data);

            toggleButton.setText(showLabel);
            final int cursorPosition = passwordField.getSelectionStart();
            passwordField.setTransformationMethod(PasswordTransformationMethod.getInstance());
            passwordField.removeTextChangedListener(passwordWatcher);
            cancelPasswordHide(hideHandler);
            if (cursorPosition > 0)
                passwordField.setSelection(cursorPosition);
            passwordField.setFocusable(true);
        }

        if (isAccessibilityEnabled) {
            delayHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    passwordField.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
                    passwordField.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED);
                }
            }, 1 * 1000);
        }

    }

    // Masks the password again two minutes after the last change.
    private void schedulePasswordHide(Handler hideHandler, final TextView toggleButton, final EditText passwordField) {
        if (hideHandler != null) {
            hideHandler.removeCallbacksAndMessages(null);

            hideHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // The delayed task switches to the UI thread before touching views. Both views
                    // are null-checked, because the task can fire long after it was scheduled.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            String showLabel = getString(R.string.show_password_label);

                            if (toggleButton != null) {
                                toggleButton.setText(showLabel);
                            }

                            if (passwordField != null) {
                                int cursorPosition = passwordField.getSelectionStart();
                                passwordField.setTransformationMethod(PasswordTransformationMethod.getInstance());

                                if (cursorPosition > 0) {
                                    passwordField.setSelection(cursorPosition);
                                }
                            }
                        }
                    });
                }
            }, 2 * 60 * 1000);
        }
    }

    private void cancelPasswordHide(Handler hideHandler) {
        if (hideHandler != null) {
            hideHandler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * Returns the step on top of the back stack, or 0 when the stack is null or empty.
     */
    private int currentStep() {
        try {
            return backStack == null || backStack.isEmpty() ? 0 : backStack.peek();
        } catch (EmptyStackException e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * Pops the current step and hides its page. If that leaves the stack empty, the whole process
     * exits instead of showing an empty login screen. Popping an already empty stack also ends in
     * System.exit(0).
     */
    private void goBack() {
        try {
            int prevStep = backStack.pop();
            hideLoginPage(prevStep);
            if (backStack.size() == 0) {
                System.exit(0);
            }
            if (DeviceHelper.isActive()) {
                onStepChanged(currentStep());
            }
            refreshLoginPage();
        } catch (EmptyStackException e) {
            e.printStackTrace();
            System.exit(0);
        }
    }

    /**
     * When backStack is null the step is not recorded, but the page is still refreshed.
     */
    private void pushStep(int step) {
        if (backStack != null) {
            backStack.push(step);
            if (DeviceHelper.isActive()) {
                onStepChanged(currentStep());
            }
        }
        refreshLoginPage();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.upButton:
                onBackPressed();
                break;
            case R.id.forgotIdPasswordBtn:
                accountsLoaded = true;
                AnalyticsTracker.trackClick("Mbl-myCarrier New Account Login Pg", "/virtual/login", "Body", "Forgot ID", null);
                openForgotId();
                break;
            case R.id.registerBtn:
                accountsLoaded = true;
                openNativeLogin();
                AnalyticsTracker.trackClick("Mbl-myCarrier New Account Login Pg", "/virtual/login", "Body", "Create ID", null);
                break;
            case R.id.forgotPasswordBtn:
                accountsLoaded = true;
                AnalyticsTracker.trackClick("Mbl-myCarrier New Account Login Pg", "/virtual/login", "Body", "Forgot Password", null);
                openForgotPassword();
                break;
            case R.id.shopDevicesBtn:
                accountsLoaded = true;
                openUrl("https://m.carrier.example/shopmobile/wireless/devices.html");
                AnalyticsTracker.trackClick("Mbl-myCarrier New Account Login Pg", "/virtual/login", "Body", "Shop devices (new & upgrades)", null);
                break;
            case R.id.manageAppSettingsBtn:
            case R.id.manageAppSettingsBtnArrow:
                accountsLoaded = true;
                openAppSettings();
                AnalyticsTracker.trackClick("Mbl-myCarrier New Account Login Pg", "/virtual/login", "Body", "Manage app settings", null);
                break;
            case R.id.editBtn:
                // Step 3 is the account edit mode. The same button enters it (edit mode on, push
                // 3) and leaves it (pop back).
                if (currentStep() == 3) {
                    AnalyticsTracker.trackClick("Mbl-myCarrier Login Pg", "/virtual/login", "Body", "Done", null);
                    AnalyticsTracker.trackPage("/virtual/login", "nativeLogin", "Mbl-myCarrier Login Pg", null);
                    goBack();
                } else {
                    accountAdapter.setEditMode(true);
                    AnalyticsTracker.trackClick("Mbl-myCarrier Login Pg", "/virtual/login", "Body", "Edit", null);
                    AnalyticsTracker.trackPage("/virtual/login", "nativeLogin", "Mbl-myCarrier Login Pg", null);
                    pushStep(3);
                }
                break;
            case R.id.loginBtn:
                createNewLoginSession();
                break;

            case R.id.newLoginRow:
                AnalyticsTracker.trackClick("Mbl-myCarrier Login Pg", "/virtual/login", "Body", "Login in with another User id", null);
                AnalyticsTracker.trackPage("/virtual/login", "nativeLogin", "Mbl-myCarrier New Account Login Pg", null);
                pushStep(1);
                clearLoginForm();
                break;

            case R.id.forgotPasswordRow:
                AnalyticsTracker.trackClick("Mbl-myCarrier Login Pg", "/virtual/login", "Body", "Forgot Password", null);
                openForgotPassword();
                break;

            case R.id.forgot_password_small:
                openForgotPassword();
                if (AccountType.Prepaid.toString().equalsIgnoreCase(currentSession.getAccountType())) {
                    AnalyticsTracker.trackClick("Mbl-myCarrier Login GoPhone Enter Password Pg", "/virtual/gophoneenterpassword", "Body", "Forgot password", null);
                } else {
                    AnalyticsTracker.trackClick("Mbl-myCarrier Login Edit Password Modal Pg", "/virtual/editpassword", "Body", "Forgot password", null);
                }
                break;

            case R.id.registerRow:
                openNativeLogin();
                AnalyticsTracker.trackClick("Mbl-myCarrier Login Pg", "/virtual/login", "Body", "Register", null);
                break;

            case R.id.manageSettingsRow:
                openAppSettings();
                AnalyticsTracker.trackClick("Mbl-myCarrier Login Pg", "/virtual/login", "Body", "Manage app settings", null);
                break;
            case R.id.mergeIdRow:
                submitMergeIds();
                AnalyticsTracker.trackClick("Mbl-myCarrier Login Pg", "/virtual/login", "Body", "Combine IDs", null);

                break;
            case R.id.debugInfo:
                Intent intent = new Intent(this, EnvironmentActivity.class);
                startActivityForResult(intent, 102);
                break;

            case R.id.showHidePasswordBtn:
                togglePasswordVisibility();
                break;
            case R.id.showHidePasswordBtnPasswordModal:
                toggleModalPassword();
                break;

            case R.id.passwordLoginBtn:
                String pass = getTextView(R.id.passwordLoginField).getText().toString();
                currentSession.setPassword(pass);
                currentSession.setTokenLogin(false);
                currentSession.setPasswordLogin(true);
                Switch passSwitch = (Switch) findViewById(R.id.savePasswordSwitchEnterPassword);
                // The save-password choice from this screen is applied only when there is no saved
                // login. Otherwise the session keeps its existing setting.
                if (!hasSavedLogin()) {
                    currentSession.setSavePassword(passSwitch.isChecked());
                }
                currentSession.setSilentLogin(false);
                // The login time is stored as epoch milliseconds in string form.
                currentSession.setLoginTime(Long.toString(Calendar.getInstance().getTimeInMillis()));

                // Carry over prepaid agreement from Enter Password screen.
                Switch agreementSwitch = (Switch) findViewById(R.id.prepaidAgreementSwitch);
                // The agreement flag is only ever set to true here. An unchecked switch leaves any
                // earlier acceptance in the session unchanged.
                if (agreementSwitch.isChecked()) {
                    currentSession.setPrepaidAgreementAccepted(true);
                }

                // This is set before the login call, or before the turn-off-password dialog that
                // can lead to it, so later callbacks can tell the attempt came from the password
                // button.
                passwordLoginSubmitted = true;
                hideKeyboard();
                // The dialog appears only when all four hold: the user chose not to save, other
                // passwords are already saved, there is no saved login, and auto-login is not
                // disabled. In every other case login starts right away.
                if (!passSwitch.isChecked() && accountData.hasSavedPasswords() && !hasSavedLogin() && !isAutoLoginDisabled) {
                    showTurnOffPasswordDialog(false, true, false);
                } else {
                    login(currentSession);
                }
                break;
        }
    }

    /**
     * Open the UI into which app preferences can be configured.
     */
    public void openAppSettings() {
        Intent intent = new Intent(this, AppSettingsActivity.class);
        startActivityForResult(intent, 107);
    }

    @Override
    public void onEditTextChanged(EditText editText) {
        switch (editText.getId()) {
            case R.id.passwordLoginField:
                MyEditText passwordLoginField = (MyEditText) findViewById(R.id.passwordLoginField);
                if (passwordLoginField != null && passwordLoginField.getText() != null && passwordLoginField.getText().toString().length() > 0) {
                    // For prepaid accounts the button is enabled only for 4 to 24 characters, both
                    // ends included. For other account types any non-empty text is enough.
                    if (AccountType.Prepaid.toString().equalsIgnoreCase(currentSession.getAccountType())) {
                        if (isPasswordLengthValid(passwordLoginField)) {
                            findViewById(R.id.passwordLoginBtn).setEnabled(true);
                        } else {
                            findViewById(R.id.passwordLoginBtn).setEnabled(false);
                        }
                    } else {
                        findViewById(R.id.passwordLoginBtn).setEnabled(true);
                    }

                } else {
                    findViewById(R.id.passwordLoginBtn).setEnabled(false);
                }
                break;

            case R.id.passwordField:
                String pw = getFieldText(R.id.passwordField);
                // Detect and handle changes to the password field.
                if (pw != null && !pw.equals("01010101")) {
                    // Comparing with lastPassword skips repeated callbacks that carry the same
                    // text, so the session and button state update only on a real change.
                    if (!lastPassword.equals(pw)) {
                        currentSession.setPassword(pw);
                        lastPassword = pw;
                        validateLoginFields();
                    }
                }
                break;
            case R.id.wirelessNumField:
                validateLoginFields();
                break;
        }
    }

    private void validateLoginFields() {
        if (hasPassword((MyEditText) findViewById(R.id.passwordField))
                && isWirelessNumberValid((MyEditText) findViewById(R.id.wirelessNumField))) {
            setLoginButtonEnabled(true);
        } else {
            setLoginButtonEnabled(false);
        }
    }

    /**
     * A null field counts as having no password.
     */
    public boolean hasPassword(MyEditText editText) {
        boolean valid = false;
        if (editText != null) {
            valid = editText.length() > 0;
        }
        return valid;
    }

    public boolean isPasswordLengthValid(MyEditText editText) {
        boolean valid = false;
        if (editText != null) {
            valid = editText.length() >= 4 &&
                    editText.length() <= 24;
        }
        return valid;
    }

    /**
     * A value that is not in CTN format is judged as a user ID instead. A CTN-format value must
     * reduce to exactly ten digits once formatting is stripped. For example, a stripped
     * "5551234567" passes, but nine digits, eleven digits, or any non-digit fails. Blank or
     * whitespace-only input is always invalid.
     */
    public boolean isWirelessNumberValid(MyEditText editText) {
        boolean valid = false;
        if (editText != null) {
            String num = editText.getText().toString();
            if (num == null || num.trim().length() == 0) {
                return false;
            }
            if (!CtnValidator.isCtnFormat(num)) {
                return CtnValidator.isValidUserId(num);
            }
            String pattern = CtnFormatter.stripFormatting(num);
            return pattern.matches("[0-9]*") && pattern.length() == 10;
        }
        return valid;
    }

    /**
     * The flags are set on the calling thread before the UI work is queued, so they are already
     * set when this method returns.
     */
    public void continueLogin() {
        isLoggingIn = true;
        isLoginAborted = false;
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                LongRunningServiceStatus nav = loginManager.getServiceStatus();
                AuthTxn authTxn = loginManager.getAuthTxn();

                // The service status is used only when it belongs to the same non-empty user ID as
                // the current session. A status left over from another user is ignored.
                if (nav != null && !TextUtils.isEmpty(currentSession.getUserId()) && currentSession.getUserId().equals(nav.getUserId())) {
                    if (loginManager.getServiceStatus() != null && loginManager.getServiceStatus().isSuccessful()) {
                        startGlobalNavService();
                        if (authTxn != null) {
                            currentSession.setAuthToken(authTxn.getToken());
                            if (NotificationIdParser.isPushOptInAllowed(accountData.getPushOptInContent())) {
                                accountData.setShowPushOptIn(true);
                            } else {
                                accountData.setShowPushOptIn(false);
                            }
                        }
                        if (DeviceHelper.isActive()) {
                            DeviceHelper.reset();
                        }
                    }
                }
                LoginResultCode result = loginManager.getNextScreen(currentSession, getCurrentActivity());
                if (result == LoginResultCode.LANDING_PAGE_REDIRECT || result == LoginResultCode.SAVED_PASSWORD_SCREEN) {
                    // An empty account type is treated as not prepaid and goes through the token
                    // job. Prepaid accounts skip it and go straight to the login result.
                    if (TextUtils.isEmpty(currentSession.getAccountType()) || !currentSession.getAccountType().equalsIgnoreCase(AccountType.Prepaid.toString())) {
                        startTatsTokenJob(currentSession);
                    } else {
                        dismissProgressDialog();
                        handleLoginResult();
                    }
                } else {
                    // On this path the progress dialog is dismissed only if it is showing.
                    // handleLoginResult runs either way.
                    if (isLoadingShown) {
                        dismissProgressDialog();

                    }
                    handleLoginResult();
                }

            }
        });
    }


    @Override
    public void onServiceResult(int operation, int resultCode, String resultText) {
        // The operation and result codes are compared as raw integers. In every branch, a result
        // code of -2 takes the negative path.
        if (operation == -2) {
            if (resultCode == -2) {
                // A redirect is detected only when the marker appears after the first character
                // (indexOf > 0). Text that starts with "redirect=forgotPwd" is shown as a message
                // instead.
                if (resultText != null && resultText.indexOf("redirect=forgotPwd") > 0) {
                    openForgotPassword();
                } else
                    MessageHelper.showMessage(LoginActivity.this, resultText);
            }
        } else if (operation == -3) {
            if (resultCode == -2) {
                MessageHelper.showMessage(LoginActivity.this, resultText);
            } else {
                processPendingLogin();
            }
        } else if (operation == 1) {
            accountsLoaded = true;

            if (resultCode == -2) {
                // On -2 both save-password switches are cleared, so the new-login and
                // enter-password screens stay in agreement.
                getSwitch(R.id.savePasswordSwitchNewLogin).setChecked(false);
                getSwitch(R.id.savePasswordSwitchEnterPassword).setChecked(false);
                AnalyticsTracker.trackEvent("Mbl-myCarrier Login Save Password Pg", "/virtual/savepassword", "nativeLogin", "Don\u2019t Save", "Body",
                        "Mbl-myCarrier_Login_Password_Save_No_SUB", "-1", getPasswordSavedFlag(), null);
            } else {
                AnalyticsTracker.trackEvent("Mbl-myCarrier Login Save Password Pg", "/virtual/savepassword", "nativeLogin", "Save", "Body",
                        "Mbl-myCarrier_Login_Password_Save_Yes_SUB", "-1", getPasswordSavedFlag(), null);
            }

            if (isAccessibilityEnabled) {
                // Focus returns to whichever save-password switch belongs to the current step, 1
                // or 5. Other steps get no focus change.
                if (currentStep() == 1) {
                    final Switch swt = getSwitch(R.id.savePasswordSwitchNewLogin);
                    swt.setFocusable(true);
                    getSwitch(R.id.savePasswordSwitchNewLogin).requestFocus();
                    delayHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            swt.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
                            swt.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED);
                        }
                    }, 1 * 1000);
                } else if (currentStep() == 5) {
                    final Switch swt2 = getSwitch(R.id.savePasswordSwitchEnterPassword);
                    swt2.setFocusable(true);
                    swt2.requestFocus();
                    delayHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            swt2.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
                            swt2.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED);
                        }
                    }, 1 * 1000);
                }
            }
        } else if (operation == 5) {
            // The account is removed only on -1, and only when both the preferences and a selected
            // account exist.
            if (resultCode == -1 && accountData != null && selectedAccount != null) {
                accountData.removeAccount(selectedAccount);
                clearAccountPrefs(selectedAccount);
                AnalyticsTracker.trackEvent("Mbl-myCarrier Login Edit Password Modal Pg", "/virtual/editpassword", "nativeLogin", "Delete Login", "Body",
                        "Mbl-myCarrier_Delete_Login_ID_SUB", null, null, null);
                // When the last account is removed, control goes to onActivityResult with fixed
                // codes instead of refreshing an empty list.
                if (accountData.getAccounts().size() == 0) {
                    onActivityResult(61, 203, null);
                } else {
                    refreshAccountList();
                }
                // The merge-ID row and its layout are hidden after every successful delete,
                // whatever account count remains.
                mergeIdHidden = false;
                findViewById(R.id.mergeIdRow).setVisibility(View.GONE);
                findViewById(R.id.mergeIdLayout).setVisibility(View.GONE);
            }
        } else if (operation == 6) {
            if (resultCode == -2) {
                getSwitch(R.id.savePasswordSwitchNewLogin).setChecked(false);
                getSwitch(R.id.savePasswordSwitchEnterPassword).setChecked(false);
            }
        }
    }

    /**
     * The login layout and keyboard are hidden first. The page is then loaded only if setting up
     * the web view produced one; otherwise nothing is shown and no progress dialog is opened.
     */
    protected void openForgotPassword() {
        String url;
        if (loginLayout != null) {
            loginLayout.setVisibility(View.GONE);
        }
        hideKeyboard();
        url = getForgotUrl(true);
        setUpPreLoginLinksWebView();
        if (preLoginWebView != null) {
            showProgressDialog(false);
            loadWebUrl(url);
            showWebView(true);
        }
    }

    /**
     * Unlike openForgotPassword, this neither hides the keyboard nor shows a progress dialog.
     */
    protected void openForgotId() {
        String url = getForgotUrl(false);
        if (loginLayout != null) {
            loginLayout.setVisibility(View.GONE);
        }
        setUpPreLoginLinksWebView();
        if (preLoginWebView != null) {
            loadWebUrl(url);
            showWebView(true);
        }
    }
}
