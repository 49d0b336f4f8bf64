package com.att.myWireless.cms.usage;

import com.att.myWireless.data.PageHelper;
import com.att.myWireless.util.Util;

/**
 * Data Individual Overage Upgrade Data Class.
 * This class gets data from the CMS and stores data in globals which is 
 * formatted to the localize text which can be retrieved 
 * through the various getXXX methods.
 *
 */

public class DataIndividualOverageUpgradeInfo extends PageHelper { 

	/**
	 * Field initializers run after the super constructor, so these lookups use the page group and
	 * sub page it set. They run in declaration order and are stored once.
	 */
	private String dataOverageUpgradeSectionTitle = super.getSectionInfo(SectionType.DataOverageUpgrade, "SectionTitle");


	/**
	 * Both sections on this page use the same "SectionTitle" and "SectionIntroText" keys; only the
	 * section key tells them apart.
	 */
	private String dataOverageUpgradeSectionIntroText = super.getSectionInfo(SectionType.DataOverageUpgrade, "SectionIntroText");




	/**
	 * The DataOverageUpgrade section has two buttons, Done and Upgrade. Each has its own label and
	 * description lookup.
	 */
	private String dataOverageUpgradeDoneLabel = super.getFieldLabel(SectionType.DataOverageUpgrade, FieldType.Done);


	/**
	 * Upgrade is looked up only under DataOverageUpgrade. The DataOverage section below has no
	 * Upgrade field.
	 */
	private String dataOverageUpgradeUpgradeLabel = super.getFieldLabel(SectionType.DataOverageUpgrade, FieldType.Upgrade);


	/**
	 * Descriptions use the same section and field keys as the labels, read through a different
	 * PageHelper method.
	 */
	private String dataOverageUpgradeDoneDescription = super.getFieldDescription(SectionType.DataOverageUpgrade, FieldType.Done);


	private String dataOverageUpgradeUpgradeDescription = super.getFieldDescription(SectionType.DataOverageUpgrade, FieldType.Upgrade);





	/**
	 * The second section, DataOverage, reuses the Done field key under its own section name, so
	 * its text is separate from the upgrade section's Done.
	 */
	private String dataOverageSectionTitle = super.getSectionInfo(SectionType.DataOverage, "SectionTitle");


	private String dataOverageSectionIntroText = super.getSectionInfo(SectionType.DataOverage, "SectionIntroText");




	private String dataOverageDoneLabel = super.getFieldLabel(SectionType.DataOverage, FieldType.Done);


	private String dataOverageDoneDescription = super.getFieldDescription(SectionType.DataOverage, FieldType.Done);
	
	

	/**
	 * The Section Type.
	 * Below are the class values
	 * DataOverageUpgrade
	 * DataOverage
	 */
	public final static class SectionType {
	/**
	 * These strings are the section keys sent to PageHelper. Renaming a value, not just the
	 * constant, changes which section is read.
	 */
	public final static String DataOverageUpgrade = "DataOverageUpgrade";
	/**
	 * This key shares the "DataOverage" prefix with DataOverageUpgrade, but it is a separate key
	 * and is not matched by prefix here.
	 */
	public final static String DataOverage = "DataOverage";
	}


	/**
	 * The Field Type.
	 * Below are the class values
	 * Done
	 * Upgrade
	 */
	public final static class FieldType {
	/**
	 * Field keys are shared across both sections. The section key passed alongside them picks
	 * which entry is read.
	 */
	public final static String Done = "Done";
	/**
	 * Used only with the DataOverageUpgrade section in this class.
	 */
	public final static String Upgrade = "Upgrade";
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
	 * 	- PageSubGroupName = Data_Individual_Overage_Upgrade_Info
	 */
	public DataIndividualOverageUpgradeInfo() {
		// This runs before the field initializers, and all of them depend on this group and sub
		// page name.
		super("getUsage", "Data_Individual_Overage_Upgrade_Info");		
	}
	

	/**
	 * Get the data for the DataOverageUpgrade section.
	 * @return The Section Header Title
	 */
	public String getDataOverageUpgradeSectionTitle() {
		// Returns the stored value. The CMS is not queried again after construction.
		return this.dataOverageUpgradeSectionTitle;
	}


	/**
	 * Get the data for the DataOverageUpgrade section.
	 * @return The Section Introduction Text
	 */
	public String getDataOverageUpgradeSectionIntroText() {
		return this.dataOverageUpgradeSectionIntroText;
	}




	/**
	 * Get the data for the DataOverageUpgrade section.
	 * @return The BTN - Done
	 */
	public String getDataOverageUpgradeDoneLabel() {
		return this.dataOverageUpgradeDoneLabel;
	}


	/**
	 * Get the data for the DataOverageUpgrade section.
	 * @return The BTN - Upgrade
	 */
	public String getDataOverageUpgradeUpgradeLabel() {
		return this.dataOverageUpgradeUpgradeLabel;
	}


	/**
	 * Get the data for the DataOverageUpgrade section.
	 * @return The BTN - Done
	 */
	public String getDataOverageUpgradeDoneDescription() {
		return this.dataOverageUpgradeDoneDescription;
	}


	/**
	 * Get the data for the DataOverageUpgrade section.
	 * @return The BTN - Upgrade
	 */
	public String getDataOverageUpgradeUpgradeDescription() {
		return this.dataOverageUpgradeUpgradeDescription;
	}





	/**
	 * Get the data for the DataOverage section.
	 * @return The Section Header Title
	 */
	public String getDataOverageSectionTitle() {
		return this.dataOverageSectionTitle;
	}


	/**
	 * Get the data for the DataOverage section.
	 * @return The Section Introduction Text
	 */
	public String getDataOverageSectionIntroText() {
		return this.dataOverageSectionIntroText;
	}




	/**
	 * Get the data for the DataOverage section.
	 * @return The BTN - Done
	 */
	public String getDataOverageDoneLabel() {
		return this.dataOverageDoneLabel;
	}


	/**
	 * Get the data for the DataOverage section.
	 * @return The BTN - Done
	 */
	public String getDataOverageDoneDescription() {
		return this.dataOverageDoneDescription;
	}





	/**
	 * To String method for debugging
	 * @return The field values
	 */
	public String toString() {
		// Appends every field in a fixed order, the upgrade section first and then the overage
		// section, using each field's own name as the label.
		StringBuffer sBuf = new StringBuffer();
			
		Util.appendToStr(sBuf,"dataOverageUpgradeSectionTitle",getDataOverageUpgradeSectionTitle());
		Util.appendToStr(sBuf,"dataOverageUpgradeSectionIntroText",getDataOverageUpgradeSectionIntroText());

		Util.appendToStr(sBuf,"dataOverageUpgradeDoneLabel",getDataOverageUpgradeDoneLabel());
		Util.appendToStr(sBuf,"dataOverageUpgradeUpgradeLabel",getDataOverageUpgradeUpgradeLabel());
		Util.appendToStr(sBuf,"dataOverageUpgradeDoneDescription",getDataOverageUpgradeDoneDescription());
		Util.appendToStr(sBuf,"dataOverageUpgradeUpgradeDescription",getDataOverageUpgradeUpgradeDescription());
		// The DataOverage entries start here.
		Util.appendToStr(sBuf,"dataOverageSectionTitle",getDataOverageSectionTitle());
		Util.appendToStr(sBuf,"dataOverageSectionIntroText",getDataOverageSectionIntroText());

		Util.appendToStr(sBuf,"dataOverageDoneLabel",getDataOverageDoneLabel());
		Util.appendToStr(sBuf,"dataOverageDoneDescription",getDataOverageDoneDescription());

		return sBuf.toString();
	}
	
	
}
