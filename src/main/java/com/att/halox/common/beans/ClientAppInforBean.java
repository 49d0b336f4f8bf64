package com.att.halox.common.beans;

import com.att.halox.common.conf.ResponseType;
import com.att.halox.common.conf.ScopeItem;

/**
 * The client app's OAuth parameters for an authorization code or token exchange.
 */
public class ClientAppInforBean extends BaseRequest {

    private String idToken;

    public ClientAppInforBean(String clientId, String state, String redirectUri, String nonce, String clientSecret,
                              String accessToken, ResponseType[] responseTypes, ScopeItem[] scopes, String idToken) {
        setClient_id(clientId);
        setState(state);
        setRedirect_uri(redirectUri);
        setNonce(nonce);
        setClient_secret(clientSecret);
        setAccessToken(accessToken);
        setResponse_type(responseTypes);
        setScope(scopes);
        this.idToken = idToken;
    }

    public String getClientId_AuthorizeCode() {
        return getClient_id();
    }

    public String getClientSecret_AuthorizeCode() {
        return getClient_secret();
    }

    public String getIdToken() {
        return idToken;
    }

    /** The response types as one form value, separated by spaces. */
    public String getResponse_typeByString() {
        StringBuilder types = new StringBuilder();
        if (getResponse_types() != null) {
            for (ResponseType type : getResponse_types()) {
                types.append(types.length() == 0 ? "" : " ").append(type.getValue());
            }
        }
        return types.toString();
    }

    /** The scopes as one form value, separated by spaces. */
    public String getScopesByString() {
        StringBuilder scopes = new StringBuilder();
        if (getScopes() != null) {
            for (ScopeItem item : getScopes()) {
                scopes.append(scopes.length() == 0 ? "" : " ").append(item.getValue());
            }
        }
        return scopes.toString();
    }
}
