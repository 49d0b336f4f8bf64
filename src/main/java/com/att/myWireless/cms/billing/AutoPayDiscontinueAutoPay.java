/*
 * Holds the display text for the billing page looked up under "getBilling" and
 * "AutoPay_Discontinue_AutoPay". There are three sections: page-level items, a Confirmation
 * section with only a title and intro text, and a BB_BillSummary section with one BillSummary
 * field. The strings are read once into fields when the object is built, then served by getters
 * and listed by toString.
 */
package com.att.myWireless.cms.billing;

import com.att.myWireless.data.PageHelper;
import com.att.myWireless.util.Util;

public class AutoPayDiscontinueAutoPay extends PageHelper {

    // The page section titles
    public static final class SectionType {
        /**
         * These are section keys used as the first lookup argument. Confirmation has no field keys
         * of its own, so only its title and intro text are fetched.
         */
        public static final String PageLevelItems="PageLevelItems";
        public static final String Confirmation="Confirmation";
        public static final String BB_BillSummary="BB_BillSummary";
    }
    // The page links
    public static final class LinkType {
    }
    // The page link actions
    public static final class LinkActionType {
    }
    // The page notes
    public static final class NoteType {
    }
    // The page field labels
    public static final class FieldType {
        /**
         * Done is paired only with PageLevelItems and BillSummary only with BB_BillSummary.
         */
        public static final String Done="Done";
        public static final String BillSummary="BillSummary";
    }
    /**
     * These initializers run after the super(...) call completes, so the lookups depend on the
     * page keys passed there. Each value is fetched once per instance.
     */
    private String pageSectionTitle=super.getSectionInfo(SectionType.PageLevelItems,"SectionTitle");
    private String pageSectionIntroText=super.getSectionInfo(SectionType.PageLevelItems,"SectionIntroText");
    private String pageDoneLabel=super.getFieldLabel(SectionType.PageLevelItems,FieldType.Done);
    private String pageDoneDescription=super.getFieldDescription(SectionType.PageLevelItems,FieldType.Done);
    private String confirmationSectionTitle=super.getSectionInfo(SectionType.Confirmation,"SectionTitle");
    private String confirmationSectionIntroText=super.getSectionInfo(SectionType.Confirmation,"SectionIntroText");
    /**
     * The section key and the field key share the same text here, which gives the doubled
     * BillSummary in the field names.
     */
    private String bB_BillSummarySectionTitle=super.getSectionInfo(SectionType.BB_BillSummary,"SectionTitle");
    private String bB_BillSummarySectionIntroText=super.getSectionInfo(SectionType.BB_BillSummary,"SectionIntroText");
    private String bB_BillSummaryBillSummaryLabel=super.getFieldLabel(SectionType.BB_BillSummary,FieldType.BillSummary);
    private String bB_BillSummaryBillSummaryDescription=super.getFieldDescription(SectionType.BB_BillSummary,FieldType.BillSummary);

    /**
     * The Constructor for this Object, ensures the CMS data is loaded for this page
     */
    public AutoPayDiscontinueAutoPay() {
       
       // The group key matches the other billing pages. The page key selects the content for
       // stopping automatic payment.
       super("getBilling","AutoPay_Discontinue_AutoPay");
    }
    
    // The page section titles
    public String getPageSectionTitle() {
        return pageSectionTitle;
    }
    public String getPageSectionIntroText() {
        return pageSectionIntroText;
    }
    // The page field labels
    public String getPageDoneLabel() {
        return pageDoneLabel;
    }
    public String getPageDoneDescription() {
    	return pageDoneDescription;
    }
    //Section Titles <Confirmation>
    public String getConfirmationSectionTitle() {
        return confirmationSectionTitle;
    }
    // Page section info <Confirmation>
    public String getConfirmationSectionIntroText() {
        return confirmationSectionIntroText;
    }
    //Section Titles <BB_BillSummary>
    public String getBB_BillSummarySectionTitle() {
        return bB_BillSummarySectionTitle;
    }
    // Page section info <BB_BillSummary>
    public String getBB_BillSummarySectionIntroText() {
        return bB_BillSummarySectionIntroText;
    }
    public String getBB_BillSummaryBillSummaryLabel() {
        return bB_BillSummaryBillSummaryLabel;
    }
    public String getBB_BillSummaryBillSummaryDescription() {
        return bB_BillSummaryBillSummaryDescription;
    }
    /**
     * The toString() method returns all the values for the fields on display.
     */
    public String toString() {
        // Entries are appended in the same order the fields are declared. Each literal name must
        // be edited by hand when a field is renamed or added.
        StringBuffer sBuf = new StringBuffer();
        
        Util.appendToStr(sBuf, "pageSectionTitle", getPageSectionTitle());
        Util.appendToStr(sBuf, "pageSectionIntroText", getPageSectionIntroText());
        Util.appendToStr(sBuf, "pageDoneLabel", getPageDoneLabel());
        Util.appendToStr(sBuf, "pageDoneDescription", getPageDoneDescription());
        Util.appendToStr(sBuf, "confirmationSectionTitle", getConfirmationSectionTitle());
        Util.appendToStr(sBuf, "confirmationSectionIntroText", getConfirmationSectionIntroText());
        Util.appendToStr(sBuf, "bB_BillSummarySectionTitle", getBB_BillSummarySectionTitle());
        Util.appendToStr(sBuf, "bB_BillSummarySectionIntroText", getBB_BillSummarySectionIntroText());
        Util.appendToStr(sBuf, "bB_BillSummaryBillSummaryLabel", getBB_BillSummaryBillSummaryLabel());
        // This is the final entry. A new field needs its own appendToStr line after this one to
        // appear in the output.
        Util.appendToStr(sBuf, "bB_BillSummaryBillSummaryDescription", getBB_BillSummaryBillSummaryDescription());
        
        return sBuf.toString();
    }
    
}
