package com.ixnotec.guide.store.nodestore.controls;

/**
 * A text field: its type, placeholder and the text entered.
 */
public class InputProps extends PropsBase {

    private String type;
    private String placeHolder;
    private String text = "";

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getPlaceHolder() {
        return placeHolder;
    }

    public void setPlaceHolder(String placeHolder) {
        this.placeHolder = placeHolder;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    @Override
    public void reset() {
        text = "";
    }

    @Override
    public String getOutputText() {
        return text;
    }
}
