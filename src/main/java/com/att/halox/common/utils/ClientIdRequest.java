/*
 * JSON request that LoadIdpsTask uses to fetch identity-provider configs. Its body is a single
 * clientID field taken from the owning task, and its extras come from the task's params map. A
 * failure to build the body is reported to the task's IDPsResponse as a one-item error list.
 */
package com.att.halox.common.utils;

import com.dalvarel.YesHttp.core.ErrorListener;
import com.dalvarel.YesHttp.core.JsonRequest;
import com.dalvarel.YesHttp.core.ResponseListener;
import com.dalvarel.YesHttp.core.YesLog;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

class ClientIdRequest extends JsonRequest {
    final LoadIdpsTask owner;
    final Map params;
    JSONObject body = new JSONObject();

    ClientIdRequest(LoadIdpsTask owner, String url,
        ResponseListener responseListener,
        ErrorListener errorListener, YesLog.Logger logger, short retryCount,
        Map params) {
        super(url, responseListener, errorListener, logger, retryCount);
        this.owner = owner;
        this.params = params;
    }


    @Override
    public void applyExtras(Map extras) {
        // Delegates to HaloXApiRequests.copyFirstValues with the same params map that the task
        // attaches to every MyError it builds.
        HaloXApiRequests.copyFirstValues(extras, params);
    }

    @Override
    public String getPayload() {
        // The body is filled only while it is empty, so repeated calls reuse the same object
        // instead of adding the field again.
        if (body.length() == 0) {
            try {
                body.put("clientID", owner.clientId);
            } catch (JSONException e) {
            	// Report the failure to the IDPs listener
                if (owner.response != null) {
	                MyError me = new MyError(null, e.getMessage(), params);
	                List<MyError> errors = new ArrayList<MyError>();
	                errors.add(me);
	                owner.response.onIDPsError(errors);
                }
            }
        }
        return body.toString();
    }

}
