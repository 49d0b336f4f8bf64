/*
 * Runs a web flow in a full-screen WebView and turns the OAuth authorization code it ends with
 * into a signed-in Token. startMe stores the URL parameters, listener, calling activity and token
 * headers in static fields, then launches the activity. onCreate builds the view and loads the
 * page by GET or POST. The WebViewClient watches each navigation: a redirect carrying a code goes
 * through fetchToken and getRefreshToken, while a return or cancel URL just closes the screen. The
 * static fields are shared by every instance, so startMe must run before the activity is created,
 * and its values persist after the activity closes.
 */
package com.att.astb.lib.ui;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.att.astb.lib.LayoutConstants;
import com.att.astb.lib.authentication.AuthenticationListener;
import com.att.astb.lib.comm.util.beans.AuthenticationType;
import com.att.astb.lib.comm.util.beans.ResponseItemBean;
import com.att.astb.lib.comm.util.beans.Token;
import com.att.astb.lib.comm.util.beans.userLogonInfo;
import com.att.astb.lib.constants.AuthenticationMethod;
import com.att.astb.lib.constants.IntentConstants;
import com.att.astb.lib.constants.SDKLIB_LANGUAGE;
import com.att.astb.lib.jwt.JwtVerifier;
import com.att.astb.lib.jwt.VerificationResult;
import com.att.astb.lib.login.SdkLoginManager;
import com.att.astb.lib.services.TokenUpdateTask;
import com.att.astb.lib.sso.model.SsoUserInfo;
import com.att.astb.lib.ssaf.SSAFMetricsProvider;
import com.att.astb.lib.util.LogUtil;
import com.att.astb.lib.util.SystemUtil;
import com.att.astb.lib.util.VariableKeeper;
import com.att.halox.HaloCHotUpdate.utils.EndpointsManager;
import com.att.halox.common.beans.AccountTypes;
import com.att.halox.common.beans.AuthsvcResponse;
import com.att.halox.common.beans.ClientAppInforBean;
import com.att.halox.common.conf.ResponseType;
import com.att.halox.common.conf.ScopeItem;
import com.att.halox.common.oauth.AccessTokenResponse;
import com.att.halox.common.utils.MyError;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

/**
 * The static fields below are written only by startMe and read by later instances. The instance
 * fields belong to the one WebView session and are cleared in onDestroy.
 */
public class ForgotFlowsWebActivity extends BaseActivity {
    private static final String TAG = ForgotFlowsWebActivity.class.getName();
    /**
     * Kept so it can be finished together with this screen once a Token is handed to the listener.
     */
    private static Activity loginActivity;
    /**
     * Passed unchanged as the final argument of loadAccessTokenByCode in the token exchange.
     */
    private static Map<String, String> shapeHeaders;
    /**
     * When non-null, it receives the Token through sendResponse, or onFailed("", null) on any
     * failure. When null, success goes to SystemUtil.handleTokenResponse instead.
     */
    public static AuthenticationListener listenerForAlternateAuthenticationPaths;
    /**
     * Supplies the start URL, its parameters, the request method, and the return and cancel URL
     * prefixes that the WebViewClient callbacks compare against.
     */
    private static LoginActivity.ForgotFlowUrlParams urlParams;
    RelativeLayout layout_root;
    private WebView commWebView;
    private String loadingUrl;
    /**
     * Holds the query string for a GET or the request body for a POST, depending on
     * urlParams.getRequestMethod().
     */
    private String httpRequestData;
    /**
     * Created only when the code redirect is detected, so it can be null when finish or onPause
     * run. It covers the hidden WebView while the token exchange is in progress.
     */
    private Dialog mProgressDialog;
    /**
     * Filled on the first onPageFinished and then reused in every metrics call as
     * language.toString().
     */
    private SDKLIB_LANGUAGE language = null;
    /**
     * Non-cancelable spinner shown by showDialog while pages load and dismissed by hideDialog,
     * finish and the code-redirect path.
     */
    private Dialog loadingDialog;

    /**
     * Cookies are cleared before anything loads, so the web flow never reuses an earlier session.
     * A restored instance, or a missing app context, posts FinishBaseActivityEvent instead of
     * building the page.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LoginInterstitialWebActivity.clearCookies();
        if (savedInstanceState == null && SdkLoginManager.getAppContext() != null) {
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
            initAndAddView();
        } else {
            EventBus.getDefault().post(new FinishBaseActivityEvent());
        }
    }

    /**
     * Builds the spinner dialog and the WebView before checking the parameters, so an early
     * finish() still has a laid-out activity. Loading only starts when urlParams, the URL and the
     * parameters are all present.
     */
    private void initAndAddView() {
        layout_root = new RelativeLayout(this);
        LinearLayout.LayoutParams wLayoutFF = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        // The full-screen theme and setCancelable(false) mean the back key cannot dismiss the
        // spinner while a page is loading.
        loadingDialog = new Dialog(this, android.R.style.Theme_DeviceDefault_NoActionBar);
        loadingDialog.setContentView(LayoutConstants.loadingLayout);
        loadingDialog.setCancelable(false);
        RelativeLayout.LayoutParams wWebViewParam = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        commWebView = new WebView(this);
        layout_root.addView(commWebView, wWebViewParam);
        setContentView(layout_root, wLayoutFF);
        if (urlParams != null) {

            loadingUrl = urlParams.getUrl();
            httpRequestData = urlParams.getParameters();
            LogUtil.LogMe("detail for the request url:" + loadingUrl);
            LogUtil.LogMe("Full request url: " + loadingUrl + "?" + httpRequestData);

            LogUtil.LogMe(TAG + "detail for the request url:" + loadingUrl);
            // "".equals is safe on null, so the null checks that follow never see a problem.
            // Because empty parameters finish here, the GET branch's trim().length() < 1 test can
            // only match whitespace-only data.
            if ("".equals(loadingUrl) || loadingUrl == null || "".equals(httpRequestData) || httpRequestData == null || isFinishing()) {
                finish();
                return;
            }
            // The spinner shown here is cleared by onPageFinished or onReceivedError.
            showDialog();
            setUpWebView();
        } else {
            finish();
        }
    }

    /**
     * Configures the WebView for a scripted web form, installs the callbacks that detect the end
     * of the flow, then issues the first request.
     */
    private void setUpWebView() {
        // JavaScript, popup windows and DOM storage are enabled for the web flow. File and content
        // access are off, and form data is not saved.
        WebSettings webSettings = commWebView.getSettings();
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setSaveFormData(false);
        webSettings.setSupportZoom(false);
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        webSettings.setAllowContentAccess(false);
        webSettings.setAllowFileAccess(false);
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setDefaultTextEncodingName(StandardCharsets.UTF_8.toString());
        webSettings.setDomStorageEnabled(true);
        // Runs after clearCookies in onCreate, so any session cookies it sets are the only ones
        // present when the first request goes out.
        SystemUtil.setSessionCookies();

        commWebView.setWebViewClient(new WebViewClient() {

            @Override
            public void onLoadResource(WebView view, String url) {
                super.onLoadResource(view, url);
                LogUtil.LogMe(TAG + "onLoadResource url is: " + url);
            }

            // Every finished page hides the spinner. A URL starting with the return URL closes the
            // screen only when VariableKeeper.returnURL is empty. If it is set, the page stays
            // open.
            @Override
            public void onPageFinished(WebView view, String url) {
                LogUtil.LogMe(TAG + "onPageFinished: " + url);
                super.onPageFinished(view, url);
                hideDialog();
                if (url.startsWith(urlParams.getReturnUrl()) && TextUtils.isEmpty(VariableKeeper.returnURL)) {
                    view.stopLoading();
                    // The finishing and destroyed checks keep finish() from running twice when
                    // several page events arrive for the same redirect.
                    if (!ForgotFlowsWebActivity.this.isFinishing() && !ForgotFlowsWebActivity.this.isDestroyed()) {
                        finish();
                    }
                }
                if (language == null) {
                    language = SystemUtil.getSystemSdkLanguage();
                }
            }

            // The branches are tested in order, so a redirect URI that carries code= is handled as
            // a token response even if it also matches the cancel URL. Example: a URL of
            // IntentConstants.redirectUri + "?code=abc" takes the first branch and ends in
            // getRefreshToken("abc").
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                LogUtil.LogMe(TAG + "onPageStarted url is: " + url);
                LogUtil.LogMe(TAG + "url length: " + url.length());
                if (url.startsWith(IntentConstants.redirectUri) && url.contains("code=")) {
                    view.stopLoading();
                    // The WebView is hidden so the redirect target is never shown while the code
                    // is exchanged.
                    view.setVisibility(View.INVISIBLE);

                    mProgressDialog = new Dialog(ForgotFlowsWebActivity.this, android.R.style.Theme_DeviceDefault_NoActionBar);
                    mProgressDialog.setContentView(LayoutConstants.loadingLayout);
                    mProgressDialog.setCancelable(false);

                    // isFinishing is checked and any exception from show() is only logged, so a
                    // closing activity cannot crash here.
                    try {
                        if (!isFinishing()) {
                            mProgressDialog.show();
                        }
                    } catch (Exception e) {
                        LogUtil.LogMe(TAG + e.getMessage());
                    }

                    // The whole URL and "#" are passed to SystemUtil.parseQueryParams inside
                    // fetchToken to pull out the code value.
                    fetchToken(url, "#");
                } else if (url.startsWith(urlParams.getCancelUrl()) && TextUtils.isEmpty(VariableKeeper.cancelURL)) {
                    view.stopLoading();
                    view.setVisibility(View.INVISIBLE);
                    if (!ForgotFlowsWebActivity.this.isFinishing() && !ForgotFlowsWebActivity.this.isDestroyed()) {
                        finish();
                    }
                } else {
                    // Any other navigation shows the spinner again, and onPageFinished hides it.
                    showDialog();
                }
            }

            // Stops loading and hides the non-cancelable spinner so the user is not stuck behind
            // it. The activity stays open on the error page.
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                LogUtil.LogMe(TAG + "webview error,errorCode: " + errorCode + ",description: " + description + ",failingUrl: " + failingUrl);
                view.stopLoading();
                hideDialog();
                super.onReceivedError(view, errorCode, description, failingUrl);
            }

            @Override
            @TargetApi(11)
            public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
                return super.shouldInterceptRequest(view, url);
            }

            // A tel: URL opens the dialer, and a URL containing ".apk" opens an ACTION_VIEW
            // intent. Then any URL that contains "http" and is not about:blank is loaded in this
            // same WebView and reported as handled. Everything else returns false and gets the
            // WebView's default handling.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (url.startsWith("tel:")) {
                    Uri number = Uri.parse(url);
                    Intent callIntent = new Intent(Intent.ACTION_DIAL, number);
                    startActivity(callIntent);
                } else if (url.contains(".apk")) {
                    Uri uri = Uri.parse(url);
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(intent);
                }
                LogUtil.LogMe(TAG + "shouldOverrideUrlLoading url: " + url);
                if (!url.contains("about:blank") && url.contains("http")) {
                    view.loadUrl(url);
                    return true;
                }
                return false;
            }
        });

        // A plain WebChromeClient is installed so that pages relying on chrome features such as
        // JavaScript dialogs get default behaviour.
        commWebView.setWebChromeClient(new WebChromeClient());

        // Any request method other than 0 or 1 loads nothing, and the spinner shown in
        // initAndAddView stays up.
        if (urlParams != null) {
            // 0 = GET, 1 = POST
            switch (urlParams.getRequestMethod()) {
                case 0:
                    String url = (httpRequestData.trim().length() < 1) ? loadingUrl : (loadingUrl + "?" + httpRequestData);
                    LogUtil.LogMe(TAG + "the request was send by get: " + url);
                    commWebView.loadUrl(url);
                    break;
                case 1:
                    LogUtil.LogMe(TAG + "the request was send by post , post data is: " + httpRequestData + ",url is: " + loadingUrl);
                    String postData = "";
                    try {
                        postData = httpRequestData;
                    } catch (Exception e) {
                        LogUtil.LogMe(TAG + e.getMessage());
                    }

                    // getBytes() uses the platform default charset, which is UTF-8 on Android.
                    commWebView.postUrl(loadingUrl, postData.getBytes());
                    break;

            }
        }
    }

    /**
     * Posts to the UI thread so WebView callbacks can call it. It skips a dialog that is already
     * showing, so repeated onPageStarted calls do not stack windows.
     */
    private void showDialog() {
        try {
            if (loadingDialog != null) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (!ForgotFlowsWebActivity.this.isFinishing() && !loadingDialog.isShowing()) {
                            loadingDialog.show();
                        }
                    }
                });
            }
        } catch (Exception ex) {
            LogUtil.LogMe(TAG + ex.getMessage());
        }
    }

    /**
     * Dismissal is posted to the UI thread and delegated to SystemUtil.dismissDialogSafely with
     * this activity.
     */
    private void hideDialog() {
        try {
            if (null != loadingDialog) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        SystemUtil.dismissDialogSafely(ForgotFlowsWebActivity.this, loadingDialog);
                    }
                });
            }
        } catch (Exception e) {
            LogUtil.LogMe(TAG + e.getMessage());
        }
    }

    /**
     * Both dialogs are dismissed before super.finish() so no dialog window outlives the activity.
     * mProgressDialog is null unless a code redirect was seen.
     */
    @Override
    public void finish() {
        if (mProgressDialog != null) {
            SystemUtil.dismissDialogSafely(this, mProgressDialog);
        }
        if (loadingDialog != null) {
            SystemUtil.dismissDialogSafely(this, loadingDialog);
        }
        super.finish();
    }


    /**
     * Back first walks the WebView's page history, and only closes the activity when there is no
     * page to go back to.
     */
    @Override
    public void onBackPressed() {
        if (commWebView != null) {
            if (commWebView.canGoBack()) {
                commWebView.goBack();
            } else {
                super.onBackPressed();
            }
        } else {
            super.onBackPressed();
        }
    }

    /**
     * clearCache(true) also removes the WebView's disk cache files, not just the in-memory cache.
     */
    @Override
    public void onLowMemory() {
        commWebView.clearCache(true);
        super.onLowMemory();
    }

    /**
     * Leaving the screen dismisses the token-exchange spinner.
     */
    @Override
    protected void onPause() {
        super.onPause();
        SystemUtil.dismissDialogSafely(this, mProgressDialog);
    }

    /**
     * Clears the WebView's cache and form data and drops the reference. The static fields set by
     * startMe are not reset here.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (commWebView != null) {
            commWebView.clearCache(true);
            commWebView.clearFormData();
            commWebView.removeAllViews();
            commWebView = null;
        }
        loadingUrl = null;
        httpRequestData = null;
    }

    /**
     * Parses the redirect URL and starts one token exchange for each "code" key it finds. No code
     * key means no exchange is started. A repeated code key starts one exchange per occurrence.
     */
    private void fetchToken(String authResponse, String separatorString) {
        List<ResponseItemBean> dataList = SystemUtil.parseQueryParams(authResponse, separatorString);
        for (ResponseItemBean responseItemBean : dataList) {

            LogUtil.LogMe(TAG + "Response Key : " + responseItemBean.getResponseKey());
            LogUtil.LogMe(TAG + "Response Value : " + responseItemBean.getResponseValue());

            if ("code".equals(responseItemBean.getResponseKey())) {
                getRefreshToken(responseItemBean.getResponseValue());
            }
        }
    }

    /**
     * Builds the token request from VariableKeeper.currentClientID, IntentConstants.redirectUri, a
     * new transaction id as state, and fixed response types and scopes. It takes the endpoint from
     * EndpointsManager, then exchanges the code asynchronously with shapeHeaders.
     */
    private void getRefreshToken(String authorizationCode) {
        ResponseType[] responseType = {ResponseType.ResponseType_CODE, ResponseType.ResponseType_ID_TOKEN,
                ResponseType.ResponseType_TOKEN};
        ScopeItem[] scope = {ScopeItem.ScopeItem_openid, ScopeItem.ScopeItem_profile, ScopeItem.ScopeItem_email};
        String clientID = VariableKeeper.currentClientID;
        String state = SystemUtil.generateTransactionId();

        ClientAppInforBean clientAppInforBean = new ClientAppInforBean(clientID, "", IntentConstants.redirectUri, state,
                "", "", responseType, scope, "");

        // The transaction id is attached only when VariableKeeper.trId is non-empty.
        if (!TextUtils.isEmpty(VariableKeeper.trId)) {
            SystemUtil.addTrIdToRequest(clientAppInforBean);
        }

        String requestUrlForTokens = EndpointsManager.getRequestUrlForToken(SdkLoginManager.getAppContext());
        clientAppInforBean.setRequestUrl(requestUrlForTokens);

        SdkLoginManager.getOAuthContext().loadAccessTokenByCode(this, authorizationCode, clientAppInforBean, new AccessTokenResponse() {

            // Verifies the ID token for this client ID. If it is valid, it resolves the user from
            // the decoded payload, matches that user against the stored logon list, and builds the
            // Token. Any exception in this block lands in the catch below as a failure.
            @Override
            public void onTokenSuccess(AuthsvcResponse authsvcResponse) {
                try {
                    VerificationResult isIDToken_VALID = JwtVerifier.verifyIdToken(authsvcResponse.getId_token(), "", "", "", "",
                            clientID);

                    if (isIDToken_VALID.isValid()) {

                        JSONObject jsonObject = SystemUtil.decodeJwtPayload(authsvcResponse.getId_token());
                        final String receivedEmail = SystemUtil.getRealUser(jsonObject);
                        // An empty real-user claim is treated as a failure: the listener gets
                        // onFailed and the screen closes.
                        if (!TextUtils.isEmpty(receivedEmail)) {
                            String accountType = AccountTypes.getAccountTypeByUserIdDomain(receivedEmail);
                            List<userLogonInfo> userLogonInfos = SystemUtil.getLogonInfoList();
                            boolean hasUserFound = false;
                            String userName = receivedEmail;
                            boolean isKMSEnabled = false;

                            // The first pass looks for a case-insensitive exact match. It only
                            // takes the keep-me-signed-in flag, and userName stays as the claim.
                            for (userLogonInfo userLogonInfo : userLogonInfos) {
                                if (userLogonInfo.getUserid().equalsIgnoreCase(receivedEmail)) {
                                    isKMSEnabled = userLogonInfo.isKeepMeSignedIn();
                                    hasUserFound = true;
                                    break;
                                }
                            }
                            // No exact match: use a stored account containing the id whose id equals the token's userid claim
                            if (!hasUserFound) {
                                // Example: the claim gives "u1", a stored id is "u1@d", and the
                                // userid claim is "u1@d". The match makes userName "u1@d", with
                                // that account's type and keep-me-signed-in flag.
                                String tokenUserId = jsonObject.optString("userid", "");
                                for (userLogonInfo userLogonInfo : userLogonInfos) {
                                    if (userLogonInfo.getUserid().contains(receivedEmail)) {
                                        if (!TextUtils.isEmpty(tokenUserId) && tokenUserId.equalsIgnoreCase(userLogonInfo.getUserid())) {
                                            userName = userLogonInfo.getUserid();
                                            accountType = AccountTypes.getAccountTypeByUserIdDomain(userLogonInfo.getUserid());
                                            isKMSEnabled = userLogonInfo.isKeepMeSignedIn();
                                            break;
                                        }

                                    }
                                }
                            }
                            // userId may be the matched stored id, while realUser always holds the
                            // claim from the token.
                            Token tkn = new Token();
                            tkn.setUserId(userName);
                            tkn.setCTN(SystemUtil.getCtnId(jsonObject));
                            tkn.setAccessId(SystemUtil.getAccessId(jsonObject));
                            tkn.setRealUser(SystemUtil.getRealUser(jsonObject));
                            tkn.setKms(isKMSEnabled);
                            tkn.setTokenValue(authsvcResponse.getAccess_token());
                            tkn.setClientID(clientID);
                            tkn.setId_token(authsvcResponse.getId_token());
                            tkn.setScope(authsvcResponse.getScope());
                            tkn.setToken_type(authsvcResponse.getToken_type());
                            tkn.setExpires_in(authsvcResponse.getExpires_in());
                            tkn.setAccountType(accountType);
                            tkn.setAuthNType(AuthenticationType.USER);
                            tkn.setAuthNMethod(AuthenticationMethod.ID_PWD);
                            // The refresh token is kept, and TokenUpdateTask is started, only for
                            // keep-me-signed-in users.
                            if (isKMSEnabled) {
                                tkn.setRefresh_token(authsvcResponse.getRefresh_token());
                                new TokenUpdateTask(tkn, SsoUserInfo.SsoOwnerType.USER).execute();
                            }
                            // With a listener, the calling activity and this one are both finished
                            // after sendResponse. Without one, SystemUtil.handleTokenResponse
                            // receives the Token and this screen is not finished here. In both
                            // cases the success metric is recorded.
                            if (listenerForAlternateAuthenticationPaths != null) {
                                LogUtil.LogMe(TAG + " send response to listener");
                                if (loginActivity != null) {
                                    loginActivity.finish();
                                }
                                sendResponse(tkn, listenerForAlternateAuthenticationPaths);
                                finish();
                            } else {
                                SystemUtil.handleTokenResponse(tkn);
                            }
                            submitFormResponseEvent(userName);
                        } else {
                            if (listenerForAlternateAuthenticationPaths != null) {
                                listenerForAlternateAuthenticationPaths.onFailed("", null);
                            }
                            finish();
                        }
                    } else {
                        // An invalid ID token reports onFailed, closes the screen, and sends a
                        // failure metric carrying the verifier's error description.
                        if (listenerForAlternateAuthenticationPaths != null) {
                            listenerForAlternateAuthenticationPaths.onFailed("", null);
                        }
                        finish();
                        SSAFMetricsProvider.getInstance().eventTrackingSeamless("/halocsdk/virtual/login",
                                "Common Login Pg", language.toString(),
                                "IPW", "User_IPW",
                                "formResponse",
                                "Common_Login_Submit",
                                SSAFMetricsProvider.getInstance().getTokenEndPoint(),
                                "Sign In", "Body", false,
                                isIDToken_VALID.getErrorDescription(),
                                SSAFMetricsProvider.SUCCESS_FLAG_FAILURE, 0, "", "", "Native",
                                "", 0, 0);
                    }
                } catch (Exception ex) {
                    LogUtil.LogMe(TAG + ex.getMessage());
                    if (listenerForAlternateAuthenticationPaths != null) {
                        listenerForAlternateAuthenticationPaths.onFailed("", null);
                    }
                    finish();
                }
            }

            @Override
            public void onTokenFailed(MyError myError) {
                if (listenerForAlternateAuthenticationPaths != null) {
                    listenerForAlternateAuthenticationPaths.onFailed("", null);
                }
                finish();
                SSAFMetricsProvider.getInstance().eventTrackingSeamless("/halocsdk/virtual/login",
                        "Common Login Pg", language.toString(), "IPW",
                        "User_IPW", "formResponse",
                        "Common_Login_Submit",
                        SSAFMetricsProvider.getInstance().getTokenEndPoint(), "Sign In",
                        "Body",
                        false, "500", SSAFMetricsProvider.SUCCESS_FLAG_FAILURE, 0,
                        "",
                        "", "Native", "", 0, 0);
            }
        }, shapeHeaders);
    }

    /**
     * Records the successful sign-in metric. The account type is derived from userName's domain
     * and then mapped with AccountTypes.getAdobeAccountType.
     */
    private void submitFormResponseEvent(String userName) {
        String accType = AccountTypes.getAccountTypeByUserIdDomain(userName);
        String adobeAccountType = AccountTypes.getAdobeAccountType(accType);
        SSAFMetricsProvider.getInstance().eventTrackingSeamless("/halocsdk/virtual/login", "Common Login Pg",
                language.toString(), "IPW", "User_IPW",
                "formResponse", "Common_Login_Submit",
                "/virtual/nativeoverview", "Sign In", "Body", true,
                "0", SSAFMetricsProvider.SUCCESS_FLAG_SUCCESS, 1, userName,
                "", "Native", adobeAccountType, 0, 0);
    }

    /**
     * Must run before the activity is created, because initAndAddView and the WebView callbacks
     * read these statics. With a null loginActivity the fields are still overwritten, but nothing
     * is launched.
     */
    public static void startMe(Activity loginActivity, AuthenticationListener listenerForAlternateAuthenticationPaths,
            LoginActivity.ForgotFlowUrlParams urlParams, Map<String, String> shapeHeaders) {
        ForgotFlowsWebActivity.urlParams = urlParams;
        ForgotFlowsWebActivity.shapeHeaders = shapeHeaders;
        ForgotFlowsWebActivity.listenerForAlternateAuthenticationPaths = listenerForAlternateAuthenticationPaths;
        ForgotFlowsWebActivity.loginActivity = loginActivity;
        if (loginActivity != null) {
            Intent intent = new Intent(loginActivity, ForgotFlowsWebActivity.class);
            loginActivity.startActivity(intent);
        }
    }
}
