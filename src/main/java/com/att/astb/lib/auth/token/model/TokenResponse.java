package com.att.astb.lib.auth.token.model;

/**
 * The answer to a token sign-in: the session and web tokens, the account type and the user's
 * access id on success;
 * on failure the error code, message and type (3 asks for step-up verification) and the login id
 * it concerns. A response with an error code counts as failed.
 */
public class TokenResponse {
    private String sessionToken;
    private String webToken;
    private String accountType;
    private String loginId;
    private String accessId;
    private String errorCode;
    private String errorMessage;
    private Integer errorType;

    public boolean isFailed() {
        return errorCode != null || errorType != null;
    }

    public String getSessionToken() {
        return sessionToken;
    }

    public void setSessionToken(String sessionToken) {
        this.sessionToken = sessionToken;
    }

    public String getWebToken() {
        return webToken;
    }

    public void setWebToken(String webToken) {
        this.webToken = webToken;
    }

    public String getAccountType() {
        return accountType;
    }

    public void setAccountType(String accountType) {
        this.accountType = accountType;
    }

    public String getLoginId() {
        return loginId;
    }

    public void setLoginId(String loginId) {
        this.loginId = loginId;
    }

    public String getAccessId() {
        return accessId;
    }

    public void setAccessId(String accessId) {
        this.accessId = accessId;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public Integer getErrorType() {
        return errorType;
    }

    public void setErrorType(Integer errorType) {
        this.errorType = errorType;
    }
}
