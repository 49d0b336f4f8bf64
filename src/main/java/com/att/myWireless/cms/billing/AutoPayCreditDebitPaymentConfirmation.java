/*
 * Holds the display text for one billing page, looked up through PageHelper with the keys
 * "getBilling" and "AutoPay_Credit_Debit_Payment_Confirmation". The constructor passes those keys
 * to the superclass. Each private field then stores one string, found by pairing a SectionType key
 * with either a fixed info name or a FieldType key. The getters hand back the stored strings
 * unchanged, and toString lists every one of them under its field name.
 */
package com.att.myWireless.cms.billing;

import com.att.myWireless.data.PageHelper;
import com.att.myWireless.util.Util;

public class AutoPayCreditDebitPaymentConfirmation extends PageHelper {

    // The page section titles
    public static final class SectionType {
        /**
         * These constants are lookup keys, not shown text. Each is passed as the first argument of
         * getSectionInfo, getFieldLabel or getFieldDescription, so its spelling must match the
         * section name the content source uses.
         */
        public static final String PageLevelItems="PageLevelItems";
        public static final String AutoPayConfirmation="AutoPayConfirmation";
        /**
         * This second confirmation section has its own title, intro text and BillSummary field.
         * Its stored values live in the fields whose names begin with bB_.
         */
        public static final String BB_AutoPayConfirmation="BB_AutoPayConfirmation";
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
         * A field key only has meaning together with a section key. Done is looked up under
         * PageLevelItems, Method, CardType and CardNumber under AutoPayConfirmation, and
         * BillSummary under BB_AutoPayConfirmation.
         */
        public static final String Done="Done";
        public static final String Method="Method";
        public static final String CardType="CardType";
        public static final String CardNumber="CardNumber";
        public static final String BillSummary="BillSummary";
    }
    /**
     * Java runs these initializers after the super(...) call in the constructor returns, so every
     * lookup sees a superclass already built with this page's keys. Each value is fetched once per
     * instance, and the getters never fetch it again.
     */
    private String pageSectionTitle=super.getSectionInfo(SectionType.PageLevelItems,"SectionTitle");
    private String pageSectionIntroText=super.getSectionInfo(SectionType.PageLevelItems,"SectionIntroText");
    private String pageDoneLabel=super.getFieldLabel(SectionType.PageLevelItems,FieldType.Done);
    private String pageDoneDescription=super.getFieldDescription(SectionType.PageLevelItems,FieldType.Done);
    /**
     * Section-level text uses the literal info names "SectionTitle" and "SectionIntroText" rather
     * than FieldType keys, the same as the PageLevelItems entries above.
     */
    private String autoPayConfirmationSectionTitle=super.getSectionInfo(SectionType.AutoPayConfirmation,"SectionTitle");
    private String autoPayConfirmationSectionIntroText=super.getSectionInfo(SectionType.AutoPayConfirmation,"SectionIntroText");
    /**
     * For each of the three AutoPayConfirmation fields there are two lookups, one label and one
     * description. Adding a field here also means adding its key to FieldType, a getter and a
     * toString line.
     */
    private String autoPayConfirmationMethodLabel=super.getFieldLabel(SectionType.AutoPayConfirmation,FieldType.Method);
    private String autoPayConfirmationCardTypeLabel=super.getFieldLabel(SectionType.AutoPayConfirmation,FieldType.CardType);
    private String autoPayConfirmationCardNumberLabel=super.getFieldLabel(SectionType.AutoPayConfirmation,FieldType.CardNumber);
    private String autoPayConfirmationMethodDescription=super.getFieldDescription(SectionType.AutoPayConfirmation,FieldType.Method);
    private String autoPayConfirmationCardTypeDescription=super.getFieldDescription(SectionType.AutoPayConfirmation,FieldType.CardType);
    private String autoPayConfirmationCardNumberDescription=super.getFieldDescription(SectionType.AutoPayConfirmation,FieldType.CardNumber);
    /**
     * These four fields use the BB_AutoPayConfirmation key for every lookup. A mistyped section
     * constant would silently fetch from another section instead of failing to compile.
     */
    private String bB_AutoPayConfirmationSectionTitle=super.getSectionInfo(SectionType.BB_AutoPayConfirmation,"SectionTitle");
    private String bB_AutoPayConfirmationSectionIntroText=super.getSectionInfo(SectionType.BB_AutoPayConfirmation,"SectionIntroText");
    private String bB_AutoPayConfirmationBillSummaryLabel=super.getFieldLabel(SectionType.BB_AutoPayConfirmation,FieldType.BillSummary);
    private String bB_AutoPayConfirmationBillSummaryDescription=super.getFieldDescription(SectionType.BB_AutoPayConfirmation,FieldType.BillSummary);

    /**
     * The Constructor for this Object, ensures the CMS data is loaded for this page
     */
    public AutoPayCreditDebitPaymentConfirmation() {
       
       // The first argument names the content group shared by billing pages and the second names
       // this page. Both are fixed, so every instance reads the same page content.
       super("getBilling","AutoPay_Credit_Debit_Payment_Confirmation");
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
    //Section Titles <AutoPayConfirmation>
    public String getAutoPayConfirmationSectionTitle() {
        return autoPayConfirmationSectionTitle;
    }
    // Page section info <AutoPayConfirmation>
    public String getAutoPayConfirmationSectionIntroText() {
        return autoPayConfirmationSectionIntroText;
    }
    public String getAutoPayConfirmationMethodLabel() {
        return autoPayConfirmationMethodLabel;
    }
    public String getAutoPayConfirmationCardTypeLabel() {
        return autoPayConfirmationCardTypeLabel;
    }
    public String getAutoPayConfirmationCardNumberLabel() {
        return autoPayConfirmationCardNumberLabel;
    }
    public String getAutoPayConfirmationMethodDescription() {
        return autoPayConfirmationMethodDescription;
    }
    public String getAutoPayConfirmationCardTypeDescription() {
        return autoPayConfirmationCardTypeDescription;
    }
    public String getAutoPayConfirmationCardNumberDescription() {
        return autoPayConfirmationCardNumberDescription;
    }
    //Section Titles <BB_AutoPayConfirmation>
    public String getBB_AutoPayConfirmationSectionTitle() {
        return bB_AutoPayConfirmationSectionTitle;
    }
    // Page section info <BB_AutoPayConfirmation>
    public String getBB_AutoPayConfirmationSectionIntroText() {
        return bB_AutoPayConfirmationSectionIntroText;
    }
    public String getBB_AutoPayConfirmationBillSummaryLabel() {
        return bB_AutoPayConfirmationBillSummaryLabel;
    }
    public String getBB_AutoPayConfirmationBillSummaryDescription() {
        return bB_AutoPayConfirmationBillSummaryDescription;
    }

    /**
     * The toString() method returns all the values for the fields on display.
     */
    public String toString() {
        // Values are appended in a fixed order, first page-level, then AutoPayConfirmation, then
        // BB_AutoPayConfirmation. The names are literal strings, so renaming a field does not
        // change this output unless the string is edited too.
        StringBuffer sBuf = new StringBuffer();
        
        Util.appendToStr(sBuf, "pageSectionTitle", getPageSectionTitle());
        Util.appendToStr(sBuf, "pageSectionIntroText", getPageSectionIntroText());
        Util.appendToStr(sBuf, "pageDoneLabel", getPageDoneLabel());
        Util.appendToStr(sBuf, "pageDoneDescription", getPageDoneDescription());
        Util.appendToStr(sBuf, "autoPayConfirmationSectionTitle", getAutoPayConfirmationSectionTitle());
        Util.appendToStr(sBuf, "autoPayConfirmationSectionIntroText", getAutoPayConfirmationSectionIntroText());
        Util.appendToStr(sBuf, "autoPayConfirmationMethodLabel", getAutoPayConfirmationMethodLabel());
        Util.appendToStr(sBuf, "autoPayConfirmationCardTypeLabel", getAutoPayConfirmationCardTypeLabel());
        Util.appendToStr(sBuf, "autoPayConfirmationCardNumberLabel", getAutoPayConfirmationCardNumberLabel());
        Util.appendToStr(sBuf, "autoPayConfirmationMethodDescription", getAutoPayConfirmationMethodDescription());
        Util.appendToStr(sBuf, "autoPayConfirmationCardTypeDescription", getAutoPayConfirmationCardTypeDescription());
        Util.appendToStr(sBuf, "autoPayConfirmationCardNumberDescription", getAutoPayConfirmationCardNumberDescription());
        Util.appendToStr(sBuf, "bB_AutoPayConfirmationSectionTitle", getBB_AutoPayConfirmationSectionTitle());
        Util.appendToStr(sBuf, "bB_AutoPayConfirmationSectionIntroText", getBB_AutoPayConfirmationSectionIntroText());
        Util.appendToStr(sBuf, "bB_AutoPayConfirmationBillSummaryLabel", getBB_AutoPayConfirmationBillSummaryLabel());
        // This is the last stored value. A newly added field is left out of the listing until a
        // matching line is added here.
        Util.appendToStr(sBuf, "bB_AutoPayConfirmationBillSummaryDescription", getBB_AutoPayConfirmationBillSummaryDescription());
        
        return sBuf.toString();
    }
    
}
