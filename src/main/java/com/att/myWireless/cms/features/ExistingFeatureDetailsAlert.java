/*
 * Holds the text for the two-step removal dialog keyed "Existing_Feature_Details_Alert" under
 * "getFeatures", read once when the object is built. The super call supplies those keys before the
 * field initializers run, so every lookup sees the finished base. The RemoveExistingFeature
 * section supplies a title, intro text and Yes and No choices; the RemovedFeature section supplies
 * a title, intro text and a Done choice. Getters return the stored strings and toString lists them
 * all.
 */
package com.att.myWireless.cms.features;

import com.att.myWireless.data.PageHelper;
import com.att.myWireless.util.Util;

public class ExistingFeatureDetailsAlert extends PageHelper {

   /**
    * Title and intro use the literal keys "SectionTitle" and "SectionIntroText" instead of a
    * FieldType constant.
    */
   private String removeExistingFeatureSectionTitle = super.getSectionInfo( SectionType.RemoveExistingFeature, "SectionTitle");
   private String removeExistingFeatureSectionIntroText = super.getSectionInfo( SectionType.RemoveExistingFeature, "SectionIntroText");
   /**
    * Each choice is fetched twice, once as a label and once as a description, so Yes and No give
    * four strings here and below.
    */
   private String removeExistingFeatureYesLabel = super.getFieldLabel( SectionType.RemoveExistingFeature, FieldType.Yes);
   private String removeExistingFeatureNoLabel = super.getFieldLabel( SectionType.RemoveExistingFeature, FieldType.No);
   private String removeExistingFeatureYesDescription = super.getFieldDescription( SectionType.RemoveExistingFeature, FieldType.Yes);
   private String removeExistingFeatureNoDescription = super.getFieldDescription( SectionType.RemoveExistingFeature, FieldType.No);
   /**
    * The RemovedFeature section has a single Done field, giving one label and one description
    * besides its title and intro.
    */
   private String removedFeatureSectionTitle = super.getSectionInfo( SectionType.RemovedFeature, "SectionTitle");
   private String removedFeatureSectionIntroText = super.getSectionInfo( SectionType.RemovedFeature, "SectionIntroText");
   private String removedFeatureDoneLabel = super.getFieldLabel( SectionType.RemovedFeature, FieldType.Done);
   private String removedFeatureDoneDescription = super.getFieldDescription( SectionType.RemovedFeature, FieldType.Done);


   /**
    * These keys are in place before the initializers above run, which is what lets them read this
    * page's text.
    */
   public ExistingFeatureDetailsAlert() {
      super("getFeatures", "Existing_Feature_Details_Alert");
   }


   /**
    * Returns the value cached at construction; no lookup happens on each call.
    */
   public String getRemoveExistingFeatureSectionTitle() {
      return removeExistingFeatureSectionTitle;
   }

   public String getRemoveExistingFeatureSectionIntroText() {
      return removeExistingFeatureSectionIntroText;
   }

   public String getRemoveExistingFeatureYesLabel() {
      return removeExistingFeatureYesLabel;
   }

   public String getRemoveExistingFeatureNoLabel() {
      return removeExistingFeatureNoLabel;
   }

   public String getRemoveExistingFeatureYesDescription() {
      return removeExistingFeatureYesDescription;
   }

   public String getRemoveExistingFeatureNoDescription() {
      return removeExistingFeatureNoDescription;
   }

   public String getRemovedFeatureSectionTitle() {
      return removedFeatureSectionTitle;
   }

   public String getRemovedFeatureSectionIntroText() {
      return removedFeatureSectionIntroText;
   }

   public String getRemovedFeatureDoneLabel() {
      return removedFeatureDoneLabel;
   }

   public String getRemovedFeatureDoneDescription() {
      return removedFeatureDoneDescription;
   }


   /**
    * Returns String representation of this PageHelper instance
    **/
   @Override
   public String toString() {
      // Writes the ten values in declaration order via Util.appendToStr; new fields need a
      // matching line here to appear.
      StringBuffer sBuf = new StringBuffer();
      Util.appendToStr(sBuf, "removeExistingFeatureSectionTitle", getRemoveExistingFeatureSectionTitle());
      Util.appendToStr(sBuf, "removeExistingFeatureSectionIntroText", getRemoveExistingFeatureSectionIntroText());
      Util.appendToStr(sBuf, "removeExistingFeatureYesLabel", getRemoveExistingFeatureYesLabel());
      Util.appendToStr(sBuf, "removeExistingFeatureNoLabel", getRemoveExistingFeatureNoLabel());
      Util.appendToStr(sBuf, "removeExistingFeatureYesDescription", getRemoveExistingFeatureYesDescription());
      Util.appendToStr(sBuf, "removeExistingFeatureNoDescription", getRemoveExistingFeatureNoDescription());
      Util.appendToStr(sBuf, "removedFeatureSectionTitle", getRemovedFeatureSectionTitle());
      Util.appendToStr(sBuf, "removedFeatureSectionIntroText", getRemovedFeatureSectionIntroText());
      Util.appendToStr(sBuf, "removedFeatureDoneLabel", getRemovedFeatureDoneLabel());
      Util.appendToStr(sBuf, "removedFeatureDoneDescription", getRemovedFeatureDoneDescription());

      return sBuf.toString();
   }

   /**
    * Section keys for the lookups; their string values are what the base matches on.
    */
   public static final class SectionType {
      public static final String RemoveExistingFeature = "RemoveExistingFeature";
      public static final String RemovedFeature = "RemovedFeature";
   }

   /**
    * Field keys for the choices; Yes and No belong to RemoveExistingFeature and Done to
    * RemovedFeature.
    */
   public static final class FieldType {
      public static final String No = "No";
      public static final String Done = "Done";
      public static final String Yes = "Yes";
   }

   /**
    * LinkActionType, LinkType and NoteType declare no constants.
    */
   public static final class LinkActionType {
   }

   public static final class LinkType {
   }

   public static final class NoteType {
   }
}
