/*
 * Runs the login screen, where the user picks an account mode (Wireless, Uverse, Wireline or Slid)
 * through the tabs or the mode spinner and enters an id, a password and, for Uverse, a domain.
 * Each mode has its own LoginUIData, filled from that mode's LoginPreferences by
 * syncAllPreferences. getCurrentUIData picks one by loginMode, which the tab and spinner handlers
 * change before refreshActivity redraws the fields. Edits are checked as they end, and the checks
 * decide whether the login button is enabled. The login itself runs as a LoginOperation through
 * runLongRunningOperation, and updateResultsInUi reacts to the object it receives by saving the
 * id, domain, mode and optionally the login token, then moving on to the passcode, account
 * selection or home screen. Alerts shown with showAlert get their button result through
 * onActivityResult.
 */
package com.att.myWireless.activity.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.att.myWireless.BasicActivity;
import com.att.myWireless.Operation;
import com.att.myWireless.R;
import com.att.myWireless.cms.login.CommonElements;
import com.att.myWireless.cms.login.Errors;
import com.att.myWireless.cms.login.LoginPage;
import com.att.myWireless.cms.login.LoginPageFlipScreen1;
import com.att.myWireless.cms.login.LoginPageFlipScreen1UverseLogin;
import com.att.myWireless.cms.login.LoginPageFlipScreen2;
import com.att.myWireless.cms.login.LoginPageFlipScreen3;
import com.att.myWireless.cms.login.LoginPageSavePasswordAlert;
import com.att.myWireless.cms.login.MobileHTML;
import com.att.myWireless.common.NumberFormatUtils;
import com.att.myWireless.common.UIUtils;
import com.att.myWireless.common.WebUtils;
import com.att.myWireless.data.login.AccountType;
import com.att.myWireless.data.login.LoginData;
import com.att.myWireless.data.login.LoginManager;
import com.att.myWireless.dialog.DialogUtils;
import com.att.myWireless.model.MessageStatus;
import com.att.myWireless.model.MessageStatusException;
import com.att.myWireless.model.WirelessModel;
import com.att.myWireless.util.CMSClassLoader;
import com.att.myWireless.util.Logger;
import com.att.myWireless.util.PathElement;
import com.att.myWireless.util.Util;
import com.att.myWireless.util.XmlUtil;
import com.att.myWireless.controls.MyEditText;
import com.att.myWireless.widget.MyTabWidget;

import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Element;

public class LoginActivity extends BasicActivity implements View.OnClickListener, MyEditText.OnEndEditListener, MyTabWidget.OnTabSelectionChanged, AdapterView.OnItemSelectedListener{
	private static final int LOGIN_INTENT = 99;
	/**
	 * Preferences of the current mode only; replaced whenever the mode changes, and the target of
	 * every save-password and saved-id write.
	 */
	private LoginPreferences preferences = null;
	/**
	 * Store that keeps the last used login mode across launches; read in onCreate and written
	 * after a successful login.
	 */
	private AttSharedPreference preferencesMyATT = null;

	private Cms cms = null;
	/**
	 * Text put into the password field when a saved login token is shown instead of a typed
	 * password; isLoginToken and onEndEdit compare the field against it.
	 */
	public String maskPassword = "01010101";
	/**
	 * Maximum length for non-Wireless ids, used both by validateUserID and by the LengthFilter set
	 * in onEndEdit.
	 */
	private final int userIdLength = 50;
	/**
	 * Set when a dialog or alert is opened so that the next onResume keeps the typed fields
	 * instead of rebuilding them.
	 */
	private boolean callFromAlert = false;
	/**
	 * While true, any change to the user id turns save-password off; SavePasswordAlert sets it
	 * false after a "yes", and doPasswordLogin and the single-account landing path set it back to
	 * true.
	 */
	private boolean autoUncheck = true;
	/**
	 * Last accepted user id text; used to detect a real change and to restore the field when new
	 * input is rejected.
	 */
	volatile private String oldEditText = "";
	/**
	 * Last password text handled, so onEndEdit only stores the password when it actually changed.
	 */
	volatile private String oldPasswordText = "";
	private MyTabWidget loginTab = null;
	private Spinner loginModeMySpinner = null;
	/**
	 * Default mode, replaced in onCreate by the saved last login mode when one exists.
	 */
	private String loginMode = AccountType.Wireless.toString();
	/**
	 * One LoginUIData per mode keeps each mode's id, password, domain and save flag apart while
	 * the user switches between tabs.
	 */
	private LoginUIData wirelessUIData = new LoginUIData(AccountType.Wireless.toString());
	private LoginUIData wirelineUIData = new LoginUIData(AccountType.Wireline.toString());
	private LoginUIData uverseUIData = new LoginUIData(AccountType.Uverse.toString());
	private LoginUIData slidUIData = new LoginUIData(AccountType.Slid.toString());
	/**
	 * Domain labels from the CMS, in spinner order; refreshActivity uses indexOf on this list to
	 * reselect the saved domain.
	 */
	private List<String> domainNames = null;
	/**
	 * Mode keys in the same order as the mode spinner's entries, so a spinner position maps
	 * straight to a mode key.
	 */
	private List<String> loginModekeys = null;

    @Override
	public void onCreate( Bundle savedInstanceState )
	{
		super.onCreate( savedInstanceState );

		try{
			setContentView( R.layout.login_combined );
			findViewById(R.id.textAtSymbol).setVisibility( View.GONE );

			preferencesMyATT = new AttSharedPreference(this);
			// An empty or missing saved mode keeps the Wireless default.
			String savedLoginMode = preferencesMyATT.getLastLoginMode();
			if( savedLoginMode != null && savedLoginMode.length() > 0 )
				loginMode = savedLoginMode;
			// setupCms must run first because setupSpinner and setupLabels read the CMS content it
			// loads.
			setupCms();
			setupSpinner();
			setupPreferences();
			setupLabels();
			setupOnClick();
			setupOnEndEditListeners();
			loginTab = (MyTabWidget)findViewById(R.id.loginTabsWidget);
			loginTab.init();
			loginTab.setTabSelectionListener(this);
			// Only Uverse starts on tab 1; Wireless, Wireline and Slid all start on tab 0 with the
			// phone keypad input type.
			if( loginMode != null && loginMode.equals( AccountType.Uverse.toString() ) )
				loginTab.setCurrentTab(1);
			else{
				loginTab.setCurrentTab(0);
				findEditTextById(R.id.wirelessNumField).setInputType(InputType.TYPE_CLASS_PHONE);

			}	
			
		}
		catch( Exception ex ){
			// Any failure during setup is only logged, so the screen may be left partly
			// initialised.
			Logger.error( "LoginActivity.onCreate", "Exception during login" );
			ex.printStackTrace();
		}
	}
	/**
	 * Linear search of loginModekeys: returns the index of the matching key, for example 2 when
	 * the key sits third, or -1 for a null or unknown type.
	 */
	private int getSpinnerPosition( String acctType ){
		int position = -1;
		if( acctType != null ){
			for( int i = 0; i < loginModekeys.size(); i++ ){
				if( loginModekeys.get(i).equals( acctType ) ){
					position = i;
					break;
				}
			}
		}
		return position;
	}
	private void hideKeyboard(){
		//tell keypad do not to pop up at the startup 
		this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
		
		
	}
	/**
	 * Fills the domain spinner from the CMS "DomainDropDown" labels and the mode spinner from
	 * UIUtils.initLoginSpinner.
	 */
	private void setupSpinner(){
		domainNames = new ArrayList<String>();
		String value = null;
		List<Element> domains = cms.loginPage.getFieldLabels( "DomainDropDown" );
		for( Element element : domains ){
			// get the label element
			value = XmlUtil.getElementText(element, new PathElement[]{new PathElement("http://wireless.att.com/MyAccount/CMS", "Label", null, null, null)}, 0);
			// Each domain element adds its Label text, so the spinner order follows the CMS
			// element order.
			domainNames.add( value );
			Logger.log(null, "Loading domain: " + value);
		}

		Spinner domainSpinner = findViewById(R.id.loginDomainSpinner);
		ArrayAdapter<String> domainAdapter = new ArrayAdapter<String>(this, R.layout.login_domain_dropview, domainNames);
		domainAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);


		domainSpinner.setAdapter(domainAdapter);
		// The listener keeps the spinner id because the view passed to onItemSelected is the
		// chosen item view, not the spinner.
		domainSpinner.setOnItemSelectedListener(new MyOnItemSelectedListener(R.id.loginDomainSpinner));

		//borrow the class MyOnItemSelectedListener for the loginModeMySpinner, so that
		//the code has everything in one place.
		loginModeMySpinner = (Spinner)findViewById(R.id.loginModeSpinner);
		// The returned key list is what MyOnItemSelectedListener indexes by position.
		loginModekeys = UIUtils.initLoginSpinner( getApplicationContext(), loginModeMySpinner, false );
		loginModeMySpinner.setOnItemSelectedListener(new MyOnItemSelectedListener(R.id.loginModeSpinner ) );

	}

	private void setupCms(){
		// only get the CMS content once. It doesn't change at runtime
		if( cms == null )
			cms = new Cms();
	}

	private void setupPreferences(){
		// only initialize the preferences once. It doesn't change at runtime
		if( preferences == null )
			preferences = getLoginPreference( loginMode );
		// Null here only happens when loginMode matches none of the four known modes.
		if( preferences == null )
			Logger.error( "LoginActivity.setupPreferences", "preferences is null" );
		// All four modes are loaded, not just the current one, so switching tabs shows each mode's
		// saved data at once.
		syncAllPreferences();
	}

	/**
	 * Maps a mode to its preference store: Wireless uses "preferences", Uverse uses "uverse",
	 * Wireline and Slid use their mode string, and null or an unknown mode gives null. Each call
	 * builds a new LoginPreferences object.
	 */
	private LoginPreferences getLoginPreference( String loginMode ){
		LoginPreferences preference = null;
		if( loginMode == null )
			return preference;
		if( loginMode.equals( AccountType.Wireless.toString() ) ){	
			preference = new LoginPreferences( this, "preferences" );
		}
		else if( loginMode.equals( AccountType.Uverse.toString() ) ){
			preference = new LoginPreferences( this, "uverse" );
		}
		else if( loginMode.equals( AccountType.Wireline.toString() ) ){
			preference = new LoginPreferences( this, AccountType.Wireline.toString() );
		}
		else if( loginMode.equals( AccountType.Slid.toString() ) ) {
			preference = new LoginPreferences( this, AccountType.Slid.toString() );
		}
		return preference;
	}

	private void syncAllPreferences(){
		LoginPreferences preference = getLoginPreference( AccountType.Wireless.toString() );
		syncUIData( wirelessUIData , preference );
		preference = getLoginPreference( AccountType.Uverse.toString() );
		syncUIData( uverseUIData, preference );
		preference = getLoginPreference( AccountType.Wireline.toString() );
		syncUIData( wirelineUIData, preference );
		preference = getLoginPreference( AccountType.Slid.toString() );
		syncUIData(slidUIData, preference);
	}

	/**
	 * Copies the saved token, id, domain and save flag into the UI data. The preference must be
	 * non-null, which holds for the four known modes passed in by syncAllPreferences.
	 */
	private void syncUIData( LoginUIData loginUIData, LoginPreferences preference ){
		loginUIData.setEnteredPassword( preference.getSavedPassword() );
		loginUIData.setLoginID( preference.getSavedWirelessNum() );
		loginUIData.setDomainName( preference.getSavedDomain() );
		loginUIData.setSavePassword( preference.isSavePassword() );
		// Marks the password as coming from preferences, which makes showPassword display the mask
		// instead of the text.
		loginUIData.setReadFromPreference( true ); // set this to true when read from preferences 
	}

	/**
	 * Sets titles, tab labels and hints from CMS content; the id hint depends on loginMode, so
	 * this is re-run on every refresh.
	 */
	private void setupLabels(){
		MobileHTML mobileHTMLCms = CMSClassLoader.getCMSClass(MobileHTML.class);
		findTextViewById(R.id.loginTitle).setText( cms.loginPage.getSectionTitle( "PageLevelItems" ) );
		TextView txtView = findViewById( R.id.wirelessTab ).findViewById(R.id.title);
		txtView.setText( mobileHTMLCms.getPageWirelessLabel() );
		txtView = (TextView)findViewById( R.id.uverseTab ).findViewById( R.id.title);
		txtView.setText( mobileHTMLCms.getPageUverseLabel() );

		// Wireless shows the number label, Slid the access id label, and every other mode the
		// member id label.
		if( loginMode.equals( AccountType.Wireless.toString() ) )
			findTextViewById(R.id.wirelessNumField).setHint( cms.loginPage.getPageWirelessNumberLabel() );
		else if( loginMode.equals( AccountType.Slid.toString() ) )
			findTextViewById(R.id.wirelessNumField).setHint( cms.loginPage.getFieldLabel( "PageLevelItems", "EnterYourATTAccessID" ));
		else
			findTextViewById(R.id.wirelessNumField).setHint( cms.loginPage.getPageMemberIDLabel() );

		findTextViewById(R.id.passwordField).setHint( cms.loginPage.getPagePasswordLabel() );
		findTextViewById(R.id.savePasswordLabel).setText( cms.loginPage.getPageSavePasswordLabel() );
		String pageLoginLabel = cms.loginPage.getPageLoginLabel();
		findButtonById(R.id.loginBtn).setText( pageLoginLabel );

		setupIcons();
	}
	
	@SuppressWarnings("deprecation")
	private void setupIcons(){
		((ImageView)findViewById( R.id.wirelessTab).findViewById(R.id.icon)).setBackgroundResource(R.drawable.ico_wireless_white); 
		((ImageView)findViewById( R.id.uverseTab).findViewById(R.id.icon)).setBackgroundResource(R.drawable.ico_uverse_white);

	}

	/**
	 * This activity handles clicks on the three help buttons, the domain help, the login button
	 * and the save toggle; onClick dispatches by view id.
	 */
	private void setupOnClick(){
		setOnClickListener( new int[]{ R.id.wirelessNumHelp, R.id.passwordHelp, R.id.savePasswordHelp, R.id.loginBtn, R.id.savePasswordCheckBox,R.id.domainHelp }, this );
	}
	private void setupOnEndEditListeners(){
		((MyEditText)findViewById( R.id.wirelessNumField )).setOnEndEditListener(this);
		((MyEditText)findViewById( R.id.passwordField )).setOnEndEditListener(this);
	}

	/**
	 * Any mode other than Uverse, Wireline or Slid falls back to the Wireless data, so this never
	 * returns null.
	 */
	public LoginUIData getCurrentUIData(){
		LoginUIData uiData;
		if( loginMode.equals( AccountType.Uverse.toString() ) )
			uiData = uverseUIData;
		else if( loginMode.equals( AccountType.Wireline.toString() ) )
			uiData = wirelineUIData;
		else if( loginMode.equals( AccountType.Slid.toString() ) )
			uiData = slidUIData;
		else
			uiData = wirelessUIData;

		return uiData;
	}

	public void onClick( View v ){
		switch ( v.getId() ){
		// Each help dialog sets callFromAlert so that coming back from it does not clear what the
		// user typed.
		case R.id.wirelessNumHelp:
			showWirelessNumberHelpDialog();
			callFromAlert = true;
			break;
    	case R.id.domainHelp:
    		showUverseLoginHelpDialog();
    		callFromAlert = true;
      		break;
		case R.id.passwordHelp:
			showPasswordHelpDialog();
			callFromAlert = true;
			break;
		case R.id.savePasswordCheckBox:
			switchPasswordSave();
			break;
		case R.id.savePasswordHelp:
			showSavePasswordHelpDialog();
			callFromAlert = true;
			break;
		case R.id.loginBtn:
			doPasswordLogin();
			break;
		}
	}
	/**
	 * The toggle has already flipped when this runs. If saving is off, the toggle is set back to
	 * unchecked and the confirmation alert decides; if saving is on, any click turns it off.
	 */
	private void switchPasswordSave(){	
		ToggleButton saveCheckBox = findViewById(R.id.savePasswordCheckBox);
		boolean isChecked = saveCheckBox.isChecked();
		if( preferences.isSavePassword() == false ){
			if( isChecked == true ){
				setSavePasswordToggle( false );
			}
			// SavePasswordAlert.handle turns saving on only when its first button is pressed.
			showAlert( new SavePasswordAlert() );

			callFromAlert = true;
		}
		else
			changeSavePasswordPreference( false );
	}

	/**
	 * Only Uverse needs a domain: a null selection or the CMS "SelectOne" placeholder fails, and
	 * every other mode passes.
	 */
	private boolean validateDomainName(){
		boolean enabled = true;
		if( loginMode.equals( AccountType.Wireless.toString() ) )
			enabled = true;
		else {
			if( loginMode.equals( AccountType.Uverse.toString() ) ){
				Spinner domainNames = findViewById(R.id.loginDomainSpinner);
				String domain = (String)domainNames.getSelectedItem();
				String selectCMStext = cms.loginPage.getFieldLabel( "DomainDropDown", "SelectOne" );
				if( domain == null || domain.equals(selectCMStext) ){
					enabled = false;
					return enabled;
				}
			}
		}
		return enabled;
	}
	/**
	 * Wireless ids must be exactly 10 characters, all digits, after
	 * NumberFormatUtils.unformatPhoneNumber. Other modes allow letters, digits, '_', '.' and '-'
	 * (plus '@' outside Uverse) up to userIdLength characters. Empty or blank input fails in every
	 * mode.
	 */
	private boolean validateUserID(){
		boolean asCtn = false;
		MyEditText userField = findViewById(R.id.wirelessNumField);
		if( userField != null ){
			String uid = userField.getText().toString();
			if( uid == null )
				return false;			
			if( loginMode.equals( AccountType.Wireless.toString() ) )
				asCtn = true ;

			if( uid != null && uid.trim().length() == 0 )
				return false;

			if(!asCtn ) {
				String acceptableChar="";
				if( loginMode.equals( AccountType.Uverse.toString() ) )
					acceptableChar = "[a-zA-Z0-9_.-]*";
				else
					acceptableChar = "[a-zA-Z0-9_.@-]*";


				// For example "john.doe" passes in Uverse, while "john@x" passes only in Wireline
				// or Slid because Uverse has no '@' in its character set.
				if( uid.matches( acceptableChar ) && uid.length() <= userIdLength )
					return true;
				else
					return false;
			}
			else{
				uid = NumberFormatUtils.unformatPhoneNumber(uid);
				if( uid.matches( "[0-9]*" )  && uid.length() == 10 )
					return true;
				else
					return false;
			}
		}
		return false;
	}
	/**
	 * Any non-empty field passes, so the mask text counts as a password and a saved token alone
	 * can enable login.
	 */
	private boolean validatePassword(){
		MyEditText passwrd = findViewById(R.id.passwordField);
		if( passwrd != null && passwrd.length() > 0 )
			return true;
		else
			return false;
	}
	/**
	 * Called when editing of the id or password field ends. It updates the current mode's UI data
	 * and then re-checks the login button.
	 */
	public void onEndEdit( EditText editText ){
		int id = editText.getId();
		LoginUIData currentUIData = getCurrentUIData();
		switch ( id ){
		case R.id.wirelessNumField:
			String userId = editText.getText().toString();
			// Only reacts when the text differs from the last accepted id, so restoring the same
			// text does not trigger a reformat or uncheck.
			if( !oldEditText.equals( userId ) ) {
				if( userId != null ){
					userId = NumberFormatUtils.unformatPhoneNumber(userId);
				}
				if( userId != null && userId.length() > 0 ) {
					if( loginMode.equals( AccountType.Wireless.toString() ) ){

						InputFilter[] filterArray = new InputFilter[1];

						// 14 fits a fully formatted ten-digit number, for example "(555) 123-4567"
						// is 1+3+1+1+3+1+4 = 14 characters.
						filterArray[0] = new InputFilter.LengthFilter( 14 );

						editText.setFilters( filterArray );

						doWirelessNumberStyle(editText);
					}
					else{
						InputFilter[] filterArray = new InputFilter[1];
						filterArray[0] = new InputFilter.LengthFilter( userIdLength );

						editText.setFilters( filterArray );

						doUserIdStyle( editText );
					}

				} else {
					// Clearing oldEditText lets the same id be typed again after the field was
					// emptied and still count as a change.
					oldEditText = ""; // this is to ensure when the user id is removed deliberately and reentered it must work
				}

				// Editing the id invalidates a saved token for the old id, so saving is turned off
				// and the password is no longer treated as coming from preferences.
				if( autoUncheck ){ // if the user id or password has changed, then uncheck save password 
					changeSavePasswordPreference( false );
					currentUIData.setReadFromPreference( false );
				}
				checkAndEnableLogin();
			}
			break;
		case R.id.passwordField:
			String enteredPassword = getTextViewText(R.id.passwordField);
			// The mask is ignored so that showing a saved token never overwrites the stored token
			// with the mask text.
			if( enteredPassword == null || enteredPassword.equals(maskPassword) )
				return;
			if( !this.oldPasswordText.equals( enteredPassword ) ){
				currentUIData.setEnteredPassword( enteredPassword );

				oldPasswordText = enteredPassword;

				checkAndEnableLogin();
			}
			break;
		}
	}
	/**
	 * Accepts the id when validateUserID passes and stores it as the login id; otherwise the field
	 * is restored to the last accepted text.
	 */
	private void doUserIdStyle( EditText editText ){
		Logger.log( "onEndEdit", "wirelessnumberfield as doUserIdStyle" );
		
		if( !oldEditText.equals( editText ) ){
			Editable text = editText.getText();
			if( validateUserID() ){
				oldEditText = text.toString();
				getCurrentUIData().setLoginID(oldEditText);
			}
			else{
				text.clear();
				text.append( oldEditText );
			}	
		}
	}
	/**
	 * Reformats a Wireless number in place as "(xxx) xxx-xxxx". Input with characters other than
	 * digits, spaces, parentheses and hyphens is replaced by the last accepted text.
	 */
	private void doWirelessNumberStyle( EditText editText ){
		
		Logger.log( "onEndEdit", "wirelessnumberfield " + editText.getText().length() + " " + findEditTextById(R.id.passwordField).getText().length() );

		if( editText.getText().length() > 0 ){
			
			Editable editable = editText.getText();
			
			String newEditText = editable.toString(); 

			if( !oldEditText.equals( newEditText )  ){

				if( newEditText.matches( "[0-9 ()-]*" ) ){

					// The login id is stored without formatting, so later checks and the login use
					// plain digits.
					getCurrentUIData().setLoginID(NumberFormatUtils.unformatPhoneNumber(newEditText));

					int changeAt = -1;
					// changeAt and deleted tell the separator steps below whether the user just
					// removed a character at a separator position.
					changeAt = this.findFirstChange( this.oldEditText, editable.toString() );
					boolean deleted = false;
					if( oldEditText.length() > editable.toString().length() )
						deleted = true;
					Logger.log( "change At ", changeAt + " deleted " + deleted );
					int pos = editable.length()-1;
					// Strips every separator from index 1 to the end, restarting from the end
					// after each deletion; index 0 is never checked here.
					while( pos > 0  ){
						char pChar = editable.charAt( pos );
						if( pChar == '(' ||
								pChar == ')' ||
								pChar == '-' ||
								pChar == ' ' ){
							editable.delete( pos, pos + 1 );
							pos = editable.length()-1;
						}
						else{
							pos--;
						}
					}
					// Rebuilds the format by position, for example "5551234567" becomes
					// "(5551234567", then "(555)1234567", then "(555) 1234567", and finally "(555)
					// 123-4567".
					if( editable.charAt( 0 ) != '(' )
						editable.insert( 0 , "(" );
					if( editable.length() > 4 && editable.charAt( 4 ) != ')' ){
						editable.insert( 4, ")" );
						// When the text shrank and the first change was at separator position 4, 5
						// or 9, the character just before that position is removed too, so a
						// backspace over a separator is not simply undone by putting the separator
						// back.
						if( changeAt == 4 && deleted ){
							editable.delete( 3, 4 );
						}
					}
					if( editable.length() > 5 && editable.charAt( 5 ) != ' ' ){
						if( changeAt == 5 && deleted ){
							editable.delete( 4, 5 );
						}
						else
							editable.insert( 5, " " );
					}
					if( editable.length() > 9 && editable.charAt( 9 ) != '-' ){
						editable.insert( 9 , "-" );
						if( changeAt == 9 && deleted ){
							editable.delete( 8, 9 );
						}
					}
					
					// The formatted text becomes the new baseline for change detection and for
					// restoring rejected input.
					oldEditText = editable.toString();
						
				}
				else {
					editable.clear();
					editable.append( oldEditText );
				}
			}
		}
	}
	/**
	 * Returns the first index where the two strings differ. If mod is a shorter prefix of old,
	 * charAt throws and the result is mod's length, for example old "(555" and mod "(55" give 3.
	 * If old is a prefix of mod, or equal to it, the result is -1.
	 */
	private int findFirstChange( String old, String mod ){
		int i = 0;
		try{
			while( i < old.length() ){
				if( old.charAt( i ) != mod.charAt( i ) ) {
					return i;
				}
				i++;
			}
		}
		catch( StringIndexOutOfBoundsException e ){
			return i;
		}
		return -1;
	}
	
	/**
	 * The button is disabled and made unfocusable together, so a disabled button cannot take focus
	 * either.
	 */
	private	void setLoginButtonEnable( boolean enable ){
		findViewById(R.id.loginBtn).setEnabled( enable );
		findViewById(R.id.loginBtn).setFocusable( enable );
	}

	private void setSavePasswordToggle( boolean savePassword ){
		ToggleButton saveCheckBox = findViewById(R.id.savePasswordCheckBox);
		saveCheckBox.setChecked( savePassword );
	}
	/**
	 * Writes the preference and the toggle together so the two always agree.
	 */
	private void changeSavePasswordPreference( boolean savePassword ){
		preferences.setSavePassword( savePassword );
		setSavePasswordToggle ( savePassword );
	}
	private void showWirelessNumberHelpDialog(){
		String cont = cms.flipScreen1.getMyWirelessAccountWirelessNumberSectionIntroText();

		DialogUtils.showDialog(LoginActivity.this, 
				cms.flipScreen1.getMyWirelessAccountWirelessNumberSectionTitle()
				, new DialogUtils.Text(cont), 
				cms.flipScreen1.getPageDoneLabel());
	}
	private void showUverseLoginHelpDialog(){
		DialogUtils.showDialog(LoginActivity.this, 
                cms.flipScreen1Uverse.getUverseLoginSectionTitle(), 
                new DialogUtils.Text( cms.flipScreen1Uverse.getUverseLoginSectionIntroText() ), 
                cms.flipScreen1.getPageDoneLabel() );            
	}
	/**
	 * The intro text is followed by an HTML link built from the CMS forgot-password URL and label.
	 */
	private void showPasswordHelpDialog(){
		DialogUtils.showDialog(LoginActivity.this,
				cms.flipScreen2.getMyWirelessAccountPasswordSectionTitle(), 
				new DialogUtils.Text( 
						cms.flipScreen2.getMyWirelessAccountPasswordSectionIntroText()+" <a href='"

						+ cms.flipScreen2.getMyWirelessAccountPasswordForgotYourPasswordLabelAndFullURLURL()
						+"'>"+cms.flipScreen2.getMyWirelessAccountPasswordForgotYourPasswordLabelAndFullURLLabel()+"</a>" ), null, 
						cms.flipScreen2.getPageDoneLabel() );
	}
	private void showSavePasswordHelpDialog(){
		DialogUtils.showDialog(LoginActivity.this, 
				cms.flipScreen3.getMyWirelessSavePasswordSectionTitle(), 
				new DialogUtils.Text( cms.flipScreen3.getMyWirelessSavePasswordSectionIntroText() ), 
				cms.flipScreen3.getPageDoneLabel() );
	}

	/**
	 * Builds the user id from the stored login id, not from the field text. The unformatted form
	 * is used only when Util.isParsableToInt accepts it, and Uverse ids get "@" plus the selected
	 * domain appended.
	 */
	private void doPasswordLogin(){
		
		String userId = getCurrentUIData().getLoginID();
		
		String wirelessNum = NumberFormatUtils.unformatPhoneNumber(userId);
		
		if( Util.isParsableToInt( wirelessNum ) == false ){
			wirelessNum = userId;
		}
		Spinner domainNames = findViewById(R.id.loginDomainSpinner);
		if( domainNames != null && loginMode.equals( AccountType.Uverse.toString() ) ){
			String domain = (String)domainNames.getSelectedItem();
			wirelessNum = wirelessNum + "@" + domain;
			Logger.log(null, "Added domain, now userid: " + wirelessNum);
		}
		String password = getActualPassword();

		Logger.log( "LoginActivity.doPasswordLogin", "Wireless number --->" + wirelessNum );

		Logger.log( "LoginActivity.doPasswordLogin", "Password ---> ********" );
		WirelessModel wirelessModel = WirelessModel.getWirelessModel();
		// If LoginManager already holds a session for these credentials, the network login is
		// skipped and the landing flow starts straight away.
		if( !wirelessModel.getLoginManager().isLoggedIn(wirelessNum, password) ){
			super.runLongRunningOperation(new LoginOperation(wirelessNum, password, isLoginToken(), loginMode ), getResources().getString(R.string.progress_login));
		}
		else{
			saveWirelessNumberAndShowLandingPage( wirelessModel.getLoginManager().getLoginData().isPasscodeRequired() );
		} 
		// After any login attempt, id edits once again turn save-password off.
		autoUncheck = true;
	}
	public String getActualPassword(){
		String password = getCurrentUIData().getEnteredPassword();
		return isLoginToken() ? getCurrentUIData().getEnteredPassword() : password;
	}

	/**
	 * True when the field shows the mask, meaning the password in the UI data is a saved token
	 * rather than typed text.
	 */
	public boolean isLoginToken(){
		String enteredPassword = getTextViewText(R.id.passwordField);
		return enteredPassword.equals( maskPassword );
	}

	/**
	 * Only request code ALERT_INTENT is routed to the alert that was on screen; clearAlert is called first
	 * so the alert is removed whatever the code.
	 */
	@Override
	protected void onActivityResult( int requestCode, int resultCode, Intent data ) {
		DialogUtils.Alert alertShown = super.clearAlert();
		Logger.log("LoginActivity.onActivityResult", "onActivityResult");
		switch( requestCode ){
		case DialogUtils.ALERT_INTENT:
			
			// alertShown is null when no alert was on screen, and then the result is dropped.
			if( alertShown != null )

				alertShown.handle(resultCode, data);
			
			break;
		}
	}

	/**
	 * Without a button URL, a one-button dialog shows the code and description; with one,
	 * MessageStatusAlert adds a second button that opens the URL. Saving is turned off in both
	 * cases.
	 */
	private void showMessageStatusAlert( MessageStatus messageStatus ) {
		if( messageStatus.getButtonUrl() == null )

			DialogUtils.showDialog(LoginActivity.this, 
					messageStatus.getTitle() 
					, new DialogUtils.Text(messageStatus.getCode()+" " +messageStatus.getDescription()),
					cms.errors.getPageDoneLabel());
		else
			super.showAlert( new MessageStatusAlert( messageStatus ) );
		changeSavePasswordPreference( false );
	}
	
	private void showMessageSuccessAlert( MessageStatus messageStatus, boolean passcode ) {
	
		Logger.log("LoginActivity.showMessageSuccessAlert", "Showing Message Success Alert" );
		// Nothing is shown when a passcode is required, because updateResultsInUi then goes to the
		// passcode screen itself.
		if( passcode==false )
			super.showAlert( new MessageSuccessAlert(messageStatus, passcode) );
		
	}

	@Override
	public void updateResultsInUi( Object operationResults ){
		// Both flags stay false if reading the login data throws.
		boolean passcodeRequired = false;
		boolean isUverse = false;
		try{
			LoginData loginData = WirelessModel.getWirelessModel().getLoginManager().getLoginData();
			passcodeRequired = loginData.isPasscodeRequired();
			if(loginData.getLoginType().equals(AccountType.Uverse.toString())){
				isUverse = true;
			}
			else {
				isUverse = false;
			}
		}
		catch( Exception ex ){
			if( ex != null )
				Logger.error( null, "updateResultsInUi: Login failed with unknown exception" );
		}

		// Any non-null result that is not an exception counts as a successful login.
		if( operationResults != null && !(operationResults instanceof Exception) ){

			saveWirelessNumberAndShowLandingPage(passcodeRequired);

		}
		else if( operationResults instanceof MessageStatusException ){
			MessageStatus messageStatus = ((MessageStatusException)operationResults).getMessageStatus();
			String status = messageStatus.getStatus();

			// "Failure" clears the password and shows the status. "SuccessAlert" goes straight on
			// for Uverse and otherwise shows an alert whose first button continues to the landing
			// flow.
			if( status.equals("Failure")){
				findTextViewById(R.id.passwordField).setText("");
				showMessageStatusAlert( messageStatus );	
			}
			else if( status.equals("SuccessAlert") ){			
				
				if( isUverse ){
					saveWirelessNumberAndShowLandingPage( passcodeRequired );
				}
				else{
					Logger.log("LoginActivity.updateResultsInUi", "SHOWING SUCCESS ALERT" );
					showMessageSuccessAlert(messageStatus, passcodeRequired);	
				}				
			}
			// A required passcode moves on to the landing flow whatever the status string was.
			if( passcodeRequired ){
				saveWirelessNumberAndShowLandingPage( passcodeRequired );
			}
		}
		else{
			// A null result or any other exception is reported as service unavailable, and the
			// password is cleared.
			findTextViewById(R.id.passwordField).setText("");
			DialogUtils.showDialog(LoginActivity.this, 
					null 
					, new DialogUtils.Text(cms.commons.getPageServiceUnavailableLabel()),
					cms.errors.getPageDoneLabel());
		}
	}
	
	private void updateMessageCounter() { 
	}

	/**
	 * Saves the id (digits only for Wireless), domain and mode, then routes by what the login data
	 * says. The login token is kept only while save-password is on; otherwise the saved password
	 * is set to an empty string.
	 */
	private void saveWirelessNumberAndShowLandingPage( boolean passcodeRequired ){

		LoginUIData loginUIData = getCurrentUIData();

		LoginManager loginManager = WirelessModel.getWirelessModel().getLoginManager();
		LoginData loginData = loginManager.getLoginData();
		String loginIdTxt = getTextViewText(R.id.wirelessNumField);
		String unformatPhoneNumber = loginIdTxt;
		if( loginMode.equals( AccountType.Wireless.toString() )  )// do format the cell number
			unformatPhoneNumber =  NumberFormatUtils.unformatPhoneNumber(loginIdTxt);
		preferences.setSavedWirelessNum(unformatPhoneNumber);
		preferences.setSavedDomain( loginUIData.getDomainName() );
		preferencesMyATT.setLastLoginMode(loginMode);
		if( preferences.isSavePassword() ){
			
			String passText = loginData.getLoginToken();	
			
			Logger.log( "LoginActivity.saveWirelessNumber", "saving login token" );
			preferences.setSavedPassword( passText );
		}
		else{
			preferences.setSavedPassword( "" );
		}
		// Reloads every mode's UI data so it shows what was just saved.
		syncAllPreferences();
		((EditText)findViewById(R.id.passwordField)).setText("");
		oldPasswordText="";

		List<LoginData.AccountInfo> allAccounts = loginData.getAllAccounts();
		int accountsCount = allAccounts.size();

		// A required passcode wins. Otherwise more than one account goes to account selection and
		// exactly one goes to the home page. With zero accounts the screen stays where it is.
		if( passcodeRequired ){
			DialogUtils.navigateToActivity(this, LoginPasscodeActivity.class);
		}
		else if( accountsCount > 1 ){
			DialogUtils.navigateToActivity(this, AccountSelectionActivity.class);
		}
		else 
			if( accountsCount == 1 ){
				autoUncheck = true; // let autouncheck the save password checkbox
				LoginData.AccountInfo accountInfo = allAccounts.get(0);
				UIUtils.gotoHomeLandingPage( this, accountInfo );
			}

	}

	@Override
	public void onStart() {
		super.onStart();
		Logger.log( "LoginActivity", "onStart" );
	}

	@Override
	protected void onResume(){
		super.onResume();

		// Coming back from a dialog consumes the flag and keeps the current fields; any other
		// resume rebuilds the screen from the UI data.
		if( callFromAlert ) {
			callFromAlert = false;
		}
		else {
			Logger.log( "LoginActivity", "onResume" );

			refreshActivity();

			hideKeyboard();
		}
	}
	/**
	 * Redraws the screen for the current mode: clears the fields, re-applies labels, refills the
	 * id, then the password when saving is on. It shows or hides the domain row and '@' sign by
	 * mode, and finally sets the login button state.
	 */
	private void refreshActivity(){
		LoginUIData loginUIData = getCurrentUIData();
		resetFields();
		setupLabels();
		showLoginID();
		if( loginUIData != null && loginUIData.isSavePassword() ){ 
			setSavePasswordToggle( true );
			showPassword();
		}
		else
			setSavePasswordToggle( false );
		if( loginMode.equals( AccountType.Uverse.toString() ) ){
			findViewById(R.id.textAtSymbol).setVisibility( View.VISIBLE );
			findViewById(R.id.wirelessNumHelp).setVisibility( View.GONE );
			// The saved domain is matched by label text against domainNames to select it again.
			String domainStr = loginUIData.getDomainName();
			findLinearLayoutById(R.id.loginDomainLayout).setVisibility( View.VISIBLE );
			Spinner domainSpinner = findViewById(R.id.loginDomainSpinner);
			if( domainStr != null )
				domainSpinner.setSelection( domainNames.indexOf( domainStr ) );
		}
		else{
			findViewById(R.id.textAtSymbol).setVisibility( View.GONE );
			findLinearLayoutById(R.id.loginDomainLayout).setVisibility( View.GONE );
			findViewById(R.id.wirelessNumHelp).setVisibility( View.VISIBLE );
		}
		checkAndEnableLogin();
	}
	/**
	 * The login button is enabled only when the password, user id and domain checks all pass.
	 */
	private void checkAndEnableLogin(){
		if( ( validatePassword() && validateUserID() ) && validateDomainName() ){
			setLoginButtonEnable( true );
			Logger.log( "LoginActivity.onEditText", "enabled login button for password" );
		}
		else
		{
			setLoginButtonEnable( false );
			Logger.log( "LoginActivity.onEditText", "disabled login button for password" );
		}	
	}
	private void resetFields(){
		findTextViewById(R.id.wirelessNumField).setText("");
		findTextViewById( R.id.passwordField ).setText( "" );
		setLoginButtonEnable( false );
	}

	// Shows the mask when the password was read from preferences, otherwise the entered password
	private boolean showPassword(){
		TextView passwordField = findTextViewById( R.id.passwordField );
		passwordField.setText("");
		LoginUIData currentUIData = getCurrentUIData();
		
		boolean read;
		String passwordInPreferences = currentUIData.getEnteredPassword();
		Logger.log( "LoginActivity.onResume", "passwordInPreferences ********" );
		// The mask is shown only for a non-empty password that was read from preferences and not
		// edited since; setting oldPasswordText to the mask keeps onEndEdit from treating it as a
		// new entry.
		if( passwordInPreferences != null && passwordInPreferences.length() > 0 && currentUIData.isReadFromPreference() ){ 
			passwordField.append( maskPassword );
			read = true;
			oldPasswordText = maskPassword; 
		}
		else{
			read = false;
			String fieldPassword = currentUIData.getEnteredPassword();
			if( fieldPassword != null ){
				passwordField.append( fieldPassword );
				oldPasswordText = fieldPassword; 
			}
		}
		return read;
	}
	/**
	 * Refills the id field from the UI data, formatted as a phone number in Wireless mode.
	 * oldEditText is set so that the restored text is not handled as a user edit.
	 */
	private void showLoginID(){
		LoginUIData loginUIData = getCurrentUIData();
		if( loginUIData != null ){
			String loginId = loginUIData.getLoginID();
			if( loginId != null ){

				findTextViewById(R.id.wirelessNumField).setText("");
				if( loginMode.equals( AccountType.Wireless.toString() ) )
					loginId = NumberFormatUtils.formatPhoneNumber( loginId );
				findTextViewById(R.id.wirelessNumField).getEditableText().append(loginId);
				oldEditText = loginId;
			}
		}
	}
	public void onTabSelectionChanged(int tabIndex, boolean clicked) {
		// Set the tab
		// Enable or disable the <@><domain Name> spinner based on the tab selected
		// Set the preferences and UI accordingly
		switch (tabIndex) {
		case 0: // wireless
			findLinearLayoutById(R.id.loginDomainLayout).setVisibility(View.GONE);
			loginMode = AccountType.Wireless.toString();
			// Tab 0 uses the phone keypad and tab 1 plain text; tab 2 keeps whatever input type
			// the field already had.
			findEditTextById(R.id.wirelessNumField).setInputType(InputType.TYPE_CLASS_PHONE);
			break;
		case 1://uverse
			findLinearLayoutById(R.id.loginDomainLayout).setVisibility(View.VISIBLE);
			loginMode = AccountType.Uverse.toString();
			findEditTextById(R.id.wirelessNumField).setInputType(InputType.TYPE_CLASS_TEXT);
			break;
		case 2: //wireline
			findLinearLayoutById(R.id.loginDomainLayout).setVisibility(View.GONE);
			loginMode = AccountType.Wireline.toString();
			break;
		}			
		// Any tab index reloads the preferences for loginMode and redraws; an index outside 0 to 2
		// leaves the mode unchanged.
		preferences = getLoginPreference( loginMode );
		refreshActivity();


	}
	/**
	 * Stores the chosen domain in the current UI data and re-checks the login button, the same as
	 * the domain case in MyOnItemSelectedListener.
	 */
	public void onItemSelected(AdapterView<?> adaptor, View view, int position, long id) {
		switch ( view.getId() ){
		case R.id.loginDomainSpinner:
			LoginUIData loginUIData = getCurrentUIData();
			String selectedDomain = (String)adaptor.getItemAtPosition(position);
			loginUIData.setDomainName( selectedDomain );
			checkAndEnableLogin();
		}
	}
	@Override
	public void onNothingSelected(AdapterView<?> parent) {
	}

	@Override
	public boolean onKeyDown( int keyCode, KeyEvent event ){

		// Back ends the whole process through System.exit instead of closing only this screen;
		// other keys get the default handling.
		if( keyCode == KeyEvent.KEYCODE_BACK ){
			System.exit( -1 );
			return true;
		}
		else{
			return super.onKeyDown( keyCode, event );
		}

	}





	/**
	 * Holds the credentials captured when login starts, so later edits to the fields do not affect
	 * a login already running.
	 */
	class LoginOperation implements Operation {
		private String wirelessNum = null;
		private String password = null;
		private String loginType = null;
		private boolean isLoginToken;

		LoginOperation( String wirelessNum, String password, boolean isLoginToken, String loginType){
			this.wirelessNum = wirelessNum;
			this.password = password;
			this.isLoginToken = isLoginToken;
			this.loginType = loginType;
		}

		public Object perform( @SuppressWarnings("unused") final Context context ) throws MessageStatusException, Exception{

			WirelessModel wirelessModel = WirelessModel.getWirelessModel();
			// Spaces are removed from the id before it is sent.
			wirelessNum = wirelessNum.replaceAll(" ", "");
			LoginManager loginManager = wirelessModel.getLoginManager();

			// Exceptions from LoginManager.login, including MessageStatusException, propagate to
			// the caller instead of being caught here.
			MessageStatus messageStatus = loginManager.login( wirelessNum, password, isLoginToken, loginType, 8 );

			return messageStatus;
		}
	}
	/**
	 * Holds the CMS content objects for this screen; all eight are fetched through CMSClassLoader
	 * when it is built.
	 */
	private class Cms{
		private Errors errors = null;
		private CommonElements commons = null;
		private LoginPage loginPage = null;
		private LoginPageFlipScreen1 flipScreen1 = null;
		private LoginPageFlipScreen1UverseLogin flipScreen1Uverse = null;
		private LoginPageFlipScreen2 flipScreen2 = null;
		private LoginPageFlipScreen3 flipScreen3 = null;
		private LoginPageSavePasswordAlert savePassAlert = null;

		private Cms(){
			setupCms();
		}
		private void setupCms(){
			loginPage = CMSClassLoader.getCMSClass(LoginPage.class);
			flipScreen1 = CMSClassLoader.getCMSClass(LoginPageFlipScreen1.class);
			flipScreen1Uverse = CMSClassLoader.getCMSClass(LoginPageFlipScreen1UverseLogin.class);
			flipScreen2 = CMSClassLoader.getCMSClass(LoginPageFlipScreen2.class);
			flipScreen3 = CMSClassLoader.getCMSClass(LoginPageFlipScreen3.class);
			savePassAlert = CMSClassLoader.getCMSClass(LoginPageSavePasswordAlert.class);
			errors = CMSClassLoader.getCMSClass(Errors.class);
			commons = CMSClassLoader.getCMSClass(CommonElements.class);
		}

	}

	/**
	 * Error alert with a done button and a second button titled by the status; only the second
	 * button opens the status URL.
	 */
	private class MessageStatusAlert implements DialogUtils.Alert {
		private MessageStatus messageStatus = null;

		MessageStatusAlert( MessageStatus messageStatus ) {
			this.messageStatus = messageStatus;
		}

		public void show(){
			DialogUtils.showTwoButtonAlert(LoginActivity.this, messageStatus.getTitle() 
					, new DialogUtils.Text(messageStatus.getCode()+" " +messageStatus.getDescription()),
					cms.errors.getPageDoneLabel(), messageStatus.getButtonTitle() );
		}

		public void handle( int resultCode, Intent data ){

			if( DialogUtils.getAlertButtonPressed(data) == R.id.dlgButton2 )

				WebUtils.navigateToBrowser(LoginActivity.this, messageStatus.getButtonUrl());

		}

	}

	/**
	 * Success alert: its second button opens the status URL, and any other result continues to the
	 * landing flow with the stored passcode flag.
	 */
	@SuppressWarnings("unused")
	private class MessageSuccessAlert implements DialogUtils.Alert {
	private MessageStatus messageStatus = null;
	private boolean passcode = false;


	private MessageSuccessAlert( MessageStatus messageStatus,boolean passcode ) {
		this.messageStatus = messageStatus;
		this.passcode = passcode;	

	}

		
	public void show(){
			DialogUtils.showTwoButtonAlert(LoginActivity.this, messageStatus.getTitle() 
					, new DialogUtils.Text(messageStatus.getCode()+" " +messageStatus.getDescription()),
					cms.errors.getPageDoneLabel(), messageStatus.getButtonTitle() );
		}

	public void handle( int resultCode, Intent data ){
		Logger.log("LoginActivity", "Handling Message Success Alert" );
		if( DialogUtils.getAlertButtonPressed(data) == R.id.dlgButton2 )

			WebUtils.navigateToBrowser(LoginActivity.this, messageStatus.getButtonUrl());

		else {
			saveWirelessNumberAndShowLandingPage( passcode );
			updateMessageCounter();
		}

	}

}

/**
 * Save-password confirmation: the first (yes) button turns saving on, and either button ends with
 * focus on the login button.
 */
private class SavePasswordAlert implements DialogUtils.Alert{
	public void show(){
		DialogUtils.showTwoButtonAlert( LoginActivity.this, cms.savePassAlert.getSavePasswordSectionTitle(), 
				new DialogUtils.Text( cms.savePassAlert.getSavePasswordSectionIntroText() ),
				cms.savePassAlert.getSavePasswordYesLabel(), cms.savePassAlert.getSavePasswordNoLabel() );
	}
	public void handle( int resultCode, Intent data ){

		if( DialogUtils.getAlertButtonPressed(data) == R.id.dlgButton1 ) {
			changeSavePasswordPreference( true );
			autoUncheck = false; // dont auto uncheck the save password checkbox once the user has made up his mind - a user name change that is when
			// having just said yes to save password, the user changes his user id 

		}
		findButtonById(R.id.loginBtn).requestFocus();
	}
}

// This class is used as a listener when the mode spinner 'loginModeSpinner' is clicked
// So, in here, we will get the preferences for that mode
private class MyOnItemSelectedListener implements AdapterView.OnItemSelectedListener {
	/**
	 * Id of the spinner this listener serves; the switch below relies on it because the view
	 * passed in is the selected item view.
	 */
	private int viewId = 0;
	public MyOnItemSelectedListener( int viewId ){
		this.viewId = viewId;
	}

	public void onItemSelected( AdapterView<?> adaptor, View view, int position, long id) {
		switch ( viewId ){
		case R.id.loginDomainSpinner:
			LoginUIData loginUIData = getCurrentUIData();
			String selectedDomain = (String)adaptor.getItemAtPosition(position);
			loginUIData.setDomainName( selectedDomain );
			checkAndEnableLogin();
			break;
		// Switching modes from the spinner replaces the preferences with those getLoginPreference
		// returns for the mode key and refreshes the screen.
		case R.id.loginModeSpinner:
			// The position indexes loginModekeys, which UIUtils.initLoginSpinner returned in
			// spinner order.
			String selectedMode = loginModekeys.get(position);
			loginMode = selectedMode;
			preferences = getLoginPreference( loginMode );
			refreshActivity();
			break;
		}
	}
	public void onNothingSelected(AdapterView<?> parent) {
	}

}	

}
