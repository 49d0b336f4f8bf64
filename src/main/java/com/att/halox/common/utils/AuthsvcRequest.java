package com.att.halox.common.utils;

import com.att.halox.common.base.HaloXCommonCore;
import com.dalvarel.YesHttp.core.h;
import com.dalvarel.YesHttp.core.j;
import com.dalvarel.YesHttp.core.k;
import com.dalvarel.YesHttp.core.l;

import java.util.Map;
import java.util.Set;

/**
 * Request for the auth call. Its response code is handled by RedirectResponseHandler, and its body
 * is the task's payload.
 */
class AuthsvcRequest extends com.dalvarel.YesHttp.core.f {
    final AuthenticationTask outer;
    final Map responseHeaders;
    /**
     * One handler per request, built with this instance so it can reach the task's listener,
     * request bean and responseHeaders.
     */
    final l responseHandler = new RedirectResponseHandler(this);

    AuthsvcRequest(AuthenticationTask outer, String endpoint, k response, j listener, h.b yeslog, short shortTimeout, Map responseHeaders) {
        super(endpoint, response, listener, yeslog, shortTimeout);
        this.outer = outer;
        this.responseHeaders = responseHeaders;
    }

    @Override
    public l a() {
        return responseHandler;
    }

    @Override
    public void d(Map headers) {
        // Set before the caller's headers, so a caller-supplied Content-Type replaces it.
        headers.put("Content-Type", "application/json");

        boolean isUserAgentPresent = false;
        if (outer.requestHeaders != null && !outer.requestHeaders.isEmpty()) {
            Set<String> keys = outer.requestHeaders.keySet();
            if (keys != null && (!keys.isEmpty())) {
                for (String key : keys) {
                    // Matched without regard to case, so a caller User-Agent in any spelling
                    // suppresses the system default.
                    if ("User-Agent".equalsIgnoreCase(key)) {
                        isUserAgentPresent = true;
                    }
                    headers.put(key, outer.requestHeaders.get(key));
                }
            }
        }
        if (!isUserAgentPresent) {
            try {
                headers.put("User-Agent", System.getProperty("http.agent"));
            } catch (Exception e) {
                HaloXCommonCore.yeslog.d("User-Agent property cannot be retrieved from System");
            }
        }
    }

    @Override
    public void o(Map extras) {
        // Fills the map that RedirectResponseHandler attaches to every success and failure.
        HaloXApiRequests.copyFirstValues(extras, responseHeaders);
    }

    @Override
    public String r() {
        return outer.payload.toString();
    }
}
