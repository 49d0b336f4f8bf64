/*
 * Describes the outcome of one authentication event, either a token with its user details or an
 * error, for delivery to the caller. It is built from a Token and an SDKError, from a plain error
 * message, from a re-authentication flag, or empty and then filled through setters. The
 * constructors differ in which defaults they set: three of the four stamp OnEvent_TimeStamp with
 * the current time, and the (onerror, msg) constructor leaves it at 0. It implements Serializable,
 * so every field type it holds has to be serializable as well for the bean to serialize.
 */
package com.att.astb.lib.comm.util.beans;

import androidx.annotation.NonNull;

import com.att.astb.lib.constants.AuthenticationMethod;
import com.att.astb.lib.exceptions.SDKError;
import com.att.astb.lib.util.VariableKeeper;
import com.att.astb.lib.util.SystemUtil;
import com.att.halox.common.beans.AccountTypes;

import java.io.Serializable;

public class SDKDeliveryBean implements Serializable {
    private String tokenName;
    private String tokenValue;
    private AuthenticationType authNType;
    private AuthenticationMethod authNMethod;
    private boolean kms;
    private boolean didGoBack;
    private String appID;
    private String userID;
    private String accessID;
    private String ctn_id;
    private String rUser;
    private boolean isGuest4DTV;
    private String clientID;
    private String accountType;

    /**
     * Set only by the boolean constructor or setReAuthSuccess; the other constructors leave it
     * false.
     */
    private boolean isReAuthSuccess;
    private String webSSOTokenValue;
    /**
     * Milliseconds from System.currentTimeMillis, taken when the bean is built, not when the event
     * is delivered.
     */
    private long OnEvent_TimeStamp;

    //error attributes
    private boolean isOnerror;
    /**
     * Filled either by the Token/SDKError constructor (code, message, description) or by fromError
     * (code, message, type); neither path copies all four error fields.
     */
    private String error_code;
    private String error_description;
    private String error_msg;
    /**
     * Boxed Integer, so it stays null unless fromError or setErrorType supplies a value.
     */
    private Integer errorType;
    private String message;

    private String tokenExpiryDate;

    public SDKDeliveryBean() {
        isGuest4DTV = false;
        didGoBack = false;
        OnEvent_TimeStamp = System.currentTimeMillis();
    }

    public SDKDeliveryBean(boolean reAuthSuccess) {
        this.isReAuthSuccess = reAuthSuccess;
        didGoBack = false;
        OnEvent_TimeStamp = System.currentTimeMillis();
    }

    /**
     * Sets only the flag and the message. The timestamp stays 0 and appID stays null.
     */
    public SDKDeliveryBean(boolean onerror, String msg) {
        this.isOnerror = onerror;
        this.message = msg;

    }

    /**
     * appID comes from VariableKeeper.currentClientID as it stands at construction time, while the
     * token's own client id goes into clientID. Token fields are copied only for a non-null token,
     * and error fields only when onerror is true and error is non-null; errorType is not copied
     * here.
     */
    public SDKDeliveryBean(boolean onerror, Token token, SDKError error) {
        this.isOnerror = onerror;
        didGoBack = false;
        appID = VariableKeeper.currentClientID;
        OnEvent_TimeStamp = System.currentTimeMillis();

        if (token != null) {
            tokenName = token.getTokenName();
            tokenValue = token.getTokenValue();
            // The user id is passed through AccountTypes.removeDummyUserIdDomain before it is
            // stored, so userID may differ from token.getUserId().
            userID = AccountTypes.removeDummyUserIdDomain(token.getUserId());
            ctn_id = token.getCTN();
            accessID = token.getAccessId();
            rUser = token.getRealUser();
            kms = token.isKms();
            // The expiry counts from construction time. An expires_in of 3600 gives the text form
            // of a moment one hour after this bean was created.
            setTokenExpiryDate(SystemUtil.getDateAfterSeconds(token.getExpires_in()).toString());
            clientID = token.getClientID();
            accountType = token.getAccountType();
            authNMethod = token.getAuthNMethod();
            authNType = token.getAuthNType();
        }

        if (isOnerror && error != null) {
            error_code = error.getError_code();
            error_msg = error.getError_msg();
            error_description = error.getError_description();
        }
    }


    /**
     * A null error leaves the bean untouched. Otherwise it marks the bean as an error and copies
     * the code, message and type, leaving error_description as it was.
     */
    public void fromError(SDKError error) {
        if (error != null) {
            setOnerror(true);
            setError_code(error.getError_code());
            setError_msg(error.getError_msg());
            setErrorType(error.getErrorType());
        }
    }

    public String getAccessID() {
        return accessID;
    }

    public String getAccountType() {
        return accountType;
    }

    public String getAppID() {
        return appID;
    }

    public AuthenticationMethod getAuthNMethod() {
        return authNMethod;
    }

    public AuthenticationType getAuthNType() {
        return authNType;
    }

    public String getClientID() {
        return clientID;
    }

    public String getCtn_id() {
        return ctn_id;
    }

    public Integer getErrorType() {
        return errorType;
    }

    public String getError_code() {
        return error_code;
    }

    public String getError_description() {
        return error_description;
    }

    public String getError_msg() {
        return error_msg;
    }

    public boolean getGuest4DTV() {
        return isGuest4DTV;
    }

    public String getMessage() {
        return message;
    }

    public long getOnEvent_TimeStamp() {
        return OnEvent_TimeStamp;
    }

    public String getRealUser() {
        return rUser;
    }

    public String getTokenExpiryDate() {
        return tokenExpiryDate;
    }

    public String getTokenName() {
        return tokenName;
    }

    public String getTokenValue() {
        return tokenValue;
    }

    public String getUserID() {
        return userID;
    }

    public String getWebSSOTokenValue() {
        return webSSOTokenValue;
    }

    public boolean isDidGoBack() {
        return didGoBack;
    }

    public boolean isKms() {
        return kms;
    }

    public boolean isOnerror() {
        return isOnerror;
    }

    public boolean isReAuthSuccess() {
        return isReAuthSuccess;
    }

    public void setAccessID(String _accessID) {
        accessID = _accessID;
    }

    public void setAccountType(String _accountType) {
        accountType = _accountType;
    }

    public void setAppID(String _appID) {
        appID = _appID;
    }

    public void setAuthNMethod(AuthenticationMethod _authNMethod) {
        authNMethod = _authNMethod;
    }

    public void setAuthNType(AuthenticationType _authNType) {
        authNType = _authNType;
    }

    public void setClientID(String _clientID) {
        clientID = _clientID;
    }

    public void setCtn_id(String _ctn_id) {
        ctn_id = _ctn_id;
    }

    public void setDidGoBack(boolean didGoBack) {
        this.didGoBack = didGoBack;
    }

    public void setErrorType(Integer _errorCode) {
        errorType = _errorCode;
    }

    public void setError_code(String _error_code) {
        error_code = _error_code;
    }

    public void setError_description(String _error_description) {
        error_description = _error_description;
    }

    public void setError_msg(String _error_msg) {
        error_msg = _error_msg;
    }

    public void setGuest4DTV(boolean guest4DTV) {
        isGuest4DTV = guest4DTV;
    }

    public void setKms(boolean _kms) {
        kms = _kms;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setOnEvent_TimeStamp(long onEvent_TimeStamp) {
        OnEvent_TimeStamp = onEvent_TimeStamp;
    }

    public void setOnerror(boolean _isOnerror) {
        isOnerror = _isOnerror;
    }

    public void setReAuthSuccess(boolean reAuthSuccess) {
        isReAuthSuccess = reAuthSuccess;
    }

    public void setRealUser(String _realUser) {
        rUser = _realUser;
    }

    public void setTokenExpiryDate(String tokenExpiryDate) {
        this.tokenExpiryDate = tokenExpiryDate;
    }

    public void setTokenName(String _tokenName) {
        tokenName = _tokenName;
    }

    public void setTokenValue(String _tokenValue) {
        tokenValue = _tokenValue;
    }

    public void setUserID(String _userID) {
        userID = _userID;
    }

    public void setWebSSOTokenValue(String webSSOTokenValue) {
        this.webSSOTokenValue = webSSOTokenValue;
    }


    /**
     * Leaves out appID, errorType, isOnerror, isReAuthSuccess, isGuest4DTV and webSSOTokenValue,
     * so these do not appear in text built from this method.
     */
    @NonNull
    @Override
    public String toString() {
        return "SDKDeliveryBean{" +
                "Message : " + message +
                " -- tokenName='" + tokenName + '\'' +
                ", tokenValue='" + tokenValue + '\'' +
                ", kms=" + kms +
                ", isDidGoBack=" + isDidGoBack() +
                ", userID='" + userID + '\'' +
                ", accessID='" + accessID + '\'' +
                ", ctnID='" + ctn_id + '\'' +
                ", rUserID='" + rUser + '\'' +
                ", authNType=" + authNType +
                ", authNMethod=" + authNMethod +
                ", clientID='" + clientID + '\'' +
                ", error_code='" + error_code + '\'' +
                ", error_description='" + error_description + '\'' +
                ", error_msg='" + error_msg + '\'' +
                ", OnEvent_TimeStamp=" + OnEvent_TimeStamp +
                ", tokenExpiryDate=" + tokenExpiryDate +
                ", accountType='" + accountType + '}';
    }
}
