/*
 * Checked exception that carries an error message, keeps its own copy of it, and can take a cause;
 * SESSION_LOST is a shared message constant.
 */
package com.att.myWireless.data;

public class MyATTException extends Exception {
    private static final long serialVersionUID = 2054165946600455438L;
    /** The sign-in session the request needed is gone. */
    public static final String SESSION_LOST = "SESSION_LOST";
    private String errorMessage;

    public MyATTException(String errorMessage){
        super(errorMessage);
        this.errorMessage = errorMessage;
    }

    public MyATTException(String errorMessage, Throwable cause){
        // Exception(String) leaves the cause unset, so initCause works here once; a second call
        // would throw IllegalStateException.
        this(errorMessage);
        initCause(cause);
    }
}
