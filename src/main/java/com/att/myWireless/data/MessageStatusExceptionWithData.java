/*
 * Checked exception type with a MessageStatus field and an untyped data field that starts as null.
 */
package com.att.myWireless.data;

import com.att.myWireless.model.MessageStatus;

public class MessageStatusExceptionWithData extends Exception {

    private static final long serialVersionUID = 2351175176749268743L;
    @SuppressWarnings("FieldCanBeLocal")
    private Object data = null;
    private MessageStatus messageStatus;
}
