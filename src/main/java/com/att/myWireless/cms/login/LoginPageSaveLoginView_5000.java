/*
 * Holds the text for the page named 500_0_Login_Page_Save_Login_View, all of it read from the
 * PageLevelItems section. The constructor hands PageHelper the service and page names. Four fields
 * then each fetch one string: the title, the intro text, and the label and description of the
 * LoginAnotherAccount field. The getters return these values, which are fetched once per instance,
 * and toString reports all four.
 */
package com.att.myWireless.cms.login;

import com.att.myWireless.data.PageHelper;
import com.att.myWireless.util.Util;

public class LoginPageSaveLoginView_5000 extends PageHelper{
	public LoginPageSaveLoginView_5000() {
		super("getAuthentication","500_0_Login_Page_Save_Login_View");
	}

	private String pageSectionTitle = super.getSectionInfo(SectionType.PageLevelItems,"SectionTitle");
	private String pageSectionIntroText = super.getSectionInfo(SectionType.PageLevelItems,"SectionIntroText");
	/**
	 * Label and description are separate lookups on the same section and field pair, so editing
	 * FieldType.LoginAnotherAccount changes the key for both.
	 */
	private String pageLoginAnotherAccountLabel = super.getFieldLabel(SectionType.PageLevelItems, FieldType.LoginAnotherAccount);
	private String pageLoginAnotherAccountDescription = super.getFieldDescription(SectionType.PageLevelItems, FieldType.LoginAnotherAccount);

	public String getPageSectionTitle() { return pageSectionTitle;}
	public String getPageSectionIntroText() { return pageSectionIntroText;}
	public String getPageLoginAnotherAccountLabel() { return pageLoginAnotherAccountLabel;}
	public String getPageLoginAnotherAccountDescription(){ return pageLoginAnotherAccountDescription;}

	public static final class NoteType {
	}
	public static final class SectionType {
		public static final String PageLevelItems = "PageLevelItems";
	}
	public static final class FieldType {
		public static final String LoginAnotherAccount = "LoginAnotherAccount";
	}
	public static final class LinkType {
	}
	public static final class LinkActionType {
	}
	
	  @Override
	public String toString() {
		  // Appends the four name and value pairs in the order the fields are declared.
		  StringBuffer sBuf = new StringBuffer();
		  Util.appendToStr(sBuf, "pageSectionTitle", getPageSectionTitle());
		  Util.appendToStr(sBuf, "pageSectionIntroText", getPageSectionIntroText());
		  Util.appendToStr(sBuf, "pageLoginAnotherAccountLabel", getPageLoginAnotherAccountLabel());
		  Util.appendToStr(sBuf, "pageLoginAnotherAccountDescription", getPageLoginAnotherAccountDescription());
		  return sBuf.toString();
	}
}
