/*
 * Immutable token response holding a refresh token, with the transaction id header, error and
 * error description handed to the CertAuthCoreResponseBean parent.
 */
package com.att.halox.common.beans;

public class CertOAuthTokenResponseBean extends CertAuthCoreResponseBean {
    private final String refreshToken;

    /**
     * refreshToken is the third argument and errorDescription the last, while the super call takes
     * (transactionidheader, error, errorDescription).
     */
    public CertOAuthTokenResponseBean(String transactionidheader, String error,
                                      String refreshToken, String errorDescription) {
        super(transactionidheader, error, errorDescription);
        this.refreshToken = refreshToken;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    /**
     * Prints only refreshToken, not the values held by the parent.
     */
    @Override
    public String toString() {
        return "CertOAuthTokenResponseBean{" +
                "refreshToken='" + refreshToken + '\'' +
                '}';
    }
}
