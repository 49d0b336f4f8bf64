/*
 * Runs one authentication call as a background callback: it picks the target URL, builds an
 * AuthsvcRequest whose response and error listeners share one response map, and hands that request
 * to a new HttpEngine. A non-empty URL on the request bean is used as is. Otherwise the logic part
 * selects an endpoint from the environment's endpoint set.
 */
package com.att.halox.common.utils;

import android.text.TextUtils;

import com.att.halox.common.base.HaloXCommonCore;
import com.att.halox.common.beans.BaseRequest;
import com.att.halox.common.core.AuthsvcRequestListener;
import com.att.halox.common.oauth.OAuthContext;
import com.dalvarel.MyConveyor.core.Callback;
import com.dalvarel.YesHttp.core.HttpEngine;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

class AuthenticationTask implements Callback {

	final BaseRequest requestBean;
	final OAuthContext.LOGIC_PART part;
	final AuthsvcRequestListener listener;
	final JSONObject payload;
	final Map requestHeaders;
	
	
	AuthenticationTask(BaseRequest request,OAuthContext.LOGIC_PART part,AuthsvcRequestListener listener,JSONObject json,Map params) {
		this.requestBean = request;
		this.part = part;
		this.listener = listener;
		this.payload = json;
		this.requestHeaders = params;
	}

	@Override
	public void execute() {

		String url = requestBean.getRequestUrl();
		
		if (!TextUtils.isEmpty(url)) {
		
		} else {

			// Only three parts map to endpoints here. Any other part throws
			// IllegalArgumentException before a request is built or sent.
			switch (part) {
			case AAIDPassWDAuthentication:
				url = EnvSelector.endPoint.Endpoint4AAIDPassWDAuthentication();
				break;
			case DeviceAuthentication:	
				url = EnvSelector.endPoint.Endpoint4DeviceAuthentication();
				break;
			case XID_PinAuthentication:
				url = EnvSelector.endPoint.Endpoint4XIDPinAuthentication();
				break;
			default:
				throw new IllegalArgumentException("invalid logic in AuthNSvc!");
	
			}
			
		}
		
	
		
		// The same map object goes to the request and to both listeners, so all three work with
		// one shared map for this call.
		Map responseMap = new HashMap();
		// The chosen URL goes through BuildUrlByHost before use. The (short) 2 is the same value
		// the other tasks pass as their retry policy.
		AuthsvcRequest req = new AuthsvcRequest(this,
						requestBean.BuildUrlByHost(url),
						new AuthsvcResponseListener(this, responseMap),
						new AuthsvcErrorListener(this, responseMap), HaloXCommonCore.yeslog, (short) 2, responseMap);
				
		
		HttpEngine engine = HttpEngine.create();
		engine.handle(req);
		
	
	}

}
