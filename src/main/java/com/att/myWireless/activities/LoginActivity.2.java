package com.att.myWireless.activities;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Handler;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.webkit.JavascriptInterface;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import com.att.astb.lib.auth.core.callback.AuthCallback;
import com.att.astb.lib.login.silentlogin.SilentLoginListener;
import com.att.myWireless.R;
import com.att.myWireless.controls.MyEditText;
import com.att.myWireless.core.AnalyticsTracker;
import com.att.myWireless.core.ServiceLocator;
import com.att.myWireless.data.AppPreferences;
import com.att.myWireless.helpers.FingerprintAuthHandler;
import com.att.myWireless.location.LocationProvider;
import com.att.myWireless.model.AccountSwitchListener;
import com.att.myWireless.model.ConsolidatedAlertsData;
import com.att.myWireless.model.UserSession;
import com.att.myWireless.services.AlertsCallback;
import com.att.myWireless.services.BroadcastListener;
import com.att.myWireless.services.CboResultListener;
import com.att.myWireless.services.DownloadListener;
import com.att.myWireless.services.IRUDiscountResultReceiver;
import com.att.myWireless.services.NotificationListener;
import com.att.myWireless.services.OrderTrackerListener;
import com.att.myWireless.services.ServiceCallback;
import com.att.myWireless.services.ServiceResultListener;
import com.att.myWireless.services.ServiceStatusListener;
import com.att.myWireless.services.TatsTokenListener;
import com.att.myWireless.services.TermsAndConditionsListener;
import com.att.myWireless.services.TimeZoneListener;
import com.att.myWireless.services.pdf.PDFDownloadListener;
import com.att.myWireless.services.pdf.PdfStatus;
import com.att.myWireless.services.pdf.PdfViewListener;
import com.facebook.react.ReactInstanceManager;
import com.facebook.react.modules.core.DefaultHardwareBackBtnHandler;
import com.google.android.exoplayer2.ag;
import java.util.HashMap;
import java.util.Map;

public class LoginActivity extends BaseActivity implements View.OnClickListener, AuthCallback, SilentLoginListener, MyEditText.OnEndEditListener,
        AccountSwitchListener, AlertsCallback, ServiceCallback, CboResultListener,
        ServiceResultListener, ServiceStatusListener, BroadcastListener, DownloadListener, NotificationListener, OrderTrackerListener,
        TatsTokenListener, TermsAndConditionsListener, PDFDownloadListener, PdfViewListener, TimeZoneListener, DefaultHardwareBackBtnHandler {
    public static String storeUpgradeAction = "GoToStoreUpgrade";
    public static String shopAndGoAction = "GoToShopAndGo";
    public static boolean activityFinishing = false;
    public static Dialog loadingDialog2 = null;
    public static boolean alertsMenuVisible = false;
    public static boolean alertDismissed = false;
    public static boolean alertModalShown = false;
    public static boolean alertsRunning = false;
    public static boolean alertsLoaded = false;
    public static boolean cboDataPending = false;
    public static boolean loginInProgress = false;
    public static boolean accountLinked = false;
    public static boolean touchIdEnabled = false;
    public static boolean bannerShown = false;
    private static boolean cboDataLoaded = false;
    private static boolean fingerprintDone = false;
    private static boolean guestSignInPending = false;
    private static boolean alertsPendingRefresh = false;
    private static boolean alertsPending = false;
    private static boolean navBarHidden = false;
    public static boolean storeUpgradePending;
    public static boolean shopAndGoPending;
    public LocationProvider sessionManager;
    public PdfStatus pdfViewer;
    public ThinNativeWebAppInterface webAppInterface;
    public static IRUDiscountResultReceiver discountResultReceiver = null;
    public static int alertCount;
    private AppPreferences accountData = null;
    private MenuItem optionsMenuItem;
    private MenuItem refreshMenuItem;
    private Dialog primaryDialog;
    private ReactInstanceManager reactInstanceManager;
    private ConsolidatedAlertsData alertsData;
    final Handler handler = new Handler();
    private boolean cartVisible = false;
    private boolean isAutoLoginDisabled = false;
    private Handler delayHandler = new Handler();
    private ag exoPlayer = null;

    final Runnable refreshRunnable = new Runnable() {
                @Override
                public void run() {
                    dismissLoginOverlay();
                }
    };

    private class NumberClickInterface {
        private Handler handler = new Handler();

        NumberClickInterface() {}

        @JavascriptInterface
        public void clickOnAndroid(String value) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    try {
                        String message = "10 digit number:" + value;
                        LoginActivity.this.showMessage(message);
                    } catch (Exception e) {} catch (Throwable t) {
                        throw t;
                    }
                }
            });
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        hideKeyboard();

        switch (item.getItemId()) {
            case R.id.search_menu_item:
                setupSearchActionBar();
                return true;
            case R.id.alerts_menu_item:
                if (alertsData != null) {
                    closeSearch(false);
                    hideAlertPreview();
                    Map<String, String> optionsDataMap = new HashMap<>();

                    if (!TextUtils.isEmpty(alertsData.getAlertDetails())) {
                        optionsDataMap.put("nbrAlerts",alertsData.getAlertCount()+"");
                        optionsDataMap.put("gLBNAlertDetail",alertsData.getAlertDetails());
                    }

                    AnalyticsTracker.trackEvent("myATT GLBN Alerts Display Modal Pg", "/virtual/alerts", "nativeAlerts", "Notifications", "Body_Alerts", "myATT_GLBN_Alerts_Clicked", null, null, optionsDataMap);
                    showAlertModal();
                }

                return true;
            case 6:
                hideAlertPreview();
                setToolbarHidden(false);
                dismissLoginOverlay();
                return true;
            case R.id.shopping_cart_item:
                hideAlertPreview();
                dispatchBackStackTransactions();
                closeSearch(false);
                openUrl(UserSession.getInstance().getConfig().getCartUrl(), false, null, false, false, null, false);
                return true;
            case R.id.switch_account_menu_item:
                showAccountSwitcherDialog();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    private void showAccountSwitcherDialog() {
        final String backUrl = getStepUrl(currentStep());
        String category = getStepCategory(currentStep());

        final Map<String, String> eventNativeLinkingData = new HashMap<>();
        eventNativeLinkingData.put("linkDestinationUrl", "native://virtual/nativeloginswitcherconfirmation/modal");

        final Map<String, String> loginSwitcherNativeLinkingData = new HashMap<>();
        loginSwitcherNativeLinkingData.put("page.pageinfo.flowcode", "DSS");
        loginSwitcherNativeLinkingData.put("user.adid", accountData.getAdid());

        AnalyticsTracker.trackEvent(category, backUrl, "GLBN", "LoginSwitcherIcon", eventNativeLinkingData);
        AnalyticsTracker.trackPage("native://virtual/nativeloginswitcherconfirmation/modal", "", "myATT Native Login Switcher Confirmation Modal Pg", loginSwitcherNativeLinkingData);

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        String title = getString(R.string.account_switcher_dialog_title);
        if (title != null) {
            builder.setTitle(title);
        }
        builder.setMessage(getString(R.string.info_msg_account_switcher));

        builder.setPositiveButton(getString(R.string.account_switcher_positive_button), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                returnToServicesTab();
                Map<String, String> positiveLinkingData = new HashMap<>();
                positiveLinkingData.put("linkDestinationUrl", "native:/virtual/login");
                AnalyticsTracker.trackEvent("myATT Native Login Switcher Confirmation Modal Pg", "native://virtual/nativeloginswitcherconfirmation/modal", "Body_Message", getString(R.string.account_switcher_positive_button), positiveLinkingData);
            }
        });
        builder.setNegativeButton(getString(R.string.account_switcher_negative_button), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                Map<String, String> negativeLinkingData = new HashMap<>();
                negativeLinkingData.put("linkDestinationUrl", backUrl);
                AnalyticsTracker.trackEvent("myATT Native Login Switcher Confirmation Modal Pg", "native://virtual/nativeloginswitcherconfirmation/modal", "Body_Message", getString(R.string.account_switcher_negative_button), negativeLinkingData);
            }
        });

        builder.show();
    }

    private void returnToServicesTab() {
        closeSearch(false);
        dismissProgressDialog();
        setGuestModeVisible(true);
        dispatchBackStackTransactions();
        hideAlertPreview();
        dismissLoginOverlay();
        bottomNav.setSelectedItemId(R.id.services_item);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        activityFinishing = false;
        String deepActionUrl = getDeepLinkUrl(intent);
        String deepActionParams = getDeepLinkParams(intent);
        String deepActionType = getDeepLinkType(intent);
        String deepActionEventId = getDeepLinkEventId(intent);
        boolean isPushClick = isPushInvocation(intent);
        boolean isPushButtonClick = isPushButtonClick(intent);

        if (isPushClick) {
            Intent currentIntent = getIntent();
            currentIntent.putExtra("push_notification_invocation", isPushClick);
            currentIntent.putExtra("push_notification_button_click", isPushButtonClick);
            Map<String, String> eventData = new HashMap<>();
            eventData.put("eventID", deepActionEventId);

            if (isPushButtonClick) {
                AnalyticsTracker.trackEvent("", deepActionUrl, "", "", "", "Mbl-myATT_PushNotifyLinkTap_Sub", null, null, eventData);
            } else {
                AnalyticsTracker.trackEvent("", deepActionUrl, "", "", "", "Mbl-myATT_PushNotifyTap_Sub", null, null, eventData);
            }
        }

        if (!TextUtils.isEmpty(deepActionUrl)) {
            if (bottomNav.getSelectedItemId() != R.id.services_item) {
                bottomNav.setSelectedItemId(R.id.services_item);
            }

            Intent currentIntent = getIntent();
            currentIntent.putExtra("deepLinkURL", deepActionUrl);
            currentIntent.putExtra("deepLinkParams", deepActionParams);
            currentIntent.putExtra("deepLinkType", deepActionType);
            currentIntent.putExtra("deepLinkEventID", deepActionEventId);
            currentIntent.putExtra("push_notification_invocation", isPushClick);
            currentIntent.putExtra("push_notification_button_click", isPushButtonClick);

            // special case for "native://overview"
            if (deepActionUrl.equalsIgnoreCase("native://overview") && ServiceLocator.getInstance().isReady() && !TextUtils.isEmpty(passwordPrefs.getSessionToken())) {
                touchIdEnabled = true;
                loadAccountPage(false, false);
            } else if (!deepActionUrl.contains("native://")) {

                deepLinkPending = true;
                deepLinkHandled = true;

                if (!TextUtils.isEmpty(deepActionType) && deepActionType.equalsIgnoreCase("EXTERNAL")) {
                    openExternalUrl(deepActionUrl);
                    finishDeepLink();
                } else if (deepActionUrl.equalsIgnoreCase(shopAndGoAction)) {
                    shopAndGoPending = true;

                    if (hasPendingShopAndGo()) {
                        sessionManager = LocationProvider.getInstance();
                        if (sessionManager != null) {
                            sessionManager.refresh();
                            openStoreNow();
                        }
                    }
                } else if (ServiceLocator.getInstance().isReady()) {
                    if (deepActionUrl.equalsIgnoreCase(storeUpgradeAction)) {
                        storeUpgradePending = true;
                        syncLoginState();
                    } else if (navReady) {
                        if (!TextUtils.isEmpty(deepActionType)) {
                            if (!deepActionType.equalsIgnoreCase("FULL")) {
                                if (deepActionType.equalsIgnoreCase("RELATIVE")) {
                                    deepActionUrl = UserSession.getInstance().getConfig().getRelativeBaseUrl() + deepActionUrl;
                                } else {
                                    deepActionUrl = UserSession.getInstance().getConfig().getBaseUrl() + deepActionUrl;
                                }
                            }
                        } else {
                            deepActionUrl = UserSession.getInstance().getConfig().getBaseUrl() + deepActionUrl;
                        }

                        if (!TextUtils.isEmpty(deepActionParams)) {
                            deepActionUrl += "?" + deepActionParams;
                        }

                        loadDeepLinkUrl(deepActionUrl);
                        deepLinkPending = false;
                        finishDeepLink();
                        dispatchBackStackTransactions();
                        closeSearch(false);
                        setNavVisible(true);
                    } else {
                        submitLogin();
                        finishDeepLink();
                        dispatchBackStackTransactions();
                        closeSearch(false);
                    }
                }
            }
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onPause() {
        super.onPause();

        if (reactInstanceManager != null) {
            reactInstanceManager.onHostPause();
        }

        if (accountData == null) {
            accountData = new AppPreferences(this);
        }

        if (accountData != null) {
            if (accountData.isFingerprintEnabled() && accountData.getLoginState().equalsIgnoreCase("authenticated")) {
                lastPauseTime = System.currentTimeMillis();
            }
        }

        if (exoPlayer != null)
            exoPlayer.a(false);
    }

    @Override
    protected void onResume() {
        super.onResume();
        activityFinishing = false;

        if (accountData == null) {
            accountData = new AppPreferences(this);
        }

        if (reactInstanceManager != null) {
            reactInstanceManager.onHostResume(this, this);
        }

        invalidateOptionsMenu();
        refreshLoginPage();

        if (!fingerprintReauthRunning && !fingerprintAuthRunning) {
            long elapsed = System.currentTimeMillis() - lastPauseTime;

            // ask for the fingerprint again after more than 12 minutes in the background
            boolean fingerprintEnabled = accountData.isFingerprintEnabled();
            if (fingerprintEnabled && lastPauseTime > 0 && !cboDataLoaded && elapsed > 720000L) {
                startFingerprintReauth();
            } else {
                resumePendingAction();
            }
        }

        if (!ServiceLocator.getInstance().isReady()) {
            closeSearch(false);
        }
    }

    @Override
    public void invokeDefaultOnBackPressed() {
        super.onBackPressed();
    }

    private void resumePendingAction() {
        if (shopAndGoPending) {
            dispatchBackStackTransactions();
        } else if (!loginBlocked) {
            if (fingerprintDone) {
                if (!sessionValid) {
                    touchIdEnabled = true;
                    loadAccountPage(false, false);
                } else {
                    fingerprintDone = false;
                }
            } else if (loginInProgress) {
                accountLinked = true;
                showShopLander(false);
            } else if (alertsPendingRefresh) {
                refreshFragments();
            } else if (guestSignInPending) {
                startGuestSignIn();
            } else if (navBarHidden) {
                showAlertModal();
            }   else if (alertsPending) {
                clearAlerts();
            } else {
                selectSavedAccount();
            }
        }

        cboDataLoaded = false;
    }

    private void showSavePasswordDialog() {
        AnalyticsTracker.trackPage("/virtual/savepassword", "nativeLogin", "Mbl-myATT Login Save Password Pg", null);
        primaryDialog = new Dialog(this, R.style.CustomDialog);
        primaryDialog.setContentView(R.layout.save_password_dialog);
        final Switch newLoginSwitch = findSwitch(R.id.savePasswordSwitchNewLogin);
        final Switch enterPasswordSwitch = findSwitch(R.id.savePasswordSwitchEnterPassword);

        primaryDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                newLoginSwitch.setChecked(false);
                enterPasswordSwitch.setChecked(false);
                AnalyticsTracker.trackEvent("Mbl-myATT Login Save Password Pg", "/virtual/savepassword", "nativeLogin",
                        "Don’t Save", "Body", "Mbl-myATT_Login_Password_Save_No_SUB", "-1", getPasswordSavedFlag(), null);
                primaryDialog.dismiss();
                focusSavePasswordSwitch();
            }
        });
        ImageView cancelSavePassword = (ImageView) primaryDialog.findViewById(R.id.save_password_back);

        cancelSavePassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                newLoginSwitch.setChecked(false);
                enterPasswordSwitch.setChecked(false);
                AnalyticsTracker.trackEvent("Mbl-myATT Login Save Password Pg", "/virtual/savepassword", "nativeLogin", "Back", "Body", "Mbl-myATT_Login_Password_Save_No_SUB", "-1", getPasswordSavedFlag(), null);
                primaryDialog.dismiss();
                focusSavePasswordSwitch();
            }
        });

        Button no = (Button) primaryDialog.findViewById(R.id.savePasswordNo);
        TextView title = (TextView) primaryDialog.findViewById(R.id.save_password_title);
        title.setText(R.string.save_account_title);
        String message = getResources().getString(R.string.save_account_message_1);
        SpannableString content1 = new SpannableString(message);
        TextView content = (TextView) primaryDialog.findViewById(R.id.savePassContent1);
        content.setText(content1);

        no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                newLoginSwitch.setChecked(false);
                enterPasswordSwitch.setChecked(false);
                AnalyticsTracker.trackEvent("Mbl-myATT Login Save Password Pg", "/virtual/savepassword", "nativeLogin",
                        "Don’t Save", "Body", "Mbl-myATT_Login_Password_Save_No_SUB", "-1", getPasswordSavedFlag(), null);
                focusSavePasswordSwitch();
                passwordPrefs.setSavePassword(false);
                primaryDialog.dismiss();
            }
        });

        Button yes = (Button) primaryDialog.findViewById(R.id.savePasswordYes);
        yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                AnalyticsTracker.trackEvent("Mbl-myATT Login Save Password Pg", "/virtual/savepassword", "nativeLogin",
                        "Save", "Body", "Mbl-myATT_Login_Password_Save_Yes_SUB", "0", getPasswordSavedFlag(), null);
                focusSavePasswordSwitch();
                passwordPrefs.setSavePassword(true);
                isAutoLoginDisabled = false;
                primaryDialog.dismiss();

                setSavePasswordEnterChecked(true);
                setSavePasswordNewLoginChecked(true);
            }
        });

        hideKeyboard();
        primaryDialog.show();
    }

    private void focusSavePasswordSwitch() {
        if (accessibilityEnabled) {
            if (currentStep() == 1) {
                final Switch switchView = findSwitch(R.id.savePasswordSwitchNewLogin);
                switchView.setFocusable(true);
                findSwitch(R.id.savePasswordSwitchNewLogin).requestFocus();
                delayHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        switchView.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
                        switchView.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED);
                    }
                }, 1000);
            } else if (currentStep() == 5) {
                final Switch switchView = findSwitch(R.id.savePasswordSwitchEnterPassword);
                switchView.setFocusable(true);
                switchView.requestFocus();
                delayHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        switchView.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
                        switchView.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED);
                    }
                }, 1000);
            }
        }
    }

    private void startFingerprintLogin() {
        try {
            String fingerprintStatus = getFingerprintStatus();
            if (fingerprintStatus.equalsIgnoreCase("FINGERPRINT_OS_STATUS_AVAILABLE")) {
                FingerprintManager fingerprintManager = (FingerprintManager) getApplicationContext().getSystemService(Context.FINGERPRINT_SERVICE);
                initFingerprint();

                if (isFingerprintAvailable()) {
                    cryptoObject = new FingerprintManager.CryptoObject(cipher);
                    FingerprintAuthHandler authHandler = new FingerprintAuthHandler();
                    authHandler.startListening(fingerprintManager, cryptoObject, this, false);
                    fingerprintAuthRunning = true;
                    showFingerprintAuthDialog(authHandler);
                } else {
                    accountData.setFingerprintEnabled(false);
                }
            } else {
                accountData.setFingerprintEnabled(false);
            }
        } catch (Exception ex) {
            accountData.setFingerprintEnabled(false);
        }
    }

    private void startFingerprintReauth() {
        try {
            String fingerprintStatus = getFingerprintStatus();
            if (fingerprintStatus.equalsIgnoreCase("FINGERPRINT_OS_STATUS_AVAILABLE")) {
                FingerprintManager fingerprintManager = (FingerprintManager) getApplicationContext().getSystemService(Context.FINGERPRINT_SERVICE);
                initFingerprint();

                if (isFingerprintAvailable()) {
                    cryptoObject = new FingerprintManager.CryptoObject(cipher);
                    FingerprintAuthHandler authHandler = new FingerprintAuthHandler();
                    authHandler.startListening(fingerprintManager, cryptoObject, this, true);
                    fingerprintReauthRunning = true;
                    showFingerprintAuthDialog(authHandler);
                } else {
                    accountData.setFingerprintEnabled(false);
                    resumePendingAction();
                }
            } else {
                accountData.setFingerprintEnabled(false);
                resumePendingAction();
            }
        } catch (Exception ex) {
            accountData.setFingerprintEnabled(false);
            resumePendingAction();
        }
    }

    private void startFingerprintFallback() {
        try {
            String fingerprintStatus = getFingerprintStatus();
            if (fingerprintStatus.equalsIgnoreCase("FINGERPRINT_OS_STATUS_AVAILABLE")) {
                FingerprintManager fingerprintManager = (FingerprintManager) getApplicationContext().getSystemService(Context.FINGERPRINT_SERVICE);
                initFingerprint();

                if (isFingerprintAvailable()) {
                    cryptoObject = new FingerprintManager.CryptoObject(cipher);
                    FingerprintAuthHandler authHandler = new FingerprintAuthHandler();
                    authHandler.startListening(fingerprintManager, cryptoObject, this, false);
                    fingerprintAuthRunning = true;
                    showFingerprintAuthDialog(authHandler);
                } else {
                    accountData.setFingerprintEnabled(false);
                    setEnableFingerprintNewLoginChecked(false);
                    setEnableFingerprintEnterChecked(false);
                }
            } else {
                accountData.setFingerprintEnabled(false);
                setEnableFingerprintNewLoginChecked(false);
                setEnableFingerprintEnterChecked(false);
            }
        } catch (Exception ex) {
            accountData.setFingerprintEnabled(false);
            setEnableFingerprintNewLoginChecked(false);
            setEnableFingerprintEnterChecked(false);
        }
    }

    private void showFingerprintAuthDialog(final FingerprintAuthHandler authHandler) {
        AnalyticsTracker.trackPage("/virtual/touchidauthenticate", "", "Mbl-myATT TouchID Authenticate Modal Pg", null);
        dismissLoadingDialog();
        fingerprintDialog = createFingerprintDialog();

        Button cancelButton = (Button) fingerprintDialog.findViewById(R.id.fingerprint_cancel_button);
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                BaseActivity.fingerprintAuthRunning = false;
                BaseActivity.fingerprintReauthRunning = false;
                fingerprintPending = false;

                if (accountData == null) {
                    accountData = new AppPreferences(LoginActivity.this);
                }

                accountData.setLoginState("guest");

                if (ServiceLocator.getInstance().isReady()) {
                    dispatchBackStackTransactions();
                    closeSearch(false);
                    hideAlertPreview();
                    dismissProgressDialog();
                    setGuestModeVisible(true);
                    dismissLoginOverlay();
                }

                authHandler.stopListening();
                dismissLoadingDialog();
                populateGlobalNav();
                setEnableFingerprintNewLoginChecked(false);
                setEnableFingerprintEnterChecked(false);
            }
        });

        fingerprintDialog.show();
    }
}
