/*
 * Gathers every piece of display text for a payment review screen once, at construction, and hands
 * it out through getters. The constructor names the screen to the superclass and then reads two
 * sections. From the page-level section it takes the title, intro text, and a label and
 * description for each of Back, TermsAndConditions, TCAgree, Submit and Cancel. From the Review
 * section it takes the title, intro text, and a label and description for seven fields from
 * PaymentAmount to AccountNumber. The key strings live in the nested SectionType and FieldType
 * classes, so callers and the constructor share one spelling. Fields are private and written only
 * in the constructor, and toString prints them in declaration order.
 */
package com.att.myWireless.cms.billing;

import com.att.myWireless.data.PageHelper;
import com.att.myWireless.util.Util;

public class NewPriorCheckingSavingsAccountPaymentReview extends PageHelper {
	
	/**
	 * Page-level values: two section values, then five labels and five descriptions in the same
	 * field order.
	 */
	private String pageSectionTitle;
	private String pageSectionIntroText;
	private String pageBackLabel;
	private String pageTermsAndConditionsLabel;
	private String pageTCAgreeLabel;
	private String pageSubmitLabel;
	private String pageCancelLabel;
	private String pageBackDescription;
	private String pageTermsAndConditionsDescription;
	private String pageTCAgreeDescription;
	private String pageSubmitDescription;
	private String pageCancelDescription;
	/**
	 * Review-section values, laid out the same way: section title and intro text, then seven
	 * labels followed by their seven descriptions.
	 */
	private String reviewSectionTitle;
	private String reviewSectionIntroText;
	private String reviewPaymentAmountLabel;
	private String reviewPaymentDateLabel;
	private String reviewMethodLabel;
	private String reviewCheckingLabel;
	private String reviewSavingsLabel;
	private String reviewAccountNameLabel;
	private String reviewAccountNumberLabel;
	private String reviewPaymentAmountDescription;
	private String reviewPaymentDateDescription;
	private String reviewMethodDescription;
	private String reviewCheckingDescription;
	private String reviewSavingsDescription;
	private String reviewAccountNameDescription;
	private String reviewAccountNumberDescription;
	
	/**
	 * Section keys passed as the first argument to every lookup; each string matches its
	 * constant's name.
	 */
	public static final class SectionType {
		public static final String PageLevelItems = "PageLevelItems";
		public static final String Review = "Review";
	}
	
	/**
	 * Field keys for both sections: the first five are looked up only under PageLevelItems, the
	 * last seven only under Review. Each value matches its constant's name, so renaming a constant
	 * alone keeps the lookup working, while changing the string changes which text is read.
	 */
	public static final class FieldType {
		public static final String Back = "Back";
		public static final String TermsAndConditions = "TermsAndConditions";
		public static final String TCAgree = "TCAgree";
		public static final String Submit = "Submit";
		public static final String Cancel = "Cancel";
		public static final String PaymentAmount = "PaymentAmount";
		public static final String PaymentDate = "PaymentDate";
		public static final String Method = "Method";
		public static final String Checking = "Checking";
		public static final String Savings = "Savings";
		public static final String AccountName = "AccountName";
		public static final String AccountNumber = "AccountNumber";
	}
	
	/**
	 * These three holders declare nothing, so this screen reads no link, action or note values.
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
	
	/**
	 * Makes one lookup per field, 28 in all: 2 section values and 10 field values (5 labels, 5
	 * descriptions) for PageLevelItems, then 2 section values and 14 field values (7 labels, 7
	 * descriptions) for Review. A new field needs its lookup here, a getter and a toString line,
	 * or it stays null.
	 */
	public NewPriorCheckingSavingsAccountPaymentReview() {
		// Runs before the lookups, as Java requires, so they all read from the screen named here.
		super("getBilling","New_Prior_Checking_Savings_Account_Payment_Review");
		pageSectionTitle=super.getSectionInfo(SectionType.PageLevelItems,"SectionTitle");
		pageSectionIntroText=super.getSectionInfo(SectionType.PageLevelItems,"SectionIntroText");
		// Labels for the page-level fields come first, in the same order as the FieldType
		// constants, followed by their descriptions.
		pageBackLabel=super.getFieldLabel(SectionType.PageLevelItems, FieldType.Back);
		pageTermsAndConditionsLabel=super.getFieldLabel(SectionType.PageLevelItems, FieldType.TermsAndConditions);
		pageTCAgreeLabel=super.getFieldLabel(SectionType.PageLevelItems, FieldType.TCAgree);
		pageSubmitLabel=super.getFieldLabel(SectionType.PageLevelItems, FieldType.Submit);
		pageCancelLabel=super.getFieldLabel(SectionType.PageLevelItems, FieldType.Cancel);
		pageBackDescription=super.getFieldDescription(SectionType.PageLevelItems, FieldType.Back);
		pageTermsAndConditionsDescription=super.getFieldDescription(SectionType.PageLevelItems, FieldType.TermsAndConditions);
		pageTCAgreeDescription=super.getFieldDescription(SectionType.PageLevelItems, FieldType.TCAgree);
		pageSubmitDescription=super.getFieldDescription(SectionType.PageLevelItems, FieldType.Submit);
		pageCancelDescription=super.getFieldDescription(SectionType.PageLevelItems, FieldType.Cancel);
		// The Review section repeats the page-level pattern with its own title, intro text and
		// seven field keys.
		reviewSectionTitle=super.getSectionInfo(SectionType.Review,"SectionTitle");
		reviewSectionIntroText=super.getSectionInfo(SectionType.Review,"SectionIntroText");
		reviewPaymentAmountLabel=super.getFieldLabel(SectionType.Review, FieldType.PaymentAmount);
		reviewPaymentDateLabel=super.getFieldLabel(SectionType.Review, FieldType.PaymentDate);
		reviewMethodLabel=super.getFieldLabel(SectionType.Review, FieldType.Method);
		reviewCheckingLabel=super.getFieldLabel(SectionType.Review, FieldType.Checking);
		reviewSavingsLabel=super.getFieldLabel(SectionType.Review, FieldType.Savings);
		reviewAccountNameLabel=super.getFieldLabel(SectionType.Review, FieldType.AccountName);
		reviewAccountNumberLabel=super.getFieldLabel(SectionType.Review, FieldType.AccountNumber);
		// Each description uses the same section and field key as the matching label above, for
		// example Review and PaymentAmount for both reviewPaymentAmountLabel and
		// reviewPaymentAmountDescription; only the lookup method differs.
		reviewPaymentAmountDescription=super.getFieldDescription(SectionType.Review, FieldType.PaymentAmount);
		reviewPaymentDateDescription=super.getFieldDescription(SectionType.Review, FieldType.PaymentDate);
		reviewMethodDescription=super.getFieldDescription(SectionType.Review, FieldType.Method);
		reviewCheckingDescription=super.getFieldDescription(SectionType.Review, FieldType.Checking);
		reviewSavingsDescription=super.getFieldDescription(SectionType.Review, FieldType.Savings);
		reviewAccountNameDescription=super.getFieldDescription(SectionType.Review, FieldType.AccountName);
		reviewAccountNumberDescription=super.getFieldDescription(SectionType.Review, FieldType.AccountNumber);
	}

	
	/**
	 * Getters return the values captured by the constructor; no shown code writes these fields
	 * again, so repeated calls give the same string.
	 */
	public String getPageSectionTitle() {
		return this.pageSectionTitle;
	}
	
	public String getPageSectionIntroText() {
		return this.pageSectionIntroText;
	}
	
	public String getPageBackLabel() {
		return this.pageBackLabel;
	}
	
	public String getPageTermsAndConditionsLabel() {
		return this.pageTermsAndConditionsLabel;
	}
	
	public String getPageTCAgreeLabel() {
		return this.pageTCAgreeLabel;
	}
	
	public String getPageSubmitLabel() {
		return this.pageSubmitLabel;
	}
	
	public String getPageCancelLabel() {
		return this.pageCancelLabel;
	}
	
	public String getPageBackDescription() {
		return this.pageBackDescription;
	}
	
	public String getPageTermsAndConditionsDescription() {
		return this.pageTermsAndConditionsDescription;
	}
	
	public String getPageTCAgreeDescription() {
		return this.pageTCAgreeDescription;
	}
	
	public String getPageSubmitDescription() {
		return this.pageSubmitDescription;
	}
	
	public String getPageCancelDescription() {
		return this.pageCancelDescription;
	}
	
	public String getReviewSectionTitle() {
		return this.reviewSectionTitle;
	}
	
	public String getReviewSectionIntroText() {
		return this.reviewSectionIntroText;
	}
	
	public String getReviewPaymentAmountLabel() {
		return this.reviewPaymentAmountLabel;
	}
	
	public String getReviewPaymentDateLabel() {
		return this.reviewPaymentDateLabel;
	}
	
	public String getReviewMethodLabel() {
		return this.reviewMethodLabel;
	}
	
	public String getReviewCheckingLabel() {
		return this.reviewCheckingLabel;
	}
	
	public String getReviewSavingsLabel() {
		return this.reviewSavingsLabel;
	}
	
	public String getReviewAccountNameLabel() {
		return this.reviewAccountNameLabel;
	}
	
	public String getReviewAccountNumberLabel() {
		return this.reviewAccountNumberLabel;
	}
	
	public String getReviewPaymentAmountDescription() {
		return this.reviewPaymentAmountDescription;
	}
	
	public String getReviewPaymentDateDescription() {
		return this.reviewPaymentDateDescription;
	}
	
	public String getReviewMethodDescription() {
		return this.reviewMethodDescription;
	}
	
	public String getReviewCheckingDescription() {
		return this.reviewCheckingDescription;
	}
	
	public String getReviewSavingsDescription() {
		return this.reviewSavingsDescription;
	}
	
	public String getReviewAccountNameDescription() {
		return this.reviewAccountNameDescription;
	}
	
	public String getReviewAccountNumberDescription() {
		return this.reviewAccountNumberDescription;
	}
	

	/**
	 * Builds a summary of all 28 fields by passing each field name and getter result to
	 * Util.appendToStr on one shared buffer, in declaration order. The names are literals, so a
	 * renamed field must also be renamed here to keep the output matching.
	 */
	@Override
	public String toString() {
		final StringBuffer sBuf = new StringBuffer();
		
		Util.appendToStr(sBuf, "pageSectionTitle", getPageSectionTitle());
		Util.appendToStr(sBuf, "pageSectionIntroText", getPageSectionIntroText());
		Util.appendToStr(sBuf, "pageBackLabel", getPageBackLabel());
		Util.appendToStr(sBuf, "pageTermsAndConditionsLabel", getPageTermsAndConditionsLabel());
		Util.appendToStr(sBuf, "pageTCAgreeLabel", getPageTCAgreeLabel());
		Util.appendToStr(sBuf, "pageSubmitLabel", getPageSubmitLabel());
		Util.appendToStr(sBuf, "pageCancelLabel", getPageCancelLabel());
		Util.appendToStr(sBuf, "pageBackDescription", getPageBackDescription());
		Util.appendToStr(sBuf, "pageTermsAndConditionsDescription", getPageTermsAndConditionsDescription());
		Util.appendToStr(sBuf, "pageTCAgreeDescription", getPageTCAgreeDescription());
		Util.appendToStr(sBuf, "pageSubmitDescription", getPageSubmitDescription());
		Util.appendToStr(sBuf, "pageCancelDescription", getPageCancelDescription());
		// Review-section entries follow all page-level entries, the same split as in the
		// constructor.
		Util.appendToStr(sBuf, "reviewSectionTitle", getReviewSectionTitle());
		Util.appendToStr(sBuf, "reviewSectionIntroText", getReviewSectionIntroText());
		Util.appendToStr(sBuf, "reviewPaymentAmountLabel", getReviewPaymentAmountLabel());
		Util.appendToStr(sBuf, "reviewPaymentDateLabel", getReviewPaymentDateLabel());
		Util.appendToStr(sBuf, "reviewMethodLabel", getReviewMethodLabel());
		Util.appendToStr(sBuf, "reviewCheckingLabel", getReviewCheckingLabel());
		Util.appendToStr(sBuf, "reviewSavingsLabel", getReviewSavingsLabel());
		Util.appendToStr(sBuf, "reviewAccountNameLabel", getReviewAccountNameLabel());
		Util.appendToStr(sBuf, "reviewAccountNumberLabel", getReviewAccountNumberLabel());
		Util.appendToStr(sBuf, "reviewPaymentAmountDescription", getReviewPaymentAmountDescription());
		Util.appendToStr(sBuf, "reviewPaymentDateDescription", getReviewPaymentDateDescription());
		Util.appendToStr(sBuf, "reviewMethodDescription", getReviewMethodDescription());
		Util.appendToStr(sBuf, "reviewCheckingDescription", getReviewCheckingDescription());
		Util.appendToStr(sBuf, "reviewSavingsDescription", getReviewSavingsDescription());
		Util.appendToStr(sBuf, "reviewAccountNameDescription", getReviewAccountNameDescription());
		Util.appendToStr(sBuf, "reviewAccountNumberDescription", getReviewAccountNumberDescription());
		return sBuf.toString();
	}
}
