/*
 * Loads the navigation-bar text for the page keyed by function code getAuthentication and page
 * name Navigation_Bar_Titles into string fields. The constructor passes those keys to PageHelper.
 * It then reads from the single PageLevelItems section the section title and intro text, plus a
 * label and a description for each of the fourteen FieldType keys, using getSectionInfo,
 * getFieldLabel and getFieldDescription. All reads happen once at construction, and the getters
 * only return the stored strings. toString prints them through the getters with Util.appendToStr
 * in declaration order.
 */
package com.att.myWireless.cms.login;

import com.att.myWireless.data.PageHelper;
import com.att.myWireless.util.Util;

/**
 * Holds thirty values, all read from one section: two section items and fourteen label/description
 * pairs.
 */
public class NavigationBarTitles extends PageHelper {
	
	/*
		Function code = getAuthentication, pageName = Navigation_Bar_Titles
	*/

	public static final class SectionType {
		/**
		 * This is the only section key, and every lookup in the constructor passes this value.
		 */
		public static final String PageLevelItems = "PageLevelItems";
	}

	/**
	 * Nine keys carry the Wireless prefix and the remaining five carry the other prefix. Each key
	 * is used twice, once for its label and once for its description. The second group has no
	 * Passcode, AutoPay, Features or Support key, so those entries exist only for the first group.
	 */
	public static final class FieldType {
		public static final String WirelessPasscode = "WirelessPasscode";
		public static final String WirelessHome = "WirelessHome";
		public static final String WirelessBillSummary = "WirelessBillSummary";
		public static final String WirelessPayment = "WirelessPayment";
		public static final String WirelessAutoPay = "WirelessAutoPay";
		public static final String WirelessUsage = "WirelessUsage";
		public static final String WirelessFeatures = "WirelessFeatures";
		public static final String WirelessPaperlessBilling = "WirelessPaperlessBilling";
		public static final String WirelessSupport = "WirelessSupport";
		public static final String UverseHome = "UverseHome";
		public static final String UverseBillSummary = "UverseBillSummary";
		public static final String UversePayment = "UversePayment";
		public static final String UverseUsage = "UverseUsage";
		public static final String UversePaperlessBilling = "UversePaperlessBilling";
	}

	/**
	 * LinkType, LinkActionType and NoteType declare no constants, and the constructor makes no
	 * link or note lookups.
	 */
	public static final class LinkType {

	}

	public static final class LinkActionType {

	}

	public static final class NoteType {

	}

	/**
	 * Title and intro text of PageLevelItems, read with the literal item keys SectionTitle and
	 * SectionIntroText.
	 */
	private String pageSectionTitle;
	private String pageSectionIntroText;
	/**
	 * Label fields follow the order of the FieldType constants, and the description block below
	 * repeats that order.
	 */
	private String pageWirelessPasscodeLabel;
	private String pageWirelessHomeLabel;
	private String pageWirelessBillSummaryLabel;
	private String pageWirelessPaymentLabel;
	private String pageWirelessAutoPayLabel;
	private String pageWirelessUsageLabel;
	private String pageWirelessFeaturesLabel;
	private String pageWirelessPaperlessBillingLabel;
	private String pageWirelessSupportLabel;
	private String pageUverseHomeLabel;
	private String pageUverseBillSummaryLabel;
	private String pageUversePaymentLabel;
	private String pageUverseUsageLabel;
	private String pageUversePaperlessBillingLabel;
	/**
	 * One description per FieldType key, read with getFieldDescription using the same section and
	 * field arguments as the matching label.
	 */
	private String pageWirelessPasscodeDescription;
	private String pageWirelessHomeDescription;
	private String pageWirelessBillSummaryDescription;
	private String pageWirelessPaymentDescription;
	private String pageWirelessAutoPayDescription;
	private String pageWirelessUsageDescription;
	private String pageWirelessFeaturesDescription;
	private String pageWirelessPaperlessBillingDescription;
	private String pageWirelessSupportDescription;
	private String pageUverseHomeDescription;
	private String pageUverseBillSummaryDescription;
	private String pageUversePaymentDescription;
	private String pageUverseUsageDescription;
	private String pageUversePaperlessBillingDescription;

	public NavigationBarTitles() {
		// Java runs this superclass call before any lookup, so each value is resolved against the
		// getAuthentication / Navigation_Bar_Titles keys given here.
		super("getAuthentication", "Navigation_Bar_Titles");
		// Each result is stored exactly as returned, with no default or trimming, so a missing
		// entry reaches callers through the getter in whatever form the helper returns it.
		pageSectionTitle = super.getSectionInfo(SectionType.PageLevelItems, "SectionTitle");
		pageSectionIntroText = super.getSectionInfo(SectionType.PageLevelItems, "SectionIntroText");
		// Each key is looked up twice, separately for label and description. Adding a key
		// therefore means adding a constant, two fields, two lookups, two getters and two toString
		// entries.
		pageWirelessPasscodeLabel = super.getFieldLabel(SectionType.PageLevelItems, FieldType.WirelessPasscode);
		pageWirelessHomeLabel = super.getFieldLabel(SectionType.PageLevelItems, FieldType.WirelessHome);
		pageWirelessBillSummaryLabel = super.getFieldLabel(SectionType.PageLevelItems, FieldType.WirelessBillSummary);
		pageWirelessPaymentLabel = super.getFieldLabel(SectionType.PageLevelItems, FieldType.WirelessPayment);
		pageWirelessAutoPayLabel = super.getFieldLabel(SectionType.PageLevelItems, FieldType.WirelessAutoPay);
		pageWirelessUsageLabel = super.getFieldLabel(SectionType.PageLevelItems, FieldType.WirelessUsage);
		pageWirelessFeaturesLabel = super.getFieldLabel(SectionType.PageLevelItems, FieldType.WirelessFeatures);
		pageWirelessPaperlessBillingLabel = super.getFieldLabel(SectionType.PageLevelItems, FieldType.WirelessPaperlessBilling);
		pageWirelessSupportLabel = super.getFieldLabel(SectionType.PageLevelItems, FieldType.WirelessSupport);
		pageUverseHomeLabel = super.getFieldLabel(SectionType.PageLevelItems, FieldType.UverseHome);
		pageUverseBillSummaryLabel = super.getFieldLabel(SectionType.PageLevelItems, FieldType.UverseBillSummary);
		pageUversePaymentLabel = super.getFieldLabel(SectionType.PageLevelItems, FieldType.UversePayment);
		pageUverseUsageLabel = super.getFieldLabel(SectionType.PageLevelItems, FieldType.UverseUsage);
		pageUversePaperlessBillingLabel = super.getFieldLabel(SectionType.PageLevelItems, FieldType.UversePaperlessBilling);
		// The description pass uses the same fourteen keys in the same order as the label pass
		// above.
		pageWirelessPasscodeDescription = super.getFieldDescription(SectionType.PageLevelItems, FieldType.WirelessPasscode);
		pageWirelessHomeDescription = super.getFieldDescription(SectionType.PageLevelItems, FieldType.WirelessHome);
		pageWirelessBillSummaryDescription = super.getFieldDescription(SectionType.PageLevelItems, FieldType.WirelessBillSummary);
		pageWirelessPaymentDescription = super.getFieldDescription(SectionType.PageLevelItems, FieldType.WirelessPayment);
		pageWirelessAutoPayDescription = super.getFieldDescription(SectionType.PageLevelItems, FieldType.WirelessAutoPay);
		pageWirelessUsageDescription = super.getFieldDescription(SectionType.PageLevelItems, FieldType.WirelessUsage);
		pageWirelessFeaturesDescription = super.getFieldDescription(SectionType.PageLevelItems, FieldType.WirelessFeatures);
		pageWirelessPaperlessBillingDescription = super.getFieldDescription(SectionType.PageLevelItems, FieldType.WirelessPaperlessBilling);
		pageWirelessSupportDescription = super.getFieldDescription(SectionType.PageLevelItems, FieldType.WirelessSupport);
		pageUverseHomeDescription = super.getFieldDescription(SectionType.PageLevelItems, FieldType.UverseHome);
		pageUverseBillSummaryDescription = super.getFieldDescription(SectionType.PageLevelItems, FieldType.UverseBillSummary);
		pageUversePaymentDescription = super.getFieldDescription(SectionType.PageLevelItems, FieldType.UversePayment);
		pageUverseUsageDescription = super.getFieldDescription(SectionType.PageLevelItems, FieldType.UverseUsage);
		pageUversePaperlessBillingDescription = super.getFieldDescription(SectionType.PageLevelItems, FieldType.UversePaperlessBilling);
	}

	/**
	 * Getters perform no lookup. Each returns the string the constructor stored, and no setter
	 * exists, so callers see construction-time content for the object's lifetime.
	 */
	public String getPageSectionTitle() {
		return pageSectionTitle;
	}

	public String getPageSectionIntroText() {
		return pageSectionIntroText;
	}

	public String getPageWirelessPasscodeLabel() {
		return pageWirelessPasscodeLabel;
	}

	public String getPageWirelessHomeLabel() {
		return pageWirelessHomeLabel;
	}

	public String getPageWirelessBillSummaryLabel() {
		return pageWirelessBillSummaryLabel;
	}

	public String getPageWirelessPaymentLabel() {
		return pageWirelessPaymentLabel;
	}

	public String getPageWirelessAutoPayLabel() {
		return pageWirelessAutoPayLabel;
	}

	public String getPageWirelessUsageLabel() {
		return pageWirelessUsageLabel;
	}

	public String getPageWirelessFeaturesLabel() {
		return pageWirelessFeaturesLabel;
	}

	public String getPageWirelessPaperlessBillingLabel() {
		return pageWirelessPaperlessBillingLabel;
	}

	public String getPageWirelessSupportLabel() {
		return pageWirelessSupportLabel;
	}

	/**
	 * Label getters for the second group, which has five keys against nine in the first.
	 */
	public String getPageUverseHomeLabel() {
		return pageUverseHomeLabel;
	}

	public String getPageUverseBillSummaryLabel() {
		return pageUverseBillSummaryLabel;
	}

	public String getPageUversePaymentLabel() {
		return pageUversePaymentLabel;
	}

	public String getPageUverseUsageLabel() {
		return pageUverseUsageLabel;
	}

	public String getPageUversePaperlessBillingLabel() {
		return pageUversePaperlessBillingLabel;
	}

	/**
	 * Description getters follow the same order as the label getters above.
	 */
	public String getPageWirelessPasscodeDescription() {
		return pageWirelessPasscodeDescription;
	}

	public String getPageWirelessHomeDescription() {
		return pageWirelessHomeDescription;
	}

	public String getPageWirelessBillSummaryDescription() {
		return pageWirelessBillSummaryDescription;
	}

	public String getPageWirelessPaymentDescription() {
		return pageWirelessPaymentDescription;
	}

	public String getPageWirelessAutoPayDescription() {
		return pageWirelessAutoPayDescription;
	}

	public String getPageWirelessUsageDescription() {
		return pageWirelessUsageDescription;
	}

	public String getPageWirelessFeaturesDescription() {
		return pageWirelessFeaturesDescription;
	}

	public String getPageWirelessPaperlessBillingDescription() {
		return pageWirelessPaperlessBillingDescription;
	}

	public String getPageWirelessSupportDescription() {
		return pageWirelessSupportDescription;
	}

	public String getPageUverseHomeDescription() {
		return pageUverseHomeDescription;
	}

	public String getPageUverseBillSummaryDescription() {
		return pageUverseBillSummaryDescription;
	}

	public String getPageUversePaymentDescription() {
		return pageUversePaymentDescription;
	}

	public String getPageUverseUsageDescription() {
		return pageUverseUsageDescription;
	}

	public String getPageUversePaperlessBillingDescription() {
		return pageUversePaperlessBillingDescription;
	}

	/**
	 * Builds a dump of all thirty values by calling Util.appendToStr with a literal name and the
	 * getter's result, in field declaration order.
	 */
	public String toString() {
		// A new buffer is created on every call, so repeated calls do not carry output over.
		StringBuffer sBuf = new StringBuffer();

		// Printed names are literals, so a renamed field or getter keeps its old name here until
		// this line changes.
		Util.appendToStr(sBuf, "pageSectionTitle", getPageSectionTitle());
		Util.appendToStr(sBuf, "pageSectionIntroText", getPageSectionIntroText());
		Util.appendToStr(sBuf, "pageWirelessPasscodeLabel",
				getPageWirelessPasscodeLabel());
		Util.appendToStr(sBuf, "pageWirelessHomeLabel", getPageWirelessHomeLabel());
		Util.appendToStr(sBuf, "pageWirelessBillSummaryLabel", getPageWirelessBillSummaryLabel());
		Util.appendToStr(sBuf, "pageWirelessPaymentLabel",
				getPageWirelessPaymentLabel());
		Util.appendToStr(sBuf, "pageWirelessAutoPayLabel",
				getPageWirelessAutoPayLabel());
		Util.appendToStr(sBuf, "pageWirelessUsageLabel",
				getPageWirelessUsageLabel());
		Util.appendToStr(sBuf, "pageWirelessFeaturesLabel",
				getPageWirelessFeaturesLabel());
		Util.appendToStr(sBuf, "pageWirelessPaperlessBillingLabel",
				getPageWirelessPaperlessBillingLabel());
		Util.appendToStr(sBuf, "pageWirelessSupportLabel",
				getPageWirelessSupportLabel());
		Util.appendToStr(sBuf, "pageUverseHomeLabel", getPageUverseHomeLabel());
		Util.appendToStr(sBuf, "pageUverseBillSummaryLabel",
				getPageUverseBillSummaryLabel());
		Util.appendToStr(sBuf, "pageUversePaymentLabel",
				getPageUversePaymentLabel());
		Util.appendToStr(sBuf, "pageUverseUsageLabel", getPageUverseUsageLabel());
		Util.appendToStr(sBuf, "pageUversePaperlessBillingLabel",
				getPageUversePaperlessBillingLabel());
		// Descriptions are printed after all the labels, in declaration order, rather than next to
		// their matching labels.
		Util.appendToStr(sBuf, "pageWirelessPasscodeDescription",
				getPageWirelessPasscodeDescription());
		Util.appendToStr(sBuf, "pageWirelessHomeDescription",
				getPageWirelessHomeDescription());
		Util.appendToStr(sBuf, "pageWirelessBillSummaryDescription",
				getPageWirelessBillSummaryDescription());
		Util.appendToStr(sBuf, "pageWirelessPaymentDescription",
				getPageWirelessPaymentDescription());
		Util.appendToStr(sBuf, "pageWirelessAutoPayDescription",
				getPageWirelessAutoPayDescription());
		Util.appendToStr(sBuf, "pageWirelessUsageDescription",
				getPageWirelessUsageDescription());
		Util.appendToStr(sBuf, "pageWirelessFeaturesDescription",
				getPageWirelessFeaturesDescription());
		Util.appendToStr(sBuf, "pageWirelessPaperlessBillingDescription",
				getPageWirelessPaperlessBillingDescription());
		Util.appendToStr(sBuf, "pageWirelessSupportDescription",
				getPageWirelessSupportDescription());
		Util.appendToStr(sBuf, "pageUverseHomeDescription", getPageUverseHomeDescription());
		Util.appendToStr(sBuf, "pageUverseBillSummaryDescription",
				getPageUverseBillSummaryDescription());
		Util.appendToStr(sBuf, "pageUversePaymentDescription",
				getPageUversePaymentDescription());
		Util.appendToStr(sBuf, "pageUverseUsageDescription",
				getPageUverseUsageDescription());
		Util.appendToStr(sBuf, "pageUversePaperlessBillingDescription",
				getPageUversePaperlessBillingDescription());

		// The buffer's contents become the result, and nothing is cached between calls.
		return sBuf.toString();
	}
}
