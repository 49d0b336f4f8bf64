/*
 * Holds page text for one usage page, loaded once. The constructor passes "getUsage" and
 * "Minutes_Individual_View" to the inherited PageHelper constructor. It then fills every private
 * field through inherited section, field and link lookups, keyed by the string constants of the
 * nested classes. Getters return the stored strings with no further work, and toString lists them
 * all through Util.appendToStr. No shown method writes a field after construction, so a view's
 * values are fixed once it exists; fresher content needs a new instance.
 */
package com.att.myWireless.cms.usage;

import com.att.myWireless.data.PageHelper;
import com.att.myWireless.util.Util;

/**
 * Each field pairs a section key with one piece of text. PageLevelItems and BB_PageLevelItems
 * carry labels and descriptions, and MyBillingCycle carries two bill-cycle fields. The other nine
 * sections carry only a title and intro text.
 */
public class MinutesIndividualView extends PageHelper {
	/**
	 * Field prefixes name the section each value was read from: page from PageLevelItems,
	 * myBillingCycle from MyBillingCycle, bBPage from BB_PageLevelItems, and each short prefix
	 * from the section constant with the same letters.
	 */
	private String pageSectionTitle;
	private String pageSectionIntroText;
	private String pageGroupLabel;
	private String pageBackLabel;
	private String pageMinutesLabel;
	private String pageDataLabel;
	private String pageNextBillCycleLabel;
	private String pageGroupDescription;
	private String pageBackDescription;
	private String pageMinutesDescription;
	private String pageDataDescription;
	private String pageNextBillCycleDescription;
	/**
	 * These NextBillCycle strings come from the MyBillingCycle section, not PageLevelItems, so the
	 * same field key can hold different text in each of the two sections.
	 */
	private String myBillingCycleSectionTitle;
	private String myBillingCycleSectionIntroText;
	private String myBillingCycleNextBillCycleLabel;
	private String myBillingCycleBillCycleDaysLabel;
	private String myBillingCycleNextBillCycleDescription;
	private String myBillingCycleBillCycleDaysDescription;
	/**
	 * Title and intro pairs for the nine sections from ANY to M2X. Each is read with the same two
	 * literal keys as the page-level title; only the section key differs.
	 */
	private String aNYSectionTitle;
	private String aNYSectionIntroText;
	private String nWSectionTitle;
	private String nWSectionIntroText;
	private String m2MSectionTitle;
	private String m2MSectionIntroText;
	private String rOLLSectionTitle;
	private String rOLLSectionIntroText;
	private String oVRSectionTitle;
	private String oVRSectionIntroText;
	private String pTTSectionTitle;
	private String pTTSectionIntroText;
	private String fEMSectionTitle;
	private String fEMSectionIntroText;
	private String m2ASectionTitle;
	private String m2ASectionIntroText;
	private String m2XSectionTitle;
	private String m2XSectionIntroText;
	/**
	 * Read from BB_PageLevelItems. The last four fields describe one link and are read with the
	 * same section, action and link-type keys.
	 */
	private String bBPageSectionTitle;
	private String bBPageSectionIntroText;
	private String bBPageMinutesLabel;
	private String bBPageDataLabel;
	private String bBPageMinutesDescription;
	private String bBPageDataDescription;
	private String bBPageGroupViewActionTypeLabel;
	private String bBPageGroupViewActionTypeDescription;
	private String bBPageGroupViewActionTypeURL;
	private String bBPageGroupViewActionTypeImage;
	
/**
 * Section keys handed to each lookup. The lookups receive the string value, not the constant's
 * name, so renaming a constant changes no content, while editing its value retargets every lookup
 * that uses it.
 */
public static final class SectionType {
		public static final String PageLevelItems = "PageLevelItems";
		public static final String MyBillingCycle = "MyBillingCycle";
		public static final String ANY = "ANY";
		public static final String NW = "NW";
		public static final String M2M = "M2M";
		public static final String ROLL = "ROLL";
		public static final String OVR = "OVR";
		public static final String PTT = "PTT";
		public static final String FEM = "FEM";
		public static final String M2A = "M2A";
		public static final String M2X = "M2X";
		public static final String BB_PageLevelItems = "BB_PageLevelItems";
	}
	
	/**
	 * Field keys passed to getFieldLabel and getFieldDescription. Group and Back are read only
	 * under PageLevelItems, and BillCycleDays only under MyBillingCycle. Minutes and Data are read
	 * under both PageLevelItems and BB_PageLevelItems, and NextBillCycle under PageLevelItems and
	 * MyBillingCycle.
	 */
	public static final class FieldType {
		public static final String Group = "Group";
		public static final String Back = "Back";
		public static final String Minutes = "Minutes";
		public static final String Data = "Data";
		public static final String NextBillCycle = "NextBillCycle";
		public static final String BillCycleDays = "BillCycleDays";
		
	}
	
	public static final class NoteType {

	}
	
	/**
	 * ActionType is the only link type here and is the third argument of all four link lookups.
	 */
	public static final class LinkType {
		public static final String ActionType = "ActionType";
	}
	
	/**
	 * GroupView is the second argument of all four link lookups, just before the link type.
	 */
	public static final class LinkActionType {
		public static final String GroupView = "GroupView";
	}
	
	/**
	 * Java runs the super call first, so every lookup below acts on a PageHelper already built for
	 * this page. All fields are filled before the constructor returns. If any lookup throws, the
	 * exception leaves the constructor and no instance is produced.
	 */
	public MinutesIndividualView() {
		super("getUsage", "Minutes_Individual_View");

		// Section-level text uses getSectionInfo with the literal keys "SectionTitle" and
		// "SectionIntroText", which are not among the nested constants. The same two literals
		// recur for every section below, so renaming either means changing each call.
		this.pageSectionTitle = super.getSectionInfo(SectionType.PageLevelItems, "SectionTitle");
		this.pageSectionIntroText = super.getSectionInfo(SectionType.PageLevelItems, "SectionIntroText");
		// Labels and descriptions are read in two passes over the same five field keys, so each
		// label has a matching description under the same section and field key.
		this.pageGroupLabel = super.getFieldLabel(SectionType.PageLevelItems, FieldType.Group);
		this.pageBackLabel = super.getFieldLabel(SectionType.PageLevelItems, FieldType.Back);
		this.pageMinutesLabel = super.getFieldLabel(SectionType.PageLevelItems, FieldType.Minutes);
		this.pageDataLabel = super.getFieldLabel(SectionType.PageLevelItems, FieldType.Data);
		this.pageNextBillCycleLabel = super.getFieldLabel(SectionType.PageLevelItems, FieldType.NextBillCycle);
		this.pageGroupDescription = super.getFieldDescription(SectionType.PageLevelItems, FieldType.Group);
		this.pageBackDescription = super.getFieldDescription(SectionType.PageLevelItems, FieldType.Back);
		this.pageMinutesDescription = super.getFieldDescription(SectionType.PageLevelItems, FieldType.Minutes);
		this.pageDataDescription = super.getFieldDescription(SectionType.PageLevelItems, FieldType.Data);
		this.pageNextBillCycleDescription = super.getFieldDescription(SectionType.PageLevelItems, FieldType.NextBillCycle);
		// MyBillingCycle gets its own title and intro, plus label and description pairs for
		// NextBillCycle and BillCycleDays, read the same way as the page-level set.
		this.myBillingCycleSectionTitle = super.getSectionInfo(SectionType.MyBillingCycle, "SectionTitle");
		this.myBillingCycleSectionIntroText = super.getSectionInfo(SectionType.MyBillingCycle, "SectionIntroText");
		this.myBillingCycleNextBillCycleLabel = super.getFieldLabel(SectionType.MyBillingCycle, FieldType.NextBillCycle);
		this.myBillingCycleBillCycleDaysLabel = super.getFieldLabel(SectionType.MyBillingCycle, FieldType.BillCycleDays);
		this.myBillingCycleNextBillCycleDescription = super.getFieldDescription(SectionType.MyBillingCycle, FieldType.NextBillCycle);
		this.myBillingCycleBillCycleDaysDescription = super.getFieldDescription(SectionType.MyBillingCycle, FieldType.BillCycleDays);
		// The nine sections from ANY to M2X are read as title, then intro text; none of them gets
		// labels or links.
		this.aNYSectionTitle = super.getSectionInfo(SectionType.ANY, "SectionTitle");
		this.aNYSectionIntroText = super.getSectionInfo(SectionType.ANY, "SectionIntroText");
		this.nWSectionTitle = super.getSectionInfo(SectionType.NW, "SectionTitle");
		this.nWSectionIntroText = super.getSectionInfo(SectionType.NW, "SectionIntroText");
		this.m2MSectionTitle = super.getSectionInfo(SectionType.M2M, "SectionTitle");
		this.m2MSectionIntroText = super.getSectionInfo(SectionType.M2M, "SectionIntroText");
		this.rOLLSectionTitle = super.getSectionInfo(SectionType.ROLL, "SectionTitle");
		this.rOLLSectionIntroText = super.getSectionInfo(SectionType.ROLL, "SectionIntroText");
		this.oVRSectionTitle = super.getSectionInfo(SectionType.OVR, "SectionTitle");
		this.oVRSectionIntroText = super.getSectionInfo(SectionType.OVR, "SectionIntroText");
		this.pTTSectionTitle = super.getSectionInfo(SectionType.PTT, "SectionTitle");
		this.pTTSectionIntroText = super.getSectionInfo(SectionType.PTT, "SectionIntroText");
		this.fEMSectionTitle = super.getSectionInfo(SectionType.FEM, "SectionTitle");
		this.fEMSectionIntroText = super.getSectionInfo(SectionType.FEM, "SectionIntroText");
		this.m2ASectionTitle = super.getSectionInfo(SectionType.M2A, "SectionTitle");
		this.m2ASectionIntroText = super.getSectionInfo(SectionType.M2A, "SectionIntroText");
		this.m2XSectionTitle = super.getSectionInfo(SectionType.M2X, "SectionTitle");
		this.m2XSectionIntroText = super.getSectionInfo(SectionType.M2X, "SectionIntroText");
		// BB_PageLevelItems reuses the Minutes and Data field keys, so only the section key keeps
		// this text apart from the page-level Minutes and Data.
		this.bBPageSectionTitle = super.getSectionInfo(SectionType.BB_PageLevelItems, "SectionTitle");
		this.bBPageSectionIntroText = super.getSectionInfo(SectionType.BB_PageLevelItems, "SectionIntroText");
		this.bBPageMinutesLabel = super.getFieldLabel(SectionType.BB_PageLevelItems, FieldType.Minutes);
		this.bBPageDataLabel = super.getFieldLabel(SectionType.BB_PageLevelItems, FieldType.Data);
		this.bBPageMinutesDescription = super.getFieldDescription(SectionType.BB_PageLevelItems, FieldType.Minutes);
		this.bBPageDataDescription = super.getFieldDescription(SectionType.BB_PageLevelItems, FieldType.Data);
		// All four link lookups take the same section, the GroupView action, the ActionType link
		// type and a null fourth argument. Keeping these in step ties the label, description, URL
		// and image to one link entry; changing one call alone would read that part from a
		// different entry.
		this.bBPageGroupViewActionTypeLabel = super.getLinkLabel(SectionType.BB_PageLevelItems, LinkActionType.GroupView, LinkType.ActionType, null);
		this.bBPageGroupViewActionTypeDescription = super.getLinkDescription(SectionType.BB_PageLevelItems, LinkActionType.GroupView, LinkType.ActionType, null);
		this.bBPageGroupViewActionTypeURL = super.getLinkURL(SectionType.BB_PageLevelItems, LinkActionType.GroupView, LinkType.ActionType, null);
		this.bBPageGroupViewActionTypeImage = super.getLinkImage(SectionType.BB_PageLevelItems, LinkActionType.GroupView, LinkType.ActionType, null);
	}

	/**
	 * Getters return the value the constructor stored, with no new lookup, so repeated calls give
	 * the same reference. None of them substitutes a default for an entry the lookup did not
	 * supply.
	 */
	public String getPageSectionTitle() {
		return pageSectionTitle;
	}
	
	public String getPageSectionIntroText() {
		return pageSectionIntroText;
	}
	
	public String getPageGroupLabel() {
		return pageGroupLabel;
	}
	
	public String getPageBackLabel() {
		return pageBackLabel;
	}
	
	public String getPageMinutesLabel() {
		return pageMinutesLabel;
	}
	
	public String getPageDataLabel() {
		return pageDataLabel;
	}
	
	public String getPageNextBillCycleLabel() {
		return pageNextBillCycleLabel;
	}
	
	public String getPageGroupDescription() {
		return pageGroupDescription;
	}
	
	public String getPageBackDescription() {
		return pageBackDescription;
	}
	
	public String getPageMinutesDescription() {
		return pageMinutesDescription;
	}
	
	public String getPageDataDescription() {
		return pageDataDescription;
	}
	
	public String getPageNextBillCycleDescription() {
		return pageNextBillCycleDescription;
	}
	
	/**
	 * The NextBillCycle pair here is separate from getPageNextBillCycleLabel and
	 * getPageNextBillCycleDescription, though both use the same field key.
	 */
	public String getMyBillingCycleSectionTitle() {
		return myBillingCycleSectionTitle;
	}
	
	public String getMyBillingCycleSectionIntroText() {
		return myBillingCycleSectionIntroText;
	}
	
	public String getMyBillingCycleNextBillCycleLabel() {
		return myBillingCycleNextBillCycleLabel;
	}
	
	public String getMyBillingCycleBillCycleDaysLabel() {
		return myBillingCycleBillCycleDaysLabel;
	}
	
	public String getMyBillingCycleNextBillCycleDescription() {
		return myBillingCycleNextBillCycleDescription;
	}
	
	public String getMyBillingCycleBillCycleDaysDescription() {
		return myBillingCycleBillCycleDaysDescription;
	}
	
	/**
	 * Getters for ANY through M2X keep the section constant's uppercase letters, while the backing
	 * fields lower only the first letter.
	 */
	public String getANYSectionTitle() {
		return aNYSectionTitle;
	}
	
	public String getANYSectionIntroText() {
		return aNYSectionIntroText;
	}
	
	public String getNWSectionTitle() {
		return nWSectionTitle;
	}
	
	public String getNWSectionIntroText() {
		return nWSectionIntroText;
	}
	
	public String getM2MSectionTitle() {
		return m2MSectionTitle;
	}
	
	public String getM2MSectionIntroText() {
		return m2MSectionIntroText;
	}
	
	public String getROLLSectionTitle() {
		return rOLLSectionTitle;
	}
	
	public String getROLLSectionIntroText() {
		return rOLLSectionIntroText;
	}
	
	public String getOVRSectionTitle() {
		return oVRSectionTitle;
	}
	
	public String getOVRSectionIntroText() {
		return oVRSectionIntroText;
	}
	
	public String getPTTSectionTitle() {
		return pTTSectionTitle;
	}
	
	public String getPTTSectionIntroText() {
		return pTTSectionIntroText;
	}
	
	public String getFEMSectionTitle() {
		return fEMSectionTitle;
	}
	
	public String getFEMSectionIntroText() {
		return fEMSectionIntroText;
	}
	
	public String getM2ASectionTitle() {
		return m2ASectionTitle;
	}
	
	public String getM2ASectionIntroText() {
		return m2ASectionIntroText;
	}
	
	public String getM2XSectionTitle() {
		return m2XSectionTitle;
	}
	
	public String getM2XSectionIntroText() {
		return m2XSectionIntroText;
	}
	
	/**
	 * Getters for BB_PageLevelItems, ending with the four parts of the GroupView link.
	 */
	public String getBBPageSectionTitle() {
		return bBPageSectionTitle;
	}
	
	public String getBBPageSectionIntroText() {
		return bBPageSectionIntroText;
	}
	
	public String getBBPageMinutesLabel() {
		return bBPageMinutesLabel;
	}
	
	public String getBBPageDataLabel() {
		return bBPageDataLabel;
	}
	
	public String getBBPageMinutesDescription() {
		return bBPageMinutesDescription;
	}
	
	public String getBBPageDataDescription() {
		return bBPageDataDescription;
	}
	
	public String getBBPageGroupViewActionTypeLabel() {
		return bBPageGroupViewActionTypeLabel;
	}
	
	public String getBBPageGroupViewActionTypeDescription() {
		return bBPageGroupViewActionTypeDescription;
	}
	
	public String getBBPageGroupViewActionTypeURL() {
		return bBPageGroupViewActionTypeURL;
	}
	
	public String getBBPageGroupViewActionTypeImage() {
		return bBPageGroupViewActionTypeImage;
	}

	/**
	 * Returns every stored string in field declaration order by passing each name and value to
	 * Util.appendToStr on one buffer. The output format is whatever that helper writes. Values are
	 * read through the getters, so the output matches what callers see.
	 */
	@Override
	public String toString() {
		final StringBuffer sBuf = new StringBuffer();
		// The name literals copy the field names, not the getter names, so renaming a field means
		// updating its literal here too. A new field shows up in the output only after a line is
		// added here.
		Util.appendToStr(sBuf, "pageSectionTitle", this.getPageSectionTitle());
		Util.appendToStr(sBuf, "pageSectionIntroText", this.getPageSectionIntroText());
		Util.appendToStr(sBuf, "pageGroupLabel", this.getPageGroupLabel());
		Util.appendToStr(sBuf, "pageBackLabel", this.getPageBackLabel());
		Util.appendToStr(sBuf, "pageMinutesLabel", this.getPageMinutesLabel());
		Util.appendToStr(sBuf, "pageDataLabel", this.getPageDataLabel());
		Util.appendToStr(sBuf, "pageNextBillCycleLabel", this.getPageNextBillCycleLabel());
		Util.appendToStr(sBuf, "pageGroupDescription", this.getPageGroupDescription());
		Util.appendToStr(sBuf, "pageBackDescription", this.getPageBackDescription());
		Util.appendToStr(sBuf, "pageMinutesDescription", this.getPageMinutesDescription());
		Util.appendToStr(sBuf, "pageDataDescription", this.getPageDataDescription());
		Util.appendToStr(sBuf, "pageNextBillCycleDescription", this.getPageNextBillCycleDescription());
		Util.appendToStr(sBuf, "myBillingCycleSectionTitle", this.getMyBillingCycleSectionTitle());
		Util.appendToStr(sBuf, "myBillingCycleSectionIntroText", this.getMyBillingCycleSectionIntroText());
		Util.appendToStr(sBuf, "myBillingCycleNextBillCycleLabel", this.getMyBillingCycleNextBillCycleLabel());
		Util.appendToStr(sBuf, "myBillingCycleBillCycleDaysLabel", this.getMyBillingCycleBillCycleDaysLabel());
		Util.appendToStr(sBuf, "myBillingCycleNextBillCycleDescription", this.getMyBillingCycleNextBillCycleDescription());
		Util.appendToStr(sBuf, "myBillingCycleBillCycleDaysDescription", this.getMyBillingCycleBillCycleDaysDescription());
		Util.appendToStr(sBuf, "aNYSectionTitle", this.getANYSectionTitle());
		Util.appendToStr(sBuf, "aNYSectionIntroText", this.getANYSectionIntroText());
		Util.appendToStr(sBuf, "nWSectionTitle", this.getNWSectionTitle());
		Util.appendToStr(sBuf, "nWSectionIntroText", this.getNWSectionIntroText());
		Util.appendToStr(sBuf, "m2MSectionTitle", this.getM2MSectionTitle());
		Util.appendToStr(sBuf, "m2MSectionIntroText", this.getM2MSectionIntroText());
		Util.appendToStr(sBuf, "rOLLSectionTitle", this.getROLLSectionTitle());
		Util.appendToStr(sBuf, "rOLLSectionIntroText", this.getROLLSectionIntroText());
		Util.appendToStr(sBuf, "oVRSectionTitle", this.getOVRSectionTitle());
		Util.appendToStr(sBuf, "oVRSectionIntroText", this.getOVRSectionIntroText());
		Util.appendToStr(sBuf, "pTTSectionTitle", this.getPTTSectionTitle());
		Util.appendToStr(sBuf, "pTTSectionIntroText", this.getPTTSectionIntroText());
		Util.appendToStr(sBuf, "fEMSectionTitle", this.getFEMSectionTitle());
		Util.appendToStr(sBuf, "fEMSectionIntroText", this.getFEMSectionIntroText());
		Util.appendToStr(sBuf, "m2ASectionTitle", this.getM2ASectionTitle());
		Util.appendToStr(sBuf, "m2ASectionIntroText", this.getM2ASectionIntroText());
		Util.appendToStr(sBuf, "m2XSectionTitle", this.getM2XSectionTitle());
		Util.appendToStr(sBuf, "m2XSectionIntroText", this.getM2XSectionIntroText());
		Util.appendToStr(sBuf, "bBPageSectionTitle", this.getBBPageSectionTitle());
		Util.appendToStr(sBuf, "bBPageSectionIntroText", this.getBBPageSectionIntroText());
		Util.appendToStr(sBuf, "bBPageMinutesLabel", this.getBBPageMinutesLabel());
		Util.appendToStr(sBuf, "bBPageDataLabel", this.getBBPageDataLabel());
		Util.appendToStr(sBuf, "bBPageMinutesDescription", this.getBBPageMinutesDescription());
		Util.appendToStr(sBuf, "bBPageDataDescription", this.getBBPageDataDescription());
		Util.appendToStr(sBuf, "bBPageGroupViewActionTypeLabel", this.getBBPageGroupViewActionTypeLabel());
		Util.appendToStr(sBuf, "bBPageGroupViewActionTypeDescription", this.getBBPageGroupViewActionTypeDescription());
		Util.appendToStr(sBuf, "bBPageGroupViewActionTypeURL", this.getBBPageGroupViewActionTypeURL());
		Util.appendToStr(sBuf, "bBPageGroupViewActionTypeImage", this.getBBPageGroupViewActionTypeImage());
		
		return sBuf.toString();
	}

}
