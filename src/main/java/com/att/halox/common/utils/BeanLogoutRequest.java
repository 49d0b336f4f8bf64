/*
 * Builds the form-encoded POST that BeanLogoutTask sends to log a user out. Headers and form
 * fields are read from the owning task when the request applies them, not copied at construction.
 * The task's header map is copied over a fixed Content-Type. A User-Agent taken from the
 * http.agent system property is added only when the caller gave none. Form fields come from the
 * task's LogoutRequestBean, and each is sent only when it is non-empty.
 */
package com.att.halox.common.utils;

import com.att.halox.common.base.HaloXCommonCore;
import com.dalvarel.YesHttp.core.ErrorListener;
import com.dalvarel.YesHttp.core.HttpMethod;
import com.dalvarel.YesHttp.core.ResponseListener;
import com.dalvarel.YesHttp.core.StringRequest;
import com.dalvarel.YesHttp.core.YesLog;
import com.dalvarel.itool.CommonUtils;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

class BeanLogoutRequest extends StringRequest {

    /**
     * Task that created this request; its headers map and bean are read each time headers and
     * params are applied.
     */
    final BeanLogoutTask owner;

    BeanLogoutRequest(BeanLogoutTask owner, HttpMethod method, String url,
            ResponseListener responseListener, ErrorListener errorListener,
            YesLog.Logger logger, short retryMax) {
        super(method, url, responseListener, errorListener, logger, retryMax);
        this.owner = owner;
    }

    
    @Override
    public void applyHeaders(Map map) {
    	map.put("Content-Type", "application/x-www-form-urlencoded");
    	boolean agentSet = false;
        if (owner.headers != null && !owner.headers.isEmpty()) {
            Set keys = owner.headers.keySet();
            if (keys != null && !keys.isEmpty()) {
                Iterator it = keys.iterator();
                while (it.hasNext()) {
                    String key = (String)(it.next());
                    // The match ignores case, so a caller key such as "user-agent" also stops the
                    // system-property fallback below.
                    if ("User-Agent".equalsIgnoreCase(key)) {
                    	agentSet = true;
                    }
                    // Caller entries are put after Content-Type, so a caller Content-Type replaces
                    // the form-encoded one.
                    map.put(key, (String)(owner.headers.get(key)));
                }
            }
        }
        if (!agentSet) {
        	try {
        		map.put("User-Agent", System.getProperty("http.agent"));
        	} catch (Exception e) {
        		HaloXCommonCore.yeslog.debug("User-Agent property cannot be retrieved from System");
        	}
        }
    	
    }
    
	@Override
	public void applyParams(Map params) {
        // Empty or missing fields are skipped rather than sent blank, and the access token goes
        // out under the name "token".
        if (!CommonUtils.isEmpty(owner.bean.getToken_type_hint())) {
        	params.put("token_type_hint", owner.bean.getToken_type_hint());
        }
        if (!CommonUtils.isEmpty(owner.bean.getAccess_token())) {
        	params.put("token", owner.bean.getAccess_token());
        }
        if (!CommonUtils.isEmpty(owner.bean.getClient_id())) {
        	params.put("client_id", owner.bean.getClient_id());
        }
        if (!CommonUtils.isEmpty(owner.bean.getClient_secret())) {
        	params.put("client_secret", owner.bean.getClient_secret());
        }
	}
}
