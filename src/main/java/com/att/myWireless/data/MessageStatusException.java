/*
 * Checked exception type that holds a MessageStatus field, with no constructors or accessors
 * declared.
 */
package com.att.myWireless.data;

import com.att.myWireless.model.MessageStatus;

public class MessageStatusException extends Exception {

    private static final long serialVersionUID = -7145293056942193739L;

    private MessageStatus messageStatus;
}
