/*
 * Fetches the fixed text of the View_Your_Schedule_Payments_Edit page across a page-level section
 * and a ScheduledPayments section, and serves it through getters. Construction runs in Java's
 * fixed order: the super call picks the page, the field initializers run their lookups, then the
 * constructor body runs its own. The body rewrites six ScheduledPayments fields that already had
 * initializer values, so its results are what the getters return. It also fills the four Delete
 * and UpdatePaymentMethod fields, which have no initializer. toString reports the fields by name.
 */
package com.att.myWireless.cms.billing;

import com.att.myWireless.data.PageHelper;
import com.att.myWireless.util.Util;

public class ViewYourSchedulePaymentsEdit extends PageHelper {

    /**
     * Every lookup names one of these sections; ScheduledPayments carries the amount and date keys
     * plus Delete and UpdatePaymentMethod.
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
     * Payments, Cancel and Back are read under PageLevelItems; the other four are read only under
     * ScheduledPayments.
     */
    public static final class FieldType {
        public static final String Payments = "Payments";
        public static final String Cancel = "Cancel";
        public static final String Back = "Back";
        public static final String PaymentAmount = "PaymentAmount";
        public static final String PaymentDate = "PaymentDate";
        public static final String Delete = "Delete";
        public static final String UpdatePaymentMethod = "UpdatePaymentMethod";
    }

    public static final class NoteType {
    }

    public ViewYourSchedulePaymentsEdit() {
        // Every field initializer below runs once this returns and before the next statement, so
        // the assignments that follow overwrite those initializer values.
        super("getBilling", "View_Your_Schedule_Payments_Edit");

        // ScheduledPayments values are looked up again here, along with the edit-only fields
        this.scheduledPaymentsSectionTitle = super.getSectionInfo(SectionType.ScheduledPayments, "SectionTitle");
        this.scheduledPaymentsSectionIntroText = super.getSectionInfo(SectionType.ScheduledPayments, "SectionIntroText");
        // Labels are assigned in field order: amount, date, delete, update payment method.
        this.scheduledPaymentsPaymentAmountLabel = super.getFieldLabel(SectionType.ScheduledPayments, FieldType.PaymentAmount);
        this.scheduledPaymentsPaymentDateLabel = super.getFieldLabel(SectionType.ScheduledPayments, FieldType.PaymentDate);
        // These four fields have no initializer, so they hold null until these lines run and get
        // their only value here.
        this.scheduledPaymentsDeleteLabel = super.getFieldLabel(SectionType.ScheduledPayments, FieldType.Delete);
        this.scheduledPaymentsUpdatePaymentMethodLabel = super.getFieldLabel(SectionType.ScheduledPayments, FieldType.UpdatePaymentMethod);
        // Descriptions repeat the same field order as the labels above.
        this.scheduledPaymentsPaymentAmountDescription = super.getFieldDescription(SectionType.ScheduledPayments, FieldType.PaymentAmount);
        this.scheduledPaymentsPaymentDateDescription = super.getFieldDescription(SectionType.ScheduledPayments, FieldType.PaymentDate);
        this.scheduledPaymentsDeleteDescription = super.getFieldDescription(SectionType.ScheduledPayments, FieldType.Delete);
        this.scheduledPaymentsUpdatePaymentMethodDescription = super.getFieldDescription(SectionType.ScheduledPayments, FieldType.UpdatePaymentMethod);
    }

    /**
     * Page-level block: two section values by literal key, then a label for each of Payments,
     * Cancel and Back, then a description for each.
     */
    private String pageSectionTitle = super.getSectionInfo(SectionType.PageLevelItems, "SectionTitle");
    private String pageSectionIntroText = super.getSectionInfo(SectionType.PageLevelItems, "SectionIntroText");
    private String pagePaymentsLabel = super.getFieldLabel(SectionType.PageLevelItems, FieldType.Payments);
    private String pageCancelLabel = super.getFieldLabel(SectionType.PageLevelItems, FieldType.Cancel);
    private String pageBackLabel = super.getFieldLabel(SectionType.PageLevelItems, FieldType.Back);
    private String pagePaymentsDescription = super.getFieldDescription(SectionType.PageLevelItems, FieldType.Payments);
    private String pageCancelDescription = super.getFieldDescription(SectionType.PageLevelItems, FieldType.Cancel);
    private String pageBackDescription = super.getFieldDescription(SectionType.PageLevelItems, FieldType.Back);

    /**
     * Each of these six runs its lookup, then the constructor body replaces the result with a
     * second lookup on the same section and key.
     */
    private String scheduledPaymentsSectionTitle = super.getSectionInfo(SectionType.ScheduledPayments, "SectionTitle");
    private String scheduledPaymentsSectionIntroText = super.getSectionInfo(SectionType.ScheduledPayments, "SectionIntroText");
    private String scheduledPaymentsPaymentAmountLabel = super.getFieldLabel(SectionType.ScheduledPayments, FieldType.PaymentAmount);
    private String scheduledPaymentsPaymentDateLabel = super.getFieldLabel(SectionType.ScheduledPayments, FieldType.PaymentDate);
    private String scheduledPaymentsPaymentAmountDescription = super.getFieldDescription(SectionType.ScheduledPayments, FieldType.PaymentAmount);
    private String scheduledPaymentsPaymentDateDescription = super.getFieldDescription(SectionType.ScheduledPayments, FieldType.PaymentDate);
    /**
     * The constructor body is the only place that sets these four, so any added constructor must
     * assign them too or their getters return null.
     */
    private String scheduledPaymentsDeleteLabel;
    private String scheduledPaymentsUpdatePaymentMethodLabel;
    private String scheduledPaymentsDeleteDescription;
    private String scheduledPaymentsUpdatePaymentMethodDescription;

    /**
     * Each getter returns the value stored during construction and never repeats a lookup.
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

    public String getPageCancelLabel() {
        return pageCancelLabel;
    }

    public String getPageBackLabel() {
        return pageBackLabel;
    }

    public String getPagePaymentsDescription() {
        return pagePaymentsDescription;
    }

    public String getPageCancelDescription() {
        return pageCancelDescription;
    }

    public String getPageBackDescription() {
        return pageBackDescription;
    }

    /**
     * Returns the constructor body's lookup, not the initializer's, since the body runs later and
     * overwrites it.
     */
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

    /**
     * The Delete and UpdatePaymentMethod getters exist only on this page; the view-only
     * scheduled-payments page has no counterparts.
     */
    public String getScheduledPaymentsDeleteLabel() {
        return scheduledPaymentsDeleteLabel;
    }

    public String getScheduledPaymentsUpdatePaymentMethodLabel() {
        return scheduledPaymentsUpdatePaymentMethodLabel;
    }

    public String getScheduledPaymentsPaymentAmountDescription() {
        return scheduledPaymentsPaymentAmountDescription;
    }

    public String getScheduledPaymentsPaymentDateDescription() {
        return scheduledPaymentsPaymentDateDescription;
    }

    public String getScheduledPaymentsDeleteDescription() {
        return scheduledPaymentsDeleteDescription;
    }

    public String getScheduledPaymentsUpdatePaymentMethodDescription() {
        return scheduledPaymentsUpdatePaymentMethodDescription;
    }

    @Override
    public String toString() {
        // Appends name/value pairs through Util.appendToStr in a fixed order, page-level entries
        // first, then ScheduledPayments entries; each name string matches its field name.
        final StringBuffer sBuf = new StringBuffer();
        Util.appendToStr(sBuf, "pageSectionTitle", getPageSectionTitle());
        Util.appendToStr(sBuf, "pageSectionIntroText", getPageSectionIntroText());
        Util.appendToStr(sBuf, "pagePaymentsLabel", getPagePaymentsLabel());
        Util.appendToStr(sBuf, "pageCancelLabel", getPageCancelLabel());
        Util.appendToStr(sBuf, "pageBackLabel", getPageBackLabel());
        Util.appendToStr(sBuf, "pagePaymentsDescription", getPagePaymentsDescription());
        Util.appendToStr(sBuf, "pageCancelDescription", getPageCancelDescription());
        Util.appendToStr(sBuf, "pageBackDescription", getPageBackDescription());
        Util.appendToStr(sBuf, "scheduledPaymentsSectionTitle", getScheduledPaymentsSectionTitle());
        Util.appendToStr(sBuf, "scheduledPaymentsSectionIntroText", getScheduledPaymentsSectionIntroText());
        Util.appendToStr(sBuf, "scheduledPaymentsPaymentAmountLabel", getScheduledPaymentsPaymentAmountLabel());
        Util.appendToStr(sBuf, "scheduledPaymentsPaymentDateLabel", getScheduledPaymentsPaymentDateLabel());
        Util.appendToStr(sBuf, "scheduledPaymentsPaymentAmountDescription", getScheduledPaymentsPaymentAmountDescription());
        Util.appendToStr(sBuf, "scheduledPaymentsPaymentDateDescription", getScheduledPaymentsPaymentDateDescription());
        // From here the ScheduledPayments entries also include the Delete and UpdatePaymentMethod
        // label and description.
        Util.appendToStr(sBuf, "scheduledPaymentsSectionTitle", getScheduledPaymentsSectionTitle());
        Util.appendToStr(sBuf, "scheduledPaymentsSectionIntroText", getScheduledPaymentsSectionIntroText());
        Util.appendToStr(sBuf, "scheduledPaymentsPaymentAmountLabel", getScheduledPaymentsPaymentAmountLabel());
        Util.appendToStr(sBuf, "scheduledPaymentsPaymentDateLabel", getScheduledPaymentsPaymentDateLabel());
        Util.appendToStr(sBuf, "scheduledPaymentsDeleteLabel", getScheduledPaymentsDeleteLabel());
        Util.appendToStr(sBuf, "scheduledPaymentsUpdatePaymentMethodLabel", getScheduledPaymentsUpdatePaymentMethodLabel());
        Util.appendToStr(sBuf, "scheduledPaymentsPaymentAmountDescription", getScheduledPaymentsPaymentAmountDescription());
        Util.appendToStr(sBuf, "scheduledPaymentsPaymentDateDescription", getScheduledPaymentsPaymentDateDescription());
        Util.appendToStr(sBuf, "scheduledPaymentsDeleteDescription", getScheduledPaymentsDeleteDescription());
        Util.appendToStr(sBuf, "scheduledPaymentsUpdatePaymentMethodDescription", getScheduledPaymentsUpdatePaymentMethodDescription());

        return sBuf.toString();
    }
}
