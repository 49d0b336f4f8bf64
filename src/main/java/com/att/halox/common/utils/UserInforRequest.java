package com.att.halox.common.utils;

import com.dalvarel.YesHttp.core.h;
import com.dalvarel.YesHttp.core.j;
import com.dalvarel.YesHttp.core.k;
import com.dalvarel.YesHttp.core.m;

import java.util.Map;

/**
 * GET for user info. It sends the owning task's access token as a bearer header, so a null token
 * goes out as "Bearer null".
 */
class UserInforRequest extends m {
    final UserInforTask outer;
    final Map params;

    UserInforRequest(UserInforTask outer, com.dalvarel.YesHttp.core.e method, String url, k response, j listener, h.b yeslog, short shortTimeout, Map params) {
        super(method, url, response, listener, yeslog, shortTimeout);
        this.outer = outer;
        this.params = params;
    }

    @Override
    public void d(Map headers) {
        headers.put("Authorization", "Bearer " + outer.accessToken);
    }

    @Override
    public void o(Map extras) {
        // Fills the task's header map, which is attached to every MyError passed to the failure
        // callbacks.
        HaloXApiRequests.copyFirstValues(extras, params);
    }
}
