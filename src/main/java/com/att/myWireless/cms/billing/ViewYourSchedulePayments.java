/*
 * Fetches the fixed text of a scheduled-payments page, split over two sections. After the super
 * call picks the page, each field initializer runs one inherited lookup. That lookup is either
 * section info by a literal key, or a field label or description by a FieldType key paired with
 * one of the two sections. The results are stored per instance, served by plain getters, and
 * listed by toString in field order.
 */
package com.att.myWireless.cms.billing;

import com.att.myWireless.data.PageHelper;
import com.att.myWireless.util.Util;

public class ViewYourSchedulePayments extends PageHelper {

    /**
     * The section is part of each lookup, so the page-level and scheduled-payment fields below are
     * separate lookups even where the key string matches.
     */
    public static final class SectionType {
        public static final String PageLevelItems = "PageLevelItems";
        public static final String ScheduledPayments = "ScheduledPayments";
    }

    public static final class LinkType {
    }

    public static final class LinkActionType {
    }

    /**
     * Payments, Edit and BillSummary are read under PageLevelItems; PaymentAmount and PaymentDate
     * are read only under ScheduledPayments.
     */
    public static final class FieldType {
        public static final String Payments = "Payments";
        public static final String Edit = "Edit";
        public static final String BillSummary = "BillSummary";
        public static final String PaymentAmount = "PaymentAmount";
        public static final String PaymentDate = "PaymentDate";
    }

    public static final class NoteType {
    }

    public ViewYourSchedulePayments() {
        // Field initializers run after this call returns, so all fourteen lookups below target
        // this page key.
        super("getBilling", "View_Your_Schedule_Payments");
    }


    /**
     * Page-level block: two section values, then a label for each of Payments, Edit and
     * BillSummary, then a description for each.
     */
    private String pageSectionTitle = super.getSectionInfo(SectionType.PageLevelItems, "SectionTitle");
    private String pageSectionIntroText = super.getSectionInfo(SectionType.PageLevelItems, "SectionIntroText");
    private String pagePaymentsLabel = super.getFieldLabel(SectionType.PageLevelItems, FieldType.Payments);
    private String pageEditLabel = super.getFieldLabel(SectionType.PageLevelItems, FieldType.Edit);
    private String pageBillSummaryLabel = super.getFieldLabel(SectionType.PageLevelItems, FieldType.BillSummary);
    private String pagePaymentsDescription = super.getFieldDescription(SectionType.PageLevelItems, FieldType.Payments);
    private String pageEditDescription = super.getFieldDescription(SectionType.PageLevelItems, FieldType.Edit);
    private String pageBillSummaryDescription = super.getFieldDescription(SectionType.PageLevelItems, FieldType.BillSummary);

    /**
     * Same two literal keys as the page-level block, but asked of ScheduledPayments, so these are
     * separate lookups rather than copies.
     */
    private String scheduledPaymentsSectionTitle = super.getSectionInfo(SectionType.ScheduledPayments, "SectionTitle");
    private String scheduledPaymentsSectionIntroText = super.getSectionInfo(SectionType.ScheduledPayments, "SectionIntroText");
    /**
     * Amount and date each get a label and a description, in the same label-then-description order
     * as above.
     */
    private String scheduledPaymentsPaymentAmountLabel = super.getFieldLabel(SectionType.ScheduledPayments, FieldType.PaymentAmount);
    private String scheduledPaymentsPaymentDateLabel = super.getFieldLabel(SectionType.ScheduledPayments, FieldType.PaymentDate);
    private String scheduledPaymentsPaymentAmountDescription = super.getFieldDescription(SectionType.ScheduledPayments, FieldType.PaymentAmount);
    private String scheduledPaymentsPaymentDateDescription = super.getFieldDescription(SectionType.ScheduledPayments, FieldType.PaymentDate);

    /**
     * Getters only return the values cached at construction and repeat no lookup, so reading the
     * text again needs a new instance.
     */
    public String getPageSectionTitle() {
        return pageSectionTitle;
    }

    public String getPageSectionIntroText() {
        return pageSectionIntroText;
    }

    public String getPagePaymentsLabel() {
        return pagePaymentsLabel;
    }

    public String getPageEditLabel() {
        return pageEditLabel;
    }

    public String getPageBillSummaryLabel() {
        return pageBillSummaryLabel;
    }

    public String getPagePaymentsDescription() {
        return pagePaymentsDescription;
    }

    public String getPageEditDescription() {
        return pageEditDescription;
    }

    public String getPageBillSummaryDescription() {
        return pageBillSummaryDescription;
    }

    public String getScheduledPaymentsSectionTitle() {
        return scheduledPaymentsSectionTitle;
    }

    public String getScheduledPaymentsSectionIntroText() {
        return scheduledPaymentsSectionIntroText;
    }

    public String getScheduledPaymentsPaymentAmountLabel() {
        return scheduledPaymentsPaymentAmountLabel;
    }

    public String getScheduledPaymentsPaymentDateLabel() {
        return scheduledPaymentsPaymentDateLabel;
    }

    public String getScheduledPaymentsPaymentAmountDescription() {
        return scheduledPaymentsPaymentAmountDescription;
    }

    public String getScheduledPaymentsPaymentDateDescription() {
        return scheduledPaymentsPaymentDateDescription;
    }

    @Override
    public String toString() {
        // Appends all fourteen name/value pairs through Util.appendToStr, page-level entries
        // first; each name string matches its field name, so output maps back to a getter.
        final StringBuffer sBuf = new StringBuffer();
        Util.appendToStr(sBuf, "pageSectionTitle", getPageSectionTitle());
        Util.appendToStr(sBuf, "pageSectionIntroText", getPageSectionIntroText());
        Util.appendToStr(sBuf, "pagePaymentsLabel", getPagePaymentsLabel());
        Util.appendToStr(sBuf, "pageEditLabel", getPageEditLabel());
        Util.appendToStr(sBuf, "pageBillSummaryLabel", getPageBillSummaryLabel());
        Util.appendToStr(sBuf, "pagePaymentsDescription", getPagePaymentsDescription());
        Util.appendToStr(sBuf, "pageEditDescription", getPageEditDescription());
        Util.appendToStr(sBuf, "pageBillSummaryDescription", getPageBillSummaryDescription());
        Util.appendToStr(sBuf, "scheduledPaymentsSectionTitle", getScheduledPaymentsSectionTitle());
        Util.appendToStr(sBuf, "scheduledPaymentsSectionIntroText", getScheduledPaymentsSectionIntroText());
        Util.appendToStr(sBuf, "scheduledPaymentsPaymentAmountLabel", getScheduledPaymentsPaymentAmountLabel());
        Util.appendToStr(sBuf, "scheduledPaymentsPaymentDateLabel", getScheduledPaymentsPaymentDateLabel());
        Util.appendToStr(sBuf, "scheduledPaymentsPaymentAmountDescription", getScheduledPaymentsPaymentAmountDescription());
        Util.appendToStr(sBuf, "scheduledPaymentsPaymentDateDescription", getScheduledPaymentsPaymentDateDescription());
        return sBuf.toString();
    }
}
