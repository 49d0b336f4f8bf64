/*
 * Reads four text values for the Data section of the page content named in the constructor, stores
 * each in a field when the object is built and returns it through a getter; toString lists them as
 * name and value pairs.
 */
package com.att.myWireless.cms.usage;

import com.att.myWireless.data.PageHelper;
import com.att.myWireless.util.Util;

@SuppressWarnings("serial")
public class DataIndividualViewAlertDataInfo extends PageHelper {
	
	public DataIndividualViewAlertDataInfo() {
		super("getUsage", "Data_Individual_View_Alert_Data_Info");
	}

	/**
	 * These initializers run only after the superclass constructor returns, so the lookups see the
	 * two names passed to it, and the values stay fixed from then on.
	 */
	private String dataSectionTitle = super.getSectionInfo(SectionType.Data, "SectionTitle");
	private String dataSectionIntroText = super.getSectionInfo(SectionType.Data, "SectionIntroText");
	private String dataDoneLabel = super.getFieldLabel(SectionType.Data, FieldType.Done);
	private String dataDoneDescription = super.getFieldDescription(SectionType.Data, FieldType.Done);
	
	public String getDataSectionTitle() {
		return dataSectionTitle;
	}
	public String getDataSectionIntroText() {
		return dataSectionIntroText;
	}
	public String getDataDoneLabel() {
		return dataDoneLabel;
	}
	public String getDataDoneDescription() {
		return dataDoneDescription;
	}
	
	@Override
	public String toString() {
		StringBuffer sBuf = new StringBuffer();
		
		Util.appendToStr(sBuf, "dataSectionTitle", getDataSectionTitle());
		Util.appendToStr(sBuf, "dataSectionIntroText", getDataSectionIntroText());
		Util.appendToStr(sBuf, "dataDoneLabel", getDataDoneLabel());
		Util.appendToStr(sBuf, "dataDoneDescription", getDataDoneDescription());
		
		return sBuf.toString();
	}
	
	public static final class SectionType  {
		public static final String Data = "Data";
	}
	
	public static final class FieldType {
		public static final String Done = "Done";
	}
	
	/**
	 * These classes have no constants, so no link or note lookups are made here.
	 */
	public static final class LinkType {
	}
	
	public static final class LinkActionType {
	}
	
	public static final class NoteType {
	}

}
