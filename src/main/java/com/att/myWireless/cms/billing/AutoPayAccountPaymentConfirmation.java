/*
 * Gathers the display text for one billing confirmation page from three sections, PageLevelItems,
 * AutoPayConfirmation and WirelessUverseCombinedBillCustomers, into fourteen String fields. Each
 * field is read through an inherited PageHelper lookup while the instance is built, after the
 * superclass constructor has received the group key and page key. For Method, RoutingNumber and
 * BankAccountNumber it keeps only the label and description text looked up for them. The getters
 * return the stored values, and toString prints them all.
 */
package com.att.myWireless.cms.billing;

import com.att.myWireless.data.PageHelper;
import com.att.myWireless.util.Util;

/**
 * Class containing MYWireless content.
 *
 */
public class AutoPayAccountPaymentConfirmation extends PageHelper {
	
	/**
	 * Section keys; the third one is read only for its title and intro text, with no field
	 * lookups.
	 */
	public static final class SectionType {
		public static final String PageLevelItems = "PageLevelItems";
		public static final String AutoPayConfirmation = "AutoPayConfirmation";
		public static final String WirelessUverseCombinedBillCustomers = "WirelessUverseCombinedBillCustomers";
	}
	
	/**
	 * Done is paired only with PageLevelItems; Method, RoutingNumber and BankAccountNumber are
	 * paired only with AutoPayConfirmation.
	 */
	public static final class FieldType {
		public static final String Done = "Done";
		public static final String Method = "Method";
		public static final String RoutingNumber = "RoutingNumber";
		public static final String BankAccountNumber = "BankAccountNumber";
	}
	
	public static final class NoteType {
	}
	
	public static final class LinkType {
	}
	
	public static final class LinkActionType {
	}

	/**
	 * Initializers run in declaration order after super(...) returns, so every lookup has the
	 * group and page keys already set. The "SectionTitle" and "SectionIntroText" keys are literals
	 * rather than constants.
	 */
	private String pageSectionTitle = super.getSectionInfo(SectionType.PageLevelItems, "SectionTitle");
	private String pageSectionIntroText = super.getSectionInfo(SectionType.PageLevelItems, "SectionIntroText");
	private String pageDoneLabel = super.getFieldLabel(SectionType.PageLevelItems, FieldType.Done);
	private String pageDoneDescription = super.getFieldDescription(SectionType.PageLevelItems, FieldType.Done);
	private String autoPayConfirmationSectionTitle = super.getSectionInfo(SectionType.AutoPayConfirmation, "SectionTitle");
	private String autoPayConfirmationSectionIntroText = super.getSectionInfo(SectionType.AutoPayConfirmation, "SectionIntroText");
	/**
	 * Three labels, followed below by the three matching descriptions, each keyed by
	 * AutoPayConfirmation plus one FieldType constant.
	 */
	private String autoPayConfirmationMethodLabel = super.getFieldLabel(SectionType.AutoPayConfirmation, FieldType.Method);
	private String autoPayConfirmationRoutingNumberLabel = super.getFieldLabel(SectionType.AutoPayConfirmation, FieldType.RoutingNumber);
	private String autoPayConfirmationBankAccountNumberLabel = super.getFieldLabel(SectionType.AutoPayConfirmation, FieldType.BankAccountNumber);
	private String autoPayConfirmationMethodDescription = super.getFieldDescription(SectionType.AutoPayConfirmation, FieldType.Method);
	private String autoPayConfirmationRoutingNumberDescription = super.getFieldDescription(SectionType.AutoPayConfirmation, FieldType.RoutingNumber);
	private String autoPayConfirmationBankAccountNumberDescription = super.getFieldDescription(SectionType.AutoPayConfirmation, FieldType.BankAccountNumber);
	/**
	 * Only section-level text is read for this section.
	 */
	private String wirelessUverseCombinedBillCustomersSectionTitle = super.getSectionInfo(SectionType.WirelessUverseCombinedBillCustomers, "SectionTitle");
	private String wirelessUverseCombinedBillCustomersSectionIntroText = super.getSectionInfo(SectionType.WirelessUverseCombinedBillCustomers, "SectionIntroText");
	
	public  AutoPayAccountPaymentConfirmation() {
		// Passes the billing group key, where the call list pages pass getAlist; the second
		// argument names this page.
		super("getBilling", "AutoPay_Account_Payment_Confirmation");
	}
	
	/**
	* @return the pageSectionTitle
	*/
	public String getPageSectionTitle() {
		// Returns the stored lookup result as is, with no default applied.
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
	* @return the autoPayConfirmationSectionTitle
	*/
	public String getAutoPayConfirmationSectionTitle() {
		return this.autoPayConfirmationSectionTitle;
	}

	/**
	* @return the autoPayConfirmationSectionIntroText
	*/
	public String getAutoPayConfirmationSectionIntroText() {
		return this.autoPayConfirmationSectionIntroText;
	}

	/**
	* @return the autoPayConfirmationMethodLabel
	*/
	public String getAutoPayConfirmationMethodLabel() {
		return this.autoPayConfirmationMethodLabel;
	}

	/**
	* @return the autoPayConfirmationRoutingNumberLabel
	*/
	public String getAutoPayConfirmationRoutingNumberLabel() {
		return this.autoPayConfirmationRoutingNumberLabel;
	}

	/**
	* @return the autoPayConfirmationBankAccountNumberLabel
	*/
	public String getAutoPayConfirmationBankAccountNumberLabel() {
		return this.autoPayConfirmationBankAccountNumberLabel;
	}

	/**
	* @return the autoPayConfirmationMethodDescription
	*/
	public String getAutoPayConfirmationMethodDescription() {
		return this.autoPayConfirmationMethodDescription;
	}

	/**
	* @return the autoPayConfirmationRoutingNumberDescription
	*/
	public String getAutoPayConfirmationRoutingNumberDescription() {
		return this.autoPayConfirmationRoutingNumberDescription;
	}

	/**
	* @return the autoPayConfirmationBankAccountNumberDescription
	*/
	public String getAutoPayConfirmationBankAccountNumberDescription() {
		return this.autoPayConfirmationBankAccountNumberDescription;
	}

	/**
	* @return the wirelessUverseCombinedBillCustomersSectionTitle
	*/
	public String getWirelessUverseCombinedBillCustomersSectionTitle() {
		return this.wirelessUverseCombinedBillCustomersSectionTitle;
	}

	/**
	* @return the wirelessUverseCombinedBillCustomersSectionIntroText
	*/
	public String getWirelessUverseCombinedBillCustomersSectionIntroText() {
		return this.wirelessUverseCombinedBillCustomersSectionIntroText;
	}

	@Override
	public String toString() {
		// Writes all fourteen values in field order, each keyed by its field name and read through
		// its getter.
		StringBuffer sBuf = new StringBuffer();
		Util.appendToStr(sBuf, "pageSectionTitle", this.getPageSectionTitle());
		Util.appendToStr(sBuf, "pageSectionIntroText", this.getPageSectionIntroText());
		Util.appendToStr(sBuf, "pageDoneLabel", this.getPageDoneLabel());
		Util.appendToStr(sBuf, "pageDoneDescription", this.getPageDoneDescription());
		Util.appendToStr(sBuf, "autoPayConfirmationSectionTitle", this.getAutoPayConfirmationSectionTitle());
		Util.appendToStr(sBuf, "autoPayConfirmationSectionIntroText", this.getAutoPayConfirmationSectionIntroText());
		Util.appendToStr(sBuf, "autoPayConfirmationMethodLabel", this.getAutoPayConfirmationMethodLabel());
		Util.appendToStr(sBuf, "autoPayConfirmationRoutingNumberLabel", this.getAutoPayConfirmationRoutingNumberLabel());
		Util.appendToStr(sBuf, "autoPayConfirmationBankAccountNumberLabel", this.getAutoPayConfirmationBankAccountNumberLabel());
		Util.appendToStr(sBuf, "autoPayConfirmationMethodDescription", this.getAutoPayConfirmationMethodDescription());
		Util.appendToStr(sBuf, "autoPayConfirmationRoutingNumberDescription", this.getAutoPayConfirmationRoutingNumberDescription());
		Util.appendToStr(sBuf, "autoPayConfirmationBankAccountNumberDescription", this.getAutoPayConfirmationBankAccountNumberDescription());
		Util.appendToStr(sBuf, "wirelessUverseCombinedBillCustomersSectionTitle", this.getWirelessUverseCombinedBillCustomersSectionTitle());
		Util.appendToStr(sBuf, "wirelessUverseCombinedBillCustomersSectionIntroText", this.getWirelessUverseCombinedBillCustomersSectionIntroText());
 
		return sBuf.toString();
	}

}
