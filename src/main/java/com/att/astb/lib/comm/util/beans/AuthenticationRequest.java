package com.att.astb.lib.comm.util.beans;

/**
 * The client id and redirect uri of a third-party device authentication.
 */
public class AuthenticationRequest {
    public final String clientID;
    public final String redirectURI;

    public AuthenticationRequest(String clientID, String redirectURI) {
        this.clientID = clientID;
        this.redirectURI = redirectURI;
    }
}
