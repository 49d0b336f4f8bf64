/*
 * Runs on the IntentService worker thread: it builds a request for the given account, sends it
 * through the API client, and wraps the reply together with the login id into one JSON string. The
 * caller's ResultReceiver gets code 0 with that string only when the string is non-empty and
 * contains "CBO_Data"; otherwise it gets -1. The service and the client are looked up from
 * ServiceLocator for each intent and kept in fields that fetchCboData reads.
 */
package com.att.myWireless.services;

import android.app.IntentService;
import android.content.Intent;
import android.os.Bundle;
import android.os.ResultReceiver;
import android.text.TextUtils;

import com.att.myWireless.core.ServiceLocator;
import com.att.myWireless.helpers.CboJsonHelper;
import com.att.myWireless.model.UserSession;
import com.att.myWireless.network.ApiClient;
import com.att.myWireless.network.ApiResponse;
import com.att.myWireless.network.AuthService;

import org.json.JSONException;

public class CBOPostAuthenticationService extends IntentService {
	
	private AuthService accountService;
	private ApiClient networkClient;

	public CBOPostAuthenticationService() {
		super("CBOPostAuthenticationService");
	}

	@Override
	protected void onHandleIntent(Intent intent) {
		Bundle intentExtras = intent.getExtras();
		Bundle notification = new Bundle();
		
		
		//Parcelables
		ResultReceiver taskReceiver = intentExtras.getParcelable("SERVICE_RESULT_RECEIVER");

		//Strings
		final String cboLoginId = intentExtras.getString("cboLoginId");
		final String cboDefaultAccountNumber = intentExtras.getString("cboDefaultAccountNumber"); 
		final String cboAccountReqType = intentExtras.getString("cboAccountReqType");

		// getBoolean gives false when the extra is absent, so the temporary marker is added only
		// when the caller set it to true.
		final Boolean isCboTemp = intentExtras.getBoolean("isCboTemp");
		// Any exception, including a JSONException from building the request, sends -1 with
		// whatever the notification bundle holds at that point.
		try {
			accountService = ServiceLocator.getInstance().getAuthService();
			networkClient = ServiceLocator.getInstance().getApiClient();
			
			// A failed HTTP call gives "" here instead of throwing; buildCboJson still runs on it,
			// and the "CBO_Data" check below picks the code.
			String cboData = fetchCboData(cboDefaultAccountNumber, cboAccountReqType);
			String cboJSONString = CboJsonHelper.buildCboJson(cboLoginId, cboData);

			// send result to activity
			notification.putString("cboJSON", cboJSONString);
			notification.putString("cboDefaultAccountNumber", cboDefaultAccountNumber);
			if(isCboTemp){
				notification.putBoolean("isTempCboJSON", true);
			}
			
			if(!TextUtils.isEmpty(cboJSONString) && cboJSONString.contains("CBO_Data"))
				taskReceiver.send(0, notification);
			else 
				taskReceiver.send(-1, notification);
			
		} catch (Exception exception) {
			// send failure result to activity
			taskReceiver.send(-1, notification);
		}
	}
	
	/**
	 * Returns the response body only for a successful response and "" otherwise; accountService
	 * and networkClient must already be set by onHandleIntent.
	 */
	private String fetchCboData(String defaultAccountNumber, String cboAccountReqType) throws JSONException {
		// The credential sent is the session account's login id, not the cboLoginId extra.
		String CBO_credential_details = UserSession.getInstance().getAccount().getLoginId();
		String cboRequestJsonString = accountService.buildCboRequest(defaultAccountNumber, cboAccountReqType);
		ApiResponse cboApiResponse = networkClient.sendRequest(cboRequestJsonString, null,
				CBO_credential_details,false,false,false);

		if (cboApiResponse.isSuccessful()) {
			return cboApiResponse.getBody();
		}
		
		return "";
	}
	
}
