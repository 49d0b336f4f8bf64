package com.ixnotec.guide;

/**
 * The guide (native automaton) description sent by the tag server.
 */
public class GuideInfo {

    private String name;
    private String id;
    private String type;
    private String initialState;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getInitialState() {
        return initialState;
    }

    public void setInitialState(String initialState) {
        this.initialState = initialState;
    }
}
