/*
 * Caches the text of the page keyed "Manage_Your_Call_List", read once through PageHelper at
 * construction. Two sections feed it: PageLevelItems gives a title, intro text and an Edit field,
 * and ManageYourCallList gives its own title, intro text and two status fields,
 * StatusPendingAddition and StatusPendingDeletion. Each field is read for a label and a
 * description. The getters return the ten cached strings and toString lists them grouped by
 * section.
 */
package com.att.myWireless.cms.alist;

import com.att.myWireless.data.PageHelper;
import com.att.myWireless.util.Util;

public class ManageYourCallList extends PageHelper {

	//page level item 
	private String pageSectionTitle;
	private String pageSectionIntroText;
	private String pageEditLabel;
	private String pageEditDescription;
	//manage your call list items
	private String manageYourCallListSectionTitle;
	private String manageYourCallListSectionIntroText;
	private String manageYourCallListStatusPendingAdditionLabel;
	private String manageYourCallListStatusPendingDeletionLabel;
	private String manageYourCallListStatusPendingAdditionDescription;
	private String manageYourCallListStatusPendingDeletionDescription;

	/**
	 * These are the two section names. The prefix of each field and getter name shows which
	 * section its value came from.
	 */
	public static final class SectionType {
		public static final String PageLevelItems = "PageLevelItems";
		public static final String ManageYourCallList = "ManageYourCallList";
	}

	/**
	 * FieldType does not tie a name to a section. The constructor pairs Edit only with
	 * PageLevelItems and the two status names only with ManageYourCallList, so a new field must be
	 * looked up under the right section.
	 */
	public static final class FieldType {
		public static final String Edit = "Edit";
		public static final String StatusPendingAddition = "StatusPendingAddition";
		public static final String StatusPendingDeletion = "StatusPendingDeletion";
	}
	
	/**
	 * These three classes declare no constants, and this page reads no links, notes or link
	 * actions.
	 */
	public static final class LinkType {
	}
	
	public static final class NoteType {
	}
	
	public static final class LinkActionType {
	}

	/**
	 * All ten lookups run once, after the super call has bound this page key. The PageLevelItems
	 * values are read before the ManageYourCallList ones, and within each section the title and
	 * intro come before field labels and descriptions.
	 */
	public ManageYourCallList() {
		//constructor begin getAlist
		super("getAlist", "Manage_Your_Call_List");
		//page level items
		this.pageSectionTitle = super.getSectionInfo(SectionType.PageLevelItems, "SectionTitle");
    	this.pageSectionIntroText = super.getSectionInfo(SectionType.PageLevelItems, "SectionIntroText");
    	this.pageEditLabel = super.getFieldLabel(SectionType.PageLevelItems, FieldType.Edit);	
    	this.pageEditDescription = super.getFieldDescription(SectionType.PageLevelItems, FieldType.Edit);	
		//manage your call list items
		this.manageYourCallListSectionTitle = super.getSectionInfo(SectionType.ManageYourCallList, "SectionTitle");
    	this.manageYourCallListSectionIntroText = super.getSectionInfo(SectionType.ManageYourCallList, "SectionIntroText");
    	this.manageYourCallListStatusPendingAdditionLabel = super.getFieldLabel(SectionType.ManageYourCallList, FieldType.StatusPendingAddition);	
    	this.manageYourCallListStatusPendingDeletionLabel = super.getFieldLabel(SectionType.ManageYourCallList, FieldType.StatusPendingDeletion);	
    	this.manageYourCallListStatusPendingAdditionDescription = super.getFieldDescription(SectionType.ManageYourCallList, FieldType.StatusPendingAddition);	
    	this.manageYourCallListStatusPendingDeletionDescription = super.getFieldDescription(SectionType.ManageYourCallList, FieldType.StatusPendingDeletion);	
	}

	//page level item getters
	public String getPageSectionTitle() { return pageSectionTitle; } 	
	public String getPageSectionIntroText() { return pageSectionIntroText; }	
	public String getPageEditLabel() { return pageEditLabel; }	
	public String getPageEditDescription() { return pageEditDescription; }	
	//manage your call list item getters
	public String getManageYourCallListSectionTitle() { return manageYourCallListSectionTitle; }	
	public String getManageYourCallListSectionIntroText() { return manageYourCallListSectionIntroText; }	
	public String getManageYourCallListStatusPendingAdditionLabel() { return manageYourCallListStatusPendingAdditionLabel; }	
	public String getManageYourCallListStatusPendingDeletionLabel() { return manageYourCallListStatusPendingDeletionLabel; }	
	public String getManageYourCallListStatusPendingAdditionDescription() { return manageYourCallListStatusPendingAdditionDescription; }	
	public String getManageYourCallListStatusPendingDeletionDescription() { return manageYourCallListStatusPendingDeletionDescription; }	
	
	@Override
	public String toString() {
		// Writes all ten pairs through Util.appendToStr, page-level ones first, in field
		// declaration order.
		StringBuffer sBuf = new StringBuffer();
		//page level items
		Util.appendToStr(sBuf, "pageSectionTitle", getPageSectionTitle());
		Util.appendToStr(sBuf, "pageSectionIntroText", getPageSectionIntroText());
		Util.appendToStr(sBuf, "pageEditLabel", getPageEditLabel());
		Util.appendToStr(sBuf, "pageEditDescription", getPageEditDescription());
		//manage your call list items
		Util.appendToStr(sBuf, "manageYourCallListSectionTitle", getManageYourCallListSectionTitle());
		Util.appendToStr(sBuf, "manageYourCallListSectionIntroText", getManageYourCallListSectionIntroText());
		Util.appendToStr(sBuf, "manageYourCallListStatusPendingAdditionLabel", getManageYourCallListStatusPendingAdditionLabel());
		Util.appendToStr(sBuf, "manageYourCallListStatusPendingDeletionLabel", getManageYourCallListStatusPendingDeletionLabel());
		Util.appendToStr(sBuf, "manageYourCallListStatusPendingAdditionDescription", getManageYourCallListStatusPendingAdditionDescription());
		Util.appendToStr(sBuf, "manageYourCallListStatusPendingDeletionDescription", getManageYourCallListStatusPendingDeletionDescription());
		return sBuf.toString();
	}


}
