/*
 * Reads six display strings for one screen at construction and keeps them in private fields for
 * the getters. The PageLevelItems section yields a title, intro text, and the Done field's label
 * and description, while the TermsAndConditions section yields only a title and intro text. Keys
 * come from the nested SectionType and FieldType constants plus the literals SectionTitle and
 * SectionIntroText. toString lists the six values by field name.
 */
package com.att.myWireless.cms.billing;

import com.att.myWireless.data.PageHelper;
import com.att.myWireless.util.Util;

public class NewPriorCheckingSavingsAccountPaymentReviewFlipScreen1 extends PageHelper {
	
	private String pageSectionTitle;
	private String pageSectionIntroText;
	private String pageDoneLabel;
	private String pageDoneDescription;
	private String termsAndConditionsSectionTitle;
	private String termsAndConditionsSectionIntroText;
	
	/**
	 * TermsAndConditions here is a section key, while in the review screen's FieldType the same
	 * string is a field key under PageLevelItems.
	 */
	public static final class SectionType {
		public static final String PageLevelItems = "PageLevelItems";
		public static final String TermsAndConditions = "TermsAndConditions";
	}
	
	public static final class FieldType {
		public static final String Done = "Done";
	}
	
	public static final class LinkType {
		// empty type
	}
	
	public static final class LinkActionType {
		// empty type
	}

	public static final class NoteType {
		// empty type
	}
	
	public NewPriorCheckingSavingsAccountPaymentReviewFlipScreen1() {
		// The superclass constructor must finish first, as Java requires, so the four page-level
		// lookups and the two terms lookups below all apply to this screen key.
		super("getBilling","New_Prior_Checking_Savings_Account_Payment_Review_Flip_Screen_1");
		pageSectionTitle=super.getSectionInfo(SectionType.PageLevelItems,"SectionTitle");
		pageSectionIntroText=super.getSectionInfo(SectionType.PageLevelItems,"SectionIntroText");
		pageDoneLabel=super.getFieldLabel(SectionType.PageLevelItems, FieldType.Done);
		pageDoneDescription=super.getFieldDescription(SectionType.PageLevelItems, FieldType.Done);
		termsAndConditionsSectionTitle=super.getSectionInfo(SectionType.TermsAndConditions,"SectionTitle");
		termsAndConditionsSectionIntroText=super.getSectionInfo(SectionType.TermsAndConditions,"SectionIntroText");
	}

	
	public String getPageSectionTitle() {
		return this.pageSectionTitle;
	}
	
	public String getPageSectionIntroText() {
		return this.pageSectionIntroText;
	}
	
	public String getPageDoneLabel() {
		return this.pageDoneLabel;
	}
	
	public String getPageDoneDescription() {
		return this.pageDoneDescription;
	}
	
	public String getTermsAndConditionsSectionTitle() {
		return this.termsAndConditionsSectionTitle;
	}
	
	public String getTermsAndConditionsSectionIntroText() {
		return this.termsAndConditionsSectionIntroText;
	}
	

	@Override
	public String toString() {
		// Each following line passes a field name and its getter result to Util.appendToStr on
		// this one buffer, whose contents are returned.
		final StringBuffer sBuf = new StringBuffer();
		
		Util.appendToStr(sBuf, "pageSectionTitle", getPageSectionTitle());
		Util.appendToStr(sBuf, "pageSectionIntroText", getPageSectionIntroText());
		Util.appendToStr(sBuf, "pageDoneLabel", getPageDoneLabel());
		Util.appendToStr(sBuf, "pageDoneDescription", getPageDoneDescription());
		Util.appendToStr(sBuf, "termsAndConditionsSectionTitle", getTermsAndConditionsSectionTitle());
		Util.appendToStr(sBuf, "termsAndConditionsSectionIntroText", getTermsAndConditionsSectionIntroText());
		return sBuf.toString();
	}
}
