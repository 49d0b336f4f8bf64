/*
 * Loads one screen's display text once, at construction, and serves it through getters. The
 * constructor hands the superclass a group key and a screen key. It then reads values from two
 * sections, keyed by the string constants in the nested holder classes: section titles and intro
 * text, the Done field's label and description, and one graphic image. The values sit in private
 * fields that no shown code writes after construction, so every getter returns the same value for
 * the life of the object. toString walks the same fields in declaration order.
 */
package com.att.myWireless.cms.billing;

import com.att.myWireless.data.PageHelper;
import com.att.myWireless.util.Util;

public class NewCreditDebitPaymentInfoFlipScreen1 extends PageHelper {
	
	private String pageSectionTitle;
	private String pageSectionIntroText;
	private String pageDoneLabel;
	private String pageDoneDescription;
	private String cVVSectionTitle;
	private String cVVSectionIntroText;
	private String cVVCreditCardImageImage;
	
	public static final class SectionType {
		public static final String PageLevelItems = "PageLevelItems";
		public static final String CVV = "CVV";
	}
	
	public static final class FieldType {
		public static final String Done = "Done";
	}
	
	public static final class LinkType {
		public static final String CreditCardImage = "CreditCardImage";
	}
	
	public static final class LinkActionType {
		// empty type
	}

	public static final class NoteType {
		// empty type
	}
	
	/**
	 * Java runs the superclass constructor before any of the assignments below, so the lookups can
	 * rely on whatever it set up for this screen key.
	 */
	public NewCreditDebitPaymentInfoFlipScreen1() {
		super("getBilling","New_Credit_Debit_Payment_Info_Flip_Screen_1");
		pageSectionTitle=super.getSectionInfo(SectionType.PageLevelItems,"SectionTitle");
		pageSectionIntroText=super.getSectionInfo(SectionType.PageLevelItems,"SectionIntroText");
		pageDoneLabel=super.getFieldLabel(SectionType.PageLevelItems, FieldType.Done);
		pageDoneDescription=super.getFieldDescription(SectionType.PageLevelItems, FieldType.Done);
		cVVSectionTitle=super.getSectionInfo(SectionType.CVV,"SectionTitle");
		cVVSectionIntroText=super.getSectionInfo(SectionType.CVV,"SectionIntroText");
		// Unlike the other lookups, the image goes through getGraphicImage and takes a LinkType
		// constant as its key rather than a FieldType one.
		cVVCreditCardImageImage=super.getGraphicImage(SectionType.CVV, LinkType.CreditCardImage);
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
	
	public String getCVVSectionTitle() {
		return this.cVVSectionTitle;
	}
	
	public String getCVVSectionIntroText() {
		return this.cVVSectionIntroText;
	}
	
	public String getCVVCreditCardImageImage() {
		return this.cVVCreditCardImageImage;
	}
	

	@Override
	public String toString() {
		final StringBuffer sBuf = new StringBuffer();
		
		Util.appendToStr(sBuf, "pageSectionTitle", getPageSectionTitle());
		Util.appendToStr(sBuf, "pageSectionIntroText", getPageSectionIntroText());
		Util.appendToStr(sBuf, "pageDoneLabel", getPageDoneLabel());
		Util.appendToStr(sBuf, "pageDoneDescription", getPageDoneDescription());
		Util.appendToStr(sBuf, "cVVSectionTitle", getCVVSectionTitle());
		Util.appendToStr(sBuf, "cVVSectionIntroText", getCVVSectionIntroText());
		Util.appendToStr(sBuf, "cVVCreditCardImageImage", getCVVCreditCardImageImage());
		return sBuf.toString();
	}
}
