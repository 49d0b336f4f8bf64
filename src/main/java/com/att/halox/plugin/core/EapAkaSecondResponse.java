/*
 * Handles the backend's reply to the second EAP-AKA request by taking "aka-token" from the first
 * element of the JSON array, caching it with the IMSI and the current time, and passing it to the
 * shared TheResponse callback. Every outcome, token or error, is delivered through that callback,
 * and onResponse returns null on every path.
 */
package com.att.halox.plugin.core;

import com.att.halox.plugin.utils.LogUtil;
import com.dalvarel.itool.CommonUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class EapAkaSecondResponse implements NetWorkResponse {

    private final EapAkaProcessor.TheResponse mResponse;
    private final EapAkaParameter mParameter;

    public EapAkaSecondResponse(EapAkaParameter parameter
                                , EapAkaProcessor.TheResponse response) {
        mResponse = response;
        mParameter = parameter;
    }

    @Override
    public String onResponse(String data, ResponseHandlerListener listener) {

        if(CommonUtils.isEmpty(data)){
            mResponse.doResponse(mParameter,"aka_error_start:"
                    + "The response of backend is null in the Second call.");
            return null;
        }
        if(data.contains("aka_error_start")){
            mResponse.doResponse(mParameter,data);
            return null;
        }
        try {


            JSONArray dataArray = new JSONArray(data);
            LogUtil.LogMe("the size of it:"+dataArray.length());
            if(dataArray.length() <= 0) {
                mResponse.doResponse(mParameter,"aka_error_start:"
                        + "The response json array backend is empty in the Second call.");
                return null;
            }

            JSONObject echoJsonObject = dataArray.getJSONObject(0);
            String response_code = "";
            if(echoJsonObject.has("response-code"))
                response_code = echoJsonObject.getString("response-code");

            String message_id = "";
            if(echoJsonObject.has("message-id"))
                message_id = echoJsonObject.getString("message-id");

            String aka_token = "";
            if(echoJsonObject.has("aka-token"))
                aka_token = echoJsonObject.getString("aka-token");

            // A non-empty token is masked as "***"; only an empty value appears in the log.
            LogUtil.LogMe("response_code:" + response_code + ",message_id:" + message_id + ",aka_token:"
                    + (CommonUtils.isEmpty(aka_token) ? aka_token : "***"));
            // A missing or empty token is reported with the response code and message id, so the
            // backend's answer stays visible in the error text.
            if (CommonUtils.isEmpty(aka_token)) {
                mResponse.doResponse(mParameter,"aka_error_start:" + "The aka_token is null,"
                        + "response_code:" + response_code + ",message_id:" + message_id + ",aka_token:" + aka_token);
                return null;
            }

            //add cache here.............
            TokenCache.saveToken(mParameter.getmContext(),
                    new AkaTokenBean(mParameter.getDevice_imsi()
                    ,System.currentTimeMillis(),aka_token));

            // The token is cached before delivery, so a request for the same IMSI within 60
            // seconds is served by EapAkaProcessor from TokenCache.
            mResponse.doResponse(mParameter,aka_token);

        } catch (JSONException e) {
            mResponse.doResponse(mParameter,"aka_error_start:"
                    + "The exception in the Second call of EapAka,Error is:"+e.getMessage());
            return null;
        }
        return null;
    }
}
