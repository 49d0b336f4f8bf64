/*
 * Fetches the fixed text of the View_Full_Bill page through PageHelper and keeps it in fields read
 * by getters. The super call picks the page, the field initializers run the lookups, and toString
 * lists the results by name.
 */
package com.att.myWireless.cms.billing;

import com.att.myWireless.data.PageHelper;
import com.att.myWireless.util.Util;

public class ViewFullBill extends PageHelper {


    public static final class SectionType {
        public static final String PageLevelItems = "PageLevelItems";
    }

    public static final class LinkType {
    }

    public static final class LinkActionType {
    }

    public static final class FieldType {
        /**
         * Summary is the only field key, used for both its label and its description.
         */
        public static final String Summary = "Summary";
    }

    public static final class NoteType {
    }

    public ViewFullBill() {
        // Java runs the field initializers below after this call returns, so their lookups target
        // this page key.
        super("getBilling", "View_Full_Bill");
    }

    /**
     * SectionTitle and SectionIntroText are literal keys for getSectionInfo; the field lookups use
     * FieldType constants instead.
     */
    private String pageSectionTitle = super.getSectionInfo(SectionType.PageLevelItems, "SectionTitle");
    private String pageSectionIntroText = super.getSectionInfo(SectionType.PageLevelItems, "SectionIntroText");
    private String pageSummaryLabel = super.getFieldLabel(SectionType.PageLevelItems, FieldType.Summary);
    private String pageSummaryDescription = super.getFieldDescription(SectionType.PageLevelItems, FieldType.Summary);

    public String getPageSectionTitle() {
        return pageSectionTitle;
    }

    public String getPageSectionIntroText() {
        return pageSectionIntroText;
    }

    public String getPageSummaryLabel() {
        return pageSummaryLabel;
    }

    public String getPageSummaryDescription() {
        return pageSummaryDescription;
    }

    @Override
    public String toString() {
        // Four name/value pairs in field order; the formatting is done by Util.appendToStr.
        final StringBuffer sBuf = new StringBuffer();
        Util.appendToStr(sBuf, "pageSectionTitle", getPageSectionTitle());
        Util.appendToStr(sBuf, "pageSectionIntroText", getPageSectionIntroText());
        Util.appendToStr(sBuf, "pageSummaryLabel", getPageSummaryLabel());
        Util.appendToStr(sBuf, "pageSummaryDescription", getPageSummaryDescription());
        return sBuf.toString();
    }
}
