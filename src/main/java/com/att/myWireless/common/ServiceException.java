package com.att.myWireless.common;

/**
 * A call to one of the app's services that did not give an answer the caller can use.
 */
public class ServiceException extends Exception {
}
