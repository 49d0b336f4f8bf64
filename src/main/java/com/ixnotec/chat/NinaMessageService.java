/*
 * Builds the post body for an automation-chat message from a clicked Element's attributes. The
 * constructor fixes the element and the message type. appendPostBody lets the parent add its keys
 * first. createPostBody then derives messageText and receipt flags from the data-vtz attributes
 * and copies those attributes into the body.
 */
package com.ixnotec.chat;

import com.ixnotec.chat.constants.MessageTypes;
import com.ixnotec.chat.span.Element;

import java.util.Map;
import java.util.Set;

public class NinaMessageService extends CustomerMessageService {

    /**
     * Set once at construction and read each time the body is built.
     */
    private Element element;

    public NinaMessageService(Element element) {
        this.element = element;
        messageType = MessageTypes.TYPE_AUTOMATION_CHAT.getType();
    }

    @Override
    protected void appendPostBody(Map<String, String> params) {
        // The parent's keys go in first, so any same-named key written below replaces the parent's
        // value.
        super.appendPostBody(params);
        createPostBody(element, params);
    }

    private void createPostBody(Element element, Map<String, String> postBody) {
        String shouldSendReceipt = null;
        String messageString = null;
        // The data-vtz-jumpto attribute is used only when data-vtz-jump is absent.
        String jumpValue = element.getAttributeValue("data-vtz-jump");
        if (jumpValue == null) {
            jumpValue = element.getAttributeValue("data-vtz-jumpto");
        }
        String linkType = element.getAttributeValue("data-vtz-link-type");
        String browse = element.getAttributeValue("data-vtz-browse");
        String text = element.getAttributeValue("data-vtz-show-text");
        // A Web link sends "##Url#" plus the browse value, cut to 100 characters. A 200-character
        // browse value therefore keeps only its first 94 characters after the 6-character prefix.
        if (linkType != null && linkType.equalsIgnoreCase("Web") && browse != null) {
            messageString = "##" + "Url" + "#" + browse;
            if (messageString.length() > 100) {
                messageString = messageString.substring(0, 100);
            }
            shouldSendReceipt = "true";
        } else if (linkType != null && linkType.equalsIgnoreCase("Dialog") && jumpValue != null) {
            messageString = element.getData();
        }
        // A show-text containing "##EmptyAnswer" also sets the receipt flag, even when no message
        // text was chosen.
        if(text!= null && text.contains("##EmptyAnswer"))
        {
            shouldSendReceipt = "true";
        }

        if (jumpValue != null) {
            postBody.put("vtz-jump", jumpValue);
        }
        if (linkType != null) {
            postBody.put("vtz-link-type", linkType);
        }
        if (browse != null)
            postBody.put("vtz-browse", browse);

        // return.receipt is "0" only for the Web case or the EmptyAnswer case.
        if (shouldSendReceipt != null)
            postBody.put("return.receipt", "0");

        // Each data-vtz attribute is copied with every "data-" removed from its key. For example,
        // data-vtz-jump becomes vtz-jump, the same key set above, with the same value.
        Set<Map.Entry<String, String>> set = element.getAttributes().entrySet();
        for (Map.Entry<String, String> entry : set) {
            if (entry.getKey().startsWith("data-vtz")) {
                postBody.put(entry.getKey().replace("data-", ""), entry.getValue());
            }

        }
        // When neither link case matched, null is stored as messageText.
        messageText = messageString;
        postBody.put("messageText", messageText);
    }
}
