/*
 * Defines an HTTP string request whose headers carry a form-encoded content type, a bearer token
 * and a user agent, all taken from the PushDataBean given at construction, and which adds no
 * request parameters.
 */
package com.att.halox.common.utils;

import com.dalvarel.YesHttp.core.YesLog;
import com.att.halox.common.beans.PushDataBean;
import com.dalvarel.YesHttp.core.ErrorListener;
import com.dalvarel.YesHttp.core.HttpMethod;
import com.dalvarel.YesHttp.core.Request;
import com.dalvarel.YesHttp.core.ResponseListener;
import com.dalvarel.YesHttp.core.StringRequest;

import java.util.Map;

class AuthorizedPushRequest extends StringRequest {
    final PushDataBean bean;

    /**
     * The bean must be non-null by the time headers are applied, because applyHeaders reads its
     * token and user agent.
     */
    AuthorizedPushRequest(HttpMethod httpMethod, String url, ResponseListener responseListener, ErrorListener errorListener, YesLog.Logger logger, short maxWaits, PushDataBean bean) {
        super(httpMethod, url, responseListener, errorListener, logger, maxWaits);
        this.bean = bean;
    }

    @Override
    public void applyHeaders(Map headerMap) {
        headerMap.put("Content-Type", "application/x-www-form-urlencoded");
        headerMap.put("Authorization", "bearer " + bean.getAccess_token());
        headerMap.put("User-Agent", bean.getUserAgent());
    }

    @Override
    public void applyParams(Map paramMap) {
    }
}
