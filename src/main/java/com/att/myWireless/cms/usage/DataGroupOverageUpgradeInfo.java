/*
 * Reads ten display strings for two sections, DataOverageUpgrade and DataOverage, through the
 * inherited PageHelper lookups, all inside the constructor, and exposes them through read-only
 * getters. The constructor first passes getUsage and Data_Group_Overage_Upgrade_Info to the
 * PageHelper constructor. It then asks for each section's title and intro text and for the label
 * and description of each of its fields: the upgrade section has Done and Upgrade, the other
 * section has only Done. No method changes a field afterwards, and toString lists every field by
 * name through Util.appendToStr.
 */
package com.att.myWireless.cms.usage;

import com.att.myWireless.data.PageHelper;
import com.att.myWireless.util.Util;

public class DataGroupOverageUpgradeInfo extends PageHelper {
	private String dataOverageUpgradeSectionTitle;
	private String dataOverageUpgradeSectionIntroText;
	private String dataOverageUpgradeDoneLabel;
	private String dataOverageUpgradeUpgradeLabel;
	private String dataOverageUpgradeDoneDescription;
	private String dataOverageUpgradeUpgradeDescription;
	private String dataOverageSectionTitle;
	private String dataOverageSectionIntroText;
	private String dataOverageDoneLabel;
	private String dataOverageDoneDescription;

	/**
	 * These are the section keys. The constructor passes the same values as string literals rather
	 * than through these constants, so renaming a constant here does not change what is looked up.
	 */
	public static final class SectionType {
		public static final String DataOverage = "DataOverage";
		public static final String DataOverageUpgrade = "DataOverageUpgrade";
	}

	/**
	 * Field keys passed to both getFieldLabel and getFieldDescription. Upgrade is read only under
	 * the DataOverageUpgrade section, while Done is read under both sections as separate lookups
	 * that may differ.
	 */
	public static final class FieldType {
		public static final String Done = "Done";
		public static final String Upgrade = "Upgrade";
	}
	
	/**
	 * NoteType, LinkType and LinkActionType hold no constants, and the constructor makes no note
	 * or link lookups.
	 */
	public static final class NoteType {
		
	}
 	
	public static final class LinkType {
		
	}
	
	public static final class LinkActionType {
		
	}

	public DataGroupOverageUpgradeInfo() {
		super("getUsage","Data_Group_Overage_Upgrade_Info");
		// Each section's title and intro text comes from getSectionInfo, called with the literal
		// SectionTitle or SectionIntroText as its second argument.
		this.dataOverageUpgradeSectionTitle = super.getSectionInfo("DataOverageUpgrade","SectionTitle");
		this.dataOverageUpgradeSectionIntroText = super.getSectionInfo("DataOverageUpgrade","SectionIntroText");
		this.dataOverageUpgradeDoneLabel = super.getFieldLabel("DataOverageUpgrade", FieldType.Done);
		this.dataOverageUpgradeUpgradeLabel = super.getFieldLabel("DataOverageUpgrade", FieldType.Upgrade);
		this.dataOverageUpgradeDoneDescription = super.getFieldDescription("DataOverageUpgrade", FieldType.Done);
		this.dataOverageUpgradeUpgradeDescription = super.getFieldDescription("DataOverageUpgrade", FieldType.Upgrade);
		this.dataOverageSectionTitle = super.getSectionInfo("DataOverage","SectionTitle");
		this.dataOverageSectionIntroText = super.getSectionInfo("DataOverage","SectionIntroText");
		this.dataOverageDoneLabel = super.getFieldLabel("DataOverage", FieldType.Done);
		this.dataOverageDoneDescription = super.getFieldDescription("DataOverage", FieldType.Done);
	}

	public String getDataOverageUpgradeSectionTitle() {
		return dataOverageUpgradeSectionTitle;
	}

	public String getDataOverageUpgradeSectionIntroText() {
		return dataOverageUpgradeSectionIntroText;
	}
	public String getDataOverageUpgradeDoneLabel() {
		return dataOverageUpgradeDoneLabel;
	}
	public String getDataOverageUpgradeUpgradeLabel() {
		return dataOverageUpgradeUpgradeLabel;
	}
	
	public String getDataOverageUpgradeDoneDescription() {
		return dataOverageUpgradeDoneDescription;
	}

	public String getDataOverageUpgradeUpgradeDescription() {
		return dataOverageUpgradeUpgradeDescription;
	}

	public String getDataOverageSectionTitle() {
		return dataOverageSectionTitle;
	}

	public String getDataOverageSectionIntroText() {
		return dataOverageSectionIntroText;
	}

	public String getDataOverageDoneLabel() {
		return dataOverageDoneLabel;
	}

	public String getDataOverageDoneDescription() {
		return dataOverageDoneDescription;
	}

	/**
	 * Appends the ten fields in declaration order, each under its field name, reading through the
	 * getters rather than the fields, so a subclass that overrides a getter changes what is
	 * printed.
	 */
	public String toString(){
		StringBuffer sBuf = new StringBuffer();
		Util.appendToStr(sBuf,"dataOverageUpgradeSectionTitle",getDataOverageUpgradeSectionTitle());
		Util.appendToStr(sBuf,"dataOverageUpgradeSectionIntroText",getDataOverageUpgradeSectionIntroText());
		Util.appendToStr(sBuf,"dataOverageUpgradeDoneLabel",getDataOverageUpgradeDoneLabel());
		Util.appendToStr(sBuf,"dataOverageUpgradeUpgradeLabel",getDataOverageUpgradeUpgradeLabel());
		Util.appendToStr(sBuf,"dataOverageUpgradeDoneDescription",getDataOverageUpgradeDoneDescription());
		Util.appendToStr(sBuf,"dataOverageUpgradeUpgradeDescription",getDataOverageUpgradeUpgradeDescription());
		Util.appendToStr(sBuf,"dataOverageSectionTitle",getDataOverageSectionTitle());
		Util.appendToStr(sBuf,"dataOverageSectionIntroText",getDataOverageSectionIntroText());
		Util.appendToStr(sBuf,"dataOverageDoneLabel",getDataOverageDoneLabel());
		Util.appendToStr(sBuf,"dataOverageDoneDescription",getDataOverageDoneDescription());
		return sBuf.toString();
	}
	
}
