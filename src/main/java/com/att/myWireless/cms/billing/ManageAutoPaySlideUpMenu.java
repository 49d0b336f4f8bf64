/*
 * Holds the text for the autopay slide-up menu, read once per instance through PageHelper lookups
 * on the PageLevelItems section. It stores the section title and intro text plus a label and a
 * description for three entries: updating the payment method, discontinuing autopay and Cancel.
 * Getters return the stored strings and toString lists all eight.
 */
package com.att.myWireless.cms.billing;

import com.att.myWireless.data.PageHelper;
import com.att.myWireless.util.Util;

public class ManageAutoPaySlideUpMenu extends PageHelper {

	// Inner class for LinkType
	public static final class LinkType {

	}

	// Inner class for LinkActionType
	public static final class LinkActionType {

	}

	// Inner class for SectionType
	public static final class SectionType {

		public static final String PageLevelItems = "PageLevelItems";

	}

	// Inner class for FieldType
	public static final class FieldType {

		/**
		 * Field keys for the label and description lookups; DiscontinueAutoPay here is a field
		 * inside PageLevelItems, not a section key.
		 */
		public static final String UpdatePaymentMethod = "UpdatePaymentMethod";
		public static final String DiscontinueAutoPay = "DiscontinueAutoPay";
		public static final String Cancel = "Cancel";

	}

	// Inner class for NoteType
	public static final class NoteType {
	}

	// Constructor
	public ManageAutoPaySlideUpMenu() {
		// Though the constructor is written after the nested classes and before the fields, Java
		// still runs the field initializers only after this super call, so PageHelper holds both
		// strings before any lookup.
		super("getBilling", "Manage_AutoPay_Slide_Up_Menu");
	}

	// Page level members - start

	private String pageSectionTitle = super.getSectionInfo(SectionType.PageLevelItems,
			"SectionTitle");
	private String pageSectionIntroText = super.getSectionInfo(SectionType.PageLevelItems,
			"SectionIntroText");
	private String pageUpdatePaymentMethodLabel = super.getFieldLabel(SectionType.PageLevelItems,
			FieldType.UpdatePaymentMethod);
	private String pageDiscontinueAutoPayLabel = super.getFieldLabel(SectionType.PageLevelItems, FieldType.DiscontinueAutoPay);
			
	private String pageCancelLabel = super.getFieldLabel(SectionType.PageLevelItems, FieldType.Cancel);
	/**
	 * Each description uses the same field key as the matching label, giving one label and
	 * description pair per menu entry.
	 */
	private String pageUpdatePaymentMethodDescription = super.getFieldDescription(SectionType.PageLevelItems,
			FieldType.UpdatePaymentMethod);
	private String pageDiscontinueAutoPayDescription = super.getFieldDescription(SectionType.PageLevelItems, FieldType.DiscontinueAutoPay);		
			
	private String pageCancelDescription = super.getFieldDescription(SectionType.PageLevelItems, FieldType.Cancel);

	/**
	 * Getters do no lookup of their own; they return the value stored at construction, so an
	 * existing instance keeps the text it read then.
	 */
	public String getPageSectionTitle() {
		return pageSectionTitle;
	}

	public String getPageSectionIntroText() {
		return pageSectionIntroText;
	}

	public String getPageUpdatePaymentMethodLabel() {
		return pageUpdatePaymentMethodLabel;
	}

	public String getPageDiscontinueAutoPayLabel() {
		return pageDiscontinueAutoPayLabel;
	}

	public String getPageCancelLabel() {
		return pageCancelLabel;
	}

	public String getPageUpdatePaymentMethodDescription() {
		return pageUpdatePaymentMethodDescription;
	}

	public String getPageDiscontinueAutoPayDescription() {
		return pageDiscontinueAutoPayDescription;
	}

	public String getPageCancelDescription() {
		return pageCancelDescription;
	}

	// Page level members - end

	@Override
	public String toString() {
		StringBuffer sBuf = new StringBuffer();
		// Entries follow field declaration order, each appended under the field's own name.
		Util.appendToStr(sBuf, "pageSectionTitle", getPageSectionTitle());
		Util.appendToStr(sBuf, "pageSectionIntroText", getPageSectionIntroText());
		Util.appendToStr(sBuf, "pageUpdatePaymentMethodLabel", getPageUpdatePaymentMethodLabel());
		Util.appendToStr(sBuf, "pageDiscontinueAutoPayLabel", getPageDiscontinueAutoPayLabel());
		Util.appendToStr(sBuf, "pageCancelLabel", getPageCancelLabel());
		Util.appendToStr(sBuf, "pageUpdatePaymentMethodDescription", getPageUpdatePaymentMethodDescription());
		Util.appendToStr(sBuf, "pageDiscontinueAutoPayDescription", getPageDiscontinueAutoPayDescription());
		Util.appendToStr(sBuf, "pageCancelDescription", getPageCancelDescription());
		return sBuf.toString();
	}

}
