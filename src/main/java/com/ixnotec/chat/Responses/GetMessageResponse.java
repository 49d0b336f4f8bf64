/*
 * Describes one received message as a MessageTypes value plus a free-form string-keyed property
 * map, which callers fill with addAdditionalProperty and read back by key.
 */
package com.ixnotec.chat.Responses;

import com.ixnotec.chat.constants.MessageTypes;

import java.util.HashMap;

public class GetMessageResponse extends Response {

    private MessageTypes messageType;
    /**
     * Starts empty rather than null, so lookups and toString work before any property is added.
     */
    private HashMap<String, Object> additionalProperties = new HashMap<String, Object>();


    public MessageTypes getMessageType() {
        return messageType;
    }

    public void setMessageType(MessageTypes messageType) {
        this.messageType = messageType;
    }


    public void addAdditionalProperty(String key, Object value) {
        this.additionalProperties.put(key, value);
    }

    /**
     * Returns the map itself, so changes made through it show up in this response.
     */
    public HashMap<String, Object> getAllAdditionalProperties() {
        return this.additionalProperties;
    }


    /**
     * Returns null both for a missing key and for a key stored with null; hasProperty tells the
     * two apart.
     */
    public Object getProperty(String key){
        return this.additionalProperties.get(key);
    }

    public boolean hasProperty(String key){
        return this.additionalProperties.containsKey(key);
    }

    @Override
    public String toString() {
        return "GetMessageResponse{" +
                "messageType=" + messageType +
                ", additionalProperties=" + additionalProperties.toString() +
                '}';
    }
}
