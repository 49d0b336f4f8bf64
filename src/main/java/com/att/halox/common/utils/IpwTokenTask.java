/*
 * Runs a password-grant token request as a queued callback: execute builds a PasswordGrantRequest
 * to the IPW token endpoint and hands it to the HTTP engine. A body parsed as AuthsvcResponse goes
 * to onTokenSuccess. A body parsed as the failure type, or a transport error, goes to
 * onTokenFailed. One header map made per execute is passed to the request as its params map and is
 * attached to every failure.
 */
package com.att.halox.common.utils;

import com.att.halox.common.base.HaloXCommonCore;
import com.att.halox.common.beans.AuthsvcResponse;
import com.att.halox.common.beans.DefaultFailObject;
import com.att.halox.common.core.ObjectResponse;
import com.att.halox.common.core.UniversalCallBack;
import com.att.halox.common.oauth.AccessTokenResponse;
import com.dalvarel.YesHttp.core.YesHttpError;
import com.dalvarel.YesHttp.core.ErrorListener;
import com.dalvarel.YesHttp.core.HttpEngine;

import java.util.HashMap;
import java.util.Map;

class IpwTokenTask implements com.dalvarel.MyConveyor.core.Callback {
    final AccessTokenResponse response;
    final String clientId;
    final String clientSecret;
    final String username;
    final String password;

    IpwTokenTask(final AccessTokenResponse response, String clientId, String clientSecret, String username, String password) {
        this.response = response;
        this.clientId = clientId;
        this.clientSecret = clientSecret;
        this.username = username;
        this.password = password;
    }

    @Override
    public void execute() {
        // A fresh map for each execute, so separate runs never share failure headers.
        final Map<String, String> headers = new HashMap<>();
        PasswordGrantRequest request = new PasswordGrantRequest(this, com.dalvarel.YesHttp.core.HttpMethod.POST, EnvSelector.endPoint.Endpoint4loadAccessTokenByIPW(),
                new ObjectResponse(new UniversalCallBack<AuthsvcResponse>() {
                    @Override
                    public void onSuccess(AuthsvcResponse authsvcResponse) {
                        if (response != null) {
                            response.onTokenSuccess(authsvcResponse);
                        }
                    }

                    @Override
                    public void OnFailed(Object error) {
                        // The parsed failure is cast to MyError and given the header map before it
                        // is handed on; a null response callback makes both outcomes silent.
                        if (response != null) {
                            ((MyError) error).setHttpResponseHeader(headers);
                            response.onTokenFailed((MyError) error);
                        }
                    }
                }) {
                    @Override
                    public Class getOnFailedInstance() {
                        return DefaultFailObject.class;
                    }

                    @Override
                    public Class getOnSuccessInstance() {
                        return AuthsvcResponse.class;
                    }
                },
                new ErrorListener() {
                    @Override
                    public void onError(YesHttpError error) {
                        HaloXCommonCore.yeslog.debug("the requestGet ErrorListener.onErrorResponse:" + error.getMessage());
                        if (response != null) {
                            // Transport errors have no parsed body, so a MyError is built with the
                            // fixed code loginError and the error message.
                            response.onTokenFailed(new MyError("loginError", error.getMessage(), headers));
                        }
                    }
                }, HaloXCommonCore.yeslog, (short) 2, headers);
        HttpEngine.create().handle(request);
    }
}
