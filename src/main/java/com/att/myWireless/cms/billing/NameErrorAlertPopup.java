package com.att.myWireless.cms.billing;

import com.att.myWireless.data.PageHelper;
import com.att.myWireless.util.Util;

/**
 * Class 			: NameErrorAlertPopup.java
 * Description		: Page help class for showing Name error Alert popup
 *
 */
public class NameErrorAlertPopup extends PageHelper{

	public NameErrorAlertPopup() {
		// The page key selects the popup's content. It must match the content source exactly.
		super("getBilling","Name_Error_Alert_Popup");
	}

	// Inner class for LinkType
	public static final class LinkType {

	}

	// Inner class for LinkActionType
	public static final class LinkActionType {

	}
	// Inner class for SectionType
	public static final class SectionType {

		/**
		 * The only section in this popup. Both field lookups use it.
		 */
		public static final String PageLevelItems = "PageLevelItems";

	}

	// Inner class for FieldType
	public static final class FieldType {

		/**
		 * The Done key drives both the button label and its description.
		 */
		public static final String Done = "Done";

	}
	
	// Inner class for NoteType
	public static final class NoteType {

	}

	//Page level members - start
	
		private String pageSectionTitle = super.getSectionInfo(SectionType.PageLevelItems, "SectionTitle");  
		/**
		 * These run after the super constructor, so the popup content is loaded before each
		 * lookup.
		 */
		private String pageSectionIntroText = super.getSectionInfo(SectionType.PageLevelItems, "SectionIntroText");  
		private String pageDoneLabel = super.getFieldLabel(SectionType.PageLevelItems, FieldType.Done);  
		private String pageDoneDescription = super.getFieldDescription(SectionType.PageLevelItems, FieldType.Done);  


	

	public String getPageSectionTitle() {
			return pageSectionTitle;
		}

		public String getPageSectionIntroText() {
			return pageSectionIntroText;
		}

		public String getPageDoneLabel() {
			return pageDoneLabel;
		}

		public String getPageDoneDescription() {
			return pageDoneDescription;
		}

	//Page level members - end
	
	
	@Override
	public String toString() {
		StringBuffer sBuf = new StringBuffer(); 
		// Entries follow the order in which the fields are declared.
		Util.appendToStr(sBuf, "pageSectionTitle", getPageSectionTitle());
		Util.appendToStr(sBuf, "pageSectionIntroText", getPageSectionIntroText());
		Util.appendToStr(sBuf, "pageDoneLabel", getPageDoneLabel());
		Util.appendToStr(sBuf, "pageDoneDescription", getPageDoneDescription());
		return sBuf.toString();
	}
	
	
}
