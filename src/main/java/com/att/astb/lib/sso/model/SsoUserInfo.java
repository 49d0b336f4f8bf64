package com.att.astb.lib.sso.model;

import android.text.TextUtils;

import com.att.astb.lib.sso.SsoDateUtils;
import com.att.astb.lib.util.SystemUtil;

import java.util.ArrayList;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The SSO user info.
 */
public class SsoUserInfo {
	private String dateTime;
	private SsoOwnerType authType;
	private SsoAuthMethod authMethod;

	private String version;
	private String accessToken;
	private String refreshToken;
	private String idToken;
	private String userId;
	private String appId;
	private String friendlyName;
	private Boolean usedForSso;
	private boolean userRemovedFlag;
	private String accountType;
	private String appPackageName;
	/**
	 * The constructor.
	 */
	public SsoUserInfo()
	{
		initDateTime();
		setUsedForSso(false);
		setVersion("1.0.22");
	}
	/**
	 * Returns the "titanSvcLst" claim from the ID token payload, or "" when the token cannot be
	 * decoded or the claim is missing; no exception reaches the caller.
	 */
	public static String getTitanServiceList(String id_token) {
		String idtoken=id_token;
		// Decode id_token to get profile
		JSONObject decodedUserProfile = null;
		String titanServiceList="";
		try {
			String decodedUserProfileObject = SystemUtil.decodeJwtPayload(idtoken).toString();
			decodedUserProfile = new JSONObject(decodedUserProfileObject);
			titanServiceList = decodedUserProfile.getString("titanSvcLst");
		} catch (Exception e) {
			new StringBuilder().append(": XID_PassWordAuthentication : id_token decode exception - ")
					.append(e.toString());
		}

		return titanServiceList;
	}

	/**
	 * Returns null, not an exception, for an empty key, a null object or an absent key, so
	 * optional fields stay null and their getters turn them into "".
	 */
	private static String getJsonString(JSONObject jsonObj, String key) throws JSONException
	{
		if( !TextUtils.isEmpty(key) && jsonObj != null && jsonObj.has(key) )
			return jsonObj.getString(key);
		else
			return null;
	}
	/**
	 * Return a SsoUserInfo obj based on json string
	 *
	 * @param jsonStr the json string to be converted
	 * @return
	 * @throws JSONException
	 */
	public static SsoUserInfo fromJson(String jsonStr) throws JSONException {
		if( !TextUtils.isEmpty(jsonStr) )
		{
			SsoUserInfo info = new SsoUserInfo();

			// Parse json
			JSONObject jsonObj = new JSONObject(jsonStr);
			// Replaces the constructor's default version, so a record without "VERSION" ends up
			// with null, which getVersion reports as "".
			info.setVersion(getJsonString(jsonObj, "VERSION"));

			info.setAccessToken(getJsonString(jsonObj, "SSO_ACCESS_TOKEN"));
			info.setRefreshToken(getJsonString(jsonObj, "SSO_REFRESH_TOKEN"));
			info.setIdToken(getJsonString(jsonObj, "SSO_ID_TOKEN"));
			info.setUserId(getJsonString( jsonObj, "USER_ID"));
			// Replaces the constructor's current time with the stored one, or with null when the
			// key is absent.
			info.setDateTime(getJsonString(jsonObj, "DATETIME"));
			info.setAppId(getJsonString(jsonObj, "APP_ID"));
			info.setFriendlyName(getJsonString(jsonObj, "FRIENDLY_APPNAME"));
			info.setUsedForSso(Boolean.parseBoolean(getJsonString(jsonObj, "USED_FOR_SSO")));


			info.setAuthMethodName(getJsonString(jsonObj, "AUTH_METHOD"));
			info.setAuthTypeName(getJsonString(jsonObj, "AUTH_TYPE"));
			new StringBuilder().append("User Infor STats ").append(jsonObj.getBoolean("USER_REMOVED_FLAG"));
			info.setUserRemovedFlag(jsonObj.getBoolean("USER_REMOVED_FLAG"));

			info.setAccountType(getJsonString(jsonObj, "ACCOUNT_TYPE"));
			info.setAppPackageName(getJsonString(jsonObj, "APP_PACKAGE_NAME"));
			return info;
		}
		else
		{
			return null;
		}
	}

	/**
	 * Return list of SsoUserInfo obj based on json string
	 *
	 * @param jasonStr the json string to be converted
	 * @return
	 * @throws JSONException
	 */
	public static ArrayList fromJsonArray(String jasonStr) throws JSONException {
		ArrayList infoList = new ArrayList();
		if (!jasonStr.isEmpty()) {
			JSONArray jasonArray = new JSONArray(jasonStr);
			for (int i=0;i<jasonArray.length();i++) {
				SsoUserInfo ssoUserInfo = fromJson(((JSONObject) jasonArray.get(i)).toString());
				if (ssoUserInfo !=null)
					infoList.add(ssoUserInfo);
			}
		}
		return infoList;
	}

	/**
	 * Enum values for auth method
	 */
	public enum SsoAuthMethod
	{
		WIFIHBA("WIFIHBA"),
		NETWORKSIM("NETWORKSIM"),
		NETWORKHEP("NETWORKHEP"),
		SSONATIVEAPP("SSONATIVEAPP"),
		DEVICEEAP("DEVICEEAP"),
		SSOAPPLE("SSOAPPLE");

		private final String label;

		private SsoAuthMethod(String label) {
			this.label = label;
		}

		public String toString() {
			return this.label;
		}
	};

	/**
	 * Enum values for auth owner type
	 */
	public enum SsoOwnerType
	{
		DEVICE("DEVICE"),
		USER("USER");

		private final String label;

		private SsoOwnerType(String label) {
			this.label = label;
		}

		public String toString() {
			return this.label;
		}
	};

	/**
	 * Sets the date/time to now.
	 */
	protected void initDateTime() {
		dateTime = SsoDateUtils.formatDate(new Date());
	}

	/**
	 * @return the version
	 */
	public String getVersion() {
		// The string getters map null to "". After a toJson/fromJson round trip, unset fields
		// therefore come back as "" rather than null.
		return null == version ? "" : version;
	}

	/**
	 * @param version the version to set
	 */
	public void setVersion(String version) {
		this.version = version;
	}

	/**
	 * @return the accessToken
	 */
	public String getAccessToken() {
		return null == accessToken ? "" : accessToken;
	}

	/**
	 * @param accessToken the accessToken to set
	 */
	public void setAccessToken(String accessToken) {
		this.accessToken = accessToken;
	}

	/**
	 * @return the refreshToken
	 */
	public String getRefreshToken() {
		return null == refreshToken ? "" : refreshToken;
	}

	/**
	 * @param refreshToken the refreshToken to set
	 */
	public void setRefreshToken(String refreshToken) {
		this.refreshToken = refreshToken;
	}

	/**
	 * @return the id token
	 */
	public String getIdToken() {
		return null == idToken ? "": idToken;
	}

	/**
	 * @param id the id token to set
	 */
	public void setIdToken(String id) {
		this.idToken = id;
	}


	/**
	 * @return the userId
	 */
	public String getUserId() {
		return null == userId ? "" : userId;
	}

	/**
	 * @param userId the userId to set
	 */
	public void setUserId(String userId) {
		this.userId = userId;
	}

	/**
	 * @return the dateTime
	 */
	public String getDateTime() {
		return null == dateTime ? "" : dateTime;
	}

	/**
	 * @param currentDateTime the currentDateTime to set
	 */
	public void setDateTime(String currentDateTime) {
		this.dateTime = currentDateTime;
	}

	/**
	 * @return the appId
	 */
	public String getAppId() {
		return null == appId ? "" : appId;
	}

	/**
	 * @param appId the appId to set
	 */
	public void setAppId(String appId) {
		this.appId = appId;
	}

	/**
	 * @return the friendlyName
	 */
	public String getFriendlyName() {
		return null == friendlyName ? "" : friendlyName;
	}

	/**
	 * @param friendlyName the friendlyName to set
	 */
	public void setFriendlyName(String friendlyName) {
		this.friendlyName = friendlyName;
	}

	/**
	 * @return the usedForSso
	 */
	public Boolean getUsedForSso() {
		// Unlike the string getters this can return null, but only after an explicit
		// setUsedForSso(null). Both constructors set it.
		return usedForSso;
	}

	/**
	 * @param usedForSso the usedForSso to set
	 */
	public void setUsedForSso(Boolean usedForSso) {
		this.usedForSso = usedForSso;
	}

	/**
	 * @return the userRemovedFlag
	 */
	public boolean getUserRemovedFlag() {
		new StringBuilder().append("Returing : ").append(this.userRemovedFlag);
		return this.userRemovedFlag;
	}

	/**
	 * @param flag the userRemovedFlag to set
	 */
	public void setUserRemovedFlag(boolean flag) {
		this.userRemovedFlag = flag;
	}

	/**
	 * @return the authMethod
	 */
	public SsoAuthMethod getAuthMethod() {
		return authMethod;
	}

	/**
	 * @param authMethod the authMethod to set
	 */
	public void setAuthMethod(SsoAuthMethod authMethod) {
		this.authMethod = authMethod;
	}

	/**
	 * @param method the authMethod to set
	 */
	public void setAuthMethodName(String method) {
		// Accepts only an exact constant name such as "WIFIHBA". Null throws NullPointerException,
		// and any other text throws IllegalArgumentException.
		this.authMethod = SsoAuthMethod.valueOf(method);
	}

	/**
	 * @param authOwnerType the authType to set
	 */
	public void setAuthType(SsoOwnerType authOwnerType) {
		this.authType = authOwnerType;
	}

	/**
	 * @param authOwnerType the authType to set
	 */
	public void setAuthTypeName(String authOwnerType) {
		// Accepts only "DEVICE" or "USER". Null or any other value throws, as in
		// setAuthMethodName.
		this.authType = SsoOwnerType.valueOf(authOwnerType);
	}

	/**
	 * The current AuthType
	 * @return The SsoOwnerType
	 */
	public SsoOwnerType getAuthType() {
		return authType;
	}


	/**
	 * Prints the ID token but never the access or refresh token. authMethod must be set first,
	 * because toString is called on it.
	 */
	@Override
	public String toString() {
		return String
				.format("User Info : AuthType(%s), AuthMethod(%s), AppVersion(%s), AuthToken(%s), UserID(%s), DateTime(%s), AppID(%s), FriendlyName(%s), IsFineForSSO(%s), UserRemovedFlag(%s), AccountType(%s), AppPackageName(%s)",
						getAuthType(), getAuthMethod().toString(), getVersion(), getIdToken(),
						getUserId(), getDateTime(), getAppId(), getFriendlyName(), getUsedForSso(),getUserRemovedFlag(),getAccountType(), getAppPackageName());
	}

	/**
	 * authMethod and authType must both be set, since toString is called on each. String fields
	 * are written through their getters, so null is stored as "" and no key is ever left out.
	 */
	public String toJson() throws JSONException {
		JSONObject jsonObj = new JSONObject();
		Object value;

		value = getAuthMethod().toString();
		jsonObj.put("AUTH_METHOD", value);

		value = getAuthType().toString();
		jsonObj.put("AUTH_TYPE", value);

		jsonObj.put("SSO_ACCESS_TOKEN", getAccessToken());

		jsonObj.put("SSO_REFRESH_TOKEN", getRefreshToken());

		jsonObj.put("SSO_ID_TOKEN", getIdToken());

		jsonObj.put("USER_ID", getUserId());

		jsonObj.put("DATETIME", getDateTime());

		jsonObj.put("APP_ID", getAppId());

		jsonObj.put("FRIENDLY_APPNAME", getFriendlyName());

		jsonObj.put("USED_FOR_SSO", getUsedForSso());

		jsonObj.put("VERSION", getVersion());

		jsonObj.put("USER_REMOVED_FLAG", getUserRemovedFlag());

		jsonObj.put("ACCOUNT_TYPE", getAccountType());

		jsonObj.put("APP_PACKAGE_NAME", getAppPackageName());
		return jsonObj.toString();
	}


	/**
	 * @param accountType the accountType to set
	 */
	public void setAccountType(String accountType) {
		this.accountType = accountType;
	}

	/**
	 * @return the AccountType
	 */
	public String getAccountType() {
		return null == accountType ? "" : accountType;
	}

	/**
	 * @return the AppPackageName
	 */
	public String getAppPackageName() {
		return null == appPackageName ? "" : appPackageName;
	}

	/**
	 * @param appPackageName the appPackageName to set
	 */
	public void setAppPackageName(String appPackageName) {
		this.appPackageName = appPackageName;
	}

}
