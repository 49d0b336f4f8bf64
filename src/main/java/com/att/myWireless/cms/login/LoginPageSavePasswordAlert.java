/*
 * Holds the text of the Login_Page_Save_Password_Alert page. The page has one SavePassword section
 * with a title, intro text and two choices, Yes and No. The constructor passes PageHelper the
 * service and page names. The field initializers then fetch each section attribute and each
 * choice's label and description, so all six strings are fixed once the object is built. Getters
 * return the stored strings, and toString lists them in declaration order.
 */
package com.att.myWireless.cms.login;

import com.att.myWireless.data.PageHelper;
import com.att.myWireless.util.Util;

public class LoginPageSavePasswordAlert extends PageHelper{
	public LoginPageSavePasswordAlert() {
		super("getAuthentication","Login_Page_Save_Password_Alert");
	}

	private String savePasswordSectionTitle=super.getSectionInfo(SectionType.SavePassword,"SectionTitle");
	private String savePasswordSectionIntroText=super.getSectionInfo(SectionType.SavePassword,"SectionIntroText");
	/**
	 * The labels for both choices are fetched before their descriptions. Each is an independent
	 * lookup keyed by section and FieldType value; for example, SavePassword plus No gives the
	 * second label.
	 */
	private String savePasswordYesLabel=super.getFieldLabel(SectionType.SavePassword,FieldType.Yes);
	private String savePasswordNoLabel=super.getFieldLabel(SectionType.SavePassword,FieldType.No);
	private String savePasswordYesDescription=super.getFieldDescription(SectionType.SavePassword,FieldType.Yes);
	private String savePasswordNoDescription=super.getFieldDescription(SectionType.SavePassword,FieldType.No);
	
	public String getSavePasswordSectionTitle() { return savePasswordSectionTitle;}
	public String getSavePasswordSectionIntroText() { return savePasswordSectionIntroText;}
	public String getSavePasswordYesLabel() { return savePasswordYesLabel;}
	public String getSavePasswordNoLabel() { return savePasswordNoLabel;}
	public String getSavePasswordYesDescription() { return savePasswordYesDescription;}
	public String getSavePasswordNoDescription() { return savePasswordNoDescription;}
	

	public static final class NoteType {
	}
	public static final class SectionType {
		public static final String SavePassword = "SavePassword";
	}
	/**
	 * Yes and No name the two choices within SavePassword; the strings themselves are the keys
	 * sent to the lookups.
	 */
	public static final class FieldType {
		public static final String Yes = "Yes";
		public static final String No = "No";
	}
	public static final class LinkType {
	}
	public static final class LinkActionType {
	}
	
	  @Override
	public String toString() {
		  // Appends in declaration order: the section title and intro text first, then both
		  // labels, then both descriptions.
		  StringBuffer sBuf = new StringBuffer();
		  Util.appendToStr(sBuf, "savePasswordSectionTitle", getSavePasswordSectionTitle());
		  Util.appendToStr(sBuf, "savePasswordSectionIntroText", getSavePasswordSectionIntroText());
		  Util.appendToStr(sBuf, "savePasswordYesLabel", getSavePasswordYesLabel());
		  Util.appendToStr(sBuf, "savePasswordNoLabel", getSavePasswordNoLabel());
		  Util.appendToStr(sBuf, "savePasswordYesDescription", getSavePasswordYesDescription());
		  Util.appendToStr(sBuf, "savePasswordNoDescription", getSavePasswordNoDescription());
		return sBuf.toString();
	}
}
