package com.att.myWireless.cms.login;

import com.att.myWireless.data.PageHelper;
import com.att.myWireless.util.Util;

/**
 * This is the Account Selection Information page bean
 */

public class AccountSelectionInformation extends PageHelper{

	private String wirelessAccountsSectionTitle;
	private String wirelessAccountsSectionIntroText;

	/**
	 * Default constructor for extracting the content for GUI Page: Account Selection Information
	 */
	public AccountSelectionInformation() {
		// The page name must match the content store's page key exactly; "getAuthentication"
		// groups this page with the other login pages.
		super("getAuthentication", "Account_Selection_Information");
		// Content is read once here in the constructor, so later changes in the store are not seen
		// by an existing instance.
		wirelessAccountsSectionTitle	= super.getSectionInfo(AccountSelectionInformation.SectionType.WirelessAccounts, "SectionTitle");
		wirelessAccountsSectionIntroText	= super.getSectionInfo(AccountSelectionInformation.SectionType.WirelessAccounts, "SectionIntroText");
	}

	/**
	 * The constant values are lookup keys and must match the store's section names character for
	 * character; renaming a constant's value breaks the lookup.
	 */
	public static final class SectionType {
		public static final String WirelessAccounts = "WirelessAccounts";
	}

	/**
	 * Empty because this page reads no field labels or descriptions.
	 */
	public static final class FieldType {
	}

	public static final class NoteType {
	}

	public static final class LinkType {
	}

	public static final class LinkActionType {
	}

	public String getWirelessAccountsSectionTitle() {
		return wirelessAccountsSectionTitle;
	}

	public String getWirelessAccountsSectionIntroText() {
		return wirelessAccountsSectionIntroText;
	}

	/**
	 * Append the attributes of this CMS page to a String.
	 * @return String
	 */
	public String toString() {
		StringBuffer sBuf = new StringBuffer();

		// The names passed here are only output labels and are kept equal to the field names so
		// the dump can be matched to the bean.
		Util.appendToStr(sBuf, "wirelessAccountsSectionTitle", getWirelessAccountsSectionTitle());
		Util.appendToStr(sBuf, "wirelessAccountsSectionIntroText", getWirelessAccountsSectionIntroText());

		return sBuf.toString();
	}
}
