/*
 * Turns a text HTTP response into objects for a UniversalCallBack. Subclasses name a success class
 * and a failure class. responseMe creates one of each through its no-argument constructor, parses
 * the response as JSON, fills both objects via DroidJsonHandler.ReadJson, and passes the success
 * object to onSuccess. Empty responses, JSON carrying both "error" and "error_description", and
 * parse or mapping errors go to OnFailed as a MyError. Every callback call is skipped when
 * callBack is null.
 */
package com.att.halox.common.core;

import com.att.halox.common.base.HaloXCommonCore;
import com.att.halox.common.utils.MyError;
import com.dorrira.MyDroidLib.util.json.DroidJsonHandler;
import com.dalvarel.YesHttp.core.TextResponseHandler;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class ObjectResponse extends TextResponseHandler {
    private final UniversalCallBack callBack;

    /**
     * Both classes need an accessible no-argument constructor, because responseMe creates them
     * with newInstance.
     */
    public abstract Class getOnSuccessInstance();

    public abstract Class getOnFailedInstance();

    public ObjectResponse(UniversalCallBack callBack) {
        this.callBack = callBack;
    }
    @Override
    public void responseMe(String response){
        Object instanceSuccess = null;
        Object instanceFailed = null;
        try {
            HaloXCommonCore.yeslog.debug("the requestPOST TextBaseResponseListener.responseMe:" + response);
            // Both null and "" go to OnFailed with code "loginErrorA" before any class is created.
            if (response == null || "".equals(response)) {
                if (callBack != null) callBack.OnFailed(new MyError("loginErrorA", "login resposne is null!", null));
                return;
            }

            Class succClz = getOnSuccessInstance();
            Class faileClz = getOnFailedInstance();

            // This exception is not caught by the handlers below, so it leaves responseMe.
            if( succClz == null || faileClz == null ) throw new IllegalArgumentException("class is  null in ObjectResponse");

            instanceSuccess = succClz.newInstance();
            instanceFailed = faileClz.newInstance();

            if (instanceSuccess == null && instanceFailed == null) {
                HaloXCommonCore.yeslog.debug("no call back ,both instanceSuccess and instanceFailed are null!");
                return;
            }
            JSONObject pack = null;
            try {
                pack = new JSONObject(response);
                if (callBack != null) {
                    // For example, {"error":"invalid_grant","error_description":"bad pin"}
                    // produces a MyError whose first argument is "bad pin" and whose second is the
                    // raw response. Without a callBack the code continues to mapping.
                    if (pack.has("error_description") && pack.has("error")) {
                        callBack.OnFailed(new MyError(pack.get("error_description").toString(), response, null));
                        return;
                    }
                }

            } catch (JSONException e) {
                if (callBack != null) callBack.OnFailed(new MyError("JSONException", e.getMessage(), null));
                return;
            }
            try {
                // Both objects are filled from the same JSON, but only the success object is
                // passed on at the end.
                if(instanceSuccess != null) DroidJsonHandler.ReadJson(instanceSuccess, pack, HaloXCommonCore.logProvider);
                if(instanceFailed != null) DroidJsonHandler.ReadJson(instanceFailed, pack, HaloXCommonCore.logProvider);
            } catch (JSONException e) {
                if (callBack != null) callBack.OnFailed(new MyError("JSONException", e.getMessage(), null));
                return;
            } catch (IllegalArgumentException e) {
                HaloXCommonCore.yeslog.error("IllegalArgumentException:" + e.getMessage());
                if (callBack != null)
                    callBack.OnFailed(new MyError("IllegalArgumentException", "login resposne is invalid IllegalArgumentException!" + e.getMessage(), null));

                return;
            } catch (IllegalAccessException e) {
                HaloXCommonCore.yeslog.error("IllegalAccessException:" + e.getMessage());
                if (callBack != null)
                    callBack.OnFailed(new MyError("IllegalArgumentException", "login resposne is invalid IllegalAccessException!" + e.getMessage(), null));

                return;
            }
            if (callBack != null) {
                callBack.onSuccess(instanceSuccess);
            }

        } catch (InstantiationException e) {
            if (callBack != null) callBack.OnFailed(new MyError("JSONException", e.getMessage(), instanceFailed, null));
        } catch (IllegalAccessException e) {
            if (callBack != null) callBack.OnFailed(new MyError("JSONException", e.getMessage(), instanceFailed, null));

        }
    }

}
