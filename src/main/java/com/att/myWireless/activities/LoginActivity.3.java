package com.att.myWireless.activities;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.widget.Button;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import com.att.astb.lib.comm.auth.callback.AuthCallback;
import com.att.astb.lib.comm.auth.model.LoginError;
import com.att.astb.lib.login.silentlogin.SilentLoginListener;
import com.att.myWireless.MyATT;
import com.att.myWireless.R;
import com.att.myWireless.analytics.AnalyticsTracker;
import com.att.myWireless.analytics.ServiceLocator;
import com.att.myWireless.controls.MyEditText;
import com.att.myWireless.data.AppPreferences;
import com.att.myWireless.data.UserSession;
import com.att.myWireless.fragments.CboFragment;
import com.att.myWireless.fragments.FragmentFactory;
import com.att.myWireless.fragments.OverviewFragment;
import com.att.myWireless.model.AccountSwitchListener;
import com.att.myWireless.model.ConsolidatedAlertsData;
import com.att.myWireless.model.cbo.AccountInfo;
import com.att.myWireless.model.cbo.analytics.AnalyticsEvent;
import com.att.myWireless.receivers.TatsResultReceiver;
import com.att.myWireless.services.AlertsCallback;
import com.att.myWireless.services.BroadcastListener;
import com.att.myWireless.services.CboResultListener;
import com.att.myWireless.services.DownloadListener;
import com.att.myWireless.services.IRUDiscountResultReceiver;
import com.att.myWireless.services.NotificationListener;
import com.att.myWireless.services.OrderTrackerListener;
import com.att.myWireless.services.ResultCode;
import com.att.myWireless.services.ServiceCallback;
import com.att.myWireless.services.ServiceResponseCallback;
import com.att.myWireless.services.ServiceResultCallback;
import com.att.myWireless.services.TatsTokenListener;
import com.att.myWireless.services.TermsAndConditionsListener;
import com.att.myWireless.services.TimeZoneListener;
import com.att.myWireless.services.pdf.PDFDownloadListener;
import com.att.myWireless.services.pdf.PDFDownloadResultReceiver;
import com.att.myWireless.services.pdf.PdfResultCallback;
import com.att.myWireless.services.pdf.PdfStatus;
import com.facebook.react.modules.core.DefaultHardwareBackBtnHandler;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import org.json.JSONObject;

public class LoginActivity extends BaseActivity implements View.OnClickListener, AuthCallback, SilentLoginListener, MyEditText.OnEndEditListener, AccountSwitchListener, AlertsCallback, ServiceCallback, CboResultListener, ServiceResultCallback, ServiceResponseCallback, BroadcastListener, DownloadListener, NotificationListener, OrderTrackerListener, TatsTokenListener, TermsAndConditionsListener, PDFDownloadListener, PdfResultCallback, TimeZoneListener, DefaultHardwareBackBtnHandler {
    /**
     * These flags are static, so they are shared by every instance of this activity and outlive
     * its recreation.
     */
    public static boolean loginFlag;
    public static boolean activityFinishing;
    public static boolean alertsMenuVisible;
    public static int alertCount;
    public static boolean alertDismissed;
    private static boolean cssPending;
    private static String timeZoneName = "";
    public static boolean alertModalShown;
    public static boolean alertsLoaded;
    public static IRUDiscountResultReceiver discountResultReceiver;
    public static boolean sessionFlag;
    public static boolean accountSwitched;
    private static boolean cboDataLoaded;
    private static boolean alertsFirstLoad;
    public static boolean acdRedirect;
    public TatsResultReceiver tatsResultReceiver;
    private MenuItem alertsMenuItem;
    private Dialog fingerprintEnableDialog;
    public PdfStatus pdfViewer;
    public PDFDownloadResultReceiver pdfDownloadReceiver;
    public ThinNativeWebAppInterface webAppInterface;
    private ConsolidatedAlertsData alertsData = null;
    private AppPreferences accountData = null;
    final Handler handler = new Handler();
    private boolean isAutoLoginDisabled = false;
    private PdfStatus cboPdfStatus = null;
    public boolean accountsLoaded = false;
    private boolean alertsUpdateAfterDismiss = false;
    private int alertGroupToExpand = -1;
    private boolean cboFlowFromAlerts = false;
    /**
     * Posted on the activity handler to run refreshContent later on the UI thread.
     */
    final Runnable refreshRunnable = new Runnable() {
        @Override
        public void run() {
            LoginActivity.this.refreshContent();
        }
    };

    // Bridge exposed to web content; forwards the clicked number on the UI handler.
    private class AndroidClickInterface {
        private Handler handler = new Handler();

        AndroidClickInterface() {}

        /**
         * Bridge methods are called off the main thread, so the work is posted to a handler
         * created with this object, on the thread that constructs it.
         */
        @JavascriptInterface
        public void clickOnAndroid(String number) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    try {
                        String message = "10 digit number:" + number;
                        LoginActivity.this.displayMessage(message);
                    } catch (Exception e) {
                        // failures of the page callback are ignored
                    }
                }
            });
        }
    }

    /**
     * forLogin, forBack and forNewLogin pick which switches are restored on cancel and which flow
     * continues after turning off.
     */
    private void showTurnOffPasswordDialog(boolean forNewLogin, boolean forLogin, boolean forBack) {

        AnalyticsTracker.trackState("/virtual/turnoffpasswordmodal", "", "Mbl-myCarrier TouchID Turn Off Password Modal Pg", null);

        final Dialog dialog = new Dialog(this);
        // Not cancelable, so the dialog can only be closed through one of its two buttons.
        dialog.setCancelable(false);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        dialog.setContentView(R.layout.fingerprint_disable_password_dialog);

        Button btnCancel = dialog.findViewById(R.id.fingerprint_disable_password_cancel_button);
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Cancel during a login leaves every switch as it is.
                if (!forLogin) {
                    if (!forBack) {
                        if (forNewLogin) {
                            setSavePasswordNewLoginChecked(true);
                            setEnableFingerprintNewLoginChecked(true);
                        } else {
                            setSavePasswordEnterChecked(true);
                        }
                    } else {
                        setSavePasswordEnterChecked(false);
                        setEnableFingerprintEnterChecked(false);
                    }
                    setSavePasswordEnterChecked(true);
                }

                dialog.dismiss();
                AnalyticsTracker.trackAction("Mbl-myCarrier TouchID Turn Off Password Modal Pg", "/virtual/turnoffpasswordmodal", "Body", "Cancel", null);
            }
        });

        Button btnTurnOff = dialog.findViewById(R.id.fingerprint_disable_password_turn_off_button);
        btnTurnOff.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Preferences are created lazily here because this dialog can open before any
                // other path has set them.
                if (accountData == null) {
                    accountData = new AppPreferences(LoginActivity.this);
                }
                accountData.setFingerprintEnabled(false);
                // Turning off both disables fingerprint login and resets its stored status, so a
                // later enable must authenticate again.
                accountData.setFingerprintStatus("unauthenticated");
                isAutoLoginDisabled = false;


                setEnableFingerprintNewLoginChecked(false);
                setEnableFingerprintEnterChecked(false);

                dialog.dismiss();

                AnalyticsTracker.trackEvent("Mbl-myCarrier TouchID Turn Off Password Modal Pg", "/virtual/turnoffpasswordmodal", "", "Turn off", "Body", "Mbl-myCarrier_TouchID_Off_SUB", null, null, null);

                // Turning off from the login or back path clears all four switches, then resumes
                // that flow. From any other path the dialog just closes.
                if (forLogin) {
                    setSavePasswordNewLoginChecked(false);
                    setEnableFingerprintNewLoginChecked(false);
                    setSavePasswordEnterChecked(false);
                    setEnableFingerprintEnterChecked(false);
                    loginWithAccount(BaseActivity.currentAccount);
                } else if (forBack) {
                    setSavePasswordNewLoginChecked(false);
                    setEnableFingerprintNewLoginChecked(false);
                    setSavePasswordEnterChecked(false);
                    setEnableFingerprintEnterChecked(false);
                    handleBackNavigation();
                }
            }
        });

        dialog.show();
    }

    private void showFingerprintEnableDialog() {
        fingerprintEnableDialog = new Dialog(LoginActivity.this, R.style.CustomDialog);
        fingerprintEnableDialog.setContentView(R.layout.fingerprint_access_enable);
        // The enabling flag is cleared as the dialog opens, so each showing starts from a known
        // state.
        fingerprintEnabling = false;
        fingerprintEnableDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialogInterface) {

                setEnableFingerprintNewLoginChecked(false);
                setEnableFingerprintEnterChecked(false);
                fingerprintEnableDialog.dismiss();
                if (cboFlowFromAlerts) {
                    setSavePasswordEnterChecked(true);
                }
                // cboFlowFromAlerts is one-shot and is reset by every way of leaving this dialog
                // except Yes.
                cboFlowFromAlerts = false;
            }
        });

        Button btnNo = (Button) fingerprintEnableDialog.findViewById(R.id.fingerprintEnableNotSave);
        btnNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                focusSavePasswordSwitch();
                // accountData must already be set before this dialog opens; this handler does not
                // create it.
                accountData.setFingerprintEnabled(false);
                accountData.setFingerprintStatus("unauthenticated");
                fingerprintEnableDialog.dismiss();
                if (cboFlowFromAlerts) {
                    setSavePasswordEnterChecked(true);
                }
                cboFlowFromAlerts = false;
                setEnableFingerprintNewLoginChecked(false);
                setEnableFingerprintEnterChecked(false);
            }
        });

        Button btnYes = (Button) fingerprintEnableDialog.findViewById(R.id.fingerprintEnableSave);
        btnYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                focusSavePasswordSwitch();
                // Yes enables fingerprint both on the current account and in preferences, and
                // turns on all four switches, because fingerprint login depends on the saved
                // password.
                BaseActivity.currentAccount.setFingerprintEnabled(true);
                isAutoLoginDisabled = false;
                accountData.setFingerprintEnabled(true);
                fingerprintEnableDialog.dismiss();
                setSavePasswordEnterChecked(true);
                setSavePasswordNewLoginChecked(true);
                setEnableFingerprintNewLoginChecked(true);
                setEnableFingerprintEnterChecked(true);
            }
        });

        prepareFingerprintDialog();
        fingerprintEnableDialog.show();
    }

    private void selectSavedAccount() {
        // Automatic selection runs only on step 2, before any login, saved login, session token,
        // loaded CBO data or auto-login attempt. This keeps it from overriding an account already
        // in use.
        if (!activityFinishing
                && !hasSavedLogin()
                && !ServiceLocator.getInstance().isLoggedIn()
                && (BaseActivity.currentAccount == null
                || TextUtils.isEmpty(BaseActivity.currentAccount.getSessionToken()))
                && !cboDataLoaded
                && currentStep() == 2
                && !autoLoginAttempted) {
            if (accountData == null) {
                accountData = new AppPreferences(this);
            }
            List<UserSession> sessionList = accountData.getAccounts();
            if (sessionList != null) {
                // A single saved account is taken as-is. It is used further down only if its
                // password is saved.
                if (sessionList.size() == 1) {
                    BaseActivity.currentAccount = sessionList.get(0);
                } else if (sessionList.size() > 1) {
                    // With several saved accounts, only the last-used login id is picked, and only
                    // if its password is saved and a login id can be resolved. If nothing matches,
                    // the current account stays as it was.
                    String accountNumber = accountData.getLastLoginId();
                    if (!TextUtils.isEmpty(accountNumber)) {
                        for (UserSession session : sessionList) {
                            if (!TextUtils.isEmpty(session.getLoginId()) && session.getLoginId().equalsIgnoreCase(accountNumber)
                                    && session.isPasswordSaved() && !TextUtils.isEmpty(
                                    resolveLoginId(session.getLoginId(), session.getCredential()))) {
                                BaseActivity.currentAccount = session;
                            }
                        }
                    }
                }
                if (BaseActivity.currentAccount != null && BaseActivity.currentAccount.isPasswordSaved()) {
                    // The number field is emptied before submitting, so the submission uses the
                    // selected account rather than typed input.
                    findEditText(R.id.wirelessNumField).setText("");
                    submitWirelessNumber();
                    // The CBO flow starts only on the services tab, with CBO enabled, for a
                    // payload that contains "CBO_Data" and is not the "dummyCboJSON" placeholder,
                    // and for an account with CBO not disabled.
                    if ((bottomNav.getSelectedItemId() == R.id.services_item) && accountData.isCboEnabled() &&
                            !TextUtils.isEmpty(BaseActivity.currentAccount.getCboData()) &&
                            BaseActivity.currentAccount.getCboData().contains("CBO_Data") &&
                            !BaseActivity.currentAccount.getCboData().equalsIgnoreCase("dummyCboJSON") &&
                            !BaseActivity.currentAccount.isCboDisabled()) {
                        accountData.setSelectedAccountId(BaseActivity.currentAccount.getLoginId());
                        startCboFlow(false, false);
                    }
                }
            }
        }
    }

    private void selectAccountByNumber(String accountNumber) {
        // Marked as a switch before any lookup, so the flag is set even when no account ends up
        // selected.
        accountSwitched = true;
        if (accountData == null) {
            accountData = new AppPreferences(this);
        }
        List<UserSession> sessionList = accountData.getAccounts();
        if (sessionList != null) {
            if (sessionList.size() == 1) {
                BaseActivity.currentAccount = sessionList.get(0);
            } else if (sessionList.size() > 1 && !TextUtils.isEmpty(accountNumber)) {
                for (UserSession session : sessionList) {
                    if (!TextUtils.isEmpty(session.getLoginId()) && session.getLoginId().equalsIgnoreCase(accountNumber)
                            && session.isPasswordSaved() && !TextUtils.isEmpty(
                            resolveLoginId(session.getLoginId(), session.getCredential()))) {
                        BaseActivity.currentAccount = session;
                    }
                }
            }
            if (BaseActivity.currentAccount != null && BaseActivity.currentAccount.isPasswordSaved()) {
                findEditText(R.id.wirelessNumField).setText("");
                submitWirelessNumber();
                if ((bottomNav.getSelectedItemId() == R.id.services_item) && accountData.isCboEnabled() &&
                        !TextUtils.isEmpty(BaseActivity.currentAccount.getCboData()) &&
                        BaseActivity.currentAccount.getCboData().contains("CBO_Data") &&
                        !BaseActivity.currentAccount.getCboData().equalsIgnoreCase("dummyCboJSON") &&
                        !BaseActivity.currentAccount.isCboDisabled()) {
                    accountData.setSelectedAccountId(BaseActivity.currentAccount.getLoginId());
                    startCboFlow(false, false);
                }
            }
        }
    }

    //region payBill callback
    @Override
    public void onPayBillResult(int resultCode, Bundle resultData) {
        // Results arriving while the activity is finishing are dropped. Otherwise they are
        // forwarded on the UI thread, and only to a pay-bill fragment that is still attached.
        if (!LoginActivity.activityFinishing) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Fragment viewFragment = getSupportFragmentManager().findFragmentByTag(
                            "payBillFragment");
                    if (viewFragment != null && viewFragment.isAdded()) {
                        ((FragmentFactory) viewFragment).handlePayBillResult(resultCode,
                                resultData);
                    }
                }
            });
        }
    }
    //endregion

    public void onPullToRefresh() {
        // A pull-to-refresh reruns the CBO request for the current account with no extra argument,
        // then records the gesture for the current step.
        startCboPostAuthentication(BaseActivity.currentAccount, (String) null);

        Map<String, String> pullEventLoad = new HashMap<>();
        pullEventLoad.put("linkDestinationUrl", getLinkDestinationUrl(this.currentStep()));
        pullEventLoad.put("adobe_mc", AnalyticsTracker.getAdobeMcValue(this));
        AnalyticsTracker.trackAction(getPageName(this.currentStep()), getLinkDestinationUrl(this.currentStep()), "SubNav", "Pull_To_Refresh", pullEventLoad);
    }

    //region Alerts callback
    @Override
    public void onAlertsResult(int statusCode, Bundle retrievedAlertsBundle) {
        alertsData =
                retrievedAlertsBundle.getParcelable("RETRIEVE_ALERTS_RESULT");
        alertGroupToExpand =
                retrievedAlertsBundle.getInt("ALERT_GROUP_TO_BE_EXPANDED",
                        -1);
        // A count-only refresh updates the menu badge but never clears, re-renders or pops up
        // alerts.
        boolean updateCountOnly =
                retrievedAlertsBundle.getBoolean("REFRESH_ALERTS_COUNT_FROM_HTML",
                        false);
        alertsUpdateAfterDismiss =
                retrievedAlertsBundle.getBoolean("ALERTS_UPDATE_AFTER_DISMISS",
                        false);
        hideLoading();
        alertsLoaded = true;

        if (alertsData != null && alertsData.getCount() > 0) {
            alertsMenuVisible = true;
            invalidateOptionsMenu();
            updateAlertCounts();
            if (!updateCountOnly) {
                // After a dismissal, any alerts already on screen are cleared before they are
                // rebuilt from the new data.
                if (alertsUpdateAfterDismiss) {
                    if (isAlertsShowing()) {
                        clearAlerts();
                    }
                    refreshAlertsAfterDismiss();
                } else if (alertsFirstLoad) {
                    Map<String, String> linksArray = new HashMap<>();
                    // Link details are added to the tracking map only when the alerts carry a
                    // link; otherwise the event is sent with an empty map.
                    if (!TextUtils.isEmpty(alertsData.getLink())) {
                        linksArray.put("nbrAlerts", "" + alertsData.getCount());
                        linksArray.put("gLBNAlertDetail", alertsData.getLink());
                    }
                    if (alertCount > 0 && ServiceLocator.getInstance().isLoggedIn()) {
                        if (!isAlertsShowing() && !alertDismissed
                                && !alertModalShown) {
                            AnalyticsTracker.trackEvent("myCarrier GLBN Alerts Display Modal Pg", "/virtual/alerts",
                                    "nativeAlerts", null, null,
                                    "myCarrier_GLBN_Alerts_Displayed", null, null, linksArray);
                            showAlertsPopup();
                        }
                    }
                    alertsFirstLoad = false;
                }
            }
        } else if (alertsData != null && alertsData.getCount() == 0) {
            alertsMenuVisible = false;
            invalidateOptionsMenu();
            if (alertsUpdateAfterDismiss) {
                if (isAlertsShowing()) {
                    clearAlerts();
                }
            }
        }
        if (alertsData != null && alertsData.getExpanded()) {
            // The priority is taken as seconds and converted to milliseconds for the delay, so
            // priority 3 re-requests alerts for alertGroupToExpand after 3000 ms. A priority of 0
            // re-requests on the next loop pass.
            int priority = alertsData.getPriority() * 1000;
            new android.os.Handler().postDelayed(new Runnable() {

                @Override
                public void run() {
                    startAlertsService(false, alertGroupToExpand, false);
                }
            }, priority);
        }
    }

    @Override
    public void onAlertDismissResult(int statusCode, Bundle dialogBundle) {
        boolean alertsDismissed =
                dialogBundle.getBoolean("DISMISS_ALERTS_RESULT", false);
        alertGroupToExpand =
                dialogBundle.getInt("ALERT_GROUP_TO_BE_EXPANDED", -1);
        String wtALertCode =
                dialogBundle.getString("ALERT_REPORTING_CODE", null);
        alertsUpdateAfterDismiss =
                dialogBundle.getBoolean("ALERTS_UPDATE_AFTER_DISMISS", false);
        // A successful dismissal triggers a new alerts request that carries the after-dismiss
        // flag. A failed one only hides the loading indicator.
        if (alertsDismissed) {
            Map<String, String> trackingMap = new HashMap<>();
            Map<String, String> linkTrackingMap = new HashMap<>();
            if (alertsData != null && alertsData.getSections() != null) {
                trackingMap.put("wtAlertCode", wtALertCode);
                linkTrackingMap.put("alertCode", wtALertCode);
            }
            AnalyticsTracker.trackAction("myCarrier GLBN Alerts Display Modal Pg", "/virtual/alerts",
                    "Body_Alerts", "Close_Alert", linkTrackingMap);
            startAlertsService(false, alertGroupToExpand, alertsUpdateAfterDismiss);
        } else {
            hideLoading();
        }
    }

    @Override
    public void onAlertsClearResult(int statusCode, Bundle dialogBundle) {
        boolean alertsCleared =
                dialogBundle.getBoolean("DISMISS_ALERTS_RESULT", false);
        String wtALertCode =
                dialogBundle.getString("ALERT_REPORTING_CODE", null);
        // The count is read before alertsData is cleared below, so the analytics event reports how
        // many alerts were removed.
        String count = Integer.toString(alertsData.getCount());
        hideLoading();
        // The alerts view and menu entry are cleared whether or not the service reports success;
        // only the analytics event depends on it.
        clearAlerts();
        alertsData = null;
        alertsMenuVisible = false;
        invalidateOptionsMenu();
        if (alertsCleared) {
            Map<String, String> trackingMap = new HashMap<>();
            trackingMap.put("alertCodes", wtALertCode);
            trackingMap.put("nbrAlerts", "" + count);
            AnalyticsTracker.trackAction("myCarrier GLBN Alerts Display Modal Pg",
                    "/virtual/alerts", "Body", "Clear All", trackingMap);
        }
    }
    //endregion

    //region discount IRU callback
    @Override
    public void onIruDiscountResult(int statusCode, Bundle iruDiscountBundle) {
        dismissProgressDialog();
        hideLoading();
        FragmentManager fragmentManager = this.getSupportFragmentManager();
        if (fragmentManager != null) {
            String response = iruDiscountBundle.getString("cboIRUDiscountContent");
            if (!TextUtils.isEmpty(response)) {
                // The "overviewFragment" tag can hold either a CboFragment or an OverviewFragment,
                // so the discount goes to whichever is present. An empty response leaves both
                // untouched.
                if (fragmentManager.findFragmentByTag(
                        "overviewFragment") instanceof CboFragment) {
                    ((CboFragment) fragmentManager.findFragmentByTag(
                            "overviewFragment")).showIruDiscount(response);
                } else {
                    ((OverviewFragment) fragmentManager.findFragmentByTag(
                            "overviewFragment")).showIruDiscount(response);
                }
            }
        }
    }
    //endregion

    //region token service callback
    @Override
    public void onTokenConvertResult(int statusCode, Bundle tokenBundle) {
        // Results that arrive while another authentication is running are dropped without touching
        // the account.
        if (isAuthInProgress()) {
            return;
        }
        String token = tokenBundle.getString("convertedToken");
        String cbr = tokenBundle.getString("login_id");
        if (statusCode == 0) {
            // The token is applied only if it belongs to the current account (ids compared
            // ignoring case), so a late result for a previously selected account is ignored.
            if (BaseActivity.currentAccount.getLoginId().equalsIgnoreCase(cbr)) {
                BaseActivity.currentAccount.setConvertedToken(token);
                BaseActivity.currentAccount.setTokenConverted(true);
                BaseActivity.currentAccount.setAuthToken(token);
                BaseActivity.currentAccount.setAuthenticated(true);
                accountData.saveAccount(BaseActivity.currentAccount);
                refreshAccountList();
                // With two-factor on, the converted token goes through a second authentication
                // using the configured app id; otherwise the session starts directly.
                if (twoFactorEnabled) {
                    String appId = MyATT.getAppConfig().getValue("TGUARD_APP_ID_PROD_2FA");
                    tguardAuth.authenticate(token, cbr, appId, this);
                } else {
                    sessionModel.startSession(BaseActivity.currentAccount);
                }
            }
        } else {
            // Every non-zero status is reported to the user as login error L355.
            LoginError error = new LoginError();
            error.setErrorCode("L355");
            showLoginError(error);
        }
    }
    //endregion

    //region Tats Token callback
    @Override
    public void onTatsTokenResult(int statusCode, Bundle tatsBundle) {
        if (isAuthInProgress()) {
            return;
        }
        String sessionToken = tatsBundle.getString("tats_token");
        String loginId = tatsBundle.getString("login_id");
        // An empty token or a login id that differs from the current account counts as a failure,
        // the same as a non-zero status.
        if (statusCode == 0 && !TextUtils.isEmpty(sessionToken) &&
                BaseActivity.currentAccount.getLoginId().equalsIgnoreCase(loginId)) {
            BaseActivity.currentAccount.setTatsToken(sessionToken);
            updateAuthState("authUpdate");
            if (dataRefreshNeeded) {
                dismissProgressDialog();
            }
            handleLoginResult();
        } else {
            // All failures here surface as login error L356.
            LoginError error = new LoginError();
            error.setErrorCode("L356");
            showLoginError(error);
        }
    }
    //endregion

    //region Render PDF callback
    @Override
    public void onPdfStatusResult(int status, Bundle data) {
        String pdfFileName = data.getString("pdfFileName");
        // The status must be a valid PdfStatus ordinal; any other value throws before the switch.
        // Only SUCCESS opens the file, and every other status is stored without any visible
        // effect.
        pdfViewer = PdfStatus.values()[status];
        switch (pdfViewer) {
            case SUCCESS:
                openPdf(pdfFileName);
                break;
            default:
                break;
        }
    }
    //endregion

    //region CBO callback
    @Override
    public void onCboDataResult(int statusCode, Bundle retrievedCboDataBundle) {
        try {
            String cboDataString;
            // Loading state is cleared before the destroyed check, so the spinner stops even when
            // the result arrives after teardown.
            loadingActive = false;
            loadingDone = true;
            updateLoadingState(Boolean.valueOf(false));
            hideLoading();
            if (destroyed) return;
            JSONObject jsonObject;
            if (statusCode == 0) {
                cboDataString =
                        retrievedCboDataBundle.getString("cboJSON");
                // A payload containing "cards" is treated as complete account data. Anything else
                // is checked only for an account id below.
                if (cboDataString.contains("cards")) {
                    cboResponseReady = true;
                    clearSelectedIndex();
                    startAlertsService(false, alertGroupToExpand, false);
                    jsonObject = new JSONObject(cboDataString);
                    String accountId = jsonObject.getString("CBO_AccountId");
                    String cboPayload = "";
                    if (AccountInfo.current != null) {
                        cboPayload = AccountInfo.current.summary;
                    }

                    cboDataMissing = false;
                    // A result for a different account than the current one is stored on the
                    // matching saved account instead. The current account, its summary and the
                    // selected id are left untouched.
                    if (!(BaseActivity.currentAccount != null &&
                            BaseActivity.currentAccount.getLoginId().equalsIgnoreCase(
                                    accountId))) {
                        cboAccountMatched = false;
                        if (!BaseActivity.currentAccount.isCboDisabled()) {
                            List<UserSession> acctList = accountData.getAccounts();
                            if (acctList != null && acctList.size() > 0) {
                                Iterator<UserSession> iterator = acctList.iterator();
                                while (iterator.hasNext()) {
                                    UserSession acct = iterator.next();
                                    // Only the first saved account whose id matches (ignoring
                                    // case) gets the payload.
                                    if (acct.getLoginId().equalsIgnoreCase(accountId)) {
                                        acct.setCboData(cboDataString);
                                        accountData.saveAccount(acct);
                                        refreshAccountList();
                                        break;
                                    }
                                }
                            }
                        }
                    } else {
                        BaseActivity.currentAccount.setCboData(cboDataString);
                        BaseActivity.currentAccount.setCboSummary(cboPayload);
                        accountData.saveAccount(BaseActivity.currentAccount);
                        accountData.setSelectedAccountId(accountId);
                        refreshAccountList();
                        cboAccountMatched = true;
                        syncLoginState();
                        Fragment overviewFragment = getSupportFragmentManager().findFragmentByTag("overviewFragment");
                        if (overviewFragment != null && overviewFragment.isAdded()) {
                            showOverviewFragment();
                        }
                    }
                    // refreshOverview is one-shot: when it is set, this result consumes it instead
                    // of refreshing the fragments.
                    if (refreshOverview) {
                        refreshOverview = false;
                    } else {
                        refreshFragments();
                    }
                } else {
                    // An id-only payload that matches the current account marks the CBO data as
                    // missing rather than loaded.
                    if (cboDataString.contains("CBO_AccountId")) {
                        jsonObject = new JSONObject(cboDataString);
                        String accountId = jsonObject.getString("CBO_AccountId");
                        if (BaseActivity.currentAccount != null &&
                                BaseActivity.currentAccount.getLoginId().equalsIgnoreCase(
                                        accountId)) {
                            cboDataMissing = true;
                            cboAccountMatched = false;
                        }
                    }
                }
                if (CboFragment.instance != null &&
                        CboFragment.instance.getEvents() != null) {
                    for (int i = 0; i < CboFragment.instance.getEvents().size(); i++) {
                        String gtid = ((AnalyticsEvent) CboFragment.instance.getEvents().get(i)).getEventId();
                        // An event id of "1" is sent to analytics as no id at all.
                        if (gtid.equals("1")) gtid = null;

                        AnalyticsTracker.trackEvent(CboFragment.instance.getPageName(), CboFragment.instance.getPagePath(), "", "", "",
                                ((AnalyticsEvent) CboFragment.instance.getEvents().get(i)).getEventName(), gtid, null,
                                AnalyticsTracker.getDefaultContextData());
                    }
                }
            } else {
                AnalyticsTracker.trackEvent("myCarrier CBO Welcome Pg",
                        "/virtual/cbowelcome", "", "", "",
                        "myCarrier_CBO_DataPullRequest_Sub", "-1", null,
                        AnalyticsTracker.getDefaultContextData());
                cboDataMissing = true;
                cboAccountMatched = false;
                syncLoginState();
            }
            populateGlobalNav();
        } catch (Exception e) {
            cboDataMissing = true;
        }
    }
    //endregion

    //region CBO Pdf download callback
    @Override
    public void onPdfDownloadResult(int statusCode, Bundle retrievedPdfDownloadBundle) {
        String pdfFileName =
                retrievedPdfDownloadBundle.getString("pdfFileName");
        String cssDocRes = retrievedPdfDownloadBundle.getString("CSSdocRes");
        // The status code must be a valid PdfStatus ordinal, or this line throws before any dialog
        // is handled.
        cboPdfStatus = PdfStatus.values()[statusCode];
        cboPdfStatus.ordinal();
        // acdRedirect is one-shot and is cleared after this result whether the document was shown
        // or the error dialog was raised.
        if (acdRedirect) {
            if (!TextUtils.isEmpty(cssDocRes)) {
                showCssDocDialog(cssDocRes);
            } else {
                hideLoading();
                new AlertDialog.Builder(
                        LoginActivity.this)
                        .setMessage(getString(R.string.css_retrieval_failed_message))
                        .setCancelable(false)
                        .setPositiveButton(android.R.string.ok,
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(
                                            DialogInterface dialog,
                                            int which) {
                                        dialog.dismiss();
                                        AnalyticsTracker.trackAction("myCarrier CBO CSS Error Modal Pg", "/virtual/cbocsserrormodal",
                                                "Body", getString(R.string.button_OK), null);
                                    }
                                }).create().show();
                AnalyticsTracker.trackState("/virtual/cbocsserrormodal", "", "myCarrier CBO CSS Error Modal Pg", null);
            }
            acdRedirect = false;
        } else if (cssPending) {
            openPdfAfterDownload(pdfFileName);
        }
    }
    //endregion

    //region Time zone callback
    @Override
    public void onTimeZoneResult(int status, Bundle data) {
        // The status must be a valid ResultCode ordinal. FAILURE resets the stored name to empty,
        // and any other non-success code keeps the previous name.
        ResultCode statusIndex = ResultCode.values()[status];
        switch (statusIndex) {
            case SUCCESS:
                timeZoneName = data.getString("timeZoneName");
                break;
            case FAILURE:
                timeZoneName = "";
                break;
            default:
                break;
        }
    }
    //endregion

}
