/*
 * Reads the status block of a service reply into fields. It uses the first message element, found
 * by unqualified name when the root tag contains "serviceFault" and by CommonDataModel namespace
 * otherwise. From it come the status attribute and the title, code and description texts, with
 * trailing button markup split out of the description. isSuccessful accepts "Success" or
 * "SuccessAlert", and DefaultDataManager relies on it to choose between returning and throwing.
 * The no-argument constructor and setters let MessageStatusList and test code fill instances
 * without XML.
 */
package com.att.myWireless.model;

import com.att.myWireless.util.Logger;
import com.att.myWireless.util.PathElement;
import com.att.myWireless.util.XmlUtil;

import java.util.List;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class MessageStatus {
	public static final String SUCCESS      = "Success";
	public static final String SUCCESSALERT = "SuccessAlert";
	public static final String FAILURE      = "Failure";
	
	private String status;
	private String title;
	private String code;
	private String description;
	private String buttonTitle;
	private String buttonUrl;
	private String faultInfo;

	public MessageStatus() {
	}	

	public MessageStatus(Document document) throws Exception {
		this(document.getDocumentElement());
	}

	public MessageStatus(Element root) throws Exception {
		List<Element> messages = null;
		// getTagName returns the qualified name, so a substring test also matches prefixed tags
		// such as "ns:serviceFault"; faultInfo is read only for such roots.
		if (root.getTagName().indexOf("serviceFault") != -1) {
			List<Element> faults = XmlUtil.getElements(root, new PathElement[]{new PathElement(null, "faultInfo", null, null, null)});
			if (faults.size() > 0) {
				faultInfo = XmlUtil.getText(faults.get(0));
			}
			messages = XmlUtil.getElements(root, new PathElement[]{new PathElement(null, "message", null, null, null)});
		} else {
			messages = XmlUtil.getElements(root, new PathElement[]{new PathElement("http://wireless.att.com/MyAccount/services/CommonDataModel", "message", null, null, null)});
		}

		// Only the first message is used; any further message elements are ignored here.
		if (messages.size() <= 0) {
			throw new Exception("message not found");
		}

		Element message = messages.get(0);
		status = message.getAttribute("status");
		if (status == null) {
			throw new Exception("message status attribute not located");
		}

		title = XmlUtil.getElementText(message, new PathElement("http://wireless.att.com/MyAccount/services/CommonDataModel", "title", null, null, null), 0);
		code = XmlUtil.getElementText(message, new PathElement("http://wireless.att.com/MyAccount/services/CommonDataModel", "code", null, null, null), 0);
		description = XmlUtil.getElementText(message, new PathElement("http://wireless.att.com/MyAccount/services/CommonDataModel", "description", null, null, null), 0);
		
		// Example: "Pay now<button title=\"Pay\" url=\"u\"/>" gives description "Pay now",
		// buttonTitle "Pay", buttonUrl "u"; the text from "<button" to the end is parsed as its
		// own document.
		if (description != null) {
			int buttonLocation = description.indexOf("<button");
			if (buttonLocation != -1) {
				String buttonText = description.substring(buttonLocation);
				Document doc = XmlUtil.parse(buttonText);
				buttonTitle = doc.getDocumentElement().getAttribute("title");
				buttonUrl = doc.getDocumentElement().getAttribute("url");
				Logger.log("Log", "buttonText yahoo ooooo " + buttonText);
				description = description.substring(0, buttonLocation);
			}
		}
		
		Logger.log("messageStatus", "init " + toString());
	}

	public String getStatus() { return status; }
	public String getTitle() { return title; }
	public String getCode() { return code; }
	public String getDescription() { return description; }
	public String getButtonTitle() { return buttonTitle; }
	public String getButtonUrl() { return buttonUrl; }
	

	/**
	 * Both checks compare case-sensitively and need status set, which the no-argument constructor
	 * leaves null.
	 */
	public boolean isSuccessful() { return getStatus().equals(SUCCESS) || getStatus().equals(SUCCESSALERT); }
	public boolean isSuccessAlert() { return getStatus().equals(SUCCESSALERT); }
	public String getFaultInfo() { return faultInfo; }

	/**
	 * Null fields print as "null", and fields are concatenated without separators between the
	 * bracketed pairs.
	 */
	public String toString() {
		StringBuffer sBuf = new StringBuffer();
		sBuf.append("faultInfo=[" + faultInfo + "]");
		sBuf.append("status=[" + status + "]");
		sBuf.append("title=[" + title + "]");
		sBuf.append("code=[" + code + "]");
		sBuf.append("description=[" + description + "]");
		sBuf.append("buttonTitle=[" + buttonTitle + "]");
		sBuf.append("buttonUrl=[" + buttonUrl + "]");
		return sBuf.toString();
	}

	/**
	 * Builds a successful status without XML; only status is set, and all other fields stay null.
	 */
	public static MessageStatus createTestStatus(String code) {
		MessageStatus messageStatus = new MessageStatus();
		messageStatus.status = MessageStatus.SUCCESS;

		return messageStatus;
	}

	// Setters

	public void setStatus(String status) {
		this.status = status;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public void setButtonTitle(String buttonTitle) {
		this.buttonTitle = buttonTitle;
	}

	public void setButtonUrl(String buttonUrl) {
		this.buttonUrl = buttonUrl;
	}
	
	public void setFaultInfo(String faultInfo) {
		this.faultInfo = faultInfo;
	}
}
