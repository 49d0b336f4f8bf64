/*
 * Holds the display text for a page whose content is looked up under the "getBilling" group and
 * the "AutoPay_Payment_Review_Cancel_Alert" page name, using the inherited PageHelper lookups. The
 * constructor resolves every value once, in a fixed order, and stores each one in a private field.
 * The getters only return those stored strings. toString lists them by passing each name and
 * getter result to Util.appendToStr. No member re-reads the fields after construction, so an
 * existing instance keeps the values it got when it was built.
 */
package com.att.myWireless.cms.billing;

import com.att.myWireless.data.PageHelper;
import com.att.myWireless.util.Util;

public class AutoPayPaymentReviewCancelAlert extends PageHelper {
    // Begin constants for PageSection
    public static final class SectionType {
        /**
         * Section key shared by all six lookups; the title and intro text come from it through the
         * literal keys "SectionTitle" and "SectionIntroText".
         */
        public static final String PageLevelItems = "PageLevelItems";
    }
    // End constants for PageSection

    // Begin constants for PageSection fields
    public static final class FieldType {
        /**
         * Field key used for both the label and the description of the yes choice; No works the
         * same way for the other choice.
         */
        public static final String Yes = "Yes";
        public static final String No = "No";
    }
    // End constants for PageSection fields

    // Begin constants for PageSection links
    public static final class LinkType {}

    public static final class LinkActionType {}
    // End constants for PageSection links

    // Begin constants for Notes
    public static final class NoteType {}
    // End constants for Notes

    private String pageSectionTitle;
    private String pageSectionIntroText;
    private String pageYesLabel;
    private String pageNoLabel;
    private String pageYesDescription;
    private String pageNoDescription;

    /**
     * The super call must come first and names the group and page that the lookups below read
     * from; each following line pairs one section key with either a literal info key or a field
     * key.
     */
    public AutoPayPaymentReviewCancelAlert () {
        super("getBilling", "AutoPay_Payment_Review_Cancel_Alert");

        this.pageSectionTitle = super.getSectionInfo(SectionType.PageLevelItems, "SectionTitle");
        this.pageSectionIntroText = super.getSectionInfo(SectionType.PageLevelItems, "SectionIntroText");
        // A field's label and its description come from separate inherited calls with the same
        // section and field keys.
        this.pageYesLabel = super.getFieldLabel(SectionType.PageLevelItems, FieldType.Yes);
        this.pageNoLabel = super.getFieldLabel(SectionType.PageLevelItems, FieldType.No);
        this.pageYesDescription = super.getFieldDescription(SectionType.PageLevelItems, FieldType.Yes);
        this.pageNoDescription = super.getFieldDescription(SectionType.PageLevelItems, FieldType.No);

    }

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

    /* (non-Javadoc)
     * @see java.lang.Object#toString()
     */
    public String toString() {
        // Each appendToStr call adds one named value, so the output lists the six fields in the
        // order the getters are declared; a new field needs its own line here to show up.
        StringBuffer sBuf = new StringBuffer();
        
        Util.appendToStr(sBuf,"pageSectionTitle", getPageSectionTitle()); 
        Util.appendToStr(sBuf,"pageSectionIntroText", getPageSectionIntroText()); 
        Util.appendToStr(sBuf,"pageYesLabel", getPageYesLabel()); 
        Util.appendToStr(sBuf,"pageNoLabel", getPageNoLabel()); 
        Util.appendToStr(sBuf,"pageYesDescription", getPageYesDescription()); 
        Util.appendToStr(sBuf,"pageNoDescription", getPageNoDescription()); 
        
        return sBuf.toString();
    }

}
