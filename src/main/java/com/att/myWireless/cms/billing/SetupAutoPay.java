/*
 * Holds the text for the "Setup_AutoPay" page under "getBilling". The constructor passes those
 * keys to PageHelper. The field initializers then read a title, intro text, and a label and
 * description for the SetupAutoPay and ManageAutoPay fields, all from the "PageLevelItems"
 * section. Getters return the stored strings, and toString lists them in field order.
 */
package com.att.myWireless.cms.billing;

import com.att.myWireless.data.PageHelper;
import com.att.myWireless.util.Util;

public class SetupAutoPay extends PageHelper{


     /**
      * Initializers run after super(...) returns, so the lookups rely on the keys it received.
      * Each value is read once, when the object is built.
      */
     private String pageSectionTitle = super.getSectionInfo("PageLevelItems","SectionTitle");
     private String pageSectionIntroText = super.getSectionInfo("PageLevelItems","SectionIntroText");
     /**
      * Labels and descriptions are separate lookups on the same field key, so each field carries
      * two strings fetched by separate calls.
      */
     private String pageSetupAutoPayLabel = super.getFieldLabel("PageLevelItems","SetupAutoPay");
     private String pageManageAutoPayLabel = super.getFieldLabel("PageLevelItems","ManageAutoPay");
     private String pageSetupAutoPayDescription = super.getFieldDescription("PageLevelItems","SetupAutoPay");
     private String pageManageAutoPayDescription = super.getFieldDescription("PageLevelItems","ManageAutoPay");




     public SetupAutoPay() {
           super("getBilling","Setup_AutoPay");
     }

     public String getPageSectionTitle() {
           return pageSectionTitle;
     }

     public String getPageSectionIntroText() {
           return pageSectionIntroText;
     }

     public String getPageSetupAutoPayLabel() {
           return pageSetupAutoPayLabel;
     }

     public String getPageManageAutoPayLabel() {
           return pageManageAutoPayLabel;
     }

     public String getPageSetupAutoPayDescription() {
           return pageSetupAutoPayDescription;
     }

     public String getPageManageAutoPayDescription() {
           return pageManageAutoPayDescription;
     }

     
     public String toString() {
           StringBuffer sBuf = new StringBuffer();

           Util.appendToStr(sBuf,"pageSectionTitle",getPageSectionTitle());
           Util.appendToStr(sBuf,"pageSectionIntroText",getPageSectionIntroText());
           Util.appendToStr(sBuf,"pageSetupAutoPayLabel",getPageSetupAutoPayLabel());
           Util.appendToStr(sBuf,"pageManageAutoPayLabel",getPageManageAutoPayLabel());
           Util.appendToStr(sBuf,"pageSetupAutoPayDescription",getPageSetupAutoPayDescription());
           Util.appendToStr(sBuf,"pageManageAutoPayDescription",getPageManageAutoPayDescription());


           return sBuf.toString();
     }

     /**
      * These names match the literal keys in the initializers. The initializers don't reference
      * the constants, so a rename here must be copied there by hand.
      */
     static public final class FieldType {
           public static final String SetupAutoPay = "SetupAutoPay";
           public static final String ManageAutoPay = "ManageAutoPay";
     }

     static public final class SectionType {
           public static final String PageLevelItems = "PageLevelItems";
     }

     static public final class NoteType {
     }

     static public final class LinkType {
     }

     static public final class LinkActionType {
     }

}
