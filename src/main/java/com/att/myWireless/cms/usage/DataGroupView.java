/*
 * Passes getUsage and Data_Group_View to the PageHelper constructor, then reads 61 strings through
 * the inherited lookup methods and keeps them in private fields that only getters expose. Each
 * lookup names a section key and, where needed, a field, note or link key from the nested constant
 * classes. Most sections yield only a title and intro text, while PageLevelItems, MyBillingCycle,
 * BB_PageLevelItems, GPRSO and DataUsage also add field, link or note text. Every value is fetched
 * once during construction and kept for the life of the instance. toString dumps all 61 values by
 * field name.
 */
package com.att.myWireless.cms.usage;

import com.att.myWireless.data.PageHelper;
import com.att.myWireless.util.Util;

public class DataGroupView extends PageHelper {
	/**
	 * Fields prefixed page come from the PageLevelItems section, and those prefixed bBPage come
	 * from BB_PageLevelItems. Every other prefix is its section key with the first letter
	 * lowercased, as gPRS for GPRS.
	 */
	private String pageSectionTitle;
	private String pageSectionIntroText;
	private String pageBackLabel;
	private String pageIndividualLabel;
	private String pageMinutesLabel;
	private String pageDataLabel;
	private String pageNextBillCycleLabel;
	private String pageBackDescription;
	private String pageIndividualDescription;
	private String pageMinutesDescription;
	private String pageDataDescription;
	private String pageNextBillCycleDescription;
	private String myBillingCycleSectionTitle;
	private String myBillingCycleSectionIntroText;
	/**
	 * NextBillCycle text is held twice, once from PageLevelItems and once here from
	 * MyBillingCycle, read as separate lookups that can hold different strings.
	 */
	private String myBillingCycleNextBillCycleLabel;
	private String myBillingCycleBillCycleDaysLabel;
	private String myBillingCycleNextBillCycleDescription;
	private String myBillingCycleBillCycleDaysDescription;
	/**
	 * Each section from GPRS through VXE contributes only a title and an intro text.
	 */
	private String gPRSSectionTitle;
	private String gPRSSectionIntroText;
	private String mMSSectionTitle;
	private String mMSSectionIntroText;
	private String mMISectionTitle;
	private String mMISectionIntroText;
	private String sMSSectionTitle;
	private String sMSSectionIntroText;
	private String sMISectionTitle;
	private String sMISectionIntroText;
	private String iMBSectionTitle;
	private String iMBSectionIntroText;
	private String vSCSectionTitle;
	private String vSCSectionIntroText;
	private String vXESectionTitle;
	private String vXESectionIntroText;
	private String dataUsageSectionTitle;
	private String dataUsageSectionIntroText;
	/**
	 * This is the only value read as a note, through getNoteDescription with NoteType.Note, and no
	 * note label is kept.
	 */
	private String dataUsageNoteDescription;
	private String noGroupDataSectionTitle;
	private String noGroupDataSectionIntroText;
	private String bBPageSectionTitle;
	private String bBPageSectionIntroText;
	private String bBPageMinutesLabel;
	private String bBPageDataLabel;
	private String bBPageMinutesDescription;
	private String bBPageDataDescription;
	/**
	 * The four link values share one key set: section BB_PageLevelItems, action IndividualView and
	 * link type ActionType, with null as the last argument.
	 */
	private String bBPageIndividualViewActionTypeLabel;
	private String bBPageIndividualViewActionTypeDescription;
	private String bBPageIndividualViewActionTypeURL;
	private String bBPageIndividualViewActionTypeImage;
	private String gPRSISectionTitle;
	private String gPRSISectionIntroText;
	private String gPRSOSectionTitle;
	private String gPRSOSectionIntroText;
	/**
	 * GPRSO is the only section whose fields are YouHaveExceededYourCurrentPlan, Used and Of, and
	 * each of them keeps both a label and a description.
	 */
	private String gPRSOYouHaveExceededYourCurrentPlanLabel;
	private String gPRSOUsedLabel;
	private String gPRSOOfLabel;
	private String gPRSOYouHaveExceededYourCurrentPlanDescription;
	private String gPRSOUsedDescription;
	private String gPRSOOfDescription;
	/**
	 * VXC is declared, read and printed last, after GPRSO, although SectionType lists it between
	 * VSC and VXE.
	 */
	private String vXCSectionTitle;
	private String vXCSectionIntroText;

	/**
	 * There are sixteen section keys in alphabetical order. The constructor reads each one, but
	 * through string literals equal to these values rather than through the constants, so a
	 * changed value here is not picked up there.
	 */
	public static final class SectionType {
		public static final String BB_PageLevelItems = "BB_PageLevelItems";
		public static final String DataUsage = "DataUsage";
		public static final String GPRS = "GPRS";
		public static final String GPRSI = "GPRSI";
		public static final String GPRSO = "GPRSO";
		public static final String IMB = "IMB";
		public static final String MMI = "MMI";
		public static final String MMS = "MMS";
		public static final String MyBillingCycle = "MyBillingCycle";
		public static final String NoGroupData = "NoGroupData";
		public static final String PageLevelItems = "PageLevelItems";
		public static final String SMI = "SMI";
		public static final String SMS = "SMS";
		public static final String VSC = "VSC";
		public static final String VXC = "VXC";
		public static final String VXE = "VXE";
	}

	/**
	 * Minutes and Data are read under both PageLevelItems and BB_PageLevelItems, and NextBillCycle
	 * is read under both PageLevelItems and MyBillingCycle. Each pairing is its own lookup and its
	 * own field.
	 */
	public static final class FieldType {
		public static final String Back = "Back";
		public static final String BillCycleDays = "BillCycleDays";
		public static final String Data = "Data";
		public static final String Individual = "Individual";
		public static final String Minutes = "Minutes";
		public static final String NextBillCycle = "NextBillCycle";
		public static final String Of = "Of";
		public static final String Used = "Used";
		public static final String YouHaveExceededYourCurrentPlan = "YouHaveExceededYourCurrentPlan";
	}
	
	/**
	 * The only key given to getNoteDescription, used for the DataUsage section alone.
	 */
	public static final class NoteType {
		public static final String Note = "Note";
	}
 	
	/**
	 * LinkActionType and LinkType supply the second and third arguments of the link lookups, with
	 * the action key placed before the link type in every call.
	 */
	public static final class LinkType {
		public static final String ActionType = "ActionType";
	}
	
	public static final class LinkActionType {
		public static final String IndividualView = "IndividualView";
	}

	/**
	 * Java requires the PageHelper constructor to run first, so each inherited lookup below runs
	 * on an object whose base part is already built. The lookups follow the order in which the
	 * fields are declared, and no lookup takes another's result as input.
	 */
	public DataGroupView() {
		super("getUsage","Data_Group_View");
		// Title and intro text come from getSectionInfo with the section key and the literal
		// SectionTitle or SectionIntroText. The same pair is repeated for every section below.
		this.pageSectionTitle = super.getSectionInfo("PageLevelItems","SectionTitle");
		this.pageSectionIntroText = super.getSectionInfo("PageLevelItems","SectionIntroText");
		// Labels and descriptions are separate calls with the same section and field key. A new
		// field follows the same pattern: a getFieldLabel call, a getFieldDescription call, the
		// two fields, their getters and their toString lines.
		this.pageBackLabel = super.getFieldLabel("PageLevelItems", FieldType.Back);
		this.pageIndividualLabel = super.getFieldLabel("PageLevelItems", FieldType.Individual);
		this.pageMinutesLabel = super.getFieldLabel("PageLevelItems", FieldType.Minutes);
		this.pageDataLabel = super.getFieldLabel("PageLevelItems", FieldType.Data);
		this.pageNextBillCycleLabel = super.getFieldLabel("PageLevelItems", FieldType.NextBillCycle);
		this.pageBackDescription = super.getFieldDescription("PageLevelItems", FieldType.Back);
		this.pageIndividualDescription = super.getFieldDescription("PageLevelItems", FieldType.Individual);
		this.pageMinutesDescription = super.getFieldDescription("PageLevelItems", FieldType.Minutes);
		this.pageDataDescription = super.getFieldDescription("PageLevelItems", FieldType.Data);
		this.pageNextBillCycleDescription = super.getFieldDescription("PageLevelItems", FieldType.NextBillCycle);
		this.myBillingCycleSectionTitle = super.getSectionInfo("MyBillingCycle","SectionTitle");
		this.myBillingCycleSectionIntroText = super.getSectionInfo("MyBillingCycle","SectionIntroText");
		this.myBillingCycleNextBillCycleLabel = super.getFieldLabel("MyBillingCycle", FieldType.NextBillCycle);
		this.myBillingCycleBillCycleDaysLabel = super.getFieldLabel("MyBillingCycle", FieldType.BillCycleDays);
		this.myBillingCycleNextBillCycleDescription = super.getFieldDescription("MyBillingCycle", FieldType.NextBillCycle);
		this.myBillingCycleBillCycleDaysDescription = super.getFieldDescription("MyBillingCycle", FieldType.BillCycleDays);
		this.gPRSSectionTitle = super.getSectionInfo("GPRS","SectionTitle");
		this.gPRSSectionIntroText = super.getSectionInfo("GPRS","SectionIntroText");
		this.mMSSectionTitle = super.getSectionInfo("MMS","SectionTitle");
		this.mMSSectionIntroText = super.getSectionInfo("MMS","SectionIntroText");
		this.mMISectionTitle = super.getSectionInfo("MMI","SectionTitle");
		this.mMISectionIntroText = super.getSectionInfo("MMI","SectionIntroText");
		this.sMSSectionTitle = super.getSectionInfo("SMS","SectionTitle");
		this.sMSSectionIntroText = super.getSectionInfo("SMS","SectionIntroText");
		this.sMISectionTitle = super.getSectionInfo("SMI","SectionTitle");
		this.sMISectionIntroText = super.getSectionInfo("SMI","SectionIntroText");
		this.iMBSectionTitle = super.getSectionInfo("IMB","SectionTitle");
		this.iMBSectionIntroText = super.getSectionInfo("IMB","SectionIntroText");
		this.vSCSectionTitle = super.getSectionInfo("VSC","SectionTitle");
		this.vSCSectionIntroText = super.getSectionInfo("VSC","SectionIntroText");
		this.vXESectionTitle = super.getSectionInfo("VXE","SectionTitle");
		this.vXESectionIntroText = super.getSectionInfo("VXE","SectionIntroText");
		this.dataUsageSectionTitle = super.getSectionInfo("DataUsage","SectionTitle");
		this.dataUsageSectionIntroText = super.getSectionInfo("DataUsage","SectionIntroText");
		// The DataUsage section is the only one read with getNoteDescription in addition to its
		// title and intro text.
		this.dataUsageNoteDescription = super.getNoteDescription("DataUsage", NoteType.Note);
		this.noGroupDataSectionTitle = super.getSectionInfo("NoGroupData","SectionTitle");
		this.noGroupDataSectionIntroText = super.getSectionInfo("NoGroupData","SectionIntroText");
		this.bBPageSectionTitle = super.getSectionInfo("BB_PageLevelItems","SectionTitle");
		this.bBPageSectionIntroText = super.getSectionInfo("BB_PageLevelItems","SectionIntroText");
		this.bBPageMinutesLabel = super.getFieldLabel("BB_PageLevelItems", FieldType.Minutes);
		this.bBPageDataLabel = super.getFieldLabel("BB_PageLevelItems", FieldType.Data);
		this.bBPageMinutesDescription = super.getFieldDescription("BB_PageLevelItems", FieldType.Minutes);
		this.bBPageDataDescription = super.getFieldDescription("BB_PageLevelItems", FieldType.Data);
		// Label, description, URL and image of the IndividualView link are fetched as four
		// separate lookups with identical keys. The fourth argument is null in all of them.
		this.bBPageIndividualViewActionTypeLabel = super.getLinkLabel("BB_PageLevelItems", LinkActionType.IndividualView, LinkType.ActionType, null);
		this.bBPageIndividualViewActionTypeDescription = super.getLinkDescription("BB_PageLevelItems", LinkActionType.IndividualView, LinkType.ActionType, null);
		this.bBPageIndividualViewActionTypeURL = super.getLinkURL("BB_PageLevelItems", LinkActionType.IndividualView, LinkType.ActionType, null);
		this.bBPageIndividualViewActionTypeImage = super.getLinkImage("BB_PageLevelItems", LinkActionType.IndividualView, LinkType.ActionType, null);
		this.gPRSISectionTitle = super.getSectionInfo("GPRSI","SectionTitle");
		this.gPRSISectionIntroText = super.getSectionInfo("GPRSI","SectionIntroText");
		this.gPRSOSectionTitle = super.getSectionInfo("GPRSO","SectionTitle");
		this.gPRSOSectionIntroText = super.getSectionInfo("GPRSO","SectionIntroText");
		// The GPRSO labels and descriptions are read after its title and intro, like the other
		// sections that have fields.
		this.gPRSOYouHaveExceededYourCurrentPlanLabel = super.getFieldLabel("GPRSO", FieldType.YouHaveExceededYourCurrentPlan);
		this.gPRSOUsedLabel = super.getFieldLabel("GPRSO", FieldType.Used);
		this.gPRSOOfLabel = super.getFieldLabel("GPRSO", FieldType.Of);
		this.gPRSOYouHaveExceededYourCurrentPlanDescription = super.getFieldDescription("GPRSO", FieldType.YouHaveExceededYourCurrentPlan);
		this.gPRSOUsedDescription = super.getFieldDescription("GPRSO", FieldType.Used);
		this.gPRSOOfDescription = super.getFieldDescription("GPRSO", FieldType.Of);
		this.vXCSectionTitle = super.getSectionInfo("VXC","SectionTitle");
		this.vXCSectionIntroText = super.getSectionInfo("VXC","SectionIntroText");
	}

	/**
	 * Each getter returns the value stored by the constructor without another lookup, so repeated
	 * calls return the same String reference.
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
	 * Under JavaBeans naming, a getter whose name after get starts with two capitals, such as
	 * getGPRSSectionTitle, names the property GPRSSectionTitle. That differs from the field name
	 * gPRSSectionTitle printed by toString.
	 */
	public String getGPRSSectionTitle() {
		return gPRSSectionTitle;
	}

	public String getGPRSSectionIntroText() {
		return gPRSSectionIntroText;
	}

	public String getMMSSectionTitle() {
		return mMSSectionTitle;
	}

	public String getMMSSectionIntroText() {
		return mMSSectionIntroText;
	}

	public String getMMISectionTitle() {
		return mMISectionTitle;
	}

	public String getMMISectionIntroText() {
		return mMISectionIntroText;
	}

	public String getSMSSectionTitle() {
		return sMSSectionTitle;
	}

	public String getSMSSectionIntroText() {
		return sMSSectionIntroText;
	}

	public String getSMISectionTitle() {
		return sMISectionTitle;
	}

	public String getSMISectionIntroText() {
		return sMISectionIntroText;
	}

	public String getIMBSectionTitle() {
		return iMBSectionTitle;
	}

	public String getIMBSectionIntroText() {
		return iMBSectionIntroText;
	}

	public String getVSCSectionTitle() {
		return vSCSectionTitle;
	}

	public String getVSCSectionIntroText() {
		return vSCSectionIntroText;
	}

	public String getVXESectionTitle() {
		return vXESectionTitle;
	}

	public String getVXESectionIntroText() {
		return vXESectionIntroText;
	}

	public String getDataUsageSectionTitle() {
		return dataUsageSectionTitle;
	}

	public String getDataUsageSectionIntroText() {
		return dataUsageSectionIntroText;
	}

	public String getDataUsageNoteDescription() {
		return dataUsageNoteDescription;
	}

	public String getNoGroupDataSectionTitle() {
		return noGroupDataSectionTitle;
	}

	public String getNoGroupDataSectionIntroText() {
		return noGroupDataSectionIntroText;
	}

	/**
	 * These are the BB_PageLevelItems getters. This section's Minutes and Data text is kept apart
	 * from the PageLevelItems values that use the same field keys.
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

	public String getBBPageIndividualViewActionTypeLabel() {
		return bBPageIndividualViewActionTypeLabel;
	}

	public String getBBPageIndividualViewActionTypeDescription() {
		return bBPageIndividualViewActionTypeDescription;
	}

	/**
	 * The link URL and image are returned as plain Strings, exactly as the lookup produced them.
	 */
	public String getBBPageIndividualViewActionTypeURL() {
		return bBPageIndividualViewActionTypeURL;
	}

	public String getBBPageIndividualViewActionTypeImage() {
		return bBPageIndividualViewActionTypeImage;
	}

	public String getGPRSISectionTitle() {
		return gPRSISectionTitle;
	}

	public String getGPRSISectionIntroText() {
		return gPRSISectionIntroText;
	}

	public String getGPRSOSectionTitle() {
		return gPRSOSectionTitle;
	}

	public String getGPRSOSectionIntroText() {
		return gPRSOSectionIntroText;
	}

	/**
	 * The GPRSO getters return the labels and descriptions for its three fields, in the order the
	 * constructor read them.
	 */
	public String getGPRSOYouHaveExceededYourCurrentPlanLabel() {
		return gPRSOYouHaveExceededYourCurrentPlanLabel;
	}

	public String getGPRSOUsedLabel() {
		return gPRSOUsedLabel;
	}

	public String getGPRSOOfLabel() {
		return gPRSOOfLabel;
	}

	public String getGPRSOYouHaveExceededYourCurrentPlanDescription() {
		return gPRSOYouHaveExceededYourCurrentPlanDescription;
	}

	public String getGPRSOUsedDescription() {
		return gPRSOUsedDescription;
	}

	public String getGPRSOOfDescription() {
		return gPRSOOfDescription;
	}

	public String getVXCSectionTitle() {
		return vXCSectionTitle;
	}

	public String getVXCSectionIntroText() {
		return vXCSectionIntroText;
	}

	/**
	 * Builds a listing of all 61 fields in declaration order through Util.appendToStr, passing
	 * each field's name and reading its value through its getter. A subclass that overrides a
	 * getter therefore changes what is printed, while the printed name stays the field name, for
	 * example gPRSSectionTitle.
	 */
	public String toString(){
		StringBuffer sBuf = new StringBuffer();
		Util.appendToStr(sBuf,"pageSectionTitle",getPageSectionTitle());
		Util.appendToStr(sBuf,"pageSectionIntroText",getPageSectionIntroText());
		Util.appendToStr(sBuf,"pageBackLabel",getPageBackLabel());
		Util.appendToStr(sBuf,"pageIndividualLabel",getPageIndividualLabel());
		Util.appendToStr(sBuf,"pageMinutesLabel",getPageMinutesLabel());
		Util.appendToStr(sBuf,"pageDataLabel",getPageDataLabel());
		Util.appendToStr(sBuf,"pageNextBillCycleLabel",getPageNextBillCycleLabel());
		Util.appendToStr(sBuf,"pageBackDescription",getPageBackDescription());
		Util.appendToStr(sBuf,"pageIndividualDescription",getPageIndividualDescription());
		Util.appendToStr(sBuf,"pageMinutesDescription",getPageMinutesDescription());
		Util.appendToStr(sBuf,"pageDataDescription",getPageDataDescription());
		Util.appendToStr(sBuf,"pageNextBillCycleDescription",getPageNextBillCycleDescription());
		Util.appendToStr(sBuf,"myBillingCycleSectionTitle",getMyBillingCycleSectionTitle());
		Util.appendToStr(sBuf,"myBillingCycleSectionIntroText",getMyBillingCycleSectionIntroText());
		Util.appendToStr(sBuf,"myBillingCycleNextBillCycleLabel",getMyBillingCycleNextBillCycleLabel());
		Util.appendToStr(sBuf,"myBillingCycleBillCycleDaysLabel",getMyBillingCycleBillCycleDaysLabel());
		Util.appendToStr(sBuf,"myBillingCycleNextBillCycleDescription",getMyBillingCycleNextBillCycleDescription());
		Util.appendToStr(sBuf,"myBillingCycleBillCycleDaysDescription",getMyBillingCycleBillCycleDaysDescription());
		Util.appendToStr(sBuf,"gPRSSectionTitle",getGPRSSectionTitle());
		Util.appendToStr(sBuf,"gPRSSectionIntroText",getGPRSSectionIntroText());
		Util.appendToStr(sBuf,"mMSSectionTitle",getMMSSectionTitle());
		Util.appendToStr(sBuf,"mMSSectionIntroText",getMMSSectionIntroText());
		Util.appendToStr(sBuf,"mMISectionTitle",getMMISectionTitle());
		Util.appendToStr(sBuf,"mMISectionIntroText",getMMISectionIntroText());
		Util.appendToStr(sBuf,"sMSSectionTitle",getSMSSectionTitle());
		Util.appendToStr(sBuf,"sMSSectionIntroText",getSMSSectionIntroText());
		Util.appendToStr(sBuf,"sMISectionTitle",getSMISectionTitle());
		Util.appendToStr(sBuf,"sMISectionIntroText",getSMISectionIntroText());
		Util.appendToStr(sBuf,"iMBSectionTitle",getIMBSectionTitle());
		Util.appendToStr(sBuf,"iMBSectionIntroText",getIMBSectionIntroText());
		Util.appendToStr(sBuf,"vSCSectionTitle",getVSCSectionTitle());
		Util.appendToStr(sBuf,"vSCSectionIntroText",getVSCSectionIntroText());
		Util.appendToStr(sBuf,"vXESectionTitle",getVXESectionTitle());
		Util.appendToStr(sBuf,"vXESectionIntroText",getVXESectionIntroText());
		Util.appendToStr(sBuf,"dataUsageSectionTitle",getDataUsageSectionTitle());
		Util.appendToStr(sBuf,"dataUsageSectionIntroText",getDataUsageSectionIntroText());
		Util.appendToStr(sBuf,"dataUsageNoteDescription",getDataUsageNoteDescription());
		Util.appendToStr(sBuf,"noGroupDataSectionTitle",getNoGroupDataSectionTitle());
		Util.appendToStr(sBuf,"noGroupDataSectionIntroText",getNoGroupDataSectionIntroText());
		Util.appendToStr(sBuf,"bBPageSectionTitle",getBBPageSectionTitle());
		Util.appendToStr(sBuf,"bBPageSectionIntroText",getBBPageSectionIntroText());
		Util.appendToStr(sBuf,"bBPageMinutesLabel",getBBPageMinutesLabel());
		Util.appendToStr(sBuf,"bBPageDataLabel",getBBPageDataLabel());
		Util.appendToStr(sBuf,"bBPageMinutesDescription",getBBPageMinutesDescription());
		Util.appendToStr(sBuf,"bBPageDataDescription",getBBPageDataDescription());
		Util.appendToStr(sBuf,"bBPageIndividualViewActionTypeLabel",getBBPageIndividualViewActionTypeLabel());
		Util.appendToStr(sBuf,"bBPageIndividualViewActionTypeDescription",getBBPageIndividualViewActionTypeDescription());
		Util.appendToStr(sBuf,"bBPageIndividualViewActionTypeURL",getBBPageIndividualViewActionTypeURL());
		Util.appendToStr(sBuf,"bBPageIndividualViewActionTypeImage",getBBPageIndividualViewActionTypeImage());
		Util.appendToStr(sBuf,"gPRSISectionTitle",getGPRSISectionTitle());
		Util.appendToStr(sBuf,"gPRSISectionIntroText",getGPRSISectionIntroText());
		Util.appendToStr(sBuf,"gPRSOSectionTitle",getGPRSOSectionTitle());
		Util.appendToStr(sBuf,"gPRSOSectionIntroText",getGPRSOSectionIntroText());
		Util.appendToStr(sBuf,"gPRSOYouHaveExceededYourCurrentPlanLabel",getGPRSOYouHaveExceededYourCurrentPlanLabel());
		Util.appendToStr(sBuf,"gPRSOUsedLabel",getGPRSOUsedLabel());
		Util.appendToStr(sBuf,"gPRSOOfLabel",getGPRSOOfLabel());
		Util.appendToStr(sBuf,"gPRSOYouHaveExceededYourCurrentPlanDescription",getGPRSOYouHaveExceededYourCurrentPlanDescription());
		Util.appendToStr(sBuf,"gPRSOUsedDescription",getGPRSOUsedDescription());
		Util.appendToStr(sBuf,"gPRSOOfDescription",getGPRSOOfDescription());
		Util.appendToStr(sBuf,"vXCSectionTitle",getVXCSectionTitle());
		// VXC is appended last, matching its place in the field list.
		Util.appendToStr(sBuf,"vXCSectionIntroText",getVXCSectionIntroText());
		return sBuf.toString();
	}
	
}
