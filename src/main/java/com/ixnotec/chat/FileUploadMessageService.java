/*
 * Sends a file-upload message into the chat. sendCustomerMessage trims the text and ignores null
 * or blank input. While another request is in progress the text is queued on the messaging
 * instance; otherwise it goes out through the inherited sendMessage. appendPostBody then posts the
 * stored text with the file-upload type, a fixed return receipt of 0 and a delete setting of
 * ON_CHAT_END.
 */
package com.ixnotec.chat;

import com.android.volley.Response.Listener;
import com.ixnotec.Listener.OnErrorListener;
import com.ixnotec.Listener.OnSuccessListener;
import com.ixnotec.chat.Responses.Response;
import com.ixnotec.chat.constants.MessageTypes;
import com.ixnotec.chat.interfaces.ClientMessage;

import java.util.Map;

public class FileUploadMessageService extends ClientMessage {

    FileUploadMessageService() {
        this.messageType = MessageTypes.TYPE_FILE_UPLOAD.getType();
    }

    void sendCustomerMessage(String message, final OnSuccessListener<Response> success, OnErrorListener listener) {
        // For example, " file.pdf " is sent as "file.pdf", and whitespace-only input is dropped.
        messageText = message != null ? message.trim() : message;
        if (messageText == null || messageText.isEmpty())
            return;
        // A queued upload loses its listeners, since only the text reaches addToQueue.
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
        // Fixed values sent with every upload; unlike customer chat lines, no receipt is
        // requested.
        params.put("fileDeleteSetting", "ON_CHAT_END");
        params.put("return.receipt", "0");
    }
}
