/*
 * Static helpers connecting the login flow to on-device storage, the response callback and request
 * metadata. Per-user sessions are kept in a preferences file named by the MD5 hash of the
 * lowercase user id. The file may be an EncryptedSharedPreferences file or a plain legacy file
 * whose token fields are decrypted with CryptoHelper. A shared "attsdk_default" file holds the
 * encrypted set of saved user ids and the last login id, plus plain entries for language and push
 * token. Static fields in VariableKeeper supply the current client, environment, transaction id
 * and response callback. Results reach the host through deliverResponse, which calls the
 * registered responder and then posts a finish event; a SecurityException while reading a user's
 * data leads to clearUserSession for that user.
 */
package com.att.astb.lib.util;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Base64;
import android.webkit.CookieManager;
import android.widget.ImageView;

import androidx.security.crypto.EncryptedSharedPreferences;
import androidx.security.crypto.MasterKey;

import com.att.astb.lib.comm.util.beans.AuthenticationType;
import com.att.astb.lib.comm.util.beans.ResponseItemBean;
import com.att.astb.lib.comm.util.beans.SDKDeliveryBean;
import com.att.astb.lib.comm.util.beans.Token;
import com.att.astb.lib.comm.util.beans.userLogonInfo;
import com.att.astb.lib.comm.util.handler.SDKTokenResponser;
import com.att.astb.lib.comm.util.handler.ShapeSecurity;
import com.att.astb.lib.constants.AuthenticationMethod;
import com.att.astb.lib.constants.Constants;
import com.att.astb.lib.constants.SDKLIB_LANGUAGE;
import com.att.astb.lib.exceptions.SDKError;
import com.att.astb.lib.login.SessionRefresher;
import com.att.astb.lib.login.SdkLoginManager;
import com.att.astb.lib.ssaf.SSAFMetricsProvider;
import com.att.astb.lib.sso.SsoHelper;
import com.att.astb.lib.sso.SsoSharedPreferenceManager;
import com.att.astb.lib.sso.model.SsoUserInfo;
import com.att.astb.lib.sso.model.SsoUserInfo.SsoOwnerType;
import com.att.astb.lib.ui.BaseActivity;
import com.att.astb.lib.ui.FinishBaseActivityEvent;
import com.att.halox.HaloCHotUpdate.utils.EndpointsManager;
import com.att.halox.HaloCHotUpdate.utils.RemoteConfigLoader;
import com.att.halox.common.beans.BaseRequest;
import com.att.halox.common.beans.LogoutRequestBean;
import com.att.halox.common.conf.CCLanguage;
import com.att.halox.common.utils.MyError;

import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

/**
 * Declared abstract and holding only static members, so it acts as a namespace for helpers rather
 * than a type with state of its own.
 */
public abstract class SystemUtil {

    /**
     * Maps the SDK language onto the common-library language enum: only SDKLIB_LANGUAGE.SP becomes
     * CCLanguage.SP, and every other value, including the EN default, stays EN.
     */
    public static CCLanguage getCCLanguage()
    {
        CCLanguage ccLanguage = CCLanguage.EN;
        SDKLIB_LANGUAGE language = getSdkLanguage();
        if (language == SDKLIB_LANGUAGE.SP) {
            ccLanguage = CCLanguage.SP;
        }

        return ccLanguage;
    }

    // URL-encode string value
    public static String urlEncode(String sourceStr, String encDecCode) {
        // URLEncoder replaces spaces with '+' and percent-encodes reserved characters, e.g. "a
        // b&c" with "UTF-8" gives "a+b%26c". An unsupported charset name makes this method return
        // null, so callers must handle null as well as text.
        try {
            String urlEncodedStr = URLEncoder.encode(sourceStr, encDecCode);
            return urlEncodedStr;
        } catch (UnsupportedEncodingException e) {
            LogUtil.LogMe("SystemUtil" + e.getMessage());
            return null;
        }
    }

    // Get r_user from token body
    public static String getRealUser(JSONObject tokenBody) {
        JSONObject body = tokenBody;
        String r_user = body.optString("r_user", "");

        return r_user;
    }

    // Check whether the email belongs to one of the known carrier mail domains
    public static boolean isCarrierEmailDomain(String email)
    {
        email = email.trim().toLowerCase().toLowerCase();

        if (email.contains("") || email.contains("")
                ||  email.contains("") ||  email.contains("@myaccount.legacymail.example") || email.contains("@staffmail.example")) {
            return true;
        }
        return false;
    }

    // Get authentication type
    public static AuthenticationType parseAuthenticationType(String strAuthenticationType) {
        AuthenticationType authenticationType = AuthenticationType.USER;
        if(!TextUtils.isEmpty(strAuthenticationType)) {
            if(strAuthenticationType.equalsIgnoreCase("USER")) {
                authenticationType = AuthenticationType.USER;
            } else if(strAuthenticationType.equalsIgnoreCase("DEVICE")) {
                authenticationType = AuthenticationType.DEVICE;
            }
        }
        return authenticationType;
    }

    // Get Environment Base URL
    public static String getEnvironmentBaseUrl() {
        String environment = "";
        try {
            // A null VariableKeeper.environment makes the String switch throw
            // NullPointerException. That exception is caught and logged, and the method returns
            // the value assigned before the try.
            switch (VariableKeeper.environment) {
                case "prod":
                    environment = "";
                    break;
                default:
                    environment = "";
                    break;
            }
        } catch (Exception e) {
            LogUtil.LogMe("SystemUtil" + e.getMessage());
        }
        return environment;
    }

    // get userId
    public static String getUserId(JSONObject jsonObject) {
        // The "userid" claim is preferred. When it is empty, the id from getCtnId is used instead,
        // and "" is returned when both are empty. getCtnId is evaluated even when "userid" is
        // present, so the object must be non-null in every case.
        String userid = jsonObject.optString("userid", "");
        String ctnid = getCtnId(jsonObject);
        if (!TextUtils.isEmpty(userid) && !userid.equalsIgnoreCase("")) {
            return userid;
        } else {
            if (!TextUtils.isEmpty(ctnid)) {
                return ctnid;
            }
        }
        return "";
    }

    /**
     * Builds a failure delivery from a code and message and hands it to deliverResponse, which
     * also posts the finish event. When no code is given, the message is replaced by the "500"
     * text from ErrorMessageHelper. The code is parsed as a double for SDKError, e.g. "201.9"
     * becomes 201.9, and its description comes from ErrorMessageHelper.getErrorText.
     */
    public static void notifyError(String errorCode, String error_message)
    {
        if (TextUtils.isEmpty(errorCode)) {
            errorCode = "";
            error_message = ErrorMessageHelper.getErrorMessage("500");
        }
        String error_description = ErrorMessageHelper.getErrorText(errorCode);

        SDKDeliveryBean  deliveryBean = new SDKDeliveryBean(
                true,
                null,
                new com.att.astb.lib.exceptions.SDKError(Double.parseDouble(errorCode), error_message, error_description));
        deliverResponse(deliveryBean);
        LogUtil.LogMe("SystemUtil" + "error_description: " + error_description + " error_message: " + error_message + " error_code: " + errorCode);
    }

    // Get authentication method
    public static AuthenticationMethod parseAuthenticationMethod(String strAuthenticationMethod)
    {
        AuthenticationMethod authenticationMethod = AuthenticationMethod.ID_PWD; // default

        if(!TextUtils.isEmpty(strAuthenticationMethod)) {
            if(strAuthenticationMethod.equalsIgnoreCase("USERID_PASSWORD")) {
                authenticationMethod = AuthenticationMethod.ID_PWD;
            } else if(strAuthenticationMethod.equalsIgnoreCase("")) {
                authenticationMethod = AuthenticationMethod.EAP_AUTH;
            } else if(strAuthenticationMethod.equalsIgnoreCase("NATIVE_SSO")) {
                authenticationMethod = AuthenticationMethod.NATIVE_SSO;
            } else if(strAuthenticationMethod.equalsIgnoreCase("SNAP")) {
                authenticationMethod = AuthenticationMethod.SNAP;
            }
        }
        return authenticationMethod;
    }

    // Get local push token
    public static String getLocalPushToken()
    {
        // The push token is stored in the plain, non-encrypted view of "attsdk_default" under
        // "push_token_in_local", where saveGooglePushToken writes it. The method returns null when
        // there is no app context, no stored value, or the read throws.
        if  (SdkLoginManager.getAppContext() != null) {
            try {
                SharedPreferences pushToken = SdkLoginManager.getAppContext().getSharedPreferences("attsdk_default", Context.MODE_PRIVATE);
                return pushToken.getString("push_token_in_local", null);
            }catch (Exception e) {
                return null;
            }
        }
        return null;
    }

    // Parse timestamp in a string format to date
    private static Date parseTimestamp(String dateString) {
        SimpleDateFormat SDF = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        try {
            return SDF.parse(dateString);
        } catch (ParseException e) {
            LogUtil.LogMe("SystemUtil" + e.getMessage());
        }
        return null;
    }

    /**
     * Api to get list of user ids that are stored in attsdk_default sp file
     */
    public static Set getUserIdSet() {
        try {
            if (SdkLoginManager.getAppContext() != null) {
                EncryptedSharedPreferences spDefaultFile = getEncryptedPrefs("attsdk_default");
                if (spDefaultFile != null) {
                    Set userSet = spDefaultFile.getStringSet("attsdk_userIDset", null);
                    return userSet;
                }
            }

        }
        catch(Exception ex) {
            LogUtil.LogMe(ex.getMessage());
            // EncryptedSharedPreferences stores its data in the ordinary preferences file with the
            // same name. Deleting "attsdk_default" here therefore also drops the plain entries
            // kept in it, such as the push token and the saved language.
            if (ex instanceof SecurityException) {
                SdkLoginManager.getAppContext().deleteSharedPreferences("attsdk_default");
            }
        }

        return null;
    }

    /**
     * Resolution order: the language saved under "sdkliblanguage", compared with SP's name while
     * ignoring case; if nothing is saved, the app context's device language; otherwise EN. A
     * missing app context or any exception leaves EN.
     */
    public static SDKLIB_LANGUAGE getSdkLanguage()
    {
        SDKLIB_LANGUAGE sdklib_language = SDKLIB_LANGUAGE.EN;
        if  (SdkLoginManager.getAppContext() != null) {
            try {
                SharedPreferences shareSdkLibLanguage = SdkLoginManager.getAppContext().getSharedPreferences("attsdk_default", Context.MODE_PRIVATE);
                String libLanguage = shareSdkLibLanguage.getString("sdkliblanguage", null);
                if (!TextUtils.isEmpty(libLanguage)) {
                    if (libLanguage.equalsIgnoreCase(SDKLIB_LANGUAGE.SP.name())) {
                        sdklib_language = SDKLIB_LANGUAGE.SP;
                    }
                } else {
                    String deviceLan = getDeviceLanguage();
                    if (!TextUtils.isEmpty(deviceLan) && deviceLan.equalsIgnoreCase("")) {
                        sdklib_language = SDKLIB_LANGUAGE.SP;
                    }
                }
            }catch (Exception e) {
                // do nothing
            }

        }
        return sdklib_language;
    }

    // Get header JSON object in jwt format
    public static JSONObject decodeJwtHeader(String jwt) {
        JSONObject jwtHeaderObj = new JSONObject();
        try {
            String[] parts = jwt.split("\\.");
            byte[] decoded = Base64.decode(parts[0], Base64.URL_SAFE);
            String decodedString = new String(decoded, StandardCharsets.UTF_8);
            jwtHeaderObj = new JSONObject(decodedString);
        }catch (Exception e) {
            // do nothing
        }
        return jwtHeaderObj; }

    /**
     * The host-provided VariableKeeper.originationPoint wins whenever it is non-empty; otherwise a
     * fixed default name is sent.
     */
    public static String getOriginationPoint()
    {
        if (!TextUtils.isEmpty(VariableKeeper.originationPoint)) {
            return VariableKeeper.originationPoint;
        }else {
            return "halocsdk";
        }
    }

    // Get payload JSON object in jwt format
    public static JSONObject decodeJwtPayload(String jwt) {
        JSONObject jwtBodyObj = new JSONObject();
        try {
            String[] parts = jwt.split("\\.");
            byte[] decoded = Base64.decode(parts[1], Base64.URL_SAFE);
            String decodedString = new String(decoded, StandardCharsets.UTF_8);
            jwtBodyObj = new JSONObject(decodedString);
        }catch (Exception e) {
            // do nothing
        }
        return jwtBodyObj; }

    /**
     * Builds or reuses a Keystore-backed master key using the AES256_GCM scheme. It then opens the
     * named file with AES256_SIV for keys and AES256_GCM for values. The name is used as the file
     * name as given; callers pass "attsdk_default" or an MD5 user id hash. Any failure, including
     * a null app context, is logged and gives null, so every caller must check for null.
     */
    public static EncryptedSharedPreferences getEncryptedPrefs(String spUserIdFile)
    {
        EncryptedSharedPreferences encryptedPref = null;
        try {
            MasterKey masterKey =
                    new MasterKey.Builder(SdkLoginManager.getAppContext())
                            .setKeyScheme(MasterKey.KeyScheme.AES256_GCM)
                            .build();

            encryptedPref = (EncryptedSharedPreferences)
                    EncryptedSharedPreferences.create(
                            SdkLoginManager.getAppContext(),
                            spUserIdFile,
                            masterKey,
                            EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                            EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
                    );
        }
        catch(Exception ex) {
            LogUtil.LogMe(ex.getMessage());
        }

        return encryptedPref;
    }

    /** The saved user ids whose stored session belongs to the given client. */
    public static ArrayList<String> getSavedUserIds(String clientId) {
        // Each id in the stored set is expanded with getUserLogonInfo, which reads that user's
        // file and may clear the session on a SecurityException. The client id comparison is exact
        // and case-sensitive. A null clientId or a missing set gives an empty list, and the order
        // follows the set's iteration order.
        ArrayList<String> userIds = new ArrayList<>();
        Set userIdSet = getUserIdSet();
        if (userIdSet != null) {
            for (Object userId : userIdSet) {
                userLogonInfo logonInfo = getUserLogonInfo(userId.toString());
                if (logonInfo != null && clientId != null && clientId.equals(logonInfo.getClientID())) {
                    userIds.add(userId.toString());
                }
            }
        }
        return userIds;
    }

    /**
     * Draws 10 characters uniformly from a 62-character alphabet using SecureRandom, giving 62^10,
     * about 8.4 × 10^17, possible ids.
     */
    public static String generateRandomId() {
        char[] CHARS = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ1234567890".toCharArray();

        final int ID_LENGTH = 10;
        Random RANDOM = new SecureRandom();
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < ID_LENGTH; i++) {
            char c = CHARS[RANDOM.nextInt(CHARS.length)];
            sb.append(c);
        }
        return sb.toString();
    }

    /**
     * Same generator as generateRandomId but 32 characters long. buildSdkError uses it to fill
     * VariableKeeper.trId when the server supplied none, and addTrIdToRequest then sends that
     * value once.
     */
    public static String generateTransactionId() {
        char[] CHARS = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ1234567890".toCharArray();

        final int ID_LENGTH = 32;
        Random RANDOM = new SecureRandom();
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < ID_LENGTH; i++) {
            char c = CHARS[RANDOM.nextInt(CHARS.length)];
            sb.append(c);
        }
        return sb.toString();
    }

    /**
     * Trims, then splits at the first space into at most two parts. "201.9 Invalid credentials"
     * gives "201.9", and a message without spaces is returned whole. A null message throws
     * NullPointerException.
     */
    public static String getFirstWord(String msg) {
        String strMsg = msg.trim();
        String[] msgs = strMsg.split(" ", 2);
        if (msgs.length == 0) {
            return null;
        }

        return msgs[0];
    }

    /**
     * Returns at most five users whose stored session has keep-me-signed-in set and whose client
     * id equals VariableKeeper.currentClientID exactly. Which five are chosen depends on the set's
     * iteration order. Each stored user's file is still read after the list is full.
     */
    public static ArrayList getLogonInfoList() {
        ArrayList logonUserList = new ArrayList();
        String userid;

        // Without an app context no storage can be read, so an empty list is returned rather than
        // null.
        if (SdkLoginManager.getAppContext() == null) return logonUserList;

        Set userIDSet = SystemUtil.getUserIdSet();
        if (userIDSet != null) {
            LogUtil.LogMe("User sets : " + userIDSet.toString());
            for (Object storedUserId : userIDSet) {
                userid = storedUserId.toString();
                userLogonInfo logonUser = SystemUtil.getUserLogonInfo(userid);
                // get max 5 users
                if (logonUser != null && logonUserList.size() < 5 &&
                        logonUser.isKeepMeSignedIn() && logonUser.getClientID() != null &&
                        logonUser.getClientID().equals(VariableKeeper.currentClientID)) {
                    logonUserList.add(logonUser);
                }
            }
        }

        return logonUserList;
    }

    // string to json
    public static JSONObject toJsonObject(String jsonStr) {
        // A null or malformed string is swallowed and an empty JSONObject is returned, so callers
        // never receive null.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject = new JSONObject(jsonStr);
            return jsonObject;
        } catch (Exception e) {
            // do nothing
        }
        return jsonObject;
    }

    /**
     * Get user sp file
     */
    public static SharedPreferences getUserPrefs(String userID)
    {
        SharedPreferences userPrefs = null;
        try {
            if (SdkLoginManager.getAppContext() != null) {
                String md5_userId = Md5.toMD5(userID);

                EncryptedSharedPreferences encryptedPrefs = getEncryptedPrefs(md5_userId);
                if (encryptedPrefs != null) {
                    String savedUserId = encryptedPrefs.getString("userid", null);
                    if (!TextUtils.isEmpty(savedUserId)) {  // get it from encrypted file
                        return encryptedPrefs;
                    }
                }
                // else go to normal sp file
                SharedPreferences sharedPrefs = SdkLoginManager.getAppContext().getSharedPreferences(md5_userId, Context.MODE_PRIVATE);
                if (sharedPrefs != null) {
                    String userId = sharedPrefs.getString("userid", null);
                    if (!TextUtils.isEmpty(userId)) {
                        return sharedPrefs;
                    }
                }
            }
        }catch(Exception ex) {
            LogUtil.LogMe(ex.getMessage());
            // A SecurityException means the user's stored data cannot be read, so that user's
            // session is cleared. This drops the file, removes the id from the stored set and
            // updates SSO.
            if (ex instanceof SecurityException) {
                clearUserSession(userID);
            }
        }
        return userPrefs;
    }

    // get device language
    public static String getDeviceLanguage() {
        String selectedLang = "";
        if (SdkLoginManager.getAppContext() != null) {
            selectedLang = SdkLoginManager.getAppContext().getResources().getConfiguration().locale.getLanguage();
            LogUtil.LogMe("Selected Language from device : " + selectedLang);
        }

        return selectedLang;
    }

    /**
     * Differs from getSdkLanguage in two ways. The saved value must equal SP's name exactly,
     * including case. The fallback reads the system Resources' first locale as a full language
     * tag, such as "en-US", rather than the app context's language code. Errors or no context
     * leave EN.
     */
    public static SDKLIB_LANGUAGE getSystemSdkLanguage() {
        SDKLIB_LANGUAGE sdklib_language = SDKLIB_LANGUAGE.EN;
        if  (SdkLoginManager.getAppContext() != null) {
            try {
                SharedPreferences shareSdkLibLanguage = SdkLoginManager.getAppContext().getSharedPreferences("attsdk_default", Context.MODE_PRIVATE);
                String libLanguage = shareSdkLibLanguage.getString("sdkliblanguage", null);
                if (!TextUtils.isEmpty(libLanguage))
                {
                    if(SDKLIB_LANGUAGE.SP.name().equals(libLanguage)) {
                        sdklib_language = SDKLIB_LANGUAGE.SP;
                    }
                }else {
                    if (Resources.getSystem().getConfiguration().getLocales().get(0).toLanguageTag().equalsIgnoreCase("")) {
                        sdklib_language =  SDKLIB_LANGUAGE.SP;
                    }
                }
            }catch (Exception e) {
                // do nothing
            }

        }
        return sdklib_language;
    }

    /**
     * To fetch the the matching userId from the user sets
     * stored in the attsdk_default sp file
     */
    public static String findMatchingUserId(String userId) {

        String moreLikelyMatchingUserId = "";

        try {
            if (TextUtils.isEmpty(userId)) {
                return moreLikelyMatchingUserId;
            }

            Set userIDSet = getUserIdSet();
            String setStr = "";
            if (userIDSet != null && userIDSet.size() > 0) {
                // The whole set is flattened into one lowercase string for a quick substring
                // pre-check. With a stored set of [alice, bob], the input "bo" passes even though
                // it is not an entry, which is why exact comparisons follow.
                setStr = userIDSet.toString().toLowerCase();
            }

            userId = userId.trim().toLowerCase();

            if (TextUtils.isEmpty(setStr)) {
                return moreLikelyMatchingUserId;
            }

            if(!setStr.contains(userId)) {
                // When the input is not found anywhere in the set text and isCarrierEmailDomain
                // accepts it, the part before the last '@' is looked up as a stored id, ignoring
                // case. An input without '@' makes substring(0, -1) throw, which the outer catch
                // turns into "".
                if (isCarrierEmailDomain(userId)) {
                    String userid_part = userId.substring(0, userId.lastIndexOf("@"));
                    if (!TextUtils.isEmpty(userid_part) && setStr.contains(userid_part)) {
                        for (Object storedUserId : userIDSet) {
                            if (TextUtils.isEmpty(storedUserId.toString())) {
                                continue;
                            }
                            if (storedUserId.toString().equalsIgnoreCase(userid_part)) {
                                moreLikelyMatchingUserId = storedUserId.toString();
                                break;
                            }
                        }
                    }
                }
            }else {
                // The input appears in the set text, so an entry equal to it, ignoring case, is
                // looked for first; the first such entry ends the search.
                for (Object storedUserId : userIDSet) {
                    if (TextUtils.isEmpty(storedUserId.toString())) {
                        continue;
                    }
                    if (storedUserId.toString().equalsIgnoreCase(userId)) {
                        moreLikelyMatchingUserId = storedUserId.toString();
                        break;
                    }
                }

                // When there is no exact entry and the input is not a carrier email, stored
                // carrier emails are checked for a local part equal to the input. The result holds
                // whichever match was recorded when the loop ends. An entry without '@' throws
                // inside the inner try and stops the loop.
                if (TextUtils.isEmpty(moreLikelyMatchingUserId)) {  // means no matching in file
                    if (!isCarrierEmailDomain(userId)) {
                        for (Object storedUserId : userIDSet) {
                            try {
                                if (!TextUtils.isEmpty(storedUserId.toString()) && isCarrierEmailDomain(storedUserId.toString().toLowerCase())) {
                                    String userid_part = storedUserId.toString().toLowerCase().substring(0, storedUserId.toString().toLowerCase().lastIndexOf("@"));
                                    if (!TextUtils.isEmpty(userid_part)) {
                                        if (userid_part.equalsIgnoreCase(userId)) {
                                            moreLikelyMatchingUserId = storedUserId.toString();
                                            if (storedUserId.toString().toLowerCase().contains("")) {
                                                break;
                                            }
                                        }
                                    }
                                }
                            } catch (Exception e) {
                                break;
                            }
                        }
                    }
                }
            }

        }catch (Exception e) {
            // do nothing
        }
        return moreLikelyMatchingUserId;
    }

    /**
     * Converts using the display density and adds 0.5 before the int cast, so the result is
     * rounded to the nearest whole pixel rather than truncated.
     */
    public static int dpToPx(Context context, float dp){
        return (int)(dp/context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * Rebuilds a user's saved session and token from that user's preferences file. It returns null
     * when there is no app context, the id is empty, or getUserPrefs finds no file.
     */
    public static userLogonInfo getUserLogonInfo(String userId)
    {
        userLogonInfo userLoginInfo = null;
        String haloCAccessToken = null;
        String haloCRefreshToken = null;
        String haloCServiceInfo = null;
        String accountType = "";
        String id_token = null;
        String clientId = null;
        String prevAuthnMethod = null;
        String prevAuthnType = null;
        boolean keepMeSignedIn = false;


        try {
            if (SdkLoginManager.getAppContext() != null && !TextUtils.isEmpty(userId)) {
                SharedPreferences sp = getUserPrefs(userId);
                if (sp == null) {
                    return userLoginInfo;
                }

                // Encrypted files hold every field in readable form. In legacy plain files the
                // access token, refresh token, service info, account type and appID are decrypted
                // with CryptoHelper, while the authn method, authn type, id_token and
                // keep-me-signed-in flag are read as stored.
                if (sp instanceof EncryptedSharedPreferences) {
                    userLoginInfo = new userLogonInfo();
                    haloCAccessToken = sp.getString("haloCAccessToken", null);
                    haloCRefreshToken = sp.getString("haloCRefreshToken", null);
                    haloCServiceInfo = sp.getString("haloCServiceInfo", null);
                    accountType = sp.getString("accountType", "");
                    clientId = sp.getString("appID", null);
                    prevAuthnMethod = sp.getString("prevAuthnMethod", null);
                    id_token = sp.getString("id_token", null);
                    prevAuthnType = sp.getString("prevAuthnType", null);
                    keepMeSignedIn = sp.getBoolean("KeepMeSignedIn", false);

                } else {
                    CryptoHelper crypt = new CryptoHelper(SdkLoginManager.getAppContext());

                    userLoginInfo = new userLogonInfo();
                    haloCAccessToken = crypt.decrypt(sp.getString("haloCAccessToken", null));
                    haloCRefreshToken = crypt.decrypt(sp.getString("haloCRefreshToken", null));
                    haloCServiceInfo = crypt.decrypt(sp.getString("haloCServiceInfo", null));
                    accountType = crypt.decrypt(sp.getString("accountType", ""));
                    clientId = crypt.decrypt(sp.getString("appID", null));
                    prevAuthnMethod = sp.getString("prevAuthnMethod", null);
                    id_token = sp.getString("id_token", null);
                    prevAuthnType = sp.getString("prevAuthnType", null);
                    keepMeSignedIn = sp.getBoolean("KeepMeSignedIn", false);
                }
            }

            if (userLoginInfo != null) {
                Token token = new Token(haloCAccessToken, userId);
                token.setKms(keepMeSignedIn);
                token.setRefresh_token(haloCRefreshToken);
                token.setServiceInfo(haloCServiceInfo);
                token.setAccountType(accountType);
                // The authn type and method are restored only when text was saved, so the Token
                // keeps its own defaults otherwise.
                if (!TextUtils.isEmpty(prevAuthnType)) {
                    token.setAuthNType(SystemUtil.parseAuthenticationType(prevAuthnType));
                }
                if (!TextUtils.isEmpty(prevAuthnMethod)) {
                    token.setAuthNMethod(SystemUtil.parseAuthenticationMethod(prevAuthnMethod));
                }
                userLoginInfo.setToken(token);
                userLoginInfo.setUserid(userId);
                userLoginInfo.setKeepMeSignedIn(keepMeSignedIn);
                userLoginInfo.setClientID(clientId);
                userLoginInfo.setTempServiceInfoHolder(haloCServiceInfo);
                userLoginInfo.setId_token(id_token);

                // update from token body
                JSONObject tokenBody = SystemUtil.decodeJwtPayload(id_token);
                userLoginInfo.setCtnId(SystemUtil.getCtnId(tokenBody));
                userLoginInfo.setAccessId(SystemUtil.getAccessId(tokenBody));
                userLoginInfo.setRealUser(SystemUtil.getRealUser(tokenBody));
            }
        }catch (Exception e) {
            LogUtil.LogMe(e.getMessage());
            // An exception after the object was created still returns that partly filled object,
            // not null. A SecurityException also clears the user's session.
            if (e instanceof SecurityException) {
                clearUserSession(userId);
            }
        }

        return userLoginInfo;
    }

    /**
     * Copies the current configuration so that every other setting is kept, then overrides only
     * the locale. The returned Resources come from a new configuration context, so the caller's
     * context is unchanged. It returns null if any step throws.
     */
    public static Resources createLocalizedResources(Context context, Locale locale) {
        try {
            Configuration configuration = new Configuration(context.getResources().getConfiguration());
            configuration.setLocale(locale);
            Context localizedContext = context.createConfigurationContext(configuration);
            return localizedContext.getResources();
        }catch (Exception e) {
            LogUtil.LogMe("SystemUtil" + e.getMessage());
            return null;
        }
    }

    /**
     * An unknown state counts as online: a missing app context or an exception both leave the true
     * default. The result is false only when there is no active network or that network is neither
     * connected nor connecting.
     */
    public static boolean isNetworkAvailable() {
        boolean result = true;
        Context context = SdkLoginManager.getAppContext();
        if (context == null) {
            return result;
        }
        try {
            ConnectivityManager connectivityManager
                    = (ConnectivityManager) SdkLoginManager.getAppContext().getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
            result = activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();
        }catch (Exception e) {}
        return result;
    }

    /**
     * Turns a library error into an SDKError. It expects the error message to be JSON with
     * "error_description", "error" and optionally "trid". A missing "error_description" makes
     * getString throw, and the catch falls back to the generic "500" message.
     */
    public static SDKError buildSdkError(MyError myError) {
        String error_code = "";
        String error_message = "";
        String error_description = "";

        try {
            if (myError.getErrorMsg() != null) {
                JSONObject errorObj = new JSONObject(myError.getErrorMsg());

                // A side effect: the server transaction id replaces VariableKeeper.trId, which
                // addTrIdToRequest later sends and resets.
                VariableKeeper.trId = errorObj.optString("trid", "");

                String errorDesp = errorObj.getString("error_description");

                // The first word of the description is the candidate code, e.g. "201.9 Invalid
                // credentials" yields "201.9".
                error_description = SystemUtil.getFirstWord(errorDesp);
                error_message = errorObj.optString("error", "");

                // internal error occurred
                if (!TextUtils.isEmpty(myError.getErrorMsg()) && myError.getErrorMsg().contains("ERROR-->")) {
                    error_code = "";
                    error_description = ErrorMessageHelper.getErrorMessage("600");

                    LogUtil.LogMe("SystemUtil" + "error_description: " + ErrorMessageHelper.getErrorText("600") + " error_message: " + ErrorMessageHelper.getErrorMessage("600") + " error_code: " + 600);
                } else if (!TextUtils.isEmpty(error_description) && error_description.contains("")) {
                    error_code = error_description;
                    error_description = ErrorMessageHelper.getErrorMessage(error_code);
                } else {
                    error_code = "";
                    error_description = ErrorMessageHelper.getErrorMessage("500");
                }
            } else {
                error_code = "";
                error_description = ErrorMessageHelper.getErrorMessage("500");
            }
        } catch (Exception e){
            error_code = "";
            error_description = ErrorMessageHelper.getErrorMessage("500");
        }

        // The transaction id is never left empty on return. If the server gave none or parsing
        // failed, a fresh 32-character id is generated.
        if (TextUtils.isEmpty(VariableKeeper.trId)) {
            VariableKeeper.trId = SystemUtil.generateTransactionId();
        }

        return new SDKError(error_code, error_description, error_message);
    }

    /**
     * Unlike getLogonInfoList, the client id here matches while ignoring case and
     * keep-me-signed-in is not required. No Token is built; the refresh token and service info are
     * kept in the temporary holder fields instead. At most five users are returned.
     */
    public  static ArrayList getLogonInfoForClient(String ClientId) {
            ArrayList logonUserList = new ArrayList();
            String userid;

            if (SdkLoginManager.getAppContext() == null) return logonUserList;

            Set userIDSet = SystemUtil.getUserIdSet();
            if (userIDSet != null) {
                CryptoHelper crypt = new CryptoHelper(SdkLoginManager.getAppContext());

                String serviceInfoHolder = null;
                String tempRefreshTokenHolder = null;
                long timeStamp = 0;
                boolean fromIDCollision  = false;
                String clientID = null;
                String id_token = null;

                // The holder variables live outside the loop but are all reassigned whenever a
                // file is found, so values never carry over between users. A user without a file
                // is skipped.
                for (Object storedUserId : userIDSet) {
                    userid = storedUserId.toString();

                    try {
                        userLogonInfo logonUser = new userLogonInfo();
                        SharedPreferences sp = getUserPrefs(userid);

                        if (sp == null) {
                            continue;
                        }

                        // Encrypted files are read directly. Legacy plain files need CryptoHelper
                        // for service info, refresh token and appID, while id_token, the collision
                        // flag and the timestamp are stored unencrypted.
                        if (sp instanceof EncryptedSharedPreferences) {
                            id_token = sp.getString("id_token", null);
                            serviceInfoHolder = sp.getString("haloCServiceInfo", null);
                            tempRefreshTokenHolder = sp.getString("haloCRefreshToken", null);
                            clientID = sp.getString("appID", null);
                            fromIDCollision = sp.getBoolean("IdCollision", false);
                            timeStamp = sp.getLong("timeStamp", 0);

                        }else {
                            id_token = sp.getString("id_token", null);
                            serviceInfoHolder = crypt.decrypt(sp.getString("haloCServiceInfo", null));
                            tempRefreshTokenHolder = crypt.decrypt(sp.getString("haloCRefreshToken", null));
                            clientID = crypt.decrypt(sp.getString("appID", null));
                            fromIDCollision = sp.getBoolean("IdCollision", false);
                            timeStamp = sp.getLong("timeStamp", 0);
                        }

                        if (!TextUtils.isEmpty(clientID) && clientID.equalsIgnoreCase(ClientId)) {
                            logonUser.setUserid(userid);
                            logonUser.setTempServiceInfoHolder(serviceInfoHolder);
                            logonUser.setTempRefreshTokenHolder(tempRefreshTokenHolder);
                            logonUser.setTimeStamp(Long.toString(timeStamp));
                            logonUser.setFromIDCollision(fromIDCollision);
                            logonUser.setClientID(clientID);
                            logonUser.setId_token(id_token);

                            // update from token body
                            JSONObject tokenBody = SystemUtil.decodeJwtPayload(id_token);
                            logonUser.setCtnId(SystemUtil.getCtnId(tokenBody));
                            logonUser.setAccessId(SystemUtil.getAccessId(tokenBody));
                            logonUser.setRealUser(SystemUtil.getRealUser(tokenBody));

                            // The first five matches in set iteration order are kept, and the list
                            // is re-sorted after each add. Timestamps are compared as decimal
                            // strings, which agrees with numeric order only when they have the
                            // same number of digits.
                            if (logonUserList.size() < 5) {
                                logonUserList.add(logonUser);
                                Collections.sort(logonUserList, new Comparator() {
                                    @Override
                                    public int compare(Object o1, Object o2) {
                                        return compareByTimeStamp((userLogonInfo) o1, (userLogonInfo) o2);
                                    }

                                    public int compareByTimeStamp(userLogonInfo p1, userLogonInfo p2) {
                                        return p1.getTimeStamp().compareTo(p2.getTimeStamp());
                                    }
                                });
                            }
                        }
                    } catch (Exception e) {
                        LogUtil.LogMe(e.getMessage());
                        // A failure for one user is logged and that user skipped. A
                        // SecurityException also clears that user's session before the loop moves
                        // on.
                        if (e instanceof SecurityException) {
                            clearUserSession(userid);
                        }
                    }
                }
            }
            return logonUserList;
    }

    /**
     * Returns the MCC followed by the MNC, five or six digits, only when the SIM is ready. Any
     * other state or exception gives "", which isHomeCarrier rejects.
     */
    public static String getSimOperatorCode(Context context)
    {
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(context.TELEPHONY_SERVICE);
            int state = tm.getSimState();

            if (state == TelephonyManager.SIM_STATE_READY) {
                return tm.getSimOperator();
            }
        }
        catch (Exception ex){
            LogUtil.LogMe(ex.getMessage());
        }
        return "";
    }

    /**
     * True only when getSdkLanguage resolves to SP, so a missing context or an error counts as not
     * Spanish.
     */
    public static boolean isSpanishLanguage() {
        SDKLIB_LANGUAGE language = getSdkLanguage();
        if (language == SDKLIB_LANGUAGE.SP) {
            return true;
        }
        return false;
    }

    // Get accessId
    public static String getAccessId(JSONObject tokenBody) {
        JSONObject body = tokenBody;
        String accessId = body.optString("userid", "");

        return accessId;
    }

    /**
     * Only the filtered list from getLogonInfoList is searched: at most five users,
     * keep-me-signed-in set and the current client. A saved user outside that list gives null even
     * if their file exists. The id comparison ignores case.
     */
    public static userLogonInfo getLogonInfoByUserId(String userID) {
        ArrayList logonList = getLogonInfoList();
        for (Object obj : logonList) {
            userLogonInfo logonUser = (userLogonInfo) obj;
            if (logonUser.getUserid().equalsIgnoreCase(userID)) {
                return logonUser;
            }
        }
        return null;
    }

    /**
     * Keeps the first entry for each user id, ignoring case, and preserves the input order, e.g.
     * [A, a, B] becomes [A, B]. Each entry is checked against all kept entries. A null list gives
     * a new empty list.
     */
    public static ArrayList removeDuplicateSsoEntries(ArrayList list)
    {
        ArrayList returnList = new ArrayList();
        if (list == null || list.isEmpty()) {
            return returnList;
        }
        for (int j = 0; j < list.size(); j++) {
            SsoUserInfo ssoUserInfo = (SsoUserInfo) list.get(j);

            boolean  isExist = false;
            for (int i = 0; i < returnList.size(); i++) {
                SsoUserInfo keptUserInfo = (SsoUserInfo) returnList.get(i);
                if (ssoUserInfo.getUserId().equalsIgnoreCase(keptUserInfo.getUserId())) {
                    isExist = true;
                    break;
                }
            }

            if (!isExist) {
                returnList.add(ssoUserInfo);
            }
        }
        return returnList;
    }

    /**
     * Reports a user cancel as a delivery flagged didGoBack; deliverResponse then posts the finish
     * event.
     */
    public static void sendCancelStatus() {
        SDKDeliveryBean tokenDeliveryBean = new SDKDeliveryBean(true, "status:cancel");
        tokenDeliveryBean.setDidGoBack(true);
        deliverResponse(tokenDeliveryBean);
    }

    // Get a new date by adding seconds to the current system date
    public static Date getDateAfterSeconds(long seconds) {
        // The current time is cut to whole seconds before the offset is added, and a negative
        // offset gives a past date. Formatting and reparsing with the second-precision pattern
        // drops any milliseconds. A parse failure gives null.
        SimpleDateFormat SDF = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        long currentTimeInSeconds = System.currentTimeMillis() / 1000;
        currentTimeInSeconds += seconds;
        Date newDate = new Date(currentTimeInSeconds * 1000);
        return parseTimestamp(SDF.format(newDate));
    }

    /**
     * Adds four cookies to the shared WebView CookieManager, each with the same domain and path
     * attributes. The metrics provider supplies the name=value text for the last three.
     */
    public static void setSessionCookies() {
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setCookie("", "accessDomain=native;domain=.carrier.example;path=/");
        cookieManager.setCookie("", SSAFMetricsProvider.getInstance().addAdobe_mc() + ";domain=.carrier.example;path=/");
        cookieManager.setCookie("", SSAFMetricsProvider.getInstance().addVisitorCookie() + ";domain=.carrier.example;path=/");
        cookieManager.setCookie("", SSAFMetricsProvider.getInstance().addAzureSSAFStackCookie() + ";domain=.carrier.example;path=/");
    }

    public static List parseQueryParams(String redirectUrl, String urlDelimiter)
    {
        if ("".equals(redirectUrl) || redirectUrl == null) {
            return Collections.EMPTY_LIST;
        }

        // When the delimiter is absent, indexOf gives -1 and the +1 makes the whole string the
        // query.
        String token = redirectUrl.substring(redirectUrl.indexOf(urlDelimiter) + 1);
        if ("".equals(token) || token == null) {
            return Collections.EMPTY_LIST;
        }

        List responseItem = new ArrayList();
        if (token.contains("&")) {
            String[] tokens = token.split("&");
            if (tokens != null) {
                for (String temp : tokens) {
                    if (!"".equals(temp) && temp != null) {
                        temp = temp.trim();
                        // Only the first '=' separates key from value, so "a=b=c" gives key "a"
                        // and value "b=c". Pairs without '=' are skipped silently in the
                        // multi-pair case.
                        int location = temp.indexOf("=");
                        if (location != -1) {
                            String key = temp.substring(0, location);
                            String value = temp.substring(location + 1);
                            LogUtil.LogMe("the key is:" + key);
                            responseItem.add(new ResponseItemBean(key, value));
                        }
                    }
                }
            } else {
                responseItem.add(new ResponseItemBean("error", "no token come back from server"));
            }
        } else {
            // A single segment without '=' is treated as a missing server reply, so one "error"
            // item is returned in place of data.
            if (token.contains("=")) {
                int location = token.indexOf("=");
                if (location != -1) {
                    String key = token.substring(0, location);
                    String value = token.substring(location + 1);
                    LogUtil.LogMe("the key is:" + key);

                    responseItem.add(new ResponseItemBean(key, value));
                }
            } else {
                responseItem.add(new ResponseItemBean("error", "no token come back from server"));
            }
        }
        return responseItem;
    }

    /**
     * Codes must be exactly six characters; anything else is rejected before any lookup.
     */
    public static boolean isHomeCarrier(String operatorCode)
    {
        boolean isCarrierMatch = false;

        // invalid
        if (TextUtils.isEmpty(operatorCode) || operatorCode.length() != 6) {
            return isCarrierMatch;
        }

        // A usable remote list, at least six characters long, is searched as text, so the code may
        // match anywhere in it. A list that is empty or too short falls back to the bundled
        // carrier detector, which must report one fixed carrier constant for a match.
        String mccmncList = RemoteConfigLoader.loadMccMcnForATTList(SdkLoginManager.getAppContext());

        // remote mcc/mnc list is invalid, so fall back to the carrier detector library
        if (TextUtils.isEmpty(mccmncList) || mccmncList.length() < 6) {
            com.dorrira.OpenCarrierDetector.CarrierDetector carrerDetector = new com.dorrira.OpenCarrierDetector.CarrierDetector();
            com.dorrira.OpenCarrierDetector.Carrier  carrierType = carrerDetector.detectCarrier(operatorCode);
            if (com.dorrira.OpenCarrierDetector.Carrier.US_ATT.equals(carrierType)) {
                isCarrierMatch = true;
            }
        } else {
            if (mccmncList.contains(operatorCode)) {
                isCarrierMatch = true;
            }
        }
        return isCarrierMatch;
    }

    /**
     * To dismiss a dialog if it shown
     */
    public static void dismissDialogSafely(Activity activity, Dialog loaderDialog)
    {
        try {
            if (activity != null && !activity.isDestroyed()) {
                if(loaderDialog != null) {
                    loaderDialog.dismiss();
                }
            }
        }catch (Exception e){

        }
    }

    /**
     * The input is an epoch time in milliseconds. Only a time strictly before now counts as
     * expired, so "1000" is expired and a value equal to now is not. Null or non-numeric text is
     * caught and reported as not expired.
     */
    public static Boolean isExpired(String expiryTimestamp) {
        try {
            Long expiryTimestampMillis = Long.parseLong(expiryTimestamp);
            long currentTimeMillis = System.currentTimeMillis();
            LogUtil.LogMe("SystemUtil Expiry epoch timestamp in millis: " + expiryTimestampMillis);
            LogUtil.LogMe("SystemUtil Current epoch timestamp in millis: " + currentTimeMillis);

            if (expiryTimestampMillis < currentTimeMillis) {
                return true;
            } else {
                return false;
            }
        } catch (Exception e) {
            //Do nothing
        }
        return false;
    }

    /**
     * Opens the image by path relative to the assets root and decodes it. A missing asset is
     * logged and leaves the view unchanged. A file that does not decode gives a null bitmap, which
     * clears the view's image.
     */
    public static void loadLogoFromAssets(ImageView imageView, String imageName, Activity activity) {
        LogUtil.LogMe("SystemUtil" + "Image name from client: " + imageName);
        if(activity != null) {
            AssetManager assetManager = activity.getAssets();
            if(imageName != null) {
                LogUtil.LogMe("SystemUtil" + "Setting Image passed by client.");
                try {
                    LogUtil.LogMe("SystemUtil" + "Reading image from assets folder.");
                    InputStream inputStream = assetManager.open(imageName);
                    Bitmap logoBitmap = BitmapFactory.decodeStream(inputStream);
                    LogUtil.LogMe("SystemUtil" + "Converting image to bitmap.");
                    imageView.setImageBitmap(logoBitmap);
                } catch (IOException e) {
                    LogUtil.LogMe("SystemUtil" + e.getMessage());
                }
            }
        } else {
            LogUtil.LogMe("SystemUtil" + "Activity null when Setting the logo from client.");
        }
    }

    /**
     * To check if a user id has an allowed length and matches the user id pattern
     */
    public static boolean isValidUserId(String id) {
        if (TextUtils.isEmpty(id)) {
            return false;
        }

        if (id.length() < Constants.UID_MIN_CHARS || id.length() > Constants.UID_MAX_CHARS) {
            return false;
        }

        if(!id.matches("")) {
            return false;
        }
        Pattern pattern = Pattern.compile("");
        Matcher matcher = pattern.matcher(id);
        boolean isValid =  matcher.matches();

        System.out.println("userid regex validation :" + isValid);
        return isValid;
    }

    /**
     * To check if a password length is within the allowed range
     */
    public static boolean isValidPasswordLength(String password) {
        boolean isValid = true;

        if (TextUtils.isEmpty(password)) {
            return false;
        }

        if (!(password.length() >= Constants.PWD_MIN_CHARS && password.length() <= Constants.PWD_MAX_CHARS)) {
            isValid = false;
        }
        return isValid;
    }

    /**
     * To deliver the response
     */
    public static void deliverResponse(SDKDeliveryBean error) {
        SDKTokenResponser user = VariableKeeper.sdkTokenResponser;
        if(user != null && error != null) {
            try {
                user.OnResponse(error);
                // to finish back activity
                SystemUtil.postFinishEvent();
            }catch(Exception ex) {

            }
        }
    }

    // delete user session
    public static boolean clearUserSession(String userID) {
        boolean isSuccess = false;
        try {
            if (SdkLoginManager.getAppContext() != null) {
                String md5_userId = Md5.toMD5(userID);
                SdkLoginManager.getAppContext().deleteSharedPreferences(md5_userId);

                EncryptedSharedPreferences encryptedPrefs = getEncryptedPrefs("attsdk_default");
                if (encryptedPrefs != null) {
                    Set userSet = getUserIdSet();
                    if (userSet != null && userSet.size() > 0) {
                        userSet.remove(userID);

                        // The key is removed and then rewritten with the reduced set in two
                        // separate edits, each applied asynchronously.
                        encryptedPrefs.edit().remove("attsdk_userIDset").apply();
                        encryptedPrefs.edit().putStringSet("attsdk_userIDset", userSet).apply();
                    }
                }

                // update SSO
                SsoSharedPreferenceManager sm = new SsoSharedPreferenceManager();
                sm.updateUserAfterLogout(userID);

                LogUtil.LogMe(userID + " has been removed successfully.");
                isSuccess = true;
            }
        }catch(Exception e) {
            LogUtil.LogMe(e.getMessage());
        }
        return isSuccess;
    }

    // handle token response
    public static void handleTokenResponse(Token token)
    {
        LogUtil.LogMe("Token " + token.toString());

        if  (SdkLoginManager.getAppContext() != null) {
            String userId = token.getUserId().trim().toLowerCase();
            token.setUserId(userId);

            saveLastLoginUserId(userId);

            if (!TextUtils.isEmpty(token.getUserId()) && token.getTokenValue() != null) {
                saveUserToken(token, false);
            }

            SDKDeliveryBean tokenDeliveryBean = new SDKDeliveryBean(false, token, null);
            tokenDeliveryBean.setError_code(token.getError_code());
            tokenDeliveryBean.setError_msg(token.getError_msg());
            deliverResponse(tokenDeliveryBean);
        }
    }

    // save google push notification token to sp file
    public static void saveGooglePushToken(String googleToken)
    {
        if  (SdkLoginManager.getAppContext() != null && googleToken != null) {
            LogUtil.LogMe("let`s save the google push token");
            SharedPreferences.Editor editor =
                    SdkLoginManager.getAppContext().getSharedPreferences("attsdk_default", Context.MODE_PRIVATE).edit();
            editor.putString("push_token_in_local", googleToken.trim()).apply();
        }
    }

    // save token to SSO sp file
    public static void saveTokenToSso(Token token, SsoOwnerType ownerType)
    {
        if (token == null || SdkLoginManager.getAppContext() == null) {
            return;
        }

        SsoHelper ssoHelper = new SsoHelper(SdkLoginManager.getAppContext());
        ssoHelper.saveForSso(ownerType, token);
    }

    // save last login user id
    public static void saveLastLoginUserId(String userId)
    {
        if  (SdkLoginManager.getAppContext() != null) {
            String prevUserId = userId.trim().toLowerCase();

            EncryptedSharedPreferences encryptedPrefs = getEncryptedPrefs("attsdk_default");
            if (encryptedPrefs != null) {
                encryptedPrefs.edit().putString("thelastloginuserid", prevUserId).apply();
            }
        }
    }

    /**
     * Saves a token to the user's encrypted file and registers the user in the saved-id set of at
     * most five. A null token, an empty user id or a missing app context returns immediately.
     */
    public static void saveUserToken(Token token, boolean isIdCollisionCase)
    {
        if (token == null ||
                TextUtils.isEmpty(token.getUserId()) ||
                SdkLoginManager.getAppContext() == null) return;
        String userId = token.getUserId().trim().toLowerCase();

        String md5_hashedUserId = Md5.toMD5(userId);

        //DeleteSharedPreferences if the sharedprefs exists but was created using
        //the older SharedPreferences API (NOT using EncryptedSharedPreferences).
        SharedPreferences spSps = getUserPrefs(userId);
        // The encrypted and legacy files share one name, so a legacy file is deleted first to let
        // the encrypted file be created fresh.
        if (spSps != null && !(spSps instanceof EncryptedSharedPreferences)) {
            SdkLoginManager.getAppContext().deleteSharedPreferences(md5_hashedUserId);
        }

        EncryptedSharedPreferences encryptedPrefs = getEncryptedPrefs(md5_hashedUserId);
        if (encryptedPrefs != null) {
            SharedPreferences.Editor editor = encryptedPrefs.edit();
            editor.putString("userid", userId);
            editor.putBoolean("KeepMeSignedIn", token.isKms());
            editor.putString("haloCAccessToken", token.getTokenValue());
            editor.putString("haloCRefreshToken", token.getRefresh_token());
            editor.putString("accountType", token.getAccountType());
            editor.putString("haloCServiceInfo", token.getServiceInfo());
            // The enums and id_token are appended to "", so a null value is stored as the text
            // "null". The read path then finds no valid enum or JWT in it.
            editor.putString("prevAuthnType", token.getAuthNType() + "");
            editor.putString("prevAuthnMethod", token.getAuthNMethod() + "");
            editor.putString("id_token", token.getId_token() + "");

            // The collision flag is written only when true, so a flag saved earlier as true is
            // never reset here.
            if (isIdCollisionCase) {
                editor.putBoolean("IdCollision", isIdCollisionCase);
            }
            if (token.userGroups != null) {
                editor.putString("userGroups", token.userGroups);
            }

            // This timestamp drives both the ordering in getLogonInfoForClient and the eviction
            // below.
            editor.putLong("timeStamp", System.currentTimeMillis());
            editor.putString("appID", token.getClientID());
            // Removes the legacy "atsToken" entry so it does not linger in the rewritten file.
            editor.remove("atsToken");

            editor.apply();
        }

        EncryptedSharedPreferences spDefaultFile = getEncryptedPrefs("attsdk_default");
        if (spDefaultFile != null) {
            long timeStamp = 0;
            String timeStampUser = "";
            Set userSet = getUserIdSet();
            if (userSet == null) {
                Set<String> userIDSet = new HashSet<String>();
                userIDSet.add(userId);
                spDefaultFile.edit().putStringSet("attsdk_userIDset", userIDSet).apply();
            } else {
                if (!userSet.contains(userId)) {
                    // With five ids already saved, the user with the smallest non-zero timestamp
                    // is evicted. For a:100, b:50, c:0, d:300, e:200, b is removed and c is
                    // ignored. If no user has a timestamp, the last id iterated is removed.
                    // Eviction only drops the id from the set; the evicted user's file stays in
                    // place.
                    if (userSet.size() > 4) {
                        long timeStampLeastRecentlyLoggedIn = System.currentTimeMillis();
                        long previousTimeStampUser = timeStampLeastRecentlyLoggedIn;
                        String user = "";
                        for (Object storedUserId : userSet) {
                            user = storedUserId.toString();
                            SharedPreferences sharedPreferences = getUserPrefs(user);

                            if (sharedPreferences != null && sharedPreferences.getLong("timeStamp", 0) != 0) {
                                timeStamp = sharedPreferences.getLong("timeStamp", 0);
                            } else {
                                timeStamp = 0;
                            }

                            if (timeStamp != 0 && timeStamp < previousTimeStampUser) {
                                previousTimeStampUser = timeStamp;
                                timeStampUser = user;
                            }
                        }
                        if (!TextUtils.isEmpty(timeStampUser)) {
                            userSet.remove(timeStampUser);
                        } else {
                            userSet.remove(user);
                        }
                        userSet.add(userId);
                    } else {
                        userSet.add(userId);
                    }
                    spDefaultFile.edit().putStringSet("attsdk_userIDset", userSet).apply();
                    LogUtil.LogMe("add new user :" + userId + " into user id set successfully....");
                }else {
                    LogUtil.LogMe(" user :" + userId + " is already there in the sharedpreferences file....");
                }
                LogUtil.LogMe("total users :" + userSet);
            }
        }
    }

    /**
     * The set is read before its key is removed. Each logoutUserWithSecurity call then finds no
     * set and skips its own set update, while still sending the remote logout and clearing that
     * user's session when an access token exists.
     */
    public static void logoutAllUsers(ShapeSecurity shapeSecurity)
    {
        if (SdkLoginManager.getAppContext() == null) return;

        EncryptedSharedPreferences encryptedPrefs = getEncryptedPrefs("attsdk_default");
        if (encryptedPrefs != null) {
            Set userSet = getUserIdSet();
            encryptedPrefs.edit().remove("attsdk_userIDset").apply();
            if (userSet != null && userSet.size() > 0) {
                for (Object storedUserId : userSet) {
                    String user = storedUserId.toString();
                    logoutUserWithSecurity(user, shapeSecurity);
                }
            }
        }
    }

    /**
     * Uses the stored refresh token to sign in again through SessionRefresher. The stored entry
     * must have a token, keep-me-signed-in and the current client id. When no logon info is
     * passed, VariableKeeper.userID is looked up among the filtered saved users.
     */
    public static void signInWithStoredToken(BaseActivity baseActivity, Dialog loadingDialog, userLogonInfo logonInfo, String startTime) {
        if (logonInfo == null) {
            logonInfo = SystemUtil.getLogonInfoByUserId(VariableKeeper.userID);
        }
        if (logonInfo != null && logonInfo.getToken() != null &&
                logonInfo.isKeepMeSignedIn() && logonInfo.getClientID() != null &&
                logonInfo.getClientID().equals(VariableKeeper.currentClientID)) {
            SessionRefresher sessionRefresher = new SessionRefresher(SdkLoginManager.getAppContext(), startTime, "Sign In", "/virtual/nativeoverview", "/halocsdk/virtual/login", "Common Login Pg");
            sessionRefresher.refreshSessionWithUi(logonInfo.getUserid(), VariableKeeper.currentClientID, logonInfo.getToken().getRefresh_token(), false, loadingDialog, baseActivity, null, null);
        } else {
            // Otherwise the loader is dismissed, the host gets error 201.9, which also finishes
            // the activity through deliverResponse, and a failure log is sent.
            SystemUtil.dismissDialogSafely(baseActivity, loadingDialog);

            //notify client
            SystemUtil.notifyError("201.9", ErrorMessageHelper.getErrorMessage("201.9"));

            // send log
            ClientLogSender clientLogSender = new ClientLogSender();
            clientLogSender.send("", "", "USER_NOT_FOUND_ERROR",
                    logonInfo != null ? logonInfo.getUserid() : "", "201.9",
                    ErrorMessageHelper.getErrorText("201.9"), "SDK_FAILURE",
                    "");
        }
    }

    // Add transactionId to request
    public static void addTrIdToRequest(BaseRequest request) {
        Map<String, String> extra = new HashMap<String, String>();
        extra.put("", VariableKeeper.trId);
        request.buildExtraHttpPostDataParameters(extra);
        VariableKeeper.trId = ""; // reset
    }

    /**
     * Same as logoutUserWithSecurity with no security object, so getShapeHeaders gives null
     * headers.
     */
    public static void logoutUser(String userID) {
        logoutUserWithSecurity(userID, null);
    }

    /**
     * Revokes a user's tokens remotely and drops their local session. Nothing happens without an
     * app context, an OAuth context or a user id.
     */
    public static void logoutUserWithSecurity(String userID, ShapeSecurity shapeSecurity) {
        try {
            if (SdkLoginManager.getAppContext() == null || SdkLoginManager.getOAuthContext() == null || TextUtils.isEmpty(userID)) {
                return;
            }

            String clientID = VariableKeeper.currentClientID;
            String token = "";
            String refreshToken = "";

            EncryptedSharedPreferences encryptedPrefs = getEncryptedPrefs("attsdk_default");
            if (encryptedPrefs != null) {
                Set userSet = getUserIdSet();
                if (userSet != null) {
                    // The id is removed from the saved set before any remote call, so the user
                    // stops being listed even when the steps below fail or no token is found.
                    if (userSet.contains(userID)) {
                        userSet.remove(userID);
                        encryptedPrefs.edit().putStringSet("attsdk_userIDset", userSet).apply();
                    }
                }
            }

            // call logout remote api
            SharedPreferences sp = getUserPrefs(userID);
            boolean isKeepMeSignedIn = false;
            if (sp != null) {
                if (sp instanceof EncryptedSharedPreferences) {
                    token = sp.getString("haloCAccessToken", null);
                    isKeepMeSignedIn = sp.getBoolean("KeepMeSignedIn", false);
                    refreshToken = sp.getString("haloCRefreshToken", null);
                } else {
                    CryptoHelper crypt = new CryptoHelper(SdkLoginManager.getAppContext());

                    token = crypt.decrypt(sp.getString("haloCAccessToken", null));
                    isKeepMeSignedIn = sp.getBoolean("KeepMeSignedIn", false);
                    refreshToken = crypt.decrypt(sp.getString("haloCRefreshToken", null));
                }
            }

            // The access token is always revoked first. The refresh token is revoked in a second
            // call only when keep-me-signed-in was set. clearUserSession then deletes the file and
            // updates SSO. Without an access token, the file and SSO entry are left as they are.
            if (!TextUtils.isEmpty(token)) {
                LogoutRequestBean logoutRequestBean = new LogoutRequestBean(token, clientID, "access_token", "");
                logoutRequestBean.setRequestUrl(EndpointsManager.getRequestUrlForLogout(SdkLoginManager.getAppContext()));
                SdkLoginManager.getOAuthContext().LogOut4HaloC(SdkLoginManager.getAppContext(), logoutRequestBean, SystemUtil.getShapeHeaders(shapeSecurity));

                if (isKeepMeSignedIn && !TextUtils.isEmpty(refreshToken)) {
                    LogoutRequestBean logoutRequestBeanRefresh = new LogoutRequestBean(refreshToken, clientID, "refresh_token", "");
                    logoutRequestBeanRefresh.setRequestUrl(EndpointsManager.getRequestUrlForLogout(SdkLoginManager.getAppContext()));
                    SdkLoginManager.getOAuthContext().LogOut4HaloC(SdkLoginManager.getAppContext(), logoutRequestBeanRefresh, SystemUtil.getShapeHeaders(shapeSecurity));
                }

                LogUtil.LogMe("logout success...");

                // update SSO
                LogUtil.LogMe("logout : Update SSO SP");

                clearUserSession(userID);
            } else {
                LogUtil.LogMe("no token ,do not need to logout!");
            }
        }catch(Exception e) {
            LogUtil.LogMe(e.getMessage());
            if (e instanceof SecurityException) {
                clearUserSession(userID);
            }
        }
    }

    /**
     * Records a login form response only when a marketing cloud id is available. An empty error
     * code is reported as "500", and code "205.6" switches the page URL to the
     * redirect-confirmation modal. Every event sent here carries the failure flag.
     */
    public static void trackLoginEvent(String errorCode, JSONObject responseAsJson, String url, int status, int useEmailIdInSignIn) {
        String mcid = SSAFMetricsProvider.getInstance().getAdobe_MCID();
        if (!"".equals(mcid)) {
            String currentPageURL = SSAFMetricsProvider.getInstance().getAuthsvcEndPoint();

            if (TextUtils.isEmpty(errorCode)) {
                errorCode = "500";
            }
            String responseCodeC47 = errorCode;
            String countryCode = "";

            if (errorCode.equalsIgnoreCase("205.6")) {
                currentPageURL = "/halocsdk/virtual/login/redirectconfirmation/modal";
            }
            SSAFMetricsProvider.getInstance().eventTracking(
                    "",
                    countryCode,
                    "formResponse",
                    "Common_Login_Submit",
                    currentPageURL,
                    "Sign In",
                    "Body",
                    VariableKeeper.savePassword,
                    responseCodeC47,
                    SSAFMetricsProvider.SUCCESS_FLAG_FAILURE,
                    0,
                    "",
                    url,
                    "Native",
                    "",
                    status, useEmailIdInSignIn);
        }
    }

    /**
     * Reads the SIM operator code and checks it with isHomeCarrier. A missing context or a SIM
     * that is not ready gives false.
     */
    public static boolean isHomeCarrierSim() {
        boolean isCarrierSim = false;
        if (SdkLoginManager.getAppContext() != null) {
            String simOperatorCode = SystemUtil.getSimOperatorCode(SdkLoginManager.getAppContext());
            isCarrierSim = SystemUtil.isHomeCarrier(simOperatorCode);
        }

        return isCarrierSim;
    }

    // URL-decode string value
    public static String urlDecode(String sourceStr, String encDecCode) {
        // Reverses urlEncode, e.g. "a+b%21" with "UTF-8" gives "a b!". An unsupported charset
        // gives null. A malformed escape makes URLDecoder throw IllegalArgumentException, which is
        // not caught here.
        try {
            String urlDecodedStr = URLDecoder.decode(sourceStr, encDecCode);
            return urlDecodedStr;
        } catch (UnsupportedEncodingException e) {
            LogUtil.LogMe("SystemUtil" + e.getMessage());
            return null;
        }
    }

    // get ctn id
    public static String getCtnId(JSONObject jsonObject) {
        // Returns "" when the claim is absent; a null object throws NullPointerException.
        String ctnId = jsonObject.optString("", "");
        return ctnId;
    }

    /**
     * Returns null when no security object is given. Otherwise it takes the map from getHeaders,
     * adds the OS and library version to that same map and returns it. If adding throws, the
     * failure is logged and the map is still returned as it stands.
     */
    public static Map getShapeHeaders(ShapeSecurity shapeSecurity) {
        Map shapeHeader = null;
        if (shapeSecurity != null)
        {
            try
            {
                shapeHeader = shapeSecurity.getHeaders();
                shapeHeader.put("", DeviceMetadata.getOsVersion());
                shapeHeader.put("", DeviceMetadata.getLibraryVersion());
            } catch (Exception e) {
                LogUtil.LogMe("SystemUtil - Failed generating Shape Headers");
            }
        }

        return shapeHeader;
    }

    /**
     * Posts on the default EventBus. Any subscriber registered for FinishBaseActivityEvent
     * receives it.
     */
    public static void postFinishEvent() {
        EventBus.getDefault().post(new FinishBaseActivityEvent());
    }
}
