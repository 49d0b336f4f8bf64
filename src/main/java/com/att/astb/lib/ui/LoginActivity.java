/*
 * Runs the SDK's native ID and password sign-in screen. The static startMe stores the launch
 * options in static fields and starts the activity. onCreate then builds a LoginUI inside a
 * ScrollView and wires up the registration, forgot-ID/password and submit listeners. When asked
 * to, it runs device authentication on a background thread to collect an auth progress token.
 * Static flags make the user's submit and that device call wait for each other before
 * submitLoginRequest runs. A successful password auth verifies the ID token, builds a Token, may
 * exchange the code for a refresh token, and then offers biometric registration or hands the token
 * to listenerForAlternateAuthenticationPaths. Failures become error dialogs, lock warnings,
 * redirects or an interstitial web flow, and are logged through ClientLogSender.
 */
package com.att.astb.lib.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.biometric.BiometricPrompt;

import com.att.astb.lib.LayoutConstants;
import com.att.astb.lib.ResourceIds;
import com.att.astb.lib.StringResources;
import com.att.astb.lib.ThemeConstants;
import com.att.astb.lib.authentication.AuthCallback;
import com.att.astb.lib.authentication.AuthenticationListener;
import com.att.astb.lib.authentication.DeviceAuthenticator;
import com.att.astb.lib.comm.util.beans.AuthenticationType;
import com.att.astb.lib.comm.util.beans.HaloCTNInfo;
import com.att.astb.lib.comm.util.beans.PushDataBean;
import com.att.astb.lib.comm.util.beans.StepUpBean;
import com.att.astb.lib.comm.util.beans.Token;
import com.att.astb.lib.comm.util.beans.userLogonInfo;
import com.att.astb.lib.comm.util.handler.AttLoginListener;
import com.att.astb.lib.comm.util.handler.DeviceAuthResponseListener;
import com.att.astb.lib.comm.util.handler.ForgetCallback;
import com.att.astb.lib.comm.util.handler.RegistrationListener;
import com.att.astb.lib.comm.util.handler.ShapeSecurity;
import com.att.astb.lib.constants.AuthenticationMethod;
import com.att.astb.lib.constants.IntentConstants;
import com.att.astb.lib.constants.SDKLIB_LANGUAGE;
import com.att.astb.lib.exceptions.SDKError;
import com.att.astb.lib.jwt.JwtVerifier;
import com.att.astb.lib.jwt.VerificationResult;
import com.att.astb.lib.login.SdkLoginManager;
import com.att.astb.lib.login.LoginParams;
import com.att.astb.lib.login.biometric.BiometricHelper;
import com.att.astb.lib.services.UserServiceInfoHelper;
import com.att.astb.lib.sso.model.SsoUserInfo;
import com.att.astb.lib.ssaf.SSAFMetricsProvider;
import com.att.astb.lib.util.ClientLogSender;
import com.att.astb.lib.util.DeviceAuthUtil;
import com.att.astb.lib.util.DeviceMetadata;
import com.att.astb.lib.util.ErrorMessageHelper;
import com.att.astb.lib.util.LogUtil;
import com.att.astb.lib.util.SystemUtil;
import com.att.astb.lib.util.VariableKeeper;
import com.att.halox.HaloCHotUpdate.utils.EndpointsManager;
import com.att.halox.HaloCHotUpdate.utils.RemoteConfigLoader;
import com.att.halox.common.beans.AaidPwdAuthsvcRequestBean;
import com.att.halox.common.beans.AccountTypes;
import com.att.halox.common.beans.AuthsvcError;
import com.att.halox.common.beans.AuthsvcResponse;
import com.att.halox.common.beans.ClientAppInforBean;
import com.att.halox.common.conf.ResponseType;
import com.att.halox.common.conf.ScopeItem;
import com.att.halox.common.core.AuthsvcRequestListener;
import com.att.halox.common.oauth.AccessTokenResponse;
import com.att.halox.common.utils.MyError;
import com.google.android.material.textfield.TextInputEditText;

import java.net.URLEncoder;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Much of the state lives in static fields here and in VariableKeeper, so startMe must set them
 * before the activity is created, and they keep their values from one launch to the next.
 */
public class LoginActivity extends BaseActivity {

    /**
     * Result code that onActivityResult checks before the request code, so any started activity
     * returning it closes the login screen whatever the request was.
     */
    public static final int LOGIN_ACTIVITY_FINISH_CODE = 2;
    private static final String TAG = "LoginActivity - ";
    /**
     * Request code for LoginInterstitialWebActivity; its result carries the web token under
     * WEB_VIEW_TOKEN_KEY and is turned into a Token in onActivityResult.
     */
    public static final int WEB_VIEW_INTENT_CODE = 1;// Request code for sending to Web View Activity
    /**
     * Extra key that onActivityResult reads the web token from when the interstitial returns.
     */
    public static final String WEB_VIEW_TOKEN_KEY = "WEB_TOKEN";
    /**
     * Full-screen, non-cancelable dialog built in initProgressDialog; shown during the
     * refresh-token exchange and dismissed in hideProgressDialog, finish and onDestroy.
     */
    private Dialog progressDialog;
    /**
     * Created only after a successful biometric prompt in showBiometricForReAuth; finish dismisses
     * it if it exists.
     */
    private Dialog tokenRefreshProgressDialog;
    /**
     * Set by a successful password auth in submitLoginRequest and completed by
     * setRefreshTokenForSavedPassword; sendResponse delivers this field, not the local tokens that
     * the failure paths build.
     */
    private Token token;

    /**
     * Resolved in onCreate from SystemUtil.getSystemSdkLanguage with EN as fallback; only the
     * cancelled-result page tracking reads it, and onDestroy clears it.
     */
    private SDKLIB_LANGUAGE language = null;
    /**
     * Passed on to LoginUI only when isReloginView is true; otherwise the UI is built with false.
     */
    public static boolean isNetworkReAuth;

    private ScrollView rootView;
    private LoginViewProcessor loginView;
    public static TextInputEditText userID_EditText;
    public static TextInputEditText password_EditText;
    public static CheckBox savePassword_CheckBox;
    /**
     * When non-null, submitLoginRequest sends its state token, trID and opType and replaces the
     * user ID with its state user ID, and VariableKeeper.trId is then not added.
     */
    private static StepUpBean stepUpBean;
    /**
     * Set to true by the submit listener and cleared by submitLoginRequest and startMe; one of the
     * three flags that decide when the login request may go out.
     */
    public static boolean hasUserSubmittedLoginRequest;
    /**
     * Read once in onCreate; only when true does the activity start device authentication for an
     * auth progress token.
     */
    public static boolean invokeDeviceAuthToObtainAuthProgressToken;
    /**
     * True only while a device auth thread was started for this attempt; while it is false, a user
     * submit goes out at once without waiting.
     */
    public static boolean isDeviceAuthInvokedForAuthProgressToken;
    /**
     * Set by the device auth callbacks on their own thread, or by the exception paths, so a submit
     * waiting on it can proceed.
     */
    public static boolean isDeviceAuthCallReturned;
    /**
     * Filled from the 205.73 error response just before the 205.73 error dialog is shown.
     */
    public static String ppnumber;
    /**
     * Boxed Boolean set on submit; it is unboxed in the refresh-token check, so it must be set
     * before a success callback reads it.
     */
    private Boolean savePassword;
    /**
     * Taken from the input field, or from VariableKeeper.userID on the relogin view; after a
     * successful auth it is replaced by the user ID claim of the ID token.
     */
    private String userID;
    private String pwd;

    /**
     * Filled from the token endpoint in setRefreshTokenForSavedPassword and copied onto the token.
     */
    private String refreshToken;
    /**
     * Authorization code from the password auth response; a non-empty code together with
     * savePassword triggers the refresh-token exchange.
     */
    private String code = null;
    private String accessToken;

    /**
     * Holds the user ID of the last device auth error response compared in
     * doesIdMatchDeviceUserId.
     */
    private String userIDFromDeviceAuth;
    /**
     * Collects the device auth failure objects, which carry auth_progress_token and the user ID; a
     * fresh array is made each time invokeDeviceAuthForAuthProgressToken runs.
     */
    private JSONArray deviceErrorResponse;
    /**
     * clientID, responseType and scopeItem are set in submitLoginRequest and reused by
     * setRefreshTokenForSavedPassword, so the exchange only works after a submit has run.
     */
    private String clientID;
    private ResponseType[] responseType;
    private ScopeItem[] scopeItem;
    /**
     * Listener notified of the login result
     */
    public static AuthenticationListener listenerForAlternateAuthenticationPaths;
    /**
     * Static, so finish can dismiss the redirect dialog even though it was created inside an
     * instance method.
     */
    private static Dialog errorInfoDialog;

    public static boolean maskUserIDforRelogin;
    public static boolean isReloginView;
    public static boolean showBioPromptForInvocationFromReAuth;
    /**
     * Computed from pwdLockCount on each failed login; when true, a type 1 error shows the 201.X
     * dialog instead of the returned code.
     */
    public static boolean isNearHardLock;
    /**
     * Read only on the relogin view, where it makes LoginUI show its display message.
     */
    public static boolean isShowExpiredTokenMsg;
    /**
     * Makes sure only the first onFailed callback of a login attempt is handled;
     * submitLoginRequest clears it for each new attempt.
     */
    private boolean isOnFailedCalled = false;

    /**
     * Hides the login screen's back key, makes back press only finish instead of logging out, and
     * is passed to clearFields after a redirect.
     */
    private static boolean isFromPriorScreen;

    /**
     * When true, failures and the screen-shown event are logged with pushDataBean's trId and auth
     * request ID, so pushDataBean must be non-null in that case.
     */
    private static boolean isFromPushSMSFlow;
    private static PushDataBean pushDataBean;

    /**
     * Ends the login from outside the screen: if a listener is registered, it gets a failure and a
     * finish event is posted, otherwise every user is logged out.
     */
    public static void cancelLoginFlow() {
        if (LoginActivity.listenerForAlternateAuthenticationPaths != null) {
            // The caller tells this cancel apart from other failures by the "CANCEL_LOGIN_FLOW"
            // code.
            LoginActivity.listenerForAlternateAuthenticationPaths.onFailed("CANCEL_LOGIN_FLOW", null);
            SystemUtil.postFinishEvent();
        } else {
            // With no listener to report to, ending the flow means SystemUtil.logoutAllUsers.
            SystemUtil.logoutAllUsers(null);
        }
    }

    /**
     * Runs the device auth call for each EAP token in turn (at most two), collecting the failure responses,
     * and submits the login once all calls have returned.
     *
     * @param deviceTokens
     * @param index
     * @param shape
     */
    private void checkAndRetrieveAuthProgressTokenUsingEapToken(JSONArray deviceTokens, int index, ShapeSecurity shape) {
        // Each DeviceAuthenticator callback calls this method again with index + 1, so the calls
        // run one after another and never in parallel.
        try {
            // The index < 2 bound limits the chain to the first two tokens; an empty array goes
            // straight to the finishing branch. With one token, index 1 makes getString throw, and
            // the catch block ends the chain.
            if (index < 2 && deviceTokens.length() > 0) {
                HaloCTNInfo thisCtnInfo = getCtnInfo(deviceTokens, index);
                LogUtil.LogMe(TAG + "Device Auth call for EAP token " + index);
                new DeviceAuthenticator(new AuthCallback() {
                    @Override
                    public void onSuccess(AuthsvcResponse response, JSONObject errorObj, DeviceAuthenticator.DeviceAuthType tokenType) {
                        // A successful device auth brings no progress token, so nothing is stored
                        // and the chain just moves to the next token.
                        checkAndRetrieveAuthProgressTokenUsingEapToken(deviceTokens, index + 1, shape);
                    }

                    @Override
                    public void onFailed(AuthsvcError error, JSONObject errorObj, String errorMessage, DeviceAuthenticator.DeviceAuthType tokenType) {
                        LogUtil.LogMe(TAG + "Retrieved authPrpgressToken for EAP token " + index);
                        if (deviceErrorResponse != null) {
                            // Failure responses are the ones that carry auth_progress_token; they
                            // are kept so doesIdMatchDeviceUserId can pick the one for the user
                            // who signs in.
                            deviceErrorResponse.put(errorObj);
                        }
                        checkAndRetrieveAuthProgressTokenUsingEapToken(deviceTokens, index + 1, shape);
                    }

                }, SdkLoginManager.authenticationMethods, VariableKeeper.currentClientID, IntentConstants.redirectUri, shape).authenticateWithInfo(thisCtnInfo);
            } else {
                // All tokens are done: mark the call returned and submit now if the user already
                // pressed sign in; otherwise the submit listener will do it.
                isDeviceAuthCallReturned = true;
                checkAndSubmitLoginAfterDeviceAuth();
            }
        } catch (Exception e) {
            // Any exception ends the chain and clears authProgressToken, so the login goes ahead
            // without a progress token instead of waiting forever.
            isDeviceAuthCallReturned = true;
            VariableKeeper.authProgressToken = "";
            checkAndSubmitLoginAfterDeviceAuth();
        }
    }

    /**
     * Called from device auth threads; it only submits when the user has already pressed sign in,
     * because otherwise the submit listener will send the request later.
     */
    private void checkAndSubmitLoginAfterDeviceAuth() {
        if (hasUserSubmittedLoginRequest) {
            checkForCompletionOfDeviceAuthCallBeforeSubmittingLoginRequest();
        }
    }

    /**
     * Whichever of the two events happens last sends the request: user submit first with device
     * auth pending does nothing until the device callback comes back, and device auth first just
     * sets isDeviceAuthCallReturned for the later submit to see.
     */
    private void checkForCompletionOfDeviceAuthCallBeforeSubmittingLoginRequest() {
        if (!isDeviceAuthInvokedForAuthProgressToken) {
            submitLoginRequest();
        } else if (isDeviceAuthCallReturned && hasUserSubmittedLoginRequest) {
            // The collected device responses are searched for the typed user before the request is
            // built, because submitLoginRequest reads VariableKeeper.authProgressToken.
            doesIdMatchDeviceUserId();
            submitLoginRequest();
        }
    }

    /**
     * Once the device auth call is complete, the authProgress token is retrieved and will be used in ID_PWD auth call.
     * The UserId in the device auth response is stored in userIDFromDeviceAuth in order to compare the userid for which the auth progress token is obtained.
     * Incase of no match, the auth progress token will not be associated with the auth call.
     */
    private void doesIdMatchDeviceUserId() {
        // Cleared first, so when no response matches, or the JSON throws, the request goes out
        // without a progress token.
        VariableKeeper.authProgressToken = "";
        try {
            if (deviceErrorResponse != null) {
                for (int i = 0; i < (deviceErrorResponse.length()); i++) {
                    JSONObject errorObj = deviceErrorResponse.getJSONObject(i);
                    // Both IDs have the dummy domain removed and are compared ignoring case, so a
                    // device response for "User" matches a typed "user".
                    userIDFromDeviceAuth = AccountTypes.removeDummyUserIdDomain(SystemUtil.getUserId(errorObj));
                    String thisUserId = AccountTypes.removeDummyUserIdDomain(userID);
                    if (!TextUtils.isEmpty(thisUserId) && thisUserId.equalsIgnoreCase(userIDFromDeviceAuth)) {
                        // The first matching response wins; any later responses for the same user
                        // are ignored.
                        VariableKeeper.authProgressToken = errorObj.optString("auth_progress_token", "");
                        LogUtil.LogMe(TAG + "UserId matched. authProgressToken retrieved");
                        return;
                    }
                }
            }

        } catch (Exception e) {
            // do nothing
        }
    }

    /**
     * Wraps one EAP token from the array with the current VariableKeeper.trId; getString throws
     * JSONException when the index is past the end of the array.
     */
    @NonNull
    private HaloCTNInfo getCtnInfo(JSONArray deviceTokens, int index) throws JSONException {
        String thisEapToken = deviceTokens.getString(index);
        HaloCTNInfo thisCtnInfo = new HaloCTNInfo();
        thisCtnInfo.setEapToken(thisEapToken);
        thisCtnInfo.setTrid(VariableKeeper.trId);
        thisCtnInfo.setDeviceAuthType(DeviceAuthenticator.DeviceAuthType.EAP);
        return thisCtnInfo;
    }

    /**
     * To support forget password flow
     *
     * @return
     */
    private String getForgotPasswordDomain() {
        // A configured VariableKeeper.forgotPWDDomain is used only if it contains "http" in any
        // case; otherwise the environment picks a default, and an empty or unknown environment
        // gives "".
        String fpwdDomainUrl = "";

        if (!TextUtils.isEmpty(VariableKeeper.forgotPWDDomain) && VariableKeeper.forgotPWDDomain.toLowerCase().contains("http")) {

            fpwdDomainUrl = VariableKeeper.forgotPWDDomain;
        } else {
            // prod and PREPROD map to the same default lander, while CT maps to "".
            if (!TextUtils.isEmpty(VariableKeeper.environment) && VariableKeeper.environment.equalsIgnoreCase("prod")) {
                fpwdDomainUrl = "https://identity.exampletel.example/identity-ui/fpwd/lander";
            } else if (!TextUtils.isEmpty(VariableKeeper.environment) && VariableKeeper.environment.equalsIgnoreCase("PREPROD")) {
                fpwdDomainUrl = "https://identity.exampletel.example/identity-ui/fpwd/lander";
            } else if (!TextUtils.isEmpty(VariableKeeper.environment) && VariableKeeper.environment.equalsIgnoreCase("CT")) {
                fpwdDomainUrl = "";
            }
        }

        return fpwdDomainUrl;
    }

    /**
     * To support forget password flow for reauth
     *
     * @return
     */
    private String getForgotPasswordReAuthDomain() {
        // Same rules as getForgotPasswordDomain, but for the re-auth flow and based on
        // VariableKeeper.forgotPWDReAuthDomain.
        String fpwdReAuthDomainUrl = "";

        if (!TextUtils.isEmpty(VariableKeeper.forgotPWDReAuthDomain) && VariableKeeper.forgotPWDReAuthDomain.toLowerCase().contains("http")) {

            fpwdReAuthDomainUrl = VariableKeeper.forgotPWDReAuthDomain;
        } else {
            if (!TextUtils.isEmpty(VariableKeeper.environment) && VariableKeeper.environment.equalsIgnoreCase("prod")) {
                fpwdReAuthDomainUrl = "https://identity.exampletel.example/identity-ui/fpwd/lander";
            } else if (!TextUtils.isEmpty(VariableKeeper.environment) && VariableKeeper.environment.equalsIgnoreCase("PREPROD")) {
                fpwdReAuthDomainUrl = "https://identity.exampletel.example/identity-ui/fpwd/lander";
            } else if (!TextUtils.isEmpty(VariableKeeper.environment) && VariableKeeper.environment.equalsIgnoreCase("CT")) {
                fpwdReAuthDomainUrl = "";
            }
        }

        return fpwdReAuthDomainUrl;
    }


    /**
     * Same choice as the forgot-password domains, but it returns the forgot-ID lander and is based
     * on VariableKeeper.forgotUserDomain.
     */
    private String getForgotUserDomain() {
        String fidDomainUrl = "";

        if (!TextUtils.isEmpty(VariableKeeper.forgotUserDomain) && VariableKeeper.forgotUserDomain.toLowerCase().contains("http")) {

            fidDomainUrl = VariableKeeper.forgotUserDomain;
        } else {

            if (!TextUtils.isEmpty(VariableKeeper.environment) && VariableKeeper.environment.equalsIgnoreCase("prod")) {
                fidDomainUrl = "https://identity.exampletel.example/identity-ui/fid/lander";
            } else if (!TextUtils.isEmpty(VariableKeeper.environment) && VariableKeeper.environment.equalsIgnoreCase("PREPROD")) {
                fidDomainUrl = "https://identity.exampletel.example/identity-ui/fid/lander";
            } else if (!TextUtils.isEmpty(VariableKeeper.environment) && VariableKeeper.environment.equalsIgnoreCase("CT")) {
                fidDomainUrl = "";
            }
        }

        return fidDomainUrl;
    }

    /**
     * Unlike the forgot getters, an empty environment counts as production here; CT and other
     * environments leave the URL "".
     */
    private String getRegistrationDomain() {
        String returnUrl = "";
        if (!TextUtils.isEmpty(VariableKeeper.registrationDomain) && VariableKeeper.registrationDomain.toLowerCase().contains("http")) {
            returnUrl = VariableKeeper.registrationDomain;
        } else {

            // The language only picks between the Spanish and the default registration path; it
            // has no effect on a configured domain.
            boolean languagePrefIsSpanish = SystemUtil.isSpanishLanguage();

            // no environment set counts as production
            if (TextUtils.isEmpty(VariableKeeper.environment) || VariableKeeper.environment.equalsIgnoreCase("prod") || VariableKeeper.environment.equalsIgnoreCase("PREPROD")) {

                if (languagePrefIsSpanish) {
                    returnUrl = "https://www.exampletel.example/es-us/acctmgmt/registration";
                } else {
                    returnUrl = "https://www.exampletel.example/acctmgmt/registration";
                }

            }
        }
        return returnUrl;
    }

    /**
     * @return registrationListener
     */
    private RegistrationListener getRegistrationListener() {
        // Tapping register while offline shows error 600; otherwise the URL is built, the link is
        // tracked when an MCID exists, and AccountRegistrationWebActivity is opened.
        RegistrationListener registrationListener = new RegistrationListener() {
            @Override
            public void onRegister() {
                if (!SystemUtil.isNetworkAvailable()) {
                    showErrorDialog("600");
                    LogUtil.LogMe(TAG + "error_description: " + ErrorMessageHelper.getErrorText("600") + " error_message: " + ErrorMessageHelper.getErrorMessage("600") + " error_code: " + "600");
                } else {
                    String domainURL = getRegistrationDomain();
                    String registrationUrl = getRegistrationUrl(domainURL);

                    if (!"".equals(SSAFMetricsProvider.getInstance().getAdobe_MCID())) {
                        SSAFMetricsProvider.getInstance().linkTracking(domainURL, "Create one now", "Body");
                    }
                    Intent intent = new Intent(LoginActivity.this, AccountRegistrationWebActivity.class);
                    // The shape headers are copied into a HashMap so they can travel as a
                    // Serializable extra; null is passed when there are none.
                    intent.putExtra("shape_headers", SystemUtil.getShapeHeaders(shapeSecurity) != null ? new HashMap<>(SystemUtil.getShapeHeaders(shapeSecurity)) : null);
                    intent.putExtra("registration_url", registrationUrl);
                    startActivity(intent);
                }
            }
        };

        return registrationListener;
    }

    /**
     * @param domainURL
     * @return
     */
    public static String getRegistrationUrl(String domainURL) {

        // Builds the registration URL: an authorize URL with fresh state and nonce is encoded into
        // return_url, the cancel URL is encoded, and the query is appended to domainURL. Any
        // exception is logged and "" is returned.
        String registrationUrl = "";
        try {

            String novencrypturl = "";
            // Only prod, PREPROD or an empty environment get the authorize base; other
            // environments get only the query string as return_url.
            if (TextUtils.isEmpty(VariableKeeper.environment) || VariableKeeper.environment.equalsIgnoreCase("prod") || VariableKeeper.environment.equalsIgnoreCase("PREPROD")) {
                novencrypturl = "https://oidc.idp.clogin.exampletel.example/mga/sps/oauth/oauth20/authorize?";
            }
            // State and nonce each come from their own generateTransactionId call, so they are two
            // different values.
            novencrypturl += "response_type=" + "code" + "&client_id=" + VariableKeeper.currentClientID + "&redirect_uri=" + IntentConstants.redirectUri + "&scope=openid%20profile%20emailAddress" + "&state=" + SystemUtil.generateTransactionId() + "&response_mode=fragment" + "&nonce=" + SystemUtil.generateTransactionId();
            // Encoding the whole authorize URL lets it sit as the single value of return_url
            // without its own '&' splitting the outer query.
            String encrypturl = URLEncoder.encode(novencrypturl, VariableKeeper.charset);
            String cancel_url = URLEncoder.encode("https://registration.cancel.exampletel.example/", VariableKeeper.charset);
            String urlParams = ("?" + "origination_point" + "=" + SystemUtil.getOriginationPoint() + "&" + "return_url" + "=" + encrypturl + "&" + SSAFMetricsProvider.getInstance().encoded_appendAdobe_mc() + "&" + SSAFMetricsProvider.getInstance().addVisitorCookie() + "&" + "cancel_url" + "=" + cancel_url + "&halosdk=true&");
            urlParams = urlParams + "&" + "device_type" + "=" + "android" + "&";
            registrationUrl = domainURL + urlParams;
            LogUtil.LogMe("Registration url: " + registrationUrl);


        } catch (Exception e) {
            LogUtil.LogMe("Error forming registration url: " + e.getMessage());
        }
        return registrationUrl;
    }

    /**
     * Holds the forgot-flow domain and the user ID to prefill, and builds the POST body for
     * ForgotFlowsWebActivity. getReturnUrl and getCancelUrl return values that only getParameters
     * fills in, so getParameters must be called first.
     */
    public static class ForgotFlowUrlParams {

        String returnUrl = "";
        String returnURLDecoded = "";
        String cancelUrl = "";
        String userIDtoprepopulate;
        String domainUrl;

        /**
         * userID is "" for the forgot-ID and forgot-password flows and the tag text for re-auth,
         * and it is sent as the userid parameter.
         */
        public ForgotFlowUrlParams(String domainUrl, String userID) {

            this.domainUrl = domainUrl;
            this.userIDtoprepopulate = userID;
        }

        public int getRequestMethod() {
            return 0;
        }


        public String getUrl() {
            return domainUrl;
        }


        public String getParameters() {

            new Timestamp(System.currentTimeMillis());
            String languagePreference = "en-us";

            try {

                // A configured VariableKeeper.returnURL containing "http" is used as it is;
                // otherwise an environment base gets an OIDC query with fresh nonce and state, and
                // CT or unknown environments get only the query.
                if (!TextUtils.isEmpty(VariableKeeper.returnURL) && VariableKeeper.returnURL.toLowerCase().contains("http")) {
                    returnUrl = VariableKeeper.returnURL;
                } else {
                    if (!TextUtils.isEmpty(VariableKeeper.environment) && VariableKeeper.environment.equalsIgnoreCase("CT")) {
                        returnUrl = "";
                    } else if (!TextUtils.isEmpty(VariableKeeper.environment) && VariableKeeper.environment.equalsIgnoreCase("PREPROD")) {
                        returnUrl = "https://oidc.idp.clogin.exampletel.example/mga/sps/oauth/oauth20/authorize?";
                    } else if (!TextUtils.isEmpty(VariableKeeper.environment) && VariableKeeper.environment.equalsIgnoreCase("prod")) {
                        returnUrl = "https://oidc.idp.clogin.exampletel.example/mga/sps/oauth/oauth20/authorize?";
                    } else {
                        returnUrl = "";
                    }
                    returnUrl = returnUrl + "response_mode=fragment" + "&nonce=" + SystemUtil.generateTransactionId() + "&response_type=code" + "&state=" + SystemUtil.generateTransactionId() + "&scope=" + "openid" + "&client_id=" + VariableKeeper.currentClientID + "&redirect_uri=" + IntentConstants.redirectUri;
                }
                // The unencoded form is kept for getReturnUrl before the encoding below replaces
                // returnUrl.
                returnURLDecoded = returnUrl;

                returnUrl = SystemUtil.urlEncode(returnUrl, VariableKeeper.charset);

                // A configured cancel URL containing "http" wins over the default, and both are
                // stored encoded.
                if (!TextUtils.isEmpty(VariableKeeper.cancelURL) && VariableKeeper.cancelURL.toLowerCase().contains("http")) {
                    cancelUrl = SystemUtil.urlEncode(VariableKeeper.cancelURL, VariableKeeper.charset);
                } else {
                    cancelUrl = SystemUtil.urlEncode("https://registration.cancel.exampletel.example/", VariableKeeper.charset);
                }


                // Sets lang to "es-us" for Spanish and "en-us" otherwise.
                if (SystemUtil.isSpanishLanguage()) {
                    languagePreference = "es-us";
                } else {
                    languagePreference = "en-us";
                }

            } catch (Exception e) {
                // If anything above throws, lang is sent empty and returnUrl and cancelUrl keep
                // whatever was set before the exception.
                LogUtil.LogMe(TAG + e.getMessage());
                languagePreference = "";
            }
            String postData;

            // The forgot-ID lander or an empty domain produces the FID body; any other domain
            // produces the FPWD body, which also carries progtoken.
            if (domainUrl.equals("https://identity.exampletel.example/identity-ui/fid/lander") || domainUrl.equals("") || domainUrl.equals("")) {
                postData = ("origination_point" + "=" + SystemUtil.getOriginationPoint() + "&" + "Return_URL" + "=" + returnUrl + "&" + "Cancel_URL" + "=" + cancelUrl + "&" + "appName" + "=" + VariableKeeper.currentClientID + "&" + "lang" + "=" + languagePreference + "&" + "tr_id" + "=" + SystemUtil.generateTransactionId() + "&" + "Flow_Indicator" + "=" + "FID" + "&" + SSAFMetricsProvider.getInstance().getAdobe_MCID() + "&"
                        + (SSAFMetricsProvider.getInstance().addVisitorCookie()) + "&HaloSDK=Y&" + "device_type" + "=" + "android" + "&" + "userid" + "=" + getUserID());
                LogUtil.LogMe(TAG + postData);

            } else {
                postData = ("origination_point" + "=" + SystemUtil.getOriginationPoint() + "&" + "Return_URL" + "=" + returnUrl + "&" + "Cancel_URL" + "=" + cancelUrl + "&" + "appName" + "=" + VariableKeeper.currentClientID + "&" + "lang" + "=" + languagePreference + "&" + "tr_id" + "=" + SystemUtil.generateTransactionId() + "&" + "Flow_Indicator" + "=" + "FPWD" + "&" + SSAFMetricsProvider.getInstance().getAdobe_MCID() + "&"
                        + (SSAFMetricsProvider.getInstance().addVisitorCookie()) + "&HaloSDK=Y&" + "device_type" + "=" + "android" + "&" + "userid" + "=" + getUserID());
                LogUtil.LogMe(TAG + postData);
                // progtoken is VariableKeeper.authProgressToken as it is now, which is empty
                // unless an earlier failure or device auth stored one.
                postData = postData + "&" + "progtoken" + "=" + VariableKeeper.authProgressToken;

            }

            return postData;
        }

        public String getUserID() {
            return userIDtoprepopulate;
        }

        public String getReturnUrl() {
            return returnURLDecoded;
        }

        public String getCancelUrl() {
            // Decodes the stored value in place and returns it, turning the encoded form from
            // getParameters back into a plain URL.
            cancelUrl = SystemUtil.urlDecode(cancelUrl, VariableKeeper.charset);
            return cancelUrl;
        }
    }


    /**
     * Stores screen metrics in VariableKeeper with width always the shorter side, so orientation
     * does not change them: a 2400x1080 landscape screen gives width 1080, height 2400 and
     * resolution 2,592,000.
     */
    protected void initSystemVariables() {
        // get screen resolution, density, screen width(in pixel)
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        VariableKeeper.density = displayMetrics.density;
        int widthPixel = displayMetrics.widthPixels;
        int heightPixel = displayMetrics.heightPixels;
        VariableKeeper.screenResolution = widthPixel * heightPixel;
        if (widthPixel > heightPixel) { // landscape
            VariableKeeper.screenWidthPixel = heightPixel;
            VariableKeeper.screenHeightPixel = widthPixel;
        } else { // portrait or square
            VariableKeeper.screenWidthPixel = widthPixel;
            VariableKeeper.screenHeightPixel = heightPixel;
        }
        // screenWidthDip and screenHeightDip come from SystemUtil.dpToPx applied to the stored
        // pixel sizes, using the app context.
        VariableKeeper.screenWidthDip = SystemUtil.dpToPx(SdkLoginManager.getAppContext(), VariableKeeper.screenWidthPixel);
        VariableKeeper.screenHeightDip = SystemUtil.dpToPx(SdkLoginManager.getAppContext(), VariableKeeper.screenHeightPixel);
        LogUtil.LogMe("screenResolution:" + VariableKeeper.screenResolution + ",density:" + VariableKeeper.density + ",screenWidthPixel:" + VariableKeeper.screenWidthPixel + ",screenHeightPixel:" + VariableKeeper.screenHeightPixel + ",screenWidthDip:" + VariableKeeper.screenWidthDip + ",screenHeightDip:" + VariableKeeper.screenHeightDip + ",xdpi:" + displayMetrics.xdpi + ",ydpi:" + displayMetrics.ydpi);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The screen is built only on a fresh start with an app context; a recreated activity or
        // missing context posts FinishBaseActivityEvent instead, because the launch state comes
        // from startMe.
        if (savedInstanceState == null && SdkLoginManager.getAppContext() != null) {
            language = SystemUtil.getSystemSdkLanguage();
            if (language == null) {
                language = SDKLIB_LANGUAGE.EN;
            }
            initSystemVariables();

            // Add a ScrollView as the root view
            rootView = new ScrollView(this);
            initProgressDialog();
            // The relogin view is built with the network re-auth flag and may show the
            // expired-token message; a normal login ignores both flags.
            if (LoginActivity.isReloginView) {
                loginView = new LoginUI(this, LoginActivity.isReloginView, LoginActivity.isNetworkReAuth);
                if (LoginActivity.isShowExpiredTokenMsg) {
                    loginView.setDisplayMessage();
                }
            } else {
                loginView = new LoginUI(this, false, false);
            }
            // Callers that came from an earlier screen get no back key on the login view.
            loginView.hideLoginScreenBackKey(isFromPriorScreen);
            ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

            loginView.setRegistrationListener(getRegistrationListener());
            setForgotRegistrationListener(loginView);
            // The submit handler records the input and then goes through the same gate as the
            // device auth callbacks, so the request waits for a pending device auth.
            loginView.setAttLoginListner(new AttLoginListener() {
                @Override
                public void attlogin(EditText userId, EditText pwd, boolean saveIds) {
                    if (!SystemUtil.isNetworkAvailable()) {
                        resetLoadingView(loginView);
                        showErrorDialog("600");
                        LogUtil.LogMe(TAG + "error_description: " + ErrorMessageHelper.getErrorText("600") + " error_message: " + ErrorMessageHelper.getErrorMessage("600") + " error_code: " + "600");
                    } else {
                        // On the relogin view the stored VariableKeeper.userID is used instead of
                        // the field, since that field may be masked or read-only there.
                        if (LoginActivity.isReloginView && !TextUtils.isEmpty(VariableKeeper.userID)) {
                            LoginActivity.this.userID = VariableKeeper.userID.trim();
                        } else {
                            LoginActivity.this.userID = userId.getText().toString().trim();
                        }
                        LoginActivity.this.savePassword = saveIds;
                        // The user ID is trimmed but the password is kept exactly as typed, spaces
                        // included.
                        LoginActivity.this.pwd = pwd.getText().toString();
                        // The flag must be set before the gate check, because a device callback
                        // coming back later only submits when it sees this flag.
                        hasUserSubmittedLoginRequest = true;
                        checkForCompletionOfDeviceAuthCallBeforeSubmittingLoginRequest();
                    }

                }
            });
            View loginV = loginView.getLoginView();
            rootView.addView(loginV);
            // setFillViewport makes the login view fill the whole height even when it is shorter
            // than the screen.
            rootView.setFillViewport(true);
            addContentView(rootView, lp);

            // The biometric re-auth prompt comes before the offline error; device auth below still
            // starts in either case.
            if (LoginActivity.showBioPromptForInvocationFromReAuth) {
                showBiometricForReAuth();
            } else if (!SystemUtil.isNetworkAvailable()) {
                showErrorDialog("600");
                LogUtil.LogMe(TAG + "error_description: " + ErrorMessageHelper.getErrorText("600") + " error_message: " + ErrorMessageHelper.getErrorMessage("600") + " error_code: " + "600");
            }
            // Device auth starts as soon as the screen opens, so the progress token can arrive
            // while the user is still typing.
            if (invokeDeviceAuthToObtainAuthProgressToken) {
                invokeDeviceAuthForAuthProgressToken(shapeSecurity);
            }

            if (isFromPushSMSFlow) {
                // pushDataBean is read without a null check, so push SMS launches must provide
                // one.
                new ClientLogSender().send(pushDataBean.getTrId(), "", "CUST_LOGIN_SCREEN_SHOWN", "", "", "", "SDK_SUCCESS", pushDataBean.getAuthReqId());
            }

        } else {
            // FinishBaseActivityEvent is posted on EventBus instead of calling finish here.
            EventBus.getDefault().post(new FinishBaseActivityEvent());
        }
    }

    /**
     * Three cases: with two or more CTNs it loads EAP tokens for the first SIM and runs the chain;
     * with a home carrier SIM it runs one device authenticate; otherwise it clears the token and
     * submits without waiting. Callbacks run off the UI thread.
     */
    private void invokeDeviceAuthForAuthProgressToken(ShapeSecurity shape) {
        // A fresh array drops failure responses from any earlier attempt.
        deviceErrorResponse = new JSONArray();
        try {
            ArrayList<HaloCTNInfo> haloCTNInfos = DeviceAuthUtil.getCtnInfoList(SdkLoginManager.getAppContext());
            if (haloCTNInfos.size() >= 2) {
                // The flags are set before the thread starts, so a submit arriving in the meantime
                // waits for the callback.
                isDeviceAuthInvokedForAuthProgressToken = true;
                isDeviceAuthCallReturned = false;
                //get EAP token
                Thread deviceAuthThread = new Thread(new Runnable() {
                    @Override
                    public void run() {
                        DeviceAuthUtil.loadEapTokenForFirstSim(haloCTNInfos, new DeviceAuthResponseListener() {
                            @Override
                            public void onResponse(JSONArray data) {
                                // The token array starts the sequential chain at index 0.
                                checkAndRetrieveAuthProgressTokenUsingEapToken(data, 0, shape);
                            }
                        });

                    }
                });
                deviceAuthThread.start();
            } else if (SystemUtil.isHomeCarrierSim()) {
                isDeviceAuthInvokedForAuthProgressToken = true;
                isDeviceAuthCallReturned = false;
                Thread deviceAuthThreadForMultiAuth = new Thread(new Runnable() {
                    @Override
                    public void run() {
                        new DeviceAuthenticator(new AuthCallback() {
                            @Override
                            public void onSuccess(AuthsvcResponse credentialsTokenResponse, JSONObject errorObj, DeviceAuthenticator.DeviceAuthType tokenType) {
                                // The success path marks the call returned but adds no response,
                                // so doesIdMatchDeviceUserId finds no progress token.
                                isDeviceAuthCallReturned = true;
                                checkAndSubmitLoginAfterDeviceAuth();
                            }

                            @Override
                            public void onFailed(AuthsvcError error, JSONObject errorObj, String errorMessage, DeviceAuthenticator.DeviceAuthType tokenType) {
                                isDeviceAuthCallReturned = true;
                                // The failure object is saved for matching by user ID;
                                // checkAndSubmitLoginAfterDeviceAuth then sends the request if the
                                // user already submitted.
                                if (deviceErrorResponse != null) {
                                    deviceErrorResponse.put(errorObj);
                                }
                                checkAndSubmitLoginAfterDeviceAuth();
                            }

                        }, SdkLoginManager.authenticationMethods, VariableKeeper.currentClientID, IntentConstants.redirectUri, shape).authenticate();
                    }
                });
                deviceAuthThreadForMultiAuth.start();

            } else {
                // isDeviceAuthInvokedForAuthProgressToken stays false here, so the gate sends the
                // user's request at once.
                VariableKeeper.authProgressToken = "";
                LogUtil.LogMe(TAG+"ExampleTel SIM not detected - device auth will not be invoked");
            }
        } catch (Exception e) {
            // Marking the call returned keeps a submit from hanging if the invoked flag was
            // already set before the exception.
            isDeviceAuthCallReturned = true;
            LogUtil.LogMe(TAG+"Error retrieving authProgressToken - " + e.getMessage());
        }
    }

    /**
     * The progress dialog is created once per screen and is not cancelable, so a back press cannot
     * hide it while a token exchange runs.
     */
    private void initProgressDialog() {
        progressDialog = new Dialog(this, android.R.style.Theme_DeviceDefault_NoActionBar);
        progressDialog.setContentView(LayoutConstants.progress_dialog);

        progressDialog.setCancelable(false);
    }

    /**
     * Sets forgot registration listener
     *
     * @param loginView
     */
    private void setForgotRegistrationListener(LoginViewProcessor loginView) {
        // Type 0 is forgot ID, type 1 forgot password, and type 2 forgot password for re-auth,
        // where tag must be non-null because its text becomes the prefilled user ID.
        if (loginView != null) {
            loginView.setForgetListener(new ForgetCallback() {
                @Override
                public void onForget(int type, Object tag) {
                    if (type == 0) {
                        String domainURL = getForgotUserDomain();
                        // The plain forgot flows prefill nothing, so the web page asks for the
                        // user ID itself.
                        ForgotFlowUrlParams params = new ForgotFlowUrlParams(domainURL, "");
                        if (!"".equals(SSAFMetricsProvider.getInstance().getAdobe_MCID())) {
                            SSAFMetricsProvider.getInstance().linkTracking(domainURL, "Forgot user ID", "Body");
                        }
                        if (SystemUtil.isNetworkAvailable()) {
                            // The listener goes to ForgotFlowsWebActivity, so a forgot flow can
                            // finish the login by itself.
                            ForgotFlowsWebActivity.startMe(LoginActivity.this, listenerForAlternateAuthenticationPaths, params, SystemUtil.getShapeHeaders(shapeSecurity));
                        } else {
                            showErrorDialog("600");
                            LogUtil.LogMe(TAG + "error_description: " + ErrorMessageHelper.getErrorText("600") + " error_message: " + ErrorMessageHelper.getErrorMessage("600") + " error_code: " + "600");
                        }
                    } else if (type == 1) {
                        String domainURL = getForgotPasswordDomain();
                        ForgotFlowUrlParams params = new ForgotFlowUrlParams(domainURL, "");
                        if (!"".equals(SSAFMetricsProvider.getInstance().getAdobe_MCID())) {
                            SSAFMetricsProvider.getInstance().linkTracking(domainURL, "Forgot Password", "Body");
                        }
                        if (SystemUtil.isNetworkAvailable()) {
                            ForgotFlowsWebActivity.startMe(LoginActivity.this, listenerForAlternateAuthenticationPaths, params, SystemUtil.getShapeHeaders(shapeSecurity));
                        } else {
                            showErrorDialog("600");
                            LogUtil.LogMe(TAG + "error_description: " + ErrorMessageHelper.getErrorText("600") + " error_message: " + ErrorMessageHelper.getErrorMessage("600") + " error_code: " + "600");
                        }
                    } else if (type == 2) {
                        String domainURL = getForgotPasswordReAuthDomain();
                        ForgotFlowUrlParams params = new ForgotFlowUrlParams(domainURL, tag.toString());
                        if (!"".equals(SSAFMetricsProvider.getInstance().getAdobe_MCID())) {
                            SSAFMetricsProvider.getInstance().linkTracking(domainURL, "Forgot Password", "Body");
                        }
                        if (SystemUtil.isNetworkAvailable()) {
                            ForgotFlowsWebActivity.startMe(LoginActivity.this, listenerForAlternateAuthenticationPaths, params, SystemUtil.getShapeHeaders(shapeSecurity));
                        } else {
                            showErrorDialog("600");
                            LogUtil.LogMe(TAG + "error_description: " + ErrorMessageHelper.getErrorText("600") + " error_message: " + ErrorMessageHelper.getErrorMessage("600") + " error_code: " + "600");
                        }
                    }

                }
            });
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The finish code is checked before the request code, so it wins even for the interstitial
        // or biometric request codes.
        if (resultCode == LOGIN_ACTIVITY_FINISH_CODE) {
            LogUtil.LogMe(TAG + "Finish login activity invoked from webview.");
            finish();
        } else if (requestCode == WEB_VIEW_INTENT_CODE && data != null) {
            String webToken = data.getStringExtra(WEB_VIEW_TOKEN_KEY);
            // A new local Token for VariableKeeper.userID is delivered directly; the token field
            // is left unchanged.
            Token token = new Token(webToken, VariableKeeper.userID);
            token.setAccountType(AccountTypes.getAccountTypeByUserIdDomain(VariableKeeper.userID));
            SSAFMetricsProvider.getInstance()
                    .eventTracking("IPW", "User_IPW", "formResponse", "Common_Login_Submit", "/virtual/nativeoverview", "Sign In", "Body", savePassword, "0", SSAFMetricsProvider.SUCCESS_FLAG_SUCCESS, 1, userID, "", "Native", "", 0, 0);
            sendResponse(token, listenerForAlternateAuthenticationPaths);
        } else if (requestCode == LoginUI.BIOMETRIC_UI && data != null) {
            // After biometric registration, isRefreshTokenNeeded decides whether the code is first
            // exchanged for a refresh token or the current token is sent as it is.
            boolean isRefreshTokenNeeded = data.getBooleanExtra("isRefreshTokenNeeded", false);
            // Only a LoginUI view honours the refresh flag; any other view sends the current token
            // straight away.
            if (loginView instanceof LoginUI) {
                if (!isRefreshTokenNeeded) {
                    if (loginView.getLoadingView() != null) {
                        loginView.getLoadingView().setVisibility(View.GONE);
                    }
                    sendResponse(token, listenerForAlternateAuthenticationPaths);
                } else {
                    // The progress dialog covers the exchange; setRefreshTokenForSavedPassword
                    // hides it on failure or when verification fails.
                    showProgressDialog();
                    setRefreshTokenForSavedPassword();
                }
            } else {
                if (loginView.getLoadingView() != null) {
                    loginView.getLoadingView().setVisibility(View.GONE);
                }
                sendResponse(token, listenerForAlternateAuthenticationPaths);
            }
        } else if (resultCode == Activity.RESULT_CANCELED && !"".equals(SSAFMetricsProvider.getInstance().getAdobe_MCID())) {
            SSAFMetricsProvider.getInstance()
                    .pageTracking("/halocsdk/virtual/login", "Common Login Pg", "", language.toString());
        }
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed runs first; afterwards a listener gets an empty failure code, a
        // caller from an earlier screen just finishes, and otherwise every user is logged out.
        super.onBackPressed();
        if (LoginActivity.listenerForAlternateAuthenticationPaths != null) {
            LoginActivity.listenerForAlternateAuthenticationPaths.onFailed("", null);
            finish();
        } else if(isFromPriorScreen)
            finish();
        else {
            SystemUtil.logoutAllUsers(null);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {

        // Only ACTION_DOWN is checked, and the event always goes on to super so taps still reach
        // the views.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {

            View v = getCurrentFocus();

            // Tapping outside the focused text field hides the keyboard; taps inside it leave the
            // keyboard open.
            if (isShouldHideInput(v, ev)) {
                hideSoftInput(v.getWindowToken());
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Whether a touch at the event position falls outside the focused text field.
     *
     * @param v
     * @param event
     * @return
     */
    private boolean isShouldHideInput(View v, MotionEvent event) {

        // Only an EditText focus can hide the keyboard; a null or non-text focus returns false.
        boolean isShouldHideInput = false;

        if (v instanceof EditText) {
            isShouldHideInput = true;
            int[] leftTop = new int[]{0, 0};
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            // The bounds checks are strict: a field at left 100 with width 200 keeps the keyboard
            // for x from 101 to 299, while a tap at exactly x = 100 hides it.
            if (event.getX() > left && event.getX() < right && event.getY() > top && event.getY() < bottom) {

                isShouldHideInput = false;
            }
        }

        return isShouldHideInput;
    }

    private void hideSoftInput(IBinder token) {

        // A null window token does nothing, since there is no window to hide the keyboard from.
        if (token != null) {

            InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            if (inputMethodManager != null) {
                inputMethodManager.hideSoftInputFromWindow(token,
                        InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }

    /**
     * Callers include network callbacks, so show() is posted to the UI thread, and it is skipped
     * when already showing or while finishing.
     */
    private void showProgressDialog() {
        if (progressDialog != null && !progressDialog.isShowing()) {
            if (!isFinishing()) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        progressDialog.show();
                    }
                });
            }
        }
    }

    private void hideProgressDialog() {
        // dismissDialogSafely is used instead of dismiss(), here and in finish and onDestroy.
        SystemUtil.dismissDialogSafely(this, progressDialog);
    }

    private void offerBiometricRegistrationOrSendResponse() {
        // When BiometricHelper.isBiometricNone is true, BiometricRegistrationActivity is started
        // for BIOMETRIC_UI and onActivityResult later sends the token; otherwise the token is sent
        // now.
        if (BiometricHelper.isBiometricNone(this)) {
            try {
                Intent biometricIntent = new Intent(this, BiometricRegistrationActivity.class);
                biometricIntent.putExtra("savePassword", savePassword);
                biometricIntent.putExtra("userId", userID);
                startActivityForResult(biometricIntent, LoginUI.BIOMETRIC_UI);

            } catch (Exception e) {
                // A failure to start the registration activity is logged and then rethrown to the
                // caller.
                LogUtil.LogMe(LoginActivity.this.toString() + ": in UserLoginUI()...exception:" + e.toString());
                throw e;
            }
        } else {
            sendResponse(token, listenerForAlternateAuthenticationPaths);
        }
    }

    private void reportSSAFSuccessEvent() {
        String actionLinkName = "";

        // The action link is picked in this order: no biometric, then QR push, then push SMS, then
        // the default overview path.
        if (BiometricHelper.isBiometricNone(LoginActivity.this)) {
            actionLinkName = "/halocsdk/virtual/login/enablebiometric";
        } else if (VariableKeeper.qrPushFlow) {
            actionLinkName = "/halocsdk/virtual/login/signinrequest";
        } else if (VariableKeeper.pushSMSFlow) {
            actionLinkName = "/halocsdk/virtual/login/agent/signinpermission";
        } else {
            actionLinkName = "/virtual/nativeoverview";
        }

        String accountType = AccountTypes.getAdobeAccountType(AccountTypes.getAccountTypeByUserIdDomain(userID));
        // Tracking only happens when an MCID exists, but the show/hide password counters are reset
        // either way.
        if (!"".equals(SSAFMetricsProvider.getInstance().getAdobe_MCID())) {
            SSAFMetricsProvider.getInstance()
                    .eventTracking("IPW", "User_IPW", "formResponse", "Common_Login_Submit", actionLinkName, "Sign In", "Body", savePassword, "0", SSAFMetricsProvider.SUCCESS_FLAG_SUCCESS, 0, userID, "", "Native", accountType, LoginUI.showPasswordCount, LoginUI.hidePasswordCount);
        }
        resetShowHidePasswordCount();
    }


    /**
     * Exchanges the stored authorization code for access and refresh tokens, using clientID,
     * responseType and scopeItem from the last submitLoginRequest. It then updates the token,
     * saves it to SSO, fetches service info unless this is an ID collision, and offers biometrics
     * or sends the token.
     */
    private void setRefreshTokenForSavedPassword() {

        // A fresh state is generated here; the exchange does not reuse the authorize request's
        // state.
        String state = SystemUtil.generateTransactionId();

        ClientAppInforBean clientAppInforBean = new ClientAppInforBean(clientID, "", IntentConstants.redirectUri,
                state, "", "", responseType, scopeItem, "");
        if (!TextUtils.isEmpty(VariableKeeper.trId)) {
            // VariableKeeper.trId is attached only when present, so the exchange keeps the same
            // transaction ID as the login.
            SystemUtil.addTrIdToRequest(clientAppInforBean);
        }

        clientAppInforBean.setRequestUrl(EndpointsManager.getRequestUrlForToken(SdkLoginManager.getAppContext()));
        SdkLoginManager.getOAuthContext().loadAccessTokenByCode(this, code, clientAppInforBean, new AccessTokenResponse() {

            @Override
            public void onTokenSuccess(AuthsvcResponse response) {

                LogUtil.LogMe(TAG + ": loadAccessTokenByCode : success - " + response.toString());
                try {
                    // The ID token is checked with empty nonce and state arguments and only the
                    // user ID and client ID as expected values.
                    VerificationResult verificationResult = JwtVerifier.verifyIdToken(response.getId_token(), "", VariableKeeper.userID, "", "", clientID);
                    if (verificationResult.isValid()) {
                        accessToken = response.getAccess_token();
                        refreshToken = response.getRefresh_token();
                        // A token is created only if none exists yet, such as when no password
                        // success ran in this instance; otherwise the password step's token is
                        // updated.
                        if (token == null) {
                            token = new Token(accessToken, userID);
                            token.setState(response.getState());
                            token.setAuthNType(AuthenticationType.USER);
                            token.setAuthNMethod(AuthenticationMethod.ID_PWD);
                            token.setClientID(clientID);
                        }
                        token.setTokenValue(accessToken);
                        token.setRefresh_token(refreshToken);
                        // setKms(true) is used here, while the password step set kms from
                        // savePassword.
                        token.setKms(true);
                        token.setId_token(response.getId_token());
                        token.setScope(response.getScope());
                        token.setToken_type(response.getToken_type());
                        token.setExpires_in(response.getExpires_in());
                        token.setAccountType(AccountTypes.getAccountTypeByUserIdDomain(userID));
                        // The completed token is saved to SSO as a USER-owned entry before any
                        // service info is fetched.
                        SystemUtil.saveTokenToSso(token, SsoUserInfo.SsoOwnerType.USER);
                        LogUtil.LogMe(TAG + "Token KMS : " + token.isKms());
                        LogUtil.LogMe(TAG + "Token save  : " + true);
                        // The service-info fetch is skipped for the ID-collision flow and runs
                        // only for a normal login.
                        if (!VariableKeeper.isFromIDCollision) {
                            userLogonInfo loginInfo = new userLogonInfo();
                            loginInfo.setUserid(token.getUserId());
                            loginInfo.setTempRefreshTokenHolder(token.getRefresh_token());
                            ArrayList<userLogonInfo> userList = new ArrayList<>();
                            userList.add(loginInfo);
                            // One userLogonInfo holds the new refresh token so the service lookup
                            // can run for this user alone.
                            UserServiceInfoHelper.fetchServiceInfo(userList, false, true, new UserServiceInfoHelper.ServiceInfoCallback() {
                                @Override
                                public void onResponse(List<userLogonInfo> loggedInUsersList, String error) {
                                    if (!TextUtils.isEmpty(error)) {
                                        // A service-info error is stored on the token as text, and
                                        // the token is still offered or sent afterwards.
                                        token.setServiceInfo(error);
                                    }
                                    offerBiometricRegistrationOrSendResponse();
                                }
                            });
                        } else {
                            offerBiometricRegistrationOrSendResponse();
                        }
                    } else {
                        // A failed verification shows its description and resets the loading view
                        // on the UI thread; no token is sent.
                        showErrorDialog(verificationResult.getErrorDescription());
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                resetLoadingView(loginView);
                                hideProgressDialog();
                            }
                        });
                    }

                } catch (Exception e) {
                    // A parsing exception still continues to
                    // offerBiometricRegistrationOrSendResponse with the token as it stands at that
                    // point.
                    offerBiometricRegistrationOrSendResponse();
                    LogUtil.LogMe(TAG + ": loadAccessTokenByCode : success - parsing error - " + e.toString());
                }
            }

            @Override
            public void onTokenFailed(MyError error) {

                LogUtil.LogMe(TAG + ": loadAccessTokenByCode : Failure - " + error.getErrorCode() + " : " + error.getErrorMsg());
                // The loading view and progress dialog are reset on the UI thread, since this
                // callback may arrive on another thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        resetLoadingView(loginView);
                        hideProgressDialog();
                    }
                });
                Token token = new Token();
                token.setError_code(error.getErrorCode());
                token.setError_msg(error.getErrorMsg());
                // The SDKError built from the failure supplies the code and description for the
                // client log below.
                SDKError err = SystemUtil.buildSdkError(error);
                resetShowHidePasswordCount();
                // After a failed exchange, the token field from the password step is still offered
                // for biometrics or sent.
                offerBiometricRegistrationOrSendResponse();
                if (error.getHttpResponseHeader() != null) {
                    // iam_on from the response headers defaults to "" and goes into the client
                    // log.
                    VariableKeeper.iam_on = error.getHttpResponseHeader().getOrDefault("iam_on", "");
                }
                // Push SMS logins log with pushDataBean's trId and auth request ID; other logins
                // log with VariableKeeper.trId.
                if (isFromPushSMSFlow) {
                    new ClientLogSender().send(pushDataBean.getTrId(), VariableKeeper.iam_on, "CUST_LOGIN_RESP_FAILURE", userID, err.getError_code(), err.getError_description(), "SDK_FAILURE", pushDataBean.getAuthReqId());
                } else {
                    new ClientLogSender().send(VariableKeeper.trId, VariableKeeper.iam_on, "ID_PASS_AUTH_FAILURE", userID, err.getError_code(), err.getError_description(), "SDK_FAILURE", "");
                }
            }
        }, SystemUtil.getShapeHeaders(shapeSecurity));
    }

    private void resetShowHidePasswordCount() {
        // The counters live statically on LoginUI and go into tracking events, so they are reset
        // after each result.
        LoginUI.showPasswordCount = 0;
        LoginUI.hidePasswordCount = 0;
    }

    private void submitLoginRequest() {

        //Reset to default
        hasUserSubmittedLoginRequest = false;
        // The gate flags are cleared first, so a device callback coming back late cannot send a
        // second request; the user's next submit goes straight through.
        isDeviceAuthInvokedForAuthProgressToken = false;
        isDeviceAuthCallReturned = false;
        // The failure guard is cleared for each new attempt, so this attempt's first onFailed is
        // handled.
        isOnFailedCalled = false;
        // The credentials are copied to VariableKeeper because the ID-collision interstitial and
        // the relogin view read them from there.
        VariableKeeper.savePassword = savePassword;
        VariableKeeper.userID = userID;
        VariableKeeper.userPwd = pwd;
        // The response types and scopes are kept in fields so setRefreshTokenForSavedPassword can
        // send the same values.
        responseType = new ResponseType[]{ResponseType.ResponseType_CODE,
                ResponseType.ResponseType_ID_TOKEN, ResponseType.ResponseType_TOKEN};
        scopeItem = new ScopeItem[]{ScopeItem.ScopeItem_openid, ScopeItem.ScopeItem_profile,
                ScopeItem.ScopeItem_email, ScopeItem.ScopeItem_address};
        clientID = VariableKeeper.currentClientID;
        LogUtil.LogMe(TAG + ": XID_PassWordAuthentication : clientID - " + clientID);
        String xdid = "";

        try {
            // A failure to read the device identifier leaves xdid as "" and the request still goes
            // out.
            xdid = DeviceMetadata.getDeviceIdentifier();
        } catch (Exception e) {
            // do nothing
        }

        // nonce and state are kept in locals so the success callback can verify that the ID token
        // matches this exact request.
        String nonce = SystemUtil.generateTransactionId();
        String state = SystemUtil.generateTransactionId();
        AaidPwdAuthsvcRequestBean beanParam = new AaidPwdAuthsvcRequestBean(this.userID, VariableKeeper.userPwd,
                responseType, clientID, IntentConstants.redirectUri, scopeItem, state, nonce, "fragment", "", "",
                DeviceMetadata.getManufacturer(), DeviceMetadata.getModel(),
                DeviceMetadata.getDeviceType(), xdid, DeviceMetadata.getOsName(),
                DeviceMetadata.getOsVersion(), DeviceMetadata.getSdkSessionId(),
                IntentConstants.mkUUId, DeviceMetadata.getMkSdkVersion(),
                DeviceMetadata.getLibraryVersion(), SystemUtil.getCCLanguage(),"","",null,null);


        // In step-up, the state user ID replaces the typed one in the request, and
        // VariableKeeper.trId is not added.
        if (stepUpBean != null) {
            Map<String, String> params = new HashMap<String, String>();
            params.put("stateToken", stepUpBean.getStateToken());
            params.put("trID", stepUpBean.getTrID());
            params.put("opType", stepUpBean.getOpType());
            beanParam.buildExtraHttpPostDataParameters(params);
            beanParam.setUserID(stepUpBean.getStateUserId());
        } else if (!TextUtils.isEmpty(VariableKeeper.trId)) {
            SystemUtil.addTrIdToRequest(beanParam);
        }

        // The auth progress token is sent once and then cleared, so a retry only carries one if
        // the next failure response supplies a new one.
        if (!TextUtils.isEmpty(VariableKeeper.authProgressToken)) {
            Map<String, String> params = new HashMap<>();
            params.put("auth_progress_token", VariableKeeper.authProgressToken);
            beanParam.buildExtraHttpPostDataParameters(params);
            VariableKeeper.authProgressToken = "";
        }
        // The request URL comes from EndpointsManager with the app context and is set just before
        // sending.
        beanParam.setRequestUrl(EndpointsManager.getRequestUrlForAuthorize(SdkLoginManager.getAppContext()));
        SdkLoginManager.getOAuthContext()
                .XID_PassWordAuthentication(this, beanParam, new AuthsvcRequestListener() {
                    @Override
                    public void onSuccess(AuthsvcResponse response) {
                        try {
                            // The check compares nonce, expected user ID, the sent and returned
                            // state, and client ID; only a valid result builds the token.
                            VerificationResult verificationResult = JwtVerifier.verifyIdToken(response.getId_token(), nonce, userID, state, response.getState(), clientID);
                            if (verificationResult.isValid()) {
                                LogUtil.LogMe(TAG + ": XID_PassWordAuthentication : success - " + response.toString());

                                accessToken = response.getAccess_token();
                                // The code is kept for the refresh-token exchange that may follow.
                                LoginActivity.this.code = response.getCode();
                                token = new Token(accessToken, userID);
                                token.setId_token(response.getId_token());
                                token.setState(response.getState());
                                token.setToken_type(response.getToken_type());
                                token.setExpires_in(response.getExpires_in());
                                token.setKms(savePassword);
                                token.setAuthNType(AuthenticationType.USER);
                                token.setAuthNMethod(AuthenticationMethod.ID_PWD);
                                token.setClientID(clientID);

                                // The inner try overwrites userID and the account details with
                                // claims from the ID token; if decoding fails, the token keeps the
                                // typed user ID.
                                try {
                                    String jwt = response.getId_token();
                                    JSONObject jwtObj = SystemUtil.decodeJwtPayload(jwt);
                                    // take the user ID from the ID token
                                    userID = SystemUtil.getUserId(jwtObj);
                                    token.setUserId(userID);
                                    token.setCTN(SystemUtil.getCtnId(jwtObj));
                                    token.setAccessId(SystemUtil.getAccessId(jwtObj));
                                    token.setRealUser(SystemUtil.getRealUser(jwtObj));
                                    token.setAccountType(AccountTypes.getAccountTypeByUserIdDomain(userID));
                                    // For the Groups claim, brackets are removed and each ", "
                                    // becomes two spaces, char 8226, two spaces: "[a, b]" becomes
                                    // "a", two spaces, that char, two spaces, "b".
                                    String groups = "";
                                    if (jwtObj.has("Groups")) {
                                        groups = jwtObj.getString("Groups");
                                        groups = groups.replace("[", "");
                                        groups = groups.replace("]", "");
                                        groups = groups.replace(", ", "  " + (char) 8226 + "  ");
                                    }
                                } catch (Exception e) {
                                }


                                LogUtil.LogMe(TAG + ": XID_PassWordAuthentication : access_token received");
                                LogUtil.LogMe(TAG + ": XID_PassWordAuthentication : code received");
                                // Success is reported before the branch, so it is tracked even if
                                // the refresh exchange fails later.
                                reportSSAFSuccessEvent();
                                // "".equals(code) tolerates a null code; a non-empty code with
                                // savePassword true starts the exchange, and any other case goes
                                // straight to biometrics or sending.
                                if (!"".equals(code) && code != null && savePassword) {
                                    setRefreshTokenForSavedPassword();
                                } else {
                                    offerBiometricRegistrationOrSendResponse();
                                }
                            } else {
                                // An invalid ID token shows its description, and only the loading
                                // view is reset; no token is built.
                                showErrorDialog(verificationResult.getErrorDescription());
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        resetLoadingView(loginView);
                                    }
                                });
                            }
                        } catch (Exception e) {
                            // Any exception while handling success shows error 500 and logs an
                            // ID_PASS_AUTH_FAILURE, or the push variant.
                            showErrorDialog("500");
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    if (loginView != null && loginView.getLoadingView() != null && loginView.getLoadingView().getVisibility() == View.VISIBLE) {
                                        resetLoadingView(loginView);
                                    }
                                }
                            });
                            LogUtil.LogMe(TAG + ": XID_PassWordAuthentication : success response - parsing error - " + e.toString());
                            if (isFromPushSMSFlow) {
                                new ClientLogSender().send(pushDataBean.getTrId(), "", "CUST_LOGIN_RESP_FAILURE", userID, "500", ErrorMessageHelper.getErrorText("500"), "SDK_FAILURE", pushDataBean.getAuthReqId());
                            } else {
                                new ClientLogSender().send("", "", "ID_PASS_AUTH_FAILURE", userID, "500", ErrorMessageHelper.getErrorText("500"), "SDK_FAILURE", "");
                            }
                        }
                        // This runs after both branches; the refresh exchange started above is
                        // asynchronous, so this does not wait for it.
                        hideProgressDialog();

                    }

                    @Override
                    public void onFailed(AuthsvcError error) {

                        LogUtil.LogMe(TAG + ": XID_PassWordAuthentication : Failure - " + error.getError_code() + " : " + error.getError_description());

                        // only the first failure callback is handled
                        if (isOnFailedCalled) {
                            return;
                        } else {
                            isOnFailedCalled = true;
                        }
                        Token token = new Token();
                        token.setError_code(error.getError_code());
                        token.setError_msg(error.getError_description());
                        token.setState(error.getState());

                        if (error.getHttpResponseHeader() != null) {
                            // iam_on from the response headers goes into every client log below,
                            // defaulting to "".
                            VariableKeeper.iam_on = error.getHttpResponseHeader().getOrDefault("iam_on", "");
                        }
                        try {
                            // LoadingBarEvent is posted on EventBus before any branch handles the
                            // error.
                            EventBus.getDefault().post(new LoadingBarEvent());
                            String errorDesc = error.getError_description();
                            // A description containing "ERROR-->" is treated as a network failure
                            // and shown as code 600, without trying to parse JSON.
                            if (!TextUtils.isEmpty(errorDesc) && errorDesc.contains("ERROR-->")) {
                                showErrorDialog("600");
                                SystemUtil.trackLoginEvent("600", null, userID, LoginUI.showPasswordCount, LoginUI.hidePasswordCount);
                                if (isFromPushSMSFlow) {
                                    new ClientLogSender().send(pushDataBean.getTrId(), VariableKeeper.iam_on, "CUST_LOGIN_RESP_FAILURE", userID, "600", ErrorMessageHelper.getErrorText("600"), "SDK_FAILURE", pushDataBean.getAuthReqId());
                                } else {
                                    LogUtil.LogMe(TAG + "error_description: " + ErrorMessageHelper.getErrorText("600") + " error_message: " + ErrorMessageHelper.getErrorMessage("600") + " error_code: " + "600");
                                    new ClientLogSender().send("", VariableKeeper.iam_on, "ID_PASS_AUTH_FAILURE", userID, "600", ErrorMessageHelper.getErrorText("600"), "SDK_FAILURE", "");
                                }
                            } else {
                                // Otherwise the description must be JSON; a parse failure lands in
                                // the catch block and is shown as 500.
                                JSONObject errorObj = new JSONObject(errorDesc);
                                // The progress token and trid from this failure are stored for the
                                // next attempt; a missing trid gets a new transaction ID.
                                VariableKeeper.authProgressToken = errorObj.optString("auth_progress_token", "");
                                String trid = errorObj.optString("trid", SystemUtil.generateTransactionId());
                                VariableKeeper.trId = trid;
                                int pwdLockCount = errorObj.optInt("pwdLockCount", 0);
                                int nearingHardLockCountFromConfig = RemoteConfigLoader.getNearingHardLockCount(SdkLoginManager.getAppContext());
                                // With a configured threshold of 3, a pwdLockCount of 3 sets
                                // isNearHardLock and 2 clears it; a missing count reads as 0.
                                if (pwdLockCount >= nearingHardLockCountFromConfig) {
                                    isNearHardLock = true;
                                } else {
                                    isNearHardLock = false;
                                }
                                if (errorObj.has("error_description")) {

                                    // error_description holds the error code; ErrorMessageHelper
                                    // maps it to a type: 1 shows a dialog and resets the view, 2
                                    // shows a dialog, 3 branches by code, and anything else
                                    // becomes 500.
                                    final String finalErrorCode = errorObj.get("error_description").toString();
                                    int errType = ErrorMessageHelper.getErrorType(finalErrorCode);
                                    // The response's own "error" text is preferred for logging;
                                    // otherwise the helper's text for the code is used.
                                    String errorText = errorObj.has("error") ? errorObj.get("error").toString() : ErrorMessageHelper.getErrorText(finalErrorCode);
                                    SystemUtil.trackLoginEvent(finalErrorCode, errorObj, userID, LoginUI.showPasswordCount, LoginUI.hidePasswordCount);
                                    String loggedErrorCode;
                                    if (errType == Integer.parseInt("1")) {

                                        LogUtil.LogMe(TAG + ": Failure - ERRORCODE : " + finalErrorCode);
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                // Near the hard lock, the 201.X dialog replaces the
                                                // returned code's dialog.
                                                if (isNearHardLock) {
                                                    showErrorDialog("201.X");
                                                } else {
                                                    showErrorDialog(finalErrorCode);
                                                }
                                                resetLoadingView(loginView);
                                            }
                                        });
                                        loggedErrorCode = finalErrorCode;
                                    } else if (errType == Integer.parseInt("2")) {
                                        showErrorDialog(finalErrorCode);
                                        LogUtil.LogMe(TAG + "error_description: " + ErrorMessageHelper.getErrorText(finalErrorCode) + " error_message: " + ErrorMessageHelper.getErrorMessage(finalErrorCode) + " error_code: " + finalErrorCode);
                                        loggedErrorCode = finalErrorCode;
                                    } else if (errType == Integer.parseInt("3")) {

                                        // 205.6 shows the redirect dialog when
                                        // VariableKeeper.showPrepaidRedirect is set, with
                                        // error_uri as the target, and the plain 205.6 error
                                        // dialog otherwise.
                                        if (errorObj.get("error_description").toString().equalsIgnoreCase("205.6")) {
                                            runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    hideProgressDialog();
                                                    if (VariableKeeper.showPrepaidRedirect) {
                                                        showThirdPartyRedirectDialog(new LoginParams(LoginActivity.this, StringResources.prepaid_redirect_message, errorObj.optString("error_uri"), rootView, savePassword), LoginActivity.this);
                                                    } else {
                                                        showErrorDialog("205.6");
                                                    }
                                                }
                                            });
                                        } else if (errorObj.get("error_description").toString().equalsIgnoreCase("205.73")) {
                                            runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    hideProgressDialog();
                                                    // ppnumber is stored before the 205.73 dialog is
                                                    // shown, on the UI thread.
                                                    ppnumber = errorObj.optString("ppnumber");
                                                    showErrorDialog("205.73");
                                                }
                                            });
                                        } else {
                                            // Every other type 3 code marks an ID collision and
                                            // opens LoginInterstitialWebActivity with the
                                            // credentials, code, progress token and shape headers;
                                            // its result returns under WEB_VIEW_INTENT_CODE.
                                            VariableKeeper.is_idcollision = true;
                                            if (errorObj.get("error_description").toString()
                                                    .equalsIgnoreCase("205.5")) {
                                                // For 205.5, each saved_ids entry is stored as a
                                                // token with no value under the current client ID;
                                                // entries without a uid are saved with "".
                                                JSONArray savedIdsAry = errorObj.optJSONArray("saved_ids");
                                                if ((savedIdsAry != null) && (savedIdsAry.length() > 0)) {
                                                    int length = savedIdsAry.length();
                                                    for (int i = 0; i < length; i++) {
                                                        String uid = savedIdsAry.getJSONObject(i)
                                                                .optString("uid", "");
                                                        Token savedIdToken = new Token(null, uid, null);
                                                        savedIdToken.setClientID(VariableKeeper.currentClientID);
                                                        SystemUtil.saveUserToken(savedIdToken, true);
                                                    }
                                                }
                                            }
                                            Intent intent = new Intent(LoginActivity.this, LoginInterstitialWebActivity.class);
                                            intent.putExtra("userID", VariableKeeper.userID);
                                            intent.putExtra("password", VariableKeeper.userPwd);
                                            intent.putExtra("client_id", clientID);
                                            intent.putExtra("errorCode", errorObj.get("error_description").toString());
                                            intent.putExtra("auth_progress_token", VariableKeeper.authProgressToken);
                                            intent.putExtra("shape_headers", SystemUtil.getShapeHeaders(shapeSecurity) != null ? new HashMap<>(SystemUtil.getShapeHeaders(shapeSecurity)) : null);
                                            startActivityForResult(intent, WEB_VIEW_INTENT_CODE);
                                        }
                                        loggedErrorCode = finalErrorCode;
                                    } else {
                                        // An unknown type is logged and shown as a generic 500,
                                        // replacing both the text and the code.
                                        errorText = ErrorMessageHelper.getErrorText("500");
                                        showErrorDialog("500");
                                        loggedErrorCode = "500";
                                    }
                                    // Each handled error is logged once with the code chosen
                                    // above, using the push IDs when the flow came from push SMS.
                                    if (isFromPushSMSFlow) {
                                        new ClientLogSender().send(pushDataBean.getTrId(), VariableKeeper.iam_on, "CUST_LOGIN_RESP_FAILURE", userID, loggedErrorCode, errorText, "SDK_FAILURE", pushDataBean.getAuthReqId());
                                    } else {
                                        new ClientLogSender().send(VariableKeeper.trId, VariableKeeper.iam_on, "ID_PASS_AUTH_FAILURE", userID, loggedErrorCode, errorText, "SDK_FAILURE", "");
                                    }
                                } else {
                                    // A JSON error without error_description is shown and logged
                                    // as 500.
                                    showErrorDialog("500");
                                    SystemUtil.trackLoginEvent("500", null, userID, LoginUI.showPasswordCount, LoginUI.hidePasswordCount);
                                    if (isFromPushSMSFlow) {
                                        new ClientLogSender().send(pushDataBean.getTrId(), VariableKeeper.iam_on, "CUST_LOGIN_RESP_FAILURE", userID, "500", ErrorMessageHelper.getErrorText("500"), "SDK_FAILURE", pushDataBean.getAuthReqId());
                                    } else {
                                        new ClientLogSender().send(VariableKeeper.trId, VariableKeeper.iam_on, "ID_PASS_AUTH_FAILURE", userID, "500", ErrorMessageHelper.getErrorText("500"), "SDK_FAILURE", "");
                                    }
                                }
                            }
                            // The progress dialog is hidden and the password counters reset after
                            // any handled failure.
                            hideProgressDialog();
                            resetShowHidePasswordCount();

                        } catch (Exception e) {
                            // Any exception in failure handling shows 500 and resets the loading
                            // view only if it is still visible.
                            showErrorDialog("500");
                            SystemUtil.trackLoginEvent("500", null, userID, LoginUI.showPasswordCount, LoginUI.hidePasswordCount);
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    if (loginView != null && loginView.getLoadingView() != null && loginView.getLoadingView().getVisibility() == View.VISIBLE) {
                                        resetLoadingView(loginView);
                                    }
                                }
                            });
                            if (isFromPushSMSFlow) {
                                new ClientLogSender().send(pushDataBean.getTrId(), VariableKeeper.iam_on, "CUST_LOGIN_RESP_FAILURE", userID, "500", ErrorMessageHelper.getErrorText("500"), "SDK_FAILURE", pushDataBean.getAuthReqId());
                            } else {
                                new ClientLogSender().send("", VariableKeeper.iam_on, "ID_PASS_AUTH_FAILURE", userID, "500", ErrorMessageHelper.getErrorText("500"), "SDK_FAILURE", "");
                            }
                        }

                    }
                }, SystemUtil.getShapeHeaders(shapeSecurity));

    }

    /**
     * Shows the near-hard-lock message in a full-width dialog at the bottom of the screen and dims
     * the login view to 0.4 alpha until OK restores it; the modal page view is tracked after
     * show().
     */
    public static void showNearHardLockDialog(final View loginV, BaseActivity mActivity) {
        String nearHardLockErrMsg = ErrorMessageHelper.getErrorMessage("201.X");
        final Dialog dialog = new Dialog(mActivity, ThemeConstants.dialog_theme);
        Window window = dialog.getWindow();
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(LayoutConstants.near_hard_lock_dialog);

        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setGravity(Gravity.BOTTOM | Gravity.START | Gravity.END);
        }
        loginV.setAlpha(0.4F);
        TextView messageTxt = (TextView) dialog.findViewById(ResourceIds.near_lock_message);
        TextView okBtn = (TextView) dialog.findViewById(ResourceIds.ok_button);

        messageTxt.setText(nearHardLockErrMsg);
        okBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loginV.setAlpha(1F);
                dialog.dismiss();
                if (!"".equals(SSAFMetricsProvider.getInstance().getAdobe_MCID())) {
                    SSAFMetricsProvider.getInstance().linkTracking("/halocsdk/virtual/login", "Ok", "Body");
                    SSAFMetricsProvider.getInstance().pageTracking("/halocsdk/virtual/login", "Common Login Pg", "", SystemUtil.getSdkLanguage().toString());
                }
            }

        });
        dialog.show();
        if (!"".equals(SSAFMetricsProvider.getInstance().getAdobe_MCID())) {
            SSAFMetricsProvider.getInstance()
                    .pageTracking("/halocsdk/virtual/nearlocked/modal", "Common Login Near Locked Modal Pg", "", SystemUtil.getSdkLanguage().toString());
        }
    }

    /**
     * Shows the account-locked message with call and cancel buttons over a dimmed login view;
     * cancel unchecks the save-password box, restores alpha and dismisses, while call opens the
     * dialer and leaves the dialog open.
     */
    public static void showAccountLockedDialog(final View loginV, BaseActivity mActivity, CheckBox savePassword_CheckBox) {
        String accountLockedErrMsg = ErrorMessageHelper.getErrorMessage("203.3");
        final Dialog dialog = new Dialog(mActivity, ThemeConstants.dialog_theme);
        Window window = dialog.getWindow();
        // this will remove title bar
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        dialog.setContentView(LayoutConstants.account_locked_dialog);
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setGravity(Gravity.BOTTOM | Gravity.START | Gravity.END);
        }
        loginV.setAlpha(0.4F);
        TextView messageTxt = (TextView) dialog.findViewById(ResourceIds.account_locked_message);
        TextView cancelBtn = (TextView) dialog.findViewById(ResourceIds.cancel_button);
        Button callBtn = (Button) dialog.findViewById(ResourceIds.call_button);

        messageTxt.setText(accountLockedErrMsg);
        callBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Uri number = Uri.parse("tel:5555550100");
                // ACTION_DIAL only opens the dialer with the number filled in; a SecurityException
                // is caught and logged.
                Intent intent = new Intent(Intent.ACTION_DIAL, number);
                try {
                    mActivity.startActivity(intent);
                } catch (SecurityException e) {
                    LogUtil.LogMe("invalid phone call");
                }
                if (!"".equals(SSAFMetricsProvider.getInstance().getAdobe_MCID())) {
                    SSAFMetricsProvider.getInstance().linkTracking("tel:5555550100", "tel:5555550100", "Body");
                }
            }
        });
        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                savePassword_CheckBox.setChecked(false);
                loginV.setAlpha(1.0F);
                dialog.dismiss();
                if (!"".equals(SSAFMetricsProvider.getInstance().getAdobe_MCID())) {
                    SSAFMetricsProvider.getInstance().linkTracking("/halocsdk/virtual/login", "Cancel", "Body");
                    SSAFMetricsProvider.getInstance().pageTracking("/halocsdk/virtual/login", "Common Login Pg", "", SystemUtil.getSdkLanguage().toString());
                }

            }

        });
        dialog.show();
        if (!"".equals(SSAFMetricsProvider.getInstance().getAdobe_MCID())) {
            SSAFMetricsProvider.getInstance().pageTracking("/halocsdk/virtual/accountlocked/modal", "Common Login Account Locked Modal Pg", "", SystemUtil.getSdkLanguage().toString());
        }
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        // Orientation changes are only logged; the layout is not rebuilt, and super then handles
        // the new configuration.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            LogUtil.LogMe("landscape");
        } else if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            LogUtil.LogMe("portrait");
        }
        super.onConfigurationChanged(newConfig);
    }

    /**
     * @param errorInfoModel
     * @param context
     */
    public void showThirdPartyRedirectDialog(LoginParams errorInfoModel, Activity context) {
        // Shown only while the activity is alive; the dialog is kept in the static errorInfoDialog
        // so finish can dismiss it.
        if (context != null && !context.isDestroyed() && !context.isFinishing()) {
            if (!"".equals(SSAFMetricsProvider.getInstance().getAdobe_MCID())) {
                SSAFMetricsProvider.getInstance()
                        .pageTracking("/halocsdk/virtual/login/redirectconfirmation/modal", "Common Login Redirect Confirmation Modal Pg", "", SystemUtil.getSystemSdkLanguage().toString());
            }
            errorInfoDialog = new Dialog(context, ThemeConstants.dialog_theme);
            errorInfoDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            Window dialogWindow = errorInfoDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                dialogWindow.setGravity(Gravity.CENTER | Gravity.START | Gravity.END);
            }
            errorInfoDialog.setContentView(LayoutConstants.third_party_redirect_dialog);
            TextView errDescTextView = (TextView) errorInfoDialog.findViewById(ResourceIds.error_description_text);
            // The message comes from the LoginParams resource ID, and the redirect target comes
            // from its text.
            errDescTextView.setText(errorInfoModel.getResId());
            View cancelBtn = (TextView) errorInfoDialog.findViewById(ResourceIds.cancel_button);
            TextView goldBtn = (Button) errorInfoDialog.findViewById(ResourceIds.got_it_button);
            // The dialog is not cancelable, so only "Got it" or cancel can close it.
            errorInfoDialog.setCancelable(false);

            goldBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        // "Got it" first saves a token with no value for VariableKeeper.userID,
                        // then opens the redirect URI and clears the fields; any exception is
                        // logged, and the dialog is dismissed either way.
                        Token token = new Token(null, VariableKeeper.userID);
                        token.setClientID(VariableKeeper.currentClientID);
                        SystemUtil.saveUserToken(token, false);
                        if (!"".equals(SSAFMetricsProvider.getInstance().getAdobe_MCID())) {
                            SSAFMetricsProvider.getInstance().linkTracking(errorInfoModel.getText(), "Got it", "Body");
                        }

                        errorInfoModel.getView().setAlpha(1.0F);
                        Intent intent = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(errorInfoModel.getText()));
                        errorInfoModel.getContext().startActivity(intent);
                        loginView.clearFields(isFromPriorScreen);
                        if (!"".equals(SSAFMetricsProvider.getInstance().getAdobe_MCID())) {
                            SSAFMetricsProvider.getInstance().pageTracking("/halocsdk/virtual/login", "Common Login Pg", "", SystemUtil.getSdkLanguage().toString());
                        }

                    } catch (Exception e) {
                        LogUtil.LogMe("invalid redirect error uri");
                    }
                    errorInfoDialog.dismiss();

                }
            });

            cancelBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!"".equals(SSAFMetricsProvider.getInstance().getAdobe_MCID())) {
                        SSAFMetricsProvider.getInstance().linkTracking("/halocsdk/virtual/login", "Cancel", "Body");
                    }
                    // Cancel only restores the dimmed view and dismisses; the user stays on the
                    // login page, which is tracked again.
                    errorInfoModel.getView().setAlpha(1.0F);
                    errorInfoDialog.dismiss();
                    if (!"".equals(SSAFMetricsProvider.getInstance().getAdobe_MCID())) {
                        SSAFMetricsProvider.getInstance().pageTracking("/halocsdk/virtual/login", "Common Login Pg", "", SystemUtil.getSdkLanguage().toString());
                    }

                }

            });
            errorInfoDialog.show();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // A visible loading view is reset when the screen pauses, so returning shows the login
        // button instead of a spinner.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (loginView != null && loginView.getLoadingView() != null && loginView.getLoadingView().getVisibility() == View.VISIBLE) {
                    resetLoadingView(loginView);
                }
            }
        });

    }

    @Override
    protected void onDestroy() {
        // Dismissing and releasing here keeps the dialog and the view tree from outliving the
        // activity.
        SystemUtil.dismissDialogSafely(this, progressDialog);
        if (loginView != null) {
            loginView.releaseView();
        }
        loginView = null;
        rootView = null;
        language = null;
        super.onDestroy();
    }

    /**
     * Hides the spinner and shows the login button again; it does nothing when the view or its
     * loading view is null.
     */
    private static void resetLoadingView(LoginViewProcessor loginView) {
        if (loginView != null && loginView.getLoadingView() != null) {
            loginView.getLoadingView().setVisibility(View.GONE);
            loginView.getLoginButton().setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void finish() {
        // All three dialogs are dismissed before finishing, so none of them outlives the
        // activity's window.
        if (progressDialog != null) {
            SystemUtil.dismissDialogSafely(this, progressDialog);
        }
        if (tokenRefreshProgressDialog != null) {
            SystemUtil.dismissDialogSafely(this, tokenRefreshProgressDialog);
        }
        if (errorInfoDialog != null) {
            SystemUtil.dismissDialogSafely(this, errorInfoDialog);
        }
        super.finish();
    }

    private void showBiometricForReAuth() {
        // On success a non-cancelable progress dialog is shown and the stored token is used to
        // sign in; onAuthenticationError does nothing, which leaves the login screen in place.
        BiometricHelper.createBiometricPrompt(this, new BiometricHelper.BiometricAuthCallback() {
            @Override
            public void onAuthenticationSuccessful(@Nullable BiometricPrompt.AuthenticationResult resultObject) {
                tokenRefreshProgressDialog = new Dialog(LoginActivity.this, android.R.style.Theme_DeviceDefault_NoActionBar);
                tokenRefreshProgressDialog.setContentView(LayoutConstants.progress_dialog);
                tokenRefreshProgressDialog.setCancelable(false);
                try {
                    // Any exception from show() is ignored, and sign-in still goes ahead without
                    // the dialog.
                    tokenRefreshProgressDialog.show();
                } catch (Exception e) {
                    //ignore
                }
                String from = "User_Biometric";
                // A device credential result is logged as "User_Passcode"; a null result or any
                // other type counts as "User_Biometric".
                if (resultObject != null && resultObject.getAuthenticationType() == BiometricPrompt.AUTHENTICATION_RESULT_TYPE_DEVICE_CREDENTIAL) {
                    from = "User_Passcode";
                }
                SystemUtil.signInWithStoredToken(LoginActivity.this, tokenRefreshProgressDialog, null, from);
            }

            @Override
            public void onAuthenticationError(int errorCode, @NonNull CharSequence errString) {
            }
        });
    }

    public static void startMe(Context context, AuthenticationListener listener, boolean isFromPriorScreen, boolean showBioPromptForInvocationFromReAuth, boolean isReloginView, boolean isNetworkReAuth, boolean maskUserIDforRelogin, boolean showExpiredTokenErrMsg, boolean invokeDeviceAuthToObtainAuthProgressToken, StepUpBean stepUpBean, boolean isFromPushSMSFlow,PushDataBean pushDataBean, ShapeSecurity sec) {

        // Every option is stored statically before the intent is sent, because onCreate reads
        // these fields instead of intent extras.
        LoginActivity.listenerForAlternateAuthenticationPaths = listener;
        LoginActivity.isFromPriorScreen = isFromPriorScreen;

        LoginActivity.isReloginView = isReloginView;
        LoginActivity.isNetworkReAuth = isNetworkReAuth;
        LoginActivity.maskUserIDforRelogin = maskUserIDforRelogin;
        LoginActivity.isShowExpiredTokenMsg = showExpiredTokenErrMsg;
        LoginActivity.stepUpBean = stepUpBean;
        LoginActivity.showBioPromptForInvocationFromReAuth = showBioPromptForInvocationFromReAuth;
        LoginActivity.invokeDeviceAuthToObtainAuthProgressToken = invokeDeviceAuthToObtainAuthProgressToken;
        // The gate flags are reset for each launch, so nothing from an earlier screen can send or
        // hold back this screen's request.
        isDeviceAuthCallReturned = false;
        isDeviceAuthInvokedForAuthProgressToken = false;
        hasUserSubmittedLoginRequest = false;
        LoginActivity.isFromPushSMSFlow = isFromPushSMSFlow;
        LoginActivity.pushDataBean = pushDataBean;
        // Shape security is stored on BaseActivity, where the registration, forgot, interstitial
        // and auth requests read their headers.
        BaseActivity.shapeSecurity = sec;
        Intent intent = new Intent(context, LoginActivity.class);
        // FLAG_ACTIVITY_NEW_TASK lets a non-activity context such as the application start this
        // screen.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
