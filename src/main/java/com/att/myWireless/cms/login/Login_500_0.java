/*
 * Holds the display text for one login page. Each value is looked up once per instance from the
 * superclass and handed out through read-only getters. Nested classes hold the string keys:
 * section keys name the six sections of the page, and field and note keys name items within a
 * section. Each private field is filled during construction by a superclass lookup keyed by a
 * section plus either a literal info name, a field key or a note key, and the matching getter
 * returns that stored value unchanged. toString walks the same getters in declaration order and
 * gathers each value under its field name into one string.
 */
package com.att.myWireless.cms.login;

import com.att.myWireless.data.PageHelper;
import com.att.myWireless.util.Util;

 /**
  * Inherits getSectionInfo, getFieldLabel, getFieldDescription and getNoteDescription from
  * PageHelper. Every text value held here comes from one of those four calls, and the class adds
  * nothing beyond storing and reporting the results.
  */
 public class Login_500_0 extends PageHelper{

	/**
	 * Section keys. Every lookup below passes one of these six constants as its first argument, so
	 * changing a value here changes the key sent to every lookup for that section.
	 */
	public static final class SectionType
	{
		public static final String PasscodePage  =  "PasscodePage";
		public static final String MyATTAccountWirelineLogin  =  "MyATTAccountWirelineLogin";
		public static final String MyATTAccountAccessID  =  "MyATTAccountAccessID";
		public static final String InCorrectPasscodeAlert  =  "InCorrectPasscodeAlert";
		public static final String PasscodeNeeded  =  "PasscodeNeeded";
		public static final String ServiceSelection  =  "ServiceSelection";
	}
	public static final class LinkType
	{
	}
	/**
	 * Note keys, passed only to getNoteDescription and only together with the ServiceSelection
	 * section key in this class.
	 */
	public static final class NoteType
	{
		public static final String iPhoneMenu  =  "iPhoneMenu";
		public static final String WindowsPhoneMenu  =  "WindowsPhoneMenu";
	}
	/**
	 * Field keys, passed to getFieldLabel and getFieldDescription. NavigationBar,
	 * NavigationControl, LoginID and Done are each paired with two different section keys, so a
	 * field key only picks out a value together with its section key.
	 */
	public static final class FieldType
	{
		public static final String AccountType  =  "AccountType";
		public static final String BTNPasscodeNeeded  =  "BTNPasscodeNeeded";
		public static final String NavigationBar  =  "NavigationBar";
		public static final String NavigationControl  =  "NavigationControl";
		public static final String LoginID  =  "LoginID";
		public static final String HomePhoneAndInternetUsername  =  "HomePhoneAndInternetUsername";
		public static final String EnterATTAccessID  =  "EnterATTAccessID";
		public static final String InvalidPasscodeAlertMessage  =  "InvalidPasscodeAlertMessage";
		public static final String Done  =  "Done";
		public static final String Yes  =  "Yes";
		public static final String No  =  "No";
		/**
		 * Used only with the ServiceSelection section; AccountType, by contrast, is looked up only
		 * under PasscodePage.
		 */
		public static final String SelectAccountType  =  "SelectAccountType";
	}
	public static final class LinkActionType
	{
	}

	/**
	 * Instance field initializers run after the superclass constructor call in Login_500_0() has
	 * returned, and in the order written, so each lookup sees whatever state that constructor set
	 * up. Values are fetched once per instance and never refreshed. SectionTitle and
	 * SectionIntroText are literal info names rather than constants, and every section here
	 * fetches both.
	 */
	private String passcodePageSectionTitle  =  super.getSectionInfo(SectionType.PasscodePage,"SectionTitle");
	private String passcodePageSectionIntroText  =  super.getSectionInfo(SectionType.PasscodePage,"SectionIntroText");
	/**
	 * Each field key is fetched twice per section, once as a label and once as a description,
	 * which is why the fields come in Label and Description pairs. For PasscodePage: 2 info values
	 * plus 2 keys times 2 gives 6 values.
	 */
	private String passcodePageAccountTypeLabel  =  super.getFieldLabel(SectionType.PasscodePage,FieldType.AccountType);
	private String passcodePageBTNPasscodeNeededLabel  =  super.getFieldLabel(SectionType.PasscodePage,FieldType.BTNPasscodeNeeded);
	private String passcodePageAccountTypeDescription  =  super.getFieldDescription(SectionType.PasscodePage,FieldType.AccountType);
	private String passcodePageBTNPasscodeNeededDescription  =  super.getFieldDescription(SectionType.PasscodePage,FieldType.BTNPasscodeNeeded);

	/**
	 * Wireline login section: 2 info values plus a label and description for four field keys gives
	 * 10 values.
	 */
	private String myATTAccountWirelineLoginSectionTitle  =  super.getSectionInfo(SectionType.MyATTAccountWirelineLogin,"SectionTitle");
	private String myATTAccountWirelineLoginSectionIntroText  =  super.getSectionInfo(SectionType.MyATTAccountWirelineLogin,"SectionIntroText");
	private String myATTAccountWirelineLoginNavigationBarLabel  =  super.getFieldLabel(SectionType.MyATTAccountWirelineLogin,FieldType.NavigationBar);
	private String myATTAccountWirelineLoginNavigationControlLabel  =  super.getFieldLabel(SectionType.MyATTAccountWirelineLogin,FieldType.NavigationControl);
	private String myATTAccountWirelineLoginLoginIDLabel  =  super.getFieldLabel(SectionType.MyATTAccountWirelineLogin,FieldType.LoginID);
	private String myATTAccountWirelineLoginHomePhoneAndInternetUsernameLabel  =  super.getFieldLabel(SectionType.MyATTAccountWirelineLogin,FieldType.HomePhoneAndInternetUsername);
	private String myATTAccountWirelineLoginNavigationBarDescription  =  super.getFieldDescription(SectionType.MyATTAccountWirelineLogin,FieldType.NavigationBar);
	private String myATTAccountWirelineLoginNavigationControlDescription  =  super.getFieldDescription(SectionType.MyATTAccountWirelineLogin,FieldType.NavigationControl);
	private String myATTAccountWirelineLoginLoginIDDescription  =  super.getFieldDescription(SectionType.MyATTAccountWirelineLogin,FieldType.LoginID);
	private String myATTAccountWirelineLoginHomePhoneAndInternetUsernameDescription  =  super.getFieldDescription(SectionType.MyATTAccountWirelineLogin,FieldType.HomePhoneAndInternetUsername);

	/**
	 * Mirrors the wireline section with the same NavigationBar, NavigationControl and LoginID keys
	 * but a different section key, so these are separate lookups. Only the fourth field key,
	 * EnterATTAccessID, differs.
	 */
	private String myATTAccountAccessIDSectionTitle  =  super.getSectionInfo(SectionType.MyATTAccountAccessID,"SectionTitle");
	private String myATTAccountAccessIDSectionIntroText  =  super.getSectionInfo(SectionType.MyATTAccountAccessID,"SectionIntroText");
	private String myATTAccountAccessIDNavigationBarLabel  =  super.getFieldLabel(SectionType.MyATTAccountAccessID,FieldType.NavigationBar);
	private String myATTAccountAccessIDNavigationControlLabel  =  super.getFieldLabel(SectionType.MyATTAccountAccessID,FieldType.NavigationControl);
	private String myATTAccountAccessIDLoginIDLabel  =  super.getFieldLabel(SectionType.MyATTAccountAccessID,FieldType.LoginID);
	private String myATTAccountAccessIDEnterATTAccessIDLabel  =  super.getFieldLabel(SectionType.MyATTAccountAccessID,FieldType.EnterATTAccessID);
	private String myATTAccountAccessIDNavigationBarDescription  =  super.getFieldDescription(SectionType.MyATTAccountAccessID,FieldType.NavigationBar);
	private String myATTAccountAccessIDNavigationControlDescription  =  super.getFieldDescription(SectionType.MyATTAccountAccessID,FieldType.NavigationControl);
	private String myATTAccountAccessIDLoginIDDescription  =  super.getFieldDescription(SectionType.MyATTAccountAccessID,FieldType.LoginID);
	private String myATTAccountAccessIDEnterATTAccessIDDescription  =  super.getFieldDescription(SectionType.MyATTAccountAccessID,FieldType.EnterATTAccessID);

	/**
	 * The Done key here is looked up under InCorrectPasscodeAlert. ServiceSelection uses the same
	 * key below under its own section key, so editing one leaves the other untouched.
	 */
	private String inCorrectPasscodeAlertSectionTitle  =  super.getSectionInfo(SectionType.InCorrectPasscodeAlert,"SectionTitle");
	private String inCorrectPasscodeAlertSectionIntroText  =  super.getSectionInfo(SectionType.InCorrectPasscodeAlert,"SectionIntroText");
	private String inCorrectPasscodeAlertInvalidPasscodeAlertMessageLabel  =  super.getFieldLabel(SectionType.InCorrectPasscodeAlert,FieldType.InvalidPasscodeAlertMessage);
	private String inCorrectPasscodeAlertDoneLabel  =  super.getFieldLabel(SectionType.InCorrectPasscodeAlert,FieldType.Done);
	private String inCorrectPasscodeAlertInvalidPasscodeAlertMessageDescription  =  super.getFieldDescription(SectionType.InCorrectPasscodeAlert,FieldType.InvalidPasscodeAlertMessage);
	private String inCorrectPasscodeAlertDoneDescription  =  super.getFieldDescription(SectionType.InCorrectPasscodeAlert,FieldType.Done);

	/**
	 * The Yes and No choices each get a label and a description, giving 6 values with the section
	 * info.
	 */
	private String passcodeNeededSectionTitle  =  super.getSectionInfo(SectionType.PasscodeNeeded,"SectionTitle");
	private String passcodeNeededSectionIntroText  =  super.getSectionInfo(SectionType.PasscodeNeeded,"SectionIntroText");
	private String passcodeNeededYesLabel  =  super.getFieldLabel(SectionType.PasscodeNeeded,FieldType.Yes);
	private String passcodeNeededNoLabel  =  super.getFieldLabel(SectionType.PasscodeNeeded,FieldType.No);
	private String passcodeNeededYesDescription  =  super.getFieldDescription(SectionType.PasscodeNeeded,FieldType.Yes);
	private String passcodeNeededNoDescription  =  super.getFieldDescription(SectionType.PasscodeNeeded,FieldType.No);

	/**
	 * ServiceSelection is the only section that also reads notes. It yields 8 values: 2 info
	 * values, 4 from two field keys, and 2 note descriptions.
	 */
	private String serviceSelectionSectionTitle  =  super.getSectionInfo(SectionType.ServiceSelection,"SectionTitle");
	private String serviceSelectionSectionIntroText  =  super.getSectionInfo(SectionType.ServiceSelection,"SectionIntroText");
	private String serviceSelectionSelectAccountTypeLabel  =  super.getFieldLabel(SectionType.ServiceSelection,FieldType.SelectAccountType);
	private String serviceSelectionDoneLabel  =  super.getFieldLabel(SectionType.ServiceSelection,FieldType.Done);
	private String serviceSelectionSelectAccountTypeDescription  =  super.getFieldDescription(SectionType.ServiceSelection,FieldType.SelectAccountType);
	private String serviceSelectionDoneDescription  =  super.getFieldDescription(SectionType.ServiceSelection,FieldType.Done);
	/**
	 * Notes get only a description lookup in this class, so neither note key has a label field.
	 */
	private String serviceSelectioniPhoneMenuDescription  =  super.getNoteDescription(SectionType.ServiceSelection,NoteType.iPhoneMenu);
	private String serviceSelectionWindowsPhoneMenuDescription  =  super.getNoteDescription(SectionType.ServiceSelection,NoteType.WindowsPhoneMenu);


	/**
	 * Constructing an instance performs all 46 lookups. The superclass constructor runs first with
	 * the two keys below, then the field initializers above run in order, then this empty body
	 * completes. Any failure inside a lookup therefore surfaces from this constructor.
	 */
	public Login_500_0()
	{
		// Both string arguments go straight to PageHelper; nothing in this class reads them back.
		super("getAuthentication", "500_0_Login");
	}

	/**
	 * Each getter returns the value cached at construction without calling the superclass again.
	 * The fields are private and never reassigned here, so repeated calls return the same
	 * reference.
	 */
	public String getPasscodePageSectionTitle () {
		return passcodePageSectionTitle;
	}

	public String getPasscodePageSectionIntroText () {
		return passcodePageSectionIntroText;
	}

	public String getPasscodePageAccountTypeLabel () {
		return passcodePageAccountTypeLabel;
	}

	public String getPasscodePageBTNPasscodeNeededLabel () {
		return passcodePageBTNPasscodeNeededLabel;
	}

	public String getPasscodePageAccountTypeDescription () {
		return passcodePageAccountTypeDescription;
	}

	public String getPasscodePageBTNPasscodeNeededDescription () {
		return passcodePageBTNPasscodeNeededDescription;
	}

	/**
	 * Getters for the wireline login section, in the same order as its fields are declared.
	 */
	public String getMyATTAccountWirelineLoginSectionTitle () {
		return myATTAccountWirelineLoginSectionTitle;
	}

	public String getMyATTAccountWirelineLoginSectionIntroText () {
		return myATTAccountWirelineLoginSectionIntroText;
	}

	public String getMyATTAccountWirelineLoginNavigationBarLabel () {
		return myATTAccountWirelineLoginNavigationBarLabel;
	}

	public String getMyATTAccountWirelineLoginNavigationControlLabel () {
		return myATTAccountWirelineLoginNavigationControlLabel;
	}

	public String getMyATTAccountWirelineLoginLoginIDLabel () {
		return myATTAccountWirelineLoginLoginIDLabel;
	}

	public String getMyATTAccountWirelineLoginHomePhoneAndInternetUsernameLabel () {
		return myATTAccountWirelineLoginHomePhoneAndInternetUsernameLabel;
	}

	public String getMyATTAccountWirelineLoginNavigationBarDescription () {
		return myATTAccountWirelineLoginNavigationBarDescription;
	}

	public String getMyATTAccountWirelineLoginNavigationControlDescription () {
		return myATTAccountWirelineLoginNavigationControlDescription;
	}

	public String getMyATTAccountWirelineLoginLoginIDDescription () {
		return myATTAccountWirelineLoginLoginIDDescription;
	}

	public String getMyATTAccountWirelineLoginHomePhoneAndInternetUsernameDescription () {
		return myATTAccountWirelineLoginHomePhoneAndInternetUsernameDescription;
	}

	/**
	 * Getters for the access ID section; their names differ from the wireline ones only in the
	 * section part.
	 */
	public String getMyATTAccountAccessIDSectionTitle () {
		return myATTAccountAccessIDSectionTitle;
	}

	public String getMyATTAccountAccessIDSectionIntroText () {
		return myATTAccountAccessIDSectionIntroText;
	}

	public String getMyATTAccountAccessIDNavigationBarLabel () {
		return myATTAccountAccessIDNavigationBarLabel;
	}

	public String getMyATTAccountAccessIDNavigationControlLabel () {
		return myATTAccountAccessIDNavigationControlLabel;
	}

	public String getMyATTAccountAccessIDLoginIDLabel () {
		return myATTAccountAccessIDLoginIDLabel;
	}

	public String getMyATTAccountAccessIDEnterATTAccessIDLabel () {
		return myATTAccountAccessIDEnterATTAccessIDLabel;
	}

	public String getMyATTAccountAccessIDNavigationBarDescription () {
		return myATTAccountAccessIDNavigationBarDescription;
	}

	public String getMyATTAccountAccessIDNavigationControlDescription () {
		return myATTAccountAccessIDNavigationControlDescription;
	}

	public String getMyATTAccountAccessIDLoginIDDescription () {
		return myATTAccountAccessIDLoginIDDescription;
	}

	public String getMyATTAccountAccessIDEnterATTAccessIDDescription () {
		return myATTAccountAccessIDEnterATTAccessIDDescription;
	}

	/**
	 * Getters for the alert section, including its own Done label and description.
	 */
	public String getInCorrectPasscodeAlertSectionTitle () {
		return inCorrectPasscodeAlertSectionTitle;
	}

	public String getInCorrectPasscodeAlertSectionIntroText () {
		return inCorrectPasscodeAlertSectionIntroText;
	}

	public String getInCorrectPasscodeAlertInvalidPasscodeAlertMessageLabel () {
		return inCorrectPasscodeAlertInvalidPasscodeAlertMessageLabel;
	}

	public String getInCorrectPasscodeAlertDoneLabel () {
		return inCorrectPasscodeAlertDoneLabel;
	}

	public String getInCorrectPasscodeAlertInvalidPasscodeAlertMessageDescription () {
		return inCorrectPasscodeAlertInvalidPasscodeAlertMessageDescription;
	}

	public String getInCorrectPasscodeAlertDoneDescription () {
		return inCorrectPasscodeAlertDoneDescription;
	}

	/**
	 * Getters for the Yes and No choices, each exposing the label and the description separately.
	 */
	public String getPasscodeNeededSectionTitle () {
		return passcodeNeededSectionTitle;
	}

	public String getPasscodeNeededSectionIntroText () {
		return passcodeNeededSectionIntroText;
	}

	public String getPasscodeNeededYesLabel () {
		return passcodeNeededYesLabel;
	}

	public String getPasscodeNeededNoLabel () {
		return passcodeNeededNoLabel;
	}

	public String getPasscodeNeededYesDescription () {
		return passcodeNeededYesDescription;
	}

	public String getPasscodeNeededNoDescription () {
		return passcodeNeededNoDescription;
	}

	/**
	 * Getters for ServiceSelection; the last two return note descriptions rather than field
	 * values.
	 */
	public String getServiceSelectionSectionTitle () {
		return serviceSelectionSectionTitle;
	}

	public String getServiceSelectionSectionIntroText () {
		return serviceSelectionSectionIntroText;
	}

	public String getServiceSelectionSelectAccountTypeLabel () {
		return serviceSelectionSelectAccountTypeLabel;
	}

	public String getServiceSelectionDoneLabel () {
		return serviceSelectionDoneLabel;
	}

	public String getServiceSelectionSelectAccountTypeDescription () {
		return serviceSelectionSelectAccountTypeDescription;
	}

	public String getServiceSelectionDoneDescription () {
		return serviceSelectionDoneDescription;
	}

	/**
	 * The lowercase i after ServiceSelection comes from joining the section name with the note key
	 * exactly as spelled, so callers must use this exact method name.
	 */
	public String getServiceSelectioniPhoneMenuDescription () {
		return serviceSelectioniPhoneMenuDescription;
	}

	public String getServiceSelectionWindowsPhoneMenuDescription () {
		return serviceSelectionWindowsPhoneMenuDescription;
	}
	/**
	 * Builds a readable dump of every stored value by passing name and value pairs to
	 * Util.appendToStr, one call per field, in declaration order; Util decides the format of each
	 * pair. It reads through the getters rather than the fields, and the class and getters are not
	 * final, so a subclass that overrides a getter changes what appears here.
	 */
	public String toString()
	{
		// The same buffer is passed to every appendToStr call, and its contents become the
		// returned string.
		StringBuffer sBuf = new StringBuffer();
		// The name strings are literals, not derived from the fields, so renaming a field or
		// getter leaves the printed name unchanged unless this literal is edited too.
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
		Util.appendToStr(sBuf,"passcodeNeededSectionTitle",getPasscodeNeededSectionTitle());
		Util.appendToStr(sBuf,"passcodeNeededSectionIntroText",getPasscodeNeededSectionIntroText());
		Util.appendToStr(sBuf,"passcodeNeededYesLabel",getPasscodeNeededYesLabel());
		Util.appendToStr(sBuf,"passcodeNeededNoLabel",getPasscodeNeededNoLabel());
		Util.appendToStr(sBuf,"passcodeNeededYesDescription",getPasscodeNeededYesDescription());
		Util.appendToStr(sBuf,"passcodeNeededNoDescription",getPasscodeNeededNoDescription());
		Util.appendToStr(sBuf,"serviceSelectionSectionTitle",getServiceSelectionSectionTitle());
		Util.appendToStr(sBuf,"serviceSelectionSectionIntroText",getServiceSelectionSectionIntroText());
		Util.appendToStr(sBuf,"serviceSelectionSelectAccountTypeLabel",getServiceSelectionSelectAccountTypeLabel());
		Util.appendToStr(sBuf,"serviceSelectionDoneLabel",getServiceSelectionDoneLabel());
		Util.appendToStr(sBuf,"serviceSelectionSelectAccountTypeDescription",getServiceSelectionSelectAccountTypeDescription());
		Util.appendToStr(sBuf,"serviceSelectionDoneDescription",getServiceSelectionDoneDescription());
		// The two note-derived values come last, matching their declaration after the field
		// lookups.
		Util.appendToStr(sBuf,"serviceSelectioniPhoneMenuDescription",getServiceSelectioniPhoneMenuDescription());
		Util.appendToStr(sBuf,"serviceSelectionWindowsPhoneMenuDescription",getServiceSelectionWindowsPhoneMenuDescription());
		// Returns the buffer contents after all 46 appendToStr calls, one for each stored value.
		return sBuf.toString();
	}
}
