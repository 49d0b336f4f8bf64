/*
 * Supplies the text for a call-list page from two sections: PageLevelItems, with Save and Back,
 * and CreateYourCallList, with Name and PhoneNumber. The constructor passes PageHelper "getAlist"
 * and "Create_Your_Call_List". Each field is then filled once by a lookup keyed by a SectionType
 * name plus either "SectionTitle"/"SectionIntroText" or a FieldType key. That gives a title, an
 * intro text, and a label and description for each button or input. The getters return the stored
 * strings, and toString lists all twelve.
 */
package com.att.myWireless.cms.alist;

import com.att.myWireless.data.PageHelper;
import com.att.myWireless.util.Util;

public class CreateYourCallList
extends	PageHelper {

    /**
     * Field initializers run after the superclass constructor, so these calls already see the page
     * keys. The values are read once and not read again later.
     */
    private String pageSectionTitle  = super.getSectionInfo( SectionType.PageLevelItems, "SectionTitle" ) ;
    private String pageSectionIntroText  = super.getSectionInfo( SectionType.PageLevelItems, "SectionIntroText" ) ;
    private String pageSaveLabel  = super.getFieldLabel( SectionType.PageLevelItems, FieldType.Save ) ;
    private String pageBackLabel  = super.getFieldLabel( SectionType.PageLevelItems, FieldType.Back ) ;
    private String pageSaveDescription  = super.getFieldDescription( SectionType.PageLevelItems, FieldType.Save ) ;
    private String pageBackDescription  = super.getFieldDescription( SectionType.PageLevelItems, FieldType.Back ) ;   
                    
    /**
     * The second section uses the same "SectionTitle" and "SectionIntroText" keys as the page
     * level; only the SectionType argument keeps createYourCallListSectionTitle apart from
     * pageSectionTitle.
     */
    private String createYourCallListSectionTitle  = super.getSectionInfo( SectionType.CreateYourCallList, "SectionTitle" ) ;
    private String createYourCallListSectionIntroText  = super.getSectionInfo( SectionType.CreateYourCallList, "SectionIntroText" ) ;
    /**
     * The Name and PhoneNumber labels and descriptions are read under the CreateYourCallList
     * section, while Save and Back are read under PageLevelItems.
     */
    private String createYourCallListNameLabel  = super.getFieldLabel( SectionType.CreateYourCallList, FieldType.Name ) ;
    private String createYourCallListPhoneNumberLabel  = super.getFieldLabel( SectionType.CreateYourCallList, FieldType.PhoneNumber ) ;
    private String createYourCallListNameDescription  = super.getFieldDescription( SectionType.CreateYourCallList, FieldType.Name ) ;
    private String createYourCallListPhoneNumberDescription  = super.getFieldDescription( SectionType.CreateYourCallList, FieldType.PhoneNumber ) ;   
            
	public CreateYourCallList() {
		super( "getAlist", "Create_Your_Call_List" );
	}
	
    public String getPageSectionTitle() {
        return pageSectionTitle;
    }
    public String getPageSectionIntroText() {
        return pageSectionIntroText;
    }
    public String getPageSaveLabel() {
        return pageSaveLabel;
    }
    public String getPageBackLabel() {
        return pageBackLabel;
    }
    public String getPageSaveDescription() {
        return pageSaveDescription;
    }
    public String getPageBackDescription() {
        return pageBackDescription;
    }
	
    public String getCreateYourCallListSectionTitle() {
        return createYourCallListSectionTitle;
    }
    public String getCreateYourCallListSectionIntroText() {
        return createYourCallListSectionIntroText;
    }
    public String getCreateYourCallListNameLabel() {
        return createYourCallListNameLabel;
    }
    public String getCreateYourCallListPhoneNumberLabel() {
        return createYourCallListPhoneNumberLabel;
    }
    public String getCreateYourCallListNameDescription() {
        return createYourCallListNameDescription;
    }
    public String getCreateYourCallListPhoneNumberDescription() {
        return createYourCallListPhoneNumberDescription;
    }
	
    
    @Override
	public String toString() {
		// Appends twelve name and value pairs with Util.appendToStr: the six page-level entries
		// first, then the six call-list entries, each in field order.
		StringBuffer sBuf = new StringBuffer();
		Util.appendToStr(sBuf, "pageSectionTitle",getPageSectionTitle() );
		Util.appendToStr(sBuf, "pageSectionIntroText",getPageSectionIntroText() );
		Util.appendToStr(sBuf, "pageSaveLabel",getPageSaveLabel() );
		Util.appendToStr(sBuf, "pageBackLabel",getPageBackLabel() );
		Util.appendToStr(sBuf, "pageSaveDescription",getPageSaveDescription() );
		Util.appendToStr(sBuf, "pageBackDescription",getPageBackDescription() );
		Util.appendToStr(sBuf, "createYourCallListSectionTitle",getCreateYourCallListSectionTitle() );
		Util.appendToStr(sBuf, "createYourCallListSectionIntroText",getCreateYourCallListSectionIntroText() );
		Util.appendToStr(sBuf, "createYourCallListNameLabel",getCreateYourCallListNameLabel() );
		Util.appendToStr(sBuf, "createYourCallListPhoneNumberLabel",getCreateYourCallListPhoneNumberLabel() );
		Util.appendToStr(sBuf, "createYourCallListNameDescription",getCreateYourCallListNameDescription() );
		Util.appendToStr(sBuf, "createYourCallListPhoneNumberDescription",getCreateYourCallListPhoneNumberDescription() );
		return sBuf.toString();
	}   
	     
    /**
     * LinkType, NoteType and LinkActionType hold no constants; lookups take keys only from
     * FieldType and SectionType.
     */
    public static final class LinkType { }

    public static final class NoteType { }

	/**
	 * Each key string is the same as its identifier. The constants are listed alphabetically, not
	 * in the order the fields use them.
	 */
	public static final class FieldType { 
		/** The Back key=Back.*/
	    public static final String Back = "Back"; 
		/** The Name key=Name.*/
	    public static final String Name = "Name"; 
		/** The PhoneNumber key=PhoneNumber.*/
	    public static final String PhoneNumber = "PhoneNumber"; 
		/** The Save key=Save.*/
	    public static final String Save = "Save"; 
	} 

    public static final class LinkActionType { }

	/**
	 * CreateYourCallList here is a section key string, and its text is the same as the enclosing
	 * class name.
	 */
	public static final class SectionType { 
		/** The CreateYourCallList key=CreateYourCallList.*/
	    public static final String CreateYourCallList = "CreateYourCallList"; 
		/** The PageLevelItems key=PageLevelItems.*/
	    public static final String PageLevelItems = "PageLevelItems"; 
	} 

}
