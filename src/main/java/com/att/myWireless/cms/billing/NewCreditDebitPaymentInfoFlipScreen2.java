/*
 * Loads the text for a second screen of the same billing group once, at construction, and exposes
 * it through plain getters. The page-level section supplies a title, intro text, and the Done
 * field's label and description; the NameOnCard section supplies only a title and intro text. No
 * shown code changes the fields after the constructor, and toString lists them by field name in
 * declaration order.
 */
package com.att.myWireless.cms.billing;

import com.att.myWireless.data.PageHelper;
import com.att.myWireless.util.Util;

public class NewCreditDebitPaymentInfoFlipScreen2 extends PageHelper {
	
	private String pageSectionTitle;
	private String pageSectionIntroText;
	private String pageDoneLabel;
	private String pageDoneDescription;
	private String nameOnCardSectionTitle;
	private String nameOnCardSectionIntroText;
	
	public static final class SectionType {
		public static final String PageLevelItems = "PageLevelItems";
		public static final String NameOnCard = "NameOnCard";
	}
	
	public static final class FieldType {
		public static final String Done = "Done";
	}
	
	/**
	 * LinkType, LinkActionType and NoteType declare no constants here, so no link, action or note
	 * text is read for this screen.
	 */
	public static final class LinkType {
		// empty type
	}
	
	public static final class LinkActionType {
		// empty type
	}

	public static final class NoteType {
		// empty type
	}
	
	public NewCreditDebitPaymentInfoFlipScreen2() {
		// The superclass constructor runs first, so the section and field lookups below act on the
		// screen it was given.
		super("getBilling","New_Credit_Debit_Payment_Info_Flip_Screen_2");
		pageSectionTitle=super.getSectionInfo(SectionType.PageLevelItems,"SectionTitle");
		pageSectionIntroText=super.getSectionInfo(SectionType.PageLevelItems,"SectionIntroText");
		pageDoneLabel=super.getFieldLabel(SectionType.PageLevelItems, FieldType.Done);
		pageDoneDescription=super.getFieldDescription(SectionType.PageLevelItems, FieldType.Done);
		// Section-level values take the literal keys SectionTitle and SectionIntroText, which
		// belong to no nested holder class.
		nameOnCardSectionTitle=super.getSectionInfo(SectionType.NameOnCard,"SectionTitle");
		nameOnCardSectionIntroText=super.getSectionInfo(SectionType.NameOnCard,"SectionIntroText");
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
	
	public String getNameOnCardSectionTitle() {
		return this.nameOnCardSectionTitle;
	}
	
	public String getNameOnCardSectionIntroText() {
		return this.nameOnCardSectionIntroText;
	}
	

	@Override
	public String toString() {
		final StringBuffer sBuf = new StringBuffer();
		
		Util.appendToStr(sBuf, "pageSectionTitle", getPageSectionTitle());
		Util.appendToStr(sBuf, "pageSectionIntroText", getPageSectionIntroText());
		Util.appendToStr(sBuf, "pageDoneLabel", getPageDoneLabel());
		Util.appendToStr(sBuf, "pageDoneDescription", getPageDoneDescription());
		Util.appendToStr(sBuf, "nameOnCardSectionTitle", getNameOnCardSectionTitle());
		Util.appendToStr(sBuf, "nameOnCardSectionIntroText", getNameOnCardSectionIntroText());
		return sBuf.toString();
	}
}
