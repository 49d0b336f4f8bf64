/*
 * Loads the text for a card payment confirmation page: a section title and intro text, plus a
 * label and a description per field, from three sections named in SectionType. The constructor
 * hands the configuration group and page name to PageHelper, and only then do the field
 * initializers run the inherited lookups, once each per instance. Getters return those stored
 * strings unchanged, and toString feeds every name and value, in declaration order, to
 * Util.appendToStr.
 */
package com.att.myWireless.cms.billing;

import com.att.myWireless.data.PageHelper;
import com.att.myWireless.util.Util;

/**
 * Provides the section and field labels and descriptions of the
 * CreditDebitPaymentConfirmation page, read from the Billing configuration.
 * Getters have been defined for every field level item.
 */

public class CreditDebitPaymentConfirmation extends PageHelper {

	/**
	 * These initializers run after the constructor's super call, so every lookup is made for the
	 * page named there. Section-level entries use the literal keys "SectionTitle" and
	 * "SectionIntroText".
	 */
	private String	pageSectionTitle									= super.getSectionInfo(SectionType.PageLevelItems, "SectionTitle");
	private String	pageSectionIntroText								= super.getSectionInfo(SectionType.PageLevelItems, "SectionIntroText");
	/**
	 * The label and description of one field come from two separate lookups with the same section
	 * and field key. For example, pageDoneDescription is getFieldDescription("PageLevelItems",
	 * "Done").
	 */
	private String	pageDoneLabel										= super.getFieldLabel(SectionType.PageLevelItems, FieldType.Done);
	private String	pageDelayedPaymentPostingLabel						= super.getFieldLabel(SectionType.PageLevelItems, FieldType.DelayedPaymentPosting);
	private String	pageDoneDescription									= super.getFieldDescription(SectionType.PageLevelItems, FieldType.Done);
	private String	pageDelayedPaymentPostingDescription				= super.getFieldDescription(SectionType.PageLevelItems,
																				FieldType.DelayedPaymentPosting);

	/**
	 * The PaymentConfirmation section has six field keys here: three on the payment itself and
	 * three on the card. Each key is used once for a label and once for a description.
	 */
	private String	paymentConfirmationSectionTitle						= super.getSectionInfo(SectionType.PaymentConfirmation, "SectionTitle");
	private String	paymentConfirmationSectionIntroText					= super.getSectionInfo(SectionType.PaymentConfirmation, "SectionIntroText");
	private String	paymentConfirmationConfirmationNumberLabel			= super.getFieldLabel(SectionType.PaymentConfirmation, FieldType.ConfirmationNumber);
	private String	paymentConfirmationPaymentAmountLabel				= super.getFieldLabel(SectionType.PaymentConfirmation, FieldType.PaymentAmount);
	private String	paymentConfirmationPaymentDateLabel					= super.getFieldLabel(SectionType.PaymentConfirmation, FieldType.PaymentDate);
	private String	paymentConfirmationCardTypeLabel					= super.getFieldLabel(SectionType.PaymentConfirmation, FieldType.CardType);
	private String	paymentConfirmationNameOnCardLabel					= super.getFieldLabel(SectionType.PaymentConfirmation, FieldType.NameOnCard);
	private String	paymentConfirmationCardNumberLabel					= super.getFieldLabel(SectionType.PaymentConfirmation, FieldType.CardNumber);
	/**
	 * Descriptions repeat the label key order, which toString also follows.
	 */
	private String	paymentConfirmationConfirmationNumberDescription	= super.getFieldDescription(SectionType.PaymentConfirmation,
																				FieldType.ConfirmationNumber);
	private String	paymentConfirmationPaymentAmountDescription			= super.getFieldDescription(SectionType.PaymentConfirmation,
																				FieldType.PaymentAmount);
	private String	paymentConfirmationPaymentDateDescription			= super.getFieldDescription(SectionType.PaymentConfirmation,
																				FieldType.PaymentDate);
	private String	paymentConfirmationCardTypeDescription				= super.getFieldDescription(SectionType.PaymentConfirmation, FieldType.CardType);
	private String	paymentConfirmationNameOnCardDescription			= super.getFieldDescription(SectionType.PaymentConfirmation,
																				FieldType.NameOnCard);
	private String	paymentConfirmationCardNumberDescription			= super.getFieldDescription(SectionType.PaymentConfirmation,
																				FieldType.CardNumber);

	/**
	 * The BB_PageLevelItems section is looked up under its own key, so its SectionTitle and
	 * SectionIntroText are separate from the PageLevelItems values even though the literal keys
	 * match.
	 */
	private String	bBPageSectionTitle									= super.getSectionInfo(SectionType.BB_PageLevelItems, "SectionTitle");
	private String	bBPageSectionIntroText								= super.getSectionInfo(SectionType.BB_PageLevelItems, "SectionIntroText");
	private String	bBPageBillSummaryLabel								= super.getFieldLabel(SectionType.BB_PageLevelItems, FieldType.BillSummary);
	private String	bBPageBillSummaryDescription						= super.getFieldDescription(SectionType.BB_PageLevelItems, FieldType.BillSummary);

	/**
	 * Sole constructor; its page name selects where all 24 lookups above are made, and every new
	 * instance performs them again.
	 */
	public CreditDebitPaymentConfirmation() {
		super("getBilling", "Credit_Debit_Payment_Confirmation");
	}

	/**
	 * Like every getter here, this returns the value stored at construction without a new lookup.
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

	public String getPaymentConfirmationCardTypeLabel() {
		return paymentConfirmationCardTypeLabel;
	}

	public String getPaymentConfirmationNameOnCardLabel() {
		return paymentConfirmationNameOnCardLabel;
	}

	public String getPaymentConfirmationCardNumberLabel() {
		return paymentConfirmationCardNumberLabel;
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

	public String getPaymentConfirmationCardTypeDescription() {
		return paymentConfirmationCardTypeDescription;
	}

	public String getPaymentConfirmationNameOnCardDescription() {
		return paymentConfirmationNameOnCardDescription;
	}

	public String getPaymentConfirmationCardNumberDescription() {
		return paymentConfirmationCardNumberDescription;
	}

	/**
	 * These come from BB_PageLevelItems; the same-named values from PageLevelItems are returned by
	 * getPageSectionTitle and getPageSectionIntroText.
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
	 * Reports all 24 values, each as a literal field name plus the getter result passed to
	 * Util.appendToStr. A field added without a matching call here is missing from the output.
	 */
	public String toString() {

		// Created fresh on each call, so repeated calls do not accumulate text.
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
		Util.appendToStr(sBuf, "paymentConfirmationCardTypeLabel", getPaymentConfirmationCardTypeLabel());
		Util.appendToStr(sBuf, "paymentConfirmationNameOnCardLabel", getPaymentConfirmationNameOnCardLabel());
		Util.appendToStr(sBuf, "paymentConfirmationCardNumberLabel", getPaymentConfirmationCardNumberLabel());
		Util.appendToStr(sBuf, "paymentConfirmationConfirmationNumberDescription", getPaymentConfirmationConfirmationNumberDescription());
		Util.appendToStr(sBuf, "paymentConfirmationPaymentAmountDescription", getPaymentConfirmationPaymentAmountDescription());
		Util.appendToStr(sBuf, "paymentConfirmationPaymentDateDescription", getPaymentConfirmationPaymentDateDescription());
		Util.appendToStr(sBuf, "paymentConfirmationCardTypeDescription", getPaymentConfirmationCardTypeDescription());
		Util.appendToStr(sBuf, "paymentConfirmationNameOnCardDescription", getPaymentConfirmationNameOnCardDescription());
		Util.appendToStr(sBuf, "paymentConfirmationCardNumberDescription", getPaymentConfirmationCardNumberDescription());
		Util.appendToStr(sBuf, "bBPageSectionTitle", getBBPageSectionTitle());
		Util.appendToStr(sBuf, "bBPageSectionIntroText", getBBPageSectionIntroText());
		Util.appendToStr(sBuf, "bBPageBillSummaryLabel", getBBPageBillSummaryLabel());
		Util.appendToStr(sBuf, "bBPageBillSummaryDescription", getBBPageBillSummaryDescription());

		// The return values of appendToStr are not used, so this result relies on that method
		// writing into sBuf.
		return sBuf.toString();
	}

	/**
	 * Section keys used as the first lookup argument; each value equals its constant name.
	 */
	public static final class SectionType {
		public static final String	PageLevelItems		= "PageLevelItems";
		public static final String	PaymentConfirmation	= "PaymentConfirmation";
		public static final String	BB_PageLevelItems	= "BB_PageLevelItems";
	}

	/**
	 * Field keys used as the second argument to getFieldLabel and getFieldDescription; this page
	 * has CardType, NameOnCard and CardNumber where other billing pages use different keys.
	 */
	public static final class FieldType {
		public static final String	Done						= "Done";
		public static final String	DelayedPaymentPosting		= "DelayedPaymentPosting";
		public static final String	ConfirmationNumber			= "ConfirmationNumber";
		public static final String	PaymentAmount				= "PaymentAmount";
		public static final String	PaymentDate					= "PaymentDate";
		public static final String	CardType					= "CardType";
		public static final String	NameOnCard					= "NameOnCard";
		public static final String	CardNumber					= "CardNumber";
		public static final String	BillSummary					= "BillSummary";

	}

	public static final class LinkType {
	}

	public static final class NoteType {
	}

	public static final class LinkActionType {
	}
}
