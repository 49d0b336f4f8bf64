package com.att.myWireless.data;

/**
 * Checked exception that stores its message in its own field.
 */
public class MyATTException extends Exception {
    private static final long serialVersionUID = 2054165946600455438L;
    private String errorMessage;

    public MyATTException(String errorMessage){
        this.errorMessage = errorMessage;
    }
}
