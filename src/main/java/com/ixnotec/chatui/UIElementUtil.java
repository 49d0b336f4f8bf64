/*
 * Sends the text of a CustomerTextInput the way its Enter key does, for callers such as a send
 * button: empty text is ignored, the info command is handled locally, otherwise the processed text
 * goes to the current engagement or starts a new one.
 */
package com.ixnotec.chatui;

import android.widget.EditText;

import com.ixnotec.Listener.OnErrorListener;
import com.ixnotec.Listener.OnSuccessListener;
import com.ixnotec.chat.NuanMessaging;
import com.ixnotec.chat.Responses.Response;
import com.ixnotec.chatui.bubble.OnCustomerMessage;

public class UIElementUtil {
    public static void sendCustomerMessage(EditText editText, final OnErrorListener errorListener, final OnCustomerMessage customerMessage){
        NuanMessaging inst = NuanMessaging.getInstance();
        // Callers must pass a CustomerTextInput; any other EditText makes this cast throw
        // ClassCastException.
        CustomerTextInput inputText = (CustomerTextInput) editText;
        String text = inputText.getText().toString().trim();
        if(text.isEmpty()) {
            return;
        }
        if (text.contains("/chatinfo")){
            editText.setText("");
            if(customerMessage!=null)
                customerMessage.onInfoCmd();
            return;
        }

        // processText may strip line breaks from the sent text; the listener below gets the
        // unprocessed text.
        String textToBeSent = inputText.processText(text);

        if(inst.getEngagementID() != null)
        {
            inst.sendCustomerText(textToBeSent, new OnSuccessListener<Response>(){
                @Override
                public void onResponse(Response response) {
                    //RESPONSE received for sendText
                }
            },

                    new OnErrorListener() {
                        @Override
                        public void onErrorResponse(Response error) {
                            if(errorListener != null)
                                errorListener.onErrorResponse(error);
                        }
                    });
        }
        else if (inst.getMessagingInstance() != null && inst.getEngagementID() == null){
            inst.getMessagingInstance().setInitialText(textToBeSent);
            inst.getMessagingInstance().startNewEngagement();
        }
        // Cleared even when neither branch above ran; unlike the Enter key path, onNewMessage
        // receives the text with each "\n" replaced by "<br>".
        editText.setText("");
        //return raw message
        if(customerMessage!=null)
            customerMessage.onNewMessage(text.replaceAll("\n", "<br>"));
    }
}
