/*
 * Holds the text for one page that has No and Yes fields. The constructor gives PageHelper
 * "getAlist" and "Error_Message_Back_Without_Saving". The six fields are then read once under the
 * PageLevelItems section: a title, an intro text, and a label and description each for No and Yes.
 * The getters return the stored strings, and toString lists them by name.
 */
package com.att.myWireless.cms.alist;

import com.att.myWireless.data.PageHelper;
import com.att.myWireless.util.Util;

public class ErrorMessageBackWithoutSaving
extends	PageHelper {

    /**
     * Java runs these initializers after super(...) returns, so the lookups see the page keys.
     * Each value is stored once per instance.
     */
    private String pageSectionTitle  = super.getSectionInfo( SectionType.PageLevelItems, "SectionTitle" ) ;
    private String pageSectionIntroText  = super.getSectionInfo( SectionType.PageLevelItems, "SectionIntroText" ) ;
    private String pageNoLabel  = super.getFieldLabel( SectionType.PageLevelItems, FieldType.No ) ;
    private String pageYesLabel  = super.getFieldLabel( SectionType.PageLevelItems, FieldType.Yes ) ;
    private String pageNoDescription  = super.getFieldDescription( SectionType.PageLevelItems, FieldType.No ) ;
    private String pageYesDescription  = super.getFieldDescription( SectionType.PageLevelItems, FieldType.Yes ) ;   
            
	public ErrorMessageBackWithoutSaving() {
		super( "getAlist", "Error_Message_Back_Without_Saving" );
	}
	
    public String getPageSectionTitle() {
        return pageSectionTitle;
    }
    public String getPageSectionIntroText() {
        return pageSectionIntroText;
    }
    public String getPageNoLabel() {
        return pageNoLabel;
    }
    public String getPageYesLabel() {
        return pageYesLabel;
    }
    public String getPageNoDescription() {
        return pageNoDescription;
    }
    public String getPageYesDescription() {
        return pageYesDescription;
    }
	
    
    @Override
	public String toString() {
		// Appends the six name and value pairs through Util.appendToStr in field order, with No
		// before Yes.
		StringBuffer sBuf = new StringBuffer();
		Util.appendToStr(sBuf, "pageSectionTitle",getPageSectionTitle() );
		Util.appendToStr(sBuf, "pageSectionIntroText",getPageSectionIntroText() );
		Util.appendToStr(sBuf, "pageNoLabel",getPageNoLabel() );
		Util.appendToStr(sBuf, "pageYesLabel",getPageYesLabel() );
		Util.appendToStr(sBuf, "pageNoDescription",getPageNoDescription() );
		Util.appendToStr(sBuf, "pageYesDescription",getPageYesDescription() );
		return sBuf.toString();
	}   
	     
    /**
     * LinkType, NoteType and LinkActionType declare nothing; keys come only from FieldType and
     * SectionType.
     */
    public static final class LinkType { }

    public static final class NoteType { }

	public static final class FieldType { 
		/** The No key=No.*/
	    public static final String No = "No"; 
		/** The Yes key=Yes.*/
	    public static final String Yes = "Yes"; 
	} 

    public static final class LinkActionType { }

	public static final class SectionType { 
		/** The PageLevelItems key=PageLevelItems.*/
	    public static final String PageLevelItems = "PageLevelItems"; 
	} 

}
