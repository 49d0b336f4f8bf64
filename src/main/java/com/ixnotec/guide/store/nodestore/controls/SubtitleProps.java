package com.ixnotec.guide.store.nodestore.controls;

/**
 * A subtitle text.
 */
public class SubtitleProps extends PropsBase {

    private String text;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
