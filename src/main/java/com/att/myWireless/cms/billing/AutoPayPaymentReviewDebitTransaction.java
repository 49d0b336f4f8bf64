/*
 * Holds the display text for the "AutoPay_Payment_Review_Debit_Transaction" page of the
 * "getBilling" group, split between a page-level section and a debit card transaction section.
 * Right after the super call, the constructor fetches all six strings through the inherited
 * section and field lookups and stores them in private fields that only the getters read. toString
 * builds a name and value listing by handing each field to Util.appendToStr in declaration order.
 */
package com.att.myWireless.cms.billing;

import com.att.myWireless.data.PageHelper;
import com.att.myWireless.util.Util;

public class AutoPayPaymentReviewDebitTransaction extends PageHelper {
    // Begin constants for PageSection
    public static final class SectionType {
        /**
         * The page-level section supplies the title, the intro text, and the Done field's label
         * and description.
         */
        public static final String PageLevelItems = "PageLevelItems";
        /**
         * Second section, read only for its title and intro text; no field of it is looked up.
         */
        public static final String DebitCardTransaction = "DebitCardTransaction";
    }
    // End constants for PageSection

    // Begin constants for PageSection fields
    public static final class FieldType {
        /**
         * Only field key on this page, looked up under PageLevelItems alone.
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

    /**
     * The lookups read from the page chosen in the super call, so changing the page name there
     * changes where all six values come from.
     */
    public AutoPayPaymentReviewDebitTransaction () {
        super("getBilling", "AutoPay_Payment_Review_Debit_Transaction");

        this.pageSectionTitle = super.getSectionInfo(SectionType.PageLevelItems, "SectionTitle");
        this.pageSectionIntroText = super.getSectionInfo(SectionType.PageLevelItems, "SectionIntroText");
        this.pageDoneLabel = super.getFieldLabel(SectionType.PageLevelItems, FieldType.Done);
        this.pageDoneDescription = super.getFieldDescription(SectionType.PageLevelItems, FieldType.Done);
        // Uses the same literal info keys as the page level, but the different section key makes
        // these calls ask for the debit card section's own text.
        this.debitCardTransactionSectionTitle = super.getSectionInfo(SectionType.DebitCardTransaction, "SectionTitle");
        this.debitCardTransactionSectionIntroText = super.getSectionInfo(SectionType.DebitCardTransaction, "SectionIntroText");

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

    /* (non-Javadoc)
     * @see java.lang.Object#toString()
     */
    public String toString() {
        // Output order matches the field declarations, and each value goes out labelled with its
        // field name.
        StringBuffer sBuf = new StringBuffer();
        
        Util.appendToStr(sBuf,"pageSectionTitle", getPageSectionTitle()); 
        Util.appendToStr(sBuf,"pageSectionIntroText", getPageSectionIntroText()); 
        Util.appendToStr(sBuf,"pageDoneLabel", getPageDoneLabel()); 
        Util.appendToStr(sBuf,"pageDoneDescription", getPageDoneDescription()); 
        Util.appendToStr(sBuf,"debitCardTransactionSectionTitle", getDebitCardTransactionSectionTitle()); 
        Util.appendToStr(sBuf,"debitCardTransactionSectionIntroText", getDebitCardTransactionSectionIntroText()); 
        
        return sBuf.toString();
    }

}
