/*
 * Holds a PIN-authentication request: a user ID and an mkPIN value, added on top of the token and
 * client fields kept by BaseRequest. It can be filled in three ways: through the long constructor,
 * through the no-argument constructor followed by chained build calls, or through setters.
 * toString adds both fields after the parent's text.
 */
package com.att.halox.common.beans;

import com.att.halox.common.conf.CCLanguage;
import com.att.halox.common.conf.ResponseType;
import com.att.halox.common.conf.ScopeItem;

/** Request bean for PIN authentication, carrying the user ID and PIN.
 */
public class XID_PinAuthsvcRequestBean extends BaseRequest {

    private String userID;
    private String mkPIN;

    /**
     * Forwards every argument except userID and mkPIN to BaseRequest, and passes two empty strings
     * as the parent's last two arguments.
     */
    public XID_PinAuthsvcRequestBean(String userID, String mkPIN, ResponseType[] responseType, String pinAuthAccessToken, String pinAuthExpiresIn, ScopeItem[] scope, String xid,
                                     String tokenType, String SPToken, String accessToken, String refreshToken, String expiresIn, String incompleteOauthAccessToken,
                                     String codeVerifier, String codeChallenge, String refreshTokenType, String xga_tid, String authCode, String sessionPromotionToken,
                                     String previousSessionToken, String userAgent, CCLanguage locale, String clientId, String clientSecret) {
        super(responseType, pinAuthAccessToken, pinAuthExpiresIn, scope,
                xid, SPToken, tokenType, accessToken, refreshToken, expiresIn,
                incompleteOauthAccessToken, codeVerifier, codeChallenge, refreshTokenType, xga_tid,
                authCode, sessionPromotionToken, previousSessionToken, userAgent, locale, clientId, clientSecret,"","");
        this.userID = userID;
        this.mkPIN = mkPIN;
    }

    /**
     * Leaves userID and mkPIN null until a build or set method supplies them.
     */
    public XID_PinAuthsvcRequestBean() {
    }

    /**
     * Returns this so calls can be chained, as in new
     * XID_PinAuthsvcRequestBean().buildUserID(u).buildMkPIN(p).
     */
    public XID_PinAuthsvcRequestBean buildMkPIN(String incompleteAuthToken) {
        this.mkPIN = incompleteAuthToken;
        return this;
    }

    public XID_PinAuthsvcRequestBean buildUserID(String userID) {
        this.userID = userID;
        return this;
    }

    public String getMkPIN() {
        return mkPIN;
    }

    public String getUserID() {
        return userID;
    }

    public void setMkPIN(String incompleteAuthToken) {
        this.mkPIN = incompleteAuthToken;
    }

    public void setUserID(String userID) {
        this.userID = userID;
    }

    @Override
    public String toString() {

        // With userID "u1" and mkPIN "1234", this appends ",CCIDPinAuthsvcRequestBean{userID=u1,
        // mkPIN=1234}" to the parent text; a null field prints as "null".
        StringBuilder builder = new StringBuilder(super.toString())
        .append(",CCIDPinAuthsvcRequestBean").append("{")
        .append("userID").append("=")
        .append(userID).append(", ")
        .append("mkPIN").append("=")
        .append(mkPIN)
        .append("}");

        return builder.toString();
    }


}
