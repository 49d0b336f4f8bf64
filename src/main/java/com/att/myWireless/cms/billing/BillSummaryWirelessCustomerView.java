/*
 * Loads the labels, descriptions, links and section text for one bill summary page through
 * PageHelper and exposes them as read-only strings. The constructor passes PageHelper the pair
 * "getBilling" and "Bill_Summary_Wireless_Customer_View". Java runs the superclass constructor
 * before instance field initializers, so all thirty-four lookups below run once, right after that
 * call, and see the page context. They are grouped by section: PageLevelItems, LastPayment and
 * CurrentBalance. The getters only return the cached values, and toString reports them in
 * declaration order as name/value pairs.
 */
package com.att.myWireless.cms.billing;

import com.att.myWireless.data.PageHelper;
import com.att.myWireless.util.Util;

public class BillSummaryWirelessCustomerView extends PageHelper {

	/**
	 * Section keys for the first argument of every lookup. The initializers repeat this text as
	 * literals instead of using these constants, so the two must be kept in step by hand.
	 */
	public static final class SectionType {
		public static final String PageLevelItems = "PageLevelItems";
		public static final String LastPayment = "LastPayment";
		public static final String CurrentBalance = "CurrentBalance";
	}

	/**
	 * The single link kind; both links on this page are read as ActionType.
	 */
	public static final class LinkType {
		public static final String ActionType = "ActionType";
	}

	/**
	 * Field keys passed as the second argument of getFieldLabel and getFieldDescription.
	 * DevicePDFReaderRequired is read under PageLevelItems, the two LastPayment keys under
	 * LastPayment, and the remaining seven under CurrentBalance.
	 */
	public static final class FieldType {
		public static final String DevicePDFReaderRequired = "DevicePDFReaderRequired";
		public static final String LastPaymentAmount = "LastPaymentAmount";
		public static final String LastPaymentDate = "LastPaymentDate";
		public static final String TotalAmountDue = "TotalAmountDue";
		public static final String PaymentDueDate = "PaymentDueDate";
		public static final String AutoPayApplied = "AutoPayApplied";
		public static final String AutoPayToBeApplied = "AutoPayToBeApplied";
		public static final String DueImmediately = "DueImmediately";
		public static final String CurrentChargesDue = "CurrentChargesDue";
		public static final String CurrentCharges = "CurrentCharges";
	}

	/**
	 * Declares no keys, since no note lookup is made in this view.
	 */
	public static final class NoteType {
	}
	/**
	 * Link names for the second argument of the link lookups; both are read under PageLevelItems.
	 */
	public static final class LinkActionType {
		public static final String ViewFullBill = "ViewFullBill";
		public static final String MakeAPayment = "MakeAPayment";	}

	/**
	 * Evaluated after the superclass constructor has stored the page identifiers, so the section
	 * lookup has its context. The result stays fixed for this object's lifetime.
	 */
	private String pageSectionTitle =
			super.getSectionInfo("PageLevelItems", "SectionTitle");
	private String pageSectionIntroText =
			super.getSectionInfo("PageLevelItems", "SectionIntroText");
	/**
	 * Field lookups take only a section and a field key, with no link kind and no trailing null
	 * argument, unlike the link lookups below.
	 */
	private String pageDevicePDFReaderRequiredLabel =
			super.getFieldLabel("PageLevelItems", "DevicePDFReaderRequired");
	private String pageDevicePDFReaderRequiredDescription =
			super.getFieldDescription("PageLevelItems", "DevicePDFReaderRequired");
	/**
	 * Each link takes four calls (label, description, URL and image) with the same section, link
	 * name and ActionType, and null as the last argument.
	 */
	private String pageViewFullBillActionTypeLabel =
			super.getLinkLabel("PageLevelItems", "ViewFullBill", "ActionType", null);
	private String pageViewFullBillActionTypeDescription =
			super.getLinkDescription("PageLevelItems", "ViewFullBill", "ActionType", null);
	private String pageViewFullBillActionTypeURL =
			super.getLinkURL("PageLevelItems", "ViewFullBill", "ActionType", null);
	private String pageViewFullBillActionTypeImage =
			super.getLinkImage("PageLevelItems", "ViewFullBill", "ActionType", null);
	/**
	 * Same four-call pattern for the second link, still under PageLevelItems.
	 */
	private String pageMakeAPaymentActionTypeLabel =
			super.getLinkLabel("PageLevelItems", "MakeAPayment", "ActionType", null);
	private String pageMakeAPaymentActionTypeDescription =
			super.getLinkDescription("PageLevelItems", "MakeAPayment", "ActionType", null);
	private String pageMakeAPaymentActionTypeURL =
			super.getLinkURL("PageLevelItems", "MakeAPayment", "ActionType", null);
	private String pageMakeAPaymentActionTypeImage =
			super.getLinkImage("PageLevelItems", "MakeAPayment", "ActionType", null);
	/**
	 * Field names join the section prefix to the field key, so the key's own word repeats, as in
	 * lastPaymentLastPaymentAmountLabel.
	 */
	private String lastPaymentSectionTitle =
			super.getSectionInfo("LastPayment", "SectionTitle");
	private String lastPaymentSectionIntroText =
			super.getSectionInfo("LastPayment", "SectionIntroText");
	/**
	 * Both labels are read before both descriptions. The getters and toString follow this same
	 * order, so a new field should be added in matching positions in all three places.
	 */
	private String lastPaymentLastPaymentAmountLabel =
			super.getFieldLabel("LastPayment", "LastPaymentAmount");
	private String lastPaymentLastPaymentDateLabel =
			super.getFieldLabel("LastPayment", "LastPaymentDate");
	private String lastPaymentLastPaymentAmountDescription =
			super.getFieldDescription("LastPayment", "LastPaymentAmount");
	private String lastPaymentLastPaymentDateDescription =
			super.getFieldDescription("LastPayment", "LastPaymentDate");
	/**
	 * The largest group: two section texts, then seven labels and seven descriptions, for sixteen
	 * lookups in all.
	 */
	private String currentBalanceSectionTitle =
			super.getSectionInfo("CurrentBalance", "SectionTitle");
	private String currentBalanceSectionIntroText =
			super.getSectionInfo("CurrentBalance", "SectionIntroText");
	/**
	 * The seven labels come in the same field order as FieldType, from TotalAmountDue through
	 * CurrentCharges.
	 */
	private String currentBalanceTotalAmountDueLabel =
			super.getFieldLabel("CurrentBalance", "TotalAmountDue");
	private String currentBalancePaymentDueDateLabel =
			super.getFieldLabel("CurrentBalance", "PaymentDueDate");
	private String currentBalanceAutoPayAppliedLabel =
			super.getFieldLabel("CurrentBalance", "AutoPayApplied");
	private String currentBalanceAutoPayToBeAppliedLabel =
			super.getFieldLabel("CurrentBalance", "AutoPayToBeApplied");
	private String currentBalanceDueImmediatelyLabel =
			super.getFieldLabel("CurrentBalance", "DueImmediately");
	private String currentBalanceCurrentChargesDueLabel =
			super.getFieldLabel("CurrentBalance", "CurrentChargesDue");
	private String currentBalanceCurrentChargesLabel =
			super.getFieldLabel("CurrentBalance", "CurrentCharges");
	/**
	 * The descriptions repeat the label order exactly. For example, the fifth label and the fifth
	 * description are both for DueImmediately.
	 */
	private String currentBalanceTotalAmountDueDescription =
			super.getFieldDescription("CurrentBalance", "TotalAmountDue");
	private String currentBalancePaymentDueDateDescription =
			super.getFieldDescription("CurrentBalance", "PaymentDueDate");
	private String currentBalanceAutoPayAppliedDescription =
			super.getFieldDescription("CurrentBalance", "AutoPayApplied");
	private String currentBalanceAutoPayToBeAppliedDescription =
			super.getFieldDescription("CurrentBalance", "AutoPayToBeApplied");
	private String currentBalanceDueImmediatelyDescription =
			super.getFieldDescription("CurrentBalance", "DueImmediately");
	private String currentBalanceCurrentChargesDueDescription =
			super.getFieldDescription("CurrentBalance", "CurrentChargesDue");
	private String currentBalanceCurrentChargesDescription =
			super.getFieldDescription("CurrentBalance", "CurrentCharges");

	/**
	 * The super call must come first, and Java runs the field initializers after it and before
	 * this empty body. So constructing an object triggers all thirty-four lookups, and each new
	 * object fetches them again.
	 */
	public BillSummaryWirelessCustomerView() {
		super("getBilling", "Bill_Summary_Wireless_Customer_View");
	}

	/**
	 * Returns the string cached at construction, with no further lookup.
	 */
	public String getPageSectionTitle(){
		return pageSectionTitle;
	}
	public String getPageSectionIntroText(){
		return pageSectionIntroText;
	}
	public String getPageDevicePDFReaderRequiredLabel(){
		return pageDevicePDFReaderRequiredLabel;
	}
	public String getPageDevicePDFReaderRequiredDescription(){
		return pageDevicePDFReaderRequiredDescription;
	}
	public String getPageViewFullBillActionTypeLabel(){
		return pageViewFullBillActionTypeLabel;
	}
	public String getPageViewFullBillActionTypeDescription(){
		return pageViewFullBillActionTypeDescription;
	}
	public String getPageViewFullBillActionTypeURL(){
		return pageViewFullBillActionTypeURL;
	}
	public String getPageViewFullBillActionTypeImage(){
		return pageViewFullBillActionTypeImage;
	}
	public String getPageMakeAPaymentActionTypeLabel(){
		return pageMakeAPaymentActionTypeLabel;
	}
	public String getPageMakeAPaymentActionTypeDescription(){
		return pageMakeAPaymentActionTypeDescription;
	}
	public String getPageMakeAPaymentActionTypeURL(){
		return pageMakeAPaymentActionTypeURL;
	}
	public String getPageMakeAPaymentActionTypeImage(){
		return pageMakeAPaymentActionTypeImage;
	}
	/**
	 * From here the getters switch from the page-level fields to the LastPayment section, keeping
	 * declaration order.
	 */
	public String getLastPaymentSectionTitle(){
		return lastPaymentSectionTitle;
	}
	public String getLastPaymentSectionIntroText(){
		return lastPaymentSectionIntroText;
	}
	public String getLastPaymentLastPaymentAmountLabel(){
		return lastPaymentLastPaymentAmountLabel;
	}
	public String getLastPaymentLastPaymentDateLabel(){
		return lastPaymentLastPaymentDateLabel;
	}
	public String getLastPaymentLastPaymentAmountDescription(){
		return lastPaymentLastPaymentAmountDescription;
	}
	public String getLastPaymentLastPaymentDateDescription(){
		return lastPaymentLastPaymentDateDescription;
	}
	/**
	 * The CurrentBalance getters list labels before descriptions, matching the fields.
	 */
	public String getCurrentBalanceSectionTitle(){
		return currentBalanceSectionTitle;
	}
	public String getCurrentBalanceSectionIntroText(){
		return currentBalanceSectionIntroText;
	}
	public String getCurrentBalanceTotalAmountDueLabel(){
		return currentBalanceTotalAmountDueLabel;
	}
	public String getCurrentBalancePaymentDueDateLabel(){
		return currentBalancePaymentDueDateLabel;
	}
	public String getCurrentBalanceAutoPayAppliedLabel(){
		return currentBalanceAutoPayAppliedLabel;
	}
	public String getCurrentBalanceAutoPayToBeAppliedLabel(){
		return currentBalanceAutoPayToBeAppliedLabel;
	}
	public String getCurrentBalanceDueImmediatelyLabel(){
		return currentBalanceDueImmediatelyLabel;
	}
	public String getCurrentBalanceCurrentChargesDueLabel(){
		return currentBalanceCurrentChargesDueLabel;
	}
	public String getCurrentBalanceCurrentChargesLabel(){
		return currentBalanceCurrentChargesLabel;
	}
	public String getCurrentBalanceTotalAmountDueDescription(){
		return currentBalanceTotalAmountDueDescription;
	}
	public String getCurrentBalancePaymentDueDateDescription(){
		return currentBalancePaymentDueDateDescription;
	}
	public String getCurrentBalanceAutoPayAppliedDescription(){
		return currentBalanceAutoPayAppliedDescription;
	}
	public String getCurrentBalanceAutoPayToBeAppliedDescription(){
		return currentBalanceAutoPayToBeAppliedDescription;
	}
	public String getCurrentBalanceDueImmediatelyDescription(){
		return currentBalanceDueImmediatelyDescription;
	}
	public String getCurrentBalanceCurrentChargesDueDescription(){
		return currentBalanceCurrentChargesDueDescription;
	}
	public String getCurrentBalanceCurrentChargesDescription(){
		return currentBalanceCurrentChargesDescription;
	}

	/**
	 * Appends every cached value under its field name through Util.appendToStr, in declaration
	 * order. The buffer is local, so each call rebuilds the whole string.
	 */
	public String toString() {
		StringBuffer sBuf = new StringBuffer();
		Util.appendToStr(sBuf, "pageSectionTitle", getPageSectionTitle());
		Util.appendToStr(sBuf, "pageSectionIntroText", getPageSectionIntroText());
		Util.appendToStr(sBuf, "pageDevicePDFReaderRequiredLabel", getPageDevicePDFReaderRequiredLabel());
		Util.appendToStr(sBuf, "pageDevicePDFReaderRequiredDescription", getPageDevicePDFReaderRequiredDescription());
		Util.appendToStr(sBuf, "pageViewFullBillActionTypeLabel", getPageViewFullBillActionTypeLabel());
		Util.appendToStr(sBuf, "pageViewFullBillActionTypeDescription", getPageViewFullBillActionTypeDescription());
		Util.appendToStr(sBuf, "pageViewFullBillActionTypeURL", getPageViewFullBillActionTypeURL());
		Util.appendToStr(sBuf, "pageViewFullBillActionTypeImage", getPageViewFullBillActionTypeImage());
		Util.appendToStr(sBuf, "pageMakeAPaymentActionTypeLabel", getPageMakeAPaymentActionTypeLabel());
		Util.appendToStr(sBuf, "pageMakeAPaymentActionTypeDescription", getPageMakeAPaymentActionTypeDescription());
		Util.appendToStr(sBuf, "pageMakeAPaymentActionTypeURL", getPageMakeAPaymentActionTypeURL());
		Util.appendToStr(sBuf, "pageMakeAPaymentActionTypeImage", getPageMakeAPaymentActionTypeImage());
		// The LastPayment entries follow the twelve page-level ones.
		Util.appendToStr(sBuf, "lastPaymentSectionTitle", getLastPaymentSectionTitle());
		Util.appendToStr(sBuf, "lastPaymentSectionIntroText", getLastPaymentSectionIntroText());
		Util.appendToStr(sBuf, "lastPaymentLastPaymentAmountLabel", getLastPaymentLastPaymentAmountLabel());
		Util.appendToStr(sBuf, "lastPaymentLastPaymentDateLabel", getLastPaymentLastPaymentDateLabel());
		Util.appendToStr(sBuf, "lastPaymentLastPaymentAmountDescription", getLastPaymentLastPaymentAmountDescription());
		Util.appendToStr(sBuf, "lastPaymentLastPaymentDateDescription", getLastPaymentLastPaymentDateDescription());
		// The CurrentBalance entries close the listing, for thirty-four name/value pairs in total.
		Util.appendToStr(sBuf, "currentBalanceSectionTitle", getCurrentBalanceSectionTitle());
		Util.appendToStr(sBuf, "currentBalanceSectionIntroText", getCurrentBalanceSectionIntroText());
		Util.appendToStr(sBuf, "currentBalanceTotalAmountDueLabel", getCurrentBalanceTotalAmountDueLabel());
		Util.appendToStr(sBuf, "currentBalancePaymentDueDateLabel", getCurrentBalancePaymentDueDateLabel());
		Util.appendToStr(sBuf, "currentBalanceAutoPayAppliedLabel", getCurrentBalanceAutoPayAppliedLabel());
		Util.appendToStr(sBuf, "currentBalanceAutoPayToBeAppliedLabel", getCurrentBalanceAutoPayToBeAppliedLabel());
		Util.appendToStr(sBuf, "currentBalanceDueImmediatelyLabel", getCurrentBalanceDueImmediatelyLabel());
		Util.appendToStr(sBuf, "currentBalanceCurrentChargesDueLabel", getCurrentBalanceCurrentChargesDueLabel());
		Util.appendToStr(sBuf, "currentBalanceCurrentChargesLabel", getCurrentBalanceCurrentChargesLabel());
		Util.appendToStr(sBuf, "currentBalanceTotalAmountDueDescription", getCurrentBalanceTotalAmountDueDescription());
		Util.appendToStr(sBuf, "currentBalancePaymentDueDateDescription", getCurrentBalancePaymentDueDateDescription());
		Util.appendToStr(sBuf, "currentBalanceAutoPayAppliedDescription", getCurrentBalanceAutoPayAppliedDescription());
		Util.appendToStr(sBuf, "currentBalanceAutoPayToBeAppliedDescription", getCurrentBalanceAutoPayToBeAppliedDescription());
		Util.appendToStr(sBuf, "currentBalanceDueImmediatelyDescription", getCurrentBalanceDueImmediatelyDescription());
		Util.appendToStr(sBuf, "currentBalanceCurrentChargesDueDescription", getCurrentBalanceCurrentChargesDueDescription());
		Util.appendToStr(sBuf, "currentBalanceCurrentChargesDescription", getCurrentBalanceCurrentChargesDescription());
		return sBuf.toString();
	}
}
