/*
 * Mutable outcome of an ID token check: a validity flag plus an error code and description, which
 * JwtVerifier overwrites in place on a shared instance.
 */
package com.att.astb.lib.jwt;

public class VerificationResult {

    private boolean valid;
    private String errorDescription;
    private String error;

    public VerificationResult(boolean valid, String errorDescription, String error) {
        this.valid = valid;
        this.errorDescription = errorDescription;
        this.error = error;
    }

    public String getErrorDescription() {
        return errorDescription;
    }

    public void setErrorDescription(String errorDescription) {
        this.errorDescription = errorDescription;
    }

    public boolean isValid() {
        return valid;
    }

    public void setValid(boolean valid) {
        this.valid = valid;
    }

    public String getError() {
        return error;
    }

    public void setError(String error) {
        this.error = error;
    }

    /**
     * Built by plain concatenation, so null fields appear as "null" in quotes, and the valid flag
     * isn't included.
     */
    public String toJson() {
        return "{\"error_description\":\"" + errorDescription + "\",\"error\":\"" + error +"\"}";
    }

}
