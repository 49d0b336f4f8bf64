package com.att.myWireless.activities;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.webkit.JavascriptInterface;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import com.att.astb.lib.auth.token.callback.AuthCallback;
import com.att.astb.lib.auth.token.model.TokenResponse;
import com.att.astb.lib.error.TokenError;
import com.att.astb.lib.login.silentlogin.SilentLoginListener;
import com.att.myWireless.MyATT;
import com.att.myWireless.R;
import com.att.myWireless.common.AnalyticsTracker;
import com.att.myWireless.common.ServiceLocator;
import com.att.myWireless.controls.MyEditText;
import com.att.myWireless.data.AppPreferences;
import com.att.myWireless.data.UserSession;
import com.att.myWireless.fragments.AccountDetailFragment;
import com.att.myWireless.fragments.CboFragment;
import com.att.myWireless.fragments.NativeOverviewFragment;
import com.att.myWireless.location.LocationProvider;
import com.att.myWireless.model.AccountSwitchListener;
import com.att.myWireless.model.AccountType;
import com.att.myWireless.model.AlertsSectionalData;
import com.att.myWireless.model.ConfigManager;
import com.att.myWireless.model.ConsolidatedAlertsData;
import com.att.myWireless.model.PdfType;
import com.att.myWireless.model.account.AccountInfo;
import com.att.myWireless.model.account.AccountList;
import com.att.myWireless.services.AlertsCallback;
import com.att.myWireless.services.AlertsResultReceiver;
import com.att.myWireless.services.AlertsService;
import com.att.myWireless.services.AuthTokenJobService;
import com.att.myWireless.services.AuthTokenResultReceiver;
import com.att.myWireless.services.BroadcastListener;
import com.att.myWireless.services.CboResultListener;
import com.att.myWireless.services.DismissAllAlertsResultReceiver;
import com.att.myWireless.services.DownloadListener;
import com.att.myWireless.services.NotificationListener;
import com.att.myWireless.services.OrderTrackerListener;
import com.att.myWireless.services.ServiceCallback;
import com.att.myWireless.services.ServiceResultListener;
import com.att.myWireless.services.ServiceStatusListener;
import com.att.myWireless.services.TatsTokenJobService;
import com.att.myWireless.services.TatsTokenListener;
import com.att.myWireless.services.TatsTokenResultReceiver;
import com.att.myWireless.services.TermsAndConditionsListener;
import com.att.myWireless.services.TimeZoneListener;
import com.att.myWireless.services.pdf.PDFDownloadListener;
import com.att.myWireless.services.pdf.PDFDownloadResultReceiver;
import com.att.myWireless.services.pdf.PdfProgressListener;
import com.facebook.react.modules.core.DefaultHardwareBackBtnHandler;
import java.net.URLEncoder;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class LoginActivity extends BaseActivity implements View.OnClickListener, AuthCallback,
        SilentLoginListener, MyEditText.OnEndEditListener, AccountSwitchListener,
        AlertsCallback, ServiceCallback, CboResultListener,
        ServiceResultListener, ServiceStatusListener, BroadcastListener, DownloadListener, NotificationListener,
        OrderTrackerListener, TatsTokenListener, TermsAndConditionsListener, PDFDownloadListener, PdfProgressListener, TimeZoneListener, DefaultHardwareBackBtnHandler {

    private MenuItem alertsMenuItem, optionsMenuItem;

    public static boolean accountTabVisited = false, accountLinked = false, touchIdEnabled = false, bannerShown = false;
    public static int alertCount = 0;
    private static int noticesCount = 0, offersCount = 0, alertBadgeTotal = 0;
    public static boolean alertsLoaded = false;
    public static boolean alertsRunning = false;
    private static boolean alertsPendingRefresh = false;
    private static boolean alertsFirstLoad;
    public static boolean activityFinishing = false;
    public static boolean acdRedirect = false;
    private static AlertsResultReceiver alertsReceiver;
    public static DismissAllAlertsResultReceiver dismissAllAlertsReceiver;

    private AppPreferences accountData = null;
    private ProgressDialog progressDialog = null;
    final Handler handler = new Handler();
    private boolean loginAttempted = false;
    private String pendingLoginId = null;
    public ThinNativeWebAppInterface webAppInterface;
    public static Dialog loadingDialog;
    private boolean loginRequired;
    private boolean returningUserLogin;
    private boolean isAutoLoginDisabled = false;
    public LocationProvider locationProvider;
    public PDFDownloadResultReceiver pdfDownloadReceiver;
    private AccountDetailFragment baseReceiverFragment;
    private ConsolidatedAlertsData alertsData;
    private int alertGroupToExpand = -1;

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
                                tokenStore.saveToken(value, loginId, type);
                            } else {
                                tokenStore.saveDefaultToken(value, loginId);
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
                                accountData.saveSession(currentSession);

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
                                accountData.saveSession(linkedSession);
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
                        showProgressDialog(currentSession);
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
        receiver.setListener(this);
        Intent intent = new Intent(MyATT.getAppContext(), AuthTokenJobService.class);
        intent.putExtra("SERVICE_RESULT_RECEIVER", receiver);
        intent.putExtra("login_id", session.getLoginId());
        intent.putExtra("isToken", session.isTokenLogin());
        intent.putExtra("password", session.getPassword());
        AuthTokenJobService.enqueueWork(MyATT.getAppContext(), intent);
    }

    private void requestTatsToken(UserSession session) {
        TatsTokenResultReceiver receiver = new TatsTokenResultReceiver(new Handler());
        receiver.setListener(this);
        Intent intent = new Intent(MyATT.getAppContext(), TatsTokenJobService.class);
        intent.putExtra("SERVICE_RESULT_RECEIVER", receiver);
        intent.putExtra("login_id", session.getLoginId());
        intent.putExtra("web_token", session.getWebToken());
        TatsTokenJobService.enqueueWork(MyATT.getAppContext(), intent);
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

                            String accountType = newResponseObj.getAccountType();
                            if (!TextUtils.isEmpty(accountType)) {
                                if (accountType.equalsIgnoreCase("DTV")) {
                                    currentSession.setAccountType(AccountType.Directv.toString());
                                } else if (accountType.equalsIgnoreCase("SLID.DUM")) {
                                    currentSession.setAccountType(AccountType.Slid.toString());
                                }
                            }

                            accountData.saveSession(currentSession);

                            refreshAccountList();

                            // Request code 47 with result code 0 is passed straight to
                            // onActivityResult, so its handling runs before loginHandler.login.
                            onActivityResult(47, 0, null);

                            loginHandler.login(currentSession);

                        } else if(newResponseObj.getErrorType() != null && newResponseObj.getErrorType() == 3) {
                            if (!TextUtils.isEmpty(newResponseObj.getErrorCode()) && newResponseObj.getErrorCode().equalsIgnoreCase("205.15")) {
                                verificationPending = true;
                            }
                            startStepUpVerification();
                        } else if (!TextUtils.isEmpty(newResponseObj.getErrorCode()) && newResponseObj.getErrorCode().equalsIgnoreCase("205.6")) {
                            loginHandler.login(currentSession);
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
                        loginHandler.login(currentSession);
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
    public void onAuthError(TokenError authError) {
        final TokenError webTokenResponseError = authError;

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
        accountData.saveSession(removeLoginSession);

        refreshAccountList();
        clearSession(removeLoginSession);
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
        dismissProgress();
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

        MyEditText previousPasswordView = findEditText(R.id.passwordField);
        if (previousPasswordView != null) {
            previousPasswordView.setText("");
        }

        MyEditText loginPasswordView = findEditText(R.id.passwordLoginField);
        if (loginPasswordView != null) {
            loginPasswordView.setText("");
        }

        // The save-password checkbox is unchecked only when saving passwords is disabled in
        // preferences.
        if (!accountData.isSavePasswordEnabled()) {
            setSavePasswordNewLoginChecked(false);
        }

        closeSearch(true);
        refreshHeader();
        resetContentViews();
        closeSearch(false);
        hideAlertPreview();
        AccountInfo.clear();
        Map<String, String> props = new HashMap<>();
        props.put("user.login.inputPreloginUserId", loginId);

        AnalyticsTracker.trackPage("/virtual/errormodal", "nativeLogin", "Mbl-myATT Login Error Modal Pg", null);

        AlertDialog.Builder b = new AlertDialog.Builder(this);
        b.b(errorMessage);
        b.a(R.string.button_OK, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        b.a(true);
        b.b().show();

        // The touch-id flag is added only after the dialog is shown. The same props are tracked
        // under a returning-user or a new-account page name, depending on returningUserLogin.
        props.put("touchIdEnabledFlag", getTouchIdEnabledFlag());
        if (returningUserLogin) {
            AnalyticsTracker.trackAction("Mbl-myATT Login Pg", "/virtual/login", "nativeLogin", "Log in", "Body", "Mbl-myATT_Login_SUB", errorCode, getPasswordSavedFlag(), props);
        } else {
            AnalyticsTracker.trackAction("Mbl-myATT New Account Login Pg", "/virtual/login", "nativeLogin", "Log in", "Body", "Mbl-myATT_Login_SUB", errorCode, getPasswordSavedFlag(), props);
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
                    Fragment frag = getSupportFragmentManager().a("alertsFragment");
                    if (frag != null && frag.isAdded()) {
                        clearAlerts();
                    }

                    frag = getSupportFragmentManager().a("overviewFragment");
                    if (frag != null && frag.isAdded()) {
                        // The overview is rebuilt when the landing page calls for the other kind
                        // of overview, meaning a CboFragment with "initial_feed", or a non-Cbo
                        // fragment with "NativeOverviewDetails". Otherwise it is refreshed in
                        // place. Any non-Cbo fragment under this tag is cast to
                        // NativeOverviewFragment, and getLandingPage() must not be null.
                        if (frag instanceof CboFragment) {
                            if (currentSession.getLandingPage().contains("initial_feed")) {
                                resetContentViews();
                                reopenOverview(false, true);
                            } else {
                                ((CboFragment) frag).refresh();
                            }
                        } else if (currentSession.getLandingPage().contains("NativeOverviewDetails")) {
                            resetContentViews();
                            reopenOverview(false, true);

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
            resetContentViews();
            urlLoadRequested = true;
            setLoginLayoutHidden(true);
            String url = (!urlInternal && !urlParam.contains("http")) ? ConfigManager.getInstance().getConfig().getBaseUrl() + urlParam : urlParam;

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
                if (!ServiceLocator.getInstance().isInitialized() && loadingDialog != null) {
                    loadingDialog.show();
                }
                loadWebPage(url);
            } else if(ServiceLocator.getInstance().isInitialized()) {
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
                showNoAppError(pageName);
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

        if (ServiceLocator.getInstance().isInitialized()) {

            webPageRequested = true;

            if (loadingDialog != null) {
                loadingDialog.dismiss();
                loadingDialog = null;
            }
            prepareForNavigation();

            AccountList.open(url, this);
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
                    (primaryWebView ? ConfigManager.getInstance().getConfig().getPrimaryWebUrl() + url : ConfigManager.getInstance().getConfig().getWebUrl() + url);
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
            promptLogin();
        } else {
            pendingUrl = url;
            loadAfterLogin = true;
        }
    }

    private void sendPasswordSavedMessage() {
        // baseReceiverFragment must be set before this runs. The alert bundle is sent with result
        // code 7.
        ResultReceiver receiver = baseReceiverFragment.getResultReceiver();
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
                showDefaultPage();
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
        showLoginScreen();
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
            refreshHeader();
        }
    }

    private class JsBridge {

        private Handler handler = new Handler();

        JsBridge() {
        }

        @JavascriptInterface
        public void clickOnAndroid(final String tNumber) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    try {
                        // The number is passed on with a "10 digit number:" prefix, and any
                        // exception is swallowed.
                        String acdData = "10 digit number:" + tNumber;

                        LoginActivity.this.onWebMessage(acdData);
                    } catch (Exception e) {
                    }
                }
            });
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
            alertBadgeTotal = alertsData.getTotalCount();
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

}
