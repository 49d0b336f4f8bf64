/*
 * Fetches the global navigation JSON for the session account and hands the raw body to the
 * caller's ResultReceiver under globalNavJSONString. Code 0 is sent only when the body is
 * non-empty and contains the text "SUCCESS" anywhere, which is a substring test and not a parsed
 * status. An empty body from a failed call, or any exception, gives -1.
 */
package com.att.myWireless.services;

import android.app.IntentService;
import android.content.Intent;
import android.os.Bundle;
import android.os.ResultReceiver;
import android.text.TextUtils;

import com.att.myWireless.core.ServiceLocator;
import com.att.myWireless.model.UserSession;
import com.att.myWireless.network.ApiClient;
import com.att.myWireless.network.ApiResponse;
import com.att.myWireless.network.AuthService;

import org.json.JSONException;

public class GlobalNavService extends IntentService {
	
	private ServiceLocator sessionManager;
	private AuthService accountService;
	private ApiClient networkClient;
	
	public GlobalNavService() {
		super("GlobalNavService");
	}

	@Override
	protected void onHandleIntent(Intent intent) {
		Bundle intentExtras = intent.getExtras();
		Bundle notification = new Bundle();
		
		//Parcelables
		ResultReceiver taskReceiver = intentExtras.getParcelable("SERVICE_RESULT_RECEIVER");
	
		// On the exception path the bundle is sent with no globalNavJSONString entry.
		try {
			accountService = ServiceLocator.getInstance().getAuthService();
			sessionManager = ServiceLocator.getInstance();
			networkClient = sessionManager.getApiClient();
			
			// fetchGlobalNav reads accountService and networkClient, so the three assignments
			// above must come first.
			String globalNavJsonString = fetchGlobalNav();
			// send result to activity
			notification.putString("globalNavJSONString", globalNavJsonString);					
			if(!TextUtils.isEmpty(globalNavJsonString) && globalNavJsonString.contains("SUCCESS"))
				taskReceiver.send(0, notification);
			else 
				taskReceiver.send(-1, notification);
			
		} catch (Exception exception) {
			// send failure result to activity
			taskReceiver.send(-1, notification);
		}
	}
	
	/**
	 * Fetch the global navigation JSON from the service
	 * 
	 * @return the response body, or an empty string if the call failed
	 * @throws JSONException
	 */
	private String fetchGlobalNav() throws JSONException {
		// The request goes out under the session account's global-nav user id.
		String globalNavuserId = UserSession.getInstance().getAccount().getGlobalNavUserId();
		String globalNavRequestJSON = accountService.buildGlobalNavRequest();
		ApiResponse globalNavApiResponse = networkClient.sendRequest(globalNavRequestJSON, null,
				globalNavuserId,false,false,false);
		if(globalNavApiResponse.isSuccessful()) {
			return globalNavApiResponse.getBody();	
		}
		return "";
	}
}
