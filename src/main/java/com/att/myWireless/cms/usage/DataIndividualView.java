package com.att.myWireless.cms.usage;

import com.att.myWireless.data.PageHelper;
import com.att.myWireless.util.Util;

/**
 * Data Individual View Data Class.
 * This class gets data from the CMS and stores data in globals which is 
 * formatted to the localize text which can be retrieved 
 * through the various getXXX methods.
 *
 */

public class DataIndividualView extends PageHelper { 

	/**
	 * Field initializers run after the super constructor, so every lookup below uses the
	 * "getUsage" group and this class's sub page. Each is read once, in declaration order, when
	 * the object is built.
	 */
	private String pageSectionTitle = super.getSectionInfo(SectionType.PageLevelItems, "SectionTitle");


	/**
	 * Every section here uses the same "SectionTitle" and "SectionIntroText" keys; only the
	 * section key differs.
	 */
	private String pageSectionIntroText = super.getSectionInfo(SectionType.PageLevelItems, "SectionIntroText");




	/**
	 * PageLevelItems holds five fields: Back, Group, Minutes, Data and NextBillCycle. Each has a
	 * label and a description fetched with separate calls.
	 */
	private String pageBackLabel = super.getFieldLabel(SectionType.PageLevelItems, FieldType.Back);


	private String pageGroupLabel = super.getFieldLabel(SectionType.PageLevelItems, FieldType.Group);


	private String pageMinutesLabel = super.getFieldLabel(SectionType.PageLevelItems, FieldType.Minutes);


	private String pageDataLabel = super.getFieldLabel(SectionType.PageLevelItems, FieldType.Data);


	/**
	 * NextBillCycle is looked up here under PageLevelItems and again under MyBillingCycle. The two
	 * give separate entries because the section key differs.
	 */
	private String pageNextBillCycleLabel = super.getFieldLabel(SectionType.PageLevelItems, FieldType.NextBillCycle);


	/**
	 * Descriptions repeat the label lookups with the same section and field keys, through the
	 * description method.
	 */
	private String pageBackDescription = super.getFieldDescription(SectionType.PageLevelItems, FieldType.Back);


	private String pageGroupDescription = super.getFieldDescription(SectionType.PageLevelItems, FieldType.Group);


	private String pageMinutesDescription = super.getFieldDescription(SectionType.PageLevelItems, FieldType.Minutes);


	private String pageDataDescription = super.getFieldDescription(SectionType.PageLevelItems, FieldType.Data);


	private String pageNextBillCycleDescription = super.getFieldDescription(SectionType.PageLevelItems, FieldType.NextBillCycle);





	/**
	 * MyBillingCycle adds BillCycleDays alongside its own NextBillCycle entry.
	 */
	private String myBillingCycleSectionTitle = super.getSectionInfo(SectionType.MyBillingCycle, "SectionTitle");


	private String myBillingCycleSectionIntroText = super.getSectionInfo(SectionType.MyBillingCycle, "SectionIntroText");




	private String myBillingCycleNextBillCycleLabel = super.getFieldLabel(SectionType.MyBillingCycle, FieldType.NextBillCycle);


	private String myBillingCycleBillCycleDaysLabel = super.getFieldLabel(SectionType.MyBillingCycle, FieldType.BillCycleDays);


	private String myBillingCycleNextBillCycleDescription = super.getFieldDescription(SectionType.MyBillingCycle, FieldType.NextBillCycle);


	private String myBillingCycleBillCycleDaysDescription = super.getFieldDescription(SectionType.MyBillingCycle, FieldType.BillCycleDays);





	/**
	 * The GPRS through VXE sections, and GPRSI and VXC below, read only a title and an intro text.
	 * None of them has any fields.
	 */
	private String gPRSSectionTitle = super.getSectionInfo(SectionType.GPRS, "SectionTitle");


	private String gPRSSectionIntroText = super.getSectionInfo(SectionType.GPRS, "SectionIntroText");





	private String mMSSectionTitle = super.getSectionInfo(SectionType.MMS, "SectionTitle");


	private String mMSSectionIntroText = super.getSectionInfo(SectionType.MMS, "SectionIntroText");





	private String mMISectionTitle = super.getSectionInfo(SectionType.MMI, "SectionTitle");


	private String mMISectionIntroText = super.getSectionInfo(SectionType.MMI, "SectionIntroText");





	private String sMSSectionTitle = super.getSectionInfo(SectionType.SMS, "SectionTitle");


	private String sMSSectionIntroText = super.getSectionInfo(SectionType.SMS, "SectionIntroText");





	private String sMISectionTitle = super.getSectionInfo(SectionType.SMI, "SectionTitle");


	private String sMISectionIntroText = super.getSectionInfo(SectionType.SMI, "SectionIntroText");





	private String iMBSectionTitle = super.getSectionInfo(SectionType.IMB, "SectionTitle");


	private String iMBSectionIntroText = super.getSectionInfo(SectionType.IMB, "SectionIntroText");





	private String vSCSectionTitle = super.getSectionInfo(SectionType.VSC, "SectionTitle");


	private String vSCSectionIntroText = super.getSectionInfo(SectionType.VSC, "SectionIntroText");





	private String vXESectionTitle = super.getSectionInfo(SectionType.VXE, "SectionTitle");


	private String vXESectionIntroText = super.getSectionInfo(SectionType.VXE, "SectionIntroText");





	/**
	 * DataUsage is the only section here with a note, and it has no fields.
	 */
	private String dataUsageSectionTitle = super.getSectionInfo(SectionType.DataUsage, "SectionTitle");


	private String dataUsageSectionIntroText = super.getSectionInfo(SectionType.DataUsage, "SectionIntroText");




	/**
	 * Uses NoteType.Note as the note key. This is the only getNoteDescription call in this class.
	 */
	private String dataUsageNoteDescription = super.getNoteDescription(SectionType.DataUsage, NoteType.Note);





	/**
	 * BB_PageLevelItems repeats the Minutes and Data field keys under its own section. Its text is
	 * independent of the PageLevelItems entries.
	 */
	private String bBPageSectionTitle = super.getSectionInfo(SectionType.BB_PageLevelItems, "SectionTitle");


	private String bBPageSectionIntroText = super.getSectionInfo(SectionType.BB_PageLevelItems, "SectionIntroText");




	private String bBPageMinutesLabel = super.getFieldLabel(SectionType.BB_PageLevelItems, FieldType.Minutes);


	private String bBPageDataLabel = super.getFieldLabel(SectionType.BB_PageLevelItems, FieldType.Data);


	private String bBPageMinutesDescription = super.getFieldDescription(SectionType.BB_PageLevelItems, FieldType.Minutes);


	private String bBPageDataDescription = super.getFieldDescription(SectionType.BB_PageLevelItems, FieldType.Data);




	/**
	 * The link lookups take a section key, an action key, a link type key and a last argument
	 * passed as null. All four link values use the same arguments.
	 */
	private String bBPageGroupViewActionTypeLabel = super.getLinkLabel(SectionType.BB_PageLevelItems, LinkActionType.GroupView, LinkType.ActionType, null);


	/**
	 * The description, URL and image for the GroupView link repeat the exact arguments of the
	 * label lookup, so a change to one key must be made in all four.
	 */
	private String bBPageGroupViewActionTypeDescription = super.getLinkDescription(SectionType.BB_PageLevelItems, LinkActionType.GroupView, LinkType.ActionType, null);


	/**
	 * The URL is stored as returned and is not validated or changed here.
	 */
	private String bBPageGroupViewActionTypeURL = super.getLinkURL(SectionType.BB_PageLevelItems, LinkActionType.GroupView, LinkType.ActionType, null);


	private String bBPageGroupViewActionTypeImage = super.getLinkImage(SectionType.BB_PageLevelItems, LinkActionType.GroupView, LinkType.ActionType, null);





	/**
	 * GPRSI has only a title and an intro text.
	 */
	private String gPRSISectionTitle = super.getSectionInfo(SectionType.GPRSI, "SectionTitle");


	private String gPRSISectionIntroText = super.getSectionInfo(SectionType.GPRSI, "SectionIntroText");





	/**
	 * GPRSO is the only section with the YouHaveExceededYourCurrentPlan field.
	 */
	private String gPRSOSectionTitle = super.getSectionInfo(SectionType.GPRSO, "SectionTitle");


	private String gPRSOSectionIntroText = super.getSectionInfo(SectionType.GPRSO, "SectionIntroText");




	/**
	 * The field key is the full string "YouHaveExceededYourCurrentPlan", so the CMS entry name
	 * must match it exactly.
	 */
	private String gPRSOYouHaveExceededYourCurrentPlanLabel = super.getFieldLabel(SectionType.GPRSO, FieldType.YouHaveExceededYourCurrentPlan);


	private String gPRSOYouHaveExceededYourCurrentPlanDescription = super.getFieldDescription(SectionType.GPRSO, FieldType.YouHaveExceededYourCurrentPlan);





	/**
	 * VXC is declared last and also appears last in toString.
	 */
	private String vXCSectionTitle = super.getSectionInfo(SectionType.VXC, "SectionTitle");


	private String vXCSectionIntroText = super.getSectionInfo(SectionType.VXC, "SectionIntroText");


	/**
	 * The Section Type.
	 * Below are the class values
	 * PageLevelItems
	 * MyBillingCycle
	 * GPRS
	 * MMS
	 * MMI
	 * SMS
	 * SMI
	 * IMB
	 * VSC
	 * VXE
	 * DataUsage
	 * BB_PageLevelItems
	 * GPRSI
	 * GPRSO
	 * VXC
	 */
	public final static class SectionType {
	/**
	 * These strings are the section keys sent to PageHelper. Renaming a value changes which CMS
	 * section is read, while renaming only the constant does not.
	 */
	public final static String PageLevelItems = "PageLevelItems";
	public final static String MyBillingCycle = "MyBillingCycle";
	public final static String GPRS = "GPRS";
	public final static String MMS = "MMS";
	public final static String MMI = "MMI";
	public final static String SMS = "SMS";
	public final static String SMI = "SMI";
	public final static String IMB = "IMB";
	public final static String VSC = "VSC";
	public final static String VXE = "VXE";
	public final static String DataUsage = "DataUsage";
	/**
	 * Contains an underscore, unlike the other keys. The getters drop it, for example
	 * getBBPageSectionTitle.
	 */
	public final static String BB_PageLevelItems = "BB_PageLevelItems";
	/**
	 * GPRSI and GPRSO are separate keys from GPRS. Each is looked up on its own.
	 */
	public final static String GPRSI = "GPRSI";
	public final static String GPRSO = "GPRSO";
	public final static String VXC = "VXC";
	}


	/**
	 * The Field Type.
	 * Below are the class values
	 * Back
	 * Group
	 * Minutes
	 * Data
	 * NextBillCycle
	 * BillCycleDays
	 * YouHaveExceededYourCurrentPlan
	 */
	public final static class FieldType {
	/**
	 * Field keys are shared by every section that uses them. The section key picks which entry is
	 * read.
	 */
	public final static String Back = "Back";
	public final static String Group = "Group";
	public final static String Minutes = "Minutes";
	public final static String Data = "Data";
	/**
	 * Used under both PageLevelItems and MyBillingCycle.
	 */
	public final static String NextBillCycle = "NextBillCycle";
	public final static String BillCycleDays = "BillCycleDays";
	public final static String YouHaveExceededYourCurrentPlan = "YouHaveExceededYourCurrentPlan";
	}


	/**
	 * The Link Type.
	 * Below are the class values
	 * ActionType
	 */
	public final static class LinkType {
	/**
	 * The only link type here. It is passed as the third argument of the GroupView link lookups.
	 */
	public final static String ActionType = "ActionType";
	}


	/**
	 * The Note Type.
	 * Below are the class values
	 * Note
	 */
	public final static class NoteType {
	/**
	 * The only note key, used only with DataUsage.
	 */
	public final static String Note = "Note";
	}


	/**
	 * The Link Action Type.
	 * Below are the class values
	 * GroupView
	 */
	public final static class LinkActionType {
	/**
	 * The action key for the BB_PageLevelItems link, passed as the second argument of each link
	 * lookup.
	 */
	public final static String GroupView = "GroupView";
	}




	/**
	 * Contructor.
	 * Set the Group and Name of the Sub Page for the CMS data translation
	 * 	- PageGroupName = getUsage
	 * 	- PageSubGroupName = Data_Individual_View
	 */
	public DataIndividualView() {
		// Runs before every field initializer above, and all of them depend on it. Changing either
		// name moves every lookup to another page.
		super("getUsage", "Data_Individual_View");		
	}
	

	/**
	 * Get the data for the PageLevelItems section.
	 * @return The Section Header Title
	 */
	public String getPageSectionTitle() {
		// Getters return the values stored at construction. The fields are never reassigned after
		// that.
		return this.pageSectionTitle;
	}


	/**
	 * Get the data for the PageLevelItems section.
	 * @return The Section Introduction Text
	 */
	public String getPageSectionIntroText() {
		return this.pageSectionIntroText;
	}




	/**
	 * Get the data for the PageLevelItems section.
	 * @return The BTN - Back
	 */
	public String getPageBackLabel() {
		return this.pageBackLabel;
	}


	/**
	 * Get the data for the PageLevelItems section.
	 * @return The Group Name
	 */
	public String getPageGroupLabel() {
		return this.pageGroupLabel;
	}


	/**
	 * Get the data for the PageLevelItems section.
	 * @return The Minutes
	 */
	public String getPageMinutesLabel() {
		return this.pageMinutesLabel;
	}


	/**
	 * Get the data for the PageLevelItems section.
	 * @return The Data
	 */
	public String getPageDataLabel() {
		return this.pageDataLabel;
	}


	/**
	 * Get the data for the PageLevelItems section.
	 * @return The Next Bill Cycle
	 */
	public String getPageNextBillCycleLabel() {
		return this.pageNextBillCycleLabel;
	}


	/**
	 * Get the data for the PageLevelItems section.
	 * @return The BTN - Back
	 */
	public String getPageBackDescription() {
		return this.pageBackDescription;
	}


	/**
	 * Get the data for the PageLevelItems section.
	 * @return The Group Name
	 */
	public String getPageGroupDescription() {
		return this.pageGroupDescription;
	}


	/**
	 * Get the data for the PageLevelItems section.
	 * @return The Minutes
	 */
	public String getPageMinutesDescription() {
		return this.pageMinutesDescription;
	}


	/**
	 * Get the data for the PageLevelItems section.
	 * @return The Data
	 */
	public String getPageDataDescription() {
		return this.pageDataDescription;
	}


	/**
	 * Get the data for the PageLevelItems section.
	 * @return The Next Bill Cycle
	 */
	public String getPageNextBillCycleDescription() {
		return this.pageNextBillCycleDescription;
	}





	/**
	 * Get the data for the MyBillingCycle section.
	 * @return The Section Header Title
	 */
	public String getMyBillingCycleSectionTitle() {
		return this.myBillingCycleSectionTitle;
	}


	/**
	 * Get the data for the MyBillingCycle section.
	 * @return The Section Introduction Text
	 */
	public String getMyBillingCycleSectionIntroText() {
		return this.myBillingCycleSectionIntroText;
	}




	/**
	 * Get the data for the MyBillingCycle section.
	 * @return The Next Bill Cycle
	 */
	public String getMyBillingCycleNextBillCycleLabel() {
		return this.myBillingCycleNextBillCycleLabel;
	}


	/**
	 * Get the data for the MyBillingCycle section.
	 * @return The Bill Cycle Days
	 */
	public String getMyBillingCycleBillCycleDaysLabel() {
		return this.myBillingCycleBillCycleDaysLabel;
	}


	/**
	 * Get the data for the MyBillingCycle section.
	 * @return The Next Bill Cycle
	 */
	public String getMyBillingCycleNextBillCycleDescription() {
		return this.myBillingCycleNextBillCycleDescription;
	}


	/**
	 * Get the data for the MyBillingCycle section.
	 * @return The Bill Cycle Days
	 */
	public String getMyBillingCycleBillCycleDaysDescription() {
		return this.myBillingCycleBillCycleDaysDescription;
	}





	/**
	 * Get the data for the GPRS section.
	 * @return The Section Header Title
	 */
	public String getGPRSSectionTitle() {
		return this.gPRSSectionTitle;
	}


	/**
	 * Get the data for the GPRS section.
	 * @return The Section Introduction Text
	 */
	public String getGPRSSectionIntroText() {
		return this.gPRSSectionIntroText;
	}






	/**
	 * Get the data for the MMS section.
	 * @return The Section Header Title
	 */
	public String getMMSSectionTitle() {
		return this.mMSSectionTitle;
	}


	/**
	 * Get the data for the MMS section.
	 * @return The Section Introduction Text
	 */
	public String getMMSSectionIntroText() {
		return this.mMSSectionIntroText;
	}






	/**
	 * Get the data for the MMI section.
	 * @return The Section Header Title
	 */
	public String getMMISectionTitle() {
		return this.mMISectionTitle;
	}


	/**
	 * Get the data for the MMI section.
	 * @return The Section Introduction Text
	 */
	public String getMMISectionIntroText() {
		return this.mMISectionIntroText;
	}






	/**
	 * Get the data for the SMS section.
	 * @return The Section Header Title
	 */
	public String getSMSSectionTitle() {
		return this.sMSSectionTitle;
	}


	/**
	 * Get the data for the SMS section.
	 * @return The Section Introduction Text
	 */
	public String getSMSSectionIntroText() {
		return this.sMSSectionIntroText;
	}






	/**
	 * Get the data for the SMI section.
	 * @return The Section Header Title
	 */
	public String getSMISectionTitle() {
		return this.sMISectionTitle;
	}


	/**
	 * Get the data for the SMI section.
	 * @return The Section Introduction Text
	 */
	public String getSMISectionIntroText() {
		return this.sMISectionIntroText;
	}






	/**
	 * Get the data for the IMB section.
	 * @return The Section Header Title
	 */
	public String getIMBSectionTitle() {
		return this.iMBSectionTitle;
	}


	/**
	 * Get the data for the IMB section.
	 * @return The Section Introduction Text
	 */
	public String getIMBSectionIntroText() {
		return this.iMBSectionIntroText;
	}






	/**
	 * Get the data for the VSC section.
	 * @return The Section Header Title
	 */
	public String getVSCSectionTitle() {
		return this.vSCSectionTitle;
	}


	/**
	 * Get the data for the VSC section.
	 * @return The Section Introduction Text
	 */
	public String getVSCSectionIntroText() {
		return this.vSCSectionIntroText;
	}






	/**
	 * Get the data for the VXE section.
	 * @return The Section Header Title
	 */
	public String getVXESectionTitle() {
		return this.vXESectionTitle;
	}


	/**
	 * Get the data for the VXE section.
	 * @return The Section Introduction Text
	 */
	public String getVXESectionIntroText() {
		return this.vXESectionIntroText;
	}






	/**
	 * Get the data for the DataUsage section.
	 * @return The Section Header Title
	 */
	public String getDataUsageSectionTitle() {
		return this.dataUsageSectionTitle;
	}


	/**
	 * Get the data for the DataUsage section.
	 * @return The Section Introduction Text
	 */
	public String getDataUsageSectionIntroText() {
		return this.dataUsageSectionIntroText;
	}




	/**
	 * Get the data for the DataUsage section.
	 * @return The Note
	 */
	public String getDataUsageNoteDescription() {
		return this.dataUsageNoteDescription;
	}





	/**
	 * Get the data for the BB_PageLevelItems section.
	 * @return The Section Header Title
	 */
	public String getBBPageSectionTitle() {
		// The getter names drop the underscore of BB_PageLevelItems, and the field names start
		// with a lowercase b.
		return this.bBPageSectionTitle;
	}


	/**
	 * Get the data for the BB_PageLevelItems section.
	 * @return The Section Introduction Text
	 */
	public String getBBPageSectionIntroText() {
		return this.bBPageSectionIntroText;
	}




	/**
	 * Get the data for the BB_PageLevelItems section.
	 * @return The Minutes
	 */
	public String getBBPageMinutesLabel() {
		return this.bBPageMinutesLabel;
	}


	/**
	 * Get the data for the BB_PageLevelItems section.
	 * @return The Data
	 */
	public String getBBPageDataLabel() {
		return this.bBPageDataLabel;
	}


	/**
	 * Get the data for the BB_PageLevelItems section.
	 * @return The Minutes
	 */
	public String getBBPageMinutesDescription() {
		return this.bBPageMinutesDescription;
	}


	/**
	 * Get the data for the BB_PageLevelItems section.
	 * @return The Data
	 */
	public String getBBPageDataDescription() {
		return this.bBPageDataDescription;
	}




	/**
	 * Get the data for the BB_PageLevelItems section.
	 * @return The Link Group View
	 */
	public String getBBPageGroupViewActionTypeLabel() {
		return this.bBPageGroupViewActionTypeLabel;
	}


	/**
	 * Get the data for the BB_PageLevelItems section.
	 * @return The Link Click Target
	 */
	public String getBBPageGroupViewActionTypeDescription() {
		return this.bBPageGroupViewActionTypeDescription;
	}


	/**
	 * Get the data for the BB_PageLevelItems section.
	 * @return The URL for Link Click
	 */
	public String getBBPageGroupViewActionTypeURL() {
		// Returns the URL exactly as stored at construction.
		return this.bBPageGroupViewActionTypeURL;
	}


	/**
	 * Get the data for the BB_PageLevelItems section.
	 * @return The Image for Link Click
	 */
	public String getBBPageGroupViewActionTypeImage() {
		return this.bBPageGroupViewActionTypeImage;
	}





	/**
	 * Get the data for the GPRSI section.
	 * @return The Section Header Title
	 */
	public String getGPRSISectionTitle() {
		return this.gPRSISectionTitle;
	}


	/**
	 * Get the data for the GPRSI section.
	 * @return The Section Introduction Text
	 */
	public String getGPRSISectionIntroText() {
		return this.gPRSISectionIntroText;
	}






	/**
	 * Get the data for the GPRSO section.
	 * @return The Section Header Title
	 */
	public String getGPRSOSectionTitle() {
		return this.gPRSOSectionTitle;
	}


	/**
	 * Get the data for the GPRSO section.
	 * @return The Section Introduction Text
	 */
	public String getGPRSOSectionIntroText() {
		return this.gPRSOSectionIntroText;
	}




	/**
	 * Get the data for the GPRSO section.
	 * @return The You Have Exceeded Your Current Plan
	 */
	public String getGPRSOYouHaveExceededYourCurrentPlanLabel() {
		return this.gPRSOYouHaveExceededYourCurrentPlanLabel;
	}


	/**
	 * Get the data for the GPRSO section.
	 * @return The You Have Exceeded Your Current Plan
	 */
	public String getGPRSOYouHaveExceededYourCurrentPlanDescription() {
		return this.gPRSOYouHaveExceededYourCurrentPlanDescription;
	}





	/**
	 * Get the data for the VXC section.
	 * @return The Section Header Title
	 */
	public String getVXCSectionTitle() {
		return this.vXCSectionTitle;
	}


	/**
	 * Get the data for the VXC section.
	 * @return The Section Introduction Text
	 */
	public String getVXCSectionIntroText() {
		return this.vXCSectionIntroText;
	}






	/**
	 * To String method for debugging
	 * @return The field values
	 */
	public String toString() {
		// Appends every field once, in the order of the getters, using each field's name as the
		// label. A new field must be added here by hand to appear in the output.
		StringBuffer sBuf = new StringBuffer();
			
		Util.appendToStr(sBuf,"pageSectionTitle",getPageSectionTitle());
		Util.appendToStr(sBuf,"pageSectionIntroText",getPageSectionIntroText());

		Util.appendToStr(sBuf,"pageBackLabel",getPageBackLabel());
		Util.appendToStr(sBuf,"pageGroupLabel",getPageGroupLabel());
		Util.appendToStr(sBuf,"pageMinutesLabel",getPageMinutesLabel());
		Util.appendToStr(sBuf,"pageDataLabel",getPageDataLabel());
		Util.appendToStr(sBuf,"pageNextBillCycleLabel",getPageNextBillCycleLabel());
		Util.appendToStr(sBuf,"pageBackDescription",getPageBackDescription());
		Util.appendToStr(sBuf,"pageGroupDescription",getPageGroupDescription());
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

		// The note entry is appended between DataUsage and BB_PageLevelItems, following the
		// declaration order.
		Util.appendToStr(sBuf,"dataUsageNoteDescription",getDataUsageNoteDescription());
		Util.appendToStr(sBuf,"bBPageSectionTitle",getBBPageSectionTitle());
		Util.appendToStr(sBuf,"bBPageSectionIntroText",getBBPageSectionIntroText());

		Util.appendToStr(sBuf,"bBPageMinutesLabel",getBBPageMinutesLabel());
		Util.appendToStr(sBuf,"bBPageDataLabel",getBBPageDataLabel());
		Util.appendToStr(sBuf,"bBPageMinutesDescription",getBBPageMinutesDescription());
		Util.appendToStr(sBuf,"bBPageDataDescription",getBBPageDataDescription());
		// The four GroupView link values are appended together, after the BB Minutes and Data
		// entries.
		Util.appendToStr(sBuf,"bBPageGroupViewActionTypeLabel",getBBPageGroupViewActionTypeLabel());
		Util.appendToStr(sBuf,"bBPageGroupViewActionTypeDescription",getBBPageGroupViewActionTypeDescription());
		Util.appendToStr(sBuf,"bBPageGroupViewActionTypeURL",getBBPageGroupViewActionTypeURL());
		Util.appendToStr(sBuf,"bBPageGroupViewActionTypeImage",getBBPageGroupViewActionTypeImage());
		Util.appendToStr(sBuf,"gPRSISectionTitle",getGPRSISectionTitle());
		Util.appendToStr(sBuf,"gPRSISectionIntroText",getGPRSISectionIntroText());

		Util.appendToStr(sBuf,"gPRSOSectionTitle",getGPRSOSectionTitle());
		Util.appendToStr(sBuf,"gPRSOSectionIntroText",getGPRSOSectionIntroText());

		Util.appendToStr(sBuf,"gPRSOYouHaveExceededYourCurrentPlanLabel",getGPRSOYouHaveExceededYourCurrentPlanLabel());
		Util.appendToStr(sBuf,"gPRSOYouHaveExceededYourCurrentPlanDescription",getGPRSOYouHaveExceededYourCurrentPlanDescription());
		// VXC closes the output, matching its place at the end of the declarations.
		Util.appendToStr(sBuf,"vXCSectionTitle",getVXCSectionTitle());
		Util.appendToStr(sBuf,"vXCSectionIntroText",getVXCSectionIntroText());

		return sBuf.toString();
	}
	
	
}
