/*
 * Handles the result of the refresh-token exchange that SessionRefresher starts, reading and
 * writing that refresher's token, dialog, activity, delivery bean and error fields through its
 * static accessors. On failure it lets the refresher classify the error, then shows an error
 * dialog, opens the re-login screen or delivers an error bean, depending on withUi and on whether
 * an activity is set. On success it verifies the ID token, builds a new Token from the response
 * and the ID token claims, and saves it in the background. It may replace a ten-digit legacy id
 * with the CTN and may refresh device info. It then finishes the login either directly or, after a
 * service-info fetch, through ServiceInfoCallback.
 */
package com.att.astb.lib.login;

import android.text.TextUtils;

import com.att.astb.lib.comm.util.beans.AuthenticationType;
import com.att.astb.lib.comm.util.beans.SDKDeliveryBean;
import com.att.astb.lib.comm.util.beans.Token;
import com.att.astb.lib.comm.util.beans.userLogonInfo;
import com.att.astb.lib.comm.util.handler.ShapeSecurity;
import com.att.astb.lib.constants.AuthenticationMethod;
import com.att.astb.lib.exceptions.SDKError;
import com.att.astb.lib.jwt.JwtVerifier;
import com.att.astb.lib.jwt.VerificationResult;
import com.att.astb.lib.services.UserServiceInfoHelper;
import com.att.astb.lib.ui.LoginUI;
import com.att.astb.lib.util.ClientLogSender;
import com.att.astb.lib.util.ErrorMessageHelper;
import com.att.astb.lib.util.LogUtil;
import com.att.astb.lib.util.SystemUtil;
import com.att.astb.lib.util.TokenFetcher;
import com.att.astb.lib.util.VariableKeeper;
import com.att.halox.common.beans.AccountTypes;
import com.att.halox.common.beans.AuthsvcResponse;
import com.att.halox.common.oauth.AccessTokenResponse;
import com.att.halox.common.utils.MyError;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

class RefreshCallback implements AccessTokenResponse {
    final String clientId;
    /**
     * userId is the login name the refresh was requested for, and it keys the new Token and all
     * failure logs.
     */
    final String userId;
    /**
     * When true, failures go to UI (error dialog or re-login screen) if the refresher has an
     * activity; when false, they are delivered as an error bean.
     */
    final boolean withUi;
    final SessionRefresher refresher;
    final ShapeSecurity shapeSecurity;

    RefreshCallback(SessionRefresher refresher, String clientId, String userId, ShapeSecurity shapeSecurity, boolean withUi) {
        this.refresher = refresher;
        this.clientId = clientId;
        this.userId = userId;
        this.shapeSecurity = shapeSecurity;
        this.withUi = withUi;
    }

    @Override
    public void onTokenFailed(MyError error) {
        LogUtil.LogMe("FetchSessionRefreshToken: loadAccessTokenByRefreshToken, onTokenFailed");
        SessionRefresher.dismissActivityDialog(refresher);
        // Must run before the branches below: handleRefreshFailure fills the refresher's
        // errorCode, errorMessage and errorType, which these branches read.
        SessionRefresher.forwardRefreshFailure(refresher, withUi, error, userId);
        if (withUi) {
            if (SessionRefresher.getActivity(refresher) != null) {
                // Code 600 is set by handleRefreshFailure, for example when the error message
                // contains the "ERROR-->" marker and no FB code was found. That case gets an error
                // dialog on the activity. Any other code opens the re-login screen with the same
                // ShapeSecurity and listener.
                if (SessionRefresher.getErrorCode(refresher).equals("600")) {
                    SessionRefresher.getActivity(refresher).showErrorDialog("600");
                    LogUtil.LogMe("FetchSessionRefreshToken: error_description: "
                            + ErrorMessageHelper.getErrorText("600")
                            + " error_message: "
                            + ErrorMessageHelper.getErrorMessage("600")
                            + " error_code: " + "600");
                } else {
                    LoginUI.showReLoginScreenAfterIdSelection(userId, SdkLoginManager.getAppContext(),
                            true,shapeSecurity, SessionRefresher.getAuthCallback());
                }
            } else {
                // With no activity to show UI on, the failure is delivered as an error bean with
                // the refresher's code, message and type, the same as the non-UI branch below.
                SessionRefresher.setDeliveryBean(refresher, new SDKDeliveryBean(true, null, new SDKError(
                        SessionRefresher.getErrorCode(refresher), SessionRefresher.getErrorMessage(refresher), SessionRefresher.getErrorType(refresher))));
                SystemUtil.deliverResponse(SessionRefresher.getDeliveryBean(refresher));
            }
        } else {
            SessionRefresher.setDeliveryBean(refresher, new SDKDeliveryBean(true, null, new SDKError(
                    SessionRefresher.getErrorCode(refresher), SessionRefresher.getErrorMessage(refresher), SessionRefresher.getErrorType(refresher))));
            SystemUtil.deliverResponse(SessionRefresher.getDeliveryBean(refresher));
        }
    }

    @Override
    public void onTokenSuccess(AuthsvcResponse accessTokenResponse) {
        try {
            // The ID token is checked against the response state and this client id, with the
            // other expected values passed empty. An invalid result goes to the else branch. An
            // exception here or in any later step goes to the catch, which reports code 500.
            final VerificationResult result = JwtVerifier.verifyIdToken(accessTokenResponse.getId_token(), "", "", "", accessTokenResponse.getState(), clientId);
            if (result.isValid()) {

                LogUtil.LogMe("FetchSessionRefreshToken: loadAccessTokenByRefreshToken, onTokenSuccess");

                String response = accessTokenResponse.getAccess_token();
                // The new Token replaces any earlier one on the refresher. Every later step, and
                // ServiceInfoCallback, reads and changes this same instance through getToken.
                SessionRefresher.setToken(refresher, new Token(response, userId));
                SessionRefresher.getToken(refresher).setId_token(accessTokenResponse.getId_token());
                SessionRefresher.getToken(refresher).setState(accessTokenResponse.getState());
                SessionRefresher.getToken(refresher).setScope(accessTokenResponse.getScope());
                SessionRefresher.getToken(refresher).setToken_type(accessTokenResponse.getToken_type());
                SessionRefresher.getToken(refresher).setExpires_in(accessTokenResponse.getExpires_in());
                SessionRefresher.getToken(refresher).setClientID(clientId);
                // The kms flag, USER type and ID_PWD method are fixed for every refreshed token;
                // only the account type varies, taken from the user id's domain.
                SessionRefresher.getToken(refresher).setKms(true);
                SessionRefresher.getToken(refresher).setAccountType(AccountTypes.getAccountTypeByUserIdDomain(userId));
                SessionRefresher.getToken(refresher).setAuthNType(AuthenticationType.USER);
                SessionRefresher.getToken(refresher).setAuthNMethod(AuthenticationMethod.ID_PWD);
                SessionRefresher.getToken(refresher).setRefresh_token(accessTokenResponse.getRefresh_token());
                // The CTN, access id and real user come from the decoded ID token payload, not
                // from the access token.
                JSONObject idPayload = SystemUtil.decodeJwtPayload(accessTokenResponse.getId_token());
                String ctn = SystemUtil.getCtnId(idPayload);
                SessionRefresher.getToken(refresher).setCTN(ctn);
                SessionRefresher.getToken(refresher).setAccessId(SystemUtil.getAccessId(idPayload));
                SessionRefresher.getToken(refresher).setRealUser(SystemUtil.getRealUser(idPayload));
                // The background save gets this same Token instance, once the refresh token, CTN,
                // access id and real user are set on it.
                SessionRefresher.DeviceUpdateTask deviceUpdateTask = new SessionRefresher.DeviceUpdateTask(SessionRefresher.getToken(refresher));
                // The save runs on a background thread, so it may see the user id or service info
                // changes that the steps below make to the same token.
                deviceUpdateTask.execute();

                // Legacy means exactly ten digits: "1234567890" matches, while a nine-digit id or
                // one with a domain suffix does not.
                boolean isLegacyId = userId.matches("^\\d{10}$");

                // Example: userId "1234567890" with CTN "9876543210" clears the old session and
                // switches the token to the CTN. CTN "4567890" is contained in the id, so the id
                // is kept.
                if (isLegacyId && !TextUtils.isEmpty(ctn) && !userId.contains(ctn)) {
                    SystemUtil.clearUserSession(userId);
                    SessionRefresher.getToken(refresher).setUserId(ctn);
                }
                // Device info is refreshed only when EAP_AUTH or SNAP is configured. The fetch's
                // map reaches DeviceInfoCallback, which uses whatever token the refresher holds at
                // that moment.
                if (SdkLoginManager.authenticationMethods.contains(AuthenticationMethod.EAP_AUTH)
                        || SdkLoginManager.authenticationMethods.contains(AuthenticationMethod.SNAP)) {
                    LogUtil.LogMe("FetchSessionRefreshToken:  UpdateDeviceInfo Invoked");
                    TokenFetcher tokenFetcher = new TokenFetcher(clientId, "", false, new DeviceInfoCallback(this), shapeSecurity);
                    tokenFetcher.fetch();
                }

                LogUtil.LogMe("FetchSessionRefreshToken:  Session Refresh continued");
                // Service info is fetched only outside an ID-collision flow and only when a
                // refresh token came back. Both branches end with the same dismiss, metrics and
                // callback steps, here or in ServiceInfoCallback.
                if (!VariableKeeper.isFromIDCollision && !TextUtils.isEmpty(SessionRefresher.getToken(refresher).getRefresh_token()))  {
                    userLogonInfo info = new userLogonInfo();
                    info.setUserid(SessionRefresher.getToken(refresher).getUserId());
                    // The refresh token also keys this user's entry in the service-info response
                    // that ServiceInfoCallback parses.
                    info.setTempRefreshTokenHolder(SessionRefresher.getToken(refresher).getRefresh_token());
                    List<userLogonInfo> userinfo = new ArrayList<>();
                    userinfo.add(info);
                    // isLegacyId is passed on so that ServiceInfoCallback never renames a legacy
                    // id a second time.
                    UserServiceInfoHelper.fetchServiceInfo(userinfo, false, true, new ServiceInfoCallback(this, isLegacyId, accessTokenResponse));
                } else {
                    SessionRefresher.dismissActivityDialog(refresher);
                    SessionRefresher.forwardLoginResponse(refresher, userId, accessTokenResponse);
                    // The listener is used only when both it and an activity are set; otherwise
                    // the token goes to SystemUtil.handleTokenResponse.
                    if (SessionRefresher.getAuthCallback() != null && SessionRefresher.getActivity(refresher) != null) {
                        SessionRefresher.getAuthCallback().onSuccess(SessionRefresher.getToken(refresher), SessionRefresher.getActivity(refresher));
                    } else
                        SystemUtil.handleTokenResponse(SessionRefresher.getToken(refresher));
                }

            } else {
                // On a failed verification the verifier's description serves as the error code.
                // Nothing reaches the listener or handleTokenResponse.
                SessionRefresher.dismissActivityDialog(refresher);
                SystemUtil.notifyError(result.getErrorDescription(), ErrorMessageHelper.getErrorMessage(result.getErrorDescription()));
                LogUtil.LogMe("FetchSessionRefreshToken: loadAccessTokenByRefreshToken, jwtVerifier error - " + result.getErrorDescription());
                new ClientLogSender().send("", "", "SESSION_REFRESH_FAILURE",
                        userId, result.getErrorDescription(), ErrorMessageHelper.getErrorText(result.getErrorDescription()),
                        "SDK_FAILURE", "");

            }
        } catch (Exception e) {
            // Any exception after the response arrives is reported as code 500, and the token is
            // not delivered.
            SessionRefresher.dismissActivityDialog(refresher);
            SystemUtil.notifyError("500", ErrorMessageHelper.getErrorMessage("500"));
            LogUtil.LogMe("FetchSessionRefreshToken: loadAccessTokenByRefreshToken, Exception e");
            new ClientLogSender().send("", "", "SESSION_REFRESH_FAILURE",
                    userId, "500", ErrorMessageHelper.getErrorText("500"),
                    "SDK_FAILURE", "");

        }

    }
}
