package com.att.myWireless.cms.login;

import com.att.myWireless.data.PageHelper;

/**
 * Content holder for the "500_0_Login_Page_Information_Message" page: which user id each account type signs in with, with an example of each.
 */
public class LoginPageInformationMessage extends PageHelper
{

  public final static class FieldType
  {
        public final static String WirelessNumber = "WirelessNumber";
        public final static String WirelessNumberExample = "WirelessNumberExample";
        public final static String UverseMemberID = "UverseMemberID";
        public final static String UverseMemberIDExample = "UverseMemberIDExample";
        public final static String HomePhoneDSL = "HomePhoneDSL";
        public final static String HomePhoneDSLExample = "HomePhoneDSLExample";
        public final static String ATTAccessID = "ATTAccessID";
        public final static String ATTAccessIDExample = "ATTAccessIDExample";
        public final static String ShowInfoStartUp = "ShowInfoStartUp";
        public final static String MessageDuration = "MessageDuration";
}

  public final static class SectionType
  {
        public final static String PageLevelItems = "PageLevelItems";
}

  private String pageWirelessNumberLabel = super.getFieldLabel(SectionType.PageLevelItems, FieldType.WirelessNumber);
  private String pageWirelessNumberExampleLabel = super.getFieldLabel(SectionType.PageLevelItems, FieldType.WirelessNumberExample);
  private String pageUverseMemberIDLabel = super.getFieldLabel(SectionType.PageLevelItems, FieldType.UverseMemberID);
  private String pageUverseMemberIDExampleLabel = super.getFieldLabel(SectionType.PageLevelItems, FieldType.UverseMemberIDExample);
  private String pageHomePhoneDSLLabel = super.getFieldLabel(SectionType.PageLevelItems, FieldType.HomePhoneDSL);
  private String pageHomePhoneDSLExampleLabel = super.getFieldLabel(SectionType.PageLevelItems, FieldType.HomePhoneDSLExample);
  private String pageATTAccessIDLabel = super.getFieldLabel(SectionType.PageLevelItems, FieldType.ATTAccessID);
  private String pageATTAccessIDExampleLabel = super.getFieldLabel(SectionType.PageLevelItems, FieldType.ATTAccessIDExample);
  private String pageShowInfoStartUpLabel = super.getFieldLabel(SectionType.PageLevelItems, FieldType.ShowInfoStartUp);
  private String pageMessageDurationLabel = super.getFieldLabel(SectionType.PageLevelItems, FieldType.MessageDuration);

  public LoginPageInformationMessage()
  {
        super("getAuthentication", "500_0_Login_Page_Information_Message");
  }

  public String getPageWirelessNumberLabel() {
    return pageWirelessNumberLabel;
  }

  public String getPageWirelessNumberExampleLabel() {
    return pageWirelessNumberExampleLabel;
  }

  public String getPageUverseMemberIDLabel() {
    return pageUverseMemberIDLabel;
  }

  public String getPageUverseMemberIDExampleLabel() {
    return pageUverseMemberIDExampleLabel;
  }

  public String getPageHomePhoneDSLLabel() {
    return pageHomePhoneDSLLabel;
  }

  public String getPageHomePhoneDSLExampleLabel() {
    return pageHomePhoneDSLExampleLabel;
  }

  public String getPageATTAccessIDLabel() {
    return pageATTAccessIDLabel;
  }

  public String getPageATTAccessIDExampleLabel() {
    return pageATTAccessIDExampleLabel;
  }

  public String getPageShowInfoStartUpLabel() {
    return pageShowInfoStartUpLabel;
  }

  public String getPageMessageDurationLabel() {
    return pageMessageDurationLabel;
  }

}
