package com.ixnotec.guide.store.nodestore.controls;

/**
 * A heading text.
 */
public class HeadingProps extends PropsBase {

    private String text;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
