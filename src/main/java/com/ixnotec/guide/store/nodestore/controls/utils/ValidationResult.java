package com.ixnotec.guide.store.nodestore.controls.utils;

/**
 * Whether a control's answer passed its validation, and the error text when it did not.
 */
public class ValidationResult {

    private Boolean result = true;
    private String errorText;

    public Boolean getResult() {
        return result;
    }

    public void setResult(Boolean result) {
        this.result = result;
    }

    public String getErrorText() {
        return errorText;
    }

    public void setErrorText(String errorText) {
        this.errorText = errorText;
    }
}
