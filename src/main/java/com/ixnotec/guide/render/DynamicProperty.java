package com.ixnotec.guide.render;

/**
 * A layout property of a guide widget read from its style: a dimension in pixels, or an integer
 * such as match_parent.
 */
public class DynamicProperty {

    public enum TYPE {DIMEN, INTEGER}

    private final String name;
    private final TYPE type;
    private final Number value;

    public DynamicProperty(String name, TYPE type, Number value) {
        this.name = name;
        this.type = type;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public TYPE getType() {
        return type;
    }

    public Number getValue() {
        return value;
    }
}
