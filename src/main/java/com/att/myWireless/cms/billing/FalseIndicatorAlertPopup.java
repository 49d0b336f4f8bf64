/*
 * Loads the text for one popup page through the lookup methods inherited from PageHelper, keyed by
 * the module and page names passed to the super constructor. Each string is read once by a field
 * initializer and cached. The getters return the cached values, and toString writes them out in
 * declaration order.
 */
package com.att.myWireless.cms.billing;

import com.att.myWireless.data.PageHelper;
import com.att.myWireless.util.Util;

public class FalseIndicatorAlertPopup  extends PageHelper 
{

	public static final class SectionType 
	{
		public static final String PageLevelItems= "PageLevelItems"; // static final for String
	}

	public static final class LinkType 
	{
	}

	public static final class LinkActionType 
	{
	}

	public static final class FieldType 
	{
		public static final String Done= "Done"; // static final for String
	}

	public static final class NoteType 
	{
	}

	public FalseIndicatorAlertPopup()
	{
		// Every later lookup depends on these two literals. The NON-NLS markers only tell
		// Eclipse's externalization check to skip them.
		super("getBilling","False_Indicator_Alert_Popup"); //$NON-NLS-1$ //$NON-NLS-2$
	}

	/**
	 * Field initializers run after the super constructor returns, even though they sit below the
	 * constructor.
	 */
	private String pageSectionTitle = super.getSectionInfo(SectionType.PageLevelItems, "SectionTitle"); 
	private String pageSectionIntroText = super.getSectionInfo(SectionType.PageLevelItems, "SectionIntroText"); 
	private String pageDoneLabel = super.getFieldLabel(SectionType.PageLevelItems, FieldType.Done); 
	private String pageDoneDescription = super.getFieldDescription(SectionType.PageLevelItems, FieldType.Done); 

	public String getPageSectionTitle(){ return pageSectionTitle; } 
	public String getPageSectionIntroText(){ return pageSectionIntroText; } 
	public String getPageDoneLabel(){ return pageDoneLabel; } 
	public String getPageDoneDescription(){ return pageDoneDescription; } 

	/**
	 * Writes each getter's value under its field name, in declaration order.
	 */
	public String toString() 
	{
		StringBuffer sBuf = new StringBuffer(); 
		Util.appendToStr(sBuf , "pageSectionTitle", getPageSectionTitle());
		Util.appendToStr(sBuf , "pageSectionIntroText", getPageSectionIntroText());
		Util.appendToStr(sBuf , "pageDoneLabel", getPageDoneLabel());
		Util.appendToStr(sBuf , "pageDoneDescription", getPageDoneDescription());
		return sBuf.toString();
	}
}
