package com.att.astb.lib.util;

import android.content.SharedPreferences;

import com.att.astb.lib.comm.util.handler.SDKTokenResponser;
import com.att.astb.lib.constants.HaloCSDKInvokerID;

/**
 * The sign-in SDK's state shared between its screens, tasks and the app's configuration.
 */
public class VariableKeeper {
    // the calling app and its environment
    public static String currentClientID;
    public static String appName;
    public static String environment;
    public static HaloCSDKInvokerID currentInvoker;
    public static SDKTokenResponser sdkTokenResponser;
    public static String originationPoint;
    public static String charset = "UTF-8";
    public static SharedPreferences sharedPreferences;

    // the current sign-in
    public static String userID;
    public static String userPwd;
    public static boolean savePassword;
    public static String trId;
    public static String iam_on;
    public static String authProgressToken;
    public static String ctnFromDeviceAuthResponse;
    public static String eapAuthsvcCode;
    public static boolean isForceLoginUser;
    public static boolean isSwitchUserAction;
    public static boolean isMigrationInProgress;
    public static boolean isFromIDCollision;
    public static boolean is_idcollision;
    public static boolean hasClientSetTwoFactorToEnabled;
    public static boolean qrPushFlow;
    public static boolean pushSMSFlow;

    // web flows
    public static String registrationDomain;
    public static String prepaidRegistrationDomain;
    public static String forgotPWDDomain;
    public static String forgotPWDReAuthDomain;
    public static String forgotUserDomain;
    public static String returnURL;
    public static String cancelURL;

    // the login screen's look and links
    public static String loginLabel;
    public static String logoName;
    public static boolean showLoginLogo = true;
    public static boolean showPrepaidRedirect;
    public static boolean isRegistrationLinkEnabled = true;
    public static boolean isForgotPasswordLinkEnabled = true;
    public static boolean isForgotUserIdLinkEnabled = true;
    public static boolean isShowSavePasswordEnabled = true;
    public static boolean isSavePasswordModalEnabled;
    public static boolean isSavePasswordCheckedAsDefault;
    public static boolean isBackKeyEnabledOnLoginPage = true;
    public static boolean isBackKeyEnabledOnSavedPage = true;
    public static boolean showErrorDialog;
    public static boolean userID_Editable = true;
    public static boolean userID_Masking;
    public static boolean isUserRemoved;

    // the screen
    public static float density;
    public static int screenWidthPixel;
    public static int screenHeightPixel;
    public static int screenResolution;
    public static int screenWidthDip;
    public static int screenHeightDip;
}
