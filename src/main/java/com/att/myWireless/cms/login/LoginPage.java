package com.att.myWireless.cms.login;

import com.att.myWireless.data.PageHelper;

/**
 * Content holder for the "Login_Page" page: the sign-in labels and the account types of the drop-down.
 */
public class LoginPage extends PageHelper
{

  public final static class FieldType
  {
        public final static String Login = "Login";
        public final static String MemberID = "MemberID";
        public final static String Password = "Password";
        public final static String SavePassword = "SavePassword";
        public final static String WirelessNumber = "WirelessNumber";
        public final static String Wireless = "Wireless";
        public final static String HomePhoneAndInternet = "HomePhoneAndInternet";
        public final static String Uverse = "Uverse";
        public final static String ATTAccessID = "ATTAccessID";
        public final static String EnterYourATTAccessID = "EnterYourATTAccessID";
        public final static String SelectOne = "SelectOne";
}

  public final static class SectionType
  {
        public final static String PageLevelItems = "PageLevelItems";
        public final static String BANSelectionDropDown = "BANSelectionDropDown";
        public final static String DomainDropDown = "DomainDropDown";
}

  private String pageLoginLabel = super.getFieldLabel(SectionType.PageLevelItems, FieldType.Login);
  private String pageMemberIDLabel = super.getFieldLabel(SectionType.PageLevelItems, FieldType.MemberID);
  private String pagePasswordLabel = super.getFieldLabel(SectionType.PageLevelItems, FieldType.Password);
  private String pageSavePasswordLabel = super.getFieldLabel(SectionType.PageLevelItems, FieldType.SavePassword);
  private String pageWirelessNumberLabel = super.getFieldLabel(SectionType.PageLevelItems, FieldType.WirelessNumber);
  private String bANSelectionDropDownWirelessLabel = super.getFieldLabel(SectionType.BANSelectionDropDown, FieldType.Wireless);
  private String bANSelectionDropDownHomePhoneAndInternetLabel = super.getFieldLabel(SectionType.BANSelectionDropDown, FieldType.HomePhoneAndInternet);
  private String bANSelectionDropDownUverseLabel = super.getFieldLabel(SectionType.BANSelectionDropDown, FieldType.Uverse);
  private String bANSelectionDropDownATTAccessIDLabel = super.getFieldLabel(SectionType.BANSelectionDropDown, FieldType.ATTAccessID);

  public LoginPage()
  {
        super("getAuthentication", "Login_Page");
  }

  public String getPageLoginLabel() {
    return pageLoginLabel;
  }

  public String getPageMemberIDLabel() {
    return pageMemberIDLabel;
  }

  public String getPagePasswordLabel() {
    return pagePasswordLabel;
  }

  public String getPageSavePasswordLabel() {
    return pageSavePasswordLabel;
  }

  public String getPageWirelessNumberLabel() {
    return pageWirelessNumberLabel;
  }

  public String getBANSelectionDropDownWirelessLabel() {
    return bANSelectionDropDownWirelessLabel;
  }

  public String getBANSelectionDropDownHomePhoneAndInternetLabel() {
    return bANSelectionDropDownHomePhoneAndInternetLabel;
  }

  public String getBANSelectionDropDownUverseLabel() {
    return bANSelectionDropDownUverseLabel;
  }

  public String getBANSelectionDropDownATTAccessIDLabel() {
    return bANSelectionDropDownATTAccessIDLabel;
  }

}
