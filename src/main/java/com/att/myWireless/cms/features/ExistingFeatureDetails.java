/*
 * Holds the display text for the page keyed "Existing_Feature_Details" under "getFeatures", looked
 * up once per instance and then served by plain getters. The constructor hands those two keys to
 * PageHelper first, and only after that call returns does Java run the field initializers. That
 * order means each getSectionInfo, getFieldLabel and getFieldDescription lookup runs against a
 * fully built base. Text comes from two sections, PageLevelItems and PendingFeatureViews, each
 * addressed by the string constants in the nested SectionType and FieldType classes. toString
 * writes every cached value out as name and value pairs.
 */
package com.att.myWireless.cms.features;

import com.att.myWireless.data.PageHelper;
import com.att.myWireless.util.Util;

public class ExistingFeatureDetails extends PageHelper {

   /**
    * Section title and intro text are fetched with the literal keys "SectionTitle" and
    * "SectionIntroText" passed to getSectionInfo, not with a FieldType constant.
    */
   private String pageSectionTitle = super.getSectionInfo( SectionType.PageLevelItems, "SectionTitle");
   private String pageSectionIntroText = super.getSectionInfo( SectionType.PageLevelItems, "SectionIntroText");
   /**
    * Each label below pairs the section key with a field key, and the same field key is asked for
    * again further down for its description, so Features yields both pageFeaturesLabel and
    * pageFeaturesDescription.
    */
   private String pageFeaturesLabel = super.getFieldLabel( SectionType.PageLevelItems, FieldType.Features);
   private String pageTermsAndConditionsLabel = super.getFieldLabel( SectionType.PageLevelItems, FieldType.TermsAndConditions);
   private String pageAddLabel = super.getFieldLabel( SectionType.PageLevelItems, FieldType.Add);
   private String pageRemoveLabel = super.getFieldLabel( SectionType.PageLevelItems, FieldType.Remove);
   private String pageFeaturesDescription = super.getFieldDescription( SectionType.PageLevelItems, FieldType.Features);
   private String pageTermsAndConditionsDescription = super.getFieldDescription( SectionType.PageLevelItems, FieldType.TermsAndConditions);
   private String pageAddDescription = super.getFieldDescription( SectionType.PageLevelItems, FieldType.Add);
   private String pageRemoveDescription = super.getFieldDescription( SectionType.PageLevelItems, FieldType.Remove);
   /**
    * The PendingFeatureViews section is read with the same three kinds of lookup, using the
    * CurrentFeatures and PendingFeatures field keys.
    */
   private String pendingFeatureViewsSectionTitle = super.getSectionInfo( SectionType.PendingFeatureViews, "SectionTitle");
   private String pendingFeatureViewsSectionIntroText = super.getSectionInfo( SectionType.PendingFeatureViews, "SectionIntroText");
   private String pendingFeatureViewsCurrentFeaturesLabel = super.getFieldLabel( SectionType.PendingFeatureViews, FieldType.CurrentFeatures);
   private String pendingFeatureViewsPendingFeaturesLabel = super.getFieldLabel( SectionType.PendingFeatureViews, FieldType.PendingFeatures);
   private String pendingFeatureViewsCurrentFeaturesDescription = super.getFieldDescription( SectionType.PendingFeatureViews, FieldType.CurrentFeatures);
   private String pendingFeatureViewsPendingFeaturesDescription = super.getFieldDescription( SectionType.PendingFeatureViews, FieldType.PendingFeatures);


   /**
    * The super call runs before the field initializers above, so these two arguments decide which
    * page every cached string is read from; changing either one changes all sixteen values.
    */
   public ExistingFeatureDetails() {
      super("getFeatures", "Existing_Feature_Details");
   }


   /**
    * Getters return the value stored at construction and never repeat the lookup, so an existing
    * instance keeps the text it was built with.
    */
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

   public String getPageRemoveLabel() {
      return pageRemoveLabel;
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

   public String getPageRemoveDescription() {
      return pageRemoveDescription;
   }

   public String getPendingFeatureViewsSectionTitle() {
      return pendingFeatureViewsSectionTitle;
   }

   public String getPendingFeatureViewsSectionIntroText() {
      return pendingFeatureViewsSectionIntroText;
   }

   public String getPendingFeatureViewsCurrentFeaturesLabel() {
      return pendingFeatureViewsCurrentFeaturesLabel;
   }

   public String getPendingFeatureViewsPendingFeaturesLabel() {
      return pendingFeatureViewsPendingFeaturesLabel;
   }

   public String getPendingFeatureViewsCurrentFeaturesDescription() {
      return pendingFeatureViewsCurrentFeaturesDescription;
   }

   public String getPendingFeatureViewsPendingFeaturesDescription() {
      return pendingFeatureViewsPendingFeaturesDescription;
   }


   /**
    * Returns String representation of this PageHelper instance
    **/
   @Override
   public String toString() {
      // Appends each name with its getter value through Util.appendToStr in declaration order; a
      // field added above shows up here only if a matching call is added by hand.
      StringBuffer sBuf = new StringBuffer();
      Util.appendToStr(sBuf, "pageSectionTitle", getPageSectionTitle());
      Util.appendToStr(sBuf, "pageSectionIntroText", getPageSectionIntroText());
      Util.appendToStr(sBuf, "pageFeaturesLabel", getPageFeaturesLabel());
      Util.appendToStr(sBuf, "pageTermsAndConditionsLabel", getPageTermsAndConditionsLabel());
      Util.appendToStr(sBuf, "pageAddLabel", getPageAddLabel());
      Util.appendToStr(sBuf, "pageRemoveLabel", getPageRemoveLabel());
      Util.appendToStr(sBuf, "pageFeaturesDescription", getPageFeaturesDescription());
      Util.appendToStr(sBuf, "pageTermsAndConditionsDescription", getPageTermsAndConditionsDescription());
      Util.appendToStr(sBuf, "pageAddDescription", getPageAddDescription());
      Util.appendToStr(sBuf, "pageRemoveDescription", getPageRemoveDescription());
      Util.appendToStr(sBuf, "pendingFeatureViewsSectionTitle", getPendingFeatureViewsSectionTitle());
      Util.appendToStr(sBuf, "pendingFeatureViewsSectionIntroText", getPendingFeatureViewsSectionIntroText());
      Util.appendToStr(sBuf, "pendingFeatureViewsCurrentFeaturesLabel", getPendingFeatureViewsCurrentFeaturesLabel());
      Util.appendToStr(sBuf, "pendingFeatureViewsPendingFeaturesLabel", getPendingFeatureViewsPendingFeaturesLabel());
      Util.appendToStr(sBuf, "pendingFeatureViewsCurrentFeaturesDescription", getPendingFeatureViewsCurrentFeaturesDescription());
      Util.appendToStr(sBuf, "pendingFeatureViewsPendingFeaturesDescription", getPendingFeatureViewsPendingFeaturesDescription());

      return sBuf.toString();
   }

   /**
    * Section keys given as the first argument of every lookup; the base finds text by these string
    * values, so editing a value changes which section is read.
    */
   public static final class SectionType {
      public static final String PendingFeatureViews = "PendingFeatureViews";
      public static final String PageLevelItems = "PageLevelItems";
   }

   /**
    * Field keys for the label and description lookups; all six are used by the fields above.
    */
   public static final class FieldType {
      public static final String Remove = "Remove";
      public static final String PendingFeatures = "PendingFeatures";
      public static final String Add = "Add";
      public static final String CurrentFeatures = "CurrentFeatures";
      public static final String TermsAndConditions = "TermsAndConditions";
      public static final String Features = "Features";
   }

   /**
    * LinkActionType, LinkType and NoteType declare no constants, so this page reads no link or
    * note text.
    */
   public static final class LinkActionType {
   }

   public static final class LinkType {
   }

   public static final class NoteType {
   }
}
