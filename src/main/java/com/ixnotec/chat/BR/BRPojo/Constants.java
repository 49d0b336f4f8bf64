package com.ixnotec.chat.BR.BRPojo;

import java.util.HashMap;

/**
 * The named constants of the rules document.
 */
public class Constants {

    private final HashMap<String, Object> constants = new HashMap<>();

    public void setConstants(String name, Object value) {
        constants.put(name, value);
    }

    public Object getConstant(String name) {
        return constants.get(name);
    }
}
