/*
 * Holds the text for the "Setup_AutoPay_Slide_Up_Menu" page under "getBilling", all from the
 * "PageLevelItems" section. The constructor passes the page keys to PageHelper. The initializers
 * then read the section title and intro text, plus a label and description for six fields. These
 * are a Message field and the same AccountEnding, CardEnding, NewCheckingSavingsAccount,
 * NewCreditDebitCard and Cancel keys that SetupAutoPayPaymentMethod reads from its BB_ section.
 * Getters return the stored strings, and toString lists them.
 */
package com.att.myWireless.cms.billing;

import com.att.myWireless.data.PageHelper;
import com.att.myWireless.util.Util;

public class SetupAutoPaySlideUpMenu extends PageHelper{

	 /**
	  * These initializers run once, after the super constructor returns, so each lookup sees the
	  * keys passed to super. The values never refresh.
	  */
	 private String pageSectionTitle = super.getSectionInfo("PageLevelItems","SectionTitle");
     private String pageSectionIntroText = super.getSectionInfo("PageLevelItems","SectionIntroText");
     /**
      * Message is the one field here that the payment-method page doesn't read. In turn, this menu
      * has no Next field.
      */
     private String pageMessageLabel = super.getFieldLabel("PageLevelItems","Message");
     private String pageAccountEndingLabel = super.getFieldLabel("PageLevelItems","AccountEnding");
     private String pageCardEndingLabel = super.getFieldLabel("PageLevelItems","CardEnding");
     private String pageNewCheckingSavingsAccountLabel = super.getFieldLabel("PageLevelItems","NewCheckingSavingsAccount");
     private String pageNewCreditDebitCardLabel = super.getFieldLabel("PageLevelItems","NewCreditDebitCard");
     private String pageCancelLabel = super.getFieldLabel("PageLevelItems","Cancel");
     /**
      * Descriptions use the same six field keys as the labels, in the same order, so each label
      * line has a matching description line.
      */
     private String pageMessageDescription = super.getFieldDescription("PageLevelItems","Message");
     private String pageAccountEndingDescription = super.getFieldDescription("PageLevelItems","AccountEnding");
     private String pageCardEndingDescription = super.getFieldDescription("PageLevelItems","CardEnding");
     private String pageNewCheckingSavingsAccountDescription = super.getFieldDescription("PageLevelItems","NewCheckingSavingsAccount");
     private String pageNewCreditDebitCardDescription = super.getFieldDescription("PageLevelItems","NewCreditDebitCard");
     private String pageCancelDescription = super.getFieldDescription("PageLevelItems","Cancel");


     /**
      * The keys passed here select the page data that the field initializers read. Java runs this
      * super call before those initializers, so the keys are in place first.
      */
     public SetupAutoPaySlideUpMenu() {
           super("getBilling","Setup_AutoPay_Slide_Up_Menu");
     }

     public String getPageSectionTitle() {
           return pageSectionTitle;
     }

     public String getPageSectionIntroText() {
           return pageSectionIntroText;
     }

     
     public String getPageMessageLabel() {
           return pageMessageLabel;
     }

     public String getPageAccountEndingLabel() {
           return pageAccountEndingLabel;
     }

     public String getPageCardEndingLabel() {
           return pageCardEndingLabel;
     }

     public String getPageNewCheckingSavingsAccountLabel() {
           return pageNewCheckingSavingsAccountLabel;
     }

     public String getPageNewCreditDebitCardLabel() {
           return pageNewCreditDebitCardLabel;
     }

     public String getPageCancelLabel() {
           return pageCancelLabel;
     }

     public String getPageMessageDescription() {
           return pageMessageDescription;
     }

     public String getPageAccountEndingDescription() {
           return pageAccountEndingDescription;
     }

     public String getPageCardEndingDescription() {
           return pageCardEndingDescription;
     }

     public String getPageNewCheckingSavingsAccountDescription() {
           return pageNewCheckingSavingsAccountDescription;
     }

     public String getPageNewCreditDebitCardDescription() {
           return pageNewCreditDebitCardDescription;
     }

     public String getPageCancelDescription() {
           return pageCancelDescription;
     }


     
     /**
      * The output holds fourteen entries in field order, labels before descriptions, each under
      * its field name. A new field needs its own line here.
      */
     public String toString() {
           StringBuffer sBuf = new StringBuffer();

           Util.appendToStr(sBuf,"pageSectionTitle",getPageSectionTitle());
           Util.appendToStr(sBuf,"pageSectionIntroText",getPageSectionIntroText());
           Util.appendToStr(sBuf,"pageMessageLabel",getPageMessageLabel());
           Util.appendToStr(sBuf,"pageAccountEndingLabel",getPageAccountEndingLabel());
           Util.appendToStr(sBuf,"pageCardEndingLabel",getPageCardEndingLabel());
           Util.appendToStr(sBuf,"pageNewCheckingSavingsAccountLabel",getPageNewCheckingSavingsAccountLabel());
           Util.appendToStr(sBuf,"pageNewCreditDebitCardLabel",getPageNewCreditDebitCardLabel());
           Util.appendToStr(sBuf,"pageCancelLabel",getPageCancelLabel());
           Util.appendToStr(sBuf,"pageMessageDescription",getPageMessageDescription());
           Util.appendToStr(sBuf,"pageAccountEndingDescription",getPageAccountEndingDescription());
           Util.appendToStr(sBuf,"pageCardEndingDescription",getPageCardEndingDescription());
           Util.appendToStr(sBuf,"pageNewCheckingSavingsAccountDescription",getPageNewCheckingSavingsAccountDescription());
           Util.appendToStr(sBuf,"pageNewCreditDebitCardDescription",getPageNewCreditDebitCardDescription());
           Util.appendToStr(sBuf,"pageCancelDescription",getPageCancelDescription());


           return sBuf.toString();
     }

     /**
      * These constants equal the field keys passed as literals above. Nothing ties them together,
      * so a key change has to be made in both places.
      */
     static public final class FieldType {
           public static final String Message = "Message";
           public static final String AccountEnding = "AccountEnding";
           public static final String CardEnding = "CardEnding";
           public static final String NewCheckingSavingsAccount = "NewCheckingSavingsAccount";
           public static final String NewCreditDebitCard = "NewCreditDebitCard";
           public static final String Cancel = "Cancel";
     }

     /**
      * This is the only section key read by this page.
      */
     static public final class SectionType {
           public static final String PageLevelItems = "PageLevelItems";
     }

     /**
      * The lookups in this class take no notes, links or link actions, so these hold no keys.
      */
     static public final class NoteType {
     }

     static public final class LinkType {
     }

     static public final class LinkActionType {
     }

}
