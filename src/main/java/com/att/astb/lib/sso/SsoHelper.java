/*
 * Finds users who signed in through other installed apps carrying this app's signing certificate,
 * and has the SSO backend confirm their refresh tokens. updateUsersForNativeSso drives the flow.
 * retrieveUserInfoFromStore lists the other apps' content providers, reads each one's users and
 * sorts them newest first. The users are then filtered against this app's own preference store and
 * passed to makeNativeSsoApiCall, which posts the tokens and keeps the users the server accepts.
 * saveForSso goes the other way and turns a login token into a stored user. Every instance method
 * shares one lazily created preference manager, and the SSOReAuthRequired flag lives in the plain
 * "attsdk_default" preferences.
 */
package com.att.astb.lib.sso;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;
import android.util.ArrayMap;

import com.att.astb.lib.AppConfig;
import com.att.astb.lib.comm.util.beans.Token;
import com.att.astb.lib.login.SdkLoginManager;
import com.att.astb.lib.sso.model.SsoUserInfo;
import com.att.astb.lib.util.ClientLogSender;
import com.att.astb.lib.util.LogUtil;
import com.att.astb.lib.util.SystemUtil;
import com.att.astb.lib.util.VariableKeeper;
import com.att.halox.HaloCHotUpdate.utils.EndpointsManager;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.net.URL;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.net.ssl.HttpsURLConnection;

import org.json.JSONArray;
import org.json.JSONObject;
import org.json.JSONTokener;

public class SsoHelper {
    private String packageName = null;
    private Context context = null;
    /**
     * Created on first use by getPreferenceManager, which is the only code that reads it.
     */
    private SsoSharedPreferenceManager userInfoStore;

    /**
     * packageName stays null when context is null, and then isCurrentPackage returns false for
     * every package. Most other instance methods also need a non-null context.
     */
    public SsoHelper(Context context) {
        this.context = context;
        if (this.context != null)
            this.packageName = this.context.getPackageName();
    }

    /**
     * Returns null when the cursor or key is missing, and skips decryption for a null or empty
     * value. A GeneralSecurityException from decryptValue is logged and the value read from the
     * cursor is returned as is.
     */
    private String readCursorValue(Cursor cursor, String cursorKey, boolean pDecrypt) {
        String value = null;
        if (cursor != null && !TextUtils.isEmpty(cursorKey)) {
            int columnIndex = cursor.getColumnIndex(cursorKey);
            value = cursor.getString(columnIndex);
            try {
                if (!TextUtils.isEmpty(value) && pDecrypt)
                    value = decryptValue(value);
            } catch (GeneralSecurityException exp) {
                LogUtil.LogMe("Error while reading cursor : " + exp.getMessage());

            }
        }
        return value;
    }

    /**
     * Returns its input unchanged, so the pDecrypt flag of readCursorValue does not alter the
     * value.
     */
    private String decryptValue(String value) throws GeneralSecurityException {
        return value;
    }

    /**
     * Keeps only installed apps that have the fixed package prefix, are not this app (compared
     * case-insensitively) and pass isSignedLikeCurrentPackage. Returns null only for a null
     * context, and otherwise a possibly empty list.
     */
    private ArrayList getInstalledAuthPackages(Context context) {
        if (context == null)
            return null;
        ArrayList packageNames = new ArrayList();
        PackageManager pm = context.getPackageManager();
        List<ApplicationInfo> packages = pm.getInstalledApplications(PackageManager.GET_META_DATA);
        if (packages != null) {
            for (int i = 0; i < packages.size(); i++) {
                ApplicationInfo packageInfo = packages.get(i);
                if (packageInfo.packageName.startsWith("com.att.")) {
                    if (!isCurrentPackage(packageInfo.packageName)
                            && isSignedLikeCurrentPackage(pm, context, packageInfo.packageName)) {
                        packageNames.add(packageInfo.packageName);
                    }
                }
            }
        }
        return packageNames;
    }


    /**
     * Posts appId:refreshToken pairs to the SSO endpoint and returns the sent users whose refresh
     * token appears as a key in an object of the response's refreshTokenAuthorizedUser array.
     * Returns null when that array is missing or empty. Returns an empty list on a non-200 status,
     * on a response that is not a JSON object, or on any exception. A NATIVE_SSO_FAILURE event is
     * sent only for the non-200 and exception cases.
     */
    private ArrayList makeNativeSsoApiCall(String appId, Map userInfoMap) {
        HttpsURLConnection http = null;
        BufferedReader responseReader = null;
        OutputStreamWriter os = null;
        ArrayList listOfSavedUsers = null;
        ArrayList matchedUsers = new ArrayList();
        listOfSavedUsers = new ArrayList();
        // getAuthorizedUsers endpoint
        String nativeSssoUrl = EndpointsManager.getRequestUrlForSSO(SdkLoginManager.getAppContext());
        ArrayList userInfoList = new ArrayList();
        LogUtil.LogMe("SSOHelper - makeNativeSssoApiCall : nativeSssoUrl : " + nativeSssoUrl);
        try {
            URL url = new URL(nativeSssoUrl);

            http = (HttpsURLConnection) url.openConnection();
            http.setRequestMethod("POST");
            http.setDoInput(true);
            http.setDoOutput(true);
            http.setRequestProperty("Content-Type", "application/json");

            // Create the body of REST API
            JSONObject jsonObject = new JSONObject();
            JSONArray refreshTokens = new JSONArray();

            Collection values = userInfoMap.values();
            for (java.util.Iterator iterator = values.iterator(); iterator.hasNext(); ) {
                SsoUserInfo info = (SsoUserInfo) iterator.next();
                LogUtil.LogMe("SSOHelper - makeNativeSssoApiCall : info.getUserid : " + info.getUserId() +
                        ", info.getRefreshToken : " + (info.getRefreshToken() != null ? "[hidden]" : null));
                // Users with a null or empty refresh token are never sent and so can never be
                // matched.
                if (info.getRefreshToken() != null && !info.getRefreshToken().equals("")) {
                    // Caps the request at five tokens. With seven eligible users, only the first
                    // five in the map's iteration order are sent, and the other two cannot appear
                    // in the result.
                    if (refreshTokens.length() < 5) {
                        refreshTokens.put(info.getAppId() + ":" + info.getRefreshToken());
                        // userInfoList mirrors exactly the users whose tokens were sent, so the
                        // response can be matched back to them.
                        userInfoList.add(info);
                    }
                }//end of if for fetching rt from the list of participant apps
            }//end of iterating users from participant apps


            jsonObject.put("clientID", appId);
            jsonObject.put("refreshTokenList", refreshTokens);

            LogUtil.LogMe("SSOHelper - Request Body : clientID : " + appId + ", refreshTokenList size : " + refreshTokens.length());

            // The writer is closed right after writing so the body is flushed before
            // getResponseCode sends the request; closing it again in finally has no effect.
            os = new OutputStreamWriter(http.getOutputStream());
            LogUtil.LogMe("SSOHelper - Request Body :before write request on stream");
            os.write(jsonObject.toString());
            LogUtil.LogMe("SSOHelper - Request Body :after write request on stream");
            os.close();

            int statusCode = http.getResponseCode();
            Map<String, List<String>> headers = http.getHeaderFields();

            LogUtil.LogMe("SSOHelper - Response code : " + statusCode);
            if (statusCode == 200) {
                //read back the response of the POST method
                responseReader = new BufferedReader(new InputStreamReader(http.getInputStream()));
                StringBuffer response = new StringBuffer();
                String line = null;
                while ((line = responseReader.readLine()) != null) {
                    response.append(line);
                }
                responseReader.close();
                Object json = new JSONTokener(response.toString()).nextValue();
                if (json instanceof JSONObject) {
                    JSONObject userInfoJsonObject = (JSONObject) json;
                    boolean reAuthReq = false;
                    JSONArray listOfUsers = userInfoJsonObject.optJSONArray("refreshTokenAuthorizedUser");

                    // optBoolean yields false when the key is absent.
                    reAuthReq = userInfoJsonObject.optBoolean("REAUTH_REQUIRED");

                    LogUtil.LogMe("SSOHelper - refreshTokenAuthorizedUser count : " + (listOfUsers != null ? listOfUsers.length() : 0));
                    LogUtil.LogMe("SSOHelper - reAuthRequired : " + reAuthReq);

                    int listSize = listOfUsers != null ? listOfUsers.length() : 0;
                    // An empty or missing list returns before the flag is stored, so
                    // SSOReAuthRequired keeps its earlier value in that case.
                    if (listSize == 0) {
                        LogUtil.LogMe("SSOHelper - No Valid user for the NativeSSSO is returned");
                        return null;
                    } else {
                        // Written to the plain preferences that isReAuthRequired reads.
                        saveReAuthRequired(reAuthReq);
                    }

                    if (listSize > 0) {
                        for (int i = 0; i < listSize; i++) {
                            JSONObject jsonObjectRT = (JSONObject) (listOfUsers.get(i));
                            LogUtil.LogMe("SSOHelper - jsonObjectRT entries : " + jsonObjectRT.length());
                            // Every returned object is checked against every sent token, so a user
                            // whose token is a key in two returned objects is added twice.
                            for (int index = 0; index < userInfoList.size(); index++) {
                                SsoUserInfo info = (SsoUserInfo) userInfoList.get(index);
                                String rtKey = info.getRefreshToken();

                                LogUtil.LogMe("SSOHelper - getUserIDFromJSON : key : [hidden]");
                                boolean hasKey = jsonObjectRT.has(rtKey);
                                LogUtil.LogMe("SSOHelper - getUserIDFromJSON : hasKey : " + hasKey);

                                if (hasKey) {
                                    matchedUsers.add(info);
                                }
                            }
                        }//end of for loop
                        // Only users matched here reach the returned list; a successful response
                        // with no matching keys yields an empty list, not null.
                        if (matchedUsers.size() > 0) {
                            for (java.util.Iterator iterator = matchedUsers.iterator(); iterator.hasNext(); ) {
                                SsoUserInfo info = (SsoUserInfo) iterator.next();
                                LogUtil.LogMe("SSOHelper - saving data  : " + info.getUserId());
                                LogUtil.LogMe("SSOHelper - saving data  : " + info.getAppId());
                                listOfSavedUsers.add(info);
                            }//end for loop
                        }
                    }
                }// end of json instance
            } else {
                LogUtil.LogMe("SSOHelper - Response error code is : " + statusCode);
                if (headers != null && !headers.isEmpty()) {
                    Set<String> headerKeys = headers.keySet();

                    if (!headerKeys.isEmpty()) {
                        for (java.util.Iterator i = headerKeys.iterator(); i.hasNext(); ) {
                            String headerKey = (String) i.next();
                            // Header names are compared case-insensitively, and the first iam_on
                            // value is kept in VariableKeeper.iam_on so the failure event below
                            // carries it.
                            if ("iam_on".equalsIgnoreCase(headerKey)) {
                                List<String> headerValue = headers.get(headerKey);
                                if (headerValue != null && headerValue.get(0) != null) {
                                    VariableKeeper.iam_on = headerValue.get(0);
                                }
                            }
                        }
                    }
                }
                ClientLogSender clientLogSender = new ClientLogSender();
                clientLogSender.send("", VariableKeeper.iam_on, "NATIVE_SSO_FAILURE", "", "500", "getAuthorizedUsers call status code: " + Integer.toString(statusCode), "SDK_FAILURE", "");
            }

            http.connect();
            LogUtil.LogMe("SSOHelper - http connection  : connect");
        } catch (Exception e) {
            // Failures land here, including malformed JSON, network errors, or a
            // ClassCastException when the endpoint is not an HTTPS URL. The event is reported and
            // the still-empty list is returned.
            LogUtil.LogMe("SSOHelper - Exception: " + e.toString());
            ClientLogSender clientLogSender = new ClientLogSender();
            clientLogSender.send("", "", "NATIVE_SSO_FAILURE", "", "500", "getAuthorizedUsers call failed.", "SDK_FAILURE", "");
        } finally {
            // These closes cover paths where an exception skipped the explicit close calls.
            if (os != null) {
                try {
                    os.close();
                } catch (IOException ex) {
                }
            }
            if (responseReader != null) {
                try {
                    responseReader.close();
                } catch (IOException e) {
                }
            }
        }
        return listOfSavedUsers;
    }

    /**
     * Needs a non-null context, and is only reached after a successful response that lists at
     * least one user.
     */
    private void saveReAuthRequired(boolean pAuth) {
        SharedPreferences prefs = context.getSharedPreferences("attsdk_default", context.MODE_PRIVATE);
        prefs.edit().putBoolean("SSOReAuthRequired", pAuth).apply();
    }

    /**
     * Static, so it uses SdkLoginManager's app context instead of an instance context. It returns
     * false when no value was ever stored.
     */
    public static boolean isReAuthRequired() {
        Context context = SdkLoginManager.getAppContext();
        SharedPreferences prefs = context.getSharedPreferences("attsdk_default", context.MODE_PRIVATE);
        return prefs.getBoolean("SSOReAuthRequired", false);
    }

    /**
     * Turns each package from getInstalledAuthPackages into its provider authority: a package p.q
     * gives p.q.TGuardContentProvider. Returns null for a null context or when no package
     * qualifies.
     */
    private ArrayList getContentProviderAuthorities(Context context) {
        if (context == null)
            return null;
        ArrayList pkgs = null;
        pkgs = getInstalledAuthPackages(context);
        LogUtil.LogMe("Retrieved list of installed packages");
        if (pkgs == null || pkgs.size() < 1)
            return null;
        int numAuth = pkgs.size();
        ArrayList authorities = null;
        if (pkgs != null && pkgs.size() > 0) {
            authorities = new ArrayList();
            for (int i = 0; i < numAuth; i++) {
                String auth = String.format("%s%s", pkgs.get(i), ".TGuardContentProvider");
                authorities.add(auth);
            }
        }

        return authorities;
    }

    /**
     * Queries one provider with selection AUTH_METHOD and arguments for the native-app method and
     * a version string. It parses the CURSOR_ROW_USERINFO column of each row into a user and drops
     * rows that give null. An empty authority or an empty cursor gives an empty list, and an
     * exception stops reading but keeps the users already read.
     */
    private ArrayList retrieveUsersFromProvider(String authority) {
        ArrayList userInfo = new ArrayList();
        LogUtil.LogMe("checking the provider : " + authority);
        Cursor tenGuardC = null;
        try {
            if (!TextUtils.isEmpty(authority)) {
                LogUtil.LogMe("Reading from provider : " + authority);

                tenGuardC = context.getContentResolver().query(Uri.parse("content://" + authority),
                        null,
                        "AUTH_METHOD",
                        new String[]{SsoUserInfo.SsoAuthMethod.SSONATIVEAPP.toString(), "1.0.22"},
                        null);
                LogUtil.LogMe("inside cursor cursor : " + tenGuardC);

                if (tenGuardC != null && tenGuardC.moveToFirst()) {
                    //STORE THE LIST OF USERS
                    LogUtil.LogMe("inside cursor loop");
                    do {
                        String value = readCursorValue(tenGuardC, "CURSOR_ROW_USERINFO", false);
                        LogUtil.LogMe("Read from other app " + (value != null ? "[hidden]" : null));

                        SsoUserInfo user = SsoUserInfo.fromJson(value);
                        if (user != null) {
                            userInfo.add(user);
                        }
                    }
                    while (tenGuardC.moveToNext());
                }
            }
        } catch (Exception ex) {
            LogUtil.LogMe("Trying to query for Token from " + context.getPackageName() + " Got excpetion" + ex.getMessage());
        } finally {
            // Closing in finally releases the cursor even when a row throws partway through.
            if (tenGuardC != null && !tenGuardC.isClosed()) {
                tenGuardC.close();
                tenGuardC = null;
            }
        }

        LogUtil.LogMe("the total users are : " + userInfo.size());
        return userInfo;
    }


    private boolean isSignedLikeCurrentPackage(PackageManager pm, Context context, String pkg) {
        try {
            // Only an exact SIGNATURE_MATCH counts. Any exception is logged and treated as no
            // match.
            return pm.checkSignatures(context.getPackageName(), pkg) == PackageManager.SIGNATURE_MATCH;
        } catch (Exception exp) {
            LogUtil.LogMe("Unable to compare signatures for " + pkg + " : " + exp.getMessage());
            return false;
        }
    }

    private boolean isCurrentPackage(String pkg) {
        // Returns false when either name is empty, and otherwise compares case-insensitively.
        if (!TextUtils.isEmpty(pkg) && !TextUtils.isEmpty(this.packageName)) {
            if (this.packageName.equalsIgnoreCase(pkg))
                return true;
        }
        return false;
    }

    /**
     * Builds a native-app SSO user from a login token and stores it; a null token does nothing.
     * The entry replaces any stored user with the same user id and account type. Its removed flag
     * is reset to false, so updateUsersForNativeSso no longer drops this user as logged out.
     */
    public void saveForSso(SsoUserInfo.SsoOwnerType pAuthType, Token pToken) {
        if (pToken != null) {
            SsoUserInfo userInfo = new SsoUserInfo();
            LogUtil.LogMe("saveForSSO : pAuthType : " + pAuthType);
            LogUtil.LogMe("saveForSSO : getAccountType : " + pToken.getAccountType());
            LogUtil.LogMe("saveForSSO : getRefresh_token : " + (pToken.getRefresh_token() != null ? "[hidden]" : null));
            LogUtil.LogMe("saveForSSO : getUserId : " + pToken.getUserId());
            LogUtil.LogMe("saveForSSO : getClientID : " + pToken.getClientID());

            LogUtil.LogMe("saveForSSO : getAuthNMethod : " + pToken.getAuthNMethod());
            LogUtil.LogMe("saveForSSO : getAuthNType : " + pToken.getAuthNType());
            LogUtil.LogMe("saveForSSO : getId_token : " + (pToken.getId_token() != null ? "[hidden]" : null));

            userInfo.setAuthMethod(SsoUserInfo.SsoAuthMethod.SSONATIVEAPP);
            userInfo.setAuthType(pAuthType);
            userInfo.setAccountType(pToken.getAccountType());
            userInfo.setRefreshToken(pToken.getRefresh_token());
            userInfo.setAccessToken(pToken.getTokenValue());
            userInfo.setAppId(pToken.getClientID());
            userInfo.setIdToken(pToken.getId_token());
            LogUtil.LogMe("SSOHelper - SSOHelper : " + pToken.getUserId() + "  Flag : ");
            userInfo.setUserRemovedFlag(false);
            userInfo.setUserId(pToken.getUserId());
            userInfo.setIdToken(pToken.getId_token());
            // Records which app stored the user.
            userInfo.setAppPackageName(context.getPackageName());
            saveUserInfo(userInfo);
        }
    }

    /**
     * Silently ignores a null user or a null context.
     */
    public void saveUserInfo(SsoUserInfo userInfo) {
        if (userInfo == null || context == null)
            return;
        getPreferenceManager().saveUser(userInfo);
    }


    /**
     * Lazy creation makes the store's constructor, which migrates old preference entries, run at
     * most once per helper instance.
     */
    public SsoSharedPreferenceManager getPreferenceManager() {
        if (userInfoStore == null) {
            userInfoStore = new SsoSharedPreferenceManager();
        }
        return userInfoStore;
    }


    /**
     * Gathers users from the content providers of the other matching apps, not from this app's own
     * preference store, and returns them newest first. The list is empty, never null, when there
     * are no providers or users or when context is null.
     */
    public ArrayList retrieveUserInfoFromStore() {
        LogUtil.LogMe("starting retrieveUserInfoFromStore method");
        ArrayList userInfo = new ArrayList();

        if (context != null) {
            LogUtil.LogMe("Get content providers");
            String sProvider = null;
            ArrayList providers = getContentProviderAuthorities(context);
            LogUtil.LogMe("End of content providers");
            if (providers != null && providers.size() > 0) {
                // This pass only logs the provider names; reading happens in the next loop.
                for (int x = 0; x < providers.size(); x++) {
                    sProvider = (String) providers.get(x);
                    LogUtil.LogMe("Content Provider : " + sProvider);
                }
            } else {
                LogUtil.LogMe("No other ATT Providers");
            }
            //---------------------------------CONTENT PROVIDER------------------------------------------------------
            if (providers != null && providers.size() > 0) {
                int numOfProvider = providers.size();
                for (int i = 0; i < numOfProvider; i++) {
                    sProvider = (String) providers.get(i);
                    ArrayList usersForGivenProvider = retrieveUsersFromProvider(sProvider);
                    LogUtil.LogMe("usersForGivenProvider is : " + usersForGivenProvider);

                    if (usersForGivenProvider != null && usersForGivenProvider.size() > 0) {
                        userInfo.addAll(usersForGivenProvider);
                    }
                    LogUtil.LogMe("userInfo is : " + userInfo);
                }
            }
        }
        //SORT BY DATETIME
        if (userInfo.size() > 1) {
            // Sorting by date is what lets updateUsersForNativeSso keep the newest entry per user
            // id.
            Collections.sort(userInfo, new UserInfoComparator());
        }

        return userInfo;
    }

    /**
     * Sorts newest first. Users without a date-time in the SsoDateUtils pattern, for which
     * parseDate returns null, sort last.
     */
    public class UserInfoComparator implements Comparator {
        /**
         * Casts both arguments, so the list must hold only SsoUserInfo objects.
         */
        public int compare(Object o1, Object o2) {
            return compareUsers((SsoUserInfo) o1, (SsoUserInfo) o2);
        }

        public int compareUsers(SsoUserInfo pOne, SsoUserInfo pTwo) {
            Date oneDate = SsoDateUtils.parseDate(pOne.getDateTime());
            Date twoDate = SsoDateUtils.parseDate(pTwo.getDateTime());
            if (oneDate == null || twoDate == null)
                return (oneDate == null ? 1 : 0) - (twoDate == null ? 1 : 0);
            // The arguments are reversed for newest first. When pOne is later than pTwo,
            // twoDate.compareTo(oneDate) is negative, so pOne sorts before pTwo.
            return twoDate.compareTo(oneDate);

        }
    }


    // Collects users of the other participant apps and validates their refresh tokens with the SSO backend
    public ArrayList updateUsersForNativeSso(String currentAppId) {
        // Keyed by user id, so each user is sent at most once. Because the list arrives newest
        // first, the newest non-removed entry for an id is the one kept.
        Map<String, SsoUserInfo> userMap = new ArrayMap<String, SsoUserInfo>();
        ArrayList userInfo = retrieveUserInfoFromStore();

        if (userInfo != null && userInfo.size() > 0) {
            LogUtil.LogMe("updateSavedUserInfoForNativeSSSO : list size : " + userInfo.size());
            for (java.util.Iterator iterator = userInfo.iterator(); iterator.hasNext(); ) {
                SsoUserInfo info = (SsoUserInfo) iterator.next();
                LogUtil.LogMe("updateSavedUserInfoForNativeSSSO : appID  : " + currentAppId + ", userInfo.getClientID() : " + info.getAppId());
                // Users saved by the calling app are left out. currentAppId must not be null,
                // since equals is called on it.
                if (!currentAppId.equals(info.getAppId())) {
                    LogUtil.LogMe("updateSavedUserInfoForNativeSSSO :userInfo.getUserid() : " + info.getUserId());

                    LogUtil.LogMe("updateSavedUserInfoForNativeSSSO :userInfo.isUserRemovedFlag() : " + info.getUserRemovedFlag());
                    if (!info.getUserRemovedFlag() && !userMap.containsKey(info.getUserId())) {
                        userMap.put(info.getUserId(), info);
                    }
                }
            }//end of for
            //For the users who have logged in with SSO, validate with the users list fetched from the content provider
            ArrayList loggedInUsers = getPreferenceManager().getSavedUsers();
            if (loggedInUsers != null && loggedInUsers.size() > 0) {
                LogUtil.LogMe("updateSavedUserInfoForNativeSSSO :already logged in users from the SSO list: " + loggedInUsers.size());
                for (java.util.Iterator iterator = loggedInUsers.iterator(); iterator.hasNext(); ) {
                    SsoUserInfo info = (SsoUserInfo) iterator.next();
                    LogUtil.LogMe("updateSavedUserInfoForNativeSSSO :already logged in users from the SSO list: " + info.getUserId() + ", isUserRemovedFlag: " + info.getUserRemovedFlag());
                    if (!VariableKeeper.isUserRemoved && info.getUserRemovedFlag()) {
                        LogUtil.LogMe("updateSavedUserInfoForNativeSSSO : Remove logged out user - " + info.getUserId());
                        userMap.remove(info.getUserId());
                    }
                }
            }
        } else {
            LogUtil.LogMe("SSOHelper - Not going to make API call as no user is found in participant apps");
            return null;
        }
        // The network check comes after the provider and store reads, so offline the users are
        // still gathered but null is returned without a request.
        if (!SystemUtil.isNetworkAvailable()) {

            String errMsg = context.getResources().getString(AppConfig.noNetworkMessage);
            LogUtil.LogMe("SSOHelper - " + errMsg);
            return null;
        }

        if (userMap.isEmpty()) {
            LogUtil.LogMe("SSOHelper - Not going to make API call as no valid user is found");
            return null;
        }//end of if
        // A null result from this method means no request was made: there were no provider users,
        // no network, or no user left after filtering.
        return makeNativeSsoApiCall(currentAppId, userMap);
    }
}
