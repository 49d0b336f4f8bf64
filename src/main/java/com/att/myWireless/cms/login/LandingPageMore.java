package com.att.myWireless.cms.login;

import com.att.myWireless.data.PageHelper;

/**
 * Content holder for the "Landing_Page_More" page: the entries of the More menu.
 */
public class LandingPageMore extends PageHelper
{

  public final static class FieldType
  {
        public final static String AList = "AList";
        public final static String ATTWiFiLocator = "ATTWiFiLocator";
        public final static String PaperlessBilling = "PaperlessBilling";
        public final static String ResetVoicemailPassword = "ResetVoicemailPassword";
        public final static String Support = "Support";
}

  public final static class SectionType
  {
        public final static String PageLevelItems = "PageLevelItems";
}

  private String pageAListLabel = super.getFieldLabel(SectionType.PageLevelItems, FieldType.AList);
  private String pageATTWiFiLocatorLabel = super.getFieldLabel(SectionType.PageLevelItems, FieldType.ATTWiFiLocator);
  private String pageATTWiFiLocatorDescription = super.getFieldDescription(SectionType.PageLevelItems, FieldType.ATTWiFiLocator);
  private String pagePaperlessBillingLabel = super.getFieldLabel(SectionType.PageLevelItems, FieldType.PaperlessBilling);
  private String pageResetVoicemailPasswordLabel = super.getFieldLabel(SectionType.PageLevelItems, FieldType.ResetVoicemailPassword);
  private String pageSupportLabel = super.getFieldLabel(SectionType.PageLevelItems, FieldType.Support);

  public LandingPageMore()
  {
        super("getAuthentication", "Landing_Page_More");
  }

  public String getPageAListLabel() {
    return pageAListLabel;
  }

  public String getPageATTWiFiLocatorLabel() {
    return pageATTWiFiLocatorLabel;
  }

  public String getPageATTWiFiLocatorDescription() {
    return pageATTWiFiLocatorDescription;
  }

  public String getPagePaperlessBillingLabel() {
    return pagePaperlessBillingLabel;
  }

  public String getPageResetVoicemailPasswordLabel() {
    return pageResetVoicemailPasswordLabel;
  }

  public String getPageSupportLabel() {
    return pageSupportLabel;
  }

}
