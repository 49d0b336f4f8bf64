/*
 * Holds the text for the autopay payment method page, fetched once per instance through PageHelper
 * lookups on the PageLevelItems section. Besides the section title and intro text, it stores a
 * label and a description for four fields: a new checking or savings account, a new credit or
 * debit card, Cancel and Next. The getters return these stored strings unchanged, and toString
 * prints all ten under their field names.
 */
package com.att.myWireless.cms.billing;

import com.att.myWireless.data.PageHelper;
import com.att.myWireless.util.Util;

/**
 * Class 			: ManageAutoPayPaymentMethod.java
 * Description		: Page helper class for Manage Auto Pay Payment Method page 
 *
 */
public class ManageAutoPayPaymentMethod extends PageHelper{
	
	//Constructor
	
	public ManageAutoPayPaymentMethod() {
		// Java runs the field initializers below only after this call returns, so PageHelper holds
		// both strings before the first lookup.
		super("getBilling", "Manage_AutoPay_Payment_Method");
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
		 * The only section key here; every lookup below passes it, so all ten strings come from
		 * one section.
		 */
		public static final String PageLevelItems = "PageLevelItems";

	}

	// Inner class for FieldType
	public static final class FieldType {

		/**
		 * These four strings are the field keys given to getFieldLabel and getFieldDescription;
		 * each value matches its constant's name.
		 */
		public static final String NewCheckingSavingsAccount = "NewCheckingSavingsAccount";
		public static final String NewCreditDebitCard = "NewCreditDebitCard";
		public static final String Cancel = "Cancel";
		public static final String Next = "Next";

	}
	
	// Inner class for NoteType
	public static final class NoteType {

	}
	
	//Page level members - start
	
	private String pageSectionTitle = super.getSectionInfo(SectionType.PageLevelItems, "SectionTitle");  
	/**
	 * getSectionInfo takes the literal keys SectionTitle and SectionIntroText rather than a
	 * FieldType value, reading section-wide text instead of a field's.
	 */
	private String pageSectionIntroText = super.getSectionInfo(SectionType.PageLevelItems, "SectionIntroText");  
	private String pageNewCheckingSavingsAccountLabel = super.getFieldLabel(SectionType.PageLevelItems, FieldType.NewCheckingSavingsAccount);  
	private String pageNewCreditDebitCardLabel = super.getFieldLabel(SectionType.PageLevelItems, FieldType.NewCreditDebitCard);  
	private String pageCancelLabel = super.getFieldLabel(SectionType.PageLevelItems, FieldType.Cancel);  
	private String pageNextLabel = super.getFieldLabel(SectionType.PageLevelItems, FieldType.Next);  
	/**
	 * The descriptions repeat the four field keys used for the labels above, in the same order.
	 */
	private String pageNewCheckingSavingsAccountDescription = super.getFieldDescription(SectionType.PageLevelItems, FieldType.NewCheckingSavingsAccount);  
	private String pageNewCreditDebitCardDescription = super.getFieldDescription(SectionType.PageLevelItems, FieldType.NewCreditDebitCard);  
	private String pageCancelDescription = super.getFieldDescription(SectionType.PageLevelItems, FieldType.Cancel);  
	private String pageNextDescription = super.getFieldDescription(SectionType.PageLevelItems, FieldType.Next);
	
	
	
	
	public String getPageSectionTitle() {
		return pageSectionTitle;
	}

	public String getPageSectionIntroText() {
		return pageSectionIntroText;
	}

	public String getPageNewCheckingSavingsAccountLabel() {
		return pageNewCheckingSavingsAccountLabel;
	}

	public String getPageNewCreditDebitCardLabel() {
		return pageNewCreditDebitCardLabel;
	}

	public String getPageCancelLabel() {
		return pageCancelLabel;
	}

	public String getPageNextLabel() {
		return pageNextLabel;
	}

	public String getPageNewCheckingSavingsAccountDescription() {
		return pageNewCheckingSavingsAccountDescription;
	}

	public String getPageNewCreditDebitCardDescription() {
		return pageNewCreditDebitCardDescription;
	}

	public String getPageCancelDescription() {
		return pageCancelDescription;
	}

	public String getPageNextDescription() {
		return pageNextDescription;
	}

	//Page level members - end
	
	
	@Override
	public String toString() {
		StringBuffer sBuf = new StringBuffer(); 
		// Labels are listed before descriptions, matching the declaration order of the fields.
		Util.appendToStr(sBuf, "pageSectionTitle", getPageSectionTitle());
		Util.appendToStr(sBuf, "pageSectionIntroText", getPageSectionIntroText());
		Util.appendToStr(sBuf, "pageNewCheckingSavingsAccountLabel", getPageNewCheckingSavingsAccountLabel());
		Util.appendToStr(sBuf, "pageNewCreditDebitCardLabel", getPageNewCreditDebitCardLabel());
		Util.appendToStr(sBuf, "pageCancelLabel", getPageCancelLabel());
		Util.appendToStr(sBuf, "pageNextLabel", getPageNextLabel());
		Util.appendToStr(sBuf, "pageNewCheckingSavingsAccountDescription", getPageNewCheckingSavingsAccountDescription());
		Util.appendToStr(sBuf, "pageNewCreditDebitCardDescription", getPageNewCreditDebitCardDescription());
		Util.appendToStr(sBuf, "pageCancelDescription", getPageCancelDescription());
		Util.appendToStr(sBuf, "pageNextDescription", getPageNextDescription());
		return sBuf.toString();
	}
	
	

}
