/*
 * Holds the title, intro text and OK, Yes and No labels and descriptions of an AutoPay review
 * alert. All of them are read from the PageLevelItems section through PageHelper when the object
 * is built. The getters return those stored strings, and toString joins them through
 * Util.appendToStr in field declaration order.
 */
package com.att.myWireless.cms.billing;

import com.att.myWireless.data.PageHelper;
import com.att.myWireless.util.Util;

public class AutoPayNewPriorAccountPaymentReviewAlert extends PageHelper{
    
	/**
	 * Only this one section key exists, so every lookup in the constructor passes PageLevelItems.
	 */
	public static final class SectionType {
	   public static final String PageLevelItems = "PageLevelItems";
	}
	
	public static final class FieldType {
	   public static final String OK = "OK";
	   public static final String Yes = "Yes";
	   public static final String No = "No";
	}
	
	public static final class LinkType {
	}
	
	public static final class LinkActionType {
	}
	
	public static final class NoteType {
	}
	
	private String pageSectionTitle;
   private String pageSectionIntroText;
   private String pageOKLabel;
   private String pageYesLabel;
   private String pageNoLabel;
   private String pageOKDescription;
   private String pageYesDescription;
   private String pageNoDescription;
	
   /**
    * Eight lookups fill the eight fields: two getSectionInfo calls with the literal SectionTitle
    * and SectionIntroText keys, then three labels and three descriptions in OK, Yes, No order. The
    * super call comes first, as Java requires, so PageHelper is set up before them.
    */
   public AutoPayNewPriorAccountPaymentReviewAlert(){
      super("getBilling", "AutoPay_New_Prior_Account_Payment_Review_Alert");
      pageSectionTitle = super.getSectionInfo(SectionType.PageLevelItems, "SectionTitle");
      pageSectionIntroText = super.getSectionInfo(SectionType.PageLevelItems, "SectionIntroText");
      pageOKLabel = super.getFieldLabel(SectionType.PageLevelItems, FieldType.OK);
      pageYesLabel = super.getFieldLabel(SectionType.PageLevelItems, FieldType.Yes);
      pageNoLabel = super.getFieldLabel(SectionType.PageLevelItems, FieldType.No);
      pageOKDescription = super.getFieldDescription(SectionType.PageLevelItems, FieldType.OK);
      pageYesDescription = super.getFieldDescription(SectionType.PageLevelItems, FieldType.Yes);
      pageNoDescription = super.getFieldDescription(SectionType.PageLevelItems, FieldType.No);
   }
	
	/**
	 * @return the pageSectionTitle
	 */
	public String getPageSectionTitle() {
		// Returns the string stored by the constructor without another lookup; whatever the lookup
		// gave comes back unchanged.
		return pageSectionTitle;
	}

	/**
	 * @return the pageSectionIntroText
	 */
	public String getPageSectionIntroText() {
		return pageSectionIntroText;
	}

	/**
	 * @return the pageOKLabel
	 */
	public String getPageOKLabel() {
		return pageOKLabel;
	}

	/**
	 * @return the pageYesLabel
	 */
	public String getPageYesLabel() {
		return pageYesLabel;
	}

	/**
	 * @return the pageNoLabel
	 */
	public String getPageNoLabel() {
		return pageNoLabel;
	}

	/**
	 * @return the pageOKDescription
	 */
	public String getPageOKDescription() {
		return pageOKDescription;
	}

	/**
	 * @return the pageYesDescription
	 */
	public String getPageYesDescription() {
		return pageYesDescription;
	}

	/**
	 * @return the pageNoDescription
	 */
	public String getPageNoDescription() {
		return pageNoDescription;
	}

	/**
	 * @return the page level strings
	*/
	public String toString(){
	   // The entry order matches the field order, so a new field needs an append here in addition
	   // to its lookup and its getter.
	   StringBuffer sBuf = new StringBuffer();
	   Util.appendToStr(sBuf, "pageSectionTitle", getPageSectionTitle());
	   Util.appendToStr(sBuf, "pageSectionIntroText", getPageSectionIntroText());
	   Util.appendToStr(sBuf, "pageOKLabel", getPageOKLabel());
	   Util.appendToStr(sBuf, "pageYesLabel", getPageYesLabel());
      Util.appendToStr(sBuf, "pageNoLabel", getPageNoLabel());
      Util.appendToStr(sBuf, "pageOKDescription", getPageOKDescription());
      Util.appendToStr(sBuf, "pageYesDescription", getPageYesDescription());
	   Util.appendToStr(sBuf, "pageNoDescription", getPageNoDescription());
	   return sBuf.toString();
	}
}
