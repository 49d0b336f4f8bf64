/*
 * Sends a system-type chat message for the current engagement, requesting a receipt. Empty text or
 * a missing engagement drops it silently, and success is reported as a bare 200 Response.
 */
package com.ixnotec.chat;

import android.util.Log;

import com.android.volley.Response.Listener;
import com.ixnotec.Listener.OnErrorListener;
import com.ixnotec.Listener.OnSuccessListener;
import com.ixnotec.chat.Responses.Response;
import com.ixnotec.chat.constants.MessageTypes;
import com.ixnotec.chat.interfaces.ClientMessage;

import java.util.Map;

/**
 * To Send SystemMessage message
 *
 */
public class SystemMessageService extends ClientMessage {

    SystemMessageService() {
        messageType = MessageTypes.TYPE_CHAT_COMMUNICATION_SYSTEM.getType();
    }


    void sendCustomerMessage(String message, final OnSuccessListener<Response> onSuccess, OnErrorListener onError) {
        Log.i("Nuan", "sendCustomerMessage: " + message);
        messageText = message.trim();
        // Whitespace-only text trims to empty and returns without notifying either listener.
        if (messageText == null || messageText.isEmpty() || getNuanInst().getEngagementID() == null)
            return;
        super.sendMessage(new Listener<String>() {
            @Override
            public void onResponse(String response) {
                if (onSuccess != null) {
                    Response targetResponse = new Response();
                    targetResponse.setStatusCode(200);
                    onSuccess.onResponse(targetResponse);
                }
            }
        }, onError);
    }

    @Override
    protected void appendPostBody(Map<String, String> params) {
        // Does not call the parent's appendPostBody, so the body holds exactly these four keys.
        params.put("engagementID", getNuanInst().getEngagementID());
        params.put("messageText", messageText);
        params.put("messageType", messageType);
        params.put("return.receipt", "0");
    }

}
