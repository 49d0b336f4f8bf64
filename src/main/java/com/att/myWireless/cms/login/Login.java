/*
 * Exposes the display text for a login page as read-only strings: a section title, intro text, and
 * field labels and descriptions for five sections. The constructor passes two keys to the
 * PageHelper superclass, then makes 38 lookups through it. Each lookup pairs a SectionType key
 * with either a literal section key or a FieldType key, and the result goes into its own private
 * field. The getters only return those stored values, and toString lists them all through
 * Util.appendToStr. Because every lookup happens during construction, changing a key or adding a
 * field means editing the field list, the constructor, a getter and toString together.
 */
package com.att.myWireless.cms.login;

import com.att.myWireless.data.PageHelper;
import com.att.myWireless.util.Util;

/**
 * 
 * Please use the getter methods to get the required information from CMS
 * 
 * For field labels / descriptions please use constants defined in 
 * "FieldType" class.  Example : use Login.FieldType.Yes
 * 
 * For section labels / description please use constants defined in 
 * "SectionType" class.  Example : use Login.SectionType.PasscodePage
 * 
 */ 

public class Login extends PageHelper
{

  /**
   * Each value matches its constant's name and is passed as the field key to getFieldLabel and
   * getFieldDescription. The lookup sees only the string, so renaming a constant changes nothing
   * as long as its value stays the same.
   */
  public final static class FieldType
  {
        public final static String AccountType = "AccountType";
        public final static String BTNPasscodeNeeded = "BTNPasscodeNeeded";
        public final static String Done = "Done";
        public final static String EnterATTAccessID = "EnterATTAccessID";
        public final static String HomePhoneAndInternetUsername = "HomePhoneAndInternetUsername";
        public final static String InvalidPasscodeAlertMessage = "InvalidPasscodeAlertMessage";
        /**
         * LoginID, NavigationBar and NavigationControl are each used with both
         * MyATTAccountWirelineLogin and MyATTAccountAccessID. The section argument keeps those
         * results apart, so each of these constants feeds two label fields and two description
         * fields.
         */
        public final static String LoginID = "LoginID";
        public final static String NavigationBar = "NavigationBar";
        public final static String NavigationControl = "NavigationControl";
        public final static String No = "No";
        public final static String Yes = "Yes";
}

  /**
   * These five keys are the first argument of every lookup in the constructor. Each is used for a
   * section title, a section intro text and the labels and descriptions of that section's fields.
   */
  public final static class SectionType
  {
        public final static String InCorrectPasscodeAlert = "InCorrectPasscodeAlert";
        public final static String MyATTAccountAccessID = "MyATTAccountAccessID";
        public final static String MyATTAccountWirelineLogin = "MyATTAccountWirelineLogin";
        public final static String PasscodeNeeded = "PasscodeNeeded";
        public final static String PasscodePage = "PasscodePage";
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
   * Field names follow the pattern section, then field, then Label or Description, or section plus
   * SectionTitle or SectionIntroText. PasscodePage, InCorrectPasscodeAlert and PasscodeNeeded have
   * six fields each, and the two account sections have ten each. Only the constructor assigns them
   * and no setters exist, so each value stays fixed for the life of the instance.
   */
  private String passcodePageSectionTitle;
  private String passcodePageSectionIntroText;
  private String passcodePageAccountTypeLabel;
  private String passcodePageBTNPasscodeNeededLabel;
  private String passcodePageAccountTypeDescription;
  private String passcodePageBTNPasscodeNeededDescription;
  /**
   * Ten values for the MyATTAccountWirelineLogin section: title, intro text, and a label and
   * description for each of four fields.
   */
  private String myATTAccountWirelineLoginSectionTitle;
  private String myATTAccountWirelineLoginSectionIntroText;
  private String myATTAccountWirelineLoginNavigationBarLabel;
  private String myATTAccountWirelineLoginNavigationControlLabel;
  private String myATTAccountWirelineLoginLoginIDLabel;
  private String myATTAccountWirelineLoginHomePhoneAndInternetUsernameLabel;
  private String myATTAccountWirelineLoginNavigationBarDescription;
  private String myATTAccountWirelineLoginNavigationControlDescription;
  private String myATTAccountWirelineLoginLoginIDDescription;
  private String myATTAccountWirelineLoginHomePhoneAndInternetUsernameDescription;
  /**
   * Mirrors the wireline group, except that EnterATTAccessID takes the place of
   * HomePhoneAndInternetUsername.
   */
  private String myATTAccountAccessIDSectionTitle;
  private String myATTAccountAccessIDSectionIntroText;
  private String myATTAccountAccessIDNavigationBarLabel;
  private String myATTAccountAccessIDNavigationControlLabel;
  private String myATTAccountAccessIDLoginIDLabel;
  private String myATTAccountAccessIDEnterATTAccessIDLabel;
  private String myATTAccountAccessIDNavigationBarDescription;
  private String myATTAccountAccessIDNavigationControlDescription;
  private String myATTAccountAccessIDLoginIDDescription;
  private String myATTAccountAccessIDEnterATTAccessIDDescription;
  /**
   * Six values for InCorrectPasscodeAlert, covering the InvalidPasscodeAlertMessage and Done
   * fields.
   */
  private String inCorrectPasscodeAlertSectionTitle;
  private String inCorrectPasscodeAlertSectionIntroText;
  private String inCorrectPasscodeAlertInvalidPasscodeAlertMessageLabel;
  private String inCorrectPasscodeAlertDoneLabel;
  private String inCorrectPasscodeAlertInvalidPasscodeAlertMessageDescription;
  private String inCorrectPasscodeAlertDoneDescription;
  /**
   * Six values for PasscodeNeeded, covering the Yes and No fields.
   */
  private String passcodeNeededSectionTitle;
  private String passcodeNeededSectionIntroText;
  private String passcodeNeededYesLabel;
  private String passcodeNeededNoLabel;
  private String passcodeNeededYesDescription;
  private String passcodeNeededNoDescription;

  /**
   * Does every lookup eagerly, so building an instance costs 38 calls into PageHelper. Whatever
   * those calls return for an unknown key, including null, is stored without any check.
   */
  public Login() 
  {
        // Java requires the superclass constructor to run first. Every getSectionInfo,
        // getFieldLabel and getFieldDescription call below works on the instance set up here with
        // "getAuthentication" and "Login".
        super("getAuthentication", "Login");

        // "SectionTitle" and "SectionIntroText" are literal keys, not constants, and each of the
        // five sections repeats this pair. A section that needs a new section-level value must
        // pass its key here the same way.
        passcodePageSectionTitle = super.getSectionInfo(SectionType.PasscodePage,"SectionTitle");
        passcodePageSectionIntroText = super.getSectionInfo(SectionType.PasscodePage,"SectionIntroText");
        // Worked pairing: getFieldLabel("PasscodePage", "AccountType") fills
        // passcodePageAccountTypeLabel, and getFieldDescription with the same two keys fills
        // passcodePageAccountTypeDescription two lines down.
        passcodePageAccountTypeLabel = super.getFieldLabel(SectionType.PasscodePage,FieldType.AccountType);
        passcodePageBTNPasscodeNeededLabel = super.getFieldLabel(SectionType.PasscodePage,FieldType.BTNPasscodeNeeded);
        passcodePageAccountTypeDescription = super.getFieldDescription(SectionType.PasscodePage,FieldType.AccountType);
        passcodePageBTNPasscodeNeededDescription = super.getFieldDescription(SectionType.PasscodePage,FieldType.BTNPasscodeNeeded);
        // The wireline section starts here: two section values, then four labels, then four
        // descriptions in the same field order.
        myATTAccountWirelineLoginSectionTitle = super.getSectionInfo(SectionType.MyATTAccountWirelineLogin,"SectionTitle");
        myATTAccountWirelineLoginSectionIntroText = super.getSectionInfo(SectionType.MyATTAccountWirelineLogin,"SectionIntroText");
        myATTAccountWirelineLoginNavigationBarLabel = super.getFieldLabel(SectionType.MyATTAccountWirelineLogin,FieldType.NavigationBar);
        myATTAccountWirelineLoginNavigationControlLabel = super.getFieldLabel(SectionType.MyATTAccountWirelineLogin,FieldType.NavigationControl);
        myATTAccountWirelineLoginLoginIDLabel = super.getFieldLabel(SectionType.MyATTAccountWirelineLogin,FieldType.LoginID);
        myATTAccountWirelineLoginHomePhoneAndInternetUsernameLabel = super.getFieldLabel(SectionType.MyATTAccountWirelineLogin,FieldType.HomePhoneAndInternetUsername);
        myATTAccountWirelineLoginNavigationBarDescription = super.getFieldDescription(SectionType.MyATTAccountWirelineLogin,FieldType.NavigationBar);
        myATTAccountWirelineLoginNavigationControlDescription = super.getFieldDescription(SectionType.MyATTAccountWirelineLogin,FieldType.NavigationControl);
        myATTAccountWirelineLoginLoginIDDescription = super.getFieldDescription(SectionType.MyATTAccountWirelineLogin,FieldType.LoginID);
        myATTAccountWirelineLoginHomePhoneAndInternetUsernameDescription = super.getFieldDescription(SectionType.MyATTAccountWirelineLogin,FieldType.HomePhoneAndInternetUsername);
        // Same layout for MyATTAccountAccessID. Passing this section with the NavigationBar,
        // NavigationControl and LoginID keys gives values separate from the wireline ones above.
        myATTAccountAccessIDSectionTitle = super.getSectionInfo(SectionType.MyATTAccountAccessID,"SectionTitle");
        myATTAccountAccessIDSectionIntroText = super.getSectionInfo(SectionType.MyATTAccountAccessID,"SectionIntroText");
        myATTAccountAccessIDNavigationBarLabel = super.getFieldLabel(SectionType.MyATTAccountAccessID,FieldType.NavigationBar);
        myATTAccountAccessIDNavigationControlLabel = super.getFieldLabel(SectionType.MyATTAccountAccessID,FieldType.NavigationControl);
        myATTAccountAccessIDLoginIDLabel = super.getFieldLabel(SectionType.MyATTAccountAccessID,FieldType.LoginID);
        myATTAccountAccessIDEnterATTAccessIDLabel = super.getFieldLabel(SectionType.MyATTAccountAccessID,FieldType.EnterATTAccessID);
        myATTAccountAccessIDNavigationBarDescription = super.getFieldDescription(SectionType.MyATTAccountAccessID,FieldType.NavigationBar);
        myATTAccountAccessIDNavigationControlDescription = super.getFieldDescription(SectionType.MyATTAccountAccessID,FieldType.NavigationControl);
        myATTAccountAccessIDLoginIDDescription = super.getFieldDescription(SectionType.MyATTAccountAccessID,FieldType.LoginID);
        myATTAccountAccessIDEnterATTAccessIDDescription = super.getFieldDescription(SectionType.MyATTAccountAccessID,FieldType.EnterATTAccessID);
        // The alert section fetches labels and descriptions for its two fields,
        // InvalidPasscodeAlertMessage and Done.
        inCorrectPasscodeAlertSectionTitle = super.getSectionInfo(SectionType.InCorrectPasscodeAlert,"SectionTitle");
        inCorrectPasscodeAlertSectionIntroText = super.getSectionInfo(SectionType.InCorrectPasscodeAlert,"SectionIntroText");
        inCorrectPasscodeAlertInvalidPasscodeAlertMessageLabel = super.getFieldLabel(SectionType.InCorrectPasscodeAlert,FieldType.InvalidPasscodeAlertMessage);
        inCorrectPasscodeAlertDoneLabel = super.getFieldLabel(SectionType.InCorrectPasscodeAlert,FieldType.Done);
        inCorrectPasscodeAlertInvalidPasscodeAlertMessageDescription = super.getFieldDescription(SectionType.InCorrectPasscodeAlert,FieldType.InvalidPasscodeAlertMessage);
        inCorrectPasscodeAlertDoneDescription = super.getFieldDescription(SectionType.InCorrectPasscodeAlert,FieldType.Done);
        // The last group uses the Yes and No keys, which are used with no other section.
        passcodeNeededSectionTitle = super.getSectionInfo(SectionType.PasscodeNeeded,"SectionTitle");
        passcodeNeededSectionIntroText = super.getSectionInfo(SectionType.PasscodeNeeded,"SectionIntroText");
        passcodeNeededYesLabel = super.getFieldLabel(SectionType.PasscodeNeeded,FieldType.Yes);
        passcodeNeededNoLabel = super.getFieldLabel(SectionType.PasscodeNeeded,FieldType.No);
        passcodeNeededYesDescription = super.getFieldDescription(SectionType.PasscodeNeeded,FieldType.Yes);
        passcodeNeededNoDescription = super.getFieldDescription(SectionType.PasscodeNeeded,FieldType.No);

  }


   /**
    * Every getter returns the value stored by the constructor and calls nothing. It gives the same
    * result each time, including null if the lookup returned null.
    */
   public String getPasscodePageSectionTitle()
   {
      return passcodePageSectionTitle;
   }
   public String getPasscodePageSectionIntroText()
   {
      return passcodePageSectionIntroText;
   }
   public String getPasscodePageAccountTypeLabel()
   {
      return passcodePageAccountTypeLabel;
   }
   public String getPasscodePageBTNPasscodeNeededLabel()
   {
      return passcodePageBTNPasscodeNeededLabel;
   }
   public String getPasscodePageAccountTypeDescription()
   {
      return passcodePageAccountTypeDescription;
   }
   public String getPasscodePageBTNPasscodeNeededDescription()
   {
      return passcodePageBTNPasscodeNeededDescription;
   }
   /**
    * Wireline getters, in the same order as their fields.
    */
   public String getMyATTAccountWirelineLoginSectionTitle()
   {
      return myATTAccountWirelineLoginSectionTitle;
   }
   public String getMyATTAccountWirelineLoginSectionIntroText()
   {
      return myATTAccountWirelineLoginSectionIntroText;
   }
   public String getMyATTAccountWirelineLoginNavigationBarLabel()
   {
      return myATTAccountWirelineLoginNavigationBarLabel;
   }
   public String getMyATTAccountWirelineLoginNavigationControlLabel()
   {
      return myATTAccountWirelineLoginNavigationControlLabel;
   }
   public String getMyATTAccountWirelineLoginLoginIDLabel()
   {
      return myATTAccountWirelineLoginLoginIDLabel;
   }
   public String getMyATTAccountWirelineLoginHomePhoneAndInternetUsernameLabel()
   {
      return myATTAccountWirelineLoginHomePhoneAndInternetUsernameLabel;
   }
   public String getMyATTAccountWirelineLoginNavigationBarDescription()
   {
      return myATTAccountWirelineLoginNavigationBarDescription;
   }
   public String getMyATTAccountWirelineLoginNavigationControlDescription()
   {
      return myATTAccountWirelineLoginNavigationControlDescription;
   }
   public String getMyATTAccountWirelineLoginLoginIDDescription()
   {
      return myATTAccountWirelineLoginLoginIDDescription;
   }
   public String getMyATTAccountWirelineLoginHomePhoneAndInternetUsernameDescription()
   {
      return myATTAccountWirelineLoginHomePhoneAndInternetUsernameDescription;
   }
   /**
    * Access ID getters, in the same order as their fields.
    */
   public String getMyATTAccountAccessIDSectionTitle()
   {
      return myATTAccountAccessIDSectionTitle;
   }
   public String getMyATTAccountAccessIDSectionIntroText()
   {
      return myATTAccountAccessIDSectionIntroText;
   }
   public String getMyATTAccountAccessIDNavigationBarLabel()
   {
      return myATTAccountAccessIDNavigationBarLabel;
   }
   public String getMyATTAccountAccessIDNavigationControlLabel()
   {
      return myATTAccountAccessIDNavigationControlLabel;
   }
   public String getMyATTAccountAccessIDLoginIDLabel()
   {
      return myATTAccountAccessIDLoginIDLabel;
   }
   public String getMyATTAccountAccessIDEnterATTAccessIDLabel()
   {
      return myATTAccountAccessIDEnterATTAccessIDLabel;
   }
   public String getMyATTAccountAccessIDNavigationBarDescription()
   {
      return myATTAccountAccessIDNavigationBarDescription;
   }
   public String getMyATTAccountAccessIDNavigationControlDescription()
   {
      return myATTAccountAccessIDNavigationControlDescription;
   }
   public String getMyATTAccountAccessIDLoginIDDescription()
   {
      return myATTAccountAccessIDLoginIDDescription;
   }
   public String getMyATTAccountAccessIDEnterATTAccessIDDescription()
   {
      return myATTAccountAccessIDEnterATTAccessIDDescription;
   }
   /**
    * Alert getters, covering the InvalidPasscodeAlertMessage and Done values.
    */
   public String getInCorrectPasscodeAlertSectionTitle()
   {
      return inCorrectPasscodeAlertSectionTitle;
   }
   public String getInCorrectPasscodeAlertSectionIntroText()
   {
      return inCorrectPasscodeAlertSectionIntroText;
   }
   public String getInCorrectPasscodeAlertInvalidPasscodeAlertMessageLabel()
   {
      return inCorrectPasscodeAlertInvalidPasscodeAlertMessageLabel;
   }
   public String getInCorrectPasscodeAlertDoneLabel()
   {
      return inCorrectPasscodeAlertDoneLabel;
   }
   public String getInCorrectPasscodeAlertInvalidPasscodeAlertMessageDescription()
   {
      return inCorrectPasscodeAlertInvalidPasscodeAlertMessageDescription;
   }
   public String getInCorrectPasscodeAlertDoneDescription()
   {
      return inCorrectPasscodeAlertDoneDescription;
   }
   /**
    * PasscodeNeeded getters, the last group, covering Yes and No.
    */
   public String getPasscodeNeededSectionTitle()
   {
      return passcodeNeededSectionTitle;
   }
   public String getPasscodeNeededSectionIntroText()
   {
      return passcodeNeededSectionIntroText;
   }
   public String getPasscodeNeededYesLabel()
   {
      return passcodeNeededYesLabel;
   }
   public String getPasscodeNeededNoLabel()
   {
      return passcodeNeededNoLabel;
   }
   public String getPasscodeNeededYesDescription()
   {
      return passcodeNeededYesDescription;
   }
   public String getPasscodeNeededNoDescription()
   {
      return passcodeNeededNoDescription;
   }


   /**
    * Builds a listing of all 38 values by calling Util.appendToStr once per value on one shared
    * buffer. Each call passes the field's name as a literal label and the getter's result as the
    * value.
    */
   @Override
   public String toString()
   {
      // One buffer collects every entry, so the output order is the order of the calls below.
      StringBuffer sBuf = new StringBuffer();
      // Labels are literal copies of field names, not derived from them. A renamed or added field
      // needs its own line here, or the listing falls out of step with the class.
      Util.appendToStr(sBuf,"passcodePageSectionTitle",getPasscodePageSectionTitle());
      Util.appendToStr(sBuf,"passcodePageSectionIntroText",getPasscodePageSectionIntroText());
      Util.appendToStr(sBuf,"passcodePageAccountTypeLabel",getPasscodePageAccountTypeLabel());
      Util.appendToStr(sBuf,"passcodePageBTNPasscodeNeededLabel",getPasscodePageBTNPasscodeNeededLabel());
      Util.appendToStr(sBuf,"passcodePageAccountTypeDescription",getPasscodePageAccountTypeDescription());
      Util.appendToStr(sBuf,"passcodePageBTNPasscodeNeededDescription",getPasscodePageBTNPasscodeNeededDescription());
      Util.appendToStr(sBuf,"myATTAccountWirelineLoginSectionTitle",getMyATTAccountWirelineLoginSectionTitle());
      Util.appendToStr(sBuf,"myATTAccountWirelineLoginSectionIntroText",getMyATTAccountWirelineLoginSectionIntroText());
      Util.appendToStr(sBuf,"myATTAccountWirelineLoginNavigationBarLabel",getMyATTAccountWirelineLoginNavigationBarLabel());
      Util.appendToStr(sBuf,"myATTAccountWirelineLoginNavigationControlLabel",getMyATTAccountWirelineLoginNavigationControlLabel());
      Util.appendToStr(sBuf,"myATTAccountWirelineLoginLoginIDLabel",getMyATTAccountWirelineLoginLoginIDLabel());
      Util.appendToStr(sBuf,"myATTAccountWirelineLoginHomePhoneAndInternetUsernameLabel",getMyATTAccountWirelineLoginHomePhoneAndInternetUsernameLabel());
      Util.appendToStr(sBuf,"myATTAccountWirelineLoginNavigationBarDescription",getMyATTAccountWirelineLoginNavigationBarDescription());
      Util.appendToStr(sBuf,"myATTAccountWirelineLoginNavigationControlDescription",getMyATTAccountWirelineLoginNavigationControlDescription());
      Util.appendToStr(sBuf,"myATTAccountWirelineLoginLoginIDDescription",getMyATTAccountWirelineLoginLoginIDDescription());
      Util.appendToStr(sBuf,"myATTAccountWirelineLoginHomePhoneAndInternetUsernameDescription",getMyATTAccountWirelineLoginHomePhoneAndInternetUsernameDescription());
      Util.appendToStr(sBuf,"myATTAccountAccessIDSectionTitle",getMyATTAccountAccessIDSectionTitle());
      Util.appendToStr(sBuf,"myATTAccountAccessIDSectionIntroText",getMyATTAccountAccessIDSectionIntroText());
      Util.appendToStr(sBuf,"myATTAccountAccessIDNavigationBarLabel",getMyATTAccountAccessIDNavigationBarLabel());
      Util.appendToStr(sBuf,"myATTAccountAccessIDNavigationControlLabel",getMyATTAccountAccessIDNavigationControlLabel());
      Util.appendToStr(sBuf,"myATTAccountAccessIDLoginIDLabel",getMyATTAccountAccessIDLoginIDLabel());
      Util.appendToStr(sBuf,"myATTAccountAccessIDEnterATTAccessIDLabel",getMyATTAccountAccessIDEnterATTAccessIDLabel());
      Util.appendToStr(sBuf,"myATTAccountAccessIDNavigationBarDescription",getMyATTAccountAccessIDNavigationBarDescription());
      Util.appendToStr(sBuf,"myATTAccountAccessIDNavigationControlDescription",getMyATTAccountAccessIDNavigationControlDescription());
      Util.appendToStr(sBuf,"myATTAccountAccessIDLoginIDDescription",getMyATTAccountAccessIDLoginIDDescription());
      Util.appendToStr(sBuf,"myATTAccountAccessIDEnterATTAccessIDDescription",getMyATTAccountAccessIDEnterATTAccessIDDescription());
      Util.appendToStr(sBuf,"inCorrectPasscodeAlertSectionTitle",getInCorrectPasscodeAlertSectionTitle());
      Util.appendToStr(sBuf,"inCorrectPasscodeAlertSectionIntroText",getInCorrectPasscodeAlertSectionIntroText());
      Util.appendToStr(sBuf,"inCorrectPasscodeAlertInvalidPasscodeAlertMessageLabel",getInCorrectPasscodeAlertInvalidPasscodeAlertMessageLabel());
      Util.appendToStr(sBuf,"inCorrectPasscodeAlertDoneLabel",getInCorrectPasscodeAlertDoneLabel());
      Util.appendToStr(sBuf,"inCorrectPasscodeAlertInvalidPasscodeAlertMessageDescription",getInCorrectPasscodeAlertInvalidPasscodeAlertMessageDescription());
      Util.appendToStr(sBuf,"inCorrectPasscodeAlertDoneDescription",getInCorrectPasscodeAlertDoneDescription());
      // The final six entries come from the PasscodeNeeded section, matching the end of the
      // constructor.
      Util.appendToStr(sBuf,"passcodeNeededSectionTitle",getPasscodeNeededSectionTitle());
      Util.appendToStr(sBuf,"passcodeNeededSectionIntroText",getPasscodeNeededSectionIntroText());
      Util.appendToStr(sBuf,"passcodeNeededYesLabel",getPasscodeNeededYesLabel());
      Util.appendToStr(sBuf,"passcodeNeededNoLabel",getPasscodeNeededNoLabel());
      Util.appendToStr(sBuf,"passcodeNeededYesDescription",getPasscodeNeededYesDescription());
      Util.appendToStr(sBuf,"passcodeNeededNoDescription",getPasscodeNeededNoDescription());
      // Returns everything appended above. Its exact format depends on Util.appendToStr.
      return sBuf.toString();
   }
}
