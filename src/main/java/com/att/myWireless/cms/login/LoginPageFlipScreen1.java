/*
 * Holds the display text for a login flip screen, read through PageHelper with the keys
 * "getAuthentication" and "Login_Page_Flip_Screen_1". The constructor makes ten lookups: title and
 * intro text for four sections, plus a label and description for the one Done field. The getters
 * return those stored strings unchanged, and toString lists them in constructor order through
 * Util.appendToStr.
 */
package com.att.myWireless.cms.login;

import com.att.myWireless.data.PageHelper;
import com.att.myWireless.util.Util;

/**
 * 
 * Please use the getter methods to get the required information from CMS
 * 
 * For field labels / descriptions please use constants defined in 
 * "FieldType" class.  Example : use LoginPageFlipScreen1.FieldType.Done
 * 
 * For section labels / description please use constants defined in 
 * "SectionType" class.  Example : use LoginPageFlipScreen1.SectionType.BB_MyWirelessAccountWirelessNumber
 * 
 */ 

public class LoginPageFlipScreen1 extends PageHelper
{

  /**
   * The only field key here. It is used only with the PageLevelItems section.
   */
  public final static class FieldType
  {
        public final static String Done = "Done";
}

  /**
   * Four section keys. Every section gets a title and intro text, but PageLevelItems is the only
   * one with a field lookup.
   */
  public final static class SectionType
  {
        public final static String BB_MyWirelessAccountWirelessNumber = "BB_MyWirelessAccountWirelessNumber";
        public final static String MyWirelessAccountPasscode = "MyWirelessAccountPasscode";
        public final static String MyWirelessAccountWirelessNumber = "MyWirelessAccountWirelessNumber";
        public final static String PageLevelItems = "PageLevelItems";
}

  public final static class LinkType
  {

}

  public final static class LinkActionType
  {

}

  public final static class NoteType
  {

}

  /**
   * Fields starting with "page" hold values from the PageLevelItems section. The constructor is
   * the only place they are assigned.
   */
  private String pageSectionTitle;
  private String pageSectionIntroText;
  private String pageDoneLabel;
  private String pageDoneDescription;
  private String myWirelessAccountWirelessNumberSectionTitle;
  private String myWirelessAccountWirelessNumberSectionIntroText;
  /**
   * The bB_ prefix is the BB_ section key with its first letter lowered. These fields are kept
   * apart from the MyWirelessAccountWirelessNumber values just above them.
   */
  private String bB_MyWirelessAccountWirelessNumberSectionTitle;
  private String bB_MyWirelessAccountWirelessNumberSectionIntroText;
  private String myWirelessAccountPasscodeSectionTitle;
  private String myWirelessAccountPasscodeSectionIntroText;

  /**
   * Does all ten lookups up front. Each getter returns a value fixed at construction.
   */
  public LoginPageFlipScreen1() 
  {
        // This must run before any lookup, and it chooses which page the keys below are resolved
        // against.
        super("getAuthentication", "Login_Page_Flip_Screen_1");

        pageSectionTitle = super.getSectionInfo(SectionType.PageLevelItems,"SectionTitle");
        pageSectionIntroText = super.getSectionInfo(SectionType.PageLevelItems,"SectionIntroText");
        // Done label and description are both looked up under PageLevelItems with the "Done" key.
        pageDoneLabel = super.getFieldLabel(SectionType.PageLevelItems,FieldType.Done);
        pageDoneDescription = super.getFieldDescription(SectionType.PageLevelItems,FieldType.Done);
        // The three remaining sections get only their "SectionTitle" and "SectionIntroText"
        // values, with no field labels or descriptions.
        myWirelessAccountWirelessNumberSectionTitle = super.getSectionInfo(SectionType.MyWirelessAccountWirelessNumber,"SectionTitle");
        myWirelessAccountWirelessNumberSectionIntroText = super.getSectionInfo(SectionType.MyWirelessAccountWirelessNumber,"SectionIntroText");
        bB_MyWirelessAccountWirelessNumberSectionTitle = super.getSectionInfo(SectionType.BB_MyWirelessAccountWirelessNumber,"SectionTitle");
        bB_MyWirelessAccountWirelessNumberSectionIntroText = super.getSectionInfo(SectionType.BB_MyWirelessAccountWirelessNumber,"SectionIntroText");
        myWirelessAccountPasscodeSectionTitle = super.getSectionInfo(SectionType.MyWirelessAccountPasscode,"SectionTitle");
        myWirelessAccountPasscodeSectionIntroText = super.getSectionInfo(SectionType.MyWirelessAccountPasscode,"SectionIntroText");

  }


   /**
    * Getters return stored values with no further lookup, so null passes through unchanged.
    */
   public String getPageSectionTitle()
   {
      return pageSectionTitle;
   }
   public String getPageSectionIntroText()
   {
      return pageSectionIntroText;
   }
   public String getPageDoneLabel()
   {
      return pageDoneLabel;
   }
   public String getPageDoneDescription()
   {
      return pageDoneDescription;
   }
   public String getMyWirelessAccountWirelessNumberSectionTitle()
   {
      return myWirelessAccountWirelessNumberSectionTitle;
   }
   public String getMyWirelessAccountWirelessNumberSectionIntroText()
   {
      return myWirelessAccountWirelessNumberSectionIntroText;
   }
   public String getBB_MyWirelessAccountWirelessNumberSectionTitle()
   {
      return bB_MyWirelessAccountWirelessNumberSectionTitle;
   }
   public String getBB_MyWirelessAccountWirelessNumberSectionIntroText()
   {
      return bB_MyWirelessAccountWirelessNumberSectionIntroText;
   }
   public String getMyWirelessAccountPasscodeSectionTitle()
   {
      return myWirelessAccountPasscodeSectionTitle;
   }
   public String getMyWirelessAccountPasscodeSectionIntroText()
   {
      return myWirelessAccountPasscodeSectionIntroText;
   }


   /**
    * Appends each of the ten values under its field name, in the same order the constructor fills
    * them. A new field needs its own line here too.
    */
   @Override
   public String toString()
   {
      StringBuffer sBuf = new StringBuffer();
      Util.appendToStr(sBuf,"pageSectionTitle",getPageSectionTitle());
      Util.appendToStr(sBuf,"pageSectionIntroText",getPageSectionIntroText());
      Util.appendToStr(sBuf,"pageDoneLabel",getPageDoneLabel());
      Util.appendToStr(sBuf,"pageDoneDescription",getPageDoneDescription());
      Util.appendToStr(sBuf,"myWirelessAccountWirelessNumberSectionTitle",getMyWirelessAccountWirelessNumberSectionTitle());
      Util.appendToStr(sBuf,"myWirelessAccountWirelessNumberSectionIntroText",getMyWirelessAccountWirelessNumberSectionIntroText());
      Util.appendToStr(sBuf,"bB_MyWirelessAccountWirelessNumberSectionTitle",getBB_MyWirelessAccountWirelessNumberSectionTitle());
      Util.appendToStr(sBuf,"bB_MyWirelessAccountWirelessNumberSectionIntroText",getBB_MyWirelessAccountWirelessNumberSectionIntroText());
      Util.appendToStr(sBuf,"myWirelessAccountPasscodeSectionTitle",getMyWirelessAccountPasscodeSectionTitle());
      Util.appendToStr(sBuf,"myWirelessAccountPasscodeSectionIntroText",getMyWirelessAccountPasscodeSectionIntroText());
      return sBuf.toString();
   }
}
