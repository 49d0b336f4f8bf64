/*
 * Looks up an order's status for a request token and reports it to the ResultReceiver in
 * SERVICE_RESULT_RECEIVER. onHandleWork takes the AuthService and ApiClient from ServiceLocator
 * into fields. queryOrderStatus then encrypts the token, sends it to the order status endpoint and
 * maps the JSON reply to an OrderStatus. The token is echoed back under ORDER_TRACKER_REQ_TOKEN in
 * every reply.
 */
package com.att.myWireless.services;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.ResultReceiver;

import androidx.core.app.JobIntentService;

import com.att.myWireless.core.ServiceLocator;
import com.att.myWireless.network.ApiClient;
import com.att.myWireless.network.ApiResponse;
import com.att.myWireless.network.AuthService;
import com.att.myWireless.model.api.OrderEndpoints;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class OrderTrackerJobService extends JobIntentService {

    /**
     * Set at the start of each work item; queryOrderStatus relies on both being assigned before it
     * runs.
     */
    private AuthService cipher;
    private ApiClient client;

    public static void enqueue(Context context, Intent intent) {
        enqueueWork(context, OrderTrackerJobService.class, 102, intent);
    }

    @Override
    protected void onHandleWork(Intent workIntent) {
        Bundle extras = workIntent.getExtras();
        ResultReceiver rec = extras.getParcelable("SERVICE_RESULT_RECEIVER");
        String reqToken = extras.getString("ORDER_TRACKER_REQ_TOKEN");
        Bundle bundle = new Bundle();
        // Added before the request, so the token appears in success and failure replies alike.
        bundle.putString("ORDER_TRACKER_REQ_TOKEN", reqToken);
        // Its code defaults to 0; the catch block sends -1 instead.
        OrderStatus orderStatus = new OrderStatus();

        try {
            cipher = ServiceLocator.getInstance().getAuthService();
            client = ServiceLocator.getInstance().getApiClient();
            orderStatus = queryOrderStatus(reqToken);
            bundle.putString("ORDER_STATUS_RESULT", orderStatus.message);
            rec.send(orderStatus.code, bundle);

        } catch (Exception e) {
            // On an exception the failure code -1 is sent without ORDER_STATUS_RESULT.
            rec.send(-1, bundle);
        }
    }

    private OrderStatus queryOrderStatus(String reqToken) throws JSONException {
        String urlPath = OrderEndpoints.Urls.ORDER_STATUS;

        String encryptedReqToken=cipher.encryptOrderToken(reqToken);

        ApiResponse response = client.sendRequest(encryptedReqToken,null, urlPath, false,false,false);
        String json = response.getBody();

        OrderStatus orderStatus = new OrderStatus();

        if (response.isSuccessful()) {
            JSONObject jsonObject = new JSONObject(json);
            // If Result is missing or null, the fresh OrderStatus is returned unchanged, with code
            // 0 and a null message.
            if (!jsonObject.isNull("Result")) {
                JSONObject resultObj = jsonObject.getJSONObject("Result");
                String statusString = resultObj.optString("Status");
                if (statusString.equals("SUCCESS")) {
                    orderStatus.code = 0;
                    // On SUCCESS the whole response body, not just Result, becomes the message.
                    orderStatus.message = json;
                } else {
                    JSONObject messageObject = null;
                    // Messages may be an array, whose first entry is used, or a single object. An
                    // empty array or a value of another type throws, and onHandleWork turns that
                    // into -1.
                    if (!resultObj.isNull("Messages")) {
                        Object messagesValue = resultObj.get("Messages");
                        if (messagesValue instanceof JSONArray) {
                            JSONArray messageArray = (JSONArray) messagesValue;
                            messageObject = messageArray.getJSONObject(0);
                        } else {
                            messageObject = (JSONObject) messagesValue;
                        }
                        if (messageObject != null) {
                            orderStatus.message = messageObject.optString("EnglishLongMessage");
                        }
                    }
                    orderStatus.code = -1;
                }
            }

        } else {
            orderStatus.code = -1;
        }
        return orderStatus;
    }

    /**
     * Holds the reply: code 0 for success and -1 for failure, with message set to either the full
     * body or EnglishLongMessage.
     */
    class OrderStatus {
        String message;
        int code;
    }
}
