/*
 * Loads the display text for the page keyed by function code getAuthentication and page name
 * Mobile_HTML into a fixed set of string fields. The constructor first passes those two keys to
 * PageHelper. It then makes one lookup per field through the inherited getSectionInfo,
 * getFieldLabel, getFieldDescription, getLink* and getNoteDescription methods, addressing each
 * value by a section key and then a field, link type or note key taken from the nested constant
 * classes. Every lookup runs once, during construction, so the getters return whatever the helper
 * returned at that time. toString reads the same values back through the getters, in declaration
 * order, to build a name/value dump.
 */
package com.att.myWireless.cms.login;

import com.att.myWireless.data.PageHelper;
import com.att.myWireless.util.Util;

/**
 * Field names show where each value comes from: the page prefix marks the PageLevelItems section,
 * and the tier1, tier2 and tier3 prefixes mark the three Tier sections.
 */
public class MobileHTML extends PageHelper {
	
	/*
		Function code = getAuthentication, pageName = Mobile_HTML
	*/

	public static final class SectionType {
		/**
		 * The string value, not the constant name, is what reaches PageHelper, so editing a value
		 * changes which section every lookup using it reads.
		 */
		public static final String PageLevelItems = "PageLevelItems";
		public static final String Tier1 = "Tier1";
		public static final String Tier2 = "Tier2";
		public static final String Tier3 = "Tier3";
	}

	/**
	 * Logout, FullSite, Privacy, SelectAnAccountToView and the two service keys are read only from
	 * PageLevelItems, while Home is read only from Tier1.
	 */
	public static final class FieldType {
		public static final String Logout = "Logout";
		public static final String FullSite = "FullSite";
		public static final String Privacy = "Privacy";
		public static final String SelectAnAccountToView = "SelectAnAccountToView";
		public static final String Uverse = "Uverse";
		public static final String Wireless = "Wireless";
		public static final String Home = "Home";
	}

	public static final class LinkType {
		/**
		 * This is the only link type used here, and each of the twelve link lookups in the
		 * constructor passes it as the third argument.
		 */
		public static final String ActionType = "ActionType";
	}

	/**
	 * These values match the field argument of the link lookups. FullSite and Privacy also equal
	 * FieldType constants, but the Legal lookups pass the literal "Legal" rather than this
	 * constant, so the literal and this constant must be changed together.
	 */
	public static final class LinkActionType {
		public static final String FullSite = "FullSite";
		public static final String Legal = "Legal";
		public static final String Privacy = "Privacy";
	}

	public static final class NoteType {
		/**
		 * Note key passed to getNoteDescription for the single page-level note.
		 */
		public static final String Note = "Note";
	}

	/**
	 * Page-level title and intro text, read with getSectionInfo using the literal item keys
	 * SectionTitle and SectionIntroText.
	 */
	private String pageSectionTitle;
	private String pageSectionIntroText;
	/**
	 * Labels and descriptions come in pairs, one pair per FieldType key, and both members of a
	 * pair are read with the same section and field arguments.
	 */
	private String pageLogoutLabel;
	private String pageFullSiteLabel;
	private String pagePrivacyLabel;
	private String pageSelectAnAccountToViewLabel;
	private String pageUverseLabel;
	private String pageWirelessLabel;
	private String pageLogoutDescription;
	private String pageFullSiteDescription;
	private String pagePrivacyDescription;
	private String pageSelectAnAccountToViewDescription;
	private String pageUverseDescription;
	private String pageWirelessDescription;
	/**
	 * Each of the three link groups (FullSite, Legal, Privacy) keeps four parts: label,
	 * description, URL and image, all read with link type ActionType.
	 */
	private String pageFullSiteActionTypeLabel;
	private String pageFullSiteActionTypeDescription;
	private String pageFullSiteActionTypeURL;
	private String pageFullSiteActionTypeImage;
	private String pageLegalActionTypeLabel;
	private String pageLegalActionTypeDescription;
	private String pageLegalActionTypeURL;
	private String pageLegalActionTypeImage;
	private String pagePrivacyActionTypeLabel;
	private String pagePrivacyActionTypeDescription;
	private String pagePrivacyActionTypeURL;
	private String pagePrivacyActionTypeImage;
	/**
	 * The single page-level note text, the only value here read through getNoteDescription.
	 */
	private String pageNoteDescription;

	/**
	 * Among the tier sections, only Tier1 has a field (Home) in addition to its title and intro
	 * text.
	 */
	private String tier1SectionTitle;
	private String tier1SectionIntroText;
	private String tier1HomeLabel;
	private String tier1HomeDescription;
	private String tier2SectionTitle;
	private String tier2SectionIntroText;
	private String tier3SectionTitle;
	private String tier3SectionIntroText;

	public MobileHTML() {
		// Java runs this superclass call before any lookup below, so every value is resolved
		// against the getAuthentication / Mobile_HTML keys given here.
		super("getAuthentication", "Mobile_HTML");
		// Each field takes the helper's return value with no default or trimming, so whatever a
		// lookup yields for an absent entry is what the matching getter later returns.
		pageSectionTitle = super.getSectionInfo(SectionType.PageLevelItems, "SectionTitle");
		pageSectionIntroText = super.getSectionInfo(SectionType.PageLevelItems, "SectionIntroText");
		pageLogoutLabel = super.getFieldLabel(SectionType.PageLevelItems, FieldType.Logout);
		pageFullSiteLabel = super.getFieldLabel(SectionType.PageLevelItems, FieldType.FullSite);
		pagePrivacyLabel = super.getFieldLabel(SectionType.PageLevelItems, FieldType.Privacy);
		pageSelectAnAccountToViewLabel = super.getFieldLabel(SectionType.PageLevelItems, FieldType.SelectAnAccountToView);
		pageUverseLabel = super.getFieldLabel(SectionType.PageLevelItems, FieldType.Uverse);
		pageWirelessLabel = super.getFieldLabel(SectionType.PageLevelItems, FieldType.Wireless);
		pageLogoutDescription = super.getFieldDescription(SectionType.PageLevelItems, FieldType.Logout);
		pageFullSiteDescription = super.getFieldDescription(SectionType.PageLevelItems, FieldType.FullSite);
		pagePrivacyDescription = super.getFieldDescription(SectionType.PageLevelItems, FieldType.Privacy);
		pageSelectAnAccountToViewDescription = super.getFieldDescription(SectionType.PageLevelItems, FieldType.SelectAnAccountToView);
		pageUverseDescription = super.getFieldDescription(SectionType.PageLevelItems, FieldType.Uverse);
		pageWirelessDescription = super.getFieldDescription(SectionType.PageLevelItems, FieldType.Wireless);
		// Link lookups take section, field, link type and a fourth argument that is null in all
		// twelve calls; the four calls in a group differ only in which part of the link they
		// fetch.
		pageFullSiteActionTypeLabel = super.getLinkLabel(SectionType.PageLevelItems, FieldType.FullSite, LinkType.ActionType, null);
		pageFullSiteActionTypeDescription = super.getLinkDescription(SectionType.PageLevelItems, FieldType.FullSite, LinkType.ActionType, null);
		pageFullSiteActionTypeURL = super.getLinkURL(SectionType.PageLevelItems, FieldType.FullSite, LinkType.ActionType, null);
		pageFullSiteActionTypeImage = super.getLinkImage(SectionType.PageLevelItems, FieldType.FullSite, LinkType.ActionType, null);
		// The field argument here is the literal "Legal" because FieldType has no Legal entry.
		pageLegalActionTypeLabel = super.getLinkLabel(SectionType.PageLevelItems, "Legal", LinkType.ActionType, null);
		pageLegalActionTypeDescription = super.getLinkDescription(SectionType.PageLevelItems, "Legal", LinkType.ActionType, null);
		pageLegalActionTypeURL = super.getLinkURL(SectionType.PageLevelItems, "Legal", LinkType.ActionType, null);
		pageLegalActionTypeImage = super.getLinkImage(SectionType.PageLevelItems, "Legal", LinkType.ActionType, null);
		pagePrivacyActionTypeLabel = super.getLinkLabel(SectionType.PageLevelItems, FieldType.Privacy, LinkType.ActionType, null);
		pagePrivacyActionTypeDescription = super.getLinkDescription(SectionType.PageLevelItems, FieldType.Privacy, LinkType.ActionType, null);
		pagePrivacyActionTypeURL = super.getLinkURL(SectionType.PageLevelItems, FieldType.Privacy, LinkType.ActionType, null);
		pagePrivacyActionTypeImage = super.getLinkImage(SectionType.PageLevelItems, FieldType.Privacy, LinkType.ActionType, null);
		// The note is keyed by section and note type only, with no field argument.
		pageNoteDescription = super.getNoteDescription(SectionType.PageLevelItems, NoteType.Note);

		// Tier sections reuse the SectionTitle and SectionIntroText item keys of the page level;
		// only the section argument changes.
		tier1SectionTitle = super.getSectionInfo(SectionType.Tier1, "SectionTitle");
		tier1SectionIntroText = super.getSectionInfo(SectionType.Tier1, "SectionIntroText");
		// Home is looked up only under Tier1, while Tier2 and Tier3 supply just title and intro
		// text.
		tier1HomeLabel = super.getFieldLabel(SectionType.Tier1, FieldType.Home);
		tier1HomeDescription = super.getFieldDescription(SectionType.Tier1, FieldType.Home);
		tier2SectionTitle = super.getSectionInfo(SectionType.Tier2, "SectionTitle");
		tier2SectionIntroText = super.getSectionInfo(SectionType.Tier2, "SectionIntroText");
		tier3SectionTitle = super.getSectionInfo(SectionType.Tier3, "SectionTitle");
		tier3SectionIntroText = super.getSectionInfo(SectionType.Tier3, "SectionIntroText");
	}

	/**
	 * Getters do no lookup of their own; each returns the string stored by the constructor, and
	 * the class has no setter, so the value stays fixed for the object's lifetime.
	 */
	public String getPageSectionTitle() {
		return pageSectionTitle;
	}

	public String getPageSectionIntroText() {
		return pageSectionIntroText;
	}

	public String getPageLogoutLabel() {
		return pageLogoutLabel;
	}

	public String getPageFullSiteLabel() {
		return pageFullSiteLabel;
	}

	public String getPagePrivacyLabel() {
		return pagePrivacyLabel;
	}

	public String getPageSelectAnAccountToViewLabel() {
		return pageSelectAnAccountToViewLabel;
	}

	public String getPageUverseLabel() {
		return pageUverseLabel;
	}

	public String getPageWirelessLabel() {
		return pageWirelessLabel;
	}

	public String getPageLogoutDescription() {
		return pageLogoutDescription;
	}

	public String getPageFullSiteDescription() {
		return pageFullSiteDescription;
	}

	public String getPagePrivacyDescription() {
		return pagePrivacyDescription;
	}

	public String getPageSelectAnAccountToViewDescription() {
		return pageSelectAnAccountToViewDescription;
	}

	public String getPageUverseDescription() {
		return pageUverseDescription;
	}

	public String getPageWirelessDescription() {
		return pageWirelessDescription;
	}

	/**
	 * The link getters return the four parts of each group separately, each exactly as the helper
	 * returned it.
	 */
	public String getPageFullSiteActionTypeLabel() {
		return pageFullSiteActionTypeLabel;
	}

	public String getPageFullSiteActionTypeDescription() {
		return pageFullSiteActionTypeDescription;
	}

	public String getPageFullSiteActionTypeURL() {
		return pageFullSiteActionTypeURL;
	}

	public String getPageFullSiteActionTypeImage() {
		return pageFullSiteActionTypeImage;
	}

	public String getPageLegalActionTypeLabel() {
		return pageLegalActionTypeLabel;
	}

	public String getPageLegalActionTypeDescription() {
		return pageLegalActionTypeDescription;
	}

	public String getPageLegalActionTypeURL() {
		return pageLegalActionTypeURL;
	}

	public String getPageLegalActionTypeImage() {
		return pageLegalActionTypeImage;
	}

	public String getPagePrivacyActionTypeLabel() {
		return pagePrivacyActionTypeLabel;
	}

	public String getPagePrivacyActionTypeDescription() {
		return pagePrivacyActionTypeDescription;
	}

	public String getPagePrivacyActionTypeURL() {
		return pagePrivacyActionTypeURL;
	}

	public String getPagePrivacyActionTypeImage() {
		return pagePrivacyActionTypeImage;
	}

	public String getPageNoteDescription() {
		return pageNoteDescription;
	}

	/**
	 * Tier getters, like the page-level ones, return construction-time values unchanged.
	 */
	public String getTier1SectionTitle() {
		return tier1SectionTitle;
	}

	public String getTier1SectionIntroText() {
		return tier1SectionIntroText;
	}

	public String getTier1HomeLabel() {
		return tier1HomeLabel;
	}

	public String getTier1HomeDescription() {
		return tier1HomeDescription;
	}

	public String getTier2SectionTitle() {
		return tier2SectionTitle;
	}

	public String getTier2SectionIntroText() {
		return tier2SectionIntroText;
	}

	public String getTier3SectionTitle() {
		return tier3SectionTitle;
	}

	public String getTier3SectionIntroText() {
		return tier3SectionIntroText;
	}

	/**
	 * Builds the dump by calling Util.appendToStr once for each of the 35 values, passing a
	 * literal name and the getter's result, in field declaration order.
	 */
	public String toString() {
		// A new buffer is created on every call, so repeated toString calls do not carry earlier
		// output over.
		StringBuffer sBuf = new StringBuffer();

		// The printed names are literals, so renaming a field or getter leaves its old name in the
		// output until this line is edited too.
		Util.appendToStr(sBuf, "pageSectionTitle", getPageSectionTitle());
		Util.appendToStr(sBuf, "pageSectionIntroText", getPageSectionIntroText());
		Util.appendToStr(sBuf, "pageLogoutLabel", getPageLogoutLabel());
		Util.appendToStr(sBuf, "pageFullSiteLabel", getPageFullSiteLabel());
		Util.appendToStr(sBuf, "pagePrivacyLabel", getPagePrivacyLabel());
		Util.appendToStr(sBuf, "pageSelectAnAccountToViewLabel", getPageSelectAnAccountToViewLabel());
		Util.appendToStr(sBuf, "pageUverseLabel", getPageUverseLabel());
		Util.appendToStr(sBuf, "pageWirelessLabel", getPageWirelessLabel());
		Util.appendToStr(sBuf, "pageLogoutDescription", getPageLogoutDescription());
		Util.appendToStr(sBuf, "pageFullSiteDescription", getPageFullSiteDescription());
		Util.appendToStr(sBuf, "pagePrivacyDescription", getPagePrivacyDescription());
		Util.appendToStr(sBuf, "pageSelectAnAccountToViewDescription",
				getPageSelectAnAccountToViewDescription());
		Util.appendToStr(sBuf, "pageUverseDescription", getPageUverseDescription());
		Util.appendToStr(sBuf, "pageWirelessDescription", getPageWirelessDescription());
		Util.appendToStr(sBuf, "pageFullSiteActionTypeLabel", getPageFullSiteActionTypeLabel());
		Util.appendToStr(sBuf, "pageFullSiteActionTypeDescription",
				getPageFullSiteActionTypeDescription());
		Util.appendToStr(sBuf, "pageFullSiteActionTypeURL", getPageFullSiteActionTypeURL());
		Util.appendToStr(sBuf, "pageFullSiteActionTypeImage", getPageFullSiteActionTypeImage());
		Util.appendToStr(sBuf, "pageLegalActionTypeLabel", getPageLegalActionTypeLabel());
		Util.appendToStr(sBuf, "pageLegalActionTypeDescription",
				getPageLegalActionTypeDescription());
		Util.appendToStr(sBuf, "pageLegalActionTypeURL", getPageLegalActionTypeURL());
		Util.appendToStr(sBuf, "pageLegalActionTypeImage", getPageLegalActionTypeImage());
		Util.appendToStr(sBuf, "pagePrivacyActionTypeLabel", getPagePrivacyActionTypeLabel());
		Util.appendToStr(sBuf, "pagePrivacyActionTypeDescription",
				getPagePrivacyActionTypeDescription());
		Util.appendToStr(sBuf, "pagePrivacyActionTypeURL", getPagePrivacyActionTypeURL());
		Util.appendToStr(sBuf, "pagePrivacyActionTypeImage", getPagePrivacyActionTypeImage());
		Util.appendToStr(sBuf, "pageNoteDescription", getPageNoteDescription());
		// Tier values come after all page-level values, following the field order.
		Util.appendToStr(sBuf, "tier1SectionTitle", getTier1SectionTitle());
		Util.appendToStr(sBuf, "tier1SectionIntroText", getTier1SectionIntroText());
		Util.appendToStr(sBuf, "tier1HomeLabel", getTier1HomeLabel());
		Util.appendToStr(sBuf, "tier1HomeDescription", getTier1HomeDescription());
		Util.appendToStr(sBuf, "tier2SectionTitle", getTier2SectionTitle());
		Util.appendToStr(sBuf, "tier2SectionIntroText", getTier2SectionIntroText());
		Util.appendToStr(sBuf, "tier3SectionTitle", getTier3SectionTitle());
		Util.appendToStr(sBuf, "tier3SectionIntroText", getTier3SectionIntroText());

		return sBuf.toString();
	}
}
