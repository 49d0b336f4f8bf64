package com.att.myWireless.activities;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import com.att.myWireless.MyATT;
import com.att.myWireless.controls.MyEditText;
import com.att.myWireless.utils.MenuUtils;
import com.att.myWireless.helpers.NotificationHelper;
import com.att.myWireless.model.ConsolidatedAlertsData;
import com.att.myWireless.model.MyWebChromeClient;
import com.att.myWireless.services.AlertsResultReceiver;
import com.att.myWireless.services.CboResultReceiver;
import com.att.myWireless.services.DismissAlertsResultReceiver;
import com.att.myWireless.services.DismissAllAlertsResultReceiver;
import com.att.myWireless.services.GlobalNavResultReceiver;
import com.att.myWireless.services.IRUDiscountResultReceiver;
import com.att.myWireless.services.TermsAndConditionsResultReceiver;
import com.att.myWireless.services.IRUDiscountReceiverListener;
import com.att.myWireless.services.TermsAndConditionsReceiverListener;
import com.att.myWireless.services.AccountsReceiverListener;
import com.att.myWireless.services.ProfileReceiverListener;
import com.att.myWireless.services.BillingReceiverListener;
import com.att.myWireless.services.UsageReceiverListener;
import com.att.myWireless.services.pdf.PDFDownloadResultReceiver;
import com.att.myWireless.services.DeviceReceiverListener;
import com.facebook.react.ReactInstanceManager;
import com.facebook.react.modules.core.DefaultHardwareBackBtnHandler;
import com.google.android.exoplayer2.ag;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Stack;

public class LoginActivity extends BaseActivity implements View.OnClickListener,
        com.att.astb.lib.comm.auth.callback.AuthResultListener,
        com.att.astb.lib.login.silentlogin.SilentLoginListener, MyEditText.EditTextListener,
        com.att.myWireless.model.ChromeClientListener, com.att.myWireless.services.AlertsReceiverListener,
        com.att.myWireless.services.CboReceiverListener, com.att.myWireless.services.DismissAlertsReceiverListener,
        com.att.myWireless.services.DismissAllAlertsReceiverListener,
        com.att.myWireless.services.GlobalNavReceiverListener, IRUDiscountReceiverListener,
        TermsAndConditionsReceiverListener, AccountsReceiverListener, ProfileReceiverListener,
        BillingReceiverListener, UsageReceiverListener, com.att.myWireless.services.pdf.PdfDownloadListener,
        com.att.myWireless.services.pdf.PdfStatusListener, DeviceReceiverListener, DefaultHardwareBackBtnHandler {

    private class JsBridge {
        private Handler handler;

        JsBridge() {
            this.handler = new Handler();
        }

        @JavascriptInterface
        public void clickOnAndroid(final String number) {
            this.handler.post(new Runnable() {
                public void run() {
                    try {
                        LoginActivity.this.log("10 digit number:" + number);
                    } catch (Exception e) {
                    } catch (Throwable th) {
                        throw th;
                    }
                }
            });
        }
    }

    public static DismissAllAlertsResultReceiver dismissAllAlertsReceiver;
    public static boolean accountsLoaded;
    public static int badgeCount;
    public static int lastBadgeCount;
    public static String last_error = "";
    public static String lastErrorCode = "";
    public static boolean goto_shopandgo;
    public static boolean goto_storeupgrade;
    public static String action_storeupgrade = "GoToStoreUpgrade";
    public static String action_shopandgo = "GoToShopAndGo";
    public static boolean isForeground;
    public static Dialog activeDialog;
    public static Dialog secondaryDialog;
    public static boolean alertsVisible;
    public static int unreadAlertCount;
    public static boolean foundLogin;
    private static boolean receiversRegistered;
    private static String timeZoneStr = "";
    private static String lastAlertId = "";
    private static CboResultReceiver cboReceiver;
    private static AlertsResultReceiver alertsReceiver;
    public static boolean didContinueToThinPlus;
    public static boolean isSessionExpired;
    public static boolean isLogoutRequested;
    public static IRUDiscountResultReceiver iruDiscountReceiver;
    public static boolean isDiscountEligible;
    public static TermsAndConditionsResultReceiver discountPopupReceiver;
    public static String featureState = "off";
    public static boolean isRefreshPending;
    public static boolean openAlertsOnLoad;
    public static boolean openBillOnLoad;
    public static boolean openUsageOnLoad;
    public static boolean openPaymentOnLoad;
    public static boolean openProfileOnLoad;
    public static boolean openUpgradeOnLoad;
    public static boolean openSupportOnLoad;
    public static boolean openOverviewOnLoad;
    public static boolean openDevicesOnLoad;
    public static boolean openAddonsOnLoad;
    public static boolean openPlansOnLoad;
    private static boolean mergeNetworkCheckPending;
    private static boolean isTermsShown;
    private static boolean isGlobalNavLoaded;
    private static boolean isCboLoaded;
    private static boolean isCboLoading;
    private static int alertsBadgeCount;
    private static int notificationsBadgeCount;
    private static int totalBadgeCount;
    private static boolean isDiscountShown;
    private static boolean isAlertsLoading;
    private static boolean isAlertsLoaded;
    public static boolean isDismissingAlerts;
    public static DismissAlertsResultReceiver dismissAlertsReceiver;
    private static Map<String, String> pageParams = new HashMap<>();
    public com.att.myWireless.location.LocationHelper locationHelper;
    private Stack<Integer> navigationStack;
    private com.att.myWireless.fragments.ReceiverFragment receiverFragment;
    private MenuItem alertsMenuItem;
    private MenuItem searchMenuItem;
    private MenuItem cartMenuItem;
    private MenuItem switchAccountMenuItem;
    private com.att.myWireless.helpers.FingerprintHelper fingerPrintHelper;
    private Dialog alertDialog;
    private Dialog errorDialog;
    private boolean isActivityResumed;
    private boolean isFirstLaunch;
    private View fullscreenView;
    private FrameLayout fullscreenContainer;
    public com.att.myWireless.services.pdf.PdfRequestHandler pdfRequest;
    public PDFDownloadResultReceiver pdfDownloadReceiver;
    GlobalNavResultReceiver globalNavReceiver;
    public ThinNativeWebAppInterface thinNativeInterface;
    private ReactInstanceManager reactInstanceManager;
    private boolean accountSelected;
    private boolean accountsChanged;
    private ConsolidatedAlertsData consolidatedAlerts;
    private LinearLayout savedAccountsLayout;
    private Handler timeoutHandler;
    private Handler refreshHandler;
    private TextWatcher wirelessNumberWatcher;
    private TextWatcher passwordWatcher;
    private volatile String currentUrl = "";
    private com.att.myWireless.data.AccountStore accountStore = null;
    private com.att.myWireless.adapters.AccountAdapter<com.att.myWireless.data.Account> accountAdapter = null;
    private ProgressDialog progressDialog = null;
    final Handler handler = new Handler();
    private boolean cartVisible = false;
    private String pendingUrl = null;
    private boolean isLoggingOut = false;
    private com.att.myWireless.services.pdf.PdfRequestHandler pendingPdfRequest = null;
    private com.att.myWireless.data.Account accountToDelete = null;
    public boolean isLoginComplete = false;
    private String lastLoadedUrl = "";
    private String lastPageTitle = "";
    private Handler alertsHandler = new Handler();
    private Handler sessionHandler = new Handler();
    private boolean alertsRequested = false;
    private int pendingNavItemId = -1;
    private int retryCount = 0;
    private int refreshCount = 0;
    private boolean isReactReady = false;
    private ag exoPlayer = null;
    com.att.myWireless.adapters.AccountAdapter.OnAccountClickListener accountClickListener =
            new com.att.myWireless.adapters.AccountAdapter.OnAccountClickListener() {
        @Override
        public void onAccountSelected(int position) {
            BaseActivity.currentAccount = LoginActivity.this.accountAdapter.getItem(position);
            LoginActivity.this.findEditText(com.att.myWireless.R.id.wirelessNumField).setText("");
            LoginActivity.this.submitWirelessNumber();
            if (!LoginActivity.this.hasSavedLogin() && !BaseActivity.loggedIn && BaseActivity.currentAccount != null
                    && LoginActivity.this.accountStore.isCboEnabled()
                    && !TextUtils.isEmpty(BaseActivity.currentAccount.getCboJson())
                    && BaseActivity.currentAccount.getCboJson().contains("CBO_Data")
                    && !BaseActivity.currentAccount.isCboExpired()
                    && !BaseActivity.currentAccount.getCboJson().equalsIgnoreCase("dummyCboJSON")) {
                LoginActivity.this.accountStore.setLastAccountNumber(BaseActivity.currentAccount.getCtn());
                if (LoginActivity.this.bottomNavigation != null
                        && LoginActivity.this.bottomNavigation.getSelectedItemId() == com.att.myWireless.R.id.more_item) {
                    LoginActivity.this.selectNavItem((MenuItem) null, false);
                } else {
                    LoginActivity.this.shouldShowBillPrompt(false, false);
                }
            }
            LoginActivity.this.accountSelected = true;
        }

        @Override
        public void onAccountDeleteRequested(int position) {
            com.att.myWireless.data.Account account = LoginActivity.this.accountAdapter.getItem(position);
            Iterator<com.att.myWireless.data.Account> it = LoginActivity.this.accountStore.getAccounts().iterator();
            while (it.hasNext()) {
                com.att.myWireless.data.Account tempAccount = it.next();
                if (tempAccount.equals(account)) {
                    LoginActivity.this.accountToDelete = tempAccount;
                }
            }
            if (LoginActivity.this.accountToDelete != null) {
                ResultReceiver receiver = LoginActivity.this.receiverFragment.getReceiver();
                Bundle b = new Bundle();
                b.putString("alertDescription",
                        LoginActivity.this.getString(com.att.myWireless.R.string.delete_saved_account_description));
                b.putString("alertTitle",
                        LoginActivity.this.getString(com.att.myWireless.R.string.delete_saved_account_title));
                b.putString("alertPageDoneLabel",
                        LoginActivity.this.getString(com.att.myWireless.R.string.button_yes));
                b.putString("alertButton1Title",
                        LoginActivity.this.getString(com.att.myWireless.R.string.button_no));
                if (receiver != null) {
                    receiver.send(5, b);
                }
            }
        }
    };
    final Runnable refreshAlertsRunnable = new Runnable() {
        @Override
        public void run() {
            LoginActivity.this.refreshAlerts();
        }
    };
    final Runnable hideProgressRunnable = new Runnable() {
        @Override
        public void run() {
            LoginActivity.this.hideProgressBar();
        }
    };
    // Strips every character that is not allowed in a user ID
    private InputFilter userIdInputFilter = new InputFilter() {
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            String value = source.toString();
            if (!TextUtils.isEmpty(value) && !value.matches("[a-zA-Z0-9_.@+-]*")) {
                return value.replaceAll("[^a-zA-Z0-9_.@+-]*", "");
            }
            return null;
        }
    };

    @Override
    public void onResult(Object result) {
        handleResult((String) result);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        try {
            if (activeDialog != null) {
                if (activeDialog.isShowing()) {
                    activeDialog.dismiss();
                }
                activeDialog = null;
            }
            isAlertsLoading = false;
            isAlertsLoaded = false;
            isCboLoading = false;
            isCboLoaded = false;
            isGlobalNavLoaded = false;
            isOverviewLoaded = false;
            isLoginPageLoaded = false;
            isSessionActive = false;
            isBillPromptShown = false;
            isPaymentFlow = false;
            isUpgradeFlow = false;
            isShopFlow = false;
            loginInProgress = false;
            isAccountSwitching = false;
            fingerprintRequired = false;
            loadedAfterAuthPromptAnswered = false;
            deepLinkURL = null;
            deepLinkPushTracking = null;
            isDeepLinkTapEvent = false;
            isPreLoginLinkOpened = false;
            isWebViewPaused = false;
            isThinPlusLoaded = false;
            preLoginWebViewReused = false;
            isRefreshPending = false;
            com.att.myWireless.common.SessionState.getInstance().reset();
            setContentView(com.att.myWireless.R.layout.activity_login);
            navigationStack = new Stack<>();
            initTextWatchers();
            initHandlers();
            receiverFragment = new com.att.myWireless.fragments.ReceiverFragment();
            getSupportFragmentManager().a().a(receiverFragment, "BaseReceiver").c();
            serviceBridge = new com.att.myWireless.services.api.ServiceBridge(getApplicationContext(), this);
            initServices(this);
            loadSavedAccounts();
            currentAccount = getDefaultAccount();
            setupToolbar();
            registerReceivers();
            NativeEventReceiver nativeEventReceiver = new NativeEventReceiver();
            LocalBroadcastManager.getInstance(this).registerReceiver(nativeEventReceiver, new IntentFilter("NativeEvent"));
            if (com.att.myWireless.utils.PermissionUtils.hasPermission("android.permission.ACCESS_FINE_LOCATION")) {
                this.locationHelper = com.att.myWireless.location.LocationHelper.getInstance();
                if (this.locationHelper != null && com.att.myWireless.location.LocationHelper.getLastLocation() == null) {
                    this.locationHelper.startLocationUpdates();
                }
            }
            new NotificationHelper(getApplicationContext()).createNotificationChannel();
            bottomNavigation = (BottomNavigationView) findViewById(com.att.myWireless.R.id.bottom_navigation_login);
            LoginActivity activity = this;
            bottomNavigation.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
                @Override
                public boolean onNavigationItemSelected(MenuItem item) {
                    LoginActivity.this.selectNavItem(item, true);
                    if (item.getItemId() == com.att.myWireless.R.id.services_item
                            && LoginActivity.this.checkServiceAccess((Activity) activity, null, true)) {
                        com.att.myWireless.model.analytics.ServicesPageTracker.track((Activity) activity,
                                LoginActivity.this.accountStore);
                    }
                    return true;
                }
            });
            bottomNavigation.setSelectedItemId(com.att.myWireless.R.id.services_item);
            setToolbarVisible(false);
            fullscreenContainer = (FrameLayout) findViewById(com.att.myWireless.R.id.fullscreen_custom_content);
            initProgressViews();
            initLoginWebView();
            if (accountStore == null) {
                accountStore = new com.att.myWireless.data.AccountStore(this);
            }
            boolean hasFingerprintBeenPrompted = getIntent().getBooleanExtra("hasFingerprintBeenPrompted", false);
            boolean isMergeNetworkCheckPassed = getIntent().getBooleanExtra("isMergeNetworkCheckPassed", false);
            if (!hasFingerprintBeenPrompted && accountStore.isFingerprintEnabled()) {
                showFingerprintPrompt();
            } else {
                handleDeepLink();
            }
            reactInstanceManager = ((MyATT) getApplication()).getReactNativeHost().getReactInstanceManager();
            if (isMergeNetworkCheckPassed && !accountStore.isMergeNetworkDismissed() && shouldCheckMergeNetwork()) {
                mergeNetworkCheckPending = true;
                if (!accountStore.isMergeNetworkPromptShown()) {
                    if (isOnMergedNetwork()) {
                        accountStore.setMergeNetworkPromptShown(true);
                    } else {
                        showMergeNetworkPrompt();
                    }
                }
            }
        } catch (Exception e) {
            com.att.myWireless.common.ErrorReporter.report(this, "onCreate", "Exception during login");
            e.printStackTrace();
        }
    }

    public void handleDeepLink() {
        String url = getDeepLinkUrl(getIntent());
        getDeepLinkTitle(getIntent());
        String linkType = getDeepLinkType(getIntent());
        String eventId = getPushEventId(getIntent());
        boolean isPushTap = isPushNotificationTap(getIntent());
        boolean isLinkTap = isPushLinkTap(getIntent());
        if (isPushTap) {
            HashMap<String, String> map = new HashMap<>();
            map.put("eventID", eventId);
            if (isLinkTap) {
                com.att.myWireless.common.AnalyticsTracker.trackEvent("", url, "", "", "",
                        "Mbl-myATT_PushNotifyLinkTap_Sub", null, null, map);
            } else {
                com.att.myWireless.common.AnalyticsTracker.trackEvent("", url, "", "", "",
                        "Mbl-myATT_PushNotifyTap_Sub", null, null, map);
            }
        }
        if (!TextUtils.isEmpty(url)) {
            if (bottomNavigation.getSelectedItemId() != com.att.myWireless.R.id.services_item) {
                bottomNavigation.setSelectedItemId(com.att.myWireless.R.id.services_item);
            }
            if (url.equalsIgnoreCase("native://overview") && com.att.myWireless.common.SessionState.getInstance().isLoggedIn()
                    && !TextUtils.isEmpty(currentAccount.getCboJson())) {
                openOverviewOnLoad = true;
                shouldShowBillPrompt(false, false);
            } else if (!url.contains("native://")) {
                isDeepLinkLaunch = true;
                skipLandingPage = true;
                if (!TextUtils.isEmpty(linkType) && linkType.equalsIgnoreCase("EXTERNAL")) {
                    loadExternalUrl(url);
                    showWebView();
                    showLoginBottomStickBar();
                } else if (url.equalsIgnoreCase(action_storeupgrade)) {
                    goto_storeupgrade = true;
                    showLoginBottomStickBar();
                } else if (url.equalsIgnoreCase(action_shopandgo)) {
                    goto_shopandgo = true;
                    if (isLocationEnabled()) {
                        locationHelper = com.att.myWireless.location.LocationHelper.getInstance();
                        if (locationHelper != null) {
                            locationHelper.startLocationUpdates();
                            openShopAndGo();
                        }
                    }
                }
            }
        } else {
            showLoginBottomStickBar();
        }
    }

    private void initLoginWebView() {
        FrameLayout layout = (FrameLayout) findViewById(com.att.myWireless.R.id.loginWebViewLayout);
        loginWebView = (WebView) findViewById(com.att.myWireless.R.id.loginWebView);
        webViewProgressBar = (ProgressBar) findViewById(com.att.myWireless.R.id.progressBarWebview);
        if (layout != null) {
            layout.removeView(loginWebView);
            loginWebView = new WebView(this);
            loginWebView.setId(com.att.myWireless.R.id.loginWebView);
            layout.addView(loginWebView);
        }
        applyWebSettings(loginWebView);
        loginWebView.setWebViewClient(new LoginWebViewClient());
        loginChromeClient = new MyWebChromeClient(this);
        loginChromeClient.init(this, loginWebView, fullscreenView, fullscreenContainer, this, loginWebView);
        loginWebView.setWebChromeClient(loginChromeClient);
        loginWebView.addJavascriptInterface(new LoginActivity.JsBridge(), "call");
        thinNativeInterface = new ThinNativeWebAppInterface();
        loginWebView.addJavascriptInterface(thinNativeInterface, "ThinNative");
        registerWebView(loginWebView);
        setAccountStore(accountStore);
        if (accountStore.isAutoLoginEnabled()) {
            autoLogin();
        }
    }

    private void initPreLoginWebView() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                FrameLayout layout = (FrameLayout) LoginActivity.this.findViewById(com.att.myWireless.R.id.loginWebViewLayout);
                if (layout != null) {
                    if (LoginActivity.this.preLoginLinksWebView == null) {
                        View view = LoginActivity.this.findViewById(com.att.myWireless.R.id.preLoginLinksWebView);
                        if (view != null) {
                            LoginActivity.this.preLoginLinksWebView = (WebView) view;
                        } else {
                            LoginActivity.this.preLoginLinksWebView = new WebView(LoginActivity.this.getApplicationContext());
                            LoginActivity.this.preLoginLinksWebView.setId(com.att.myWireless.R.id.preLoginLinksWebView);
                            layout.addView(LoginActivity.this.preLoginLinksWebView);
                        }
                        LoginActivity.applyWebSettings(LoginActivity.this.preLoginLinksWebView);
                        LoginActivity.this.preLoginLinksWebView.setWebViewClient(new PreLoginWebViewClient());
                        MyWebChromeClient chromeClient = new MyWebChromeClient(LoginActivity.this);
                        chromeClient.init(LoginActivity.this, LoginActivity.this.preLoginLinksWebView,
                                LoginActivity.this.fullscreenView, LoginActivity.this.fullscreenContainer,
                                LoginActivity.this.getApplicationContext(), LoginActivity.this.preLoginLinksWebView);
                        LoginActivity.this.preLoginLinksWebView.setWebChromeClient(chromeClient);
                        LoginActivity.this.preLoginLinksWebView.addJavascriptInterface(new LoginActivity.JsBridge(), "call");
                        if (LoginActivity.this.thinNativeInterface == null) {
                            LoginActivity.this.thinNativeInterface = new ThinNativeWebAppInterface();
                        }
                        LoginActivity.this.preLoginLinksWebView.addJavascriptInterface(LoginActivity.this.thinNativeInterface,
                                "ThinNative");
                        LoginActivity.this.registerWebView(LoginActivity.this.preLoginLinksWebView);
                    } else {
                        BaseActivity.preLoginWebViewReused = true;
                    }
                }
            }
        });
    }

    public static void applyWebSettings(WebView view) {
        view.setBackgroundColor(0);
        view.setScrollBarStyle(0);
        WebSettings settings = view.getSettings();
        settings.setSaveFormData(true);
        settings.setJavaScriptEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(false);
        settings.setAllowFileAccess(false);
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(true);
        settings.setDisplayZoomControls(false);
        settings.setLoadWithOverviewMode(true);
        settings.setUseWideViewPort(true);
        settings.setDomStorageEnabled(true);
        settings.setAppCacheEnabled(false);
        settings.setCacheMode(-1);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        if (searchMenuItem != null && com.att.myWireless.utils.SearchUtils.isSearchEnabled()) {
            searchMenuItem.collapseActionView();
        }
        if (!isLoginPageShowing()
                && (isWebPageShowing() || isOverviewShowing() || isAccountPageShowing() || isBillingPageShowing()
                        || isUsagePageShowing())
                && (com.att.myWireless.common.SessionState.getInstance().isLoggedIn()
                        || !isAccountPageShowing() && !isBillingPageShowing())) {
            getMenuInflater().inflate(com.att.myWireless.R.menu.webview, menu);
            cartMenuItem = menu.findItem(com.att.myWireless.R.id.shopping_cart_item);
            switchAccountMenuItem = menu.findItem(com.att.myWireless.R.id.switch_account_menu_item);
            alertsMenuItem = menu.findItem(com.att.myWireless.R.id.alerts_menu_item);
            searchMenuItem = menu.findItem(com.att.myWireless.R.id.search_menu_item);
            if (com.att.myWireless.utils.SearchUtils.isSearchEnabled()) {
                setupSearchView();
            }
            if (showCancelMenu) {
                searchMenuItem.setVisible(false);
                cartMenuItem.setVisible(false);
                alertsMenuItem.setVisible(false);
                searchMenuItem = null;
                switchAccountMenuItem.setVisible(false);
                MenuItem cancelItem = menu.add(0, 6, 4, "Cancel");
                cancelItem.setShowAsAction(2);
                cancelItem.setTitle(com.att.myWireless.R.string.button_cancel);
                MenuUtils.applyTypeface(cancelItem, com.att.myWireless.common.FontType.MEDIUM.getTypeface(this));
            } else {
                menu.removeItem(6);
                cartMenuItem.setVisible(cartVisible);
                alertsMenuItem.setVisible(alertsVisible);
                FrameLayout actionView = (FrameLayout) alertsMenuItem.getActionView();
                ImageButton button = (ImageButton) actionView.findViewById(com.att.myWireless.R.id.alerts_counter_menu_button);
                CardView alertCard = (CardView) actionView.findViewById(com.att.myWireless.R.id.alert_card);
                TextView alertCountView = (TextView) actionView.findViewById(com.att.myWireless.R.id.num_alerts);
                button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        LoginActivity.this.onOptionsItemSelected(LoginActivity.this.alertsMenuItem);
                    }
                });
                if (alertsVisible) {
                    alertCountView.setTextColor(getResources().getColor(com.att.myWireless.R.color.White));
                    if (consolidatedAlerts != null && unreadAlertCount > 0 && alertsBadgeCount >= 0
                            && notificationsBadgeCount >= 0) {
                        alertCard.setCardBackgroundColor(getResources().getColor(com.att.myWireless.R.color.Red));
                        alertCountView.setText(String.format(Locale.getDefault(), "%d", Integer.valueOf(totalBadgeCount)));
                        button.setContentDescription(totalBadgeCount
                                + getString(com.att.myWireless.R.string.alerts_notifications_title));
                        button.setEnabled(true);
                    } else if (consolidatedAlerts != null && unreadAlertCount == 0
                            && (alertsBadgeCount >= 0 || notificationsBadgeCount >= 0)) {
                        alertCard.setCardBackgroundColor(getResources().getColor(com.att.myWireless.R.color.BlueATT2));
                        alertCountView.setText(String.format(Locale.getDefault(), "%d", Integer.valueOf(totalBadgeCount)));
                        button.setContentDescription(totalBadgeCount
                                + getString(com.att.myWireless.R.string.alerts_notifications_title));
                        button.setEnabled(true);
                    }
                }
                if (switchAccountMenuItem != null && !com.att.myWireless.common.SessionState.getInstance().isLoggedIn()) {
                    switchAccountMenuItem.setVisible(false);
                }
            }
            return true;
        }
        searchMenuItem = null;
        switchAccountMenuItem = null;
        return false;
    }
}
