/*
 * Holds the text for one page as eighteen String fields, read through the inherited lookups
 * getSectionInfo, getFieldLabel and getFieldDescription. The page is named by the two strings
 * passed to the PageHelper constructor. Each field initializer runs once per instance, after the
 * superclass constructor has returned, so every lookup sees the helper already set up with those
 * two strings. The getters hand back the values captured at construction and never repeat a
 * lookup. The nested constant classes supply the section and field keys, and toString lists every
 * captured value in field order.
 */
package com.att.myWireless.cms.alist;

import com.att.myWireless.data.PageHelper;
import com.att.myWireless.util.Util;

/**
 * Class containing MYWireless content.
 *
 */
public class ManageYourCallListEditView extends PageHelper {
	
	/**
	 * Section keys, each used as the first argument of the lookups below; changing a value here
	 * changes which section every related field is read from.
	 */
	public static final class SectionType {
		public static final String PageLevelItems = "PageLevelItems";
		public static final String ManageYourCallList = "ManageYourCallList";
	}
	
	/**
	 * Field keys, always paired with a section key: Cancel, Save, Done and Back are used only with
	 * PageLevelItems, and Delete, Name and Available only with ManageYourCallList.
	 */
	public static final class FieldType {
		public static final String Cancel = "Cancel";
		public static final String Save = "Save";
		public static final String Done = "Done";
		public static final String Back = "Back";
		public static final String Delete = "Delete";
		public static final String Name = "Name";
		public static final String Available = "Available";
	}
	
	public static final class NoteType {
	}
	
	public static final class LinkType {
	}
	
	public static final class LinkActionType {
	}

	/**
	 * Java runs these initializers in declaration order right after super(...) in the constructor
	 * returns, so PageHelper already holds the page identity when the lookups run. The
	 * "SectionTitle" and "SectionIntroText" keys are literals, not members of SectionType or
	 * FieldType, so they must be edited here.
	 */
	private String pageSectionTitle = super.getSectionInfo(SectionType.PageLevelItems, "SectionTitle");
	private String pageSectionIntroText = super.getSectionInfo(SectionType.PageLevelItems, "SectionIntroText");
	/**
	 * Each button gets two lookups from the same section and field pair: a label from
	 * getFieldLabel here, and a description from getFieldDescription a few lines below.
	 */
	private String pageCancelLabel = super.getFieldLabel(SectionType.PageLevelItems, FieldType.Cancel);
	private String pageSaveLabel = super.getFieldLabel(SectionType.PageLevelItems, FieldType.Save);
	private String pageDoneLabel = super.getFieldLabel(SectionType.PageLevelItems, FieldType.Done);
	private String pageBackLabel = super.getFieldLabel(SectionType.PageLevelItems, FieldType.Back);
	private String pageCancelDescription = super.getFieldDescription(SectionType.PageLevelItems, FieldType.Cancel);
	private String pageSaveDescription = super.getFieldDescription(SectionType.PageLevelItems, FieldType.Save);
	private String pageDoneDescription = super.getFieldDescription(SectionType.PageLevelItems, FieldType.Done);
	private String pageBackDescription = super.getFieldDescription(SectionType.PageLevelItems, FieldType.Back);
	/**
	 * The same title and intro lookups as at page level, now keyed by the ManageYourCallList
	 * section.
	 */
	private String manageYourCallListSectionTitle = super.getSectionInfo(SectionType.ManageYourCallList, "SectionTitle");
	private String manageYourCallListSectionIntroText = super.getSectionInfo(SectionType.ManageYourCallList, "SectionIntroText");
	private String manageYourCallListDeleteLabel = super.getFieldLabel(SectionType.ManageYourCallList, FieldType.Delete);
	private String manageYourCallListNameLabel = super.getFieldLabel(SectionType.ManageYourCallList, FieldType.Name);
	private String manageYourCallListAvailableLabel = super.getFieldLabel(SectionType.ManageYourCallList, FieldType.Available);
	private String manageYourCallListDeleteDescription = super.getFieldDescription(SectionType.ManageYourCallList, FieldType.Delete);
	private String manageYourCallListNameDescription = super.getFieldDescription(SectionType.ManageYourCallList, FieldType.Name);
	private String manageYourCallListAvailableDescription = super.getFieldDescription(SectionType.ManageYourCallList, FieldType.Available);
	
	/**
	 * Passes the group key and the page key to PageHelper. The fields are filled only after this
	 * call returns and nothing in this class reloads them, so picking up changed content takes a
	 * new instance.
	 */
	public  ManageYourCallListEditView() {
		super("getAlist", "Manage_Your_Call_List_Edit_View");
	}
	
	/**
	* @return the pageSectionTitle
	*/
	public String getPageSectionTitle() {
		// Returns the value captured at construction. No check or default is applied, so callers
		// get exactly what getSectionInfo returned.
		return this.pageSectionTitle;
	}

	/**
	* @return the pageSectionIntroText
	*/
	public String getPageSectionIntroText() {
		return this.pageSectionIntroText;
	}

	/**
	* @return the pageCancelLabel
	*/
	public String getPageCancelLabel() {
		return this.pageCancelLabel;
	}

	/**
	* @return the pageSaveLabel
	*/
	public String getPageSaveLabel() {
		return this.pageSaveLabel;
	}

	/**
	* @return the pageDoneLabel
	*/
	public String getPageDoneLabel() {
		return this.pageDoneLabel;
	}

	/**
	* @return the pageBackLabel
	*/
	public String getPageBackLabel() {
		return this.pageBackLabel;
	}

	/**
	* @return the pageCancelDescription
	*/
	public String getPageCancelDescription() {
		return this.pageCancelDescription;
	}

	/**
	* @return the pageSaveDescription
	*/
	public String getPageSaveDescription() {
		return this.pageSaveDescription;
	}

	/**
	* @return the pageDoneDescription
	*/
	public String getPageDoneDescription() {
		return this.pageDoneDescription;
	}

	/**
	* @return the pageBackDescription
	*/
	public String getPageBackDescription() {
		return this.pageBackDescription;
	}

	/**
	* @return the manageYourCallListSectionTitle
	*/
	public String getManageYourCallListSectionTitle() {
		return this.manageYourCallListSectionTitle;
	}

	/**
	* @return the manageYourCallListSectionIntroText
	*/
	public String getManageYourCallListSectionIntroText() {
		return this.manageYourCallListSectionIntroText;
	}

	/**
	* @return the manageYourCallListDeleteLabel
	*/
	public String getManageYourCallListDeleteLabel() {
		return this.manageYourCallListDeleteLabel;
	}

	/**
	* @return the manageYourCallListNameLabel
	*/
	public String getManageYourCallListNameLabel() {
		return this.manageYourCallListNameLabel;
	}

	/**
	* @return the manageYourCallListAvailableLabel
	*/
	public String getManageYourCallListAvailableLabel() {
		return this.manageYourCallListAvailableLabel;
	}

	/**
	* @return the manageYourCallListDeleteDescription
	*/
	public String getManageYourCallListDeleteDescription() {
		return this.manageYourCallListDeleteDescription;
	}

	/**
	* @return the manageYourCallListNameDescription
	*/
	public String getManageYourCallListNameDescription() {
		return this.manageYourCallListNameDescription;
	}

	/**
	* @return the manageYourCallListAvailableDescription
	*/
	public String getManageYourCallListAvailableDescription() {
		return this.manageYourCallListAvailableDescription;
	}

	@Override
	public String toString() {
		// Appends one entry per field through Util.appendToStr, passing the field name as the key
		// and reading each value through its getter. Because the class is not final, a subclass
		// that overrides a getter changes what is printed. The entry order matches the field order
		// above.
		StringBuffer sBuf = new StringBuffer();
		Util.appendToStr(sBuf, "pageSectionTitle", this.getPageSectionTitle());
		Util.appendToStr(sBuf, "pageSectionIntroText", this.getPageSectionIntroText());
		Util.appendToStr(sBuf, "pageCancelLabel", this.getPageCancelLabel());
		Util.appendToStr(sBuf, "pageSaveLabel", this.getPageSaveLabel());
		Util.appendToStr(sBuf, "pageDoneLabel", this.getPageDoneLabel());
		Util.appendToStr(sBuf, "pageBackLabel", this.getPageBackLabel());
		Util.appendToStr(sBuf, "pageCancelDescription", this.getPageCancelDescription());
		Util.appendToStr(sBuf, "pageSaveDescription", this.getPageSaveDescription());
		Util.appendToStr(sBuf, "pageDoneDescription", this.getPageDoneDescription());
		Util.appendToStr(sBuf, "pageBackDescription", this.getPageBackDescription());
		Util.appendToStr(sBuf, "manageYourCallListSectionTitle", this.getManageYourCallListSectionTitle());
		Util.appendToStr(sBuf, "manageYourCallListSectionIntroText", this.getManageYourCallListSectionIntroText());
		Util.appendToStr(sBuf, "manageYourCallListDeleteLabel", this.getManageYourCallListDeleteLabel());
		Util.appendToStr(sBuf, "manageYourCallListNameLabel", this.getManageYourCallListNameLabel());
		Util.appendToStr(sBuf, "manageYourCallListAvailableLabel", this.getManageYourCallListAvailableLabel());
		Util.appendToStr(sBuf, "manageYourCallListDeleteDescription", this.getManageYourCallListDeleteDescription());
		Util.appendToStr(sBuf, "manageYourCallListNameDescription", this.getManageYourCallListNameDescription());
		Util.appendToStr(sBuf, "manageYourCallListAvailableDescription", this.getManageYourCallListAvailableDescription());
 
		return sBuf.toString();
	}

}
