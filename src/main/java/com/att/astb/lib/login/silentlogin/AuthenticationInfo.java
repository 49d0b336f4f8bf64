/*
 * Holds one account's sign-in data (user id, token, web token, app id, cookie, account type and
 * two flags) and moves it between forms: a Builder, a JSON object, a Parcel, and a copy from
 * another instance. A static table maps substrings of a username to account-type labels. mapDomain
 * reads that table, and getDomainNames caches its keys in a list built on the first call. toJson
 * writes the same keys the JSON constructor reads, and writeToParcel writes fields in the order
 * the Parcel constructor reads them. Equality and hashing use only app id, user id and account
 * type.
 */
package com.att.astb.lib.login.silentlogin;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.att.astb.lib.util.LogUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class AuthenticationInfo implements Parcelable {
    /**
     * Maps a substring that may appear in a username to its account-type label; it is filled once
     * in the static block and only read afterwards.
     */
    private static HashMap<String, String> domainLabels;
    /**
     * Null until getDomainNames first runs, then holds the key list that call built, for all later
     * calls.
     */
    private static ArrayList<String> domainNameList;
    public static final Creator<AuthenticationInfo> CREATOR;
    private String appId;
    private String cookie;
    private boolean kmsi;
    private boolean parsed;
    private String token;
    private String userId;
    private String webAtsToken;
    private String accountType;

    public static class Builder {
        private String appId;
        private String accountType;
        private boolean kmsi = false;
        private String cookie;

        private String token;
        private String userId;
        private String webAtsToken;


        public Builder setKmsi(boolean kmsi) {
            this.kmsi = kmsi;
            return this;
        }
        public Builder setToken(String token) {
            this.token = token;
            return this;
        }

        public Builder setUsername(String username) {
            // Account type is taken from the lower-cased username, because the domain keys that
            // mapDomain looks for are lower case.
            this.accountType = AuthenticationInfo.mapDomain(username == null ? null : username.toLowerCase());
            this.userId = username == null ? null : username.trim().toLowerCase();
            return this;
        }

        public Builder setWebAtsToken(String webAtsToken) {
            this.webAtsToken = webAtsToken;
            return this;
        }

        public Builder setAppId(String appId) {
            this.appId = appId;
            return this;
        }

        public Builder setCookie(String cookie) {
            this.cookie = cookie;
            return this;
        }

        public Builder setAccountType(String accountType) {
            this.accountType = accountType;
            return this;
        }

        /**
         * Always passes false for the parsed flag; whichever of setUsername and setAccountType ran
         * last decides the account type.
         */
        public AuthenticationInfo build() {
            return new AuthenticationInfo(this.userId, this.token, this.webAtsToken, this.appId, false, this.kmsi, this.cookie, this.accountType);
        }
    }

    static {
        domainLabels = new HashMap<>();
        domainNameList = null;
        domainLabels.put("@dtv", "DTV");
        domainLabels.put("@slid.dum", "SLID.DUM");
        domainLabels.put("@attworld.com", "ATTWORLD");
        domainLabels.put("@myaccount.bellsouth.net", "MYACCOUNT.BELLSOUTH.NET");

        // Android calls createFromParcel and newArray, and each forwards to a helper that returns
        // AuthenticationInfo objects.
        CREATOR = new Creator() {

            public AuthenticationInfo createInfo(Parcel parcel) {
                return new AuthenticationInfo(parcel);
            }

            public AuthenticationInfo[] createArray(int size) {
                return new AuthenticationInfo[size];
            }

            @Override
            public Object createFromParcel(Parcel source) {
                return createInfo(source);
            }

            @Override
            public Object[] newArray(int size) {
                return createArray(size);
            }
        };
    }

    public AuthenticationInfo(String userId,
                              String token,
                              String webAtsToken,
                              String appId,
                              boolean parsed,
                              boolean kmsi,
                              String cookie,
                              String accountType) {
        this.parsed = false;
        this.kmsi = false;
        setUserId(userId);
        setToken(token);
        setWebAtsToken(webAtsToken);
        setAppId(appId);
        // parsed has no setter, so the argument is stored directly.
        this.parsed = parsed;
        setKmsi(kmsi);
        setCookie(cookie);
        setAccountType(accountType);
    }

    protected AuthenticationInfo(Parcel in) {
        this.parsed = false;
        this.kmsi = false;
        // Reads fields in exactly the order writeToParcel writes them; swapping two reads or
        // writes on only one side would put one field's value into the other.
        this.userId = in.readString();
        this.token = in.readString();
        this.appId = in.readString();
        this.cookie = in.readString();
        this.webAtsToken = in.readString();
        this.accountType = in.readString();
        this.parsed = in.readByte() != 0;
        this.kmsi = in.readByte() != 0;
    }

    public AuthenticationInfo(JSONObject json) {
        this.parsed = false;
        this.kmsi = false;
        // Missing or unreadable keys give empty strings rather than null, and a missing KMSI gives
        // false.
        setAppId(getJsonString(json, "AppID"));
        setUserId(getJsonString(json, "UserID"));
        setToken(getJsonString(json, "Token"));
        setWebAtsToken(getJsonString(json, "WebATSToken"));
        setCookie(getJsonString(json, "COOKIE"));
        setKmsi(getJsonBoolean(json, "KMSI", false));
        setAccountType(getJsonString(json, "AccountType"));
        // Marked as parsed only after every field has been read.
        this.parsed = true;
    }

    public static String mapDomain(String domain) {
        String result = "";
        if (!TextUtils.isEmpty(domain)) {
            for (Map.Entry<String, String> entry : domainLabels.entrySet()) {
                if (domain.contains(entry.getKey())) {
                    return new String(entry.getValue());
                }
            }
        }
        return result;
    }

    /**
     * An empty key, a null object and any JSONException all produce an empty string, so callers
     * never get null from here.
     */
    private String getJsonString(JSONObject json, String key) {
        if (TextUtils.isEmpty(key)) {
            return "";
        }
        String value = "";
        if (json != null) {
            try {
                value = json.getString(key);
            } catch (JSONException e) {
                value = "";
            }
        }
        return value;
    }

    /**
     * Falls back to defaultValue for an empty key, a null object, or a key that is absent or not
     * readable as a boolean; successful reads are logged with their value.
     */
    private boolean getJsonBoolean(JSONObject json, String key, boolean defaultValue) {
        if (TextUtils.isEmpty(key) || json == null) {
            return defaultValue;
        }
        try {
            boolean value = json.getBoolean(key);
            LogUtil.log("Reading Boolean from JSON, Key : " + key + " Value : " + value);
            return value;
        } catch (JSONException e) {
            LogUtil.log("Failed to read Boolean from JSON", e);
            return defaultValue;
        }
    }

    /**
     * Builds the list of table keys once and returns that same list instance on every later call,
     * so a change one caller makes to it is seen by later callers; its order follows HashMap
     * iteration order.
     */
    public static ArrayList<String> getDomainNames() {
        if (domainNameList != null) {
            return domainNameList;
        }
        Iterator<Map.Entry<String, String>> domains = domainLabels.entrySet().iterator();
        domainNameList = new ArrayList<>();
        while (domains.hasNext()) {
            domainNameList.add(new String(domains.next().getKey()));
        }
        return domainNameList;
    }

    /**
     * Copies every field except parsed; a null argument leaves this object unchanged.
     */
    public void copyFrom(AuthenticationInfo authenticate) {
        if (authenticate != null) {
            setUserId(authenticate.getUserId());
            setAppId(authenticate.getAppId());
            setToken(authenticate.getToken());
            setCookie(authenticate.getCookie());
            setWebAtsToken(authenticate.getWebAtsToken());
            setKmsi(authenticate.isKmsi());
            setAccountType(authenticate.getAccountType());
        }
    }

    public void setKmsi(boolean kmsi) {
        this.kmsi = kmsi;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * Uses the keys the JSON constructor reads, so the output can be parsed back; put drops a null
     * field, and reading it back then yields an empty string.
     */
    public String toJson() {
        JSONObject jObj = new JSONObject();
        try {
            jObj.put("Token", getToken());
            jObj.put("AppID", getAppId());
            jObj.put("UserID", getUserId());
            jObj.put("COOKIE", getCookie());
            jObj.put("WebATSToken", getWebAtsToken());
            jObj.put("KMSI", isKmsi());
            jObj.put("AccountType", getAccountType());
        } catch (JSONException e) {
            // On failure, the keys added before the exception are still serialized below.
            LogUtil.log("Failed to convert to string", e);
        }
        return jObj.toString();
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getUserId() {
        return this.userId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getToken() {
        return this.token;
    }

    public void setCookie(String cookie) {
        this.cookie = cookie;
    }

    @Override
    public boolean equals(Object obj) {
        boolean result = false;
        if (!(obj == null || !(obj instanceof AuthenticationInfo))) {
            AuthenticationInfo other = (AuthenticationInfo) obj;
            if (TextUtils.equals(this.appId, other.getAppId()) && TextUtils.equals(other.getUserId(), this.userId) && TextUtils.equals(other.getAccountType(), this.accountType)) {
                result = true;
            }
        }
        return result;
    }

    @Override
    public int hashCode() {
        int h = this.appId == null ? 0 : this.appId.hashCode();
        h = 31 * h + (this.userId == null ? 0 : this.userId.hashCode());
        h = 31 * h + (this.accountType == null ? 0 : this.accountType.hashCode());
        return h;
    }

    public String getAppId() {
        return this.appId;
    }

    public void setAccountType(String accountType) {
        this.accountType = accountType;
    }

    public String getCookie() {
        return this.cookie;
    }

    public void setWebAtsToken(String webAtsToken) {
        this.webAtsToken = webAtsToken;
    }

    public String getAccountType() {
        return this.accountType;
    }

    public String getWebAtsToken() {
        return this.webAtsToken;
    }

    public boolean isKmsi() {
        return this.kmsi;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    @Override
    public String toString() {
        return String.format("AppID : %s, UserID : %s, Token : %s, Cookie : %s, WebATSToken : %s KMSI : %s, AccountType : (%s)", new Object[]{getAppId(), getUserId(), getToken(), getCookie(), getWebAtsToken(), isKmsi() + "", getAccountType()});
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.userId);
        dest.writeString(this.token);
        dest.writeString(this.appId);
        dest.writeString(this.cookie);
        dest.writeString(this.webAtsToken);
        dest.writeString(this.accountType);
        // Each boolean is written as one byte, 1 for true and 0 for false, which the Parcel
        // constructor turns back with a != 0 test.
        dest.writeByte((byte) (this.parsed ? 1 : 0));
        dest.writeByte((byte) (this.kmsi ? 1 : 0));
    }
}
