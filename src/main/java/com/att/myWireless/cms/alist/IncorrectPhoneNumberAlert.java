/*
 * Caches the text of the page keyed "Incorrect_Phone_Number_Alert", read once through PageHelper
 * when the object is built. All four values come from a section named IncorrectPhoneNumber: its
 * title and intro text, and the label and description of its OK field. The getters return the
 * stored strings and toString lists them.
 */
package com.att.myWireless.cms.alist;

import com.att.myWireless.data.PageHelper;
import com.att.myWireless.util.Util;

public class IncorrectPhoneNumberAlert extends PageHelper {

	//incorrect phone number items
	private String incorrectPhoneNumberSectionTitle;
	private String incorrectPhoneNumberSectionIntroText;
	private String incorrectPhoneNumberOKLabel;
	private String incorrectPhoneNumberOKDescription;

	public static final class SectionType {
		/**
		 * This section name is used in every lookup here, so each field takes its prefix from it.
		 */
		public static final String IncorrectPhoneNumber = "IncorrectPhoneNumber";
	}

	public static final class FieldType {
		/**
		 * This is the only field on this page. It is read once for its label and once for its
		 * description.
		 */
		public static final String OK = "OK";
	}
	
	public static final class LinkType {
	}
	
	public static final class NoteType {
	}
	
	public static final class LinkActionType {
	}

	/**
	 * The four lookups run after super has bound this page key, and their results stay fixed for
	 * the life of the object.
	 */
	public IncorrectPhoneNumberAlert() {
		//constructor begin getAlist
		super("getAlist", "Incorrect_Phone_Number_Alert");
		//incorrect phone number items
		this.incorrectPhoneNumberSectionTitle = super.getSectionInfo(SectionType.IncorrectPhoneNumber, "SectionTitle");
    	this.incorrectPhoneNumberSectionIntroText = super.getSectionInfo(SectionType.IncorrectPhoneNumber, "SectionIntroText");
    	this.incorrectPhoneNumberOKLabel = super.getFieldLabel(SectionType.IncorrectPhoneNumber, FieldType.OK);	
    	this.incorrectPhoneNumberOKDescription = super.getFieldDescription(SectionType.IncorrectPhoneNumber, FieldType.OK);	
	}

	//incorrect phone number item getters
	public String getIncorrectPhoneNumberSectionTitle() { return incorrectPhoneNumberSectionTitle; } 	
	public String getIncorrectPhoneNumberSectionIntroText() { return incorrectPhoneNumberSectionIntroText; }	
	public String getIncorrectPhoneNumberOKLabel() { return incorrectPhoneNumberOKLabel; }	
	public String getIncorrectPhoneNumberOKDescription() { return incorrectPhoneNumberOKDescription; }	
	
	@Override
	public String toString() {
		// Writes the four pairs in declaration order through Util.appendToStr.
		StringBuffer sBuf = new StringBuffer();
		//incorrect phone number items
		Util.appendToStr(sBuf, "incorrectPhoneNumberSectionTitle", getIncorrectPhoneNumberSectionTitle());
		Util.appendToStr(sBuf, "incorrectPhoneNumberSectionIntroText", getIncorrectPhoneNumberSectionIntroText());
		Util.appendToStr(sBuf, "incorrectPhoneNumberOKLabel", getIncorrectPhoneNumberOKLabel());
		Util.appendToStr(sBuf, "incorrectPhoneNumberOKDescription", getIncorrectPhoneNumberOKDescription());
		return sBuf.toString();
	}


}
