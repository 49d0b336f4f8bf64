package com.att.astb.lib.comm.util.beans;

/**
 * The texts shown for an error number.
 */
public class ErrorInfo {
    private String errorCode;
    private String errorDesc;
    private int errorType;
    private String errorIcon;
    private String errorTitle;
    private String errorMessage;
    private String errorFooter;
    private String errorAction;

    public ErrorInfo(String errorCode) {
        this.errorCode = errorCode;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public String getErrorDesc() {
        return errorDesc;
    }

    public int getErrorType() {
        return errorType;
    }

    public String getErrorIcon() {
        return errorIcon;
    }

    public String getErrorTitle() {
        return errorTitle;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public String getErrorFooter() {
        return errorFooter;
    }

    public String getErrorAction() {
        return errorAction;
    }

    public void setErrorDesc(String errorDesc) {
        this.errorDesc = errorDesc;
    }

    public void setErrorType(int errorType) {
        this.errorType = errorType;
    }

    public void setErrorIcon(String errorIcon) {
        this.errorIcon = errorIcon;
    }

    public void setErrorTitle(String errorTitle) {
        this.errorTitle = errorTitle;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public void setErrorFooter(String errorFooter) {
        this.errorFooter = errorFooter;
    }

    public void setErrorAction(String errorAction) {
        this.errorAction = errorAction;
    }
}
