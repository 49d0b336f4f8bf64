/*
 * Holds the text for the popup keyed "Payment_Expired_Alert_Popup" under "getBilling". The
 * constructor passes those two keys to PageHelper, and then each field initializer reads one value
 * from the "PageLevelItems" section through the inherited lookups. The getters return those stored
 * strings, and toString lists them by name.
 */
package com.att.myWireless.cms.billing;

import com.att.myWireless.data.PageHelper;
import com.att.myWireless.util.Util;

public class PaymentExpiredAlertPopup extends PageHelper{

	 /**
	  * Java runs these initializers after super(...) returns, so the lookups see whatever the
	  * PageHelper constructor set up. The values are read once per instance and are never
	  * refreshed.
	  */
	 private String pageSectionTitle = super.getSectionInfo("PageLevelItems","SectionTitle");
     private String pageSectionIntroText = super.getSectionInfo("PageLevelItems","SectionIntroText");
     private String pageDoneLabel = super.getFieldLabel("PageLevelItems","Done");
     private String pageDoneDescription = super.getFieldDescription("PageLevelItems","Done");


     public PaymentExpiredAlertPopup() {
           super("getBilling","Payment_Expired_Alert_Popup");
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

     
     public String toString() {
           StringBuffer sBuf = new StringBuffer();

           Util.appendToStr(sBuf,"pageSectionTitle",getPageSectionTitle());
           Util.appendToStr(sBuf,"pageSectionIntroText",getPageSectionIntroText());
         
           Util.appendToStr(sBuf,"pageDoneLabel",getPageDoneLabel());
           Util.appendToStr(sBuf,"pageDoneDescription",getPageDoneDescription());
         
         
           return sBuf.toString();
     }

     /**
      * These constants mirror the keys typed as literals in the initializers above. Changing a
      * constant does not change the lookup, so edit both together.
      */
     static public final class FieldType {
           public static final String Done = "Done";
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
