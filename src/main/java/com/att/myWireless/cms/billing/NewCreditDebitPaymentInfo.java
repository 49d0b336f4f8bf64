/*
 * Reads the CMS text for the new credit/debit card payment page once, when an instance is built,
 * and hands it out through plain getters. The constructor passes a service name and a page name to
 * PageHelper, and Java then runs the field initializers in order. Each initializer calls an
 * inherited lookup with a section key from SectionType and a field or link key, so every value is
 * cached in its own private field. The getters only return those cached fields and never look
 * anything up again. toString walks the same getters in declaration order to list each property
 * name with its value.
 */
package com.att.myWireless.cms.billing;

import com.att.myWireless.data.PageHelper;
import com.att.myWireless.util.Util;

/**
 * CMS-managed labels, descriptions and links for the "New_Credit_Debit_Payment_Info"
 * page of the "getBilling" service.
 */
public class NewCreditDebitPaymentInfo extends PageHelper {
  /**
   * Section keys, always the first argument of the inherited lookups below. PageLevelItems and
   * BB_PageLevelItems are separate sections. Alert and Alerts are also separate sections and both
   * are read, each with its own fields, so a value cached for one is never reused for the other.
   */
  public static final class SectionType {
    public static final String PageLevelItems = "PageLevelItems";
    public static final String CreditDebitCardInformation = "CreditDebitCardInformation";
    public static final String Alert = "Alert";
    public static final String Alerts = "Alerts";
    public static final String BB_PageLevelItems = "BB_PageLevelItems";
  }

  /**
   * Field keys, paired with a section key in getFieldLabel and getFieldDescription. The same key
   * can be read in more than one section: OK is read in both Alert and Alerts, and Cancel in both
   * PageLevelItems and BB_PageLevelItems. Each of those pairs is a separate lookup stored in a
   * separate field, so the result depends on the pair and not on the field key alone.
   */
  public static final class FieldType {
    public static final String Back = "Back";
    public static final String Cancel = "Cancel";
    public static final String StoredPaymentProfile = "StoredPaymentProfile";
    public static final String _32CharacterMaximum = "_32CharacterMaximum";
    public static final String NameOnCard = "NameOnCard";
    public static final String CardNumber = "CardNumber";
    public static final String CVV = "CVV";
    public static final String ExpDate = "ExpDate";
    public static final String ZipCode = "ZipCode";
    public static final String ValidCCNumberAlert = "ValidCCNumberAlert";
    public static final String ExpiredCCAlert = "ExpiredCCAlert";
    public static final String ValidCVVAlert = "ValidCVVAlert";
    public static final String ValidDateAlert = "ValidDateAlert";
    public static final String ValidZipAlert = "ValidZipAlert";
    public static final String CCNameAlert = "CCNameAlert";
    public static final String OK = "OK";
    public static final String CardExpiresDate = "CardExpiresDate";
    public static final String CVVCID = "CVVCID";
    public static final String BillingZipCode = "BillingZipCode";
    public static final String Next = "Next";
  }

  public static final class NoteType {
  }

  /**
   * Link type key, passed as the third argument of each link lookup, after the action key from
   * LinkActionType.
   */
  public static final class LinkType {
    public static final String ActionType = "ActionType";
  }

  /**
   * Link action key, passed as the second argument of the four ReviewPayment link lookups. Every
   * link call here puts the action before the type, so a new link lookup must keep that argument
   * order.
   */
  public static final class LinkActionType {
    public static final String ReviewPayment = "ReviewPayment";
  }

  /**
   * Java runs all of these initializers after super(...) in the constructor returns, top to
   * bottom, so every lookup runs after PageHelper has been given the service and page names. The
   * fields are private and are assigned nowhere else, so an instance keeps the text it read at
   * construction; picking up different CMS text takes a new instance. Section titles and intro
   * texts use the literal keys SectionTitle and SectionIntroText, which are the same for every
   * section.
   */
  private String pageSectionTitle = super.getSectionInfo(SectionType.PageLevelItems, "SectionTitle");
  private String pageSectionIntroText = super.getSectionInfo(SectionType.PageLevelItems, "SectionIntroText");
  /**
   * A label and its description are two separate lookups on the same section and field pair. The
   * labels for this section are all read first, and the descriptions follow.
   */
  private String pageBackLabel = super.getFieldLabel(SectionType.PageLevelItems, FieldType.Back);
  private String pageCancelLabel = super.getFieldLabel(SectionType.PageLevelItems, FieldType.Cancel);
  private String pageStoredPaymentProfileLabel = super.getFieldLabel(SectionType.PageLevelItems, FieldType.StoredPaymentProfile);
  // The CMS key has no leading underscore, unlike FieldType._32CharacterMaximum
  private String page32CharacterMaximumLabel = super.getFieldLabel(SectionType.PageLevelItems, "32CharacterMaximum");
  /**
   * Descriptions for the same four PageLevelItems fields, in the same order as the labels above.
   */
  private String pageBackDescription = super.getFieldDescription(SectionType.PageLevelItems, FieldType.Back);
  private String pageCancelDescription = super.getFieldDescription(SectionType.PageLevelItems, FieldType.Cancel);
  private String pageStoredPaymentProfileDescription = super.getFieldDescription(SectionType.PageLevelItems, FieldType.StoredPaymentProfile);
  /**
   * This uses the same unprefixed literal as page32CharacterMaximumLabel, so if the CMS key
   * changes, both lines must change together.
   */
  private String page32CharacterMaximumDescription = super.getFieldDescription(SectionType.PageLevelItems, "32CharacterMaximum");
  /**
   * The four ReviewPayment values (label, description, URL and image) all come from one tuple:
   * section PageLevelItems, action ReviewPayment, type ActionType, and null as the fourth
   * argument. The fourth argument is null in every link call in this class.
   */
  private String pageReviewPaymentActionTypeLabel = super.getLinkLabel(SectionType.PageLevelItems, LinkActionType.ReviewPayment, LinkType.ActionType, null);
  private String pageReviewPaymentActionTypeDescription = super.getLinkDescription(SectionType.PageLevelItems, LinkActionType.ReviewPayment, LinkType.ActionType, null);
  private String pageReviewPaymentActionTypeURL = super.getLinkURL(SectionType.PageLevelItems, LinkActionType.ReviewPayment, LinkType.ActionType, null);
  private String pageReviewPaymentActionTypeImage = super.getLinkImage(SectionType.PageLevelItems, LinkActionType.ReviewPayment, LinkType.ActionType, null);
  /**
   * The card-entry section reads labels for five fields (name, number, CVV, expiry date and zip),
   * then descriptions for the same five in the same order.
   */
  private String creditDebitCardInformationSectionTitle = super.getSectionInfo(SectionType.CreditDebitCardInformation, "SectionTitle");
  private String creditDebitCardInformationSectionIntroText = super.getSectionInfo(SectionType.CreditDebitCardInformation, "SectionIntroText");
  private String creditDebitCardInformationNameOnCardLabel = super.getFieldLabel(SectionType.CreditDebitCardInformation, FieldType.NameOnCard);
  private String creditDebitCardInformationCardNumberLabel = super.getFieldLabel(SectionType.CreditDebitCardInformation, FieldType.CardNumber);
  private String creditDebitCardInformationCVVLabel = super.getFieldLabel(SectionType.CreditDebitCardInformation, FieldType.CVV);
  private String creditDebitCardInformationExpDateLabel = super.getFieldLabel(SectionType.CreditDebitCardInformation, FieldType.ExpDate);
  private String creditDebitCardInformationZipCodeLabel = super.getFieldLabel(SectionType.CreditDebitCardInformation, FieldType.ZipCode);
  private String creditDebitCardInformationNameOnCardDescription = super.getFieldDescription(SectionType.CreditDebitCardInformation, FieldType.NameOnCard);
  private String creditDebitCardInformationCardNumberDescription = super.getFieldDescription(SectionType.CreditDebitCardInformation, FieldType.CardNumber);
  private String creditDebitCardInformationCVVDescription = super.getFieldDescription(SectionType.CreditDebitCardInformation, FieldType.CVV);
  private String creditDebitCardInformationExpDateDescription = super.getFieldDescription(SectionType.CreditDebitCardInformation, FieldType.ExpDate);
  private String creditDebitCardInformationZipCodeDescription = super.getFieldDescription(SectionType.CreditDebitCardInformation, FieldType.ZipCode);
  /**
   * The singular Alert section reads seven fields: six keys ending in Alert, plus OK. Each field
   * gets a label and then a description.
   */
  private String alertSectionTitle = super.getSectionInfo(SectionType.Alert, "SectionTitle");
  private String alertSectionIntroText = super.getSectionInfo(SectionType.Alert, "SectionIntroText");
  private String alertValidCCNumberAlertLabel = super.getFieldLabel(SectionType.Alert, FieldType.ValidCCNumberAlert);
  private String alertExpiredCCAlertLabel = super.getFieldLabel(SectionType.Alert, FieldType.ExpiredCCAlert);
  private String alertValidCVVAlertLabel = super.getFieldLabel(SectionType.Alert, FieldType.ValidCVVAlert);
  private String alertValidDateAlertLabel = super.getFieldLabel(SectionType.Alert, FieldType.ValidDateAlert);
  private String alertValidZipAlertLabel = super.getFieldLabel(SectionType.Alert, FieldType.ValidZipAlert);
  private String alertCCNameAlertLabel = super.getFieldLabel(SectionType.Alert, FieldType.CCNameAlert);
  private String alertOKLabel = super.getFieldLabel(SectionType.Alert, FieldType.OK);
  private String alertValidCCNumberAlertDescription = super.getFieldDescription(SectionType.Alert, FieldType.ValidCCNumberAlert);
  private String alertExpiredCCAlertDescription = super.getFieldDescription(SectionType.Alert, FieldType.ExpiredCCAlert);
  private String alertValidCVVAlertDescription = super.getFieldDescription(SectionType.Alert, FieldType.ValidCVVAlert);
  private String alertValidDateAlertDescription = super.getFieldDescription(SectionType.Alert, FieldType.ValidDateAlert);
  private String alertValidZipAlertDescription = super.getFieldDescription(SectionType.Alert, FieldType.ValidZipAlert);
  private String alertCCNameAlertDescription = super.getFieldDescription(SectionType.Alert, FieldType.CCNameAlert);
  private String alertOKDescription = super.getFieldDescription(SectionType.Alert, FieldType.OK);
  /**
   * The plural Alerts section uses a partly different key set from Alert. ValidCCNumberAlert and
   * OK appear in both sections. CardExpiresDate, CVVCID, BillingZipCode and NameOnCard appear only
   * here. The values here are therefore independent of the matching-looking Alert fields.
   */
  private String alertsSectionTitle = super.getSectionInfo(SectionType.Alerts, "SectionTitle");
  private String alertsSectionIntroText = super.getSectionInfo(SectionType.Alerts, "SectionIntroText");
  private String alertsValidCCNumberAlertLabel = super.getFieldLabel(SectionType.Alerts, FieldType.ValidCCNumberAlert);
  private String alertsCardExpiresDateLabel = super.getFieldLabel(SectionType.Alerts, FieldType.CardExpiresDate);
  private String alertsCVVCIDLabel = super.getFieldLabel(SectionType.Alerts, FieldType.CVVCID);
  private String alertsCardExpiresDate2Label = super.getFieldLabel(SectionType.Alerts, FieldType.CardExpiresDate);
  private String alertsBillingZipCodeLabel = super.getFieldLabel(SectionType.Alerts, FieldType.BillingZipCode);
  private String alertsNameOnCardLabel = super.getFieldLabel(SectionType.Alerts, FieldType.NameOnCard);
  private String alertsOKLabel = super.getFieldLabel(SectionType.Alerts, FieldType.OK);
  private String alertsValidCCNumberAlertDescription = super.getFieldDescription(SectionType.Alerts, FieldType.ValidCCNumberAlert);
  private String alertsCardExpiresDateDescription = super.getFieldDescription(SectionType.Alerts, FieldType.CardExpiresDate);
  private String alertsCVVCIDDescription = super.getFieldDescription(SectionType.Alerts, FieldType.CVVCID);
  private String alertsCardExpiresDate2Description = super.getFieldDescription(SectionType.Alerts, FieldType.CardExpiresDate);
  private String alertsBillingZipCodeDescription = super.getFieldDescription(SectionType.Alerts, FieldType.BillingZipCode);
  private String alertsNameOnCardDescription = super.getFieldDescription(SectionType.Alerts, FieldType.NameOnCard);
  private String alertsOKDescription = super.getFieldDescription(SectionType.Alerts, FieldType.OK);
  /**
   * The BB_PageLevelItems section reads only Cancel and Next. bBPageCancelLabel is a separate
   * lookup from pageCancelLabel, even though both use the Cancel key.
   */
  private String bBPageSectionTitle = super.getSectionInfo(SectionType.BB_PageLevelItems, "SectionTitle");
  private String bBPageSectionIntroText = super.getSectionInfo(SectionType.BB_PageLevelItems, "SectionIntroText");
  private String bBPageCancelLabel = super.getFieldLabel(SectionType.BB_PageLevelItems, FieldType.Cancel);
  private String bBPageNextLabel = super.getFieldLabel(SectionType.BB_PageLevelItems, FieldType.Next);
  private String bBPageCancelDescription = super.getFieldDescription(SectionType.BB_PageLevelItems, FieldType.Cancel);
  private String bBPageNextDescription = super.getFieldDescription(SectionType.BB_PageLevelItems, FieldType.Next);

  /**
   * The two names select the service and page for PageHelper. Every field initializer above runs
   * right after this super call returns, so changing either name changes where all of the cached
   * values come from.
   */
  public NewCreditDebitPaymentInfo() {
    super("getBilling", "New_Credit_Debit_Payment_Info");
  }

  /**
   * Each getter from here on returns the field cached at construction and does no lookup. Repeated
   * calls therefore return the same value, and whatever the lookup produced, null included, is
   * passed back as is.
   */
  public String getPageSectionTitle(){
    return this.pageSectionTitle;
  }

  public String getPageSectionIntroText(){
    return this.pageSectionIntroText;
  }

  public String getPageBackLabel(){
    return this.pageBackLabel;
  }

  public String getPageCancelLabel(){
    return this.pageCancelLabel;
  }

  public String getPageStoredPaymentProfileLabel(){
    return this.pageStoredPaymentProfileLabel;
  }

  /**
   * This returns the value read with the unprefixed 32CharacterMaximum key, not with
   * FieldType._32CharacterMaximum.
   */
  public String getPage32CharacterMaximumLabel(){
    return this.page32CharacterMaximumLabel;
  }

  public String getPageBackDescription(){
    return this.pageBackDescription;
  }

  public String getPageCancelDescription(){
    return this.pageCancelDescription;
  }

  public String getPageStoredPaymentProfileDescription(){
    return this.pageStoredPaymentProfileDescription;
  }

  public String getPage32CharacterMaximumDescription(){
    return this.page32CharacterMaximumDescription;
  }

  /**
   * The four ReviewPayment getters return values read from one section, action and type
   * combination. Together they describe the single ReviewPayment link of the PageLevelItems
   * section.
   */
  public String getPageReviewPaymentActionTypeLabel(){
    return this.pageReviewPaymentActionTypeLabel;
  }

  public String getPageReviewPaymentActionTypeDescription(){
    return this.pageReviewPaymentActionTypeDescription;
  }

  public String getPageReviewPaymentActionTypeURL(){
    return this.pageReviewPaymentActionTypeURL;
  }

  public String getPageReviewPaymentActionTypeImage(){
    return this.pageReviewPaymentActionTypeImage;
  }

  /**
   * Getters for the card-entry section: the title and intro text, then the five labels, then the
   * five descriptions, in field order.
   */
  public String getCreditDebitCardInformationSectionTitle(){
    return this.creditDebitCardInformationSectionTitle;
  }

  public String getCreditDebitCardInformationSectionIntroText(){
    return this.creditDebitCardInformationSectionIntroText;
  }

  public String getCreditDebitCardInformationNameOnCardLabel(){
    return this.creditDebitCardInformationNameOnCardLabel;
  }

  public String getCreditDebitCardInformationCardNumberLabel(){
    return this.creditDebitCardInformationCardNumberLabel;
  }

  public String getCreditDebitCardInformationCVVLabel(){
    return this.creditDebitCardInformationCVVLabel;
  }

  public String getCreditDebitCardInformationExpDateLabel(){
    return this.creditDebitCardInformationExpDateLabel;
  }

  public String getCreditDebitCardInformationZipCodeLabel(){
    return this.creditDebitCardInformationZipCodeLabel;
  }

  public String getCreditDebitCardInformationNameOnCardDescription(){
    return this.creditDebitCardInformationNameOnCardDescription;
  }

  public String getCreditDebitCardInformationCardNumberDescription(){
    return this.creditDebitCardInformationCardNumberDescription;
  }

  public String getCreditDebitCardInformationCVVDescription(){
    return this.creditDebitCardInformationCVVDescription;
  }

  public String getCreditDebitCardInformationExpDateDescription(){
    return this.creditDebitCardInformationExpDateDescription;
  }

  public String getCreditDebitCardInformationZipCodeDescription(){
    return this.creditDebitCardInformationZipCodeDescription;
  }

  /**
   * Getters for the singular Alert section. Their values come from Alert, not Alerts, even where a
   * getter in the next group has a similar name.
   */
  public String getAlertSectionTitle(){
    return this.alertSectionTitle;
  }

  public String getAlertSectionIntroText(){
    return this.alertSectionIntroText;
  }

  public String getAlertValidCCNumberAlertLabel(){
    return this.alertValidCCNumberAlertLabel;
  }

  public String getAlertExpiredCCAlertLabel(){
    return this.alertExpiredCCAlertLabel;
  }

  public String getAlertValidCVVAlertLabel(){
    return this.alertValidCVVAlertLabel;
  }

  public String getAlertValidDateAlertLabel(){
    return this.alertValidDateAlertLabel;
  }

  public String getAlertValidZipAlertLabel(){
    return this.alertValidZipAlertLabel;
  }

  public String getAlertCCNameAlertLabel(){
    return this.alertCCNameAlertLabel;
  }

  /**
   * getAlertOKLabel reads the OK key in Alert, while getAlertsOKLabel reads it in Alerts; the two
   * may hold different text.
   */
  public String getAlertOKLabel(){
    return this.alertOKLabel;
  }

  public String getAlertValidCCNumberAlertDescription(){
    return this.alertValidCCNumberAlertDescription;
  }

  public String getAlertExpiredCCAlertDescription(){
    return this.alertExpiredCCAlertDescription;
  }

  public String getAlertValidCVVAlertDescription(){
    return this.alertValidCVVAlertDescription;
  }

  public String getAlertValidDateAlertDescription(){
    return this.alertValidDateAlertDescription;
  }

  public String getAlertValidZipAlertDescription(){
    return this.alertValidZipAlertDescription;
  }

  public String getAlertCCNameAlertDescription(){
    return this.alertCCNameAlertDescription;
  }

  public String getAlertOKDescription(){
    return this.alertOKDescription;
  }

  /**
   * Getters for the plural Alerts section, in the same order as the Alerts fields above.
   */
  public String getAlertsSectionTitle(){
    return this.alertsSectionTitle;
  }

  public String getAlertsSectionIntroText(){
    return this.alertsSectionIntroText;
  }

  public String getAlertsValidCCNumberAlertLabel(){
    return this.alertsValidCCNumberAlertLabel;
  }

  public String getAlertsCardExpiresDateLabel(){
    return this.alertsCardExpiresDateLabel;
  }

  public String getAlertsCVVCIDLabel(){
    return this.alertsCVVCIDLabel;
  }

  public String getAlertsCardExpiresDate2Label(){
    return this.alertsCardExpiresDate2Label;
  }

  public String getAlertsBillingZipCodeLabel(){
    return this.alertsBillingZipCodeLabel;
  }

  public String getAlertsNameOnCardLabel(){
    return this.alertsNameOnCardLabel;
  }

  /**
   * getAlertsOKLabel and getAlertsOKDescription are the Alerts-section counterparts of
   * getAlertOKLabel and getAlertOKDescription.
   */
  public String getAlertsOKLabel(){
    return this.alertsOKLabel;
  }

  public String getAlertsValidCCNumberAlertDescription(){
    return this.alertsValidCCNumberAlertDescription;
  }

  public String getAlertsCardExpiresDateDescription(){
    return this.alertsCardExpiresDateDescription;
  }

  public String getAlertsCVVCIDDescription(){
    return this.alertsCVVCIDDescription;
  }

  public String getAlertsCardExpiresDate2Description(){
    return this.alertsCardExpiresDate2Description;
  }

  public String getAlertsBillingZipCodeDescription(){
    return this.alertsBillingZipCodeDescription;
  }

  public String getAlertsNameOnCardDescription(){
    return this.alertsNameOnCardDescription;
  }

  public String getAlertsOKDescription(){
    return this.alertsOKDescription;
  }

  /**
   * Getters for the BB_PageLevelItems section. The field names start with bB, and the getter names
   * start with BB.
   */
  public String getBBPageSectionTitle(){
    return this.bBPageSectionTitle;
  }

  public String getBBPageSectionIntroText(){
    return this.bBPageSectionIntroText;
  }

  public String getBBPageCancelLabel(){
    return this.bBPageCancelLabel;
  }

  public String getBBPageNextLabel(){
    return this.bBPageNextLabel;
  }

  public String getBBPageCancelDescription(){
    return this.bBPageCancelDescription;
  }

  public String getBBPageNextDescription(){
    return this.bBPageNextDescription;
  }

  /**
   * toString lists every cached value by passing each property name and getter result to
   * Util.appendToStr, in the same order the fields are declared. How each entry is formatted, and
   * how a null value is written, are decided by Util.appendToStr.
   */
  @Override
  public String toString() {
    // A new buffer is created on each call and only this method uses it, so the result reflects
    // this instance alone.
    StringBuffer sBuf = new StringBuffer();
    // The property names here are string literals, not taken from the fields. Renaming a field or
    // getter leaves its entry name unchanged unless this list is edited too, and a new field
    // appears here only if a line is added for it.
    Util.appendToStr(sBuf,"pageSectionTitle",getPageSectionTitle());
    Util.appendToStr(sBuf,"pageSectionIntroText",getPageSectionIntroText());
    Util.appendToStr(sBuf,"pageBackLabel",getPageBackLabel());
    Util.appendToStr(sBuf,"pageCancelLabel",getPageCancelLabel());
    Util.appendToStr(sBuf,"pageStoredPaymentProfileLabel",getPageStoredPaymentProfileLabel());
    Util.appendToStr(sBuf,"page32CharacterMaximumLabel",getPage32CharacterMaximumLabel());
    Util.appendToStr(sBuf,"pageBackDescription",getPageBackDescription());
    Util.appendToStr(sBuf,"pageCancelDescription",getPageCancelDescription());
    Util.appendToStr(sBuf,"pageStoredPaymentProfileDescription",getPageStoredPaymentProfileDescription());
    Util.appendToStr(sBuf,"page32CharacterMaximumDescription",getPage32CharacterMaximumDescription());
    // These four entries cover the ReviewPayment link values, in the order label, description,
    // URL, image.
    Util.appendToStr(sBuf,"pageReviewPaymentActionTypeLabel",getPageReviewPaymentActionTypeLabel());
    Util.appendToStr(sBuf,"pageReviewPaymentActionTypeDescription",getPageReviewPaymentActionTypeDescription());
    Util.appendToStr(sBuf,"pageReviewPaymentActionTypeURL",getPageReviewPaymentActionTypeURL());
    Util.appendToStr(sBuf,"pageReviewPaymentActionTypeImage",getPageReviewPaymentActionTypeImage());
    // Entries for the card-entry section: title and intro text first, then the five labels, then
    // the five descriptions.
    Util.appendToStr(sBuf,"creditDebitCardInformationSectionTitle",getCreditDebitCardInformationSectionTitle());
    Util.appendToStr(sBuf,"creditDebitCardInformationSectionIntroText",getCreditDebitCardInformationSectionIntroText());
    Util.appendToStr(sBuf,"creditDebitCardInformationNameOnCardLabel",getCreditDebitCardInformationNameOnCardLabel());
    Util.appendToStr(sBuf,"creditDebitCardInformationCardNumberLabel",getCreditDebitCardInformationCardNumberLabel());
    Util.appendToStr(sBuf,"creditDebitCardInformationCVVLabel",getCreditDebitCardInformationCVVLabel());
    Util.appendToStr(sBuf,"creditDebitCardInformationExpDateLabel",getCreditDebitCardInformationExpDateLabel());
    Util.appendToStr(sBuf,"creditDebitCardInformationZipCodeLabel",getCreditDebitCardInformationZipCodeLabel());
    Util.appendToStr(sBuf,"creditDebitCardInformationNameOnCardDescription",getCreditDebitCardInformationNameOnCardDescription());
    Util.appendToStr(sBuf,"creditDebitCardInformationCardNumberDescription",getCreditDebitCardInformationCardNumberDescription());
    Util.appendToStr(sBuf,"creditDebitCardInformationCVVDescription",getCreditDebitCardInformationCVVDescription());
    Util.appendToStr(sBuf,"creditDebitCardInformationExpDateDescription",getCreditDebitCardInformationExpDateDescription());
    Util.appendToStr(sBuf,"creditDebitCardInformationZipCodeDescription",getCreditDebitCardInformationZipCodeDescription());
    // Entries for the singular Alert section, named with the alert prefix.
    Util.appendToStr(sBuf,"alertSectionTitle",getAlertSectionTitle());
    Util.appendToStr(sBuf,"alertSectionIntroText",getAlertSectionIntroText());
    Util.appendToStr(sBuf,"alertValidCCNumberAlertLabel",getAlertValidCCNumberAlertLabel());
    Util.appendToStr(sBuf,"alertExpiredCCAlertLabel",getAlertExpiredCCAlertLabel());
    Util.appendToStr(sBuf,"alertValidCVVAlertLabel",getAlertValidCVVAlertLabel());
    Util.appendToStr(sBuf,"alertValidDateAlertLabel",getAlertValidDateAlertLabel());
    Util.appendToStr(sBuf,"alertValidZipAlertLabel",getAlertValidZipAlertLabel());
    Util.appendToStr(sBuf,"alertCCNameAlertLabel",getAlertCCNameAlertLabel());
    Util.appendToStr(sBuf,"alertOKLabel",getAlertOKLabel());
    Util.appendToStr(sBuf,"alertValidCCNumberAlertDescription",getAlertValidCCNumberAlertDescription());
    Util.appendToStr(sBuf,"alertExpiredCCAlertDescription",getAlertExpiredCCAlertDescription());
    Util.appendToStr(sBuf,"alertValidCVVAlertDescription",getAlertValidCVVAlertDescription());
    Util.appendToStr(sBuf,"alertValidDateAlertDescription",getAlertValidDateAlertDescription());
    Util.appendToStr(sBuf,"alertValidZipAlertDescription",getAlertValidZipAlertDescription());
    Util.appendToStr(sBuf,"alertCCNameAlertDescription",getAlertCCNameAlertDescription());
    Util.appendToStr(sBuf,"alertOKDescription",getAlertOKDescription());
    // Entries for the plural Alerts section, named with the alerts prefix, so they stay distinct
    // from the Alert entries above.
    Util.appendToStr(sBuf,"alertsSectionTitle",getAlertsSectionTitle());
    Util.appendToStr(sBuf,"alertsSectionIntroText",getAlertsSectionIntroText());
    Util.appendToStr(sBuf,"alertsValidCCNumberAlertLabel",getAlertsValidCCNumberAlertLabel());
    Util.appendToStr(sBuf,"alertsCardExpiresDateLabel",getAlertsCardExpiresDateLabel());
    Util.appendToStr(sBuf,"alertsCVVCIDLabel",getAlertsCVVCIDLabel());
    Util.appendToStr(sBuf,"alertsCardExpiresDate2Label",getAlertsCardExpiresDate2Label());
    Util.appendToStr(sBuf,"alertsBillingZipCodeLabel",getAlertsBillingZipCodeLabel());
    Util.appendToStr(sBuf,"alertsNameOnCardLabel",getAlertsNameOnCardLabel());
    Util.appendToStr(sBuf,"alertsOKLabel",getAlertsOKLabel());
    Util.appendToStr(sBuf,"alertsValidCCNumberAlertDescription",getAlertsValidCCNumberAlertDescription());
    Util.appendToStr(sBuf,"alertsCardExpiresDateDescription",getAlertsCardExpiresDateDescription());
    Util.appendToStr(sBuf,"alertsCVVCIDDescription",getAlertsCVVCIDDescription());
    Util.appendToStr(sBuf,"alertsCardExpiresDate2Description",getAlertsCardExpiresDate2Description());
    Util.appendToStr(sBuf,"alertsBillingZipCodeDescription",getAlertsBillingZipCodeDescription());
    Util.appendToStr(sBuf,"alertsNameOnCardDescription",getAlertsNameOnCardDescription());
    Util.appendToStr(sBuf,"alertsOKDescription",getAlertsOKDescription());
    // Entries for the BB_PageLevelItems section come last, matching their place at the end of the
    // field list.
    Util.appendToStr(sBuf,"bBPageSectionTitle",getBBPageSectionTitle());
    Util.appendToStr(sBuf,"bBPageSectionIntroText",getBBPageSectionIntroText());
    Util.appendToStr(sBuf,"bBPageCancelLabel",getBBPageCancelLabel());
    Util.appendToStr(sBuf,"bBPageNextLabel",getBBPageNextLabel());
    Util.appendToStr(sBuf,"bBPageCancelDescription",getBBPageCancelDescription());
    Util.appendToStr(sBuf,"bBPageNextDescription",getBBPageNextDescription());
    // The string holds only what the appendToStr calls wrote into the buffer; nothing else is
    // added.
    return sBuf.toString();
  }
}
