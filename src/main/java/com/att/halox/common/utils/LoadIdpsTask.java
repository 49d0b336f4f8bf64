/*
 * Fetches the identity providers for a client id and reports them to an IDPsResponse, either as
 * FN_IDPsItem objects or as a list of MyError. When run, it posts a ClientIdRequest to the
 * environment's IDP endpoint. The response handler parses the text, prefers an errorMessageConfig
 * array over the fnIDPConfig array, and builds one item per config entry. Parse failures,
 * transport errors and server errors all arrive through onIDPsError. With a null response object,
 * results and errors are dropped without notice.
 */
package com.att.halox.common.utils;

import com.att.halox.common.base.HaloXCommonCore;
import com.att.halox.common.beans.FN_IDPsItem;
import com.att.halox.common.beans.IDPsResponse;
import com.dalvarel.MyConveyor.core.Callback;
import com.dalvarel.YesHttp.core.ErrorListener;
import com.dalvarel.YesHttp.core.HttpEngine;
import com.dalvarel.YesHttp.core.TextResponseHandler;
import com.dalvarel.YesHttp.core.YesHttpError;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class LoadIdpsTask implements Callback {
    final IDPsResponse response;
    final String clientId;

    LoadIdpsTask(IDPsResponse response, String clientId) {
        this.response = response;
        this.clientId = clientId;
    }

    @Override
    public void execute() {
        // One map is passed to the request and to every MyError below, so each error carries the
        // same params the request was sent with.
        final Map params = new HashMap();
        ClientIdRequest request = new ClientIdRequest(
                this,
                EnvSelector.endPoint.Endpoint4loadFirstNet_IDPs(), new TextResponseHandler() {
            @Override
            public void responseMe(String textResponse) {
                try {
                    HaloXCommonCore.yeslog.debug("the response in loadIDPs>>>:" + textResponse);
                    JSONObject jo = null;
                    try {
                        // Text that is not a JSON object ends the call with a single error whose
                        // code is null.
                        jo = new JSONObject(textResponse);
                    } catch (JSONException jsonException) {
                        if (response != null) {
                            MyError me = new MyError(null, jsonException.getMessage(), params);
                            List<MyError> errors = new ArrayList<MyError>();
                            errors.add(me);
                            response.onIDPsError(errors);
                        }
                        return;
                    }
                    // When errorMessageConfig is present it takes over: fnIDPConfig is not read,
                    // even if the body also contains it.
                    if (jo.has("errorMessageConfig")) {
                        // A value that is not an array throws here and reaches the outer catch,
                        // which reports it as a single error.
                        JSONArray IDPerrors = jo.getJSONArray("errorMessageConfig");
                        if (IDPerrors != null) {
                            List<MyError> serverErrors = new ArrayList<MyError>();
                            HaloXCommonCore.yeslog.error("the IDPerrors is not null!");
                            int len = IDPerrors.length();
                            for (int i = 0; i < len; i++) {
                                // An entry that is not an object throws, and the whole response is
                                // then reported as one parse error, dropping any server errors
                                // already collected.
                                JSONObject errorItem = IDPerrors.getJSONObject(i);
                                HaloXCommonCore.yeslog.error(" the errorItem-->" + errorItem);
                                if (errorItem != null) {
                                    String errorCode = null;
                                    String errorMessage = null;
                                    if (errorItem.has("errorCode")) {
                                        errorCode = errorItem.getString("errorCode");
                                    }
                                    if (errorItem.has("errorMessage")) {
                                        errorMessage = errorItem.getString("errorMessage");
                                    }
                                    // Entries lacking either field are dropped, so
                                    // [{"errorCode":"E1"}] results in onIDPsError with an empty
                                    // list.
                                    if (errorCode != null && errorMessage != null) {
                                        MyError err = new MyError
                                                (errorCode, errorMessage, params);
                                        serverErrors.add(err);
                                    }
                                }
                            }
                            if (response != null) {
                                response.onIDPsError(serverErrors);
                            }
                            return;
                        }
                    }
                    // A missing fnIDPConfig key throws here and is reported through the outer
                    // catch as a single error.
                    JSONArray IDPconfigs = jo.getJSONArray("fnIDPConfig");
                    if (IDPconfigs == null) {
                        HaloXCommonCore.yeslog.error("the IDPconfigs is null,return!");
                        if (response != null) {
                            response.onIDPsResponse(null);
                        }
                        return;
                    }
                    int len = IDPconfigs.length();
                    List<FN_IDPsItem> items = new ArrayList<FN_IDPsItem>();
                    for (int i = 0; i < len; i++) {
                        JSONObject idpConf = IDPconfigs.getJSONObject(i);
                        HaloXCommonCore.yeslog.error(" the idpConf-->" + idpConf);
                        if (idpConf != null) {
                            String idpDisplayName = null;
                            String idpLoginURL = null;
                            // A field that fails to read aborts the whole list, not just this
                            // entry; items built so far are never delivered.
                            try {
                                if (idpConf.has("idpDisplayName")) {
                                    idpDisplayName = idpConf.getString("idpDisplayName");
                                }
                                if (idpConf.has("idpLoginUrl")) {
                                    idpLoginURL = idpConf.getString("idpLoginUrl");
                                }
                                HaloXCommonCore.yeslog.debug("idpDisplayName>>:" + idpDisplayName
                                        + ",idpLoginURL:" + idpLoginURL + "<<<");
                            } catch (JSONException je) {
                                HaloXCommonCore.yeslog.error("the JSONExceptionx in loadIDPs>>>:" + je.getMessage());
                                if (response != null) {
                                    MyError me = new MyError(null, je.getMessage(), params);
                                    List<MyError> errors = new ArrayList<MyError>();
                                    errors.add(me);
                                    response.onIDPsError(errors);
                                }
                                return;
                            }
                            // Items are kept even when the name or the URL is absent, and the
                            // missing field is null in the item.
                            FN_IDPsItem item = new FN_IDPsItem(idpDisplayName, idpLoginURL);
                            items.add(item);
                        }
                    }
                    if (response != null) {
                        response.onIDPsResponse(items);
                    }
                } catch (JSONException je) {
                    if (response != null) {
                        MyError me = new MyError(null, je.getMessage(), params);
                        List<MyError> errors = new ArrayList<MyError>();
                        errors.add(me);
                        response.onIDPsError(errors);
                    }
                }
            }
        },

        new ErrorListener() {
            @Override
            public void onError(YesHttpError error) {
                // Transport or HTTP failures are reported the same way as parse errors: one
                // MyError with a null code and the error's message.
                HaloXCommonCore.yeslog.error("the onErrorResponseA in loadIDPs>>>:" + error.getMessage());
                if (response != null) {
                    MyError me = new MyError(null, error.getMessage(), params);
                    List<MyError> errors = new ArrayList<MyError>();
                    errors.add(me);
                    response.onIDPsError(errors);
                }
            }
        }, HaloXCommonCore.yeslog, (short) 2, params);
        // The request was built with a retry count of 2, and the same params map is shared with it
        // through its last argument.
        HttpEngine.create().handle(request);
    }

}
