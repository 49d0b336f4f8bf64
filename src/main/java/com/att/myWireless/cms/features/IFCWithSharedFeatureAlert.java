/*
 * Names the page "IFC_With_Shared_Feature_Alert" under "getFeatures" and reads no section or field
 * text from it.
 */
package com.att.myWireless.cms.features;

import com.att.myWireless.data.PageHelper;

public class IFCWithSharedFeatureAlert extends PageHelper {


   public IFCWithSharedFeatureAlert() {
      super("getFeatures", "IFC_With_Shared_Feature_Alert");
   }


   /**
    * Returns String representation of this PageHelper instance
    **/
   @Override
   public String toString() {
      // No fields exist to append, so the buffer stays empty and the result carries no name or
      // value pairs.
      StringBuffer sBuf = new StringBuffer();

      return sBuf.toString();
   }

   public static final class SectionType {
   }

   public static final class FieldType {
   }

   public static final class LinkActionType {
   }

   public static final class LinkType {
   }

   public static final class NoteType {
   }
}
