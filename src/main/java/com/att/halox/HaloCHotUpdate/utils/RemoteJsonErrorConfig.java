package com.att.halox.HaloCHotUpdate.utils;

/**
 * An error text set from the remote configuration, in English and Spanish.
 */
public class RemoteJsonErrorConfig {
    private int id;
    private String error;
    private String errorDescription;
    private int errorType;
    private String errorIcon;
    private String errorTitleEnglish;
    private String errorTitleSpanish;
    private String errorMessageEnglish;
    private String errorMessageSpanish;
    private String errorFooterEnglish;
    private String errorFooterSpanish;
    private String errorActionEnglish;
    private String errorActionSpanish;

    public void setID(int id) {
        this.id = id;
    }

    public void setError(String error) {
        this.error = error;
    }

    public String getError() {
        return error;
    }

    public void setErrorDescription(String errorDescription) {
        this.errorDescription = errorDescription;
    }

    public void setErrorType(int errorType) {
        this.errorType = errorType;
    }

    public int getErrorType() {
        return errorType;
    }

    public void setErrorIcon(String errorIcon) {
        this.errorIcon = errorIcon;
    }

    public String getErrorIcon() {
        return errorIcon;
    }

    public void setErrorTitleEnglish(String errorTitleEnglish) {
        this.errorTitleEnglish = errorTitleEnglish;
    }

    public String getErrorTitleEnglish() {
        return errorTitleEnglish;
    }

    public void setErrorTitleSpanish(String errorTitleSpanish) {
        this.errorTitleSpanish = errorTitleSpanish;
    }

    public String getErrorTitleSpanish() {
        return errorTitleSpanish;
    }

    public void setErrorMessageEnglish(String errorMessageEnglish) {
        this.errorMessageEnglish = errorMessageEnglish;
    }

    public String getErrorMessageEnglish() {
        return errorMessageEnglish;
    }

    public void setErrorMessageSpanish(String errorMessageSpanish) {
        this.errorMessageSpanish = errorMessageSpanish;
    }

    public String getErrorMessageSpanish() {
        return errorMessageSpanish;
    }

    public void setErrorFooterEnglish(String errorFooterEnglish) {
        this.errorFooterEnglish = errorFooterEnglish;
    }

    public String getErrorFooterEnglish() {
        return errorFooterEnglish;
    }

    public void setErrorFooterSpanish(String errorFooterSpanish) {
        this.errorFooterSpanish = errorFooterSpanish;
    }

    public String getErrorFooterSpanish() {
        return errorFooterSpanish;
    }

    public void setErrorActionEnglish(String errorActionEnglish) {
        this.errorActionEnglish = errorActionEnglish;
    }

    public String getErrorActionEnglish() {
        return errorActionEnglish;
    }

    public void setErrorActionSpanish(String errorActionSpanish) {
        this.errorActionSpanish = errorActionSpanish;
    }

    public String getErrorActionSpanish() {
        return errorActionSpanish;
    }
}
