package com.ixnotec.guide.store.nodestore.controls;

/**
 * A button: its label, its type (submit, reset, cancel, end) and whether it was clicked.
 */
public class ButtonProps extends PropsBase {

    private String type;
    private String text;
    private boolean clicked;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setClicked(boolean clicked) {
        this.clicked = clicked;
    }

    @Override
    public void reset() {
        clicked = false;
    }
}
