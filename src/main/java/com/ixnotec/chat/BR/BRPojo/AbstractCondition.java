package com.ixnotec.chat.BR.BRPojo;

import java.util.List;

/**
 * A node of a rule's condition tree: its tag, and either a value or child conditions (nodes, or
 * lists of nodes and values).
 */
public class AbstractCondition {

    private String type;
    private String value;
    private List<Object> conditions;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public List<Object> getConditions() {
        return conditions;
    }

    public void setConditions(List<Object> conditions) {
        this.conditions = conditions;
    }
}
