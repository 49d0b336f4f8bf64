/*
 * Loads the section text, link labels, descriptions, URLs and images for the page named
 * "Landing_Page" from its superclass's lookup methods, and keeps them as fixed strings. The
 * constructor hands the superclass the pair "getAuthentication" and "Landing_Page". Java then runs
 * every field initializer in textual order. Each initializer calls a superclass method keyed by a
 * section name, a link action and a link type taken from the nested constant classes. Public
 * getters return the stored strings, and toString walks the same getters to build one
 * name-and-value dump through Util.appendToStr.
 */
package com.att.myWireless.cms.login;

import com.att.myWireless.data.PageHelper;
import com.att.myWireless.util.Util;

/**
 * Each instance does all of its lookups once, during construction. The fields are private and only
 * assigned in their initializers, so their values stay fixed for the life of the object. Content
 * that changes in the source after construction shows up only in a new instance.
 */
public class LandingPage extends PageHelper {	
	//Start SectionType PageLevelItems
	private String pageSectionTitle = super.getSectionInfo(SectionType.PageLevelItems, "SectionTitle");
	/**
	 * Section title and intro text are read with the literal keys "SectionTitle" and
	 * "SectionIntroText" rather than through a constant class. The same two keys are used for
	 * every section in this class.
	 */
	private String pageSectionIntroText = super.getSectionInfo(SectionType.PageLevelItems, "SectionIntroText");
	/**
	 * Each link is read as four values (label, description, URL and image) by four calls that
	 * share the same section, action and link type. Null is passed as the last argument on every
	 * link lookup in this class.
	 */
	private String pageFeaturesActionTypeLabel = super.getLinkLabel(SectionType.PageLevelItems, LinkActionType.Features, LinkType.ActionType, null);
	private String pageFeaturesActionTypeDescription = super.getLinkDescription(SectionType.PageLevelItems, LinkActionType.Features, LinkType.ActionType, null);
	private String pageFeaturesActionTypeURL = super.getLinkURL(SectionType.PageLevelItems, LinkActionType.Features, LinkType.ActionType, null);
	private String pageFeaturesActionTypeImage = super.getLinkImage(SectionType.PageLevelItems, LinkActionType.Features, LinkType.ActionType, null);
	private String pageFeaturesActionTypeLabel2 = super.getLinkLabel(SectionType.PageLevelItems, LinkActionType.Features, LinkType.ActionType, null);
	private String pageFeaturesActionTypeDescription2 = super.getLinkDescription(SectionType.PageLevelItems, LinkActionType.Features, LinkType.ActionType, null);
	private String pageFeaturesActionTypeURL2 = super.getLinkURL(SectionType.PageLevelItems, LinkActionType.Features, LinkType.ActionType, null);
	private String pageFeaturesActionTypeImage2 = super.getLinkImage(SectionType.PageLevelItems, LinkActionType.Features, LinkType.ActionType, null);
	/**
	 * The Logout action in the page-level section gets the same four-part lookup, with
	 * LinkActionType.Logout selecting the entry instead of Features.
	 */
	private String pageLogoutActionTypeLabel = super.getLinkLabel(SectionType.PageLevelItems, LinkActionType.Logout, LinkType.ActionType, null);
	private String pageLogoutActionTypeDescription = super.getLinkDescription(SectionType.PageLevelItems, LinkActionType.Logout, LinkType.ActionType, null);
	private String pageLogoutActionTypeURL = super.getLinkURL(SectionType.PageLevelItems, LinkActionType.Logout, LinkType.ActionType, null);
	private String pageLogoutActionTypeImage = super.getLinkImage(SectionType.PageLevelItems, LinkActionType.Logout, LinkType.ActionType, null);
	//End SectionType PageLevelItems

	//Start SectionType Group1
	private String group1SectionTitle = super.getSectionInfo(SectionType.Group1, "SectionTitle");
	/**
	 * Group1 repeats the title and intro pair, then reads four actions in turn: BillAndPay, Usage,
	 * Features and More. Adding an action here means adding a new quartet of fields, four getters
	 * and four toString lines, all kept in step by hand.
	 */
	private String group1SectionIntroText = super.getSectionInfo(SectionType.Group1, "SectionIntroText");
	/**
	 * The constants are plain String literals, so this call passes "Group1", "BillAndPay" and
	 * "ActionType" to the lookup. The string values are what the lookup receives, not the constant
	 * names.
	 */
	private String group1BillAndPayActionTypeLabel = super.getLinkLabel(SectionType.Group1, LinkActionType.BillAndPay, LinkType.ActionType, null);
	private String group1BillAndPayActionTypeDescription = super.getLinkDescription(SectionType.Group1, LinkActionType.BillAndPay, LinkType.ActionType, null);
	private String group1BillAndPayActionTypeURL = super.getLinkURL(SectionType.Group1, LinkActionType.BillAndPay, LinkType.ActionType, null);
	private String group1BillAndPayActionTypeImage = super.getLinkImage(SectionType.Group1, LinkActionType.BillAndPay, LinkType.ActionType, null);
	private String group1UsageActionTypeLabel = super.getLinkLabel(SectionType.Group1, LinkActionType.Usage, LinkType.ActionType, null);
	private String group1UsageActionTypeDescription = super.getLinkDescription(SectionType.Group1, LinkActionType.Usage, LinkType.ActionType, null);
	private String group1UsageActionTypeURL = super.getLinkURL(SectionType.Group1, LinkActionType.Usage, LinkType.ActionType, null);
	private String group1UsageActionTypeImage = super.getLinkImage(SectionType.Group1, LinkActionType.Usage, LinkType.ActionType, null);
	private String group1FeaturesActionTypeLabel = super.getLinkLabel(SectionType.Group1, LinkActionType.Features, LinkType.ActionType, null);
	private String group1FeaturesActionTypeDescription = super.getLinkDescription(SectionType.Group1, LinkActionType.Features, LinkType.ActionType, null);
	private String group1FeaturesActionTypeURL = super.getLinkURL(SectionType.Group1, LinkActionType.Features, LinkType.ActionType, null);
	private String group1FeaturesActionTypeImage = super.getLinkImage(SectionType.Group1, LinkActionType.Features, LinkType.ActionType, null);
	private String group1MoreActionTypeLabel = super.getLinkLabel(SectionType.Group1, LinkActionType.More, LinkType.ActionType, null);
	private String group1MoreActionTypeDescription = super.getLinkDescription(SectionType.Group1, LinkActionType.More, LinkType.ActionType, null);
	private String group1MoreActionTypeURL = super.getLinkURL(SectionType.Group1, LinkActionType.More, LinkType.ActionType, null);
	private String group1MoreActionTypeImage = super.getLinkImage(SectionType.Group1, LinkActionType.More, LinkType.ActionType, null);
	//End SectionType Group1

	//Start SectionType Group2
	private String group2SectionTitle = super.getSectionInfo(SectionType.Group2, "SectionTitle");
	/**
	 * Group2 holds only the title, the intro and a single action, ViewAllApps, read with the same
	 * four-call pattern.
	 */
	private String group2SectionIntroText = super.getSectionInfo(SectionType.Group2, "SectionIntroText");
	private String group2ViewAllAppsActionTypeLabel = super.getLinkLabel(SectionType.Group2, LinkActionType.ViewAllApps, LinkType.ActionType, null);
	private String group2ViewAllAppsActionTypeDescription = super.getLinkDescription(SectionType.Group2, LinkActionType.ViewAllApps, LinkType.ActionType, null);
	private String group2ViewAllAppsActionTypeURL = super.getLinkURL(SectionType.Group2, LinkActionType.ViewAllApps, LinkType.ActionType, null);
	private String group2ViewAllAppsActionTypeImage = super.getLinkImage(SectionType.Group2, LinkActionType.ViewAllApps, LinkType.ActionType, null);
	//End SectionType Group2

	//Start SectionType BB_PageLevelItems
	private String bBPageSectionTitle = super.getSectionInfo(SectionType.BB_PageLevelItems, "SectionTitle");
	/**
	 * This block has the same shape as the page-level Features block but reads from the
	 * "BB_PageLevelItems" section key. It has no Logout entry.
	 */
	private String bBPageSectionIntroText = super.getSectionInfo(SectionType.BB_PageLevelItems, "SectionIntroText");
	private String bBPageFeaturesActionTypeLabel = super.getLinkLabel(SectionType.BB_PageLevelItems, LinkActionType.Features, LinkType.ActionType, null);
	private String bBPageFeaturesActionTypeDescription = super.getLinkDescription(SectionType.BB_PageLevelItems, LinkActionType.Features, LinkType.ActionType, null);
	private String bBPageFeaturesActionTypeURL = super.getLinkURL(SectionType.BB_PageLevelItems, LinkActionType.Features, LinkType.ActionType, null);
	private String bBPageFeaturesActionTypeImage = super.getLinkImage(SectionType.BB_PageLevelItems, LinkActionType.Features, LinkType.ActionType, null);
	private String bBPageFeaturesActionTypeLabel2 = super.getLinkLabel(SectionType.BB_PageLevelItems, LinkActionType.Features, LinkType.ActionType, null);
	private String bBPageFeaturesActionTypeDescription2 = super.getLinkDescription(SectionType.BB_PageLevelItems, LinkActionType.Features, LinkType.ActionType, null);
	private String bBPageFeaturesActionTypeURL2 = super.getLinkURL(SectionType.BB_PageLevelItems, LinkActionType.Features, LinkType.ActionType, null);
	private String bBPageFeaturesActionTypeImage2 = super.getLinkImage(SectionType.BB_PageLevelItems, LinkActionType.Features, LinkType.ActionType, null);
	//End SectionType BB_PageLevelItems
	
	public LandingPage() {
		// The superclass constructor runs first with these two strings. Only after it returns does
		// Java run the field initializers above, so every lookup sees the superclass state set up
		// from this pair. Changing either string changes what every field receives.
		super("getAuthentication", "Landing_Page");
	}

	//Start SectionType PageLevelItems Get methods
	public String getPageSectionTitle() { return pageSectionTitle; }
	/**
	 * Getters return the stored string unchanged, whatever value the lookup produced, null
	 * included. No lookup is repeated on a get.
	 */
	public String getPageSectionIntroText() { return pageSectionIntroText; }
	public String getPageFeaturesActionTypeLabel() { return pageFeaturesActionTypeLabel; }
	public String getPageFeaturesActionTypeDescription() { return pageFeaturesActionTypeDescription; }
	public String getPageFeaturesActionTypeURL() { return pageFeaturesActionTypeURL; }
	public String getPageFeaturesActionTypeImage() { return pageFeaturesActionTypeImage; }
	public String getPageFeaturesActionTypeLabel2() { return pageFeaturesActionTypeLabel2; }
	public String getPageFeaturesActionTypeDescription2() { return pageFeaturesActionTypeDescription2; }
	public String getPageFeaturesActionTypeURL2() { return pageFeaturesActionTypeURL2; }
	public String getPageFeaturesActionTypeImage2() { return pageFeaturesActionTypeImage2; }
	public String getPageLogoutActionTypeLabel() { return pageLogoutActionTypeLabel; }
	public String getPageLogoutActionTypeDescription() { return pageLogoutActionTypeDescription; }
	public String getPageLogoutActionTypeURL() { return pageLogoutActionTypeURL; }
	public String getPageLogoutActionTypeImage() { return pageLogoutActionTypeImage; }
	//End SectionType PageLevelItems Get methods

	//Start SectionType Group1 Get methods
	public String getGroup1SectionTitle() { return group1SectionTitle; }
	/**
	 * Group1 getters follow the same field order as the Group1 initializers: title, intro, then
	 * BillAndPay, Usage, Features and More.
	 */
	public String getGroup1SectionIntroText() { return group1SectionIntroText; }
	public String getGroup1BillAndPayActionTypeLabel() { return group1BillAndPayActionTypeLabel; }
	public String getGroup1BillAndPayActionTypeDescription() { return group1BillAndPayActionTypeDescription; }
	public String getGroup1BillAndPayActionTypeURL() { return group1BillAndPayActionTypeURL; }
	public String getGroup1BillAndPayActionTypeImage() { return group1BillAndPayActionTypeImage; }
	public String getGroup1UsageActionTypeLabel() { return group1UsageActionTypeLabel; }
	public String getGroup1UsageActionTypeDescription() { return group1UsageActionTypeDescription; }
	public String getGroup1UsageActionTypeURL() { return group1UsageActionTypeURL; }
	public String getGroup1UsageActionTypeImage() { return group1UsageActionTypeImage; }
	public String getGroup1FeaturesActionTypeLabel() { return group1FeaturesActionTypeLabel; }
	public String getGroup1FeaturesActionTypeDescription() { return group1FeaturesActionTypeDescription; }
	public String getGroup1FeaturesActionTypeURL() { return group1FeaturesActionTypeURL; }
	public String getGroup1FeaturesActionTypeImage() { return group1FeaturesActionTypeImage; }
	public String getGroup1MoreActionTypeLabel() { return group1MoreActionTypeLabel; }
	public String getGroup1MoreActionTypeDescription() { return group1MoreActionTypeDescription; }
	public String getGroup1MoreActionTypeURL() { return group1MoreActionTypeURL; }
	public String getGroup1MoreActionTypeImage() { return group1MoreActionTypeImage; }
	//End SectionType Group1 Get methods

	//Start SectionType Group2 Get methods
	public String getGroup2SectionTitle() { return group2SectionTitle; }
	/**
	 * The Group2 getters expose the ViewAllApps quartet alongside the section title and intro.
	 */
	public String getGroup2SectionIntroText() { return group2SectionIntroText; }
	public String getGroup2ViewAllAppsActionTypeLabel() { return group2ViewAllAppsActionTypeLabel; }
	public String getGroup2ViewAllAppsActionTypeDescription() { return group2ViewAllAppsActionTypeDescription; }
	public String getGroup2ViewAllAppsActionTypeURL() { return group2ViewAllAppsActionTypeURL; }
	public String getGroup2ViewAllAppsActionTypeImage() { return group2ViewAllAppsActionTypeImage; }
	//End SectionType Group2 Get methods

	//Start SectionType BB_PageLevelItems Get methods
	public String getBBPageSectionTitle() { return bBPageSectionTitle; }
	/**
	 * These getters read the BB_PageLevelItems copies, which are separate fields from the
	 * page-level ones even where the action key matches.
	 */
	public String getBBPageSectionIntroText() { return bBPageSectionIntroText; }
	public String getBBPageFeaturesActionTypeLabel() { return bBPageFeaturesActionTypeLabel; }
	public String getBBPageFeaturesActionTypeDescription() { return bBPageFeaturesActionTypeDescription; }
	public String getBBPageFeaturesActionTypeURL() { return bBPageFeaturesActionTypeURL; }
	public String getBBPageFeaturesActionTypeImage() { return bBPageFeaturesActionTypeImage; }
	public String getBBPageFeaturesActionTypeLabel2() { return bBPageFeaturesActionTypeLabel2; }
	public String getBBPageFeaturesActionTypeDescription2() { return bBPageFeaturesActionTypeDescription2; }
	public String getBBPageFeaturesActionTypeURL2() { return bBPageFeaturesActionTypeURL2; }
	public String getBBPageFeaturesActionTypeImage2() { return bBPageFeaturesActionTypeImage2; }
	//End SectionType BB_PageLevelItems Get methods

	public String toString() {
		// toString reads through the public getters rather than the fields. The class is not
		// final, so a subclass that overrides a getter changes this output too.
		StringBuffer sBuf = new StringBuffer();
		
		//Start SectionType PageLevelItems
		Util.appendToStr(sBuf, "pageSectionTitle", getPageSectionTitle());
		// Entries are appended in the same section order as the fields, each labelled with the
		// field's name as a string literal. Renaming a field does not update these labels.
		Util.appendToStr(sBuf, "pageSectionIntroText", getPageSectionIntroText());
		Util.appendToStr(sBuf, "pageFeaturesActionTypeLabel", getPageFeaturesActionTypeLabel());
		Util.appendToStr(sBuf, "pageFeaturesActionTypeDescription", getPageFeaturesActionTypeDescription());
		Util.appendToStr(sBuf, "pageFeaturesActionTypeURL", getPageFeaturesActionTypeURL());
		Util.appendToStr(sBuf, "pageFeaturesActionTypeImage", getPageFeaturesActionTypeImage());
		Util.appendToStr(sBuf, "pageFeaturesActionTypeLabel2", getPageFeaturesActionTypeLabel2());
		Util.appendToStr(sBuf, "pageFeaturesActionTypeDescription2", getPageFeaturesActionTypeDescription2());
		Util.appendToStr(sBuf, "pageFeaturesActionTypeURL2", getPageFeaturesActionTypeURL2());
		Util.appendToStr(sBuf, "pageFeaturesActionTypeImage2", getPageFeaturesActionTypeImage2());
		Util.appendToStr(sBuf, "pageLogoutActionTypeLabel", getPageLogoutActionTypeLabel());
		Util.appendToStr(sBuf, "pageLogoutActionTypeDescription", getPageLogoutActionTypeDescription());
		Util.appendToStr(sBuf, "pageLogoutActionTypeURL", getPageLogoutActionTypeURL());
		Util.appendToStr(sBuf, "pageLogoutActionTypeImage", getPageLogoutActionTypeImage());
		//End SectionType PageLevelItems

		//Start SectionType Group1
		Util.appendToStr(sBuf, "group1SectionTitle", getGroup1SectionTitle());
		// Group1 entries are appended after every page-level entry, so the dump keeps the section
		// order of the field declarations.
		Util.appendToStr(sBuf, "group1SectionIntroText", getGroup1SectionIntroText());
		Util.appendToStr(sBuf, "group1BillAndPayActionTypeLabel", getGroup1BillAndPayActionTypeLabel());
		Util.appendToStr(sBuf, "group1BillAndPayActionTypeDescription", getGroup1BillAndPayActionTypeDescription());
		Util.appendToStr(sBuf, "group1BillAndPayActionTypeURL", getGroup1BillAndPayActionTypeURL());
		Util.appendToStr(sBuf, "group1BillAndPayActionTypeImage", getGroup1BillAndPayActionTypeImage());
		Util.appendToStr(sBuf, "group1UsageActionTypeLabel", getGroup1UsageActionTypeLabel());
		Util.appendToStr(sBuf, "group1UsageActionTypeDescription", getGroup1UsageActionTypeDescription());
		Util.appendToStr(sBuf, "group1UsageActionTypeURL", getGroup1UsageActionTypeURL());
		Util.appendToStr(sBuf, "group1UsageActionTypeImage", getGroup1UsageActionTypeImage());
		Util.appendToStr(sBuf, "group1FeaturesActionTypeLabel", getGroup1FeaturesActionTypeLabel());
		Util.appendToStr(sBuf, "group1FeaturesActionTypeDescription", getGroup1FeaturesActionTypeDescription());
		Util.appendToStr(sBuf, "group1FeaturesActionTypeURL", getGroup1FeaturesActionTypeURL());
		Util.appendToStr(sBuf, "group1FeaturesActionTypeImage", getGroup1FeaturesActionTypeImage());
		Util.appendToStr(sBuf, "group1MoreActionTypeLabel", getGroup1MoreActionTypeLabel());
		Util.appendToStr(sBuf, "group1MoreActionTypeDescription", getGroup1MoreActionTypeDescription());
		Util.appendToStr(sBuf, "group1MoreActionTypeURL", getGroup1MoreActionTypeURL());
		Util.appendToStr(sBuf, "group1MoreActionTypeImage", getGroup1MoreActionTypeImage());
		//End SectionType Group1

		//Start SectionType Group2
		Util.appendToStr(sBuf, "group2SectionTitle", getGroup2SectionTitle());
		// Group2 contributes six entries: title, intro and the ViewAllApps quartet.
		Util.appendToStr(sBuf, "group2SectionIntroText", getGroup2SectionIntroText());
		Util.appendToStr(sBuf, "group2ViewAllAppsActionTypeLabel", getGroup2ViewAllAppsActionTypeLabel());
		Util.appendToStr(sBuf, "group2ViewAllAppsActionTypeDescription", getGroup2ViewAllAppsActionTypeDescription());
		Util.appendToStr(sBuf, "group2ViewAllAppsActionTypeURL", getGroup2ViewAllAppsActionTypeURL());
		Util.appendToStr(sBuf, "group2ViewAllAppsActionTypeImage", getGroup2ViewAllAppsActionTypeImage());
		//End SectionType Group2

		//Start SectionType BB_PageLevelItems
		Util.appendToStr(sBuf, "bBPageSectionTitle", getBBPageSectionTitle());
		// The BB_PageLevelItems entries come last, and each label carries the "bB" prefix that
		// separates it from the page-level entry of the same name.
		Util.appendToStr(sBuf, "bBPageSectionIntroText", getBBPageSectionIntroText());
		Util.appendToStr(sBuf, "bBPageFeaturesActionTypeLabel", getBBPageFeaturesActionTypeLabel());
		Util.appendToStr(sBuf, "bBPageFeaturesActionTypeDescription", getBBPageFeaturesActionTypeDescription());
		Util.appendToStr(sBuf, "bBPageFeaturesActionTypeURL", getBBPageFeaturesActionTypeURL());
		Util.appendToStr(sBuf, "bBPageFeaturesActionTypeImage", getBBPageFeaturesActionTypeImage());
		Util.appendToStr(sBuf, "bBPageFeaturesActionTypeLabel2", getBBPageFeaturesActionTypeLabel2());
		Util.appendToStr(sBuf, "bBPageFeaturesActionTypeDescription2", getBBPageFeaturesActionTypeDescription2());
		Util.appendToStr(sBuf, "bBPageFeaturesActionTypeURL2", getBBPageFeaturesActionTypeURL2());
		Util.appendToStr(sBuf, "bBPageFeaturesActionTypeImage2", getBBPageFeaturesActionTypeImage2());
		//End SectionType BB_PageLevelItems
		
		return sBuf.toString();
	}
	
	/**
	 * Holds the only link type this class uses; every link lookup above passes ActionType.
	 */
	public static final class LinkType {
		public static final String ActionType = "ActionType";
		
	}
	/**
	 * Six action keys. Features is used in three sections (PageLevelItems, Group1 and
	 * BB_PageLevelItems), while Logout, BillAndPay, Usage, More and ViewAllApps are each used in
	 * one.
	 */
	public static final class LinkActionType {
		public static final String Features = "Features";
		public static final String Logout = "Logout";
		public static final String BillAndPay = "BillAndPay";
		public static final String Usage = "Usage";
		public static final String More = "More";
		public static final String ViewAllApps = "ViewAllApps";
		
	}
	public static final class NoteType
	{
	}
	public static final class FieldType {
		
	}
	/**
	 * Four section keys, each naming one block of fields and getters above.
	 */
	public static final class SectionType {
		public static final String PageLevelItems = "PageLevelItems";
		public static final String Group1 = "Group1";
		public static final String Group2 = "Group2";
		public static final String BB_PageLevelItems = "BB_PageLevelItems";
		
	}
}
