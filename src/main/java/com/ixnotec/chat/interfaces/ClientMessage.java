package com.ixnotec.chat.interfaces;

import com.android.volley.Response.Listener;
import com.ixnotec.Listener.OnErrorListener;

import java.util.Map;

/**
 * The abstract class that represents a customer message.
 */
public abstract class ClientMessage extends PostRequest {

	private static final String MESSAGE_PATH = "/engagementAPI/v1/customer/message";
	protected String messageType;
	protected String messageText;

	/**
	 * Method should be implemented to add message properties to the Post request.
	 */
	@Override
	protected abstract void appendPostBody(Map<String, String> params);

	/**
	 * Send message.
	 *
	 * @param success the success
	 */
	protected void sendMessage(
			Listener<String> success, OnErrorListener errorListener) {
		// Posts to the API base URL plus MESSAGE_PATH. Subclasses supply the form body through
		// appendPostBody.
		super.send(getNuanInst().getApiURL() + MESSAGE_PATH, success,errorListener);
	}

	protected String getMessageType() {
		return messageType;
	}

	protected void setMessageType(String messageType) {
		this.messageType = messageType;
	}
}
