/*
 * Runs a PIN update: picks the URL, sends a PinUpdateRequest built from this task's bean, and
 * turns outcomes into UpdatePinMKListener calls. A parsed body counts as success only when its
 * status is SUCCESS. Error bodies are parsed for a requestError code and message, which are
 * wrapped in a RegisterationPolicyException. When no URL can be found at all, the listener fails
 * at once and no request is sent.
 */
package com.att.halox.common.utils;

import android.text.TextUtils;

import com.att.halox.common.base.HaloXCommonCore;
import com.att.halox.common.beans.RegisterationPolicyException;
import com.att.halox.common.beans.UpdatePinRequestBean;
import com.att.halox.common.core.UpdatePinMKListener;
import com.dalvarel.MyConveyor.core.Callback;
import com.dalvarel.YesHttp.core.ErrorListener;
import com.dalvarel.YesHttp.core.HttpEngine;
import com.dalvarel.YesHttp.core.TextResponseHandler;
import com.dalvarel.YesHttp.core.YesHttpError;

import org.json.JSONException;
import org.json.JSONObject;

class UpdatePinMKTask implements Callback {
    final UpdatePinRequestBean bean;
    final UpdatePinMKListener listener;

    UpdatePinMKTask(UpdatePinRequestBean bean, UpdatePinMKListener listener) {
        this.bean = bean;
        this.listener = listener;
    }

    @Override
    public void execute() {
        String updatePinUrl = null;
        // The bean's URL wins; if both it and the environment's endpoint are empty, the else
        // branch at the end fails without a request.
        if (!TextUtils.isEmpty(bean.getRequestUrl())) {
            updatePinUrl = bean.getRequestUrl();
        } else {
            updatePinUrl = EnvSelector.endPoint.Endpoint4UpdatePin();
        }

        if(!TextUtils.isEmpty(updatePinUrl)) {
            PinUpdateRequest request = new PinUpdateRequest(
                    this,
                    updatePinUrl,
                    new TextResponseHandler() {
                        @Override
                        public void responseMe(String textResponse) {

                            try {
                                JSONObject responseObj = new JSONObject(textResponse);
                                // Only a "status" of exactly "SUCCESS" calls onSuccess. Any other
                                // status, a missing status or unparseable text calls onFailed with
                                // no code and the raw body inside the message.
                                if (responseObj.has("status")) {
                                    HaloXCommonCore.yeslog.error("The response status is:" + responseObj.getString("status"));
                                    if (responseObj.getString("status").equals("SUCCESS")) {
                                        // This path and the non-SUCCESS path below call the
                                        // listener with no null check, unlike the error listener.
                                        listener.onSuccess();
                                        return;
                                    }
                                }
                            } catch (JSONException jsonException) {
                                HaloXCommonCore.yeslog.error("Response has JSON Exception" + jsonException);
                            }
                            HaloXCommonCore.yeslog.debug("the response in UpdatePin>>>:" + textResponse);
                            listener.onFailed(new RegisterationPolicyException(null, "The response status is not SUCCESS in UpdatePin=====>:" + textResponse, null, null));

                        }
                    }
                    , new ErrorListener() {
                @Override
                public void onError(YesHttpError error) {
                    HaloXCommonCore.yeslog.error("the onErrorResponseA in UpdatePin>>>:" + error.getMessage());
                    String error_response = error.getMessage();
                    HaloXCommonCore.yeslog.error("the onErrorResponse in UpdatePin======>>>:" + error.getMessage());
                    // A null error message ends here without calling the listener, so the caller
                    // hears nothing for that case.
                    if (error_response == null) {
                        HaloXCommonCore.yeslog.error("error_response is null in UpdatePin.onErrorResponse!");
                        return;
                    }
                    JSONObject jo = null;
                    String code = null;
                    String message = null;
                    try {
                        // A message that is not JSON reaches the listener inside the failure text,
                        // with a null code.
                        jo = new JSONObject(error_response);
                    } catch (JSONException e) {
                        HaloXCommonCore.yeslog.error("invalid json format response in UpdatePin.onErrorResponse=====>:" + error_response);
                        if (listener != null) {
                            listener.onFailed(new RegisterationPolicyException(
                                    null,
                                    "invalid json format response in UpdatePin.onErrorResponse=====>:" + error_response, null, null
                            ));
                        }
                        return;
                    }
                    try {
                        // Expected shape: {"requestError":{"code":"X","message":"Y"}} gives
                        // onFailed with code X and message Y.
                        JSONObject requestError = jo.getJSONObject("requestError");
                        if (requestError == null) {
                            HaloXCommonCore.yeslog.debug("the jSONArray is null!");
                            return;
                        }
                        // If requestError or either field is missing, the getter throws, the catch
                        // only logs, and the listener still fails with whatever was read; a body
                        // with a code but no message gives that code and a null message.
                        code = requestError.getString("code");
                        message = requestError.getString("message");

                        HaloXCommonCore.yeslog.debug("the code:" + code);
                        HaloXCommonCore.yeslog.debug("the message:" + message);
                    } catch (JSONException je) {
                        HaloXCommonCore.yeslog.error("=====>:" + je.getMessage());
                    }
                    // Reached after a full parse or after a logged parse failure, so code and
                    // message may both be null.
                    if (listener != null) {
                        RegisterationPolicyException policyExcep = new RegisterationPolicyException(code, message, null, null);
                        listener.onFailed(policyExcep);
                    }

                }

            }, HaloXCommonCore.yeslog);
            // This request uses the JsonRequest constructor without a retry count, unlike the
            // other tasks in this package that pass 2.
            HttpEngine.create().handle(request);
        }else{
            // This failure fires directly inside execute, and its message text does not come from
            // any HTTP response.
            listener.onFailed(new RegisterationPolicyException(null, "Response Code is 300", null, null));
        }
    }

}
