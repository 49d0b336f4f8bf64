/*
 * Caches the text for a page with two sections from the PageHelper base: a title and intro text
 * for both PageLevelItems and CreditDebitCardInformation, plus a label and description for the
 * Done field. Each value comes from one lookup in a field initializer, which Java runs after the
 * superclass constructor, so the strings are fixed once the object exists and getters and toString
 * only read them.
 */
package com.att.myWireless.cms.billing;

import com.att.myWireless.data.PageHelper;
import com.att.myWireless.util.Util;

public class NewPriorCreditDebitPaymentReviewFlipScreen2 extends PageHelper{
	/*
	 * Section Variables
	 */		
	private String pageSectionTitle = super.getSectionInfo(NewPriorCreditDebitPaymentReviewFlipScreen2.SectionType.PageLevelItems, "SectionTitle") ;
	private String pageSectionIntroText = super.getSectionInfo(NewPriorCreditDebitPaymentReviewFlipScreen2.SectionType.PageLevelItems, "SectionIntroText") ;
	/**
	 * CreditDebitCardInformation supplies only its title and intro text; no field label or
	 * description is read under that section.
	 */
	private String creditDebitCardInformationSectionTitle = super.getSectionInfo(NewPriorCreditDebitPaymentReviewFlipScreen2.SectionType.CreditDebitCardInformation, "SectionTitle") ;
	private String creditDebitCardInformationSectionIntroText = super.getSectionInfo(NewPriorCreditDebitPaymentReviewFlipScreen2.SectionType.CreditDebitCardInformation, "SectionIntroText") ;
	
	/*
	 * Label Variables
	 */	
	private String pageDoneLabel = super.getFieldLabel(NewPriorCreditDebitPaymentReviewFlipScreen2.SectionType.PageLevelItems, NewPriorCreditDebitPaymentReviewFlipScreen2.FieldType.Done) ;
	
	/*
	 * Description Variables
	 */		
	private String pageDoneDescription = super.getFieldDescription(NewPriorCreditDebitPaymentReviewFlipScreen2.SectionType.PageLevelItems, NewPriorCreditDebitPaymentReviewFlipScreen2.FieldType.Done) ;
	
	public static final class SectionType {
		public static final String PageLevelItems= "PageLevelItems" ;
		public static final String CreditDebitCardInformation= "CreditDebitCardInformation" ;
	}

	public static final class FieldType {
		public static final String Done= "Done" ;
	}

	public static final class NoteType {
	}

	public static final class LinkType {
	}

	public static final class LinkActionType {
	}
	/**
	 * The superclass call runs before the field initializers above, so all six lookups see
	 * PageHelper already built with these two strings.
	 */
	public NewPriorCreditDebitPaymentReviewFlipScreen2() {
		super("getBilling", "New_Prior_Credit_Debit_Payment_Review_Flip_Screen_2");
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

	/**
	 * The CreditDebitCardInformation getters come after the page-level ones, and toString keeps
	 * that order.
	 */
	public String getCreditDebitCardInformationSectionTitle() {
		return creditDebitCardInformationSectionTitle;
	}

	public String getCreditDebitCardInformationSectionIntroText() {
		return creditDebitCardInformationSectionIntroText;
	}

	/**
	 * Appends each cached value under its field name, page-level values first and
	 * CreditDebitCardInformation last; the result is whatever the six appendToStr calls leave in
	 * sBuf.
	 */
	public String toString() {
		StringBuffer sBuf = new StringBuffer();		
		
		Util.appendToStr(sBuf, "pageSectionTitle", this.getPageSectionTitle());
		Util.appendToStr(sBuf, "pageSectionIntroText", this.getPageSectionIntroText());
		Util.appendToStr(sBuf, "pageDoneLabel", this.getPageDoneLabel());
		Util.appendToStr(sBuf, "pageDoneDescription", this.getPageDoneDescription());
		Util.appendToStr(sBuf, "creditDebitCardInformationSectionTitle", this.getCreditDebitCardInformationSectionTitle());
		Util.appendToStr(sBuf, "creditDebitCardInformationSectionIntroText", this.getCreditDebitCardInformationSectionIntroText());
		
		return sBuf.toString();
	}
}
