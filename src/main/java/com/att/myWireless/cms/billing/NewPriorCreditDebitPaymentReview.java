/*
 * Fetches the text for one page from the PageHelper base and caches it in private string fields: a
 * title and intro text for each of three sections, plus a label and a description for every field
 * key used in those sections. Each field initializer makes one lookup, keyed by a SectionType
 * constant and either a fixed section attribute name or a FieldType constant. Java runs these
 * initializers right after the superclass constructor, so every lookup sees a PageHelper already
 * built with the two strings the constructor passes up. Nothing in the class reassigns the fields,
 * so getters and toString only read the cached values.
 */
package com.att.myWireless.cms.billing;

import com.att.myWireless.data.PageHelper;
import com.att.myWireless.util.Util;

/**
 * Each of the 34 cached strings has exactly one getter and one line in toString, so adding a
 * lookup means adding all three pieces for the dump to stay complete.
 */
public class NewPriorCreditDebitPaymentReview extends PageHelper{
	/*
	 * Section Variables
	 */		
	private String pageSectionTitle = super.getSectionInfo(NewPriorCreditDebitPaymentReview.SectionType.PageLevelItems, "SectionTitle") ;
	/**
	 * Section-level entries are read with a literal attribute name, "SectionTitle" or
	 * "SectionIntroText", instead of a FieldType constant; the same two names are read for each of
	 * the three sections.
	 */
	private String pageSectionIntroText = super.getSectionInfo(NewPriorCreditDebitPaymentReview.SectionType.PageLevelItems, "SectionIntroText") ;
	private String reviewSectionTitle = super.getSectionInfo(NewPriorCreditDebitPaymentReview.SectionType.Review, "SectionTitle") ;
	private String reviewSectionIntroText = super.getSectionInfo(NewPriorCreditDebitPaymentReview.SectionType.Review, "SectionIntroText") ;
	/**
	 * BB_PageLevelItems is a separate section key from PageLevelItems, so its title and intro text
	 * come from their own lookups even though the attribute names match.
	 */
	private String bBPageSectionTitle = super.getSectionInfo(NewPriorCreditDebitPaymentReview.SectionType.BB_PageLevelItems, "SectionTitle") ;
	private String bBPageSectionIntroText = super.getSectionInfo(NewPriorCreditDebitPaymentReview.SectionType.BB_PageLevelItems, "SectionIntroText") ;
	
	/*
	 * Label Variables
	 */	
	private String pageBackLabel = super.getFieldLabel(NewPriorCreditDebitPaymentReview.SectionType.PageLevelItems, NewPriorCreditDebitPaymentReview.FieldType.Back) ;
	/**
	 * Labels are keyed by a section and a field together; the same field key under another section
	 * is a separate lookup, as DebitTransaction is here and again under BB_PageLevelItems further
	 * down.
	 */
	private String pageDebitTransactionLabel = super.getFieldLabel(NewPriorCreditDebitPaymentReview.SectionType.PageLevelItems, NewPriorCreditDebitPaymentReview.FieldType.DebitTransaction) ;
	private String pageYesLabel = super.getFieldLabel(NewPriorCreditDebitPaymentReview.SectionType.PageLevelItems, NewPriorCreditDebitPaymentReview.FieldType.Yes) ;
	private String pageNoLabel = super.getFieldLabel(NewPriorCreditDebitPaymentReview.SectionType.PageLevelItems, NewPriorCreditDebitPaymentReview.FieldType.No) ;
	private String pageTermsAndConditionsLabel = super.getFieldLabel(NewPriorCreditDebitPaymentReview.SectionType.PageLevelItems, NewPriorCreditDebitPaymentReview.FieldType.TermsAndConditions) ;
	private String pageTCAgreeLabel = super.getFieldLabel(NewPriorCreditDebitPaymentReview.SectionType.PageLevelItems, NewPriorCreditDebitPaymentReview.FieldType.TCAgree) ;
	private String pageCancelLabel = super.getFieldLabel(NewPriorCreditDebitPaymentReview.SectionType.PageLevelItems, NewPriorCreditDebitPaymentReview.FieldType.Cancel) ;
	private String pageSubmitLabel = super.getFieldLabel(NewPriorCreditDebitPaymentReview.SectionType.PageLevelItems, NewPriorCreditDebitPaymentReview.FieldType.Submit) ;
	/**
	 * The payment and card field keys are read only under the Review section, never under
	 * PageLevelItems.
	 */
	private String reviewPaymentAmountLabel = super.getFieldLabel(NewPriorCreditDebitPaymentReview.SectionType.Review, NewPriorCreditDebitPaymentReview.FieldType.PaymentAmount) ;
	private String reviewPaymentDateLabel = super.getFieldLabel(NewPriorCreditDebitPaymentReview.SectionType.Review, NewPriorCreditDebitPaymentReview.FieldType.PaymentDate) ;
	private String reviewCardTypeLabel = super.getFieldLabel(NewPriorCreditDebitPaymentReview.SectionType.Review, NewPriorCreditDebitPaymentReview.FieldType.CardType) ;
	private String reviewNameOnCardLabel = super.getFieldLabel(NewPriorCreditDebitPaymentReview.SectionType.Review, NewPriorCreditDebitPaymentReview.FieldType.NameOnCard) ;
	private String reviewCardNumberLabel = super.getFieldLabel(NewPriorCreditDebitPaymentReview.SectionType.Review, NewPriorCreditDebitPaymentReview.FieldType.CardNumber) ;
	/**
	 * Uses the same field key as pageDebitTransactionLabel with a different section key, so the
	 * two lookups are independent and may return different text.
	 */
	private String bBPageDebitTransactionLabel = super.getFieldLabel(NewPriorCreditDebitPaymentReview.SectionType.BB_PageLevelItems, NewPriorCreditDebitPaymentReview.FieldType.DebitTransaction) ;
	
	/*
	 * Description Variables
	 */		
	private String pageBackDescription = super.getFieldDescription(NewPriorCreditDebitPaymentReview.SectionType.PageLevelItems, NewPriorCreditDebitPaymentReview.FieldType.Back) ;
	/**
	 * Descriptions mirror the label list one for one, calling getFieldDescription with the same
	 * section and field pairs the labels use.
	 */
	private String pageDebitTransactionDescription = super.getFieldDescription(NewPriorCreditDebitPaymentReview.SectionType.PageLevelItems, NewPriorCreditDebitPaymentReview.FieldType.DebitTransaction) ;
	private String pageYesDescription = super.getFieldDescription(NewPriorCreditDebitPaymentReview.SectionType.PageLevelItems, NewPriorCreditDebitPaymentReview.FieldType.Yes) ;
	private String pageNoDescription = super.getFieldDescription(NewPriorCreditDebitPaymentReview.SectionType.PageLevelItems, NewPriorCreditDebitPaymentReview.FieldType.No) ;
	private String pageTermsAndConditionsDescription = super.getFieldDescription(NewPriorCreditDebitPaymentReview.SectionType.PageLevelItems, NewPriorCreditDebitPaymentReview.FieldType.TermsAndConditions) ;
	private String pageTCAgreeDescription = super.getFieldDescription(NewPriorCreditDebitPaymentReview.SectionType.PageLevelItems, NewPriorCreditDebitPaymentReview.FieldType.TCAgree) ;
	private String pageCancelDescription = super.getFieldDescription(NewPriorCreditDebitPaymentReview.SectionType.PageLevelItems, NewPriorCreditDebitPaymentReview.FieldType.Cancel) ;
	private String pageSubmitDescription = super.getFieldDescription(NewPriorCreditDebitPaymentReview.SectionType.PageLevelItems, NewPriorCreditDebitPaymentReview.FieldType.Submit) ;
	private String reviewPaymentAmountDescription = super.getFieldDescription(NewPriorCreditDebitPaymentReview.SectionType.Review, NewPriorCreditDebitPaymentReview.FieldType.PaymentAmount) ;
	private String reviewPaymentDateDescription = super.getFieldDescription(NewPriorCreditDebitPaymentReview.SectionType.Review, NewPriorCreditDebitPaymentReview.FieldType.PaymentDate) ;
	private String reviewCardTypeDescription = super.getFieldDescription(NewPriorCreditDebitPaymentReview.SectionType.Review, NewPriorCreditDebitPaymentReview.FieldType.CardType) ;
	private String reviewNameOnCardDescription = super.getFieldDescription(NewPriorCreditDebitPaymentReview.SectionType.Review, NewPriorCreditDebitPaymentReview.FieldType.NameOnCard) ;
	private String reviewCardNumberDescription = super.getFieldDescription(NewPriorCreditDebitPaymentReview.SectionType.Review, NewPriorCreditDebitPaymentReview.FieldType.CardNumber) ;
	private String bBPageDebitTransactionDescription = super.getFieldDescription(NewPriorCreditDebitPaymentReview.SectionType.BB_PageLevelItems, NewPriorCreditDebitPaymentReview.FieldType.DebitTransaction) ;
	
	/**
	 * Section keys passed as the first argument of every lookup; the string value, not the
	 * constant name, is what reaches PageHelper, so editing a value changes which entry every
	 * field under that section reads.
	 */
	public static final class SectionType {
		public static final String PageLevelItems= "PageLevelItems" ;
		public static final String BB_PageLevelItems= "BB_PageLevelItems" ;
		public static final String Review= "Review" ;
	}

	/**
	 * Field keys passed as the second argument of label and description lookups; one key can serve
	 * several sections, as DebitTransaction does under PageLevelItems and BB_PageLevelItems.
	 */
	public static final class FieldType {
		public static final String Back= "Back" ;
		public static final String DebitTransaction= "DebitTransaction" ;
		public static final String Yes= "Yes" ;
		public static final String No= "No" ;
		public static final String TermsAndConditions= "TermsAndConditions" ;
		public static final String TCAgree= "TCAgree" ;
		public static final String Cancel= "Cancel" ;
		public static final String Submit= "Submit" ;
		public static final String PaymentAmount= "PaymentAmount" ;
		public static final String PaymentDate= "PaymentDate" ;
		public static final String CardType= "CardType" ;
		public static final String NameOnCard= "NameOnCard" ;
		public static final String CardNumber= "CardNumber" ;
	}

	public static final class NoteType {
	}

	public static final class LinkType {
	}

	public static final class LinkActionType {
	}
	/**
	 * The superclass call runs before every field initializer above, so all 34 lookups happen once
	 * per instance, after PageHelper has received these two strings, and their results stay fixed
	 * for the life of the object.
	 */
	public NewPriorCreditDebitPaymentReview() {
		super("getBilling", "New_Prior_Credit_Debit_Payment_Review");
	}

	/**
	 * Getters return the value cached at construction and repeat no lookup, so reading changed
	 * content needs a new instance.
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

	public String getPageDebitTransactionLabel() {
		return pageDebitTransactionLabel;
	}

	public String getPageYesLabel() {
		return pageYesLabel;
	}

	public String getPageNoLabel() {
		return pageNoLabel;
	}

	public String getPageTermsAndConditionsLabel() {
		return pageTermsAndConditionsLabel;
	}

	public String getPageTCAgreeLabel() {
		return pageTCAgreeLabel;
	}

	public String getPageCancelLabel() {
		return pageCancelLabel;
	}

	public String getPageSubmitLabel() {
		return pageSubmitLabel;
	}

	public String getPageBackDescription() {
		return pageBackDescription;
	}

	public String getPageDebitTransactionDescription() {
		return pageDebitTransactionDescription;
	}

	public String getPageYesDescription() {
		return pageYesDescription;
	}

	public String getPageNoDescription() {
		return pageNoDescription;
	}

	public String getPageTermsAndConditionsDescription() {
		return pageTermsAndConditionsDescription;
	}

	public String getPageTCAgreeDescription() {
		return pageTCAgreeDescription;
	}

	public String getPageCancelDescription() {
		return pageCancelDescription;
	}

	public String getPageSubmitDescription() {
		return pageSubmitDescription;
	}

	/**
	 * Review-section getters follow all page-level ones; toString reads values in this same
	 * grouped order, which differs from the order the fields are declared in.
	 */
	public String getReviewSectionTitle() {
		return reviewSectionTitle;
	}

	public String getReviewSectionIntroText() {
		return reviewSectionIntroText;
	}

	public String getReviewPaymentAmountLabel() {
		return reviewPaymentAmountLabel;
	}

	public String getReviewPaymentDateLabel() {
		return reviewPaymentDateLabel;
	}

	public String getReviewCardTypeLabel() {
		return reviewCardTypeLabel;
	}

	public String getReviewNameOnCardLabel() {
		return reviewNameOnCardLabel;
	}

	public String getReviewCardNumberLabel() {
		return reviewCardNumberLabel;
	}

	public String getReviewPaymentAmountDescription() {
		return reviewPaymentAmountDescription;
	}

	public String getReviewPaymentDateDescription() {
		return reviewPaymentDateDescription;
	}

	public String getReviewCardTypeDescription() {
		return reviewCardTypeDescription;
	}

	public String getReviewNameOnCardDescription() {
		return reviewNameOnCardDescription;
	}

	public String getReviewCardNumberDescription() {
		return reviewCardNumberDescription;
	}

	/**
	 * The BB_PageLevelItems getters come last and cover only that section's two texts and its
	 * DebitTransaction label and description.
	 */
	public String getBBPageSectionTitle() {
		return bBPageSectionTitle;
	}

	public String getBBPageSectionIntroText() {
		return bBPageSectionIntroText;
	}

	public String getBBPageDebitTransactionLabel() {
		return bBPageDebitTransactionLabel;
	}

	public String getBBPageDebitTransactionDescription() {
		return bBPageDebitTransactionDescription;
	}

	/**
	 * Builds the dump through the getters, one Util.appendToStr call per cached value, passing the
	 * field name as the entry name; a renamed field keeps its old name in the output unless the
	 * string here is changed too.
	 */
	public String toString() {
		StringBuffer sBuf = new StringBuffer();		
		
		Util.appendToStr(sBuf, "pageSectionTitle", this.getPageSectionTitle());
		Util.appendToStr(sBuf, "pageSectionIntroText", this.getPageSectionIntroText());
		Util.appendToStr(sBuf, "pageBackLabel", this.getPageBackLabel());
		Util.appendToStr(sBuf, "pageDebitTransactionLabel", this.getPageDebitTransactionLabel());
		Util.appendToStr(sBuf, "pageYesLabel", this.getPageYesLabel());
		Util.appendToStr(sBuf, "pageNoLabel", this.getPageNoLabel());
		Util.appendToStr(sBuf, "pageTermsAndConditionsLabel", this.getPageTermsAndConditionsLabel());
		Util.appendToStr(sBuf, "pageTCAgreeLabel", this.getPageTCAgreeLabel());
		Util.appendToStr(sBuf, "pageCancelLabel", this.getPageCancelLabel());
		Util.appendToStr(sBuf, "pageSubmitLabel", this.getPageSubmitLabel());
		Util.appendToStr(sBuf, "pageBackDescription", this.getPageBackDescription());
		Util.appendToStr(sBuf, "pageDebitTransactionDescription", this.getPageDebitTransactionDescription());
		Util.appendToStr(sBuf, "pageYesDescription", this.getPageYesDescription());
		Util.appendToStr(sBuf, "pageNoDescription", this.getPageNoDescription());
		Util.appendToStr(sBuf, "pageTermsAndConditionsDescription", this.getPageTermsAndConditionsDescription());
		Util.appendToStr(sBuf, "pageTCAgreeDescription", this.getPageTCAgreeDescription());
		Util.appendToStr(sBuf, "pageCancelDescription", this.getPageCancelDescription());
		Util.appendToStr(sBuf, "pageSubmitDescription", this.getPageSubmitDescription());
		// Review-section values start here, after every PageLevelItems value.
		Util.appendToStr(sBuf, "reviewSectionTitle", this.getReviewSectionTitle());
		Util.appendToStr(sBuf, "reviewSectionIntroText", this.getReviewSectionIntroText());
		Util.appendToStr(sBuf, "reviewPaymentAmountLabel", this.getReviewPaymentAmountLabel());
		Util.appendToStr(sBuf, "reviewPaymentDateLabel", this.getReviewPaymentDateLabel());
		Util.appendToStr(sBuf, "reviewCardTypeLabel", this.getReviewCardTypeLabel());
		Util.appendToStr(sBuf, "reviewNameOnCardLabel", this.getReviewNameOnCardLabel());
		Util.appendToStr(sBuf, "reviewCardNumberLabel", this.getReviewCardNumberLabel());
		Util.appendToStr(sBuf, "reviewPaymentAmountDescription", this.getReviewPaymentAmountDescription());
		Util.appendToStr(sBuf, "reviewPaymentDateDescription", this.getReviewPaymentDateDescription());
		Util.appendToStr(sBuf, "reviewCardTypeDescription", this.getReviewCardTypeDescription());
		Util.appendToStr(sBuf, "reviewNameOnCardDescription", this.getReviewNameOnCardDescription());
		Util.appendToStr(sBuf, "reviewCardNumberDescription", this.getReviewCardNumberDescription());
		// The four BB_PageLevelItems values close the dump.
		Util.appendToStr(sBuf, "bBPageSectionTitle", this.getBBPageSectionTitle());
		Util.appendToStr(sBuf, "bBPageSectionIntroText", this.getBBPageSectionIntroText());
		Util.appendToStr(sBuf, "bBPageDebitTransactionLabel", this.getBBPageDebitTransactionLabel());
		Util.appendToStr(sBuf, "bBPageDebitTransactionDescription", this.getBBPageDebitTransactionDescription());
		
		// The result is exactly what the appendToStr calls left in sBuf; nothing is added before
		// or after them.
		return sBuf.toString();
	}
}
