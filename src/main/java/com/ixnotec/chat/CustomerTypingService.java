/*
 * Tells the engagement API whether the customer is typing. The flag is stored on the instance
 * before the inherited send, and appendPostBody writes it with the engagement ID as "true" or
 * "false". The response is ignored, and only the error listener is passed on.
 */
package com.ixnotec.chat;

import com.android.volley.Response.Listener;
import com.ixnotec.Listener.OnErrorListener;
import com.ixnotec.chat.interfaces.PostRequest;

import java.util.Map;

class CustomerTypingService extends PostRequest {
    private static final String TYPING_PATH = "/engagementAPI/v1/customer/customerIsTyping";
    private Boolean isTyping;

    void sendCustomerMessage(boolean status,  OnErrorListener listener) {
        isTyping = status;
        super.send(getNuanInst().getApiURL() + TYPING_PATH, new Listener<String>() {
                               @Override
                               public void onResponse(String response) {

                               }
                           }
                , listener);
    }

    @Override
    protected void appendPostBody(Map<String, String> params) {
        params.put("engagementID", getNuanInst().getEngagementID());
        params.put("isTyping", String.valueOf(isTyping));

    }
}
