/*
 * Gathers the shared display strings for the "Common_Elements" page of the "getAuthentication"
 * content set. The constructor looks up a section title and an intro text, then a label and a
 * description for each of the seven FieldType keys, all under the single "PageLevelItems" section.
 * The sixteen results are stored in private fields that only getters expose, so an instance keeps
 * the values read when it was built. toString writes all sixteen as name/value pairs through
 * Util.appendToStr, in the order the fields are declared: section texts, then labels, then
 * descriptions.
 */
package com.att.myWireless.cms.login;

import com.att.myWireless.data.PageHelper;
import com.att.myWireless.util.Util;

/**
 * This is the Common Elements page bean
 */

public class CommonElements extends PageHelper{

	/**
	 * The two section texts come first, then seven labels and seven descriptions in the same key
	 * order; the constructor and toString follow this layout.
	 */
	private String pageSectionTitle;
	private String pageSectionIntroText;
	private String pageLoadingLabel;
	private String pageUsageAmountLabel;
	private String pageUsageUnlimitedLabel;
	private String pageUsagePPULabel;
	private String pagePPULabel;
	private String pageServiceUnavailableLabel;
	private String pageFeatureProratedLabel;
	private String pageLoadingDescription;
	private String pageUsageAmountDescription;
	private String pageUsageUnlimitedDescription;
	private String pageUsagePPUDescription;
	private String pagePPUDescription;
	private String pageServiceUnavailableDescription;
	private String pageFeatureProratedDescription;

	/**
	 * Default constructor for extracting the content for GUI Page: Common Elements
	 */
	public CommonElements() {
		// No lookup can run before this call, and the two strings here determine what the
		// inherited getSectionInfo, getFieldLabel and getFieldDescription read.
		super("getAuthentication", "Common_Elements");
		// The section texts use the literal sub-keys "SectionTitle" and "SectionIntroText" rather
		// than a FieldType constant.
		pageSectionTitle	= super.getSectionInfo(CommonElements.SectionType.PageLevelItems, "SectionTitle");
		pageSectionIntroText	= super.getSectionInfo(CommonElements.SectionType.PageLevelItems, "SectionIntroText");
		// Each FieldType key is read twice, once for a label here and once for a description
		// below. Adding a field therefore needs a new constant, two fields, two lookups, two
		// getters and two toString lines.
		pageLoadingLabel	= super.getFieldLabel(CommonElements.SectionType.PageLevelItems, CommonElements.FieldType.Loading);
		pageUsageAmountLabel	= super.getFieldLabel(CommonElements.SectionType.PageLevelItems, CommonElements.FieldType.UsageAmount);
		pageUsageUnlimitedLabel	= super.getFieldLabel(CommonElements.SectionType.PageLevelItems, CommonElements.FieldType.UsageUnlimited);
		pageUsagePPULabel	= super.getFieldLabel(CommonElements.SectionType.PageLevelItems, CommonElements.FieldType.UsagePPU);
		pagePPULabel	= super.getFieldLabel(CommonElements.SectionType.PageLevelItems, CommonElements.FieldType.PPU);
		pageServiceUnavailableLabel	= super.getFieldLabel(CommonElements.SectionType.PageLevelItems, CommonElements.FieldType.ServiceUnavailable);
		pageFeatureProratedLabel	= super.getFieldLabel(CommonElements.SectionType.PageLevelItems, CommonElements.FieldType.FeatureProrated);
		// The description lookups use the same seven keys in the same order as the labels above,
		// so each label and description pair comes from one field entry.
		pageLoadingDescription	= super.getFieldDescription(CommonElements.SectionType.PageLevelItems, CommonElements.FieldType.Loading);
		pageUsageAmountDescription	= super.getFieldDescription(CommonElements.SectionType.PageLevelItems, CommonElements.FieldType.UsageAmount);
		pageUsageUnlimitedDescription	= super.getFieldDescription(CommonElements.SectionType.PageLevelItems, CommonElements.FieldType.UsageUnlimited);
		pageUsagePPUDescription	= super.getFieldDescription(CommonElements.SectionType.PageLevelItems, CommonElements.FieldType.UsagePPU);
		pagePPUDescription	= super.getFieldDescription(CommonElements.SectionType.PageLevelItems, CommonElements.FieldType.PPU);
		pageServiceUnavailableDescription	= super.getFieldDescription(CommonElements.SectionType.PageLevelItems, CommonElements.FieldType.ServiceUnavailable);
		pageFeatureProratedDescription	= super.getFieldDescription(CommonElements.SectionType.PageLevelItems, CommonElements.FieldType.FeatureProrated);
	}

	public static final class SectionType {
		public static final String PageLevelItems = "PageLevelItems";
	}

	/**
	 * These values are the exact keys passed to the inherited lookups. Editing a value changes
	 * which content entry is read, while the constant name stays the same.
	 */
	public static final class FieldType {
		public static final String Loading = "Loading";
		public static final String UsageAmount = "UsageAmount";
		public static final String UsageUnlimited = "UsageUnlimited";
		public static final String UsagePPU = "UsagePPU";
		public static final String PPU = "PPU";
		public static final String ServiceUnavailable = "ServiceUnavailable";
		public static final String FeatureProrated = "FeatureProrated";
	}

	public static final class NoteType {
	}

	public static final class LinkType {
	}

	public static final class LinkActionType {
	}

	/**
	 * The getters return the cached strings and do not repeat the lookup.
	 */
	public String getPageSectionTitle() {
		return pageSectionTitle;
	}

	public String getPageSectionIntroText() {
		return pageSectionIntroText;
	}

	public String getPageLoadingLabel() {
		return pageLoadingLabel;
	}

	public String getPageUsageAmountLabel() {
		return pageUsageAmountLabel;
	}

	public String getPageUsageUnlimitedLabel() {
		return pageUsageUnlimitedLabel;
	}

	public String getPageUsagePPULabel() {
		return pageUsagePPULabel;
	}

	public String getPagePPULabel() {
		return pagePPULabel;
	}

	public String getPageServiceUnavailableLabel() {
		return pageServiceUnavailableLabel;
	}

	public String getPageFeatureProratedLabel() {
		return pageFeatureProratedLabel;
	}

	public String getPageLoadingDescription() {
		return pageLoadingDescription;
	}

	public String getPageUsageAmountDescription() {
		return pageUsageAmountDescription;
	}

	public String getPageUsageUnlimitedDescription() {
		return pageUsageUnlimitedDescription;
	}

	public String getPageUsagePPUDescription() {
		return pageUsagePPUDescription;
	}

	public String getPagePPUDescription() {
		return pagePPUDescription;
	}

	public String getPageServiceUnavailableDescription() {
		return pageServiceUnavailableDescription;
	}

	public String getPageFeatureProratedDescription() {
		return pageFeatureProratedDescription;
	}

	/**
	 * Append the attributes of this CMS page to a String.
	 * @return String
	 */
	public String toString() {
		StringBuffer sBuf = new StringBuffer();

		// There are sixteen appends, one per field, each with the field name written as a literal;
		// renaming a field does not update the name shown here.
		Util.appendToStr(sBuf, "pageSectionTitle", getPageSectionTitle());
		Util.appendToStr(sBuf, "pageSectionIntroText", getPageSectionIntroText());
		Util.appendToStr(sBuf, "pageLoadingLabel", getPageLoadingLabel());
		Util.appendToStr(sBuf, "pageUsageAmountLabel", getPageUsageAmountLabel());
		Util.appendToStr(sBuf, "pageUsageUnlimitedLabel", getPageUsageUnlimitedLabel());
		Util.appendToStr(sBuf, "pageUsagePPULabel", getPageUsagePPULabel());
		Util.appendToStr(sBuf, "pagePPULabel", getPagePPULabel());
		Util.appendToStr(sBuf, "pageServiceUnavailableLabel", getPageServiceUnavailableLabel());
		Util.appendToStr(sBuf, "pageFeatureProratedLabel", getPageFeatureProratedLabel());
		Util.appendToStr(sBuf, "pageLoadingDescription", getPageLoadingDescription());
		Util.appendToStr(sBuf, "pageUsageAmountDescription", getPageUsageAmountDescription());
		Util.appendToStr(sBuf, "pageUsageUnlimitedDescription", getPageUsageUnlimitedDescription());
		Util.appendToStr(sBuf, "pageUsagePPUDescription", getPageUsagePPUDescription());
		Util.appendToStr(sBuf, "pagePPUDescription", getPagePPUDescription());
		Util.appendToStr(sBuf, "pageServiceUnavailableDescription", getPageServiceUnavailableDescription());
		Util.appendToStr(sBuf, "pageFeatureProratedDescription", getPageFeatureProratedDescription());

		return sBuf.toString();
	}
}
