/*
 * Runs a push-authentication flow that first tries device authentication, then a silent
 * refresh-token login for a saved user, then opens either the push screen or the saved-ID screen.
 * startPushAuth stores the context, push data, listener and push type in static fields. Later
 * asynchronous callbacks read those fields, so only one flow can be in progress at a time. Device
 * authentication runs first and records its result on the push data whether it succeeds or fails.
 * The saved-user check then decides which activity to open.
 */
package com.att.astb.lib.authentication;

import android.content.Context;
import android.os.AsyncTask;
import android.text.TextUtils;

import com.att.astb.lib.comm.util.beans.AuthenticationType;
import com.att.astb.lib.comm.util.beans.PushDataBean;
import com.att.astb.lib.comm.util.beans.Token;
import com.att.astb.lib.comm.util.beans.userLogonInfo;
import com.att.astb.lib.comm.util.handler.PushProcessListener;
import com.att.astb.lib.comm.util.handler.ShapeSecurity;
import com.att.astb.lib.constants.AuthenticationMethod;
import com.att.astb.lib.constants.HaloCPushType;
import com.att.astb.lib.jwt.JwtVerifier;
import com.att.astb.lib.login.SdkLoginManager;
import com.att.astb.lib.sso.model.SsoUserInfo;
import com.att.astb.lib.ui.PushAuthActivity;
import com.att.astb.lib.ui.PushAuthSavedIdActivity;
import com.att.astb.lib.util.LogUtil;
import com.att.astb.lib.util.VariableKeeper;
import com.att.astb.lib.util.SystemUtil;
import com.att.halox.HaloCHotUpdate.utils.EndpointsManager;
import com.att.halox.common.beans.AccessTokenByRTBean;
import com.att.halox.common.beans.AccountTypes;
import com.att.halox.common.beans.AuthsvcError;
import com.att.halox.common.beans.AuthsvcResponse;
import com.att.halox.common.oauth.AccessTokenResponse;
import com.att.halox.common.utils.MyError;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public abstract class PushAuthFlow {

    /**
     * Static state for the current flow. Each startPushAuth call overwrites it, and the
     * asynchronous callbacks read it.
     */
    private static Context appContext;
    private static PushDataBean pushData;
    private static PushProcessListener pushListener;
    private static String clientId;
    private static String redirectUri;
    /**
     * Holds PUSH until the first startPushAuth call replaces it.
     */
    private static HaloCPushType pushType = HaloCPushType.PUSH; //default
    /**
     * Refresh-token candidate picked by collectRefreshTokens. It stays null when no saved login
     * has a refresh token.
     */
    private static userLogonInfo savedUser;

    /**
     * Package-level accessors for the flow state, used inside the callbacks below.
     */
    static Context getContext() {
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
     * Package-level entry points that forward to the private steps. The callbacks use them to
     * continue the flow.
     */
    static void proceedToSavedUsers(ShapeSecurity shapeSecurity) {
        checkSavedUsers(shapeSecurity);
    }

    static void storeSavedUserToken(AuthsvcResponse savedAuthResponse, userLogonInfo lastUserInfo) {
        saveToken(savedAuthResponse, lastUserInfo);
    }

    static void fallbackToSavedId(ShapeSecurity shapeSecurity) {
        startSavedIdActivity(shapeSecurity);
    }

    /**
     * Entry point. It must run before any accessor or callback, because those read the static
     * fields it sets.
     */
    public static void startPushAuth(Context context, PushDataBean bean, PushProcessListener listener,
                                     HaloCPushType type, ShapeSecurity shapeSecurity) {

        appContext = context;
        pushData = bean;
        pushListener = listener;
        pushType = type;
        // Cleared because collectRefreshTokens only assigns it and never resets it. Without this,
        // a user from an earlier flow could be reused.
        savedUser = null;

        VariableKeeper.pushSMSFlow = true;

        // The client ID and redirect URI are only overwritten when non-empty, so an empty value
        // keeps the one from the previous call.
        if (!TextUtils.isEmpty(bean.getClientId()))
            clientId = bean.getClientId();
        if (!TextUtils.isEmpty(bean.getClientRedirectUri()))
            redirectUri = bean.getClientRedirectUri();

        // Nothing more happens here; the rest of the flow continues from the device-authentication
        // callbacks.
        performEapOrSnap(shapeSecurity);

    }

    /**
     * Exchanges the saved user's refresh token for new tokens. On success it opens the push
     * screen; on any failure it falls back to the saved-ID screen.
     */
    private static void authWithRefreshToken(final userLogonInfo lastUserInfo, final ShapeSecurity shapeSecurity) {
        LogUtil.LogMe("HaloCPushAuth: Recent Saved user with RT - " + lastUserInfo.getUserid());

        AccessTokenByRTBean tokenByRTBean = new AccessTokenByRTBean(lastUserInfo.getTempRefreshTokenHolder(),
                lastUserInfo.getClientID(), "", "", "",
                "", "");

        // The push transaction ID from the push data goes out as an extra POST parameter with the
        // refresh-token request.
        Map<String, String> dataParameters = new HashMap<>();
        dataParameters.put("trID", pushData.getTrId());
        tokenByRTBean.buildExtraHttpPostDataParameters(dataParameters);
        // The token URL is resolved with SdkLoginManager's context, not with appContext.
        String url = EndpointsManager.getRequestUrlForToken(SdkLoginManager.getAppContext());
        tokenByRTBean.setRequestUrl(url);

        AccessTokenResponse loadAccessTokenByRefreshTokenListener = new AccessTokenResponse() {

            @Override
            public void onTokenSuccess(AuthsvcResponse authsvcResponse) {
                // A null response is ignored, so neither activity is started on that path.
                if (null != authsvcResponse) {
                    // The ID token must verify against the saved login's client ID before any
                    // token is stored.
                    if (JwtVerifier.verifyIdToken(authsvcResponse.getId_token(), "", "", "", authsvcResponse.getState(), lastUserInfo.getClientID()).isValid()) {

                        LogUtil.LogMe("HaloCPushAuth: Saved user AT received");
                        LogUtil.LogMe("HaloCPushAuth: Saved user Id_Token received");

                        getPushData().setSavedIdATSuccess(true);
                        getPushData().setAccessToken(authsvcResponse.getAccess_token());
                        getPushData().setIdToken(authsvcResponse.getId_token());
                        // The save runs on a background task, so the push activity may start
                        // before the token is persisted.
                        storeSavedUserToken(authsvcResponse, lastUserInfo);
                        PushAuthActivity.startPushActivity(getContext(), getPushData(), getPushListener(), getPushType(), SystemUtil.getShapeHeaders(shapeSecurity));
                    } else {
                        fallbackToSavedId(shapeSecurity);
                    }

                }
            }

            @Override
            public void onTokenFailed(MyError error) {

                LogUtil.LogMe("HaloCPushAuth: Saved user AT not received");

                fallbackToSavedId(shapeSecurity);

            }
        };

        SdkLoginManager.getOAuthContext().loadAccessTokenByRefreshToken(appContext, tokenByRTBean, loadAccessTokenByRefreshTokenListener);

    }

    /**
     * Loads the saved logins for VariableKeeper.currentClientID. It goes to the refresh-token path
     * only if at least one of them holds a refresh token; otherwise it opens the saved-ID screen.
     */
    private static void checkSavedUsers(final ShapeSecurity shapeSecurity) {
        ArrayList<userLogonInfo> savedUsers = SystemUtil.getLogonInfoForClient(VariableKeeper.currentClientID);

        if (null != savedUsers && savedUsers.size() > 0) {
            LogUtil.LogMe("HaloCPushAuth: Saved users retrieved - " + savedUsers.size());
            // This call sets savedUser as a side effect, so the null check below depends on it.
            collectRefreshTokens(savedUsers);
            if (savedUser != null) {
                authWithRefreshToken(savedUser, shapeSecurity);
            } else {
                LogUtil.LogMe("HaloCPushAuth: Saved users retrieved with RT - 0");
                startSavedIdActivity(shapeSecurity);
            }


        } else {
            LogUtil.LogMe("HaloCPushAuth: Saved users retrieved - 0");
            startSavedIdActivity(shapeSecurity);
        }

    }

    /**
     * Turns the token response into a Token for the saved user. It keeps the response's token
     * fields and adds the login's user ID and client ID.
     */
    private static void saveToken(AuthsvcResponse authsvcResponse, userLogonInfo logonInfo) {
        Token token = new Token(authsvcResponse.getAccess_token(), logonInfo.getUserid());
        token.setId_token(authsvcResponse.getId_token());
        token.setState(authsvcResponse.getState());
        token.setScope(authsvcResponse.getScope());
        token.setToken_type(authsvcResponse.getToken_type());
        token.setExpires_in(authsvcResponse.getExpires_in());
        token.setClientID(logonInfo.getClientID());
        // The KMS flag, user authentication type and ID/password method are fixed for every token
        // saved here.
        token.setKms(true);
        token.setAccountType(AccountTypes.getAccountTypeByUserIdDomain(logonInfo.getUserid()));

        token.setAuthNType(AuthenticationType.USER);
        token.setAuthNMethod(AuthenticationMethod.ID_PWD);
        token.setRefresh_token(authsvcResponse.getRefresh_token());

        // Storage runs off the calling thread; no result or error is returned to this flow.
        new TokenSaveTask(token).execute();
    }

    /**
     * Saves the last-login user ID, then the user token, then the device SSO entry, in that order.
     */
    private static class TokenSaveTask extends AsyncTask<Void, Void, Void> {

        private Token token;

        private TokenSaveTask(Token token) {
            this.token = token;
        }

        @Override
        protected Void doInBackground(Void... voids) {
            SystemUtil.saveLastLoginUserId(token.getUserId());
            SystemUtil.saveUserToken(token, false);
            SystemUtil.saveTokenToSso(token, SsoUserInfo.SsoOwnerType.DEVICE);
            return null;
        }
    }

    // Keeps the last saved user that holds a refresh token and passes all such tokens to the push data.
    private static void collectRefreshTokens(final ArrayList<userLogonInfo> savedUsers) {
        JSONArray array = new JSONArray();
        try {
            for (userLogonInfo logonInfo : savedUsers) {
                // For example, saved logins A (client c1, token r1), B (no token) and C (client
                // c3, token r3) give the list ["c1:r1", "c3:r3"] and leave savedUser as C.
                if (!TextUtils.isEmpty(logonInfo.getTempRefreshTokenHolder())) {
                    savedUser = logonInfo;
                    array.put(logonInfo.getClientID() + ":" + logonInfo.getTempRefreshTokenHolder());
                }
            }
            // An empty result leaves any earlier list on the push data unchanged.
            if (array.length() > 0) {
                pushData.setRefreshTokenList(array);
            }
        } catch (Exception e) {}

    }

    /**
     * Marks the saved-ID token attempt as failed before opening the saved-ID screen, so that
     * screen sees false.
     */
    private static void startSavedIdActivity(ShapeSecurity security) {
        getPushData().setSavedIdATSuccess(false);
        PushAuthSavedIdActivity.startActivity(appContext, pushData, pushListener, pushType, security);
    }


    /**
     * Runs device authentication with the SDK's configured methods and this flow's client ID and
     * redirect URI. Both outcomes continue to the saved-user check.
     */
    private static void performEapOrSnap(final ShapeSecurity shapeSecurity) {

        LogUtil.LogMe("HaloCPushAuth: Perform EAP or SNAP");


        new DeviceAuthenticator(new AuthCallback() {
            @Override
            public void onSuccess(AuthsvcResponse authsvcResponse, JSONObject extras, DeviceAuthenticator.DeviceAuthType type) {
                // A success callback with a null response stops the flow, because the saved-user
                // check is skipped.
                if (authsvcResponse != null) {
                    LogUtil.LogMe("HaloCPushAuth: " + type + " Success");
                    getPushData().setEAPSuccess(true);
                    getPushData().setEapIdToken(authsvcResponse.getId_token());
                    proceedToSavedUsers(shapeSecurity);
                }
            }

            @Override
            public void onFailed(AuthsvcError error, JSONObject extras, String failMessage, DeviceAuthenticator.DeviceAuthType type) {
                LogUtil.LogMe("HaloCPushAuth: EAP or SNAP Failure");
                // On failure the EAP flag and ID token are cleared, and the flow still proceeds to
                // the saved-user check.
                getPushData().setEAPSuccess(false);
                getPushData().setEapIdToken("");
                proceedToSavedUsers(shapeSecurity);
            }
        }, SdkLoginManager.authenticationMethods, clientId, redirectUri, shapeSecurity).authenticate();

    }

}
