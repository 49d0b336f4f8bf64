/*
 * Holds the text for one page. The constructor hands PageHelper "getAlist" and
 * "Error_Message_Invaild_Characters". Four fields are then filled once under PageLevelItems: the
 * title, the intro text, and the Done label and description. The getters return those strings, and
 * toString lists them by name.
 */
package com.att.myWireless.cms.alist;

import com.att.myWireless.data.PageHelper;
import com.att.myWireless.util.Util;

public class ErrorMessageInvaildCharacters
extends	PageHelper {

    /**
     * These initializers run once super(...) has returned, so the lookups see the page keys. Each
     * result is read a single time per instance.
     */
    private String pageSectionTitle  = super.getSectionInfo( SectionType.PageLevelItems, "SectionTitle" ) ;
    private String pageSectionIntroText  = super.getSectionInfo( SectionType.PageLevelItems, "SectionIntroText" ) ;
    private String pageDoneLabel  = super.getFieldLabel( SectionType.PageLevelItems, FieldType.Done ) ;
    private String pageDoneDescription  = super.getFieldDescription( SectionType.PageLevelItems, FieldType.Done ) ;   
            
	public ErrorMessageInvaildCharacters() {
		super( "getAlist", "Error_Message_Invaild_Characters" );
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
    public String getPageDoneDescription() {
        return pageDoneDescription;
    }
	
    
    @Override
	public String toString() {
		// Appends the four name and value pairs through Util.appendToStr, following field order.
		StringBuffer sBuf = new StringBuffer();
		Util.appendToStr(sBuf, "pageSectionTitle",getPageSectionTitle() );
		Util.appendToStr(sBuf, "pageSectionIntroText",getPageSectionIntroText() );
		Util.appendToStr(sBuf, "pageDoneLabel",getPageDoneLabel() );
		Util.appendToStr(sBuf, "pageDoneDescription",getPageDoneDescription() );
		return sBuf.toString();
	}   
	     
    /**
     * LinkType, NoteType and LinkActionType are empty; lookups take keys only from FieldType and
     * SectionType.
     */
    public static final class LinkType { }

    public static final class NoteType { }

	public static final class FieldType { 
		/** The Done key=Done.*/
	    public static final String Done = "Done"; 
	} 

    public static final class LinkActionType { }

	public static final class SectionType { 
		/** The PageLevelItems key=PageLevelItems.*/
	    public static final String PageLevelItems = "PageLevelItems"; 
	} 

}
