/*
 * Request whose headers ask for JSON in both directions and carry the given token as a bearer
 * Authorization value, followed by any extra headers supplied at construction. Only headers are
 * customized here; method, URL, listeners and retry count pass straight to StringRequest.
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

class BearerHeadersRequest extends StringRequest {

    final Map headers;

    final String token;


    BearerHeadersRequest(HttpMethod method, String url,
        ResponseListener responseListener, ErrorListener errorListener,
        YesLog.Logger logger, short retryMax, String token, Map headers) {

        super(method, url, responseListener, errorListener, logger, retryMax);

        this.token = token;
        this.headers = headers;
    }


    @Override
    public void applyHeaders(Map map) {
        map.put("Content-Type", "application/json");
        map.put("Accept",  "application/json");
        map.put("Authorization", "bearer " + token);

        // Extra headers are written last, so a key equal to one set above, such as Authorization
        // or Accept, replaces the default value.
        if (headers != null && !headers.isEmpty()) {
            Set keys = headers.keySet();
            if (keys != null && !keys.isEmpty()) {
                Iterator it = keys.iterator();
                while (it.hasNext()) {
                    String key = (String)(it.next());
                    map.put(key, (String)(headers.get(key)));
                }
            }
        }
    }

}
