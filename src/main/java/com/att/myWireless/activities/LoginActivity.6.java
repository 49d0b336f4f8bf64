package com.att.myWireless.activities;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.JavascriptInterface;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;
import com.att.astb.lib.auth.token.callback.AuthCallback;
import com.att.astb.lib.login.silentlogin.SilentLoginListener;
import com.att.myWireless.R;
import com.att.myWireless.adapters.AccountAdapter;
import com.att.myWireless.common.AnalyticsTracker;
import com.att.myWireless.common.CtnValidator;
import com.att.myWireless.common.ServiceLocator;
import com.att.myWireless.controls.MyEditText;
import com.att.myWireless.data.AppPreferences;
import com.att.myWireless.data.UserSession;
import com.att.myWireless.fragments.AccountDetailFragment;
import com.att.myWireless.helpers.DeviceHelper;
import com.att.myWireless.model.AccountSwitchListener;
import com.att.myWireless.model.AccountType;
import com.att.myWireless.model.AuthTxn;
import com.att.myWireless.providers.LocationProvider;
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
import com.att.myWireless.services.login.LoginResultCode;
import com.att.myWireless.services.pdf.PDFDownloadListener;
import com.att.myWireless.services.pdf.PdfCallbackB;
import com.att.myWireless.util.AppStoreLauncher;
import com.att.myWireless.util.CtnFormatter;
import com.att.myWireless.util.NotificationIdParser;
import com.facebook.react.modules.core.DefaultHardwareBackBtnHandler;

import io.card.payment.CardIOActivity;
import io.card.payment.CreditCard;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Stack;

public class LoginActivity extends BaseActivity implements View.OnClickListener,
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

    public LocationProvider sessionManager;
    public ThinNativeWebAppInterface webAppInterface;
    private boolean loginRequired;
    private AccountDetailFragment baseReceiverFragment;
    private boolean isAutoLoginDisabled = false;
    public boolean accountsLoaded = false;
    private AccountAdapter<UserSession> accountAdapter = null;
    private AppPreferences accountData = null;
    /**
     * volatile, so a value written on one thread is seen on others.
     */
    private volatile String lastPassword = "";
    private Stack<Integer> backStack;
    public static String currentFragmentTag = "";
    private String lastTitle = "";
    public static String lastErrorMessage = "";
    public static boolean accountTabVisited = false;
    public static boolean accountLinked = false;
    final Handler handler = new Handler();
    public static boolean touchIdEnabled = false;

    private boolean accountSwitched2 = false;
    private boolean accountSelectionShown = false;
    private static boolean cboDataLoaded = false;
    private boolean menuRefreshPending;

    public static boolean activityFinishing;
    /**
     * Static, so it is shared by every instance of this activity.
     */
    public static Dialog loadingDialog = null;
    public static TermsAndConditionsResultReceiver termsResultReceiver;

    final Runnable showLoginFormRunnable = new Runnable() {
        @Override
        public void run() {
            LoginActivity.this.showLoginForm();
        }
    };

    /**
     * Calls from page script are posted to the Handler's thread before they touch the activity.
     * Any exception thrown there is swallowed.
     */
    private class JsBridge
    {
        private Handler handler = new Handler();

        @JavascriptInterface
        public void clickOnAndroid(final String x1)
        {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    try {
                        // The message always begins with this prefix, followed by the raw
                        // argument.
                        String parameterValues = "10 digit number:" + x1;
                        LoginActivity.this.handleWebMessage(parameterValues);
                    } catch (Exception e) {
                        // ignored
                    }
                }
            });
        }
    }

    /**
     * A value that looks like a CTN is stored unformatted. The save-password switch is read only
     * when there is no saved login; otherwise that setting is left unchanged.
     */
    protected UserSession collectLoginInput() {
        UserSession input = new UserSession();
        String phoneNumber = getFieldText(R.id.wirelessNumField);
        if(CtnValidator.isCtn(phoneNumber))
        {
            phoneNumber = CtnFormatter.unformat(phoneNumber);
        }
        input.setLoginId(phoneNumber);
        input.setPassword(getFieldText(R.id.passwordField));
        if (!hasSavedLogin())
        {
            input.setSavePassword(((Switch) findViewById(R.id.savePasswordSwitchNewLogin)).isChecked());
        }
        return input;
    }
    @Override
    protected void onActivityResult(int resultCode, int intentResultCode, Intent data) {
        // Cleared on every return, whichever branch runs afterwards.
        activityFinishing = false;
        switch (resultCode) {
            case 47:
                List<UserSession> temp = accountData.getSavedSessions();
                boolean hasSavedLogins = temp != null && temp.size() > 0;
                if ((currentStep() == 1 || currentStep() == 5) && (hasSavedLogins)  ) {
                    if ((!trackingSuppressed) && (!isWebOverlayShown()) &&
                            !accountTabVisited) {
                        AnalyticsTracker.trackState("/virtual/login", "nativeLogin", "Mbl-myATT Login Pg", null);
                    }
                    // Puts step 2 directly beneath the last step 1 on the stack, so [.., 1]
                    // becomes [.., 2, 1]. Step 1 must be on the stack: if lastIndexOf returns -1,
                    // insertElementAt throws.
                    if (!backStack.contains(2)) backStack.insertElementAt(2, backStack.lastIndexOf(1));
                    goBack();
                } else if (currentStep() == 1){
                    if ((!trackingSuppressed) && (!isWebOverlayShown())) {
                        AnalyticsTracker.trackState("/virtual/login", "nativeLogin", "Mbl-myATT New Account Login Pg", null);
                    }
                } else {
                    if ((!trackingSuppressed) && (!isWebOverlayShown()) &&
                            !accountTabVisited) {
                        AnalyticsTracker.trackState("/virtual/login", "nativeLogin", "Mbl-myATT Login Pg", null);
                    }
                }
                break;
            case 61:
                // Result 203 empties the back stack and starts again at step 1 with a cleared
                // form.
                if (intentResultCode==203) {
                    backStack.clear();

                    AnalyticsTracker.trackState("/virtual/login", "nativeLogin", "Mbl-myATT New Account Login Pg", null);
                    pushStep(1);
                    clearLoginForm();
                } else if (intentResultCode==201)
                    openForgotPassword();
                else if (currentStep()==3)
                {
                    AnalyticsTracker.trackState("/virtual/login", "nativeLogin", "Mbl-myATT Login Pg", null);
                    goBack();
                }
                cboDataLoaded = true;
                break;
            case 86:
                ((EditText)findViewById(R.id.passwordField)).setText("");
                lastPassword = "";
                showLoginForm();
                cboDataLoaded = true;
            break;
            case 85: {
                if (intentResultCode == 85) {
                    String enteredBankAccountNumber = "";
                    String enteredBankRoutingNumber = "";
                    hideSoftKeyboard();
                    if (data != null) {
                        enteredBankAccountNumber = data.getStringExtra("KEY_ACCT_NR_TEXT");
                        enteredBankRoutingNumber = data.getStringExtra("KEY_ROUTE_NR_TEXT");
                        // The page receives the routing number first and the account number
                        // second. Both are escaped so they stay inside their quoted literals.
                        loadJavascript("javascript:" + "att.ACH.acceptBankInfo('" + escapeJsString(enteredBankRoutingNumber) + "', '" + escapeJsString(enteredBankAccountNumber) + "')");
                    }
                } else {
                    // A missing intent counts as a cancel. A status other than "Manual_Entry" or
                    // "Cancel" sends nothing to the page.
                    if (data != null) {
                        String scanStatus = data.getStringExtra("KEY_STATUS");
                        if ((scanStatus != null) && (scanStatus.equals("Manual_Entry"))) {
                            loadJavascript("javascript:" + "att.ACH.manualEntry()");
                        } else if ((scanStatus != null) && (scanStatus.equals("Cancel"))) {
                            loadJavascript("javascript:" + "att.ACH.cancel()");
                        }
                    } else {
                        loadJavascript("javascript:" + "att.ACH.cancel()");
                    }
                }
                break;
            }
            case 99999: {
                Settings.canDrawOverlays(this);
                break;
            }
            case 100: {
                // Only a suppressed-confirmation result fills the fields. Any other result sends
                // three empty strings, and a result with no scan extra sends nothing.
                if (intentResultCode == CardIOActivity.RESULT_CONFIRMATION_SUPPRESSED) {
                    String cardNumber = "";
                    String expiryValue = "";
                    String cvv = "";
                    if (data != null && data.hasExtra(CardIOActivity.EXTRA_SCAN_RESULT)) {
                        CreditCard scanResult = data.getParcelableExtra(CardIOActivity.EXTRA_SCAN_RESULT);
                        cardNumber = scanResult.cardNumber;
                        if (scanResult.isExpiryValid()) {
                            // The month and year are joined with no padding, so month 7 and year
                            // 2027 give "7/2027". It stays empty when the expiry is not valid.
                            expiryValue = scanResult.expiryMonth + "/" + scanResult.expiryYear;
                        }

                        if (scanResult.cvv != null) {
                            cvv = scanResult.cvv;
                        }
                        final String parameterValues = "javascript:setScanValue(" +
                                '\'' + escapeJsString(cardNumber) + '\'' + ',' +
                                '\'' + escapeJsString(expiryValue) + '\'' + ',' +
                                '\'' + escapeJsString(cvv) + '\'' +
                                ')';
                        loadJavascript(parameterValues);
                    }
                } else {
                    final String parameterValues = "javascript:setScanValue('','','')";
                    loadJavascript(parameterValues);
                }
                break;
            }
            case 102: {
                if (intentResultCode == 102) {
                    String shop_url = data.getStringExtra("SHOP_URL");
                    String html_url = data.getStringExtra("HTML_URL");
                    String search_url = data.getStringExtra("SEARCH_URL");
                    String search_api = data.getStringExtra("SEARCH_API");
                    resetTabState();
                }
                break;
            }
            case 103: {
                if (intentResultCode == 103) {
                    String data_url;
                    data_url = data.getStringExtra("SAND_BOX_TEST_URL");
                    closeWebOverlay();
                    loadUrl(data_url);
                }
                break;
            }
            case 104:
                if (intentResultCode==400)
                {
                    openNativeLogin();
                    AnalyticsTracker.trackLink("Mbl-myATT Login UserID Help Modal Pg", "/virtual/helpmodal", "Body",
                            "Register", null);
                }
                else if (intentResultCode==401)
                    openForgotId();
                break;
            case 106:
                if (intentResultCode==402)
                    openForgotPassword();
                accountsLoaded = true;
                break;
            case 107:
                cboDataLoaded = true;
                if (intentResultCode == 407) {
                    // If the locator is not ready yet, the request is kept in pending flags
                    // together with the title, so the feature can open later.
                    if (ServiceLocator.getInstance().isReady()) {
                        openFeature("ATTCOMM", true, null, true, false, null, false);
                    } else {
                        launchCommPending = true;
                        openCommPending = true;
                        switchTabPending = true;
                        lastTitle = "ATTCOMM";
                    }
                }
                break;
            case 403:
                cboDataLoaded = true;
                break;
            case 409:
                refreshContent(true, false);
                break;
            case 9001:
                if (intentResultCode == RESULT_OK) {
                    String scanFormat = data.getStringExtra("SCAN_RESULT");
                    if (!TextUtils.isEmpty(scanFormat)) {
                        // A valid id is passed on and the break skips the empty call. A missing or
                        // invalid scan sends an empty string instead.
                        if (NotificationIdParser.isValid(scanFormat)) {
                            loadJavascript(("javascript:" + "acceptBarCodeInfo('" + escapeJsString(scanFormat) + "')"));
                            break;
                        }
                    }
                    loadJavascript(("javascript:" + "acceptBarCodeInfo('')"));
                }
                break;

        }


    }

    private static String escapeJsString(String value) {
        String text = String.valueOf(value);
        StringBuilder sb = new StringBuilder(text.length());
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if ((c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z') || (c >= '0' && c <= '9')
                    || c == ' ' || c == '/' || c == '-' || c == '.') {
                sb.append(c);
            } else {
                sb.append(String.format(Locale.ROOT, "\\u%04x", (int) c));
            }
        }
        return sb.toString();
    }

    /**
     * Returns null for a null status. Note the pairing: alertDescription holds the status message
     * combined with its error code, while alertTitle holds the status title.
     */
    private Bundle buildStatusBundle(LongRunningServiceStatus status) {
        if (status == null) return null;
        Bundle retBundle = new Bundle();
        String alertTitle = status.getMessage();
        String message = status.getTitle();
        String alertButton1Title = getString(R.string.button_OK);
        String alertButton2Title = status.getButtonTitle();
        String alertButtonUrl= status.getButtonUrl();
        retBundle.putString("alertDescription", AppStoreLauncher.formatMessage(alertTitle, status.getErrorCode()));
        retBundle.putString("alertTitle", message);
        retBundle.putString("alertPageDoneLabel", alertButton1Title);
        retBundle.putString("alertButton1Title", alertButton2Title);
        retBundle.putString("alertButtonUrl", alertButtonUrl);
        return retBundle;
    }

    public void handleLoginResult() {

        AuthTxn authTxn;

        hideSoftKeyboard();
        loginInProgress = false;
        setWaitIndicator((Boolean)false);
        authTxn = loginService.getAuthTxn();
        String loginType = authTxn.getLoginType();
        updateLoginId(authTxn.getDisplayId());
        LongRunningServiceStatus status = loginService.getStatus();
        Map<String, String> additionalParams=null;
        if (AccountType.Prepaid.toString().equalsIgnoreCase(loginType)) {
            additionalParams = new HashMap<>();
            additionalParams.put("user.account.ctn", authTxn.getUserId());
            additionalParams.put("user.login.type", "CTN");
            additionalParams.put("user.login.id", currentSession.getLoginId());
        }
        if (null != status) {
            // A status with no error code is given "L350" before the code is copied into
            // currentFragmentTag and passed to analytics. This way lastPage is never empty from
            // here on.
            if (TextUtils.isEmpty(status.getErrorCode())) {
                status.setErrorCode("L350");
            }
            String lastPage = status.getErrorCode();
            currentFragmentTag = lastPage;
            lastErrorMessage = status.getMessage();
            // only handle the result that belongs to the current session
            if (currentSession != null && !TextUtils.isEmpty(currentSession.getRequestTag()) && currentSession.getRequestTag().equals(status.getRequestTag())) {
                // A session flagged for removal is saved with the "remove" tag before the account
                // list is rebuilt.
                if (currentSession.isFlaggedForRemoval()) {
                    currentSession.setRequestTag("remove");
                    accountData.updateSession(currentSession);
                    refreshAccountList();
                }
                // The block below runs only when the transaction has no token id.
                if (TextUtils.isEmpty(authTxn.getTokenId())) {
                    loginSucceeded = true;
                    if (isWebOverlayShown()) {
                        closeWebOverlay();
                        waitIndicatorShown = false;
                        if (loadingDialog != null) {
                            loadingDialog.show();
                        }
                    }
                    if (isReactOverlayShown()) {
                        closeReactOverlay();
                        waitIndicatorShown = false;
                        if (loadingDialog != null) {
                            loadingDialog.show();
                        }
                    }
                    loggedIn = true;
                    updateMenu((MenuItem) null, false);
                    invalidateOptionsMenu();

                }

                // The rest of the handling depends on the code evaluateLogin returns for this
                // session and its options.
                LoginResultCode loginResultCode = loginService.evaluateLogin(currentSession, getLoginOptions());
                if (loginResultCode == LoginResultCode.SAVED_PASSWORD_SCREEN) {
                    refreshAccountList();
                } else if (loginResultCode == LoginResultCode.UPGRADE_ALERT_HARD ||
                        loginResultCode == LoginResultCode.UPGRADE_ALERT_SOFT) {
                    dismissProgressDialog();
                    accountData.setUpgradePromptShown(true);
                    accountData.setUpgradePromptVersion(getAppVersion());
                    Bundle bundle = new Bundle();
                    if (loginResultCode == LoginResultCode.UPGRADE_ALERT_HARD) {
                        // Code 86 comes back through onActivityResult, which clears the password
                        // and shows the login form again.
                        launchActivity(this, ForceAppUpdateActivity.class, 86, bundle, -1);
                    } else {
                        ((EditText)findViewById(R.id.passwordField)).setText("");
                        lastPassword = "";
                        processPendingLogin();
                    }
                    AnalyticsTracker.trackEvent("Mbl-myATT Login App Upgrade Available Notification Pg", "/virtual/upgradeavailable", "updateApp",
                            "Mbl-Upgrade the myAT&T App", "Body", "Mbl-myATT_Login_Upgrade_ATT_App_SUB", null, null, additionalParams);
                    Map<String, String> additionalParams2 = new HashMap<>();
                    additionalParams2.put("user.login.inputPreloginUserId", authTxn.getUserId());
                    additionalParams2.put("touchIdEnabledFlag", getTouchIdEnabledFlag());
                    if (accountSwitched2) {
                        AnalyticsTracker.trackEvent("Mbl-myATT Login Pg", "/virtual/login", "nativeLogin",
                                "Log in", "Body", "Mbl-myATT_Login_SUB",
                                lastPage, getPasswordSavedFlag(), additionalParams2);
                    } else {
                        AnalyticsTracker.trackEvent("Mbl-myATT New Account Login Pg", "/virtual/login", "nativeLogin",
                                "Log in", "Body", "Mbl-myATT_Login_SUB",
                                lastPage, getPasswordSavedFlag(), additionalParams2);
                    }
                } else if (loginResultCode == LoginResultCode.EXCEPTION_RESULT ||
                        loginResultCode == LoginResultCode.BAD_SAVED_TOKEN ||
                        loginResultCode == LoginResultCode.EXPIRED_90DAY_TOKEN) {
                    stopLoginProgress();
                    AnalyticsTracker.trackState("/virtual/errormodal", "nativeLogin", "Mbl-myATT Login Error Modal Pg", null);
                    Map<String, String> additionalParams2 = new HashMap<>();
                    additionalParams2.put("user.login.inputPreloginUserId", authTxn.getUserId());
                    Bundle bundle = new Bundle();
                    dismissProgressDialog();
                    // temporary password flow
                    if (status.getTempPasswordFlag() != null &&
                            Boolean.parseBoolean(status.getTempPasswordFlag()) && status.getTempPassword() != null) {
                        tempPasswordFlow = true;
                        loggedIn = true;
                        setWaitIndicator((Boolean)true);
                        invalidateOptionsMenu();
                        // Runs the code-47 branch directly, so the back stack and login analytics
                        // are handled as if that screen had just returned.
                        onActivityResult(47, 0, null);

                        showTempPasswordFlow(authTxn, status, tempPasswordFlow);
                    } else {
                        tempPasswordFlow = false;
                        waitIndicatorShown = false;
                        tabRefreshNeeded = false;
                        // The result sent to the fragment starts at -2 and is kept for result
                        // codes -2 and -3. Result code 2 turns it into -3 when an alert is due and
                        // -1 otherwise; any other code gives -1.
                        int resultCode = -2;

                        // Any other error notifies the fragment and resets the form. A bad or
                        // expired saved token instead sends -2 with the stored login id, runs a
                        // silent login and pushes step 5.
                        if(loginResultCode != LoginResultCode.BAD_SAVED_TOKEN &&
                                loginResultCode != LoginResultCode.EXPIRED_90DAY_TOKEN) {
                            ResultReceiver resultReceiver = baseReceiverFragment.getResultReceiver();
                                if (-2 == status.getResultCode() || -3 == status.getResultCode()) {
                                    if (null != findEditText(R.id.passwordField)) {
                                        findEditText(R.id.passwordField).setText("");
                                    }
                                    if (null != findEditText(R.id.passwordLoginField)) {
                                        findEditText(R.id.passwordLoginField).setText("");
                                    }
                                    closeSearch(true);
                                    refreshLoginPage();
                                    if (!accountData.hasSavedLogins()) {
                                        setSavedAccountsVisible(false);
                                    }
                                    bundle = buildStatusBundle(status);
                                } else if (-1 == status.getResultCode()) {
                                    if (null != findEditText(R.id.passwordField)) {
                                        findEditText(R.id.passwordField).setText("");
                                    }
                                    if (null != findEditText(R.id.passwordLoginField)) {
                                        findEditText(R.id.passwordLoginField).setText("");
                                    }
                                    if (!accountData.hasSavedLogins()) {
                                        setSavedAccountsVisible(false);
                                    }
                                    closeSearch(true);
                                    refreshLoginPage();
                                    if (TextUtils.isEmpty(status.getMessage())) {
                                        if (lastPage.equals("L569")) {
                                            status.setMessage(getString(R.string.best_possibly_unavailable));
                                        } else {
                                            status.setMessage(getString(R.string.best_possibly_unavailable));
                                        }
                                    }
                                    bundle = buildStatusBundle(status);
                                } else if (2 == status.getResultCode()) {
                                    if (loginService.shouldShowAlert(status.getTitle())) {
                                        bundle = buildStatusBundle(status);
                                        resultCode = -3;
                                    } else {
                                        processPendingLogin();
                                        resultCode = -1;
                                    }
                                } else {
                                    if (null != findEditText(R.id.passwordField)) {
                                        findEditText(R.id.passwordField).setText("");
                                    }
                                    if (null != findEditText(R.id.passwordLoginField)) {
                                        findEditText(R.id.passwordLoginField).setText("");
                                    }
                                    resultCode = -1;
                                }
                                resultReceiver.send(resultCode,bundle);
                            }
                        else {
                                // status is not null on this path, so buildStatusBundle returns a
                                // bundle here.
                                Bundle b = buildStatusBundle(status);
                                b.putString("login_id", currentSession.getLoginId());
                                b.putString("display_login_id", currentSession.getDisplayLoginId());
                                b.putString("login_type", currentSession.getLoginType());
                                b.putBoolean("is_edit_bad_token", true);

                                silentLogin(currentSession);
                                ResultReceiver resultReceiver = baseReceiverFragment.getResultReceiver();
                                if (resultReceiver != null) {
                                    resultReceiver.send(-2, b);
                                }
                                // A bad saved token turns off auto login and unchecks
                                // save-password. An expired token keeps save-password checked.
                                if (loginResultCode == LoginResultCode.BAD_SAVED_TOKEN) {
                                    isAutoLoginDisabled = true;
                                    loginRequired = true;
                                    setSavePasswordEnterChecked(false);
                                } else {
                                    isAutoLoginDisabled = false;
                                    menuRefreshPending = false;
                                    loginRequired = true;
                                    setSavePasswordEnterChecked(true);
                                }
                                pushStep(5);
                        }
                        additionalParams2.put("touchIdEnabledFlag", getTouchIdEnabledFlag());
                        if(accountSwitched2) {
                            AnalyticsTracker.trackEvent("Mbl-myATT Login Pg", "/virtual/login", "nativeLogin",
                                    "Log in", "Body", "Mbl-myATT_Login_SUB",
                                    lastPage, getPasswordSavedFlag(), additionalParams2);
                        } else {
                            AnalyticsTracker.trackEvent("Mbl-myATT New Account Login Pg", "/virtual/login", "nativeLogin",
                                    "Log in", "Body", "Mbl-myATT_Login_SUB",
                                    lastPage, getPasswordSavedFlag(), additionalParams2);
                        }
                    }

                } else if (loginResultCode == LoginResultCode.LANDING_PAGE_REDIRECT) {
                            ((EditText)findViewById(R.id.passwordField)).setText("");
                            lastPassword = "";
                            if (loggedIn) {
                                setWaitIndicator((Boolean)true);
                            }
                            // Runs the code-47 branch directly to reuse its back-stack and
                            // analytics handling.
                            onActivityResult(47, 0, null);
                            if (AccountType.Prepaid.toString().equalsIgnoreCase(loginType) && !accountSwitched2) {
                                accountSelectionShown = true;
                                additionalParams = new HashMap<>();
                                additionalParams.put("user.account.ctn", authTxn.getUserId());
                                additionalParams.put("user.login.type", "CTN");
                                additionalParams.put("user.login.id", currentSession.getLoginId());
                                if(accountSwitched2) {
                                    AnalyticsTracker.trackEvent("Mbl-myATT Login Pg", "/virtual/login", "nativeLogin",
                                            "Log in", "Body", "Mbl-myATT_PrePaid_Login_Attempt_SUB", null, getPasswordSavedFlag(), additionalParams);
                                } else {
                                    AnalyticsTracker.trackEvent("Mbl-myATT New Account Login Pg", "/virtual/login", "nativeLogin",
                                            "Log in", "Body", "Mbl-myATT_PrePaid_Login_Attempt_SUB", null, getPasswordSavedFlag(), additionalParams);
                                }
                            }
                            processPendingLogin();
                            if (DeviceHelper.isEnabled()) {
                                startDeviceCheck();
                            }
                } else {
                    dismissProgressDialog();
                    AnalyticsTracker.trackState("/virtual/errormodal", "nativeLogin", "Mbl-myATT Login Error Modal Pg", null);
                    ResultReceiver resultReceiver = baseReceiverFragment.getResultReceiver();
                    Bundle bundle = new Bundle();
                    bundle = buildStatusBundle(status);
                    int resultCode = -1;
                    resultReceiver.send(resultCode,bundle);
                }
            }
        } else {
            dismissProgressDialog();
            AnalyticsTracker.trackState("/virtual/errormodal", "nativeLogin", "Mbl-myATT Login Error Modal Pg", null);
            ResultReceiver resultReceiver = baseReceiverFragment.getResultReceiver();
            Bundle bundle = new Bundle();
            // status is null on this path, so the receiver gets a null bundle.
            bundle = buildStatusBundle(status);
            int resultCode = -1;
            resultReceiver.send(resultCode,bundle);
        }
    }

    /**
     * The field is cleared even when the dialog is not showing, so the next progress call always
     * builds a fresh dialog.
     */
    public void dismissProgressDialog() {
        if (loadingDialog != null) {
            if ((loadingDialog.isShowing())) {
                loadingDialog.dismiss();
            }
            loadingDialog = null;
        }
    }


    /**
     * Replaces any existing dialog on the UI thread, so the static field holds at most one dialog.
     */
    private void showLoginProgress(final UserSession authTxn) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                dismissProgressDialog();
                loadingDialog = new Dialog(LoginActivity.this,
                        android.R.style.Theme_Black_NoTitleBar);
                loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                loadingDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                        WindowManager.LayoutParams.MATCH_PARENT);
                loadingDialog.setContentView(R.layout.login_progress_dialog);

                Animation myAlphaAnimation = AnimationUtils.loadAnimation(LoginActivity.this, R.anim.slide_up_from_half);
                loadingDialog.findViewById(R.id.bannerContainer).
                        startAnimation(myAlphaAnimation);

                // These three views fade to full opacity over 2000 ms.
                loadingDialog.findViewById(R.id.cancelLogin).animate().setDuration(2000).alpha(1);
                loadingDialog.findViewById(R.id.loginId).animate().setDuration(2000).alpha(1);
                loadingDialog.findViewById(R.id.progressId).animate().setDuration(2000).alpha(1);
                String loginId = authTxn.getDisplayLoginId();
                if (CtnValidator.isCtn(loginId))
                {
                    loginId = CtnFormatter.format(loginId);
                }
                String interimText= getString(R.string.interim_page_login_display);
                // The placeholder is replaced only when it appears after position 0. Otherwise the
                // id is appended after a blank line, so "Signing in <CTN>" shows the id on a new
                // paragraph.
                if(interimText.indexOf("<CTN>")>0)
                    loginId = interimText.replaceFirst("<CTN>","\n\n"+loginId);
                else{
                    loginId = interimText+"\n\n"+loginId;
                }
                ((TextView) loadingDialog.findViewById(R.id.loginId)).setText(loginId);
                Button cancelLogin = (Button) loadingDialog.findViewById(R.id.cancelLogin);
                cancelLogin.setText(getString(R.string.button_cancel));
                cancelLogin.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dismissProgressDialog();
                        setLoginCancelled((Boolean)true);
                        showLoginForm();
                    }
                });
                if (!(isWebOverlayShown() && isReactOverlayShown()))
                {
                    loadingDialog.show();
                }
            }
        });
    }

    /**
     * Reports "1" on every step except step 1; on step 1 the new-login switch decides.
     */
    private String getPasswordSavedFlag() {
        String savedStatusFlag = "1";
        if (currentStep()==1)
            savedStatusFlag = ((Switch)findViewById(R.id.savePasswordSwitchNewLogin)).isChecked() ? "1" : "0";
        return savedStatusFlag;
    }

}
