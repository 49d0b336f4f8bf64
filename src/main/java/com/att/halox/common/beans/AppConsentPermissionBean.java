/*
 * A request bean extending BaseRequest with two string fields, consent_verifier and
 * set_new_cookie. Both are filled by the constructor and replaced independently by their setters.
 * set_new_cookie is held as a String, not a boolean. toString prints both values as stored, with
 * null shown as the text null.
 */
package com.att.halox.common.beans;

public class AppConsentPermissionBean extends BaseRequest {
    private String consent_verifier;
    private String set_new_cookie;

    public AppConsentPermissionBean(String consent_verifier, String set_new_cookie) {
        super();
        this.consent_verifier = consent_verifier;
        this.set_new_cookie = set_new_cookie;
    }

    public String getConsent_verifier() {
        return consent_verifier;
    }

    public String getSet_new_cookie() {
        return set_new_cookie;
    }

    public void setConsent_verifier(String consent_verifier) {
        this.consent_verifier = consent_verifier;
    }

    public void setSet_new_cookie(String set_new_cookie) {
        this.set_new_cookie = set_new_cookie;
    }

    @Override
    public String toString() {
        return "AppConsentPermissionBean{" +
                "consent_verifier=" + consent_verifier +
                ", set_new_cookie=" + set_new_cookie +
                '}';
    }
}
