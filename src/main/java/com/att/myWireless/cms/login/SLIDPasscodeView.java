/*
 * Holds the display text for the SLID_Passcode_View content, fetched once at construction from the
 * superclass after it is given "getAuthentication" and that page name. Every value comes from the
 * single PageLevelItems section: its title and intro text, plus a label and description for each
 * of six field keys, 14 values in all. The getters return those stored values, and toString lists
 * them as name/value pairs. The nested constant classes repeat the keys that the constructor
 * passes as literals.
 */
package com.att.myWireless.cms.login;

import com.att.myWireless.data.PageHelper;
import com.att.myWireless.util.Util;

/**
 * SLID_Passcode_View
 */


public class SLIDPasscodeView extends PageHelper {
    /**
     * Field names combine the page prefix, the field key and Label or Description, and toString
     * prints these same names as its keys.
     */
    private String pageSectionTitle;
    private String pageSectionIntroText;
    private String pageAccountTypeLabel;
    private String pagePasscodeHasChangedLabel;
    private String pageAccountNickNameLabel;
    private String pagePasscodeLabel;
    private String pageIDontKnowThePasscodeLabel;
    private String pageSubmitLabel;
    /**
     * Each description uses the same PageLevelItems key as the matching label above, read through
     * getFieldDescription.
     */
    private String pageAccountTypeDescription;
    private String pagePasscodeHasChangedDescription;
    private String pageAccountNickNameDescription;
    private String pagePasscodeDescription;
    private String pageIDontKnowThePasscodeDescription;
    private String pageSubmitDescription;

    /**
     * Performs 14 lookups, one per field, all in the PageLevelItems section. The keys are
     * literals, so they must be kept equal to the FieldType constants by hand.
     */
    public SLIDPasscodeView() {
        // Must run first; the lookups below depend on the superclass instance set up with these
        // two arguments.
        super("getAuthentication","SLID_Passcode_View");
        this.pageSectionTitle = super.getSectionInfo("PageLevelItems", "SectionTitle");
        this.pageSectionIntroText = super.getSectionInfo("PageLevelItems", "SectionIntroText");
        this.pageAccountTypeLabel = super.getFieldLabel("PageLevelItems", "AccountType");
        this.pagePasscodeHasChangedLabel = super.getFieldLabel("PageLevelItems", "PasscodeHasChanged");
        this.pageAccountNickNameLabel = super.getFieldLabel("PageLevelItems", "AccountNickName");
        this.pagePasscodeLabel = super.getFieldLabel("PageLevelItems", "Passcode");
        this.pageIDontKnowThePasscodeLabel = super.getFieldLabel("PageLevelItems", "IDontKnowThePasscode");
        this.pageSubmitLabel = super.getFieldLabel("PageLevelItems", "Submit");
        this.pageAccountTypeDescription = super.getFieldDescription("PageLevelItems", "AccountType");
        this.pagePasscodeHasChangedDescription = super.getFieldDescription("PageLevelItems", "PasscodeHasChanged");
        this.pageAccountNickNameDescription = super.getFieldDescription("PageLevelItems", "AccountNickName");
        this.pagePasscodeDescription = super.getFieldDescription("PageLevelItems", "Passcode");
        this.pageIDontKnowThePasscodeDescription = super.getFieldDescription("PageLevelItems", "IDontKnowThePasscode");
        this.pageSubmitDescription = super.getFieldDescription("PageLevelItems", "Submit");
    }

    /**
     * Returns the value stored at construction. No method reassigns it, so the result never
     * changes for an instance.
     */
    public String getPageSectionTitle() {
        return pageSectionTitle;
    }

    public String getPageSectionIntroText() {
        return pageSectionIntroText;
    }

    public String getPageAccountTypeLabel() {
        return pageAccountTypeLabel;
    }

    public String getPagePasscodeHasChangedLabel() {
        return pagePasscodeHasChangedLabel;
    }

    public String getPageAccountNickNameLabel() {
        return pageAccountNickNameLabel;
    }

    public String getPagePasscodeLabel() {
        return pagePasscodeLabel;
    }

    public String getPageIDontKnowThePasscodeLabel() {
        return pageIDontKnowThePasscodeLabel;
    }

    public String getPageSubmitLabel() {
        return pageSubmitLabel;
    }

    public String getPageAccountTypeDescription() {
        return pageAccountTypeDescription;
    }

    public String getPagePasscodeHasChangedDescription() {
        return pagePasscodeHasChangedDescription;
    }

    public String getPageAccountNickNameDescription() {
        return pageAccountNickNameDescription;
    }

    public String getPagePasscodeDescription() {
        return pagePasscodeDescription;
    }

    public String getPageIDontKnowThePasscodeDescription() {
        return pageIDontKnowThePasscodeDescription;
    }

    public String getPageSubmitDescription() {
        return pageSubmitDescription;
    }


    /**
     * Appends all 14 name and value pairs in declaration order through Util.appendToStr. Adding a
     * field means adding a call here with a matching name string.
     */
    @Override
    public String toString() {
        StringBuffer sBuf = new StringBuffer();
        Util.appendToStr(sBuf, "pageSectionTitle", getPageSectionTitle());
        Util.appendToStr(sBuf, "pageSectionIntroText", getPageSectionIntroText());
        Util.appendToStr(sBuf, "pageAccountTypeLabel", getPageAccountTypeLabel());
        Util.appendToStr(sBuf, "pagePasscodeHasChangedLabel", getPagePasscodeHasChangedLabel());
        Util.appendToStr(sBuf, "pageAccountNickNameLabel", getPageAccountNickNameLabel());
        Util.appendToStr(sBuf, "pagePasscodeLabel", getPagePasscodeLabel());
        Util.appendToStr(sBuf, "pageIDontKnowThePasscodeLabel", getPageIDontKnowThePasscodeLabel());
        Util.appendToStr(sBuf, "pageSubmitLabel", getPageSubmitLabel());
        Util.appendToStr(sBuf, "pageAccountTypeDescription", getPageAccountTypeDescription());
        Util.appendToStr(sBuf, "pagePasscodeHasChangedDescription", getPagePasscodeHasChangedDescription());
        Util.appendToStr(sBuf, "pageAccountNickNameDescription", getPageAccountNickNameDescription());
        Util.appendToStr(sBuf, "pagePasscodeDescription", getPagePasscodeDescription());
        Util.appendToStr(sBuf, "pageIDontKnowThePasscodeDescription", getPageIDontKnowThePasscodeDescription());
        Util.appendToStr(sBuf, "pageSubmitDescription", getPageSubmitDescription());

        return sBuf.toString();
    }


// type constants
    public static final class SectionType {
        /**
         * The only section key this page reads.
         */
        public static final java.lang.String PageLevelItems = "PageLevelItems";
    }
    /**
     * LinkType, NoteType and LinkActionType stay empty because the constructor fetches no links or
     * notes.
     */
    public static final class LinkType {

    }
    public static final class NoteType {

    }
    public static final class LinkActionType {

    }
    public static final class FieldType {
        /**
         * Six field keys, each fetched twice in the constructor, once as a label and once as a
         * description.
         */
        public static final java.lang.String AccountType = "AccountType";
        public static final java.lang.String PasscodeHasChanged = "PasscodeHasChanged";
        public static final java.lang.String AccountNickName = "AccountNickName";
        public static final java.lang.String Passcode = "Passcode";
        public static final java.lang.String IDontKnowThePasscode = "IDontKnowThePasscode";
        public static final java.lang.String Submit = "Submit";
    }

}
