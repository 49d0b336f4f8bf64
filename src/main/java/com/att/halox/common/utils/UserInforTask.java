/*
 * Fetches user information as a queued callback: execute builds a UserInforRequest to the
 * user-info endpoint with the stored access token and hands it to the HTTP engine. A body parsed
 * as UserInfor goes to onUserInforSuccess. A body parsed as the failure type, or a transport
 * error, goes to onUserInforFailed. One header map made per run is both the request's params map
 * and the header set attached to every failure.
 */
package com.att.halox.common.utils;

import com.att.halox.common.base.HaloXCommonCore;
import com.att.halox.common.beans.DefaultFailObject;
import com.att.halox.common.beans.UserInfor;
import com.att.halox.common.core.ObjectResponse;
import com.att.halox.common.core.UniversalCallBack;
import com.att.halox.common.oauth.UserInforResponse;
import com.dalvarel.YesHttp.core.YesHttpError;
import com.dalvarel.YesHttp.core.ErrorListener;
import com.dalvarel.YesHttp.core.HttpEngine;

import java.util.HashMap;
import java.util.Map;

class UserInforTask implements com.dalvarel.MyConveyor.core.Callback {
    final UserInforResponse response;
    final String accessToken;

    UserInforTask(final UserInforResponse response, String accessToken) {
        this.response = response;
        this.accessToken = accessToken;
    }

    @Override
    public void execute() {
        final Map<String, String> headers = new HashMap<>();
        UserInforRequest request = new UserInforRequest(this, com.dalvarel.YesHttp.core.HttpMethod.GET, EnvSelector.endPoint.Endpoint4loadUserInfor(),
                new ObjectResponse(new UniversalCallBack<UserInfor>() {
                    @Override
                    public void onSuccess(UserInfor userInfor) {
                        if (response != null) {
                            response.onUserInforSuccess(userInfor);
                        }
                    }

                    @Override
                    public void OnFailed(Object error) {
                        // The parsed failure is cast to MyError so the run's header map can be
                        // attached before it is delivered.
                        if (response != null) {
                            ((MyError) error).setHttpResponseHeader(headers);
                            response.onUserInforFailed((MyError) error);
                        }
                    }
                }) {
                    @Override
                    public Class getOnFailedInstance() {
                        return DefaultFailObject.class;
                    }

                    @Override
                    public Class getOnSuccessInstance() {
                        return UserInfor.class;
                    }
                },
                new ErrorListener() {
                    @Override
                    public void onError(YesHttpError error) {
                        if (response != null) {
                            // Transport errors become a MyError with the code onErrorResponse.
                            // Here the callback runs before the error is logged.
                            response.onUserInforFailed(new MyError("onErrorResponse", error.getMessage(), headers));
                        }
                        HaloXCommonCore.yeslog.error("the onErrorResponsex>>>:" + error.getMessage());
                    }
                }, HaloXCommonCore.yeslog, (short) 2, headers);
        HttpEngine.create().handle(request);
    }
}
