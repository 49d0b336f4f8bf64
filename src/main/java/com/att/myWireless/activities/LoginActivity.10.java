package com.att.myWireless.activities;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.webkit.JavascriptInterface;
import androidx.core.f.u;
import androidx.fragment.app.Fragment;
import com.att.astb.lib.comm.auth.callback.AuthCallback;
import com.att.astb.lib.login.silentlogin.SilentLoginListener;
import com.att.myWireless.MyATT;
import com.att.myWireless.R;
import com.att.myWireless.analytics.AnalyticsTracker;
import com.att.myWireless.analytics.Logger;
import com.att.myWireless.controls.MyEditText;
import com.att.myWireless.location.LocationProvider;
import com.att.myWireless.data.AppInfo;
import com.att.myWireless.data.AppPreferences;
import com.att.myWireless.data.ActionDialogData;
import com.att.myWireless.fragments.AlertsFragment;
import com.att.myWireless.fragments.CboFragment;
import com.att.myWireless.fragments.FeedFragment;
import com.att.myWireless.fragments.PayBillFragment;
import com.att.myWireless.helpers.DeviceHelper;
import com.att.myWireless.model.AuthTxn;
import com.att.myWireless.model.AccountSwitchListener;
import com.att.myWireless.model.EnvironmentConfig;
import com.att.myWireless.model.account.AccountInfo;
import com.att.myWireless.services.AlertsCallback;
import com.att.myWireless.services.BroadcastListener;
import com.att.myWireless.services.CboResultListener;
import com.att.myWireless.services.DownloadListener;
import com.att.myWireless.services.LongRunningServiceStatus;
import com.att.myWireless.services.NotificationListener;
import com.att.myWireless.services.OrderTrackerListener;
import com.att.myWireless.services.ServiceCallback;
import com.att.myWireless.services.ServiceStatusListener;
import com.att.myWireless.services.ServiceErrorListener;
import com.att.myWireless.services.TatsTokenListener;
import com.att.myWireless.services.TermsAndConditionsListener;
import com.att.myWireless.services.TimeZoneListener;
import com.att.myWireless.services.pdf.PDFDownloadListener;
import com.att.myWireless.services.pdf.PdfViewerListener;
import com.att.myWireless.util.LinkOpener;
import com.facebook.react.modules.core.DefaultHardwareBackBtnHandler;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;

/**
 * Static flags and loadingDialog live on the class, so they outlast any one activity instance and
 * are shared by every instance.
 */
public class LoginActivity extends BaseActivity implements View.OnClickListener, AuthCallback,
        SilentLoginListener, MyEditText.OnEndEditListener, AccountSwitchListener,
        AlertsCallback, ServiceCallback, CboResultListener,
        ServiceStatusListener, ServiceErrorListener, BroadcastListener, DownloadListener, NotificationListener,
        OrderTrackerListener, TatsTokenListener, TermsAndConditionsListener,
        PDFDownloadListener, PdfViewerListener, TimeZoneListener, DefaultHardwareBackBtnHandler {
    public static boolean accountTabVisited = false;
    public static boolean activityFinishing;
    private static boolean guestSignInPending = false, navBarHidden = false, fingerprintDone = false;
    public ThinNativeWebAppInterface webAppInterface;
    private AppPreferences accountData = null;
    private ProgressDialog progressDialog = null;
    /**
     * Field initialisers run on the thread that builds the activity, so this Handler uses that
     * thread's looper.
     */
    final Handler handler = new Handler();
    final Runnable refreshRunnable = new Runnable() {
        public void run() {
            clearLoadingState();
        }
    };
    public static Dialog loadingDialog;
    public LocationProvider sessionManager;
    private MenuItem optionsMenuItem;


    protected void launchMfaLogin(AuthTxn authTxn, LongRunningServiceStatus loginDetails,boolean isDefaultEmail) {
        dismissProgressDialog();
        applyAccountData(accountData);
        String tgServerUrl = EnvironmentConfig.getInstance().getEnvironment().getTguardServerUrl();
        String tGuardBaseUrl = MyATT.getInstance().getConfigValue("TGUARD_PROD_INTERSTITIAL_URL");

        String appId = MyATT.getInstance().getConfigValue("TGUARD_PRE_SDK_ID_PROD_NON_2FA");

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
        paramsErrorUrl.put("lang", AppInfo.getLanguage());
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

        String transactionUrlWeb = MyATT.getInstance().getConfigValue("TGUARD_PROD_WEB_TOKEN_URL");
        transactionUrlWeb = transactionUrlWeb + "?" + queryString;

        HashMap<String, String> params = new HashMap<String, String>();
        // transactionUrlWeb already holds an encoded returnURL and is encoded again here, so it is
        // double-encoded: "a&b" becomes "a%26b" inside it, then "a%2526b" in the post body.
        params.put("targetURL", transactionUrlWeb);
        params.put("loginURL", loginUrlError);
        params.put("epass", loginDetails.getEpass());
        params.put("isNativeAppParameter", "true");
        params.put("lang", AppInfo.getLanguage());
        params.put("accessDomain", "native");

        // Unlike startTguardLogin, this sends rememberPhone only when it is on and leaves it out
        // otherwise.
        if (loginInfo.isRememberPhone()) {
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
        String urlString = buildTguardUrl(tGuardBaseUrl);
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
        setLoginInProgress(Boolean.valueOf(true));
        dismissProgressDialog();
        StringBuffer tGuardBaseUrl = new StringBuffer();
        String getfpUrlTgServerUrl;
        getfpUrlTgServerUrl = tGuardBaseUrl.append(MyATT.getInstance().getConfigValue("TGUARD_PROD_INTERSTITIAL_URL")).toString();
        String appId = MyATT.getInstance().getConfigValue("TGUARD_APP_ID_PROD_2FA");

        HashMap<String, String> params = new HashMap<String, String>();
        params.put("appID", appId);
        params.put("userid", loginInfo.getUserId());

        // Exactly one of epass or password is sent, never both.
        if (useEpass) {
            params.put("epass", loginInfo.getEpass());
        } else {
            params.put("password", loginInfo.getPassword());
        }

        params.put("returnURL", MyATT.getInstance().getConfigValue("TGUARD_INTERSTITIAL_RETURN_URL"));
        // For example, appId "X" gives "X_SRB_TG".
        params.put("sameReqChk", appId+"_SRB_TG");

        if (loginInfo.isRememberPhone()) {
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
        String urlString = buildTguardUrl(getfpUrlTgServerUrl);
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
    public void onActionDialogPrimaryClick(DialogInterface dialogInterface, ActionDialogData data) {
        webAppInterface.logout();
    }

    @Override
    public void onActionDialogSecondaryClick(DialogInterface dialogInterface, ActionDialogData data) {
        // Logout happens only when there is a link to open. The primary button always logs out.
        if (data != null && data.getLinkUrl() != null) {
            LinkOpener.open(this, data.getLinkUrl());
            webAppInterface.logout();
        }
    }

    private class JsBridge {

        /**
         * The Handler binds to the looper of the thread that creates the JsBridge, so posted work
         * runs there.
         */
        private Handler handler = new Handler();

        // Called from JavaScript off the UI thread; the work is posted to the handler.
        @JavascriptInterface
        public void clickOnAndroid(final String value) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    try {
                        // A null value from JavaScript becomes "10 digit number:null" through
                        // string concatenation.
                        String callBackResponse = "10 digit number:" + value;
                        LoginActivity.this.handleBridgeMessage(callBackResponse);
                    } catch (Exception ex) {
                        // Do nothing
                    }
                }
            });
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
        View v = findViewById(R.id.activity_login_layout);
        // Does nothing when the layout has no view with this id.
        if (v != null) u.b(v, 1);

        // set the navs to their previous states of visibility
        restoreNavigationState();
    }

    public void showCboContainer() {
        View v2 = findViewById(R.id.cboMainContainer);
        if (v2 != null) u.b(v2, 1);
    }

    public void hideCboContainer() {
        View v2 = findViewById(R.id.cboMainContainer);
        if (v2 != null) u.b(v2, 4);
    }

    public void hideLoginLayout() {
        View v2 = findViewById(R.id.activity_login_layout);
        if (v2 != null) u.b(v2, 4);
    }

    public void collapseLoginLayout() {
        View v2 = findViewById(R.id.activity_login_layout);
        if (v2 != null) u.b(v2, 4);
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

        androidx.fragment.app.g fragmentManager = getSupportFragmentManager();

        int backStackEntryCount = fragmentManager.e();
        boolean mustAddToBackstack = true;
        // The transaction is not tagged again when the entry at the top index already has this
        // name (compared ignoring case), so repeated calls do not stack duplicate overview
        // entries.
        if (backStackEntryCount > 0) {
            if (fragmentManager.a(backStackEntryCount-1).h().equalsIgnoreCase("overviewFragMainShowTransaction")) {
                mustAddToBackstack = false;
            }
        }
        androidx.fragment.app.j fragmentTransaction = fragmentManager.a();
        Fragment oldMenuFragment = fragmentManager.a("overviewFragment");
        overviewShown = true;
        if (mustAddToBackstack) {
            fragmentTransaction.a("overviewFragMainShowTransaction");
        }

        if (oldMenuFragment != null) {
            oldMenuFragment.onDestroy();
            fragmentManager.a().a(oldMenuFragment).c();
        }
        runOnUiThread(new Runnable() {
            public void run() {
                getSupportFragmentManager().b();
                if (loadingDialog != null) {loadingDialog.hide();}
            }
        });

        // An empty type, or one without "initial_feed", gives the Cbo overview. Both fragments use
        // the tag "overviewFragment", so lookups by that tag find either one.
        if (TextUtils.isEmpty(loginInfo.getOverviewType()) ||!loginInfo.getOverviewType().contains("initial_feed") ) {
            CboFragment cboFragment = new CboFragment();
            cboFragment.forcedLogin = forcedLogin;
            fragmentTransaction.a(R.animator.fade_in, R.animator.fade_out).b(R.id.content_layout, cboFragment, "overviewFragment").c();
        } else {
            FeedFragment feedFragment = new FeedFragment();
            feedFragment.forcedLogin=forcedLogin;
            fragmentTransaction.a(R.animator.fade_in, R.animator.fade_out).b(R.id.content_layout, feedFragment, "overviewFragment").c();
        }


        fragmentManager.b();

        runOnUiThread(new Runnable() {
            public void run() {
                getSupportFragmentManager().b();
                loginProgressView.setVisibility(View.GONE);
                contentLayout.setVisibility(View.VISIBLE);
                invalidateOptionsMenu();
                setActionBarVisible(true);
            }
        });

        try
        {
            if (CboFragment.analyticsPage != null) {
                AnalyticsTracker.trackState(CboFragment.analyticsPage.getPageName(), "",
                        CboFragment.analyticsPage.getChannel(), AnalyticsTracker.toContextData(CboFragment.analyticsPage.getContextData()));
            }
        } catch(Exception e) {
            // nothing to do just in case something is wrong to make sure the app don't crash
        }

        // new Handler() needs a Looper on the calling thread, so this method must run on one.
        // onOverviewShown runs one second later, after the posted work above.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                onOverviewShown();
                if (DeviceHelper.isAccessibilityEnabled()) {
                    setAccessibilityFocus(currentStep());
                }
            }
        }, 1000L);

    }

    public void showPayBillFragment(Bundle args) {
        androidx.fragment.app.g fragmentManager = getSupportFragmentManager();
        fragmentManager.a("overviewFragMainShowTransaction", 0);


        Fragment menuFragment = getSupportFragmentManager().a("overviewFragment");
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


        androidx.fragment.app.j fragmentTransaction = fragmentManager.a();
        Fragment oldShoppingFragment = getSupportFragmentManager().a("payBillFragment");
        if (oldShoppingFragment != null) {
            oldShoppingFragment.onDestroy();
            fragmentManager.a().a(oldShoppingFragment).d();
        }
        PayBillFragment payBillFragmentB = new PayBillFragment();
        payBillFragmentB.setArguments(args);
        fragmentTransaction.a("payBillFragShowTransaction");
        fragmentTransaction.a(R.animator.fade_in, R.animator.fade_out).a(R.id.content_layout, payBillFragmentB, "payBillFragment").d();
        fragmentManager.b();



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

                    androidx.fragment.app.j fragmentTransaction = getSupportFragmentManager().a();
                    AlertsFragment alertsFragment = new AlertsFragment();
                    fragmentTransaction.a("AlertsFragmentShowTransaction");
                    fragmentTransaction.a(R.animator.fade_in, R.animator.fade_out).a(R.id.content_layout, alertsFragment, "alertsFragment").c();
                    getSupportFragmentManager().b();

                    setActionBarVisible(false);

                    setStatusBarColor(LoginActivity.this.getResources().getColor(R.color.Black));
                    if (DeviceHelper.isAccessibilityEnabled()) {
                        setAccessibilityFocus(currentStep());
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
                    androidx.appcompat.app.b_2.a_2 builder = new androidx.appcompat.app.b_2.a_2(LoginActivity.this);
                    // The message is parsed as HTML, so markup in it is rendered, not shown as
                    // text.
                    builder.b(Html.fromHtml(errorMessage));


                    builder.a(R.string.button_OK, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int id) {
                            dialog.dismiss();
                        }
                    });
                    builder.a(false);
                    builder.b().show();
                }
            }
        });

        // This runs on the calling thread, usually before the posted dialog code.
        clearLoadingState();
    }



    public void removeOverviewFragment() {

        // While finishing, only guestSignInPending is recorded and the layout is left as it is.
        if(!activityFinishing) {
            try {
                // hide cbo fragment and display login layout
                guestSignInPending = false;
                androidx.fragment.app.g fragmentManager = getSupportFragmentManager();
                Fragment menuFragment = fragmentManager.a("overviewFragment");
                if (menuFragment != null) {
                    menuFragment.onDestroy();
                    // Either fragment class may have held the tag, so both static ids are reset.
                    CboFragment.currentAccountId = "";
                    FeedFragment.currentAccountId = "";
                    fragmentManager.a().a(R.animator.fade_in, R.animator.fade_out).a(menuFragment).c();
                }
                int backStackEntryCount = fragmentManager.e();
                if (backStackEntryCount > 0) {
                    androidx.fragment.app.g.a_2 backStackEntry = fragmentManager.a(backStackEntryCount - 1);
                    if (backStackEntry.h().equalsIgnoreCase("overviewFragChildShowTransaction") || backStackEntry.h().equalsIgnoreCase("overviewFragSubChildShowTransaction") || backStackEntry.h().equalsIgnoreCase("overviewFragIRUDiscountShowTransaction") || backStackEntry.h().equalsIgnoreCase("overviewFragMainShowTransaction")) {
                        fragmentManager.a("overviewFragMainShowTransaction", 0);

                        backStackEntryCount = fragmentManager.e();
                        if (backStackEntryCount > 0) {
                            backStackEntry = fragmentManager.a(backStackEntryCount - 1);
                            if (backStackEntry.h().equalsIgnoreCase("overviewFragMainShowTransaction")) {
                                fragmentManager.d();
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
                    setActionBarVisible(true);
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

}
