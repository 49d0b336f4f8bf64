package com.att.myWireless.activities;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.hardware.fingerprint.FingerprintManager;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintManager;
import android.provider.Settings;
import android.text.Editable;
import android.text.Html;
import android.text.InputFilter;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.util.Linkify;
import android.util.Base64;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityEvent;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.CookieManager;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Switch;
import android.widget.TextView;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import com.att.astb.lib.auth.token.model.TokenResponse;
import com.att.astb.lib.comm.auth.callback.AuthResultListener;
import com.att.astb.lib.comm.util.beans.ErrorInfo;
import com.att.astb.lib.login.silentlogin.AuthenticationInfo;
import com.att.myWireless.MyATT;
import com.att.myWireless.R;
import com.att.myWireless.adapters.AccountAdapter;
import com.att.myWireless.adapters.NavExpandableAdapter;
import com.att.myWireless.analytics.AnalyticsTracker;
import com.att.myWireless.util.FontWeight;
import com.att.myWireless.util.Logger;
import com.att.myWireless.controls.MyEditText;
import com.att.myWireless.core.ServiceLocator;
import com.att.myWireless.data.ActionDialogData;
import com.att.myWireless.common.DeviceInfo;
import com.att.myWireless.data.AppPreferences;
import com.att.myWireless.data.BillPromptSettings;
import com.att.myWireless.common.DialogAction;
import com.att.myWireless.data.StoreData;
import com.att.myWireless.data.TimeZoneLookupException;
import com.att.myWireless.common.NumberFormatUtils;
import com.att.myWireless.fragments.AlertsFragment;
import com.att.myWireless.fragments.CboFragment;
import com.att.myWireless.fragments.FeedFragment;
import com.att.myWireless.fragments.FragmentFactory;
import com.att.myWireless.fragments.GlobalNavFragment;
import com.att.myWireless.fragments.InfoBottomSheetFragment;
import com.att.myWireless.fragments.MoreFragment;
import com.att.myWireless.fragments.NativeOverviewFragment;
import com.att.myWireless.fragments.OrderTrackerFragment;
import com.att.myWireless.fragments.OverviewFragment;
import com.att.myWireless.fragments.PayBillFragment;
import com.att.myWireless.fragments.QuickViewFragment;
import com.att.myWireless.fragments.ShopLanderFragment;
import com.att.myWireless.fragments.SupportLanderFragment;
import com.att.myWireless.helpers.AccessibilityUtils;
import com.att.myWireless.helpers.CboJsonHelper;
import com.att.myWireless.helpers.FingerprintAuthHandler;
import com.att.myWireless.helpers.SearchHelper;
import com.att.myWireless.location.LocationProvider;
import com.att.myWireless.model.AccountModel;
import com.att.myWireless.model.WebViewModalType;
import com.att.myWireless.notifications.NotificationsManager;
import com.att.myWireless.model.AccountSwitchListener;
import com.att.myWireless.data.login.AccountType;
import com.att.myWireless.model.AlertsSectionalData;
import com.att.myWireless.model.AuthTxn;
import com.att.myWireless.model.ConsolidatedAlertsData;
import com.att.myWireless.model.FullscreenChromeClient;
import com.att.myWireless.model.NavLink;
import com.att.myWireless.model.NavLinkParser;
import com.att.myWireless.model.PdfType;
import com.att.myWireless.model.PrimaryNavGroup;
import com.att.myWireless.model.SecondaryNavGroup;
import com.att.myWireless.model.TertiaryNavGroup;
import com.att.myWireless.model.UserSession;
import com.att.myWireless.model.account.AccountInfo;
import com.att.myWireless.model.plan.PlanModel;
import com.att.myWireless.model.cbo.analytics.AnalyticsEvent;
import com.att.myWireless.model.orders.OrderStatusData;
import com.att.myWireless.model.rating.RatingPrompt;
import com.att.myWireless.services.AlertsCallback;
import com.att.myWireless.services.AlertsResultReceiver;
import com.att.myWireless.services.AlertsService;
import com.att.myWireless.services.AuthTokenJobService;
import com.att.myWireless.services.AuthTokenResultReceiver;
import com.att.myWireless.services.BroadcastListener;
import com.att.myWireless.services.CBOPostAuthenticationService;
import com.att.myWireless.services.CboResultReceiver;
import com.att.myWireless.services.DismissAlertsResultReceiver;
import com.att.myWireless.services.DismissAllAlertsResultReceiver;
import com.att.myWireless.services.DownloadListener;
import com.att.myWireless.services.GlobalNavResultReceiver;
import com.att.myWireless.services.GlobalNavService;
import com.att.myWireless.services.IRUDiscountResultReceiver;
import com.att.myWireless.services.IRUDiscountListener;
import com.att.myWireless.services.AuthTokenListener;
import com.att.myWireless.services.MakePaymentListener;
import com.att.myWireless.services.LongRunningServiceStatus;
import com.att.myWireless.services.NotificationListener;
import com.att.myWireless.services.OrderTrackerJobService;
import com.att.myWireless.services.OrderTrackerListener;
import com.att.myWireless.services.OrderTrackerResultReceiver;
import com.att.myWireless.services.ServiceCallback;
import com.att.myWireless.services.ShopAndGoListener;
import com.att.myWireless.services.ShopAndGoJobService;
import com.att.myWireless.services.ShopAndGoResultReceiver;
import com.att.myWireless.services.TatsTokenJobService;
import com.att.myWireless.services.TatsTokenListener;
import com.att.myWireless.services.TatsTokenResultReceiver;
import com.att.myWireless.services.TermsAndConditionsJobService;
import com.att.myWireless.services.TermsAndConditionsListener;
import com.att.myWireless.services.TermsAndConditionsResultReceiver;
import com.att.myWireless.services.TimeZoneListener;
import com.att.myWireless.services.TimeZoneResultReceiver;
import com.att.myWireless.services.calendar.CalendarTask;
import com.att.myWireless.services.login.LoginResultCode;
import com.att.myWireless.services.pdf.PDFDownloadResultReceiver;
import com.att.myWireless.services.pdf.PDFResultReceiver;
import com.att.myWireless.services.pdf.PdfDownloadService;
import com.att.myWireless.services.pdf.PDFResult;
import com.att.myWireless.services.timezone.TimeZoneLookupService;
import com.att.myWireless.util.AppStoreLauncher;
import com.att.myWireless.util.CtnValidator;
import com.att.myWireless.util.NotificationIdParser;
import com.att.myWireless.util.toggles.FeatureToggle;
import com.att.myWireless.utils.WebViewUpdateHelper;
import com.facebook.react.ReactInstanceManager;
import com.facebook.react.modules.core.DefaultHardwareBackBtnHandler;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.textfield.TextInputLayout;
import com.ixnotec.Listener.OnHybridEngageListener;
import com.ixnotec.chat.NuanMessaging;
import com.jayway.jsonpath.JsonPath;
import io.card.payment.CardIOActivity;
import io.card.payment.CreditCard;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.EmptyStackException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Stack;
import java.util.concurrent.TimeUnit;
import org.json.JSONArray;
import org.json.JSONObject;

public class LoginActivity extends BaseActivity implements
        View.OnClickListener,
        AuthResultListener,
        MyEditText.OnEndEditListener,
        DefaultHardwareBackBtnHandler,
        AccountSwitchListener,
        AlertsCallback,
        ServiceCallback,
        BroadcastListener,
        DownloadListener,
        NotificationListener,
        OrderTrackerListener,
        TatsTokenListener,
        TermsAndConditionsListener,
        TimeZoneListener,
        IRUDiscountListener,
        AuthTokenListener,
        MakePaymentListener,
        ShopAndGoListener,
        com.att.myWireless.model.ActionDialogListener {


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
                        Logger.log(LoginActivity.this, "10 digit number:" + number);
                    } catch (Exception e) {
                    } catch (Throwable th) {
                        throw th;
                    }
                }
            });
        }
    }

    private String adWorksParams;
    private String adWorksUri;
    private boolean autoLoginAttempted;
    private boolean autoLoginDone;
    private List<String> cachedAccountIds = new ArrayList<>();
    private List<UserSession> cachedAccounts = new ArrayList<>();
    private boolean cboDataAvailable;
    private boolean cboDataNotReceived;
    private boolean cboDisabled;
    private javax.crypto.Cipher cipher;
    private View contentLayout;
    private boolean dataRefreshNeeded;
    private String deepLinkParams;
    private boolean deepLinkReady;
    private String deepLinkUrl;
    private String deeplinkUrl;
    private boolean destroyed;
    private boolean embeddedLogin;
    private boolean forceLogin;
    private boolean forwardUrlConsumed;
    private ExpandableListView globalNavList;
    private boolean hasForwardUrl;
    private boolean hasHomeScreen;
    private boolean hasPendingPage;
    private TextView headerTitle;
    private boolean isAccessibilityEnabled;
    private boolean isAccountsLoaded;
    private boolean isCboLogin;
    private boolean isCboPostAuthPending;
    private boolean isDataLoaded;
    private boolean isGuest;
    private boolean isLoadingShown;
    private boolean isLoggedIn;
    private boolean isLoginFailed;
    private boolean isPostLoginDone;
    private boolean isProfileLoaded;
    private boolean isShopAndGoAvailable;
    private boolean loadingVisible;
    private boolean loginBlocked;
    private TextView loginLabelView;
    private View loginLayout;
    private View loginProgressView;
    private View nativeLoginView;
    private boolean nativeModeEnabled;
    private boolean navReady;
    private View navigationButton;
    private boolean overviewDisabled;
    private String pendingAccountId;
    private List<String> pendingActions = new ArrayList<>();
    private String pendingPage;
    private String pendingPageUrl;
    private String pendingUsername;
    private WebView preLoginLinksWebView;
    private boolean reloginRequested;
    private boolean requiresUpgrade;
    private WebView servicesWebView;
    private boolean sessionValid;
    private boolean shopLanderSuppressed;
    private boolean showCancelMenu;
    private boolean showTitle;
    private boolean skipLoginUpdate;
    private Map<String, String> storageItems = new HashMap<>();
    private String storeUpgradeParams;
    private TextView titleView;
    private boolean trackingSuppressed;
    private boolean twoFactorEnabled;
    private int unauthenticatedCount;
    private boolean useAlternateLoginUrl;
    private boolean useEpass;
    private boolean useSlidLogin;
    private InputFilter usernameFilter;
    private List<String> visitedModules = new ArrayList<>();
    private boolean webModeEnabled;
    private BottomNavigationView bottomNavigation;
    private UserSession currentSession = new UserSession();

    private boolean accountSwitchPending;
    private TextView actionBarText;
    private boolean alertsOpened;
    private boolean cboAccountMatched;
    private boolean cboDataMissing;
    private boolean cboResponseReady;
    private FullscreenChromeClient chromeClient;
    private FingerprintManager.CryptoObject cryptoObject;
    private boolean deepLinkHandled;
    private boolean deepLinkPending;
    private boolean dssMainLoaded;
    private boolean enableLogin;
    private boolean fingerprintEnabling;
    private boolean fingerprintPending;
    private boolean fingerprintPromptPending;
    private boolean fingerprintPromptShown;
    private boolean fingerprintSetupRequested;
    private boolean firstTimeShopAndGo;
    private static boolean guestSignInState;
    private boolean hasDeeplink;
    private boolean hasPendingLaunch;
    private boolean hideHeaderAndFooter;
    private boolean homeLoaded;
    private boolean isAccountSwitching;
    private boolean isBillPromptShown;
    private boolean isDeepLinkLaunch;
    private boolean isDeepLinkTapEvent;
    private boolean isLoggingIn;
    private boolean isLoginAborted;
    private boolean isLoginInitiated;
    private boolean isLoginPageLoaded;
    private boolean isNewWebToken;
    private boolean isOverviewLoaded;
    private boolean isPaymentFlow;
    private boolean isPreLoginLinkOpened;
    private boolean isRelogin;
    private boolean isSessionActive;
    private boolean isShopFlow;
    private boolean isSwitchingAccount;
    private boolean isThinPlusLoaded;
    private boolean isUpgradeFlow;
    private boolean isWebViewPaused;
    private long lastPauseTime;
    private boolean launchCommPending;
    private boolean loadAfterLogin;
    private boolean loadedAfterAuthPromptAnswered;
    private boolean loadingActive;
    private boolean loadingDone;
    private FullscreenChromeClient loginChromeClient;
    private boolean loginHandled;
    private boolean loginPending;
    private boolean loginPromptShown;
    private boolean loginRequested;
    private boolean loginSucceeded;
    private WebView loginWebView;
    private boolean menuHidden;
    private boolean menuOpen;
    private boolean navigationStarted;
    private boolean offersOpened;
    private boolean openCommPending;
    private boolean overviewLoaded;
    private boolean overviewPending;
    private boolean overviewShown;
    private boolean pageLoadPending;
    private boolean passwordUpdatePending;
    private boolean pendingPageLoad;
    private boolean primaryWebView;
    private boolean pushPending;
    private boolean refreshOverview;
    private boolean reloginRequired;
    private boolean searchActive;
    private com.att.myWireless.services.helpers.ServiceHelper serviceBridge;
    private boolean sessionExpired;
    private boolean shopAndGoRequested;
    private StoreData shopAndGoStore;
    private boolean silentLoginTried;
    private boolean skipLandingPage;
    private boolean skipRefresh;
    private boolean switchTabPending;
    private boolean tabRefreshNeeded;
    private boolean tabSwitching;
    private boolean tempPasswordFlow;
    private boolean tguardErrorShown;
    private boolean tguardLoginShown;
    private boolean tguardSuccess;
    private ImageView upButton;
    private boolean urlLoadPending;
    private boolean urlLoadRequested;
    private String urlQuery;
    private boolean verificationPending;
    private boolean waitIndicatorShown;
    private boolean webContainerShown;
    private boolean webLoginActive;
    private boolean webPageRequested;
    private boolean webViewLoaded;
    private ProgressBar webViewProgressBar;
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
    public LocationProvider locationHelper;
    private Stack<Integer> navigationStack;
    private com.att.myWireless.fragments.BaseReceiverFragment receiverFragment;
    private MenuItem alertsMenuItem;
    private MenuItem searchMenuItem;
    private MenuItem cartMenuItem;
    private MenuItem switchAccountMenuItem;
    private FingerprintAuthHandler fingerPrintHelper;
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
    private AppPreferences accountStore = null;
    private com.att.myWireless.adapters.AccountAdapter<UserSession> accountAdapter = null;
    private ProgressDialog progressDialog = null;
    final Handler handler = new Handler();
    private boolean cartVisible = false;
    private String pendingUrl = null;
    private String pendingLinkedUrl;
    private String pendingUrlQuery;
    private String pendingUrlParam;
    private String pendingTguardUrl;
    private String pendingTguardPostData;
    private String pendingPushData;
    private String pendingModuleUrl;
    private String pendingModuleName;
    private String pendingDeepLink;
    private String pendingAction;
    private String deepLinkURL;
    private String deepLinkPushTracking;
    private boolean clearHistoryOnPageFinished;
    private boolean useProductionUrl;
    private boolean tguardInterstitialShown;
    private boolean dssMainStarted;
    private Dialog authDialog;
    private boolean isLoggingOut = false;
    private com.att.myWireless.services.pdf.PdfRequestHandler pendingPdfRequest = null;
    private UserSession accountToDelete = null;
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
    private SimpleExoPlayer exoPlayer = null;
    AccountAdapter.OnAccountClickListener accountClickListener =
            new AccountAdapter.OnAccountClickListener() {
        @Override
        public void onAccountSelected(int position) {
            BaseActivity.currentAccount = LoginActivity.this.accountAdapter.getItem(position);
            ((EditText) findViewById(com.att.myWireless.R.id.wirelessNumField)).setText("");
            LoginActivity.this.submitWirelessNumber();
            if (!LoginActivity.this.hasSavedLogin() && !BaseActivity.loggedIn && BaseActivity.currentAccount != null
                    && LoginActivity.this.accountStore.isCboEnabled()
                    && !TextUtils.isEmpty(BaseActivity.currentAccount.getCboJson())
                    && BaseActivity.currentAccount.getCboJson().contains("CBO_Data")
                    && !BaseActivity.currentAccount.isCboStale()
                    && !BaseActivity.currentAccount.getCboJson().equalsIgnoreCase("dummyCboJSON")) {
                LoginActivity.this.accountStore.setLastAccountNumber(BaseActivity.currentAccount.getLoginId());
                if (LoginActivity.this.bottomNavigation != null
                        && LoginActivity.this.bottomNavigation.getSelectedItemId() == com.att.myWireless.R.id.more_item) {
                    LoginActivity.this.selectNavItem((MenuItem) null, false);
                } else {
                    LoginActivity.this.showOverviewFragment(false, false);
                }
            }
            LoginActivity.this.accountSelected = true;
        }

        @Override
        public void onAccountDeleteRequested(int position) {
            UserSession account = LoginActivity.this.accountAdapter.getItem(position);
            Iterator<UserSession> it = LoginActivity.this.accountStore.getAccounts().iterator();
            while (it.hasNext()) {
                UserSession tempAccount = it.next();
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
            LoginActivity.this.startAlertsService(false, LoginActivity.this.alertGroupToExpand, false);
        }
    };
    final Runnable hideProgressRunnable = new Runnable() {
        @Override
        public void run() {
            LoginActivity.this.setProgressVisible(false);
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

    public void onResult(Object result) {
        showMessage((String) result);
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
            UserSession.getInstance().setAccount(null);
            setContentView(com.att.myWireless.R.layout.activity_login);
            backStack = new Stack<>();
            setupViews();
            initHandlers();
            receiverFragment = new com.att.myWireless.fragments.BaseReceiverFragment();
            getSupportFragmentManager().beginTransaction().add(receiverFragment, "BaseReceiver").commit();
            serviceBridge = new com.att.myWireless.services.helpers.ServiceHelper(getApplicationContext(), this);
            initServices(this);
            initAccountStore(this);
            currentAccount = getDefaultAccount();
            setupWebActionBar();
            initAlertsReceiver();
            NativeEventReceiver nativeEventReceiver = new NativeEventReceiver();
            LocalBroadcastManager.getInstance(this).registerReceiver(nativeEventReceiver, new IntentFilter("NativeEvent"));
            if (com.att.myWireless.util.PermissionChecker.hasPermission("android.permission.ACCESS_FINE_LOCATION")) {
                this.locationHelper = LocationProvider.getInstance();
                if (this.locationHelper != null && LocationProvider.getCurrentLocation() == null) {
                    this.locationHelper.start();
                }
            }
            NotificationsManager.INSTANCE.initialize(getApplicationContext());
            bottomNavigation = (BottomNavigationView) findViewById(com.att.myWireless.R.id.bottom_navigation_login);
            LoginActivity activity = this;
            bottomNavigation.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
                @Override
                public boolean onNavigationItemSelected(MenuItem item) {
                    LoginActivity.this.selectNavItem(item, true);
                    if (item.getItemId() == com.att.myWireless.R.id.services_item
                            && ServiceLocator.getInstance().isLoggedIn()) {
                        com.att.myWireless.model.analytics.ServicesPageTracker.track((Activity) activity,
                                LoginActivity.this.accountStore);
                    }
                    return true;
                }
            });
            bottomNavigation.setSelectedItemId(com.att.myWireless.R.id.services_item);
            setActionBarEnabled(false);
            fullscreenContainer = (FrameLayout) findViewById(com.att.myWireless.R.id.fullscreen_custom_content);
            initProgressViews();
            initLoginWebView();
            if (accountStore == null) {
                accountStore = new AppPreferences(this);
            }
            boolean hasFingerprintBeenPrompted = getIntent().getBooleanExtra("hasFingerprintBeenPrompted", false);
            boolean isMergeNetworkCheckPassed = getIntent().getBooleanExtra("isMergeNetworkCheckPassed", false);
            if (!hasFingerprintBeenPrompted && accountStore.isFingerprintEnabled()) {
                startFingerprintLogin();
            } else {
                handleDeepLink();
            }
            reactInstanceManager = ((MyATT) getApplication()).getReactNativeHost().getReactInstanceManager();
            if (isMergeNetworkCheckPassed && !accountStore.isMergeNetworkDismissed() && shouldCheckMergeNetwork()) {
                mergeNetworkCheckPending = true;
                if (!accountStore.isMergeNetworkPromptShown()) {
                    if (accountStore.isAccountListMerged()) {
                        accountStore.setMergeNetworkPromptShown(true);
                    } else {
                        showMergeNetworkPrompt();
                    }
                }
            }
        } catch (Exception e) {
            Logger.log("onCreate", "Exception during login", e);
            e.printStackTrace();
        }
    }

    public void handleDeepLink() {
        String url = getDeepLinkUrl(getIntent());
        getDeepLinkTitle(getIntent());
        String linkType = getDeepLinkType(getIntent());
        String eventId = getDeepLinkEventId(getIntent());
        boolean isPushTap = isPushInvocation(getIntent());
        boolean isLinkTap = isPushButtonClick(getIntent());
        if (isPushTap) {
            HashMap<String, String> map = new HashMap<>();
            map.put("eventID", eventId);
            if (isLinkTap) {
                AnalyticsTracker.trackEvent("", url, "", "", "",
                        "Mbl-myATT_PushNotifyLinkTap_Sub", null, null, map);
            } else {
                AnalyticsTracker.trackEvent("", url, "", "", "",
                        "Mbl-myATT_PushNotifyTap_Sub", null, null, map);
            }
        }
        if (!TextUtils.isEmpty(url)) {
            if (bottomNavigation.getSelectedItemId() != com.att.myWireless.R.id.services_item) {
                bottomNavigation.setSelectedItemId(com.att.myWireless.R.id.services_item);
            }
            if (url.equalsIgnoreCase("native://overview") && ServiceLocator.getInstance().isLoggedIn()
                    && !TextUtils.isEmpty(currentAccount.getCboJson())) {
                openOverviewOnLoad = true;
                showOverviewFragment(false, false);
            } else if (!url.contains("native://")) {
                isDeepLinkLaunch = true;
                skipLandingPage = true;
                if (!TextUtils.isEmpty(linkType) && linkType.equalsIgnoreCase("EXTERNAL")) {
                    openUrlInBrowser(LoginActivity.this, url);
                    setLoginWebViewVisible(true);
                    setNavVisible(true);
                } else if (url.equalsIgnoreCase(action_storeupgrade)) {
                    goto_storeupgrade = true;
                    setNavVisible(true);
                } else if (url.equalsIgnoreCase(action_shopandgo)) {
                    goto_shopandgo = true;
                    if (requestLocationPermission()) {
                        locationHelper = LocationProvider.getInstance();
                        if (locationHelper != null) {
                            locationHelper.start();
                            openShopAndGo(shopAndGoStore, false);
                        }
                    }
                }
            }
        } else {
            setNavVisible(true);
        }
    }

    private void initLoginWebView() {
        FrameLayout layout = findViewById(com.att.myWireless.R.id.loginWebViewLayout);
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
        loginChromeClient = new FullscreenChromeClient(this);
        loginChromeClient.configure(this, loginWebView, fullscreenView, fullscreenContainer, this, loginWebView);
        loginWebView.setWebChromeClient(loginChromeClient);
        loginWebView.addJavascriptInterface(new LoginActivity.JsBridge(), "call");
        thinNativeInterface = new ThinNativeWebAppInterface();
        loginWebView.addJavascriptInterface(thinNativeInterface, "ThinNative");
        addNuanceBridge(loginWebView);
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
                FrameLayout layout = LoginActivity.this.findViewById(com.att.myWireless.R.id.loginWebViewLayout);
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
                        LoginActivity.this.preLoginLinksWebView.setWebViewClient(new LoginWebViewClient());
                        FullscreenChromeClient chromeClient = new FullscreenChromeClient(LoginActivity.this);
                        chromeClient.configure(LoginActivity.this, LoginActivity.this.preLoginLinksWebView,
                                LoginActivity.this.fullscreenView, LoginActivity.this.fullscreenContainer,
                                LoginActivity.this, LoginActivity.this.preLoginLinksWebView);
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
        view.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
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
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        if (searchMenuItem != null && com.att.myWireless.utils.SearchUtils.isSearchEnabled()) {
            searchMenuItem.collapseActionView();
        }
        if (!isLoginPageShowing()
                && (isWebOverlayShown() || isOverviewShowing() || isAccountPageShowing() || isBillingPageShowing()
                        || isUsagePageShowing())
                && (ServiceLocator.getInstance().isLoggedIn()
                        || !isAccountPageShowing() && !isBillingPageShowing())) {
            getMenuInflater().inflate(com.att.myWireless.R.menu.webview, menu);
            cartMenuItem = menu.findItem(com.att.myWireless.R.id.shopping_cart_item);
            switchAccountMenuItem = menu.findItem(com.att.myWireless.R.id.switch_account_menu_item);
            alertsMenuItem = menu.findItem(com.att.myWireless.R.id.alerts_menu_item);
            searchMenuItem = menu.findItem(com.att.myWireless.R.id.search_menu_item);
            if (com.att.myWireless.utils.SearchUtils.isSearchEnabled()) {
                optionsMenuItem = searchMenuItem;
            }
            if (showCancelMenu) {
                searchMenuItem.setVisible(false);
                cartMenuItem.setVisible(false);
                alertsMenuItem.setVisible(false);
                searchMenuItem = null;
                switchAccountMenuItem.setVisible(false);
                MenuItem cancelItem = menu.add(0, 6, 4, "Cancel");
                cancelItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
                cancelItem.setTitle(com.att.myWireless.R.string.button_cancel);
                AppStoreLauncher.applyFont(cancelItem, FontWeight.MEDIUM.loadTypeface(this));
            } else {
                menu.removeItem(6);
                cartMenuItem.setVisible(cartVisible);
                alertsMenuItem.setVisible(alertsVisible);
                FrameLayout actionView = (FrameLayout) alertsMenuItem.getActionView();
                ImageButton button = actionView.findViewById(com.att.myWireless.R.id.alerts_counter_menu_button);
                CardView alertCard = actionView.findViewById(com.att.myWireless.R.id.alert_card);
                TextView alertCountView = actionView.findViewById(com.att.myWireless.R.id.num_alerts);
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
                if (switchAccountMenuItem != null && !ServiceLocator.getInstance().isLoggedIn()) {
                    switchAccountMenuItem.setVisible(false);
                }
            }
            return true;
        }
        searchMenuItem = null;
        switchAccountMenuItem = null;
        return false;
    }
    // ---- from LoginActivity.2.java ----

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
    public PDFResult pdfViewer;
    public ThinNativeWebAppInterface webAppInterface;
    public static IRUDiscountResultReceiver discountResultReceiver = null;
    public static int alertCount;
    private AppPreferences accountData = null;
    private MenuItem optionsMenuItem;
    private MenuItem refreshMenuItem;
    private Dialog primaryDialog;
    private ConsolidatedAlertsData alertsData;
    private boolean isAutoLoginDisabled = false;
    private Handler delayHandler = new Handler();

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
        hideSoftKeyboard();

        switch (item.getItemId()) {
            case R.id.search_menu_item:
                setupSearchActionBar();
                return true;
            case R.id.alerts_menu_item:
                if (alertsData != null) {
                    closeSearch(false);
                    hideAlertPreview();
                    Map<String, String> optionsDataMap = new HashMap<>();

                    if (!TextUtils.isEmpty(alertsData.getLink())) {
                        optionsDataMap.put("nbrAlerts",alertsData.getCount()+"");
                        optionsDataMap.put("gLBNAlertDetail",alertsData.getLink());
                    }

                    AnalyticsTracker.trackEvent("myATT GLBN Alerts Display Modal Pg", "/virtual/alerts", "nativeAlerts", "Notifications", "Body_Alerts", "myATT_GLBN_Alerts_Clicked", null, null, optionsDataMap);
                    showAlertsFragment();
                }

                return true;
            case 6:
                hideAlertPreview();
                setActionBarEnabled(true);
                closeWebOverlay();
                return true;
            case R.id.shopping_cart_item:
                hideAlertPreview();
                dispatchBackStackTransactions();
                closeSearch(false);
                openUrl(UserSession.getInstance().getEnvironment().getCartUrl(), false, null, false, false, null, false);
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
        String category = getPageName(currentStep());

        final Map<String, String> eventNativeLinkingData = new HashMap<>();
        eventNativeLinkingData.put("linkDestinationUrl", "native://virtual/nativeloginswitcherconfirmation/modal");

        final Map<String, String> loginSwitcherNativeLinkingData = new HashMap<>();
        loginSwitcherNativeLinkingData.put("page.pageinfo.flowcode", "DSS");
        loginSwitcherNativeLinkingData.put("user.adid", accountData.getAdvertisingId());

        AnalyticsTracker.trackAction(category, backUrl, "GLBN", "LoginSwitcherIcon", eventNativeLinkingData);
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
                AnalyticsTracker.trackAction("myATT Native Login Switcher Confirmation Modal Pg", "native://virtual/nativeloginswitcherconfirmation/modal", "Body_Message", getString(R.string.account_switcher_positive_button), positiveLinkingData);
            }
        });
        builder.setNegativeButton(getString(R.string.account_switcher_negative_button), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                Map<String, String> negativeLinkingData = new HashMap<>();
                negativeLinkingData.put("linkDestinationUrl", backUrl);
                AnalyticsTracker.trackAction("myATT Native Login Switcher Confirmation Modal Pg", "native://virtual/nativeloginswitcherconfirmation/modal", "Body_Message", getString(R.string.account_switcher_negative_button), negativeLinkingData);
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
        closeWebOverlay();
        bottomNavigation.setSelectedItemId(R.id.services_item);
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
            if (bottomNavigation.getSelectedItemId() != R.id.services_item) {
                bottomNavigation.setSelectedItemId(R.id.services_item);
            }

            Intent currentIntent = getIntent();
            currentIntent.putExtra("deepLinkURL", deepActionUrl);
            currentIntent.putExtra("deepLinkParams", deepActionParams);
            currentIntent.putExtra("deepLinkType", deepActionType);
            currentIntent.putExtra("deepLinkEventID", deepActionEventId);
            currentIntent.putExtra("push_notification_invocation", isPushClick);
            currentIntent.putExtra("push_notification_button_click", isPushButtonClick);

            // special case for "native://overview"
            if (deepActionUrl.equalsIgnoreCase("native://overview") && ServiceLocator.getInstance().isLoggedIn() && !TextUtils.isEmpty(currentSession.getSessionToken())) {
                touchIdEnabled = true;
                showOverviewFragment(false, false);
            } else if (!deepActionUrl.contains("native://")) {

                deepLinkPending = true;
                deepLinkHandled = true;

                if (!TextUtils.isEmpty(deepActionType) && deepActionType.equalsIgnoreCase("EXTERNAL")) {
                    openUrlInBrowser(LoginActivity.this, deepActionUrl);
                    clearDeepLink();
                } else if (deepActionUrl.equalsIgnoreCase(shopAndGoAction)) {
                    shopAndGoPending = true;

                    if (requestLocationPermission()) {
                        sessionManager = LocationProvider.getInstance();
                        if (sessionManager != null) {
                            sessionManager.start();
                            openShopAndGo(shopAndGoStore, false);
                        }
                    }
                } else if (ServiceLocator.getInstance().isLoggedIn()) {
                    if (deepActionUrl.equalsIgnoreCase(storeUpgradeAction)) {
                        storeUpgradePending = true;
                        syncLoginState();
                    } else if (navReady) {
                        if (!TextUtils.isEmpty(deepActionType)) {
                            if (!deepActionType.equalsIgnoreCase("FULL")) {
                                if (deepActionType.equalsIgnoreCase("RELATIVE")) {
                                    deepActionUrl = UserSession.getInstance().getEnvironment().getBaseUrl() + deepActionUrl;
                                } else {
                                    deepActionUrl = UserSession.getInstance().getEnvironment().getBaseUrl() + deepActionUrl;
                                }
                            }
                        } else {
                            deepActionUrl = UserSession.getInstance().getEnvironment().getBaseUrl() + deepActionUrl;
                        }

                        if (!TextUtils.isEmpty(deepActionParams)) {
                            deepActionUrl += "?" + deepActionParams;
                        }

                        loadWebPage(deepActionUrl);
                        deepLinkPending = false;
                        clearDeepLink();
                        dispatchBackStackTransactions();
                        closeSearch(false);
                        setNavVisible(true);
                    } else {
                        submitLogin();
                        clearDeepLink();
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
    public void onPause() {
        super.onPause();
        isForeground = false;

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
            exoPlayer.setPlayWhenReady(false);
    }

    @Override
    protected void onResume() {
        super.onResume();
        activityFinishing = false;
        isForeground = true;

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

        if (!ServiceLocator.getInstance().isLoggedIn()) {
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
                    showOverviewFragment(false, false);
                } else {
                    fingerprintDone = false;
                }
            } else if (loginInProgress) {
                accountLinked = true;
                showShopLander(false);
            } else if (alertsPendingRefresh) {
                refreshFragments();
            } else if (guestSignInPending) {
                removeOverviewFragment();
            } else if (navBarHidden) {
                showAlertsFragment();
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
        ImageView cancelSavePassword = primaryDialog.findViewById(R.id.save_password_back);

        cancelSavePassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                newLoginSwitch.setChecked(false);
                enterPasswordSwitch.setChecked(false);
                AnalyticsTracker.trackEvent("Mbl-myATT Login Save Password Pg", "/virtual/savepassword", "nativeLogin", "Back", "Body", "Mbl-myATT_Login_Password_Save_No_SUB", "-1", getPasswordSavedFlag(), null);
                primaryDialog.dismiss();
                focusSavePasswordSwitch();
            }
        });

        Button no = primaryDialog.findViewById(R.id.savePasswordNo);
        TextView title = primaryDialog.findViewById(R.id.save_password_title);
        title.setText(R.string.save_account_title);
        String message = getResources().getString(R.string.save_account_message_1);
        SpannableString spannableMessage = new SpannableString(message);
        TextView content = primaryDialog.findViewById(R.id.savePassContent1);
        content.setText(spannableMessage);

        no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                newLoginSwitch.setChecked(false);
                enterPasswordSwitch.setChecked(false);
                AnalyticsTracker.trackEvent("Mbl-myATT Login Save Password Pg", "/virtual/savepassword", "nativeLogin",
                        "Don’t Save", "Body", "Mbl-myATT_Login_Password_Save_No_SUB", "-1", getPasswordSavedFlag(), null);
                focusSavePasswordSwitch();
                currentSession.setSavePassword(false);
                primaryDialog.dismiss();
            }
        });

        Button yes = primaryDialog.findViewById(R.id.savePasswordYes);
        yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AnalyticsTracker.trackEvent("Mbl-myATT Login Save Password Pg", "/virtual/savepassword", "nativeLogin",
                        "Save", "Body", "Mbl-myATT_Login_Password_Save_Yes_SUB", "0", getPasswordSavedFlag(), null);
                focusSavePasswordSwitch();
                currentSession.setSavePassword(true);
                isAutoLoginDisabled = false;
                primaryDialog.dismiss();

                setSavePasswordEnterChecked(true);
                setSavePasswordNewLoginChecked(true);
            }
        });

        hideSoftKeyboard();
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
                initFingerprintCipher();

                if (accountData.isFingerprintAvailable()) {
                    cryptoObject = new FingerprintManager.CryptoObject(fingerprintCipher);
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
                initFingerprintCipher();

                if (accountData.isFingerprintAvailable()) {
                    cryptoObject = new FingerprintManager.CryptoObject(fingerprintCipher);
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
                initFingerprintCipher();

                if (accountData.isFingerprintAvailable()) {
                    cryptoObject = new FingerprintManager.CryptoObject(fingerprintCipher);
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

        Button cancelButton = fingerprintDialog.findViewById(R.id.fingerprint_cancel_button);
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

                if (ServiceLocator.getInstance().isLoggedIn()) {
                    dispatchBackStackTransactions();
                    closeSearch(false);
                    hideAlertPreview();
                    dismissProgressDialog();
                    setGuestModeVisible(true);
                    closeWebOverlay();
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
    // ---- from LoginActivity.3.java ----

    /**
     * These flags are static, so they are shared by every instance of this activity and outlive
     * its recreation.
     */
    public static boolean loginFlag;
    private static boolean cssPending;
    private static String timeZoneName = "";
    public static boolean sessionFlag;
    public static boolean accountSwitched;
    private static boolean alertsFirstLoad;
    public static boolean acdRedirect;
    public TatsTokenResultReceiver tatsResultReceiver;
    private Dialog fingerprintEnableDialog;
    private PDFResult cboPdfStatus = null;
    private boolean alertsUpdateAfterDismiss = false;
    private int alertGroupToExpand = -1;
    private boolean cboFlowFromAlerts = false;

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
                        LoginActivity.this.showMessage(message);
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

        AnalyticsTracker.trackPage("/virtual/turnoffpasswordmodal", "", "Mbl-myCarrier TouchID Turn Off Password Modal Pg", null);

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

        Button btnNo = fingerprintEnableDialog.findViewById(R.id.fingerprintEnableNotSave);
        btnNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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

        Button btnYes = fingerprintEnableDialog.findViewById(R.id.fingerprintEnableSave);
        btnYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
                                    resolveSessionKey(session.getLoginId(), session.getCredential()))) {
                                BaseActivity.currentAccount = session;
                            }
                        }
                    }
                }
                if (BaseActivity.currentAccount != null && BaseActivity.currentAccount.isPasswordSaved()) {
                    // The number field is emptied before submitting, so the submission uses the
                    // selected account rather than typed input.
                    ((EditText) findViewById(R.id.wirelessNumField)).setText("");
                    submitWirelessNumber();
                    // The CBO flow starts only on the services tab, with CBO enabled, for a
                    // payload that contains "CBO_Data" and is not the "dummyCboJSON" placeholder,
                    // and for an account with CBO not disabled.
                    if ((bottomNavigation.getSelectedItemId() == R.id.services_item) && accountData.isCboEnabled() &&
                            !TextUtils.isEmpty(BaseActivity.currentAccount.getCboJson()) &&
                            BaseActivity.currentAccount.getCboJson().contains("CBO_Data") &&
                            !BaseActivity.currentAccount.getCboJson().equalsIgnoreCase("dummyCboJSON") &&
                            !BaseActivity.currentAccount.isCboDisabled()) {
                        accountData.setSelectedAccountId(BaseActivity.currentAccount.getLoginId());
                        showOverviewFragment(false, false);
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
                            resolveSessionKey(session.getLoginId(), session.getCredential()))) {
                        BaseActivity.currentAccount = session;
                    }
                }
            }
            if (BaseActivity.currentAccount != null && BaseActivity.currentAccount.isPasswordSaved()) {
                ((EditText) findViewById(R.id.wirelessNumField)).setText("");
                submitWirelessNumber();
                if ((bottomNavigation.getSelectedItemId() == R.id.services_item) && accountData.isCboEnabled() &&
                        !TextUtils.isEmpty(BaseActivity.currentAccount.getCboJson()) &&
                        BaseActivity.currentAccount.getCboJson().contains("CBO_Data") &&
                        !BaseActivity.currentAccount.getCboJson().equalsIgnoreCase("dummyCboJSON") &&
                        !BaseActivity.currentAccount.isCboDisabled()) {
                    accountData.setSelectedAccountId(BaseActivity.currentAccount.getLoginId());
                    showOverviewFragment(false, false);
                }
            }
        }
    }

    //region payBill callback
    @Override
    public void onMakePaymentResult(int resultCode, Bundle resultData) {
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
        startCboPostAuthentication(BaseActivity.currentAccount, null);

        Map<String, String> pullEventLoad = new HashMap<>();
        pullEventLoad.put("linkDestinationUrl", getStepUrl(this.currentStep()));
        pullEventLoad.put("adobe_mc", AnalyticsTracker.getAdobeMcParam(this));
        AnalyticsTracker.trackAction(getPageName(this.currentStep()), getStepUrl(this.currentStep()), "SubNav", "Pull_To_Refresh", pullEventLoad);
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
        dismissProgressDialog();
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
                    showAlertsFragment();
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
            dismissProgressDialog();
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
        dismissProgressDialog();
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
    public void onIRUDiscountResult(int statusCode, Bundle iruDiscountBundle) {
        dismissProgressDialog();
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
    public void onAuthTokenResult(int statusCode, Bundle tokenBundle) {
        // Results that arrive while another authentication is running are dropped without touching
        // the account.
        if (webLoginActive) {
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
                BaseActivity.currentAccount.setLoggedIn(true);
                accountData.saveAccount(BaseActivity.currentAccount);
                refreshAccountList();
                // With two-factor on, the converted token goes through a second authentication
                // using the configured app id; otherwise the session starts directly.
                if (twoFactorEnabled) {
                    String appId = MyATT.getEnvConfigManager().getConfigProperty("TGUARD_APP_ID_PROD_2FA");
                    authClient.loginWithTwoFactor(cbr, token, BaseActivity.currentAccount.isTrustedDevice(), appId, this);
                } else {
                    login(BaseActivity.currentAccount);
                }
            }
        } else {
            // Every non-zero status is reported to the user as login error L355.
            TokenResponse error = new TokenResponse();
            error.setErrorCode("L355");
            showLoginError(error);
        }
    }
    //endregion

    //region Tats Token callback
    @Override
    public void onTatsTokenResult(int statusCode, Bundle tatsBundle) {
        if (webLoginActive) {
            return;
        }
        String sessionToken = tatsBundle.getString("tats_token");
        String loginId = tatsBundle.getString("login_id");
        // An empty token or a login id that differs from the current account counts as a failure,
        // the same as a non-zero status.
        if (statusCode == 0 && !TextUtils.isEmpty(sessionToken) &&
                BaseActivity.currentAccount.getLoginId().equalsIgnoreCase(loginId)) {
            BaseActivity.currentAccount.setTatsToken(sessionToken);
            sendNativeEvent("authUpdate");
            if (dataRefreshNeeded) {
                dismissProgressDialog();
            }
            handleLoginResult();
        } else {
            // All failures here surface as login error L356.
            TokenResponse error = new TokenResponse();
            error.setErrorCode("L356");
            showLoginError(error);
        }
    }
    //endregion

    //region Render PDF callback
    @Override
    public void onPdfStatusResult(int status, Bundle data) {
        String pdfFileName = data.getString("pdfFileName");
        // The status must be a valid PDFResult ordinal; any other value throws before the switch.
        // Only SUCCESS opens the file, and every other status is stored without any visible
        // effect.
        pdfViewer = PDFResult.values()[status];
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
    public void onCboDataResult(int statusCode, Bundle retrievedCboDataBundle) {
        try {
            String cboDataString;
            // Loading state is cleared before the destroyed check, so the spinner stops even when
            // the result arrives after teardown.
            loadingActive = false;
            loadingDone = true;
            setProgressVisible(Boolean.valueOf(false));
            dismissProgressDialog();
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
                        BaseActivity.currentAccount.setCboJson(cboPayload);
                        accountData.saveAccount(BaseActivity.currentAccount);
                        accountData.setSelectedAccountId(accountId);
                        refreshAccountList();
                        cboAccountMatched = true;
                        syncLoginState();
                        Fragment overviewFragment = getSupportFragmentManager().findFragmentByTag("overviewFragment");
                        if (overviewFragment != null && overviewFragment.isAdded()) {
                            showOverviewFragment(false, false);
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
    public void onPdfDownloadResult(int statusCode, Bundle retrievedPdfDownloadBundle) {
        String pdfFileName =
                retrievedPdfDownloadBundle.getString("pdfFileName");
        String cssDocRes = retrievedPdfDownloadBundle.getString("CSSdocRes");
        // The status code must be a valid PDFResult ordinal, or this line throws before any dialog
        // is handled.
        cboPdfStatus = PDFResult.values()[statusCode];
        cboPdfStatus.ordinal();
        // acdRedirect is one-shot and is cleared after this result whether the document was shown
        // or the error dialog was raised.
        if (acdRedirect) {
            if (!TextUtils.isEmpty(cssDocRes)) {
                showCssDocDialog(cssDocRes);
            } else {
                dismissProgressDialog();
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
                AnalyticsTracker.trackPage("/virtual/cbocsserrormodal", "", "myCarrier CBO CSS Error Modal Pg", null);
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
        // The status must be a valid PDFResult ordinal. FAILURE resets the stored name to empty,
        // and any other non-success code keeps the previous name.
        PDFResult statusIndex = PDFResult.values()[status];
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
    // ---- from LoginActivity.4.java ----


    /**
     * Request code used to match the result from the feedback screen.
     */
    private static final int OPINIONLAB_FEEDBACK_REQ_CODE = 408;
    public static Dialog loadingDialog;
    public static boolean debugEnabled;
    public static TermsAndConditionsResultReceiver termsResultReceiver;
    public static String debugState = "off";
    public static boolean fingerprintRequired;
    public static boolean cboFlowActive;
    public static boolean accountsLoading;
    public static boolean accountTabVisited;
    public static boolean alertShown;
    private Handler passwordHideHandler;

    /**
     * Serialized on the activity because several callbacks can drive it. Branches are checked in a
     * fixed order: a pending store upgrade wins, then a pending launch, then normal post-login
     * routing.
     */
    private synchronized void syncLoginState() {
        if (storeUpgradePending) {
            if (isForeground()) {
                sessionManager = LocationProvider.getInstance();
                if (sessionManager != null)
                    sessionManager.start();
                findShopAndGoStore();
            }
        } else if (hasPendingLaunch) {
            if (!TextUtils.isEmpty(pendingUsername)) {
                submitLogin();
                dismissProgressDialog();
                accountData.setLoginCompleted(true);
                loginHandled = true;
                hasPendingLaunch = false;
            } else if (!TextUtils.isEmpty(pendingAccountId)) {
                selectAccountByNumber(pendingAccountId);
                loginHandled = true;
                hasPendingLaunch = false;
            } else if (hasPendingPage) {
                loadUrlWithParams(pendingPage, null);
                loginHandled = true;
                hasPendingLaunch = false;
            }
        } else if (!loginHandled) {
            // loginHandled is set before dispatching, so a call that re-enters while navigating
            // will not route a second time.
            if (isLoggedIn && isDataLoaded) {
                if (loadingDialog != null) {
                    loadingDialog.hide();
                }
                loginHandled = true;
                if (reloginRequested) {
                    dismissProgressDialog();
                    submitLogin();
                } else if (hasDeeplink) {
                    // Deeplinks starting with "native" open a native screen, and anything else
                    // loads as a page. hasDeeplink is cleared afterwards so the same link is not
                    // replayed.
                    if (deeplinkUrl.startsWith("native")) {
                        openNativeDeeplink(deeplinkUrl, true);
                    } else {
                        loadWebPage(deeplinkUrl);
                    }
                    hasDeeplink = false;
                } else {
                    accountData.setLoginCompleted(true);
                    navigationStarted = true;
                    selectNavItem((MenuItem) null, false);
                }
            } else if (forceLogin) {
                submitLogin();
                dismissProgressDialog();
                loginHandled = true;
            } else if (!isLoggedIn) {
                submitLogin();
                dismissProgressDialog();
                loginHandled = true;
            }
            // This runs whenever login was not yet handled, even if no branch above matched. For a
            // prepaid account it resets loginHandled, so every later call re-runs this routing.
            String accountType = currentAccount.getAccountType();
            if (AccountType.Prepaid.toString().equalsIgnoreCase(accountType)) {
                loginHandled = false;
            }
        }

    }

    @Override
    public void onConfigurationChanged(final Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        applyLayoutMargins(newConfig);
        populateGlobalNav();

    }

    /**
     * Merges the legacy "uverse" and "preferences" logins into the account list. The
     * isAccountListMerged flag makes this run once per install.
     */
    private void initAccountStore(final Activity activity) {
        accountStore = accountData = new AppPreferences(activity);
        if (!accountData.isAccountListMerged()) {
            // Read primary login info from preferences
            UserSession UverseAccount = accountData.readAccount("uverse");
            String username = UverseAccount.getUsername();
            if (!TextUtils.isEmpty(username)
                    && !TextUtils.isEmpty(UverseAccount.getDomain())
                    && !TextUtils.isEmpty(UverseAccount.getPassword())) {
                UverseAccount.setUsername(username + "@" + UverseAccount.getDomain());
                UverseAccount.setAccountType(AccountType.Uverse.toString());
                UverseAccount.setSavePassword(true);
                accountData.saveAccount(UverseAccount);
            }

            // Read primary login info from preferences
            UserSession WirelessAccount = accountData.readAccount("preferences");
            if (!TextUtils.isEmpty(WirelessAccount.getUsername()) && !TextUtils.isEmpty(WirelessAccount.getPassword())) {
                WirelessAccount.setAccountType(AccountType.Wireless.toString());
                WirelessAccount.setSavePassword(true);
                accountData.saveAccount(WirelessAccount);
            }

            // Merging should be done only once
            accountData.setAccountListMerged(true);
        }
        loadAccountList();
    }


    private void clearLoginForm() {
        findTextView(R.id.wirelessNumField).setText("");
        findTextView(R.id.passwordField).setText("");
        setLoginButtonEnabled(false);
        // Both save-password switches are unchecked when saving is turned off or a saved login is
        // already present.
        if (!accountData.isSavePasswordEnabled() || hasSavedLogin()) {
            setSavePasswordNewLoginChecked(false);
            setSavePasswordEnterChecked(false);
        }
        setPrepaidAgreementChecked(false);
    }

    protected void setupViews() {
        // The login page's title, which the steps also call the header and the login label.
        headerTitle = loginLabelView = findTextView(R.id.loginTitle);

        setClickListeners(new int[]{R.id.loginBtn, R.id.forgotIdPasswordBtn,
                R.id.forgotPasswordBtn, R.id.registerBtn, R.id.shopButton,
                R.id.manageAppSettingsBtnArrow, R.id.manageAppSettingsBtn,
                R.id.shopDevicesBtn, R.id.showHidePasswordBtn
        }, this);
        setupInputFields();

        ((Switch) findViewById(R.id.savePasswordSwitchNewLogin)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Switch option = (Switch) v;
                boolean isChecked = option.isChecked();
                // The Switch has already toggled when onClick runs, so isChecked is the new state.
                // Unchecking while saving is enabled asks for confirmation.
                if (isChecked) {
                    showSavePasswordDialog();

                } else if (!isChecked && accountData.isSavePasswordEnabled()) {
                    showTurnOffPasswordDialog(true, false, false);
                }

            }
        });

        ((Switch) findViewById(R.id.savePasswordSwitchEnterPassword)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Switch option = (Switch) v;
                boolean isChecked = option.isChecked();
                if (isChecked) {
                    showSavePasswordDialog();
                } else if (!isChecked && !isAutoLoginDisabled && accountData.isSavePasswordEnabled()) {
                    showTurnOffPasswordDialog(true, false, false);
                }
            }
        });


        ((Switch) findViewById(R.id.enableFingerprintSwitchNewLogin)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Switch option = (Switch) v;
                boolean isChecked = option.isChecked();
                if (isChecked) {
                    fingerprintSetupRequested = true;
                    startFingerprintFallback();
                } else if (!isChecked) {
                    // Turning fingerprint off also resets its stored status.
                    accountData.setFingerprintEnabled(false);
                    accountData.setFingerprintStatus("unauthenticated");
                }
            }
        });


        ((Switch) findViewById(R.id.enableFingerprintSwitchEnterPassword)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Switch option = (Switch) v;
                boolean isChecked = option.isChecked();
                if (isChecked) {
                    fingerprintSetupRequested = true;
                    // Records whether save-password was on at the moment fingerprint was
                    // requested, for use once the fingerprint flow returns.
                    cboFlowFromAlerts = ((Switch) findViewById(R.id.savePasswordSwitchEnterPassword)).isChecked();
                    startFingerprintFallback();
                } else if (!isChecked) {
                    accountData.setFingerprintEnabled(false);
                    accountData.setFingerprintStatus("unauthenticated");
                }
            }
        });

    }


    /**
     * The feedback form id differs between production and non-production builds.
     */
    private void openOpinionLabFeedback(String js) {
        Intent intent = new Intent(getApplicationContext(), WebViewFeedbackActivity.class);
        Bundle bundle = new Bundle();
        Uri.Builder uriBuilder = new Uri.Builder();
        uriBuilder.scheme("https")
                .authority("secure.opinionlab.com")
                .appendPath("ccc01")
                .appendPath("o.asp");
        if (NotificationIdParser.isProduction()) {
            uriBuilder.appendQueryParameter("id", "<OPINIONLAB_PRIMARY_ID>");
        } else {
            uriBuilder.appendQueryParameter("id", "<OPINIONLAB_SECONDARY_ID>");
        }

        try {
            // custom_var is "SDK|6.9.3|js|visitorId", with js URL-encoded first, e.g. SDK 30 and
            // js "a b" give "30|6.9.3|a+b|<visitor id>". appendQueryParameter then encodes the
            // whole value again. UTF-8 is always supported, and if encoding ever failed the
            // parameter would simply be left out.
            uriBuilder.appendQueryParameter("custom_var",
                    Build.VERSION.SDK_INT + "|6.9.3|"
                            + URLEncoder.encode(js, "UTF-8") + "|" + AnalyticsTracker.getVisitorId(this));

        } catch (UnsupportedEncodingException e) {
        }
        bundle.putString("URL", uriBuilder.toString());
        intent.putExtras(bundle);
        startActivityForResult(intent, OPINIONLAB_FEEDBACK_REQ_CODE);
    }

    private void setupInputFields() {
        MyEditText field = findViewById(R.id.wirelessNumField);
        field.setOnEndEditListener(this);
        // The username field is limited to 50 characters on top of the user ID filter.
        field.setFilters(
                new InputFilter[]{userIdInputFilter, new InputFilter.LengthFilter(50)});
        field = (MyEditText) findViewById(R.id.passwordField);
        field.setOnEndEditListener(this);
    }

    private List<UserSession> loadAccountList() {
        List<UserSession> accounts = accountData.getAccounts();
        // Builds a new adapter on every call. Pages that use accountAdapter depend on this having
        // run, since the field starts as null.
        accountAdapter = new AccountAdapter<>(this, accounts, accountClickListener);
        return accounts;
    }

    /**
     * Sets exo player.
     *
     * @param exoPlayer the exo player
     */
    public void setExoPlayer(SimpleExoPlayer exoPlayer) {
        this.exoPlayer = exoPlayer;
    }

    protected void refreshLoginPage() {

        // Steps: 0 login or new account, 1 new login, 2 saved accounts, 3 edit accounts, 5
        // password login. Any other value, including 4, only hides the header title.
        int currentStep = currentStep();
        final TextView debugInfo = findTextView(R.id.debugInfo);
        if (debugInfo != null) {
            debugInfo.setVisibility(View.GONE);
        }
        // Steps: 0 login or new account, 1 new login, 2 saved accounts, 3 edit accounts, 5 password login
        switch (currentStep) {
            case 5:
                showPasswordLoginPage();
                break;
            case 1:
                showNewLoginPage();
                break;
            case 2:
                showSavedAccountsPage();
                break;
            case 3:
                showEditAccountsPage();
                break;
            case 0:
                showLoginOrNewAccountPage();
                break;
            default:
                headerTitle.setVisibility(View.GONE);
                break;
        }
        // During relogin the navigation button always shows and the title is hidden, whatever step
        // is active.
        if (isRelogin) {
            // Relogin
            navigationButton.setVisibility(View.VISIBLE);
            headerTitle.setVisibility(View.GONE);
        } else if (!ServiceLocator.getInstance().isLoggedIn() && !embeddedLogin) {
            // Without an active session, the header appears only on the services and more tabs,
            // and never for embedded login.
            if (bottomNavigation.getSelectedItemId() == R.id.services_item || bottomNavigation.getSelectedItemId() == R.id.more_item) {
                if (currentStep == 1) {
                    // The back/navigation button is shown on new login only when there are saved
                    // accounts to return to.
                    if (accountData.getAccounts().size() > 0) {
                        navigationButton.setVisibility(View.VISIBLE);
                    } else {
                        navigationButton.setVisibility(View.GONE);
                    }
                    headerTitle.setText(getResources().getString(R.string.new_account_login_label));
                    // accountsLoaded suppresses this extra showHeader once and is then consumed.
                    if (!accountsLoaded)
                        showHeader();
                    accountsLoaded = false;
                    setTitle(headerTitle.getText());
                } else if (currentStep == 5) {
                    navigationButton.setVisibility(View.VISIBLE);
                    headerTitle.setText(R.string.login_password_label);
                } else {
                    navigationButton.setVisibility(View.GONE);
                    headerTitle.setText(getResources().getString(R.string.login_label));
                }
                headerTitle.setVisibility(View.VISIBLE);
                showHeader();
            } else {
                navigationButton.setVisibility(View.GONE);
                headerTitle.setVisibility(View.GONE);
            }
        } else {
            navigationButton.setVisibility(View.VISIBLE);
        }
    }

    private void showNewLoginPage() {
        findViewById(R.id.savedAccountsLoginPage).setVisibility(View.GONE);
        findViewById(R.id.loginPasswordLayout).setVisibility(View.GONE);
        // Hide the "Edit accounts" link
        findViewById(R.id.editBtn).setAlpha(0);
        findViewById(R.id.editBtn).setEnabled(false);

        findTextView(R.id.loginTitle).setText(getString(R.string.login_new_login_title));
        findTextView(R.id.loginTitle).setAlpha(1);
        findViewById(R.id.loginTitleDivider).setAlpha(1);

        String message = defaultTitle();
        final TextView debugInfo = findTextView(R.id.debugInfo);
        if (debugInfo != null) {
            debugInfo.setText(message);
            debugInfo.setAlpha(1);
        }
        View layout = findViewById(R.id.newLoginPage);
        layout.setVisibility(View.VISIBLE);
        findViewById(R.id.editLayout).setVisibility(View.VISIBLE);
        findViewById(R.id.logoLayout).setVisibility(View.VISIBLE);
        // Configure show/hide password
        TextView showHidePassword = findTextView(R.id.showHidePasswordBtn);
        showHidePassword.setOnClickListener(this);
        showHidePassword.setText(R.string.show_password_label);
        // Cancels any pending auto-hide and detaches the password watcher. This keeps leftover
        // state from an earlier page from affecting the field.
        cancelPasswordHide(passwordHideHandler);
        findTextView(R.id.passwordField).removeTextChangedListener(passwordWatcher);
        final TextInputLayout passWord = findViewById(R.id.passwordEditText);
        passWord.setTypeface(FontWeight.MEDIUM.loadTypeface(this));


        // Hidden up front for unsupported devices. The branch below only re-shows it when
        // fingerprint is supported.
        if (!accountData.isFingerprintAvailable()) {
            findViewById(R.id.saveFingerPrintContainer).setVisibility(View.GONE);
            findViewById(R.id.saveFingerPrintContainerBar).setVisibility(View.GONE);
        }

        validateLoginFields();

        // With a saved login present, save-password, fingerprint and settings controls are all
        // hidden and unchecked.
        if (hasSavedLogin()) {
            setSavePasswordNewLoginChecked(false);
            setSavePasswordEnterChecked(false);
            findViewById(R.id.manageAppSettingContainerBar).setVisibility(View.GONE);
            findViewById(R.id.manageAppSettingContainer).setVisibility(View.GONE);
            findViewById(R.id.savePasswordContainer).setVisibility(View.GONE);
            findViewById(R.id.savePasswordContainerBar).setVisibility(View.GONE);
            hideView(R.id.savePasswordLabel);
            hideView(R.id.savePasswordSwitchNewLogin);
            hideView(R.id.manageAppSettingsBtn);
            hideView(R.id.manageAppSettingsBtnArrow);
            findViewById(R.id.saveFingerPrintContainer).setVisibility(View.GONE);
            findViewById(R.id.saveFingerPrintContainerBar).setVisibility(View.GONE);
        } else {
            findViewById(R.id.manageAppSettingContainerBar).setVisibility(View.VISIBLE);
            findViewById(R.id.manageAppSettingContainer).setVisibility(View.VISIBLE);
            showView(R.id.manageAppSettingsBtn);
            showView(R.id.manageAppSettingsBtnArrow);
            if (accountData.isFingerprintAvailable()) {
                findViewById(R.id.saveFingerPrintContainer).setVisibility(View.VISIBLE);
                findViewById(R.id.saveFingerPrintContainerBar).setVisibility(View.VISIBLE);
            }
            findViewById(R.id.savePasswordContainer).setVisibility(View.VISIBLE);
            findViewById(R.id.savePasswordContainerBar).setVisibility(View.VISIBLE);
            showView(R.id.savePasswordLabel);
            showView(R.id.savePasswordSwitchNewLogin);

            // Both save-password switches are pre-checked to mirror the stored preference. They
            // are never unchecked here.
            if (accountData.isSavePasswordEnabled()) {
                setSavePasswordNewLoginChecked(true);
                setSavePasswordEnterChecked(true);
            }

        }

    }

    private void showSavedAccountsPage() {
        findViewById(R.id.newLoginPage).setVisibility(View.GONE);
        findViewById(R.id.loginPasswordLayout).setVisibility(View.GONE);

        findTextView(R.id.loginTitle).setText(getString(R.string.login_saved_accounts_title));
        findTextView(R.id.loginTitle).setAlpha(1);
        findViewById(R.id.loginTitleDivider).setAlpha(1);

        String message = defaultTitle();
        final TextView debugInfo = findTextView(R.id.debugInfo);
        if (debugInfo != null) {
            debugInfo.setText(message);
            debugInfo.setAlpha(1);
        }
        findViewById(R.id.editLayout).setVisibility(View.VISIBLE);
        findViewById(R.id.logoLayout).setVisibility(View.VISIBLE);
        findViewById(R.id.editBtn).setAlpha(1);
        findViewById(R.id.editBtn).setEnabled(true);
        findViewById(R.id.editBtn).setVisibility(View.VISIBLE);
        findViewById(R.id.editBtn).setOnClickListener(this);
        findViewById(R.id.manageSettingsRow).setOnClickListener(this);


        findViewById(R.id.savedAccountsLoginPage).setVisibility(View.VISIBLE);
        findViewById(R.id.newLoginRow).setVisibility(View.VISIBLE);
        findViewById(R.id.newLoginRow).setClickable(true);
        findViewById(R.id.newLoginRow).setEnabled(true);
        findViewById(R.id.newLoginRow).setOnClickListener(this);

        findViewById(R.id.registerRow).setVisibility(View.VISIBLE);
        findViewById(R.id.registerRow).setOnClickListener(this);

        findViewById(R.id.forgotPasswordRow).setVisibility(View.VISIBLE);
        findViewById(R.id.forgotPasswordRow).setOnClickListener(this);

        // Uses the adapter from loadAccountList. It is switched out of edit mode before the list
        // is refreshed.
        accountAdapter.setEditMode(false);
        refreshAccountList();
        // The edit link and settings row are shown only when there is no saved login.
        if (hasSavedLogin()) {
            hideView(R.id.editBtn);
            hideView(R.id.manageSettingsRow);
        } else {
            showView(R.id.editBtn);
            showView(R.id.manageSettingsRow);
        }
    }

    private void showEditAccountsPage() {
        // Hides the new-login row while accounts are being edited. The edit state is applied by
        // the caller of this page.
        findViewById(R.id.newLoginRow).setVisibility(View.GONE);
        findViewById(R.id.loginPasswordLayout).setVisibility(View.GONE);

        findTextView(R.id.loginTitle).setText(getString(R.string.login_edit_accounts_title));

        refreshAccountList();
    }
    // ---- from LoginActivity.5.java ----


    /**
     * These static flags belong to the class, not to an instance, so their values carry over when
     * the activity is recreated and last as long as the process.
     */
    public static boolean isFromSavedAccounts = false;
    public static boolean isNewLoginFlow = false;

    public LocationProvider locationProvider;

    public ThinNativeWebAppInterface thinNativeWebAppInterface;

    final Runnable scheduledTaskRunnable = new Runnable() {
        @Override
        public void run() {
            runPendingTask();
        }
    };

    private Handler loginHandler;

    private boolean menuRefreshPending;
    private boolean loginRequired;
    private TextWatcher modalPasswordWatcher;
    private int pendingAccountIndex = 0;
    private int failedLoginCount = 0;
    private Stack<Integer> backStack;
    /**
     * Static like the flags above. The merge row in updateAccountRows is shown only while this is
     * true, and removing a saved account sets it back to false.
     */
    private static boolean mergeIdHidden;

    /**
     * Static and shared. collectMergeIds writes the four keys only when every check passes, so a
     * later false result leaves the earlier entries in place.
     */
    private static Map<String, String> mergeParams = new HashMap<String, String>();

    /**
     * Shows the enter-password page for currentSession; both currentSession and accountData must
     * be non-null. The view IDs hidden here belong to the other login pages.
     */
    private void showPasswordLoginPage() {
        findViewById(R.id.newLoginPage).setVisibility(View.GONE);
        findViewById(R.id.logoLayout).setVisibility(View.GONE);
        findViewById(R.id.newLoginRow).setVisibility(View.GONE);
        findViewById(R.id.savedAccountsLoginPage).setVisibility(View.GONE);
        findViewById(R.id.editLayout).setVisibility(View.GONE);
        findViewById(R.id.loginTitleDivider).setAlpha(0f);
        findViewById(R.id.dividerLine).setVisibility(View.GONE);
        findViewById(R.id.noteField).setVisibility(View.GONE);


        String wirelessNumber = currentSession.getDisplayId();
        // Only values that CtnValidator accepts as phone numbers are formatted; other IDs are
        // shown as they are.
        String wirelessNumberFormatted = CtnValidator.isCtn(wirelessNumber) ? NumberFormatUtils.formatPhoneNumber(wirelessNumber) : wirelessNumber;
        findTextView(R.id.accountName).setText(wirelessNumberFormatted);
        MyEditText password = findViewById(R.id.passwordLoginField);
        password.setOnEndEditListener(this);
        findButton(R.id.passwordLoginBtn).setOnClickListener(this);
        findViewById(R.id.forgot_password_small).setOnClickListener(this);
        // The button is disabled only when the field is empty; an existing value leaves its
        // current state alone.
        if (TextUtils.isEmpty(password.getText())) {
            findButton(R.id.passwordLoginBtn).setEnabled(false);
        }
        // Clearing menuRefreshPending makes the non-prepaid branch below hide the fingerprint rows
        // as well.
        if (!accountData.isFingerprintAvailable()) {
            findViewById(R.id.saveFingerPrintContainerEnterPassword).setVisibility(View.GONE);
            findViewById(R.id.saveFingerPrintContainerEnterPasswordBar).setVisibility(View.GONE);
            menuRefreshPending = false;
        }
        findViewById(R.id.loginPasswordLayout).setVisibility(View.VISIBLE);
        TextView showHidePassword = findTextView(R.id.showHidePasswordBtnPasswordModal);
        showHidePassword.setOnClickListener(this);
        showHidePassword.setText(R.string.show_password_label);
        cancelPasswordHide(loginHandler);
        // Removing the watcher first stops one left over from an earlier showing from reacting to
        // edits.
        password.removeTextChangedListener(modalPasswordWatcher);
        // The enum name is compared case-insensitively. A null account type fails the match and
        // takes the non-prepaid branch.
        if (AccountType.Prepaid.toString().equalsIgnoreCase(currentSession.getAccountType())) {
            findViewById(R.id.savePasswordToggleRow).setVisibility(View.GONE);
            findViewById(R.id.contentField).setVisibility(View.VISIBLE);
            TextView cpniLink = findViewById(R.id.linkField);
            ((TextView) findViewById(R.id.contentField)).setText(getResources().getString(R.string.prepaid_legal_message_new));
            password.setHint(getResources().getString(R.string.enter_password_hint));
            // The agreement text and switch stay visible until the prepaid agreement has been
            // accepted.
            if (!currentSession.isPrepaidAgreementAccepted()) {
                findViewById(R.id.contentField).setVisibility(View.VISIBLE);
                findViewById(R.id.toggleSwitchLayout).setVisibility(View.VISIBLE);
            } else {
                findViewById(R.id.contentField).setVisibility(View.GONE);
                findViewById(R.id.toggleSwitchLayout).setVisibility(View.GONE);
            }


            cpniLink.setVisibility(View.GONE);
            AnalyticsTracker.trackPage("/virtual/gophoneenterpassword",
                    "nativeLogin", "Mbl-myATT Login GoPhone Enter Password Pg",
                    null);
        } else {
            password.setHint(getResources().getString(R.string.enter_password_hint));
            findViewById(R.id.savePasswordLabelSP).setVisibility(View.VISIBLE);
            findViewById(R.id.savePasswordSwitchEnterPassword).setVisibility(View.VISIBLE);
            // The save-password row appears only when loginRequired was set, for example by
            // submitWirelessNumber.
            if (!loginRequired) {
                findViewById(R.id.savePasswordToggleRow).setVisibility(View.GONE);
            } else {
                findViewById(R.id.savePasswordToggleRow).setVisibility(View.VISIBLE);
            }
            if (!menuRefreshPending) {
                findViewById(R.id.saveFingerPrintContainerEnterPassword).setVisibility(View.GONE);
                findViewById(R.id.saveFingerPrintContainerEnterPasswordBar).setVisibility(View.GONE);
            } else {
                findViewById(R.id.saveFingerPrintContainerEnterPassword).setVisibility(View.VISIBLE);
                findViewById(R.id.saveFingerPrintContainerEnterPasswordBar).setVisibility(View.VISIBLE);
            }
            findViewById(R.id.contentField).setVisibility(View.GONE);
            findViewById(R.id.toggleSwitchLayout).setVisibility(View.GONE);
            findViewById(R.id.linkField).setVisibility(View.GONE);
            AnalyticsTracker.trackPage("/virtual/enterpassword", "nativeLogin", "Mbl-myATT Login Enter Password Modal Pg", null);
        }
        // This block runs after both branches and takes precedence over them. A saved login clears
        // and hides both toggles. Otherwise, with fingerprint enabled, the fingerprint toggle is
        // checked, and save-password is checked only when auto login is not disabled.
        if (hasSavedLogin()) {
            setSavePasswordEnterChecked(false);
            setEnableFingerprintEnterChecked(false);
            findViewById(R.id.savePasswordToggleRow).setVisibility(View.GONE);
            findViewById(R.id.saveFingerPrintContainerEnterPassword).setVisibility(View.GONE);
        } else if (accountData.isFingerprintEnabled() && !isAutoLoginDisabled) {
            setEnableFingerprintEnterChecked(true);
            setSavePasswordEnterChecked(true);
        } else if (accountData.isFingerprintEnabled() && isAutoLoginDisabled) {
            setEnableFingerprintEnterChecked(true);
            setSavePasswordEnterChecked(false);
        } else {
            setEnableFingerprintEnterChecked(false);
            setSavePasswordEnterChecked(false);
        }
        // The agreement switch is reset to unchecked every time this page is shown.
        setPrepaidAgreementChecked(false);
    }

    // Merge ID

    public void showMergeIdBanner() {
        try {
            View mergeIdBannerLayout = findViewById(R.id.mergeIdLayout);
            mergeIdBannerLayout.setVisibility(View.VISIBLE);
            View logoLayout = findViewById(R.id.myATTImage);
            if (logoLayout != null) {
                // Hides the logo from accessibility services while the banner is up.
                ViewCompat.setImportantForAccessibility(logoLayout, ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS);
            }

            mergeIdBannerLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    submitMergeIds();
                    AnalyticsTracker.trackAction("Mbl-myATT Login Pg",
                            "/virtual/login", "Body", "Combine IDs Banner", null);
                }
            });

            mergeIdBannerLayout.findViewById(R.id.mergeIdCloseBtn).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismissMergeIdBanner();
                    AnalyticsTracker.trackAction("Mbl-myATT Login Pg",
                            "/virtual/login", "Body", "Combine IDs Close", null);
                }
            });

        } catch (Exception ex) {
        }
    }

    /**
     * The dismissal is saved in preferences, which are created here if they do not exist yet.
     */
    public void dismissMergeIdBanner() {
        try {
            if (accountData == null) {
                accountData = new AppPreferences(this);
            }
            accountData.setMergeIdBannerDismissed(true);
            findViewById(R.id.mergeIdLayout).setVisibility(View.GONE);
            View logoLayout = findViewById(R.id.myATTImage);
            if (logoLayout != null) {
                // The logo is set to this value, not back to whatever it had before.
                ViewCompat.setImportantForAccessibility(logoLayout, ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_YES);
            }
        } catch (Exception ex) {
        }
    }

    /**
     * Returns true when the stored timestamp is more than 30 whole days away in either direction.
     * A first call with no timestamp stores now and returns false, and so does any exception.
     */
    public boolean isLoginDataExpired() {
        try {
            if (accountData == null) {
                accountData = new AppPreferences(this);
            }
            long storedDate = accountData.getLoginDataTimestamp();
            Date date = new Date();
            long todayDate = date.getTime();
            if (storedDate != 0) {
                long diff = Math.abs(todayDate - storedDate);
                // The conversion truncates: 30 days and 23 hours gives 30, which is not expired,
                // while 31 days (2,678,400,000 ms) gives 31, which is.
                long diffDays = TimeUnit.DAYS.convert(diff, TimeUnit.MILLISECONDS);
                if (diffDays > 30) {
                    return true;
                }
            } else {
                accountData.setLoginDataTimestamp(todayDate);
            }
        } catch (Exception ex) {
        }
        return false;
    }

    /**
     * Runs on the UI thread. It deletes the token for the first entry matching wirelessNumber
     * case-insensitively, removes the saved session, then reselects mobileId.
     */
    private void removeSavedAccount(String wirelessNumber, String mobileId) {
        try {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (accountData == null) {
                        accountData = new AppPreferences(LoginActivity.this);
                    }

                    // If no entry matches, the key stays empty and the token deletion is skipped,
                    // but the saved session is still removed.
                    String safKey = "";

                    for (AuthenticationInfo authenticationInfo : authClient.getAuthenticationInfos()) {
                        if (authenticationInfo.getUserId().equalsIgnoreCase(wirelessNumber)) {
                            safKey = authenticationInfo.getToken();
                            break;
                        }
                    }

                    if (!TextUtils.isEmpty(safKey)) {
                        authClient.deleteToken(wirelessNumber, safKey, (AuthResultListener) null);
                    }

                    accountData.removeAccount(wirelessNumber);
                    mergeIdHidden = false;
                    refreshAccountList();
                    selectAccountByNumber(mobileId);
                }
            });
        } catch (Exception ex) {
        }

    }

    // True when exactly two saved IDs can be combined; their IDs and tokens are kept for the merge request.
    private boolean collectMergeIds() {
        try {
            if (accountData == null) {
                accountData = new AppPreferences(this);
            }

            List<UserSession> sessionList = accountData.getAccounts();

            // Merging applies only when there are exactly two saved sessions; a null list counts
            // as none.
            if (sessionList == null || sessionList.size() != 2) {
                return false;
            }

            UserSession firstUserSession = sessionList.get(0);
            UserSession secondUserSession = sessionList.get(1);

            // Both sessions need saved credentials, and at least one user ID must contain "@".
            if (firstUserSession.hasSavedCredentials() && secondUserSession.hasSavedCredentials() && (firstUserSession.getUserId().contains("@") || secondUserSession.getUserId().contains("@"))) {
                boolean canMerge;

                // When both sessions have an account type, both must be Slid. Otherwise the token
                // manager's login type decides for each session.
                if (!TextUtils.isEmpty(firstUserSession.getAccountType()) && !TextUtils.isEmpty(secondUserSession.getAccountType())) {
                    canMerge = firstUserSession.getAccountType().equalsIgnoreCase(AccountType.Slid.toString()) && secondUserSession.getAccountType().equalsIgnoreCase(AccountType.Slid.toString());
                } else {
                    boolean canCollectFirst = false;
                    boolean canCollectSecond = false;

                    for (AuthenticationInfo authInfo : authClient.getAuthenticationInfos()) {
                        String accountNumber = authInfo.getUserId();
                        String termId = authInfo.getAccountType();

                        // Because of the else-if, an entry that matches the first session's ID is
                        // never checked against the second.
                        if (firstUserSession.getUserId().equalsIgnoreCase(accountNumber)) {
                            if (!TextUtils.isEmpty(termId) && termId.equalsIgnoreCase("SLID.DUM")) {
                                canCollectFirst = true;
                            }
                        } else if (secondUserSession.getUserId().equalsIgnoreCase(accountNumber)) {
                            if (!TextUtils.isEmpty(termId) && termId.equalsIgnoreCase("SLID.DUM")) {
                                canCollectSecond = true;
                            }
                        }
                    }

                    canMerge = canCollectFirst && canCollectSecond;
                }

                if (!canMerge) {
                    return false;
                }

                String safKeyOne = getSavedToken(firstUserSession.getUserId(), firstUserSession.getAccountType());
                String safKeyTwo = getSavedToken(secondUserSession.getUserId(), secondUserSession.getAccountType());

                // Both saved tokens must be non-empty before anything is written to mergeParams.
                if (TextUtils.isEmpty(safKeyOne)) {
                    return false;
                }
                if (TextUtils.isEmpty(safKeyTwo)) {
                    return false;
                }

                try {
                    mergeParams.put("mergeIdOne", firstUserSession.getUserId());
                    mergeParams.put("mergeTokenOne", safKeyOne);
                    mergeParams.put("mergeIdTwo", secondUserSession.getUserId());
                    mergeParams.put("mergeTokenTwo", safKeyTwo);
                } catch (Exception ignored) {
                }

                return true;
            }

        } catch (Exception ex) {
        }
        return false;
    }


    /**
     * Also disables the view and removes its focus, so a hidden control cannot be reached by
     * keyboard or accessibility focus. An unknown ID is ignored.
     */
    private void hideView(int id) {
        View view = findViewById(id);
        if (view != null) {
            view.setVisibility(View.GONE);
            view.setEnabled(false);
            view.setFocusable(false);
        }
    }

    /**
     * The counterpart of hideView: it restores visibility, enabled state and focusability
     * together.
     */
    private void showView(int id) {
        View view = findViewById(id);
        if (view != null) {
            view.setVisibility(View.VISIBLE);
            view.setEnabled(true);
            view.setFocusable(true);
        }
    }

    /**
     * Goes to step 2, the saved-accounts page, when any session is saved, and to step 1, the
     * new-login page, otherwise; a null list counts as empty.
     */
    private void showLoginOrNewAccountPage() {
        List<UserSession> sessions = accountData.getAccounts();
        if (sessions != null && sessions.size() > 0) {
            AnalyticsTracker.trackPage("/virtual/login", "nativeLogin",
                    "Mbl-myATT Login Pg", null);
            pushStep(2);
        } else {
            AnalyticsTracker.trackPage("/virtual/newlogin", "nativeLogin",
                    "Mbl-myATT New Account Login Pg", null);
            pushStep(1);
        }
    }

    /**
     * Step 1 hides the new-login page and step 2 hides the saved-accounts page. Step 3 only leaves
     * edit mode and hides nothing; other steps do nothing.
     */
    private void hideLoginPage(int id) {
        switch (id) {
            case 1:
                findViewById(R.id.newLoginPage).setVisibility(View.GONE);
                break;
            case 2:
                findViewById(R.id.savedAccountsLoginPage).setVisibility(View.GONE);
                break;
            case 3:
                accountAdapter.setEditMode(false);
                break;
            default:
                break;
        }
    }

    /**
     * The rows are updated before the adapter receives the new list.
     */
    protected void refreshAccountList() {
        List<UserSession> sessions = accountData.getAccounts();
        updateAccountRows(sessions);
        accountAdapter.setSessions(sessions);
        accountAdapter.refresh();
    }

    protected void updateAccountRows(List<UserSession> sessions) {
        Button editBtn = ((Button) findViewById(R.id.editBtn));
        // In step 3 only the button label changes; the other rows keep their current state.
        if (currentStep() == 3) {
            editBtn.setText(this.getString(R.string.button_done));
        } else {
            editBtn.setText(this.getString(R.string.button_edit));
            View newLoginRow = findViewById(R.id.newLoginRow);
            ((TextView) newLoginRow.findViewById(R.id.loginUsername)).setText(this.getString(R.string.login_new_login_row_description));
            ((ImageView) newLoginRow.findViewById(R.id.loginTypeIcon)).setBackgroundResource(R.drawable.ic_other_account);
            View registerRow = findViewById(R.id.registerRow);
            ((TextView) registerRow.findViewById(R.id.loginUsername)).setText(this.getString(R.string.login_register_another_account));
            ((ImageView) registerRow.findViewById(R.id.loginTypeIcon)).setBackgroundResource(R.drawable.ic_other_account);
            View mergeIdRow = findViewById(R.id.mergeIdRow);
            if (mergeIdHidden) {
                mergeIdRow.setBackgroundColor(getResources().getColor(R.color.White));
                TextView support_link_title = ((TextView) mergeIdRow.findViewById(R.id.support_link_title));
                support_link_title.setText(this.getString(R.string.merge_id_row_text));
                ImageView support_link_arrow = ((ImageView) mergeIdRow.findViewById(R.id.support_link_arrow));
                support_link_arrow.setScaleType(ImageView.ScaleType.FIT_XY);
                support_link_arrow.setScaleX(1f);
                support_link_arrow.setScaleY(1f);
                mergeIdRow.setVisibility(View.VISIBLE);
                mergeIdRow.setOnClickListener(this);
            } else {
                mergeIdRow.setVisibility(View.GONE);
            }
            View forgotPasswordRow = findViewById(R.id.forgotPasswordRow);
            forgotPasswordRow.setBackgroundColor(getResources().getColor(R.color.White));
            TextView support_link_title = ((TextView) forgotPasswordRow.findViewById(R.id.support_link_title));
            support_link_title.setText(this.getString(R.string.login_forgot_password_small_label));
            ImageView support_link_arrow = ((ImageView) forgotPasswordRow.findViewById(R.id.support_link_arrow));
            support_link_arrow.setScaleType(ImageView.ScaleType.FIT_XY);
            support_link_arrow.setScaleX(1f);
            support_link_arrow.setScaleY(1f);
            View manageSettingsRow = findViewById(R.id.manageSettingsRow);
            manageSettingsRow.setBackgroundColor(getResources().getColor(R.color.White));
            TextView support_link_title2 = ((TextView) manageSettingsRow.findViewById(R.id.support_link_title));
            support_link_title2.setText(this.getString(R.string.manage_app_settings));
            ImageView support_link_arrow2 = ((ImageView) manageSettingsRow.findViewById(R.id.support_link_arrow));
            support_link_arrow2.setScaleType(ImageView.ScaleType.FIT_XY);
            support_link_arrow2.setScaleX(1f);
            support_link_arrow2.setScaleY(1f);
            manageSettingsRow.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Focusability follows the enabled state, so a disabled button cannot take focus.
     */
    private void setLoginButtonEnabled(boolean enabled) {
        findViewById(R.id.loginBtn).setEnabled(enabled);
        findViewById(R.id.loginBtn).setFocusable(enabled);
    }

    protected void setSavePasswordNewLoginChecked(boolean checked) {
        ((Switch) findViewById(R.id.savePasswordSwitchNewLogin)).setChecked(checked);
    }

    protected void setSavePasswordEnterChecked(boolean checked) {
        ((Switch) findViewById(R.id.savePasswordSwitchEnterPassword)).setChecked(checked);
    }


    protected void setPrepaidAgreementChecked(boolean checked) {
        ((Switch) findViewById(R.id.prepaidAgreementSwitch)).setChecked(checked);
    }

    protected void setEnableFingerprintNewLoginChecked(boolean checked) {
        ((Switch) findViewById(R.id.enableFingerprintSwitchNewLogin)).setChecked(checked);
    }

    protected void setEnableFingerprintEnterChecked(boolean checked) {
        ((Switch) findViewById(R.id.enableFingerprintSwitchEnterPassword)).setChecked(checked);
    }


    /**
     * Resets both counters for a fresh attempt. The timestamp is stored as a millisecond string,
     * and keep-signed-in is always set to true here.
     */
    private void createNewLoginSession() {
        pendingAccountIndex = 0;
        failedLoginCount = 0;
        currentSession = collectLoginInput();
        currentSession.setLoginTimestamp(Long.toString(Calendar.getInstance().getTimeInMillis()));
        currentSession.setKeepSignedIn(true);
        loginWithAccount(currentSession);
    }

    /**
     * Does nothing without a session. With a saved login, or with no saved credentials, it clears
     * the field and goes to step 5 for a password. Otherwise it logs in with the saved
     * credentials.
     */
    protected void submitWirelessNumber() {
        if (currentSession == null) return;
        if ((hasSavedLogin() || !currentSession.hasSavedCredentials())) {
            loginRequired = true;
            menuRefreshPending = true;
            if (findTextView(R.id.passwordLoginField) != null) {
                findTextView(R.id.passwordLoginField).setText("");
            }
            pushStep(5);
        } else {
            String imei = Long.toString(Calendar.getInstance().getTimeInMillis());
            currentSession.setLoginTimestamp(imei);
            String wirelessNumber = currentSession.getUserId();
            // Phone numbers go through stripPhoneNumber before login; other IDs are passed on
            // unchanged.
            String wirelessNumberFormatted = CtnValidator.isCtn(wirelessNumber) ? NumberFormatUtils.unformatPhoneNumber(wirelessNumber) : wirelessNumber;
            findTextView(R.id.wirelessNumField).setText("");
            currentSession.setUserId(wirelessNumberFormatted);
            currentSession.setUsingSavedLogin(true);
            currentSession.setKeepSignedIn(currentSession.isKeepSignedIn());
            currentSession.setAutoLogin(true);
            loginWithAccount(currentSession);
        }
    }


    /**
     * The switching flags are cleared and the session is stored before login starts.
     * accountsLoading is true both before and after the call.
     */
    protected void loginWithAccount(UserSession currentSession) {
        accountData.setLoginCompleted(false);
        hideSoftKeyboard();
        isRelogin = false;
        isSwitchingAccount = false;
        isNewWebToken = false;
        cartVisible = false;
        accountsLoading = true;

        this.currentSession = currentSession;
        isLoginInitiated = true;
        enableLogin = true;

        if (enableLogin) {
            showLoginProgress(currentSession);
            performLogin(currentSession, false);
        } else {
            login(currentSession);
        }
        accountsLoading = true;
    }
    // ---- from LoginActivity.6.java ----

    /**
     * volatile, so a value written on one thread is seen on others.
     */
    private volatile String lastPassword = "";
    public static String currentFragmentTag = "";
    private String lastTitle = "";
    public static String lastErrorMessage = "";

    private boolean accountSwitched2 = false;
    private boolean accountSelectionShown = false;

    final Runnable showLoginFormRunnable = new Runnable() {
        @Override
        public void run() {
            LoginActivity.this.showLoginOrNewAccountPage();
        }
    };

    /**
     * A value that looks like a CTN is stored unformatted. The save-password switch is read only
     * when there is no saved login; otherwise that setting is left unchanged.
     */
    protected UserSession collectLoginInput() {
        UserSession input = new UserSession();
        String phoneNumber = ((EditText) findViewById(R.id.wirelessNumField)).getText().toString();
        if(CtnValidator.isCtn(phoneNumber))
        {
            phoneNumber = NumberFormatUtils.unformatPhoneNumber(phoneNumber);
        }
        input.setLoginId(phoneNumber);
        input.setPassword(((EditText) findViewById(R.id.passwordField)).getText().toString());
        if (!hasSavedLogin())
        {
            input.setSavePassword(((Switch) findViewById(R.id.savePasswordSwitchNewLogin)).isChecked());
        }
        return input;
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cleared on every return, whichever branch runs afterwards.
        activityFinishing = false;
        switch (requestCode) {
            case 47:
                List<UserSession> temp = accountData.getAccounts();
                boolean hasSavedLogins = temp != null && temp.size() > 0;
                if ((currentStep() == 1 || currentStep() == 5) && (hasSavedLogins)  ) {
                    if ((!trackingSuppressed) && (!isWebOverlayShown()) &&
                            !accountTabVisited) {
                        AnalyticsTracker.trackPage("/virtual/login", "nativeLogin", "Mbl-myATT Login Pg", null);
                    }
                    // Puts step 2 directly beneath the last step 1 on the stack, so [.., 1]
                    // becomes [.., 2, 1]. Step 1 must be on the stack: if lastIndexOf returns -1,
                    // insertElementAt throws.
                    if (!backStack.contains(2)) backStack.insertElementAt(2, backStack.lastIndexOf(1));
                    goBack();
                } else if (currentStep() == 1){
                    if ((!trackingSuppressed) && (!isWebOverlayShown())) {
                        AnalyticsTracker.trackPage("/virtual/login", "nativeLogin", "Mbl-myATT New Account Login Pg", null);
                    }
                } else {
                    if ((!trackingSuppressed) && (!isWebOverlayShown()) &&
                            !accountTabVisited) {
                        AnalyticsTracker.trackPage("/virtual/login", "nativeLogin", "Mbl-myATT Login Pg", null);
                    }
                }
                break;
            case 61:
                // Result 203 empties the back stack and starts again at step 1 with a cleared
                // form.
                if (resultCode==203) {
                    backStack.clear();

                    AnalyticsTracker.trackPage("/virtual/login", "nativeLogin", "Mbl-myATT New Account Login Pg", null);
                    pushStep(1);
                    clearLoginForm();
                } else if (resultCode==201)
                    openForgotPassword();
                else if (currentStep()==3)
                {
                    AnalyticsTracker.trackPage("/virtual/login", "nativeLogin", "Mbl-myATT Login Pg", null);
                    goBack();
                }
                cboDataLoaded = true;
                break;
            case 86:
                ((EditText)findViewById(R.id.passwordField)).setText("");
                lastPassword = "";
                showLoginOrNewAccountPage();
                cboDataLoaded = true;
            break;
            case 85: {
                if (resultCode == 85) {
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
                if (resultCode == CardIOActivity.RESULT_CONFIRMATION_SUPPRESSED) {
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
                if (resultCode == 102) {
                    String shop_url = data.getStringExtra("SHOP_URL");
                    String html_url = data.getStringExtra("HTML_URL");
                    String search_url = data.getStringExtra("SEARCH_URL");
                    String search_api = data.getStringExtra("SEARCH_API");
                    resetTabState();
                }
                break;
            }
            case 103: {
                if (resultCode == 103) {
                    String data_url;
                    data_url = data.getStringExtra("SAND_BOX_TEST_URL");
                    closeWebOverlay();
                    loadInWebView(data_url);
                }
                break;
            }
            case 104:
                if (resultCode==400)
                {
                    openNativeLogin();
                    AnalyticsTracker.trackAction("Mbl-myATT Login UserID Help Modal Pg", "/virtual/helpmodal", "Body",
                            "Register", null);
                }
                else if (resultCode==401)
                    openForgotId();
                break;
            case 106:
                if (resultCode==402)
                    openForgotPassword();
                accountsLoaded = true;
                break;
            case 107:
                cboDataLoaded = true;
                if (resultCode == 407) {
                    // If the locator is not ready yet, the request is kept in pending flags
                    // together with the title, so the feature can open later.
                    if (ServiceLocator.getInstance().isLoggedIn()) {
                        openUrl("ATTCOMM", true, null, true, false, null, false);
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
                startCboPostAuthentication(currentAccount, null);
                break;
            case 9001:
                if (resultCode == RESULT_OK) {
                    String scanFormat = data.getStringExtra("SCAN_RESULT");
                    if (!TextUtils.isEmpty(scanFormat)) {
                        // A valid id is passed on and the break skips the empty call. A missing or
                        // invalid scan sends an empty string instead.
                        if (NotificationIdParser.isValidCode(scanFormat)) {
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
        String alertButton2Title = status.getActionLabel();
        String alertButtonUrl= status.getActionUrl();
        retBundle.putString("alertDescription", AppStoreLauncher.appendErrorCode(alertTitle, status.getReportingCode()));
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
        setProgressVisible(false);
        authTxn = serviceBridge.getAuthTxn();
        String loginType = authTxn.getLoginType();
        updateLoginId(authTxn.getDisplayId());
        LongRunningServiceStatus status = serviceBridge.getServiceStatus();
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
            if (TextUtils.isEmpty(status.getReportingCode())) {
                status.setReportingCode("L350");
            }
            String lastPage = status.getReportingCode();
            currentFragmentTag = lastPage;
            lastErrorMessage = status.getMessage();
            // only handle the result that belongs to the current session
            if (currentSession != null && !TextUtils.isEmpty(currentSession.getRequestTag()) && currentSession.getRequestTag().equals(status.getRequestId())) {
                // A session flagged for removal is saved with the "remove" tag before the account
                // list is rebuilt.
                if (currentSession.isFlaggedForRemoval()) {
                    currentSession.setRequestTag("remove");
                    accountData.saveAccount(currentSession);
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
                        showLoadingModal(null, false, false);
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
                LoginResultCode loginResultCode = serviceBridge.getNextScreen(currentSession, this);
                if (loginResultCode == LoginResultCode.SAVED_PASSWORD_SCREEN) {
                    refreshAccountList();
                } else if (loginResultCode == LoginResultCode.UPGRADE_ALERT_HARD ||
                        loginResultCode == LoginResultCode.UPGRADE_ALERT_SOFT) {
                    dismissProgressDialog();
                    accountData.setUpdatePromptShown(true);
                    accountData.setUpgradePromptVersion(DeviceInfo.getAppVersion());
                    Bundle bundle = new Bundle();
                    if (loginResultCode == LoginResultCode.UPGRADE_ALERT_HARD) {
                        // Code 86 comes back through onActivityResult, which clears the password
                        // and shows the login form again.
                        startActivityForResultWithFlags(this, ForceAppUpdateActivity.class, 86, bundle, -1);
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
                    dismissProgressDialog();
                    AnalyticsTracker.trackPage("/virtual/errormodal", "nativeLogin", "Mbl-myATT Login Error Modal Pg", null);
                    Map<String, String> additionalParams2 = new HashMap<>();
                    additionalParams2.put("user.login.inputPreloginUserId", authTxn.getUserId());
                    Bundle bundle = new Bundle();
                    dismissProgressDialog();
                    // temporary password flow
                    if (status.getTempPasswordFlag() != null &&
                            Boolean.parseBoolean(status.getTempPasswordFlag()) && status.getTempPassword() != null) {
                        tempPasswordFlow = true;
                        loggedIn = true;
                        setProgressVisible(true);
                        invalidateOptionsMenu();
                        // Runs the code-47 branch directly, so the back stack and login analytics
                        // are handled as if that screen had just returned.
                        onActivityResult(47, 0, null);

                        launchMfaLogin(authTxn, status, tempPasswordFlow);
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
                            ResultReceiver resultReceiver = receiverFragment.getReceiver();
                                if (-2 == status.getCode() || -3 == status.getCode()) {
                                    if (null != ((EditText) findViewById(R.id.passwordField))) {
                                        ((EditText) findViewById(R.id.passwordField)).setText("");
                                    }
                                    if (null != ((EditText) findViewById(R.id.passwordLoginField))) {
                                        ((EditText) findViewById(R.id.passwordLoginField)).setText("");
                                    }
                                    closeSearch(true);
                                    refreshLoginPage();
                                    if (!accountData.hasSavedLogins()) {
                                        setSavedAccountsVisible(false);
                                    }
                                    bundle = buildStatusBundle(status);
                                } else if (-1 == status.getCode()) {
                                    if (null != ((EditText) findViewById(R.id.passwordField))) {
                                        ((EditText) findViewById(R.id.passwordField)).setText("");
                                    }
                                    if (null != ((EditText) findViewById(R.id.passwordLoginField))) {
                                        ((EditText) findViewById(R.id.passwordLoginField)).setText("");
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
                                } else if (2 == status.getCode()) {
                                    if (serviceBridge.shouldShowAlert(status.getTitle())) {
                                        bundle = buildStatusBundle(status);
                                        resultCode = -3;
                                    } else {
                                        processPendingLogin();
                                        resultCode = -1;
                                    }
                                } else {
                                    if (null != ((EditText) findViewById(R.id.passwordField))) {
                                        ((EditText) findViewById(R.id.passwordField)).setText("");
                                    }
                                    if (null != ((EditText) findViewById(R.id.passwordLoginField))) {
                                        ((EditText) findViewById(R.id.passwordLoginField)).setText("");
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
                                ResultReceiver resultReceiver = receiverFragment.getReceiver();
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
                                setProgressVisible(true);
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
                            if (AccessibilityUtils.isScreenReaderOn()) {
                                startDeviceCheck();
                            }
                } else {
                    dismissProgressDialog();
                    AnalyticsTracker.trackPage("/virtual/errormodal", "nativeLogin", "Mbl-myATT Login Error Modal Pg", null);
                    ResultReceiver resultReceiver = receiverFragment.getReceiver();
                    Bundle bundle = new Bundle();
                    bundle = buildStatusBundle(status);
                    int resultCode = -1;
                    resultReceiver.send(resultCode,bundle);
                }
            }
        } else {
            dismissProgressDialog();
            AnalyticsTracker.trackPage("/virtual/errormodal", "nativeLogin", "Mbl-myATT Login Error Modal Pg", null);
            ResultReceiver resultReceiver = receiverFragment.getReceiver();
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
                    loginId = NumberFormatUtils.formatPhoneNumber(loginId);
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
                Button cancelLogin = loadingDialog.findViewById(R.id.cancelLogin);
                cancelLogin.setText(getString(R.string.button_cancel));
                cancelLogin.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dismissProgressDialog();
                        isLoginAborted = true;
                        showLoginOrNewAccountPage();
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
    // ---- from LoginActivity.7.java ----

	public static boolean alertCheckPending;
	public static boolean promptPending;
	public static boolean relaunchPending;
	private MenuItem selectedMenuItem;
	private SearchHelper searchHelper;
	private String forwardUrl = "";

	/**
	 * Exposed to page script in a WebView. Its methods run on a WebView thread, not the UI thread,
	 * so work is posted through a Handler bound to the thread that built this bridge.
	 */
	private class JavaScriptBridge {
		private Handler handler = new Handler();

		JavaScriptBridge() {
		}

		@JavascriptInterface
		public void clickOnAndroid(final String number) {
			// Any exception from onDataReceived is swallowed, so a script call never propagates an
			// error back into the page.
			handler.post(new Runnable() {
				@Override
				public void run() {
					try {
						String message = "10 digit number:" + number;
						LoginActivity.this.showMessage(message);
					} catch (Exception e) {
					}
				}
			});
		}
	}

	/**
	 * Gets the touch id enabled flag.
	 *
	 * @return the touch id enabled flag
	 */
	private String getTouchIdEnabledFlag() {
		// Returns "1" or "0" for use as an analytics value. accountData must be set before this is
		// called, since the field starts as null.
		return (accountData.isFingerprintEnabled() ? "1" : "0");
	}

	/**
	 * Process pending login.
	 */
	protected void processPendingLogin() {
		// Two paths. accountSelectionShown is set by buildLoginUrl only on the prepaid EToken
		// path, and then the EULA must be settled before login. Otherwise any CBO token carried by
		// the auth transaction is handled.
		if (accountSelectionShown && !accountSwitched2) {
			accountSelectionShown = false;

			boolean prepaidGoPhoneCustomer = false;

			// Check whether a matching prepaid account already accepted the EULA.
			Iterator<UserSession> it = accountData.getAccounts().iterator();
			// Only the first saved prepaid account with the same login id decides the outcome.
			// Accounts with a null login id are skipped, and currentAccount's login id must be
			// non-null.
			while (it.hasNext()) {
				UserSession cursess = it.next();
				if (cursess.getLoginId() != null) {
					if (cursess.getAccountType().equals(AccountType.Prepaid.toString())) {
						if (currentAccount.getLoginId().equals(cursess.getLoginId())) {
							prepaidGoPhoneCustomer = cursess.isEulaAccepted();
							break;
						}
					}
				}
			}

			// Acceptance is written back so later logins for this account skip the dialog.
			if (currentAccount.isEulaAccepted() || prepaidGoPhoneCustomer) {
				currentAccount.setEulaAccepted(true);
				accountData.saveAccount(currentAccount);

				submitLogin();
				syncLoginState();
			} else {
				// The progress dialog is dismissed first so it does not sit over the modal EULA
				// dialog.
				dismissProgressDialog();

				final LayoutInflater factory = LayoutInflater.from(this);
				final View eulaLayout =
						factory.inflate(R.layout.new_prepaid_eula, null);
				final AlertDialog alertDialog = new AlertDialog.Builder(this).create();

				// Neither back nor an outside tap closes the dialog, so it ends only through
				// Continue or Cancel.
				alertDialog.setCancelable(false);
				alertDialog.setCanceledOnTouchOutside(false);

				alertDialog.setView(eulaLayout);

				final Switch agreementSwitch = eulaLayout.findViewById(R.id.prepaidAgreementSwitch);

				eulaLayout.findViewById(R.id.continueBtn)
						.setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View v) {
								// Continue submits the login whether or not the switch is checked.
								// Only a checked switch records acceptance, so an unchecked
								// Continue shows the dialog again next time.
								if (agreementSwitch.isChecked()) {
									currentAccount.setEulaAccepted(true);
									accountData.saveAccount(currentAccount);
									AnalyticsTracker.trackAction("Mbl-myApp Login GoPhone Redirect Modal Pg",
											"/virtual/gophoneredirect", "Body", "Continue", null);
								}
								if (alertDialog != null) {
									alertDialog.dismiss();
								}

								submitLogin();
								syncLoginState();
							}
						});

				eulaLayout.findViewById(R.id.cancelBtn)
						.setOnClickListener(new View.OnClickListener() {
							// Cancel submits nothing and leaves the login state where it was.
							@Override
							public void onClick(View v) {
								if (alertDialog != null) {
									alertDialog.dismiss();
								}
								AnalyticsTracker.trackAction("Mbl-myApp Login GoPhone Redirect Modal Pg",
										"/virtual/gophoneredirect", "Body", "Cancel", null);
							}
						});

				AnalyticsTracker.trackPage("/virtual/gophoneredirect", "nativeLogin",
						"Mbl-myApp Login GoPhone Redirect Modal Pg", null);

				alertDialog.show();
			}
		} else {
			AuthTxn txn = serviceBridge.getAuthTxn();
			if ((txn != null) && (!TextUtils.isEmpty(txn.getCboToken()))) {

				// The flag is raised before the JSON is checked, so it stays true even when the
				// result below is -1.
				cboDataAvailable = true;
				String cboJson = CboJsonHelper.buildCboJson(currentAccount.getLoginId(), txn.getCboToken());
				Bundle bundle = new Bundle();
				bundle.putString("cboJSON", cboJson);

				// Result code 0 is passed only when the built JSON contains "CBO_Data". Anything
				// else, including an empty string, is passed as -1.
				if (!TextUtils.isEmpty(cboJson) && cboJson.contains("CBO_Data")) {
					onCboDataResult(0, bundle);
					// A ready deep link takes precedence over the ad-works flag, which must parse
					// as the string "true" in any case.
					if (!TextUtils.isEmpty(deepLinkUrl) && deepLinkReady) {
						syncLoginState();
					} else if (txn.getAdWorksFlag() != null && Boolean.parseBoolean(txn.getAdWorksFlag()) == true) {
						openUrl("ADWORKSINTERCEPTOR", true, null, true, false, null, false);
					}
				} else {
					onCboDataResult(-1, bundle);
				}
			} else {
				if (txn != null && txn.getAdWorksFlag() != null && Boolean.parseBoolean(txn.getAdWorksFlag()) == true) {
					openUrl("ADWORKSINTERCEPTOR", true, null, true, false, null, false);
				} else {
					syncLoginState();
				}
			}
		}
		// Both flags are reset on every path. In the EULA branch this happens as soon as the
		// dialog is shown, before the user answers.
		accountSwitched2 = false;
		accountSelectionShown = false;
	}

	/**
	 * A null URL, from a missing transaction or a prepaid transaction without an EToken, restarts
	 * login instead of loading anything.
	 */
	private void submitLogin() {
		onDataReceived(accountData);
		String url = buildLoginUrl("MFAUTHLOGIN_ANDROID", serviceBridge.getAuthTxn(), useSlidLogin);
		hasForwardUrl = false;
		storeUpgradePending = false;
		if (url == null) {
			showLoginOrNewAccountPage();
		} else {
			String userId = "";
			HashMap<String, String> map = new HashMap<>();
			// A login id typed into the form wins over the stored account's id.
			if (collectLoginInput().getLoginId() != null && !"".equals(collectLoginInput().getLoginId())) {
				userId = collectLoginInput().getLoginId();
				map.put("login_id", userId);
			} else {
				map.put("login_id", currentAccount.getLoginId());
			}
			map.put("passwordSaved", getPasswordSavedFlag());

			if (fingerprintDone) {
				HashMap<String, String> data = new HashMap<>();
				data.put("touchIdEnabledFlag", getTouchIdEnabledFlag());
				// accountSwitched2 selects which analytics page name the touch-ID submit is
				// recorded under.
				if (accountSwitched2)
					AnalyticsTracker.trackEvent("Mbl-myApp Login Pg", "/virtual/login", "nativeLogin", "Log in",
							"Body", "Mbl-myApp_Login_SUB", "-1", getPasswordSavedFlag(), data);
				else AnalyticsTracker.trackEvent("Mbl-myApp New Account Login Pg", "/virtual/login", "nativeLogin",
						"Log in", "Body", "Mbl-myApp_Login_SUB", "-1", getPasswordSavedFlag(), data);
			} else {
				AuthTxn txn = serviceBridge.getAuthTxn();
				// Prepaid is decided from the transaction's account type, compared without case.
				boolean isPrepaidDevice = (txn != null) && AccountType.Prepaid.toString().equalsIgnoreCase(txn.getAccountType());
				if (isPrepaidDevice) {
					HashMap<String, String> info = new HashMap<>();
					info.put("user.account.ctn", txn.getUserId());
					info.put("user.login.type", "CTN");
					info.put("user.login.id", currentAccount.getLoginId());

					if (accountSwitched2) {
						AnalyticsTracker.trackEvent("Mbl-myApp Login Pg", "/virtual/gophoneenterpassword",
								"nativeLogin", "Log in", "Body", "MyApp_Login_PrePaid_Submit",
								null, getPasswordSavedFlag(), info);
					}
				}

				// Prepaid logins use their own screen. Others load the URL in the login web view
				// and hide the native layout.
				if (isPrepaidDevice) {
					dismissProgressDialog();
					openPrepaidLogin(url);
				} else {
					loadInWebView(url);
					setLoginLayoutHidden(true);
					showWebContent();
					// A failed update check is ignored so it never blocks the login.
					try {
						if (WebViewUpdateHelper.isUpdateRequired()) {
							showWebViewUpdateDialog();
						}
					} catch (Exception x) {
					}
				}
			}
		}
	}

	// Returns true if the service id is known to us.
	private static boolean isKnownServiceId(String serviceId) {
		// Null or blank ids are never known. A match is a substring found anywhere, not only at
		// the start, and an empty prefix list rejects every id.
		if (serviceId == null)
			return false;
		else if (serviceId.trim().isEmpty())
			return false;
		else {
			for (String prefix : UserSession.getInstance().getEnvironment().getServiceIdPrefixes()) {
				if (serviceId.contains(prefix))
					return true;
			}
			return false;
		}
	}


    /**
     * Maps three account types to login-type codes, e.g. Wireless becomes "MOBILE". Any other type
     * is returned unchanged, and null returns null.
     */
    private  String toLoginType(String acctType) {
		if (acctType == null)
			return null;
		if (acctType.equals(AccountType.Wireless.toString())) {
			acctType = "MOBILE";
		} else if (acctType.equals(AccountType.Wireline.toString())) {
			acctType = "TELCO";
		} else if (acctType.equals(AccountType.Uverse.toString())) {
			acctType = "UVERSE";
		}
		return acctType;
	}

	/**
	 * Returns null when txn is null, or when it is prepaid with no EToken. Building has side
	 * effects: it may set accountSelectionShown, hasForwardUrl and forwardUrlConsumed. It also
	 * clears useAlternateLoginUrl, the clear-Mks flag, forwardUrl and lastTitle.
	 */
	protected String buildLoginUrl(String refID, AuthTxn txn, boolean useSLID) {
		if (txn == null)
			return null;

		String finalUrl;
		// Bind refId, ssn, and username
		String refid = refID;

		String ssn = txn.getServerId();
		String bestssn = txn.getBestSsn();
		String udid = DeviceInfo.getDeviceId();
		String username = txn.getUserId();
		String accountType = txn.getAccountType();

		// Encoding runs in order. If one call throws, for example on a null value, earlier values
		// stay encoded and the rest are used raw.
		try {
			ssn = URLEncoder.encode(txn.getServerId(), "UTF-8");
			bestssn = URLEncoder.encode(txn.getBestSsn(), "UTF-8");
			udid = URLEncoder.encode(DeviceInfo.getDeviceId(), "UTF-8");
			username = URLEncoder.encode(txn.getUserId(), "UTF-8");
		} catch (Exception e) {
			e.printStackTrace();
		}

		if (AccountType.Prepaid.toString().equalsIgnoreCase(accountType)) {
			if (!TextUtils.isEmpty(txn.getEToken()))
			{
				// Makes the next processPendingLogin take the EULA path. The EToken is appended
				// without encoding.
				accountSelectionShown = true;
				finalUrl = "https://login.example/websc/login.html?EToken=" + txn.getEToken();
			} else {
				return null;
			}

		}
		else {
			StringBuffer url = new StringBuffer();

				if(useAlternateLoginUrl) {
					url.append(UserSession.getInstance().getEnvironment().getAlternateLoginUrl());
				}else {
					url.append(UserSession.getInstance().getEnvironment().getLoginUrl());
				}
			// The alternate login URL is used for one build only.
			useAlternateLoginUrl=false;
			url.append("?refId=" + refid);
            url.append("&srvrId=");
            url.append(ssn);
			if (useSLID) {
				url.append("&lgnType=");
                url.append("SLID");
				url.append("&isCTNAlias=true");
			} else {
				url.append("&lgnType=");
                url.append(toLoginType(accountType));
			}
			url.append("&bestSsn=");
			url.append(bestssn);
			url.append("&udid=");
			url.append(udid);
			url.append("&osVrsn=");
			url.append(DeviceInfo.getOsVersion());
			url.append("&appVer=");
			url.append("6.9.3");
			url.append("&lang=");
			url.append(DeviceInfo.getLanguage());
			url.append("&isHdr=");
			url.append("FALSE");
			url.append("&isFtr=");
			url.append("FALSE");
			url.append("&passwordSavedFlag=");
			url.append(getPasswordSavedFlag());
			url.append("&wtAppVer=");
			url.append(DeviceInfo.getAppVersion());
			url.append("&loginId=");
			url.append(username);
			url.append("&isPreviousBillPDFSupported=true");
			// The cboDataReceived parameter is sent only when CBO data was received, and is
			// omitted otherwise rather than sent as false.
			if (!cboDataNotReceived) {
				url.append("&cboDataReceived=true");
			}

			// isACH is sent only on devices that report a camera.
			if (getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA)) {
				url.append("&isACH=true");
			}

			AppPreferences appPreferences = new AppPreferences(this);
			// The clear-Mks request is sent as TRUE once and then cleared, so a rebuilt URL sends
			// FALSE.
			if (appPreferences.isClearMksPending()) {
				url.append("&cMks=TRUE");
				appPreferences.setClearMksPending(false);
			} else {
				url.append("&cMks=FALSE");
			}

			String deviceId = appPreferences.getDeviceId();
			// The device id is appended without URL encoding.
			if (!TextUtils.isEmpty(deviceId)) {
				url.append("&dId=");
				url.append(deviceId);
			}

			Intent intent = getIntent();
			String turl = getDeepLinkUrl(intent);
			String omnitrack = getDeepLinkParams(intent);
			String forwardUrlType = getDeepLinkType(intent);
			processIntentExtras(intent);

			if (!TextUtils.isEmpty(turl) || !TextUtils.isEmpty(forwardUrl)
					|| !TextUtils.isEmpty(lastTitle)) {
				hasForwardUrl = true;
				forwardUrlConsumed = true;
				if (isOverviewShowing())
					dispatchBackStackTransactions();

				String target;
				if(!TextUtils.isEmpty(forwardUrlType)){

					Map<String,String> urlMap = new HashMap<>();
					if(forwardUrlType.equalsIgnoreCase("FULL")){
						target = turl;
					}else if(forwardUrlType.equalsIgnoreCase("RELATIVE")){
						target = MyATT.getEnvironment().getBaseUrl() + turl;
					}else{
						target = turl;
					}

				}else{
					if (!TextUtils.isEmpty(forwardUrl))
						target = forwardUrl;
					else if (!TextUtils.isEmpty(lastTitle))
						target = lastTitle;
					else
						target = turl;
				}

				try {
					// Any exception here skips the passthrough and tracking parameters, but the
					// URL built so far is still returned.
					if(turl.equalsIgnoreCase(storeUpgradeAction) && !TextUtils.isEmpty(storeUpgradeParams)) {
						url.append("&passthroughUri=");
						url.append(URLEncoder.encode(target, "UTF-8"));
						url.append(storeUpgradeParams);
					}
					else if (target.contains("http")) {
							url.append("&passthroughUri=UrlRedirect");
							url.append("&url=");
							url.append(URLEncoder.encode(target,"UTF-8"));
					} else {
                        url.append("&passthroughUri=");
                        url.append(URLEncoder.encode(target, "UTF-8"));
                    }

                    if (!TextUtils.isEmpty(omnitrack))
						url.append("&" + omnitrack);
				} catch (Exception e) {
				}
				// Forward values are consumed here so the next build does not repeat them.
				forwardUrl = "";
				lastTitle = "";
			} else {
				hasForwardUrl = false;
				try {
					// A deep link takes precedence over an ad-works URI, and both suppress
					// login-submit reporting. deepLinkParams is appended verbatim with no
					// separator added, unlike adWorksParams, which gets a leading "&".
					if (!TextUtils.isEmpty(deepLinkUrl)) {
						url.append("&skipLoginSubReporting=true");
						if (deepLinkUrl.contains("http"))
                        {
							url.append("&passthroughUri=UrlRedirect&url=");
							url.append(URLEncoder.encode(deepLinkUrl, "UTF-8"));
							if (!TextUtils.isEmpty(deepLinkParams))
								url.append(deepLinkParams);
						} else {
                            // A deep link without "http" is appended unencoded.
                            url.append("&passthroughUri="+deepLinkUrl);
                            if (!TextUtils.isEmpty(deepLinkParams))
                                url.append(deepLinkParams);
                        }
					}
					else if (!TextUtils.isEmpty(adWorksUri)) {
						url.append("&skipLoginSubReporting=true");
						url.append("&passthroughUri=");
						url.append(URLEncoder.encode(adWorksUri, "UTF-8"));
						if (!TextUtils.isEmpty(adWorksParams))
							url.append("&" + adWorksParams);
					}
				} catch (Exception e) {
				}
			}
			finalUrl = url.toString();
		}
		return finalUrl;
	}

    @Override
    public void onStop() {

        // Dialogs are dismissed before the activity stops so their windows are not leaked.
        if (sessionManager != null)
            sessionManager.stop();

        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        if (progressDialog != null)
            progressDialog.dismiss();

        super.onStop();
        // Set on every stop, including moving to the background, and kept in a static field so
        // other classes can read it.
        activityFinishing = true;
    }

    @Override
    protected void onDestroy() {

        super.onDestroy();

        hideSoftKeyboard();

        if( exoPlayer !=null)
        {
            exoPlayer.release();
        }
    }

    /* (non-Javadoc)
     * @see android.app.Activity#onBackPressed()
     */
    @Override
    public void onBackPressed() {
		hideSoftKeyboard();
        // An open search overlay takes priority over all other back handling.
        if (com.att.myWireless.utils.SearchUtils.isSearchEnabled() && searchHelper != null
                && findViewById(R.id.search_suggestions_overlay).getVisibility() == View.VISIBLE) {
            closeSearch(true);
        } else {
            FragmentManager fm = getSupportFragmentManager();

            int backStackSize = fm.getBackStackEntryCount();
            // With no fragments on the stack, back falls through to web view and login navigation.
            if (backStackSize == 0) {
                handleBackNavigation();
            } else {
                FragmentManager.BackStackEntry topFragment = fm.getBackStackEntryAt((backStackSize - 1));
                if ((topFragment.getName()).equalsIgnoreCase("overviewFragSubChildShowTransaction")) {
                    fm.popBackStack();
                    Fragment f = fm.findFragmentByTag("overviewFragment");
                    if (f != null) {
                        // The analytics page for the back action depends on which overview
                        // fragment is showing.
                        if (f instanceof QuickViewFragment) {
                            AnalyticsTracker.trackAction("Mbl-myApp CBO Usage Details Pg",
                                    "/virtual/quickviewusagedetails", "Header", "Back",
                                    AnalyticsTracker.getDefaultContextData());
                        } else {
                            AnalyticsTracker.trackAction("Mbl-myApp CBO Usage Details Pg",
                                    "/virtual/cbousagedetails", "Header", "Back",
                                    AnalyticsTracker.getDefaultContextData());
                        }
                        if (f instanceof CboFragment) {
                            CboFragment fv = (CboFragment) f;
                            boolean showRatingPopUp = shouldShowBillPrompt(this, null, true);

                            if (showRatingPopUp) {
                                RatingPrompt.show(this, accountData);
                                AnalyticsTracker.trackEvent("Mbl-myApp CBO Usage Details Pg", "", "", "",
                                        "", "myApp_CBO_RateAppTrigger_System_Sub", "null",
                                        null, AnalyticsTracker.getDefaultContextData());
                            }

                            if ((getSupportFragmentManager().getBackStackEntryAt(fm.getBackStackEntryCount() - 1).getName())
                                    .equalsIgnoreCase("overviewFragChildShowTransaction")) {
                                fv.showChildDetails();
                            } else {
                                fv.showMainDetails();
                            }
                        } else {
                            // The overview fragment is assumed to be a CboFragment or a
                            // QuickViewFragment. Any other type fails this cast.
                            QuickViewFragment fv = (QuickViewFragment) f;

                            boolean showRatingPopUp = shouldShowBillPrompt(this, null, true);

                            if (showRatingPopUp) {
                                RatingPrompt.show(this, accountData);
                            }

                            if ((getSupportFragmentManager().getBackStackEntryAt(fm.getBackStackEntryCount() - 1).getName())
                                    .equalsIgnoreCase("overviewFragChildShowTransaction")) {
                                fv.showChildDetails();
                            } else {
                                fv.showMainDetails();
                            }
                        }

					}else {
						// Without an overview fragment, back returns to a fresh login screen.
						dispatchBackStackTransactions();
						dismissProgressDialog();
						setLoginLayoutHidden(false);
						hideAlertPreview();
						showLoginOrNewAccountPage();
					}
                } else if ((topFragment.getName()).equalsIgnoreCase("overviewFragChildShowTransaction") ||
                        topFragment.getName().equalsIgnoreCase("overviewFragIRUDiscountShowTransaction")) {
                    fm.popBackStack();
                    Fragment f = fm.findFragmentByTag("overviewFragment");
                    if (f != null) {
                        if (f instanceof CboFragment) {
                            ((CboFragment) f).showMainDetails();
                        } else {
                            ((QuickViewFragment) f).showMainDetails();
                        }

                        boolean showRatingPopUp = shouldShowBillPrompt(this, null, true);

                        if (showRatingPopUp)
                            RatingPrompt.show(this, accountData);
                    }
                    else {
                        dispatchBackStackTransactions();
                        dismissProgressDialog();
                        setLoginLayoutHidden(false);
                        hideAlertPreview();
                        showLoginOrNewAccountPage();
                    }
                } else if ((topFragment.getName()).equalsIgnoreCase("overviewFragMainShowTransaction")) {
                    showSignOutDialog();
                } else if ((topFragment.getName()).equalsIgnoreCase("overviewFragTrackerShowTransaction")) {
                    closeTrackerFragment();
                } else if (topFragment.getName().equalsIgnoreCase("AlertsFragmentShowTransaction")) {
                    clearAlerts();
                    clearSelectedIndex();
                } else if (topFragment.getName().equalsIgnoreCase("payBillFragStepTwoShowTransaction")) {

                    getSupportFragmentManager().popBackStack();
                    Fragment f = getSupportFragmentManager().findFragmentByTag("payBillFragment");
                    if (f != null) {
                        ((FragmentFactory) f).returnToStepOne();
                    }

                } else if ((topFragment.getName()).equalsIgnoreCase("payBillFragShowTransaction")) {
                    closePayBillFragment();
                } else if (topFragment.getName().equalsIgnoreCase("shopLanderFragMainShowTransaction") ||
                        topFragment.getName().equalsIgnoreCase("supportLanderFragMainShowTransaction")) {
                    // Lander screens offer sign-out when ServiceLocator reports enabled or a home
                    // screen exists. Otherwise the activity finishes.
                    if (ServiceLocator.getInstance().isLoggedIn() || hasHomeScreen) {
                        showSignOutDialog();
                    } else {
                        finish();
                    }
                } else if (topFragment.getName().equalsIgnoreCase("moreFragmentShowTransaction")) {
                    showSignOutDialog();
                } else {
                    // Unrecognised entries are simply popped.
                    getSupportFragmentManager().popBackStack();
                }
            }
        }

    }

	/**
	 * Checks run in a fixed order: search overlay, services web view, login web view, fullscreen
	 * custom view, then the native login back stack.
	 */
	private void handleBackNavigation() {
		if (com.att.myWireless.utils.SearchUtils.isSearchEnabled() && searchHelper != null
				&& findViewById(R.id.search_suggestions_overlay).getVisibility() == View.VISIBLE) {
			closeSearch(true);
		} else if (isServicesWebViewShown()) {
			// Fullscreen video is closed before web history is walked.
			if (chromeClient != null) {
				if (chromeClient.isCustomViewShown()) {
					chromeClient.onHideCustomView();
				}
			}
			if (servicesWebView != null && servicesWebView.canGoBack()) {
				servicesWebView.goBack();
			} else {
				// Once web history is exhausted, the nav selection is cleared. A rating prompt is
				// possible only while the services tab is selected.
				selectNavItem((MenuItem) null, false);
				if (bottomNavigation.getSelectedItemId() == R.id.services_item &&
						shouldShowBillPrompt(this, null, true)) {
					RatingPrompt.show(this, accountData);
				}
			}
			closeSearch(true);

			alertCheckPending = false;
		} else if (isLoginWebViewShown()) {
			if (loginWebView != null && loginWebView.canGoBack()) {
				loginWebView.goBack();
			} else {
				setLoginWebViewVisible(false);
				refreshLoginPage();
				alertCheckPending = false;
			}
		} else if (chromeClient != null && chromeClient.isCustomViewShown()) {
			chromeClient.onHideCustomView();
		} else {
			// With auto-login disabled and touch ID on, back offers the turn-off-password dialog
			// instead of navigating.
			if (isAutoLoginDisabled && accountData.isFingerprintEnabled() && !fingerprintAuthRunning) {
				showTurnOffPasswordDialog(false, false, true);
			} else if (backStack.size() > 0) {
				// elementAt(0) reads the bottom of the stack, not the top. Only values 1 to 3
				// record a page and go back; any other value does nothing.
				switch (backStack.elementAt(0)) {
					case 1:
						AnalyticsTracker.trackPage("/virtual/login", "nativeLogin",
								"Mbl-myApp New Account Login Pg", null);
						goBack();
						break;
					case 2:
						AnalyticsTracker.trackPage("/virtual/login", "nativeLogin",
								"Mbl-myApp Login Pg", null);
						goBack();
						break;
					case 3:
						AnalyticsTracker.trackPage("/virtual/login", "nativeLogin",
								"Mbl-myApp Login Pg", null);
						goBack();
						break;
					default:
						break;
				}
			}
			closeSearch(true);
			alertCheckPending = false;
		}
	}
    // ---- from LoginActivity.8.java ----

    private UserSession selectedAccount = null;
    private boolean passwordLoginSubmitted;
    private int showPasswordCount = 0;
    private int hidePasswordCount = 0;


    /**
     * Toggles the password field on the enter-password modal. The button's label text is the only
     * record of the current state: if it reads the "show" label, the password is currently masked.
     */
    private void toggleModalPassword() {

        final EditText passwordField = ((EditText) findViewById(R.id.passwordLoginField));

        final TextView toggleButton = ((TextView) findViewById(R.id.showHidePasswordBtnPasswordModal));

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

        final MyEditText passwordField = findViewById(R.id.passwordField);
        final TextView toggleButton = ((TextView) findViewById(R.id.showHidePasswordBtn));

        passwordHideHandler = new Handler();
        final Handler hideHandler = passwordHideHandler;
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
            AnalyticsTracker.trackAction("Mbl-myCarrier New Account Login Pg", "/virtual/login", "Body", "Show", data);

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
            AnalyticsTracker.trackAction("Mbl-myCarrier New Account Login Pg", "/virtual/login", "Body", "Hide", data);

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
            if (AccessibilityUtils.isScreenReaderOn()) {
                focusAccessibilityActionBar();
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
            if (AccessibilityUtils.isScreenReaderOn()) {
                focusAccessibilityActionBar();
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
                AnalyticsTracker.trackAction("Mbl-myCarrier New Account Login Pg", "/virtual/login", "Body", "Forgot ID", null);
                openForgotId();
                break;
            case R.id.registerBtn:
                accountsLoaded = true;
                openNativeLogin();
                AnalyticsTracker.trackAction("Mbl-myCarrier New Account Login Pg", "/virtual/login", "Body", "Create ID", null);
                break;
            case R.id.forgotPasswordBtn:
                accountsLoaded = true;
                AnalyticsTracker.trackAction("Mbl-myCarrier New Account Login Pg", "/virtual/login", "Body", "Forgot Password", null);
                openForgotPassword();
                break;
            case R.id.shopDevicesBtn:
                accountsLoaded = true;
                openUrl("https://m.carrier.example/shopmobile/wireless/devices.html", false, null, false, false, null, true);
                AnalyticsTracker.trackAction("Mbl-myCarrier New Account Login Pg", "/virtual/login", "Body", "Shop devices (new & upgrades)", null);
                break;
            case R.id.manageAppSettingsBtn:
            case R.id.manageAppSettingsBtnArrow:
                accountsLoaded = true;
                openAppSettings();
                AnalyticsTracker.trackAction("Mbl-myCarrier New Account Login Pg", "/virtual/login", "Body", "Manage app settings", null);
                break;
            case R.id.editBtn:
                // Step 3 is the account edit mode. The same button enters it (edit mode on, push
                // 3) and leaves it (pop back).
                if (currentStep() == 3) {
                    AnalyticsTracker.trackAction("Mbl-myCarrier Login Pg", "/virtual/login", "Body", "Done", null);
                    AnalyticsTracker.trackPage("/virtual/login", "nativeLogin", "Mbl-myCarrier Login Pg", null);
                    goBack();
                } else {
                    accountAdapter.setEditMode(true);
                    AnalyticsTracker.trackAction("Mbl-myCarrier Login Pg", "/virtual/login", "Body", "Edit", null);
                    AnalyticsTracker.trackPage("/virtual/login", "nativeLogin", "Mbl-myCarrier Login Pg", null);
                    pushStep(3);
                }
                break;
            case R.id.loginBtn:
                createNewLoginSession();
                break;

            case R.id.newLoginRow:
                AnalyticsTracker.trackAction("Mbl-myCarrier Login Pg", "/virtual/login", "Body", "Login in with another User id", null);
                AnalyticsTracker.trackPage("/virtual/login", "nativeLogin", "Mbl-myCarrier New Account Login Pg", null);
                pushStep(1);
                clearLoginForm();
                break;

            case R.id.forgotPasswordRow:
                AnalyticsTracker.trackAction("Mbl-myCarrier Login Pg", "/virtual/login", "Body", "Forgot Password", null);
                openForgotPassword();
                break;

            case R.id.forgot_password_small:
                openForgotPassword();
                if (AccountType.Prepaid.toString().equalsIgnoreCase(currentSession.getAccountType())) {
                    AnalyticsTracker.trackAction("Mbl-myCarrier Login GoPhone Enter Password Pg", "/virtual/gophoneenterpassword", "Body", "Forgot password", null);
                } else {
                    AnalyticsTracker.trackAction("Mbl-myCarrier Login Edit Password Modal Pg", "/virtual/editpassword", "Body", "Forgot password", null);
                }
                break;

            case R.id.registerRow:
                openNativeLogin();
                AnalyticsTracker.trackAction("Mbl-myCarrier Login Pg", "/virtual/login", "Body", "Register", null);
                break;

            case R.id.manageSettingsRow:
                openAppSettings();
                AnalyticsTracker.trackAction("Mbl-myCarrier Login Pg", "/virtual/login", "Body", "Manage app settings", null);
                break;
            case R.id.mergeIdRow:
                submitMergeIds();
                AnalyticsTracker.trackAction("Mbl-myCarrier Login Pg", "/virtual/login", "Body", "Combine IDs", null);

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
                String pass = ((TextView) findViewById(R.id.passwordLoginField)).getText().toString();
                currentSession.setPassword(pass);
                currentSession.setTokenLogin(false);
                currentSession.setPasswordLogin(true);
                Switch passSwitch = findViewById(R.id.savePasswordSwitchEnterPassword);
                // The save-password choice from this screen is applied only when there is no saved
                // login. Otherwise the session keeps its existing setting.
                if (!hasSavedLogin()) {
                    currentSession.setSavePassword(passSwitch.isChecked());
                }
                currentSession.setSilentLogin(false);
                // The login time is stored as epoch milliseconds in string form.
                currentSession.setLoginTime(Long.toString(Calendar.getInstance().getTimeInMillis()));

                // Carry over prepaid agreement from Enter Password screen.
                Switch agreementSwitch = findViewById(R.id.prepaidAgreementSwitch);
                // The agreement flag is only ever set to true here. An unchecked switch leaves any
                // earlier acceptance in the session unchanged.
                if (agreementSwitch.isChecked()) {
                    currentSession.setPrepaidAgreementAccepted(true);
                }

                // This is set before the login call, or before the turn-off-password dialog that
                // can lead to it, so later callbacks can tell the attempt came from the password
                // button.
                passwordLoginSubmitted = true;
                hideSoftKeyboard();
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
    public void onEndEdit(EditText editText) {
        switch (editText.getId()) {
            case R.id.passwordLoginField:
                MyEditText passwordLoginField = findViewById(R.id.passwordLoginField);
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
                String pw = ((EditText) findViewById(R.id.passwordField)).getText().toString();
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
            String pattern = NumberFormatUtils.unformatPhoneNumber(num);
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
                LongRunningServiceStatus nav = serviceBridge.getServiceStatus();
                AuthTxn authTxn = serviceBridge.getAuthTxn();

                // The service status is used only when it belongs to the same non-empty user ID as
                // the current session. A status left over from another user is ignored.
                if (nav != null && !TextUtils.isEmpty(currentSession.getUserId()) && currentSession.getUserId().equals(nav.getUserId())) {
                    if (serviceBridge.getServiceStatus() != null && serviceBridge.getServiceStatus().getSuccess()) {
                        startGlobalNavService();
                        if (authTxn != null) {
                            currentSession.setAuthToken(authTxn.getToken());
                            if (NotificationIdParser.isPushOptInAllowed(accountData.getPushOptInContent())) {
                                accountData.setShowPushOptIn(true);
                            } else {
                                accountData.setShowPushOptIn(false);
                            }
                        }
                    }
                }
                LoginResultCode result = serviceBridge.getNextScreen(currentSession, LoginActivity.this);
                if (result == LoginResultCode.LANDING_PAGE_REDIRECT || result == LoginResultCode.SAVED_PASSWORD_SCREEN) {
                    // An empty account type is treated as not prepaid and goes through the token
                    // job. Prepaid accounts skip it and go straight to the login result.
                    if (TextUtils.isEmpty(currentSession.getAccountType()) || !currentSession.getAccountType().equalsIgnoreCase(AccountType.Prepaid.toString())) {
                        requestTatsToken(currentSession);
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
                    showMessage(resultText);
            }
        } else if (operation == -3) {
            if (resultCode == -2) {
                showMessage(resultText);
            } else {
                processPendingLogin();
            }
        } else if (operation == 1) {
            accountsLoaded = true;

            if (resultCode == -2) {
                // On -2 both save-password switches are cleared, so the new-login and
                // enter-password screens stay in agreement.
                ((Switch) findViewById(R.id.savePasswordSwitchNewLogin)).setChecked(false);
                ((Switch) findViewById(R.id.savePasswordSwitchEnterPassword)).setChecked(false);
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
                    final Switch swt = ((Switch) findViewById(R.id.savePasswordSwitchNewLogin));
                    swt.setFocusable(true);
                    ((Switch) findViewById(R.id.savePasswordSwitchNewLogin)).requestFocus();
                    delayHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            swt.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
                            swt.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED);
                        }
                    }, 1 * 1000);
                } else if (currentStep() == 5) {
                    final Switch enterPasswordSwitch = ((Switch) findViewById(R.id.savePasswordSwitchEnterPassword));
                    enterPasswordSwitch.setFocusable(true);
                    enterPasswordSwitch.requestFocus();
                    delayHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            enterPasswordSwitch.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
                            enterPasswordSwitch.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED);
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
                ((Switch) findViewById(R.id.savePasswordSwitchNewLogin)).setChecked(false);
                ((Switch) findViewById(R.id.savePasswordSwitchEnterPassword)).setChecked(false);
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
        hideSoftKeyboard();
        url = getForgotUrl(true);
        initPreLoginWebView();
        if (preLoginLinksWebView != null) {
            showProgressDialog(false);
            preLoginLinksWebView.loadUrl(url);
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
        initPreLoginWebView();
        if (preLoginLinksWebView != null) {
            preLoginLinksWebView.loadUrl(url);
            showWebView(true);
        }
    }
    // ---- from LoginActivity.9.java ----

    private static String lastLocation = "";


    /**
     * Loads a URL in the web view, or starts a login first and keeps the destination for afterwards.
     *
     * @param controlUrlKey   path appended to the configured base URL, may be empty
     * @param query           optional query string
     * @param nativeWebUrlKey full URL, used when controlUrlKey is empty
     * @param isProduction    chooses which configured base URL controlUrlKey is appended to
     */
    public void loadUrlWithParams(String controlUrlKey, String query, String nativeWebUrlKey, boolean isProduction) {

        // These flags are set before any branch, so they hold even when the login path runs
        // instead of a load.
        urlLoadPending = true;
        useProductionUrl = isProduction;
        dispatchBackStackTransactions();
        setProgressVisible(true);

        if (webModeEnabled) {
            // Example: with an empty controlUrlKey, nativeWebUrlKey "X" and query "a=1", the URL
            // is "X?a=1". If both keys are empty, only "?a=1" or an empty string is loaded.
            StringBuilder url = new StringBuilder();
            if (TextUtils.isEmpty(controlUrlKey)) {
                if (!TextUtils.isEmpty(nativeWebUrlKey)) {
                    url.append(nativeWebUrlKey);
                }
            } else {
                if (isProduction) {
                    url.append(UserSession.getInstance().getEnvironment().getBaseUrl());
                } else {
                    url.append(UserSession.getInstance().getEnvironment().getBaseUrl());
                }
                url.append(controlUrlKey);
            }
            if (!TextUtils.isEmpty(query)) {
                // "?" is always added, so the keys must not already carry a query string.
                url.append("?");
                url.append(query);
            }
            loadInWebView(url.toString());
            setProgressVisible(true);
        } else {
            // If native mode is on and web mode is off, nothing is loaded here, but the loading
            // view from above stays visible.
            if (!nativeModeEnabled) {
                StringBuilder url = new StringBuilder();
                if (!TextUtils.isEmpty(controlUrlKey)) {
                    // save the destination and query, then log in
                    pendingUrlParam = controlUrlKey;
                    pendingUrlQuery = query;
                    submitLogin();
                } else if (!TextUtils.isEmpty(nativeWebUrlKey)) {
                    url.append(nativeWebUrlKey);
                    if (!TextUtils.isEmpty(query)) {
                        url.append("?");
                        url.append(query);
                    }
                    loadInWebView(url.toString());
                    setProgressVisible(true);
                }
            }
        }
    }

    /**
     * Removes the alerts fragment and shows the account or login page; while the activity is
     * finishing, only marks the alerts as pending.
     */
    public void clearAlerts() {

        // While the activity is finishing, no fragment work is done. alertsPending records that
        // the alerts still have to be cleared.
        if (!activityFinishing) {
            alertsPending = false;
            FragmentManager fm = getSupportFragmentManager();
            Fragment alertsFrag = fm.findFragmentByTag("alertsFragment");
            int n = fm.getBackStackEntryCount();
            // Only the top back stack entry is popped, and only when it is the alerts show
            // transaction. Earlier entries are left alone.
            if (n > 0) {
                String fragTag = fm.getBackStackEntryAt(n - 1).getName();
                if (fragTag.equalsIgnoreCase("AlertsFragmentShowTransaction")) {
                    fm.popBackStack();
                }
            }
            fm.beginTransaction().remove(alertsFrag).commit();

            // The page switch is posted to the UI thread so this method can be called from any
            // thread.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    setProgressVisible(true);
                    if (ServiceLocator.getInstance().isLoggedIn()) {
                        showCboContainer();
                    } else {
                        restoreLoginLayout();
                    }
                }
            });
        } else {
            alertsPending = true;
        }
    }

    /**
     * @param resultCode 0 when the service call succeeded
     * @param resultData data from the service
     */
    @Override
    public void onShopAndGoResult(int resultCode, Bundle resultData) {
        // The progress dialog stays up while the account tab has been visited.
        if (!LoginActivity.accountTabVisited) {
            dismissProgressDialog();
        }
        hideProgressDialog();
        populateGlobalNav();

        String intentAction = getDeepLinkUrl(getIntent());
        // A successful result only acts on the shop-and-go or store-upgrade actions. Any failure
        // clears the store and passes any non-empty action on with a null store.
        if ((resultCode == 0) && (resultData != null)) {
            if (!TextUtils.isEmpty(intentAction)) {
                if (intentAction.equalsIgnoreCase(LoginActivity.shopAndGoAction) || intentAction.equalsIgnoreCase(LoginActivity.storeUpgradeAction)) {
                    dispatchBackStackTransactions();
                    hideAlertPreview();
                    closeSearch(false);
                    shopAndGoStore = (StoreData) resultData.getParcelable("ShopAndGoStoreData");
                    handleShopAndGoIntent(getIntent(), shopAndGoStore);
                }
            }
        } else {
            shopAndGoStore = null;
            if (!TextUtils.isEmpty(intentAction)) {
                dispatchBackStackTransactions();
                hideAlertPreview();
                closeSearch(false);
                handleShopAndGoIntent(getIntent(), null);
            }
        }

        // The intent target is read again after the handling above.
        if (!TextUtils.isEmpty(getDeepLinkUrl(getIntent()))) {
            clearDeepLink();
        }

        // Post-authentication runs only when signed in, enabled, and after no auto login.
        if (ServiceLocator.getInstance().isLoggedIn()) {
            if (accountData.isCboEnabled()) {
                if (!this.autoLoginDone) {
                    startCboPostAuthentication(this.currentAccount, null);
                }
            }
        }
    }

    /**
     * Shows the order tracker on success, or the error message otherwise.
     * @param resultCode 0 when the service call succeeded
     * @param resultData data from the service
     */
    @Override
    public void onOrderTrackerResult(int resultCode, Bundle resultData) {
        hideProgressDialog();

        // The same key holds the parsed status on success and the error text on failure. A status
        // that does not parse shows nothing.
        if (resultCode == 0) {
            String orderTrackerResStr = resultData.getString("ORDER_STATUS_RESULT", null);
            String orderTrackerReqToken = resultData.getString("ORDER_TRACKER_REQ_TOKEN", null);
            OrderStatusData.orderStatus = OrderStatusData.parse(orderTrackerResStr);
            if (OrderStatusData.orderStatus != null) {
                showOrderTrackerFragment(orderTrackerReqToken);
            }
        } else {
            String errorMessage = resultData.getString("ORDER_STATUS_RESULT", null);
            if (!TextUtils.isEmpty(errorMessage)) {
                OrderTrackerFragment.showError(errorMessage, this);
            }
        }
    }

    /**
     * Stores the payment terms and conditions when all of them were returned.
     * @param resultCode 0 when the service call succeeded
     * @param resultData data from the service
     */
    @Override
    public void onTermsResult(int resultCode, Bundle resultData) {
        hideProgressDialog();
        if (resultCode == 0) {
            String term_link_label = resultData.getString("paymentsTnCLinkLabel", "");
            String term_condition_verbiage = resultData.getString("paymentsTnCVerbiage", "");
            String term_condition_id = resultData.getString("paymentsTnCId", "");
            String term_condition_key = resultData.getString("paymentsTnCKey", "");
            // The link label may be empty, but the other three values are required. Otherwise the
            // terms stored earlier are kept.
            if(!TextUtils.isEmpty(term_condition_verbiage) && !TextUtils.isEmpty(term_condition_id) && !TextUtils.isEmpty(term_condition_key)) {
                AppPreferences appPreferences = new AppPreferences(MyATT.getAppContext());
                appPreferences.setTermsLinkLabel(term_link_label);
                appPreferences.setTermsVerbiage(term_condition_verbiage);
                appPreferences.setTermsId(term_condition_id);
                appPreferences.setTermsKey(term_condition_key);
            }
        }
    }

    /**
     * Reads "$.Location" from the given JSON and, when it differs from the last one, starts a time zone lookup
     * for it. The last location is kept so that the same location is not looked up again.
     * @param json location data
     */
    public void handleLocationJson(String json) {
        if (!TextUtils.isEmpty(json)) {
            try {
                // A missing path or a value that is not a string throws. The catch below then
                // resets both values, so the next valid location is always looked up.
                String currLoc = (String) JsonPath.read(json, "$.Location");
                if (!TextUtils.isEmpty(currLoc)) {
                    // For an unchanged location no lookup is made, and the known time zone name is
                    // kept.
                    if (!lastLocation.contentEquals(currLoc)) {
                        // The old name is cleared before the lookup so it is not used for the new
                        // location while the result is still pending.
                        timeZoneName = "";
                        lastLocation = currLoc;
                        // get the timezone for the new location
                        TimeZoneResultReceiver resultReceiver =
                                new TimeZoneResultReceiver(new Handler());
                        resultReceiver.setListener(this);
                        TimeZoneLookupService service =
                                new TimeZoneLookupService(getApplicationContext(), this, resultReceiver);
                        service.lookup(currLoc);
                    }
                } else {
                    timeZoneName = "";
                    lastLocation = "";
                }
            } catch (Exception ex) {
                timeZoneName = "";
                lastLocation = "";
            }
        }
    }

    /**
     * Parses "key::value" pairs separated by "|" and, when an ID was replaced, updates the saved account.
     *
     * @param resultData update data
     */
    public void handleMobRegUpdate(String resultData) {
        // Example: "MOBREG_UPDATE|newId::a|removeId::b|savePassword::Y|authToken::t" gives
        // newLoginId "a", removeLoginId "b", saveCredentials "Y" and authToken "t". A null
        // resultData throws NullPointerException.
        String[] resultItems = resultData.split("\\|");
        String newLoginId = null;
        String removeLoginId = null;
        String saveCredentials = null;
        String authToken = null;
        for (String r : resultItems) {
            // An item counts only if it splits into exactly two parts. "k::" splits to one part,
            // and a value holding "::" splits to three, so both are ignored. A repeated key keeps
            // its last value.
            String[] keyValue = r.split("::");
            if (!keyValue[0].equals("MOBREG_UPDATE")) {
                if (keyValue.length == 2) {
                    String k = null;
                    String v = null;
                    for (int i = 0; i < 2; i++) {
                        if (i == 0) k = keyValue[i];
                        if (i == 1) v = keyValue[i];
                    }
                    if (k.equals("removeId")) removeLoginId = v;
                    if (k.equals("newId")) {
                        newLoginId = v;
                    }
                    if (k.equals("savePassword")) saveCredentials = v;
                    if (k.equals("authToken")) {
                        authToken = v;
                    }
                    k.equals("webToken");
                }
            }
        }

        // The saved account changes only when both a new and a removed ID came back. The entry is
        // removed while it still holds the collected input, and then saved again under the new ID.
        if (!TextUtils.isEmpty(newLoginId) && !TextUtils.isEmpty(removeLoginId)) {
            // mob registration did a replacement of the old id with a new one
            currentAccount = collectLoginInput();
            accountData.removeAccount(currentAccount);
            currentAccount.setUserId(newLoginId);
            currentAccount.setLoginId(newLoginId);
            currentAccount.setLoginType(AccountType.Slid.toString());
            // "Y" stores the token only when one was sent. "N" turns off both saving flags. Any
            // other value keeps the flags as collected.
            if ("Y".equalsIgnoreCase(saveCredentials)) {
                if (!TextUtils.isEmpty(authToken)) {
                    currentAccount.setAuthToken(authToken);
                    currentAccount.setTokenSaved(true);
                    currentAccount.setToken(currentAccount.getAuthToken());
                    currentAccount.setSavePassword(true);
                }
            } else if ("N".equalsIgnoreCase(saveCredentials)) {
                currentAccount.setSavePassword(false);
                currentAccount.setTokenSaved(false);
            }
            accountData.saveAccount(currentAccount);
            refreshAccountList();
        }
    }

    /**
     * Starts downloading a PDF.
     */
    public void downloadPdf(PdfType type, String ctn, String statementDate) {
        PDFResultReceiver resultReceiver =
                new PDFResultReceiver(this::onPdfStatusResult, new Handler());
        PdfDownloadService service =
                new PdfDownloadService(getApplicationContext(), this, resultReceiver);
        service.download(type, ctn, statementDate);
    }

    /**
     * Stores the given login ID; when it differs from the stored one, or is empty, the web view cache
     * and web data are cleared.
     * @param login login ID
     */
    public void updateLoginId(String login) {
        // IDs are compared ignoring case, so a change only in case neither clears web data nor
        // updates the stored ID.
        if (!TextUtils.isEmpty(login)) {
            String currentId = accountData.getLastLoginId();
            if (!TextUtils.isEmpty(currentId)) {
                if (!login.equalsIgnoreCase(currentId)) {
                    webView.clearCache(true);
                    clearWebData();
                    accountData.setLastLoginId(login);
                }
            } else {
                accountData.setLastLoginId(login);
            }
        } else {
            webView.clearCache(true);
            clearWebData();
        }
    }

    /**
     * Opens the downloaded PDF through the app's PDF content provider, or tells the user that the download failed.
     * @param folder file name in internal storage
     */
    public void openPdf(String folder) {
        hideProgressDialog();

        // pdfViewer must be set before this call, because a switch on a null enum throws
        // NullPointerException.
        switch (pdfViewer) {
            case SUCCESS:
                try {
                    // A missing file is thrown into the catch so it ends in the failure path.
                    if (!getApplicationContext().getFileStreamPath(folder).exists()) {
                        throw new TimeZoneLookupException("Could not find PDF in internal storage");
                    }
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setDataAndType(Uri.parse("content://com.att.myWireless.providers.pdf/" + folder),
                            "application/pdf");
                    // Lets the viewer read this content URI without other access to the provider.
                    intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

                    // resolveActivityInfo returns null when no app handles the intent. The
                    // exception that follows is caught, and the failure dialog is shown.
                    ActivityInfo info = intent.resolveActivityInfo(getPackageManager(), intent.getFlags());
                    if (info.exported) {
                        startActivity(intent);
                    } else {
                        new AlertDialog.Builder(this).setTitle(R.string.pdf_noviewer_title).setMessage(R.string.pdf_noviewer_message)
                                .setCancelable(false).setIcon(R.drawable.ic_dialog_about)
                                .setPositiveButton(R.string.button_yes, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                        Intent goToMarket = new Intent(Intent.ACTION_VIEW);
                                        goToMarket.setData(Uri.parse("market://search?q=PDF Viewer"));
                                        startActivity(goToMarket);
                                    }
                                })
                                .setNegativeButton(R.string.button_no, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                    }
                                }).create().show();
                    }
                    // A successful open returns here. Only an exception falls through into the
                    // FAILURE case.
                    return;

                } catch (Exception ex) {
                    cboPdfStatus = PDFResult.FAILURE;
                }
                // an error while opening the file goes on to the failure dialog
            case FAILURE:
                new AlertDialog.Builder(this).setTitle(R.string.pdf_download_failed_title)
                        .setMessage(R.string.pdf_download_failed_message)
                        .setCancelable(false).setIcon(R.drawable.ic_dialog_about)
                        .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        }).create().show();
                break;
            default:
                break;
        }
    }

    /**
     * Clears the pending flag and opens the downloaded PDF, or tells the user that the download failed.
     * @param folder file name in internal storage
     */
    public void openPdfAfterDownload(String folder) {
        // The pending flag is cleared before any dialog, whatever the status.
        cssPending = false;
        hideProgressDialog();

        // Unlike openPdf, this switch does not fall through. An error only sets cboPdfStatus to
        // FAILURE and shows no dialog in this call.
        switch (cboPdfStatus) {
            case SUCCESS:
                try {
                    if (!getApplicationContext().getFileStreamPath(folder).exists()) {
                        throw new TimeZoneLookupException("Could not find PDF in internal storage");
                    }

                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setDataAndType(Uri.parse("content://com.att.myWireless.providers.pdf/" + folder),
                            "application/pdf");
                    intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

                    ActivityInfo info = intent.resolveActivityInfo(getPackageManager(), intent.getFlags());
                    if (info.exported) {
                        startActivity(intent);
                    } else {
                        new AlertDialog.Builder(this).setTitle(R.string.pdf_noviewer_title)
                                .setMessage(R.string.pdf_noviewer_message).setCancelable(false)
                                .setIcon(R.drawable.ic_dialog_about)
                                .setPositiveButton(R.string.button_yes, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                        Intent goToMarket = new Intent(Intent.ACTION_VIEW);
                                        goToMarket.setData(Uri.parse("market://search?q=PDF Viewer"));
                                        startActivity(goToMarket);
                                    }
                                })
                                .setNegativeButton(R.string.button_no, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                    }
                                }).create().show();
                    }

                } catch (Exception ex) {
                    cboPdfStatus = PDFResult.FAILURE;
                }
                break;
            case FAILURE:
                new AlertDialog.Builder(this).setTitle(R.string.pdf_download_failed_title)
                        .setMessage(R.string.pdf_download_failed_message).setCancelable(false)
                        .setIcon(R.drawable.ic_dialog_about)
                        .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        }).create().show();
                break;
            default:
                break;
        }
    }

    public void hideProgressDialog() {
        // Posted to the UI thread so it can be called from any thread. The null check makes
        // repeated calls harmless.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (progressDialog != null) {
                    progressDialog.hide();
                    progressDialog = null;
                }
            }
        });
    }

    /**
     * Shows a full-screen wait dialog with a spinning image.
     * @param addLogo whether the status message and logo are shown
     */
    public void showProgressDialog(boolean addLogo) {
        // only when signed out, not finishing, and no other progress or loading dialog is showing
        if ((!ServiceLocator.getInstance().isLoggedIn()) && (!isFinishing()) && ((progressDialog == null) || (!progressDialog.isShowing())) && !isDialogShowing()) {
            LayoutInflater inflater = LayoutInflater.from(getBaseContext());
            View waitView = inflater.inflate(R.layout.wait_screen_with_banner, null);
            if (!addLogo) {
                waitView.findViewById(R.id.statusMessage).setVisibility(View.GONE);
                waitView.findViewById(R.id.logoLayout).setVisibility(View.GONE);
            }
            progressDialog = new ProgressDialog(this, android.R.style.Theme_Translucent);
            progressDialog.show();
            ImageView spinner = waitView.findViewById(R.id.progressImage);
            Animation rotation = AnimationUtils.loadAnimation(getBaseContext(), R.anim.rotation_repeat);
            spinner.startAnimation(rotation);
            progressDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            progressDialog.setContentView(waitView);
        }
    }

    /**
     * @return whether the loading dialog exists and is showing
     */
    public boolean isDialogShowing() {
        // loadingDialog is static, so this sees a dialog shown by any instance.
        return (LoginActivity.loadingDialog != null) && LoginActivity.loadingDialog.isShowing();
    }

    /**
     * @return whether the preferences hold a saved login
     */
    public boolean hasSavedLogin() {
        // Preferences are created lazily because this can run before accountData is set.
        if (accountData == null) {
            accountData = new AppPreferences(this);
        }
        return accountData.hasSavedLogins();
    }

    /**
     * When both IDs and tokens are present, opens the merge-ID page with them; always dismisses the merge banner.
     */
    private void submitMergeIds() {
        // Runs only with exactly four entries (mergeIdOne, mergeTokenOne, mergeIdTwo,
        // mergeTokenTwo). Values are appended as they are, without URL encoding.
        if (mergeParams != null && mergeParams.size() == 4) {
            StringBuffer paramBuf = new StringBuffer("?origination_point=SaveIDs");
            String firstPrimarySLI = mergeParams.get("mergeIdOne");
            String firstToken = mergeParams.get("mergeTokenOne");
            String nonPrimarySLI = mergeParams.get("mergeIdTwo");
            String secondToken = mergeParams.get("mergeTokenTwo");
            paramBuf.append("&AID1=" + firstPrimarySLI);
            paramBuf.append("&Token1=" + firstToken);
            paramBuf.append("&AID2=" + nonPrimarySLI);
            paramBuf.append("&Token2=" + secondToken);
            paramBuf.append("&device_type=android");
            paramBuf.append("&return_url=" + MyATT.getEnvConfigManager().getConfigProperty("MERGE_ID_RETURN_URL"));
            // Example: the configured merge URL followed by
            // "?origination_point=SaveIDs&AID1=..&Token1=..&AID2=..&Token2=..&device_type=android&return_url=..".
            String finalUrl = MyATT.getEnvConfigManager().getConfigProperty("MERGE_ID_PROD_URL") + paramBuf;

            initPreLoginWebView();

            if (loginWebView != null) {
                loadInWebView(finalUrl);
                setProgressVisible(true);
            }
        }
        // clear the merge banner
        dismissMergeIdBanner();
    }

    /**
     * Reads status_code, SaveID and DeleteID from the merge result URL and acts on the status.
     * @param url merge result URL
     */
    private void handleMergeResult(String url) {
        // Example: "...&status_code=0&SaveID=a&DeleteID=b" removes with deleteId "b" and saveId
        // "a". Each value is read after the first "=" of its "&" piece, and a later match
        // overwrites an earlier one.
        if (url.contains("status_code=")) {
            String statusCode = "";
            String saveId = "";
            String deleteId = "";
            String requestElements[] = url.split("&");
            for (String requestElement : requestElements) {
                if (requestElement.contains("status_code=")) {
                    statusCode = requestElement.substring(requestElement.indexOf("=") + 1);
                }
                if (requestElement.contains("SaveID=")) {
                    saveId = requestElement.substring(requestElement.indexOf("=") + 1);
                }
                if (requestElement.contains("DeleteID=")) {
                    deleteId = requestElement.substring(requestElement.indexOf("=") + 1);
                }
            }
            if (!TextUtils.isEmpty(statusCode)) {
                if (accountData == null) {
                    accountData = new AppPreferences(this);
                }
                // Status "0" acts only when a DeleteID is present. Codes 101, 102 and 103 set the
                // merge-failed flag, and any other code is ignored.
                if (statusCode.equalsIgnoreCase("0") && !TextUtils.isEmpty(deleteId)) {
                    removeSavedAccount(deleteId, saveId);
                } else if (statusCode.equalsIgnoreCase("101") ||
                        statusCode.equalsIgnoreCase("102") ||
                        statusCode.equalsIgnoreCase("103")) {
                    accountData.setMergeFailed(true);
                }
            }
        }
    }

    public void openNativeLogin()
    {
        // collect the url
        if (nativeLoginView != null) {
            nativeLoginView.setVisibility(View.GONE);
        }
        StringBuilder url = new StringBuilder();
        // Example: "<native login URL>?&d=android&l=<locale>&origination_point=nativelogin", then
        // touch_id and appVersion.
        url.append(UserSession.getInstance().getEnvironment().getNativeLoginUrl()).append("?");
        url.append("&d=").append("android");
        url.append("&l=").append(DeviceInfo.getLocale());
        url.append("&origination_point=").append("nativelogin");

        // touch_id is added only when touch ID is enabled and the type is "guest" ("n") or
        // "authenticated" ("y"). Otherwise it is left out.
        if(accountData.isFingerprintEnabled() && accountData.getTouchIdAuthType().equalsIgnoreCase("guest")) {
            url.append("&touch_id=").append("n");
        } else if(accountData.isFingerprintEnabled() && accountData.getTouchIdAuthType().equalsIgnoreCase("authenticated")){
            url.append("&touch_id=").append("y");

        }
        url.append("&appVersion=").append("6.9.3");

        // load it within the predefined login webview
        initPreLoginWebView();

        if (loginWebView != null) {
            loadInWebView(url.toString());
            setProgressVisible(true);
            // The alert check is marked pending only when the login view exists to load the page.
            alertCheckPending = true;
        }
    }
    // ---- from LoginActivity.10.java ----



    protected void launchMfaLogin(AuthTxn authTxn, LongRunningServiceStatus loginDetails,boolean isDefaultEmail) {
        dismissProgressDialog();
        onDataReceived(accountData);
        String tgServerUrl = UserSession.getInstance().getEnvironment().getTguardServerUrl();
        String tGuardBaseUrl = MyATT.getEnvConfigManager().getConfigProperty("TGUARD_PROD_INTERSTITIAL_URL");

        String appId = MyATT.getEnvConfigManager().getConfigProperty("TGUARD_PRE_SDK_ID_PROD_NON_2FA");

        // These are set before authTxn is passed to buildLoginUrl, so it receives this login's
        // epass, session and token.
        authTxn.setEpass(loginDetails.getEpass());
        authTxn.setSessionId(loginDetails.getSessionId());
        authTxn.setAuthToken(loginDetails.getAuthToken());
        String returnUrl = buildLoginUrl("MFAUTHLOGIN_ANDROID",authTxn,isDefaultEmail);

        StringBuilder queryString;
        queryString = new StringBuilder();
        HashMap<String, String> paramsErrorUrl = new HashMap<String, String>();
        paramsErrorUrl.put("isAuthenticated", "false");
        paramsErrorUrl.put("refId", "MFAUTHLOGIN_ANDROID");
        paramsErrorUrl.put("lang", DeviceInfo.getLanguage());
        paramsErrorUrl.put("isCTNAlias", "true");
        for (String key : paramsErrorUrl.keySet()) {
            // A separator is added only once something has been written, so there is no leading
            // '&'.
            if (queryString.length() > 0)
                queryString.append("&");

            String value = paramsErrorUrl.get(key);
            try {
                // A null key or value is written as an empty string, so the pair becomes "key=" or
                // "=value".
                queryString.append((key != null ? URLEncoder.encode(key, "UTF-8") : ""));
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            queryString.append("=");
            try {
                queryString.append((value != null ? URLEncoder.encode(value, "UTF-8") : ""));
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }


        }
        // The query follows the '#', so these parameters belong to the fragment route, not the
        // server request.
        String loginUrlError = tgServerUrl + "/#/nativeLoginError?" + queryString.toString();


        queryString = new StringBuilder();
        HashMap<String, String> paramsweb = new HashMap<String, String>();
        paramsweb.put("appID", appId);
        paramsweb.put("returnURL", returnUrl);

        for (String key : paramsweb.keySet()) {
            if (queryString.length() > 0)
                queryString.append("&");

            String value = paramsweb.get(key);
            try {
                queryString.append((key != null ? URLEncoder.encode(key, "UTF-8") : ""));
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            queryString.append("=");
            try {
                queryString.append((value != null ? URLEncoder.encode(value, "UTF-8") : ""));
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }

        }

        String transactionUrlWeb = MyATT.getEnvConfigManager().getConfigProperty("TGUARD_PROD_WEB_TOKEN_URL");
        transactionUrlWeb = transactionUrlWeb + "?" + queryString;

        HashMap<String, String> params = new HashMap<String, String>();
        // transactionUrlWeb already holds an encoded returnURL and is encoded again here, so it is
        // double-encoded: "a&b" becomes "a%26b" inside it, then "a%2526b" in the post body.
        params.put("targetURL", transactionUrlWeb);
        params.put("loginURL", loginUrlError);
        params.put("epass", loginDetails.getEpass());
        params.put("isNativeAppParameter", "true");
        params.put("lang", DeviceInfo.getLanguage());
        params.put("accessDomain", "native");

        // Unlike startTguardLogin, this sends rememberPhone only when it is on and leaves it out
        // otherwise.
        if (currentSession.isRememberPhone()) {
            params.put("rememberPhone", "ON");
        }

        params.put("urlParameters", "tGuardLoginActionEvent=Mbl-myCarrier_Login_SUB&friendlyPageName=Mbl-myCarrier Login Pg&lgnSource=native");

        params.put("adobe_mc", AnalyticsTracker.getAdobeMcParam(this));
        // accountData must be non-null by this point, or getAdvertisingId throws.
        params.put("user.adid", accountData.getAdvertisingId());

        queryString = new StringBuilder();
        // HashMap gives no fixed order, so the pairs may appear in any order in the post body; the
        // server must not depend on it.
        for (String key : params.keySet()) {
            if (queryString.length() > 0)
                queryString.append("&");

            String value = params.get(key);
            // URLEncoder form-encodes, so a space turns into '+' and '&' or '=' into %26 or %3D;
            // the whole urlParameters value therefore arrives as one field, e.g. "Login Pg" is
            // sent as "Login+Pg".
            try {
                queryString.append((key != null ? URLEncoder.encode(key, "UTF-8") : ""));
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            queryString.append("=");
            try {
                queryString.append((value != null ? URLEncoder.encode(value, "UTF-8") : ""));
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }

        }

        String postData = queryString.toString();
        String urlString = tGuardBaseUrl;
        loadUrlWithPostData(urlString, postData);

        setLoginLayoutHidden(true);
    }

    /**
     * Sends the user's credentials to the TGuard interstitial as a form post, not a query string.
     */
    private void startTguardLogin() {
        // The flags are set before invalidateOptionsMenu, so any menu rebuild it triggers sees
        // them.
        tguardLoginShown = true;
        menuHidden = true;
        webLoginActive = true;
        invalidateOptionsMenu();
        loginInProgress = true;
        dismissProgressDialog();
        StringBuffer tGuardBaseUrl = new StringBuffer();
        String getfpUrlTgServerUrl;
        getfpUrlTgServerUrl = tGuardBaseUrl.append(MyATT.getEnvConfigManager().getConfigProperty("TGUARD_PROD_INTERSTITIAL_URL")).toString();
        String appId = MyATT.getEnvConfigManager().getConfigProperty("TGUARD_APP_ID_PROD_2FA");

        HashMap<String, String> params = new HashMap<String, String>();
        params.put("appID", appId);
        params.put("userid", currentSession.getUserId());

        // Exactly one of epass or password is sent, never both.
        if (useEpass) {
            params.put("epass", currentSession.getEpass());
        } else {
            params.put("password", currentSession.getPassword());
        }

        params.put("returnURL", MyATT.getEnvConfigManager().getConfigProperty("TGUARD_INTERSTITIAL_RETURN_URL"));
        // For example, appId "X" gives "X_SRB_TG".
        params.put("sameReqChk", appId+"_SRB_TG");

        if (currentSession.isRememberPhone()) {
            params.put("rememberPhone", "ON");
        } else {
            params.put("rememberPhone", "OFF");
        }

        params.put("urlParameters", "tGuardLoginActionEvent=Mbl-myCarrier_Login_SUB&friendlyPageName=Mbl-myCarrier Login Pg&lgnSource=native");
        params.put("adobe_mc", AnalyticsTracker.getAdobeMcParam(this));
        params.put("user.adid", accountData.getAdvertisingId());

        StringBuilder queryString;
        queryString = new StringBuilder();
        for (String key : params.keySet()) {
            if (queryString.length() > 0)
                queryString.append("&");

            String value = params.get(key);
            try {
                queryString.append((key != null ? URLEncoder.encode(key, "UTF-8") : ""));
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            queryString.append("=");
            try {
                queryString.append((value != null ? URLEncoder.encode(value, "UTF-8") : ""));
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }

        }

        String postData = queryString.toString();
        String urlString = getfpUrlTgServerUrl;
        loadUrlWithPostData(urlString, postData);
        setLoginLayoutHidden(true);
    }

    /**
     * Returns an empty string for any code not listed. A null eventCode throws. Matching is
     * whole-string and ignores case, so "205.1" does not match "205.10", and codes such as 205.5
     * or 205.8 fall through to "".
     */
    private String getTguardErrorMessage(String eventCode) {
        String errorMessage = "";

        if (eventCode.equalsIgnoreCase("201")) {
            errorMessage = getString(R.string.tguard_interstitial_error_code_201);
        } else if (eventCode.equalsIgnoreCase("201.1")) {
            errorMessage = getString(R.string.tguard_interstitial_error_code_201_1);
        } else if (eventCode.equalsIgnoreCase("201.2")) {
            errorMessage = getString(R.string.tguard_interstitial_error_code_201_2);
        } else if (eventCode.equalsIgnoreCase("201.3")) {
            errorMessage = getString(R.string.tguard_interstitial_error_code_201_3);
        } else if (eventCode.equalsIgnoreCase("202")) {
            errorMessage = getString(R.string.tguard_interstitial_error_code_202);
        } else if (eventCode.equalsIgnoreCase("900")) {
            errorMessage = getString(R.string.tguard_interstitial_error_code_900);
        } else if (eventCode.equalsIgnoreCase("902")) {
            errorMessage = getString(R.string.tguard_interstitial_error_code_902);
        } else if (eventCode.equalsIgnoreCase("910")) {
            errorMessage = getString(R.string.tguard_interstitial_error_code_910);
        } else if (eventCode.equalsIgnoreCase("203.2")) {
            errorMessage = getString(R.string.tguard_interstitial_error_code_203_2);
        } else if (eventCode.equalsIgnoreCase("203.3")) {
            errorMessage = getString(R.string.tguard_interstitial_error_code_203_3);
        } else if (eventCode.equalsIgnoreCase("205.1")) {
            errorMessage = getString(R.string.tguard_interstitial_error_code_205_1);
        } else if (eventCode.equalsIgnoreCase("205.2")) {
            errorMessage = getString(R.string.tguard_interstitial_error_code_205_2);
        } else if (eventCode.equalsIgnoreCase("205.3")) {
            errorMessage = getString(R.string.tguard_interstitial_error_code_205_3);
        } else if (eventCode.equalsIgnoreCase("205.4")) {
            errorMessage = getString(R.string.tguard_interstitial_error_code_205_4);
        } else if (eventCode.equalsIgnoreCase("205.6")) {
            errorMessage = getString(R.string.tguard_interstitial_error_code_205_6);
        } else if (eventCode.equalsIgnoreCase("205.7")) {
            errorMessage = getString(R.string.tguard_interstitial_error_code_205_7);
        } else if (eventCode.equalsIgnoreCase("205.9")) {
            errorMessage = getString(R.string.tguard_interstitial_error_code_205_9);
        } else if (eventCode.equalsIgnoreCase("205.10")) {
            errorMessage = getString(R.string.tguard_interstitial_error_code_205_10);
        } else if (eventCode.equalsIgnoreCase("205.13")) {
            errorMessage = getString(R.string.tguard_interstitial_error_code_205_13);
        } else if (eventCode.equalsIgnoreCase("205.14")) {
            errorMessage = getString(R.string.tguard_interstitial_error_code_205_14);
        } else if (eventCode.equalsIgnoreCase("205.16")) {
            errorMessage = getString(R.string.tguard_interstitial_error_code_205_16);
        }

        return errorMessage;
    }



    @Override
    public void onPositiveClick(DialogInterface dialogInterface, ActionDialogData data) {
        webAppInterface.logout();
    }

    @Override
    public void onNegativeClick(DialogInterface dialogInterface, ActionDialogData data) {
        // Logout happens only when there is a link to open. The primary button always logs out.
        if (data != null && data.getUrl() != null) {
            openUrlInBrowser(this, data.getUrl());
            webAppInterface.logout();
        }
    }

    public static Boolean getGuestSignInState() {
        return guestSignInState;
    }

    /**
     * Unboxing a null fpLogin throws. The state is cleared only for true; false is just stored.
     */
    public void resetLoginState(Boolean fpLogin) {
        guestSignInState = fpLogin;
    	if (guestSignInState) {
            loginRequested = false;
        	loginPending = false;
            overviewShown = false;
        	silentLoginTried = false;
            tguardErrorShown = false;
        	tguardSuccess = false;
            accountSwitchPending = false;
            pushPending = false;
            deepLinkPending = false;
            pendingDeepLink = null;
            pendingPushData = null;
        	pendingAction = null;
        	fingerprintPromptShown = false;
        	reloginRequired = false;
            webViewLoaded = false;
            pendingTguardUrl=null;
            pendingTguardPostData=null;


            if (loadingDialog!= null) {
                // The static dialog is nulled after dismiss, so later null checks see that no
                // dialog remains.
                loadingDialog.dismiss();
                loadingDialog=null;
            }


    	}
    }

    public void restoreLoginLayout() {
        View loginScreenLayout = findViewById(R.id.activity_login_layout);
        // Does nothing when the layout has no view with this id.
        if (loginScreenLayout != null) ViewCompat.setImportantForAccessibility(loginScreenLayout, ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_YES);

        // set the navs to their previous states of visibility
        setNavVisible(!globalNavHidden);
    }

    public void showCboContainer() {
        View cboContainer = findViewById(R.id.cboMainContainer);
        if (cboContainer != null) ViewCompat.setImportantForAccessibility(cboContainer, ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_YES);
    }

    public void hideCboContainer() {
        View cboContainer = findViewById(R.id.cboMainContainer);
        if (cboContainer != null) ViewCompat.setImportantForAccessibility(cboContainer, ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS);
    }

    public void hideLoginLayout() {
        View loginScreenLayout = findViewById(R.id.activity_login_layout);
        if (loginScreenLayout != null) ViewCompat.setImportantForAccessibility(loginScreenLayout, ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS);
    }

    public void collapseLoginLayout() {
        View loginScreenLayout = findViewById(R.id.activity_login_layout);
        if (loginScreenLayout != null) ViewCompat.setImportantForAccessibility(loginScreenLayout, ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS);
    }

    /**
     * Returns early, showing nothing, when the overview is disabled, when shouldSkipOverview says
     * so, or when the activity is finishing and the call did not come from sign-in.
     */
    public void showOverviewFragment(boolean fromSignin, boolean forcedLogin) {

        accountTabVisited = false;
        if (overviewDisabled) {
            return;
        }

        // While finishing, fingerprintDone is set and overviewShown is cleared to record that
        // nothing was shown.
        if (activityFinishing && !fromSignin) {
            fingerprintDone = true;
            overviewShown = false;
            return;
        }
        else {
            fingerprintDone = false;
        }

        if (shouldSkipOverview()) {
            return;
        }

        hideLoginLayout();

        androidx.fragment.app.FragmentManager fragmentManager = getSupportFragmentManager();

        int backStackEntryCount = fragmentManager.getBackStackEntryCount();
        boolean mustAddToBackstack = true;
        // The transaction is not tagged again when the entry at the top index already has this
        // name (compared ignoring case), so repeated calls do not stack duplicate overview
        // entries.
        if (backStackEntryCount > 0) {
            if (fragmentManager.getBackStackEntryAt(backStackEntryCount-1).getName().equalsIgnoreCase("overviewFragMainShowTransaction")) {
                mustAddToBackstack = false;
            }
        }
        androidx.fragment.app.FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        Fragment oldMenuFragment = fragmentManager.findFragmentByTag("overviewFragment");
        overviewShown = true;
        if (mustAddToBackstack) {
            fragmentTransaction.addToBackStack("overviewFragMainShowTransaction");
        }

        if (oldMenuFragment != null) {
            oldMenuFragment.onDestroy();
            fragmentManager.beginTransaction().remove(oldMenuFragment).commit();
        }
        runOnUiThread(new Runnable() {
            public void run() {
                getSupportFragmentManager().executePendingTransactions();
                if (loadingDialog != null) {loadingDialog.hide();}
            }
        });

        // An empty type, or one without "initial_feed", gives the Cbo overview. Both fragments use
        // the tag "overviewFragment", so lookups by that tag find either one.
        if (TextUtils.isEmpty(currentSession.getOverviewType()) ||!currentSession.getOverviewType().contains("initial_feed") ) {
            CboFragment cboFragment = new CboFragment();
            cboFragment.forcedLogin = forcedLogin;
            fragmentTransaction.setCustomAnimations(R.animator.fade_in, R.animator.fade_out).replace(R.id.content_layout, cboFragment, "overviewFragment").commit();
        } else {
            FeedFragment feedFragment = new FeedFragment();
            feedFragment.forcedLogin=forcedLogin;
            fragmentTransaction.setCustomAnimations(R.animator.fade_in, R.animator.fade_out).replace(R.id.content_layout, feedFragment, "overviewFragment").commit();
        }


        fragmentManager.executePendingTransactions();

        runOnUiThread(new Runnable() {
            public void run() {
                getSupportFragmentManager().executePendingTransactions();
                loginProgressView.setVisibility(View.GONE);
                contentLayout.setVisibility(View.VISIBLE);
                invalidateOptionsMenu();
                setActionBarEnabled(true);
            }
        });

        try
        {
            if (CboFragment.analyticsPage != null) {
                AnalyticsTracker.trackPage(CboFragment.analyticsPage.getPageName(), "",
                        CboFragment.analyticsPage.getChannel(), CboFragment.analyticsPage.getContextData());
            }
        } catch(Exception e) {
            // nothing to do just in case something is wrong to make sure the app don't crash
        }

        // new Handler() needs a Looper on the calling thread, so this method must run on one.
        // onOverviewShown runs one second later, after the posted work above.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                onOverviewShown();
                if (AccessibilityUtils.isScreenReaderOn()) {
                    focusAccessibilityActionBar();
                }
            }
        }, 1000L);

    }

    public void showPayBillFragment(Bundle args) {
        androidx.fragment.app.FragmentManager fragmentManager = getSupportFragmentManager();
        fragmentManager.popBackStack("overviewFragMainShowTransaction", 0);


        Fragment menuFragment = getSupportFragmentManager().findFragmentByTag("overviewFragment");
        if (menuFragment != null) {
            // Only CboFragment or FeedFragment is ever placed under "overviewFragment" in this
            // class; any other type would throw ClassCastException here.
            if (menuFragment instanceof CboFragment) {
                ((CboFragment) menuFragment).onFragmentHidden();
            }
            else {
                ((FeedFragment) menuFragment).onFragmentHidden();
            }
        }
        hideCboContainer();


        androidx.fragment.app.FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        Fragment oldShoppingFragment = getSupportFragmentManager().findFragmentByTag("payBillFragment");
        if (oldShoppingFragment != null) {
            oldShoppingFragment.onDestroy();
            fragmentManager.beginTransaction().remove(oldShoppingFragment).commitAllowingStateLoss();
        }
        PayBillFragment payBillFragmentB = new PayBillFragment();
        payBillFragmentB.setArguments(args);
        fragmentTransaction.addToBackStack("payBillFragShowTransaction");
        fragmentTransaction.setCustomAnimations(R.animator.fade_in, R.animator.fade_out).add(R.id.content_layout, payBillFragmentB, "payBillFragment").commitAllowingStateLoss();
        fragmentManager.executePendingTransactions();



    }

    public void showAlertsFragment() {
        runOnUiThread(new Runnable() {
            public void run() {
                // While finishing, nothing is shown and only navBarHidden is set.
                if (!activityFinishing) {
                    navBarHidden = false;
                    hideCboContainer();
                    collapseLoginLayout();
                    hideAlertPreview();

                    androidx.fragment.app.FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
                    AlertsFragment alertsFragment = new AlertsFragment();
                    fragmentTransaction.addToBackStack("AlertsFragmentShowTransaction");
                    fragmentTransaction.setCustomAnimations(R.animator.fade_in, R.animator.fade_out).add(R.id.content_layout, alertsFragment, "alertsFragment").commit();
                    getSupportFragmentManager().executePendingTransactions();

                    setActionBarEnabled(false);

                    setStatusBarColor(LoginActivity.this.getResources().getColor(R.color.Black));
                    if (AccessibilityUtils.isScreenReaderOn()) {
                        focusAccessibilityActionBar();
                    }
                }
                else {
                    navBarHidden = true;
                }
            }
        });
    }




    public void showErrorDialog(final String errorMessage) {
        // The finishing check happens before posting, and activityFinishing is checked again
        // inside the Runnable.
        if( isFinishing()) { return; }
        runOnUiThread(new Runnable() {
            public void run() {

                hideAlertPreview();
                dispatchBackStackTransactions();


                closeSearch(false);
                // Account data is cleared even when the dialog is not shown.
                AccountInfo.clear();
                if (!activityFinishing) {
                    androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(LoginActivity.this);
                    // The message is parsed as HTML, so markup in it is rendered, not shown as
                    // text.
                    builder.setMessage(Html.fromHtml(errorMessage));


                    builder.setPositiveButton(R.string.button_OK, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int id) {
                            dialog.dismiss();
                        }
                    });
                    builder.setCancelable(false);
                    builder.create().show();
                }
            }
        });

        // This runs on the calling thread, usually before the posted dialog code.
        dismissProgressDialog();
    }



    public void removeOverviewFragment() {

        // While finishing, only guestSignInPending is recorded and the layout is left as it is.
        if(!activityFinishing) {
            try {
                // hide cbo fragment and display login layout
                guestSignInPending = false;
                androidx.fragment.app.FragmentManager fragmentManager = getSupportFragmentManager();
                Fragment menuFragment = fragmentManager.findFragmentByTag("overviewFragment");
                if (menuFragment != null) {
                    menuFragment.onDestroy();
                    // Either fragment class may have held the tag, so both static ids are reset.
                    CboFragment.currentAccountId = "";
                    FeedFragment.currentAccountId = "";
                    fragmentManager.beginTransaction().setCustomAnimations(R.animator.fade_in, R.animator.fade_out).remove(menuFragment).commit();
                }
                int backStackEntryCount = fragmentManager.getBackStackEntryCount();
                if (backStackEntryCount > 0) {
                    androidx.fragment.app.FragmentManager.BackStackEntry backStackEntry = fragmentManager.getBackStackEntryAt(backStackEntryCount - 1);
                    if (backStackEntry.getName().equalsIgnoreCase("overviewFragChildShowTransaction") || backStackEntry.getName().equalsIgnoreCase("overviewFragSubChildShowTransaction") || backStackEntry.getName().equalsIgnoreCase("overviewFragIRUDiscountShowTransaction") || backStackEntry.getName().equalsIgnoreCase("overviewFragMainShowTransaction")) {
                        fragmentManager.popBackStack("overviewFragMainShowTransaction", 0);

                        backStackEntryCount = fragmentManager.getBackStackEntryCount();
                        if (backStackEntryCount > 0) {
                            backStackEntry = fragmentManager.getBackStackEntryAt(backStackEntryCount - 1);
                            if (backStackEntry.getName().equalsIgnoreCase("overviewFragMainShowTransaction")) {
                                fragmentManager.popBackStack();
                            }
                        }

                    }
                }
            } catch (Exception e) {
                // A failure here is logged and not rethrown, so the layout restore below still
                // runs.
                Logger.log(this, "Exception encountered while trying to remove cboFragment: " + e);
            }

            runOnUiThread(new Runnable() {
                public void run() {
                    setActionBarEnabled(true);
                    setStatusBarColor(LoginActivity.this.getResources().getColor(R.color.Black));
                    restoreLoginLayout();
                    refreshLoginPage();
                    loginProgressView.setVisibility(View.GONE);
                    invalidateOptionsMenu();
                }
            });
        }
        else {
            // just set the flag
            guestSignInPending = true;
        }
    }
    // ---- from LoginActivity.11.java ----


	public void dispatchBackStackTransactions() {
		if (!activityFinishing) {
			try {
				runOnUiThread(new Runnable() {

					@Override
					public void run() {
						FragmentManager fragMgr = getSupportFragmentManager();
						fragMgr.executePendingTransactions();
						int count = fragMgr.getBackStackEntryCount();
						// Each close helper below pops its own entries, so the stack shrinks as
						// the loop runs. The loop stops as soon as a pass leaves the count
						// unchanged. That happens when the top entry's name matches none of these
						// branches or its helper removes nothing, so the loop cannot spin forever.
						while (count > 0) {
							FragmentManager.BackStackEntry entry = fragMgr.getBackStackEntryAt(count - 1);
							if (entry.getName().equalsIgnoreCase("payBillFragShowTransaction") || entry.getName().equalsIgnoreCase("payBillFragStepTwoShowTransaction")) {
								closePayBillFragment();
							} else if (entry.getName().equalsIgnoreCase("AlertsFragmentShowTransaction")) {
								clearAlerts();
							} else if (entry.getName().equalsIgnoreCase("overviewFragTrackerShowTransaction")) {
								closeTrackerFragment();
							} else if (entry.getName().equalsIgnoreCase("moreFragmentShowTransaction")) {
								closeMoreFragment();
							} else if (entry.getName().equalsIgnoreCase("overviewFragMainShowTransaction") || entry.getName().equalsIgnoreCase("overviewFragChildShowTransaction")
									|| entry.getName().equalsIgnoreCase("overviewFragSubChildShowTransaction") || entry.getName().equalsIgnoreCase("overviewFragIRUDiscountShowTransaction")) {
								removeOverviewFragment();
							} else if (entry.getName().equalsIgnoreCase("shopLanderFragMainShowTransaction")) {
								hideShopLander();
							} else if (entry.getName().equalsIgnoreCase("supportLanderFragMainShowTransaction")) {
								hideSupportLander();
							}
							// Re-read the count after the helper ran and compare it with the value
							// before that pass.
							int nextCount = fragMgr.getBackStackEntryCount();
							if (count == nextCount) {
								break;
							}
							count = nextCount;
						}
					}
				});
			} catch (Exception ex) {
			}
		}

	}

	public void closeTrackerFragment() {
		if (!activityFinishing) {
			try {
				FragmentManager fragMgr = getSupportFragmentManager();
				// Remove tracker fragment from the back stack
				Fragment trackerFrag = fragMgr.findFragmentByTag("trackerFragment");
				if (trackerFrag != null) {
					trackerFrag.onDestroy();
					fragMgr.beginTransaction().setCustomAnimations(R.animator.fade_in, R.animator.fade_out).remove(trackerFrag).commit();
				}
				int count = fragMgr.getBackStackEntryCount();

				// Pop only if something is still on the stack.
				if (count > 0) {
					FragmentManager.BackStackEntry entry = fragMgr.getBackStackEntryAt(count - 1);
					// Pop only when the top entry is the tracker's own transaction, so an
					// unrelated entry above it stays put.
					if (entry.getName().equalsIgnoreCase("overviewFragTrackerShowTransaction")) {
						fragMgr.popBackStack();
					}
				}
				// Posted to the UI thread so the layout change happens there whichever thread
				// called.
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						showNativeContent(false);
						if (isAlternateLayout()) {
							applyAlternateLayout();
						} else {
							applyDefaultLayout();
						}
					}
				});
			} catch (Exception ex) {
			}
		}

	}

	public void closeMoreFragment() {
		if (!activityFinishing) {
			try {
				FragmentManager fragMgr = getSupportFragmentManager();
				// Remove more fragment from the back stack
				Fragment moreFrag = fragMgr.findFragmentByTag("moreFragment");
				if (moreFrag != null) {
					moreFrag.onDestroy();
					fragMgr.beginTransaction().setCustomAnimations(R.animator.fade_in, R.animator.fade_out).remove(moreFrag).commit();
				}
				int count = fragMgr.getBackStackEntryCount();

				if (count > 0) {
					FragmentManager.BackStackEntry entry = fragMgr.getBackStackEntryAt(count - 1);
					if (entry.getName().equalsIgnoreCase("moreFragmentShowTransaction")) {
						fragMgr.popBackStack();
					}
				}
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						showNativeContent(false);
					}
				});
			} catch (Exception ex) {
			}
		}

	}

	public void closePayBillFragment() {
		if (!activityFinishing) {
			try {
				FragmentManager fragMgr = getSupportFragmentManager();
				// Remove payBill fragment from the back stack
				Fragment authFragment = fragMgr.findFragmentByTag("payBillFragment");
				if (authFragment != null) {
					authFragment.onDestroy();
					fragMgr.beginTransaction().setCustomAnimations(R.animator.fade_in, R.animator.fade_out).remove(authFragment).commit();
				}
				int count = fragMgr.getBackStackEntryCount();
				if (count > 0) {
					FragmentManager.BackStackEntry entry = fragMgr.getBackStackEntryAt(count - 1);
					// Step two sits on top of step one. Pop step two first, then pop step one if
					// it is directly beneath, so the whole pay-bill flow leaves in one call. If
					// only step one is on top, just that entry goes.
					if (entry.getName().equalsIgnoreCase("payBillFragStepTwoShowTransaction")) {
						fragMgr.popBackStack();
						count = fragMgr.getBackStackEntryCount();
						if (count > 0) {
							entry = fragMgr.getBackStackEntryAt(count - 1);
							if (entry.getName().equalsIgnoreCase("payBillFragShowTransaction")) {
								fragMgr.popBackStack();
							}
						}
					} else if (entry.getName().equalsIgnoreCase("payBillFragShowTransaction")) {
						fragMgr.popBackStack();
					}
				}

				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						showNativeContent(false);
						if (isAlternateLayout()) {
							applyAlternateLayout();
						} else {
							applyDefaultLayout();
						}
					}
				});
			} catch (Exception ex) {
			}
		}

	}

	public void showSignOutDialog() {
		AlertDialog.Builder dlg = new AlertDialog.Builder(this);

		String title = "<font color='#0568ae'>" + getString(R.string.signout) + "</font>";
		dlg.setTitle(Html.fromHtml(title));
		dlg.setIcon(R.drawable.ic_dialog_about);
		dlg.setMessage(R.string.signout_message);
		dlg.setPositiveButton(R.string.signout, new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
				AnalyticsTracker.trackEvent("myATT Native More Nav Pg", "/virtual/nativemorenav", "nativeLogin", "Log out", "GLBN", "Mbl-myATT_Logout_SUB", null, null, null);
				closeSearch(false);
				// Both the alternate and the secondary layout go back to the default before the
				// back stack is cleared.
				if (isAlternateLayout()) {
					applyDefaultLayout();
					resetLayoutState();
					setLoginLayoutHidden(Boolean.valueOf(false));
				}
				if (isSecondaryLayout()) {
					applyDefaultLayout();
					resetLayoutState();
					setLoginLayoutHidden(Boolean.valueOf(false));
				}
				// Clear the fragments before refreshing, so the refresh does not redraw them.
				dispatchBackStackTransactions();
				hideAlertPreview();
				refreshScreen();
			}

		});
		dlg.setNegativeButton(R.string.button_cancel, new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
				// The "-1" argument marks a cancel, as opposed to the confirm event above, which
				// passes null.
				AnalyticsTracker.trackEvent("myATT Native More Nav Pg", "/virtual/nativemorenav", "nativeLogin", "Log out", "GLBN", "Mbl-myATT_Logout_SUB", "-1", null, null);
			}
		});
		dlg.show();
	}

	public void showWebViewUpdateDialog() {
		final LoginActivity activity = this;
		AlertDialog.Builder dlg = new AlertDialog.Builder(this);

		String title = "<font color='#0568ae'>" + getString(R.string.webview_update_title) + "</font>";
		dlg.setTitle(Html.fromHtml(title));
		dlg.setIcon(R.drawable.ic_dialog_warning);
		dlg.setMessage(R.string.webview_update_message);
		// The user must pick a button. The update button appears only when the store app is
		// present.
		dlg.setCancelable(false);

		if (WebViewUpdateHelper.isPlayStoreAvailable(this)) {
			dlg.setPositiveButton(getString(R.string.webview_update_button), new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					WebViewUpdateHelper.openPlayStore((Context) activity);
					// Close this activity once the store opens.
					finish();
				}
			});
		}

		dlg.setNegativeButton(getString(R.string.webview_no_button), new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {

			}
		});
		dlg.show();
	}

	private void handleGlobalNavLink(NavLink link, String adobePath) {
		try {
			String selectedBAN = "";
			if(AccountInfo.selected != null && !TextUtils.isEmpty(AccountInfo.selected.ban)) {
				// Stays empty unless an account with a non-empty BAN is selected. It is only
				// passed to openUrl for hybris URLs.
				selectedBAN += "selectBAN=" + AccountInfo.selected.ban;
			}
			String url = link.getUrl();
			boolean hybrisUrl = false;
			if (!TextUtils.isEmpty(link.getHybrisUrl())) {
				url = link.getHybrisUrl();
				hybrisUrl = true;
			}
			String action = link.getUrl();
			boolean cbo = link.isCbo();
			Map<String, String> dataMap = new HashMap<String, String>();
			// For the shop-and-go check-in link, analytics records the check-in URL and no
			// linkPath.
			if (isShopAndGoAvailable && link.getTitle().equalsIgnoreCase(getString(R.string.checkin_to_store))) {
				dataMap.put("linkDestinationUrl", shopAndGoStore.getCheckInUrl());
			} else {
				dataMap.put("linkDestinationUrl", url);
				dataMap.put("linkPath", adobePath);
			}
			AnalyticsTracker.trackAction("myATT Native More Nav Pg", "/virtual/nativemorenav", "GLBN", link.getTitle(), dataMap);

			if (action.equalsIgnoreCase("native://signout")) {
				showSignOutDialog();
			} else if (action.equalsIgnoreCase("native://settings")) {
				openAppSettings();
			} else if (action.equalsIgnoreCase("native://overview")) {
				dispatchBackStackTransactions();
				bottomNavigation.setSelectedItemId(R.id.services_item);
			} else if (action.equalsIgnoreCase("native://feedback")) {
				String endUrl = getStepUrl(currentStep());
				openOpinionLabFeedback(endUrl);
			} else if (action.equalsIgnoreCase("native://findastore")) {
				openUrl("https://www.carrier.example/stores", false, "", cbo, false, "", false);
			} else if (action.equalsIgnoreCase("native://shopngo")) {
				if (isShopAndGoAvailable) {
					handleShopAndGoIntent(getIntent(), shopAndGoStore);
				}
			} else if (action.equalsIgnoreCase("native://moreatt")) {
				String installedApps = getInstalledApps();
				// Append the installed-apps parameter only when there is one, e.g.
				// "...&os=android&installedapps=X".
				if (!TextUtils.isEmpty(installedApps)) {
					installedApps = "&installedapps=" + installedApps;
					openUrl("/shopmobile/globalnav/morefromatt.html" + "?referer=myattApp&os=android" + installedApps, false, "", cbo, false, "", false);
				} else {
					openUrl("/shopmobile/globalnav/morefromatt.html" + "?referer=myattApp&os=android", false, "", cbo, false, "", false);
				}
			} else if (action.equalsIgnoreCase("native://eula")) {
				Intent intent = new Intent(getApplicationContext(), InAppEULAActivity.class);
				startActivity(intent);
				overridePendingTransition(R.anim.slide_in_from_bottom, R.anim.scale_big_small);
			} else if (action.equalsIgnoreCase("native://directv")) {
				Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.directv.dvrscheduler"));
				startActivity(intent);
			} else if (action.equalsIgnoreCase("native://uversetv")) {
				Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.att.android.uverse&hl=en"));
				startActivity(intent);
			} else if (action.equals("native://shoplander") || link.getTitle().equalsIgnoreCase("shop")) {
				bottomNavigation.setSelectedItemId(R.id.shop_item);
			} else if (action.equals("native://supportlander") || link.getTitle().equalsIgnoreCase("support center")) {
				bottomNavigation.setSelectedItemId(R.id.support_item);
			} else {
				openUrl(url, hybrisUrl, !hybrisUrl ? "" : selectedBAN, cbo, false, null, false);
			}
			// Runs after every routed action, including when only the sign-out dialog was shown.
			closeSearch(true);
		} catch (Exception ex) {

		}
	}

	public void populateGlobalNav() {
		try {
			if (currentSession != null) {
				String navLinksJson = currentSession.getGlobalNavJson();
				// JSON that is empty or lacks "Links" falls through to the built-in groups below.
				if (!TextUtils.isEmpty(navLinksJson) && navLinksJson.contains("Links")) {
					List<NavLink> listGroups;
					// Try in order: RWD small-business, RWD consumer, small-business, then
					// consumer as the default. The RWD keys are used only when RWD is enabled and
					// the JSON contains that key.
					if (MyATT.getToggleManager().isFeatureEnabled(FeatureToggle.RWD_GLOBAL_NAV) && navLinksJson.contains("RwdSmbGN") && !TextUtils.isEmpty(CboFragment.customerType)
							&& CboFragment.customerType.equalsIgnoreCase("smb")) {
						listGroups = NavLinkParser.parse(navLinksJson, "RwdSmbGN", this);
					} else if (MyATT.getToggleManager().isFeatureEnabled(FeatureToggle.RWD_GLOBAL_NAV) && navLinksJson.contains("RwdConsumerGN") && !TextUtils.isEmpty(CboFragment.customerType)
							&& CboFragment.customerType.equalsIgnoreCase("consumer")) {
						listGroups = NavLinkParser.parse(navLinksJson, "RwdConsumerGN", this);
					} else if (!TextUtils.isEmpty(CboFragment.customerType) && CboFragment.customerType.equalsIgnoreCase("smb")) {
						listGroups = NavLinkParser.parse(navLinksJson, "SmbGN", this);
					} else {
						listGroups = NavLinkParser.parse(navLinksJson, "ConsumerGN", this);
					}

					// An empty parse leaves the current adapter and listeners as they were.
					if (listGroups.size() > 0) {
						final List<NavLink> groups = listGroups;
						HashMap<NavLink, List<NavLink>> listChilds = new HashMap<NavLink, List<NavLink>>();
						for (NavLink group : groups) {
							listChilds.put(group, group.getChildren());
						}
						final HashMap<NavLink, List<NavLink>> linkChildMap = listChilds;
						NavExpandableAdapter mAdapter = new NavExpandableAdapter(this, groups, linkChildMap);
						globalNavList.setAdapter(mAdapter);
						mAdapter.notifyDataSetChanged();

						globalNavList.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {

							@Override
							public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
								List<NavLink> children = linkChildMap.get(groups.get(groupPosition));
								NavLink link = children.get(childPosition);
								// For example, "Native Global Nav|Billing|Pay bill".
								String adobePath = "Native Global Nav" + "|" + groups.get(groupPosition).getTitle() + "|" + link.getTitle();
								handleGlobalNavLink(link, adobePath);
								// Returning false leaves the click unconsumed.
								return false;
							}
						});

						globalNavList.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
							// Starts at -1, meaning no group has been clicked yet.
							int selectedGroup = -1;

							@Override
							public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
								NavLink link = groups.get(groupPosition);
								// Collapse the previously clicked group so at most one stays open
								// through this path.
								if (groupPosition != selectedGroup) {
									parent.collapseGroup(selectedGroup);
								}
								selectedGroup = groupPosition;
								if (link.isExpandable()) {
									if (parent.isGroupExpanded(groupPosition)) {
										parent.collapseGroup(groupPosition);
									} else {
										parent.expandGroup(groupPosition);
									}
									v.requestFocusFromTouch();
									parent.setSelection(groupPosition);
								} else {
									String adobePath = "Native Global Nav" + "|" + link.getTitle();
									handleGlobalNavLink(link, adobePath);
								}
								// Consuming the click stops the list's own expand and collapse,
								// which is handled manually above.
								return true;
							}
						});
					}
				} else {
					// Fall back to the built-in navigation groups
					PrimaryNavGroup group1 = new PrimaryNavGroup();
					SecondaryNavGroup group2 = new SecondaryNavGroup();
					TertiaryNavGroup group3 = new TertiaryNavGroup();
					List<NavLink> listGroups = new ArrayList<NavLink>();
					listGroups.add(group1);
					listGroups.add(group2);
					listGroups.add(group3);

					final List<NavLink> groups = listGroups;
					// The built-in groups have no child map, so every group click is routed as a
					// link.
					NavExpandableAdapter mAdapter = new NavExpandableAdapter(this, groups, null);
					globalNavList.setAdapter(mAdapter);
					globalNavList.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
						@Override
						public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
							NavLink link = groups.get(groupPosition);
							String descPath = "Native Global Nav" + "|" + link.getTitle();
							handleGlobalNavLink(link, descPath);
							return true;
						}
					});
				}
			}
		} catch (Exception ex) {
		}
	}

	public void startCboPostAuthentication(UserSession session, String cboJSON) {
		// Reset every load flag before the service starts, so state from an earlier login is not
		// reused.
		isPostLoginDone = false;
		isOverviewLoaded = false;
		isAccountsLoaded = false;
		isProfileLoaded = false;
		isCboLogin = true;
		isCboPostAuthPending = true;
		isLoginFailed = false;
		// A Handler created here delivers the service's results on the calling thread's looper.
		CboResultReceiver cboRec = new CboResultReceiver(new Handler(), this::onCboDataResult);
		Intent mServiceIntent = new Intent(MyATT.getContext(), CBOPostAuthenticationService.class);
		mServiceIntent.putExtra("cboLoginId", session.getLoginId());
		mServiceIntent.putExtra("cboDefaultAccountNumber", session.getDefaultAccountNumber());
		mServiceIntent.putExtra("cboAccountReqType", session.getAccountRequestType());
		mServiceIntent.putExtra("cboJSON", cboJSON);
		mServiceIntent.putExtra("SERVICE_RESULT_RECEIVER", cboRec);
		MyATT.getContext().startService(mServiceIntent);
	}

	public void startGlobalNavService() {
		// Each call creates a new receiver and replaces the previous one in the field.
		globalNavReceiver = new GlobalNavResultReceiver(new Handler());
		globalNavReceiver.setCallback(this);
		Intent mServiceIntent = new Intent(MyATT.getContext(), GlobalNavService.class);
		mServiceIntent.putExtra("SERVICE_RESULT_RECEIVER", globalNavReceiver);
		MyATT.getContext().startService(mServiceIntent);
	}

	private void performLogin(UserSession session, boolean hardLogin) {
		String TGUARD_APP_ID_2FA = (MyATT.getEnvConfigManager().getConfigProperty("TGUARD_APP_ID_PROD_2FA"));

		requiresUpgrade = false;

		// Runs only when login is enabled and the given session's login id matches the current
		// one, ignoring case. Otherwise nothing happens.
		if (enableLogin && session.getLoginId().equalsIgnoreCase(currentSession.getLoginId())) {
			try {
				String serverToken = resolveSessionKey(session.getLoginId(), session.getEncryptedKey());
				// Use the stored token only when it resolved and either the device is trusted
				// without two-factor or this is a hard login. A hard login whose token is empty
				// skips every branch and ends in the failure branch.
				if ((!TextUtils.isEmpty(serverToken) && ((!currentSession.isTwoFactorEnabled() && currentSession.isTrustedDevice()) || hardLogin))) {
					currentSession.setToken(serverToken);
					authClient.loginWithToken(serverToken, currentSession.getLoginId(), this);
				} else if (currentSession.isUpgradeAvailable() && !TextUtils.isEmpty(currentSession.getUpgradeToken()) && (!currentSession.isTwoFactorEnabled() && !hardLogin)) {
					requiresUpgrade = true;
					authClient.loginWithToken(currentSession.getUpgradeToken(), currentSession.getLoginId(), this);
				} else if (currentSession.isTwoFactorEnabled() && !hardLogin) {

					String proofToken = session.getProofToken();
					String key = accountData.getTwoFactorKey();

					// Pass the stored two-factor key when one exists; otherwise use the overload
					// without it.
					if (!TextUtils.isEmpty(key)) {
						authClient.loginWithTwoFactor(session.getLoginId(), proofToken, session.isTrustedDevice(), key, TGUARD_APP_ID_2FA, this);
					} else {
						authClient.loginWithTwoFactor(session.getLoginId(), proofToken, session.isTrustedDevice(), TGUARD_APP_ID_2FA, this);
					}

				} else {
					// No route applies, so clear saved credentials before reporting failure.
					resetCredentials(session, accountData);
					showLoginError(new TokenResponse());
				}

			} catch (Exception ex) {
				// Any exception while resolving or logging in is reported to the caller as an auth
				// failure.
				showLoginError(new TokenResponse());
			}
		}
	}

	private void silentLogin(UserSession session) {
		String serverToken = "";
		try {
			serverToken = resolveSessionKey(session.getLoginId(), session.getEncryptedKey());
			if (!TextUtils.isEmpty(serverToken)) {
				// Silent login runs with a null listener and only when a token resolved.
				authClient.silentLogin(session.getLoginId(), serverToken, (AuthResultListener) null);
			}
		} catch (Exception exception) {

		}
	}
    // ---- from LoginActivity.12.java ----

    private static int noticesCount = 0, offersCount = 0, alertBadgeTotal = 0;
    private boolean loginAttempted = false;
    private String pendingLoginId = null;
    private boolean returningUserLogin;

    /**
     * Persists every token in the map and makes the entry whose key equals `user` the current
     * session, then continues login. This runs on the UI thread because it changes the session and
     * the views. An empty map, or no key matching `user`, ends in the generic login error. Other
     * keys become saved linked sessions only when the current session already has linked accounts;
     * otherwise only their token is stored.
     */
    private void storeAuthTokens(final String user, final Map<String, String> authTokensCollection) {

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                boolean userLoginSuccess = false;
                if (authTokensCollection.size() > 0) {
                    Iterator keyItr = authTokensCollection.keySet().iterator();

                    String key;
                    while (keyItr.hasNext()) {
                        key = (String) keyItr.next();
                        String value = (String) authTokensCollection.get(key);
                        String type;
                        if (key.contains("@dtv")) {
                            type = "DTV";
                        } else {
                            type = "SLID.DUM";
                        }
                        // the stored key carries the account type as a suffix
                        String loginId = key.replace("@slid.dum", "").replace("@dtv", "");
                        // Entries with an empty token, or a key that is only a suffix, are skipped
                        // entirely.
                        if ((!TextUtils.isEmpty(value)) && (!TextUtils.isEmpty(loginId))) {
                            if (!TextUtils.isEmpty(type)) {
                                authClient.saveToken(value, loginId, type);
                            } else {
                                authClient.saveDefaultToken(value, loginId);
                            }
                            if (key.equalsIgnoreCase(user)) {
                                currentSession.setLoginId(loginId);
                                currentSession.setUserId(loginId);
                                userLoginSuccess = true;
                                if (type.equalsIgnoreCase("DTV")) {
                                    currentSession.setAccountType(AccountType.Directv.toString());
                                } else if (type.equalsIgnoreCase("SLID.DUM")) {
                                    currentSession.setAccountType(AccountType.Slid.toString());
                                }

                                // The last login time is stored as epoch milliseconds in string
                                // form.
                                currentSession.setLastLoginTime(Long.toString(Calendar.getInstance().getTimeInMillis()));
                                accountData.saveAccount(currentSession);

                                refreshAccountList();

                            } else if (currentSession.hasLinkedAccounts()) {
                                UserSession linkedSession = new UserSession();
                                linkedSession.setLoginId(loginId);
                                linkedSession.setUserId(loginId);
                                if (type.equalsIgnoreCase("DTV")) {
                                    linkedSession.setAccountType(AccountType.Directv.toString());
                                } else if (type.equalsIgnoreCase("SLID.DUM")) {
                                    linkedSession.setAccountType(AccountType.Slid.toString());
                                }

                                // A linked session inherits the token-login flag and password of
                                // the current session, and is always marked remembered.
                                linkedSession.setTokenLogin(currentSession.isTokenLogin());
                                linkedSession.setRemembered(true);
                                linkedSession.setPassword(currentSession.getPassword());
                                accountData.saveAccount(linkedSession);
                                refreshAccountList();
                            }
                        }
                    }

                    // The pending switch, verification and password-update flags are cleared
                    // before login starts with the new session. The options menu is invalidated so
                    // it is rebuilt for the logged-in state.
                    if (userLoginSuccess) {
                        pushStep(2);
                        accountSwitchPending = false;
                        verificationPending = false;
                        passwordUpdatePending = false;
                        LoginActivity.this.invalidateOptionsMenu();
                        showLoginProgress(currentSession);
                        performLogin(currentSession, true);
                    } else {
                        LoginActivity.this.showLoginError(new TokenResponse());
                    }
                } else {
                    LoginActivity.this.showLoginError(new TokenResponse());
                }

            }
        });
    }

    /**
     * The result comes back through the receiver. Its Handler binds to the calling thread's
     * Looper, so this must be called on a thread that has one, and callbacks arrive on that
     * thread.
     */
    private void requestAuthToken(UserSession session) {
        AuthTokenResultReceiver receiver = new AuthTokenResultReceiver(new Handler());
        receiver.setCallback(this);
        Intent intent = new Intent(MyATT.getAppContext(), AuthTokenJobService.class);
        intent.putExtra("SERVICE_RESULT_RECEIVER", receiver);
        intent.putExtra("login_id", session.getLoginId());
        intent.putExtra("isToken", session.isTokenLogin());
        intent.putExtra("password", session.getPassword());
        AuthTokenJobService.startTokenJob(MyATT.getAppContext(), intent);
    }

    /** Looks up the store near the device; the answer comes to onShopAndGoResult. */
    private void findShopAndGoStore() {
        ShopAndGoResultReceiver receiver = new ShopAndGoResultReceiver(new Handler());
        receiver.setListener(this);
        Intent intent = new Intent(MyATT.getAppContext(), ShopAndGoJobService.class);
        intent.putExtra("SERVICE_RESULT_RECEIVER", receiver);
        ShopAndGoJobService.enqueue(MyATT.getAppContext(), intent);
    }

    private void requestTatsToken(UserSession session) {
        TatsTokenResultReceiver receiver = new TatsTokenResultReceiver(new Handler());
        receiver.setListener(this);
        Intent intent = new Intent(MyATT.getAppContext(), TatsTokenJobService.class);
        intent.putExtra("SERVICE_RESULT_RECEIVER", receiver);
        intent.putExtra("login_id", session.getLoginId());
        intent.putExtra("web_token", session.getWebToken());
        TatsTokenJobService.enqueue(MyATT.getAppContext(), intent);
    }

    /**
     * The response is handled on the UI thread and ignored once the activity is closed. On success
     * the tokens are stored. The account type changes only for "DTV" or "SLID.DUM", and any other
     * value leaves the existing type in place. Any exception thrown while handling falls back to
     * the generic login error.
     */
    @Override
    public void onLoginResponse(TokenResponse response) {

        final TokenResponse newResponseObj = response;

        runOnUiThread(new Runnable() {
            @Override
            public void run() {

                if (!isActivityClosed()) {
                    try {
                        if (!newResponseObj.isFailed()) {
                            currentSession.setSessionToken(newResponseObj.getSessionToken());
                            currentSession.setWebToken(newResponseObj.getWebToken());
                            currentSession.setUserId(newResponseObj.getAccessId());

                            String accountType = newResponseObj.getAccountType();
                            if (!TextUtils.isEmpty(accountType)) {
                                if (accountType.equalsIgnoreCase("DTV")) {
                                    currentSession.setAccountType(AccountType.Directv.toString());
                                } else if (accountType.equalsIgnoreCase("SLID.DUM")) {
                                    currentSession.setAccountType(AccountType.Slid.toString());
                                }
                            }

                            accountData.saveAccount(currentSession);
                            // the background services act for the session this sign-in opened, and the
                            // widget shows its line once the sign-in has gone through
                            UserSession.getInstance().setAccount(currentSession);
                            accountData.setLoginCompleted(true);

                            refreshAccountList();

                            // Request code 47 with result code 0 is passed straight to
                            // onActivityResult, so its handling runs before loginHandler.login.
                            onActivityResult(47, 0, null);

                            login(currentSession);

                        } else if(newResponseObj.getErrorType() != null && newResponseObj.getErrorType() == 3) {
                            if (!TextUtils.isEmpty(newResponseObj.getErrorCode()) && newResponseObj.getErrorCode().equalsIgnoreCase("205.15")) {
                                verificationPending = true;
                            }
                            startStepUpVerification();
                        } else if (!TextUtils.isEmpty(newResponseObj.getErrorCode()) && newResponseObj.getErrorCode().equalsIgnoreCase("205.6")) {
                            login(currentSession);
                        }  else {
                            // For a non-guest session, codes "202", "201" and "205.2" wipe the
                            // saved credentials and force a fresh login before the error is shown.
                            // All other failures only show the error.
                            if (!currentSession.isGuest() && !TextUtils.isEmpty(newResponseObj.getErrorCode()) && (newResponseObj.getErrorCode().equalsIgnoreCase("202") || newResponseObj.getErrorCode().equalsIgnoreCase("201") || newResponseObj.getErrorCode().equalsIgnoreCase("205.2"))) {
                                resetCredentials(currentSession, accountData);

                                loginRequired = true;
                                pushStep(5);
                            }
                            showLoginError(newResponseObj);
                        }
                    } catch (Exception e) {
                        LoginActivity.this.showLoginError(new TokenResponse());
                    }
                }

            }
        });
    }


    /**
     * A null or empty token ends in the generic login error instead of a login attempt.
     */
    public void onWebTokenReceived(final String tGuardToken) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (!isActivityClosed()) {

                    if (!TextUtils.isEmpty(tGuardToken)) {
                        currentSession.setWebToken(tGuardToken);
                        login(currentSession);
                    } else {
                        LoginActivity.this.showLoginError(new TokenResponse());
                    }
                }
            }
        });
    }

    /**
     * Any auth error clears saved credentials and forces a fresh login. The message is always
     * replaced with the web-token retrieval text. The code and type are kept, so showLoginError
     * can still override the message for "202", "900" or "902".
     */
    @Override
    public void onAuthError(ErrorInfo authError) {
        final ErrorInfo webTokenResponseError = authError;

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (!isActivityClosed()) {
                    TokenResponse newResponseObj = new TokenResponse();
                    newResponseObj.setErrorCode(webTokenResponseError.getErrorCode());
                    newResponseObj.setErrorMessage(getString(R.string.tguard_web_token_retrieval_error));
                    newResponseObj.setErrorType(webTokenResponseError.getErrorType());

                    resetCredentials(currentSession, accountData);

                    loginRequired = true;
                    pushStep(5);

                    showLoginError(newResponseObj);
                }
            }
        });
    }

    /**
     * The session is saved with its token, remembered and auto-login flags cleared before
     * refreshAccountList runs, so the list reflects the cleared state. clearSession runs last.
     */
    public void resetCredentials(UserSession removeLoginSession, AppPreferences accountData) {

        removeLoginSession.setAuthToken("");
        removeLoginSession.setRemembered(false);

        removeLoginSession.setAutoLogin(false);
        accountData.saveAccount(removeLoginSession);

        refreshAccountList();
        clearSession();
    }


    /**
     * Defaults are used where the response gives nothing: the "best possibly unavailable" text,
     * code "L354", and the current session's login id. Non-empty response values override them.
     * Codes "202", "900" and "902" then replace the message, whatever the response carried.
     */
    private void showLoginError(TokenResponse newResponseObj) {
        String errorMessage = getString(R.string.best_possibly_unavailable), loginId = currentSession.getLoginId();
        String errorCode = !TextUtils.isEmpty(newResponseObj.getErrorCode()) ? newResponseObj.getErrorCode() : "L354";

        errorMessage = !TextUtils.isEmpty(newResponseObj.getErrorMessage()) ? newResponseObj.getErrorMessage() : errorMessage;
        loginId = !TextUtils.isEmpty(newResponseObj.getLoginId()) ? newResponseObj.getLoginId() : loginId;

        if (errorCode.equalsIgnoreCase("202")) {
            // Code "202" also sets isAutoLoginDisabled.
            isAutoLoginDisabled = true;
            errorMessage = getString(R.string.tguard_expired_token_error_message);
        } else if (errorCode.equalsIgnoreCase("900")) {
            errorMessage = getString(R.string.tguard_processing_error_message);
        } else if (errorCode.equalsIgnoreCase("902")) {
            errorMessage = getString(R.string.tguard_internal_error_message);
        }

        // All navigation, pending-URL and module state is reset here, so nothing queued before the
        // failure runs after a later login.
        setLoginLayoutHidden(false);
        dismissProgressDialog();
        accountTabVisited = false;
        overviewLoaded = false;
        pushPending = false;
        webPageRequested = false;
        deepLinkPending = false;
        pageLoadPending = false;
        homeLoaded = false;
        menuOpen = false;
        webContainerShown = false;
        loginInProgress = false;
        pendingUrl = null;
        urlQuery = null;
        pendingLinkedUrl = null;
        primaryWebView = false;
        hideHeaderAndFooter = false;
        loadAfterLogin = false;
        pendingModuleName = null;
        pendingModuleUrl = null;
        alertsOpened = false;
        offersOpened = false;
        searchActive = false;
        visitedModules.clear();
        pendingActions.clear();
        resetAlertPage();

        MyEditText previousPasswordView = findViewById(R.id.passwordField);
        if (previousPasswordView != null) {
            previousPasswordView.setText("");
        }

        MyEditText loginPasswordView = findViewById(R.id.passwordLoginField);
        if (loginPasswordView != null) {
            loginPasswordView.setText("");
        }

        // The save-password checkbox is unchecked only when saving passwords is disabled in
        // preferences.
        if (!accountData.isSavePasswordEnabled()) {
            setSavePasswordNewLoginChecked(false);
        }

        closeSearch(true);
        refreshLoginPage();
        removeOverviewFragment();
        closeSearch(false);
        hideAlertPreview();
        AccountInfo.clear();
        Map<String, String> props = new HashMap<>();
        props.put("user.login.inputPreloginUserId", loginId);

        AnalyticsTracker.trackPage("/virtual/errormodal", "nativeLogin", "Mbl-myATT Login Error Modal Pg", null);

        AlertDialog.Builder b = new AlertDialog.Builder(this);
        b.setMessage(errorMessage);
        b.setPositiveButton(R.string.button_OK, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        b.setCancelable(true);
        b.create().show();

        // The touch-id flag is added only after the dialog is shown. The same props are tracked
        // under a returning-user or a new-account page name, depending on returningUserLogin.
        props.put("touchIdEnabledFlag", getTouchIdEnabledFlag());
        if (returningUserLogin) {
            AnalyticsTracker.trackEvent("Mbl-myATT Login Pg", "/virtual/login", "nativeLogin", "Log in", "Body", "Mbl-myATT_Login_SUB", errorCode, getPasswordSavedFlag(), props);
        } else {
            AnalyticsTracker.trackEvent("Mbl-myATT New Account Login Pg", "/virtual/login", "nativeLogin", "Log in", "Body", "Mbl-myATT_Login_SUB", errorCode, getPasswordSavedFlag(), props);
        }
    }

    /**
     * While activityFinishing is set, this only records alertsPendingRefresh and refreshes
     * nothing.
     */
    protected void refreshFragments() {

        if (!activityFinishing) {
            alertsPendingRefresh = false;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The alerts list is cleared only if that fragment is currently added.
                    Fragment frag = getSupportFragmentManager().findFragmentByTag("alertsFragment");
                    if (frag != null && frag.isAdded()) {
                        clearAlerts();
                    }

                    frag = getSupportFragmentManager().findFragmentByTag("overviewFragment");
                    if (frag != null && frag.isAdded()) {
                        // The overview is rebuilt when the landing page calls for the other kind
                        // of overview, meaning a CboFragment with "initial_feed", or a non-Cbo
                        // fragment with "NativeOverviewDetails". Otherwise it is refreshed in
                        // place. Any non-Cbo fragment under this tag is cast to
                        // NativeOverviewFragment, and getLandingPage() must not be null.
                        if (frag instanceof CboFragment) {
                            if (currentSession.getLandingPage().contains("initial_feed")) {
                                removeOverviewFragment();
                                showOverviewFragment(false, true);
                            } else {
                                ((CboFragment) frag).refresh();
                            }
                        } else if (currentSession.getLandingPage().contains("NativeOverviewDetails")) {
                            removeOverviewFragment();
                            showOverviewFragment(false, true);

                        } else {
                            ((NativeOverviewFragment) frag).refresh();
                        }

                    }

                    // The pending push URL is opened 1000 ms after the refresh has been started.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            openPendingPushUrl();
                        }
                    }, 1000);
                }
            });
        } else {
            alertsPendingRefresh = true;
        }
    }

    /**
     * External URLs go to another app through ACTION_VIEW in a new task, and showNoAppError is
     * shown when no app can handle them. For an internal load, a path that is not marked internal
     * and lacks "http" gets the base URL prepended, so "/bill" becomes base URL + "/bill".
     */
    public void openUrl(String urlParam, boolean urlInternal, String urlParams, boolean primaryWebView, boolean urlExternal, String pageName, boolean hideHeaderAndFooter) {
        if (!urlExternal) {
            removeOverviewFragment();
            urlLoadRequested = true;
            setLoginLayoutHidden(true);
            String url = (!urlInternal && !urlParam.contains("http")) ? MyATT.getEnvironment().getBaseUrl() + urlParam : urlParam;

            this.primaryWebView = primaryWebView;
            this.hideHeaderAndFooter = hideHeaderAndFooter;
            urlQuery = "";
            if (!TextUtils.isEmpty(urlParams)) {
                try {
                    StringBuilder dynamicUrlBuilder = new StringBuilder();
                    String[] params = urlParams.split("&");
                    for (String param : params) {
                        String[] nameValue = param.split("=");
                        if (nameValue.length > 1) {
                            dynamicUrlBuilder.append("&").append(nameValue[0]).append("=").append(URLEncoder.encode(nameValue[1], "UTF-8"));
                        } else {
                            dynamicUrlBuilder.append("&").append(URLEncoder.encode(param, "UTF-8"));
                        }
                    }
                    urlQuery = dynamicUrlBuilder.toString().replace("http%3A", "http:").replace("https%3A", "https:");
                } catch (Exception e) {
                }
            }
            // Pages without header and footer load at once, even before ServiceLocator is
            // initialized, with loadingDialog shown meanwhile. Other pages wait in pendingUrl
            // until initialization. Once initialized, loadingDialog is dismissed and nulled so
            // later calls never show it again.
            if (this.hideHeaderAndFooter) {
                if (!ServiceLocator.getInstance().isLoggedIn() && loadingDialog != null) {
                    loadingDialog.show();
                }
                loadWebPage(url);
            } else if(ServiceLocator.getInstance().isLoggedIn()) {
                webPageRequested = true;
                loadWebPage(url);

                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                    loadingDialog = null;
                }
            } else {
                if (loadingDialog != null){
                    loadingDialog.show();
                }
                pageLoadPending = true;
                pendingUrl = url;
            }
        } else {
            try {
                Intent openUrlIntent = new Intent(Intent.ACTION_VIEW);
                openUrlIntent.setData(Uri.parse(urlParam));
                openUrlIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(openUrlIntent);
            } catch (ActivityNotFoundException e) {
                showMessage(getString(R.string.no_app_for_action));
            }
        }
    }

    public void loadUrlWithParams(String url, String linkedParams) {
        urlLoadRequested = true;

        if (!TextUtils.isEmpty(linkedParams)) {
            try {
                StringBuilder linkedParamsBuilder = new StringBuilder();
                String[] params = linkedParams.split("&");
                for (String param : params) {
                    String[] nameValue = param.split("=");
                    if (nameValue.length > 1) {
                        linkedParamsBuilder.append("&").append(nameValue[0]).append("=").append(URLEncoder.encode(nameValue[1], "UTF-8"));
                    } else {
                        linkedParamsBuilder.append("&").append(URLEncoder.encode(param, "UTF-8"));
                    }
                }
                if (!TextUtils.isEmpty(linkedParamsBuilder)) {
                    url = url + "?" + linkedParamsBuilder.substring(1);
                }
            } catch (Exception e) {
            }
        }

        if (ServiceLocator.getInstance().isLoggedIn()) {

            webPageRequested = true;

            if (loadingDialog != null) {
                loadingDialog.dismiss();
                loadingDialog = null;
            }
            prepareForNavigation();

            loadWebPage(url);
        } else {
            if (loadingDialog != null) {
                loadingDialog.show();
            }
            pageLoadPending = true;
            pendingLinkedUrl = url;
        }
    }


    public void launchAcd(String acdData) {
        acdRedirect = true;
        prepareForNavigation();
        downloadPdf(PdfType.ACD, "", acdData);
    }

    /**
     * A URL loads only when the web container is shown or hideHeaderAndFooter is set, and that
     * flag is consumed here. URLs with a plain or encoded scheme are used as given. Other URLs get
     * the primary or the regular web URL as a prefix.
     */
    public void loadWebPage(String url) {

        loadAfterLogin = false;

        if (webContainerShown || hideHeaderAndFooter) {
            hideHeaderAndFooter = false;
            setLoginLayoutHidden(true);
            String strURL = (url.contains("http://") || url.contains("https://")
                    || url.contains("http%3A%2F%2F") || url.contains("https%3A%2F%2F")) ? url :
                    (primaryWebView ? UserSession.getInstance().getEnvironment().getBaseUrl() + url : UserSession.getInstance().getEnvironment().getBaseUrl() + url);
            if (!TextUtils.isEmpty(urlQuery)) {
                if (urlQuery.substring(0, 1).contains("&")) {
                    if (!strURL.contains("?")) {
                        strURL = strURL + "?" + urlQuery.substring(1);
                    } else {
                        strURL = strURL + "&" + urlQuery.substring(1);
                    }
                } else {
                    strURL = strURL + "?" + urlQuery;
                }
            }

            loadInWebView(strURL);
        } else if(!loginInProgress){
            pendingUrl = url;
            showLoginOrNewAccountPage();
        } else {
            pendingUrl = url;
            loadAfterLogin = true;
        }
    }

    private void sendPasswordSavedMessage() {
        // The alert bundle is sent with result
        // code 7.
        ResultReceiver receiver = receiverFragment.getReceiver();
        Bundle passwordSavedBundle = new Bundle();
        passwordSavedBundle.putString("alertDescription", getString(R.string.password_saved_message));
        passwordSavedBundle.putString("alertTitle", getString(R.string.password_saved_label));
        passwordSavedBundle.putString("alertPageDoneLabel", getString(R.string.button_close));
        receiver.send(7, passwordSavedBundle);
    }

    public void onAuthenticated(boolean refreshPage) {
        setLoggedOut(false);
        loginPromptShown = false;
        sessionExpired = false;
        // accountData is created on demand because these callbacks may arrive before it is set.
        if(accountData == null){
            accountData = new AppPreferences(this);
        }
        accountData.setLoginState("authenticated");
        dismissLoadingDialog();
        // A pending fingerprint prompt takes precedence, and neither the pending action nor the
        // default page runs in that case.
        if (fingerprintPromptPending) {
            showFingerprintEnableDialog();
        } else {
            if(refreshPage) {
                resumePendingAction();
            } else {
                selectNavItem((MenuItem) null, false);
            }
        }
        populateGlobalNav();
    }

    public void onUnauthenticated(boolean refreshPage) {
        // This counter is incremented on every unauthenticated callback.
        unauthenticatedCount++;
        setLoggedOut(true);
        fingerprintPromptPending = false;
        if(accountData == null){
            accountData = new AppPreferences(this);
        }
        accountData.setLoginState("unauthenticated");
        showLoginOrNewAccountPage();
        populateGlobalNav();
    }

    public void onGuestLogin(boolean refreshPage) {
        setLoggedOut(true);
        fingerprintPromptPending = false;
        loginPromptShown = false;
        sessionExpired = false;
        if(accountData == null){
            accountData = new AppPreferences(this);
        }
        accountData.setLoginState("guest");
        showGuestHome();
    }

    private void dismissLoadingDialog() {
        // refreshHeader runs only when a dialog was actually dismissed.
        if(authDialog != null) {
            authDialog.dismiss();
            authDialog = null;
            refreshLoginPage();
        }
    }

    private void initAlertsReceiver() {
        // The receiver is static, so it is shared by all instances and reports to the instance
        // that last called this method.
        alertsReceiver = new AlertsResultReceiver(new Handler());
        alertsReceiver.setListener(this);
    }

    /**
     * The server total is preferred. Only when it is 0 are the section counts summed, so Alerts 2,
     * Notices 1 and Offers 3 give 6. Titles match exactly and are case-sensitive, and a missing
     * section keeps its previous static count.
     */
    private void updateAlertCounts() {
        if(alertsData != null){
            alertBadgeTotal = alertsData.getCount();
        }

        if (alertsData != null && alertsData.getSections() != null) {
            for (int i = 0; i < alertsData.getSections().size(); i++) {
                if (alertsData.getSections().get(i).getTitle().equals("Alerts")) {
                    alertCount = alertsData.getSections().get(i).getCount();
                } else if (alertsData.getSections().get(i).getTitle().equals("Notices")) {
                    noticesCount = alertsData.getSections().get(i).getCount();
                } else if (alertsData.getSections().get(i).getTitle().equals("Offers")) {
                    offersCount = alertsData.getSections().get(i).getCount();
                }
            }
            if (alertBadgeTotal == 0) {
                alertBadgeTotal = alertCount + noticesCount + offersCount;
            }
        }
    }

    private void startAlertsService(boolean refreshFromHtml, int groupId, boolean updateAfterDismiss) {
        // alertsFirstLoad is set when nothing has run or loaded yet, or for a plain refresh that
        // is neither from HTML nor after a dismiss. It is never cleared here.
        if (!(alertsRunning || alertsLoaded) || (!refreshFromHtml && !updateAfterDismiss)) {
            alertsFirstLoad = true;
        }
        alertsRunning = true;

        Intent alertsIntent = new Intent(MyATT.getAppContext(), AlertsService.class);
        // initAlertsReceiver must have run first, or the intent carries a null receiver.
        alertsIntent.putExtra("SERVICE_RESULT_RECEIVER", alertsReceiver);
        alertsIntent.putExtra("ALERT_GROUP_TO_BE_EXPANDED", groupId);
        alertsIntent.putExtra("REFRESH_ALERTS_COUNT_FROM_HTML", refreshFromHtml);
        alertsIntent.putExtra("ALERTS_UPDATE_AFTER_DISMISS", updateAfterDismiss);
        MyATT.getAppContext().startService(alertsIntent);
    }

    public ConsolidatedAlertsData getAlertsData() {
        return alertsData;
    }

    /**
     * This returns -1 until a group is set.
     */
    public int getSelectedAlertGroup() {
        return alertGroupToExpand;
    }
    // ---- from LoginActivity.13.java ----

    private LinearLayout alertPreviewLayout;
    private MenuItem printMenuItem;
    public static int cachedAlertCount;
    public static int cachedAlertLimit;

    /**
     * Held in one field so that posting and removing it on a Handler use the same Runnable
     * instance.
     */
    final Runnable pendingTaskRunnable = new Runnable() {
        @Override
        public void run() {
            LoginActivity.this.runPendingTask();
        }
    };


    public void clearSelectedIndex() {
        this.alertGroupToExpand = -1;
    }


    /**
     * Does nothing while alertsData is null. The layout is looked up again on every call because
     * hideAlertPreview clears the field.
     */
    public void showAlertsPopup() {

        if (alertsData != null) {
            alertPreviewLayout = findViewById(R.id.alerts_popup_view);

            LinearLayout alertTabLayout = alertPreviewLayout.findViewById(R.id.preview_clickable_container);
            TextView alertMessage = alertPreviewLayout.findViewById(R.id.alerts_view_text);
            Typeface alertFont = FontWeight.REGULAR.loadTypeface(this);


            if (!TextUtils.isEmpty(alertsData.getMessage())) {

                String message = alertsData.getMessage();
                // Text after the first colon is underlined. "Bill due: Pay now" becomes "Bill due:
                // <u> Pay now</u>", keeping the space from the split. With "A:B:C", only "A:
                // <u>B</u>" is kept.
                if(message.contains(":")){
                    String[] alertTextContent = message.split(":");
                    // "Note:" splits to one element because trailing empty parts are removed, so
                    // the whole message is underlined instead.
                    if(alertTextContent.length>1){
                        String formattedText = "<u>"+alertTextContent[1]+"</u>";
                        alertMessage.setText(Html.fromHtml(alertTextContent[0]+": "+formattedText));
                    } else {
                        alertMessage.setText(message);
                        alertMessage.setPaintFlags(alertMessage.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
                    }
                }else {
                    alertMessage.setText(message);
                    alertMessage.setPaintFlags(alertMessage.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
                }
                // The plain message is the content description, so screen readers do not get the
                // HTML markup.
                alertMessage.setContentDescription(message);
                alertMessage.setTypeface(alertFont);
                // The swipe listener is only attached when there is a message to show.
                alertTabLayout.setOnTouchListener(new SwipeTouchListener(this));
            }

            alertPreviewLayout.findViewById(R.id.close_button_container).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // Analytics for alert preview
                    AnalyticsTracker.trackAction("Alert Preview Overlay", "/virtual/alerts", "Body_Alerts", "Close_Alert_preview", null);

                    hideAlertPreview();
                }
            });

            alertPreviewLayout.findViewById(R.id.close_button).setContentDescription(getString(R.string.button_close) + getString(R.string.quickview_button));
            alertPreviewLayout.setVisibility(View.VISIBLE);
            alertPreviewLayout.bringToFront();
            // Search collapses only while the main web view is null or does not hold focus.
            if (com.att.myWireless.utils.SearchUtils.isSearchEnabled()) {
                if (searchHelper != null && (loginWebView == null || !loginWebView.hasFocus()))
                    searchHelper.collapse();
            }

            // Analytics for alert preview
            AnalyticsTracker.trackPage("/virtual/alerts", "nativeAlerts", "Alert Preview Overlay", null);

            Map<String, String> data = new HashMap<>();

            // Count and link are only reported when a link exists; otherwise an empty map is sent.
            if (!TextUtils.isEmpty(alertsData.getLink())) {
                data.put("nbrAlerts", alertsData.getCount() + "");

                data.put("gLBNAlertDetail", alertsData.getLink());
            }
            AnalyticsTracker.trackEvent("Alert Preview Overlay", "/virtual/alerts", "nativeAlerts", "myATT_GLBN_Alerts_Preview_Displayed",
                    "Body_Alerts", "myATT_GLBN_Alerts_Preview_Displayed", null, null, data);

            // Set on every display, even if the preview was dismissed before.
            alertModalShown = true;

            if (accessibilityEnabled && alertPreviewLayout != null) {
                // Focus and the accessibility announcement run 1000 ms later. The null check is
                // repeated because hideAlertPreview may clear the field in between.
                delayHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (alertPreviewLayout != null) {
                            alertPreviewLayout.requestFocus();
                            alertPreviewLayout.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
                        }
                    }
                }, 1000);
            }
        }
    }


    private void hideAlertPreview() {
        // Only a visible preview is hidden, so alertDismissed is set only on a real dismissal.
        if (alertPreviewLayout != null && alertPreviewLayout.getVisibility() == View.VISIBLE) {
            alertPreviewLayout.setVisibility(View.GONE);
            alertPreviewLayout = null;
            alertDismissed = true;
        }
    }

    /**
     * Order of precedence: store upgrade action, then Shop and Go action, then an earlier request
     * flag. Actions are compared without case. The pending flag is cleared even when nothing
     * opens.
     */
    public void handleShopAndGoIntent(Intent intent, StoreData storeData) {
        String intentMessage = getDeepLinkUrl(intent);
        if (!TextUtils.isEmpty(intentMessage) && intentMessage.equalsIgnoreCase(storeUpgradeAction)) {
            loadShopAndGoStore(storeData);
        } else if (!TextUtils.isEmpty(intentMessage) && intentMessage.equalsIgnoreCase(shopAndGoAction)) {
            openShopAndGo(storeData, false);
        } else if (shopAndGoRequested) {
            openShopAndGo(storeData, false);
        }
        shopAndGoPending = false;
    }

    public void openShopAndGo(StoreData storeData, boolean isCheckIn) {
        shopAndGoRequested = true;
        String storeURL = null;
        if (storeData != null && !TextUtils.isEmpty(storeData.getStoreUrl())) {
            storeURL = storeData.getStoreUrl();
        }
        // "0" is sent when no store id is known.
        String storeID = "0";
        // URL fallback order: store data, then the session setting, then the SHOP_AND_GO_PROD_URL
        // config value.
        if (storeURL == null) {
            if(MyATT.getAttEnvironmentValues().getShopAndGo()) {
                storeURL = MyATT.getAttEnvironmentValues().getShopAndGoUrl();
            } else {
                storeURL = MyATT.getEnvConfigManager().getConfigProperty("SHOP_AND_GO_PROD_URL");
            }
        }
        if (storeData != null && !TextUtils.isEmpty(storeData.getStoreId())) {
            storeID = storeData.getStoreId();
        }
        saveStoreUrl(storeURL);

        StringBuilder shopAndGoUrl = new StringBuilder();
        // The parameters follow a "#", so they belong to the URL fragment. They are read by the
        // page and are not sent to the server.
        shopAndGoUrl.append(storeURL).append("/selfserve/html/byoo/#/mainmenu?");
        if (firstTimeShopAndGo) {
            shopAndGoUrl.append("firstTimeSE=YES");
        } else {
            shopAndGoUrl.append("firstTimeSE=NO");
        }
        shopAndGoUrl.append("&deviceModel=").append(DeviceInfo.getDeviceModel()).append("&storeID=")
                .append(storeID).append("&lang=").append(DeviceInfo.getLanguage()).append("&ismyATT=true")
                .append("&isShopLander=true")
                .append("&checkinnow=").append(isCheckIn);

        AnalyticsTracker.trackPage("/virtual/shopandgo", "", "Mbl-myATT Shop and Go Pg", null);

        Intent webViewModal = new Intent(this.getApplicationContext(), WebViewModalActivity.class);
        Bundle extras = new Bundle();
        extras.putInt("WEBVIEW_MODAL_TYPE", WebViewModalType.SHOPNGO.ordinal());
        extras.putString("URL", shopAndGoUrl.toString());
        webViewModal.putExtras(extras);
        // 403 is the request code this result comes back with.
        startActivityForResult(webViewModal, 403);
        overridePendingTransition(R.anim.slide_in_from_bottom, R.anim.scale_big_small);
        // Cleared after the first launch, so later launches send firstTimeSE=NO.
        firstTimeShopAndGo = false;
    }

    public void loadShopAndGoStore(StoreData storeData) {
        shopAndGoRequested = true;
        String storeURL = null;
        if (storeData != null && !TextUtils.isEmpty(storeData.getStoreUrl())) {
            storeURL = storeData.getStoreUrl();
        }
        String storeID = "0";

        // Unlike openShopAndGo, there is no session setting fallback here; the config value is
        // used directly.
        if (storeURL == null) {
            storeURL = MyATT.getEnvConfigManager().getConfigProperty("SHOP_AND_GO_PROD_URL");
        }

        if (storeData != null && !TextUtils.isEmpty(storeData.getStoreId())) {
            storeID = storeData.getStoreId();
        }
        saveStoreUrl(storeURL);
        saveStoreInfo(storeURL, storeID);
        StringBuilder params = new StringBuilder();

        // UTF-8 is always supported on Java, so the catch branch is not reached in practice.
        // Values are encoded, e.g. a space becomes "+".
        try {
            // Each parameter starts with "&" so the string can be appended to an existing query.
            params.append("&storeID=").append(URLEncoder.encode(storeID, "UTF-8"))
                    .append("&opusURL=").append(URLEncoder.encode(storeURL, "UTF-8"));
        } catch (UnsupportedEncodingException e) {
            // Nothing
        }

        // Parameters are only stored when the main web view exists. Login is submitted only once
        // the service locator is ready.
        if (loginWebView != null) {
            storeUpgradeParams = params.toString();

            if (ServiceLocator.getInstance().isLoggedIn()) {
                submitLogin();
                showNativeContent(false);
            }
        }

        // Cleared even when nothing was loaded.
        firstTimeShopAndGo = false;
    }

    private void printPage() {
        PrintManager printManager = (PrintManager) getSystemService(Context.PRINT_SERVICE);
        if (printManager != null && loginWebView != null) {
            String jobName = getString(R.string.app_name) + "_MHTML_DOCUMENT";
            // Print failures are dropped and the page is left as it was.
            try {
                PrintDocumentAdapter printAdapter = loginWebView.createPrintDocumentAdapter(jobName);
                printManager.print(jobName, printAdapter, new PrintAttributes.Builder().build());
            } catch (Exception e) {
                // Nothing
            }
        }
    }


    /**
     * Needs the options menu already created; all four menu items must be non-null.
     */
    private void setupSearchActionBar() {
        // Implements view for search icon on action bar, removes others
        this.configureToolbarSearch();
        this.printMenuItem.setVisible(false);
        this.alertsMenuItem.setVisible(false);
        this.refreshMenuItem.setVisible(false);
        this.searchHelper = new SearchHelper(this, this.optionsMenuItem);
        this.searchHelper.show();
        this.searchActive = true;
    }

    public void configureToolbarSearch() {
        // Assumes a custom view has been set and that its parent is a Toolbar; otherwise the cast
        // fails.
        final Toolbar toolbar = (Toolbar) this.getSupportActionBar().getCustomView().getParent();
        toolbar.setCollapseIcon(R.drawable.ic_x_close);
        toolbar.setContentInsetsAbsolute(10, 10);
        toolbar.setPadding(10, 10, 10, 10);

        // While in the cancel searching use case, you can override the menu item expand collapse events
        this.optionsMenuItem.setOnActionExpandListener(new MenuItem.OnActionExpandListener() {
            @Override
            public boolean onMenuItemActionExpand(MenuItem item) {
                // Returning true lets the expansion go ahead.
                return true;
            }

            @Override
            public boolean onMenuItemActionCollapse(MenuItem item) {
                // Nulling the icon will now display the overflow icon
                LoginActivity.this.closeSearch(true);
                toolbar.setCollapseIcon(null);
                // Returning true lets the collapse go ahead after search is closed.
                return true;
            }
        });

        toolbar.setCollapseContentDescription(R.string.button_cancel);
    }

    /**
     * Needs searchHelper and loginWebView to be set.
     */
    public void performSearch(boolean requestFromAutosuggest, String category, String subCategory, String title) {
        hideSoftKeyboard();
        this.searchHelper.setVisible(false);
        final String query = ((EditText) this.findViewById(R.id.search_box)).getText().toString();
        String searchOriginURLWT = loginWebView.getUrl();
        // The category only counts when both values are non-null, and then subCategory is what is
        // sent.
        final String contentCategory = (category != null && subCategory != null) ? subCategory : "";
        // On the support tab, "support" replaces any category.
        String categoryData = (this.bottomNavigation.getSelectedItemId() == R.id.support_item) ? "support" : contentCategory;
        // An empty header name is sent when the web view has no URL yet.
        String headerName = (loginWebView.getUrl() != null) ? searchOriginURLWT : "";
        String searchUrl = com.att.myWireless.utils.SearchUtils.buildSearchUrl(query, requestFromAutosuggest, categoryData, title, headerName, MyATT.getAttEnvironmentValues().getEnvironmentName());
        final String decodedUrl = com.att.myWireless.utils.SearchUtils.getSearchOriginUrl(loginWebView.getUrl(), MyATT.getAttEnvironmentValues().getEnvironmentName());

        if (requestFromAutosuggest) {
            HashMap<String, String> searchAutosuggestMap = new HashMap<String, String>() {{
                put("wtSearchOriginURL", decodedUrl);
            }};
            AnalyticsTracker.trackEvent("Mbl-myATT Search Bar Pg", "/virtual/searchbar", "", "SearchBar", "", "myATT_GLBN_Search_Clicked_Autosuggest", null, null, searchAutosuggestMap);
        } else {
            HashMap<String, String> searchBtnMap = new HashMap<String, String>() {{
                put("wtSearchOriginURL", decodedUrl);
            }};
            AnalyticsTracker.trackEvent("Mbl-myATT Search Bar Pg", "/virtual/searchbar", "", "Search magnifying glass", "Header", null, null, null, searchBtnMap);
        }
        openUrl(searchUrl, true, null, false, false, null, false);
        loginWebView.requestFocus();
    }

    /**
     * Does nothing while searchHelper is null. The menu item collapse and the menu rebuild run 220
     * ms after the hide.
     */
    public void closeSearch(boolean collapsed) {
        if (searchHelper != null) {
            this.searchActive = false;
            hideSoftKeyboard();
            searchHelper.hide(collapsed);
            delayHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (optionsMenuItem != null) {
                        optionsMenuItem.collapseActionView();
                    }
                    invalidateOptionsMenu();
                }
            }, 220);
        }
    }

    private void setupWebActionBar() {
        // This will inflate an plain view into the actionbar so that other views can be added dynamically
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.actionbar_webview);
        View customTitleView = getLayoutInflater().inflate(R.layout.actionbar_webview, null);
        getSupportActionBar().setCustomView(customTitleView);
        ((Toolbar) customTitleView.getParent()).setContentInsetsAbsolute(0, 0);

        // Sets Up button Image and Text on Special relative layout
        upButton = (ImageView) findViewById(R.id.upButton);
        upButton.setOnClickListener(this);
        // The up button and title are looked up after the custom view is set, since findViewById
        // only finds attached views.
        actionBarText = (TextView) findViewById(R.id.actionbar_text1);
        // The action bar's title and up button are the views the screen also calls its title and
        // navigation button.
        titleView = actionBarText;
        navigationButton = upButton;

        //Check if the search layout is shown
        if (searchHelper !=null) {
            this.searchHelper.setVisible(false);
        }
    }


    @Override
    public void onGlobalNavResult(int resultCode, Bundle responseData) {
        // responseData must not be null; a missing key gives an empty string. resultCode 0 is the
        // success case.
        String renderObject = responseData.getString("globalNavJSONString", "");
        if (resultCode == 0) {
            if (currentAccount != null) {
                // accountData must be set before a successful result arrives with a current
                // account. Only the first account whose BAN matches, ignoring case, is updated and
                // saved.
                List<UserSession> accounts = accountData.getAccounts();
                if (accounts != null && accounts.size() > 0) {
                    for (UserSession account : accounts) {
                        String ban = account.getBan();
                        if (ban.equalsIgnoreCase(currentAccount.getBan())) {
                            account.setGlobalNav(renderObject);
                            accountData.saveAccount(account);
                            refreshAccountList();
                            break;
                        }
                    }
                }

                // The current account is updated even when no stored account matches.
                currentAccount.setGlobalNav(renderObject);
                populateGlobalNav();
            }
            // Analytics for CBO GLBN data pull
            AnalyticsTracker.trackEvent("myATT CBO Welcome Pg", "/virtual/cbowelcome", "", "", "", "myATT_GLBN_DataPullRequest_Sub", null, null, null);
        } else {
            // Analytics for CBO GLBN Error Case
            AnalyticsTracker.trackEvent("myATT CBO Welcome Pg", "/virtual/cbowelcome", "", "", "", "myATT_GLBN_DataPullRequest_Sub", "-1", null, null);

        }
    }

    /* Nuance Chat Bot */

    private void loadJavascript(String script) {
        if (loginWebView != null) {
            loginWebView.loadUrl(script);
        }
    }

    private void addNuanceBridge(final WebView webView) {
        final ArrayList<String> hosts = new ArrayList<String>();
        hosts.add("www.carrier.example");
        hosts.add("m.carrier.example");

        MyATT.initMessaging(getApplicationContext(), MyATT.getEnvConfigManager(), MyATT.getAttSharedPreference());
        NuanMessaging.getInstance().addHybridBridge(webView, new OnHybridEngageListener() {
            @Override
            public void onEngageRequest(HashMap<String, String> itemMap, HashMap<String, String> extraMap, HashMap<String, String> metaInfo) {

                // An active chat is restored rather than launched again. chatLaunched is set in
                // both cases.
                if (NuanMessaging.getInstance().isChatInProgress()) {
                    NuanMessaging.getInstance().restoreBrandedMessaging(LoginActivity.this);
                } else {
                    NuanMessaging.getInstance().launchBrandedMessaging(LoginActivity.this, itemMap, extraMap, metaInfo);
                }
                BaseActivity.chatLaunched = true;
            }

            @Override
            public void onEngageCall(HashMap<String, String> wtMap, HashMap<String, String> wvMap, HashMap<String, String> veMap) {
            }

        }, hosts);
    }

    /**********
     * Show Order Tracker Screen
     ***********/

    public void requestOrderTracking(String orderTrackerReqToken) {
        Intent orderTrackerIntent = new Intent(MyATT.getContext(), OrderTrackerJobService.class);
        // The receiver's Handler delivers results on the thread that calls this method.
        OrderTrackerResultReceiver orderTrackerResultReceiver = new OrderTrackerResultReceiver(new Handler());
        orderTrackerResultReceiver.setListener(this);
        orderTrackerIntent.putExtra("SERVICE_RESULT_RECEIVER", orderTrackerResultReceiver);
        orderTrackerIntent.putExtra("ORDER_TRACKER_REQ_TOKEN", orderTrackerReqToken);
        OrderTrackerJobService.enqueue(MyATT.getContext(), orderTrackerIntent);
        setProgressVisible(true);
    }

    public void showOrderTrackerFragment(String response) {
        closeTrackerFragment();
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();

        Fragment orderTrackerFrag = getSupportFragmentManager().findFragmentByTag("trackerFragment");

        // An older fragment under the same tag is handled first, before a new one is added with
        // that tag.
        if (orderTrackerFrag != null) {
            orderTrackerFrag.onDestroy();
            fragmentManager.beginTransaction().remove(orderTrackerFrag).commitAllowingStateLoss();
        }

        Bundle bundle = new Bundle();
        bundle.putString("ORDER_TRACKER_REQ_TOKEN", response);
        OrderTrackerFragment fragment = OrderTrackerFragment.newInstance(bundle);
        transaction.add(R.id.content_layout, fragment, "trackerFragment").addToBackStack("overviewFragTrackerShowTransaction").setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN).commitAllowingStateLoss();
        fragmentManager.executePendingTransactions();
        actionBarText.setVisibility(View.GONE);
        upButton.setVisibility(View.VISIBLE);
        showNativeContent(true);

        //********* Analytics code *********//
        HashMap<String, String> map = new HashMap<>();
        map.put("eosOrderDetails", OrderStatusData.getOrderDetails());
        map.put("cartFullfillMethod", "Same Day");

        // installType comes only from the first line item, and only when it is non-empty.
        if ((OrderStatusData.orderStatus != null && OrderStatusData.orderStatus.lineItems != null) && OrderStatusData.orderStatus.lineItems.size() > 0) {
            if (!TextUtils.isEmpty(OrderStatusData.orderStatus.lineItems.get(0).installType))
                map.put("installType", OrderStatusData.orderStatus.lineItems.get(0).installType);
        }

        map.put("sameDayFulfillCo", "Enjoy");
        map.put("page.pageInfo.flowCode", "CMO_AUTH");

        AnalyticsTracker.trackEvent("CMO Order Status Details Pg", "/virtual/orderdetails",
                "", "", "", "CMO_System_Order_Mgmt_Details_Display", null, null, map);

        // Page view analytics
        Map<String, String> contextState = new HashMap<>();
        contextState.put("page.pageInfo.flowCode", "CMO_AUTH");
        AnalyticsTracker.trackPage("/virtual/orderdetails", "", "CMO Order Status Details Pg", contextState);

    }

    public void showMoreFragment() {
        //Show more fragment
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();

        Fragment morefragment = getSupportFragmentManager().findFragmentByTag("moreFragment");

        if (morefragment != null) {
            morefragment.onDestroy();
            fragmentManager.beginTransaction().remove(morefragment).commitAllowingStateLoss();
        }
        MoreFragment fragment = MoreFragment.newInstance();
        transaction.add(R.id.content_layout, fragment, "moreFragment").addToBackStack("moreFragmentShowTransaction").setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN).commitAllowingStateLoss();
        fragmentManager.executePendingTransactions();
        showNativeContent(true);

        //Analytics

        AnalyticsTracker.trackPage("/virtual/nativemorenav", "", "myATT Native More Nav Pg", null);
    }

    public void showCssDocDialog(String src) {
        // Any progress indicator is hidden before the dialog appears.
        dismissProgressDialog();
        final Dialog dialog = new Dialog(this, R.style.CustomDialog);
        dialog.setContentView(R.layout.cssdoc_dialog);

        WebView cssDocWebView = dialog.findViewById(R.id.cssDocWebview);
        Button doneButton = dialog.findViewById(R.id.doneButton);

        cssDocWebView.loadData(src, "text/html", "UTF-8");
        doneButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.show();
    }

    public void startTermsAndConditions(String Url) {

        setProgressVisible(true);
        Intent termsAndConditionsIntent = new Intent(MyATT.getContext(), TermsAndConditionsJobService.class);
        Bundle termsAndConditionsBundle = new Bundle();
        termsAndConditionsBundle.putString("paymentsTnCURL", Url);
        // Kept in a static field; results go to this activity as listener.
        termsResultReceiver = new TermsAndConditionsResultReceiver(new Handler());
        termsResultReceiver.setListener(this);
        termsAndConditionsBundle.putParcelable("SERVICE_RESULT_RECEIVER", termsResultReceiver);
        termsAndConditionsIntent.putExtras(termsAndConditionsBundle);
        TermsAndConditionsJobService.enqueue(MyATT.getContext(), termsAndConditionsIntent);
    }

    /**
     * cboResult must not be null, because unboxing a null Boolean throws.
     */
    public void showShopLander(Boolean cboResult) {

        if(cboResult) {
            // The flags are set before the suppression check, so they change even when the lander
            // is suppressed.
            isNewLoginFlow = true;
        } else {
            isNewLoginFlow = false;
        }

        cboFlowActive=true;
        accountTabVisited = false;

        // When suppressed, this returns before finishLoginFlow, which otherwise always runs.
        if (shopLanderSuppressed) {
            return;
        }
        if (!activityFinishing) {

            loginInProgress =false;
            FragmentManager fragmentManager = getSupportFragmentManager();
            boolean isFirstFrag = true;

            int count = fragmentManager.getBackStackEntryCount();
            // The top back stack entry is assumed to have a name. A back stack entry is only added
            // when the top entry is not already the lander, so repeated calls don't stack lander
            // entries.
            if (count > 0) {
                if (fragmentManager.getBackStackEntryAt(count - 1).getName().equalsIgnoreCase("shopLanderFragMainShowTransaction")) {
                    isFirstFrag = false;
                }
            }

            FragmentTransaction transaction = fragmentManager.beginTransaction();
            Fragment shopLanderFrag = getSupportFragmentManager().findFragmentByTag("ShopLanderFragmentID");
            if (isFirstFrag) {
                transaction.addToBackStack("shopLanderFragMainShowTransaction");
            }
            if (shopLanderFrag != null) {
                shopLanderFrag.onDestroy();
                fragmentManager.beginTransaction().remove(shopLanderFrag).commit();
            }

            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    getSupportFragmentManager().executePendingTransactions();
                }
            });

            ShopLanderFragment shopLanderFragment = new ShopLanderFragment();
            transaction.setCustomAnimations(R.animator.fade_in, R.animator.fade_out).replace(R.id.content_layout, shopLanderFragment, "ShopLanderFragmentID").commit();
            fragmentManager.executePendingTransactions();

            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    getSupportFragmentManager().executePendingTransactions();
                    actionBarText.setVisibility(View.GONE);
                    invalidateOptionsMenu();
                    showNativeContent(true);
                    if (loadingDialog != null) {
                        loadingDialog.hide();
                    }
                }
            });

            // Landing completes 1000 ms later on this thread's looper.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    invalidateOptionsMenu();
                    if (NuanMessaging.getInstance().isChatInProgress()) {
                        refreshLoginPage();
                    }
                }
            }, 1000);

        } else {
            // While the activity is finishing, no lander is shown and login is marked as still in
            // progress.
            loginInProgress =true;
        }

        finishLoginFlow();

    }
    // ---- from LoginActivity.14.java ----

    public static boolean resendCredentials = false;
    public MyATT appController;
    private MenuItem menuItem;
    private BillPromptSettings billPromptSettings = null;
    private Handler debounceHandler = new Handler();
    final Runnable reloadRunnable = new Runnable() {
        @Override
        public void run() {
            refreshFragments();
        }
    };

    /**
     * Dispatches on the NativeEvent extra, compared case-insensitively. Unknown values are
     * ignored. The extra is read without a null check, so every broadcast here must carry it.
     */
    // ---- webview: members the pieces call that none of them holds ----

    /** The sign-in SDK: token, two-factor and silent sign-ins, and the tokens it keeps per user. */
    private com.att.astb.lib.login.AuthnContext authClient;

    /** Readies the sign-in SDK the screen signs in with. */
    private void initServices(LoginActivity activity) {
        authClient = com.att.astb.lib.login.AuthnContext.getAuthnContext(activity.getApplicationContext());
    }

    /** The bar that shows a page or a sign-in at work, and the content it covers. */
    private void initProgressViews() {
        loginProgressView = findViewById(R.id.progressBarWebview);
        contentLayout = findViewById(R.id.content_layout);
    }

    /** Signs in with the saved login last used, when it keeps its credentials. */
    private void autoLogin() {
        UserSession saved = getDefaultAccount();
        if (saved != null && saved.hasSavedCredentials()) {
            autoLoginAttempted = true;
            currentSession = saved;
            loginWithAccount(saved);
        }
    }

    /**
     * Signs the session in. Once the sign-in has handed back its tokens the login goes on to the
     * account; before that it starts with the session's saved credentials or its password.
     */
    private void login(UserSession session) {
        currentSession = session;
        if (!TextUtils.isEmpty(session.getSessionToken()) || !TextUtils.isEmpty(session.getWebToken())) {
            continueLogin();
        } else {
            loginWithAccount(session);
        }
    }

    /** The native sign-in form (new, saved or password login) is on screen. */
    private boolean isLoginPageShowing() {
        return findViewById(R.id.newLoginPage).isShown() || findViewById(R.id.savedAccountsLoginPage).isShown()
                || findViewById(R.id.loginPasswordLayout).isShown();
    }

    /** The fragment under this tag when it is on screen, else null. */
    private Fragment shownFragment(String tag) {
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(tag);
        return fragment != null && fragment.isVisible() ? fragment : null;
    }

    private boolean isOverviewShowing() {
        return shownFragment("overviewFragment") != null;
    }

    /** The overview shows the account page (CBO). */
    private boolean isAccountPageShowing() {
        return shownFragment("overviewFragment") instanceof CboFragment;
    }

    /** The overview shows the usage details. */
    private boolean isUsagePageShowing() {
        return shownFragment("overviewFragment") instanceof QuickViewFragment;
    }

    private boolean isBillingPageShowing() {
        return shownFragment("payBillFragment") != null;
    }

    private boolean isAlertsShowing() {
        return shownFragment("alertsFragment") != null;
    }

    private boolean isShopLanderShown() {
        return shownFragment("ShopLanderFragmentID") != null;
    }

    private boolean isSupportLanderShown() {
        return shownFragment("SupportLanderFragmentID") != null;
    }

    private boolean isServicesWebViewShown() {
        return servicesWebView != null && servicesWebView.isShown();
    }

    /** React Native's loading modal is up. */
    private boolean isReactOverlayShown() {
        return loadingDialog2 != null && loadingDialog2.isShowing();
    }

    /** Closes the web page open over the login screen and shows the screen again. */
    private void closeWebOverlay() {
        webContainerShown = false;
        setLoginLayoutHidden(false);
    }

    /** A page opened without header and footer has the alternate layout: no action bar or tabs. */
    private boolean isAlternateLayout() {
        return hideHeaderAndFooter;
    }

    /** The T-Guard sign-in page's layout, with the menu hidden. */
    private boolean isSecondaryLayout() {
        return menuHidden;
    }

    private void applyAlternateLayout() {
        setActionBarEnabled(false);
        bottomNavigation.setVisibility(View.GONE);
    }

    private void applyDefaultLayout() {
        setActionBarEnabled(true);
        bottomNavigation.setVisibility(View.VISIBLE);
    }

    /** The analytics page of a login step: 1 new login, 5 password, the others the login page. */
    private String getStepUrl(int step) {
        return step == 1 ? "/virtual/newlogin" : step == 5 ? "/virtual/enterpassword" : "/virtual/login";
    }

    private String getPageName(int step) {
        return step == 1 ? "Mbl-myATT New Account Login Pg"
                : step == 5 ? "Mbl-myATT Login Enter Password Modal Pg" : "Mbl-myATT Login Pg";
    }

    /** The forgot-password page, or the forgot-ID page. */
    private String getForgotUrl(boolean password) {
        return buildForgotIdUrl(password ? "FPWD_ANDROID" : "FID_ANDROID");
    }

    /** A deleted login is no longer the one last used. */
    private void clearAccountPrefs(UserSession session) {
        if (session.getLoginId() != null && session.getLoginId().equalsIgnoreCase(accountData.getLastLoginId())) {
            accountData.setLastLoginId("");
        }
    }

    /** The token the sign-in SDK keeps for this user ("" when it keeps none); the SDK keeps one a user. */
    private String getSavedToken(String userId, String accountType) {
        for (AuthenticationInfo info : authClient.getAuthenticationInfos()) {
            if (info.getUserId().equalsIgnoreCase(userId)) {
                return info.getToken();
            }
        }
        return "";
    }

    /** The carrier's other apps installed here, by package, comma-separated. */
    private String getInstalledApps() {
        StringBuilder apps = new StringBuilder();
        for (String app : new String[]{"com.directv.dvrscheduler", "com.att.android.uverse"}) {
            try {
                getPackageManager().getPackageInfo(app, 0);
                apps.append(apps.length() > 0 ? "," : "").append(app);
            } catch (PackageManager.NameNotFoundException e) {
            }
        }
        return apps.toString();
    }

    /** The error dialog's link button, as the message gives it (a button tag with title and url). */
    private ActionDialogData createErrorData(String message) {
        DialogAction action = parseErrorButton(message);
        ActionDialogData data = new ActionDialogData();
        data.setButtonText(action.getTitle());
        data.setUrl(action.getUrl());
        return data;
    }

    @Override
    public void onNeutralClick(DialogInterface dialog, ActionDialogData data) {
        dialog.dismiss();
    }

    /** The page's session timed out: the user is told and signed out. */
    private void handleTimeout(String message) {
        isSessionExpired = true;
        showErrorDialog(message);
        logout();
    }

    /** The user left the two-factor step: back to the sign-in form. */
    private void handleTwoFactorCancel() {
        tguardInterstitialShown = false;
        setLoginLayoutHidden(false);
        showLoginOrNewAccountPage();
    }

    /** Forgets the last sign-in error. */
    private void clearLoginError() {
        last_error = "";
        lastErrorCode = "";
        lastErrorMessage = "";
    }

    /** The sign-in is over: the screen after it is up. */
    private void finishLoginFlow() {
        isLoggingIn = false;
        dismissProgressDialog();
    }

    private class NativeEventReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String NativeEvent = intent.getStringExtra("NativeEvent");
            if (NativeEvent.equalsIgnoreCase("urlFromReactNative")) {
                String rnURL = intent.getStringExtra("URL");
                // A missing requiresAuth extra means false.
                boolean requiresAuth = intent.getBooleanExtra("requiresAuth", false);
                openUrl(rnURL, false, null, false, false, null, !requiresAuth);
            } else if (NativeEvent.equalsIgnoreCase("reactNativeReporting")) {
                Bundle bundle = intent.getExtras();
                reportRnEvent(bundle);
            } else if (NativeEvent.equalsIgnoreCase("rnModal")) {
                String rnContent = intent.getStringExtra("rnContent");
                showBottomSheet(rnContent);

            } else if (NativeEvent.equalsIgnoreCase("rnLoadingModel")) {
                String rnContent = intent.getStringExtra("rnContent");
                // Both flags default to true, so a bare event shows a modal the user can cancel.
                boolean show = intent.getBooleanExtra("rnShowModal", true);
                boolean userCancel = intent.getBooleanExtra("userCancel", true);
                showLoadingModal(rnContent, show, userCancel);

            } else if (NativeEvent.equalsIgnoreCase("rnWebviewInfo")) {
                String rnType = intent.getStringExtra("rnType");
                // rnType must be present. Only "cookie" and "localStorage" act; other types do
                // nothing.
                if(rnType.equalsIgnoreCase("cookie")) {
                    setWebCookie(intent.getStringExtra("rnName"),intent.getStringExtra("rnValue"));
                } else if(rnType.equalsIgnoreCase("localStorage")) {
                    putLocalStorage(intent.getStringExtra("rnName"),intent.getStringExtra("rnValue"));
                }
            }
        }
    }

     public void selectSupportTab() {
        bottomNavigation.setSelectedItemId(R.id.support_item);
    }

    public void hideShopLander() {
        // While the activity is finishing, no fragment is touched; the static flag records that
        // the lander was left up.
        if (!activityFinishing) {
            try {
                fingerprintRequired = false;
                FragmentManager fragManager = getSupportFragmentManager();
                Fragment fragToRemove = fragManager.findFragmentByTag("ShopLanderFragmentID");


                if (fragToRemove != null) {
                    fragToRemove.onDestroy();
                    fragManager
                            .beginTransaction()
                            .setCustomAnimations(R.animator.fade_in, R.animator.fade_out)
                            .remove(fragToRemove)
                            .commit();
                }
                int stackCount = fragManager.getBackStackEntryCount();
                // Pops only when the top entry is the one named for the shop lander, so entries
                // pushed by other screens stay. The stackCount check keeps the index from going to
                // -1.
                if (stackCount > 0 && fragManager.getBackStackEntryAt(stackCount - 1).getName().equalsIgnoreCase("shopLanderFragMainShowTransaction")) {
                    fragManager.popBackStack();
                }
            } catch (Exception ex) {
                Logger.log(this, "Exception encountered while trying to remove shopLanderFragment: " + ex);
            }
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    setActionBarEnabled(true);
                    setActionBarColor(LoginActivity.this.getResources().getColor(R.color.Black));
                    showNativeContent(false);
                    // Unlike hideSupportLander, this also refreshes the login page.
                    refreshLoginPage();
                    titleView.setVisibility(View.GONE);
                    invalidateOptionsMenu();
                }

            });
        } else {
            fingerprintRequired = true;
        }
    }

    public void hideSupportLander() {
        if (!activityFinishing) {
            try {
                isFromSavedAccounts = false;
                FragmentManager fragManager = getSupportFragmentManager();
                Fragment fragToRemove = fragManager.findFragmentByTag("SupportLanderFragmentID");

                if (fragToRemove != null) {
                    fragToRemove.onDestroy();
                    fragManager
                            .beginTransaction()
                            .setCustomAnimations(R.animator.fade_in, R.animator.fade_out)
                            .remove(fragToRemove)
                            .commit();
                }
                int stackCount = fragManager.getBackStackEntryCount();
                // Same rule as hideShopLander: only the support lander's own named entry is
                // popped.
                if (stackCount > 0 && fragManager.getBackStackEntryAt(stackCount - 1).getName().equalsIgnoreCase("supportLanderFragMainShowTransaction")) {
                    fragManager.popBackStack();
                }
            } catch (Exception ex) {
                Logger.log(this, "Exception encountered while trying to remove supportLanderFragment: " + ex);
            }
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    setActionBarEnabled(true);
                    setActionBarColor(LoginActivity.this.getResources().getColor(R.color.Black));
                    showNativeContent(false);
                    titleView.setVisibility(View.GONE);
                    invalidateOptionsMenu();
                }

            });

        } else {
            // Set only when hiding is skipped because the activity is finishing.
            isFromSavedAccounts = true;
        }

    }

    private void resetTabState() {
    }

    private void resetPendingState() {
    }

    private String defaultTitle() {
        return "";
    }

    public void onDialogCancelled(DialogInterface dialog, DialogAction action) {
    }

     /**
      * A null item re-applies whichever tab is already selected.
      */
     public void selectNavItem(MenuItem item, boolean trackTab) {
        int itemId;
        if (item != null) {
            itemId = item.getItemId();
        } else {
            itemId = bottomNavigation.getSelectedItemId();
        }

        tabSwitching = true;
        setEditMode(false);
        String title = "";
        switch (itemId) {

            // Each tab sets exactly one of accountLinked, touchIdEnabled, debugEnabled and
            // bannerShown to true and the rest to false. Unknown ids leave them unchanged.
            case R.id.shop_item:
                accountLinked = true;
                touchIdEnabled = false;
                debugEnabled = false;
                bannerShown = false;
                skipRefresh = false;
                closeSearch(true);
                // The lander is shown only when it is not already up, which avoids a second
                // instance.
                if (!isShopLanderShown()) {
                    setLoginLayoutHidden(true);
                    dispatchBackStackTransactions();
                    showShopLander(false);
                }
                if (trackTab) {
                    AnalyticsTracker.trackAction("myATT Native Tab Nav Pg", "/virtual/nativetabnav", "tabNav", "Shop", null);
                }
                title = getString(R.string.tab_shop);
                break;
            case R.id.services_item:
                touchIdEnabled = true;
                accountLinked = false;
                debugEnabled = false;
                bannerShown = false;
                closeSearch(true);
                dispatchBackStackTransactions();
                setLoginLayoutHidden(false);

                // overviewPending is consumed once; the account reload is skipped that time.
                if (overviewPending) {
                    overviewPending = false;
                    openUrl("Overview", true, null, false, false, null, false);
                } else if (ServiceLocator.getInstance().isLoggedIn() && currentAccount != null
                        && !TextUtils.isEmpty(currentAccount.getSelectedAccountId())) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            invalidateOptionsMenu();
                            setActionBarEnabled(true);
                        }

                    });
                    // The caches are emptied first, so loadAccounts starts from nothing rather
                    // than merging.
                    cachedAccounts.clear();
                    cachedAccountIds.clear();
                    startCboPostAuthentication(currentAccount, null);
                } else {
                    closeSearch(true);
                }
                if (trackTab) {
                    // The Account tab is tracked only until it has been visited.
                    if (!accountTabVisited) {
                        AnalyticsTracker.trackAction("myATT Native Tab Nav Pg", "/virtual/nativetabnav", "tabNav", "Account", null);
                    }
                }
                break;
            case R.id.more_item:
                accountLinked = false;
                touchIdEnabled = false;
                debugEnabled = true;
                bannerShown = false;
                skipRefresh = false;
                closeSearch(true);
                dispatchBackStackTransactions();
                setLoginLayoutHidden(false);

                // Guests and logged-out users never get the More fragment. If loading is in
                // progress, its dialog is shown again.
                if (ServiceLocator.getInstance().isLoggedIn() && !isGuest) {
                    showAccountSwitcherDialog(false);
                    setActionBarEnabled(true);
                    showMoreFragment();
                } else if (loadingVisible) {
                    if (loadingDialog != null)
                        loadingDialog.show();
                }
                else {
                    closeSearch(true);
                }
                if (trackTab) {
                    AnalyticsTracker.trackAction("myATT Native Tab Nav Pg", "/virtual/nativetabnav", "tabNav", "More", null);
                }
                break;
            case R.id.support_item:
                accountLinked = false;
                touchIdEnabled = false;
                debugEnabled = false;
                bannerShown = true;
                skipRefresh = false;
                closeSearch(true);
                if (!isSupportLanderShown()) {
                     // Support is tracked only when the lander was not already up, unlike Shop,
                     // which tracks on every tap.
                     if (trackTab) {
                        AnalyticsTracker.trackAction("myATT Native Tab Nav Pg", "/virtual/nativetabnav", "tabNav", "Support", null);
                    }
                    setLoginLayoutHidden(true);
                    dispatchBackStackTransactions();
                    showSupportLander();
                }
                title = getString(R.string.tab_support);
                break;
            default:
                break;
        }

        // Deferred so the refresh runs on a later pass of the main looper, after the work of this
        // call.
        debounceHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                refreshLoginPage();
            }

        }, 20L);
        // Only Shop and Support set a title. For other tabs it stays empty and the title view is
        // left alone.
        if (showTitle) {
            final String finalTitle = title;
            debounceHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    ActionBar actionBar = getSupportActionBar();
                    if (actionBar != null) {
                        // Show the tab title unless the up button is visible
                        View upButton = findViewById(R.id.upButton);

                        if (!TextUtils.isEmpty(finalTitle) && upButton.getVisibility() != View.VISIBLE) {
                            if (titleView != null) {
                                titleView.setVisibility(View.VISIBLE);
                                titleView.setText(finalTitle);
                            }
                        }

                        // Focus events make screen readers announce the updated action bar.
                        View customView = actionBar.getCustomView();
                        if (customView != null) {
                            customView.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
                            customView.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED);
                        }

                    }

                }
            }, 1000);
        }
    }




    /**
     * Shop and Support pass true, and the other tabs pass false.
     */
    public void setLoginLayoutHidden(Boolean hidden){
        if(hidden)
            findViewById(R.id.activity_login_layout).setVisibility(View.GONE);
        else
            findViewById(R.id.activity_login_layout).setVisibility(View.VISIBLE);

    }

    public void showSupportLander() {
        if (!activityFinishing) {
            FragmentManager fragManager = getSupportFragmentManager();
            int stackCount = fragManager.getBackStackEntryCount();
            boolean isHideTransastion = true;
            // When the top entry already carries the lander's name, no second name is supplied, so
            // repeated shows do not stack duplicate entries.
            if (stackCount > 0 && fragManager.getBackStackEntryAt(stackCount - 1).getName().equalsIgnoreCase("supportLanderFragMainShowTransaction")) {
                isHideTransastion = false;
            }
            // SupportLander
            FragmentTransaction fragmentTransaction = fragManager.beginTransaction();
            Fragment fragment = fragManager.findFragmentByTag("SupportLanderFragmentID");
            if (isHideTransastion) {
                fragmentTransaction.addToBackStack("supportLanderFragMainShowTransaction");
            }
            if (fragment != null) {
                fragment.onDestroy();
                fragManager
                        .beginTransaction()
                        .remove(fragment)
                        .commit();
            }
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    LoginActivity.this.getSupportFragmentManager().executePendingTransactions();
                }
            });

            // A new instance is made on every call, under the tag that the hide methods and the
            // lookup above search for.
            SupportLanderFragment supportLanderFragment = new SupportLanderFragment();
            fragmentTransaction.
                    setCustomAnimations(R.animator.fade_in, R.animator.fade_out)
                    .replace(R.id.content_layout, supportLanderFragment, "SupportLanderFragmentID")
                    .commit();
            fragManager.executePendingTransactions();

            // finish the UI updates on the main thread
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    LoginActivity.this.getSupportFragmentManager().executePendingTransactions();
                    titleView.setVisibility(View.GONE);
                    invalidateOptionsMenu();
                    setActionBarEnabled(true);
                    if (loadingDialog != null) {
                        loadingDialog.hide();
                    }
                }
            });
                // Runs one second later, so the action bar and screen-reader focus settle after
                // the fragment change.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        invalidateOptionsMenu();
                        if (AccessibilityUtils.isScreenReaderOn()) {
                            focusAccessibilityActionBar();
                        }
                    }
                }, 1000);
        } else {
            // When finishing, no fragment work is done; only the static flag is set.
            accountsLoading = true;
        }

    }




         /**
          * All three groups must hold: promptCount above 1, the visit rule, and the tier or
          * forcePrompt. forcePrompt only replaces the tier test, never the first two.
          * billPromptSettings starts null and must be set before this is called.
          */
         public boolean shouldShowBillPrompt(Activity currentActivity, String tierName, boolean forcePrompt) {
             return billPromptSettings.getPromptCount() > 1
                     && (!billPromptSettings.isPromptLimited()
                             || billPromptSettings.isVisitThresholdEnabled()
                                     && ((BaseActivity) currentActivity).getVisitCount() > billPromptSettings.getVisitThreshold())
                     && (tierName != null
                             && (tierName.equals(PlanModel.PlanTier.bp_iv_bal_due.name())
                                || tierName.equals(PlanModel.PlanTier.bp_iv_no_payment.name())
                                || tierName.equals(PlanModel.PlanTier.bp_iv_cr.name())
                                || tierName.equals(PlanModel.PlanTier.bp_iv_ap.name())
                                || tierName.equals(PlanModel.PlanTier.bp_iv_cb.name())
                                || tierName.equals(PlanModel.PlanTier.bp_iv_multi_bal.name())
                                || tierName.equals(PlanModel.PlanTier.bp_iv_multi_cr.name())
                                || tierName.equals(PlanModel.PlanTier.bp_iv_multi_no_payment.name())
                                || tierName.equals(PlanModel.PlanTier.bp_iv_bal_esmt.name()))
                        || forcePrompt);
        }

             /*
        Shows the given text in a bottom sheet
        */
        public void showBottomSheet(String message) {
        // Shown under the tag "bottomSheetDialog".
        InfoBottomSheetFragment bottomSheetDialogFragment = new InfoBottomSheetFragment(message);
        bottomSheetDialogFragment.show(getSupportFragmentManager(),
                "bottomSheetDialog");
        }




    public class SwipeTouchListener implements View.OnTouchListener {
        private final GestureDetector gestureDetector;

        public SwipeTouchListener(Context context) {
            gestureDetector = new GestureDetector(context, new SwipeGestureListener());
        }

        public boolean onTouch(View v, MotionEvent event) {
            return gestureDetector.onTouchEvent(event);
        }

        public void onSwipeLeft() {
        }

        public void onSwipeUp() {
        }

        public void onSwipeDown() {
        }

        public void dismissPreview() {
            Animation swipeAnimation = AnimationUtils.loadAnimation(
                    LoginActivity.this, R.anim.slide_out_right);
            alertPreviewLayout.startAnimation(swipeAnimation);
            // The preview is hidden only after the slide-out finishes.
            swipeAnimation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    hideAlertPreview();
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
        }

        private final class SwipeGestureListener extends GestureDetector.SimpleOnGestureListener {

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                AnalyticsTracker.trackAction("Alert Preview Overlay",
                        "/virtual/alerts",
                        "Body_Alerts",
                        alertsData.getMessage(),
                        null);
                Map<String, String> data = new HashMap<>();
                // With no link, the action event still goes out, but with an empty map.
                if (!TextUtils.isEmpty(alertsData.getLink())) {
                    data.put("nbrAlerts", "" + alertsData.getCount());
                    data.put("gLBNAlertDetail", alertsData.getLink());
                }
                AnalyticsTracker.trackEvent("Alert Preview Overlay"
                        , "/virtual/alerts"
                        , "nativeAlerts"
                        , alertsData.getMessage()
                        , "Body_Alerts"
                        , "myATT_GLBN_Alerts_Clicked"
                        , null
                        , null
                        , data);
                hideAlertPreview();
                showAlertsFragment();
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                boolean result = false;
                try {
                    float diffY = e2.getY() - e1.getY();
                    float diffX = e2.getX() - e1.getX();
                    if (Math.abs(diffX) > Math.abs(diffY)) {
                        if (Math.abs(diffX) > SWIPE_THRESHOLD && Math.abs(velocityX) > SWIPE_VELOCITY_THRESHOLD) {
                            if (diffX > 0) {
                                dismissPreview();
                            } else {
                                onSwipeLeft();
                            }
                        }
                    } else {
                        if (Math.abs(diffY) > SWIPE_THRESHOLD && Math.abs(velocityY) > SWIPE_VELOCITY_THRESHOLD) {
                            if (diffY > 0) {
                                onSwipeDown();
                            } else {
                                onSwipeUp();
                            }
                        }
                    }
                    // True is returned even when neither threshold is met; only an exception
                    // yields false.
                    result = true;
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
                return result;
            }

            @Override
            public boolean onDown(MotionEvent e) {
                // Returning true on the down event is what lets the detector receive the rest of
                // the gesture, so fling and tap callbacks fire.
                return true;
            }

        }

        /**
         * Distances are in pixels and velocities in pixels per second, as GestureDetector reports
         * them.
         */
        private static final int SWIPE_THRESHOLD = 100;
        private static final int SWIPE_VELOCITY_THRESHOLD = 100;
    }

    /**
     * rnReportingType must be present. Each case calls toString on the keys it reads, so all of
     * them must be in rnReportingData. Unknown types report nothing.
     */
    private void reportRnEvent(Bundle bundle) {
        HashMap<String, Object> reportingData = (HashMap<String, Object>) bundle.getSerializable("rnReportingData");
        HashMap<String, Object> adobeExpertieCustomData = (HashMap<String, Object>) bundle.getSerializable("rnAdobeCustomData");
        String eventType = bundle.getString("rnReportingType");
        // report ther rnEvent
        switch (eventType) {
            case "linkClick":
                AnalyticsTracker.trackAction(reportingData.get("page.pageInfo.friendlyPageName").toString(),
                        reportingData.get("page.location.url").toString(),
                        reportingData.get("linkPosition").toString(),
                        reportingData.get("linkName").toString(), adobeExpertieCustomData);
                break;
            case "pageView":
                AnalyticsTracker.trackPage(reportingData.get("page.location.url").toString(), "", reportingData.get("page.pageInfo.friendlyPageName").toString(), adobeExpertieCustomData);
                break;
            case "actionEvent":
                AnalyticsTracker.trackEvent(reportingData.get("page.pageInfo.friendlyPageName").toString(),
                        reportingData.get("page.location.url").toString(), "", reportingData.get("linkName").toString(), reportingData.get("linkPosition").toString(), reportingData.get("event").toString(), reportingData.get("errorCodes").toString(), null, adobeExpertieCustomData);
                break;
        }

    }

    //Show or hide loading popup
    private void showLoadingModal(String message, boolean showModal, boolean userCancel) {
        if (showModal) {
            loadingDialog2 = new Dialog(LoginActivity.this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
            loadingDialog2.setContentView(R.layout.loading_modal_full_screen);
            TextView loadingText = loadingDialog2.findViewById(R.id.loading_text);
            loadingText.setText(message);

            if(userCancel) {
                TextView cancelBtn = loadingDialog2.findViewById(R.id.cancel_btn);
                cancelBtn.setVisibility(View.VISIBLE);
                cancelBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Clears the static reference, so a later hide finds null and does
                        // nothing, then tells the React Native side the load was cancelled.
                        loadingDialog2.dismiss();
                        loadingDialog2 = null;
                        sendNativeEvent("cancelLoading");
                    }
                });
            }
            loadingDialog2.show();
        } else {
            // Hiding when no modal is up does nothing.
            if (loadingDialog2 != null) {
                loadingDialog2.dismiss();
                loadingDialog2 = null;
            }
        }
    }

    //Add data for webview loading
    private void setWebCookie(String rnName, String rnValue) {
        // The leading dot and path=/ send the cookie to the domain, its subdomains and every path.
        // rnValue must not contain ';', or the rest is parsed as further attributes.
        CookieManager.getInstance().setCookie(".att.com", rnName + "=" + rnValue + ";domain=.att.com;path=/");
    }

    //Remember a local storage value for the web view
    private void putLocalStorage(String rnName, String rnValue) {
        // Later values for a name overwrite earlier ones, so storageItems holds the last value per
        // name.
        if (storageItems.containsKey(rnName)) {
            storageItems.replace(rnName, rnValue);
        } else  {
            storageItems.put(rnName, rnValue);
        }
    }
    // ---- from LoginActivity.15.java ----


	public com.att.myWireless.data.login.LoginManager loginDelegate;
	private GlobalNavFragment globalNavFragment;
	private MenuItem primaryMenuItem;
	private MenuItem secondaryMenuItem;

	/**
	 * Shows the problem report dialog
	 */
	final Runnable problemReportRunnable = new Runnable() {
		@Override
		public void run() {
			sendFeedbackEmail();
		}
	};
	
	/** JavaScript interface available to WebView running the Thin Native Application 
	 */
	public class ThinNativeWebAppInterface {
		
		ThinNativeWebAppInterface() {
			
		}
		
		/**
		 * get notifyNativeGNAlertsRefresh from JavaScript
		 */
		@JavascriptInterface
		public void notifyNativeGNAlertsRefresh() {
			runOnUiThread(new Runnable() {				
				@Override
				public void run() {
					clearSelectedIndex();
					if(!alertsRunning ){
						startAlertsService(false, alertGroupToExpand,false);
					} else {
						startAlertsService(true, alertGroupToExpand,false);
					}
					
				}
			});
		}
		
		/**
		 * Launch native browser with given url
		 * 
		 * @param url URL to display
		 */
		@JavascriptInterface
		public void launchBrowser(String url) {
			BaseActivity.openUrlInBrowser(LoginActivity.this, url);
		}
		
		/**
		 * Shows the global navigation and refreshes its alerts
		 */
		@JavascriptInterface
		public void showGlobalNav() {
			BaseActivity.globalNavHidden = false;
			BaseActivity.globalNavHeaderSet = false;
			runOnUiThread(new Runnable() {				
				@Override
				public void run() {
					invalidateOptionsMenu();
					startGlobalNavService();
					notifyNativeGNAlertsRefresh();
				}
			});
		}
		
		/**
		 * Logs the user out and resets the navigation state
		 */
		@JavascriptInterface
		public void logout() {  
			if(ServiceLocator.getInstance().isLoggedIn()) {
				Logger.debug(this , "logout()");
				handler.post(refreshRunnable);
			}
			runOnUiThread(new Runnable() {
				
				@Override
				public void run() {
					dispatchBackStackTransactions();
					closeSearch(false);
					hideAlertPreview();
					AccountInfo.clear();
				}
			});
		}
		
		/**
		 * Handles an idle timeout reported by the page
		 * 
		 * @param message Message from the page
		 */
		@JavascriptInterface
		public void timeout(final String message) {
			Runnable timeoutTask = new Runnable() {	
				@Override
				public void run() {
					handleTimeout(message);
				}
			};
			
			handler.post(timeoutTask);
		}
		
		/** JavaScript request for problem report dialog
		 */
		@JavascriptInterface
		public void triggerProblemReport() {
			handler.post(problemReportRunnable);
		}

		/**
		 * Starts the ACH capture camera when camera and storage access are granted
		 */
		@JavascriptInterface
		public void captureACH() {
			if(requestCameraPermission() && hasStorageAccess()) {
				startActivityForResult(new Intent(getApplicationContext(), BelviRaCameraActivity.class), 85);			
			} 
		}
		
		/**
		 * Preloads the bill pdf for the focused account
		 * 
		 * @param accNo account number
		 */
		@JavascriptInterface
		public void focusedAccount(String accNo) {
			Logger.debug(this , "PDF preload for account : " + accNo);
			downloadPdf(PdfType.BILL, accNo, "");
		}
		
		/**
		 * Opens consolidated pdf for the account
		 */
		@JavascriptInterface
		public void openConsolidatePDF(String accNo) {
			Logger.debug(this , "Opening consolidated pdf for account : " + accNo);
			cssPending = true;
			prepareForPdf();
			downloadPdf(PdfType.CONSOLIDATED, accNo, "");		
		}
		
		@JavascriptInterface
		public void openFocusAccountPdf(String accNo) {
			Logger.debug(this , "Opening bill pdf for the account : " + accNo);
			cssPending = true;
			prepareForPdf();
			downloadPdf(PdfType.BILL, accNo, "");
		}
		
		@JavascriptInterface
		public void openCssPdf(String accNo) {
			Logger.debug(this , "Opening css pdf for the account : " + accNo);
			cssPending = true;
			prepareForPdf();
			downloadPdf(PdfType.CSS, accNo, "");
		}
		
		@JavascriptInterface
		public void openIacdPDF(String accNo) {
			Logger.debug(this , "Opening acd pdf for the account : " + accNo);
			cssPending = true;
			prepareForPdf();
			downloadPdf(PdfType.ACD, accNo, "");
		}

		
		@JavascriptInterface
		public void forgotPasswdSuccess(final String payload) {
			runOnUiThread( new Runnable() {
				@Override
				public void run() {
					setLoginLayoutHidden(false);
					// payload is a list of key::value pairs separated by '|'
					String[] strVals = payload.split("\\|");
					String loginId = null;
					String token = null;
					boolean isFPPWSaved = false;
					
					for(String str : strVals) {
						String[] keyValue = str.split("::");
						if(keyValue.length > 1 && !keyValue[0].equals("FPWD_CONF")) {
							String key = keyValue[0];
							String val = keyValue[1];
							
							if(key.equals("Token")) {
								token = val;
							} else if(key.equals("LoginID")) {
								loginId = val;
							} else if(key.equals("IsFPWDSaved")) {
								isFPPWSaved = (val != null && val.equalsIgnoreCase("true"));
							} else if(key.equalsIgnoreCase("fwdURL")) {
								forwardUrl = val;
							}
						}
					}
					
					if(isFPPWSaved) {
						sendPasswordSavedMessage();
					}
									
					if(!TextUtils.isEmpty(loginId) && !TextUtils.isEmpty(token)) {
						currentSession = new UserSession();
						currentSession.setUserId(loginId);
						currentSession.setSessionToken(token);
						currentSession.setAuthToken(token);
						currentSession.setLoggedIn(true);
						currentSession.setSavePassword(isFPPWSaved);
						currentSession.setSessionExpired(false);
						long dt = Calendar.getInstance().getTimeInMillis();
						String agentTimeStamp = Long.toString(dt);
						currentSession.setAgentTimestamp(agentTimeStamp);
						silentLogin(currentSession);
						loginWithAccount(currentSession);
					}
				}
			});
		}
		
		/**
		 * Clears the password field after a login error and logs out if a session is active
		 */
		@JavascriptInterface
		public void loginError() {
			hideProgressDialog();
			clearLoginError();
			
			runOnUiThread( new Runnable() {
				@Override
				public void run() {
					if(((EditText) findViewById(R.id.passwordField)) != null)
						((EditText) findViewById(R.id.passwordField)).setText("");
				}
			});
			
			if(isAutoLoginPending()) 
				setProgressVisible(false);
			
			if(ServiceLocator.getInstance().isLoggedIn()) {
				logout();
			}
		}
		
		@JavascriptInterface
		public void loginError(String payload) {
			hideProgressDialog();
			dismissProgressDialog();
			
			if(isAutoLoginPending()) 
				setProgressVisible(false);
			
			if(ServiceLocator.getInstance().isLoggedIn()) {
				String message = null;
				String devErrorCode = null;
				
				HashMap<String, String> responseMap = NotificationIdParser.parse(payload, "~", "::");
				if(responseMap != null && responseMap.size() > 0) {
					message = responseMap.get("ErrorMessage");
					devErrorCode = responseMap.get("ErrorDeveloperCode");
				} else 
					message = getString(R.string.login_error_title);
	
				if(TextUtils.isEmpty(message)) 
					message =getResources().getString(R.string.service_unavailable);
				
				if(TextUtils.isEmpty(devErrorCode))
					message = AppStoreLauncher.appendErrorCode(message, "L352");
				
				TextView msgError = new TextView(getApplicationContext());
				msgError.setText(Html.fromHtml(message));
				msgError.setTextAppearance(getApplicationContext(), R.style.Text_Size14);
				msgError.setMovementMethod(LinkMovementMethod.getInstance());
				
				SpannableString tv = new SpannableString(Html.fromHtml(message));
				Linkify.addLinks(tv, Linkify.ALL);
				ActionDialogData primaryData = createErrorData(message);
				ActionDialogData secondaryData = new ActionDialogData();
				secondaryData.setButtonText(getResources().getString(R.string.button_done));
				showMessageDialog(tv.toString(), secondaryData, primaryData, null, LoginActivity.this);
				
				logout();
			}
		}
		
		@JavascriptInterface
		public void mobileRegistrationUpdate(final String payload) {
			runOnUiThread(new Runnable() {
				@Override
				public void run() {
					alertCheckPending = false;
					
					if(skipLoginUpdate)
						return;
					
					if(!TextUtils.isEmpty(payload) && payload.contains("MOBREG_UPDATE")) { 
						handleMobRegUpdate(payload);
					} else {
						hideProgressDialog();
						setProgressVisible(false);
						if(TextUtils.isEmpty(payload)) {
							
							List<UserSession> sessions = accountData.getAccounts();
							if(sessions != null && sessions.size() == 0) {
								loginLabelView.setText(getResources().getString(R.string.new_account_login_label));
							} else {
								loginLabelView.setText(getResources().getString(R.string.login_label));
							}
							
							loginLabelView.setVisibility(View.VISIBLE);
							showLoginOrNewAccountPage();
							
						} else {
							String alreafdyBeenHere = null;
							String accessId = null;
							String authToken = null;
							String savePassword = null;
							String[] strVals = payload.split("\\|");
							for(String str : strVals) {
								String[] keyValue = str.split("::");
								String k = null;		
								String val = null;
								if(keyValue[0].equals("MOBREG_CONF") || keyValue.length != 2) {
									continue;
								}
								
								for(int i = 0; i < 2; i++) {
									if(i == 0) 
										k = keyValue[i];
									if(i == 1) 
										val = keyValue[i];
								}

								if(k.equals("setAlreadyBeenHereOption"))
									alreafdyBeenHere = val;
								if(k.equals("accessId"))
									accessId = val;
								if(k.equals("authToken"))
									authToken = val;		
								if(k.equals("savePassword")) 
									savePassword = val;
							}
							currentSession = new UserSession();
							if("Y".equalsIgnoreCase(alreafdyBeenHere)) {
								accountData.setAlreadyBeenHere(true);
							}
							if("Y".equalsIgnoreCase(savePassword)) {
								currentSession.setSavePassword(true);
							}
							if(!TextUtils.isEmpty(accessId) && !TextUtils.isEmpty(authToken)) {
								
								AccountModel.getInstance().getSession().setMobileRegistered(true);
								currentSession.setUserId(accessId);
								currentSession.setLoggedIn(true);
								currentSession.setSessionExpired(false);
								currentSession.setAuthToken(authToken);
								currentSession.setSessionToken(currentSession.getAuthToken());
								long dt = Calendar.getInstance().getTimeInMillis();
								String agentTimeStamp = Long.toString(dt);
								currentSession.setAgentTimestamp(agentTimeStamp);
								loginWithAccount(currentSession);
							} else {
								List<UserSession> sessions = accountData.getAccounts();
								if(sessions != null && sessions.size() == 0) {
									loginLabelView.setText(getResources().getString(R.string.new_account_login_label));
								} else {
									loginLabelView.setText(getResources().getString(R.string.login_label));
								}
								
								loginLabelView.setVisibility(View.VISIBLE);
								
								showLoginOrNewAccountPage();
							}
						}
					}										
				}
			});
		}
		
		
		@JavascriptInterface
		public void addToCalendar(String eventJson) {
			CalendarTask calTask = new CalendarTask(LoginActivity.this);
			calTask.execute(eventJson, timeZoneName);
		}
		
		@JavascriptInterface
		public void preloadAddToCalendar(String eventJson) {
			handleLocationJson(eventJson);
		}

		@JavascriptInterface
		public void exitShopNGo() {
			setLoginLayoutHidden(false);
		}
		
		@JavascriptInterface
		public void captureBCD() {
			if(!accountData.isVisionBarcodeEnabled()) {
				Intent barcodeScanningPreviewIntent = new Intent(LoginActivity.this, BarcodeScanningPreviewActivity.class);
				startActivityForResult(barcodeScanningPreviewIntent, 9001);
			} else if(hasBarcodeAccess()){
					Intent intent = new Intent(LoginActivity.this, BarcodeCaptureActivity.class);
					startActivityForResult(intent, 9001);
			}
		}
		
		@JavascriptInterface
		public void captureCC() {
			Intent scanIntent = new Intent(LoginActivity.this, CardIOActivity.class);

			scanIntent.putExtra("io.card.payment.scanExpiry", true);
			scanIntent.putExtra("io.card.payment.requireExpiry", true);
			scanIntent.putExtra("io.card.payment.requireCVV", true);
			scanIntent.putExtra("io.card.payment.requirePostalCode", false);
			scanIntent.putExtra("io.card.payment.keepApplicationTheme", true);
			scanIntent.putExtra("io.card.payment.hideLogo", true);
			scanIntent.putExtra("io.card.payment.suppressConfirmation", true);
			scanIntent.putExtra("io.card.payment.suppressManual", true);
			scanIntent.putExtra("io.card.payment.scanInstructions", "Card will be read \n automatically when framed \n inside the guides");

			startActivityForResult(scanIntent, 100);			
		}

		
		@JavascriptInterface
		public void showNativeOverview() {
			runOnUiThread(new Runnable() {
				@Override
				public void run() {
					globalNavHeaderSet = false;
					if(currentSession.isCboStale() || TextUtils.isEmpty(currentSession.getCboJson())
							|| currentSession.getCboJson().equalsIgnoreCase("remove")) {
						currentSession.setCboJson("dummyCboJSON");
					}
					
					accountData.saveAccount(currentSession);
					accountData.setLastLoginId(currentSession.getUserId());
					refreshAccountList();
					selectNavItem(null, false);
					startCboPostAuthentication(currentSession, null);
					dismissProgressDialog();
					clearLoginError();
				}
			});
		}
		
		@JavascriptInterface
		public void showCBOOnBack() {
		      runOnUiThread(new Runnable() {
		         @Override
		         public void run() {
		           if(!TextUtils.isEmpty(currentSession.getCboJson()) && !cboDisabled) {
		              	selectNavItem(null, false);
		               startCboPostAuthentication(currentSession, null);
		            }
		         }
		      });
		}
		
		@JavascriptInterface
		public void showNotificationsSettings() {
			Intent intent = new Intent(LoginActivity.this, PushNotificationSettingsActivity.class);
			startActivity(intent);
		}
		
		@JavascriptInterface
		public void openPDFLink(String pdfUrl , boolean OpenInloop) {
			
			prepareForPdf();
			pdfDownloadReceiver = new PDFDownloadResultReceiver(LoginActivity.this::onPdfDownloadResult, new Handler());
		    PdfDownloadService downloadService = new PdfDownloadService(getApplicationContext(), LoginActivity.this, pdfDownloadReceiver);
		    downloadService.download(pdfUrl, OpenInloop);
			
		}
		
		@JavascriptInterface
		public void printCall() {
			runOnUiThread(new Runnable() {
				@Override
				public void run() {
					printPage();
				}
			});
			
		}
		
		@JavascriptInterface
		public void updateCIAMDataCookie(String cookie) {
			if(!TextUtils.isEmpty(cookie)) {
				accountData.setCiamDataCookie(cookie);
			} 
		}
		
		@JavascriptInterface
		public void removeSavedAuthToken() {
		}
		
		
		@JavascriptInterface
		public void shareText(String text) {
			Intent sendIntent = new Intent();
			sendIntent.setAction(Intent.ACTION_SEND);
			sendIntent.putExtra(Intent.EXTRA_TEXT, text);
			sendIntent.setType("text/plain");
			startActivity(sendIntent);
		}
		
		/**
		 * Marks the SMB account as in focus and rebuilds the global navigation
		 */
		@JavascriptInterface
		public void smbAccountInFocus(){
            runOnUiThread( new Runnable() {
               @Override
               public void run() {
            	   CboFragment.customerType = "smb";
                  populateGlobalNav();
               }
            });	
		}
		
		/**
		 * Marks the consumer account as in focus and rebuilds the global navigation
		 */
		@JavascriptInterface
		public void consumerAccountInFocus(){
            runOnUiThread( new Runnable() {
               @Override
               public void run() {
            	   CboFragment.customerType = "consumer";
                  populateGlobalNav();
               }
            });	
		}
		
		@JavascriptInterface
		public void passcodeCookieCallback(final String passcode) {
			runOnUiThread(new Runnable() {
				public void run() {
					currentSession.setPasscodeCookie(passcode);
					sendNativeEvent("authUpdate");
				}
			});
		}
	}
	
	// Refresh web page
	final Runnable refreshRunnable = new Runnable() {
		@Override
		public void run() {
			reloadWebPage();
		}
	};
    // ---- from LoginActivity.16.java ----


    /**
     * Routes dial, mail, coin and service links to other apps. It also parses the two-factor
     * return URL into account tokens and drives menu and page state.
     */
    public class LoginWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {

            // Returning true stops the WebView from loading the URL. If no dialer exists, false
            // lets the WebView try the URL itself.
            if (url != null && url.startsWith("tel:")) {
                try {
                    startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse(url)));
                    return true;
                } catch (ActivityNotFoundException ex) {
                    ex.printStackTrace();
                    return false;
                }
            } else if (url != null && (isKnownServiceId(url) || url.startsWith("mailto:") || url.startsWith("bitcoin:") || url.startsWith("bitcoincash:") || url.startsWith("ethereum:"))) {

                final Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                try {
                    startActivity(intent);
                    return true;
                } catch (ActivityNotFoundException ex) {
                    ex.printStackTrace();
                    return false;
                }
            } else if (url.startsWith("com.att.myatt:")) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                // This path has no catch, so a missing handler for the app's own scheme throws
                // from here.
                view.getContext().startActivity(intent);
                return true;
            } else {
                return false;
            }
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap bitmap) {
            super.onPageStarted(view, url, bitmap);

            if (url.contains("/index-native.html#/DSSMain")) {
                dssMainStarted = true;
            }

            // Known service URLs are also started from here, in addition to
            // shouldOverrideUrlLoading. This covers page starts that do not go through that
            // override.
            if (isKnownServiceId(url)) {
                Intent serviceActionSenderIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                startActivity(serviceActionSenderIntent);
            }

            // Any shop or buy path makes the cart visible. The options menu is rebuilt so the
            // change shows.
            if (url.contains("/shopmobile") || url.contains("/shop") || url.contains("/shopservlets") || url.contains("/shopwireless") || url.contains("/buy")) {
                cartVisible = true;
                invalidateOptionsMenu();
            }
            // A cancelled two-factor flow is checked before the return URL, so a URL matching both
            // is handled as a cancel.
            if (url.contains("AuthIntPage=2FACancelled")) {
                handleTwoFactorCancel();

            } else if (url.contains(MyATT.getEnvConfigManager().getConfigProperty("TGUARD_INTERSTITIAL_RETURN_URL"))) {
                // Returning from the two-factor interstitial: read the tokens or the error from the URL
                tguardInterstitialShown = false;
                try {

                    setProgressVisible(false);
                    String atsToken = "";
                    String atsTokenDes = "";
                    String myaccountId = "";
                    String authIntPage = "";

                    if (url.contains("atsToken=")) {

                        final Map<String, String> accountDetailsMap = new HashMap<String, String>();

                        // The whole URL is split on "&", so the first piece still holds the path
                        // and "?". Keys are found with contains(), and the value is everything
                        // after the first "=". For example, "atsToken=YWJj%3D" gives "YWJj%3D". If
                        // a key appears more than once, the last one wins.
                        String[] tokenParams = url.split("&");
                        for (String token : tokenParams) {
                            if (token.contains("atsToken=")) {
                                atsToken = token.substring(token.indexOf("=") + 1);
                            }
                            if (token.contains("userid=")) {
                                String tUid = token.substring(token.indexOf("=") + 1);
                                tUid = URLDecoder.decode(tUid, "UTF-8");
                                // The userid value is URL-decoded first and then Base64-decoded as
                                // UTF-8. Malformed Base64 throws, and the outer catch turns that
                                // into a generic login error.
                                byte[] uidDecoded = Base64.decode(tUid, Base64.DEFAULT);
                                myaccountId = new String(uidDecoded, "UTF-8");
                            }
                            if (token.contains("AuthIntPage=")) {
                                authIntPage = token.substring(token.indexOf("=") + 1);
                            }
                        }

                        // The user id from the URL is kept only for the QAR and OTF interstitial
                        // pages. Every other page uses the id of the current session.
                        if (!TextUtils.isEmpty(authIntPage) && (authIntPage.equalsIgnoreCase("QAR") || authIntPage.equalsIgnoreCase("OTF"))) {
                            //do nothing
                        } else {
                            myaccountId = currentSession.getUserId();
                        }
                        if (url.contains("atsTokenType=json")) {
                            // The JSON token is Base64-decoded without URL-decoding it first,
                            // unlike the plain token below.
                            byte[] atsdecoded = Base64.decode(atsToken, Base64.DEFAULT);
                            atsTokenDes = new String(atsdecoded, "UTF-8");

                            JSONObject jsonObject = new JSONObject(atsTokenDes);

                            // An empty JSON object makes names() return null. The exception that
                            // follows ends in the outer catch, which shows a generic error.
                            JSONArray names = jsonObject.names();

                            for (int i = 0; i < names.length(); i++) {
                                String name = names.getString(i);
                                String value = jsonObject.getString(name);
                                // "userSelectedID" sets the account id and is never stored as a
                                // token. Every other key becomes an entry in the map.
                                if (name.equalsIgnoreCase("userSelectedID")) {
                                    myaccountId = value;
                                } else {
                                    accountDetailsMap.put(name, value);
                                }
                            }

                        } else {

                            String cleanToken = URLDecoder.decode(atsToken, "UTF-8");
                            // For a plain token, the map holds exactly one entry, keyed by the
                            // account id.
                            accountDetailsMap.put(myaccountId, cleanToken);

                        }

                        // Accounts are stored only if there is at least one token and a non-empty
                        // id. Otherwise a generic error is shown.
                        if (accountDetailsMap.size() > 0 && !TextUtils.isEmpty(myaccountId)) {
                            final String userId = myaccountId;

                            // The callback runs later on the UI thread. It is outside the
                            // surrounding try, so exceptions in it are not turned into a login
                            // error. The accounts are stored only after the cookies are read.
                            webView.evaluateJavascript("(function() { return document.cookie; })();", new ValueCallback<String>() {
                                @Override
                                public void onReceiveValue(String s) {
                                    handleCookies(s);
                                }

                                public void handleCookies(String cookieValues) {
                                    String ciamCookies = "";
                                    String rportingAn2FCookie = "";

                                    Map<String, String> flowcodeParams = new HashMap<String, String>();

                                    if (!TextUtils.isEmpty(cookieValues)) {
                                        // evaluateJavascript delivers the result JSON-encoded, so
                                        // the string begins and ends with a quote. Splitting on
                                        // ";" leaves a leading space on each cookie, which
                                        // contains() tolerates. A cookie that comes last keeps the
                                        // closing quote in its value.
                                        String[] cookieParams = cookieValues.split(";");
                                        for (String values : cookieParams) {
                                            if (values.contains("CIAM_DATA=")) {
                                                ciamCookies = values.substring(values.indexOf("=") + 1);

                                            }

                                            if (values.contains("Reporting2FACookie=")) {
                                                rportingAn2FCookie = values.substring(values.indexOf("=") + 1);

                                            }

                                        }
                                    }

                                    if (!TextUtils.isEmpty(ciamCookies)) {
                                        accountData.saveCiamData(ciamCookies);


                                    }

                                    if (BaseActivity.analyticsEnabled) {
                                        flowcodeParams.put("user.login.inputPreloginUserId", userId);
                                        // This is the default flow code. A flowCode in
                                        // Reporting2FACookie overwrites it below.
                                        flowcodeParams.put("page.pageInfo.flowCode", "LGN~2Factor");
                                        flowcodeParams.put("user.login.type", currentSession.getLoginType());
                                        flowcodeParams.put("user.login.id", userId);
                                        if (!TextUtils.isEmpty(rportingAn2FCookie)) {
                                            try {
                                                rportingAn2FCookie = URLDecoder.decode(rportingAn2FCookie, "UTF-8");
                                                String[] flowcodeParamsArray = rportingAn2FCookie.split("&");

                                                for (String param : flowcodeParamsArray) {

                                                    if (param.contains("flowCode=")) {
                                                        flowcodeParams.put("page.pageInfo.flowCode", param.substring(param.indexOf("=") + 1));
                                                    }
                                                    if (param.contains("trustedDeviceFlag=")) {
                                                        flowcodeParams.put("trustedDeviceFlag", param.substring(param.indexOf("=") + 1));
                                                    }
                                                }
                                            } catch (UnsupportedEncodingException ex) {
                                            }
                                        }
                                        AnalyticsTracker.trackEvent("myATT Login Enter 2Factor Code Pg", "commonLogin/igate_wam", "", "", "", "myATT_LGN_Enter2FactorCode_Sub", null, null, flowcodeParams);
                                    }

                                    storeAuthTokens(userId, accountDetailsMap);
                                }
                            });

                        } else {
                            showLoginError(new TokenResponse());
                        }
                    } else {
                        String loginCode = "";
                        String errMsg = "";
                        // Unlike the token parsing above, the first login_code or errorMessage
                        // wins. Neither value is URL-decoded.
                        if (url.contains("login_code=")) {
                            String[] loginCodeParams = url.split("&");
                            for (String param : loginCodeParams) {
                                if (param.contains("login_code=")) {
                                    loginCode = param.substring(param.indexOf("=") + 1);
                                    break;
                                }
                            }
                        }
                        if (url.contains("errorMessage=")) {
                            String[] loginCodeParams = url.split("&");
                            for (String param : loginCodeParams) {
                                if (param.contains("errorMessage=")) {
                                    errMsg = param.substring(param.indexOf("=") + 1);
                                    break;
                                }
                            }
                        }

                        // A message is derived from the code only when the URL carries a code but
                        // no message.
                        if (!TextUtils.isEmpty(loginCode) && TextUtils.isEmpty(errMsg)) {
                            errMsg = getTguardErrorMessage(loginCode);
                        }

                        TokenResponse error = new TokenResponse();
                        error.setErrorCode(loginCode);
                        error.setErrorMessage(errMsg);
                        showLoginError(error);

                    }
                } catch (Exception ex) {
                    // Any failure here becomes a generic login error: URL decoding, Base64, JSON,
                    // or a missing session.
                    showLoginError(new TokenResponse());
                }

            }
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            // History is cleared once the new page has finished. That leaves the page as the only
            // entry, so Back cannot reach earlier pages.
            if (clearHistoryOnPageFinished) {
                clearHistoryOnPageFinished = false;
                final WebView wv = view;
                wv.clearHistory();
            }
            super.onPageFinished(view, url);
            if (view != null) {
                view.requestLayout();
            }

            if ((url.contains("/index-native.html#/DSSMain") || url.contains("/my/#/DSSMain")) && ServiceLocator.getInstance().isLoggedIn()) {
                // After a 2-second wait, login is checked again because the user may have logged
                // out meanwhile. A deferred page is loaded at most once, since the flag is cleared
                // first.
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        if (ServiceLocator.getInstance().isLoggedIn()) {
                            dssMainLoaded = true;
                            if (pendingPageLoad) {
                                pendingPageLoad = false;
                                loadWebPage(pendingPageUrl);
                            }
                        }
                    }
                }, 2000);
            }

            invalidateOptionsMenu();

            // A Play Store page opened while logged in with a selected account highlights the
            // services tab.
            if (url.startsWith("https://play.google.com")) {
                if (ServiceLocator.getInstance().isLoggedIn() && !TextUtils.isEmpty(currentSession.getSelectedAccountId())) {
                    bottomNavigation.setSelectedItemId(R.id.services_item);
                }
            }
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description,
                                    String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);

        }

    }

    // ---- members the screen's code calls ----

    private void initHandlers() {
        timeoutHandler = new Handler();
        refreshHandler = new Handler();
    }

    /** The saved account last logged in with, else the first saved one, else none. */
    private UserSession getDefaultAccount() {
        List<UserSession> accounts = accountData.getAccounts();
        for (UserSession account : accounts) {
            if (account.getLoginId() != null && account.getLoginId().equalsIgnoreCase(accountData.getLastLoginId())) {
                return account;
            }
        }
        return accounts.isEmpty() ? null : accounts.get(0);
    }

    /** Lets BaseActivity's cookie and reload helpers work on the page this screen shows. */
    private void registerWebView(WebView view) {
        this.webView = view;
    }

    private void hideSoftKeyboard() {
        View focused = getCurrentFocus();
        if (focused != null) {
            android.view.inputmethod.InputMethodManager imm = (android.view.inputmethod.InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(focused.getWindowToken(), 0);
        }
    }

    /** The cheque image may be kept in shared storage: no permission is needed for that from Android 10 on. */
    private boolean hasStorageAccess() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
                || com.att.myWireless.util.PermissionChecker.hasPermission(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    private boolean hasBarcodeAccess() {
        return com.att.myWireless.util.PermissionChecker.hasPermission(android.Manifest.permission.CAMERA);
    }

    /** Shows the page in the login web view. */
    private void loadInWebView(String url) {
        if (loginWebView != null) {
            loginWebView.loadUrl(url);
        }
    }

    private void loadUrlWithPostData(String url, String postData) {
        if (loginWebView != null) {
            loginWebView.postUrl(url, postData.getBytes(java.nio.charset.StandardCharsets.UTF_8));
        }
    }

    /** Forgets what the pages stored: cookies, local storage and databases. */
    private void clearWebData() {
        CookieManager.getInstance().removeAllCookies(null);
        android.webkit.WebStorage.getInstance().deleteAllData();
    }

    private boolean isForeground() {
        return isForeground;
    }

    // The deep link and push extras, as onNewIntent and the notification helpers put them.

    private String getDeepLinkTitle(Intent intent) {
        return intent.getStringExtra("deepLinkTitle");
    }

    private String getDeepLinkParams(Intent intent) {
        return intent.getStringExtra("deepLinkParams");
    }

    private String getDeepLinkType(Intent intent) {
        return intent.getStringExtra("deepLinkType");
    }

    private String getDeepLinkEventId(Intent intent) {
        return intent.getStringExtra("deepLinkEventID");
    }

    private boolean isPushInvocation(Intent intent) {
        return intent.getBooleanExtra("push_notification_invocation", false);
    }

    private boolean isPushButtonClick(Intent intent) {
        return intent.getBooleanExtra("push_notification_button_click", false);
    }

    /** An automatic login was started and has not finished. */
    private boolean isAutoLoginPending() {
        return autoLoginAttempted && !autoLoginDone;
    }

    private void setAccountStore(AppPreferences store) {
        accountData = store;
    }

    private boolean isActivityClosed() {
        return isFinishing() || isDestroyed();
    }

    private void setSavedAccountsVisible(boolean visible) {
        findViewById(R.id.savedAccountsLoginPage).setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    private void setLoginWebViewVisible(boolean visible) {
        loginWebView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    private boolean isLoginWebViewShown() {
        return loginWebView != null && loginWebView.getVisibility() == View.VISIBLE;
    }

    private void setStatusBarColor(int color) {
        getWindow().setStatusBarColor(color);
    }

    private void setActionBarColor(int color) {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setBackgroundDrawable(new android.graphics.drawable.ColorDrawable(color));
        }
    }

    /** A message with an OK button. */
    private void showMessage(String message) {
        if (!isFinishing()) {
            new AlertDialog.Builder(this).setMessage(message).setPositiveButton(R.string.button_OK, null).show();
        }
    }

    /** A web page is open over the login screen. */
    private boolean isWebOverlayShown() {
        return webContainerShown;
    }

    // ---- the screen's own steps its code calls (m..z) ----

    /** The store the login reads its saved accounts and settings from. */
    private void onDataReceived(AppPreferences data) {
        accountStore = data;
    }

    private void onOverviewShown() {
        overviewLoaded = true;
        invalidateOptionsMenu();
    }

    /** A "native://" link opens the screen it names, as the global navigation's links do; any other the current tab. */
    private void openNativeDeeplink(String url, boolean trackTab) {
        if (url.equalsIgnoreCase("native://shoplander")) {
            bottomNavigation.setSelectedItemId(R.id.shop_item);
        } else if (url.equalsIgnoreCase("native://supportlander")) {
            bottomNavigation.setSelectedItemId(R.id.support_item);
        } else if (url.equalsIgnoreCase("native://settings")) {
            openAppSettings();
        } else {
            selectNavItem((MenuItem) null, trackTab);
        }
    }

    /** The page a tapped push notification names, opened once the account's screens are refreshed. */
    private void openPendingPushUrl() {
        String url = getDeepLinkUrl(getIntent());
        if (isPushInvocation(getIntent()) && !TextUtils.isEmpty(url) && !url.startsWith("native")) {
            clearDeepLink();
            loadWebPage(url);
        }
    }

    /** A prepaid login runs its own page, in the pre-login web view as the forgot-ID page does. */
    private void openPrepaidLogin(String url) {
        initPreLoginWebView();
        if (preLoginLinksWebView != null) {
            preLoginLinksWebView.loadUrl(url);
            showWebView(true);
        }
    }

    /** The offer's close button cancels it, as going back does. */
    private void prepareFingerprintDialog() {
        fingerprintEnableDialog.findViewById(R.id.fingerprint_cancel_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fingerprintEnableDialog.cancel();
            }
        });
    }

    private void prepareForNavigation() {
        closeSearch(false);
        hideAlertPreview();
    }

    /** The PDF is saved to shared storage before it opens: ask for it where Android still needs a permission. */
    private void prepareForPdf() {
        if (!hasStorageAccess()) {
            requestPermissions(new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE}, 0);
        }
    }

    /** The deep link the intent carries (onNewIntent keeps it there), for the login page to pass through. */
    private void processIntentExtras(Intent intent) {
        deepLinkUrl = getDeepLinkUrl(intent);
        deepLinkParams = getDeepLinkParams(intent);
        deepLinkReady = !TextUtils.isEmpty(deepLinkUrl);
    }

    /** The alerts of the session that ended: none is shown, and the next ones pop up again. */
    private void resetAlertPage() {
        alertsData = null;
        alertsMenuVisible = false;
        alertsFirstLoad = true;
    }

    /** The page openUrl kept while signed out. */
    private void runPendingTask() {
        if (pageLoadPending && pendingUrl != null && ServiceLocator.getInstance().isLoggedIn()) {
            pageLoadPending = false;
            loadWebPage(pendingUrl);
        }
    }

    /** The saved key (or credential) of a login id; the account store keeps it encrypted. */
    private String resolveSessionKey(String loginId, String savedKey) {
        return TextUtils.isEmpty(loginId) ? null : savedKey;
    }

    /** The shop-and-go store last opened, kept with the pages' parameters. */
    private void saveStoreUrl(String url) {
        pageParams.put("storeUrl", url);
    }

    private void saveStoreInfo(String url, String storeId) {
        saveStoreUrl(url);
        pageParams.put("storeID", storeId);
    }

    /** Tells the React Native screens (their "ReactNativeEvent" broadcast). */
    private void sendNativeEvent(String event) {
        LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent("ReactNativeEvent").putExtra("Event", event));
    }

    private void setEditMode(boolean editMode) {
        if (accountAdapter != null) {
            accountAdapter.setEditMode(editMode);
        }
    }

    /** Guest mode: signed out, with the login screen in view. */
    private void setGuestModeVisible(boolean visible) {
        isGuest = visible;
        setLoginLayoutHidden(!visible);
    }

    private void setLoggedOut(boolean loggedOut) {
        isLoggedIn = !loggedOut;
    }

    private void setNavVisible(boolean visible) {
        bottomNavigation.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /** Neither the page without header and footer nor the T-Guard page's layout is on any more. */
    private void resetLayoutState() {
        hideHeaderAndFooter = false;
        menuHidden = false;
    }

    /** Nothing to show without a session, nor on a closing screen. */
    private boolean shouldSkipOverview() {
        return currentSession == null || isActivityClosed();
    }

    private boolean shouldCheckMergeNetwork() {
        return accountStore.isMergeIdEnabled();
    }

    /** The account switcher's question, asked only when wanted (the More tab wants none). */
    private void showAccountSwitcherDialog(boolean show) {
        if (show) {
            showAccountSwitcherDialog();
        }
    }

    private void showGuestHome() {
        setGuestModeVisible(true);
        selectNavItem((MenuItem) null, false);
    }

    /** The step's header, read out by a screen reader. */
    private void showHeader() {
        headerTitle.setVisibility(View.VISIBLE);
        headerTitle.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
    }

    /** Asks once (the store remembers it) to join this login's IDs. */
    private void showMergeNetworkPrompt() {
        accountStore.setMergeNetworkPromptShown(true);
        showMergeIdBanner();
    }

    /** A message with the action dialog's buttons (the neutral one when given); each hands its data to the listener. */
    private void showMessageDialog(String message, final ActionDialogData positive, final ActionDialogData negative,
                                   final ActionDialogData neutral, final com.att.myWireless.model.ActionDialogListener listener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this).setMessage(message).setCancelable(false)
                .setPositiveButton(positive.getButtonText(), (dialog, which) -> listener.onPositiveClick(dialog, positive))
                .setNegativeButton(negative.getButtonText(), (dialog, which) -> listener.onNegativeClick(dialog, negative));
        if (neutral != null) {
            builder.setNeutralButton(neutral.getButtonText(), (dialog, which) -> listener.onNeutralClick(dialog, neutral));
        }
        builder.show();
    }

    /** A native screen (a fragment in content_layout) in front of the web page, or the page back. */
    private void showNativeContent(boolean show) {
        findViewById(R.id.loginWebViewLayout).setVisibility(show ? View.GONE : View.VISIBLE);
    }

    /** The login web view's page over the login screen. */
    private void showWebContent() {
        setLoginWebViewVisible(true);
        webContainerShown = true;
    }

    /** The pre-login page (forgot ID or password, prepaid login) over the login screen. */
    private void showWebView(boolean visible) {
        preLoginLinksWebView.setVisibility(visible ? View.VISIBLE : View.GONE);
        webContainerShown = visible;
    }

    /** Signing out: the session ends and the login screen comes back. */
    private void refreshScreen() {
        logout();
        onUnauthenticated(false);
    }

    /** Whether this device can offer a fingerprint login. */
    private void startDeviceCheck() {
        accountData.setFingerprintAvailable(getFingerprintStatus().equalsIgnoreCase("FINGERPRINT_OS_STATUS_AVAILABLE"));
    }

    /** A login that asks for a second factor goes on as a two-factor login of the same session. */
    private void startStepUpVerification() {
        authClient.loginWithTwoFactor(currentSession.getLoginId(), currentSession.getProofToken(), currentSession.isTrustedDevice(),
                MyATT.getEnvConfigManager().getConfigProperty("TGUARD_APP_ID_PROD_2FA"), this);
    }

    private void updateMenu(MenuItem item, boolean open) {
        selectedMenuItem = item;
        menuOpen = open;
    }
}
