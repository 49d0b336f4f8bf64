/*
 * Submits a bill payment as a JobIntentService job. It builds a request from the account, amount,
 * profile and terms extras, sends it under the session's payment user id, and reads either a
 * confirmation number or an error code from the JSON reply. The reply is sent after the try block,
 * so an exception inside it still produces a reply with whatever was read before it. Code 0 is
 * chosen only by a non-empty confirmation number, and the caller's reporting map is echoed back.
 */
package com.att.myWireless.services;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.ResultReceiver;
import android.text.TextUtils;

import androidx.core.app.JobIntentService;

import com.att.myWireless.core.ServiceLocator;
import com.att.myWireless.model.UserSession;
import com.att.myWireless.network.ApiClient;
import com.att.myWireless.network.ApiResponse;
import com.att.myWireless.network.AuthService;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

public class MakePaymentJobService extends JobIntentService {

	/**
	 * Work is queued under job id 106; JobIntentService expects every enqueue call for one service
	 * class to use the same id.
	 */
	public static void enqueue(Context context, Intent intent){
		enqueueWork(context, MakePaymentJobService.class, 106, intent);
	}

	@Override
	protected void onHandleWork(Intent intent) {
		Bundle intentExtras = intent.getExtras();

		//Parcelables
		ResultReceiver taskReceiver = intentExtras.getParcelable("SERVICE_RESULT_RECEIVER");
		String accountNumber = intentExtras.getString("paymentAccountNumber");
		String accountType = intentExtras.getString("paymentAccountType");
		String paymentAmount = intentExtras.getString("paymentAmount");
		String paymentProfileId = intentExtras.getString("paymentProfileId");
		String paymentRequestId = intentExtras.getString("paymentRequestId");
		String paymentTCKey = intentExtras.getString("paymentTCKey");
		String paymentTCId = intentExtras.getString("paymentTCId");
		// The map is only passed back in the reply and is never read here.
		HashMap<String, Object> payBillReportingData = (HashMap<String, Object>) intentExtras.getSerializable("payBillReportingData");

		Bundle notification = new Bundle();
		// Both start as "" so the reply carries empty strings when nothing is parsed, and the
		// emptiness test below decides the code.
		String confirmationNbr="";
		String errorCode="";
		try {
			AuthService accountSrvc = ServiceLocator.getInstance().getAuthService();
			ApiClient networkClient = ServiceLocator.getInstance().getApiClient();
			String paymentUserId = UserSession.getInstance().getAccount().getPaymentUserId();
			String paymentRequestJSON = accountSrvc.buildPaymentRequest(accountNumber, accountType, paymentProfileId, paymentAmount, paymentRequestId, paymentTCKey, paymentTCId);
			ApiResponse globalNavApiResponse = networkClient.sendRequest(paymentRequestJSON, null, paymentUserId,false,false,false);
			// An unsuccessful HTTP response skips parsing and leaves both values empty, which
			// leads to -1.
			if(globalNavApiResponse.isSuccessful()){
				String paymentApiResponse = globalNavApiResponse.getBody();
				JSONObject paymentCallResponse = new JSONObject(paymentApiResponse);
				// on success read the confirmation number, otherwise read the error code
				if(!paymentCallResponse.isNull("Result")){
					JSONObject result = paymentCallResponse.getJSONObject("Result");
					String status = result.optString("Status");
					// Only the exact text "SUCCESS" counts; optString gives "" for a missing
					// Status, which sends control to the error branch.
					if(status.equals("SUCCESS")){
						if(!paymentCallResponse.isNull("PaymentItemResponse")) {
							// PaymentItemResponse may be a single object or an array; for an array
							// only the first element's ConfirmationNumber is used. A missing
							// ConfirmationNumber throws and leaves confirmationNbr empty.
							Object paymentItem = paymentCallResponse.get("PaymentItemResponse");
							if(paymentItem instanceof JSONObject){
								confirmationNbr = ((JSONObject)paymentItem).getString("ConfirmationNumber");
							} else if (paymentItem instanceof JSONArray){
								JSONArray arr = ((JSONArray) paymentItem) ;
								// fill in confirmation number for the first element in the array
								confirmationNbr = arr.getJSONObject(0).getString("ConfirmationNumber");
							}
						}
					}else{
						// A display code is looked up only inside a single-object
						// PaymentItemResponse, at Result.Messages.DisplayCode; an array here goes
						// straight to the fallback below.
						if(!paymentCallResponse.isNull("PaymentItemResponse")) {
							Object paymentItem = paymentCallResponse.get("PaymentItemResponse");
							if(paymentItem instanceof JSONObject) {
								JSONObject itemResponse = (JSONObject)paymentItem;
								if(!itemResponse.isNull("Result")) {
									JSONObject itemResult = itemResponse.getJSONObject("Result");
									if(!itemResult.isNull("Messages")) {
										JSONObject messages = itemResult.getJSONObject("Messages");
										errorCode = messages.optString("DisplayCode");
									}
								}
							}
						}
						// When no display code was found, the top-level Result.Code is used
						// instead, and it may also be "".
						if(TextUtils.isEmpty(errorCode)) {
							errorCode = result.optString("Code");
						}
					}
				}

			}
		} catch (Exception exception) {
			// the result is sent below with whatever was read
		}

		notification.putString("paymentConfirmationNumber", confirmationNbr);
		notification.putString("paymentErrorCode", errorCode);
		notification.putSerializable("payBillReportingData", payBillReportingData);

		// send result to activity
		int resultCode = -1;
		// An error code by itself never changes the code from -1; only a confirmation number sets
		// it to 0.
		if(!TextUtils.isEmpty(confirmationNbr)){
			resultCode = 0;
		}

		taskReceiver.send(resultCode, notification);

	}
}
