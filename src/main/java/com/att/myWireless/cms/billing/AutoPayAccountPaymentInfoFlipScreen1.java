/*
 * Holds the text for one billing info page: the page title, intro text, and Done button label and
 * description from PageLevelItems, plus the title and intro text from BankAccountInformation. All
 * six values are looked up once while the instance is built, through the inherited PageHelper
 * methods, after the superclass constructor has the group key and page key. The getters return
 * them unchanged, and toString lists them in field order.
 */
package com.att.myWireless.cms.billing;

import com.att.myWireless.data.PageHelper;
import com.att.myWireless.util.Util;

/**
 * Class containing MYWireless content.
 *
 */
public class AutoPayAccountPaymentInfoFlipScreen1 extends PageHelper {
	
	public static final class SectionType {
		public static final String PageLevelItems = "PageLevelItems";
		/**
		 * Read only for its section title and intro text; no field key is paired with it.
		 */
		public static final String BankAccountInformation = "BankAccountInformation";
	}
	
	public static final class FieldType {
		public static final String Done = "Done";
	}
	
	public static final class NoteType {
	}
	
	public static final class LinkType {
	}
	
	public static final class LinkActionType {
	}

	/**
	 * Field initializers run after super(...) in the constructor, so the lookups use the page key
	 * given there. If any lookup throws, the exception leaves the constructor and no instance is
	 * created.
	 */
	private String pageSectionTitle = super.getSectionInfo(SectionType.PageLevelItems, "SectionTitle");
	private String pageSectionIntroText = super.getSectionInfo(SectionType.PageLevelItems, "SectionIntroText");
	private String pageDoneLabel = super.getFieldLabel(SectionType.PageLevelItems, FieldType.Done);
	private String pageDoneDescription = super.getFieldDescription(SectionType.PageLevelItems, FieldType.Done);
	private String bankAccountInformationSectionTitle = super.getSectionInfo(SectionType.BankAccountInformation, "SectionTitle");
	private String bankAccountInformationSectionIntroText = super.getSectionInfo(SectionType.BankAccountInformation, "SectionIntroText");
	
	public  AutoPayAccountPaymentInfoFlipScreen1() {
		// Both keys are fixed strings, so every instance of this class reads the same page.
		super("getBilling", "AutoPay_Account_Payment_Info_Flip_Screen_1");
	}
	
	/**
	* @return the pageSectionTitle
	*/
	public String getPageSectionTitle() {
		return this.pageSectionTitle;
	}

	/**
	* @return the pageSectionIntroText
	*/
	public String getPageSectionIntroText() {
		return this.pageSectionIntroText;
	}

	/**
	* @return the pageDoneLabel
	*/
	public String getPageDoneLabel() {
		return this.pageDoneLabel;
	}

	/**
	* @return the pageDoneDescription
	*/
	public String getPageDoneDescription() {
		return this.pageDoneDescription;
	}

	/**
	* @return the bankAccountInformationSectionTitle
	*/
	public String getBankAccountInformationSectionTitle() {
		return this.bankAccountInformationSectionTitle;
	}

	/**
	* @return the bankAccountInformationSectionIntroText
	*/
	public String getBankAccountInformationSectionIntroText() {
		return this.bankAccountInformationSectionIntroText;
	}

	@Override
	public String toString() {
		// Six entries, each keyed by its field name, with the value read through its getter.
		StringBuffer sBuf = new StringBuffer();
		Util.appendToStr(sBuf, "pageSectionTitle", this.getPageSectionTitle());
		Util.appendToStr(sBuf, "pageSectionIntroText", this.getPageSectionIntroText());
		Util.appendToStr(sBuf, "pageDoneLabel", this.getPageDoneLabel());
		Util.appendToStr(sBuf, "pageDoneDescription", this.getPageDoneDescription());
		Util.appendToStr(sBuf, "bankAccountInformationSectionTitle", this.getBankAccountInformationSectionTitle());
		Util.appendToStr(sBuf, "bankAccountInformationSectionIntroText", this.getBankAccountInformationSectionIntroText());
 
		return sBuf.toString();
	}

}
