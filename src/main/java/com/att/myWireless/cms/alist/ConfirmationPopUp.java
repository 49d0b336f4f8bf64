/*
 * Holds the text for one pop-up. The constructor gives PageHelper "getAlist" and
 * "Confirmation_Pop_Up". The six fields are then filled once from PageHelper lookups under the
 * PageLevelItems section: the title, the intro text, and a label and description for each of OK
 * and Done. The getters return the stored strings, and toString lists them by name.
 */
package com.att.myWireless.cms.alist;

import com.att.myWireless.data.PageHelper;
import com.att.myWireless.util.Util;

public class ConfirmationPopUp
extends	PageHelper {

    /**
     * These initializers run only after super(...) has finished, so the lookups see the page keys.
     * The results are read once for each instance.
     */
    private String pageSectionTitle  = super.getSectionInfo( SectionType.PageLevelItems, "SectionTitle" ) ;
    private String pageSectionIntroText  = super.getSectionInfo( SectionType.PageLevelItems, "SectionIntroText" ) ;
    private String pageOKLabel  = super.getFieldLabel( SectionType.PageLevelItems, FieldType.OK ) ;
    private String pageDoneLabel  = super.getFieldLabel( SectionType.PageLevelItems, FieldType.Done ) ;
    private String pageOKDescription  = super.getFieldDescription( SectionType.PageLevelItems, FieldType.OK ) ;
    private String pageDoneDescription  = super.getFieldDescription( SectionType.PageLevelItems, FieldType.Done ) ;

	public ConfirmationPopUp() {
		super( "getAlist", "Confirmation_Pop_Up" );
	}

    public String getPageSectionTitle() {
        return pageSectionTitle;
    }
    public String getPageSectionIntroText() {
        return pageSectionIntroText;
    }
    public String getPageOKLabel() {
        return pageOKLabel;
    }
    public String getPageDoneLabel() {
        return pageDoneLabel;
    }
    public String getPageOKDescription() {
        return pageOKDescription;
    }
    public String getPageDoneDescription() {
        return pageDoneDescription;
    }

    @Override
	public String toString() {
		// Appends the six name and value pairs through Util.appendToStr in field order, with OK
		// before Done.
		StringBuffer sBuf = new StringBuffer();
		Util.appendToStr(sBuf, "pageSectionTitle",getPageSectionTitle() );
		Util.appendToStr(sBuf, "pageSectionIntroText",getPageSectionIntroText() );
		Util.appendToStr(sBuf, "pageOKLabel",getPageOKLabel() );
		Util.appendToStr(sBuf, "pageDoneLabel",getPageDoneLabel() );
		Util.appendToStr(sBuf, "pageOKDescription",getPageOKDescription() );
		Util.appendToStr(sBuf, "pageDoneDescription",getPageDoneDescription() );
		return sBuf.toString();
	}

    /**
     * LinkType, NoteType and LinkActionType are empty; only FieldType and SectionType give lookup
     * keys.
     */
    public static final class LinkType { }

    public static final class NoteType { }

	public static final class FieldType {
		/** The Done key=Done.*/
	    public static final String Done = "Done";
		/** The OK key=OK.*/
	    public static final String OK = "OK";
	}

    public static final class LinkActionType { }

	public static final class SectionType {
		/** The PageLevelItems key=PageLevelItems.*/
	    public static final String PageLevelItems = "PageLevelItems";
	}

}
