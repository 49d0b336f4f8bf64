/*
 * Builds the JSON POST sent by an AuthenticationTask, with the task's payload as the body. Headers
 * combine a fixed JSON content type with the task's request headers. Response codes are judged by
 * a RedirectResponseHandler, which reads this request's responseHeaders map when it builds its
 * results. That same map is handed to HaloXApiRequests.copyFirstValues along with the request
 * extras.
 */
package com.att.halox.common.utils;

import com.att.halox.common.base.HaloXCommonCore;
import com.dalvarel.YesHttp.core.YesLog;
import com.dalvarel.YesHttp.core.ErrorListener;
import com.dalvarel.YesHttp.core.ResponseListener;
import com.dalvarel.YesHttp.core.ResponseCodeListener;

import java.util.Map;
import java.util.Set;

class AuthsvcRequest extends com.dalvarel.YesHttp.core.JsonRequest {
    final AuthenticationTask outer;
    final Map responseHeaders;
    /**
     * Created once per request and returned by getResponseCodeListener, so every response code for
     * this request goes to one handler whose outer is this request.
     */
    final ResponseCodeListener responseHandler = new RedirectResponseHandler(this);

    AuthsvcRequest(AuthenticationTask outer, String endpoint, ResponseListener response, ErrorListener listener, YesLog.Logger yeslog, short shortTimeout, Map responseHeaders) {
        super(endpoint, response, listener, yeslog, shortTimeout);
        this.outer = outer;
        this.responseHeaders = responseHeaders;
    }

    @Override
    public ResponseCodeListener getResponseCodeListener() {
        return responseHandler;
    }

    @Override
    public void applyHeaders(Map headers) {
        headers.put("Content-Type", "application/json");

        boolean isUserAgentPresent = false;
        if (outer.requestHeaders != null && !outer.requestHeaders.isEmpty()) {
            Set<String> keys = outer.requestHeaders.keySet();
            if (keys != null && (!keys.isEmpty())) {
                // Caller headers are copied after Content-Type, so a caller-supplied Content-Type
                // replaces the JSON one. A User-Agent key in any letter case counts as already
                // set.
                for (String key : keys) {
                    if ("User-Agent".equalsIgnoreCase(key)) {
                        isUserAgentPresent = true;
                    }
                    headers.put(key, outer.requestHeaders.get(key));
                }
            }
        }
        // The JVM's http.agent property is used only when no caller header named User-Agent was
        // found.
        if (!isUserAgentPresent) {
            try {
                headers.put("User-Agent", System.getProperty("http.agent"));
            } catch (Exception e) {
                HaloXCommonCore.yeslog.debug("User-Agent property cannot be retrieved from System");
            }
        }
    }

    @Override
    public void applyExtras(Map extras) {
        HaloXApiRequests.copyFirstValues(extras, responseHeaders);
    }

    @Override
    public String getPayload() {
        return outer.payload.toString();
    }
}
