package com.att.myWireless.activity.more.alist;

import com.att.myWireless.model.MessageStatus;
import com.att.myWireless.more.alist.AlistData;
import com.att.myWireless.more.alist.AlistPlanData;

import java.util.List;

class AlistOperationResult				// Everything we need to send info back to the UI
{
	/**
	 * Carries the updated plan data, the contacts the server rejected and the server message
	 * status back to the UI after an operation.
	 */
	public AlistPlanData showCtnData = null;
	public List<AlistData.Contact> invalidFields = null;
	public MessageStatus messageStatus = null;
}
