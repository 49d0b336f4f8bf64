/*
 * Fetches the text for an AutoPay management page through PageHelper's lookups, keyed by the
 * module and page names passed to the super constructor, and caches each string in a field when
 * the object is built. It reads two sections: page-level items with a Back field, and a
 * ManageAutoPay section with two fields. Each section gives a title, intro text, and a label and
 * description per field. The getters return the cached strings, and toString writes them out in
 * declaration order.
 */
package com.att.myWireless.cms.billing;

import com.att.myWireless.data.PageHelper;
import com.att.myWireless.util.Util;

public class ManageAutoPay  extends PageHelper 
{

	/**
	 * Section keys. The ManageAutoPay constant is always written as SectionType.ManageAutoPay,
	 * because the bare name refers to the enclosing class.
	 */
	public static final class SectionType 
	{
		public static final String PageLevelItems= "PageLevelItems"; // static final for String
		public static final String ManageAutoPay= "ManageAutoPay"; // static final for String
	}

	/**
	 * No link or note keys are defined, so this page makes no link lookups.
	 */
	public static final class LinkType 
	{
	}

	public static final class LinkActionType 
	{
	}

	/**
	 * Back is used under the page-level section and the other two keys under the ManageAutoPay
	 * section, as the lookups below show.
	 */
	public static final class FieldType 
	{
		public static final String Back= "Back"; // static final for String
		public static final String EnrolledUsing= "EnrolledUsing"; // static final for String
		public static final String UpdateYourAutoPay= "UpdateYourAutoPay"; // static final for String
	}

	public static final class NoteType 
	{
	}

	public ManageAutoPay()
	{
		// Must come first. The field initializers below run only once this call returns.
		super("getBilling","Manage_AutoPay"); //$NON-NLS-1$ //$NON-NLS-2$
	}

	private String pageSectionTitle = super.getSectionInfo(SectionType.PageLevelItems, "SectionTitle"); 
	private String pageSectionIntroText = super.getSectionInfo(SectionType.PageLevelItems, "SectionIntroText"); 
	private String pageBackLabel = super.getFieldLabel(SectionType.PageLevelItems, FieldType.Back); 
	private String pageBackDescription = super.getFieldDescription(SectionType.PageLevelItems, FieldType.Back); 
	private String manageAutoPaySectionTitle = super.getSectionInfo(SectionType.ManageAutoPay, "SectionTitle"); 
	private String manageAutoPaySectionIntroText = super.getSectionInfo(SectionType.ManageAutoPay, "SectionIntroText"); 
	/**
	 * In this section all labels are fetched before all descriptions. The page-level section
	 * instead pairs label and description per field. The getters and toString repeat this order.
	 */
	private String manageAutoPayEnrolledUsingLabel = super.getFieldLabel(SectionType.ManageAutoPay, FieldType.EnrolledUsing); 
	private String manageAutoPayUpdateYourAutoPayLabel = super.getFieldLabel(SectionType.ManageAutoPay, FieldType.UpdateYourAutoPay); 
	private String manageAutoPayEnrolledUsingDescription = super.getFieldDescription(SectionType.ManageAutoPay, FieldType.EnrolledUsing); 
	private String manageAutoPayUpdateYourAutoPayDescription = super.getFieldDescription(SectionType.ManageAutoPay, FieldType.UpdateYourAutoPay); 

	public String getPageSectionTitle(){ return pageSectionTitle; } 
	public String getPageSectionIntroText(){ return pageSectionIntroText; } 
	public String getPageBackLabel(){ return pageBackLabel; } 
	public String getPageBackDescription(){ return pageBackDescription; } 
	public String getManageAutoPaySectionTitle(){ return manageAutoPaySectionTitle; } 
	public String getManageAutoPaySectionIntroText(){ return manageAutoPaySectionIntroText; } 
	public String getManageAutoPayEnrolledUsingLabel(){ return manageAutoPayEnrolledUsingLabel; } 
	public String getManageAutoPayUpdateYourAutoPayLabel(){ return manageAutoPayUpdateYourAutoPayLabel; } 
	public String getManageAutoPayEnrolledUsingDescription(){ return manageAutoPayEnrolledUsingDescription; } 
	public String getManageAutoPayUpdateYourAutoPayDescription(){ return manageAutoPayUpdateYourAutoPayDescription; } 

	/**
	 * Dumps each getter's value under its field name, in declaration order, into a fresh
	 * StringBuffer on every call.
	 */
	public String toString() 
	{
		StringBuffer sBuf = new StringBuffer(); 
		Util.appendToStr(sBuf , "pageSectionTitle", getPageSectionTitle());
		Util.appendToStr(sBuf , "pageSectionIntroText", getPageSectionIntroText());
		Util.appendToStr(sBuf , "pageBackLabel", getPageBackLabel());
		Util.appendToStr(sBuf , "pageBackDescription", getPageBackDescription());
		Util.appendToStr(sBuf , "manageAutoPaySectionTitle", getManageAutoPaySectionTitle());
		Util.appendToStr(sBuf , "manageAutoPaySectionIntroText", getManageAutoPaySectionIntroText());
		Util.appendToStr(sBuf , "manageAutoPayEnrolledUsingLabel", getManageAutoPayEnrolledUsingLabel());
		Util.appendToStr(sBuf , "manageAutoPayUpdateYourAutoPayLabel", getManageAutoPayUpdateYourAutoPayLabel());
		Util.appendToStr(sBuf , "manageAutoPayEnrolledUsingDescription", getManageAutoPayEnrolledUsingDescription());
		Util.appendToStr(sBuf , "manageAutoPayUpdateYourAutoPayDescription", getManageAutoPayUpdateYourAutoPayDescription());
		return sBuf.toString();
	}
}
