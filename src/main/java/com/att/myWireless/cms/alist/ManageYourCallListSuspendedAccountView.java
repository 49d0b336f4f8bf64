/*
 * Holds only a title and intro text, both from the ViewYourCallList section, looked up once when
 * an instance is built and returned as stored. FieldType declares no keys, so no label or
 * description lookups occur.
 */
package com.att.myWireless.cms.alist;

import com.att.myWireless.data.PageHelper;
import com.att.myWireless.util.Util;

/**
 * Class containing MYWireless content.
 *
 */
public class ManageYourCallListSuspendedAccountView extends PageHelper {
	
	public static final class SectionType {
		public static final String ViewYourCallList = "ViewYourCallList";
	}
	
	public static final class FieldType {
	}
	
	public static final class NoteType {
	}
	
	public static final class LinkType {
	}
	
	public static final class LinkActionType {
	}

	/**
	 * Runs after the superclass constructor, so the lookup uses the page key given in super(...)
	 * below. The section key ViewYourCallList differs from the page key passed there.
	 */
	private String viewYourCallListSectionTitle = super.getSectionInfo(SectionType.ViewYourCallList, "SectionTitle");
	private String viewYourCallListSectionIntroText = super.getSectionInfo(SectionType.ViewYourCallList, "SectionIntroText");
	
	public  ManageYourCallListSuspendedAccountView() {
		super("getAlist", "Manage_Your_Call_List_Suspended_Account_View");
	}
	
	/**
	* @return the viewYourCallListSectionTitle
	*/
	public String getViewYourCallListSectionTitle() {
		return this.viewYourCallListSectionTitle;
	}

	/**
	* @return the viewYourCallListSectionIntroText
	*/
	public String getViewYourCallListSectionIntroText() {
		return this.viewYourCallListSectionIntroText;
	}

	@Override
	public String toString() {
		StringBuffer sBuf = new StringBuffer();
		Util.appendToStr(sBuf, "viewYourCallListSectionTitle", this.getViewYourCallListSectionTitle());
		Util.appendToStr(sBuf, "viewYourCallListSectionIntroText", this.getViewYourCallListSectionIntroText());
 
		return sBuf.toString();
	}

}
