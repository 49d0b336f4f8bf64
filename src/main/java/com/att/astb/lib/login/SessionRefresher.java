/*
 * Refreshes a user session by exchanging a stored refresh token for new tokens and reports the
 * outcome. A public refresh call checks its inputs, builds the token request and hands a
 * RefreshCallback to the OAuth context. That callback, with DeviceInfoCallback and
 * ServiceInfoCallback, reads and writes this instance's token, dialog, activity, delivery bean and
 * error fields through package-level static accessors. The listener sits in a static field, so the
 * last refreshSessionWithUi call sets it for all instances. Failures are classified into an error
 * code and message here and then logged; login metrics are recorded when a refresh completes.
 */
package com.att.astb.lib.login;

import android.app.Dialog;
import android.content.Context;
import android.os.AsyncTask;
import android.text.TextUtils;

import com.att.astb.lib.authentication.AuthenticationListener;
import com.att.astb.lib.comm.util.beans.SDKDeliveryBean;
import com.att.astb.lib.comm.util.beans.Token;
import com.att.astb.lib.comm.util.handler.ShapeSecurity;
import com.att.astb.lib.sso.model.SsoUserInfo;
import com.att.astb.lib.ssaf.SSAFMetricsProvider;
import com.att.astb.lib.ui.BaseActivity;
import com.att.astb.lib.ui.LoginUI;
import com.att.astb.lib.util.ClientLogSender;
import com.att.astb.lib.util.DeviceIdStore;
import com.att.astb.lib.util.ErrorMessageHelper;
import com.att.astb.lib.util.LogUtil;
import com.att.astb.lib.util.SystemUtil;
import com.att.astb.lib.util.VariableKeeper;
import com.att.halox.HaloCHotUpdate.utils.EndpointsManager;
import com.att.halox.common.beans.AccessTokenByRTBean;
import com.att.halox.common.beans.AccountTypes;
import com.att.halox.common.beans.AuthsvcResponse;
import com.att.halox.common.utils.MyError;

import java.util.Map;

import org.json.JSONObject;

public class SessionRefresher {
    private Context context;
    /**
     * Static, so it is shared by all instances and replaced, even with null, on each
     * refreshSessionWithUi call; refreshSessionToken leaves it as it was.
     */
    private static AuthenticationListener authCallback;
    /**
     * The activity and dialog are both needed by dismissDialog, and RefreshCallback needs the
     * activity to choose UI handling over delivering an error bean.
     */
    private BaseActivity activity = null;
    private Dialog dialog = null;
    private Token token = null;
    /**
     * Written by RefreshCallback on the failure path just before delivery.
     */
    private SDKDeliveryBean deliveryBean = null;
    String pageName, appId, journeyId, channelId, sourceId;
    /**
     * The error fields are filled by handleRefreshFailure and by the early exit in
     * doSessionTokenRefresh, then read by RefreshCallback after forwardRefreshFailure. Values from
     * an earlier failure stay until they are overwritten.
     */
    private String errorMessage;
    private String errorCode;
    private String errorType;
    private String errorDescription;

    // This is a constructor which requires context for initialization
    public SessionRefresher(Context context, String appId, String appName, String journeyId, String channelId, String sourceId) {
        this.context = context;
        this.appId = appId;
        this.pageName = appName;
        this.journeyId = journeyId;
        this.sourceId = sourceId;
        this.channelId = channelId;

    }

    /**
     * These package-level static accessors give RefreshCallback, ServiceInfoCallback and
     * DeviceInfoCallback access to a given instance's private state and methods.
     */
    static BaseActivity getActivity(SessionRefresher refresher) {
        return refresher.activity;
    }

    static Token getToken(SessionRefresher refresher) {
        return refresher.token;
    }

    static SDKDeliveryBean getDeliveryBean(SessionRefresher refresher) {
        return refresher.deliveryBean;
    }

    static String getErrorMessage(SessionRefresher refresher) {
        return refresher.errorMessage;
    }

    static String getErrorCode(SessionRefresher refresher) {
        return refresher.errorCode;
    }

    static String getErrorType(SessionRefresher refresher) {
        return refresher.errorType;
    }

    static void setToken(SessionRefresher refresher, Token token) {
        refresher.token = token;
    }

    static void setDeliveryBean(SessionRefresher refresher, SDKDeliveryBean deliveryBean) {
        refresher.deliveryBean = deliveryBean;
    }

    static void dismissActivityDialog(SessionRefresher refresher) {
        refresher.dismissDialog();
    }

    static void forwardTokenInfo(SessionRefresher refresher, Token token, Map<String, String> response) {
        refresher.sendTokenInfo(token, response);
    }

    static void forwardLoginResponse(SessionRefresher refresher, String loginName, AuthsvcResponse response) {
        refresher.trackLoginSubmit(loginName, response);
    }

    static void forwardRefreshFailure(SessionRefresher refresher, boolean withUI, MyError error, String loginName) {
        refresher.handleRefreshFailure(withUI, error, loginName);
    }

    static AuthenticationListener getAuthCallback() {
        return authCallback;
    }

    // Call it with withUI as true to fall back to the re-login screen on failure, or false otherwise
    public void refreshSessionWithUi(String loginName, String clientId, String refreshToken, boolean withUI, Dialog dialog, BaseActivity activity, ShapeSecurity shapeSecurity, AuthenticationListener authenticationListener) {
        authCallback = authenticationListener;
        // A null activity or dialog keeps the one stored by an earlier call instead of clearing
        // it.
        if (activity != null)
            this.activity = activity;
        if (dialog != null)
            this.dialog = dialog;
        doSessionTokenRefresh(loginName, clientId, refreshToken, withUI,shapeSecurity);
    }

    /**
     * Never shows the re-login screen. Any activity and dialog stored by an earlier
     * refreshSessionWithUi call are still used for dismissal and failure handling.
     */
    public void refreshSessionToken(String loginName, String clientId, String refreshToken, ShapeSecurity shapeSecurity) {
        doSessionTokenRefresh(loginName, clientId, refreshToken, false,shapeSecurity);
    }

    private void doSessionTokenRefresh(String loginName, String clientId, String refreshToken, boolean withUI, ShapeSecurity shapeSecurity) {
        // With a missing refresh token or client id, or with no OAuth context, no request is made
        // and no RefreshCallback runs. With UI the re-login screen opens; otherwise code 201.9 is
        // reported and logged.
        if (refreshToken == null || refreshToken.isEmpty() || clientId == null || clientId.isEmpty() || SdkLoginManager.getOAuthContext() == null) {
            dismissDialog();
            if (withUI)
                LoginUI.showReLoginScreenAfterIdSelection(loginName, SdkLoginManager.getAppContext(), true,shapeSecurity, authCallback);
            else {
                dismissDialog();
                errorCode = "201.9";
                errorMessage = ErrorMessageHelper.getErrorMessage("201.9");
                SystemUtil.notifyError(errorCode, errorMessage);
                new ClientLogSender().send("", "", "USER_NOT_FOUND_ERROR",
                        loginName, "201.9", ErrorMessageHelper.getErrorText("201.9"), "SDK_FAILURE", "");
            }
        } else {
            AccessTokenByRTBean accessTokenByRefreshTokenBean;
            final String refreshToken_ = refreshToken;
            final String clientId_ = clientId;
            final String loginName_ = loginName;
            final boolean withUI_ = withUI;
            // Only the refresh token and client id are filled in; the other five request fields
            // are passed empty.
            accessTokenByRefreshTokenBean = new AccessTokenByRTBean(refreshToken_, clientId_, "", "", "", "", "");
            // A transaction id kept from an earlier failure (handleRefreshFailure stores or
            // generates one) is attached to this request.
            if (!TextUtils.isEmpty(VariableKeeper.trId))
                SystemUtil.addTrIdToRequest(accessTokenByRefreshTokenBean);
            accessTokenByRefreshTokenBean.setRequestUrl(EndpointsManager.getRequestUrlForToken(SdkLoginManager.getAppContext()));

            // The result comes back through the RefreshCallback, which holds this instance, the
            // ids, the ShapeSecurity and the withUI flag.
            SdkLoginManager.getOAuthContext().loadAccessTokenByRefreshToken(context, accessTokenByRefreshTokenBean,
                    new RefreshCallback(this, clientId_, loginName_, shapeSecurity, withUI_), SystemUtil.getShapeHeaders(shapeSecurity));
        }
    }

    private void dismissDialog() {
        // Does nothing unless both an activity and a dialog have been stored.
        if (activity != null && dialog != null) {
            SystemUtil.dismissDialogSafely(activity, dialog);
        }
    }

    private void sendTokenInfo(Token token, Map<String, String> response) {
        // A null token is skipped; otherwise the token value and client id key the device-info
        // update.
        if (token != null)
            DeviceIdStore.updateDeviceInfo(token.getTokenValue(), token.getClientID(), response);
    }

    private void trackLoginSubmit(String loginName, AuthsvcResponse token) {
        // Records a successful login-submit event; the account type sent is derived from the login
        // name's domain.
        SSAFMetricsProvider.getInstance().eventTrackingSeamless(channelId, sourceId, SystemUtil.getSystemSdkLanguage().toString(),
                "IPW", appId, "formResponse", "Common_Login_Submit",
                journeyId, pageName, "Body", true, "0", SSAFMetricsProvider.SUCCESS_FLAG_SUCCESS, 1, loginName,
                "", "Native", AccountTypes.getAdobeAccountType(AccountTypes.getAccountTypeByUserIdDomain(loginName)),
                0, 0);
    }

    private void handleRefreshFailure(boolean withUI_, MyError error, String loginName) {
        // The iam_on header is kept in VariableKeeper for this and later failure logs, and becomes
        // empty when the header is absent.
        if (error != null && error.getHttpResponseHeader() != null)
            VariableKeeper.iam_on = error.getHttpResponseHeader().getOrDefault("iam_on", "");
        // Only a non-empty error message is parsed; otherwise the code comes from withUI alone,
        // 500 with UI and 501 without.
        if (error != null && !TextUtils.isEmpty(error.getErrorMsg())) {
            boolean isSessionRefreshTokenExpired = false;
            String errorMessageFromApps = error.getErrorMsg();

            JSONObject jsonObjectFirstError = null;
            try {
                // If the message is not JSON, the catch leaves the expired flag false and
                // errorCode unchanged, and the else branch below chooses the code.
                jsonObjectFirstError = new JSONObject(errorMessageFromApps);
                String error_key = jsonObjectFirstError.optString("error");
                // Either an "error" of server_error or an error_description of 201.2 counts as an
                // expired refresh token.
                if (error_key.equalsIgnoreCase("server_error")
                        || jsonObjectFirstError.optString("error_description").equalsIgnoreCase("201.2")) {
                    isSessionRefreshTokenExpired = true;
                }

                // The response's trid replaces any stored transaction id. It becomes empty when
                // absent, so a new one is generated below.
                VariableKeeper.trId = jsonObjectFirstError.optString("trid", "");
                errorDescription = jsonObjectFirstError.optString("error_description");
                errorType = jsonObjectFirstError.optString("error");
                // errorCode takes SystemUtil.getFirstWord of the description. The FB check below
                // may keep that code.
                errorCode = SystemUtil.getFirstWord(errorDescription);

            } catch (Exception exception) {
            }

            if (TextUtils.isEmpty(VariableKeeper.trId))
                VariableKeeper.trId = SystemUtil.generateTransactionId();

            // An expired token always gets code 201.2, with a fixed fallback message when no
            // message is found for that code.
            if (isSessionRefreshTokenExpired) {
                errorCode = "201.2";
                errorMessage = ErrorMessageHelper
                        .getErrorMessage(errorCode);
                if (TextUtils.isEmpty(errorMessage))
                    errorMessage = "Incoming refresh token is not valid in the system";

                new ClientLogSender().send(VariableKeeper.trId,
                        VariableKeeper.iam_on, "SESSION_REFRESH_FAILURE",
                        loginName, errorCode, ErrorMessageHelper
                                .getErrorText(errorCode),
                        "SDK_FAILURE", "");
            } else {
                // Codes are chosen in this order: a code containing FB keeps its own message, then
                // the "ERROR-->" marker gives 600, then withUI gives 500 or 501. For example, an
                // FB code with UI stays FB rather than becoming 500.
                if (errorCode != null && errorCode.contains("FB")) {
                    errorMessage = ErrorMessageHelper.getErrorMessage(errorCode);
                } else if (errorMessageFromApps.contains("ERROR-->")) {
                    errorCode = "600";
                    errorMessage = ErrorMessageHelper.getErrorMessage("600");
                    LogUtil.LogMe("FetchSessionRefreshToken: error_description: "
                            + ErrorMessageHelper.getErrorText("600")
                            + " error_message: "
                            + ErrorMessageHelper.getErrorMessage("600")
                            + " error_code: " + "600");
                } else if (withUI_) {
                    errorCode = "500";
                    errorMessage = ErrorMessageHelper.getErrorMessage("500");
                } else {
                    errorCode = "501";
                    errorMessage = ErrorMessageHelper.getErrorMessage("501");
                }

                new ClientLogSender().send(VariableKeeper.trId,
                        VariableKeeper.iam_on, "SESSION_REFRESH_FAILURE",
                        loginName, errorCode, ErrorMessageHelper
                                .getErrorText(errorCode),
                        "SDK_FAILURE", "");
            }

        } else {
            // No usable message means nothing is parsed, so only withUI decides the code and any
            // earlier errorType stays as it was.
            if (withUI_) {
                errorCode = "500";
                errorMessage = ErrorMessageHelper.getErrorMessage("500");
            } else {
                errorCode = "501";
                errorMessage = ErrorMessageHelper.getErrorMessage("501");
            }
            if (TextUtils.isEmpty(VariableKeeper.trId))
                VariableKeeper.trId = SystemUtil.generateTransactionId();

            new ClientLogSender().send(VariableKeeper.trId,
                    VariableKeeper.iam_on, "SESSION_REFRESH_FAILURE",
                    loginName, errorCode, ErrorMessageHelper
                            .getErrorText(errorCode),
                    "SDK_FAILURE", "");
        }
    }

    /**
     * Saves the given token through SystemUtil.saveTokenToSso with owner type DEVICE on a
     * background thread. It holds the same Token instance that RefreshCallback keeps changing
     * after execute.
     */
    static class DeviceUpdateTask extends AsyncTask<Void, Void, Void> {
        private Token token;

        DeviceUpdateTask(Token token) {
            this.token = token;
        }

        @Override
        protected Void doInBackground(Void... voids) {
            SystemUtil.saveTokenToSso(token, SsoUserInfo.SsoOwnerType.DEVICE);
            return null;
        }
    }
}
