package com.att.myWireless.cms.billing;

import com.att.myWireless.data.PageHelper;
import com.att.myWireless.util.Util;

/**
 * Class 			: ManageAutoPayCheckingSavings.java
 * Description		: Page helper class for Manage Auto Pay Checking Savings page of Manage Autopay 
 *
 */
public class ManageAutoPayCheckingSavings extends PageHelper {
	
	
	//Constructor
	public ManageAutoPayCheckingSavings() {
		// The first argument names the content group and the second the page key. Both must match
		// the content source exactly, because every field below is looked up under this page.
		super("getBilling", "Manage_AutoPay_Checking_Savings");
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
		 * Section key passed to every lookup below. Its value must match the section name in the
		 * page content.
		 */
		public static final String PageLevelItems = "PageLevelItems";

	}

	// Inner class for FieldType
	public static final class FieldType {

		/**
		 * Field key used for both the label and the description lookups of the selected account.
		 */
		public static final String SelectedAccount = "SelectedAccount";

	}

	// Inner class for NoteType
	public static final class NoteType {

	}
	
	//Page level members - start
	
	private String pageSectionTitle = super.getSectionInfo(SectionType.PageLevelItems, "SectionTitle");  
	/**
	 * Instance initializers run only after the super constructor returns, so these lookups see
	 * whatever the parent loaded for this page key.
	 */
	private String pageSectionIntroText = super.getSectionInfo(SectionType.PageLevelItems, "SectionIntroText");  
	/**
	 * Label and description share one field key, so renaming the key changes both together.
	 */
	private String pageSelectedAccountLabel = super.getFieldLabel(SectionType.PageLevelItems, FieldType.SelectedAccount);  
	private String pageSelectedAccountDescription = super.getFieldDescription(SectionType.PageLevelItems, FieldType.SelectedAccount);  
	
	
	public String getPageSectionTitle() {
		return pageSectionTitle;
	}

	public String getPageSectionIntroText() {
		return pageSectionIntroText;
	}

	public String getPageSelectedAccountLabel() {
		return pageSelectedAccountLabel;
	}

	public String getPageSelectedAccountDescription() {
		return pageSelectedAccountDescription;
	}

	
	
	//Page level members - end
	
	

	@Override
	public String toString() {
		StringBuffer sBuf = new StringBuffer(); 
		// The fields are appended in declaration order, which keeps the output in the same order
		// as the page content.
		Util.appendToStr(sBuf, "pageSectionTitle", getPageSectionTitle());
		Util.appendToStr(sBuf, "pageSectionIntroText", getPageSectionIntroText());
		Util.appendToStr(sBuf, "pageSelectedAccountLabel", getPageSelectedAccountLabel());
		Util.appendToStr(sBuf, "pageSelectedAccountDescription", getPageSelectedAccountDescription());
		return sBuf.toString();
	}

}
