package com.att.astb.lib.comm.util.beans;

/**
 * A user's token to migrate from one client id to another, and how it went.
 */
public class TokenMigrationBean {
    private String oldClientId;
    private String newClientId;
    private String userId;
    private String accountType;
    private String status;
    private String errorCode;
    private String errorDesc;

    public TokenMigrationBean(String oldClientId, String newClientId, String userId, String accountType) {
        this.oldClientId = oldClientId;
        this.newClientId = newClientId;
        this.userId = userId;
        this.accountType = accountType;
    }

    public String getOldClientId() {
        return oldClientId;
    }

    public String getNewClientId() {
        return newClientId;
    }

    public String getUserId() {
        return userId;
    }

    public String getAccountType() {
        return accountType;
    }

    public String getStatus() {
        return status;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public String getErrorDesc() {
        return errorDesc;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public void setErrorDesc(String errorDesc) {
        this.errorDesc = errorDesc;
    }
}
