/*
 * Loads the text for the "End_User_License_Agreement" page of the "getAuthentication" content set.
 * After the superclass call, the constructor reads the section title and intro text from
 * "PageLevelItems", plus a label and a description for three field keys: two agreement variants
 * and Accept. The eight strings are kept in private fields that only getters expose, and toString
 * appends them as name/value pairs in field order.
 */
package com.att.myWireless.cms.login;

import com.att.myWireless.data.PageHelper;
import com.att.myWireless.util.Util;

/**
 * This is the End User License Agreement page bean
 */

public class EndUserLicenseAgreement extends PageHelper{

	/**
	 * There are eight values: two section texts, three labels and three descriptions, each set
	 * once in the constructor.
	 */
	private String pageSectionTitle;
	private String pageSectionIntroText;
	private String pageEndUserLicenseAgreementLabel;
	private String pageNoniPhoneEndUserLicenseAgreementLabel;
	private String pageAcceptLabel;
	private String pageEndUserLicenseAgreementDescription;
	private String pageNoniPhoneEndUserLicenseAgreementDescription;
	private String pageAcceptDescription;

	/**
	 * Default constructor for extracting the content for GUI Page: End User License Agreement
	 */
	public EndUserLicenseAgreement() {
		// This call runs before every lookup below, and those lookups go through the inherited
		// methods configured by the two strings passed here.
		super("getAuthentication", "End_User_License_Agreement");
		pageSectionTitle	= super.getSectionInfo(EndUserLicenseAgreement.SectionType.PageLevelItems, "SectionTitle");
		pageSectionIntroText	= super.getSectionInfo(EndUserLicenseAgreement.SectionType.PageLevelItems, "SectionIntroText");
		// Labels are read for both agreement keys and Accept; the matching descriptions follow in
		// the same key order, so each pair shares one key.
		pageEndUserLicenseAgreementLabel	= super.getFieldLabel(EndUserLicenseAgreement.SectionType.PageLevelItems, EndUserLicenseAgreement.FieldType.EndUserLicenseAgreement);
		pageNoniPhoneEndUserLicenseAgreementLabel	= super.getFieldLabel(EndUserLicenseAgreement.SectionType.PageLevelItems, EndUserLicenseAgreement.FieldType.NoniPhoneEndUserLicenseAgreement);
		pageAcceptLabel	= super.getFieldLabel(EndUserLicenseAgreement.SectionType.PageLevelItems, EndUserLicenseAgreement.FieldType.Accept);
		pageEndUserLicenseAgreementDescription	= super.getFieldDescription(EndUserLicenseAgreement.SectionType.PageLevelItems, EndUserLicenseAgreement.FieldType.EndUserLicenseAgreement);
		pageNoniPhoneEndUserLicenseAgreementDescription	= super.getFieldDescription(EndUserLicenseAgreement.SectionType.PageLevelItems, EndUserLicenseAgreement.FieldType.NoniPhoneEndUserLicenseAgreement);
		pageAcceptDescription	= super.getFieldDescription(EndUserLicenseAgreement.SectionType.PageLevelItems, EndUserLicenseAgreement.FieldType.Accept);
	}

	public static final class SectionType {
		public static final String PageLevelItems = "PageLevelItems";
	}

	/**
	 * Each value is a lookup key passed unchanged to getFieldLabel and getFieldDescription, so
	 * editing a value changes which content entry both methods read.
	 */
	public static final class FieldType {
		public static final String EndUserLicenseAgreement = "EndUserLicenseAgreement";
		public static final String NoniPhoneEndUserLicenseAgreement = "NoniPhoneEndUserLicenseAgreement";
		public static final String Accept = "Accept";
	}

	public static final class NoteType {
	}

	public static final class LinkType {
	}

	public static final class LinkActionType {
	}

	public String getPageSectionTitle() {
		return pageSectionTitle;
	}

	public String getPageSectionIntroText() {
		return pageSectionIntroText;
	}

	/**
	 * The getters return the values cached at construction; nothing is looked up again.
	 */
	public String getPageEndUserLicenseAgreementLabel() {
		return pageEndUserLicenseAgreementLabel;
	}

	public String getPageNoniPhoneEndUserLicenseAgreementLabel() {
		return pageNoniPhoneEndUserLicenseAgreementLabel;
	}

	public String getPageAcceptLabel() {
		return pageAcceptLabel;
	}

	public String getPageEndUserLicenseAgreementDescription() {
		return pageEndUserLicenseAgreementDescription;
	}

	public String getPageNoniPhoneEndUserLicenseAgreementDescription() {
		return pageNoniPhoneEndUserLicenseAgreementDescription;
	}

	public String getPageAcceptDescription() {
		return pageAcceptDescription;
	}

	/**
	 * Append the attributes of this CMS page to a String.
	 * @return String
	 */
	public String toString() {
		StringBuffer sBuf = new StringBuffer();

		// Each pair uses a literal field name, so the names and order in the output follow these
		// lines, not the field declarations.
		Util.appendToStr(sBuf, "pageSectionTitle", getPageSectionTitle());
		Util.appendToStr(sBuf, "pageSectionIntroText", getPageSectionIntroText());
		Util.appendToStr(sBuf, "pageEndUserLicenseAgreementLabel", getPageEndUserLicenseAgreementLabel());
		Util.appendToStr(sBuf, "pageNoniPhoneEndUserLicenseAgreementLabel", getPageNoniPhoneEndUserLicenseAgreementLabel());
		Util.appendToStr(sBuf, "pageAcceptLabel", getPageAcceptLabel());
		Util.appendToStr(sBuf, "pageEndUserLicenseAgreementDescription", getPageEndUserLicenseAgreementDescription());
		Util.appendToStr(sBuf, "pageNoniPhoneEndUserLicenseAgreementDescription", getPageNoniPhoneEndUserLicenseAgreementDescription());
		Util.appendToStr(sBuf, "pageAcceptDescription", getPageAcceptDescription());

		return sBuf.toString();
	}
}
