/*
 * Holds the text for a page with three sections: page-level items, Group and Individual. The
 * constructor passes PageHelper "getAlist" and "CTN_Group_Selection_View". Each field is then
 * filled once by a lookup keyed by a SectionType name plus either
 * "SectionTitle"/"SectionIntroText" or a FieldType key. Group has two entries, Group1 and Group2,
 * each with a label and a description, while Individual has only its title and intro text. The
 * getters return the stored strings, and toString gathers them by name.
 */
package com.att.myWireless.cms.alist;

import com.att.myWireless.data.PageHelper;
import com.att.myWireless.util.Util;

public class CTNGroupSelectionView
extends	PageHelper {

    /**
     * Initializers run after super(...) returns, so these lookups use the page keys already given
     * to the superclass. Each result is stored once and this class never refreshes it.
     */
    private String pageSectionTitle  = super.getSectionInfo( SectionType.PageLevelItems, "SectionTitle" ) ;
    private String pageSectionIntroText  = super.getSectionInfo( SectionType.PageLevelItems, "SectionIntroText" ) ;
    private String pageBackLabel  = super.getFieldLabel( SectionType.PageLevelItems, FieldType.Back ) ;
    private String pageBackDescription  = super.getFieldDescription( SectionType.PageLevelItems, FieldType.Back ) ;   
                    
    /**
     * The Group section uses the same two info keys as the page level, so only the SectionType
     * argument tells groupSectionTitle apart from pageSectionTitle.
     */
    private String groupSectionTitle  = super.getSectionInfo( SectionType.Group, "SectionTitle" ) ;
    private String groupSectionIntroText  = super.getSectionInfo( SectionType.Group, "SectionIntroText" ) ;
    private String groupGroup1Label  = super.getFieldLabel( SectionType.Group, FieldType.Group1 ) ;
    private String groupGroup2Label  = super.getFieldLabel( SectionType.Group, FieldType.Group2 ) ;
    private String groupGroup1Description  = super.getFieldDescription( SectionType.Group, FieldType.Group1 ) ;
    private String groupGroup2Description  = super.getFieldDescription( SectionType.Group, FieldType.Group2 ) ;   
                            
    /**
     * Individual has no field label or description lookups, only its section title and intro text.
     */
    private String individualSectionTitle  = super.getSectionInfo( SectionType.Individual, "SectionTitle" ) ;
    private String individualSectionIntroText  = super.getSectionInfo( SectionType.Individual, "SectionIntroText" ) ;
            
	public CTNGroupSelectionView() {
		super( "getAlist", "CTN_Group_Selection_View" );
	}
	
    public String getPageSectionTitle() {
        return pageSectionTitle;
    }
    public String getPageSectionIntroText() {
        return pageSectionIntroText;
    }
    public String getPageBackLabel() {
        return pageBackLabel;
    }
    public String getPageBackDescription() {
        return pageBackDescription;
    }
	
    public String getGroupSectionTitle() {
        return groupSectionTitle;
    }
    public String getGroupSectionIntroText() {
        return groupSectionIntroText;
    }
    public String getGroupGroup1Label() {
        return groupGroup1Label;
    }
    public String getGroupGroup2Label() {
        return groupGroup2Label;
    }
    public String getGroupGroup1Description() {
        return groupGroup1Description;
    }
    public String getGroupGroup2Description() {
        return groupGroup2Description;
    }
	
    public String getIndividualSectionTitle() {
        return individualSectionTitle;
    }
    public String getIndividualSectionIntroText() {
        return individualSectionIntroText;
    }
	
    
    @Override
	public String toString() {
		// Appends all twelve name and value pairs through Util.appendToStr in declared field
		// order: page first, then Group, then Individual.
		StringBuffer sBuf = new StringBuffer();
		Util.appendToStr(sBuf, "pageSectionTitle",getPageSectionTitle() );
		Util.appendToStr(sBuf, "pageSectionIntroText",getPageSectionIntroText() );
		Util.appendToStr(sBuf, "pageBackLabel",getPageBackLabel() );
		Util.appendToStr(sBuf, "pageBackDescription",getPageBackDescription() );
		Util.appendToStr(sBuf, "groupSectionTitle",getGroupSectionTitle() );
		Util.appendToStr(sBuf, "groupSectionIntroText",getGroupSectionIntroText() );
		Util.appendToStr(sBuf, "groupGroup1Label",getGroupGroup1Label() );
		Util.appendToStr(sBuf, "groupGroup2Label",getGroupGroup2Label() );
		Util.appendToStr(sBuf, "groupGroup1Description",getGroupGroup1Description() );
		Util.appendToStr(sBuf, "groupGroup2Description",getGroupGroup2Description() );
		Util.appendToStr(sBuf, "individualSectionTitle",getIndividualSectionTitle() );
		Util.appendToStr(sBuf, "individualSectionIntroText",getIndividualSectionIntroText() );
		return sBuf.toString();
	}   
	     
    /**
     * LinkType, NoteType and LinkActionType declare nothing; the lookups take their keys only from
     * FieldType and SectionType.
     */
    public static final class LinkType { }

    public static final class NoteType { }

	public static final class FieldType { 
		/** The Back key=Back.*/
	    public static final String Back = "Back"; 
		/** The Group1 key=Group1.*/
	    public static final String Group1 = "Group1"; 
		/** The Group2 key=Group2.*/
	    public static final String Group2 = "Group2"; 
	} 

    public static final class LinkActionType { }

	/**
	 * Each constant's value is the same text as its own name, so the section key passed to
	 * PageHelper matches the identifier.
	 */
	public static final class SectionType { 
		/** The Group key=Group.*/
	    public static final String Group = "Group"; 
		/** The Individual key=Individual.*/
	    public static final String Individual = "Individual"; 
		/** The PageLevelItems key=PageLevelItems.*/
	    public static final String PageLevelItems = "PageLevelItems"; 
	} 

}
