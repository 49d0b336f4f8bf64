/*
 * Runs a QR or push sign-in: it first makes sure a user is signed in, then either shows the
 * approval screen directly for a push or, for a QR code, fetches the HCAS state payload, copies it
 * into the push data and shows that screen. The flow's context, push data, listener, push type,
 * saved user and flow ID live in static fields that startQrLogin overwrites, and the anonymous
 * callbacks read them through getters at the time they run. Sign-in first tries a refresh-token
 * login for the most recent saved user, then falls back to saved-ID selection or a step-up login,
 * device auth, or the plain login screen. Tokens from a login are written to storage on a
 * background task, and failures go to the caller's push listener or to the error screen.
 */
package com.att.astb.lib.authentication;

import android.app.Activity;
import android.content.Context;
import android.os.AsyncTask;
import android.text.TextUtils;

import com.att.astb.lib.comm.util.beans.AuthenticationType;
import com.att.astb.lib.comm.util.beans.PushDataBean;
import com.att.astb.lib.comm.util.beans.Token;
import com.att.astb.lib.comm.util.beans.userLogonInfo;
import com.att.astb.lib.comm.util.handler.AuthCallback;
import com.att.astb.lib.comm.util.handler.AuthResponseListener;
import com.att.astb.lib.comm.util.handler.PushProcessListener;
import com.att.astb.lib.comm.util.handler.ShapeSecurity;
import com.att.astb.lib.constants.AuthenticationMethod;
import com.att.astb.lib.constants.HaloCPushAction;
import com.att.astb.lib.constants.HaloCPushStatus;
import com.att.astb.lib.constants.HaloCPushType;
import com.att.astb.lib.exceptions.SDKError;
import com.att.astb.lib.jwt.JwtVerifier;
import com.att.astb.lib.login.SdkLoginManager;
import com.att.astb.lib.sso.model.SsoUserInfo;
import com.att.astb.lib.ssaf.SSAFMetricsProvider;
import com.att.astb.lib.ui.CTNSelectionActivity;
import com.att.astb.lib.ui.DeviceAuthActivity;
import com.att.astb.lib.ui.LoginActivity;
import com.att.astb.lib.ui.LoginSavedSelectionActivity;
import com.att.astb.lib.ui.QRSignInActivity;
import com.att.astb.lib.ui.QRSignInErrorActivity;
import com.att.astb.lib.util.ClientLogSender;
import com.att.astb.lib.util.DeviceAuthUtil;
import com.att.astb.lib.util.DeviceIdStore;
import com.att.astb.lib.util.ErrorMessageHelper;
import com.att.astb.lib.util.HaloCHttpProvider;
import com.att.astb.lib.util.LogUtil;
import com.att.astb.lib.util.SystemUtil;
import com.att.astb.lib.util.TokenFetcher;
import com.att.astb.lib.util.VariableKeeper;
import com.att.halox.HaloCHotUpdate.utils.EndpointsManager;
import com.att.halox.common.beans.AccessTokenByRTBean;
import com.att.halox.common.beans.AuthsvcResponse;
import com.att.halox.common.oauth.AccessTokenResponse;
import com.att.halox.common.utils.MyError;

import java.util.ArrayList;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import static com.att.astb.lib.login.SdkLoginManager.authenticationMethods;
import static com.att.astb.lib.util.SystemUtil.getLogonInfoForClient;
import static com.att.astb.lib.util.SystemUtil.getSystemSdkLanguage;
import static com.att.astb.lib.util.SystemUtil.isExpired;
import static com.att.astb.lib.util.SystemUtil.saveLastLoginUserId;
import static com.att.astb.lib.util.SystemUtil.saveTokenToSso;
import static com.att.halox.common.beans.AccountTypes.getAccountTypeByUserIdDomain;
import static com.att.halox.common.beans.AccountTypes.getAdobeAccountType;
import static com.att.halox.common.beans.AccountTypes.removeDummyUserIdDomain;

/**
 * Has only static members, so one flow's state is shared by every callback created during it.
 */
public abstract class QrCodeAuthFlow {
    /**
     * Context handed to startQrLogin; it launches every screen of the flow and the HCAS request,
     * while the SIM lookup and token URL use SdkLoginManager's context instead.
     */
    private static Context appContext;
    /**
     * Filled in as the flow goes on: user ID and tokens after sign-in, state fields after the HCAS
     * call; showErrorScreen swaps in a fresh bean.
     */
    private static PushDataBean pushData;
    private static PushProcessListener pushListener;
    /**
     * Starts as QR and is overwritten by startQrLogin.
     */
    private static HaloCPushType pushType = HaloCPushType.QR;
    /**
     * Most recent saved logon chosen by checkSavedUsers; cleared at each start.
     */
    private static userLogonInfo savedUser;
    /**
     * The authType argument of startQrLogin, sent with the HCAS state request.
     */
    private static String flowId;

    // Package-accessible getters for use in callbacks
    static Context getAppContext() {
        // These getters read the fields when a callback runs, so a callback sees whatever a later
        // startQrLogin stored, not the values present when it was created.
        return appContext;
    }

    static PushDataBean getPushData() {
        return pushData;
    }

    static PushProcessListener getPushListener() {
        return pushListener;
    }

    static HaloCPushType getPushType() {
        return pushType;
    }

    /**
     * Starts the QR / push sign-in flow.
     * An expired push is reported on the error screen right away. Otherwise the most recent saved user
     * is refreshed with its RT, and without saved users device auth or the login screen is shown.
     *
     * @param context             Context of the calling application
     * @param authType            Value passed on to the HCAS state request
     * @param pushDataBean        Push data from payload
     * @param pushProcessListener Callback for push transaction result
     * @param pushType            QR or push flow
     * @param shapeSecurity       Shape security handler
     */

    public static void startQrLogin(Context context, String authType, PushDataBean pushDataBean, PushProcessListener pushProcessListener, HaloCPushType pushType, ShapeSecurity shapeSecurity) {
        // All six static fields are reset before any branching, so nothing from an earlier run,
        // such as its saved user, carries into this one.
        appContext = context;
        flowId = authType;
        // A null bean is replaced by an empty one so the expiry check below and the setters later
        // on have an object to work with.
        pushData = pushDataBean != null ? pushDataBean : new PushDataBean();
        pushListener = pushProcessListener;
        QrCodeAuthFlow.pushType = pushType;
        savedUser = null;
        VariableKeeper.isForceLoginUser = false;
        VariableKeeper.qrPushFlow = true;
        // Only a PUSH start is checked for expiry here; an expired push is logged with code "5002"
        // and goes to the error screen without any sign-in attempt.
        if (pushType == HaloCPushType.PUSH && isExpired(pushData.getPushExp())) {
            new ClientLogSender().send(pushData.getTrId(), "", "PUSH_EXPIRATION", "", "5002", "PUSH expired", "SDK_FAILURE", pushData.getAuthReqId());
            QRSignInErrorActivity.startQRSignInErrorActivity(appContext, pushData, pushListener, QrCodeAuthFlow.pushType, HaloCPushAction.NONE, "5002", "PUSH expired");
        }else
            checkSavedUsers(shapeSecurity);

    }

    /**
     * Stores the token off the main thread as the last login user ID, as a saved user token and as
     * a device-owned SSO entry; callers start it and continue without waiting.
     */
    public static class TokenSaveTask extends AsyncTask<Void, Void, Void> {
        private Token token;

        public TokenSaveTask(Token token) {
            this.token = token;
        }
        @Override
        protected Void doInBackground(Void... params) {
            saveLastLoginUserId(token.getUserId());
            SystemUtil.saveUserToken(token, false);
            saveTokenToSso(token, SsoUserInfo.SsoOwnerType.DEVICE);
            return null;
        }

    }

    /**
     * Login success call back
     */
    static void onLoginSuccess(Token tokenResponse, Context context, ShapeSecurity shapeSecurity) {
        // A null token leaves pushData untouched and skips routing; only the activity is closed.
        if (tokenResponse != null) {
            // The token is stored only if it has a non-empty user ID and a token value, but
            // pushData is updated in either case.
            LogUtil.LogMe("HaloCQRCodeAuth: Login success. Use AT from logged in user!");
            if (!TextUtils.isEmpty(tokenResponse.getUserId()) && tokenResponse.getTokenValue() != null)
                new TokenSaveTask(tokenResponse).execute();

            pushData.setUserId(tokenResponse.getUserId());
            pushData.setSavedIdATSuccess(true);
            pushData.setAccessToken(tokenResponse.getTokenValue());
            pushData.setIdToken(tokenResponse.getId_token());

            // After sign-in a push is checked for expiry again; a live push opens the approval
            // screen, while a QR sign-in continues to the HCAS state request.
            if (pushType == HaloCPushType.PUSH) {
                if (isExpired(pushData.getPushExp())) {
                    new ClientLogSender().send(pushData.getTrId(), "", "PUSH_EXPIRATION", pushData.getUserId(), "5002", "PUSH expired", "SDK_FAILURE", pushData.getAuthReqId());
                    QRSignInErrorActivity.startQRSignInErrorActivity(appContext, pushData, pushListener, pushType, HaloCPushAction.NONE, "5002", "PUSH expired");
                } else
                    QRSignInActivity.startQRSignInActivity(appContext, pushData, pushListener, pushType, shapeSecurity);
            } else
                invokeHcasState(shapeSecurity);
        }
        // Close the activity that delivered the login result
        try {
            // Only an Activity context is finished; any exception is logged and swallowed so a
            // failure here does not stop the routing already started above.
            if (context instanceof Activity) {
                Activity activity = (Activity) context;
                activity.finish();
            }
        } catch (Exception e) {
            LogUtil.LogMe("HaloCQRCodeAuth: Error while finishing activity - " + e.getMessage());
        }
    }
    /**
     * Thin hooks for the callbacks; each forwards its arguments unchanged to one private step
     * below.
     */
    static void reportSeamlessLogin() {
        trackSeamlessLogin();
    }
    static void onAuthResponse(AuthsvcResponse authsvcResponse, userLogonInfo userLogonInfo) {
        saveAuthToken(authsvcResponse, userLogonInfo);
    }
    static void onStateResponse(String state, ShapeSecurity shapeSecurity) {
        startFromStatePayload(state, shapeSecurity);
    }
    static void onStateError(String errorCode, String errorMessage) {
        showErrorScreen(errorCode, errorMessage);
    }

    static void onRetryLogin(boolean canAddWithOtherAccount, boolean noLogStepUp, boolean noAutoLogin, ShapeSecurity shapeSecurity) {
        showLoginScreen(canAddWithOtherAccount, noLogStepUp, noAutoLogin, shapeSecurity);
    }
    static void onSavedUserFallback(userLogonInfo savedUserInfo, ArrayList<userLogonInfo> logonInfoList, ShapeSecurity shapeSecurity) {
        routeSavedUsers(savedUserInfo, logonInfoList, shapeSecurity);
    }
    static void continueToState(ShapeSecurity shapeSecurity) {
        invokeHcasState(shapeSecurity);
    }

    private static void trackSeamlessLogin() {
        // Report the seamless sign-in with the saved password to analytics
        String accTypeAdobeFromUserID = getAdobeAccountType(getAccountTypeByUserIdDomain(pushData.getUserId()));
        // The analytics account type comes from the domain of pushData's user ID, which
        // checkSavedUsers set to the saved user's ID before the refresh.
        SSAFMetricsProvider.getInstance().eventTrackingSeamless(
                "/halocsdk/virtual/seamlesslogin"
                , "Common Login Seamless Pg"
                , getSystemSdkLanguage().toString()
                , "IPW", "User_SavedPassword"
                , "formResponse", "Common_Login_Submit"
                , "/halocsdk/virtual/login/signinrequest"
                , "Sign In", "Body"
                , true, "0", SSAFMetricsProvider.SUCCESS_FLAG_SUCCESS, 1
                , pushData.getUserId(), "", "Native", accTypeAdobeFromUserID, 0, 0);
    }

    private static void saveAuthToken(AuthsvcResponse authsvcResponse, userLogonInfo savedUser) {
        // Rebuilds a Token from the refresh response, taking the user ID and client ID from the
        // saved logon and marking it as a USER, ID_PWD token with KMS set, then stores it, new
        // refresh token included, through TokenSaveTask.
        Token savedIdToken = new Token(authsvcResponse.getAccess_token(), savedUser.getUserid());
        savedIdToken.setId_token(authsvcResponse.getId_token());
        savedIdToken.setState(authsvcResponse.getState());
        savedIdToken.setScope(authsvcResponse.getScope());
        savedIdToken.setToken_type(authsvcResponse.getToken_type());
        savedIdToken.setExpires_in(authsvcResponse.getExpires_in());
        savedIdToken.setClientID(savedUser.getClientID());
        savedIdToken.setKms(true);
        savedIdToken.setAccountType(getAccountTypeByUserIdDomain(savedUser.getUserid()));
        savedIdToken.setAuthNType(AuthenticationType.USER);
        savedIdToken.setAuthNMethod(AuthenticationMethod.ID_PWD);
        savedIdToken.setRefresh_token(authsvcResponse.getRefresh_token());

        new TokenSaveTask(savedIdToken).execute();
    }

    private static void startFromStatePayload(String stateDataJson, ShapeSecurity shapeSecurity) {
        String VERIFICATION_URI_COMPLETE = "verification_uri_complete";
        String DENY_URI = "deny_uri";
        String AUTH_REQ_ID = "auth_req_id";
        String FLOW_TYPE = "flow_type";
        String CONTEXT = "context";
        String PUSH_EXP = "push_exp";
        String STATE = "state";
        String LANG = "lang";
        String TRACKID = "trid";
        String DEVICE_INFO_OS = "device_info_OS";
        try {
            // Guards against a null pushData so the setters below have a bean.
            if (pushData == null)
                pushData = new PushDataBean();
            // optString yields an empty string for a missing key, so absent fields become empty
            // rather than failing; only malformed JSON reaches the catch.
            JSONObject stateJsonObject = new JSONObject(stateDataJson);
            pushData.setVerificationUriComplete(stateJsonObject.optString(VERIFICATION_URI_COMPLETE));
            pushData.setDenyUri(stateJsonObject.optString(DENY_URI));
            pushData.setAuthReqId(stateJsonObject.optString(AUTH_REQ_ID));
            pushData.setFlowType(stateJsonObject.optString(FLOW_TYPE));
            pushData.setContext(stateJsonObject.optString(CONTEXT));
            pushData.setPushExp(stateJsonObject.optString(PUSH_EXP));
            pushData.setState(stateJsonObject.optString(STATE));
            String language = stateJsonObject.optString(LANG);
            // Example: "sp", "SP" or "es" set "es"; "fr" or a missing lang sets "en".
            if (language.equalsIgnoreCase("sp") || language.equalsIgnoreCase("es"))
                pushData.setLang("es");
            else
                pushData.setLang("en");
            pushData.setTrId(stateJsonObject.optString(TRACKID));
            pushData.setDeviceOS(stateJsonObject.optString(DEVICE_INFO_OS));
            QRSignInActivity.startQRSignInActivity(appContext, pushData, pushListener, pushType, shapeSecurity);
        } catch (JSONException e) {
            // A parse failure is sent straight to the push listener as "5003" without opening any
            // screen.
            reportError("5003", "Retrieving payload from HCAS State API response failed!");
        }
    }

    private static void checkSavedUsers(ShapeSecurity shapeSecurity) {
        ArrayList<userLogonInfo> logonInfoList = getLogonInfoForClient(VariableKeeper.currentClientID);
        // Three outcomes: a recent saved user with a refresh token tries a silent refresh, saved
        // users without one get the selection screen, and no saved users leads to device auth or
        // login.
        if (logonInfoList.size() > 0) {
            LogUtil.LogMe("HaloCQRCodeAuth: Saved users retrieved - " + logonInfoList.size());
            //get last login saved user (the last entry in the list)
            savedUser = logonInfoList.get(logonInfoList.size() - 1);
            //check if saved user is non null and has RT
            if (savedUser != null && !TextUtils.isEmpty(savedUser.getTempRefreshTokenHolder())) {
                //got saved user, use this username to fetch AT
                pushData.setUserId(savedUser.getUserid());
                // pushData already carries the saved user's ID, which the analytics call and the
                // approval screen read after a successful refresh.
                refreshSavedUserToken(savedUser, logonInfoList, shapeSecurity);
            } else {
                LogUtil.LogMe("HaloCQRCodeAuth: Last logged in user doesn't have RT. Display multi saved id screen!");
                showSavedSelection(shapeSecurity);
            }
        } else {
            // With no saved users, device auth is tried only if EAP_AUTH or SNAP is configured and
            // isHomeCarrierSim holds; otherwise the plain login screen opens with all three flags
            // false.
            if ((authenticationMethods.contains(AuthenticationMethod.EAP_AUTH) || authenticationMethods.contains(AuthenticationMethod.SNAP)) &&
                    SystemUtil.isHomeCarrierSim()) {
                LogUtil.LogMe("HaloCQRCodeAuth: No Saved users retrieved. Try Device Auth first!");
                startDeviceAuth(shapeSecurity);
            } else {
                LogUtil.LogMe("HaloCQRCodeAuth: No Saved users retrieved. Display Login screen!");
                showLoginScreen(false, false, false, shapeSecurity);
            }
        }
    }

    private static void refreshSavedUserToken(final userLogonInfo savedUser, final ArrayList<userLogonInfo> logonInfoList, final ShapeSecurity shapeSecurity) {
        LogUtil.LogMe("HaloCQRCodeAuth: Recent Saved user with RT - " + savedUser.getUserid());

        // Only the saved refresh token and client ID are given; the remaining fields are empty
        // strings.
        AccessTokenByRTBean values = new AccessTokenByRTBean(savedUser.getTempRefreshTokenHolder(), savedUser.getClientID(), "", "",
                "", "", "");

        // The token URL is looked up through SdkLoginManager's context, while the request itself
        // is made with appContext.
        String requestUrl = EndpointsManager.getRequestUrlForToken(SdkLoginManager.getAppContext());
        values.setRequestUrl(requestUrl);
        SdkLoginManager.getOAuthContext().loadAccessTokenByRefreshToken(appContext, values, new AccessTokenResponse() {

            @Override
            public void onTokenSuccess(AuthsvcResponse authsvcResponse) {

                // The ID token must pass JwtVerifier against the response state and the saved
                // user's client ID; a null response and a failed check both take the same fallback
                // as a failed refresh.
                if (authsvcResponse != null && JwtVerifier.verifyIdToken(authsvcResponse.getId_token(),
                        "", "", "", authsvcResponse.getState(), savedUser.getClientID()).isValid()) {

                    LogUtil.LogMe("HaloCQRCodeAuth: Saved user AT received");
                    LogUtil.LogMe("HaloCQRCodeAuth: Saved user Id_Token received");
                    // pushData gets the new tokens before the token is saved, analytics is sent
                    // and the flow is routed.
                    getPushData().setSavedIdATSuccess(true);
                    getPushData().setAccessToken(authsvcResponse.getAccess_token());
                    getPushData().setIdToken(authsvcResponse.getId_token());
                    onAuthResponse(authsvcResponse, savedUser);

                    if (authenticationMethods.contains(AuthenticationMethod.EAP_AUTH) || authenticationMethods.contains(AuthenticationMethod.SNAP)) {
                        LogUtil.LogMe("HaloCQRCodeAuth:  UpdateDeviceInfo Invoked");
                        // Device info is updated only when EAP_AUTH or SNAP is configured; the
                        // fetch runs on its own and the routing below does not wait for it.
                        new TokenFetcher(VariableKeeper.currentClientID, "", false, new AuthResponseListener() {
                            @Override
                            public void onResponse(Map map) {
                                // Uses the access token of the refresh response captured from the
                                // enclosing callback.
                                DeviceIdStore.updateDeviceInfo(authsvcResponse.getAccess_token(), VariableKeeper.currentClientID, map);
                            }
                        }, shapeSecurity).fetch();
                    }
                    reportSeamlessLogin();
                    // Routing matches onLoginSuccess: an expired push goes to the error screen, a
                    // live push to the approval screen, and QR to the HCAS state request.
                    if (getPushType() == HaloCPushType.PUSH) {
                        if (isExpired(getPushData().getPushExp())) {
                            new ClientLogSender().send(getPushData().getTrId(), "", "PUSH_EXPIRATION", getPushData().getUserId(), "5002", "PUSH expired", "SDK_FAILURE", getPushData().getAuthReqId());
                            QRSignInErrorActivity.startQRSignInErrorActivity(getAppContext(), getPushData(), getPushListener(), getPushType(), HaloCPushAction.NONE, "5002", "PUSH expired!");
                        } else
                            QRSignInActivity.startQRSignInActivity(getAppContext(), getPushData(), getPushListener(), getPushType(), shapeSecurity);
                    } else
                        continueToState(shapeSecurity);
                } else {
                    //No response or invalid ID token
                    onSavedUserFallback(savedUser, logonInfoList, shapeSecurity);
                }
            }

            @Override
            public void onTokenFailed(MyError myError) {
                LogUtil.LogMe("HaloCQRCodeAuth: SessionRefresh failed for saved user. Display SavedId or StepUp screen!");
                // A refresh error falls back the same way as an invalid response.
                onSavedUserFallback(savedUser, logonInfoList, shapeSecurity);
            }
        });
    }

    private static void routeSavedUsers(final userLogonInfo savedUser, final ArrayList<userLogonInfo> logonInfoList, final ShapeSecurity shapeSecurity) {
        // Example: with three saved logons the selection screen opens; with exactly one, the
        // step-up login opens with noAutoLogin true and that user's ID preset.
        if (logonInfoList.size() > 1) {
            LogUtil.LogMe("HaloCQRCodeAuth: More than one saved users. Display SavedId screen!");
            showSavedSelection(shapeSecurity);
        } else {
            LogUtil.LogMe("HaloCQRCodeAuth: Only onw saved id. Display StepUp screen!");
            //Handling dummy userID auth flow user
            VariableKeeper.userID = removeDummyUserIdDomain(savedUser.getUserid());
            showLoginScreen(false, false, true, shapeSecurity);
        }
    }

    private static void startDeviceAuth(final ShapeSecurity shapeSecurity) {
        ArrayList eligibleAttSims = DeviceAuthUtil.getCtnInfoList(SdkLoginManager.getAppContext());
        LogUtil.LogMe("HaloCQRCodeAuth: Eligible ATT Sims for DeviceAuth count - " + eligibleAttSims.size());
        // Same SIM rule as the authentication chain: two or more eligible SIMs with EAP_AUTH
        // configured open number selection, otherwise single-SIM device auth runs; the
        // home-carrier check was already made by checkSavedUsers.
        if (eligibleAttSims.size() >= 2 && authenticationMethods.contains(AuthenticationMethod.EAP_AUTH)) {
            CTNSelectionActivity.startFromAppContext(new AuthenticationListener() {
                @Override
                public void onSuccess(Token token, Context context) {
                    LogUtil.LogMe("HaloCQRCodeAuth: Device auth successful");
                    // Device auth success joins the common path that saves the token and routes
                    // the flow.
                    onLoginSuccess(token, context, shapeSecurity);
                }

                @Override
                public void onFailed(Object msg, AuthenticationMethod authModelType) {
                    // A "CANCEL_LOGIN_FLOW" message, in any letter case, ends the flow with
                    // failure "5003" to the push listener; any other failure falls back to the
                    // plain login screen.
                    if (msg.toString().equalsIgnoreCase("CANCEL_LOGIN_FLOW"))
                        getPushListener().onResponse(HaloCPushStatus.FAILURE, getPushType(), HaloCPushAction.NONE, new SDKError("5003", "Sign in error!"));
                    else {
                        LogUtil.LogMe("HaloCQRCodeAuth: Device auth unsuccessful. Display Login screen!");
                        onRetryLogin(false, false, false, shapeSecurity);
                    }
                }
            }, shapeSecurity, "/halocsdk/virtual/login/signinrequest");
        } else {
            DeviceAuthActivity.startFromAppContext(new AuthenticationListener() {
                @Override
                public void onSuccess(Token token, Context context) {
                    LogUtil.LogMe("HaloCQRCodeAuth: Device auth successful");
                    onLoginSuccess(token, context, shapeSecurity);
                }

                @Override
                public void onFailed(Object msg, AuthenticationMethod authModelType) {
                    if (msg.toString().equalsIgnoreCase("CANCEL_LOGIN_FLOW"))
                        getPushListener().onResponse(HaloCPushStatus.FAILURE, getPushType(), HaloCPushAction.NONE, new SDKError("5003", "Sign in error!"));
                    else {
                        LogUtil.LogMe("HaloCQRCodeAuth: Device auth unsuccessful. Display Login screen!");
                        onRetryLogin(false, false, false, shapeSecurity);
                    }
                }
            }, false, false, null, null, null, null, null, null,
                    shapeSecurity,
                    "/halocsdk/virtual/login/signinrequest");
        }
    }

    private static void showErrorScreen(String errorCode, String errorMsg) {
        // A fresh bean replaces pushData, so the error screen gets a blank user ID and user type
        // and English text.
        pushData = new PushDataBean();
        pushData.setUserId("");
        pushData.setUserType("");
        pushData.setLang("en");
        QRSignInErrorActivity.startQRSignInErrorActivity(appContext, pushData, pushListener, pushType, HaloCPushAction.NONE, "5003", errorMsg);
    }

    private static void showLoginScreen(boolean canAddWithOtherAccount, boolean noLogStepUp, boolean noAutoLogin, final ShapeSecurity shapeSecurity) {
        // Passes the three caller flags, plus true and the current pushData where the plain
        // password login passes false and null.
        LoginActivity.startMe(appContext, new AuthenticationListener() {
                    @Override
                    public void onSuccess(Token token, Context context) {
                        onLoginSuccess(token, context, shapeSecurity);
                    }

                    @Override
                    public void onFailed(Object msg, AuthenticationMethod authModelType) {
                        LogUtil.LogMe("HaloCQRCodeAuth: Sign in error!");
                        // A failed sign-in is not retried; it ends the flow with failure "5003".
                        getPushListener().onResponse(HaloCPushStatus.FAILURE, getPushType(), HaloCPushAction.NONE, new SDKError("5003", "Sign in error!"));
                    }
                }, canAddWithOtherAccount, noLogStepUp, noAutoLogin,
                false, false, false,
                false, null, true, pushData, shapeSecurity);
    }

    private static void showSavedSelection(final ShapeSecurity shapeSecurity) {
        // Success rejoins onLoginSuccess; failure ends the flow with "5003" through the push
        // listener.
        LoginSavedSelectionActivity.startFromAppContext(new AuthenticationListener() {
            @Override
            public void onSuccess(Token token, Context context) {
                onLoginSuccess(token, context, shapeSecurity);
            }

            @Override
            public void onFailed(Object msg, AuthenticationMethod authModelType) {
                LogUtil.LogMe("HaloCQRCodeAuth: Sign in error!");
                getPushListener().onResponse(HaloCPushStatus.FAILURE, getPushType(), HaloCPushAction.NONE, new SDKError("5003", "Sign in error!"));
            }
        }, false, shapeSecurity);
    }

    private static void invokeHcasState(ShapeSecurity shapeSecurity) {
        // Sends flowId and pushData; a success is logged and parsed into pushData by
        // onStateResponse, and a failure is logged and shown through onStateError.
        HaloCHttpProvider.requestHcasState(appContext, flowId,
                pushData, new AuthCallback() {
                    @Override
                    public void onSuccess(String result) {
                        LogUtil.LogMe("HaloCQRCodeAuth: invokeHcasStateAPI Success: " + result);
                        new ClientLogSender().send(getPushData().getTrId(), "", "QR_HCASSTATE", "", "", "", "SDK_SUCCESS", "");
                        onStateResponse(result, shapeSecurity);
                    }

                    @Override
                    public void onFailed(Object msg) {
                        String int_err_url_code = null;
                        String int_err_url_desc = "";
                        String trID = "";
                        String errorCode = null;
                        String descText = "";
                        try {
                            // Example: a message containing "ERROR-->" is reported as "600" with
                            // its text; a JSON body supplies the code, text and trid from its
                            // fields; anything else fails to parse, so the code stays "500" with
                            // its text and trid stays empty.
                            errorCode = "500";
                            descText = ErrorMessageHelper.getErrorText(errorCode);
                            LogUtil.LogMe("HaloCQRCodeAuth: invokeHcasStateAPI failure - " + msg.toString());
                            if (msg.toString().contains("ERROR-->")) { // unknown error
                                errorCode = "600";
                                String int_unknown_err = "600";
                                descText = ErrorMessageHelper.getErrorText(int_unknown_err);
                            } else {
                                JSONObject jsonObject = new JSONObject(msg.toString());
                                int_err_url_code = jsonObject.optString("error_description");
                                int_err_url_desc = jsonObject.optString("error");
                                try {
                                    trID = jsonObject.optString("trid");
                                } catch (Exception e) {
                                }
                                errorCode = int_err_url_code;
                                descText = int_err_url_desc;
                            }
                        } catch (Exception ex) {
                            trID = "";
                        }
                        // The failure is logged with the trid found in the body, if any, before
                        // the error screen opens.
                        new ClientLogSender().send(trID, "", "QR_HCASSTATE", "", errorCode, descText, "SDK_FAILURE", "");
                        onStateError(errorCode, descText);
                    }
                });
    }

    /**
     * Reports a failure with the given code and message to the listener stored by startQrLogin, so
     * it needs a flow to have been started.
     */
    public static void reportError(String errorCode, String errorMsg) {
        pushListener.onResponse(HaloCPushStatus.FAILURE, pushType, HaloCPushAction.NONE, new SDKError(errorCode, errorMsg));
    }

}
