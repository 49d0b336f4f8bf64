/*
 * Collects the messages for the "Errors" page of the "getAuthentication" content set. The
 * constructor first passes those two strings to PageHelper. It then reads the section title and
 * intro text and, for each of the nine FieldType keys, a label and a description, all under the
 * one "PageLevelItems" section, giving twenty cached strings. The getters return these unchanged
 * and there are no setters, so an instance reflects the content as it was read when built.
 * toString appends every value as a name/value pair via Util.appendToStr: section texts first,
 * then the nine labels, then the nine descriptions.
 */
package com.att.myWireless.cms.login;

import com.att.myWireless.data.PageHelper;
import com.att.myWireless.util.Util;

/**
 * This is the Errors page bean
 */

public class Errors extends PageHelper{

	/**
	 * There are twenty fields: two section texts, nine labels and nine descriptions, with labels
	 * and descriptions in the same key order as FieldType.
	 */
	private String pageSectionTitle;
	private String pageSectionIntroText;
	private String pageDoneLabel;
	private String pageForgotPasswordLabel;
	private String pageRegisterNowLabel;
	private String pageServiceUnavailableLabel;
	private String pageAccountPastDueLabel;
	private String pageMobileSuspendedLabel;
	private String pageTDMALabel;
	private String pageInternationalRoamingAlertForCALabel;
	private String pageConversionNoticeLabel;
	private String pageDoneDescription;
	private String pageForgotPasswordDescription;
	private String pageRegisterNowDescription;
	private String pageServiceUnavailableDescription;
	private String pageAccountPastDueDescription;
	private String pageMobileSuspendedDescription;
	private String pageTDMADescription;
	private String pageInternationalRoamingAlertForCADescription;
	private String pageConversionNoticeDescription;

	/**
	 * Default constructor for extracting the content for GUI Page: Errors
	 */
	public Errors() {
		// This call runs before any lookup below; the page key "Errors" together with
		// "getAuthentication" is what the inherited lookups receive.
		super("getAuthentication", "Errors");
		// The section-level texts use literal sub-keys rather than FieldType constants, so each is
		// named by SectionType.PageLevelItems plus one of these two strings.
		pageSectionTitle	= super.getSectionInfo(Errors.SectionType.PageLevelItems, "SectionTitle");
		pageSectionIntroText	= super.getSectionInfo(Errors.SectionType.PageLevelItems, "SectionIntroText");
		// These are nine label lookups in FieldType order, each pairing the shared PageLevelItems
		// section with one field key.
		pageDoneLabel	= super.getFieldLabel(Errors.SectionType.PageLevelItems, Errors.FieldType.Done);
		pageForgotPasswordLabel	= super.getFieldLabel(Errors.SectionType.PageLevelItems, Errors.FieldType.ForgotPassword);
		pageRegisterNowLabel	= super.getFieldLabel(Errors.SectionType.PageLevelItems, Errors.FieldType.RegisterNow);
		pageServiceUnavailableLabel	= super.getFieldLabel(Errors.SectionType.PageLevelItems, Errors.FieldType.ServiceUnavailable);
		pageAccountPastDueLabel	= super.getFieldLabel(Errors.SectionType.PageLevelItems, Errors.FieldType.AccountPastDue);
		pageMobileSuspendedLabel	= super.getFieldLabel(Errors.SectionType.PageLevelItems, Errors.FieldType.MobileSuspended);
		pageTDMALabel	= super.getFieldLabel(Errors.SectionType.PageLevelItems, Errors.FieldType.TDMA);
		pageInternationalRoamingAlertForCALabel	= super.getFieldLabel(Errors.SectionType.PageLevelItems, Errors.FieldType.InternationalRoamingAlertForCA);
		pageConversionNoticeLabel	= super.getFieldLabel(Errors.SectionType.PageLevelItems, Errors.FieldType.ConversionNotice);
		// The nine description lookups reuse the label keys in the same order, so a key's label
		// and description both come from that key's field entry.
		pageDoneDescription	= super.getFieldDescription(Errors.SectionType.PageLevelItems, Errors.FieldType.Done);
		pageForgotPasswordDescription	= super.getFieldDescription(Errors.SectionType.PageLevelItems, Errors.FieldType.ForgotPassword);
		pageRegisterNowDescription	= super.getFieldDescription(Errors.SectionType.PageLevelItems, Errors.FieldType.RegisterNow);
		pageServiceUnavailableDescription	= super.getFieldDescription(Errors.SectionType.PageLevelItems, Errors.FieldType.ServiceUnavailable);
		pageAccountPastDueDescription	= super.getFieldDescription(Errors.SectionType.PageLevelItems, Errors.FieldType.AccountPastDue);
		pageMobileSuspendedDescription	= super.getFieldDescription(Errors.SectionType.PageLevelItems, Errors.FieldType.MobileSuspended);
		pageTDMADescription	= super.getFieldDescription(Errors.SectionType.PageLevelItems, Errors.FieldType.TDMA);
		pageInternationalRoamingAlertForCADescription	= super.getFieldDescription(Errors.SectionType.PageLevelItems, Errors.FieldType.InternationalRoamingAlertForCA);
		pageConversionNoticeDescription	= super.getFieldDescription(Errors.SectionType.PageLevelItems, Errors.FieldType.ConversionNotice);
	}

	public static final class SectionType {
		public static final String PageLevelItems = "PageLevelItems";
	}

	/**
	 * Each value equals its constant name and is passed unchanged as the field key. A new message
	 * needs a constant here, two fields, two lookups, two getters and two toString lines.
	 */
	public static final class FieldType {
		public static final String Done = "Done";
		public static final String ForgotPassword = "ForgotPassword";
		public static final String RegisterNow = "RegisterNow";
		public static final String ServiceUnavailable = "ServiceUnavailable";
		public static final String AccountPastDue = "AccountPastDue";
		public static final String MobileSuspended = "MobileSuspended";
		public static final String TDMA = "TDMA";
		public static final String InternationalRoamingAlertForCA = "InternationalRoamingAlertForCA";
		public static final String ConversionNotice = "ConversionNotice";
	}

	public static final class NoteType {
	}

	public static final class LinkType {
	}

	public static final class LinkActionType {
	}

	/**
	 * Every getter returns its cached field and does no lookup of its own.
	 */
	public String getPageSectionTitle() {
		return pageSectionTitle;
	}

	public String getPageSectionIntroText() {
		return pageSectionIntroText;
	}

	public String getPageDoneLabel() {
		return pageDoneLabel;
	}

	public String getPageForgotPasswordLabel() {
		return pageForgotPasswordLabel;
	}

	public String getPageRegisterNowLabel() {
		return pageRegisterNowLabel;
	}

	public String getPageServiceUnavailableLabel() {
		return pageServiceUnavailableLabel;
	}

	public String getPageAccountPastDueLabel() {
		return pageAccountPastDueLabel;
	}

	public String getPageMobileSuspendedLabel() {
		return pageMobileSuspendedLabel;
	}

	public String getPageTDMALabel() {
		return pageTDMALabel;
	}

	public String getPageInternationalRoamingAlertForCALabel() {
		return pageInternationalRoamingAlertForCALabel;
	}

	public String getPageConversionNoticeLabel() {
		return pageConversionNoticeLabel;
	}

	public String getPageDoneDescription() {
		return pageDoneDescription;
	}

	public String getPageForgotPasswordDescription() {
		return pageForgotPasswordDescription;
	}

	public String getPageRegisterNowDescription() {
		return pageRegisterNowDescription;
	}

	public String getPageServiceUnavailableDescription() {
		return pageServiceUnavailableDescription;
	}

	public String getPageAccountPastDueDescription() {
		return pageAccountPastDueDescription;
	}

	public String getPageMobileSuspendedDescription() {
		return pageMobileSuspendedDescription;
	}

	public String getPageTDMADescription() {
		return pageTDMADescription;
	}

	public String getPageInternationalRoamingAlertForCADescription() {
		return pageInternationalRoamingAlertForCADescription;
	}

	public String getPageConversionNoticeDescription() {
		return pageConversionNoticeDescription;
	}

	/**
	 * Append the attributes of this CMS page to a String.
	 * @return String
	 */
	public String toString() {
		StringBuffer sBuf = new StringBuffer();

		// There are twenty appends, one per field, each tagged with a literal copy of the field
		// name that must be edited by hand if the field is renamed.
		Util.appendToStr(sBuf, "pageSectionTitle", getPageSectionTitle());
		Util.appendToStr(sBuf, "pageSectionIntroText", getPageSectionIntroText());
		Util.appendToStr(sBuf, "pageDoneLabel", getPageDoneLabel());
		Util.appendToStr(sBuf, "pageForgotPasswordLabel", getPageForgotPasswordLabel());
		Util.appendToStr(sBuf, "pageRegisterNowLabel", getPageRegisterNowLabel());
		Util.appendToStr(sBuf, "pageServiceUnavailableLabel", getPageServiceUnavailableLabel());
		Util.appendToStr(sBuf, "pageAccountPastDueLabel", getPageAccountPastDueLabel());
		Util.appendToStr(sBuf, "pageMobileSuspendedLabel", getPageMobileSuspendedLabel());
		Util.appendToStr(sBuf, "pageTDMALabel", getPageTDMALabel());
		Util.appendToStr(sBuf, "pageInternationalRoamingAlertForCALabel", getPageInternationalRoamingAlertForCALabel());
		Util.appendToStr(sBuf, "pageConversionNoticeLabel", getPageConversionNoticeLabel());
		// The descriptions start here, after all the labels, matching the order of the field
		// declarations.
		Util.appendToStr(sBuf, "pageDoneDescription", getPageDoneDescription());
		Util.appendToStr(sBuf, "pageForgotPasswordDescription", getPageForgotPasswordDescription());
		Util.appendToStr(sBuf, "pageRegisterNowDescription", getPageRegisterNowDescription());
		Util.appendToStr(sBuf, "pageServiceUnavailableDescription", getPageServiceUnavailableDescription());
		Util.appendToStr(sBuf, "pageAccountPastDueDescription", getPageAccountPastDueDescription());
		Util.appendToStr(sBuf, "pageMobileSuspendedDescription", getPageMobileSuspendedDescription());
		Util.appendToStr(sBuf, "pageTDMADescription", getPageTDMADescription());
		Util.appendToStr(sBuf, "pageInternationalRoamingAlertForCADescription", getPageInternationalRoamingAlertForCADescription());
		Util.appendToStr(sBuf, "pageConversionNoticeDescription", getPageConversionNoticeDescription());

		return sBuf.toString();
	}
}
