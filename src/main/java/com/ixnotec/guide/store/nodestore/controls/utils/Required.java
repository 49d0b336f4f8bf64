package com.ixnotec.guide.store.nodestore.controls.utils;

/**
 * The answer must not be empty.
 */
public class Required extends Rule {

    private boolean required;

    public boolean isRequired() {
        return required;
    }

    public void setRequired(boolean required) {
        this.required = required;
    }

    public boolean validate(String data) {
        return data != null && !data.trim().isEmpty();
    }
}
