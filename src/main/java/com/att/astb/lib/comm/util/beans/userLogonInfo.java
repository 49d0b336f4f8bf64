/*
 * Serializable record of a signed-in session. It wraps a Token together with session-level values:
 * user and client IDs, an ID token, keep-signed-in and guest flags, a timestamp string, two holder
 * strings, and collision and real-user markers. Every field is a plain getter/setter pair with no
 * validation. toString reads the access token value and authentication type and method through the
 * wrapped Token.
 */
package com.att.astb.lib.comm.util.beans;

import androidx.annotation.NonNull;

import java.io.Serializable;

public class userLogonInfo implements Serializable {


    /**
     * Held by reference. toString calls getTokenValue, getAuthNType and getAuthNMethod on it, so
     * its contents show up in this object's string form.
     */
    private Token token;
    /**
     * Separate from the wrapped Token's own id_token; nothing here copies one into the other or
     * keeps them in sync.
     */
    private String id_token;
    private String userid;
    private boolean keepMeSignedIn;
    /**
     * Kept as a String, and no format is enforced or parsed in this class.
     */
    private String timeStamp;
    /**
     * This field and the one below are plain strings, independent of the Token's refresh_token and
     * serviceInfo; this class never copies between them.
     */
    private String tempRefreshTokenHolder;
    private String tempServiceInfoHolder;
    private String clientID;
    private String accessId;
    private String ctnId;
    /**
     * The field is named isGuest, but it is reached through isGuest() and setGuest(boolean).
     */
    private boolean isGuest;
    private String rUser;
    private boolean fromIDCollision;

    public boolean isFromIDCollision() {
        return fromIDCollision;
    }

    public void setFromIDCollision(boolean fromIDCollision) {
        this.fromIDCollision = fromIDCollision;
    }

    public String getAccessId() {
        return accessId;
    }

    public void setAccessId(String accessId) {
        this.accessId = accessId;
    }

    public String getCtnId() {
        return ctnId;
    }

    public void setCtnId(String ctnId) {
        this.ctnId = ctnId;
    }

    public String getClientID() {
        return clientID;
    }

    public void setClientID(String clientID) {
        this.clientID = clientID;
    }

    public String getTempRefreshTokenHolder() {
        return tempRefreshTokenHolder;
    }

    public void setTempRefreshTokenHolder(String tempRefreshTokenHolder) {
        this.tempRefreshTokenHolder = tempRefreshTokenHolder;
    }

    public String getTempServiceInfoHolder() {
        return tempServiceInfoHolder;
    }

    public void setTempServiceInfoHolder(String tempServiceInfoHolder) {
        this.tempServiceInfoHolder = tempServiceInfoHolder;
    }

    public String getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(String timeStamp) {
        this.timeStamp = timeStamp;
    }

    public boolean isKeepMeSignedIn() {
        return keepMeSignedIn;
    }

    public void setKeepMeSignedIn(boolean keepMeSignedIn) {
        this.keepMeSignedIn = keepMeSignedIn;
    }

    public boolean isGuest() {
        return isGuest;
    }

    public void setGuest(boolean guest) {
        isGuest = guest;
    }

    public Token getToken() {
        return token;
    }

    public void setToken(Token token) {
        this.token = token;
    }

    public String getId_token() {
        return id_token;
    }

    public String getRealUser() {
        return rUser;
    }

    public void setRealUser(String rUser) {
        this.rUser = rUser;
    }

    public void setId_token(String id_token) {
        this.id_token = id_token;
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    @Override
    @NonNull
    public String toString() {
        // With no Token attached, this returns only "token= null" and drops every other field,
        // even ones that were set. id_token, timeStamp, the holders, isGuest and fromIDCollision
        // never appear in either branch.
        if (token != null) {
            return "[accessToken=" + token.getTokenValue() +
                    ", userID='" + getUserid() + '\'' +
                    ", clientID='" + getClientID() + '\'' +
                    ", accessID='" + getAccessId() + '\'' +
                    ", ctnID='" + getCtnId() + '\'' +
                    ", rUserID='" + getRealUser() + '\'' +
                    ", authNType='" + token.getAuthNType() + '\'' +
                    ", authNMethod='" + token.getAuthNMethod() + '\'' +
                    ", keepMeSignedIn=" + keepMeSignedIn +
                    "]";
        } else
            return "token= null";
    }
}
