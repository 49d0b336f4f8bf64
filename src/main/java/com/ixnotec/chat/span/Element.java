package com.ixnotec.chat.span;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A link element of a virtual assistant message: its attributes and its text.
 */
public class Element {

    private final Map<String, String> attributes = new LinkedHashMap<>();
    private String data;

    public Map<String, String> getAttributes() {
        return attributes;
    }

    public String getAttributeValue(String name) {
        return attributes.get(name);
    }

    public void setAttribute(String name, String value) {
        attributes.put(name, value);
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
