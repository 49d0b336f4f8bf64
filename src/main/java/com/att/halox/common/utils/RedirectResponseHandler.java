/*
 * Judges the reply to an authentication request by its status code and Location header, not its
 * body. Each of these produces a "backend error" AuthsvcError: a code that allowedCode rejects, a
 * Location that does not start with the request's redirect URI, no parsed parameters, or a
 * reflection error while mapping. Otherwise the parameters are first mapped onto an AuthsvcError,
 * which is reported if its error or error_description is set. If neither is set, they are mapped
 * onto an AuthsvcResponse and reported as success. Each outcome reaches the AuthenticationTask's
 * listener at most once, and none is sent when it is null.
 */
package com.att.halox.common.utils;

import com.att.halox.common.base.BaseResponseCodeHandler;
import com.att.halox.common.base.HaloXCommonCore;
import com.att.halox.common.beans.AuthsvcError;
import com.att.halox.common.beans.AuthsvcResponse;
import com.dorrira.MyDroidLib.util.json.DroidJsonHandler;

import java.net.URLConnection;
import java.util.Map;

import org.json.JSONException;

class RedirectResponseHandler extends BaseResponseCodeHandler {
    /**
     * outer.outer is the AuthenticationTask whose requestBean and listener every branch reads.
     */
    final AuthsvcRequest outer;

    RedirectResponseHandler(AuthsvcRequest outer) {
        this.outer = outer;
    }

    @Override
    public void onResponseCode(URLConnection conn, int responseCode) {
        HaloXCommonCore.yeslog.debug("responseCode in startAuthNSvc is " + responseCode);
        // allowedCode takes text, so the code is turned into its decimal string, e.g. 302 becomes
        // "302". A rejected code ends processing here and becomes the error code.
        if (!allowedCode(responseCode + "")) {
            if (outer.outer.listener != null) {
                AuthsvcError e = new AuthsvcError(outer.outer.requestBean.getClient_id(), outer.outer.requestBean.getState(), "backend error", "backend is responding with responseCode:" + responseCode, responseCode + "", outer.responseHeaders);
                outer.outer.listener.onFailed(e);
            }
            return;
        }

        String tmp = conn.getHeaderField("Location");
        HaloXCommonCore.yeslog.debug("the location on http 302 is present:" + (tmp != null));
        // Prefix check against the redirect URI: with redirect URI R, a Location of R#code=abc
        // passes, while a Location pointing anywhere else falls to the final else.
        if (tmp != null && tmp.startsWith(outer.outer.requestBean.getRedirect_uri())) {
            // For a fragment-style redirect, R and '#' are stripped, so R#code=abc&state=s becomes
            // code=abc&state=s. A Location without '#' after R is passed to parseQuery unchanged.
            if (tmp.startsWith(outer.outer.requestBean.getRedirect_uri() + "#")) {
                tmp = tmp.replace(outer.outer.requestBean.getRedirect_uri() + "#", "");
            }
            Map<String, String> params = com.dalvarel.itool.CommonUtils.parseQuery(tmp);
            if (params != null) {
                HaloXCommonCore.yeslog.debug("the size of parameters in Redirect_uri:" + params.size());
                for (String s : params.keySet()) {
                    HaloXCommonCore.yeslog.debug("parameter in Redirect_uri: " + s);
                }

                // Mapping onto an error object first lets the parameters be tested for error
                // fields before any success object is built. The remaining string is kept as the
                // full failed response.
                AuthsvcError authsvcError = new AuthsvcError();
                authsvcError.setFullFailedResponse(tmp);
                try {
                    // If the reflective mapping throws, the call ends with a backend error
                    // carrying the exception message and the response code.
                    DroidJsonHandler.ReadMap(authsvcError, params, HaloXCommonCore.logProvider);
                    HaloXCommonCore.yeslog.debug("authsvcError:" + authsvcError);
                } catch (IllegalArgumentException e) {
                    HaloXCommonCore.yeslog.debug("HttpProvider.class.getName().IllegalArgumentException:" + e.getMessage());
                    if (outer.outer.listener != null) {
                        AuthsvcError error = new AuthsvcError(outer.outer.requestBean.getClient_id(), outer.outer.requestBean.getState(), "backend error", e.getMessage(), responseCode + "", outer.responseHeaders);
                        outer.outer.listener.onFailed(error);
                    }
                    return;
                } catch (IllegalAccessException e) {
                    HaloXCommonCore.yeslog.debug("HttpProvider.class.getName().IllegalAccessException:" + e.getMessage());
                    if (outer.outer.listener != null) {
                        AuthsvcError error = new AuthsvcError(outer.outer.requestBean.getClient_id(), outer.outer.requestBean.getState(), "backend error", e.getMessage(), responseCode + "", outer.responseHeaders);
                        outer.outer.listener.onFailed(error);
                    }
                    return;
                }
                // Either field alone marks a failure, e.g. error=access_denied with no
                // description.
                if (authsvcError.getError() != null || authsvcError.getError_description() != null) {
                    if (outer.outer.listener != null) {
                        outer.outer.listener.onFailed(authsvcError);
                    }
                } else {
                    // On the success path the same parameters are mapped again onto an
                    // AuthsvcResponse. The headers are attached only after that mapping succeeds.
                    AuthsvcResponse authsvcResponse = new AuthsvcResponse();
                    authsvcResponse.setFullSuccessResponse(tmp);
                    try {
                        DroidJsonHandler.ReadMap(authsvcResponse, params, HaloXCommonCore.logProvider);
                        HaloXCommonCore.yeslog.debug("authsvcResponse parsed");
                    } catch (IllegalArgumentException e) {
                        HaloXCommonCore.yeslog.debug(HaloXApiRequests.class.getName() + ".IllegalArgumentException:" + e.getMessage());
                        if (outer.outer.listener != null) {
                            AuthsvcError error = new AuthsvcError(outer.outer.requestBean.getClient_id(), outer.outer.requestBean.getState(), "backend error", e.getMessage(), responseCode + "", outer.responseHeaders);
                            outer.outer.listener.onFailed(error);
                        }
                        return;
                    } catch (IllegalAccessException e) {
                        HaloXCommonCore.yeslog.debug(HaloXApiRequests.class.getName() + ".IllegalAccessException:" + e.getMessage());
                        if (outer.outer.listener != null) {
                            AuthsvcError error = new AuthsvcError(outer.outer.requestBean.getClient_id(), outer.outer.requestBean.getState(), "backend error", e.getMessage(), responseCode + "", outer.responseHeaders);
                            outer.outer.listener.onFailed(error);
                        }
                        return;
                    }
                    authsvcResponse.setHttpResponseHeader(outer.responseHeaders);
                    if (outer.outer.listener != null) {
                        outer.outer.listener.onSuccess(authsvcResponse);
                    }
                }

            } else {
                // parseQuery returned null, so there is nothing to map.
                HaloXCommonCore.yeslog.debug("empty parameters in Redirect_uri..");
                if (outer.outer.listener != null) {
                    AuthsvcError error = new AuthsvcError(outer.outer.requestBean.getClient_id(), outer.outer.requestBean.getState(), "backend error", "empty parameters in Redirect_uri..", responseCode + "", outer.responseHeaders);
                    outer.outer.listener.onFailed(error);
                }
            }
        } else {
            // Reached when Location is missing or does not start with the redirect URI; the status
            // code still becomes the error code.
            HaloXCommonCore.yeslog.debug("the " + responseCode + " location is null or not start with Redirect_uri ");
            if (outer.outer.listener != null) {
                AuthsvcError error = new AuthsvcError(outer.outer.requestBean.getClient_id(), outer.outer.requestBean.getState(), "backend error", " location is null or not start with Redirect_uri ", responseCode + "", outer.responseHeaders);
                outer.outer.listener.onFailed(error);
            }
        }
    }
}
