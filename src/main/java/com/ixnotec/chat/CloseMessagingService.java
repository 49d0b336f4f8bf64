/*
 * Sends a state-change client message that marks the current engagement closed, then clears local
 * chat state. sendCustomerMessage does nothing but cancel every CHAT_TAG request when there is no
 * engagement ID; otherwise ClientMessage.sendMessage posts the body built in appendPostBody.
 * Success and failure both mark the chat as no longer in progress and drop the access token before
 * notifying the caller.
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

    class CloseMessagingService extends ClientMessage {

        CloseMessagingService(){
            super();
            // The type is set here so appendPostBody can put it into the body.
            messageType = MessageTypes.TYPE_STATECHANGE.getType();
        }
        // Closes the chat engagement on the server
        void sendCustomerMessage(final OnSuccessListener<Response> success, final OnErrorListener error){

            // With no engagement there is nothing to close: pending chat requests are cancelled
            // and neither listener is called.
            if(getNuanInst().getEngagementID() == null){
                getNuanInst().getRequestQueue().cancelAll("CHAT_TAG");
                Log.e("Nuan Messaging", "No Chat found to close");
                return;
            }

            super.sendMessage(new Listener<String>() {
                @Override
                public void onResponse(String response) {

                    // Local state is reset on success and on failure alike; with the token null,
                    // getAgentAvailabilityStatus will authorize again before its next request.
                    getNuanInst().setChatProgressState(false);
                    getNuanInst().getTokenService().setAccessToken(null);
                    if (success != null) {
                        Response r = new Response();
                        r.setStatusCode(200);
                        success.onResponse(r);
                    }

                }
            }, new OnErrorListener() {
                @Override
                public void onErrorResponse(Response errorResponse) {
                    getNuanInst().setChatProgressState(false);
                    getNuanInst().getTokenService().setAccessToken(null);
                    if (error != null) {
                        error.onErrorResponse(errorResponse);
                    }


                }
            });
        }

        @Override
        protected void appendPostBody(Map<String, String> postBody) {
            // engagementID is read again when the body is built; it was non-null at the check in
            // sendCustomerMessage.
            postBody.put("engagementID", getNuanInst().getEngagementID());
            postBody.put("state", "closed");
            postBody.put("messageType", messageType);

        }
    }
