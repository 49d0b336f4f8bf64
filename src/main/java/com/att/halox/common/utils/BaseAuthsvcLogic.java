/*
 * Builds the JSON body for an auth service call and hands it, with the caller's context, logic
 * type, request, listener and headers, to HaloXApiRequests.runAuthsvcRequest. A subclass first
 * fills in its own fields through LoadParameters. runSvcLogic then adds every non-null device and
 * token field of the BaseRequest, and finally the nonempty extra post data. Because each put
 * replaces an earlier value under the same key, later sources win over earlier ones.
 */
package com.att.halox.common.utils;

import android.content.Context;

import com.att.halox.common.beans.BaseRequest;
import com.att.halox.common.core.AuthsvcRequestListener;
import com.att.halox.common.oauth.OAuthContext;
import com.dalvarel.itool.CommonUtils;

import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class BaseAuthsvcLogic {

	/**
	 * Called once per runSvcLogic with a new empty object; anything a subclass puts here is
	 * replaced by a request field or extra post entry of the same name.
	 */
	public abstract void LoadParameters(JSONObject jsonobject);

	public void runSvcLogic(final Context context,
			final OAuthContext.LOGIC_PART logic_type, 
			final BaseRequest baseRequest,
			final AuthsvcRequestListener authSvcRequestListener,
			final Map<String,String> extraHeaderParams) {
		
		final JSONObject requestBody = new JSONObject();
		LoadParameters(requestBody);
		
		try {
			// A field is added only when its getter returns non-null, so absent values are left
			// out of the body rather than sent as JSON null.
			if(baseRequest.getEapToken() != null) {
				requestBody.put("eapToken", baseRequest.getEapToken());
			}
			
			if(baseRequest.getMspToken() != null){
				requestBody.put("mspToken", baseRequest.getMspToken());
			}

			if(baseRequest.getDeviceMake() != null){
				requestBody.put("deviceMake", baseRequest.getDeviceMake());
			}
			if(baseRequest.getDeviceModel() != null){
				requestBody.put("deviceModel", baseRequest.getDeviceModel());
			}
			if(baseRequest.getDeviceType() != null){
				requestBody.put("deviceType", baseRequest.getDeviceType());
			}

			if(baseRequest.getDeviceIdentifier() != null){
				requestBody.put("deviceIdentifier", baseRequest.getDeviceIdentifier());
			}

			if(baseRequest.getDeviceOS() != null){
				requestBody.put("deviceOS", baseRequest.getDeviceOS());
			}

			if(baseRequest.getDeviceOSVersion() != null){
				requestBody.put("deviceOSVersion", baseRequest.getDeviceOSVersion());
			}

			if(baseRequest.getPushToken() != null){
				requestBody.put("pushToken", baseRequest.getPushToken());
			}

			if(baseRequest.getMkUUID() != null){
				requestBody.put("mkUUID", baseRequest.getMkUUID());
			}

			if(baseRequest.getMkVersion() != null){
				requestBody.put("mkVersion", baseRequest.getMkVersion());
			}

			if(baseRequest.getMkSDKVersion() != null){
				requestBody.put("mkSDKVersion", baseRequest.getMkSDKVersion());
			}
			if(baseRequest.getMkLanguage() != null){
				// The language goes into the body as its getValue() result, not as the object
				// itself.
				requestBody.put("mkLanguage", baseRequest.getMkLanguage().getValue());
			}
			if(baseRequest.getMcc() != null){
				requestBody.put("mcc", baseRequest.getMcc());
			}
			if(baseRequest.getMnc() != null){
				requestBody.put("mnc", baseRequest.getMnc());
			}
			
			Map<String,String> postParamMap = baseRequest.getExtraPostData();
			
			// Added last, so an entry keyed deviceType replaces the deviceType set above; entries
			// whose key or value CommonUtils.isEmpty flags are skipped.
			if(!postParamMap.isEmpty()) {
				Set<String> keySet = postParamMap.keySet();
				for(String key : keySet) {
					if(CommonUtils.isEmpty(key)) {
						continue;
					}
					String value = postParamMap.get(key);
					if(CommonUtils.isEmpty(value)) {
						continue;
					}
					requestBody.put(key, value);
				}
			}
			
		} catch (JSONException e) {
			// The exception is only logged, and the request below still goes out with the fields
			// added before it.
			LogUtils.e("JSONException in runSvcLogic",e.getMessage());
		}

		if (null == requestBody) {
			throw new IllegalArgumentException(
					"parameter is null in AuthsvcLogic!");
		}
			
		HaloXApiRequests.runAuthsvcRequest(context, logic_type,
				requestBody, baseRequest, authSvcRequestListener, extraHeaderParams);
	}

}
