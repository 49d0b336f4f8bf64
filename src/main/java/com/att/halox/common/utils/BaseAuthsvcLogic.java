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

	public abstract void LoadParameters(JSONObject jsonobject);

	public void runSvcLogic(final Context context,
			final OAuthContext.LOGIC_PART logic_type, 
			final BaseRequest baseRequest,
			final AuthsvcRequestListener authSvcRequestListener,
			final Map<String,String> extraHeaderParams) {
		
		final JSONObject jSONObject = new JSONObject();
		LoadParameters(jSONObject);
		
		try {
			if(baseRequest.getEapToken() != null) {
				jSONObject.put("eapToken", baseRequest.getEapToken());
			}
			
			if(baseRequest.getMspToken() != null){
				jSONObject.put("mspToken", baseRequest.getMspToken());
			}

			if(baseRequest.getDeviceMake() != null){
				jSONObject.put("deviceMake", baseRequest.getDeviceMake());
			}
			if(baseRequest.getDeviceModel() != null){
				jSONObject.put("deviceModel", baseRequest.getDeviceModel());
			}
			if(baseRequest.getDeviceType() != null){
				jSONObject.put("deviceType", baseRequest.getDeviceType());
			}

			if(baseRequest.getDeviceIdentifier() != null){
				jSONObject.put("deviceIdentifier", baseRequest.getDeviceIdentifier());
			}

			if(baseRequest.getDeviceOS() != null){
				jSONObject.put("deviceOS", baseRequest.getDeviceOS());
			}

			if(baseRequest.getDeviceOSVersion() != null){
				jSONObject.put("deviceOSVersion", baseRequest.getDeviceOSVersion());
			}

			if(baseRequest.getPushToken() != null){
				jSONObject.put("pushToken", baseRequest.getPushToken());
			}

			if(baseRequest.getMkUUID() != null){
				jSONObject.put("mkUUID", baseRequest.getMkUUID());
			}

			if(baseRequest.getMkVersion() != null){
				jSONObject.put("mkVersion", baseRequest.getMkVersion());
			}

			if(baseRequest.getMkSDKVersion() != null){
				jSONObject.put("mkSDKVersion", baseRequest.getMkSDKVersion());
			}
			if(baseRequest.getMkLanguage() != null){
				jSONObject.put("mkLanguage", baseRequest.getMkLanguage().getValue());
			}
			if(baseRequest.getMcc() != null){
				jSONObject.put("mcc", baseRequest.getMcc());
			}
			if(baseRequest.getMnc() != null){
				jSONObject.put("mnc", baseRequest.getMnc());
			}
			
			Map<String,String> postParamMap = baseRequest.getExtraPostData();
			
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
					jSONObject.put(key, value);
				}
			}
			
		} catch (JSONException e) {
			LogUtils.e("JSONException in runSvcLogic",e.getMessage());
		}

		if (null == jSONObject) {
			throw new IllegalArgumentException(
					"parameter is null in AuthsvcLogic!");
		}
			
		HaloXApiRequests.runAuthsvcRequest(context, logic_type,
				jSONObject, baseRequest, authSvcRequestListener, extraHeaderParams);
	}

}
