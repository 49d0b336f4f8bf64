/*
 * Holds four strings for a billing page with a single PageLevelItems section: its title and intro
 * text, plus the label and description of one Done field. As in PaymentAmountAndMethod, the
 * superclass constructor runs first with the category and page keys. Each field initializer then
 * performs its lookup once, and the getters and toString only read the stored values.
 */
package com.att.myWireless.cms.billing;

import com.att.myWireless.data.PageHelper;
import com.att.myWireless.util.Util;

public class PaymentDateAlerts extends PageHelper {
	
	public PaymentDateAlerts() {
		// Uses the same getBilling first key as PaymentAmountAndMethod; only the page key differs.
		super("getBilling", "Payment_Date_Alerts");
	}
	
	// SectionType
	public static final class SectionType {
		public static final String
		  PageLevelItems = "PageLevelItems";
	}

	// <<<--------------------------Section Begins------------------------->>>

	// Section PageLevelItems Begins
	private String pageSectionTitle = super.getSectionInfo("PageLevelItems", "SectionTitle");
	private String pageSectionIntroText = super.getSectionInfo("PageLevelItems", "SectionIntroText");
	// Section Data Initialization
	private String pageDoneLabel =
	  super.getFieldLabel("PageLevelItems", FieldType.Done);
	private String pageDoneDescription =
	  super.getFieldDescription("PageLevelItems", FieldType.Done);
	// Section PageLevelItems Ends
	
	// <<<---------------------------Section Ends-------------------------->>>
	
	// FieldType
	public static final class FieldType {
		/**
		 * This Done is a separate constant from PaymentAmountAndMethod.FieldType.Done, though both
		 * hold the same string.
		 */
		public static final String
		  Done = "Done";
	}
	
	// LinkActionType
	public static final class LinkActionType {
	}
	
	// LinkType
	public static final class LinkType {
	}
	
	// NoteType
	public static final class NoteType {
	}
	
	public String getPageSectionTitle() { return pageSectionTitle; }
	public String getPageSectionIntroText() { return pageSectionIntroText; }
	public String getPageDoneLabel() { return pageDoneLabel; }
	public String getPageDoneDescription() { return pageDoneDescription; }

	/**
	 * Four appendToStr calls, one for each getter, in field order.
	 */
	public String toString() {
		StringBuffer sBuf = new StringBuffer();
	
		Util.appendToStr(sBuf, "pageSectionTitle", this.getPageSectionTitle());
		Util.appendToStr(sBuf, "pageSectionIntroText", this.getPageSectionIntroText());
		Util.appendToStr(sBuf, "pageDoneLabel", this.getPageDoneLabel());
		Util.appendToStr(sBuf, "pageDoneDescription", this.getPageDoneDescription());

		return sBuf.toString();
	}
}
