package com.ixnotec.guide.store.nodestore.controls.utils;

/**
 * The answer must have at most count characters.
 */
public class MaxLength extends Rule {

    private int count;

    public void setCount(int count) {
        this.count = count;
    }

    public boolean validate(int length) {
        return length <= count;
    }
}
