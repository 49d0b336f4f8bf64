/*
 * Gathers the display text for one page into string fields and exposes each through a getter. The
 * constructor passes two fixed strings to PageHelper. Once that call returns, every field
 * initializer runs in source order and asks an inherited lookup method for one value: a section's
 * info, a field's label or description, or a link's label, description, URL or image. Each lookup
 * is keyed by constants from the nested holder classes. Getters return only the values cached at
 * construction, and toString lists them all as name and value pairs through Util.appendToStr.
 */
package com.att.myWireless.cms.billing;

import com.att.myWireless.data.PageHelper;
import com.att.myWireless.util.Util;

/**
 * Each instance holds its own copy of the looked-up strings. Only the nested key constants are
 * static, so every construction repeats all of the lookups.
 */
public class NewCheckingSavingsAccountPaymentInfo extends PageHelper {
	/**
	 * The field initializers below run after this super call returns, wherever they sit in the
	 * source, so each lookup acts on whatever the superclass constructor set up from these two
	 * arguments. An exception from super or from any lookup ends construction and no instance is
	 * produced.
	 */
	public NewCheckingSavingsAccountPaymentInfo() {
		super("getBilling", "New_Checking_Savings_Account_Payment_Info");
	}

	/**
	 * Section-level text takes a literal key, "SectionTitle" or "SectionIntroText", rather than a
	 * nested constant, and those two literals recur for every section in this class.
	 */
	private String pageSectionTitle = super.getSectionInfo(SectionType.PageLevelItems, "SectionTitle");
	private String pageSectionIntroText = super.getSectionInfo(SectionType.PageLevelItems, "SectionIntroText");
	/**
	 * Label and description lookups pair a section key with a field key. For this field that is
	 * getFieldLabel("PageLevelItems", "Back"), and the result is cached and returned by
	 * getPageBackLabel.
	 */
	private String pageBackLabel = super.getFieldLabel(SectionType.PageLevelItems, FieldType.Back);
	private String pageCancelLabel = super.getFieldLabel(SectionType.PageLevelItems, FieldType.Cancel);
	/**
	 * Every description in this class has a matching label taken with the same section and field
	 * pair, so the two texts for one field always come from identical keys.
	 */
	private String pageBackDescription = super.getFieldDescription(SectionType.PageLevelItems, FieldType.Back);
	private String pageCancelDescription = super.getFieldDescription(SectionType.PageLevelItems, FieldType.Cancel);
	/**
	 * Link lookups take four arguments: section, action key, link type, and a final argument that
	 * this class always passes as null. All four ReviewPayment values share the same first three
	 * keys and differ only in which inherited method is called.
	 */
	private String pageReviewPaymentActionTypeLabel = super.getLinkLabel(SectionType.PageLevelItems, LinkActionType.ReviewPayment, LinkType.ActionType, null);
	private String pageReviewPaymentActionTypeDescription = super.getLinkDescription(SectionType.PageLevelItems, LinkActionType.ReviewPayment, LinkType.ActionType, null);
	private String pageReviewPaymentActionTypeURL = super.getLinkURL(SectionType.PageLevelItems, LinkActionType.ReviewPayment, LinkType.ActionType, null);
	private String pageReviewPaymentActionTypeImage = super.getLinkImage(SectionType.PageLevelItems, LinkActionType.ReviewPayment, LinkType.ActionType, null);
	/**
	 * From here the fields use the CheckingSavingsInformation section key. They cover the Checking
	 * and Savings choices, the method, the account name, the routing number, and the bank account
	 * number with its confirmation, each as a label and a description.
	 */
	private String checkingSavingsInformationSectionTitle = super.getSectionInfo(SectionType.CheckingSavingsInformation, "SectionTitle");
	private String checkingSavingsInformationSectionIntroText = super.getSectionInfo(SectionType.CheckingSavingsInformation, "SectionIntroText");
	/**
	 * Example: this is getFieldLabel("CheckingSavingsInformation", "Method"). The Method field key
	 * is used nowhere else in this class.
	 */
	private String checkingSavingsInformationMethodLabel = super.getFieldLabel(SectionType.CheckingSavingsInformation, FieldType.Method);
	private String checkingSavingsInformationCheckingLabel = super.getFieldLabel(SectionType.CheckingSavingsInformation, FieldType.Checking);
	private String checkingSavingsInformationSavingsLabel = super.getFieldLabel(SectionType.CheckingSavingsInformation, FieldType.Savings);
	private String checkingSavingsInformationAccountNameLabel = super.getFieldLabel(SectionType.CheckingSavingsInformation, FieldType.AccountName);
	private String checkingSavingsInformationRoutingNumberLabel = super.getFieldLabel(SectionType.CheckingSavingsInformation, FieldType.RoutingNumber);
	private String checkingSavingsInformationBankAccountNumberLabel = super.getFieldLabel(SectionType.CheckingSavingsInformation, FieldType.BankAccountNumber);
	/**
	 * The confirmation has its own field key, ConfirmBankAccountNumber, so its label and
	 * description are fetched separately from those for the account number.
	 */
	private String checkingSavingsInformationConfirmBankAccountNumberLabel = super.getFieldLabel(SectionType.CheckingSavingsInformation, FieldType.ConfirmBankAccountNumber);
	private String checkingSavingsInformationMethodDescription = super.getFieldDescription(SectionType.CheckingSavingsInformation, FieldType.Method);
	private String checkingSavingsInformationCheckingDescription = super.getFieldDescription(SectionType.CheckingSavingsInformation, FieldType.Checking);
	private String checkingSavingsInformationSavingsDescription = super.getFieldDescription(SectionType.CheckingSavingsInformation, FieldType.Savings);
	private String checkingSavingsInformationAccountNameDescription = super.getFieldDescription(SectionType.CheckingSavingsInformation, FieldType.AccountName);
	private String checkingSavingsInformationRoutingNumberDescription = super.getFieldDescription(SectionType.CheckingSavingsInformation, FieldType.RoutingNumber);
	private String checkingSavingsInformationBankAccountNumberDescription = super.getFieldDescription(SectionType.CheckingSavingsInformation, FieldType.BankAccountNumber);
	private String checkingSavingsInformationConfirmBankAccountNumberDescription = super.getFieldDescription(SectionType.CheckingSavingsInformation, FieldType.ConfirmBankAccountNumber);
	/**
	 * The Alert section supplies only text. No validation is performed in this class, and which
	 * alert a caller shows is not decided here.
	 */
	private String alertSectionTitle = super.getSectionInfo(SectionType.Alert, "SectionTitle");
	private String alertSectionIntroText = super.getSectionInfo(SectionType.Alert, "SectionIntroText");
	/**
	 * Each alert key ends in Alert and is used only with the Alert section, so each alert's text
	 * is fetched exactly once per instance.
	 */
	private String alertRoutingNumberAlertLabel = super.getFieldLabel(SectionType.Alert, FieldType.RoutingNumberAlert);
	private String alertAccountNumberAlertLabel = super.getFieldLabel(SectionType.Alert, FieldType.AccountNumberAlert);
	private String alertEnterConfirmNumberAlertLabel = super.getFieldLabel(SectionType.Alert, FieldType.EnterConfirmNumberAlert);
	private String alertConfirmNumberMatchAlertLabel = super.getFieldLabel(SectionType.Alert, FieldType.ConfirmNumberMatchAlert);
	private String alertAccountNameAlertLabel = super.getFieldLabel(SectionType.Alert, FieldType.AccountNameAlert);
	private String alertOKLabel = super.getFieldLabel(SectionType.Alert, FieldType.OK);
	private String alertRoutingNumberAlertDescription = super.getFieldDescription(SectionType.Alert, FieldType.RoutingNumberAlert);
	private String alertAccountNumberAlertDescription = super.getFieldDescription(SectionType.Alert, FieldType.AccountNumberAlert);
	private String alertEnterConfirmNumberAlertDescription = super.getFieldDescription(SectionType.Alert, FieldType.EnterConfirmNumberAlert);
	private String alertConfirmNumberMatchAlertDescription = super.getFieldDescription(SectionType.Alert, FieldType.ConfirmNumberMatchAlert);
	private String alertAccountNameAlertDescription = super.getFieldDescription(SectionType.Alert, FieldType.AccountNameAlert);
	private String alertOKDescription = super.getFieldDescription(SectionType.Alert, FieldType.OK);
	/**
	 * The BB_ section keys form a second page-level set, with Cancel and Next instead of Back and
	 * Cancel and no ReviewPayment link. Example: bBPageNextLabel is
	 * getFieldLabel("BB_PageLevelItems", "Next").
	 */
	private String bBPageSectionTitle = super.getSectionInfo(SectionType.BB_PageLevelItems, "SectionTitle");
	private String bBPageSectionIntroText = super.getSectionInfo(SectionType.BB_PageLevelItems, "SectionIntroText");
	private String bBPageCancelLabel = super.getFieldLabel(SectionType.BB_PageLevelItems, FieldType.Cancel);
	private String bBPageNextLabel = super.getFieldLabel(SectionType.BB_PageLevelItems, FieldType.Next);
	private String bBPageCancelDescription = super.getFieldDescription(SectionType.BB_PageLevelItems, FieldType.Cancel);
	private String bBPageNextDescription = super.getFieldDescription(SectionType.BB_PageLevelItems, FieldType.Next);
	/**
	 * BB_CheckingSavingsInformation repeats only the Checking and Savings choices. Unlike the
	 * unprefixed section, it has no method, name or number fields.
	 */
	private String bB_CheckingSavingsInformationSectionTitle = super.getSectionInfo(SectionType.BB_CheckingSavingsInformation, "SectionTitle");
	private String bB_CheckingSavingsInformationSectionIntroText = super.getSectionInfo(SectionType.BB_CheckingSavingsInformation, "SectionIntroText");
	private String bB_CheckingSavingsInformationCheckingLabel = super.getFieldLabel(SectionType.BB_CheckingSavingsInformation, FieldType.Checking);
	private String bB_CheckingSavingsInformationSavingsLabel = super.getFieldLabel(SectionType.BB_CheckingSavingsInformation, FieldType.Savings);
	private String bB_CheckingSavingsInformationCheckingDescription = super.getFieldDescription(SectionType.BB_CheckingSavingsInformation, FieldType.Checking);
	private String bB_CheckingSavingsInformationSavingsDescription = super.getFieldDescription(SectionType.BB_CheckingSavingsInformation, FieldType.Savings);

	/**
	 * Each constant's value is the exact key sent to the lookups, and here every value equals its
	 * constant's name. Renaming a constant changes no lookup, but editing its value changes the
	 * key requested. Inside this class these nested names hide any same-named member types a
	 * superclass declares.
	 */
	public static final class SectionType {
		public static final String PageLevelItems = "PageLevelItems";
		public static final String CheckingSavingsInformation = "CheckingSavingsInformation";
		public static final String Alert = "Alert";
		public static final String BB_PageLevelItems = "BB_PageLevelItems";
		public static final String BB_CheckingSavingsInformation = "BB_CheckingSavingsInformation";
	}
	/**
	 * Field keys are shared across sections: Cancel, Checking and Savings each serve two sections,
	 * and the section key decides which text is fetched.
	 */
	public static final class FieldType {
		public static final String Back = "Back";
		public static final String Cancel = "Cancel";
		public static final String Method = "Method";
		public static final String Checking = "Checking";
		public static final String Savings = "Savings";
		public static final String AccountName = "AccountName";
		public static final String RoutingNumber = "RoutingNumber";
		public static final String BankAccountNumber = "BankAccountNumber";
		public static final String ConfirmBankAccountNumber = "ConfirmBankAccountNumber";
		public static final String RoutingNumberAlert = "RoutingNumberAlert";
		public static final String AccountNumberAlert = "AccountNumberAlert";
		public static final String EnterConfirmNumberAlert = "EnterConfirmNumberAlert";
		public static final String ConfirmNumberMatchAlert = "ConfirmNumberMatchAlert";
		public static final String AccountNameAlert = "AccountNameAlert";
		public static final String OK = "OK";
		public static final String Next = "Next";
	}
	/**
	 * Only the link lookups use LinkType and LinkActionType, and each holds a single key.
	 */
	public static final class LinkType {
		public static final String ActionType = "ActionType";
	}
	public static final class LinkActionType {
		public static final String ReviewPayment = "ReviewPayment";
	}
	/**
	 * NoteType declares no keys, and this class looks up no note text.
	 */
	public static final class NoteType {
	}
	
	/**
	 * Getters do no lookup of their own. Each returns the string cached when the object was built,
	 * so an existing instance does not see later changes behind the lookups.
	 */
	public String getPageSectionTitle() {
	        return pageSectionTitle;
	}
	public String getPageSectionIntroText() {
	        return pageSectionIntroText;
	}
	public String getPageBackLabel() {
	        return pageBackLabel;
	}
	public String getPageCancelLabel() {
	        return pageCancelLabel;
	}
	public String getPageBackDescription() {
	        return pageBackDescription;
	}
	public String getPageCancelDescription() {
	        return pageCancelDescription;
	}
	/**
	 * These four ReviewPayment getters together give the label, description, URL and image for one
	 * link.
	 */
	public String getPageReviewPaymentActionTypeLabel() {
	        return pageReviewPaymentActionTypeLabel;
	}
	public String getPageReviewPaymentActionTypeDescription() {
	        return pageReviewPaymentActionTypeDescription;
	}
	/**
	 * The URL is returned exactly as fetched; no building or encoding happens here.
	 */
	public String getPageReviewPaymentActionTypeURL() {
	        return pageReviewPaymentActionTypeURL;
	}
	public String getPageReviewPaymentActionTypeImage() {
	        return pageReviewPaymentActionTypeImage;
	}
	public String getCheckingSavingsInformationSectionTitle() {
	        return checkingSavingsInformationSectionTitle;
	}
	public String getCheckingSavingsInformationSectionIntroText() {
	        return checkingSavingsInformationSectionIntroText;
	}
	public String getCheckingSavingsInformationMethodLabel() {
	        return checkingSavingsInformationMethodLabel;
	}
	public String getCheckingSavingsInformationCheckingLabel() {
	        return checkingSavingsInformationCheckingLabel;
	}
	public String getCheckingSavingsInformationSavingsLabel() {
	        return checkingSavingsInformationSavingsLabel;
	}
	public String getCheckingSavingsInformationAccountNameLabel() {
	        return checkingSavingsInformationAccountNameLabel;
	}
	public String getCheckingSavingsInformationRoutingNumberLabel() {
	        return checkingSavingsInformationRoutingNumberLabel;
	}
	public String getCheckingSavingsInformationBankAccountNumberLabel() {
	        return checkingSavingsInformationBankAccountNumberLabel;
	}
	public String getCheckingSavingsInformationConfirmBankAccountNumberLabel() {
	        return checkingSavingsInformationConfirmBankAccountNumberLabel;
	}
	public String getCheckingSavingsInformationMethodDescription() {
	        return checkingSavingsInformationMethodDescription;
	}
	public String getCheckingSavingsInformationCheckingDescription() {
	        return checkingSavingsInformationCheckingDescription;
	}
	public String getCheckingSavingsInformationSavingsDescription() {
	        return checkingSavingsInformationSavingsDescription;
	}
	public String getCheckingSavingsInformationAccountNameDescription() {
	        return checkingSavingsInformationAccountNameDescription;
	}
	public String getCheckingSavingsInformationRoutingNumberDescription() {
	        return checkingSavingsInformationRoutingNumberDescription;
	}
	public String getCheckingSavingsInformationBankAccountNumberDescription() {
	        return checkingSavingsInformationBankAccountNumberDescription;
	}
	public String getCheckingSavingsInformationConfirmBankAccountNumberDescription() {
	        return checkingSavingsInformationConfirmBankAccountNumberDescription;
	}
	/**
	 * The alert getters follow the same pattern, with one label and one description per alert key,
	 * plus the OK text.
	 */
	public String getAlertSectionTitle() {
	        return alertSectionTitle;
	}
	public String getAlertSectionIntroText() {
	        return alertSectionIntroText;
	}
	public String getAlertRoutingNumberAlertLabel() {
	        return alertRoutingNumberAlertLabel;
	}
	public String getAlertAccountNumberAlertLabel() {
	        return alertAccountNumberAlertLabel;
	}
	public String getAlertEnterConfirmNumberAlertLabel() {
	        return alertEnterConfirmNumberAlertLabel;
	}
	public String getAlertConfirmNumberMatchAlertLabel() {
	        return alertConfirmNumberMatchAlertLabel;
	}
	public String getAlertAccountNameAlertLabel() {
	        return alertAccountNameAlertLabel;
	}
	public String getAlertOKLabel() {
	        return alertOKLabel;
	}
	public String getAlertRoutingNumberAlertDescription() {
	        return alertRoutingNumberAlertDescription;
	}
	public String getAlertAccountNumberAlertDescription() {
	        return alertAccountNumberAlertDescription;
	}
	public String getAlertEnterConfirmNumberAlertDescription() {
	        return alertEnterConfirmNumberAlertDescription;
	}
	public String getAlertConfirmNumberMatchAlertDescription() {
	        return alertConfirmNumberMatchAlertDescription;
	}
	public String getAlertAccountNameAlertDescription() {
	        return alertAccountNameAlertDescription;
	}
	public String getAlertOKDescription() {
	        return alertOKDescription;
	}
	/**
	 * Getter names drop the underscore for the BB page fields but keep it for the
	 * BB_CheckingSavingsInformation fields, following each field's own name. Callers must use
	 * these exact spellings.
	 */
	public String getBBPageSectionTitle() {
	        return bBPageSectionTitle;
	}
	public String getBBPageSectionIntroText() {
	        return bBPageSectionIntroText;
	}
	public String getBBPageCancelLabel() {
	        return bBPageCancelLabel;
	}
	public String getBBPageNextLabel() {
	        return bBPageNextLabel;
	}
	public String getBBPageCancelDescription() {
	        return bBPageCancelDescription;
	}
	public String getBBPageNextDescription() {
	        return bBPageNextDescription;
	}
	/**
	 * These four getters, and the four BB_ section fields they read, cover only that section's
	 * title, intro text and two account-type choices.
	 */
	public String getBB_CheckingSavingsInformationSectionTitle() {
	        return bB_CheckingSavingsInformationSectionTitle;
	}
	public String getBB_CheckingSavingsInformationSectionIntroText() {
	        return bB_CheckingSavingsInformationSectionIntroText;
	}
	public String getBB_CheckingSavingsInformationCheckingLabel() {
	        return bB_CheckingSavingsInformationCheckingLabel;
	}
	public String getBB_CheckingSavingsInformationSavingsLabel() {
	        return bB_CheckingSavingsInformationSavingsLabel;
	}
	public String getBB_CheckingSavingsInformationCheckingDescription() {
	        return bB_CheckingSavingsInformationCheckingDescription;
	}
	public String getBB_CheckingSavingsInformationSavingsDescription() {
	        return bB_CheckingSavingsInformationSavingsDescription;
	}

	/**
	 * Builds a text dump of every cached value in declaration order, pairing each field's name,
	 * given as a literal, with its getter's result. The layout of each entry is whatever
	 * Util.appendToStr writes. A new field needs its own line here, or it is left out of the dump.
	 */
	public String toString(){
		// StringBuffer is synchronized, but this buffer is local to the call, so no other thread
		// reaches it.
		StringBuffer sBuf = new StringBuffer();
		// Example: the first entry pairs the literal "pageSectionTitle" with the result of
		// getSectionInfo("PageLevelItems", "SectionTitle").
		Util.appendToStr(sBuf, "pageSectionTitle", getPageSectionTitle());
		Util.appendToStr(sBuf, "pageSectionIntroText", getPageSectionIntroText());
		Util.appendToStr(sBuf, "pageBackLabel", getPageBackLabel());
		Util.appendToStr(sBuf, "pageCancelLabel", getPageCancelLabel());
		Util.appendToStr(sBuf, "pageBackDescription", getPageBackDescription());
		Util.appendToStr(sBuf, "pageCancelDescription", getPageCancelDescription());
		Util.appendToStr(sBuf, "pageReviewPaymentActionTypeLabel", getPageReviewPaymentActionTypeLabel());
		Util.appendToStr(sBuf, "pageReviewPaymentActionTypeDescription", getPageReviewPaymentActionTypeDescription());
		Util.appendToStr(sBuf, "pageReviewPaymentActionTypeURL", getPageReviewPaymentActionTypeURL());
		Util.appendToStr(sBuf, "pageReviewPaymentActionTypeImage", getPageReviewPaymentActionTypeImage());
		Util.appendToStr(sBuf, "checkingSavingsInformationSectionTitle", getCheckingSavingsInformationSectionTitle());
		Util.appendToStr(sBuf, "checkingSavingsInformationSectionIntroText", getCheckingSavingsInformationSectionIntroText());
		Util.appendToStr(sBuf, "checkingSavingsInformationMethodLabel", getCheckingSavingsInformationMethodLabel());
		Util.appendToStr(sBuf, "checkingSavingsInformationCheckingLabel", getCheckingSavingsInformationCheckingLabel());
		Util.appendToStr(sBuf, "checkingSavingsInformationSavingsLabel", getCheckingSavingsInformationSavingsLabel());
		Util.appendToStr(sBuf, "checkingSavingsInformationAccountNameLabel", getCheckingSavingsInformationAccountNameLabel());
		Util.appendToStr(sBuf, "checkingSavingsInformationRoutingNumberLabel", getCheckingSavingsInformationRoutingNumberLabel());
		Util.appendToStr(sBuf, "checkingSavingsInformationBankAccountNumberLabel", getCheckingSavingsInformationBankAccountNumberLabel());
		Util.appendToStr(sBuf, "checkingSavingsInformationConfirmBankAccountNumberLabel", getCheckingSavingsInformationConfirmBankAccountNumberLabel());
		Util.appendToStr(sBuf, "checkingSavingsInformationMethodDescription", getCheckingSavingsInformationMethodDescription());
		Util.appendToStr(sBuf, "checkingSavingsInformationCheckingDescription", getCheckingSavingsInformationCheckingDescription());
		Util.appendToStr(sBuf, "checkingSavingsInformationSavingsDescription", getCheckingSavingsInformationSavingsDescription());
		Util.appendToStr(sBuf, "checkingSavingsInformationAccountNameDescription", getCheckingSavingsInformationAccountNameDescription());
		Util.appendToStr(sBuf, "checkingSavingsInformationRoutingNumberDescription", getCheckingSavingsInformationRoutingNumberDescription());
		Util.appendToStr(sBuf, "checkingSavingsInformationBankAccountNumberDescription", getCheckingSavingsInformationBankAccountNumberDescription());
		Util.appendToStr(sBuf, "checkingSavingsInformationConfirmBankAccountNumberDescription", getCheckingSavingsInformationConfirmBankAccountNumberDescription());
		Util.appendToStr(sBuf, "alertSectionTitle", getAlertSectionTitle());
		Util.appendToStr(sBuf, "alertSectionIntroText", getAlertSectionIntroText());
		Util.appendToStr(sBuf, "alertRoutingNumberAlertLabel", getAlertRoutingNumberAlertLabel());
		Util.appendToStr(sBuf, "alertAccountNumberAlertLabel", getAlertAccountNumberAlertLabel());
		Util.appendToStr(sBuf, "alertEnterConfirmNumberAlertLabel", getAlertEnterConfirmNumberAlertLabel());
		Util.appendToStr(sBuf, "alertConfirmNumberMatchAlertLabel", getAlertConfirmNumberMatchAlertLabel());
		Util.appendToStr(sBuf, "alertAccountNameAlertLabel", getAlertAccountNameAlertLabel());
		Util.appendToStr(sBuf, "alertOKLabel", getAlertOKLabel());
		Util.appendToStr(sBuf, "alertRoutingNumberAlertDescription", getAlertRoutingNumberAlertDescription());
		Util.appendToStr(sBuf, "alertAccountNumberAlertDescription", getAlertAccountNumberAlertDescription());
		Util.appendToStr(sBuf, "alertEnterConfirmNumberAlertDescription", getAlertEnterConfirmNumberAlertDescription());
		Util.appendToStr(sBuf, "alertConfirmNumberMatchAlertDescription", getAlertConfirmNumberMatchAlertDescription());
		Util.appendToStr(sBuf, "alertAccountNameAlertDescription", getAlertAccountNameAlertDescription());
		Util.appendToStr(sBuf, "alertOKDescription", getAlertOKDescription());
		// The entry names are literals copied from the field names, so renaming a field leaves the
		// dump labels unchanged unless these strings are edited too.
		Util.appendToStr(sBuf, "bBPageSectionTitle", getBBPageSectionTitle());
		Util.appendToStr(sBuf, "bBPageSectionIntroText", getBBPageSectionIntroText());
		Util.appendToStr(sBuf, "bBPageCancelLabel", getBBPageCancelLabel());
		Util.appendToStr(sBuf, "bBPageNextLabel", getBBPageNextLabel());
		Util.appendToStr(sBuf, "bBPageCancelDescription", getBBPageCancelDescription());
		Util.appendToStr(sBuf, "bBPageNextDescription", getBBPageNextDescription());
		Util.appendToStr(sBuf, "bB_CheckingSavingsInformationSectionTitle", getBB_CheckingSavingsInformationSectionTitle());
		Util.appendToStr(sBuf, "bB_CheckingSavingsInformationSectionIntroText", getBB_CheckingSavingsInformationSectionIntroText());
		Util.appendToStr(sBuf, "bB_CheckingSavingsInformationCheckingLabel", getBB_CheckingSavingsInformationCheckingLabel());
		Util.appendToStr(sBuf, "bB_CheckingSavingsInformationSavingsLabel", getBB_CheckingSavingsInformationSavingsLabel());
		Util.appendToStr(sBuf, "bB_CheckingSavingsInformationCheckingDescription", getBB_CheckingSavingsInformationCheckingDescription());
		Util.appendToStr(sBuf, "bB_CheckingSavingsInformationSavingsDescription", getBB_CheckingSavingsInformationSavingsDescription());

		// Returns the joined text once all entries are appended.
		return sBuf.toString();
	}
}
