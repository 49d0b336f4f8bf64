/*
 * Holds the display text for the SLID_Account_Selection_Landing_Page content, read once when an
 * instance is built. The constructor passes the superclass "getAuthentication" and the page name,
 * then asks it for a title and intro text for each of five sections and for a label and
 * description for each field key, storing each answer in its own field. No code in the class
 * reassigns those fields afterwards, so the getters and toString always report the values captured
 * at construction. The nested constant classes repeat the section and field keys that the
 * constructor writes as literals.
 */
package com.att.myWireless.cms.login;

import com.att.myWireless.data.PageHelper;
import com.att.myWireless.util.Util;

/**
 * SLID_Account_Selection_Landing_Page
 */


public class SLIDAccountSelectionLandingPage extends PageHelper {
    /**
     * Field names follow the pattern section prefix, then field key, then Label or Description,
     * and toString prints these same names as its keys.
     */
    private String pageSectionTitle;
    private String pageSectionIntroText;
    private String pagePastDueAmountLabel;
    private String pageDueImmediatelyLabel;
    private String pagePaymentDateLabel;
    private String pageAmountDueLabel;
    private String pageMMDDYYYYLabel;
    private String pageWirelessLabel;
    private String pageUverseLabel;
    private String pageHomePhoneInternetLabel;
    /**
     * Each description pairs with one of the eight labels above and is looked up under the same
     * PageLevelItems key, through getFieldDescription instead of getFieldLabel.
     */
    private String pagePastDueAmountDescription;
    private String pageDueImmediatelyDescription;
    private String pagePaymentDateDescription;
    private String pageAmountDueDescription;
    private String pageMMDDYYYYDescription;
    private String pageWirelessDescription;
    private String pageUverseDescription;
    private String pageHomePhoneInternetDescription;
    /**
     * WirelessAccounts and UverseAccounts supply only a title and intro text, because the
     * constructor fetches no field label or description for either section.
     */
    private String wirelessAccountsSectionTitle;
    private String wirelessAccountsSectionIntroText;
    private String uverseAccountsSectionTitle;
    private String uverseAccountsSectionIntroText;
    /**
     * The SLIDAccountSelection key is used both as the section name and as the field name, which
     * is why the label and description field names repeat it.
     */
    private String sLIDAccountSelectionSectionTitle;
    private String sLIDAccountSelectionSectionIntroText;
    private String sLIDAccountSelectionSLIDAccountSelectionLabel;
    private String sLIDAccountSelectionSLIDAccountSelectionDescription;
    /**
     * AlertMessages has two field keys, and each one gets both a label and a description, giving
     * six values for this section.
     */
    private String alertMessagesSectionTitle;
    private String alertMessagesSectionIntroText;
    private String alertMessagesWirelessExperienceAlertMessageLabel;
    private String alertMessagesMobileSiteAlertMessageLabel;
    private String alertMessagesWirelessExperienceAlertMessageDescription;
    private String alertMessagesMobileSiteAlertMessageDescription;

    /**
     * Runs 32 lookups in a fixed order, one per field. The keys are written as literals rather
     * than taken from SectionType and FieldType. Renaming a constant therefore does not change
     * what is looked up, and a key edited here must also be edited in the constant class to keep
     * the two matching.
     */
    public SLIDAccountSelectionLandingPage() {
        // Java requires this call to come first. Every lookup below then goes through the
        // superclass instance built from these two arguments, the second matching the name in the
        // class comment.
        super("getAuthentication","SLID_Account_Selection_Landing_Page");
        this.pageSectionTitle = super.getSectionInfo("PageLevelItems", "SectionTitle");
        this.pageSectionIntroText = super.getSectionInfo("PageLevelItems", "SectionIntroText");
        this.pagePastDueAmountLabel = super.getFieldLabel("PageLevelItems", "PastDueAmount");
        this.pageDueImmediatelyLabel = super.getFieldLabel("PageLevelItems", "DueImmediately");
        this.pagePaymentDateLabel = super.getFieldLabel("PageLevelItems", "PaymentDate");
        this.pageAmountDueLabel = super.getFieldLabel("PageLevelItems", "AmountDue");
        this.pageMMDDYYYYLabel = super.getFieldLabel("PageLevelItems", "MMDDYYYY");
        this.pageWirelessLabel = super.getFieldLabel("PageLevelItems", "Wireless");
        this.pageUverseLabel = super.getFieldLabel("PageLevelItems", "Uverse");
        this.pageHomePhoneInternetLabel = super.getFieldLabel("PageLevelItems", "HomePhoneInternet");
        this.pagePastDueAmountDescription = super.getFieldDescription("PageLevelItems", "PastDueAmount");
        this.pageDueImmediatelyDescription = super.getFieldDescription("PageLevelItems", "DueImmediately");
        this.pagePaymentDateDescription = super.getFieldDescription("PageLevelItems", "PaymentDate");
        this.pageAmountDueDescription = super.getFieldDescription("PageLevelItems", "AmountDue");
        this.pageMMDDYYYYDescription = super.getFieldDescription("PageLevelItems", "MMDDYYYY");
        this.pageWirelessDescription = super.getFieldDescription("PageLevelItems", "Wireless");
        this.pageUverseDescription = super.getFieldDescription("PageLevelItems", "Uverse");
        this.pageHomePhoneInternetDescription = super.getFieldDescription("PageLevelItems", "HomePhoneInternet");
        this.wirelessAccountsSectionTitle = super.getSectionInfo("WirelessAccounts", "SectionTitle");
        this.wirelessAccountsSectionIntroText = super.getSectionInfo("WirelessAccounts", "SectionIntroText");
        this.uverseAccountsSectionTitle = super.getSectionInfo("UverseAccounts", "SectionTitle");
        this.uverseAccountsSectionIntroText = super.getSectionInfo("UverseAccounts", "SectionIntroText");
        this.sLIDAccountSelectionSectionTitle = super.getSectionInfo("SLIDAccountSelection", "SectionTitle");
        this.sLIDAccountSelectionSectionIntroText = super.getSectionInfo("SLIDAccountSelection", "SectionIntroText");
        // Both arguments are SLIDAccountSelection, so this field is looked up under a key that
        // matches its own section name.
        this.sLIDAccountSelectionSLIDAccountSelectionLabel = super.getFieldLabel("SLIDAccountSelection", "SLIDAccountSelection");
        this.sLIDAccountSelectionSLIDAccountSelectionDescription = super.getFieldDescription("SLIDAccountSelection", "SLIDAccountSelection");
        this.alertMessagesSectionTitle = super.getSectionInfo("AlertMessages", "SectionTitle");
        this.alertMessagesSectionIntroText = super.getSectionInfo("AlertMessages", "SectionIntroText");
        this.alertMessagesWirelessExperienceAlertMessageLabel = super.getFieldLabel("AlertMessages", "WirelessExperienceAlertMessage");
        this.alertMessagesMobileSiteAlertMessageLabel = super.getFieldLabel("AlertMessages", "MobileSiteAlertMessage");
        this.alertMessagesWirelessExperienceAlertMessageDescription = super.getFieldDescription("AlertMessages", "WirelessExperienceAlertMessage");
        this.alertMessagesMobileSiteAlertMessageDescription = super.getFieldDescription("AlertMessages", "MobileSiteAlertMessage");
    }

    /**
     * Returns the value stored by the constructor. The class has no setters, so every call on one
     * instance returns the same reference.
     */
    public String getPageSectionTitle() {
        return pageSectionTitle;
    }

    public String getPageSectionIntroText() {
        return pageSectionIntroText;
    }

    public String getPagePastDueAmountLabel() {
        return pagePastDueAmountLabel;
    }

    public String getPageDueImmediatelyLabel() {
        return pageDueImmediatelyLabel;
    }

    public String getPagePaymentDateLabel() {
        return pagePaymentDateLabel;
    }

    public String getPageAmountDueLabel() {
        return pageAmountDueLabel;
    }

    public String getPageMMDDYYYYLabel() {
        return pageMMDDYYYYLabel;
    }

    public String getPageWirelessLabel() {
        return pageWirelessLabel;
    }

    public String getPageUverseLabel() {
        return pageUverseLabel;
    }

    public String getPageHomePhoneInternetLabel() {
        return pageHomePhoneInternetLabel;
    }

    public String getPagePastDueAmountDescription() {
        return pagePastDueAmountDescription;
    }

    public String getPageDueImmediatelyDescription() {
        return pageDueImmediatelyDescription;
    }

    public String getPagePaymentDateDescription() {
        return pagePaymentDateDescription;
    }

    public String getPageAmountDueDescription() {
        return pageAmountDueDescription;
    }

    public String getPageMMDDYYYYDescription() {
        return pageMMDDYYYYDescription;
    }

    public String getPageWirelessDescription() {
        return pageWirelessDescription;
    }

    public String getPageUverseDescription() {
        return pageUverseDescription;
    }

    public String getPageHomePhoneInternetDescription() {
        return pageHomePhoneInternetDescription;
    }

    /**
     * Same stored-value pattern for the other sections; whether a getter can return null depends
     * on what the superclass lookup returned at construction.
     */
    public String getWirelessAccountsSectionTitle() {
        return wirelessAccountsSectionTitle;
    }

    public String getWirelessAccountsSectionIntroText() {
        return wirelessAccountsSectionIntroText;
    }

    public String getUverseAccountsSectionTitle() {
        return uverseAccountsSectionTitle;
    }

    public String getUverseAccountsSectionIntroText() {
        return uverseAccountsSectionIntroText;
    }

    public String getSLIDAccountSelectionSectionTitle() {
        return sLIDAccountSelectionSectionTitle;
    }

    public String getSLIDAccountSelectionSectionIntroText() {
        return sLIDAccountSelectionSectionIntroText;
    }

    public String getSLIDAccountSelectionSLIDAccountSelectionLabel() {
        return sLIDAccountSelectionSLIDAccountSelectionLabel;
    }

    public String getSLIDAccountSelectionSLIDAccountSelectionDescription() {
        return sLIDAccountSelectionSLIDAccountSelectionDescription;
    }

    public String getAlertMessagesSectionTitle() {
        return alertMessagesSectionTitle;
    }

    public String getAlertMessagesSectionIntroText() {
        return alertMessagesSectionIntroText;
    }

    public String getAlertMessagesWirelessExperienceAlertMessageLabel() {
        return alertMessagesWirelessExperienceAlertMessageLabel;
    }

    public String getAlertMessagesMobileSiteAlertMessageLabel() {
        return alertMessagesMobileSiteAlertMessageLabel;
    }

    public String getAlertMessagesWirelessExperienceAlertMessageDescription() {
        return alertMessagesWirelessExperienceAlertMessageDescription;
    }

    public String getAlertMessagesMobileSiteAlertMessageDescription() {
        return alertMessagesMobileSiteAlertMessageDescription;
    }


    /**
     * Passes each field's name and getter result to Util.appendToStr in declaration order, 32
     * calls in all. The name strings are typed by hand, so a renamed field needs its string
     * updated here as well. How a null value appears in the output is decided by Util.appendToStr.
     */
    @Override
    public String toString() {
        // The buffer is local to this call, so each toString starts from an empty buffer and no
        // other call shares its contents.
        StringBuffer sBuf = new StringBuffer();
        Util.appendToStr(sBuf, "pageSectionTitle", getPageSectionTitle());
        Util.appendToStr(sBuf, "pageSectionIntroText", getPageSectionIntroText());
        Util.appendToStr(sBuf, "pagePastDueAmountLabel", getPagePastDueAmountLabel());
        Util.appendToStr(sBuf, "pageDueImmediatelyLabel", getPageDueImmediatelyLabel());
        Util.appendToStr(sBuf, "pagePaymentDateLabel", getPagePaymentDateLabel());
        Util.appendToStr(sBuf, "pageAmountDueLabel", getPageAmountDueLabel());
        Util.appendToStr(sBuf, "pageMMDDYYYYLabel", getPageMMDDYYYYLabel());
        Util.appendToStr(sBuf, "pageWirelessLabel", getPageWirelessLabel());
        Util.appendToStr(sBuf, "pageUverseLabel", getPageUverseLabel());
        Util.appendToStr(sBuf, "pageHomePhoneInternetLabel", getPageHomePhoneInternetLabel());
        Util.appendToStr(sBuf, "pagePastDueAmountDescription", getPagePastDueAmountDescription());
        Util.appendToStr(sBuf, "pageDueImmediatelyDescription", getPageDueImmediatelyDescription());
        Util.appendToStr(sBuf, "pagePaymentDateDescription", getPagePaymentDateDescription());
        Util.appendToStr(sBuf, "pageAmountDueDescription", getPageAmountDueDescription());
        Util.appendToStr(sBuf, "pageMMDDYYYYDescription", getPageMMDDYYYYDescription());
        Util.appendToStr(sBuf, "pageWirelessDescription", getPageWirelessDescription());
        Util.appendToStr(sBuf, "pageUverseDescription", getPageUverseDescription());
        Util.appendToStr(sBuf, "pageHomePhoneInternetDescription", getPageHomePhoneInternetDescription());
        Util.appendToStr(sBuf, "wirelessAccountsSectionTitle", getWirelessAccountsSectionTitle());
        Util.appendToStr(sBuf, "wirelessAccountsSectionIntroText", getWirelessAccountsSectionIntroText());
        Util.appendToStr(sBuf, "uverseAccountsSectionTitle", getUverseAccountsSectionTitle());
        Util.appendToStr(sBuf, "uverseAccountsSectionIntroText", getUverseAccountsSectionIntroText());
        Util.appendToStr(sBuf, "sLIDAccountSelectionSectionTitle", getSLIDAccountSelectionSectionTitle());
        Util.appendToStr(sBuf, "sLIDAccountSelectionSectionIntroText", getSLIDAccountSelectionSectionIntroText());
        Util.appendToStr(sBuf, "sLIDAccountSelectionSLIDAccountSelectionLabel", getSLIDAccountSelectionSLIDAccountSelectionLabel());
        Util.appendToStr(sBuf, "sLIDAccountSelectionSLIDAccountSelectionDescription", getSLIDAccountSelectionSLIDAccountSelectionDescription());
        Util.appendToStr(sBuf, "alertMessagesSectionTitle", getAlertMessagesSectionTitle());
        Util.appendToStr(sBuf, "alertMessagesSectionIntroText", getAlertMessagesSectionIntroText());
        Util.appendToStr(sBuf, "alertMessagesWirelessExperienceAlertMessageLabel", getAlertMessagesWirelessExperienceAlertMessageLabel());
        Util.appendToStr(sBuf, "alertMessagesMobileSiteAlertMessageLabel", getAlertMessagesMobileSiteAlertMessageLabel());
        Util.appendToStr(sBuf, "alertMessagesWirelessExperienceAlertMessageDescription", getAlertMessagesWirelessExperienceAlertMessageDescription());
        Util.appendToStr(sBuf, "alertMessagesMobileSiteAlertMessageDescription", getAlertMessagesMobileSiteAlertMessageDescription());

        return sBuf.toString();
    }


// type constants
    public static final class SectionType {
        /**
         * Five section keys, one for each section the constructor reads. Each value is spelled
         * exactly like its constant name.
         */
        public static final java.lang.String PageLevelItems = "PageLevelItems";
        public static final java.lang.String WirelessAccounts = "WirelessAccounts";
        public static final java.lang.String UverseAccounts = "UverseAccounts";
        public static final java.lang.String SLIDAccountSelection = "SLIDAccountSelection";
        public static final java.lang.String AlertMessages = "AlertMessages";
    }
    /**
     * LinkType, NoteType and LinkActionType declare no constants for this page, in line with the
     * constructor fetching no links or notes.
     */
    public static final class LinkType {

    }
    public static final class NoteType {

    }
    public static final class LinkActionType {

    }
    /**
     * Eleven field keys: eight from PageLevelItems, one from SLIDAccountSelection and two from
     * AlertMessages. They match the label and description pairs fetched in the constructor.
     */
    public static final class FieldType {
        public static final java.lang.String PastDueAmount = "PastDueAmount";
        public static final java.lang.String DueImmediately = "DueImmediately";
        public static final java.lang.String PaymentDate = "PaymentDate";
        public static final java.lang.String AmountDue = "AmountDue";
        public static final java.lang.String MMDDYYYY = "MMDDYYYY";
        public static final java.lang.String Wireless = "Wireless";
        public static final java.lang.String Uverse = "Uverse";
        public static final java.lang.String HomePhoneInternet = "HomePhoneInternet";
        /**
         * This holds the same string as SectionType.SLIDAccountSelection, but it is a separate
         * constant in a different holder class, so editing one does not change the other.
         */
        public static final java.lang.String SLIDAccountSelection = "SLIDAccountSelection";
        public static final java.lang.String WirelessExperienceAlertMessage = "WirelessExperienceAlertMessage";
        public static final java.lang.String MobileSiteAlertMessage = "MobileSiteAlertMessage";
    }

}
