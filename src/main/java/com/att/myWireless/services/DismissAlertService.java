/*
 * Sends one dismiss request for the alert in the intent and reports whether the server answered
 * with Result.Status "SUCCESS". The reply echoes the caller's alert group and reporting code, and
 * it sets DISMISS_ALERTS_RESULT and ALERTS_UPDATE_AFTER_DISMISS to the same boolean. Code 0 goes
 * with true; -1 goes with false or with an exception. When DISMISS_ALERTS_NO_CALLBACK is true, the
 * request still runs but nothing is sent back.
 */
package com.att.myWireless.services;

import android.app.IntentService;
import android.content.Intent;
import android.os.Bundle;
import android.os.ResultReceiver;

import com.att.myWireless.core.ServiceLocator;
import com.att.myWireless.model.AlertsSectionalInfo;
import com.att.myWireless.model.UserSession;
import com.att.myWireless.network.ApiClient;
import com.att.myWireless.network.ApiResponse;
import com.att.myWireless.network.AuthService;
import com.jayway.jsonpath.JsonPath;

import org.json.JSONException;

public class DismissAlertService extends IntentService {
	
	private AuthService accountService;
	private ApiClient networkClient;
	/**
	 * Holds the ServiceLocator singleton, which is used only to get the API client.
	 */
	private ServiceLocator sessionManager;

	public DismissAlertService() {
		super("DismissAlertService");
	}

	@Override
	protected void onHandleIntent(Intent intent) {
		Bundle intentExtras = intent.getExtras();
		Bundle notification = new Bundle();
		// Stays false when dismissAlert throws, so the catch branch reports false.
		boolean result = false;
		AlertsSectionalInfo sectionalInfo = intentExtras.getParcelable("DISMISS_ALERTS_REQUEST_DATA");		
		Boolean isNoCallback = intentExtras.getBoolean("DISMISS_ALERTS_NO_CALLBACK",false);
		// Defaults to -1 when the caller names no group; it is passed back unchanged.
		int alertGroup = intentExtras.getInt("ALERT_GROUP_TO_BE_EXPANDED",-1);
		String reportingCode = intentExtras.getString("ALERT_REPORTING_CODE", null);
		
		//Parcelables
		ResultReceiver taskReceiver = intentExtras.getParcelable("SERVICE_RESULT_RECEIVER");
		try {
			accountService = ServiceLocator.getInstance().getAuthService();
			sessionManager = ServiceLocator.getInstance();
			networkClient = sessionManager.getApiClient();			
			// accountService and networkClient must be assigned before this call, because
			// dismissAlert reads both fields.
			result = dismissAlert(sectionalInfo);			
			if(!isNoCallback) {
				if(result) {				
					notification.putBoolean("DISMISS_ALERTS_RESULT", result);		
					notification.putInt("ALERT_GROUP_TO_BE_EXPANDED", alertGroup);
					notification.putString("ALERT_REPORTING_CODE", reportingCode);			
					notification.putBoolean("ALERTS_UPDATE_AFTER_DISMISS", result);
					taskReceiver.send(0, notification);
				} else {
					notification.putInt("ALERT_GROUP_TO_BE_EXPANDED", alertGroup);
					notification.putBoolean("DISMISS_ALERTS_RESULT", result);
					notification.putString("ALERT_REPORTING_CODE", reportingCode);
					notification.putBoolean("ALERTS_UPDATE_AFTER_DISMISS", result);
					taskReceiver.send(-1, notification);
				}
			}
		} catch (Exception exception) {
			// send failure result to activity 
			if(!isNoCallback) {
				notification.putInt("ALERT_GROUP_TO_BE_EXPANDED", alertGroup);
				notification.putBoolean("DISMISS_ALERTS_RESULT", result);
				notification.putString("ALERT_REPORTING_CODE", reportingCode);
				notification.putBoolean("ALERTS_UPDATE_AFTER_DISMISS", result);
				taskReceiver.send(-1, notification);
			}
		}
	}	
	
	/**
	 * Returns true only when the HTTP response is successful and its body has Result.Status equal
	 * to "SUCCESS"; an unsuccessful response gives false without reading the body.
	 */
	private boolean dismissAlert(AlertsSectionalInfo sectionalInfo) throws JSONException {
		boolean dismissResult = false;
		// The request is sent under the session account's alerts user id.
		String alertsUserId = UserSession.getInstance().getAccount().getAlertsUserId();
		String dismissRequestJsonString = accountService.buildDismissRequest(sectionalInfo);
		ApiResponse  dismissAlertResponse = networkClient.sendRequest(dismissRequestJsonString, null,
				alertsUserId,false,false,false);

		if (dismissAlertResponse.isSuccessful()) {
			String responseStr = dismissAlertResponse.getBody();
			// An exception from reading the status is not caught here; it reaches onHandleIntent's
			// catch, which reports -1 when a callback is wanted.
			String result = (String) JsonPath.read(responseStr, "$.Result.Status");

			if (result.equals("SUCCESS")) {
				dismissResult = true;
			} 
		}
		return dismissResult;
	}
}
