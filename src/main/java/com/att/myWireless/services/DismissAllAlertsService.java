/*
 * Sends one dismiss request built from the whole list of alerts in the intent and reports whether
 * the server answered with Result.Status "SUCCESS", echoing the caller's reporting code. The
 * extras are read in a first try block, kept apart from the network work, so the second block
 * already holds the receiver and reporting code it needs for its failure reply.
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

import java.util.ArrayList;

import org.json.JSONException;

/**
 * Dismisses a list of alerts. Unlike the single-alert service, it always sends code 0 and carries
 * the outcome in DISMISS_ALERTS_RESULT. When reading the extras fails, nothing is sent at all; when the
 * dismissal fails with an exception, DISMISS_ALERTS_RESULT is false.
 */
public class DismissAllAlertsService extends IntentService {
	
	private AuthService accountService;
	private ApiClient networkClient;
	/**
	 * Holds the ServiceLocator singleton, which is used only to reach the API client.
	 */
	private ServiceLocator sessionManager;

	public DismissAllAlertsService() {
		super("DismissAllAlertsService");
	}

	@Override
	protected void onHandleIntent(Intent intent) {
		Bundle intentExtras = intent.getExtras();
		Bundle notification = new Bundle();
		boolean result = false;	
		// These are declared outside both try blocks; the return in the first catch is what makes
		// them definitely assigned for the second block.
		ArrayList<AlertsSectionalInfo> alertsList;
		String reportingCode;
		ResultReceiver taskReceiver;
		try {
			alertsList = intentExtras.getParcelableArrayList("DISMISS_ALERTS_REQUEST_DATA");	

			reportingCode = intentExtras.getString("ALERT_REPORTING_CODE");
			taskReceiver = intentExtras.getParcelable("SERVICE_RESULT_RECEIVER");
		} catch (Exception exception) {
			exception.printStackTrace();
			return;
		}
		try {
			accountService = ServiceLocator.getInstance().getAuthService();
			sessionManager = ServiceLocator.getInstance();
			networkClient = sessionManager.getApiClient();
			// accountService and networkClient must be set first, because dismissAllAlerts reads
			// both fields.
			result = dismissAllAlerts(alertsList);

			notification.putBoolean("DISMISS_ALERTS_RESULT", result);
			notification.putString("ALERT_REPORTING_CODE", reportingCode);

			// send result to activity
			taskReceiver.send(0, notification);

		} catch (Exception exception) {
			// report the failure to the caller
			exception.printStackTrace();
			// getParcelable gives null when the receiver extra is absent; the first send then
			// throws into this branch, and this check keeps a second send from throwing again.
			if (taskReceiver != null) {
				notification.putBoolean("DISMISS_ALERTS_RESULT", false);
				notification.putString("ALERT_REPORTING_CODE", reportingCode);
				taskReceiver.send(0, notification);
			}
		}
	}
	
	/**
	 * Builds one request from the whole list with buildDismissAllRequest and sends it under the
	 * alerts user id; it returns true only for a successful response whose Result.Status is
	 * "SUCCESS".
	 */
	private boolean dismissAllAlerts(ArrayList<AlertsSectionalInfo> sectionalList) throws JSONException {
		boolean dismissResult = false;
		String alertsUserId = UserSession.getInstance().getAccount().getAlertsUserId();
		String dismissAllRequestJsonString = accountService.buildDismissAllRequest(sectionalList );
		ApiResponse  dismissAlertResponse = networkClient.sendRequest(dismissAllRequestJsonString, null,
				alertsUserId,false,false,false);

		if (dismissAlertResponse.isSuccessful()) {
			String responseStr = dismissAlertResponse.getBody();
			// A missing or non-string status throws here instead of returning false, and
			// onHandleIntent's second catch handles it.
			String result = (String) JsonPath.read(responseStr, "$.Result.Status");

			if (result.equals("SUCCESS")) {
				dismissResult = true;
			} 
		}
		return dismissResult;
	}
}
