/*
 * Holds the text for the page that PageHelper knows by the keys "getBilling" and
 * "Paperless_Billing_Popup_Switch_To_Yes". It reads a section title, intro text, and the label and
 * description of its single Done field, all under the PageLevelItems section. Each value is
 * fetched once in the field initializers, which Java runs after the super constructor sets the
 * page keys. The getters return those cached strings.
 */
package com.att.myWireless.cms.billing;

import com.att.myWireless.data.PageHelper;
import com.att.myWireless.util.Util;

public class PaperlessBillingPopupSwitchToYes extends PageHelper{

	 
	//Section Type Constants	 
	
	public static final class SectionType{
		public static final String PageLevelItems = "PageLevelItems";
	}
	
	//Field Type Constants	 
	
	public static final class FieldType{
		public static final String Done = "Done";
		}
	
	//Link Type Constants	 
	
	public static final class LinkType{
	}
		
	//Link Action Type Constants	 
	
	public static final class LinkActionType{
	}
	
	//Note Type Constants	 
	
	public static final class NoteType{
	}

	/**
	 * This runs after super(...) has stored the page keys. "SectionTitle" and "SectionIntroText"
	 * are literal attribute names rather than field keys.
	 */
	private String pageSectionTitle = super.getSectionInfo(SectionType.PageLevelItems, "SectionTitle");
	private String pageSectionIntroText = super.getSectionInfo(SectionType.PageLevelItems, "SectionIntroText");
	
	private String pageDoneLabel = super.getFieldLabel(SectionType.PageLevelItems, FieldType.Done);

	private String pageDoneDescription = super.getFieldDescription(SectionType.PageLevelItems, FieldType.Done);

	
	public PaperlessBillingPopupSwitchToYes() {
		// This key is the only difference from PaperlessBillingPopupSwitchToNo. A change to the
		// fields of either class needs the same change in the other to keep the two alike.
		super("getBilling", "Paperless_Billing_Popup_Switch_To_Yes");
	}

	public String getPageSectionTitle() {
		return pageSectionTitle;
	}

	public String getPageSectionIntroText() {
		return pageSectionIntroText;
	}

	public String getPageDoneLabel() {
		return pageDoneLabel;
	}

	public String getPageDoneDescription() {
		return pageDoneDescription;
	}

        @Override
	public String toString() {
		StringBuffer sBuf = new StringBuffer();
			Util.appendToStr(sBuf, "pageSectionTitle", getPageSectionTitle() );
			Util.appendToStr(sBuf, "pageSectionIntroText", getPageSectionIntroText() );
			Util.appendToStr(sBuf, "pageDoneLabel", getPageDoneLabel() );
			Util.appendToStr(sBuf, "pageDoneDescription", getPageDoneDescription() );
		return  sBuf.toString();
	}
	
}
