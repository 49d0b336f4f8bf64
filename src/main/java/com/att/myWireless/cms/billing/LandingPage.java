/*
 * Reads the landing page's section text and link data through PageHelper's lookup methods, using
 * the module and page names handed to the super constructor, and stores each result in a private
 * string field. The page has four sections: page-level items, Group1, Group2 and
 * BB_PageLevelItems. For each section the class fetches a title and intro text, and for each link
 * a label, description, URL and image. All lookups happen once, during construction. The getters
 * only return the stored strings, and toString writes each one with its field name in declaration
 * order.
 */
package com.att.myWireless.cms.billing;

import com.att.myWireless.data.PageHelper;
import com.att.myWireless.util.Util;

public class LandingPage  extends PageHelper 
{

	/**
	 * Section keys passed as the first argument to every lookup below. Each field belongs to
	 * exactly one of these four sections.
	 */
	public static final class SectionType 
	{
		public static final String PageLevelItems= "PageLevelItems"; // static final for String
		public static final String Group1= "Group1"; // static final for String
		public static final String Group2= "Group2"; // static final for String
		public static final String BB_PageLevelItems= "BB_PageLevelItems"; // static final for String
	}

	/**
	 * The only link type here. Every link lookup in this class passes ActionType as its third
	 * argument.
	 */
	public static final class LinkType 
	{
		public static final String ActionType= "ActionType"; // static final for String
	}

	/**
	 * Link keys passed as the second argument of the link lookups. Features is used under
	 * PageLevelItems, Group1 and BB_PageLevelItems, while each of the other keys appears in only
	 * one section.
	 */
	public static final class LinkActionType 
	{
		public static final String Features= "Features"; // static final for String
		public static final String Logout= "Logout"; // static final for String
		public static final String BillAndPay= "BillAndPay"; // static final for String
		public static final String Usage= "Usage"; // static final for String
		public static final String More= "More"; // static final for String
		public static final String ViewAllApps= "ViewAllApps"; // static final for String
	}

	/**
	 * No field or note keys are defined, so this page makes no field label or description lookups.
	 * These classes keep the same nested layout as the other page classes.
	 */
	public static final class FieldType 
	{
	}

	public static final class NoteType 
	{
	}

	public LandingPage()
	{
		// Java runs this call before any field initializer, so every lookup below runs only after
		// PageHelper's constructor has finished with these two names.
		super("getBilling","Landing_Page"); //$NON-NLS-1$ //$NON-NLS-2$
	}

	/**
	 * Initializers execute top to bottom in the order written. Reordering them changes only the
	 * sequence of lookups, not their arguments or results held per field.
	 */
	private String pageSectionTitle = super.getSectionInfo(SectionType.PageLevelItems, "SectionTitle"); 
	private String pageSectionIntroText = super.getSectionInfo(SectionType.PageLevelItems, "SectionIntroText"); 
	/**
	 * A link lookup takes the section, the link key, the link type and a null fourth argument. The
	 * four calls for one link differ only in which attribute they ask for.
	 */
	private String pageFeaturesActionTypeLabel = super.getLinkLabel(SectionType.PageLevelItems, LinkActionType.Features, LinkType.ActionType, null); 
	private String pageFeaturesActionTypeDescription = super.getLinkDescription(SectionType.PageLevelItems, LinkActionType.Features, LinkType.ActionType, null); 
	/**
	 * The URL is fetched and stored as a plain string, with no parsing or checking here. Whatever
	 * PageHelper returns, null included, is what the getter hands back.
	 */
	private String pageFeaturesActionTypeURL = super.getLinkURL(SectionType.PageLevelItems, LinkActionType.Features, LinkType.ActionType, null); 
	private String pageFeaturesActionTypeImage = super.getLinkImage(SectionType.PageLevelItems, LinkActionType.Features, LinkType.ActionType, null); 
	/**
	 * These four repeat the exact arguments of the four Features lookups just above. They
	 * therefore hold whatever PageHelper returns for an identical second request.
	 */
	private String pageFeaturesActionTypeLabel2 = super.getLinkLabel(SectionType.PageLevelItems, LinkActionType.Features, LinkType.ActionType, null); 
	private String pageFeaturesActionTypeDescription2 = super.getLinkDescription(SectionType.PageLevelItems, LinkActionType.Features, LinkType.ActionType, null); 
	private String pageFeaturesActionTypeURL2 = super.getLinkURL(SectionType.PageLevelItems, LinkActionType.Features, LinkType.ActionType, null); 
	private String pageFeaturesActionTypeImage2 = super.getLinkImage(SectionType.PageLevelItems, LinkActionType.Features, LinkType.ActionType, null); 
	/**
	 * Logout is looked up only in the page-level section. No group or BB_PageLevelItems field asks
	 * for it.
	 */
	private String pageLogoutActionTypeLabel = super.getLinkLabel(SectionType.PageLevelItems, LinkActionType.Logout, LinkType.ActionType, null); 
	private String pageLogoutActionTypeDescription = super.getLinkDescription(SectionType.PageLevelItems, LinkActionType.Logout, LinkType.ActionType, null); 
	private String pageLogoutActionTypeURL = super.getLinkURL(SectionType.PageLevelItems, LinkActionType.Logout, LinkType.ActionType, null); 
	private String pageLogoutActionTypeImage = super.getLinkImage(SectionType.PageLevelItems, LinkActionType.Logout, LinkType.ActionType, null); 
	/**
	 * Group1 reuses the same two section-info keys as the page-level section, so only the section
	 * key decides which title and intro text come back.
	 */
	private String group1SectionTitle = super.getSectionInfo(SectionType.Group1, "SectionTitle"); 
	private String group1SectionIntroText = super.getSectionInfo(SectionType.Group1, "SectionIntroText"); 
	/**
	 * Group1 holds four links in the order BillAndPay, Usage, Features, More. Each is fetched as
	 * label, description, URL and image, and the getters and toString keep that order.
	 */
	private String group1BillAndPayActionTypeLabel = super.getLinkLabel(SectionType.Group1, LinkActionType.BillAndPay, LinkType.ActionType, null); 
	private String group1BillAndPayActionTypeDescription = super.getLinkDescription(SectionType.Group1, LinkActionType.BillAndPay, LinkType.ActionType, null); 
	private String group1BillAndPayActionTypeURL = super.getLinkURL(SectionType.Group1, LinkActionType.BillAndPay, LinkType.ActionType, null); 
	private String group1BillAndPayActionTypeImage = super.getLinkImage(SectionType.Group1, LinkActionType.BillAndPay, LinkType.ActionType, null); 
	/**
	 * Usage follows the same four-attribute pattern. Adding a link to a group means adding all
	 * four lookups, four getters and four toString lines.
	 */
	private String group1UsageActionTypeLabel = super.getLinkLabel(SectionType.Group1, LinkActionType.Usage, LinkType.ActionType, null); 
	private String group1UsageActionTypeDescription = super.getLinkDescription(SectionType.Group1, LinkActionType.Usage, LinkType.ActionType, null); 
	private String group1UsageActionTypeURL = super.getLinkURL(SectionType.Group1, LinkActionType.Usage, LinkType.ActionType, null); 
	private String group1UsageActionTypeImage = super.getLinkImage(SectionType.Group1, LinkActionType.Usage, LinkType.ActionType, null); 
	/**
	 * Because Features is looked up under Group1 here, these are separate entries from the
	 * page-level Features fields, even though the link key and type match.
	 */
	private String group1FeaturesActionTypeLabel = super.getLinkLabel(SectionType.Group1, LinkActionType.Features, LinkType.ActionType, null); 
	private String group1FeaturesActionTypeDescription = super.getLinkDescription(SectionType.Group1, LinkActionType.Features, LinkType.ActionType, null); 
	private String group1FeaturesActionTypeURL = super.getLinkURL(SectionType.Group1, LinkActionType.Features, LinkType.ActionType, null); 
	private String group1FeaturesActionTypeImage = super.getLinkImage(SectionType.Group1, LinkActionType.Features, LinkType.ActionType, null); 
	/**
	 * More is the last Group1 link.
	 */
	private String group1MoreActionTypeLabel = super.getLinkLabel(SectionType.Group1, LinkActionType.More, LinkType.ActionType, null); 
	private String group1MoreActionTypeDescription = super.getLinkDescription(SectionType.Group1, LinkActionType.More, LinkType.ActionType, null); 
	private String group1MoreActionTypeURL = super.getLinkURL(SectionType.Group1, LinkActionType.More, LinkType.ActionType, null); 
	private String group1MoreActionTypeImage = super.getLinkImage(SectionType.Group1, LinkActionType.More, LinkType.ActionType, null); 
	/**
	 * Group2 carries a title, intro text and a single link.
	 */
	private String group2SectionTitle = super.getSectionInfo(SectionType.Group2, "SectionTitle"); 
	private String group2SectionIntroText = super.getSectionInfo(SectionType.Group2, "SectionIntroText"); 
	private String group2ViewAllAppsActionTypeLabel = super.getLinkLabel(SectionType.Group2, LinkActionType.ViewAllApps, LinkType.ActionType, null); 
	private String group2ViewAllAppsActionTypeDescription = super.getLinkDescription(SectionType.Group2, LinkActionType.ViewAllApps, LinkType.ActionType, null); 
	private String group2ViewAllAppsActionTypeURL = super.getLinkURL(SectionType.Group2, LinkActionType.ViewAllApps, LinkType.ActionType, null); 
	private String group2ViewAllAppsActionTypeImage = super.getLinkImage(SectionType.Group2, LinkActionType.ViewAllApps, LinkType.ActionType, null); 
	/**
	 * The BB_PageLevelItems section mirrors the page-level section's title, intro and paired
	 * Features lookups, but it has no Logout link.
	 */
	private String bBPageSectionTitle = super.getSectionInfo(SectionType.BB_PageLevelItems, "SectionTitle"); 
	private String bBPageSectionIntroText = super.getSectionInfo(SectionType.BB_PageLevelItems, "SectionIntroText"); 
	private String bBPageFeaturesActionTypeLabel = super.getLinkLabel(SectionType.BB_PageLevelItems, LinkActionType.Features, LinkType.ActionType, null); 
	private String bBPageFeaturesActionTypeDescription = super.getLinkDescription(SectionType.BB_PageLevelItems, LinkActionType.Features, LinkType.ActionType, null); 
	private String bBPageFeaturesActionTypeURL = super.getLinkURL(SectionType.BB_PageLevelItems, LinkActionType.Features, LinkType.ActionType, null); 
	private String bBPageFeaturesActionTypeImage = super.getLinkImage(SectionType.BB_PageLevelItems, LinkActionType.Features, LinkType.ActionType, null); 
	/**
	 * A second set of Features lookups with arguments identical to the set above it, this time
	 * under BB_PageLevelItems.
	 */
	private String bBPageFeaturesActionTypeLabel2 = super.getLinkLabel(SectionType.BB_PageLevelItems, LinkActionType.Features, LinkType.ActionType, null); 
	private String bBPageFeaturesActionTypeDescription2 = super.getLinkDescription(SectionType.BB_PageLevelItems, LinkActionType.Features, LinkType.ActionType, null); 
	private String bBPageFeaturesActionTypeURL2 = super.getLinkURL(SectionType.BB_PageLevelItems, LinkActionType.Features, LinkType.ActionType, null); 
	private String bBPageFeaturesActionTypeImage2 = super.getLinkImage(SectionType.BB_PageLevelItems, LinkActionType.Features, LinkType.ActionType, null); 

	/**
	 * Calling a getter never repeats the lookup, so each instance keeps the values it read when it
	 * was built.
	 */
	public String getPageSectionTitle(){ return pageSectionTitle; } 
	public String getPageSectionIntroText(){ return pageSectionIntroText; } 
	public String getPageFeaturesActionTypeLabel(){ return pageFeaturesActionTypeLabel; } 
	public String getPageFeaturesActionTypeDescription(){ return pageFeaturesActionTypeDescription; } 
	public String getPageFeaturesActionTypeURL(){ return pageFeaturesActionTypeURL; } 
	public String getPageFeaturesActionTypeImage(){ return pageFeaturesActionTypeImage; } 
	/**
	 * Return the second, separately fetched set of page-level Features data. Callers can read
	 * either set; nothing here ties one to a particular display slot.
	 */
	public String getPageFeaturesActionTypeLabel2(){ return pageFeaturesActionTypeLabel2; } 
	public String getPageFeaturesActionTypeDescription2(){ return pageFeaturesActionTypeDescription2; } 
	public String getPageFeaturesActionTypeURL2(){ return pageFeaturesActionTypeURL2; } 
	public String getPageFeaturesActionTypeImage2(){ return pageFeaturesActionTypeImage2; } 
	/**
	 * Logout getters exist only for the page-level section, matching the fields above.
	 */
	public String getPageLogoutActionTypeLabel(){ return pageLogoutActionTypeLabel; } 
	public String getPageLogoutActionTypeDescription(){ return pageLogoutActionTypeDescription; } 
	public String getPageLogoutActionTypeURL(){ return pageLogoutActionTypeURL; } 
	public String getPageLogoutActionTypeImage(){ return pageLogoutActionTypeImage; } 
	/**
	 * Group1 getters follow the field order: section info first, then the four links.
	 */
	public String getGroup1SectionTitle(){ return group1SectionTitle; } 
	public String getGroup1SectionIntroText(){ return group1SectionIntroText; } 
	public String getGroup1BillAndPayActionTypeLabel(){ return group1BillAndPayActionTypeLabel; } 
	public String getGroup1BillAndPayActionTypeDescription(){ return group1BillAndPayActionTypeDescription; } 
	public String getGroup1BillAndPayActionTypeURL(){ return group1BillAndPayActionTypeURL; } 
	public String getGroup1BillAndPayActionTypeImage(){ return group1BillAndPayActionTypeImage; } 
	public String getGroup1UsageActionTypeLabel(){ return group1UsageActionTypeLabel; } 
	public String getGroup1UsageActionTypeDescription(){ return group1UsageActionTypeDescription; } 
	public String getGroup1UsageActionTypeURL(){ return group1UsageActionTypeURL; } 
	public String getGroup1UsageActionTypeImage(){ return group1UsageActionTypeImage; } 
	public String getGroup1FeaturesActionTypeLabel(){ return group1FeaturesActionTypeLabel; } 
	public String getGroup1FeaturesActionTypeDescription(){ return group1FeaturesActionTypeDescription; } 
	public String getGroup1FeaturesActionTypeURL(){ return group1FeaturesActionTypeURL; } 
	public String getGroup1FeaturesActionTypeImage(){ return group1FeaturesActionTypeImage; } 
	public String getGroup1MoreActionTypeLabel(){ return group1MoreActionTypeLabel; } 
	public String getGroup1MoreActionTypeDescription(){ return group1MoreActionTypeDescription; } 
	public String getGroup1MoreActionTypeURL(){ return group1MoreActionTypeURL; } 
	public String getGroup1MoreActionTypeImage(){ return group1MoreActionTypeImage; } 
	/**
	 * Group2 exposes six strings: two of section info and four for its one link.
	 */
	public String getGroup2SectionTitle(){ return group2SectionTitle; } 
	public String getGroup2SectionIntroText(){ return group2SectionIntroText; } 
	public String getGroup2ViewAllAppsActionTypeLabel(){ return group2ViewAllAppsActionTypeLabel; } 
	public String getGroup2ViewAllAppsActionTypeDescription(){ return group2ViewAllAppsActionTypeDescription; } 
	public String getGroup2ViewAllAppsActionTypeURL(){ return group2ViewAllAppsActionTypeURL; } 
	public String getGroup2ViewAllAppsActionTypeImage(){ return group2ViewAllAppsActionTypeImage; } 
	/**
	 * Getter names start with getBB and the fields with bB. The toString labels below use the
	 * field spelling.
	 */
	public String getBBPageSectionTitle(){ return bBPageSectionTitle; } 
	public String getBBPageSectionIntroText(){ return bBPageSectionIntroText; } 
	public String getBBPageFeaturesActionTypeLabel(){ return bBPageFeaturesActionTypeLabel; } 
	public String getBBPageFeaturesActionTypeDescription(){ return bBPageFeaturesActionTypeDescription; } 
	public String getBBPageFeaturesActionTypeURL(){ return bBPageFeaturesActionTypeURL; } 
	public String getBBPageFeaturesActionTypeImage(){ return bBPageFeaturesActionTypeImage; } 
	/**
	 * Second BB_PageLevelItems Features set, paired with the getters just above in the same way as
	 * the page-level pair.
	 */
	public String getBBPageFeaturesActionTypeLabel2(){ return bBPageFeaturesActionTypeLabel2; } 
	public String getBBPageFeaturesActionTypeDescription2(){ return bBPageFeaturesActionTypeDescription2; } 
	public String getBBPageFeaturesActionTypeURL2(){ return bBPageFeaturesActionTypeURL2; } 
	public String getBBPageFeaturesActionTypeImage2(){ return bBPageFeaturesActionTypeImage2; } 

	/**
	 * Appends every field through Util.appendToStr as a label plus getter-result pair, in
	 * declaration order, into one StringBuffer. The labels are literal field names, so renaming a
	 * field means updating its literal here by hand.
	 */
	public String toString() 
	{
		StringBuffer sBuf = new StringBuffer(); 
		// Reads through the getters rather than the fields, so a subclass overriding a getter
		// would change this output.
		Util.appendToStr(sBuf , "pageSectionTitle", getPageSectionTitle());
		Util.appendToStr(sBuf , "pageSectionIntroText", getPageSectionIntroText());
		Util.appendToStr(sBuf , "pageFeaturesActionTypeLabel", getPageFeaturesActionTypeLabel());
		Util.appendToStr(sBuf , "pageFeaturesActionTypeDescription", getPageFeaturesActionTypeDescription());
		Util.appendToStr(sBuf , "pageFeaturesActionTypeURL", getPageFeaturesActionTypeURL());
		Util.appendToStr(sBuf , "pageFeaturesActionTypeImage", getPageFeaturesActionTypeImage());
		// The second Features set is written under its own names ending in 2, so both sets appear
		// in the dump even when they hold the same text.
		Util.appendToStr(sBuf , "pageFeaturesActionTypeLabel2", getPageFeaturesActionTypeLabel2());
		Util.appendToStr(sBuf , "pageFeaturesActionTypeDescription2", getPageFeaturesActionTypeDescription2());
		Util.appendToStr(sBuf , "pageFeaturesActionTypeURL2", getPageFeaturesActionTypeURL2());
		Util.appendToStr(sBuf , "pageFeaturesActionTypeImage2", getPageFeaturesActionTypeImage2());
		Util.appendToStr(sBuf , "pageLogoutActionTypeLabel", getPageLogoutActionTypeLabel());
		Util.appendToStr(sBuf , "pageLogoutActionTypeDescription", getPageLogoutActionTypeDescription());
		Util.appendToStr(sBuf , "pageLogoutActionTypeURL", getPageLogoutActionTypeURL());
		Util.appendToStr(sBuf , "pageLogoutActionTypeImage", getPageLogoutActionTypeImage());
		// Group1 entries start here, in the same link order as their fields.
		Util.appendToStr(sBuf , "group1SectionTitle", getGroup1SectionTitle());
		Util.appendToStr(sBuf , "group1SectionIntroText", getGroup1SectionIntroText());
		Util.appendToStr(sBuf , "group1BillAndPayActionTypeLabel", getGroup1BillAndPayActionTypeLabel());
		Util.appendToStr(sBuf , "group1BillAndPayActionTypeDescription", getGroup1BillAndPayActionTypeDescription());
		Util.appendToStr(sBuf , "group1BillAndPayActionTypeURL", getGroup1BillAndPayActionTypeURL());
		Util.appendToStr(sBuf , "group1BillAndPayActionTypeImage", getGroup1BillAndPayActionTypeImage());
		Util.appendToStr(sBuf , "group1UsageActionTypeLabel", getGroup1UsageActionTypeLabel());
		Util.appendToStr(sBuf , "group1UsageActionTypeDescription", getGroup1UsageActionTypeDescription());
		Util.appendToStr(sBuf , "group1UsageActionTypeURL", getGroup1UsageActionTypeURL());
		Util.appendToStr(sBuf , "group1UsageActionTypeImage", getGroup1UsageActionTypeImage());
		Util.appendToStr(sBuf , "group1FeaturesActionTypeLabel", getGroup1FeaturesActionTypeLabel());
		Util.appendToStr(sBuf , "group1FeaturesActionTypeDescription", getGroup1FeaturesActionTypeDescription());
		Util.appendToStr(sBuf , "group1FeaturesActionTypeURL", getGroup1FeaturesActionTypeURL());
		Util.appendToStr(sBuf , "group1FeaturesActionTypeImage", getGroup1FeaturesActionTypeImage());
		Util.appendToStr(sBuf , "group1MoreActionTypeLabel", getGroup1MoreActionTypeLabel());
		Util.appendToStr(sBuf , "group1MoreActionTypeDescription", getGroup1MoreActionTypeDescription());
		Util.appendToStr(sBuf , "group1MoreActionTypeURL", getGroup1MoreActionTypeURL());
		Util.appendToStr(sBuf , "group1MoreActionTypeImage", getGroup1MoreActionTypeImage());
		// Group2's single link follows its section info.
		Util.appendToStr(sBuf , "group2SectionTitle", getGroup2SectionTitle());
		Util.appendToStr(sBuf , "group2SectionIntroText", getGroup2SectionIntroText());
		Util.appendToStr(sBuf , "group2ViewAllAppsActionTypeLabel", getGroup2ViewAllAppsActionTypeLabel());
		Util.appendToStr(sBuf , "group2ViewAllAppsActionTypeDescription", getGroup2ViewAllAppsActionTypeDescription());
		Util.appendToStr(sBuf , "group2ViewAllAppsActionTypeURL", getGroup2ViewAllAppsActionTypeURL());
		Util.appendToStr(sBuf , "group2ViewAllAppsActionTypeImage", getGroup2ViewAllAppsActionTypeImage());
		// The BB_PageLevelItems entries come last, mirroring the page-level entries without
		// Logout.
		Util.appendToStr(sBuf , "bBPageSectionTitle", getBBPageSectionTitle());
		Util.appendToStr(sBuf , "bBPageSectionIntroText", getBBPageSectionIntroText());
		Util.appendToStr(sBuf , "bBPageFeaturesActionTypeLabel", getBBPageFeaturesActionTypeLabel());
		Util.appendToStr(sBuf , "bBPageFeaturesActionTypeDescription", getBBPageFeaturesActionTypeDescription());
		Util.appendToStr(sBuf , "bBPageFeaturesActionTypeURL", getBBPageFeaturesActionTypeURL());
		Util.appendToStr(sBuf , "bBPageFeaturesActionTypeImage", getBBPageFeaturesActionTypeImage());
		// Final entries: the second BB_PageLevelItems Features set. Nothing is appended after
		// them.
		Util.appendToStr(sBuf , "bBPageFeaturesActionTypeLabel2", getBBPageFeaturesActionTypeLabel2());
		Util.appendToStr(sBuf , "bBPageFeaturesActionTypeDescription2", getBBPageFeaturesActionTypeDescription2());
		Util.appendToStr(sBuf , "bBPageFeaturesActionTypeURL2", getBBPageFeaturesActionTypeURL2());
		Util.appendToStr(sBuf , "bBPageFeaturesActionTypeImage2", getBBPageFeaturesActionTypeImage2());
		// The StringBuffer is local, so each call builds a fresh string from the current getter
		// values.
		return sBuf.toString();
	}
}
