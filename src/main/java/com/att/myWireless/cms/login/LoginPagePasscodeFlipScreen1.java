/*
 * Exposes the text of one login page as read-only strings. The constructor passes a service name
 * and the page name Login_Page_Passcode_Flip_Screen_1 to PageHelper. Each field then fetches one
 * section attribute, field label or field description through PageHelper's lookup methods, keyed
 * by the constants in the nested SectionType and FieldType classes. Each value is read once per
 * instance, while it is being built, and the getters return only the stored strings. toString
 * lists every stored value under its field name.
 */
package com.att.myWireless.cms.login;

import com.att.myWireless.data.PageHelper;
import com.att.myWireless.util.Util;

public class LoginPagePasscodeFlipScreen1 extends PageHelper{
	public LoginPagePasscodeFlipScreen1() {
		super("getAuthentication","Login_Page_Passcode_Flip_Screen_1");
	}

	/**
	 * Field initializers run after the super(...) call completes, so these lookups run against a
	 * PageHelper already built with the page name given in the constructor.
	 */
	private String pageSectionTitle = super.getSectionInfo(SectionType.PageLevelItems,"SectionTitle");
	private String pageSectionIntroText = super.getSectionInfo(SectionType.PageLevelItems,"SectionIntroText");
	/**
	 * Field text is keyed by a section and a FieldType value, for example PageLevelItems plus
	 * Done; the label and the description are two separate lookups on the same pair.
	 */
	private String pageDoneLabel = super.getFieldLabel(SectionType.PageLevelItems,FieldType.Done);
	private String pageDoneDescription = super.getFieldDescription(SectionType.PageLevelItems,FieldType.Done);
	private String myWirelessAccountPasscodeSectionTitle = super.getSectionInfo(SectionType.MyWirelessAccountPasscode,"SectionTitle");
	private String myWirelessAccountPasscodeSectionIntroText = super.getSectionInfo(SectionType.MyWirelessAccountPasscode,"SectionIntroText");

	public String getPageSectionTitle() { return pageSectionTitle;}
	public String getPageSectionIntroText() { return pageSectionIntroText;}
	public String getPageDoneLabel() { return pageDoneLabel;}
	public String getPageDoneDescription(){ return pageDoneDescription;}
	public String getMyWirelessAccountPasscodeSectionTitle() { return myWirelessAccountPasscodeSectionTitle;}
	public String getMyWirelessAccountPasscodeSectionIntroText() { return myWirelessAccountPasscodeSectionIntroText;}


	public static final class NoteType {
	}
	/**
	 * The lookups above pass on the string values, not the constant names, so changing a value
	 * changes which entry every field using it reads.
	 */
	public static final class SectionType {
		public static final String PageLevelItems = "PageLevelItems";
		public static final String MyWirelessAccountPasscode = "MyWirelessAccountPasscode";
	}
	public static final class FieldType {
		public static final String Done = "Done";
	}
	public static final class LinkType {
	}
	public static final class LinkActionType {
	}


	@Override
	public String toString() {
		// Pairs are appended in field declaration order, and each value is the one stored when the
		// object was built.
		StringBuffer sBuf = new StringBuffer();
		Util.appendToStr(sBuf, "pageSectionTitle", getPageSectionTitle());
		Util.appendToStr(sBuf, "pageSectionIntroText", getPageSectionIntroText());
		Util.appendToStr(sBuf, "pageDoneLabel", getPageDoneLabel());
		Util.appendToStr(sBuf, "pageDoneDescription", getPageDoneDescription());
		Util.appendToStr(sBuf, "myWirelessAccountPasscodeSectionTitle", getMyWirelessAccountPasscodeSectionTitle());
		Util.appendToStr(sBuf, "myWirelessAccountPasscodeSectionIntroText", getMyWirelessAccountPasscodeSectionIntroText());
		return sBuf.toString();
	}
}
