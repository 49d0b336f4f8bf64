package com.att.astb.lib.login;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.security.crypto.EncryptedSharedPreferences;

import com.att.astb.lib.auth.token.model.TokenResponse;
import com.att.astb.lib.authentication.AuthCallback;
import com.att.astb.lib.authentication.AuthMethodChain;
import com.att.astb.lib.authentication.DeviceAuthenticator;
import com.att.astb.lib.comm.auth.callback.AuthResultListener;
import com.att.astb.lib.comm.util.beans.AuthenticationRequest;
import com.att.astb.lib.comm.util.beans.DeviceUserInfo;
import com.att.astb.lib.comm.util.beans.MigrationResponse;
import com.att.astb.lib.comm.util.beans.SDKDeliveryBean;
import com.att.astb.lib.comm.util.beans.userLogonInfo;
import com.att.astb.lib.comm.util.handler.AuthenticationResponse;
import com.att.astb.lib.comm.util.handler.ConfigButtonClickListener;
import com.att.astb.lib.comm.util.handler.SDKTokenResponser;
import com.att.astb.lib.comm.util.handler.SeamlessMigrationResponse;
import com.att.astb.lib.comm.util.handler.ShapeSecurity;
import com.att.astb.lib.constants.AuthenticationMethod;
import com.att.astb.lib.constants.HaloCSDKInvokerID;
import com.att.astb.lib.constants.IntentConstants;
import com.att.astb.lib.constants.SDKLIB_LANGUAGE;
import com.att.astb.lib.exceptions.SDKError;
import com.att.astb.lib.login.biometric.BiometricHelper;
import com.att.astb.lib.login.silentlogin.AuthenticationInfo;
import com.att.astb.lib.services.TokenMigrator;
import com.att.astb.lib.services.UserServiceInfoHelper;
import com.att.astb.lib.ssaf.SSAFMetricsProvider;
import com.att.astb.lib.ui.LoginSavedSelectionActivity;
import com.att.astb.lib.ui.LoginUI;
import com.att.astb.lib.util.ClientLogSender;
import com.att.astb.lib.util.ConsumerSdkConfig;
import com.att.astb.lib.util.CryptoHelper;
import com.att.astb.lib.util.ErrorMessageHelper;
import com.att.astb.lib.util.LogUtil;
import com.att.astb.lib.util.SystemUtil;
import com.att.astb.lib.util.VariableKeeper;
import com.att.halox.common.beans.AuthsvcError;
import com.att.halox.common.beans.AuthsvcResponse;
import com.att.halox.common.beans.XEnv;
import com.att.halox.common.utils.XEnvManager;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import org.json.JSONObject;

/**
 * Entry point of the login library. Almost all state lives in the static fields of VariableKeeper
 * and SdkLoginManager, so every setter here changes process-wide state shared by all callers.
 */
public final class AuthnContext {

    private final static String TAG = "AuthnContext";

    /**
     * Built lazily under the synchronized getter. DestroySDK sets it back to null, so the next
     * getAuthnContext builds a new instance and runs setupVars again.
     */
    private static volatile AuthnContext authnContext;

    private ConfigButtonClickListener configButtonClickListener;

    /**
     * Private constructor of the class
     */
    private AuthnContext() {
        // Needs SdkLoginManager's app context already set; getAuthnContext sets it before calling
        // this constructor.
        setupVars();
    }

    /**
     * gets AuthnContext instance
     *
     * @param context Requires application context as a parameter
     * @return AuthnContext instance
     */
    public static synchronized AuthnContext getAuthnContext(Context context) {

        if (context == null) {
            throw new IllegalArgumentException("app context is null");
        }

        // Only an Application is accepted, so the stored context is never tied to an activity's
        // lifetime.
        if (!(context instanceof Application)) {
            throw new IllegalArgumentException("context object must be application context");
        }

        // The app context is replaced on every call, even when the instance already exists. It is
        // set before construction because setupVars reads it.
        SdkLoginManager.setAppContext(context);

        if (authnContext == null) {
            authnContext = new AuthnContext();
        }
        return authnContext;
    }

    /**
     * Configures the SDK and moves stored user ids into the encrypted preferences.
     */
    public void initialize(ConsumerSdkConfig configuration) {
        // Order matters: the client id and environment must be set before initHaloCoreSDK, which
        // logs the environment and rebuilds the SDK state.
        if (configuration == null) {
            throw new IllegalArgumentException("invalid configuration");
        }

        //set app id
        setUpAppID(configuration.getCurrentClientId());
        //set environment
        setUpEnv(configuration.getCurrentEnv());
        //set language
        setUpLanguage(configuration.getCurrentLanguage());
        //set up Halo
        initHaloCoreSDK(configuration);



        // Moves user ids from the plain "attsdk_default" file into the encrypted preferences. The
        // old keys are removed only after the encrypted write. If a step throws, the old entries
        // stay in place for a later initialize call, and the exception is only logged.
        try {
            SharedPreferences sharedPreferences = SdkLoginManager.getAppContext().getSharedPreferences("attsdk_default", Context.MODE_PRIVATE);
            if (sharedPreferences != null) {
                Set<String> userIds = sharedPreferences.getStringSet("attsdk_userIDset", null);
                String lastLoginID = sharedPreferences.getString("thelastloginuserid", null);
                // Runs only while either legacy key still exists, so once the keys are removed,
                // later initialize calls skip this block. Either value may be null on its own; the
                // checks below keep absent or empty results out of the encrypted file.
                if (userIds != null || !TextUtils.isEmpty(lastLoginID)) {
                    CryptoHelper helper = new CryptoHelper(SdkLoginManager.getAppContext());
                    Set<String> decodedUserIdSet = helper.decryptAll(userIds);
                    String lastLoginIDVal = helper.decrypt(lastLoginID);
                    EncryptedSharedPreferences encryptedSP = SystemUtil.getEncryptedPrefs("attsdk_default");
                    if (decodedUserIdSet != null)
                        encryptedSP.edit().putStringSet("attsdk_userIDset", decodedUserIdSet).apply();
                    if (!TextUtils.isEmpty(lastLoginIDVal))
                        encryptedSP.edit().putString("thelastloginuserid", lastLoginIDVal).apply();
                    sharedPreferences.edit().remove("attsdk_userIDset").remove("thelastloginuserid").apply();
                }
            }
        } catch (Exception e) {
            LogUtil.LogMe(e.toString());
        }
    }

    /**
     * This API returns the stored users of a multiple-id client
     * without their sensitive data
     *
     * @return userlogoninfo list
     */
    public List<userLogonInfo> acquireAllUsers() {

        List<userLogonInfo> listOfUsersInfo = null;

        // The user list is read only for a MULTIPLE_ID_CLIENT invoker. Otherwise null passes
        // through the sanitizer and is returned.
        if (SdkLoginManager.getAppContext() != null && SdkLoginManager.getSdkConfig() != null
                && SdkLoginManager.getSdkConfig().getCurrentInvokerID() != null
                && SdkLoginManager.getSdkConfig().getCurrentInvokerID() == HaloCSDKInvokerID.MULTIPLE_ID_CLIENT) {
            listOfUsersInfo = SystemUtil.getLogonInfoList();
        }
        return removeSensitiveDataFromUserInfoList(listOfUsersInfo);
    }

    /**
     * This API fetches the stored users with their service info
     * and passes them to the listener on the main thread
     *
     * @param listener callback with the user list
     */
    public void acquireAllUsers(final FetchListOfUsersListener listener) {
        // Reads the stored users on a new single-thread executor. Every path posts to the main
        // looper, so the listener is always called on the main thread. It receives null when there
        // are no users or the invoker is not MULTIPLE_ID_CLIENT.
        Executor myExecutor = Executors.newSingleThreadExecutor();
        final Handler uiHandler = new Handler(Looper.getMainLooper());
        myExecutor.execute(() -> {
            List<userLogonInfo> listOfUsersInfo = null;
            if (SdkLoginManager.getAppContext() != null && SdkLoginManager.getSdkConfig() != null
                    && SdkLoginManager.getSdkConfig().getCurrentInvokerID() != null
                    && SdkLoginManager.getSdkConfig().getCurrentInvokerID() == HaloCSDKInvokerID.MULTIPLE_ID_CLIENT) {
                listOfUsersInfo = SystemUtil.getLogonInfoList();
            }
            if (listOfUsersInfo != null && listOfUsersInfo.size() > 0) {
                // The errorMessage from the service lookup is not passed on; the listener only
                // ever sees the list, with tokens cleared.
                UserServiceInfoHelper.fetchServiceInfo(listOfUsersInfo, true, false, new UserServiceInfoHelper.ServiceInfoCallback() {
                    @Override
                    public void onResponse(List<userLogonInfo> userLogonInfoList, String errorMessage) {
                        uiHandler.post(() -> notifyListener(listener, userLogonInfoList));
                    }

                    private void notifyListener(FetchListOfUsersListener listener, List<userLogonInfo> userLogonInfoList) {
                        listener.onResponse(removeSensitiveDataFromUserInfoList(userLogonInfoList));
                    }
                });
            } else {
                uiHandler.post(() -> listener.onResponse(null));
            }
        });
    }

    /**
     * This API checks if there is a single stored user
     *
     * @return it returns userlogoninfo if a single user is stored
     */
    public userLogonInfo checkIfSingleSavedUser() {

        // Counts only stored users with KeepMeSignedIn set. A user is returned only when exactly
        // one qualifies. For example, three stored ids with one signed-in user returns that user,
        // while zero or two signed-in users return null.
        if (SdkLoginManager.getAppContext() != null) {
            Set<String> getUserSet = SystemUtil.getUserIdSet();
            String mainUserID = "";
            int userCount = 0;
            if (getUserSet != null && getUserSet.size() > 0) {
                for (String userId : getUserSet) {
                    SharedPreferences userPrefs = SystemUtil.getUserPrefs(userId);
                    if (userPrefs != null) {
                        boolean isKMSIEnabled = userPrefs.getBoolean("KeepMeSignedIn", false);
                        if (isKMSIEnabled) {
                            userCount++;
                            mainUserID = userId;
                        }
                    }
                }
            }
            if (userCount == 1) {
                return removeSensitiveDataFromUserInfo(SystemUtil.getUserLogonInfo(mainUserID));
            }
        }
        return null;
    }

    /**
     * This API starts the authentication flow
     *
     * @param tokenResponser returns the response to it
     */
    public void acquireUserAuthnContext(SDKTokenResponser tokenResponser, boolean isUserRemoved) {
        acquireUserAuthnContext(tokenResponser, isUserRemoved, null);
    }

    /**
     * Flow flags are reset before starting, so a previous switch-user or forced login does not
     * carry into this flow. The shared responser is replaced for every later result.
     */
    public void acquireUserAuthnContext(SDKTokenResponser tokenResponser, boolean isUserRemoved, ShapeSecurity shapeSecurity) {
        VariableKeeper.sdkTokenResponser = tokenResponser;
        VariableKeeper.isSwitchUserAction = false;
        VariableKeeper.isForceLoginUser = false;
        VariableKeeper.isUserRemoved = isUserRemoved;
        SdkLoginManager.selectedMethods = new HashSet<>();

        //start auth flow
        if (SdkLoginManager.getAppContext() != null) {
            AuthMethodChain.startAuthentication(SdkLoginManager.getAppContext(), shapeSecurity);
        } else {
            //Return the error to the client.
            SystemUtil.notifyError("1001", "Context object is null");
        }
    }

    /**
     * This API calls from Client app to get user info from shared preference
     * based on the userId
     *
     * @param userID Client app passes UserID for which they need to get user info.
     */
    public userLogonInfo GetUserInfo(String userID) {
        return GetUserInfo(userID, null);
    }

    /**
     * This API calls from Client app to get user info from shared preference
     * based on the userId
     *
     * @param userID         Client app passes UserID for which they need to get user info.
     * @param shapeSecurity
     */
    public userLogonInfo GetUserInfo(String userID, ShapeSecurity shapeSecurity) {
        // Runs synchronously. The id is resolved through findMatchingUserId first. A record whose
        // client id differs from the current one is dropped, but a record with no client id is
        // returned, unlike in the listener variant.
        userLogonInfo userLogonInfo = null;
        if (!TextUtils.isEmpty(userID) && SdkLoginManager.getAppContext() != null) {
            String matchingUserID = SystemUtil.findMatchingUserId(userID);
            if (!TextUtils.isEmpty(matchingUserID)) {
                userLogonInfo = SystemUtil.getUserLogonInfo(matchingUserID);
                if (userLogonInfo != null && !(userLogonInfo.getClientID() == null
                        || userLogonInfo.getClientID().equals(VariableKeeper.currentClientID))) {
                    // If user's clientId doesn't match the current clientId, set userLogonInfo to null.
                    userLogonInfo = null;
                }
                if (userLogonInfo == null) {
                    //Send details to client logging
                    ClientLogSender clientLogSender = new ClientLogSender();
                    // The client log records the caller's userID, not the matched id.
                    clientLogSender.send("", "",
                            "USER_NOT_FOUND_ERROR", userID,
                            "205.7", ErrorMessageHelper.getErrorText("205.7"),
                            "SDK_FAILURE", "");
                }
            } else {
                //Send details to client logging
                ClientLogSender clientLogSender = new ClientLogSender();
                clientLogSender.send("", "",
                        "USER_NOT_FOUND_ERROR", userID,
                        "205.7", ErrorMessageHelper.getErrorText("205.7"),
                        "SDK_FAILURE", "");
            }
        }
        return removeSensitiveDataFromUserInfo(userLogonInfo);
    }

    /**
     * This API calls from Client app to get user info from shared preference
     * based on the userId
     *
     * @param userID           Client app passes UserID for which they need to get user info.
     * @param fetchUserInfoListener callback with user info
     */
    public void GetUserInfo(String userID, final FetchUserInfoListener fetchUserInfoListener, ShapeSecurity shapeSecurity) {
        // The listener is called exactly once on every path. On the found path it is called from
        // fetchServiceInfo's callback without a post to the main looper, so it runs on whatever
        // thread that callback uses.
        if (!TextUtils.isEmpty(userID) && SdkLoginManager.getAppContext() != null) {
            String matchingUserID = SystemUtil.findMatchingUserId(userID);
            if (!TextUtils.isEmpty(matchingUserID)) {
                userLogonInfo logonInfo = SystemUtil.getUserLogonInfo(matchingUserID);
                // Ensure the user's clientId matches the current clientId
                if (logonInfo != null && logonInfo.getClientID() != null && logonInfo.getClientID().equals(VariableKeeper.currentClientID)) {
                    List<userLogonInfo> userLogonInfoList = new ArrayList<>();
                    userLogonInfoList.add(logonInfo);
                    UserServiceInfoHelper.fetchServiceInfo(userLogonInfoList, true, false, new UserServiceInfoHelper.ServiceInfoCallback() {
                        @Override
                        public void onResponse(List<userLogonInfo> userLogonInfoList, String errorMessage) {
                            if (userLogonInfoList != null && userLogonInfoList.size() > 0)
                                fetchUserInfoListener.onSucess(removeSensitiveDataFromUserInfo(userLogonInfoList.get(0)));
                            else
                                fetchUserInfoListener.onSucess(null);

                        }
                    });
                } else {
                    fetchUserInfoListener.onSucess(null);
                    //Send details to client logging
                    ClientLogSender clientLogSender = new ClientLogSender();
                    clientLogSender.send("", "",
                            "USER_NOT_FOUND_ERROR", userID,
                            "205.7", ErrorMessageHelper.getErrorText("205.7"),
                            "SDK_FAILURE", "");
                }
            } else {
                fetchUserInfoListener.onSucess(null);
                //Send details to client logging
                ClientLogSender clientLogSender = new ClientLogSender();
                clientLogSender.send("", "",
                        "USER_NOT_FOUND_ERROR", userID,
                        "205.7", ErrorMessageHelper.getErrorText("205.7"),
                        "SDK_FAILURE", "");
            }
        } else {
            // An empty userID or a missing app context returns null without a client log entry.
            fetchUserInfoListener.onSucess(null);
        }
    }

    /**
     * This API calls from Client app to get most recently logged in user info from shared preference
     *
     * @param fetchUserInfoListener callback with user info
     */
    public void GetMostRecentUserInfo(final FetchUserInfoListener fetchUserInfoListener) {
        GetMostRecentUserInfo(fetchUserInfoListener, null);
    }

    /**
     * This API calls from Client app to get most recently logged in user info from shared preference
     *
     * @param fetchUserInfoListener callback with user info
     */
    public void GetMostRecentUserInfo(final FetchUserInfoListener fetchUserInfoListener, ShapeSecurity shapeSecurity) {
        // Uses the last login id from the encrypted preferences. The stored client id must be
        // non-null and equal to the current one.
        if (SdkLoginManager.getAppContext() != null) {
            // Use shared preferences to get the userID of the last logged-in user
            userLogonInfo userLogonInfo = getInfoForLastLoginId();
            // Check if the user is not null and the clientId matches the current clientId
            if (userLogonInfo != null && userLogonInfo.getClientID() != null
                    && userLogonInfo.getClientID().equals(VariableKeeper.currentClientID)) {

                List<userLogonInfo> logonInfoList = new ArrayList<>();
                logonInfoList.add(userLogonInfo);
                UserServiceInfoHelper.fetchServiceInfo(logonInfoList, true, false, new UserServiceInfoHelper.ServiceInfoCallback() {
                    @Override
                    public void onResponse(List<userLogonInfo> userLogonInfoList, String errorMessage) {
                        if (userLogonInfoList != null && userLogonInfoList.size() > 0)
                            fetchUserInfoListener.onSucess(removeSensitiveDataFromUserInfo(userLogonInfoList.get(0)));
                        else
                            fetchUserInfoListener.onSucess(null);

                    }
                });
            } else {
                fetchUserInfoListener.onSucess(null);
            }
        } else {
            fetchUserInfoListener.onSucess(null);
        }
    }

    /**
     * Destroys any existing OAuth context and clears the per-flow tokens before building the new
     * SdkLoginManager, so a re-initialize never resumes an earlier flow. The constructor is called
     * only for its side effects; the instance is not kept here.
     */
    private void initHaloCoreSDK(ConsumerSdkConfig sdkConfig) {
        // Logs the environment that setUpEnv has just set, which is why initialize calls setUpEnv
        // before this method.
        LogUtil.LogMe("Initialize HaloCoreSDK.." + VariableKeeper.environment);
        //refresh OAuth context
        if (SdkLoginManager.getOAuthContext() != null) {
            SdkLoginManager.getOAuthContext().destroyOAuthContext();
            SdkLoginManager.setOAuthContext(null);
        }
        //reset flow state
        VariableKeeper.authProgressToken = "";
        VariableKeeper.trId = "";
        VariableKeeper.iam_on = "";
        VariableKeeper.qrPushFlow = false;
        VariableKeeper.pushSMSFlow = false;
        new SdkLoginManager(sdkConfig);
    }

    /**
     * This API destroys the OAuthContext object and the SdkConfig object.
     */
    public void DestroySDK() {

        // Clears only the OAuth context, the config and the singleton. VariableKeeper values, the
        // app context and stored preferences are left as they are.
        if (SdkLoginManager.getOAuthContext() != null) {
            SdkLoginManager.getOAuthContext().destroyOAuthContext();
            SdkLoginManager.setOAuthContext(null);
        }
        SdkLoginManager.setSdkConfig(null);
        authnContext = null;
    }

    /*
        This api sets return url provided by the client.
         */
    public void setReturnURL(String returnURL) {
        LogUtil.LogMe("setReturnURL value : " + returnURL);
        // Null or empty values are ignored and the previous value is kept, so these URL setters
        // cannot clear a setting. The same rule applies to the domain and origination point
        // setters below.
        if (!TextUtils.isEmpty(returnURL)) {
            VariableKeeper.returnURL = returnURL;
        }
    }

    /**
     * This api sets cancel url provided by the client.
     * @param cancelURL
     */
    public void setCancelURL(String cancelURL) {
        LogUtil.LogMe("setCancelURL value : " + cancelURL);
        if (!TextUtils.isEmpty(cancelURL)) {
            VariableKeeper.cancelURL = cancelURL;
        }
    }

    /**
     * This api sets the name of the logo asset shown on login
     *
     * @param bannerDrawableName
     */
    public void setLoginLogo(String bannerDrawableName) {
        // Unlike the URL setters, an empty name clears the logo name to null.
        if (!TextUtils.isEmpty(bannerDrawableName)) {
            LogUtil.LogMe("AuthnContextLogo Asset Name set by client: " + bannerDrawableName);
            VariableKeeper.logoName = bannerDrawableName;
        } else {
            LogUtil.LogMe("AuthnContextLogo Asset Name set by client is null.");
            VariableKeeper.logoName = null;
        }
    }

    /**
     * This api shows or hides the login logo
     *
     * @param enableBanner
     */
    public void enableLoginLogo(boolean enableBanner) {
        VariableKeeper.showLoginLogo = enableBanner;
    }

    /**
     * Forces dark mode when enabled, otherwise follows the system setting.
     *
     * @param enableDarkMode
     */
    public void enableDarkModeSupport(boolean enableDarkMode) {
        // Posted to the main thread. setDefaultNightMode is app-wide, so it affects every
        // AppCompat activity of the host app, not only the login screens.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (enableDarkMode) {
                //enable dark mode
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
            } else {
                //set as system pref
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
            }
        });
    }

    public void setRegistrationDomain(String regUrl) {
        LogUtil.LogMe("setRegistrationDomain value : " + regUrl);
        if (!TextUtils.isEmpty(regUrl)) {
            VariableKeeper.registrationDomain = regUrl;
        }
    }

    public void setPrepaidRegistrationDomain(String prepaidRegUrl) {
        LogUtil.LogMe("setPrepaidRegistrationDomain value : " + prepaidRegUrl);
        if (!TextUtils.isEmpty(prepaidRegUrl)) {
            VariableKeeper.prepaidRegistrationDomain = prepaidRegUrl;
        }
    }

    public void setForgotUserDomain(String forgotUserNameUrl) {
        LogUtil.LogMe("setForgotUserDomain value : " + forgotUserNameUrl);
        if (!TextUtils.isEmpty(forgotUserNameUrl)) {
            VariableKeeper.forgotUserDomain = forgotUserNameUrl;
        }
    }

    public void setForgotPWDomain(String forgotPasswordUrl) {
        LogUtil.LogMe("setForgotPWDomain value : " + forgotPasswordUrl);
        if (!TextUtils.isEmpty(forgotPasswordUrl)) {
            VariableKeeper.forgotPWDDomain = forgotPasswordUrl;
        }
    }

    public void setForgotPWReAuthDomain(String forgotPasswordReAuthUrl) {
        LogUtil.LogMe("setForgotPWReAuthDomain value : " + forgotPasswordReAuthUrl);
        if (!TextUtils.isEmpty(forgotPasswordReAuthUrl)) {
            VariableKeeper.forgotPWDReAuthDomain = forgotPasswordReAuthUrl;
        }
    }

    public void allowGoPhoneRedirect(boolean redirectToPrepaid) {
        VariableKeeper.showPrepaidRedirect = redirectToPrepaid;
    }

    public void setClient2FAEnabled(boolean enabled) {
        VariableKeeper.hasClientSetTwoFactorToEnabled = enabled;
    }

    /**
     * Persisted through BiometricHelper. If no app context has been set, null is passed on.
     */
    public void shouldFallbackToDevicePassword(boolean fallBack) {
        BiometricHelper.savePasswordFallbackEnabled(fallBack, SdkLoginManager.getAppContext());
    }

    public void useridEditable(boolean isEditable) {
        VariableKeeper.userID_Editable = isEditable;
    }

    public void useridMaskRequired(boolean isUserIDmasking) {
        VariableKeeper.userID_Masking = isUserIDmasking;
    }

    /*
    API for ReAuth and DoUpdate flow of the most recent user
     */
    public void authAuthRelogin(boolean isReAuth, boolean isDoUpdate, SDKTokenResponser sdkTokenResponser) {
        authAuthRelogin(isReAuth, isDoUpdate, sdkTokenResponser, null);
    }

    /*
    API for ReAuth and DoUpdate flow of the most recent user
     */
    public void authAuthRelogin(boolean isReAuth, boolean isDoUpdate, SDKTokenResponser sdkTokenResponser, ShapeSecurity shapeSecurity) {
        // The responser is stored before the lookup, so errors reported through
        // SystemUtil.notifyError reach this caller.
        VariableKeeper.sdkTokenResponser = sdkTokenResponser;
        if (SdkLoginManager.getAppContext() != null) {
            GetMostRecentUserInfo(new FetchUserInfoListener() {
                @Override
                public void onSucess(userLogonInfo fetchUserInfoResponse) {
                    // The token object survives sanitizing, with only its fields blanked, so this
                    // checks that a token record exists, not that its values are usable.
                    if (fetchUserInfoResponse != null && fetchUserInfoResponse.getToken() != null) {
                        VariableKeeper.userID = fetchUserInfoResponse.getUserid();
                        LoginUI.showReAuthOrDoUpdate(isReAuth, shapeSecurity);
                    } else {
                        SystemUtil.notifyError("201.9",
                                ErrorMessageHelper.getErrorMessage("201.9"));
                            //Send details to client logging
                        ClientLogSender clientLogSender = new ClientLogSender();
                        clientLogSender.send("", "",
                                    "USER_NOT_FOUND_ERROR", "",
                                    "201.9", ErrorMessageHelper.getErrorText("201.9"),
                                    "SDK_FAILURE", "");

                    }
                }
            }, shapeSecurity);

        } else {
            //Return the error to the client.
            SystemUtil.notifyError("1001", "Context object is null");
        }
    }

    /**
     * Refreshes the session token of the most recently logged in user.
     *
     * @param sdkTokenResponser receives the result
     */
    public void fetchSessionRefreshToken(final SDKTokenResponser sdkTokenResponser) {
        fetchSessionRefreshToken(sdkTokenResponser, null);
    }

    /**
     * Refreshes the session token of the most recently logged in user.
     *
     * @param sdkTokenResponser receives the result
     */
    public void fetchSessionRefreshToken(final SDKTokenResponser sdkTokenResponser, ShapeSecurity shapeSecurity) {
        // The saved login is read on a background thread. Every outcome is posted to the main
        // thread, so the refresh itself and all error reports run there.
        Executor myExecutor = Executors.newSingleThreadExecutor();
        final Handler uiHandler = new Handler(Looper.getMainLooper());

        myExecutor.execute(new Runnable() {
            @Override
            public void run() {
                VariableKeeper.sdkTokenResponser = sdkTokenResponser;

                if (SdkLoginManager.getAppContext() != null) {

                    userLogonInfo info = getInfoForLastLoginId();
                    // The network check comes before the saved-login check. While offline, the
                    // caller gets error 600 even when no saved login exists.
                    if (!SystemUtil.isNetworkAvailable()) {
                        /**
                         * Return token refresh failure response
                         */
                        uiHandler.post(() -> reportRefreshError());
                        return;
                    }
                    // A refresh needs a stored token and a non-null client id equal to the current
                    // one; otherwise error 201.9 is reported.
                    if (info != null && info.getToken() != null && info.getClientID() != null && info.getClientID().equals(VariableKeeper.currentClientID)) {
                        uiHandler.post(() -> refreshWithSavedToken(info, shapeSecurity));
                    } else {
                        uiHandler.post(() -> reportNoSavedLogin());
                    }
                } else {
                    uiHandler.post(() -> reportNoContext());
                }
            }

            private void reportRefreshError() {
                SystemUtil.notifyError("600", ErrorMessageHelper.getErrorMessage("600"));
                LogUtil.LogMe("AuthnContexterror_description: " + ErrorMessageHelper.getErrorText("600") + " error_message: " + ErrorMessageHelper.getErrorMessage("600")
                        + " error_code: " + "600");
                ClientLogSender clientLogSender = new ClientLogSender();
                clientLogSender.send("", "",
                        "SESSION_REFRESH_FAILURE", "",
                        "600",
                        ErrorMessageHelper.getErrorText("600"), "SDK_FAILURE", "");
            }

            private void refreshWithSavedToken(userLogonInfo userLogonInfo, ShapeSecurity shapeSecurity) {
                VariableKeeper.userID = userLogonInfo.getUserid();
                //run token refresh
                SessionRefresher sessionRefresher = new SessionRefresher(SdkLoginManager.getAppContext(),
                        "User_SavedPassword", "Sign In",
                        "/virtual/nativeoverview", "/halocsdk/virtual/seamlesslogin", "Common Login Seamless Pg");
                // The refresh token is read from the stored record, not from a copy passed through
                // removeSensitiveDataFromUserInfo. That copy would carry an empty refresh token.
                sessionRefresher.refreshSessionToken(userLogonInfo.getUserid(), VariableKeeper.currentClientID, userLogonInfo.getToken().getRefresh_token(), shapeSecurity);
            }

            private void reportNoSavedLogin() {
                SystemUtil.notifyError("201.9",
                        ErrorMessageHelper.getErrorMessage("201.9"));
                ClientLogSender clientLogSender = new ClientLogSender();
                clientLogSender.send("", "",
                        "SESSION_REFRESH_FAILURE", "",
                        "201.9",
                        ErrorMessageHelper.getErrorText("201.9"), "SDK_FAILURE", "");
            }

            private void reportNoContext() {
                //Return the error to the client.
                SystemUtil.notifyError("1001", "Context object is null");
            }
        });
    }

    /**
     * Refreshes the session token of a specific user.
     *
     * @param sdkTokenResponser receives the result
     * @param usersid           UserID for which user wants to run token refresh/renewal.
     */
    public void fetchSessionRefreshToken(final String usersid, final SDKTokenResponser sdkTokenResponser) {
        fetchSessionRefreshToken(usersid, sdkTokenResponser, null);
    }

    /**
     * Refreshes the session token of a specific user.
     *
     * @param sdkTokenResponser receives the result
     * @param usersid           UserID for which user wants to run token refresh/renewal.
     */
    public void fetchSessionRefreshToken(final String usersid, final SDKTokenResponser sdkTokenResponser, ShapeSecurity shapeSecurity) {

        // Same threading as the most-recent-user variant, but there is no network check: the user
        // id is resolved through findMatchingUserId, and an unmatched id and a missing or
        // mismatched token report the same code.
        Executor myExecutor = Executors.newSingleThreadExecutor();
        final Handler uiHandler = new Handler(Looper.getMainLooper());

        myExecutor.execute(new Runnable() {
            @Override
            public void run() {
                VariableKeeper.sdkTokenResponser = sdkTokenResponser;
                if (SdkLoginManager.getAppContext() != null) {
                    String matchedUserId = SystemUtil.findMatchingUserId(usersid);
                    if (!TextUtils.isEmpty(matchedUserId)) {
                        userLogonInfo info = SystemUtil.getUserLogonInfo(matchedUserId);
                        if (info != null && info.getToken() != null && info.getClientID() != null && info.getClientID().equals(VariableKeeper.currentClientID)) {
                            uiHandler.post(() -> refreshWithSavedToken(info, shapeSecurity));
                        } else {
                            uiHandler.post(() -> reportInvalidToken(usersid));
                        }
                    } else {
                        uiHandler.post(() -> reportUserNotFound(usersid));
                    }
                } else {
                    uiHandler.post(() -> reportNoContext());
                }
            }

            private void refreshWithSavedToken(userLogonInfo userLogonInfo, ShapeSecurity shapeSecurity) {
                VariableKeeper.userID = userLogonInfo.getUserid();
                //run token renewal
                SessionRefresher sessionRefresher = new SessionRefresher(SdkLoginManager.getAppContext(),
                        "User_SavedPassword", "Sign In",
                        "/virtual/nativeoverview", "/halocsdk/virtual/seamlesslogin", "Common Login Seamless Pg");
                sessionRefresher.refreshSessionToken(userLogonInfo.getUserid(), VariableKeeper.currentClientID,
                        userLogonInfo.getToken().getRefresh_token(), shapeSecurity);
            }

            private void reportInvalidToken(String usersid) {
                SystemUtil.notifyError("201.9",
                        ErrorMessageHelper.getErrorMessage("201.9"));
                //Send details to client logging
                ClientLogSender clientLogSender = new ClientLogSender();
                clientLogSender.send("", "",
                        "SESSION_REFRESH_FAILURE", usersid,
                        "201.9",
                        ErrorMessageHelper.getErrorText("201.9"),
                        "SDK_FAILURE", "");
            }

            private void reportNoContext() {
                //Return the error to the client.
                SystemUtil.notifyError("1001", "Context object is null");
            }

            private void reportUserNotFound(String usersid) {
                SystemUtil.notifyError("201.9",
                        ErrorMessageHelper.getErrorMessage("201.9"));
                //Send details to client logging
                ClientLogSender clientLogSender = new ClientLogSender();
                clientLogSender.send("", "",
                        "SESSION_REFRESH_FAILURE", usersid,
                        "201.9",
                        ErrorMessageHelper.getErrorText("201.9"),
                        "SDK_FAILURE", "");
            }
        });

    }

    /*
API for ReAuth and DoUpdate flow of a specific user
 */
    public void authAuthRelogin(boolean isReAuth, boolean isDoUpdate, String usersid, SDKTokenResponser sdkTokenResponser) {
        authAuthRelogin(isReAuth, isDoUpdate, usersid, sdkTokenResponser, null);
    }

    /*
API for ReAuth and DoUpdate flow of a specific user
 */
    public void authAuthRelogin(boolean isReAuth, boolean isDoUpdate, String usersid, SDKTokenResponser sdkTokenResponser, ShapeSecurity shapeSecurity) {
        VariableKeeper.sdkTokenResponser = sdkTokenResponser;
        if (SdkLoginManager.getAppContext() != null) {
            // Unlike the most-recent-user variant, no stored token is required. A missing record
            // or a null client id still continues to the reauth screen; only a differing client id
            // stops here.
            String matchedUserId = SystemUtil.findMatchingUserId(usersid);
            if (!TextUtils.isEmpty(matchedUserId)) {
                CryptoHelper securityHandler = new CryptoHelper(SdkLoginManager.getAppContext());
                userLogonInfo userLogonInfo = SystemUtil.getUserLogonInfo(matchedUserId);
                if (userLogonInfo != null && userLogonInfo.getClientID() != null) {
                    // Check if user's clientId doesn't match the current clientId
                    if (!userLogonInfo.getClientID().equals(VariableKeeper.currentClientID)) {
                        SystemUtil.notifyError("201.9",
                                ErrorMessageHelper.getErrorMessage("201.9"));
                        //Send details to client logging
                        ClientLogSender clientLogSender = new ClientLogSender();
                        clientLogSender.send("", "",
                                "USER_NOT_FOUND_ERROR", usersid,
                                "201.9",
                                ErrorMessageHelper.getErrorText("201.9"),
                                "SDK_FAILURE", "");
                        return;
                    }
                }
                // Stores the matched id, which can differ from the id the caller passed.
                VariableKeeper.userID = matchedUserId;
                LoginUI.showReAuthOrDoUpdate(isReAuth, shapeSecurity);
            } else {
                SystemUtil.notifyError("201.9",
                        ErrorMessageHelper.getErrorMessage("201.9"));
                //Send details to client logging
                ClientLogSender clientLogSender = new ClientLogSender();
                clientLogSender.send("", "",
                        "USER_NOT_FOUND_ERROR", usersid,
                        "201.9",
                        ErrorMessageHelper.getErrorText("201.9"),
                        "SDK_FAILURE", "");
            }

        } else {
            //Return the error to the client.
            SystemUtil.notifyError("1001", "Context object is null");
        }

    }

    /**
     * This api sets the app version reported in metrics
     *
     * @param appversion appVersion
     */
    public void setAppVersion(String appversion) {
        if (appversion != null) {
            SSAFMetricsProvider.getInstance().setAppVersion(appversion);
        }
    }

    /**
     * This api sets and stores the client id
     *
     * @param appid app id s
     */
    public void setUpAppID(String appid) {
        // Ignored when there is no app context or the id is empty. The in-memory value is the one
        // every client id check in this class compares against.
        if (SdkLoginManager.getAppContext() != null && !TextUtils.isEmpty(appid)) {
            VariableKeeper.currentClientID = appid;
            SdkLoginManager.getAppContext().getSharedPreferences("ParameterConfig", Context.MODE_PRIVATE).edit().putString("current_clientID", appid).apply();
        }
    }

    /**
     * This api sets the Adobe visitor id and device ids for metrics
     *
     * @param adobeVisitorID adobe visitor id
     */
    public void setAdobeVisitorID(String adobeVisitorID) {
        // Requires the app context to be set, because the device id is read through it. A null
        // visitor id skips all three calls.
        if (adobeVisitorID != null) {
            SSAFMetricsProvider.getInstance().setAdobe_MCID(adobeVisitorID);
            SSAFMetricsProvider.getInstance().getAdvertisingID();
            SSAFMetricsProvider.getInstance().setAndroid_id(Settings.Secure.getString(SdkLoginManager.getAppContext().getContentResolver(), Settings.Secure.ANDROID_ID));
        }
    }

    /**
     * This api sets the environment
     *
     * @param env environment s
     */
    public void setUpEnv(XEnv env) {

        // The environment is saved exactly as given, including null, before being mapped to its
        // label. Null, NONE and PROD map to "prod". An XEnv value not listed here leaves
        // VariableKeeper.environment unchanged.
        XEnvManager.SaveUpdateCurrentXEnv(SdkLoginManager.getAppContext(), env);

        if (env == null || env.equals(XEnv.NONE) || env.equals(XEnv.PROD)) {
            VariableKeeper.environment = "prod";
        } else if (env.equals(XEnv.ST)) {
            VariableKeeper.environment = "ST";
        } else if (env.equals(XEnv.CT)) {
            VariableKeeper.environment = "CT";
        } else if (env.equals(XEnv.IT)) {
            VariableKeeper.environment = "IT";
        } else if (env.equals(XEnv.DEV)) {
            VariableKeeper.environment = "DEV";
        } else if (env.equals(XEnv.PREPROD)) {
            VariableKeeper.environment = "PREPROD";
        }

    }

    /**
     * This api stores the language
     *
     * @param language language s
     */
    public void setUpLanguage(SDKLIB_LANGUAGE language) {
        if (SdkLoginManager.getAppContext() != null) {
            SharedPreferences pref = SdkLoginManager.getAppContext().getSharedPreferences("attsdk_default", Context.MODE_PRIVATE);
            // language must be non-null; name() is called on it directly.
            LogUtil.LogMe("the language is :" + language.name());
            pref.edit().putString("sdkliblanguage", language.name()).apply();
        }
    }

    /**
     * This API start up flow of initiation of the halo core services
     */
    public void initialize(ConsumerSdkConfig consumerSdkConfig, InitializationListener initializationListener) {
        // Both arguments must be non-null. Configuration runs on a new single-thread executor, and
        // onComplete is delivered on the main thread.
        if (consumerSdkConfig == null || initializationListener == null) {
            throw new IllegalArgumentException("invalid configuration");
        }
        Executor myExecutor = Executors.newSingleThreadExecutor();
        final Handler uiHandler = new Handler(Looper.getMainLooper());
        try {
            myExecutor.execute(() -> {
                try {
                //set app id
                setUpAppID(consumerSdkConfig.getCurrentClientId());
                //set environment
                setUpEnv(consumerSdkConfig.getCurrentEnv());
                //set language
                setUpLanguage(consumerSdkConfig.getCurrentLanguage());
                //set up Halo
                initHaloCoreSDK(consumerSdkConfig);
                //move stored user ids into the encrypted preferences
                SharedPreferences sharedPreferences = SdkLoginManager.getAppContext().getSharedPreferences("attsdk_default", Context.MODE_PRIVATE);
                if (sharedPreferences != null) {
                    Set<String> userIds = sharedPreferences.getStringSet("attsdk_userIDset", null);
                    String lastLoginID = sharedPreferences.getString("thelastloginuserid", null);
                    if (userIds != null || !TextUtils.isEmpty(lastLoginID)) {
                        CryptoHelper helper = new CryptoHelper(SdkLoginManager.getAppContext());
                        Set<String> decodedUserIdSet = helper.decryptAll(userIds);
                        String lastLoginIDVal = helper.decrypt(lastLoginID);
                        EncryptedSharedPreferences encryptedSP = SystemUtil.getEncryptedPrefs("attsdk_default");
                        if (decodedUserIdSet != null)
                            encryptedSP.edit().putStringSet("attsdk_userIDset", decodedUserIdSet).apply();
                        if (!TextUtils.isEmpty(lastLoginIDVal))
                            encryptedSP.edit().putString("thelastloginuserid", lastLoginIDVal).apply();
                        sharedPreferences.edit().remove("attsdk_userIDset").remove("thelastloginuserid").apply();
                    }
                }
                } finally {
                    uiHandler.post(() -> initializationListener.onComplete());
                }
            });
        } catch (Exception e) {
            LogUtil.LogMe(e.getMessage());
        }
    }

    /**
     * This API sets up the ssaf stack
     */
    public void setSSAFStack(String stack) {
        SSAFMetricsProvider.getInstance().setSSAFStack(stack);
    }

    /**
     * This API fetches the ssaf stack
     */
    public String getSSAFStack() {
        return SSAFMetricsProvider.getInstance().getSSAFStack();
    }

    /**
     * This API sets the timeout value for ssaf stack
     */
    public void setTimeOutForSSAFStack(int timeOutVal) {
        // Zero and negative values are ignored, keeping the previous timeout.
        if (timeOutVal > 0) {
            SSAFMetricsProvider.getInstance().setSSAFTimeOut(timeOutVal);
        }
    }

    /**
     * This API fetches the timeout value for ssaf stack
     */
    public int getTimeOutForSSAFStack() {
        return SSAFMetricsProvider.getInstance().getSSAFTimeOut();
    }

    /**
     * This API returns the current sdk configuration
     */
    public ConsumerSdkConfig getSDKConfig(Context context) {
        return SdkLoginManager.getSdkConfig();
    }

    /**
     * This api gets userid in string format
     *
     * @param idtoken id token whose payload is base64 encoded
     * @return userid from jSON object
     */
    public String getUserId(String idtoken) {
        // Reads the "sub" claim from the second dot-separated segment of the token. For example,
        // "aaa.bbb.ccc" decodes "bbb". A null token, fewer than two segments, bad base64 or
        // non-JSON text all give "". A missing claim also gives "".
        String userid = "";
        try {
            String[] split_string = idtoken.split("\\.");
            String token = getJson(split_string[1]);
            JSONObject jsonObject = new JSONObject(token);
            userid = jsonObject.optString("sub", "");
        } catch (Exception e) {
            LogUtil.LogMe(TAG + ": XID_PassWordAuthentication : id_token decode exception - " + e.toString());
        }
        return userid;
    }

    /**
     * This api decodes a base64url payload to json text
     *
     * @param payloadString payload data
     * @return string json data
     */
    private String getJson(String payloadString) {
        // URL_SAFE decoding is needed because token segments use '-' and '_' in place of '+' and
        // '/'.
        byte[] bytes = Base64.decode(payloadString, Base64.URL_SAFE);
        return new String(bytes, StandardCharsets.UTF_8);
    }

    /**
     * This API is used to cancel sdk running processes
     */
    public void cancelSDKLogin(SDKTokenResponser sdkTokenResponser) {
        VariableKeeper.sdkTokenResponser = sdkTokenResponser;
        LogUtil.LogMe("AuthnContextcancelSDKLogin - Dismiss UI, set isDidGoBack as true and send response.");
        SystemUtil.sendCancelStatus();
    }

    /**
     * This API is used by client for user gets to initiate log out
     */
    public void initiateUserLogout() {
        SystemUtil.logoutAllUsers(null);
    }

    /**
     * This API allows to initiate logout for requested specific user
     */
    public void initiateUserLogout(String userId) {
        SystemUtil.logoutUser(userId);
    }

    /**
     * This API is used by client for user gets to initiate log out
     */
    public void initiateUserLogout(ShapeSecurity shapeSecurity) {
        SystemUtil.logoutAllUsers(shapeSecurity);
    }

    /**
     * This API allows to initiate logout for requested specific user
     */
    public void initiateUserLogout(String userId, ShapeSecurity shapeSecurity) {
        SystemUtil.logoutUserWithSecurity(userId, shapeSecurity);
    }

    /**
     * This API returns whether biometric login is enabled
     */
    public Boolean isBiometricEnabled() {
        return BiometricHelper.isBiometricEnabled(SdkLoginManager.getAppContext());
    }

    /**
     * This API allows to set biometric to enable or disable
     *
     * @param isBiometricEnabled true to enable biometric login
     */
    public void setBiometricEnable(boolean isBiometricEnabled) {
        BiometricHelper.saveBiometricEnabled(isBiometricEnabled, SdkLoginManager.getAppContext());
    }

    /**
     * This API returns whether falling back to the device password is enabled
     */
    public Boolean isFallbackToDevicePasswordEnabled() {
        return BiometricHelper.isPasswordFallbackEnabled(SdkLoginManager.getAppContext());
    }

    /**
     * This API is used for third party device authentication
     *
     * @param authenticationRequestObject clientID and redirection parameter for authentication
     * @param authenticationResponseHandler receives the device user info or the error
     */
    public void thirdPartyDeviceAuthentication(final AuthenticationRequest authenticationRequestObject, final AuthenticationResponse authenticationResponseHandler) {
        thirdPartyDeviceAuthentication(authenticationRequestObject, authenticationResponseHandler, null);
    }

    /**
     * This API is used for third party device authentication
     *
     * @param authenticationRequestObject clientID and redirection parameter for authentication
     * @param authenticationResponseHandler receives the device user info or the error
     * @param shapeSecurity
     */
    public void thirdPartyDeviceAuthentication(final AuthenticationRequest authenticationRequestObject, final AuthenticationResponse authenticationResponseHandler, ShapeSecurity shapeSecurity) {
        // Defaults are the current client id and the built-in redirect URI. Request fields
        // override them only when non-empty. The response handler must be non-null, because it is
        // called directly.
        String tmpClientId = VariableKeeper.currentClientID;
        String tmpRedirectUri = IntentConstants.redirectUri;
        if (authenticationRequestObject != null) {
            if (!TextUtils.isEmpty(authenticationRequestObject.clientID)) {
                tmpClientId = authenticationRequestObject.clientID;
            }
            if (!TextUtils.isEmpty(authenticationRequestObject.redirectURI)) {
                tmpRedirectUri = authenticationRequestObject.redirectURI;
            }
        }
        if (!SystemUtil.isHomeCarrierSim()) {
            // Without the expected SIM carrier, the handler fails synchronously on the caller's
            // thread with code 3002, and nothing is logged to the client log.
            authenticationResponseHandler.onFailure(new SDKError("3002", "Unable to perform device authentication", "DEVICE_AUTH_FAILED"));
        } else {
            Set<AuthenticationMethod> authenticationMethods = new HashSet<>();
            authenticationMethods.add(AuthenticationMethod.EAP_AUTH);
            authenticationMethods.add(AuthenticationMethod.SNAP);
            DeviceAuthenticator deviceAuthenticator = new DeviceAuthenticator(new AuthCallback() {
                @Override
                public void onSuccess(AuthsvcResponse authsvcResponse, JSONObject jsonObject, DeviceAuthenticator.DeviceAuthType deviceAuthType) {

                    String ctnId = SystemUtil.getCtnId(jsonObject);
                    String tokenId = authsvcResponse.getAccess_token();

                    DeviceUserInfo deviceUserInfo = new DeviceUserInfo(ctnId, tokenId);
                    authenticationResponseHandler.onSuccess(deviceUserInfo);
                }

                @Override
                public void onFailed(AuthsvcError authsvcError, JSONObject jsonObject, String errorCode, DeviceAuthenticator.DeviceAuthType deviceAuthType) {
                    // Starts from the generic 3002 error. When the service returns an error code,
                    // that code and its looked-up message and text replace it.
                    SDKError error = new SDKError("3002", "Unable to perform device authentication", "DEVICE_AUTH_FAILED");
                    if (!TextUtils.isEmpty(errorCode)) {
                        error = new SDKError(errorCode,
                                ErrorMessageHelper.getErrorMessage(errorCode),
                                ErrorMessageHelper.getErrorText( errorCode));
                    }
                    authenticationResponseHandler.onFailure(error);

                    //Send details to client logging
                    ClientLogSender clientLogSender = new ClientLogSender();
                    clientLogSender.send(VariableKeeper.trId, VariableKeeper.iam_on,
                            "THIRD_PARTY_AUTH_FAILURE", "",
                            error.getError_code(), error.getError_description(), "SDK_FAILURE", "");
                }
            }, authenticationMethods, tmpClientId, tmpRedirectUri, shapeSecurity);
            deviceAuthenticator.authenticate();
        }
    }

    /**
     * This API sets the flag for switch user functionality
     */
    public void performSwitchUser(boolean isUserRemoved, boolean isLogout, SDKTokenResponser sdkTokenResponser) {
        // The isLogout argument is passed as isForceLoginUser, so it sets
        // VariableKeeper.isForceLoginUser in the four-argument overload.
        performSwitchUser(isUserRemoved, isLogout, sdkTokenResponser, null);
    }

    /*
        This API sets the flag for switch user functionality
        */
    public void performSwitchUser(boolean isUserRemoved, boolean isForceLoginUser, SDKTokenResponser sdkTokenResponser, ShapeSecurity shapeSecurity) {
        // Clears the forced-login flag, then sets the switch-user flags and the shared responser
        // before the selection screen opens.
        VariableKeeper.isForceLoginUser = false;
        VariableKeeper.isSwitchUserAction = true;
        VariableKeeper.isForceLoginUser = isForceLoginUser;
        VariableKeeper.sdkTokenResponser = sdkTokenResponser;
        VariableKeeper.isUserRemoved = isUserRemoved;
        SdkLoginManager.selectedMethods = new HashSet<>();

        if (SdkLoginManager.getAppContext() != null) {
            // The selection screen is started from the app context, not from a caller's activity.
            LoginSavedSelectionActivity.startFromAppContext(null, false, shapeSecurity);
        } else {
            SystemUtil.notifyError("1001", "Context object is null");
        }

    }

    /**
     * This API replaces a stored userID with a new one for multiple-id clients
     */
    public void userIDUpdateHandler(String existingUserID, String newUserID, String clone) {
        // Only a MULTIPLE_ID_CLIENT invoker may replace ids. Both ids are trimmed, so null ids
        // throw. The new id is added only when clearing the old session succeeds.
        if (VariableKeeper.currentInvoker != null) {
            if (HaloCSDKInvokerID.MULTIPLE_ID_CLIENT.equals(VariableKeeper.currentInvoker)) {

                if (SystemUtil.clearUserSession(existingUserID.trim())) {
                    addNewUserID(newUserID.trim());
                }

            } else {
                LogUtil.LogMe(AuthnContext.class.getCanonicalName() + " This API is only available for myAtt.");
            }
        } else {
            LogUtil.LogMe(AuthnContext.class.getCanonicalName() + " Invalid invokerID");
        }
    }

    private void addNewUserID(String newUserID) {

        if (SdkLoginManager.getAppContext() != null) {

            Set<String> getUserIDS = SystemUtil.getUserIdSet();

            // Relies on getUserIdSet returning a non-null set. An id already present is only
            // logged.
            if (!getUserIDS.contains(newUserID)) {

                getUserIDS.add(newUserID);

                EncryptedSharedPreferences prefs = SystemUtil.getEncryptedPrefs("attsdk_default");
                if (prefs != null) {
                    prefs.edit().putStringSet("attsdk_userIDset", getUserIDS).apply();
                    LogUtil.LogMe("add new user :" + newUserID + " into user id set successfully....");
                }

            } else {
                LogUtil.LogMe(" user :" + newUserID + " is already there int the sharedpreferences file....");
            }

        }
    }

    /**
     * This API sets the origination point
     */
    public void setOriginationPoint(String oPoint) {
        LogUtil.LogMe("setOriginationPoint value : " + oPoint);
        if (!TextUtils.isEmpty(oPoint)) {
            VariableKeeper.originationPoint = oPoint;
        }
    }

    /**
     * Caches screen metrics in portrait form: the shorter side is stored as the width. For
     * example, a 2400x1080 landscape display stores width 1080 and height 2400, and
     * screenResolution is 2,592,000 either way. Any exception leaves the previous values and is
     * not logged.
     */
    private void setupVars() {
        //set up screen density, height, width, area
        if (SdkLoginManager.getAppContext() != null) {
            try {
                WindowManager windowManager = (WindowManager) SdkLoginManager.getAppContext().getSystemService(Context.WINDOW_SERVICE);
                DisplayMetrics displayMetrics = new DisplayMetrics();
                windowManager.getDefaultDisplay().getMetrics(displayMetrics);

                VariableKeeper.density = displayMetrics.density;

                int screenWidthPixel = displayMetrics.widthPixels;
                int screenHeightPixel = displayMetrics.heightPixels;
                VariableKeeper.screenResolution = screenWidthPixel * screenHeightPixel;
                if (screenWidthPixel > screenHeightPixel) {
                    VariableKeeper.screenWidthPixel = screenHeightPixel;
                    VariableKeeper.screenHeightPixel = screenWidthPixel;
                } else {
                    VariableKeeper.screenWidthPixel = screenWidthPixel;
                    VariableKeeper.screenHeightPixel = screenHeightPixel;
                }

                VariableKeeper.screenWidthDip = SystemUtil.dpToPx(SdkLoginManager.getAppContext(), VariableKeeper.screenWidthPixel);
                VariableKeeper.screenHeightDip = SystemUtil.dpToPx(SdkLoginManager.getAppContext(), VariableKeeper.screenHeightPixel);

                LogUtil.LogMe("screenResolution:" + VariableKeeper.screenResolution + ",density:" + VariableKeeper.density + ",screenWidthPixel:" + VariableKeeper.screenWidthPixel + ",screenHeightPixel:" + VariableKeeper.screenHeightPixel + ",screenWidthDip:" + VariableKeeper.screenWidthDip + ",screenHeightDip:" + VariableKeeper.screenHeightDip + ",xdpi:" + displayMetrics.xdpi + ",ydpi:" + displayMetrics.ydpi);
            } catch (Exception e) {
                //fail to get screen size.
            }
        }


    }

    /**
     * Reads the last login id from the encrypted preferences and loads that user's stored record.
     * The result is not sanitized, so callers inside this class can still read the refresh token.
     * Returns null when the id is absent, does not match a stored user, or reading fails.
     */
    private userLogonInfo getInfoForLastLoginId() {
        userLogonInfo logonInfo = null;
        try {
            EncryptedSharedPreferences sharedPreferences = SystemUtil.getEncryptedPrefs("attsdk_default");
            if (sharedPreferences != null) {
                String lastLoginID = sharedPreferences.getString("thelastloginuserid", null);
                if (!TextUtils.isEmpty(lastLoginID)) {
                    //get user prefs
                    String userId = SystemUtil.findMatchingUserId(lastLoginID);
                    if (!TextUtils.isEmpty(userId)) {
                        logonInfo = SystemUtil.getUserLogonInfo(userId);
                    }
                }
            }
        } catch (Exception e) {
            LogUtil.LogMe(e.getMessage());
            if (e instanceof SecurityException) {
                // A SecurityException deletes the whole "attsdk_default" file. That is the same
                // name the plain getSharedPreferences calls open, so the stored language and any
                // user ids still kept there are lost as well. Other exceptions are only logged,
                // and null is returned.
                SdkLoginManager.getAppContext().deleteSharedPreferences("attsdk_default");
            }
        }
        return logonInfo;
    }

    /**
     * Mutates the given object in place and returns the same reference. The id token, temporary
     * refresh holder and the token's id and refresh tokens become "" rather than null. Other token
     * fields are left as they are.
     */
    private userLogonInfo removeSensitiveDataFromUserInfo(userLogonInfo info) {
        if (info != null) {
            info.setId_token("");
            info.setTempRefreshTokenHolder("");
            if (info.getToken() != null) {
                info.getToken().setId_token("");
                info.getToken().setRefresh_token("");
            }
        }
        return info;
    }

    /**
     * Same clearing as removeSensitiveDataFromUserInfo, applied to each element in place. A null
     * or empty list is returned unchanged. A null element would throw.
     */
    private List<userLogonInfo> removeSensitiveDataFromUserInfoList(List<userLogonInfo> logonInfoList) {
        if (logonInfoList != null && logonInfoList.size() > 0) {
            for (userLogonInfo info : logonInfoList) {
                info.setId_token("");
                info.setTempRefreshTokenHolder("");
                if (info.getToken() != null) {
                    info.getToken().setId_token("");
                    info.getToken().setRefresh_token("");
                }
            }
        }
        return logonInfoList;
    }

    /**
     * The isMigrationInProgress flag blocks a second run. It is set before the background task
     * starts and cleared in both callbacks before the result is posted. A call made while a run is
     * active gets no callback at all, only a log line.
     */
    public void seamlessMigrationOfTokenForAllUsers(String appKey, String appSecretKey, final SeamlessMigrationResponse seamlessMigrationResponse, ShapeSecurity shapeSecurity) {
        if(!VariableKeeper.isMigrationInProgress) {
            if (SdkLoginManager.getAppContext() != null) {
                // Key and secret must both be non-empty and must differ, ignoring case. Otherwise
                // the failure is reported synchronously on the caller's thread.
                if (!TextUtils.isEmpty(appKey) && !TextUtils.isEmpty(appSecretKey) && !appSecretKey.equalsIgnoreCase(appKey)) {
                    final Handler uiHandler = new Handler(Looper.getMainLooper());
                    VariableKeeper.isMigrationInProgress = true;
                    Executor myExecutor = Executors.newSingleThreadExecutor();
                    // Each call creates its own single-thread executor. Success and failure are
                    // delivered on the main thread.
                    myExecutor.execute(() -> TokenMigrator.migrateAllUsers(appKey, appSecretKey, new SeamlessMigrationResponse() {
                        @Override
                        public void onFailure(SDKError sdkError) {
                            VariableKeeper.isMigrationInProgress = false;
                            uiHandler.post(() -> notifyFailure(seamlessMigrationResponse, sdkError));
                        }

                        private void notifyFailure(SeamlessMigrationResponse seamlessMigrationResponse, SDKError sdkError) {
                            seamlessMigrationResponse.onFailure(sdkError);
                        }

                        @Override
                        public void onSuccess(MigrationResponse sdkResponse) {
                            VariableKeeper.isMigrationInProgress = false;
                            uiHandler.post(() -> notifySuccess(seamlessMigrationResponse, sdkResponse));
                        }

                        private void notifySuccess(SeamlessMigrationResponse seamlessMigrationResponse, MigrationResponse sdkResponse) {
                            seamlessMigrationResponse.onSuccess(sdkResponse);
                        }
                    }, shapeSecurity));
                } else {
                    seamlessMigrationResponse.onFailure(new SDKError("902", "Invalid input parameters", ErrorMessageHelper.getErrorText("902")));
                    //Send details to client logging
                    ClientLogSender clientLogSender = new ClientLogSender();
                    clientLogSender.send("", "",
                            "MIGRATION_FAILURE", "",
                            "902", "Invalid input parameters", "SDK_FAILURE", "");
                }
            } else {
                seamlessMigrationResponse.onFailure(new SDKError("1001", "Context object is null", "CONTEXT_NULL"));
                //Send details to client logging
                ClientLogSender clientLogSender = new ClientLogSender();
                clientLogSender.send("", "",
                        "MIGRATION_FAILURE", "",
                        "1001", "CONTEXT_NULL", "SDK_FAILURE", "");
            }
        } else {
            LogUtil.LogMe("TokenMigration - already in progress");
        }
    }

    // ---- The app's own login screen: sign-ins with the tokens it saved, and those tokens ----

    /** The tokens the app saved for silent sign-in, one entry (its JSON) a user. */
    private static SharedPreferences silentLogins() {
        return SdkLoginManager.getAppContext().getSharedPreferences("SilentLogins", Context.MODE_PRIVATE);
    }

    public List<AuthenticationInfo> getAuthenticationInfos() {
        List<AuthenticationInfo> infos = new ArrayList<>();
        for (Object json : silentLogins().getAll().values()) {
            infos.add(new AuthenticationInfo(SystemUtil.toJsonObject((String) json)));
        }
        return infos;
    }

    public void saveToken(String token, String userId, String accountType) {
        AuthenticationInfo info = new AuthenticationInfo(userId, token, null, VariableKeeper.currentClientID, false, true, null, accountType);
        silentLogins().edit().putString(userId, info.toJson()).apply();
    }

    /** A token saved with the account type its user id tells. */
    public void saveDefaultToken(String token, String userId) {
        saveToken(token, userId, AuthenticationInfo.mapDomain(userId));
    }

    public void deleteToken(String userId, String token, AuthResultListener listener) {
        silentLogins().edit().remove(userId).apply();
    }

    /** Signs the user in with a saved (refresh) token; the listener hears the token response. */
    public void loginWithToken(String token, String userId, AuthResultListener listener) {
        VariableKeeper.sdkTokenResponser = bean -> deliverLogin(bean, userId, listener);
        new SessionRefresher(SdkLoginManager.getAppContext(), "User_SavedPassword", "Sign In",
                "/virtual/nativeoverview", "/halocsdk/virtual/seamlesslogin", "Common Login Seamless Pg")
                .refreshSessionToken(userId, VariableKeeper.currentClientID, token, null);
    }

    /** As loginWithToken; a null listener hears nothing. */
    public void silentLogin(String userId, String token, AuthResultListener listener) {
        loginWithToken(token, userId, listener);
    }

    /** A user with two-factor sign-in signs in again on the SDK's own screen. */
    public void loginWithTwoFactor(String userId, String proofToken, boolean trustedDevice, String appId, AuthResultListener listener) {
        authAuthRelogin(true, false, userId, bean -> deliverLogin(bean, userId, listener));
    }

    public void loginWithTwoFactor(String userId, String proofToken, boolean trustedDevice, String key, String appId, AuthResultListener listener) {
        loginWithTwoFactor(userId, proofToken, trustedDevice, appId, listener);
    }

    private static void deliverLogin(SDKDeliveryBean bean, String userId, AuthResultListener listener) {
        if (listener == null) {
            return;
        }
        TokenResponse response = new TokenResponse();
        response.setLoginId(userId);
        if (bean.isOnerror()) {
            response.setErrorCode(bean.getError_code());
            response.setErrorMessage(bean.getError_msg());
            response.setErrorType(bean.getErrorType());
        } else {
            response.setSessionToken(bean.getTokenValue());
            response.setWebToken(bean.getTokenValue()); // the web access token the token login brought
            response.setAccountType(bean.getAccountType());
            response.setAccessId(bean.getAccessID());
        }
        listener.onLoginResponse(response);
    }

}
