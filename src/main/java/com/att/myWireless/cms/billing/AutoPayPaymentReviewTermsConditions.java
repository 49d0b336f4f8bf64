/*
 * Holds the display text for the "AutoPay_Payment_Review_Terms_Conditions" page in the
 * "getBilling" group, drawn from three sections: the page level, a debit card transaction section
 * and a terms and conditions section. The constructor performs eight inherited lookups once. Each
 * one pairs a section key with either a literal info key or the Done field key, and the results
 * are kept in private fields. The getters return those stored strings without further lookups, and
 * toString passes all eight, each with its name, to Util.appendToStr. The first six fields use the
 * same keys as the debit transaction page class, but read them under this page's name.
 */
package com.att.myWireless.cms.billing;

import com.att.myWireless.data.PageHelper;
import com.att.myWireless.util.Util;

public class AutoPayPaymentReviewTermsConditions extends PageHelper {
    // Begin constants for PageSection
    public static final class SectionType {
        /**
         * Section keys are plain strings passed as given to the inherited lookups.
         */
        public static final String PageLevelItems = "PageLevelItems";
        public static final String DebitCardTransaction = "DebitCardTransaction";
        /**
         * Read only for its title and intro text, like the DebitCardTransaction section.
         */
        public static final String TermsAndConditions = "TermsAndConditions";
    }
    // End constants for PageSection

    // Begin constants for PageSection fields
    public static final class FieldType {
        /**
         * Done is used only with PageLevelItems; the other two sections have no field lookups.
         */
        public static final String Done = "Done";
    }
    // End constants for PageSection fields

    // Begin constants for PageSection links
    public static final class LinkType {}

    public static final class LinkActionType {}
    // End constants for PageSection links

    // Begin constants for Notes
    public static final class NoteType {}
    // End constants for Notes

    private String pageSectionTitle;
    private String pageSectionIntroText;
    private String pageDoneLabel;
    private String pageDoneDescription;
    private String debitCardTransactionSectionTitle;
    private String debitCardTransactionSectionIntroText;
    private String termsAndConditionsSectionTitle;
    private String termsAndConditionsSectionIntroText;

    /**
     * The super call comes first and names the page. Eight lookups follow: a title and an intro
     * text for each of the three sections, plus the Done label and description at the page level.
     */
    public AutoPayPaymentReviewTermsConditions () {
        super("getBilling", "AutoPay_Payment_Review_Terms_Conditions");

        this.pageSectionTitle = super.getSectionInfo(SectionType.PageLevelItems, "SectionTitle");
        this.pageSectionIntroText = super.getSectionInfo(SectionType.PageLevelItems, "SectionIntroText");
        this.pageDoneLabel = super.getFieldLabel(SectionType.PageLevelItems, FieldType.Done);
        this.pageDoneDescription = super.getFieldDescription(SectionType.PageLevelItems, FieldType.Done);
        this.debitCardTransactionSectionTitle = super.getSectionInfo(SectionType.DebitCardTransaction, "SectionTitle");
        this.debitCardTransactionSectionIntroText = super.getSectionInfo(SectionType.DebitCardTransaction, "SectionIntroText");
        // Changing only the section key makes the same "SectionTitle" and "SectionIntroText" keys
        // ask for the terms and conditions text.
        this.termsAndConditionsSectionTitle = super.getSectionInfo(SectionType.TermsAndConditions, "SectionTitle");
        this.termsAndConditionsSectionIntroText = super.getSectionInfo(SectionType.TermsAndConditions, "SectionIntroText");

    }

    public String getPageSectionTitle() {
        return pageSectionTitle;
    }

    public String getPageSectionIntroText() {
        return pageSectionIntroText;
    }

    public String getPageDoneLabel() {
        return pageDoneLabel;
    }

    public String getPageDoneDescription() {
        return pageDoneDescription;
    }

    public String getDebitCardTransactionSectionTitle() {
        return debitCardTransactionSectionTitle;
    }

    public String getDebitCardTransactionSectionIntroText() {
        return debitCardTransactionSectionIntroText;
    }

    public String getTermsAndConditionsSectionTitle() {
        return termsAndConditionsSectionTitle;
    }

    public String getTermsAndConditionsSectionIntroText() {
        return termsAndConditionsSectionIntroText;
    }

    /* (non-Javadoc)
     * @see java.lang.Object#toString()
     */
    public String toString() {
        // The eight appendToStr calls follow the field order, from the page-level values through
        // the debit card values to the terms and conditions values; a field added to the class
        // needs its own line here to appear.
        StringBuffer sBuf = new StringBuffer();
        
        Util.appendToStr(sBuf,"pageSectionTitle", getPageSectionTitle()); 
        Util.appendToStr(sBuf,"pageSectionIntroText", getPageSectionIntroText()); 
        Util.appendToStr(sBuf,"pageDoneLabel", getPageDoneLabel()); 
        Util.appendToStr(sBuf,"pageDoneDescription", getPageDoneDescription()); 
        Util.appendToStr(sBuf,"debitCardTransactionSectionTitle", getDebitCardTransactionSectionTitle()); 
        Util.appendToStr(sBuf,"debitCardTransactionSectionIntroText", getDebitCardTransactionSectionIntroText()); 
        Util.appendToStr(sBuf,"termsAndConditionsSectionTitle", getTermsAndConditionsSectionTitle()); 
        Util.appendToStr(sBuf,"termsAndConditionsSectionIntroText", getTermsAndConditionsSectionIntroText()); 
        
        return sBuf.toString();
    }

}
