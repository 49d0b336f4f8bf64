/*
 * Holds the claims of an ID token as plain strings, one field per claim. The constructor sets them
 * all at once, and setters can change them. No value is parsed, converted or checked in this
 * class, so callers receive exactly the text that was passed in.
 */
package com.att.halox.common.beans;

public class IDTokenResponseBean {
    /**
     * The fields have no access modifier, so classes in the same package can read and write them
     * directly, bypassing the getters and setters.
     */
    String email;
    String iat;
    String iss;
    String atHash;
    String sub;
    String cHash;
    String aaid;
    String exp;
    String aud;
    String lastName;
    String firstName;
    String nonce;

    /**
     * Takes twelve strings in the order email, iat, iss, atHash, sub, cHash, aaid, exp, aud,
     * lastName, firstName, nonce. Because every argument is a String, a misordered call still
     * compiles, so callers must match this order exactly. Note that lastName comes before
     * firstName.
     */
    public IDTokenResponseBean(String email, String iat, String iss, String atHash, String sub, String cHash, String aaid, String exp, String aud, String lastName, String firstName, String nonce) {
        this.email = email;
        this.iat = iat;
        this.iss = iss;
        this.atHash = atHash;
        this.sub = sub;
        this.cHash = cHash;
        this.aaid = aaid;
        this.exp = exp;
        this.aud = aud;
        this.lastName = lastName;
        this.firstName = firstName;
        this.nonce = nonce;
    }

    public String getAaid() {
        return aaid;
    }

    public String getAtHash() {
        return atHash;
    }

    public String getAud() {
        return aud;
    }

    public String getEmail() {
        return email;
    }

    public String getExp() {
        return exp;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getIat() {
        return iat;
    }

    public String getIss() {
        return iss;
    }

    public String getLastName() {
        return lastName;
    }

    public String getNonce() {
        return nonce;
    }

    public String getSub() {
        return sub;
    }

    public String getcHash() {
        return cHash;
    }

    public void setAaid(String aaid) {
        this.aaid = aaid;
    }

    public void setAtHash(String atHash) {
        this.atHash = atHash;
    }

    public void setAud(String aud) {
        this.aud = aud;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setExp(String exp) {
        this.exp = exp;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setIat(String iat) {
        this.iat = iat;
    }

    public void setIss(String iss) {
        this.iss = iss;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setNonce(String nonce) {
        this.nonce = nonce;
    }

    public void setSub(String sub) {
        this.sub = sub;
    }

    public void setcHash(String cHash) {
        this.cHash = cHash;
    }

    /**
     * Prints every claim in constructor order. A null claim appears as the text null, and no value
     * is masked.
     */
    @Override
    public String toString() {
        return "IDTokenResponseBean{" +
                "email=" + email +
                ", iat=" + iat +
                ", iss=" + iss +
                ", atHash=" + atHash +
                ", sub=" + sub +
                ", cHash=" + cHash +
                ", aaid=" + aaid +
                ", exp=" + exp +
                ", aud=" + aud +
                ", lastName=" + lastName +
                ", firstName=" + firstName +
                ", nonce=" + nonce +
                '}';
    }
}
