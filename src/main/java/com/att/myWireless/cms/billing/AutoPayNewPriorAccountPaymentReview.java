/*
 * Loads the display strings for an AutoPay review page once, in the constructor, from the
 * PageHelper lookups, and keeps them in private fields that the getters hand back unchanged. The
 * nested classes hold the section and field keys passed to those lookups. Each stored string is
 * therefore identified by one section key plus either a field key or one of the literals
 * SectionTitle and SectionIntroText. toString walks the same getters in a fixed order and feeds
 * each name and value to Util.appendToStr. Nothing is re-read after construction, so fresh content
 * needs a new instance.
 */
package com.att.myWireless.cms.billing;

import com.att.myWireless.data.PageHelper;
import com.att.myWireless.util.Util;

/**
 * The lookups are called through super, so they always run PageHelper's own getSectionInfo,
 * getFieldLabel and getFieldDescription, even if this class or a subclass overrides them.
 */
public class AutoPayNewPriorAccountPaymentReview extends PageHelper{
    
	/**
	 * Section keys: PageLevelItems and Review each supply a title, intro text and field strings,
	 * BB_Review supplies a title, intro text and one field, and TermsAndConditions supplies only a
	 * title and intro text.
	 */
	public static final class SectionType {
	   public static final String PageLevelItems = "PageLevelItems";
	   public static final String Review = "Review";
	   public static final String TermsAndConditions = "TermsAndConditions";
	   public static final String BB_Review = "BB_Review";
	}
	
	/**
	 * Field keys, each read under only one section and always as a label plus a description: Back,
	 * Submit and Cancel under PageLevelItems, Method, RoutingNumber and BankAccountNumber under
	 * Review, and BillSummary under BB_Review.
	 */
	public static final class FieldType {
	   public static final String Back = "Back";
	   public static final String Submit = "Submit";
	   public static final String Cancel = "Cancel";
	   public static final String Method = "Method";
	   public static final String RoutingNumber = "RoutingNumber";
	   public static final String BankAccountNumber = "BankAccountNumber";
	   public static final String BillSummary = "BillSummary";
	}
	
	public static final class LinkType {
	}
	
	public static final class LinkActionType {
	}
	
	public static final class NoteType {
	}
	
	/**
	 * Each field is named as section prefix, then field key, then Label or Description, and is
	 * written only in the constructor. Values are kept exactly as the lookup returned them, with
	 * no null or empty check.
	 */
	private String pageSectionTitle;
   private String pageSectionIntroText;
   private String pageBackLabel;
   private String pageSubmitLabel;
   private String pageCancelLabel;
   private String pageBackDescription;
   private String pageSubmitDescription;
   private String pageCancelDescription;
   private String reviewSectionTitle;
   private String reviewSectionIntroText;
   private String reviewMethodLabel;
   private String reviewRoutingNumberLabel;
   private String reviewBankAccountNumberLabel;
   private String reviewMethodDescription;
   private String reviewRoutingNumberDescription;
   private String reviewBankAccountNumberDescription;
   private String termsAndConditionsSectionTitle;
   private String termsAndConditionsSectionIntroText;
   private String bB_ReviewSectionTitle;
   private String bB_ReviewSectionIntroText;
   private String bB_ReviewBillSummaryLabel;
   private String bB_ReviewBillSummaryDescription;
	
   /**
    * Runs 22 lookups in a row: for each section the title and intro text via getSectionInfo, then
    * labels via getFieldLabel and descriptions via getFieldDescription. Java requires the super
    * call first, so PageHelper's constructor has finished before any lookup runs.
    */
   public AutoPayNewPriorAccountPaymentReview(){
      super("getBilling", "AutoPay_New_Prior_Account_Payment_Review");
      // SectionTitle and SectionIntroText are literal keys, not FieldType constants, and the same
      // pair is read for every section.
      pageSectionTitle = super.getSectionInfo(SectionType.PageLevelItems, "SectionTitle");
      pageSectionIntroText = super.getSectionInfo(SectionType.PageLevelItems, "SectionIntroText");
      pageBackLabel = super.getFieldLabel(SectionType.PageLevelItems, FieldType.Back);
      pageSubmitLabel = super.getFieldLabel(SectionType.PageLevelItems, FieldType.Submit);
      pageCancelLabel = super.getFieldLabel(SectionType.PageLevelItems, FieldType.Cancel);
      pageBackDescription = super.getFieldDescription(SectionType.PageLevelItems, FieldType.Back);
      pageSubmitDescription = super.getFieldDescription(SectionType.PageLevelItems, FieldType.Submit);
      pageCancelDescription = super.getFieldDescription(SectionType.PageLevelItems, FieldType.Cancel);
      reviewSectionTitle = super.getSectionInfo(SectionType.Review, "SectionTitle");
      reviewSectionIntroText = super.getSectionInfo(SectionType.Review, "SectionIntroText");
      reviewMethodLabel = super.getFieldLabel(SectionType.Review, FieldType.Method);
      reviewRoutingNumberLabel = super.getFieldLabel(SectionType.Review, FieldType.RoutingNumber);
      reviewBankAccountNumberLabel = super.getFieldLabel(SectionType.Review, FieldType.BankAccountNumber);
      reviewMethodDescription = super.getFieldDescription(SectionType.Review, FieldType.Method);
      reviewRoutingNumberDescription = super.getFieldDescription(SectionType.Review, FieldType.RoutingNumber);
      reviewBankAccountNumberDescription = super.getFieldDescription(SectionType.Review, FieldType.BankAccountNumber);
      termsAndConditionsSectionTitle = super.getSectionInfo(SectionType.TermsAndConditions, "SectionTitle");
      termsAndConditionsSectionIntroText = super.getSectionInfo(SectionType.TermsAndConditions, "SectionIntroText");
      // BB_Review is read like Review: section info first, then the BillSummary label and
      // description.
      bB_ReviewSectionTitle = super.getSectionInfo(SectionType.BB_Review, "SectionTitle");
      bB_ReviewSectionIntroText = super.getSectionInfo(SectionType.BB_Review, "SectionIntroText");
      bB_ReviewBillSummaryLabel = super.getFieldLabel(SectionType.BB_Review, FieldType.BillSummary);
      bB_ReviewBillSummaryDescription = super.getFieldDescription(SectionType.BB_Review, FieldType.BillSummary);
   }
	
	/**
	 * @return the pageSectionTitle
	 */
	public String getPageSectionTitle() {
		// Returns the value cached at construction, so repeated calls give the same reference and
		// never repeat the lookup.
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
	 * @return the pageSubmitLabel
	 */
	public String getPageSubmitLabel() {
		return pageSubmitLabel;
	}

	/**
	 * @return the pageCancelLabel
	 */
	public String getPageCancelLabel() {
		return pageCancelLabel;
	}

	/**
	 * @return the pageBackDescription
	 */
	public String getPageBackDescription() {
		return pageBackDescription;
	}

	/**
	 * @return the pageSubmitDescription
	 */
	public String getPageSubmitDescription() {
		return pageSubmitDescription;
	}

	/**
	 * @return the pageCancelDescription
	 */
	public String getPageCancelDescription() {
		return pageCancelDescription;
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
	 * @return the reviewRoutingNumberLabel
	 */
	public String getReviewRoutingNumberLabel() {
		return reviewRoutingNumberLabel;
	}

	/**
	 * @return the reviewBankAccountNumberLabel
	 */
	public String getReviewBankAccountNumberLabel() {
		return reviewBankAccountNumberLabel;
	}

	/**
	 * @return the reviewMethodDescription
	 */
	public String getReviewMethodDescription() {
		return reviewMethodDescription;
	}

	/**
	 * @return the reviewRoutingNumberDescription
	 */
	public String getReviewRoutingNumberDescription() {
		return reviewRoutingNumberDescription;
	}

	/**
	 * @return the reviewBankAccountNumberDescription
	 */
	public String getReviewBankAccountNumberDescription() {
		return reviewBankAccountNumberDescription;
	}

	/**
	 * @return the termsAndConditionsSectionTitle
	 */
	public String getTermsAndConditionsSectionTitle() {
		return termsAndConditionsSectionTitle;
	}

	/**
	 * @return the termsAndConditionsSectionIntroText
	 */
	public String getTermsAndConditionsSectionIntroText() {
		return termsAndConditionsSectionIntroText;
	}

	/**
	 * @return the bB_ReviewSectionTitle
	 */
	public String getBB_ReviewSectionTitle() {
		return bB_ReviewSectionTitle;
	}

	/**
	 * @return the bB_ReviewSectionIntroText
	 */
	public String getBB_ReviewSectionIntroText() {
		return bB_ReviewSectionIntroText;
	}

	/**
	 * @return the bB_ReviewBillSummaryLabel
	 */
	public String getBB_ReviewBillSummaryLabel() {
		return bB_ReviewBillSummaryLabel;
	}

	/**
	 * @return the bB_ReviewBillSummaryDescription
	 */
	public String getBB_ReviewBillSummaryDescription() {
		return bB_ReviewBillSummaryDescription;
	}

	/**
	 * @return the page level strings
	*/
	public String toString(){
	   // Util.appendToStr fills one StringBuffer in the order below, so the output lists entries
	   // in this order. The names are literal strings and do not follow a field rename, and a new
	   // field needs its own append here as well as a lookup in the constructor and a getter.
	   StringBuffer sBuf = new StringBuffer();
	   // Values are read through the public getters rather than the fields, so a subclass that
	   // overrides a getter changes what toString reports.
	   Util.appendToStr(sBuf, "pageSectionTitle", getPageSectionTitle());
	   Util.appendToStr(sBuf, "pageSectionIntroText", getPageSectionIntroText());
	   Util.appendToStr(sBuf, "pageBackLabel", getPageBackLabel());
	   Util.appendToStr(sBuf, "pageSubmitLabel", getPageSubmitLabel());
      Util.appendToStr(sBuf, "pageCancelLabel", getPageCancelLabel());
      Util.appendToStr(sBuf, "pageBackDescription", getPageBackDescription());
      Util.appendToStr(sBuf, "pageSubmitDescription", getPageSubmitDescription());
	   Util.appendToStr(sBuf, "pageCancelDescription", getPageCancelDescription());
	   Util.appendToStr(sBuf, "reviewSectionTitle", getReviewSectionTitle());
	   Util.appendToStr(sBuf, "reviewSectionIntroText", getReviewSectionIntroText());
	   Util.appendToStr(sBuf, "reviewMethodLabel", getReviewMethodLabel());
	   Util.appendToStr(sBuf, "reviewRoutingNumberLabel", getReviewRoutingNumberLabel());
	   Util.appendToStr(sBuf, "reviewBankAccountNumberLabel", getReviewBankAccountNumberLabel());
	   Util.appendToStr(sBuf, "reviewMethodDescription", getReviewMethodDescription());
	   Util.appendToStr(sBuf, "reviewRoutingNumberDescription", getReviewRoutingNumberDescription());
	   Util.appendToStr(sBuf, "reviewBankAccountNumberDescription", getReviewBankAccountNumberDescription());
      Util.appendToStr(sBuf, "termsAndConditionsSectionTitle", getTermsAndConditionsSectionTitle());
	   Util.appendToStr(sBuf, "termsAndConditionsSectionIntroText", getTermsAndConditionsSectionIntroText());
      Util.appendToStr(sBuf, "bB_ReviewSectionTitle", getBB_ReviewSectionTitle());
	   Util.appendToStr(sBuf, "bB_ReviewSectionIntroText", getBB_ReviewSectionIntroText());
      Util.appendToStr(sBuf, "bB_ReviewBillSummaryLabel", getBB_ReviewBillSummaryLabel());
	   Util.appendToStr(sBuf, "bB_ReviewBillSummaryDescription", getBB_ReviewBillSummaryDescription());
	   return sBuf.toString();
	}
}
