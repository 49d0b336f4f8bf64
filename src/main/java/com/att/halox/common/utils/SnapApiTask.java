/*
 * Sends one SNAP API request as a queued callback and turns the reply into a token or a failure
 * for the SnapApiListener. execute picks the endpoint, builds a SnapApiRequest that reads this
 * task's beans, and hands it to the HTTP engine. A reply with status 1000 yields a SNAP token,
 * which is stored on the device bean and reported with the status and nonce. Any other status, a
 * parsing error or a transport error goes to onFailure.
 */
package com.att.halox.common.utils;

import android.text.TextUtils;

import com.att.halox.common.base.HaloXCommonCore;
import com.att.halox.common.beans.DeviceAuthsvcRequestBean;
import com.att.halox.common.beans.ProjectId;
import com.att.halox.common.beans.SnapApiRequestBean;
import com.att.halox.common.beans.SnapApiResponseBean;
import com.att.halox.common.core.SnapApiListener;
import com.dalvarel.YesHttp.core.YesHttpError;
import com.dalvarel.YesHttp.core.ErrorListener;
import com.dalvarel.YesHttp.core.HttpEngine;

import org.json.JSONArray;
import org.json.JSONObject;

class SnapApiTask implements com.dalvarel.MyConveyor.core.Callback {
    final SnapApiRequestBean requestBean;
    final DeviceAuthsvcRequestBean deviceBean;
    final SnapApiListener listener;

    SnapApiTask(SnapApiRequestBean requestBean, DeviceAuthsvcRequestBean deviceBean, SnapApiListener listener) {
        this.requestBean = requestBean;
        this.deviceBean = deviceBean;
        this.listener = listener;
    }

    @Override
    public void execute() {
        // A non-empty URL on the request bean overrides the environment's default SNAP endpoint.
        String requestUrl = !TextUtils.isEmpty(requestBean.getRequestUrl()) ? requestBean.getRequestUrl() : EnvSelector.endPoint.EndPoint4SnapApi();
        SnapApiRequest request = new SnapApiRequest(this, requestUrl, new com.dalvarel.YesHttp.core.TextResponseHandler() {
            @Override
            public void responseMe(String response) {
                HaloXCommonCore.yeslog.debug(">>> response of sendSnapApiNew: " + response);
                try {
                    JSONObject respJSON;
                    // The reply shape mirrors the request: for MK_HALOFN it is an array whose
                    // first object is used, so an empty array throws and lands in the catch below.
                    if (ProjectId.MK_HALOFN.equals(HaloXCommonCore.mProjectId)) {
                        JSONArray respJSONArr = new JSONArray(response);
                        respJSON = respJSONArr.getJSONObject(0);
                    } else {
                        respJSON = new JSONObject(response);
                        HaloXCommonCore.yeslog.debug("Device Push Token : " + deviceBean.getPushToken());
                    }
                    // optString gives empty text for a missing status, so such a reply takes the
                    // failure branch. The comparison ignores case.
                    if (respJSON.optString("status").equalsIgnoreCase("1000")) {
                        String snapToken = respJSON.getString("data");
                        HaloXCommonCore.yeslog.debug("SNAP Token received");
                        // The token is stored on the device bean before the listener is told, so
                        // the listener sees the bean already updated.
                        deviceBean.buildMspToken(snapToken);
                        // getString throws if status or nonce is missing, which sends the reply to
                        // the catch after buildMspToken has already run.
                        SnapApiResponseBean snapApiRes = new SnapApiResponseBean(respJSON.getString("status"), respJSON.getString("nonce"), snapToken);
                        listener.onSuccess(snapApiRes);
                    } else {
                        HaloXCommonCore.yeslog.debug(">>> error in sendSnapApi: status is not 1000");
                        // A non-1000 status is reported as JSON text, e.g. status 2001 gives
                        // error_description 2001 and error SNAP_AUTHN_FAILURE.
                        JSONObject json = new JSONObject();
                        json.put("error_description", respJSON.optString("status"));
                        json.put("error", "SNAP_AUTHN_FAILURE");
                        listener.onFailure(new YesHttpError(json.toString()));
                    }
                } catch (Exception e) {
                    HaloXCommonCore.yeslog.debug(">>> error in sendSnapApi: " + e.getMessage());
                    // JSON and other exceptions from handling the reply are reported with the
                    // exception message wrapped in a YesHttpError.
                    listener.onFailure(new YesHttpError(e.getMessage()));
                }
            }
        }, new ErrorListener() {
            @Override
            public void onError(YesHttpError error) {
                HaloXCommonCore.yeslog.debug(">>> error in sendSnapApiNew: " + error.getMessage());
                listener.onFailure(error);
            }
        }, HaloXCommonCore.yeslog, (short) 2);

        HttpEngine.create().handle(request);
    }
}
