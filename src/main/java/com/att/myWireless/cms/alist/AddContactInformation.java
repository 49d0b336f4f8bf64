/*
 * Holds the text for one page as read-only strings. The constructor gives PageHelper the pair
 * "getAlist" and "Add_Contact_Information". Each field is then filled once by a PageHelper lookup
 * keyed by a SectionType name and either a fixed "SectionTitle"/"SectionIntroText" key or a
 * FieldType key. The getters return those stored strings, and toString lists them by name.
 */
package com.att.myWireless.cms.alist;

import com.att.myWireless.data.PageHelper;
import com.att.myWireless.util.Util;

public class AddContactInformation
extends	PageHelper {

    /**
     * Java runs these initializers after the superclass constructor returns, so every lookup sees
     * the page keys already passed to super. Each value is read once and never refreshed.
     */
    private String pageSectionTitle  = super.getSectionInfo( SectionType.PageLevelItems, "SectionTitle" ) ;
    private String pageSectionIntroText  = super.getSectionInfo( SectionType.PageLevelItems, "SectionIntroText" ) ;
    private String pageDoneLabel  = super.getFieldLabel( SectionType.PageLevelItems, FieldType.Done ) ;
    private String pageAddingAContactLabel  = super.getFieldLabel( SectionType.PageLevelItems, FieldType.AddingAContact ) ;
    private String pageDoneDescription  = super.getFieldDescription( SectionType.PageLevelItems, FieldType.Done ) ;
    private String pageAddingAContactDescription  = super.getFieldDescription( SectionType.PageLevelItems, FieldType.AddingAContact ) ;   
            
	public AddContactInformation() {
		super( "getAlist", "Add_Contact_Information" );
	}
	
    public String getPageSectionTitle() {
        return pageSectionTitle;
    }
    public String getPageSectionIntroText() {
        return pageSectionIntroText;
    }
    public String getPageDoneLabel() {
        return pageDoneLabel;
    }
    public String getPageAddingAContactLabel() {
        return pageAddingAContactLabel;
    }
    public String getPageDoneDescription() {
        return pageDoneDescription;
    }
    public String getPageAddingAContactDescription() {
        return pageAddingAContactDescription;
    }
	
    
    @Override
	public String toString() {
		// Appends each name and getter value through Util.appendToStr, in field order, and returns
		// the joined text.
		StringBuffer sBuf = new StringBuffer();
		Util.appendToStr(sBuf, "pageSectionTitle",getPageSectionTitle() );
		Util.appendToStr(sBuf, "pageSectionIntroText",getPageSectionIntroText() );
		Util.appendToStr(sBuf, "pageDoneLabel",getPageDoneLabel() );
		Util.appendToStr(sBuf, "pageAddingAContactLabel",getPageAddingAContactLabel() );
		Util.appendToStr(sBuf, "pageDoneDescription",getPageDoneDescription() );
		Util.appendToStr(sBuf, "pageAddingAContactDescription",getPageAddingAContactDescription() );
		return sBuf.toString();
	}   
	     
    /**
     * LinkType, NoteType and LinkActionType declare no keys; only FieldType and SectionType supply
     * lookup strings.
     */
    public static final class LinkType { }

    public static final class NoteType { }

	public static final class FieldType { 
		/** The AddingAContact key=AddingAContact.*/
	    public static final String AddingAContact = "AddingAContact"; 
		/** The Done key=Done.*/
	    public static final String Done = "Done"; 
	} 

    public static final class LinkActionType { }

	public static final class SectionType { 
		/** The PageLevelItems key=PageLevelItems.*/
	    public static final String PageLevelItems = "PageLevelItems"; 
	} 

}
