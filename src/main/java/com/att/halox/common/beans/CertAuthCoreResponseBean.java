package com.att.halox.common.beans;

/**
 * Fields every certificate sign-in response carries.
 */
public class CertAuthCoreResponseBean {
    private String transactionidheader;
    private String error;
    private String errorDescription;

    public CertAuthCoreResponseBean(String transactionidheader, String error, String errorDescription) {
        this.transactionidheader = transactionidheader;
        this.error = error;
        this.errorDescription = errorDescription;
    }

    public String getTransactionidheader() {
        return transactionidheader;
    }

    public String getError() {
        return error;
    }

    public String getErrorDescription() {
        return errorDescription;
    }
}
