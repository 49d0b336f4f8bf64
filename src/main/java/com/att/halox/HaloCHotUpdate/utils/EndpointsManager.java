package com.att.halox.HaloCHotUpdate.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;

import com.att.halox.common.utils.EnvSelector;

import java.util.Iterator;

import org.json.JSONObject;

/**
 * The URLs the sign-in SDK calls. Authorize, token and logout are the current environment's
 * endpoints (GlobalUniqueEndpointsHolder, chosen by EnvSelector); every other URL is the OIDC
 * domain, the scheme and host of the authorize endpoint, followed by a path. The remote
 * configuration's "end_point" object may replace any path by its key.
 */
public class EndpointsManager {

    private static final String PATHS_PREFS = "HaloCEndpointPaths";
    private static final String ERROR_LOGGING_FLAG = "error_logging_enabled";

    static final String CONFIG = "config";
    static final String JWKS = "jwks";
    static final String SERVICE_INFO = "service_info";
    static final String SSO = "sso";
    static final String SNAP = "snap";
    static final String SIM_INFO = "sim_info";
    static final String HCAS_STATE = "hcas_state";
    static final String TRUST_TOKEN_STATE = "trust_token_state";
    static final String ERROR_LOGGING = "error_logging";
    static final String SSAF_CONTROLLER_DATA = "ssaf_controller_data";
    static final String QR = "qr";
    static final String SMS = "sms";

    private static String defaultPath(String key) {
        switch (key) {
            case CONFIG: return "/mga/sps/haloc/config";
            case JWKS: return "/mga/sps/oauth/oauth20/jwks";
            case SERVICE_INFO: return "/mga/sps/haloc/serviceinfo";
            case SSO: return "/mga/sps/haloc/sso";
            case SNAP: return "/mga/sps/haloc/snap";
            case SIM_INFO: return "/mga/sps/haloc/siminfo";
            case HCAS_STATE: return "/mga/sps/haloc/hcasstate";
            case TRUST_TOKEN_STATE: return "/mga/sps/haloc/trusttokenstate";
            case ERROR_LOGGING: return "/mga/sps/haloc/errorlog";
            case SSAF_CONTROLLER_DATA: return "/mga/sps/haloc/ssaf";
            case QR: return "/qr";
            case SMS: return "/sms";
            default: return "";
        }
    }

    public static String getRequestUrlForAuthorize(Context context) {
        return EnvSelector.endPoint.Endpoint4AAIDPassWDAuthentication();
    }

    public static String getRequestUrlForToken(Context context) {
        return EnvSelector.endPoint.Endpoint4loadAccessTokenByCode();
    }

    public static String getRequestUrlForLogout(Context context) {
        return EnvSelector.endPoint.Endpoint4LogOut();
    }

    /** Scheme and host (with port) of the authorize endpoint; the issuer of the id tokens. */
    public static String getOidcDomain() {
        Uri authorize = Uri.parse(EnvSelector.endPoint.Endpoint4AAIDPassWDAuthentication());
        return authorize.getScheme() + "://" + authorize.getEncodedAuthority();
    }

    public static String getQRDomain() {
        return getOidcDomain() + path(null, QR);
    }

    public static String getSMSDomain() {
        return getOidcDomain() + path(null, SMS);
    }

    public static String getRequestUrlForConfig(Context context) {
        return getOidcDomain() + path(context, CONFIG);
    }

    public static String getRequestUrlForJwksPublicKey(Context context) {
        return getOidcDomain() + path(context, JWKS);
    }

    public static String getRequestUrlForServiceInfo(Context context) {
        return getOidcDomain() + path(context, SERVICE_INFO);
    }

    public static String getRequestUrlForSSO(Context context) {
        return getOidcDomain() + path(context, SSO);
    }

    public static String getRequestUrlForSnap(Context context) {
        return getOidcDomain() + path(context, SNAP);
    }

    public static String getRequestUrlForSimInfo(Context context) {
        return getOidcDomain() + path(context, SIM_INFO);
    }

    public static String getRequestUrlForHcasState(Context context) {
        return getOidcDomain() + path(context, HCAS_STATE);
    }

    public static String getRequestUrlForTrustTokenStatePath(Context context) {
        return getOidcDomain() + path(context, TRUST_TOKEN_STATE);
    }

    public static String getRequestUrlForErrorLogging(Context context) {
        return getOidcDomain() + path(context, ERROR_LOGGING);
    }

    public static String getSSAFControllerDataPath(Context context) {
        return getOidcDomain() + path(context, SSAF_CONTROLLER_DATA);
    }

    /** Stores each path of the remote configuration's "end_point" object under its key. */
    public static void parsePathsFromConfigJSON(JSONObject endPoints, Context context) {
        if (endPoints == null || context == null) {
            return;
        }
        SharedPreferences.Editor editor = context.getSharedPreferences(PATHS_PREFS, Context.MODE_PRIVATE).edit();
        Iterator<String> keys = endPoints.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            editor.putString(key, endPoints.optString(key));
        }
        editor.apply();
    }

    public static void setErrorLoggingFlag(Context context, boolean enabled) {
        context.getSharedPreferences(PATHS_PREFS, Context.MODE_PRIVATE).edit()
                .putBoolean(ERROR_LOGGING_FLAG, enabled).apply();
    }

    public static boolean isErrorLoggingEnabled(Context context) {
        return context != null && context.getSharedPreferences(PATHS_PREFS, Context.MODE_PRIVATE)
                .getBoolean(ERROR_LOGGING_FLAG, false);
    }

    private static String path(Context context, String key) {
        if (context == null) {
            return defaultPath(key);
        }
        return context.getSharedPreferences(PATHS_PREFS, Context.MODE_PRIVATE).getString(key, defaultPath(key));
    }
}
