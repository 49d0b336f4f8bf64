/*
 * Holds the inputs of a user-ID sign-in request, and its constructor turns them into two outputs:
 * postUrl, a query string of authorization parameters, and postData, a JSON body. The body carries
 * the user and device details plus either the password or the PIN. A masked copy of that body is
 * kept in postDataToPrint and logged. toString also prints fixed masks in place of the password
 * and PIN. Setters replace single fields only, so postUrl and postData keep the values they had at
 * construction and are not rebuilt afterwards.
 */
package com.att.halox.common.beans;

import android.text.TextUtils;

import com.att.halox.common.X509CertUtils.WebServiceTask;
import com.att.halox.common.utils.LogUtils;

import org.json.JSONObject;

public class CertPasswordAuthBean extends BaseRequest {

	private String userID;
	private String password;
	/**
	 * Sent under the key mkPIN in the body only when password is null or empty. This class reads
	 * it only in the constructor.
	 */
	private String mkPin;
	private String deviceIMSI;
	private String alias;
	/**
	 * JSON body text built in the constructor and prefixed with a newline. Changing other fields
	 * later through setters does not update it.
	 */
	private String postData;
	/**
	 * A query string only, starting with '?', with no scheme or host. The constructor shows its
	 * layout.
	 */
	private String postUrl;

	/*这部分属性与证书链无关 是直接用户名密码验证身份的时候用到的*/
	private String policyId;
	private String response_type;
	private String client_id;
	private String scope;
	private String state;
	private String response_mode;
	private String nonce;
	private String code_challenge;
	private String code_challenge_method;
	private String redirect_uri;
	private String mcc;//“mcc”:“310”
	private String mnc;//"mnc":"072"
	private WebServiceTask.AUTH_TYPE auth_type;
	/**
	 * A log copy of the body with the password or PIN replaced by '#' characters. This class
	 * assigns it only in the constructor.
	 */
	private String postDataToPrint;
	private String userAgentValue;

	public String getUserAgentValue() {
		return userAgentValue;
	}

	public void setUserAgentValue(String userAgentValue) {
		this.userAgentValue = userAgentValue;
	}



	/**
	 * Returns null if the constructor's JSON step threw before this value was assigned.
	 */
	public String getPostDataToPrint() {
		return postDataToPrint;
	}

	public String getUserID() {
		return userID;
	}

	public void setUserID(String userID) {
		this.userID = userID;
	}

	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public String getDeviceIMSI() {
		return deviceIMSI;
	}

	public void setDeviceIMSI(String deviceIMSI) {
		this.deviceIMSI = deviceIMSI;
	}

	public String getAlias() {
		return alias;
	}

	public void setAlias(String alias) {
		this.alias = alias;
	}

	public String getPostData() {
		return postData;
	}

	public void setPostData(String postData) {
		this.postData = postData;
	}

	public String getPostUrl() {
		return postUrl;
	}

	public void setPostUrl(String postUrl) {
		this.postUrl = postUrl;
	}

	@Override
	public String getPolicyId() {
		return policyId;
	}

	@Override
	public void setPolicyId(String policyId) {
		this.policyId = policyId;
	}

	public String getResponse_type() {
		return response_type;
	}

	public void setResponse_type(String response_type) {
		this.response_type = response_type;
	}

	@Override
	public String getClient_id() {
		return client_id;
	}

	@Override
	public void setClient_id(String client_id) {
		this.client_id = client_id;
	}

	public String getScope() {
		return scope;
	}

	public void setScope(String scope) {
		this.scope = scope;
	}

	@Override
	public String getState() {
		return state;
	}

	@Override
	public void setState(String state) {
		this.state = state;
	}

	@Override
	public String getResponse_mode() {
		return response_mode;
	}

	@Override
	public void setResponse_mode(String response_mode) {
		this.response_mode = response_mode;
	}

	@Override
	public String getNonce() {
		return nonce;
	}

	@Override
	public void setNonce(String nonce) {
		this.nonce = nonce;
	}

	public String getCodechallenge() {
		return code_challenge;
	}

	public void setCodechallenge(String code_challenge) {
		this.code_challenge = code_challenge;
	}

	public String getCodeChallengeMethod() {
		return code_challenge_method;
	}

	public void setCodeChallengeMethod(String code_challenge_method) {
		this.code_challenge_method = code_challenge_method;
	}

	@Override
	public String getRedirect_uri() {
		return redirect_uri;
	}

	@Override
	public void setRedirect_uri(String redirect_uri) {
		this.redirect_uri = redirect_uri;
	}

	@Override
	public String getMcc() {
		return mcc;
	}

	@Override
	public void setMcc(String mcc) {
		this.mcc = mcc;
	}

	@Override
	public String getMnc() {
		return mnc;
	}

	@Override
	public void setMnc(String mnc) {
		this.mnc = mnc;
	}

	public WebServiceTask.AUTH_TYPE getAuth_type() {
		return auth_type;
	}

	public void setAuth_type(WebServiceTask.AUTH_TYPE auth_type) {
		this.auth_type = auth_type;
	}

	/**
	 * Stores the sign-in fields, then builds postUrl and postData from the arguments. The device,
	 * push and SDK arguments (deviceOS through mkLanguage) go only into the JSON body and the
	 * masked copy, not into fields declared in this class.
	 */
	public CertPasswordAuthBean(String alias, String userID, String
			password, String mkPin, String deviceIMSI, String deviceOS, String deviceMake,
			String deviceModel, String deviceType, String deviceIdentifier, String
                                        deviceOSVersion, String pushToken, String mkUUID, String mkVersion, String mkSDKVersion, String
                                        mkLanguage,
                                final String policyId,
                                final String response_type,
                                final String client_id,
                                final String redirect_uri,
                                final String scope,
                                final String state,
                                final String response_mode,
                                final String nonce,
                                final String code_challenge,
                                final String code_challenge_method, final String mcc, final
                                String mnc, WebServiceTask.AUTH_TYPE auth_type, final String userAgentValue) {

		super();
		this.alias = alias;
		this.userID = userID;
		this.password = password;
		this.deviceIMSI = deviceIMSI;
		this.policyId = policyId;
		this.response_type = response_type ;
		this.client_id = client_id ;
		this.redirect_uri = redirect_uri;
		this.scope = scope ;
		this.state = state;
		this.response_mode = response_mode ;
		this.nonce = nonce ;
		this.code_challenge = code_challenge ;
		this.code_challenge_method = code_challenge_method ;
		this.mkPin = mkPin;
		this.userAgentValue = userAgentValue;
		this.mcc = mcc;
		this.mnc = mnc;
		this.auth_type = auth_type;

		// Values are inserted as given and in this fixed order, and a null argument becomes the
		// text null. For example, policyId "P1" and response_type "code" start the string as
		// "?PolicyId=P1&response_type=code&client_id=...". The first key is spelled PolicyId with
		// capitals, while the rest use underscores.
		String path = "?PolicyId=" + policyId + "&response_type=" + response_type + "&client_id=" + client_id + "&redirect_uri=" + redirect_uri + "&scope=" + scope + "&state=" + state + "&response_mode=" + response_mode + "&nonce=" + nonce + "&code_challenge=" + code_challenge + "&code_challenge_method=" + code_challenge_method;
		this.postUrl = path;
		try {
			// Here we convert Java Object to JSON
			final JSONObject jsonObj = new JSONObject();
			// On Android's JSONObject, putting a null value removes the key, so any null argument
			// is left out of the real body rather than sent as null.
			jsonObj.put("userID", userID);
			jsonObj.put("deviceIMSI", deviceIMSI);
			jsonObj.put("deviceOS", deviceOS);
			jsonObj.put("deviceMake", deviceMake);
			jsonObj.put("deviceModel", deviceModel);
			jsonObj.put("deviceType", deviceType);
			jsonObj.put("deviceIdentifier",
					deviceIdentifier);
			jsonObj.put("deviceOSVersion", deviceOSVersion);
			jsonObj.put("pushToken", pushToken);
			jsonObj.put("mkUUID", mkUUID);
			jsonObj.put("mkVersion", mkVersion);
			jsonObj.put("mkSDKVersion", mkSDKVersion);
			jsonObj.put("mkLanguage", mkLanguage);
			jsonObj.put("mcc", mcc);
			jsonObj.put("mnc", mnc);

			// TextUtils.isEmpty is true for both null and "", so either one sends the PIN under
			// mkPIN instead of a password. A password of "abc" is sent under password and masked
			// with ten '#' characters, while the PIN is masked with six.
			if (!TextUtils.isEmpty(password)) {
				jsonObj.put("password", password);
				// This copy is assembled by hand rather than taken from jsonObj. A null argument
				// therefore appears here as the quoted text null, even though the same key is
				// absent from the real body.
				this.postDataToPrint = "{\"userID\":\"" + userID + "\"," + "\"password\":" + "\"##########\"," 
						+ "\"deviceIMSI\":\"" + deviceIMSI + "\"," + "\"deviceOS\":\"" + deviceOS + "\"," + "\"deviceMake\":\"" +
						deviceMake + "\","
						+ "\"deviceModel\":\"" + deviceModel + "\"," + "\"deviceType\":\"" + deviceType + "\"," + "\"deviceIdentifier\":\"" +
						deviceIdentifier + "\","
						+ "\"deviceOSVersion\":\"" + deviceOSVersion + "\"," + "\"pushToken\":\"" + pushToken + "\"," + "\"mkUUID\":\"" +
						mkUUID + "\","
						+ "\"mkVersion\":\"" + mkVersion + "\"," + "\"mkSDKVersion\":\"" + mkSDKVersion + "\"," + "\"mkLanguage\":\"" +
						mkLanguage + "\"," + "\"mcc\":\"" + mcc + "\"," + "\"mnc\":\"" + mnc + "\"}";
			} else {
				jsonObj.put("mkPIN", mkPin);
				this.postDataToPrint = "{\"userID\":\"" + userID + "\"," + "\"mkPIN\":" + "\"######\"," 
						+ "\"deviceIMSI\":\"" + deviceIMSI + "\"," + "\"deviceOS\":\"" + deviceOS + "\"," + "\"deviceMake\":\"" +
						deviceMake + "\","
						+ "\"deviceModel\":\"" + deviceModel + "\"," + "\"deviceType\":\"" + deviceType + "\"," + "\"deviceIdentifier\":\"" +
						deviceIdentifier + "\","
						+ "\"deviceOSVersion\":\"" + deviceOSVersion + "\"," + "\"pushToken\":\"" + pushToken + "\"," + "\"mkUUID\":\"" +
						mkUUID + "\","
						+ "\"mkVersion\":\"" + mkVersion + "\"," + "\"mkSDKVersion\":\"" + mkSDKVersion + "\"," + "\"mkLanguage\":\"" +
						mkLanguage + "\"," + "\"mcc\":\"" + mcc + "\"," + "\"mnc\":\"" + mnc + "\"}";
			}
			// The leading newline becomes part of the text that callers get back from getPostData.
			this.postData = "\n" + jsonObj;
			// Only the masked copy is logged, under the tag CertEapPassAuthBean.
			LogUtils.i("CertEapPassAuthBean", postDataToPrint);
		} catch (Exception e) {
			// A failure is only printed, and the object is still created. postData stays null if
			// the exception came before its assignment.
			e.printStackTrace(); // Prints the Stack to your CatLog
		}
	}

	/**
	 * Masks the password and PIN with fixed strings whether or not they are set, and prints the
	 * masked body in place of postData. Device fields are read through inherited getters, not from
	 * the constructor arguments.
	 */
	@Override
	public String toString() {
		return "CertPasswordAuthBean{" +
				"alias=" + alias +
				", userID=" + userID +
				", password=###########" +
				", mkPin= ###### " +
				", deviceIMSI=" + deviceIMSI +
				", deviceOS=" + getDeviceOS() +
				", deviceMake=" + getDeviceMake() +
				", deviceModel=" + getDeviceModel() +
				", deviceType=" + getDeviceType() +
				", deviceIdentifier=" + getDeviceIdentifier() +
				", deviceOSVersion=" + getDeviceOSVersion() +
				", pushToken=" + getPushToken() +
				", mkUUID=" + getMkUUID() +
				", mkVersion=" + getMkVersion() +
				", mkSDKVersion=" + getMkSDKVersion() +
				", mkLanguage=" + getMkLanguage() +
				", postData=" + postDataToPrint +
				", postUrl=" + postUrl +
				", policyId=" + policyId +
				", response_type=" + response_type +
				", client_id=" + client_id +
				", scope=" + scope +
				", state=" + state +
				", response_mode=" + response_mode +
				", nonce=" + nonce +
				", code_challenge=" + code_challenge +
				", code_challenge_method=" + code_challenge_method +
				", redirect_uri=" + redirect_uri +
				", mcc=" + mcc +
				", mnc=" + mnc +
				'}';
	}
}
