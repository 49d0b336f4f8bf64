package com.att.myWireless.cms.billing;

import com.att.myWireless.data.PageHelper;
import com.att.myWireless.util.Util;

/**
 * Class 			: ManageAutoPaySlideUpMenuCreditDebitCard.java
 * Description		: Page helper class for Manage Auto Pay Slide Up Menu Credit Debit Card of AutoPay 
 *
 */
public class ManageAutoPaySlideUpMenuCreditDebitCard extends PageHelper {
	
	
	//Constructor
	public ManageAutoPaySlideUpMenuCreditDebitCard() {
		// A separate page key from the plain slide-up menu, so this menu's content is kept apart
		// from that one's.
		super("getBilling", "Manage_AutoPay_Slide_Up_Menu_Credit_Debit_Card");
	}
	
	
	// Inner class for LinkType
	public static final class LinkType {

	}

	// Inner class for LinkActionType
	public static final class LinkActionType {

	}

	// Inner class for SectionType
	public static final class SectionType {

		/**
		 * The only section on this page. The single field key below is read from it.
		 */
		public static final String PageLevelItems = "PageLevelItems";

	}

	// Inner class for FieldType
	public static final class FieldType {

		/**
		 * The one menu action offered here has its own label and description.
		 */
		public static final String UpdateCardExpiresDate = "UpdateCardExpiresDate";

	}

	// Inner class for NoteType
	public static final class NoteType {

	}
	
	//Page level members - start
	
	private String pageSectionTitle = super.getSectionInfo(SectionType.PageLevelItems, "SectionTitle");  
	/**
	 * These initializers run after the super constructor, so the content for the page key is
	 * already available.
	 */
	private String pageSectionIntroText = super.getSectionInfo(SectionType.PageLevelItems, "SectionIntroText");  
	/**
	 * Label and description share the UpdateCardExpiresDate key.
	 */
	private String pageUpdateCardExpiresDateLabel = super.getFieldLabel(SectionType.PageLevelItems, FieldType.UpdateCardExpiresDate);  
	private String pageUpdateCardExpiresDateDescription = super.getFieldDescription(SectionType.PageLevelItems, FieldType.UpdateCardExpiresDate);
	
	public String getPageSectionTitle() {
		return pageSectionTitle;
	}



	public String getPageSectionIntroText() {
		return pageSectionIntroText;
	}



	public String getPageUpdateCardExpiresDateLabel() {
		return pageUpdateCardExpiresDateLabel;
	}



	public String getPageUpdateCardExpiresDateDescription() {
		return pageUpdateCardExpiresDateDescription;
	}
	//Page level members - end
		
	
	
	@Override
	public String toString() {
		StringBuffer sBuf = new StringBuffer(); 
		// The title and intro come first, then the single field's label and description.
		Util.appendToStr(sBuf, "pageSectionTitle", getPageSectionTitle());
		Util.appendToStr(sBuf, "pageSectionIntroText", getPageSectionIntroText());
		Util.appendToStr(sBuf, "pageUpdateCardExpiresDateLabel", getPageUpdateCardExpiresDateLabel());
		Util.appendToStr(sBuf, "pageUpdateCardExpiresDateDescription", getPageUpdateCardExpiresDateDescription());
		return sBuf.toString();
	}
	
	

}
