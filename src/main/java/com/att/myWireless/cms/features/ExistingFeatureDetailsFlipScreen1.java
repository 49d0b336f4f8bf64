/*
 * Holds four strings for the page "Existing_Feature_Details_Flip_Screen_1": title, intro text and
 * the Done label and description from the PageLevelItems section. They are read once, after the
 * super call has passed the page keys to PageHelper, and returned unchanged by the getters.
 */
package com.att.myWireless.cms.features;

import com.att.myWireless.data.PageHelper;
import com.att.myWireless.util.Util;

public class ExistingFeatureDetailsFlipScreen1 extends PageHelper {

   /**
    * Runs after the constructor's super call, so the lookup uses this page's keys; the title and
    * intro use literal keys rather than FieldType constants.
    */
   private String pageSectionTitle = super.getSectionInfo( SectionType.PageLevelItems, "SectionTitle");
   private String pageSectionIntroText = super.getSectionInfo( SectionType.PageLevelItems, "SectionIntroText");
   private String pageDoneLabel = super.getFieldLabel( SectionType.PageLevelItems, FieldType.Done);
   private String pageDoneDescription = super.getFieldDescription( SectionType.PageLevelItems, FieldType.Done);


   /**
    * Supplies the page keys that all four field lookups above depend on.
    */
   public ExistingFeatureDetailsFlipScreen1() {
      super("getFeatures", "Existing_Feature_Details_Flip_Screen_1");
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


   /**
    * Returns String representation of this PageHelper instance
    **/
   @Override
   public String toString() {
      StringBuffer sBuf = new StringBuffer();
      // Lists the four values by name in declaration order.
      Util.appendToStr(sBuf, "pageSectionTitle", getPageSectionTitle());
      Util.appendToStr(sBuf, "pageSectionIntroText", getPageSectionIntroText());
      Util.appendToStr(sBuf, "pageDoneLabel", getPageDoneLabel());
      Util.appendToStr(sBuf, "pageDoneDescription", getPageDoneDescription());

      return sBuf.toString();
   }

   public static final class SectionType {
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
