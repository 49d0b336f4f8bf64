package com.att.halox.common.beans;

/**
 * Why an identity check failed.
 */
public class VerifiIdentityError {
    private String message;

    public VerifiIdentityError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
