/*
 * Shared static constants for the library: host and page URLs for several environments, request
 * parameter and key names, error codes and messages, input length limits, and cookie and header
 * prefixes. Only a few URLs are built by concatenation at class load; nothing else is computed.
 * The String constants are compile-time constants, so Java inlines their values into calling
 * classes, and changing one requires recompiling those callers.
 */
package com.att.astb.lib.constants;

public class Constants {


    /**
     * Boxed Integer and Long rather than primitives, so these are not compile-time constants and
     * are unboxed where used; no time unit is fixed here.
     */
    public static final Integer maxMigrationThreadCount = 5;
    public static final Long MIGRATION_TIMEOUT = 10L;
    public static final String HTTPMethod_POST = "POST";

    /**
     * The value "UserID" differs in case from userid's "userid"; string comparisons treat them as
     * different keys.
     */
    public static final String USER_ID = "UserID";
    public static final String prod_name = "prod";
    public static final String STAGE_URL_HOST = "";
    /**
     * Base for PROD_URL_RETURN and PROD_URL_TWOFAWEB, which append paths to it, so changing it
     * moves both.
     */
    public static final String PROD_URL_HOST = "https://oidc.login.vendor.example";
    /**
     * The tel: scheme makes these dialable URIs rather than web addresses.
     */
    public static final String ATT_DIALER_611 = "tel:611";
    public static final String FRAUD_LOCK_DIALER_203_3 = "tel:5550100101";
    public static final String FRAUD_LOCK_DIALER_203_6 = "tel:5550100102";

    public static final String iam_on = "iam_on";
    public static final String mob_user = "mob_user";
    public static final String r_user = "r_user";

    public static final String ctn_login = "ctn_login";
    public static final String ctn_id = "ctn_id";
    public static final String sub = "sub";
    public static final String userid = "userid";
    /**
     * Holds the same text as userid, "userid"; the two constants share a value but are separate
     * declarations, so editing one leaves the other alone.
     */
    public static final String UserIDtoPrepopluate = "userid";
    public static final String auth_progress_token = "auth_progress_token";
    public static final String trid = "trid";


    /**
     * Character length limits for user ID (5 to 50) and password (4 to 60); whether each bound is
     * inclusive depends on the code that compares against them.
     */
    public static final Integer UID_MIN_CHARS = 5;
    public static final Integer PWD_MIN_CHARS = 4;
    public static final Integer UID_MAX_CHARS = 50;
    public static final Integer PWD_MAX_CHARS = 60;

    public static final String log_tag_runtime = "d33600715c5e79c155e268fbf99556f4";
    public static final String defaul_deviceType = "android";
    public static final String defaul_originationPoint = "halocsdk";

    public static final String PROD_URL_PASSWORD_ID = "https://identity.vendor.example/identity-ui/fpwd/lander";
    public static final String STAGE_URL_PASSWORD_ID = "";
    public static final String TEST_URL_PASSWORD_ID = "";
    //Call back urls
    public static final String PROD_URL_RETURN = PROD_URL_HOST + "/mga/sps/oauth/oauth20/authorize?";

    /**
     * Also ends in '?', so it takes a query string the same way as PROD_URL_RETURN.
     */
    public static final String PROD_URL_TWOFAWEB = PROD_URL_HOST + "/mga/sps/authsvc?";
    public static final String PREPROD_URL_TWOFAWEB = "";

    public static final String STAGE_URL_TWOFAWEB = "";
    public static final String PROD_URL_FORGOT_ID = "https://identity.vendor.example/identity-ui/fid/lander";
    public static final String STAGE_URL_FORGOT_ID = "";
    public static final String TEST_URL_FORGOT_ID = "";

    public static final String PROD_URL_REGISTRATION = "https://www.vendor.example/acctmgmt/registration";
    public static final String STAGE_URL_REGISTRATION = "";

    //Spanish Urls
    public static final String PROD_URL_SPANISH_PASSWORD_ID = "https://www.vendor.example/es-us/acctmgmt/fpwd/lander";
    public static final String STAGE_URL_SPANISH_PASSWORD_ID = "";
    public static final String PROD_URL_SPANISH_FORGOT_ID = "https://www.vendor.example/es-us/acctmgmt/fid/lander";
    public static final String STAGE_URL_SPANISH_FORGOT_ID = "";
    public static final String PROD_URL_SPANISH_REGISTRATION = "https://www.vendor.example/es-us/acctmgmt/registration";
    public static final String STAGE_URL_SPANISH_REGISTRATION = "";
    public static final String PROD_URL_PREPAID_REGISTRATION = "https://www.vendor.example/acctmgmt/registration";
    public static final String STAGE_URL_PREPAID_REGISTRATION = "";
    public static final String STAGE_URL_RETURN = "";
    public static final String TEST_URL_RETURN = "";
    /**
     * A path only, with no scheme or host, so it must be prefixed with a host before use.
     */
    public static final String PROD_URL_UPDATE_DEVICE_INFO = "/cAMAPI/ldapmkdevice/v1/updateDeviceInfo";
    public static final String STAGE_URL_UPDATE_DEVICE_INFO = "";


    public static final String cancel_UR = "https://registration.cancel.vendor.example/";
    public static final String CANCEL_LOGIN_FLOW = "CANCEL_LOGIN_FLOW";

    /**
     * stage_name and CT_name both hold "CT", so a check against either matches the same
     * environment string.
     */
    public static final String stage_name = "CT";
    public static final String DEV_name = "DEV";
    public static final String ST_name = "ST";
    public static final String CT_name = "CT";
    public static final String IT_name = "IT";
    public static final String PREPROD_name = "PREPROD";

    /**
     * Lowercase language-region tags; requestParameterName_language below is the parameter name
     * they pair with.
     */
    public static final String spanishLanguage = "es-us";
    public static final String englishLanguage = "en-us";
    public static final String ERROR_MESSAGE_NETWORK_ISSUE = "ERROR-->";
    public static final String MIGRATION_SUCCESS = "success";
    public static final String MIGRATION_FAILURE = "failure";
    /**
     * Error codes are strings, and dotted ones such as "205.5" and "205.51" are distinct values,
     * so compare them with equals and never parse them as numbers (both would lose or change
     * meaning).
     */
    public static final String ERROR_CODE_100 = "100";

    public static final String errorType1 = "1";
    public static final String errorType2 = "2";
    public static final String errorType3 = "3";

    public static final String ERROR_CODE_200_1 = "200.1";

    public static final String ERROR_CODE_201 = "201";
    public static final String ERROR_CODE_201_2 = "201.2";
    public static final String ERROR_CODE_201_9 = "201.9";
    /**
     * Holds a literal "X" rather than a digit, which is another reason these codes cannot be
     * parsed numerically.
     */
    public static final String ERROR_CODE_201_X = "201.X";
    public static final String ERROR_CODE_203_3 = "203.3";
    public static final String ERROR_CODE_203_6 = "203.6";
    public static final String ERROR_CODE_205_6 = "205.6";
    public static final String ERROR_CODE_205_34 = "205.34";
    public static final String ERROR_CODE_205_51 = "205.51";
    public static final String ERROR_CODE_205_72 = "205.72";
    public static final String ERROR_CODE_205_73 = "205.73";
    public static final String ERROR_CODE_205_74 = "205.74";
    public static final String ERROR_CODE_205_15 = "205.15";
    public static final String ERROR_CODE_130 = "130";
    public static final String ERROR_CODE_110 = "110";
    public static final String ERROR_CODE_501 = "501";
    public static final String ERROR_CODE_600 = "600";
    public static final String ERROR_CODE_902 = "902";

    /**
     * Message text paired with ERROR_CODE_902 above.
     */
    public static final String ERROR_MESSAGE_902_SDK = "Invalid input parameters";

    public static final String no_att_sim_msg = "Vendor SIM not detected - device auth will not be invoked";


    /**
     * Shares the "205." prefix with codes such as "205.51", so a prefix or startsWith test would
     * match more than this one code.
     */
    public static final String ERROR_CODE_ID_Collision_205_5 = "205.5";


    public final static String ERROR_STYLE_INFO = "informational";


    /**
     * The forgot-password names "Return_URL" and "Cancel_URL" are capitalised, while the
     * registration names below are lowercase "return_url" and "cancel_url", so the two flows
     * cannot share constants.
     */
    public final static String requestParameterName_HalocSDK = "HaloSDK";
    public final static String requestParameterName_FPW_returnURL = "Return_URL";
    public final static String requestParameterName_FPW_cancelURL = "Cancel_URL";
    public final static String requestParameterName_origination_point = "origination_point";
    public final static String requestParameterName_transaction_id = "tr_id";
    public final static String requestParameterName_device_type = "device_type";
    //Reghandoff parameter names
    public final static String requestParameterName_REG_returnURL = "return_url";
    public final static String requestParameterName_REG_cancelURL = "cancel_url";
    public final static String requestParameterName_language = "lang";
    public final static String requestParameterName_appName = "appName";


    /**
     * A number kept as a String, so it can be placed directly into text without formatting.
     */
    public final static String webview_title_back_text_font_size = "1.5";

    /**
     * Each cookie prefix ends with '=', so a value is appended directly after it.
     */
    public static final String AZURE_SSAF_STACK_COOKIE = "azure_ssaf_stack=";
    public static final String ADOBE_MCID_WEB = "mid=";
    /**
     * These fragments are already percent-encoded (%3D for '=', %7C for '|'), so appending them to
     * a URL needs no further encoding, and encoding them again would double-encode.
     */
    public static final String ADOBE_MCID = "adobe_mc=MCMID%3D";
    public static final String ADOBE_MCCTSID = "%7CTS%3D";
    public static final String ADOBE_MCORGID = "%7CMCORGID%3D";
    public static final String ORG_ID = "ADOBE_ORG_ID_PLACEHOLDER@AdobeOrg";

    public static final String ACCOUNT_TYPE = "AccountType";
    public static final String TOKEN = "Token";
    public static final String APP_ID = "AppID";
    public static final String ID = "ID";

    /**
     * Key and flow-type strings, compared as exact text.
     */
    public static final String KMSI = "KMSI";
    public static final String PUSH_MY_ATT_FLOW_TYPE = "SIWMA";
    public static final String PUSH_IVR_FLOW_TYPE = "savedIds";


    public static final String ADOBE_VISITOR_COOKIE = "user.appVisitorCookie=";
    /**
     * Both header names share one prefix and differ only in their suffix.
     */
    public static final String shapeOSVersion = "X-DhPEeLG1-os_version";
    public static final String shapeSDKVersion = "X-DhPEeLG1-sdk_version";

    /**
     * Most of these errors come as a code, a short uppercase description and a readable message;
     * 2002, 2003 and 2004 declare only a code.
     */
    public static final String ERROR_CODE_3002 = "3002";
    public static final String ERROR_DESC_3002 = "DEVICE_AUTH_FAILED";
    public static final String ERROR_MESSAGE_3002 = "Unable to perform device authentication";
    public static final String ERROR_CODE_2001 = "2001";
    public static final String ERROR_DESC_2001 = "ENCRYPTION_DECRYPTION_FAIL";
    public static final String ERROR_MESSAGE_2001 = "System failure while encryption or decryption of data";
    public static final String ERROR_CODE_2003 = "2003";
    public static final String ERROR_CODE_2004 = "2004";
    public static final String ERROR_CODE_1001 = "1001";
    public static final String ERROR_DESC_1001 = "CONTEXT_NULL";
    public static final String ERROR_MESSAGE_1001 = "Context object is null";
    public static final String ERROR_CODE_2002 = "2002";
    public static final String ERROR_CODE_3001 = "3001";
    public static final String ERROR_DESC_3001 = "AUTH_FAILED";
    public static final String ERROR_MESSAGE_3001 = "The authentication failed and no other authentication methods are configured";

    /**
     * Both generic messages end with "Care Code: ", so a code can be appended, e.g.
     * ERROR_MESSAGE_GEN_EN + ERROR_CODE_500 ends in "Care Code: 500".
     */
    public static final String ERROR_MESSAGE_GEN_EN = "Something went wrong. Try again later. Care Code: ";
    public static final String ERROR_MESSAGE_GEN_SP = "Hubo un problema. Vuelve a intentar más tarde. Código Care: ";

    public static final String ERROR_CODE_500 = "500";
    public static final String STAGE_URL_NEW_PASSWORD_ID = "";
    /**
     * Further codes in the same string form, with no message constants of their own.
     */
    public static final String ERROR_CODE_5001 = "5001";
    public static final String ERROR_CODE_5002 = "5002";
    public static final String ERROR_CODE_5003 = "5003";
    public static final String ERROR_CODE_5004 = "5004";


}
