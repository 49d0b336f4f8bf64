/*
 * Parses every message element of a reply into its own MessageStatus, not just the first one. It
 * uses the same root test, namespace lookup and button extraction as MessageStatus. The statuses
 * are kept in document order. Callers can look one up by code, check whether all are successful,
 * or append more. The no-argument constructor starts an empty list for statuses that are built by
 * hand.
 */
package com.att.myWireless.model;

import com.att.myWireless.util.Logger;
import com.att.myWireless.util.PathElement;
import com.att.myWireless.util.XmlUtil;

import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * MessageStatusList object maintain list of messages send by server
 */
public class MessageStatusList {

	private ArrayList<MessageStatus> messagesList;

	public MessageStatusList() {
		messagesList = new ArrayList<MessageStatus>();
	}

	/**
	 * MessageStatusList object contains a list of MessageStatus object which is retrieved from server and received from server
	 * if it contains only one message then that message is added else all message are added to messageStatusList
	 * @param root
	 * @throws Exception
	 */
	public MessageStatusList(Element root) throws Exception {
		messagesList = new ArrayList<MessageStatus>();

		MessageStatus messageStatus = new MessageStatus();
		List<Element> messages = null;
		if (root.getTagName().indexOf("serviceFault") != -1) {
			List<Element> faults = XmlUtil.getElements(root, new PathElement[]{new PathElement(null, "faultInfo", null, null, null)});
			if (faults.size() > 0) {
				messageStatus.setFaultInfo(XmlUtil.getText(faults.get(0)));
			}
			messages = XmlUtil.getElements(root, new PathElement[]{new PathElement(null, "message", null, null, null)});
		} else {
			messages = XmlUtil.getElements(root, new PathElement[]{new PathElement("http://wireless.att.com/MyAccount/services/CommonDataModel", "message", null, null, null)});
		}

		// A list built from XML is never empty; a reply without messages throws instead.
		if (messages.size() <= 0) {
			throw new Exception("message not found");
		}

		// Statuses are added in document order, which makes getFirstMessageStatus return the first
		// message element.
		for(int idx = 0; idx < messages.size(); idx++){
			MessageStatus msgStatus = new MessageStatus();

			Element messageElem = messages.get(idx);
			msgStatus.setStatus(messageElem.getAttribute("status"));
			if (msgStatus.getStatus() == null) {
				throw new Exception("message status attribute not located");
			}

			msgStatus.setTitle(XmlUtil.getElementText(messageElem, new PathElement("http://wireless.att.com/MyAccount/services/CommonDataModel", "title", null, null, null), 0));
			msgStatus.setCode(XmlUtil.getElementText(messageElem, new PathElement("http://wireless.att.com/MyAccount/services/CommonDataModel", "code", null, null, null), 0));
			msgStatus.setDescription(XmlUtil.getElementText(messageElem, new PathElement("http://wireless.att.com/MyAccount/services/CommonDataModel", "description", null, null, null), 0));

			// Example: description "Retry<button title=\"Go\" url=\"u\"/>" becomes "Retry", with
			// button title "Go" and url "u".
			if (msgStatus.getDescription() != null) {
				int buttonLocation = msgStatus.getDescription().indexOf("<button");
				if (buttonLocation != -1) {
					String buttonText = msgStatus.getDescription().substring(buttonLocation);
					Document doc = XmlUtil.parse(buttonText);
					msgStatus.setButtonTitle(doc.getDocumentElement().getAttribute("title"));
					msgStatus.setButtonUrl(doc.getDocumentElement().getAttribute("url"));
					Logger.log("Log", "buttonText yahoo ooooo " + buttonText);
					msgStatus.setDescription(msgStatus.getDescription().substring(0, buttonLocation));
				}
			}

			Logger.log("messageStatus", "init " + msgStatus.toString());
			messagesList.add(msgStatus);	
		}
	}

	public MessageStatusList(Document document) throws Exception {
		this(document.getDocumentElement());
	}

	/**
	 * The internal list itself is returned, so changes made through it change this object.
	 */
	public ArrayList<MessageStatus> getMessageStatusList(){
		return messagesList;
	}

	public void addMessageStatusToList(MessageStatus messageStatus){
		messagesList.add(messageStatus);
	}

	/**
	 * By given errorCode return MessageStatus object else null returned
	 * @param errorCode
	 * @return
	 */
	public MessageStatus getMessageStatus(String errorCode){
		MessageStatus matchingStatus = null;

		// Returns the first match in list order, ignoring case, so "alst03" finds "ALST03";
		// entries with null codes are skipped, and a null errorCode finds nothing.
		for(MessageStatus messageStatus : messagesList){
			String messageCode = messageStatus.getCode();
			if(messageCode != null && messageCode.equalsIgnoreCase(errorCode)){
				matchingStatus = messageStatus;
				break;
			}
		}
		return matchingStatus;
	}

	public MessageStatus getFirstMessageStatus() {
		return ((messagesList != null) && (messagesList.size() > 0)) ?
				messagesList.get(0) : null;
	}

	/**
	 * An empty list, possible only through the no-argument constructor, counts as successful; one
	 * failing entry makes the whole list fail.
	 */
	public boolean isSuccessful(){
		for(MessageStatus messageStatus : messagesList){
			if(!messageStatus.isSuccessful()){
				return false;
			}
		}
		return true;
	}
}
