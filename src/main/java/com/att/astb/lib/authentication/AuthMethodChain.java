/*
 * Tries the configured authentication methods one at a time in a fixed order: native SSO, then
 * device auth through EAP or SNAP, then ID and password. It uses the shared selectedMethods set
 * from SdkLoginManager to remember which methods have been tried. Each branch marks its method
 * before launching a screen. The SSO and device-auth failure callbacks re-enter the chain so the
 * next untried method runs, while a success hands the token to SystemUtil.handleTokenResponse.
 * Once no method is left, error "3001" is reported. startAuthentication is the public entry and
 * bypasses the chain when no methods are configured.
 */
package com.att.astb.lib.authentication;

import android.content.Context;

import com.att.astb.lib.comm.util.beans.Token;
import com.att.astb.lib.comm.util.beans.userLogonInfo;
import com.att.astb.lib.comm.util.handler.ShapeSecurity;
import com.att.astb.lib.constants.AuthenticationMethod;
import com.att.astb.lib.constants.HaloCSDKInvokerID;
import com.att.astb.lib.login.SdkLoginManager;
import com.att.astb.lib.ui.CTNSelectionActivity;
import com.att.astb.lib.ui.DeviceAuthActivity;
import com.att.astb.lib.ui.LoginSavedSelectionActivity;
import com.att.astb.lib.ui.SSOActivity;
import com.att.astb.lib.util.ConsumerSdkConfig;
import com.att.astb.lib.util.DeviceAuthUtil;
import com.att.astb.lib.util.LogUtil;
import com.att.astb.lib.util.SystemUtil;
import com.att.astb.lib.util.VariableKeeper;

import java.util.ArrayList;
import java.util.Set;

import static com.att.astb.lib.login.SdkLoginManager.authenticationMethods;
import static com.att.astb.lib.login.SdkLoginManager.selectedMethods;
import static com.att.astb.lib.util.SystemUtil.getUserIdSet;

/**
 * Holds only static members and keeps no state of its own; all progress lives in SdkLoginManager's
 * static method sets.
 */
public abstract class AuthMethodChain {
    private static final String logTag = "com.att.astb.lib.authentication.f";

    /**
     * Re-entry point used by the failure callbacks below; tried methods stay in selectedMethods
     * between calls, so each re-entry picks the next untried method rather than repeating one.
     */
    static void startAuthChain(Context context, ShapeSecurity shapeSecurity) {
        attemptAuthMethods(context, shapeSecurity);
    }

    private static void attemptAuthMethods(final Context context, final ShapeSecurity security) {
        ConsumerSdkConfig sdkConfig = SdkLoginManager.getSdkConfig();
        // NATIVE_SSO is added to selectedMethods before the SSO screen starts, so when its failure
        // callback re-enters the chain this branch is skipped.
        if (authenticationMethods.contains(AuthenticationMethod.NATIVE_SSO) && !selectedMethods.contains(AuthenticationMethod.NATIVE_SSO)) {
            selectedMethods.add(AuthenticationMethod.NATIVE_SSO);
            LogUtil.LogMe("Attempt SSO");
            SSOActivity.startFromAppContext(new AuthenticationListener() {
                @Override
                public void onSuccess(Token token, Context context) {
                    LogUtil.LogMe("SSO successful");
                    SystemUtil.handleTokenResponse(token);
                }

                @Override
                public void onFailed(Object msg, AuthenticationMethod authModelType) {
                    LogUtil.LogMe("SSO unsuccessful: " + msg);
                    startAuthChain(context, security);
                }
            }, security);
        } else if (authenticationMethods.contains(AuthenticationMethod.EAP_AUTH) && !selectedMethods.contains(AuthenticationMethod.EAP_AUTH)
                || (authenticationMethods.contains(AuthenticationMethod.SNAP) && !selectedMethods.contains(AuthenticationMethod.SNAP))) {
            LogUtil.LogMe(logTag + "Attempt EAP/SNAP");
            // EAP_AUTH and SNAP are both marked here, even if only one is configured, so one
            // device-auth attempt uses up both and the next pass falls through to ID_PWD.
            selectedMethods.add(AuthenticationMethod.EAP_AUTH);
            selectedMethods.add(AuthenticationMethod.SNAP);
            ArrayList eligibleAttSims = DeviceAuthUtil.getCtnInfoList(SdkLoginManager.getAppContext());
            LogUtil.LogMe(logTag + "Eligible ATT Sims for DeviceAuth count - " + eligibleAttSims.size());
            // Example: with EAP_AUTH configured and two eligible SIMs, the number-selection screen
            // opens; with one SIM, or with only SNAP configured, single-SIM device auth runs if
            // isHomeCarrierSim holds, and otherwise the chain moves on.
            if (eligibleAttSims.size() >= 2 && authenticationMethods.contains(AuthenticationMethod.EAP_AUTH)) {
                CTNSelectionActivity.startFromAppContext(new AuthenticationListener() {
                    @Override
                    public void onSuccess(Token token, Context context) {
                        LogUtil.LogMe(logTag + "DUAL_SIM - Device auth successful");
                        SystemUtil.handleTokenResponse(token);
                    }

                    @Override
                    public void onFailed(Object msg, AuthenticationMethod authModelType) {
                        LogUtil.LogMe(logTag + "DUAL_SIM Device auth unsuccessful: " + msg);
                        startAuthChain(context, security);
                    }
                }, security, "/virtual/nativeoverview");
            } else if (SystemUtil.isHomeCarrierSim()) {
                DeviceAuthActivity.startFromAppContext(new AuthenticationListener() {
                    @Override
                    public void onSuccess(Token token, Context context) {
                        LogUtil.LogMe("Device auth successful");
                        SystemUtil.handleTokenResponse(token);
                    }

                    @Override
                    public void onFailed(Object msg, AuthenticationMethod authModelType) {
                        LogUtil.LogMe("Device auth unsuccessful: " + msg);
                        startAuthChain(context, security);
                    }
                }, false, false, null, null, null, null, null, null,
                        security,
                        "/virtual/nativeoverview");
            } else {
                LogUtil.LogMe("AT&T SIM not detected - device auth will not be invoked");
                // This direct call cannot land in this branch again, since EAP_AUTH and SNAP were
                // added above; it reaches ID_PWD or the final error.
                attemptAuthMethods(context, security);
            }
        } else if (authenticationMethods.contains(AuthenticationMethod.ID_PWD) && !selectedMethods.contains(AuthenticationMethod.ID_PWD)) {
            selectedMethods.add(AuthenticationMethod.ID_PWD);
            LogUtil.LogMe("Show ID_PWD auth");

            // Check if user details are saved
            ArrayList<userLogonInfo> logonInfos = SystemUtil.getLogonInfoForClient(VariableKeeper.currentClientID);
            // Saved-ID selection replaces the password screen only for a MULTIPLE_ID_CLIENT
            // invoker with at least one saved logon for the current client ID; the return skips
            // the password screen, and ID_PWD is already marked as tried.
            if (logonInfos != null && logonInfos.size() > 0 && sdkConfig.getCurrentInvokerID() == HaloCSDKInvokerID.MULTIPLE_ID_CLIENT) {
                LoginSavedSelectionActivity.startFromAppContext(null, false, security);
                return;
            }
            PasswordAuth idPwdAuth = new PasswordAuth();
            idPwdAuth.startPasswordAuth(context, new AuthenticationListener() {
                @Override
                public void onSuccess(Token token, Context context) {
                    SystemUtil.handleTokenResponse(token);
                }

                @Override
                public void onFailed(Object msg, AuthenticationMethod authModelType) {
                    // A password failure sends a cancel status and does not re-enter the chain, so
                    // nothing is tried after ID_PWD.
                    SystemUtil.sendCancelStatus();
                }
            }, security);
        } else {
            //All configured authentication methods have been tried
            SystemUtil.notifyError("3001", "The authentication failed and no other authentication methods are configured");
        }
    }

    /**
     * Public entry. A null or empty method list skips the chain: a MULTIPLE_ID_CLIENT invoker with
     * saved user IDs gets saved-ID selection, and anyone else gets the password screen, whose
     * failure sends a cancel status.
     */
    public static void startAuthentication(Context context, ShapeSecurity shapeSecurity) {
        ConsumerSdkConfig sdkConfig = SdkLoginManager.getSdkConfig();
        if (authenticationMethods != null && !authenticationMethods.isEmpty()) {
            attemptAuthMethods(context, shapeSecurity);
        } else {
            Set<String> userIds = getUserIdSet();
            // Unlike the ID_PWD branch of the chain, this test uses the saved user ID set from
            // getUserIdSet rather than the logon list for the current client ID.
            if (userIds != null && userIds.size() > 0 && sdkConfig.getCurrentInvokerID() == HaloCSDKInvokerID.MULTIPLE_ID_CLIENT) {
                LoginSavedSelectionActivity.startFromAppContext(null, false, shapeSecurity);
            } else {
                PasswordAuth userIdPassword = new PasswordAuth();
                userIdPassword.startPasswordAuth(context, new AuthenticationListener() {
                    @Override
                    public void onSuccess(Token token, Context activityContext) {
                        LogUtil.LogMe("Id pass Auth Success. Client Config Authentication method was null.");
                        SystemUtil.handleTokenResponse(token);
                    }

                    @Override
                    public void onFailed(Object msg, AuthenticationMethod authModelType) {
                        SystemUtil.sendCancelStatus();
                    }
                }, shapeSecurity);
            }
        }
    }

    /**
     * Lets other classes in this package use the same log prefix.
     */
    static String getLogTag() {
        return logTag;
    }
}
