/*
 * Loads one billing page's text, links and images through PageHelper and exposes them as read-only
 * strings. The constructor passes PageHelper the pair "getBilling" and
 * "Bill_Summary_Combined_Bill_Wireline_View". Java runs the superclass constructor before instance
 * field initializers, so every lookup below runs right after that call, once per object, and sees
 * the page context already set. The getters then return those cached values without looking
 * anything up again. toString lists all twelve values as name/value pairs, in the order the fields
 * are declared.
 */
package com.att.myWireless.cms.billing;

import com.att.myWireless.data.PageHelper;
import com.att.myWireless.util.Util;

public class BillSummaryCombinedBillWirelineView extends PageHelper {

	/**
	 * Section keys used as the first argument of the lookups below. The initializers pass the same
	 * text as literals rather than these constants, so editing a constant here does not change
	 * what is fetched.
	 */
	public static final class SectionType {
		public static final String PageLevelItems = "PageLevelItems";
		public static final String CombinedBill = "CombinedBill";
	}

	/**
	 * Link kinds passed as the third argument of the link lookups: ViewWirelessCallDetails is read
	 * as ActionType and ViewAndPayYourCombinedBill as LabelAndFullURL.
	 */
	public static final class LinkType {
		public static final String ActionType = "ActionType";
		public static final String LabelAndFullURL = "LabelAndFullURL";
	}

	/**
	 * Declares no keys, since this view makes no field-label or field-description lookups.
	 */
	public static final class FieldType {
	}

	/**
	 * Declares no keys, since no note lookup is made here.
	 */
	public static final class NoteType {
	}
	/**
	 * Link names passed as the second argument of the link lookups, one link per section.
	 */
	public static final class LinkActionType {
		public static final String ViewWirelessCallDetails = "ViewWirelessCallDetails";
		public static final String ViewAndPayYourCombinedBill = "ViewAndPayYourCombinedBill";	}

	/**
	 * Evaluated after the PageHelper constructor has received the page identifiers, so the lookup
	 * has its context; the value is then fixed for this object's lifetime.
	 */
	private String pageSectionTitle =
			super.getSectionInfo("PageLevelItems", "SectionTitle");
	private String pageSectionIntroText =
			super.getSectionInfo("PageLevelItems", "SectionIntroText");
	/**
	 * Each link is read through four separate calls for label, description, URL and image. All
	 * four use the same section, link name and link kind, with null as the last argument.
	 */
	private String pageViewWirelessCallDetailsActionTypeLabel =
			super.getLinkLabel("PageLevelItems", "ViewWirelessCallDetails", "ActionType", null);
	private String pageViewWirelessCallDetailsActionTypeDescription =
			super.getLinkDescription("PageLevelItems", "ViewWirelessCallDetails", "ActionType", null);
	private String pageViewWirelessCallDetailsActionTypeURL =
			super.getLinkURL("PageLevelItems", "ViewWirelessCallDetails", "ActionType", null);
	private String pageViewWirelessCallDetailsActionTypeImage =
			super.getLinkImage("PageLevelItems", "ViewWirelessCallDetails", "ActionType", null);
	/**
	 * Same lookup pattern as the page-level block above, but keyed by the CombinedBill section.
	 */
	private String combinedBillSectionTitle =
			super.getSectionInfo("CombinedBill", "SectionTitle");
	private String combinedBillSectionIntroText =
			super.getSectionInfo("CombinedBill", "SectionIntroText");
	private String combinedBillViewAndPayYourCombinedBillLabelAndFullURLLabel =
			super.getLinkLabel("CombinedBill", "ViewAndPayYourCombinedBill", "LabelAndFullURL", null);
	private String combinedBillViewAndPayYourCombinedBillLabelAndFullURLDescription =
			super.getLinkDescription("CombinedBill", "ViewAndPayYourCombinedBill", "LabelAndFullURL", null);
	private String combinedBillViewAndPayYourCombinedBillLabelAndFullURLURL =
			super.getLinkURL("CombinedBill", "ViewAndPayYourCombinedBill", "LabelAndFullURL", null);
	private String combinedBillViewAndPayYourCombinedBillLabelAndFullURLImage =
			super.getLinkImage("CombinedBill", "ViewAndPayYourCombinedBill", "LabelAndFullURL", null);

	/**
	 * Field initializers run after this super call returns and before the constructor body, which
	 * is empty. Creating an object therefore performs all twelve lookups at once.
	 */
	public BillSummaryCombinedBillWirelineView() {
		super("getBilling", "Bill_Summary_Combined_Bill_Wireline_View");
	}

	/**
	 * Returns the string cached at construction; a new object is needed to see changed content.
	 */
	public String getPageSectionTitle(){
		return pageSectionTitle;
	}
	public String getPageSectionIntroText(){
		return pageSectionIntroText;
	}
	public String getPageViewWirelessCallDetailsActionTypeLabel(){
		return pageViewWirelessCallDetailsActionTypeLabel;
	}
	public String getPageViewWirelessCallDetailsActionTypeDescription(){
		return pageViewWirelessCallDetailsActionTypeDescription;
	}
	public String getPageViewWirelessCallDetailsActionTypeURL(){
		return pageViewWirelessCallDetailsActionTypeURL;
	}
	public String getPageViewWirelessCallDetailsActionTypeImage(){
		return pageViewWirelessCallDetailsActionTypeImage;
	}
	public String getCombinedBillSectionTitle(){
		return combinedBillSectionTitle;
	}
	public String getCombinedBillSectionIntroText(){
		return combinedBillSectionIntroText;
	}
	public String getCombinedBillViewAndPayYourCombinedBillLabelAndFullURLLabel(){
		return combinedBillViewAndPayYourCombinedBillLabelAndFullURLLabel;
	}
	public String getCombinedBillViewAndPayYourCombinedBillLabelAndFullURLDescription(){
		return combinedBillViewAndPayYourCombinedBillLabelAndFullURLDescription;
	}
	public String getCombinedBillViewAndPayYourCombinedBillLabelAndFullURLURL(){
		return combinedBillViewAndPayYourCombinedBillLabelAndFullURLURL;
	}
	public String getCombinedBillViewAndPayYourCombinedBillLabelAndFullURLImage(){
		return combinedBillViewAndPayYourCombinedBillLabelAndFullURLImage;
	}

	/**
	 * Appends every cached value under its field name through Util.appendToStr. The buffer is
	 * local, so each call builds a fresh string from the current field values.
	 */
	public String toString() {
		StringBuffer sBuf = new StringBuffer();
		Util.appendToStr(sBuf, "pageSectionTitle", getPageSectionTitle());
		Util.appendToStr(sBuf, "pageSectionIntroText", getPageSectionIntroText());
		Util.appendToStr(sBuf, "pageViewWirelessCallDetailsActionTypeLabel", getPageViewWirelessCallDetailsActionTypeLabel());
		Util.appendToStr(sBuf, "pageViewWirelessCallDetailsActionTypeDescription", getPageViewWirelessCallDetailsActionTypeDescription());
		Util.appendToStr(sBuf, "pageViewWirelessCallDetailsActionTypeURL", getPageViewWirelessCallDetailsActionTypeURL());
		Util.appendToStr(sBuf, "pageViewWirelessCallDetailsActionTypeImage", getPageViewWirelessCallDetailsActionTypeImage());
		Util.appendToStr(sBuf, "combinedBillSectionTitle", getCombinedBillSectionTitle());
		Util.appendToStr(sBuf, "combinedBillSectionIntroText", getCombinedBillSectionIntroText());
		Util.appendToStr(sBuf, "combinedBillViewAndPayYourCombinedBillLabelAndFullURLLabel", getCombinedBillViewAndPayYourCombinedBillLabelAndFullURLLabel());
		Util.appendToStr(sBuf, "combinedBillViewAndPayYourCombinedBillLabelAndFullURLDescription", getCombinedBillViewAndPayYourCombinedBillLabelAndFullURLDescription());
		Util.appendToStr(sBuf, "combinedBillViewAndPayYourCombinedBillLabelAndFullURLURL", getCombinedBillViewAndPayYourCombinedBillLabelAndFullURLURL());
		Util.appendToStr(sBuf, "combinedBillViewAndPayYourCombinedBillLabelAndFullURLImage", getCombinedBillViewAndPayYourCombinedBillLabelAndFullURLImage());
		return sBuf.toString();
	}
}
