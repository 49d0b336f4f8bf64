/*
 * Carries a conversation as a list of message responses plus an active flag set from a state
 * string.
 */
package com.ixnotec.chat.Responses;

import java.util.ArrayList;

public class ConversationResponse extends Response {


    private ArrayList<GetMessageResponse> messages ;
    private Boolean isActive = false ;


    public ArrayList<GetMessageResponse> getMessages() {
        return messages;
    }

    public void setMessages(ArrayList<GetMessageResponse> messages) {
        this.messages = messages;
    }

    /**
     * Appends only after setMessages has supplied a list; while the list is null the message is
     * dropped.
     */
    public void setMessage(GetMessageResponse message) {
        if(this.messages != null){
            this.messages.add(message);
        }
    }

    public Boolean getActive() {
        return isActive;
    }

    /**
     * Only "active" or "followup" turn the flag on; other states leave it as it was, so once true
     * it stays true.
     */
    public void setActive(String state) {
        if(state.equals("active") || state.equals("followup"))
            isActive = true;
    }
}
