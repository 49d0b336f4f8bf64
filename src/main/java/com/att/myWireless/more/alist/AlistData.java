/*
 * Holds the contact list for one line number, parsed from a DOM response element, and answers
 * questions about it. Setting a response stores the root element and status and rebuilds the
 * contacts from every alistInfo element under alist. The plan-level getters instead read the
 * stored root again on each call, so they reflect whatever element was set last. Contact holds a
 * number, name and status text. The two nested subclasses differ in where they read the logged-in
 * flag, and the group one adds the plan name and member numbers.
 */
package com.att.myWireless.more.alist;

import com.att.myWireless.model.MessageStatus;
import com.att.myWireless.util.Logger;
import com.att.myWireless.util.PathElement;
import com.att.myWireless.util.XmlUtil;

import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Element;

/**
 * Model for Alist data. Each CTN has a corresponding AlistData object. Each AlistData has a list of Contacts.
 *
 */
public abstract class AlistData implements AlistPlanData {

	/**
	 * Changed only through setQueried; the manager checks it to skip asking the server again for
	 * the same line.
	 */
	private boolean queried = false;

	/**
	 * Starts empty, so the getters and counters work before any response is set; each update
	 * replaces it rather than clearing it.
	 */
	private List<Contact> contactsList = new ArrayList<Contact>();

	/**
	 * Stays null when only the number is given; the XML getters below read from it.
	 */
	private Element root = null;

	private MessageStatus messageStatus = null;

	private String ctn = null;

	/**
	 * Status codes as they appear in each contact's status text; ACCEPT_STATUS is also the status
	 * of a new blank Contact.
	 */
	public static final String ACCEPT_STATUS = "A";
	public static final String PENDING_ACCEPT_STATUS = "PA";
	public static final String PENDING_DELETE_STATUS = "PD";
	public static final String INVALID_STATUS = "I";

	/**
	 * Leaves root and status null, so the contacts stay empty until setResponse is called.
	 */
	public AlistData(String ctn) {
		this.ctn = ctn;
	}

	/**
	 * Initialize values.
	 */
	public AlistData(String ctn, Element rootElement, MessageStatus messageStatus) {
		// Goes through the overridable setResponse, so a subclass override runs before that
		// subclass's own field initializers.
		setResponse(ctn, rootElement, messageStatus);
	}

	/**
	 * From a Document, this will set this object's response data.
	 */
	@Override
	public void setResponse(String ctn, Element rootElement, MessageStatus messageStatus) {
		this.root = rootElement;
		this.messageStatus = messageStatus;
		this.ctn = ctn;
		// Rebuilt from the same element, so the contacts always match the latest response.
		updateContactsList(root);
	}

	@Override
	public void updateContactsList(Element docRoot) {
		// A fresh list is made, so a list handed out earlier by getContacts or given to
		// setContacts is left as it was.
		contactsList = new ArrayList<Contact>();
		// The path is alist then alistInfo, each in its own namespace; every match becomes one
		// Contact, in the order returned.
		List<Element> allListInfo = XmlUtil.getElements(docRoot,
				new PathElement[] { new PathElement("http://wireless.att.com/MyAccount/services/Alist", "alist", null, null, null),
						new PathElement("http://wireless.att.com/MyAccount/services/AlistDataModel", "alistInfo", null, null, null) });

		for (Element element : allListInfo) {
			Contact contact = new Contact(element);
			contactsList.add(contact);
		}
	}

	@Override
	public List<Contact> getContacts() {
		return contactsList;
	}

	@Override
	public void setContacts(List<Contact> contactsList) {
		// Keeps the given list itself, so later changes the caller makes to it show up in the
		// counts here.
		this.contactsList = contactsList;
	}

	@Override
	/**
	 * Returns true if any of the contacts is invalid
	 */
	public boolean hasInvalidConact() {
		boolean hasInvalid = false;
		for(Contact contact : getContacts()) {
			if(contact.getStatus().equalsIgnoreCase(INVALID_STATUS)) {
				hasInvalid = true;
				break;
			}
		}
		return hasInvalid;
	}

	@Override
	public List<Contact> getInvalidConacts() {
		// Keeps the order of getContacts and is empty when nothing matches.
		List<Contact> invalids = new ArrayList<Contact>();
		for(Contact contact : getContacts()) {
			if(contact.getStatus().equalsIgnoreCase(INVALID_STATUS)) {
				invalids.add(contact);
			}
		}
		return invalids;
	}

	@Override
	public int getPendingAcceptCount() {
		List<Contact> contacts = getContacts();
		int paCounter = 0;
		for (Contact contact : contacts) {
			String status = contact.getStatus();
			// Here the match is exact and null statuses are skipped: statuses A, PA, pa, PA give
			// 2.
			if(status != null && status.equals(PENDING_ACCEPT_STATUS)) {
				paCounter++;
			}
		}
		return paCounter;
	}

	@Override
	public int getPendingDeleteCount() {
		List<Contact> contacts = getContacts();
		int paCounter = 0;
		for (Contact contact : contacts) {
			String status = contact.getStatus();
			// Same rule as the accept count, for PD: statuses PD, PD, A give 2.
			if(status != null && status.equals(PENDING_DELETE_STATUS)) {
				paCounter++;
			}
		}
		return paCounter;
	}

	@Override
	public int getMaxEntriesAllowed() {
		String maxEntries = null;
		List<Element> elements =
				XmlUtil.getElements(root, new PathElement[] { new PathElement("http://wireless.att.com/MyAccount/services/Alist", "alist", null, null, null) });
		// Only the first alist element is read; with none, maxEntries stays null.
		if (elements != null && elements.size() > 0) {
			maxEntries = elements.get(0).getAttribute("maxEntriesAllowed");
		}

		int max = 0;
		try {
			// A missing attribute gives an empty string and, like null or other non-numeric text,
			// makes parseInt throw, so the method returns 0; maxEntriesAllowed="20" gives 20.
			max = Integer.parseInt(maxEntries);
		} catch (NumberFormatException e) {
			Logger.error("getMaxEntriesAllowed", "Not an integer.");
		}
		return max;
	}

	@Override
	public boolean isQualified() {
		String qualified =
				XmlUtil.getElementText(
						root, new PathElement[] { new PathElement("http://wireless.att.com/MyAccount/services/Alist", "isAlistQualified", null, null, null) },
						0);
		// Defaults to qualified: only the exact text false turns it off, so a missing element or
		// False both give true.
		return qualified == null || !qualified.equals("false");
	}

	@Override
	public boolean isSuspended() {
		String qualified =
				XmlUtil.getElementText(
						root, new PathElement[] { new PathElement("http://wireless.att.com/MyAccount/services/Alist", "isCTNSuspended", null, null, null) },
						0);
		// The opposite default: only the exact text true counts, so a missing element gives false.
		return qualified != null && qualified.equals("true");
	}

	/**
	 * Returns the raw text without splitting it, though it may hold several codes separated by
	 * commas, as in the group plan sample.
	 */
	@Override
	public String getFeaturesCode() {
		//<ns3:aListFeatureSoc>ZURD8</ns3:aListFeatureSoc>
		return XmlUtil.getElementText(
				root, new PathElement[] { new PathElement("http://wireless.att.com/MyAccount/services/Alist", "aListFeatureSoc", null, null, null) },0);
	}

	@Override
	public String getCtn() {
		return ctn;
	}

	@Override
	public boolean isQueried() {
		return queried;
	}

	@Override
	public void setQueried(boolean queried) {
		this.queried = queried;
	}

	public MessageStatus getMessageStatus() {
		return messageStatus;
	}

	/**
	 * Contact receiving endorsement. Contains CTN, name, and status.
	 */
	public static class Contact {

		/**
		 * ctn and status start null and name starts empty; each constructor then sets all three.
		 */
		private String ctn = null;
		private String name = "";
		private String status = null;

		/**
		 * Makes a blank entry with accepted status.
		 */
		public Contact() {
			ctn = "";
			name = "";
			status = ACCEPT_STATUS;
		}

		public Contact(String ctn, String name, String status) {
			this.ctn = ctn;
			this.name = name;
			this.status = status;
		}

		/**
		 * Each field is read from its own child element of the given alistInfo element.
		 */
		public Contact(Element contactRoot) {
			ctn = XmlUtil.getElementText(
					contactRoot,
					new PathElement("http://wireless.att.com/MyAccount/services/AlistDataModel", "ctn", null, null, null),
					0);
			name = XmlUtil.getElementText(
					contactRoot,
					new PathElement("http://wireless.att.com/MyAccount/services/AlistDataModel", "name", null, null, null),
					0);
			status = XmlUtil.getElementText(
					contactRoot,
					new PathElement("http://wireless.att.com/MyAccount/services/AlistDataModel", "status", null, null, null),
					0);
		}


		public String getCtn() {
			return ctn;
		}

		public String getName() {
			return name;
		}

		public String getStatus() {
			return status;
		}

		public void setCtn(String ctn) {
			this.ctn = ctn;
		}

		public void setName(String name) {
			this.name = name;
		}

		public void setStatus(String status) {
			this.status = status;
		}

		public String toString() {
			StringBuffer buffer = new StringBuffer();
			buffer.append("CTN: ");
			buffer.append(getCtn());
			buffer.append("; Name: ");
			buffer.append(getName());
			buffer.append("; STATUS: ");
			buffer.append(getStatus());
			return buffer.toString();
		}

		/**
		 * @return a copy of this contact object.
		 */
		public Contact copy() {
			// Starts from the blank constructor and then overwrites all three fields, so the copy
			// keeps this contact's status, not the accepted default; changing the copy leaves this
			// contact as it was.
			Contact newContact = new Contact();
			newContact.setCtn(ctn);
			newContact.setName(name);
			newContact.setStatus(status);
			return newContact;
		}
	}

	/**
	 * Model for individual CTNs.
	 */
	public static class AlistIndividualPlan extends AlistData {

		/**
		 * Element holding the isLoggedIn attribute; set once, from the first element given, and
		 * kept afterwards.
		 */
		private Element rootElement = null;
		private String ctn = null;

		public AlistIndividualPlan(String ctn) {
			// No element yet, so setResponse must be called before isLoggedIn.
			super(ctn);
			this.ctn = ctn;
		}

		public AlistIndividualPlan(String ctn, Element rootElement, MessageStatus messageStatus) {
			super(ctn, rootElement, messageStatus);
			// Needed because the field initializer above runs after the super constructor's
			// setResponse and resets this field to null.
			this.rootElement = rootElement;
		}

		@Override
		public void setResponse(String ctn, Element rootElement, MessageStatus messageStatus) {
			// Contacts and status always follow the new response, while the login element is kept
			// from the first one.
			super.setResponse(ctn, rootElement, messageStatus);
			// A plan from the plan list keeps its own element, which holds isLoggedIn.
			if (this.rootElement == null) {
				this.rootElement = rootElement;
			}
		}

		@Override
		public boolean isLoggedIn() {
			boolean loggedIn = false;
			// DOM returns an empty string for a missing attribute, so only true, in any case,
			// counts as logged in.
			String isLogged = rootElement.getAttribute("isLoggedIn");
			if (isLogged != null) {
				if (isLogged.equalsIgnoreCase("true")) {
					loggedIn = true;
				}
			}
			return loggedIn;
		}


		public String toString() {
			StringBuffer buffer = new StringBuffer();
			buffer.append("Get ctn: ");
			buffer.append(getCtn());
			buffer.append("; Looged in?  ");
			buffer.append(isLoggedIn());
			buffer.append("; Contacts list: ");
			buffer.append(getContacts());

			return buffer.toString();
		}
	}

	/**
	 * Model for the plans in family or group plans.
	 * <p>
	 * <p>The plan name is the "groupName" attribute. An example of the xml
	 * is:
	 * <p>
	 * <p>
	 * <ns3:plan calendarDownReqFlag="N" calendarReqFlag="N" entireGroupUpdateFlag="" groupId="..." groupName="...">
	 * <ns3:individualCTN entryIndex="0" isLoggedIn="true">
	 * <ns4:ctn>...</ns4:ctn>
	 * <ns3:alist maxEntriesAllowed="20">
	 * <ns5:isAlistQualified>true</ns5:isAlistQualified>
	 * <ns5:aListFeatureSoc>ZURD6,ZURD4</ns5:aListFeatureSoc>
	 * <ns5:isCTNSuspended>false</ns5:isCTNSuspended>
	 * <ns5:alistInfo>
	 * <ns5:ctn>...</ns5:ctn>
	 * <ns5:name>...</ns5:name>
	 * <ns5:status>A</ns5:status>
	 * </ns5:alistInfo>
	 * </ns3:alist>
	 * </ns3:individualCTN>
	 * </ns3:plan>
	 */
	public static class AlistGroupPlan extends AlistData {

		/**
		 * The group's plan element; its member lines sit under it as individualCTN elements.
		 */
		private Element rootElement = null;

		public AlistGroupPlan(String ctn, Element rootElement, MessageStatus messageStatus) {
			super(ctn, rootElement, messageStatus);
			this.rootElement = rootElement;
		}

		public String getPlanName() {
			// An absent groupName attribute gives an empty string.
			return rootElement.getAttribute("groupName");
		}

		public List<String> getAllCtns() {
			List<String> ctns = new ArrayList<String>();
			// One entry per individualCTN element found, holding its ctn text; the plan list
			// matches a requested number against these.
			List<Element> elements = XmlUtil.getElements(rootElement,
					new PathElement[] { new PathElement("http://wireless.att.com/MyAccount/services/CommonDataModel", "individualCTN", null, null, null) });

			for (Element element : elements) {
				String elementText = XmlUtil.getElementText(element,
						new PathElement("http://wireless.att.com/MyAccount/services/CommonDataModel", "ctn", null, null, null), 0);
				ctns.add(elementText);
			}
			return ctns;
		}

		/**
		 * @return true if ANY of the CTNs is logged in. It's not known which one is logged in (example="<ns3:individualCTN entryIndex="2"
		 * isLoggedIn="true">")
		 */
		@Override
		public boolean isLoggedIn() {
			boolean loggedIn = false;
			List<Element> elements = XmlUtil.getElements(rootElement,
					new PathElement[] { new PathElement("http://wireless.att.com/MyAccount/services/CommonDataModel", "individualCTN", null, null, null) });

			for (Element element : elements) {
				// Stops at the first member marked true, ignoring case; with no members the result
				// is false.
				String isLogged = element.getAttribute("isLoggedIn");
				if (isLogged != null) {
					if (isLogged.equalsIgnoreCase("true")) {
						loggedIn = true;
						break;
					}
				}
			}
			return loggedIn;
		}

		/**
		 * @return a string sumamry of this model object.
		 */
		public String toString() {
			// Calls isLoggedIn and getAllCtns, so each call searches the element again.
			StringBuffer buffer = new StringBuffer();
			buffer.append("Plan name: ");
			buffer.append(getPlanName());
			buffer.append("; Looged in?  ");
			buffer.append(isLoggedIn());
			buffer.append("; Get all ctns: ");
			buffer.append(getAllCtns());
			buffer.append("; Contacts list: ");
			buffer.append(getContacts());

			return buffer.toString();
		}
	}

}
