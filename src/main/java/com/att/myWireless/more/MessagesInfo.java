/*
 * Wraps a messages response document and exposes its user and alert messages as lightweight
 * Message views. setResponse, or the two-argument constructor, stores the root and status, while
 * the message count is an independent string that is set separately. Each list getter follows a
 * two-step path: first a container element in the Profile namespace, then its messages entries in
 * the ProfileDataModel namespace. It wraps each match without copying any data.
 */
package com.att.myWireless.more;

import com.att.myWireless.model.MessageStatus;
import com.att.myWireless.util.PathElement;
import com.att.myWireless.util.Util;
import com.att.myWireless.util.XmlUtil;

import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class MessagesInfo {

	/**
	 * Stays null after the no-argument constructor until setResponse is called.
	 */
	private Element messagesRoot = null;
	private MessageStatus messageStatus = null;
	private String messageCount = null;
	
	/**
	 * A view over one messages element in which every getter queries the element again on each
	 * call, so nothing is cached.
	 */
	public static class Message {
		private Element messageRoot = null;
		public Message( Element root ) {
			messageRoot = root;
		}
		public String getMsgId() {
			return  XmlUtil.getElementText(messageRoot, new PathElement[] { new PathElement(
			        "http://wireless.att.com/MyAccount/services/ProfileDataModel", "msgId", null, null, null) }, 0);
		}
		public String getTime() {
			return  XmlUtil.getElementText(messageRoot, new PathElement[] { new PathElement(
			        "http://wireless.att.com/MyAccount/services/ProfileDataModel", "time", null, null, null) }, 0);
		}
		public String getFrom() {
			return  XmlUtil.getElementText(messageRoot, new PathElement[] { new PathElement(
			        "http://wireless.att.com/MyAccount/services/ProfileDataModel", "from", null, null, null) }, 0);
		}
		
		public String getShortMsg() {
			return  XmlUtil.getElementText(messageRoot, new PathElement[] { new PathElement(
			        "http://wireless.att.com/MyAccount/services/ProfileDataModel", "shortMsg", null, null, null) }, 0);
		}
		public String getLongMsg() {
			return  XmlUtil.getElementText(messageRoot, new PathElement[] { new PathElement(
			        "http://wireless.att.com/MyAccount/services/ProfileDataModel", "longMsg", null, null, null) }, 0);
		}
		
		public String getMsgStatus() {
			return  XmlUtil.getElementText(messageRoot, new PathElement[] { new PathElement(
			        "http://wireless.att.com/MyAccount/services/ProfileDataModel", "msgStatus", null, null, null) }, 0);
		}
	}
	
	public MessagesInfo() {
	}
	
	public MessagesInfo(Document _messagesDoc, MessageStatus _messageStatus) {
		setResponse(_messagesDoc, _messageStatus);
	}
	
	public void setResponse( Document _messagesDoc, MessageStatus _messageStatus ) {
		// Replaces the root and status but leaves messageCount as it was, because the count is set
		// separately.
		messagesRoot = _messagesDoc.getDocumentElement();
		messageStatus = _messageStatus;
	}
	
    public String getMessageCount() {
		return messageCount;
	}

    public int getMessageCountInt() {
    	// For example, "5" gives 5, while an unparsable value such as "abc" gives -1.
    	return Util.isParsableToInt(messageCount) ? Integer.parseInt(messageCount) : -1;
	}

	public void setMessageCount(String messageCount) {
		this.messageCount = messageCount;
	}

	public List<Message> getUserMessages() {
		// Builds a new list on each call, so changes the caller makes to it do not affect later
		// calls.
		List<Message> messages = new ArrayList<Message>();
		// The path is userMessages in the Profile namespace followed by messages in the
		// ProfileDataModel namespace, and each matching element becomes one Message.
		List<Element> elements = XmlUtil
        .getElements(messagesRoot, new PathElement[] {
                new PathElement("http://wireless.att.com/MyAccount/services/Profile", "userMessages", null, null, null),
                new PathElement("http://wireless.att.com/MyAccount/services/ProfileDataModel", "messages", null, null, null)});
		for (Element e: elements) {
			Message m = new Message( e );
			messages.add( m );
		}
		
		return messages;
	}
	
    public List<Message> getAlertMessages() {
    	List<Message> messages = new ArrayList<Message>();
		// Same two-step walk as getUserMessages, except that the container is alertMessages.
		List<Element> elements = XmlUtil
        .getElements(messagesRoot, new PathElement[] {
                new PathElement("http://wireless.att.com/MyAccount/services/Profile", "alertMessages", null, null, null),
                new PathElement("http://wireless.att.com/MyAccount/services/ProfileDataModel", "messages", null, null, null)});
		for (Element e: elements) {
			Message m = new Message( e );
			messages.add( m );
		}
		
		return messages;
	}
	

}
