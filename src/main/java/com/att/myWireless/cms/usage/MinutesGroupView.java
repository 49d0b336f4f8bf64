/*
 * Holds the text values for one page of usage content, read from the superclass by section key and
 * by field or link key when the object is built. Each value is looked up once by a field
 * initializer, stored, and returned unchanged by its getter, so an existing instance never queries
 * the superclass again. The nested classes supply the string keys: sections, fields, and for links
 * an action and a link type. toString walks the getters in field order and appends each name with
 * its value, giving a readable dump of the whole page.
 */
package com.att.myWireless.cms.usage;

import com.att.myWireless.data.PageHelper;
import com.att.myWireless.util.Util;

/**
 * Silences the compiler's serial warning, which is raised for serializable classes that declare no
 * serialVersionUID.
 */
@SuppressWarnings("serial")
public class MinutesGroupView extends PageHelper {

	/**
	 * Java runs the field initializers below only after this super call returns, so every lookup
	 * depends on what this call prepared; any work added to this constructor body would run after
	 * all lookups are done.
	 */
	public MinutesGroupView() {
		super("getUsage", "Minutes_Group_View");
	}

	/**
	 * The first twelve fields read the PageLevelItems section: title and intro text as section
	 * info, then a label and a description for each of Back, Individual, Minutes, Data and
	 * NextBillCycle. SectionTitle and SectionIntroText are literal keys, not constants in the
	 * nested classes.
	 */
	private String pageSectionTitle = super.getSectionInfo(SectionType.PageLevelItems, "SectionTitle");
	private String pageSectionIntroText = super.getSectionInfo(SectionType.PageLevelItems, "SectionIntroText");
	private String pageBackLabel = super.getFieldLabel(SectionType.PageLevelItems, FieldType.Back);
	private String pageIndividualLabel = super.getFieldLabel(SectionType.PageLevelItems, FieldType.Individual);
	private String pageMinutesLabel = super.getFieldLabel(SectionType.PageLevelItems, FieldType.Minutes);
	private String pageDataLabel = super.getFieldLabel(SectionType.PageLevelItems, FieldType.Data);
	private String pageNextBillCycleLabel = super.getFieldLabel(SectionType.PageLevelItems, FieldType.NextBillCycle);
	private String pageBackDescription = super.getFieldDescription(SectionType.PageLevelItems, FieldType.Back);
	private String pageIndividualDescription = super.getFieldDescription(SectionType.PageLevelItems, FieldType.Individual);
	private String pageMinutesDescription = super.getFieldDescription(SectionType.PageLevelItems, FieldType.Minutes);
	private String pageDataDescription = super.getFieldDescription(SectionType.PageLevelItems, FieldType.Data);
	private String pageNextBillCycleDescription = super.getFieldDescription(SectionType.PageLevelItems, FieldType.NextBillCycle);
	/**
	 * MyBillingCycle reuses the NextBillCycle field key that PageLevelItems also reads; the
	 * section key keeps the two lookups apart, so each pair is fetched separately and may hold
	 * different text.
	 */
	private String myBillingCycleSectionTitle = super.getSectionInfo(SectionType.MyBillingCycle, "SectionTitle");
	private String myBillingCycleSectionIntroText = super.getSectionInfo(SectionType.MyBillingCycle, "SectionIntroText");
	private String myBillingCycleNextBillCycleLabel = super.getFieldLabel(SectionType.MyBillingCycle, FieldType.NextBillCycle);
	private String myBillingCycleBillCycleDaysLabel = super.getFieldLabel(SectionType.MyBillingCycle, FieldType.BillCycleDays);
	private String myBillingCycleNextBillCycleDescription = super.getFieldDescription(SectionType.MyBillingCycle, FieldType.NextBillCycle);
	private String myBillingCycleBillCycleDaysDescription = super.getFieldDescription(SectionType.MyBillingCycle, FieldType.BillCycleDays);
	/**
	 * From here to M2X, each section key gets only a title and intro text, with no field lookups;
	 * a new section of this kind needs two fields, two getters and two toString lines.
	 */
	private String aNYSectionTitle = super.getSectionInfo(SectionType.ANY, "SectionTitle");
	private String aNYSectionIntroText = super.getSectionInfo(SectionType.ANY, "SectionIntroText");
	private String nWSectionTitle = super.getSectionInfo(SectionType.NW, "SectionTitle");
	private String nWSectionIntroText = super.getSectionInfo(SectionType.NW, "SectionIntroText");
	private String m2MSectionTitle = super.getSectionInfo(SectionType.M2M, "SectionTitle");
	private String m2MSectionIntroText = super.getSectionInfo(SectionType.M2M, "SectionIntroText");
	private String rOLLSectionTitle = super.getSectionInfo(SectionType.ROLL, "SectionTitle");
	private String rOLLSectionIntroText = super.getSectionInfo(SectionType.ROLL, "SectionIntroText");
	private String oVRSectionTitle = super.getSectionInfo(SectionType.OVR, "SectionTitle");
	private String oVRSectionIntroText = super.getSectionInfo(SectionType.OVR, "SectionIntroText");
	private String pTTSectionTitle = super.getSectionInfo(SectionType.PTT, "SectionTitle");
	private String pTTSectionIntroText = super.getSectionInfo(SectionType.PTT, "SectionIntroText");
	private String fEMSectionTitle = super.getSectionInfo(SectionType.FEM, "SectionTitle");
	private String fEMSectionIntroText = super.getSectionInfo(SectionType.FEM, "SectionIntroText");
	private String m2ASectionTitle = super.getSectionInfo(SectionType.M2A, "SectionTitle");
	private String m2ASectionIntroText = super.getSectionInfo(SectionType.M2A, "SectionIntroText");
	private String m2XSectionTitle = super.getSectionInfo(SectionType.M2X, "SectionTitle");
	private String m2XSectionIntroText = super.getSectionInfo(SectionType.M2X, "SectionIntroText");
	/**
	 * BB_PageLevelItems is its own section key, separate from PageLevelItems, and of that
	 * section's fields it repeats only Minutes and Data.
	 */
	private String bBPageSectionTitle = super.getSectionInfo(SectionType.BB_PageLevelItems, "SectionTitle");
	private String bBPageSectionIntroText = super.getSectionInfo(SectionType.BB_PageLevelItems, "SectionIntroText");
	private String bBPageMinutesLabel = super.getFieldLabel(SectionType.BB_PageLevelItems, FieldType.Minutes);
	private String bBPageDataLabel = super.getFieldLabel(SectionType.BB_PageLevelItems, FieldType.Data);
	private String bBPageMinutesDescription = super.getFieldDescription(SectionType.BB_PageLevelItems, FieldType.Minutes);
	private String bBPageDataDescription = super.getFieldDescription(SectionType.BB_PageLevelItems, FieldType.Data);
	/**
	 * The four link lookups pass the same section, action, link type and null last argument, and
	 * differ only in the property read: label, description, URL or image. To point at another
	 * link, change all four calls together so the properties stay consistent.
	 */
	private String bBPageIndividualViewActionTypeLabel = super.getLinkLabel(SectionType.BB_PageLevelItems, LinkActionType.IndividualView, LinkType.ActionType, null);
	private String bBPageIndividualViewActionTypeDescription = super.getLinkDescription(SectionType.BB_PageLevelItems, LinkActionType.IndividualView, LinkType.ActionType, null);
	private String bBPageIndividualViewActionTypeURL = super.getLinkURL(SectionType.BB_PageLevelItems, LinkActionType.IndividualView, LinkType.ActionType, null);
	private String bBPageIndividualViewActionTypeImage = super.getLinkImage(SectionType.BB_PageLevelItems, LinkActionType.IndividualView, LinkType.ActionType, null);

	/**
	 * Getters return the stored field and never call the superclass, so repeated calls are cheap
	 * and always return the same value.
	 */
	public String getPageSectionTitle() {
		return pageSectionTitle;
	}
	public String getPageSectionIntroText() {
		return pageSectionIntroText;
	}
	public String getPageBackLabel() {
		return pageBackLabel;
	}
	public String getPageIndividualLabel() {
		return pageIndividualLabel;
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
	public String getPageBackDescription() {
		return pageBackDescription;
	}
	public String getPageIndividualDescription() {
		return pageIndividualDescription;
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
	 * Getter names use the upper-case section key while the fields start in lower case, for
	 * example getANYSectionTitle returns aNYSectionTitle.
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
	public String getBBPageIndividualViewActionTypeLabel() {
		return bBPageIndividualViewActionTypeLabel;
	}
	public String getBBPageIndividualViewActionTypeDescription() {
		return bBPageIndividualViewActionTypeDescription;
	}
	public String getBBPageIndividualViewActionTypeURL() {
		return bBPageIndividualViewActionTypeURL;
	}
	public String getBBPageIndividualViewActionTypeImage() {
		return bBPageIndividualViewActionTypeImage;
	}

	/**
	 * Reads every value through its getter, in the same order as the fields, so the output lines
	 * up with the declarations; a value added to the class appears here only if a matching
	 * appendToStr line is added.
	 */
	@Override
	public String toString() {
		// Any value appendToStr returns is ignored, so its output reaches the result only through
		// this shared buffer.
		StringBuffer sBuf = new StringBuffer();
		
		// Each name string is spelled like the field, for example pageSectionTitle, not like the
		// getter; keep that form when adding entries.
		Util.appendToStr(sBuf, "pageSectionTitle", getPageSectionTitle());
		Util.appendToStr(sBuf, "pageSectionIntroText", getPageSectionIntroText());
		Util.appendToStr(sBuf, "pageBackLabel", getPageBackLabel());
		Util.appendToStr(sBuf, "pageIndividualLabel", getPageIndividualLabel());
		Util.appendToStr(sBuf, "pageMinutesLabel", getPageMinutesLabel());
		Util.appendToStr(sBuf, "pageDataLabel", getPageDataLabel());
		Util.appendToStr(sBuf, "pageNextBillCycleLabel", getPageNextBillCycleLabel());
		Util.appendToStr(sBuf, "pageBackDescription", getPageBackDescription());
		Util.appendToStr(sBuf, "pageIndividualDescription", getPageIndividualDescription());
		Util.appendToStr(sBuf, "pageMinutesDescription", getPageMinutesDescription());
		Util.appendToStr(sBuf, "pageDataDescription", getPageDataDescription());
		Util.appendToStr(sBuf, "pageNextBillCycleDescription", getPageNextBillCycleDescription());
		Util.appendToStr(sBuf, "myBillingCycleSectionTitle", getMyBillingCycleSectionTitle());
		Util.appendToStr(sBuf, "myBillingCycleSectionIntroText", getMyBillingCycleSectionIntroText());
		Util.appendToStr(sBuf, "myBillingCycleNextBillCycleLabel", getMyBillingCycleNextBillCycleLabel());
		Util.appendToStr(sBuf, "myBillingCycleBillCycleDaysLabel", getMyBillingCycleBillCycleDaysLabel());
		Util.appendToStr(sBuf, "myBillingCycleNextBillCycleDescription", getMyBillingCycleNextBillCycleDescription());
		Util.appendToStr(sBuf, "myBillingCycleBillCycleDaysDescription", getMyBillingCycleBillCycleDaysDescription());
		// ANY through M2X each add a title and intro pair.
		Util.appendToStr(sBuf, "aNYSectionTitle", getANYSectionTitle());
		Util.appendToStr(sBuf, "aNYSectionIntroText", getANYSectionIntroText());
		Util.appendToStr(sBuf, "nWSectionTitle", getNWSectionTitle());
		Util.appendToStr(sBuf, "nWSectionIntroText", getNWSectionIntroText());
		Util.appendToStr(sBuf, "m2MSectionTitle", getM2MSectionTitle());
		Util.appendToStr(sBuf, "m2MSectionIntroText", getM2MSectionIntroText());
		Util.appendToStr(sBuf, "rOLLSectionTitle", getROLLSectionTitle());
		Util.appendToStr(sBuf, "rOLLSectionIntroText", getROLLSectionIntroText());
		Util.appendToStr(sBuf, "oVRSectionTitle", getOVRSectionTitle());
		Util.appendToStr(sBuf, "oVRSectionIntroText", getOVRSectionIntroText());
		Util.appendToStr(sBuf, "pTTSectionTitle", getPTTSectionTitle());
		Util.appendToStr(sBuf, "pTTSectionIntroText", getPTTSectionIntroText());
		Util.appendToStr(sBuf, "fEMSectionTitle", getFEMSectionTitle());
		Util.appendToStr(sBuf, "fEMSectionIntroText", getFEMSectionIntroText());
		Util.appendToStr(sBuf, "m2ASectionTitle", getM2ASectionTitle());
		Util.appendToStr(sBuf, "m2ASectionIntroText", getM2ASectionIntroText());
		Util.appendToStr(sBuf, "m2XSectionTitle", getM2XSectionTitle());
		Util.appendToStr(sBuf, "m2XSectionIntroText", getM2XSectionIntroText());
		// The BB entries follow the field order, ending with the four link properties.
		Util.appendToStr(sBuf, "bBPageSectionTitle", getBBPageSectionTitle());
		Util.appendToStr(sBuf, "bBPageSectionIntroText", getBBPageSectionIntroText());
		Util.appendToStr(sBuf, "bBPageMinutesLabel", getBBPageMinutesLabel());
		Util.appendToStr(sBuf, "bBPageDataLabel", getBBPageDataLabel());
		Util.appendToStr(sBuf, "bBPageMinutesDescription", getBBPageMinutesDescription());
		Util.appendToStr(sBuf, "bBPageDataDescription", getBBPageDataDescription());
		Util.appendToStr(sBuf, "bBPageIndividualViewActionTypeLabel", getBBPageIndividualViewActionTypeLabel());
		Util.appendToStr(sBuf, "bBPageIndividualViewActionTypeDescription", getBBPageIndividualViewActionTypeDescription());
		Util.appendToStr(sBuf, "bBPageIndividualViewActionTypeURL", getBBPageIndividualViewActionTypeURL());
		Util.appendToStr(sBuf, "bBPageIndividualViewActionTypeImage", getBBPageIndividualViewActionTypeImage());
		
		// Nothing is trimmed or separated here, so the format of the result is whatever
		// appendToStr writes.
		return sBuf.toString();
	}
	
	/**
	 * Section keys, passed as the first argument to every lookup; each constant's value equals its
	 * name, so a key is changed by editing the string, not the identifier.
	 */
	public static final class SectionType  {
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
	 * Field keys for label and description lookups: Minutes and Data are read in both
	 * PageLevelItems and BB_PageLevelItems, NextBillCycle in PageLevelItems and MyBillingCycle,
	 * BillCycleDays only in MyBillingCycle.
	 */
	public static final class FieldType {
		public static final String Back = "Back";
		public static final String Individual = "Individual";
		public static final String Minutes = "Minutes";
		public static final String Data = "Data";
		public static final String NextBillCycle = "NextBillCycle";
		public static final String BillCycleDays = "BillCycleDays";
	}
	
	/**
	 * LinkActionType and LinkType each hold one key, passed as the second and third arguments of
	 * the link lookups; the action comes before the type in the call.
	 */
	public static final class LinkType {
		public static final String ActionType = "ActionType";
	}
	
	public static final class LinkActionType {
		public static final String IndividualView = "IndividualView";
	}
	
	/**
	 * No note lookups are made, so NoteType stays empty.
	 */
	public static final class NoteType {
	}

}
