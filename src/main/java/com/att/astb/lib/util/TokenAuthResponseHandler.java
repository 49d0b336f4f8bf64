/*
 * Turns the status of a token request into at most one listener callback, reading the request's
 * bean, listener and captured headers through owner. An allowed code must come with a Location
 * header that starts with the bean's redirect URI. Its parameters are parsed and mapped first onto
 * an AuthsvcError; if that carries no error, they are mapped onto an AuthsvcResponse that goes to
 * onSuccess. Every other outcome builds an AuthsvcError from the client id, state, "backend
 * error", a reason, the code and the headers, and passes it to onFailed. With a null listener
 * nothing is reported.
 */
package com.att.astb.lib.util;

import com.att.halox.common.base.BaseResponseCodeHandler;
import com.att.halox.common.base.HaloXCommonCore;
import com.att.halox.common.beans.AuthsvcError;
import com.att.halox.common.beans.AuthsvcResponse;
import com.dorrira.MyDroidLib.util.json.DroidJsonHandler;

import java.net.URLConnection;
import java.util.Map;

import org.json.JSONException;

class TokenAuthResponseHandler extends BaseResponseCodeHandler {

    /**
     * The request whose listener, bean and responseHeaders every branch reads; set once at
     * construction.
     */
    final TokenAuthRequest owner;

    TokenAuthResponseHandler( TokenAuthRequest owner ){
        this.owner = owner;
    }

    @Override
    public void onResponseCode(URLConnection con, int responseCode) {

        LogUtil.LogMe("HaloCHttpProviderIn tokenAuthenticatorRequest responseCode: "
                + responseCode);

        // The code is checked as text, e.g. 302 becomes "302"; codes that fail the check go to the
        // final else.
        if (allowedCode("" + responseCode)) {

            String location = con
                    .getHeaderField("Location");

            LogUtil.LogMe("HaloCHttpProviderIn tokenAuthenticatorRequest the location on http 302 is :"
                    + location);

            // Location must exist and begin with the configured redirect URI; anything else, such
            // as a redirect to another address, is a failure.
            if (location != null &&
                    location.startsWith(owner.bean.getRedirect_uri())) {

                if( location.startsWith(owner.bean.getRedirect_uri( ) + "#" ) ){
                    location = location.replace(owner.bean.getRedirect_uri( ) + "#", "");
                }

                Map<String, String> requestParams = com.dalvarel.itool.CommonUtils
                        .parseQuery(location);

                if (requestParams != null) {

                    LogUtil.LogMe("HaloCHttpProviderIn tokenAuthenticatorRequest the size of parameters in Redirect_uri:"
                            + requestParams.size());
                    for (String key : requestParams.keySet()) {
                        LogUtil.LogMe("HaloCHttpProviderIn tokenAuthenticatorRequest: " + key + "--->"
                                + requestParams.get(key));
                    }

                    AuthsvcError authsvcError = new AuthsvcError();
                    // Receives the fragment-stripped location, not the raw header value.
                    authsvcError.setFullFailedResponse(location);

                    try {
                        // Fills the error object from the parsed parameters; either declared
                        // exception ends the call with a generic "backend error" failure carrying
                        // the exception message.
                        DroidJsonHandler.ReadMap(authsvcError,
                                requestParams, HaloXCommonCore.logProvider);

                        LogUtil.LogMe("HaloCHttpProviderIn tokenAuthenticatorRequest authsvcError:"
                                + authsvcError);

                    } catch (IllegalArgumentException e) {

                        LogUtil.LogMe("HaloCHttpProviderIn tokenAuthenticatorRequest .IllegalArgumentException:"
                                + e.getMessage());

                        if (owner.listener != null) {
                            AuthsvcError err = new AuthsvcError(
                                    owner.bean.getClient_id( ),
                                    owner.bean.getState( ),
                                    "backend error", e.getMessage(),
                                    "" + responseCode,owner.responseHeaders);
                            owner.listener.onFailed(err);
                        }
                        // Returning here skips the success-or-failure decision below, so this
                        // onFailed is the only callback sent.
                        return;

                    } catch (IllegalAccessException e) {

                        LogUtil.LogMe("HaloCHttpProviderIn tokenAuthenticatorRequest .IllegalAccessException:"
                                + e.getMessage());

                        if (owner.listener != null) {
                            AuthsvcError err = new AuthsvcError(
                                    owner.bean.getClient_id( ),
                                    owner.bean.getState( ),
                                    "backend error", e.getMessage(),
                                    "" + responseCode, owner.responseHeaders);
                            owner.listener.onFailed(err);
                        }
                        return;

                    }

                    /* break redirect to success or failed response */
                    if (authsvcError.getError() != null
                            || authsvcError.getError_description() != null) {

                        if (owner.listener != null) {
                            owner.listener.onFailed(authsvcError);
                        }

                    } else {

                        AuthsvcResponse authsvcResponse = new AuthsvcResponse();
                        // Like the error object, this gets the fragment-stripped location.
                        authsvcResponse.setFullSuccessResponse(location);

                        try {

                            DroidJsonHandler.ReadMap(authsvcResponse,
                                    requestParams, HaloXCommonCore.logProvider);

                            LogUtil.LogMe("HaloCHttpProviderIn tokenAuthenticatorRequest authsvcResponse:"
                                    + authsvcResponse);


                        } catch (IllegalArgumentException e) {

                            LogUtil.LogMe("HaloCHttpProviderIn tokenAuthenticatorRequest authsvcResponse .IllegalArgumentException:"
                                    + e.getMessage());

                            if (owner.listener != null) {
                                AuthsvcError err = new AuthsvcError(
                                        owner.bean.getClient_id( ),
                                        owner.bean.getState( ),
                                        "backend error", e.getMessage(),
                                        "" + responseCode, owner.responseHeaders);
                                owner.listener.onFailed(err);
                            }

                            return;

                        } catch (IllegalAccessException e) {

                            LogUtil.LogMe("HaloCHttpProviderIn tokenAuthenticatorRequest authsvcResponse .IllegalAccessException:"
                                    + e.getMessage());

                            if (owner.listener != null) {
                                AuthsvcError err = new AuthsvcError(
                                        owner.bean.getClient_id( ),
                                        owner.bean.getState( ),
                                        "backend error", e.getMessage(),
                                        "" + responseCode, owner.responseHeaders);
                                owner.listener.onFailed(err);
                            }

                            return;

                        }

                        // Attaches the headers that TokenAuthRequest.applyExtras copied, the same
                        // map that failure results carry.
                        authsvcResponse
                                .setHttpResponseHeader(owner.responseHeaders);

                        if (owner.listener != null) {
                            owner.listener.onSuccess(authsvcResponse);
                        }

                    }
                } else {

                    // Reached when the map from com.dalvarel.itool.a.h is null. A non-null but empty
                    // map still goes down the success path.
                    LogUtil.LogMe("HaloCHttpProviderIn tokenAuthenticatorRequest empty parameters in Redirect_uri..");

                    if (owner.listener != null) {
                        AuthsvcError err = new AuthsvcError(
                                owner.bean.getClient_id( ),
                                owner.bean.getState( ),
                                "backend error", "empty parameters in Redirect_uri..",
                                "" + responseCode, owner.responseHeaders);
                        owner.listener.onFailed(err);
                    }
                }
            } else {

                // Also reached for an allowed code that has no Location header at all.
                LogUtil.LogMe("HaloCHttpProviderIn tokenAuthenticatorRequest the " + responseCode +
                        " location is null or not start with Redirect_uri ");

                if (owner.listener != null) {
                    AuthsvcError err = new AuthsvcError(
                            owner.bean.getClient_id( ),
                            owner.bean.getState( ),
                            "backend error",
                            " location is null or not start with Redirect_uri ",
                            "" + responseCode, owner.responseHeaders);
                    owner.listener.onFailed(err);
                }
            }

        } else {

            if (owner.listener != null) {
                // The message embeds the code, e.g. 500 gives "backend is responding with
                // responseCode:500".
                AuthsvcError err = new AuthsvcError(owner.bean.getClient_id( ),
                        owner.bean.getState( ), "backend error",
                        "backend is responding with responseCode:"
                                + responseCode, "" + responseCode,
                        owner.responseHeaders);
                owner.listener.onFailed(err);
            }
        }
    }
}
