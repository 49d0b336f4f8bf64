/*
 * Holds the display text for two alerts on the "Bill_Summary_Alert" page of the "getBilling"
 * group: a pre billing cycle alert and a false indicators alert. Unlike the autopay page classes,
 * it has no page-level section. Each alert section supplies its own title, intro text, and Done
 * label and description. Right after the super call, the constructor runs four inherited lookups
 * per section and keeps the results in private fields, which the getters return unchanged.
 * toString names and appends all eight through Util.appendToStr, first the pre billing cycle
 * values, then the false indicators values.
 */
package com.att.myWireless.cms.billing;

import com.att.myWireless.data.PageHelper;
import com.att.myWireless.util.Util;

public class BillSummaryAlert extends PageHelper {
    // Begin constants for PageSection
    public static final class SectionType {
        /**
         * Each alert section gets four lookups: two section info keys, plus the Done field's label
         * and description.
         */
        public static final String PreBillingCycleAlert = "PreBillingCycleAlert";
        public static final String FalseIndicatorsAlert = "FalseIndicatorsAlert";
    }
    // End constants for PageSection

    // Begin constants for PageSection fields
    public static final class FieldType {
        /**
         * Shared by both alert sections; the section key passed with it decides which alert's Done
         * text is asked for.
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

    private String preBillingCycleAlertSectionTitle;
    private String preBillingCycleAlertSectionIntroText;
    private String preBillingCycleAlertDoneLabel;
    private String preBillingCycleAlertDoneDescription;
    private String falseIndicatorsAlertSectionTitle;
    private String falseIndicatorsAlertSectionIntroText;
    private String falseIndicatorsAlertDoneLabel;
    private String falseIndicatorsAlertDoneDescription;

    /**
     * The super call picks the page; the lookups then split into two groups of four, one per alert
     * section, following the same pattern.
     */
    public BillSummaryAlert () {
        super("getBilling", "Bill_Summary_Alert");

        this.preBillingCycleAlertSectionTitle = super.getSectionInfo(SectionType.PreBillingCycleAlert, "SectionTitle");
        this.preBillingCycleAlertSectionIntroText = super.getSectionInfo(SectionType.PreBillingCycleAlert, "SectionIntroText");
        // Done label under the pre billing cycle section, as getFieldLabel("PreBillingCycleAlert",
        // "Done"); the false indicators version below passes "FalseIndicatorsAlert" with the same
        // field key.
        this.preBillingCycleAlertDoneLabel = super.getFieldLabel(SectionType.PreBillingCycleAlert, FieldType.Done);
        this.preBillingCycleAlertDoneDescription = super.getFieldDescription(SectionType.PreBillingCycleAlert, FieldType.Done);
        this.falseIndicatorsAlertSectionTitle = super.getSectionInfo(SectionType.FalseIndicatorsAlert, "SectionTitle");
        this.falseIndicatorsAlertSectionIntroText = super.getSectionInfo(SectionType.FalseIndicatorsAlert, "SectionIntroText");
        this.falseIndicatorsAlertDoneLabel = super.getFieldLabel(SectionType.FalseIndicatorsAlert, FieldType.Done);
        this.falseIndicatorsAlertDoneDescription = super.getFieldDescription(SectionType.FalseIndicatorsAlert, FieldType.Done);

    }

    public String getPreBillingCycleAlertSectionTitle() {
        return preBillingCycleAlertSectionTitle;
    }

    public String getPreBillingCycleAlertSectionIntroText() {
        return preBillingCycleAlertSectionIntroText;
    }

    public String getPreBillingCycleAlertDoneLabel() {
        return preBillingCycleAlertDoneLabel;
    }

    public String getPreBillingCycleAlertDoneDescription() {
        return preBillingCycleAlertDoneDescription;
    }

    public String getFalseIndicatorsAlertSectionTitle() {
        return falseIndicatorsAlertSectionTitle;
    }

    public String getFalseIndicatorsAlertSectionIntroText() {
        return falseIndicatorsAlertSectionIntroText;
    }

    public String getFalseIndicatorsAlertDoneLabel() {
        return falseIndicatorsAlertDoneLabel;
    }

    public String getFalseIndicatorsAlertDoneDescription() {
        return falseIndicatorsAlertDoneDescription;
    }

    /* (non-Javadoc)
     * @see java.lang.Object#toString()
     */
    public String toString() {
        // Output keeps the two alerts apart by listing each section's four values together, in
        // field declaration order.
        StringBuffer sBuf = new StringBuffer();
        
        Util.appendToStr(sBuf,"preBillingCycleAlertSectionTitle", getPreBillingCycleAlertSectionTitle()); 
        Util.appendToStr(sBuf,"preBillingCycleAlertSectionIntroText", getPreBillingCycleAlertSectionIntroText()); 
        Util.appendToStr(sBuf,"preBillingCycleAlertDoneLabel", getPreBillingCycleAlertDoneLabel()); 
        Util.appendToStr(sBuf,"preBillingCycleAlertDoneDescription", getPreBillingCycleAlertDoneDescription()); 
        Util.appendToStr(sBuf,"falseIndicatorsAlertSectionTitle", getFalseIndicatorsAlertSectionTitle()); 
        Util.appendToStr(sBuf,"falseIndicatorsAlertSectionIntroText", getFalseIndicatorsAlertSectionIntroText()); 
        Util.appendToStr(sBuf,"falseIndicatorsAlertDoneLabel", getFalseIndicatorsAlertDoneLabel()); 
        Util.appendToStr(sBuf,"falseIndicatorsAlertDoneDescription", getFalseIndicatorsAlertDoneDescription()); 
        
        return sBuf.toString();
    }

}
