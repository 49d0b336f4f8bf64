/*
 * Builds the user-info GET for a UserInforTask. It authenticates with the task's access token as a
 * Bearer header and passes the constructor's params map to HaloXApiRequests.copyFirstValues along
 * with the request extras.
 */
package com.att.halox.common.utils;

import com.dalvarel.YesHttp.core.YesLog;
import com.dalvarel.YesHttp.core.ErrorListener;
import com.dalvarel.YesHttp.core.ResponseListener;
import com.dalvarel.YesHttp.core.StringRequest;

import java.util.Map;

class UserInforRequest extends StringRequest {
    final UserInforTask outer;
    final Map params;

    UserInforRequest(UserInforTask outer, com.dalvarel.YesHttp.core.HttpMethod method, String url, ResponseListener response, ErrorListener listener, YesLog.Logger yeslog, short shortTimeout, Map params) {
        super(method, url, response, listener, yeslog, shortTimeout);
        this.outer = outer;
        this.params = params;
    }

    @Override
    public void applyHeaders(Map headers) {
        // The token is sent as given after the Bearer prefix, e.g. token abc gives Authorization:
        // Bearer abc.
        headers.put("Authorization", "Bearer " + outer.accessToken);
    }

    @Override
    public void applyExtras(Map extras) {
        HaloXApiRequests.copyFirstValues(extras, params);
    }
}
