/*
 * Carries the parsed MessageStatus of a failed reply, so callers can read its code and
 * description.
 */
package com.att.myWireless.model;

public class MessageStatusException extends Exception {
	private MessageStatus messageStatus = null;

	public MessageStatusException(MessageStatus messageStatus) {
		this.messageStatus = messageStatus;
	}

	public MessageStatus getMessageStatus() { return messageStatus; }
}
