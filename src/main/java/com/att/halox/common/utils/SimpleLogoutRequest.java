/*
 * Logout request that authorizes with a bearer token and then adds caller headers, both read from
 * the owning SimpleLogoutTask when headers are applied. It sets no Content-Type and overrides no
 * parameters.
 */
package com.att.halox.common.utils;

import com.dalvarel.YesHttp.core.ErrorListener;
import com.dalvarel.YesHttp.core.HttpMethod;
import com.dalvarel.YesHttp.core.ResponseListener;
import com.dalvarel.YesHttp.core.StringRequest;
import com.dalvarel.YesHttp.core.YesLog;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

class SimpleLogoutRequest extends StringRequest {

    final SimpleLogoutTask owner;

    SimpleLogoutRequest(SimpleLogoutTask owner, HttpMethod method, String url,
            ResponseListener responseListener, ErrorListener errorListener,
            YesLog.Logger logger, short retryMax) {
        super(method, url, responseListener, errorListener, logger, retryMax);
        this.owner = owner;
    }


    @Override
    public void applyHeaders(Map map) {
        map.put("Authorization", "Bearer " + owner.token);
        // Caller-supplied headers are added last, so they override the entry above.
        if (owner.headers != null && !owner.headers.isEmpty()) {
            // Keys and values are cast to String, so the map must hold only String keys and values
            // or the cast fails.
            Set keys = owner.headers.keySet();
            if (keys != null && !keys.isEmpty()) {
                Iterator it = keys.iterator();
                while (it.hasNext()) {
                    String key = (String)(it.next());
                    map.put(key, (String)(owner.headers.get(key)));
                }
            }
        }
    }

}
