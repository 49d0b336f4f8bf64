/*
 * Holds the text for the page "Existing_Feature_Details_Flip_Screen_2", read once when the object
 * is built and returned by plain getters. Like the first flip screen it reads a title, intro text
 * and a Done label and description from PageLevelItems. It also reads a title and intro text from
 * a CurrentFeature section. Field lookups happen only after the super call has passed the page
 * keys to PageHelper.
 */
package com.att.myWireless.cms.features;

import com.att.myWireless.data.PageHelper;
import com.att.myWireless.util.Util;

public class ExistingFeatureDetailsFlipScreen2 extends PageHelper {

   private String pageSectionTitle = super.getSectionInfo( SectionType.PageLevelItems, "SectionTitle");
   private String pageSectionIntroText = super.getSectionInfo( SectionType.PageLevelItems, "SectionIntroText");
   private String pageDoneLabel = super.getFieldLabel( SectionType.PageLevelItems, FieldType.Done);
   private String pageDoneDescription = super.getFieldDescription( SectionType.PageLevelItems, FieldType.Done);
   /**
    * CurrentFeature is asked only for its title and intro; no field label or description is read
    * from it.
    */
   private String currentFeatureSectionTitle = super.getSectionInfo( SectionType.CurrentFeature, "SectionTitle");
   private String currentFeatureSectionIntroText = super.getSectionInfo( SectionType.CurrentFeature, "SectionIntroText");


   public ExistingFeatureDetailsFlipScreen2() {
      // The keys set here are used by all six lookups above, which run after this call returns.
      super("getFeatures", "Existing_Feature_Details_Flip_Screen_2");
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

   public String getCurrentFeatureSectionTitle() {
      return currentFeatureSectionTitle;
   }

   public String getCurrentFeatureSectionIntroText() {
      return currentFeatureSectionIntroText;
   }


   /**
    * Returns String representation of this PageHelper instance
    **/
   @Override
   public String toString() {
      // Appends the six values in declaration order, so output lists page-level text before
      // CurrentFeature text.
      StringBuffer sBuf = new StringBuffer();
      Util.appendToStr(sBuf, "pageSectionTitle", getPageSectionTitle());
      Util.appendToStr(sBuf, "pageSectionIntroText", getPageSectionIntroText());
      Util.appendToStr(sBuf, "pageDoneLabel", getPageDoneLabel());
      Util.appendToStr(sBuf, "pageDoneDescription", getPageDoneDescription());
      Util.appendToStr(sBuf, "currentFeatureSectionTitle", getCurrentFeatureSectionTitle());
      Util.appendToStr(sBuf, "currentFeatureSectionIntroText", getCurrentFeatureSectionIntroText());

      return sBuf.toString();
   }

   /**
    * Section keys; only PageLevelItems is used with a FieldType key, while CurrentFeature is used
    * only for section info.
    */
   public static final class SectionType {
      public static final String CurrentFeature = "CurrentFeature";
      public static final String PageLevelItems = "PageLevelItems";
   }

   public static final class FieldType {
      public static final String Done = "Done";
   }

   public static final class LinkActionType {
   }

   public static final class LinkType {
   }

   public static final class NoteType {
   }
}
