/*
 * Sends webcall status messages for the current engagement. setAction must be called first,
 * because appendPostBody copies the current action into the body. sendCustomerMessage trims the
 * text and silently drops it when it is empty or there is no engagement. It queues the text on the
 * messaging instance while another request is in progress, and otherwise posts it, reporting
 * success as a bare 200 Response.
 */
package com.ixnotec.chat;

import com.android.volley.Response.Listener;
import com.ixnotec.Listener.OnErrorListener;
import com.ixnotec.Listener.OnSuccessListener;
import com.ixnotec.chat.Responses.Response;
import com.ixnotec.chat.constants.MessageTypes;
import com.ixnotec.chat.interfaces.ClientMessage;

import java.util.Map;

/**
 * To Send NuanceCallService message
 *
 */
public class NuanceCallService extends ClientMessage {

    public static final String WEBCALL_REQUESTED = "webcallRequest";
    public static final String WEBCALL_CONNECTED = "webcallConnected";

    public static final String WEBCALL_RECONNECTED = "webcallReconnected";
    public static final String WEBCALL_ENDED = "webcallEnded";
    public static final String WEBCALL_ERROR = "webcallError";

    public static final String PERM_DENIED = "wcDenied";
    public static final String WEBCALL_LEFT = "wcLEFT";
    public static final String CALL_QUEUED = "wcQueued";

    public static final String CALL_LEFT_MSG = "Customer left the call.";
    public static final String CALL_WS_MSG = "Customer lost web socket connection.";

    /**
     * Body key that carries the value given to setAction.
     */
    private static final String KEY_WEBCALL_ACTION = "chat.webCall.action";
    /**
     * Always sent as "-1" for these messages.
     */
    private static final String KEY_LINE_NR = "sequenceNumber";
    private String action;

    private boolean isCustomerClosed = false;

    NuanceCallService() {
        messageType = MessageTypes.TYPE_CHAT_WEBCALL.getType();
    }

    void sendCustomerMessage(String message, final OnSuccessListener<Response> onSuccess, OnErrorListener onError) {
        // Whitespace-only text trims to empty and is dropped without calling either listener.
        messageText = message.trim();
        if (messageText == null || messageText.isEmpty() || getNuanInst().getEngagementID() == null)
            return;

       // While a request is in progress the text is only queued, and neither onSuccess nor onError
       // is called here.
       if(getNuanInst().getMessagingInstance()!=null && getNuanInst().getMessagingInstance().isRequestProgress()){
           getNuanInst().getMessagingInstance().addToQueue(messageText);
   }

   else {

     // The reply body is ignored, and onSuccess gets a new Response with status 200.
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
    }

    public void setAction(String action) {
        this.action = action;
    }

    public void setCustomerClosed(boolean customerClosed) {
        isCustomerClosed = customerClosed;
    }

    @Override
    protected void appendPostBody(Map<String, String> params) {
        // Does not call the parent's appendPostBody, so the body holds exactly these five keys.
        params.put("engagementID", getNuanInst().getEngagementID());
        params.put("messageText", messageText);
        params.put("messageType", messageType);
        params.put(KEY_WEBCALL_ACTION, action);
        params.put(KEY_LINE_NR, "-1");
    }

}
