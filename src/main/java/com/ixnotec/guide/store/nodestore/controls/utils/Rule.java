package com.ixnotec.guide.store.nodestore.controls.utils;

/**
 * The error text a validation rule shows when it fails.
 */
abstract class Rule {

    private String errorText;

    public String getErrorText() {
        return errorText;
    }

    public void setErrorText(String errorText) {
        this.errorText = errorText;
    }
}
