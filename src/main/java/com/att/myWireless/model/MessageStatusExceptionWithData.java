/*
 * Like MessageStatusException, but it also carries an untyped payload; DefaultDataManager.query
 * passes the parsed reply Document so callers can still read failed-reply data.
 */
package com.att.myWireless.model;

public class MessageStatusExceptionWithData extends Exception {
	private MessageStatus messageStatus = null;
	private Object data = null;

	public MessageStatusExceptionWithData(MessageStatus messageStatus, Object data) {
		this.messageStatus = messageStatus;
		this.data = data;
	}

	public MessageStatus getMessageStatus() { return messageStatus; }
	public Object getData() { return data; }
}
