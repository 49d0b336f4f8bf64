/*
 * Holds the text for the page that stops autopay, read once per instance through PageHelper
 * lookups. It takes a title and intro text from the PageLevelItems section, a label and a
 * description for a Yes and a No field from that same section, and a second title and intro text
 * from the DiscontinueAutoPay section. Getters hand back the stored strings and toString lists all
 * eight.
 */
package com.att.myWireless.cms.billing;

import com.att.myWireless.data.PageHelper;
import com.att.myWireless.util.Util;

/**
 * Class 		: ManageAutoPayDiscontinueAutoPay.java
 * Description	: Page helper class for Manage Auto Pay Discontinue Auto Pay page of Manage Autopay
 *
 */

public class ManageAutoPayDiscontinueAutoPay extends PageHelper{
	
	
	//Constructor

	public ManageAutoPayDiscontinueAutoPay() {
		// Java runs every field initializer only after this call returns, so PageHelper has both
		// strings before any lookup below.
		super("getBilling", "Manage_AutoPay_Discontinue_AutoPay");
	}
	
	// Inner class for LinkType
	public static final class LinkType {

	}
	// Inner class for LinkActionType
	public static final class LinkActionType {

	}
	// Inner class for SectionType
	public static final class SectionType {

		public static final String PageLevelItems = "PageLevelItems";
		/**
		 * This section key is used only for the second title and intro text; the Yes and No fields
		 * are looked up under PageLevelItems, not here.
		 */
		public static final String DiscontinueAutoPay = "DiscontinueAutoPay";

	}
	// Inner class for FieldType
	public static final class FieldType {

		public static final String Yes = "Yes";
		public static final String No = "No";

	}
	// Inner class for NoteType
	public static final class NoteType {

	}
	
	//Page level members - start
	
	private String pageSectionTitle = super.getSectionInfo(SectionType.PageLevelItems, "SectionTitle");  
	private String pageSectionIntroText = super.getSectionInfo(SectionType.PageLevelItems, "SectionIntroText");  
	/**
	 * Labels and descriptions for Yes and No both pass PageLevelItems as the section and the
	 * FieldType value as the field key.
	 */
	private String pageYesLabel = super.getFieldLabel(SectionType.PageLevelItems, FieldType.Yes);  
	private String pageNoLabel = super.getFieldLabel(SectionType.PageLevelItems, FieldType.No);  
	private String pageYesDescription = super.getFieldDescription(SectionType.PageLevelItems, FieldType.Yes);  
	private String pageNoDescription = super.getFieldDescription(SectionType.PageLevelItems, FieldType.No);  
	
	
	
	
	
	
	public String getPageSectionTitle() {
		return pageSectionTitle;
	}





	public String getPageSectionIntroText() {
		return pageSectionIntroText;
	}





	public String getPageYesLabel() {
		return pageYesLabel;
	}





	public String getPageNoLabel() {
		return pageNoLabel;
	}





	public String getPageYesDescription() {
		return pageYesDescription;
	}





	public String getPageNoDescription() {
		return pageNoDescription;
	}



	/**
	 * These two initializers sit after the getters but still run during construction, in
	 * declaration order, after the PageLevelItems lookups above.
	 */
	private String discontinueAutoPaySectionTitle = super.getSectionInfo(SectionType.DiscontinueAutoPay, "SectionTitle");  
	private String discontinueAutoPaySectionIntroText = super.getSectionInfo(SectionType.DiscontinueAutoPay, "SectionIntroText");  
	
	
	public String getDiscontinueAutoPaySectionTitle() {
		return discontinueAutoPaySectionTitle;
	}





	public String getDiscontinueAutoPaySectionIntroText() {
		return discontinueAutoPaySectionIntroText;
	}




	//Page level members - end
	
		

	@Override
	public String toString() {
		StringBuffer sBuf = new StringBuffer(); 
		// The six PageLevelItems values come first and the DiscontinueAutoPay section entries
		// last.
		Util.appendToStr(sBuf, "pageSectionTitle", getPageSectionTitle());
		Util.appendToStr(sBuf, "pageSectionIntroText", getPageSectionIntroText());
		Util.appendToStr(sBuf, "pageYesLabel", getPageYesLabel());
		Util.appendToStr(sBuf, "pageNoLabel", getPageNoLabel());
		Util.appendToStr(sBuf, "pageYesDescription", getPageYesDescription());
		Util.appendToStr(sBuf, "pageNoDescription", getPageNoDescription());
		Util.appendToStr(sBuf, "discontinueAutoPaySectionTitle", getDiscontinueAutoPaySectionTitle());
		Util.appendToStr(sBuf, "discontinueAutoPaySectionIntroText", getDiscontinueAutoPaySectionIntroText());
		return sBuf.toString();
	}
	
}
