package com.att.halox.common.beans;

/**
 * How the app wants sign-in errors handled.
 */
public class HaloXErrorAction {
    private Object errorHandler;
    private ErrorProceedAction proceedAction;

    public HaloXErrorAction(Object errorHandler, ErrorProceedAction proceedAction) {
        this.errorHandler = errorHandler;
        this.proceedAction = proceedAction;
    }

    public Object getErrorHandler() {
        return errorHandler;
    }

    public ErrorProceedAction getProceedAction() {
        return proceedAction;
    }
}
