/*
 * Sends customer chat lines and info messages as chatline-type client messages. Both entry points
 * go through send, which trims the text, drops null or blank input and records the return-receipt
 * flag. While the messaging instance reports a request in progress, the text is queued there;
 * otherwise it goes out through the inherited sendMessage. appendPostBody builds the form from the
 * text, type and receipt stored on the instance, and adds virtual-agent variables when ChatData
 * reports VA mode.
 */
package com.ixnotec.chat;

import com.android.volley.Response.Listener;
import com.ixnotec.Listener.OnErrorListener;
import com.ixnotec.Listener.OnSuccessListener;
import com.ixnotec.chat.Responses.Response;
import com.ixnotec.chat.constants.MessageTypes;
import com.ixnotec.chat.interfaces.ClientMessage;
import com.ixnotec.chat.persistence.ChatData;
import com.ixnotec.util.Util;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

class CustomerMessageService extends ClientMessage {
    /**
     * Set to 1 for customer messages and 0 for info messages, then sent as return.receipt.
     */
    private int retReceipt;

    CustomerMessageService() {
        this.messageType = MessageTypes.TYPE_CHATLINE.getType();
    }

    void sendCustomerMessage(final String message,  final OnSuccessListener<Response> success,  final OnErrorListener listener) {
        send(message, 1, success, listener);
    }

    void sendInfoMessage(String message) {
        // info messages are sent without a return receipt
        send(message, 0, null, null);
    }

    private void send(final String message, int receipt, final OnSuccessListener<Response> success,  final OnErrorListener listener) {
        // For example, "  hi " becomes "hi", while "   " trims to empty and the method returns
        // without sending.
        messageText = message != null ? message.trim() : message;
        if (messageText == null || messageText.isEmpty())
            return;
        retReceipt = receipt;
        // Only the text reaches addToQueue; the receipt flag and both listeners are not passed on.
        if (getNuanInst().getMessagingInstance() != null && getNuanInst().getMessagingInstance().isRequestProgress()) {
            getNuanInst().getMessagingInstance().addToQueue(messageText);
            return;
        }
        super.sendMessage(new Listener<String>() {
                              @Override
                              public void onResponse(String response) {
                                  if (success != null) {
                                      Response mResponse = new Response();
                                      mResponse.setStatusCode(200);
                                      success.onResponse(mResponse);
                                  }
                              }
                          }
                , listener);
    }

    @Override
    protected void appendPostBody(Map<String, String> params) {
        params.put("engagementID", getNuanInst().getEngagementID());
        params.put("messageText", messageText);
        params.put("messageType", messageType);
        params.put("return.receipt", String.valueOf(retReceipt));
        // In VA mode the NinaVars object is wrapped under a "NinaVars" key and sent as a single
        // JSON string field.
        if (ChatData.isIsVA()) {
            JSONObject mainNinaObj = new JSONObject();
            try {
                JSONObject ninaVarsObj = Util.getNinaVars();
                mainNinaObj.put("NinaVars", ninaVarsObj);
            } catch (JSONException e) {

            }
            // The reset runs after the variables are copied into this request's wrapper, so this
            // message still carries them.
            if (getNuanInst().needResetNinaVars()) {
                getNuanInst().setNinaVars(null, false);
            }
            params.put("virtualAgent.NinaVars", mainNinaObj.toString());
        }
    }
}
