/*
 * Declares what the plan list and manager need from one line's contact data: applying a server
 * response, reading and replacing contacts, counting statuses, reading plan limits and flags, and
 * the queried flag that stops repeat queries.
 */
package com.att.myWireless.more.alist;

import com.att.myWireless.model.MessageStatus;
import com.att.myWireless.more.alist.AlistData.Contact;

import java.util.List;

import org.w3c.dom.Element;

public interface AlistPlanData {

	public void setResponse(String ctn, Element rootElement, MessageStatus messageStatus);

	public String getFeaturesCode();

	public void updateContactsList(Element docRoot);

	public List<Contact> getContacts();

	public void setContacts(List<Contact> contactsList);

	public boolean hasInvalidConact();

	public List<Contact> getInvalidConacts();

	public int getPendingAcceptCount();

	public int getPendingDeleteCount();

	public int getMaxEntriesAllowed();

	public boolean isQualified();

	public boolean isSuspended();

	public String getCtn();

	public boolean isQueried();

	public void setQueried(boolean queried);

	public MessageStatus getMessageStatus();

	/**
	 * Each implementation chooses which element it reads this flag from.
	 */
	public boolean isLoggedIn();

}
