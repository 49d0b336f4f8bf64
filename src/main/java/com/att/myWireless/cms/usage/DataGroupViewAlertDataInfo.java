package com.att.myWireless.cms.usage;

import com.att.myWireless.data.PageHelper;
import com.att.myWireless.util.Util;

/**
 * Data Group View Alert Data Class.
 * This class gets data from the CMS and stores data in globals which is 
 * formatted to the localize text which can be retrieved 
 * through the various getXXX methods.
 *
 */

public class DataGroupViewAlertDataInfo extends PageHelper { 

	/**
	 * Field initializers run only after the super constructor returns, so every lookup here sees
	 * the page group and sub page already passed to PageHelper.
	 */
	private String dataSectionTitle = super.getSectionInfo(SectionType.Data, "SectionTitle");


	/**
	 * Each value is read once, when the object is built, and is only stored after that; a later
	 * change in the CMS is seen only by a new instance.
	 */
	private String dataSectionIntroText = super.getSectionInfo(SectionType.Data, "SectionIntroText");




	/**
	 * Label and description for the same Done field are two separate lookups on the same section
	 * and field key.
	 */
	private String dataDoneLabel = super.getFieldLabel(SectionType.Data, FieldType.Done);


	private String dataDoneDescription = super.getFieldDescription(SectionType.Data, FieldType.Done);
	
	

	/**
	 * The Section Type.
	 * Below are the class values
	 * Data
	 */
	public final static class SectionType {
	/**
	 * This string is passed as the section key in every lookup, so it must match the section name
	 * used for this sub page.
	 */
	public final static String Data = "Data";
	}


	/**
	 * The Field Type.
	 * Below are the class values
	 * Done
	 */
	public final static class FieldType {
	/**
	 * The field key for the Done button, used for both its label and its description.
	 */
	public final static String Done = "Done";
	}


	/**
	 * The Link Type.
	 * Below are the class values
	 */
	public final static class LinkType {
	}


	/**
	 * The Note Type.
	 * Below are the class values
	 */
	public final static class NoteType {
	}


	/**
	 * The Link Action Type.
	 * Below are the class values
	 */
	public final static class LinkActionType {
	}




	/**
	 * Contructor.
	 * Set the Group and Name of the Sub Page for the CMS data translation
	 * 	- PageGroupName = getUsage
	 * 	- PageSubGroupName = Data_Group_View_Alert_Data_Info
	 */
	public DataGroupViewAlertDataInfo() {
		// This call runs before the field initializers above, and those lookups depend on it.
		// Changing either name changes where every field's text comes from.
		super("getUsage", "Data_Group_View_Alert_Data_Info");		
	}
	

	/**
	 * Get the data for the Data section.
	 * @return The Section Header Title
	 */
	public String getDataSectionTitle() {
		// Returns the value fetched at construction. Nothing is fetched again here.
		return this.dataSectionTitle;
	}


	/**
	 * Get the data for the Data section.
	 * @return The Section Introduction Text
	 */
	public String getDataSectionIntroText() {
		return this.dataSectionIntroText;
	}




	/**
	 * Get the data for the Data section.
	 * @return The BTN - Done
	 */
	public String getDataDoneLabel() {
		return this.dataDoneLabel;
	}


	/**
	 * Get the data for the Data section.
	 * @return The BTN - Done
	 */
	public String getDataDoneDescription() {
		return this.dataDoneDescription;
	}





	/**
	 * To String method for debugging
	 * @return The field values
	 */
	public String toString() {
		// Output order follows the order of the appends below, not the order of the fields.
		StringBuffer sBuf = new StringBuffer();
			
		Util.appendToStr(sBuf,"dataSectionTitle",getDataSectionTitle());
		Util.appendToStr(sBuf,"dataSectionIntroText",getDataSectionIntroText());

		Util.appendToStr(sBuf,"dataDoneLabel",getDataDoneLabel());
		Util.appendToStr(sBuf,"dataDoneDescription",getDataDoneDescription());

		return sBuf.toString();
	}
	
	
}
