/*
 * Holds the result of an authorization step as immutable values: the code, state, token type and
 * scope. The transaction id header, error and error description are passed to the
 * CertAuthCoreResponseBean parent constructor.
 */
package com.att.halox.common.beans;

public class CertOAuthResponseBean extends CertAuthCoreResponseBean {
    private final String code;
    private final String state;
    private final String tokenType;
    private final String scope;

    /**
     * Callers pass errorDescription before transactionidheader and error, but the super call
     * reorders them to (transactionidheader, error, errorDescription); swapping arguments at a
     * call site would put values in the wrong fields without any error.
     */
    public CertOAuthResponseBean(String code, String state, String tokenType, String scope, String errorDescription, String transactionidheader, String error) {
        super(transactionidheader, error, errorDescription);
        this.code = code;
        this.state = state;
        this.tokenType = tokenType;
        this.scope = scope;
    }

    public String getCode() {
        return code;
    }

    public String getScope() {
        return scope;
    }

    public String getState() {
        return state;
    }

    public String getTokenType() {
        return tokenType;
    }

    /**
     * Only this class's four fields are printed; the values handed to the parent are not.
     */
    @Override
    public String toString() {
        return "CertOAuthResponseBean{" +
                "code='" + code + '\'' +
                ", state='" + state + '\'' +
                ", tokenType='" + tokenType + '\'' +
                ", scope='" + scope + '\'' +
                '}';
    }
}
