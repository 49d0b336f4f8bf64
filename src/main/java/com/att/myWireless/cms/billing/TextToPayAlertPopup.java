/*
 * Fetches the fixed text of a popup page with a yes and a no choice, and holds it for reading. The
 * constructor passes a content group and a page key to PageHelper. Each field initializer then
 * makes one inherited lookup: a section value, a field label or a field description, keyed by the
 * nested constants. Values are read once per instance, and toString lists them by name.
 */
package com.att.myWireless.cms.billing;

import com.att.myWireless.data.PageHelper;
import com.att.myWireless.util.Util;

public class TextToPayAlertPopup extends PageHelper {

    /**
     * Section names passed first to every lookup; this page reads only PageLevelItems.
     */
    public static final class SectionType {
        public static final String PageLevelItems = "PageLevelItems";
    }

    public static final class LinkType {
    }

    public static final class LinkActionType {
    }

    public static final class FieldType {
        /**
         * Yes and No each feed both a label lookup and a description lookup.
         */
        public static final String Yes = "Yes";
        public static final String No = "No";
    }

    public static final class NoteType {
    }

    public TextToPayAlertPopup() {
        // Field initializers run only after this super call returns, so every lookup below is made
        // against the page key chosen here.
        super("getBilling", "Text_To_Pay_Alert_Popup");
    }


    /**
     * SectionTitle and SectionIntroText are passed as literal keys to getSectionInfo, while the
     * field lookups take FieldType constants.
     */
    private String pageSectionTitle = super.getSectionInfo(SectionType.PageLevelItems, "SectionTitle");
    private String pageSectionIntroText = super.getSectionInfo(SectionType.PageLevelItems, "SectionIntroText");
    private String pageYesLabel = super.getFieldLabel(SectionType.PageLevelItems, FieldType.Yes);
    private String pageNoLabel = super.getFieldLabel(SectionType.PageLevelItems, FieldType.No);
    private String pageYesDescription = super.getFieldDescription(SectionType.PageLevelItems, FieldType.Yes);
    private String pageNoDescription = super.getFieldDescription(SectionType.PageLevelItems, FieldType.No);

    public String getPageSectionTitle() {
        return pageSectionTitle;
    }

    public String getPageSectionIntroText() {
        return pageSectionIntroText;
    }

    public String getPageYesLabel() {
        return pageYesLabel;
    }

    public String getPageNoLabel() {
        return pageNoLabel;
    }

    public String getPageYesDescription() {
        return pageYesDescription;
    }

    public String getPageNoDescription() {
        return pageNoDescription;
    }

    @Override
    public String toString() {
        // Each name is paired with its getter's value in declaration order; the text format,
        // including how a null value appears, is set by Util.appendToStr.
        final StringBuffer sBuf = new StringBuffer();
        Util.appendToStr(sBuf, "pageSectionTitle", getPageSectionTitle());
        Util.appendToStr(sBuf, "pageSectionIntroText", getPageSectionIntroText());
        Util.appendToStr(sBuf, "pageYesLabel", getPageYesLabel());
        Util.appendToStr(sBuf, "pageNoLabel", getPageNoLabel());
        Util.appendToStr(sBuf, "pageYesDescription", getPageYesDescription());
        Util.appendToStr(sBuf, "pageNoDescription", getPageNoDescription());
        return sBuf.toString();
    }
}
