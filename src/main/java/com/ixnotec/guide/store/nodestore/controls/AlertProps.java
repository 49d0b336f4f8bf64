package com.ixnotec.guide.store.nodestore.controls;

/**
 * An alert box: its type and text.
 */
public class AlertProps extends HeadingProps {

    private String type;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
