/*
 * Builds the request for a password or PIN login: the constructor puts together an authorize-style
 * query string and a JSON body, then logs a masked copy of that body. The body holds the device
 * details plus one token field and one secret. The token is eapToken if it is non-empty, otherwise
 * mspToken if non-empty, otherwise haloAuthNToken. The secret is password if it is non-empty,
 * otherwise mkPIN. postData and postUrl are fixed strings made once in the constructor. Setters
 * such as setNonce or setPassword change only their own field, so a caller that edits a field must
 * also call setPostUrl or setPostData to keep the request text in step.
 */
package com.att.halox.common.beans;

import android.text.TextUtils;

import com.att.halox.common.X509CertUtils.WebServiceTask;
import com.att.halox.common.utils.LogUtils;

import org.json.JSONObject;

public class CertEapPasswordAuthBean extends BaseRequest {
    /**
     * Final with no setter; it is used only as the fallback token in the body and in toString.
     */
    private final String haloAuthNToken;
    private String userID;
    private String password;
    /**
     * setEapToken and setMspToken later change only this field; the token already chosen for
     * postData stays as built.
     */
    private String eapToken;
    private String mspToken;
    /**
     * JSON body text with a leading newline; it stays null if building the JSON throws in the
     * constructor.
     */
    private String postData;
    /**
     * Only the query part, starting with "?", with each value concatenated exactly as given.
     */
    private String postUrl;
    private String policyId;
    private String response_type;
    private String client_id;
    private String scope;
    private String state;
    private String response_mode;
    private String nonce;
    private String code_challenge;
    private String code_challenge_method;
    private String alias;
    private WebServiceTask.AUTH_TYPE auth_type;
    private String userAgentValue;
    // Copy of the request body with the password or PIN masked, safe for logging
    private String postDataToPrint;



    /**
     * redirect_uri, mkPIN, mcc, mnc and the device fields go only into postUrl or the body and are
     * not kept as fields, so no getter returns them.
     */
    public CertEapPasswordAuthBean(String alias, String userID, String passWord, String mkPIN, String eapToken, String mspToken,String haloAuthNToken,
                                   String deviceOS, String deviceMake, String deviceModel, String deviceType, String deviceIdentifier,
                                   String deviceOSVersion, String pushToken, String mkUUID, String mkVersion, String mkSDKVersion,
                                   String mkLanguage, String policyId, String response_type, String client_id, String redirect_uri, String scope,
                                   String state, String response_mode, String nonce, String code_challenge, String code_challenge_method, String mcc, String mnc,
                                   WebServiceTask.AUTH_TYPE auth_type, String userAgentValue) {
        this.alias = alias;
        this.userID = userID;
        this.password = passWord;
        this.eapToken = eapToken ;
        this.mspToken = mspToken ;
        this.policyId = policyId;
        this.response_type=response_type;
        this.client_id=client_id;
        this.scope=scope;
        this.state=state;
        this.response_mode=response_mode;
        this.nonce=nonce;
        this.code_challenge=code_challenge;
        this.code_challenge_method=code_challenge_method;
        this.haloAuthNToken = haloAuthNToken;
        this.auth_type = auth_type;
        this.userAgentValue = userAgentValue;

        // For example, policyId "P1", response_type "code" and client_id "c1" start the string as
        // "?PolicyId=P1&response_type=code&client_id=c1&redirect_uri=..." and a null argument
        // appears as the text "null".
        this.postUrl = "?PolicyId=" + policyId + "&response_type=" + response_type + "&client_id=" + client_id + "&redirect_uri=" + redirect_uri +
                "&scope=" + scope + "&state=" + state + "&response_mode=" + response_mode + "&nonce=" + nonce + "&code_challenge=" + code_challenge
                + "&code_challenge_method=" + code_challenge_method;

        // Any exception here is only printed, so the object is still created, but postData and
        // possibly postDataToPrint are left null.
        try {
            JSONObject jsonPostData = new JSONObject();
            // In Android's org.json, putting a null value removes the key, so a null device field
            // is simply absent from the body.
            jsonPostData.put("userID", userID);
            jsonPostData.put("deviceOS", deviceOS);
            jsonPostData.put("deviceMake", deviceMake);
            jsonPostData.put("deviceModel", deviceModel);
            jsonPostData.put("deviceType", deviceType);
            jsonPostData.put("deviceIdentifier", deviceIdentifier);
            jsonPostData.put("deviceOSVersion", deviceOSVersion);
            jsonPostData.put("pushToken", pushToken);
            jsonPostData.put("mkUUID", mkUUID);
            jsonPostData.put("mkVersion", mkVersion);
            jsonPostData.put("mkSDKVersion", mkSDKVersion);
            jsonPostData.put("mkLanguage", mkLanguage);
            jsonPostData.put("mcc",mcc);
            jsonPostData.put("mnc",mnc);

            // TextUtils.isEmpty treats null and "" alike, so eapToken "" with mspToken "m1" takes
            // the mspToken branch, and only one token key is ever written.
            if(!TextUtils.isEmpty(eapToken)) {
                jsonPostData.put("eapToken", eapToken);

                // Password takes priority; when it is empty, mkPIN is put instead, and a null
                // mkPIN leaves neither secret key in the body.
                if(!TextUtils.isEmpty(passWord)) {
                    jsonPostData.put("password", passWord);
                    // This masked text is written out by hand, not derived from jsonPostData, so a
                    // key added to the body must be added here as well; mcc and mnc are not
                    // included in it.
                    postDataToPrint = "{\"userID\":\"" + userID + "\",\"password\":\"" + "#########"
                            + "\",\"eapToken\":\"" + "#########" + "\",\"deviceOS\":\"" + deviceOS +
                            "\",\"deviceMake\":\"" + deviceMake + "\",\"deviceModel\":\"" + deviceModel +
                            "\",\"deviceType\":\"" + deviceType + "\",\"deviceIdentifier\":\"" + deviceIdentifier +
                            "\",\"deviceOSVersion\":\"" + deviceOSVersion + "\",\"pushToken\":\"" +
                            pushToken + "\",\"mkUUID\":\"" + mkUUID + "\",\"mkVersion\":\"" + mkVersion + "\",\"mkSDKVersion\":\"" + mkSDKVersion
                            + "\",\"mkLanguage\":\"" + mkLanguage + "\"}";
                }else {
                    // The PIN mask uses six '#' characters and the password mask uses nine, so the
                    // log shows which kind of secret was sent without showing its value.
                    jsonPostData.put("mkPIN", mkPIN);
                    postDataToPrint = "{\"userID\":\"" + userID + "\",\"mkPIN\":\"" + "######"
                            + "\",\"eapToken\":\"" + "#########" + "\",\"deviceOS\":\"" + deviceOS +
                            "\",\"deviceMake\":\"" + deviceMake + "\",\"deviceModel\":\"" + deviceModel +
                            "\",\"deviceType\":\"" + deviceType + "\",\"deviceIdentifier\":\"" + deviceIdentifier +
                            "\",\"deviceOSVersion\":\"" + deviceOSVersion + "\",\"pushToken\":\"" +
                            pushToken + "\",\"mkUUID\":\"" + mkUUID + "\",\"mkVersion\":\"" + mkVersion + "\",\"mkSDKVersion\":\"" + mkSDKVersion
                            + "\",\"mkLanguage\":\"" + mkLanguage + "\"}";
                }
            }else  if(!TextUtils.isEmpty(mspToken)) {
                jsonPostData.put("mspToken", mspToken);

                if(!TextUtils.isEmpty(passWord)) {
                    jsonPostData.put("password", passWord);
                    postDataToPrint = "{\"userID\":\"" + userID + "\",\"password\":\"" + "#########"
                            + "\",\"mspToken\":\"" + "#########" + "\",\"deviceOS\":\"" + deviceOS +
                            "\",\"deviceMake\":\"" + deviceMake + "\",\"deviceModel\":\"" + deviceModel +
                            "\",\"deviceType\":\"" + deviceType + "\",\"deviceIdentifier\":\"" + deviceIdentifier +
                            "\",\"deviceOSVersion\":\"" + deviceOSVersion + "\",\"pushToken\":\"" +
                            pushToken + "\",\"mkUUID\":\"" + mkUUID + "\",\"mkVersion\":\"" + mkVersion + "\",\"mkSDKVersion\":\"" + mkSDKVersion
                            + "\",\"mkLanguage\":\"" + mkLanguage + "\"}";
                }else {
                    jsonPostData.put("mkPIN", mkPIN);
                    postDataToPrint = "{\"userID\":\"" + userID + "\",\"mkPIN\":\"" + "######"
                            + "\",\"mspToken\":\"" + "#########" + "\",\"deviceOS\":\"" + deviceOS +
                            "\",\"deviceMake\":\"" + deviceMake + "\",\"deviceModel\":\"" + deviceModel +
                            "\",\"deviceType\":\"" + deviceType + "\",\"deviceIdentifier\":\"" + deviceIdentifier +
                            "\",\"deviceOSVersion\":\"" + deviceOSVersion + "\",\"pushToken\":\"" +
                            pushToken + "\",\"mkUUID\":\"" + mkUUID + "\",\"mkVersion\":\"" + mkVersion + "\",\"mkSDKVersion\":\"" + mkSDKVersion
                            + "\",\"mkLanguage\":\"" + mkLanguage + "\"}";
                }
            }else {
                // Reached when both eapToken and mspToken are empty, even if haloAuthNToken is
                // itself null or empty.
                jsonPostData.put("haloAuthNToken",haloAuthNToken);

                if(!TextUtils.isEmpty(passWord)) {
                    jsonPostData.put("password", passWord);
                    postDataToPrint = "{\"userID\":\"" + userID + "\",\"password\":\"" + "#########"
                            + "\",\"haloAuthNToken\":\"" + "#########" + "\",\"deviceOS\":\"" + deviceOS +
                            "\",\"deviceMake\":\"" + deviceMake + "\",\"deviceModel\":\"" + deviceModel +
                            "\",\"deviceType\":\"" + deviceType + "\",\"deviceIdentifier\":\"" + deviceIdentifier +
                            "\",\"deviceOSVersion\":\"" + deviceOSVersion + "\",\"pushToken\":\"" +
                            pushToken + "\",\"mkUUID\":\"" + mkUUID + "\",\"mkVersion\":\"" + mkVersion + "\",\"mkSDKVersion\":\"" + mkSDKVersion
                            + "\",\"mkLanguage\":\"" + mkLanguage + "\"}";
            }else {
                    jsonPostData.put("mkPIN", mkPIN);
                    postDataToPrint = "{\"userID\":\"" + userID + "\",\"mkPIN\":\"" + "######"
                            + "\",\"haloAuthNToken\":\"" + "#########" + "\",\"deviceOS\":\"" + deviceOS +
                            "\",\"deviceMake\":\"" + deviceMake + "\",\"deviceModel\":\"" + deviceModel +
                            "\",\"deviceType\":\"" + deviceType + "\",\"deviceIdentifier\":\"" + deviceIdentifier +
                            "\",\"deviceOSVersion\":\"" + deviceOSVersion + "\",\"pushToken\":\"" +
                            pushToken + "\",\"mkUUID\":\"" + mkUUID + "\",\"mkVersion\":\"" + mkVersion + "\",\"mkSDKVersion\":\"" + mkSDKVersion
                            + "\",\"mkLanguage\":\"" + mkLanguage + "\"}";
                }
            }
            // The leading "\n" is part of the value that getPostData returns.
            this.postData = "\n"+jsonPostData;
            // Only the masked copy is logged; the real body with the secret is never passed to
            // LogUtils here.
            LogUtils.i("CertEapPassAuthBean", postDataToPrint);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public String getCode_challenge() {
        return code_challenge;
    }

    @Override
    public String getCode_challenge_method() {
        return code_challenge_method;
    }

    @Override
    public String getNonce() {
        return nonce;
    }

    @Override
    public String getResponse_mode() {
        return response_mode;
    }

    @Override
    public String getEapToken() {
        return eapToken;
    }

    @Override
    public String getMspToken() {
        return mspToken;
    }

    /**
     * Changing code_challenge, method, nonce or response_mode after construction does not rebuild
     * postUrl.
     */
    @Override
    public void setCode_challenge(String code_challenge) {
        this.code_challenge = code_challenge;
    }

    @Override
    public void setCode_challenge_method(String code_challenge_method) {
        this.code_challenge_method = code_challenge_method;
    }

    @Override
    public void setNonce(String nonce) {
        this.nonce = nonce;
    }

    @Override
    public void setResponse_mode(String response_mode) {
        this.response_mode = response_mode;
    }

    @Override
    public void setEapToken(String eapToken) {
        this.eapToken = eapToken;
    }

    @Override
    public void setMspToken(String mspToken) {
        this.mspToken = mspToken;
    }

    public String getAlias() {
        return alias;
    }

    public String getPostData() {
        return postData;
    }

    public String getUserID() {
        return userID;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    /**
     * Replaces the whole body; it is the only way to change what is sent after construction.
     */
    public void setPostData(String postData) {
        this.postData = postData;
    }

    public void setUserID(String userID) {
        this.userID = userID;
    }


    public String getResponse_type() {
        return response_type;
    }

    @Override
    public String getClient_id() {
        return client_id;
    }

    @Override
    public String getState() {
        return state;
    }

    @Override
    public String getPolicyId() {
        return policyId;
    }

    public String getScope() {
        return scope;
    }

    public void setResponse_type(String response_type) {
        this.response_type = response_type;
    }

    @Override
    public void setClient_id(String client_id) {
        this.client_id = client_id;
    }

    @Override
    public void setState(String state) {
        this.state = state;
    }

    @Override
    public void setPolicyId(String policyId) {
        this.policyId = policyId;
    }

    public void setScope(String scope) {
        this.scope = scope;
    }

    public String getPassword() {
        return password;
    }

    public String getUserAgentValue() {
        return userAgentValue;
    }

    public void setUserAgentValue(String userAgentValue) {
        this.userAgentValue = userAgentValue;
    }

    /**
     * Updates the stored password only; the password or PIN already in postData is unchanged.
     */
    public void setPassword(String password) {
        this.password = password;
    }

    public WebServiceTask.AUTH_TYPE getAuth_type() {
        return auth_type;
    }

    public void setAuth_type(WebServiceTask.AUTH_TYPE auth_type) {
        this.auth_type = auth_type;
    }

    public String getPostUrl() {
        return postUrl;
    }

    public void setPostUrl(String postUrl) {
        this.postUrl = postUrl;
    }

    /**
     * Returns the masked body for logging, or null if the constructor failed before a branch ran.
     */
    public String getPostDataToPrint() {
        return postDataToPrint;
    }

    /**
     * Password and postData are masked here, but the token fields, postUrl and the masked body are
     * printed as they are.
     */
    @Override
    public String toString() {
        return "CertEapPasswordAuthBean{" +
                "alias='" + alias + '\'' +
                ", userID='" + userID + '\'' +
                ", password='" + "#########" + '\'' +
                ", eapToken='" + eapToken + '\'' +
                ", mspToken='" + mspToken + '\'' +
                ", haloAuthNToken='" + haloAuthNToken + '\'' +
                ", postData='" + "#########" + '\'' +
                ", postUrl='" + postUrl + '\'' +
                ", policyId='" + policyId + '\'' +
                ", response_type='" + response_type + '\'' +
                ", client_id='" + client_id + '\'' +
                ", scope='" + scope + '\'' +
                ", state='" + state + '\'' +
                ", response_mode='" + response_mode + '\'' +
                ", nonce='" + nonce + '\'' +
                ", code_challenge='" + code_challenge + '\'' +
                ", code_challenge_method='" + code_challenge_method + '\'' +
                ", auth_type=" + auth_type +
                ", userAgentValue='" + userAgentValue + '\'' +
                ", postDataToPrint='" + postDataToPrint + '\'' +
                '}';
    }
}
