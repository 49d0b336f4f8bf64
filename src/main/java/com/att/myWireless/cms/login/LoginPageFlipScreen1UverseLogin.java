package com.att.myWireless.cms.login;

import com.att.myWireless.data.PageHelper;

/**
 * Content holder for the "Login_Page_Flip_Screen_1_Uverse_Login" page: the help about the U-verse member id.
 */
public class LoginPageFlipScreen1UverseLogin extends PageHelper
{

  public final static class FieldType
  {
}

  public final static class SectionType
  {
        public final static String UverseLogin = "UverseLogin";
}

  private String uverseLoginSectionTitle = super.getSectionInfo(SectionType.UverseLogin, "SectionTitle");
  private String uverseLoginSectionIntroText = super.getSectionInfo(SectionType.UverseLogin, "SectionIntroText");

  public LoginPageFlipScreen1UverseLogin()
  {
        super("getAuthentication", "Login_Page_Flip_Screen_1_Uverse_Login");
  }

  public String getUverseLoginSectionTitle() {
    return uverseLoginSectionTitle;
  }

  public String getUverseLoginSectionIntroText() {
    return uverseLoginSectionIntroText;
  }

}
