/*
 * Loads the strings for an AutoPay review page that has a TermsAndConditions section. From
 * PageLevelItems it reads a title, intro text and the Done label and description, and from
 * TermsAndConditions only a title and intro text. All six come from PageHelper lookups in the
 * constructor, the getters return them, and toString lists them through Util.appendToStr.
 */
package com.att.myWireless.cms.billing;

import com.att.myWireless.data.PageHelper;
import com.att.myWireless.util.Util;

public class AutoPayNewPriorAccountPaymentReviewTC extends PageHelper{
    
	public static final class SectionType {
	   public static final String PageLevelItems = "PageLevelItems";
	   public static final String TermsAndConditions = "TermsAndConditions";
	}
	
	/**
	 * Done is the only field key, and it is read only under PageLevelItems.
	 */
	public static final class FieldType {
	   public static final String Done = "Done";
	}
	
	public static final class LinkType {
	}
	
	public static final class LinkActionType {
	}
	
	public static final class NoteType {
	}
	
	private String pageSectionTitle;
   private String pageSectionIntroText;
   private String pageDoneLabel;
   private String pageDoneDescription;
   private String termsAndConditionsSectionTitle;
   private String termsAndConditionsSectionIntroText;
	
   /**
    * TermsAndConditions contributes section info only and no field strings, so both of its lookups
    * use getSectionInfo with the literal SectionTitle and SectionIntroText keys.
    */
   public AutoPayNewPriorAccountPaymentReviewTC(){
      super("getBilling", "AutoPay_New_Prior_Account_Payment_Review_TC");
      pageSectionTitle = super.getSectionInfo(SectionType.PageLevelItems, "SectionTitle");
      pageSectionIntroText = super.getSectionInfo(SectionType.PageLevelItems, "SectionIntroText");
      pageDoneLabel = super.getFieldLabel(SectionType.PageLevelItems, FieldType.Done);
      pageDoneDescription = super.getFieldDescription(SectionType.PageLevelItems, FieldType.Done);
      termsAndConditionsSectionTitle = super.getSectionInfo(SectionType.TermsAndConditions, "SectionTitle");
      termsAndConditionsSectionIntroText = super.getSectionInfo(SectionType.TermsAndConditions, "SectionIntroText");
   }
	
	/**
	 * @return the pageSectionTitle
	 */
	public String getPageSectionTitle() {
		// Returns the string fixed at construction; later calls do not re-read the content.
		return pageSectionTitle;
	}

	/**
	 * @return the pageSectionIntroText
	 */
	public String getPageSectionIntroText() {
		return pageSectionIntroText;
	}

	/**
	 * @return the pageDoneLabel
	 */
	public String getPageDoneLabel() {
		return pageDoneLabel;
	}

	/**
	 * @return the pageDoneDescription
	 */
	public String getPageDoneDescription() {
		return pageDoneDescription;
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
	 * @return the page level strings
	*/
	public String toString(){
	   // Appends the six entries in constructor order. The names are literals, so renaming a field
	   // leaves the output unchanged.
	   StringBuffer sBuf = new StringBuffer();
	   Util.appendToStr(sBuf, "pageSectionTitle", getPageSectionTitle());
	   Util.appendToStr(sBuf, "pageSectionIntroText", getPageSectionIntroText());
	   Util.appendToStr(sBuf, "pageDoneLabel", getPageDoneLabel());
	   Util.appendToStr(sBuf, "pageDoneDescription", getPageDoneDescription());
	   Util.appendToStr(sBuf, "termsAndConditionsSectionTitle", getTermsAndConditionsSectionTitle());
	   Util.appendToStr(sBuf, "termsAndConditionsSectionIntroText", getTermsAndConditionsSectionIntroText());
	   return sBuf.toString();
	}
}
