/*
 * Caches the display text for a second page the same way, handing "getBilling" and this page's
 * name to PageHelper. Field initializers then fetch each string once after the super call returns,
 * and getters return the cached values. The page has two sections: page-level items with a Done
 * control, and bank account information with a check image.
 */
package com.att.myWireless.cms.billing;

import com.att.myWireless.data.PageHelper;
import com.att.myWireless.util.Util;

public class NewCheckingSavingsAccountPaymentInfoFlipScreen1 extends PageHelper {
	public NewCheckingSavingsAccountPaymentInfoFlipScreen1() {
		super("getBilling", "New_Checking_Savings_Account_Payment_Info_Flip_Screen_1");
	}

	private String pageSectionTitle = super.getSectionInfo(SectionType.PageLevelItems, "SectionTitle");
	private String pageSectionIntroText = super.getSectionInfo(SectionType.PageLevelItems, "SectionIntroText");
	private String pageDoneLabel = super.getFieldLabel(SectionType.PageLevelItems, FieldType.Done);
	private String pageDoneDescription = super.getFieldDescription(SectionType.PageLevelItems, FieldType.Done);
	private String bankAccountInformationSectionTitle = super.getSectionInfo(SectionType.BankAccountInformation, "SectionTitle");
	private String bankAccountInformationSectionIntroText = super.getSectionInfo(SectionType.BankAccountInformation, "SectionIntroText");
	/**
	 * The image comes from getGraphicImage with two arguments, a section and a LinkType key. This
	 * differs from the four-argument link lookups in NewCheckingSavingsAccountPaymentInfo. The
	 * doubled Image in the field name comes from joining the key CheckImage with the kind of
	 * value.
	 */
	private String bankAccountInformationCheckImageImage = super.getGraphicImage(SectionType.BankAccountInformation, LinkType.CheckImage);

	public static final class SectionType {
		public static final String PageLevelItems = "PageLevelItems";
		public static final String BankAccountInformation = "BankAccountInformation";
	}
	public static final class FieldType {
		public static final String Done = "Done";
	}
	public static final class LinkType {
		public static final String CheckImage = "CheckImage";
	}
	/**
	 * LinkActionType and NoteType declare no keys. They keep the same set of nested holder types
	 * as NewCheckingSavingsAccountPaymentInfo.
	 */
	public static final class LinkActionType {
	}
	public static final class NoteType {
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
	public String getBankAccountInformationSectionTitle() {
	        return bankAccountInformationSectionTitle;
	}
	public String getBankAccountInformationSectionIntroText() {
	        return bankAccountInformationSectionIntroText;
	}
	public String getBankAccountInformationCheckImageImage() {
	        return bankAccountInformationCheckImageImage;
	}

	/**
	 * Dumps the seven cached values in declaration order through Util.appendToStr, each named by a
	 * literal copy of its field name.
	 */
	public String toString(){
		StringBuffer sBuf = new StringBuffer();
		Util.appendToStr(sBuf, "pageSectionTitle", getPageSectionTitle());
		Util.appendToStr(sBuf, "pageSectionIntroText", getPageSectionIntroText());
		Util.appendToStr(sBuf, "pageDoneLabel", getPageDoneLabel());
		Util.appendToStr(sBuf, "pageDoneDescription", getPageDoneDescription());
		Util.appendToStr(sBuf, "bankAccountInformationSectionTitle", getBankAccountInformationSectionTitle());
		Util.appendToStr(sBuf, "bankAccountInformationSectionIntroText", getBankAccountInformationSectionIntroText());
		Util.appendToStr(sBuf, "bankAccountInformationCheckImageImage", getBankAccountInformationCheckImageImage());

		return sBuf.toString();
	}
}
