/*
 * Builds JSON attribute maps for login-screen page loads, form and system events and link clicks,
 * and hands each map to an SsafTracker through trackEvent, along with an ID object and a timestamp
 * object. A single lazily created instance holds the shared state: the tracker in use, identifiers
 * set by callers, the last page map, and a stack value that expires a set number of minutes after
 * it is stored. Page-tracking methods and the seamless event method replace the tracker with a new
 * one. Link and other event methods reuse the current tracker and create one only when none
 * exists. Each such event map first goes through appendExtraFields on the tracker and then gets
 * this class's own puts, so its keys replace any same-named key already there.
 */
package com.att.astb.lib.ssaf;

import android.os.Build;
import android.text.TextUtils;

import com.att.astb.lib.authentication.DeviceAuthenticator;
import com.att.astb.lib.login.SdkLoginManager;
import com.att.astb.lib.login.biometric.BiometricHelper;
import com.att.astb.lib.util.DeviceMetadata;
import com.att.astb.lib.util.LogUtil;
import com.att.astb.lib.util.SystemUtil;
import com.att.astb.lib.util.VariableKeeper;
import com.att.halox.HaloCHotUpdate.utils.EndpointsManager;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Instances come only from getInstance because the constructor is private. The tracking methods
 * catch and log every exception, so a failed metric never reaches the caller.
 */
public class SSAFMetricsProvider {

    /**
     * The public constants are values that callers pass in: status and success values,
     * authentication types, event actions and codes, page URLs, friendly page names and link
     * names. The 1/0 success flags match the literals that addEventAttributes tests.
     */
    public static final String STATUS_CODE_SUCCESS = "0";
    /**
     * Serves both as the key in the ID object built by getAllIDsJSON and as the cookie name in
     * addAzureSSAFStackCookie.
     */
    public static final String AZURA_SSAF_STACK = "azure_ssaf_stack";
    public static final int SUCCESS_FLAG_SUCCESS = 1;
    public static final int SUCCESS_FLAG_FAILURE = 0;
    public static final String AUTHORIZATION_TYPE_DEVICE = "Device";
    public static final String AUTHORIZATION_TYPE_USER_PASSCODE = "User_Passcode";
    public static final String AUTHORIZATION_TYPE_USER_BIOMETRIC = "User_Biometric";
    /**
     * On a Sign In link, addEventAttributes checks for this type to report passwordSavedFlag
     * instead of keepMeSignedInFlag.
     */
    public static final String AUTHORIZATION_TYPE_USER_SAVEPASSWORD = "User_SavedPassword";
    public static final String AUTHORIZATION_TYPE_USER = "User_IPW";
    public static final String EVENT_ACTION_PAGE_LOAD = "pageLoad";
    public static final String EVENT_ACTION_FORM_RESPONSE = "formResponse";
    public static final String EVENT_ACTION_LINK_CLICK = "linkClick";
    public static final String EVENT_CODE_PAGE_LOAD = "Page_Load";
    public static final String EVENT_CODE_COMMON_LOGIN_SUBMIT = "Common_Login_Submit";
    public static final String EVENT_CODE_LINK_CLICK = "Link_Click";
    public static final String LINK_POSITION_BODY_LOGINWIDGET = "Body";
    public static final String LINK_DESTINATION_VALUE_NATIVE_OVERVIEW = "/virtual/nativeoverview";
    public static final String LINK_DESTINATION_VALUE_NATIVE_UNAUTHENTICATED_SIGN_IN = "/virtual/nativeunauthenticatedoverviewsignin";
    public static final String LOGIN_SOURCE_NATIVE = "Native";
    public static final String PAGE_URL_LOGIN = "/halocsdk/virtual/login";
    public static final String PAGE_URL_LOGIN_ACCOUNT_LOCKED = "/halocsdk/virtual/accountlocked/modal";
    public static final String PAGE_URL_LOGIN_NEAR_LOCKED = "/halocsdk/virtual/nearlocked/modal";
    public static final String PAGE_URL_BIOMETRIC_MODAL = "/halocsdk/virtual/login/enablebiometric/confirm/modal";
    public static final String PAGE_URL_SAVE_PASSWORD_MODAL = "/halocsdk/virtual/login/kmsi/confirm/modal";
    public static final String PAGE_URL_BIOMETRIC = "/halocsdk/virtual/login/enablebiometric";
    public static final String PAGE_URL_SELECT_CTN = "/halocsdk/virtual/login/selectctn";
    public static final String PAGE_URL_MULTIPLE_REMOVE_ID = "/halocsdk/virtual/login/removeid/modal";
    public static final String PAGE_URL_MULTIPLE_SAVEDID = "/halocsdk/virtual/login/multipleids";
    public static final String PAGE_URL_NETWORK_AUTHENTICATION = "/halocsdk/virtual/login/networkauthentication";
    public static final String PAGE_URL_SIGNIN_FAILED = "/halocsdk/virtual/login/signinrequestresponse";
    public static final String PAGE_URL_SIGNIN_REQUEST = "/halocsdk/virtual/login/signinrequest";
    public static final String PAGE_URL_SEAMLESS = "/halocsdk/virtual/seamlesslogin";
    public static final String PAGE_URL_AGENT_SAVEDID_NOT_FOUND = "/halocsdk/virtual/login/agent/savedidnotfound";
    public static final String PAGE_URL_AGENT_SIGNIN_PERMISSION = "/halocsdk/virtual/login/agent/signinpermission";
    public static final String PAGE_URL_AGENT_SIGNIN_FAILURE = "/halocsdk/virtual/login/agent/signinfailure";
    public static final String PAGE_URL_THIRDPARTY_REDIRECT = "/halocsdk/virtual/login/redirectconfirmation/modal";
    public static final String PAGE_URL_AGENT_SIGNIN_SUCCESS = "/halocsdk/virtual/login/agent/signinsuccess";
    public static final String PAGE_URL_AGENT_DONOTALLOW_ACCESS = "/halocsdk/virtual/login/agent/donotallowaccess";
    public static final String FRIENDLY_PAGE_NAME_LOGIN = "Common Login Pg";
    public static final String FRIENDLY_PAGE_NAME_ACCOUNT_LOCKED = "Common Login Account Locked Modal Pg";
    public static final String FRIENDLY_PAGE_NAME_NEAR_LOCKED = "Common Login Near Locked Modal Pg";
    public static final String FRIENDLY_PAGE_NAME_SEAMLESS = "Common Login Seamless Pg";
    public static final String FRIENDLY_PAGE_NAME_BIOMETRIC = "Common Login Enable Biometric Pg";
    public static final String FRIENDLY_PAGE_NAME_SAVE_PASSWORD_MODAL = "Common Login Keep Me Signed In Confirm Modal Pg";
    public static final String FRIENDLY_PAGE_NAME_BIOMETRIC_MODAL = "Common Login Enable Biometric Confirm Modal Pg";
    public static final String FRIENDLY_PAGE_NAME_SELECT_CTN = "Common Login Select CTN Pg";
    public static final String FRIENDLY_PAGE_NAME_REMOVE_ID = "Common Login Remove ID Modal Pg";
    public static final String FRIENDLY_PAGE_NAME_MULTIPLE_SAVEDID = "Common Login Multiple ID Pg";
    public static final String FRIENDLY_PAGE_NAME_NETWORK_AUTHENTICATION = "Common Login Network Authentication Pg";
    public static final String FRIENDLY_PAGE_NAME_SIGNIN_FAILED = "Common Login Sign In Request Response Pg";
    public static final String FRIENDLY_PAGE_NAME_SIGNIN_REQUEST = "Common Login Sign In Request Pg";
    public static final String FRIENDLY_PAGE_NAME_AGENT_SAVEDID_NOT_FOUND = "Common Login Agent Sign In Saved Id Not Found Pg";
    public static final String FRIENDLY_PAGE_NAME_THIRDPARTY_REDIRECT = "Common Login Redirect Confirmation Modal Pg";
    public static final String FRIENDLY_PAGE_NAME_AGENT_SIGNIN_PERMISSION = "Common Login Agent Sign In Permission Pg";
    public static final String FRIENDLY_PAGE_NAME_AGENT_SIGNIN_FAILURE = "Common Login Agent Sign In Failure Pg";
    public static final String FRIENDLY_PAGE_NAME_AGENT_SIGNIN_SUCCESS = "Common Login Agent Sign In Success Pg";
    public static final String FRIENDLY_PAGE_NAME_AGENT_DONOTALLOW_ACCESS = "Common Login Agent Do Not Allow Access Pg";
    public static final String CONTINUE = "Continue";
    /**
     * addEventAttributes compares linkName against this exact, case-sensitive string to pick the
     * keep-me-signed-in flag.
     */
    public static final String SIGNIN = "Sign In";
    public static final String QR_YES_LINK_NAME = "Yes, it's me";
    public static final String QR_NO_LINK_NAME = "No, don't allow";
    public static final String CLOSE_LINK_NAME = "Close_x";
    public static final String BACK_LINK_NAME = "Back";
    public static final String SAVED_ID_LINK_NAME = "Login ID Link to Profile";
    public static final String SAVED_USERS_CANCEL_LINK_NAME = "Cancel";
    public static final String SAVED_USERS_REMOVE_LINK_NAME = "Remove";
    public static final String SAVED_USERS_UNDO_LINK_NAME = "Undo";
    public static final String LINK_ADD_USER_ID = "Add a user ID";
    public static final String LINK_USE_DIFF_ID = "Use a different user ID";
    public static final String GOT_IT_LINK_NAME = "Got it";
    public static final String Common_Login_EnableBiometric_Submit = "Common_Login_EnableBiometric_Submit";
    public static final String EVENT_CODE_COMMON_LOGIN_AGENT_ALOOW_SUBMIT = "Common_Login_Agent_AllowAccess_Submit";
    public static final String EVENT_CODE_COMMON_LOGIN_SYSTEM_SUBMIT = "Common_Login_System_SIMBasedAuth_Display";
    public static final String EVENT_CODE_COMMON_LOGIN_SIGNINREQUEST_AUTHORIZE_SUBMIT = "Common_Login_SignInRequest_Authorize_Submit";

    /**
     * Holds the single instance. It is volatile so that the unlocked first check in getInstance
     * sees a fully published object. The field shares the class's name, but
     * SSAFMetricsProvider.class still names the type.
     */
    private static volatile SSAFMetricsProvider SSAFMetricsProvider;
    private static final String TAG = "SSAF - ";
    /**
     * getDomainName returns this only for the environment "prod", and DOMAIN_TEST for every other
     * value.
     */
    private static final String DOMAIN_PROD = "app.haloconsumersdk";
    private static final String DOMAIN_TEST = "app_qa.haloconsumersdk";

    /**
     * Short codes for authentication methods; getSSAFDeviceAuthValue maps device auth types onto
     * the NEA and NHE ones.
     */
    public static final String IPW_SSAF = "IPW";
    public static final String SSO_SSAF = "NAS";
    public static final String EAP_AKA_SSAF = "NEA";
    public static final String HEADR_ENRICHMENT_SSAF =  "NHE";

    /**
     * Most constants below are JSON key names written into the attribute maps. A few, such as
     * LINE_OF_BUSINESS, APPLICATION_NAME, VIEW_UIEXPERIENCE, PAGE_FUNCTION, PAGE_OWNERSHIP and
     * FLOW_CODE, are the values put under those keys.
     */
    private static final String USER_LOGIN_TYPE = "user.login.type";
    private static final String USER_LOGIN_ID = "user.login.id";
    private static final String USER_ADID = "user.adid";
    private static final String PAGE_PAGEINFO_FLOW_CODE = "page.pageInfo.flowCode";
    private static final String PAGE_PAGEINFO_FRIENDLY_PAGENAME = "page.pageInfo.friendlyPageName";
    private static final String PAGE_PAGEINFO_RESPONSIVE_WEBDESIDGN_FLAG = "page.pageInfo.responsiveWebDesignFlag";
    private static final String PAGE_PAGEINFO_REFERRAL_FLOW = "page.pageInfo.referralFlow";
    private static final String USER_UUID = "user.uuid";
    private static final String TOTAL_SAVED_USER_IDS = "totalSavedUserIds";
    private static final String BIOMETRIC_ENABLED_FLAG = "biometricEnabledFlag";
    private static final String LINE_OF_BUSINESS = "General";
    private static final String PAGE_INFO_LANGUAGE = "page.pageInfo.language";
    private static final String PAGE_INFO_LINEOFBUSINESS = "page.pageInfo.lineOfBusiness";
    private static final String APPLICATION_NAME = "Halo Consumer SDK (Native)";
    private static final String PAGE_INFO_VIEW_UIEXPERIENCE = "page.pageInfo.viewedUIExperience";
    private static final String VIEW_UIEXPERIENCE = "Smartphone";
    private static final String PAGE_CATEGORY_APPLICATION_NAME = "page.category.applicationName";
    private static final String PAGE_CATEGORY_PAGE_FUNCTION = "page.category.pageFunction";
    private static final String PAGE_CAEORY_PAGE_OWNERSHIP = "page.category.pageOwnership";
    private static final String PAGE_FUNCTION = "Other";
    private static final String PAGE_OWNERSHIP = "Consumer";
    private static final String CUSTOMER_INFO_FLAG = "customerInfoFlag";
    private static final String CUSTOMERINFOFLAG = "1";
    private static final String RESPONSIVEWEBDESIGNFLAG = "1";
    private static final String USER_TECH_USERAGENT = "user.tech.userAgent";
    private static final String ADOBE_MCMID = "adobeMCMID";
    private static final String EVENT_CODE = "eventCode";
    private static final String EVENT_ACTION = "eventAction";
    private static final String DEVICE_NAME = "deviceName";
    private static final String OS_VERSION = "osVersion";
    private static final String APP_ID = "appId";
    private static final String PAGE_LOCATION_DOMAIN = "page.location.domain";
    private static final String CLIENT_ID = "page.attributes.loginAppClientId";
    private static final String USER_APP_VISITOR_COOKIE = "user.appVisitorCookie";
    private static final String FLOW_CODE = "LGN";
    private static final String PAGE_LOCATION_URL = "page.location.url";
    private static final String KMSI_SAVED_FLAG = "keepMeSignedInFlag";
    private static final String PASSWORD_SAVED_FLAG = "passwordSavedFlag";
    private static final String SUCCESS_FLAG = "successFlag";
    private static final String STATUS_CODE = "statusCode";
    private static final String DISPLAYED_MESSAGE = "page.attributes.displayedMessage";
    private static final String APP_EVENT_TIME = "appOfflineEventTime";
    private static final String AUTHENTICATION_TYPE = "authenticationType";
    private static final String AUTHENTICATION_METHOD = "authenticationMethod";
    private static final String LINK_POSITION = "linkPosition";
    private static final String LINK_NAME = "linkName";
    private static final String LINK_DESTINATION_URL = "linkDestinationUrl";


    private static final String USER_ID_SAVED_FLAG = "userIdSavedFlag";

    private static final String USER_LOGIN_INPUT_PRE_LOGIN_USER_ID = "user.login.inputPreloginUserId";
    private static final String HIDE_PASSWORD_COUNT = "hidePasswordCount";
    private static final String SHOW_PASSWORD_COUNT = "showPasswordCount";
    /**
     * Caller-supplied identifiers that stay empty strings until set. android_id is sent as
     * user.appVisitorCookie in page maps and by addVisitorCookie.
     */
    private String adobe_MCID = "";
    private String android_id = "";
    private String appVersion = "";
    private String previousPageUrl = "";
    /**
     * Reassigned by every getPageAttributes call, so it always points at the most recent page map.
     * That map is the same object the callers go on to modify.
     */
    private JSONObject pageAttributes;
    private SsafTracker ssafMetricData;
    /**
     * Starts empty, and getSSAFStack resets it to empty once its expiry has passed.
     */
    private String SSAFStack = "";
    /**
     * Lifetime in minutes, applied when a stack value is stored. Changing it affects only values
     * stored afterwards, not the expiry already computed.
     */
    private int SSAFStackTimeOut = 30;
    /**
     * Expiry time in epoch milliseconds. Starting at 0 means the stack reads as expired, so
     * setSSAFStackFromCookie accepts the first value it is given.
     */
    private long timeout = 0;


    private SSAFMetricsProvider() {
    }

    /**
     * Double-checked locking: the unlocked check skips synchronization once the instance exists.
     * The locked second check stops two threads that both saw null from each building an instance.
     * If construction throws, the message is logged and null is returned.
     */
    public static SSAFMetricsProvider getInstance() {
        if (SSAFMetricsProvider == null) {
            synchronized (SSAFMetricsProvider.class) {
                if (SSAFMetricsProvider == null) {
                    try {
                        SSAFMetricsProvider = new SSAFMetricsProvider();
                    } catch (Exception e) {
                        LogUtil.LogMe(e.getMessage());
                    }
                }
            }
        }
        return SSAFMetricsProvider;
    }

    public String getAdobe_MCID() {
        return adobe_MCID;
    }

    public void setAdobe_MCID(String adobe_MCID) {
        this.adobe_MCID = adobe_MCID;
    }

    public String getAndroid_id() {
        return android_id;
    }

    public void setAndroid_id(String android_id) {
        this.android_id = android_id;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    /**
     * Both endpoint getters resolve their URL through EndpointsManager using the SDK's application
     * context.
     */
    public String getAuthsvcEndPoint() {
        return EndpointsManager.getRequestUrlForAuthorize(SdkLoginManager.getAppContext());
    }

    public String getTokenEndPoint() {
        return EndpointsManager.getRequestUrlForToken(SdkLoginManager.getAppContext());
    }

    /**
     * Built from the Android release string, e.g. release "14" gives "Native App-Android 14".
     */
    private String getUserAgent() {
        String val = "Native App-Android " + Build.VERSION.RELEASE;
        return val;
    }

    /**
     * Matching is case-sensitive: only "prod" gives the production domain, while "CT", "PROD",
     * null or any other value gives the test domain.
     */
    public String getDomainName() {
        if ("CT".equals(VariableKeeper.environment)) {
            return DOMAIN_TEST;
        } else if ("prod".equals(VariableKeeper.environment)) {
            return DOMAIN_PROD;
        } else {
            return DOMAIN_TEST;
        }

    }

    public String getPreviousPageUrl() {
        return previousPageUrl;
    }

    public void setPreviousPageUrl(String previousPageUrl) {
        this.previousPageUrl = previousPageUrl;
    }

    /**
     * Returns seconds since the epoch as a string. The integer division drops the milliseconds,
     * e.g. 12,345,678 ms gives "12345".
     */
    String getTimeStamp() {
        return Long.toString(System.currentTimeMillis() / 1000L);
    }

    /**
     * The pageUrl argument ends up under linkDestinationUrl, not page.location.url. A tracker is
     * created only if none exists, so a click after a page load is sent through that page's
     * tracker. On any exception the message is logged and nothing is tracked.
     */
    public void linkTracking(String pageUrl, String linkName, String linkPositionLocation) {
        LogUtil.LogMe(TAG + "Link Tracking");
        JSONObject linkAttributes = new JSONObject();
        try {
            if (ssafMetricData == null) {
                ssafMetricData = new SsafTracker();
            }
            ssafMetricData.appendExtraFields(linkAttributes);
            addLinkingAttributes(pageUrl, linkName, linkPositionLocation, linkAttributes);
            ssafMetricData.trackEvent(EVENT_ACTION_LINK_CLICK, EVENT_CODE_LINK_CLICK, linkAttributes, getAllIDsJSON(), getEventTimeJSON());
        } catch (Exception e) {
            LogUtil.LogMe("linkTracking exception: " + e.getMessage());
        }
    }

    /**
     * Builds the page map common to all page loads. It holds fixed application, category,
     * flow-code and customer-info values, plus the device model, OS release, environment domain,
     * current client ID and the given URL, friendly name and language. JSONException propagates to
     * the calling tracking method.
     */
    private JSONObject getPageAttributes(String eventAction, String pageUrl, String eventCode, String frndlyNamePg, String lang) throws JSONException {

        // Assigns the field rather than a local, so the class keeps a reference to this map after
        // the call.
        pageAttributes = new JSONObject();

        pageAttributes.put(EVENT_ACTION, eventAction);
        pageAttributes.put(EVENT_CODE, eventCode);
        pageAttributes.put(APP_ID, getAppVersion());
        pageAttributes.put(DEVICE_NAME, Build.MODEL);
        pageAttributes.put(OS_VERSION, "Android " + Build.VERSION.RELEASE);
        pageAttributes.put(PAGE_CATEGORY_APPLICATION_NAME, APPLICATION_NAME);
        pageAttributes.put(PAGE_CATEGORY_PAGE_FUNCTION, PAGE_FUNCTION);
        pageAttributes.put(PAGE_CAEORY_PAGE_OWNERSHIP, PAGE_OWNERSHIP);
        pageAttributes.put(PAGE_LOCATION_DOMAIN, getDomainName());
        pageAttributes.put(PAGE_LOCATION_URL, pageUrl);
        pageAttributes.put(PAGE_PAGEINFO_FLOW_CODE, FLOW_CODE);
        pageAttributes.put(PAGE_PAGEINFO_FRIENDLY_PAGENAME, frndlyNamePg);
        pageAttributes.put(PAGE_INFO_LANGUAGE, lang);
        pageAttributes.put(PAGE_INFO_LINEOFBUSINESS, LINE_OF_BUSINESS);
        pageAttributes.put(PAGE_PAGEINFO_RESPONSIVE_WEBDESIDGN_FLAG, "1");
        pageAttributes.put(PAGE_INFO_VIEW_UIEXPERIENCE, VIEW_UIEXPERIENCE);
        // The client ID is read from VariableKeeper at build time, so a map built before the
        // client changes keeps the earlier ID.
        pageAttributes.put(CLIENT_ID, VariableKeeper.currentClientID);


        pageAttributes.put(USER_APP_VISITOR_COOKIE, android_id);
        // The user-agent key is added only when DeviceMetadata has a non-empty value, with the app
        // version appended after a space, e.g. "agent/1" and version "2.0" give "agent/1 2.0".
        if (!TextUtils.isEmpty(DeviceMetadata.getUserAgent())) {
            pageAttributes.put(USER_TECH_USERAGENT, DeviceMetadata.getUserAgent() + " " + getAppVersion());
        }
        pageAttributes.put(CUSTOMER_INFO_FLAG, CUSTOMERINFOFLAG);

        return pageAttributes;
    }

    /**
     * Fills an event map for login flows; which flags appear depends on the link name,
     * authentication type, success value and event action. success is compared only with 1 and 0.
     * A value such as 2 is still sent as successFlag "2", uses the saved-ID lookup for
     * userIdSavedFlag, and takes the success branch of the formResponse block.
     */
    private void addEventAttributes(String eventAction, String authenticationMethod, String authenticationType, String eventCode, String linkDestinationUrl, String linkName, String linkPositionLocation, boolean keep_me_sign_in, String responseStatus, int success, int associatedLoginFlag, String saveduserID, String preLoginUserId, String DIRecoveryFlow, String loginType, int showPWDCount, int hidePWDCount, JSONObject attributes)
            throws JSONException {
        attributes.put(EVENT_ACTION, eventAction);
        attributes.put(EVENT_CODE, eventCode);
        attributes.put(LINK_NAME, linkName);
        attributes.put(LINK_POSITION, linkPositionLocation);
        attributes.put(LINK_DESTINATION_URL, linkDestinationUrl);
        attributes.put(AUTHENTICATION_METHOD, authenticationMethod);
        attributes.put(AUTHENTICATION_TYPE, authenticationType);

        // A manual sign-in reports the keep-me-signed-in choice, everything else the saved-password state
        if (linkName != null && linkName.equals(SIGNIN) && !Objects.equals(authenticationType, AUTHORIZATION_TYPE_USER_SAVEPASSWORD)) {
            // Example: linkName "Sign In", type "User_IPW" and keep true give keepMeSignedInFlag
            // "1". The same call with type "User_SavedPassword", or with linkName "Continue",
            // gives passwordSavedFlag "1". Objects.equals lets a null type count as not
            // saved-password.
            if (keep_me_sign_in) {
                attributes.put(KMSI_SAVED_FLAG, "1");
            } else {
                attributes.put(KMSI_SAVED_FLAG, "0");
            }
        } else {
            if (keep_me_sign_in) {
                attributes.put(PASSWORD_SAVED_FLAG, "1");
            } else {
                attributes.put(PASSWORD_SAVED_FLAG, "0");
            }
        }

        // Both counts are sent as decimal strings, e.g. 3 becomes "3".
        attributes.put(SHOW_PASSWORD_COUNT, Integer.toString(showPWDCount));
        attributes.put(HIDE_PASSWORD_COUNT, Integer.toString(hidePWDCount));

        attributes.put(STATUS_CODE, responseStatus);
        attributes.put(SUCCESS_FLAG, Integer.toString(success));
        // Saved IDs are looked up for the current client ID. With none saved and a successful
        // event, "1" is reported to count the user who just signed in. Otherwise the list size is
        // sent as a JSON number rather than a string, e.g. two saved IDs give 2.
        ArrayList<String> allActiveUserIds = SystemUtil.getSavedUserIds(VariableKeeper.currentClientID);
        if (allActiveUserIds.size() == 0 && success == 1) {
            attributes.put(TOTAL_SAVED_USER_IDS, "1");
        } else {
            attributes.put(TOTAL_SAVED_USER_IDS, allActiveUserIds.size());
        }
        // The biometric setting is read from the application context at event time and sent as "1"
        // or "0".
        boolean isBiometricEnabled = BiometricHelper.isBiometricEnabled(SdkLoginManager.getAppContext());
        attributes.put(BIOMETRIC_ENABLED_FLAG, isBiometricEnabled ? "1" : "0");


        // A successful event always marks the ID as saved. On failure the flag is "1" only when
        // the set from getUserIdSet contains the entered pre-login ID; a null set or a missing ID
        // gives "0".
        if (success == 1) {
            attributes.put(USER_ID_SAVED_FLAG, "1");
        } else {
            Set<String> savedUserIdList = SystemUtil.getUserIdSet();

            if (savedUserIdList != null && savedUserIdList.contains(preLoginUserId)) {
                attributes.put(USER_ID_SAVED_FLAG, "1");
            } else {
                attributes.put(USER_ID_SAVED_FLAG, "0");
            }
        }

        // Only formResponse events carry login identity: a failure sends the typed pre-login ID,
        // and a success sends the saved ID and login type. Empty or null values are left out. A
        // null eventAction throws here, and the calling method's catch logs it.
        if (eventAction.equals(EVENT_ACTION_FORM_RESPONSE)) {
            if (success == 0) {
                if (!TextUtils.isEmpty(preLoginUserId)) {
                    attributes.put(USER_LOGIN_INPUT_PRE_LOGIN_USER_ID, preLoginUserId);
                }
            } else {
                if (!TextUtils.isEmpty(saveduserID)) {
                    attributes.put(USER_LOGIN_ID, saveduserID);
                }
                if (!TextUtils.isEmpty(loginType)) {
                    attributes.put(USER_LOGIN_TYPE, loginType);
                }
            }
        }
    }

    /**
     * Reduced map for events outside the login form: action, code, link fields, status, and the
     * success flag as a string. It has no saved-ID, biometric, password or identity keys.
     */
    private void addEventAttributesNonLogin(String eventAction, String eventCode, String linkDestinationUrl, String linkName, String linkPositionLocation, String responseStatus, int success, JSONObject attributes)
            throws JSONException {
        attributes.put(EVENT_ACTION, eventAction);
        attributes.put(EVENT_CODE, eventCode);
        attributes.put(LINK_NAME, linkName);
        attributes.put(LINK_POSITION, linkPositionLocation);
        attributes.put(LINK_DESTINATION_URL, linkDestinationUrl);
        attributes.put(STATUS_CODE, responseStatus);
        attributes.put(SUCCESS_FLAG, Integer.toString(success));
    }

    /**
     * Adds identity keys to a page map only when they are non-empty, so absent values are omitted
     * rather than sent blank. The referral flow is lower-cased, e.g. "Recovery" becomes
     * "recovery".
     */
    private void addAuthenticatedUserAttributes(String DIReferralFlow, String userId, String journeyName, String authnType, String message, JSONObject attributes)
            throws JSONException {

        if (!TextUtils.isEmpty(DIReferralFlow)) {
            attributes.put(PAGE_PAGEINFO_REFERRAL_FLOW, DIReferralFlow.toLowerCase());
        }

        if (!TextUtils.isEmpty(message)) {
            attributes.put(DISPLAYED_MESSAGE, message);
        }
        if (!TextUtils.isEmpty(userId)) {
            attributes.put(USER_LOGIN_ID, userId);
        }
        if (!TextUtils.isEmpty(authnType)) {
            attributes.put(USER_LOGIN_TYPE, authnType);
        }
    }

    /**
     * Action and code are always linkClick and Link_Click, whatever page or link called this.
     */
    private void addLinkingAttributes(String linkDestinationUrlValue, String linkNameValue, String LinkPositionValue, JSONObject attributes) throws JSONException {

        attributes.put(EVENT_ACTION, EVENT_ACTION_LINK_CLICK);
        attributes.put(EVENT_CODE, EVENT_CODE_LINK_CLICK);
        attributes.put(LINK_DESTINATION_URL, linkDestinationUrlValue);
        attributes.put(LINK_NAME, linkNameValue);
        attributes.put(LINK_POSITION, LinkPositionValue);

    }

    /**
     * Starts a new tracker, builds the page map and adds the identity keys. The finished map then
     * goes to setExtraFields before trackEvent, so the tracker receives the identity keys as well.
     * Later link and event calls reuse this tracker.
     */
    public void pageTrackingAuthenticated(String pageUrl, String pageName_location, String DIReferralFlow, String userId,
                                          String journey_name, String authnType, String lang, String Message) {

        LogUtil.LogMe(TAG + "Page Tracking");
        try {
            ssafMetricData = new SsafTracker();
            JSONObject pageAttributes = getPageAttributes(EVENT_ACTION_PAGE_LOAD, pageUrl, EVENT_CODE_PAGE_LOAD, pageName_location, lang);

            addAuthenticatedUserAttributes(DIReferralFlow, userId, journey_name, authnType, Message, pageAttributes);
            ssafMetricData.setExtraFields(pageAttributes);
            ssafMetricData.trackEvent(EVENT_ACTION_PAGE_LOAD, EVENT_CODE_PAGE_LOAD, pageAttributes, getAllIDsJSON(), getEventTimeJSON());

        } catch (Exception e) {
            LogUtil.LogMe("pageTracking exception: " + e.getMessage());
        }
    }

    /**
     * Same sequence as pageTrackingAuthenticated but without identity keys. The previous tracker
     * is discarded in favour of a new one.
     */
    public void pageTracking(String pageUrl, String pageName_location, String DIReferralFlow, String lang) {

        LogUtil.LogMe(TAG + "Page Tracking");
        try {
            ssafMetricData = new SsafTracker();
            JSONObject pageAttributes = getPageAttributes(EVENT_ACTION_PAGE_LOAD, pageUrl, EVENT_CODE_PAGE_LOAD, pageName_location, lang);
            ssafMetricData.setExtraFields(pageAttributes);
            ssafMetricData.trackEvent(EVENT_ACTION_PAGE_LOAD, EVENT_CODE_PAGE_LOAD, pageAttributes, getAllIDsJSON(), getEventTimeJSON());

        } catch (Exception e) {
            LogUtil.LogMe("pageTracking exception: " + e.getMessage());
        }
    }

    /**
     * Reuses the current tracker, creating one only if no page has been tracked yet. pageUrl is
     * passed in the linkDestinationUrl position of addEventAttributes, so it is sent under
     * linkDestinationUrl. Any exception is logged and the event is dropped.
     */
    public void eventTracking(String authenticationMethod, String authenticationType, String eventAction, String eventCode, String pageUrl, String linkNameValue, String LinkPositionValue, boolean keep_me_sign_in, String responseStatus, int success, int associatedLoginFlag, String saveduserID, String preLoginUserId, String DIRecoveryFlow, String loginType, int showPWDCount, int hidePWDCount) {
        LogUtil.LogMe(TAG + "Event Tracking");
        JSONObject eventAttributes = new JSONObject();
        try {
            if (ssafMetricData == null) {
                ssafMetricData = new SsafTracker();
            }
            ssafMetricData.appendExtraFields(eventAttributes);
            addEventAttributes(eventAction, authenticationMethod, authenticationType, eventCode, pageUrl, linkNameValue, LinkPositionValue, keep_me_sign_in, responseStatus, success, associatedLoginFlag, saveduserID, preLoginUserId, DIRecoveryFlow, loginType, showPWDCount, hidePWDCount,eventAttributes);
            ssafMetricData.trackEvent(eventAction, eventCode, eventAttributes, getAllIDsJSON(), getEventTimeJSON());
        } catch (Exception e) {
            LogUtil.LogMe("eventTracking exception: " + e.getMessage());
        }
    }

    /**
     * Same tracker handling as eventTracking, with the reduced attribute set; pageUrl again
     * becomes linkDestinationUrl.
     */
    public void eventTrackingNonLogin(String eventAction, String eventCode, String pageUrl, String linkNameValue, String LinkPositionValue, String responseStatus, int success) {
        LogUtil.LogMe(TAG + "Event Tracking");
        JSONObject eventAttributes = new JSONObject();
        try {
            if (ssafMetricData == null) {
                ssafMetricData = new SsafTracker();
            }
            ssafMetricData.appendExtraFields(eventAttributes);
            addEventAttributesNonLogin(eventAction, eventCode, pageUrl, linkNameValue, LinkPositionValue, responseStatus, success, eventAttributes);
            ssafMetricData.trackEvent(eventAction, eventCode, eventAttributes, getAllIDsJSON(), getEventTimeJSON());
        } catch (Exception e) {
            LogUtil.LogMe("eventTracking exception: " + e.getMessage());
        }
    }

    /**
     * Produces one map holding both page and event keys, because addEventAttributes writes into
     * the page map. eventAction and eventCode are written twice with equal values. Here pageUrl
     * goes to page.location.url and linkDestinationUrl is passed separately. Unlike page tracking,
     * this method does not call setExtraFields on its new tracker.
     */
    public void eventTrackingSeamless(String pageUrl, String pageName_location, String lang, String authenticationMethod, String authenticationType, String eventAction, String eventCode, String linkDestinationUrl, String linkNameValue, String LinkPositionValue, boolean keep_me_sign_in, String responseStatus, int success, int associatedLoginFlag, String saveduserID, String preLoginUserId, String DIRecoveryFlow, String loginType, int showPWDCount, int hidePWDCount) {

        LogUtil.LogMe(TAG + "Event Tracking for Seamless");
        try {

            ssafMetricData = new SsafTracker();
            JSONObject eventAttributes = getPageAttributes(eventAction, pageUrl, eventCode, pageName_location, lang);
            addEventAttributes(eventAction, authenticationMethod, authenticationType, eventCode, linkDestinationUrl, linkNameValue, LinkPositionValue, keep_me_sign_in, responseStatus, success, associatedLoginFlag, saveduserID, preLoginUserId, DIRecoveryFlow, loginType, showPWDCount, hidePWDCount, eventAttributes);
            ssafMetricData.trackEvent(eventAction, eventCode, eventAttributes, getAllIDsJSON(), getEventTimeJSON());

        } catch (Exception e) {
            LogUtil.LogMe("eventTracking exception: " + e.getMessage());
        }
    }

    /**
     * The MCMID key is always present, possibly as an empty string. The stack key appears only
     * when getSSAFStack returns a live value, and calling it here also clears an expired value.
     */
    private JSONObject getAllIDsJSON() throws JSONException {
        JSONObject allIds = new JSONObject();

        allIds.put(ADOBE_MCMID, getAdobe_MCID());
        if (getSSAFStack() != null && !getSSAFStack().isEmpty()) {
            allIds.put(AZURA_SSAF_STACK ,getSSAFStack());

        }
        return allIds;

    }

    /**
     * Wraps the seconds timestamp from getTimeStamp under appOfflineEventTime.
     */
    private JSONObject getEventTimeJSON() throws JSONException {
        JSONObject eventTime = new JSONObject();
        eventTime.put(APP_EVENT_TIME, getTimeStamp());
        return eventTime;
    }

    /**
     * Percent-encodes the string with UTF-8, e.g. "a b&c" becomes "a+b%26c". If that encoding is
     * reported unsupported, it logs and returns the input unchanged.
     */
    private String getEncodedString(String str) {
        try {
            String encodedStr = URLEncoder.encode(str, "UTF-8");
            return encodedStr;
        } catch (UnsupportedEncodingException e) {
            LogUtil.LogMe("SSAF SSAF Encoding Exception: " + e.getMessage());
        }
        return str;

    }

    /**
     * EAP maps to "NEA" and SNAP to "NHE"; any other type, or null, gives an empty string. The
     * method is static and reads no instance state.
     */
    public static String getSSAFDeviceAuthValue(DeviceAuthenticator.DeviceAuthType deviceAuthType) {
        if (deviceAuthType == DeviceAuthenticator.DeviceAuthType.EAP) {
            return EAP_AKA_SSAF;
        }  else if (deviceAuthType == DeviceAuthenticator.DeviceAuthType.SNAP) {
            return HEADR_ENRICHMENT_SSAF;
        }
        return "";
    }

    /**
     * Unencoded, e.g. an MCID of "123" gives "mid=123".
     */
    public String addAdobe_mc() {
        return "mid=" + getAdobe_MCID();
    }

    /**
     * The stored android_id is appended as is, without URL encoding.
     */
    public String addVisitorCookie() {
        return "user.appVisitorCookie=" + android_id;
    }

    /**
     * Builds a query parameter whose inner separators are already percent-encoded (%3D for '=' and
     * %7C for '|'). Decoded once, the value reads MCMID=<id>|MCORGID=<org>|TS=<seconds>, and the
     * ID and org parts are URL-encoded themselves.
     */
    public String encoded_appendAdobe_mc() throws UnsupportedEncodingException {
        String alsoWorksMethod = "adobe_mc=MCMID%3D" + URLEncoder.encode(getAdobe_MCID(), "UTF-8") + "%7CMCORGID%3D" + URLEncoder.encode("ADOBE_ORG_ID_PLACEHOLDER@AdobeOrg", "UTF-8") + "%7CTS%3D" + getTimeStamp();
        return alsoWorksMethod;
    }

    public void getAdvertisingID() {
    }

    /**
     * Stores the value and sets its expiry to now plus the lifetime, e.g. 30 minutes adds
     * 1,800,000 ms.
     */
    private void updateSSAFStackValue(String ssafStack) {
        this.SSAFStack = ssafStack;
        this.timeout = System.currentTimeMillis() + java.util.concurrent.TimeUnit.MINUTES.toMillis(this.SSAFStackTimeOut);
    }

    /**
     * An explicit set always replaces the value and restarts its expiry.
     */
    public void setSSAFStack(String ssafStack) {
        updateSSAFStackValue(ssafStack);
    }

    /**
     * A cookie value is taken only when the current value has expired or is empty. An unexpired
     * value from setSSAFStack therefore wins over cookies until it expires.
     */
    public void setSSAFStackFromCookie(String ssafStack) {
        if (System.currentTimeMillis() > this.timeout || this.SSAFStack.isEmpty()) {
            updateSSAFStackValue(ssafStack);
        }
    }

    // An expired or empty stack value is cleared and reported as null
    public String getSSAFStack() {
        // Expiry is strict: at exactly the timeout the value already counts as expired. Reading
        // has a side effect, since an expired value is erased and the next setSSAFStackFromCookie
        // finds the stack empty.
        if (System.currentTimeMillis() < this.timeout && !this.SSAFStack.isEmpty())
            return this.SSAFStack;
        else {
            this.SSAFStack = "";
            return null;
        }
    }

    /**
     * Reads through getSSAFStack, so building this cookie also clears an expired value.
     */
    public String addAzureSSAFStackCookie() {
        return AZURA_SSAF_STACK + "=" + this.getSSAFStack();
    }

    /**
     * The value is in minutes and takes effect the next time a stack value is stored.
     */
    public void setSSAFTimeOut ( int time){  this.SSAFStackTimeOut = time; }

    public int getSSAFTimeOut (){  return this.SSAFStackTimeOut; }

    /**
     * "prod" in any letter case gives an empty suffix; any other environment gives " HALOCSDK",
     * with a leading space for appending to an agent string. The case-insensitive match differs
     * from getDomainName, so "PROD" gives "" here but the test domain there.
     */
    public String appendUserAgentValue() {
        return VariableKeeper.environment.equalsIgnoreCase("prod")?"":" HALOCSDK";
    }

}
