package com.att.myWireless.cms.login;

import com.att.myWireless.data.PageHelper;

/**
 * Content holder for the "Login_Page_Flip_Screen_3" page: the help about saving the password.
 */
public class LoginPageFlipScreen3 extends PageHelper
{

  public final static class FieldType
  {
        public final static String Done = "Done";
}

  public final static class SectionType
  {
        public final static String PageLevelItems = "PageLevelItems";
        public final static String MyWirelessSavePassword = "MyWirelessSavePassword";
}

  private String pageDoneLabel = super.getFieldLabel(SectionType.PageLevelItems, FieldType.Done);
  private String myWirelessSavePasswordSectionTitle = super.getSectionInfo(SectionType.MyWirelessSavePassword, "SectionTitle");
  private String myWirelessSavePasswordSectionIntroText = super.getSectionInfo(SectionType.MyWirelessSavePassword, "SectionIntroText");

  public LoginPageFlipScreen3()
  {
        super("getAuthentication", "Login_Page_Flip_Screen_3");
  }

  public String getPageDoneLabel() {
    return pageDoneLabel;
  }

  public String getMyWirelessSavePasswordSectionTitle() {
    return myWirelessSavePasswordSectionTitle;
  }

  public String getMyWirelessSavePasswordSectionIntroText() {
    return myWirelessSavePasswordSectionIntroText;
  }

}
