/*
 * Loads the text for a bank-account payment confirmation page: a section title and intro text,
 * plus a label and a description for each field, across three sections keyed by the SectionType
 * constants. Every value is fetched once per instance by the inherited PageHelper lookups. These
 * run as field initializers, right after the constructor has passed the configuration group and
 * page name to PageHelper. The getters only return the stored strings, and toString lists all of
 * them in declaration order through Util.appendToStr.
 */
package com.att.myWireless.cms.billing;

import com.att.myWireless.data.PageHelper;
import com.att.myWireless.util.Util;

/**
 * Provides the section and field labels and descriptions of the
 * CheckingSavingsAccountPaymentConfirmation page, read from the Billing
 * configuration. Getters have been defined for every field level item.
 */

public class CheckingSavingsAccountPaymentConfirmation extends PageHelper {

	/**
	 * Java runs these initializers after the super call in the constructor returns, so each lookup
	 * already sees the page chosen there. Section entries use the literal keys "SectionTitle" and
	 * "SectionIntroText" rather than FieldType constants.
	 */
	private String	pageSectionTitle											= super.getSectionInfo(SectionType.PageLevelItems, "SectionTitle");
	private String	pageSectionIntroText										= super.getSectionInfo(SectionType.PageLevelItems, "SectionIntroText");
	/**
	 * Each field key is read twice with the same section, once through getFieldLabel and once
	 * through getFieldDescription. For example, pageDoneLabel is getFieldLabel("PageLevelItems",
	 * "Done"), because both constants hold their own names.
	 */
	private String	pageDoneLabel												= super.getFieldLabel(SectionType.PageLevelItems, FieldType.Done);
	private String	pageDelayedPaymentPostingLabel								= super.getFieldLabel(SectionType.PageLevelItems, FieldType.DelayedPaymentPosting);
	private String	pageDoneDescription											= super.getFieldDescription(SectionType.PageLevelItems, FieldType.Done);
	private String	pageDelayedPaymentPostingDescription						= super.getFieldDescription(SectionType.PageLevelItems, FieldType.DelayedPaymentPosting);

	/**
	 * The same pattern for the PaymentConfirmation section, which has eight field keys, each
	 * giving one label here and one description below.
	 */
	private String	paymentConfirmationSectionTitle								= super.getSectionInfo(SectionType.PaymentConfirmation, "SectionTitle");
	private String	paymentConfirmationSectionIntroText							= super.getSectionInfo(SectionType.PaymentConfirmation, "SectionIntroText");
	private String	paymentConfirmationConfirmationNumberLabel					= super.getFieldLabel(SectionType.PaymentConfirmation, FieldType.ConfirmationNumber);
	private String	paymentConfirmationPaymentAmountLabel						= super.getFieldLabel(SectionType.PaymentConfirmation, FieldType.PaymentAmount);
	private String	paymentConfirmationPaymentDateLabel							= super.getFieldLabel(SectionType.PaymentConfirmation, FieldType.PaymentDate);
	private String	paymentConfirmationMethodLabel								= super.getFieldLabel(SectionType.PaymentConfirmation, FieldType.Method);
	private String	paymentConfirmationCheckingLabel							= super.getFieldLabel(SectionType.PaymentConfirmation, FieldType.Checking);
	private String	paymentConfirmationSavingsLabel								= super.getFieldLabel(SectionType.PaymentConfirmation, FieldType.Savings);
	private String	paymentConfirmationAccountNameLabel							= super.getFieldLabel(SectionType.PaymentConfirmation, FieldType.AccountName);
	private String	paymentConfirmationAccountNumberLabel						= super.getFieldLabel(SectionType.PaymentConfirmation, FieldType.AccountNumber);
	/**
	 * Descriptions follow in the same key order as the labels above, which is also the order in
	 * which toString reports them.
	 */
	private String	paymentConfirmationConfirmationNumberDescription			= super.getFieldDescription(SectionType.PaymentConfirmation,
																						FieldType.ConfirmationNumber);
	private String	paymentConfirmationPaymentAmountDescription					= super.getFieldDescription(SectionType.PaymentConfirmation,
																						FieldType.PaymentAmount);
	private String	paymentConfirmationPaymentDateDescription					= super.getFieldDescription(SectionType.PaymentConfirmation,
																						FieldType.PaymentDate);
	private String	paymentConfirmationMethodDescription						= super.getFieldDescription(SectionType.PaymentConfirmation,
																						FieldType.Method);
	private String	paymentConfirmationCheckingDescription						= super.getFieldDescription(SectionType.PaymentConfirmation,
																						FieldType.Checking);
	private String	paymentConfirmationSavingsDescription						= super.getFieldDescription(SectionType.PaymentConfirmation,
																						FieldType.Savings);
	private String	paymentConfirmationAccountNameDescription					= super.getFieldDescription(SectionType.PaymentConfirmation,
																						FieldType.AccountName);
	private String	paymentConfirmationAccountNumberDescription					= super.getFieldDescription(SectionType.PaymentConfirmation,
																						FieldType.AccountNumber);

	/**
	 * BB_PageLevelItems is a key separate from PageLevelItems, so its title and intro text are
	 * looked up apart from the first two fields even though the same two literal keys are reused;
	 * this section holds only the BillSummary field.
	 */
	private String	bBPageSectionTitle											= super.getSectionInfo(SectionType.BB_PageLevelItems, "SectionTitle");
	private String	bBPageSectionIntroText										= super.getSectionInfo(SectionType.BB_PageLevelItems, "SectionIntroText");
	private String	bBPageBillSummaryLabel										= super.getFieldLabel(SectionType.BB_PageLevelItems, FieldType.BillSummary);
	private String	bBPageBillSummaryDescription								= super.getFieldDescription(SectionType.BB_PageLevelItems, FieldType.BillSummary);

	/**
	 * This is the only constructor, and its two strings select the configuration group and the
	 * page that all the fields above are read from. Every new instance repeats all 28 lookups.
	 */
	public CheckingSavingsAccountPaymentConfirmation() {
		super("getBilling", "Checking_Savings_Account_Payment_Confirmation");
	}

	/**
	 * Getters return the string stored at construction and never repeat the lookup, so a value
	 * stays the same for the life of the instance.
	 */
	public String getPageSectionTitle() {
		return pageSectionTitle;
	}

	public String getPageSectionIntroText() {
		return pageSectionIntroText;
	}

	public String getPageDoneLabel() {
		return pageDoneLabel;
	}

	public String getPageDelayedPaymentPostingLabel() {
		return pageDelayedPaymentPostingLabel;
	}

	public String getPageDoneDescription() {
		return pageDoneDescription;
	}

	public String getPageDelayedPaymentPostingDescription() {
		return pageDelayedPaymentPostingDescription;
	}

	public String getPaymentConfirmationSectionTitle() {
		return paymentConfirmationSectionTitle;
	}

	public String getPaymentConfirmationSectionIntroText() {
		return paymentConfirmationSectionIntroText;
	}

	public String getPaymentConfirmationConfirmationNumberLabel() {
		return paymentConfirmationConfirmationNumberLabel;
	}

	public String getPaymentConfirmationPaymentAmountLabel() {
		return paymentConfirmationPaymentAmountLabel;
	}

	public String getPaymentConfirmationPaymentDateLabel() {
		return paymentConfirmationPaymentDateLabel;
	}

	public String getPaymentConfirmationMethodLabel() {
		return paymentConfirmationMethodLabel;
	}

	public String getPaymentConfirmationCheckingLabel() {
		return paymentConfirmationCheckingLabel;
	}

	public String getPaymentConfirmationSavingsLabel() {
		return paymentConfirmationSavingsLabel;
	}

	public String getPaymentConfirmationAccountNameLabel() {
		return paymentConfirmationAccountNameLabel;
	}

	public String getPaymentConfirmationAccountNumberLabel() {
		return paymentConfirmationAccountNumberLabel;
	}

	public String getPaymentConfirmationConfirmationNumberDescription() {
		return paymentConfirmationConfirmationNumberDescription;
	}

	public String getPaymentConfirmationPaymentAmountDescription() {
		return paymentConfirmationPaymentAmountDescription;
	}

	public String getPaymentConfirmationPaymentDateDescription() {
		return paymentConfirmationPaymentDateDescription;
	}

	public String getPaymentConfirmationMethodDescription() {
		return paymentConfirmationMethodDescription;
	}

	public String getPaymentConfirmationCheckingDescription() {
		return paymentConfirmationCheckingDescription;
	}

	public String getPaymentConfirmationSavingsDescription() {
		return paymentConfirmationSavingsDescription;
	}

	public String getPaymentConfirmationAccountNameDescription() {
		return paymentConfirmationAccountNameDescription;
	}

	public String getPaymentConfirmationAccountNumberDescription() {
		return paymentConfirmationAccountNumberDescription;
	}

	/**
	 * These four read from BB_PageLevelItems, not PageLevelItems, although the first two share
	 * their SectionTitle and SectionIntroText keys with getPageSectionTitle and
	 * getPageSectionIntroText.
	 */
	public String getBBPageSectionTitle() {
		return bBPageSectionTitle;
	}

	public String getBBPageSectionIntroText() {
		return bBPageSectionIntroText;
	}

	public String getBBPageBillSummaryLabel() {
		return bBPageBillSummaryLabel;
	}

	public String getBBPageBillSummaryDescription() {
		return bBPageBillSummaryDescription;
	}

	/**
	 * Builds a dump of all 28 values. Each Util.appendToStr call receives the field name as a
	 * literal and the value through its getter, in declaration order. A new field needs its own
	 * call here, or it is left out of the output.
	 */
	public String toString() {

		// A fresh local buffer on each call, so nothing carries over between calls.
		StringBuffer sBuf = new StringBuffer();
		Util.appendToStr(sBuf, "pageSectionTitle", getPageSectionTitle());
		Util.appendToStr(sBuf, "pageSectionIntroText", getPageSectionIntroText());
		Util.appendToStr(sBuf, "pageDoneLabel", getPageDoneLabel());
		Util.appendToStr(sBuf, "pageDelayedPaymentPostingLabel", getPageDelayedPaymentPostingLabel());
		Util.appendToStr(sBuf, "pageDoneDescription", getPageDoneDescription());
		Util.appendToStr(sBuf, "pageDelayedPaymentPostingDescription", getPageDelayedPaymentPostingDescription());
		Util.appendToStr(sBuf, "paymentConfirmationSectionTitle", getPaymentConfirmationSectionTitle());
		Util.appendToStr(sBuf, "paymentConfirmationSectionIntroText", getPaymentConfirmationSectionIntroText());
		Util.appendToStr(sBuf, "paymentConfirmationConfirmationNumberLabel", getPaymentConfirmationConfirmationNumberLabel());
		Util.appendToStr(sBuf, "paymentConfirmationPaymentAmountLabel", getPaymentConfirmationPaymentAmountLabel());
		Util.appendToStr(sBuf, "paymentConfirmationPaymentDateLabel", getPaymentConfirmationPaymentDateLabel());
		Util.appendToStr(sBuf, "paymentConfirmationMethodLabel", getPaymentConfirmationMethodLabel());
		Util.appendToStr(sBuf, "paymentConfirmationCheckingLabel", getPaymentConfirmationCheckingLabel());
		Util.appendToStr(sBuf, "paymentConfirmationSavingsLabel", getPaymentConfirmationSavingsLabel());
		Util.appendToStr(sBuf, "paymentConfirmationAccountNameLabel", getPaymentConfirmationAccountNameLabel());
		Util.appendToStr(sBuf, "paymentConfirmationAccountNumberLabel", getPaymentConfirmationAccountNumberLabel());
		Util.appendToStr(sBuf, "paymentConfirmationConfirmationNumberDescription", getPaymentConfirmationConfirmationNumberDescription());
		Util.appendToStr(sBuf, "paymentConfirmationPaymentAmountDescription", getPaymentConfirmationPaymentAmountDescription());
		Util.appendToStr(sBuf, "paymentConfirmationPaymentDateDescription", getPaymentConfirmationPaymentDateDescription());
		Util.appendToStr(sBuf, "paymentConfirmationMethodDescription", getPaymentConfirmationMethodDescription());
		Util.appendToStr(sBuf, "paymentConfirmationCheckingDescription", getPaymentConfirmationCheckingDescription());
		Util.appendToStr(sBuf, "paymentConfirmationSavingsDescription", getPaymentConfirmationSavingsDescription());
		Util.appendToStr(sBuf, "paymentConfirmationAccountNameDescription", getPaymentConfirmationAccountNameDescription());
		Util.appendToStr(sBuf, "paymentConfirmationAccountNumberDescription", getPaymentConfirmationAccountNumberDescription());
		Util.appendToStr(sBuf, "bBPageSectionTitle", getBBPageSectionTitle());
		Util.appendToStr(sBuf, "bBPageSectionIntroText", getBBPageSectionIntroText());
		Util.appendToStr(sBuf, "bBPageBillSummaryLabel", getBBPageBillSummaryLabel());
		Util.appendToStr(sBuf, "bBPageBillSummaryDescription", getBBPageBillSummaryDescription());

		// The return values of Util.appendToStr are ignored above, so this text depends on that
		// method appending into sBuf.
		return sBuf.toString();
	}

	/**
	 * Section keys passed as the first lookup argument by the field initializers; each value
	 * equals its constant name.
	 */
	public static final class SectionType {
		public static final String	PageLevelItems		= "PageLevelItems";
		public static final String	PaymentConfirmation	= "PaymentConfirmation";
		public static final String	BB_PageLevelItems	= "BB_PageLevelItems";
	}

	/**
	 * Field keys passed as the second argument to getFieldLabel and getFieldDescription. Checking
	 * and Savings are separate keys, each with its own label and description.
	 */
	public static final class FieldType {
		public static final String	Done						= "Done";
		public static final String	DelayedPaymentPosting		= "DelayedPaymentPosting";
		public static final String	ConfirmationNumber			= "ConfirmationNumber";
		public static final String	PaymentAmount				= "PaymentAmount";
		public static final String	PaymentDate					= "PaymentDate";
		public static final String	Method						= "Method";
		public static final String	Checking					= "Checking";
		public static final String	Savings						= "Savings";
		public static final String	AccountName					= "AccountName";
		public static final String	AccountNumber				= "AccountNumber";
		public static final String	BillSummary					= "BillSummary";

	}

	public static final class LinkType {
	}

	public static final class NoteType {
	}

	public static final class LinkActionType {
	}
}
