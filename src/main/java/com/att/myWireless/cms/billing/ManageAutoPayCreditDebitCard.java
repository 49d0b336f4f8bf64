/*
 * Holds the text for the autopay credit or debit card page, read once per instance through
 * PageHelper lookups on the PageLevelItems section: a section title, an intro text, and a label
 * and a description for two fields, the selected card and its expiry date. The getters return the
 * stored strings, and toString lists all six under their field names.
 */
package com.att.myWireless.cms.billing;

import com.att.myWireless.data.PageHelper;
import com.att.myWireless.util.Util;

/**
 * Class 		: ManageAutoPayCreditDebitCard.java
 * Description	: Page helper class for Manage Auto Pay Credit Debit Card page of Manage AutoPay
 *
 */

public class ManageAutoPayCreditDebitCard extends PageHelper{
	
	
	//Constructor
	public ManageAutoPayCreditDebitCard() {
		// Java runs the field initializers below only after this call returns, so PageHelper has
		// received both strings before any getSectionInfo, getFieldLabel or getFieldDescription
		// lookup.
		super("getBilling", "Manage_AutoPay_Credit_Debit_Card");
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

	}

	// Inner class for FieldType
	public static final class FieldType {

		/**
		 * Each FieldType value is the key passed to the label and description lookups, so changing
		 * a string changes which content entry is read, not just a Java name.
		 */
		public static final String SelectedCard = "SelectedCard";
		public static final String CardExpiresDate = "CardExpiresDate";

	}

	// Inner class for NoteType
	public static final class NoteType {

	}

	//Page level members - start
	
	private String pageSectionTitle = super.getSectionInfo(SectionType.PageLevelItems, "SectionTitle");  
	private String pageSectionIntroText = super.getSectionInfo(SectionType.PageLevelItems, "SectionIntroText");  
	private String pageSelectedCardLabel = super.getFieldLabel(SectionType.PageLevelItems, FieldType.SelectedCard);  
	private String pageCardExpiresDateLabel = super.getFieldLabel(SectionType.PageLevelItems, FieldType.CardExpiresDate);  
	/**
	 * Descriptions are read with the same section and field keys as the labels above, so each
	 * field yields one label and one description.
	 */
	private String  pageSelectedCardDescription = super.getFieldDescription(SectionType.PageLevelItems, FieldType.SelectedCard);  
	private String	pageCardExpiresDateDescription = super.getFieldDescription(SectionType.PageLevelItems, FieldType.CardExpiresDate);
	
	
	
	
	public String getPageSectionTitle() {
		return pageSectionTitle;
	}

	public String getPageSectionIntroText() {
		return pageSectionIntroText;
	}

	public String getPageSelectedCardLabel() {
		return pageSelectedCardLabel;
	}

	public String getPageCardExpiresDateLabel() {
		return pageCardExpiresDateLabel;
	}

	public String getPageSelectedCardDescription() {
		return pageSelectedCardDescription;
	}

	public String getPageCardExpiresDateDescription() {
		return pageCardExpiresDateDescription;
	}

	//Page level members - end
	
	
	
	
	@Override
	public String toString() {
		StringBuffer sBuf = new StringBuffer(); 
		// Entries are appended in the order the fields are declared, each under its field name.
		Util.appendToStr(sBuf, "pageSectionTitle", getPageSectionTitle());
		Util.appendToStr(sBuf, "pageSectionIntroText", getPageSectionIntroText());
		Util.appendToStr(sBuf, "pageSelectedCardLabel", getPageSelectedCardLabel());
		Util.appendToStr(sBuf, "pageCardExpiresDateLabel", getPageCardExpiresDateLabel());
		Util.appendToStr(sBuf, "pageSelectedCardDescription", getPageSelectedCardDescription());
		Util.appendToStr(sBuf, "pageCardExpiresDateDescription", getPageCardExpiresDateDescription());
		return sBuf.toString();
	}
	
	

}
