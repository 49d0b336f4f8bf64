/*
 * Builds SSAF tracking events as JSON and posts them to a controller-data endpoint. trackEvent
 * nests action, code, details, ids and time in one object, serializes it and hands the string to
 * sendAnalytics. sendAnalytics sends it with HaloCHttpProvider.executeInBackground and logs any
 * exception instead of rethrowing it. Extra fields set with setExtraFields stay on the instance
 * and are merged only when appendExtraFields is called. trackEvent does not call
 * appendExtraFields.
 */
package com.att.astb.lib.ssaf;

import android.content.Context;
import android.text.TextUtils;

import com.att.astb.lib.login.SdkLoginManager;
import com.att.astb.lib.util.HaloCHttpProvider;
import com.att.astb.lib.util.LogUtil;
import com.att.astb.lib.util.VariableKeeper;
import com.att.halox.HaloCHotUpdate.utils.EndpointsManager;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class SsafTracker {

    private JSONObject extraFields;

    public static String getBaseUrl() {
        // environment is the receiver of equals, so a null environment throws
        // NullPointerException. With "CT" the base is empty and the URL is just the path.
        return VariableKeeper.environment.equals("CT") ? "" : "https://www.carrier.example";
    }

    public static String getControllerDataUrl(Context appContext) {
        String ssafControllerDataPath = EndpointsManager.getSSAFControllerDataPath(appContext);
        // A null or empty configured path falls back to the default. For example, with no
        // configured path in CT the result is "/ssaf/ssafc/v1/controllerdata" alone.
        String fallbackPath = TextUtils.isEmpty(ssafControllerDataPath) ? "/ssaf/ssafc/v1/controllerdata" : ssafControllerDataPath;
        return getBaseUrl() + fallbackPath;
    }

    private void sendAnalytics(String trackingData) {
        LogUtil.LogMe("SSAF - sendSSAFAnalyticsRequest");
        // URL building is inside the try as well. A failure there or in the send is logged and
        // never reaches trackEvent's caller.
        try {
            HaloCHttpProvider.executeInBackground(getControllerDataUrl(SdkLoginManager.getAppContext()), trackingData);
        } catch (Exception e) {
            LogUtil.LogMe("SSAF - sendSSAFAnalyticsRequest Failed - " + e.getMessage());
        }
    }

    /**
     * Copies the extra SSAF tracking fields into the given JSON.
     */
    public JSONObject appendExtraFields(JSONObject finalJSON) throws JSONException {
        // Nothing is copied when no fields were set or the object is empty. Values are written
        // back as strings via getString, and keys already in finalJSON are overwritten.
        if (extraFields != null && extraFields.length() > 0) {
            Iterator<String> it = extraFields.keys();
            while (it.hasNext()) {
                String key = it.next();
                finalJSON.put(key, extraFields.getString(key));
            }
        }

        return finalJSON;
    }

    public void trackEvent(String action, String evtCode, JSONObject details, JSONObject ids, JSONObject time) throws JSONException {
        // JSONObject.put with a null value removes the key, so a null details, ids or time is left
        // out of the payload.
        JSONObject rootJson = new JSONObject();
        rootJson.put("evtAction", action);
        rootJson.put("evtCode", evtCode);
        rootJson.put("evtDetails", details);
        rootJson.put("allids", ids);
        rootJson.put("time", time);
        String finalTrackingJSON = rootJson.toString();

        LogUtil.LogMe("SSAF - Final Tracking JSON data to SSAF: " + finalTrackingJSON);
        sendAnalytics(finalTrackingJSON);
    }


    public void setExtraFields(JSONObject extraFields) {
        this.extraFields = extraFields;
    }
}
