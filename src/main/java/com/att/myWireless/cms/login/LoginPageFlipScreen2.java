package com.att.myWireless.cms.login;

import com.att.myWireless.data.PageHelper;

/**
 * Content holder for the "Login_Page_Flip_Screen_2" page: the help about the password, with the forgotten-password link.
 */
public class LoginPageFlipScreen2 extends PageHelper
{

  public final static class FieldType
  {
        public final static String Done = "Done";
}

  public final static class SectionType
  {
        public final static String PageLevelItems = "PageLevelItems";
        public final static String MyWirelessAccountPassword = "MyWirelessAccountPassword";
}

  private String pageDoneLabel = super.getFieldLabel(SectionType.PageLevelItems, FieldType.Done);
  private String myWirelessAccountPasswordSectionTitle = super.getSectionInfo(SectionType.MyWirelessAccountPassword, "SectionTitle");
  private String myWirelessAccountPasswordSectionIntroText = super.getSectionInfo(SectionType.MyWirelessAccountPassword, "SectionIntroText");
  private String myWirelessAccountPasswordForgotYourPasswordLabelAndFullURLLabel = super.getLinkLabel(SectionType.MyWirelessAccountPassword, "ForgotYourPassword", "LabelAndFullURL", null);
  private String myWirelessAccountPasswordForgotYourPasswordLabelAndFullURLURL = super.getLinkURL(SectionType.MyWirelessAccountPassword, "ForgotYourPassword", "LabelAndFullURL", null);

  public LoginPageFlipScreen2()
  {
        super("getAuthentication", "Login_Page_Flip_Screen_2");
  }

  public String getPageDoneLabel() {
    return pageDoneLabel;
  }

  public String getMyWirelessAccountPasswordSectionTitle() {
    return myWirelessAccountPasswordSectionTitle;
  }

  public String getMyWirelessAccountPasswordSectionIntroText() {
    return myWirelessAccountPasswordSectionIntroText;
  }

  public String getMyWirelessAccountPasswordForgotYourPasswordLabelAndFullURLLabel() {
    return myWirelessAccountPasswordForgotYourPasswordLabelAndFullURLLabel;
  }

  public String getMyWirelessAccountPasswordForgotYourPasswordLabelAndFullURLURL() {
    return myWirelessAccountPasswordForgotYourPasswordLabelAndFullURLURL;
  }

}
