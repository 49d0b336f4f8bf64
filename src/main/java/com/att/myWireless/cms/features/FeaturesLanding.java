/*
 * Holds the text for the page "Features_Landing", read once at construction after the super call
 * passes the page keys to PageHelper. An Alert section gives a title, intro text and the
 * PromoFeatureInvalid label and description. An Individual section gives only a title and intro
 * text. The getters return these cached strings, and toString lists them by name.
 */
package com.att.myWireless.cms.features;

import com.att.myWireless.data.PageHelper;
import com.att.myWireless.util.Util;

public class FeaturesLanding extends PageHelper {

   private String alertSectionTitle = super.getSectionInfo( SectionType.Alert, "SectionTitle");
   private String alertSectionIntroText = super.getSectionInfo( SectionType.Alert, "SectionIntroText");
   /**
    * The same PromoFeatureInvalid key is read twice, once for its label and once for its
    * description.
    */
   private String alertPromoFeatureInvalidLabel = super.getFieldLabel( SectionType.Alert, FieldType.PromoFeatureInvalid);
   private String alertPromoFeatureInvalidDescription = super.getFieldDescription( SectionType.Alert, FieldType.PromoFeatureInvalid);
   /**
    * The Individual section is read only through getSectionInfo, with the literal "SectionTitle"
    * and "SectionIntroText" keys.
    */
   private String individualSectionTitle = super.getSectionInfo( SectionType.Individual, "SectionTitle");
   private String individualSectionIntroText = super.getSectionInfo( SectionType.Individual, "SectionIntroText");


   public FeaturesLanding() {
      // These keys must be set before the lookups run; Java's order of super call before field
      // initializers guarantees that.
      super("getFeatures", "Features_Landing");
   }


   public String getAlertSectionTitle() {
      return alertSectionTitle;
   }

   public String getAlertSectionIntroText() {
      return alertSectionIntroText;
   }

   public String getAlertPromoFeatureInvalidLabel() {
      return alertPromoFeatureInvalidLabel;
   }

   public String getAlertPromoFeatureInvalidDescription() {
      return alertPromoFeatureInvalidDescription;
   }

   public String getIndividualSectionTitle() {
      return individualSectionTitle;
   }

   public String getIndividualSectionIntroText() {
      return individualSectionIntroText;
   }


   /**
    * Returns String representation of this PageHelper instance
    **/
   @Override
   public String toString() {
      // Lists the six values in declaration order, Alert text first and then Individual.
      StringBuffer sBuf = new StringBuffer();
      Util.appendToStr(sBuf, "alertSectionTitle", getAlertSectionTitle());
      Util.appendToStr(sBuf, "alertSectionIntroText", getAlertSectionIntroText());
      Util.appendToStr(sBuf, "alertPromoFeatureInvalidLabel", getAlertPromoFeatureInvalidLabel());
      Util.appendToStr(sBuf, "alertPromoFeatureInvalidDescription", getAlertPromoFeatureInvalidDescription());
      Util.appendToStr(sBuf, "individualSectionTitle", getIndividualSectionTitle());
      Util.appendToStr(sBuf, "individualSectionIntroText", getIndividualSectionIntroText());

      return sBuf.toString();
   }

   /**
    * Section keys; their string values are what the base matches on when looking up text.
    */
   public static final class SectionType {
      public static final String Alert = "Alert";
      public static final String Individual = "Individual";
   }

   public static final class FieldType {
      public static final String PromoFeatureInvalid = "PromoFeatureInvalid";
   }

   public static final class LinkActionType {
   }

   public static final class LinkType {
   }

   public static final class NoteType {
   }
}
