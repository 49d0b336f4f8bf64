/*
 * Builds the form parameters for the password-grant token request made by IpwTokenTask, reading
 * the credentials from that task. The constructor's params map is passed to
 * HaloXApiRequests.copyFirstValues along with the request extras.
 */
package com.att.halox.common.utils;

import com.dalvarel.YesHttp.core.YesLog;
import com.dalvarel.YesHttp.core.ErrorListener;
import com.dalvarel.YesHttp.core.ResponseListener;
import com.dalvarel.YesHttp.core.StringRequest;

import java.util.Map;

class PasswordGrantRequest extends StringRequest {
    final IpwTokenTask outer;
    final Map params;

    PasswordGrantRequest(IpwTokenTask outer, com.dalvarel.YesHttp.core.HttpMethod method, String url, ResponseListener response, ErrorListener listener, YesLog.Logger yeslog, short shortTimeout, Map params) {
        super(method, url, response, listener, yeslog, shortTimeout);
        this.outer = outer;
        this.params = params;
    }

    @Override
    public void applyParams(Map params) {
        // grant_type is always sent. Each credential is added only when com.dalvarel.itool.a.f
        // returns false for it.
        params.put("grant_type", "password");
        // Values that CommonUtils.isEmpty reports as empty are left out of the form rather than
        // sent as empty fields.
        if (!com.dalvarel.itool.CommonUtils.isEmpty(outer.clientId)) {
            params.put("client_id", outer.clientId);
        }
        if (!com.dalvarel.itool.CommonUtils.isEmpty(outer.clientSecret)) {
            params.put("client_secret", outer.clientSecret);
        }

        if (!com.dalvarel.itool.CommonUtils.isEmpty(outer.username)) {
            params.put("username", outer.username);
        }
        if (!com.dalvarel.itool.CommonUtils.isEmpty(outer.password)) {
            params.put("password", outer.password);
        }
    }

    @Override
    public void applyExtras(Map extras) {
        // params here is the constructor's map, not the applyParams argument; for IpwTokenTask it
        // is the same map later attached to failures.
        HaloXApiRequests.copyFirstValues(extras, params);
    }
}
