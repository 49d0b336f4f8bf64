package com.ixnotec.chat.BR.BRPojo;

import java.util.HashMap;

/**
 * The recommendation a rule gives: its name and its data.
 */
public class Action {

    private String name;
    private HashMap<String, String> datum;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public HashMap<String, String> getDatum() {
        return datum;
    }

    public void setDatum(HashMap<String, String> datum) {
        this.datum = datum;
    }
}
