/*
 * Reads the strings for an AutoPay card payment review page from PageHelper in the constructor and
 * keeps them in private fields for the getters. The page level section supplies only a title,
 * intro text and the Back label and description. The Review section carries its own title and
 * intro text plus every card, choice and action field. Each Review field is read twice, once for
 * its label and once for its description, so the constructor runs all label lookups first and then
 * all description lookups in the same field order. toString reports the values in that same order
 * through Util.appendToStr.
 */
package com.att.myWireless.cms.billing;

import com.att.myWireless.data.PageHelper;
import com.att.myWireless.util.Util;

/**
 * The lookups go through super, so they always run PageHelper's own getSectionInfo, getFieldLabel
 * and getFieldDescription, even if a subclass overrides them.
 */
public class AutoPayNewPriorCardsPaymentReview extends PageHelper{
    
	/**
	 * This class has no TermsAndConditions section key. Terms and conditions are read as a field
	 * inside Review, through FieldType.TermsAndConditions.
	 */
	public static final class SectionType {
	   public static final String PageLevelItems = "PageLevelItems";
	   public static final String Review = "Review";
	}

	/**
	 * Thirteen field keys. Back is read only under PageLevelItems, and the other twelve, Submit
	 * and Cancel included, are read only under Review. On the bank account review page, by
	 * contrast, Submit and Cancel sit under PageLevelItems.
	 */
	public static final class FieldType {
	   public static final String Back = "Back";
	   public static final String Method = "Method";
	   public static final String CardType = "CardType";
	   public static final String CardNumber = "CardNumber";
	   public static final String CVVCID = "CVVCID";
	   public static final String ExpDate = "ExpDate";
	   public static final String BillingZipCode = "BillingZipCode";
	   public static final String DebitTransaction = "DebitTransaction";
	   /**
	    * Yes and No sit between DebitTransaction and TermsAndConditions and keep that place in
	    * every list below: the fields, both lookup blocks and toString.
	    */
	   public static final String Yes = "Yes";
	   public static final String No = "No";
	   public static final String TermsAndConditions = "TermsAndConditions";
	   public static final String Submit = "Submit";
	   public static final String Cancel = "Cancel";
	}

	public static final class LinkType {
	}
	
	public static final class LinkActionType {
	}
	
	public static final class NoteType {
	}
	
	/**
	 * Fields follow one naming rule: section prefix, then field key, then Label or Description.
	 * Each is assigned once, in the constructor.
	 */
	private String pageSectionTitle;
   private String pageSectionIntroText;
   private String pageBackLabel;
   private String pageBackDescription;
   private String reviewSectionTitle;
   private String reviewSectionIntroText;
   /**
    * The twelve Review labels are declared as one block and the twelve matching descriptions after
    * them, mirroring the lookup order in the constructor.
    */
   private String reviewMethodLabel;
   private String reviewCardTypeLabel;
   private String reviewCardNumberLabel;
   private String reviewCVVCIDLabel;
   private String reviewExpDateLabel;
   private String reviewBillingZipCodeLabel;
   private String reviewDebitTransactionLabel;
   private String reviewYesLabel;
   private String reviewNoLabel;
   private String reviewTermsAndConditionsLabel;
   private String reviewSubmitLabel;
   private String reviewCancelLabel;
   private String reviewMethodDescription;
   private String reviewCardTypeDescription;
   private String reviewCardNumberDescription;
   private String reviewCVVCIDDescription;
   private String reviewExpDateDescription;
   private String reviewBillingZipCodeDescription;
   private String reviewDebitTransactionDescription;
   private String reviewYesDescription;
   private String reviewNoDescription;
   private String reviewTermsAndConditionsDescription;
   private String reviewSubmitDescription;
   private String reviewCancelDescription;
	
   /**
    * Runs 30 lookups: 4 getSectionInfo, 13 getFieldLabel and 13 getFieldDescription, each result
    * stored as returned with no check for a missing value. Java requires the super call first, so
    * PageHelper is set up before any lookup.
    */
   public AutoPayNewPriorCardsPaymentReview(){
      super("getBilling", "AutoPay_New_Prior_Cards_Payment_Review");
      pageSectionTitle = super.getSectionInfo(SectionType.PageLevelItems, "SectionTitle");
      pageSectionIntroText = super.getSectionInfo(SectionType.PageLevelItems, "SectionIntroText");
      // Back is read at page level, label then description, before any Review lookup.
      pageBackLabel = super.getFieldLabel(SectionType.PageLevelItems, FieldType.Back);
      pageBackDescription = super.getFieldDescription(SectionType.PageLevelItems, FieldType.Back);
      reviewSectionTitle = super.getSectionInfo(SectionType.Review, "SectionTitle");
      reviewSectionIntroText = super.getSectionInfo(SectionType.Review, "SectionIntroText");
      // Labels for all twelve Review fields come first, in FieldType declaration order from Method
      // to Cancel.
      reviewMethodLabel = super.getFieldLabel(SectionType.Review, FieldType.Method);
      reviewCardTypeLabel = super.getFieldLabel(SectionType.Review, FieldType.CardType);
      reviewCardNumberLabel = super.getFieldLabel(SectionType.Review, FieldType.CardNumber);
      reviewCVVCIDLabel = super.getFieldLabel(SectionType.Review, FieldType.CVVCID);
      reviewExpDateLabel = super.getFieldLabel(SectionType.Review, FieldType.ExpDate);
      reviewBillingZipCodeLabel = super.getFieldLabel(SectionType.Review, FieldType.BillingZipCode);
      reviewDebitTransactionLabel = super.getFieldLabel(SectionType.Review, FieldType.DebitTransaction);
      reviewYesLabel = super.getFieldLabel(SectionType.Review, FieldType.Yes);
      reviewNoLabel = super.getFieldLabel(SectionType.Review, FieldType.No);
      reviewTermsAndConditionsLabel = super.getFieldLabel(SectionType.Review, FieldType.TermsAndConditions);
      reviewSubmitLabel = super.getFieldLabel(SectionType.Review, FieldType.Submit);
      reviewCancelLabel = super.getFieldLabel(SectionType.Review, FieldType.Cancel);
      // The descriptions then repeat the same twelve keys in the same order. A new Review field
      // needs one line in each block, with the same key in both.
      reviewMethodDescription = super.getFieldDescription(SectionType.Review, FieldType.Method);
      reviewCardTypeDescription = super.getFieldDescription(SectionType.Review, FieldType.CardType);
      reviewCardNumberDescription = super.getFieldDescription(SectionType.Review, FieldType.CardNumber);
      reviewCVVCIDDescription = super.getFieldDescription(SectionType.Review, FieldType.CVVCID);
      reviewExpDateDescription = super.getFieldDescription(SectionType.Review, FieldType.ExpDate);
      reviewBillingZipCodeDescription = super.getFieldDescription(SectionType.Review, FieldType.BillingZipCode);
      reviewDebitTransactionDescription = super.getFieldDescription(SectionType.Review, FieldType.DebitTransaction);
      reviewYesDescription = super.getFieldDescription(SectionType.Review, FieldType.Yes);
      reviewNoDescription = super.getFieldDescription(SectionType.Review, FieldType.No);
      reviewTermsAndConditionsDescription = super.getFieldDescription(SectionType.Review, FieldType.TermsAndConditions);
      reviewSubmitDescription = super.getFieldDescription(SectionType.Review, FieldType.Submit);
      reviewCancelDescription = super.getFieldDescription(SectionType.Review, FieldType.Cancel);
   }
	
	/**
	 * @return the pageSectionTitle
	 */
	public String getPageSectionTitle() {
		// Returns the value cached at construction; no getter ever repeats a lookup.
		return pageSectionTitle;
	}

	/**
	 * @return the pageSectionIntroText
	 */
	public String getPageSectionIntroText() {
		return pageSectionIntroText;
	}

	/**
	 * @return the pageBackLabel
	 */
	public String getPageBackLabel() {
		return pageBackLabel;
	}

	/**
	 * @return the pageBackDescription
	 */
	public String getPageBackDescription() {
		return pageBackDescription;
	}

	/**
	 * @return the reviewSectionTitle
	 */
	public String getReviewSectionTitle() {
		return reviewSectionTitle;
	}

	/**
	 * @return the reviewSectionIntroText
	 */
	public String getReviewSectionIntroText() {
		return reviewSectionIntroText;
	}

	/**
	 * @return the reviewMethodLabel
	 */
	public String getReviewMethodLabel() {
		return reviewMethodLabel;
	}

	/**
	 * @return the reviewCardTypeLabel
	 */
	public String getReviewCardTypeLabel() {
		return reviewCardTypeLabel;
	}

	/**
	 * @return the reviewCardNumberLabel
	 */
	public String getReviewCardNumberLabel() {
		return reviewCardNumberLabel;
	}

	/**
	 * @return the reviewCVVCIDLabel
	 */
	public String getReviewCVVCIDLabel() {
		return reviewCVVCIDLabel;
	}

	/**
	 * @return the reviewExpDateLabel
	 */
	public String getReviewExpDateLabel() {
		return reviewExpDateLabel;
	}

	/**
	 * @return the reviewBillingZipCodeLabel
	 */
	public String getReviewBillingZipCodeLabel() {
		return reviewBillingZipCodeLabel;
	}

	/**
	 * @return the reviewDebitTransactionLabel
	 */
	public String getReviewDebitTransactionLabel() {
		return reviewDebitTransactionLabel;
	}

	/**
	 * @return the reviewYesLabel
	 */
	public String getReviewYesLabel() {
		return reviewYesLabel;
	}

	/**
	 * @return the reviewNoLabel
	 */
	public String getReviewNoLabel() {
		return reviewNoLabel;
	}

	/**
	 * @return the reviewTermsAndConditionsLabel
	 */
	public String getReviewTermsAndConditionsLabel() {
		return reviewTermsAndConditionsLabel;
	}

	/**
	 * @return the reviewSubmitLabel
	 */
	public String getReviewSubmitLabel() {
		return reviewSubmitLabel;
	}

	/**
	 * @return the reviewCancelLabel
	 */
	public String getReviewCancelLabel() {
		return reviewCancelLabel;
	}

	/**
	 * @return the reviewMethodDescription
	 */
	public String getReviewMethodDescription() {
		return reviewMethodDescription;
	}

	/**
	 * @return the reviewCardTypeDescription
	 */
	public String getReviewCardTypeDescription() {
		return reviewCardTypeDescription;
	}

	/**
	 * @return the reviewCardNumberDescription
	 */
	public String getReviewCardNumberDescription() {
		return reviewCardNumberDescription;
	}

	/**
	 * @return the reviewCVVCIDDescription
	 */
	public String getReviewCVVCIDDescription() {
		return reviewCVVCIDDescription;
	}

	/**
	 * @return the reviewExpDateDescription
	 */
	public String getReviewExpDateDescription() {
		return reviewExpDateDescription;
	}

	/**
	 * @return the reviewBillingZipCodeDescription
	 */
	public String getReviewBillingZipCodeDescription() {
		return reviewBillingZipCodeDescription;
	}

	/**
	 * @return the reviewDebitTransactionDescription
	 */
	public String getReviewDebitTransactionDescription() {
		return reviewDebitTransactionDescription;
	}

	/**
	 * @return the reviewYesDescription
	 */
	public String getReviewYesDescription() {
		return reviewYesDescription;
	}

	/**
	 * @return the reviewNoDescription
	 */
	public String getReviewNoDescription() {
		return reviewNoDescription;
	}

	/**
	 * @return the reviewTermsAndConditionsDescription
	 */
	public String getReviewTermsAndConditionsDescription() {
		return reviewTermsAndConditionsDescription;
	}

	/**
	 * @return the reviewSubmitDescription
	 */
	public String getReviewSubmitDescription() {
		return reviewSubmitDescription;
	}

	/**
	 * @return the reviewCancelDescription
	 */
	public String getReviewCancelDescription() {
		return reviewCancelDescription;
	}

	/**
	 * @return the page level strings
	*/
	public String toString(){
	   // Builds the output in one StringBuffer: page items first, then the Review labels, then the
	   // Review descriptions, matching the constructor order.
	   StringBuffer sBuf = new StringBuffer();
	   // Each name is a literal string and each value is read through its public getter. A
	   // subclass that overrides a getter therefore changes what is reported, while a field rename
	   // does not change the name shown.
	   Util.appendToStr(sBuf, "pageSectionTitle", getPageSectionTitle());
      Util.appendToStr(sBuf, "pageSectionIntroText", getPageSectionIntroText());
	   Util.appendToStr(sBuf, "pageBackLabel", getPageBackLabel());
	   Util.appendToStr(sBuf, "pageBackDescription", getPageBackDescription());
	   Util.appendToStr(sBuf, "reviewSectionTitle", getReviewSectionTitle());
	   Util.appendToStr(sBuf, "reviewSectionIntroText", getReviewSectionIntroText());
      Util.appendToStr(sBuf, "reviewMethodLabel", getReviewMethodLabel());
      Util.appendToStr(sBuf, "reviewCardTypeLabel", getReviewCardTypeLabel());
      Util.appendToStr(sBuf, "reviewCardNumberLabel", getReviewCardNumberLabel());
      Util.appendToStr(sBuf, "reviewCVVCIDLabel", getReviewCVVCIDLabel());
      Util.appendToStr(sBuf, "reviewExpDateLabel", getReviewExpDateLabel());
	   Util.appendToStr(sBuf, "reviewBillingZipCodeLabel", getReviewBillingZipCodeLabel());
	   Util.appendToStr(sBuf, "reviewDebitTransactionLabel", getReviewDebitTransactionLabel());
	   Util.appendToStr(sBuf, "reviewYesLabel", getReviewYesLabel());
      Util.appendToStr(sBuf, "reviewNoLabel", getReviewNoLabel());
      Util.appendToStr(sBuf, "reviewTermsAndConditionsLabel", getReviewTermsAndConditionsLabel());
      Util.appendToStr(sBuf, "reviewSubmitLabel", getReviewSubmitLabel());
      Util.appendToStr(sBuf, "reviewCancelLabel", getReviewCancelLabel());
	   // The descriptions start here, after all twelve Review labels, rather than next to each
	   // label.
	   Util.appendToStr(sBuf, "reviewMethodDescription", getReviewMethodDescription());
      Util.appendToStr(sBuf, "reviewCardTypeDescription", getReviewCardTypeDescription());
      Util.appendToStr(sBuf, "reviewCardNumberDescription", getReviewCardNumberDescription());
      Util.appendToStr(sBuf, "reviewCVVCIDDescription", getReviewCVVCIDDescription());
	   Util.appendToStr(sBuf, "reviewExpDateDescription", getReviewExpDateDescription());
      Util.appendToStr(sBuf, "reviewBillingZipCodeDescription", getReviewBillingZipCodeDescription());
      Util.appendToStr(sBuf, "reviewDebitTransactionDescription", getReviewDebitTransactionDescription());
	   Util.appendToStr(sBuf, "reviewYesDescription", getReviewYesDescription());
	   Util.appendToStr(sBuf, "reviewNoDescription", getReviewNoDescription());
	   Util.appendToStr(sBuf, "reviewTermsAndConditionsDescription", getReviewTermsAndConditionsDescription());
	   Util.appendToStr(sBuf, "reviewSubmitDescription", getReviewSubmitDescription());
	   Util.appendToStr(sBuf, "reviewCancelDescription", getReviewCancelDescription());
	   return sBuf.toString();
	}
}
