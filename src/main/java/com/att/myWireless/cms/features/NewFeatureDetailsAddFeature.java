/*
 * Holds the text for the page "New_Feature_Details_Add_Feature", read once per instance from the
 * PageLevelItems section. The super call passes the page keys to PageHelper, and only then do the
 * field initializers run, each asking for section info, a field label or a field description. The
 * result is a title, intro text and a label and description for each of Features,
 * TermsAndConditions and Add. Getters return the stored strings, and toString lists all eight by
 * name.
 */
package com.att.myWireless.cms.features;

import com.att.myWireless.data.PageHelper;
import com.att.myWireless.util.Util;

public class NewFeatureDetailsAddFeature extends PageHelper {

   private String pageSectionTitle = super.getSectionInfo( SectionType.PageLevelItems, "SectionTitle");
   private String pageSectionIntroText = super.getSectionInfo( SectionType.PageLevelItems, "SectionIntroText");
   /**
    * Each field key is read twice, once here as a label and again below as a description, so three
    * keys give six strings.
    */
   private String pageFeaturesLabel = super.getFieldLabel( SectionType.PageLevelItems, FieldType.Features);
   private String pageTermsAndConditionsLabel = super.getFieldLabel( SectionType.PageLevelItems, FieldType.TermsAndConditions);
   private String pageAddLabel = super.getFieldLabel( SectionType.PageLevelItems, FieldType.Add);
   private String pageFeaturesDescription = super.getFieldDescription( SectionType.PageLevelItems, FieldType.Features);
   private String pageTermsAndConditionsDescription = super.getFieldDescription( SectionType.PageLevelItems, FieldType.TermsAndConditions);
   private String pageAddDescription = super.getFieldDescription( SectionType.PageLevelItems, FieldType.Add);


   public NewFeatureDetailsAddFeature() {
      // The field initializers above run only after this call returns, so every lookup uses these
      // page keys.
      super("getFeatures", "New_Feature_Details_Add_Feature");
   }


   public String getPageSectionTitle() {
      return pageSectionTitle;
   }

   public String getPageSectionIntroText() {
      return pageSectionIntroText;
   }

   public String getPageFeaturesLabel() {
      return pageFeaturesLabel;
   }

   public String getPageTermsAndConditionsLabel() {
      return pageTermsAndConditionsLabel;
   }

   public String getPageAddLabel() {
      return pageAddLabel;
   }

   public String getPageFeaturesDescription() {
      return pageFeaturesDescription;
   }

   public String getPageTermsAndConditionsDescription() {
      return pageTermsAndConditionsDescription;
   }

   public String getPageAddDescription() {
      return pageAddDescription;
   }


   /**
    * Returns String representation of this PageHelper instance
    **/
   @Override
   public String toString() {
      // Appends all eight values through Util.appendToStr in declaration order, labels before
      // descriptions.
      StringBuffer sBuf = new StringBuffer();
      Util.appendToStr(sBuf, "pageSectionTitle", getPageSectionTitle());
      Util.appendToStr(sBuf, "pageSectionIntroText", getPageSectionIntroText());
      Util.appendToStr(sBuf, "pageFeaturesLabel", getPageFeaturesLabel());
      Util.appendToStr(sBuf, "pageTermsAndConditionsLabel", getPageTermsAndConditionsLabel());
      Util.appendToStr(sBuf, "pageAddLabel", getPageAddLabel());
      Util.appendToStr(sBuf, "pageFeaturesDescription", getPageFeaturesDescription());
      Util.appendToStr(sBuf, "pageTermsAndConditionsDescription", getPageTermsAndConditionsDescription());
      Util.appendToStr(sBuf, "pageAddDescription", getPageAddDescription());

      return sBuf.toString();
   }

   /**
    * The single section key used by every lookup in this class.
    */
   public static final class SectionType {
      public static final String PageLevelItems = "PageLevelItems";
   }

   /**
    * Field keys for the label and description lookups; all three are used above.
    */
   public static final class FieldType {
      public static final String TermsAndConditions = "TermsAndConditions";
      public static final String Add = "Add";
      public static final String Features = "Features";
   }

   public static final class LinkActionType {
   }

   public static final class LinkType {
   }

   public static final class NoteType {
   }
}
