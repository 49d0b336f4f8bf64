/*
 * Login and navigation helpers that read CMS text. initLoginSpinner fills the account-type spinner
 * with CMS labels and returns the matching type keys in the same order, so the caller maps a
 * chosen position back to a key. getCMSText and getCMSTextForDropdown turn an account type into a
 * label, getPopHtmlContent builds the login help table, and the two gotoHomeLandingPage overloads
 * open the home screen for the selected account.
 */
package com.att.myWireless.common;

import android.app.Activity;
import android.content.Context;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import com.att.myWireless.R;
import com.att.myWireless.activity.home.HomeActivity;
import com.att.myWireless.activity.home.WirelineHomeActivity;
import com.att.myWireless.activity.more.WebViewActivity;
import com.att.myWireless.activity.more.WebViewParam;
import com.att.myWireless.cms.login.LoginPage;
import com.att.myWireless.cms.login.LoginPageInformationMessage;
import com.att.myWireless.cms.login.SLIDAccountSelectionLandingPage;
import com.att.myWireless.data.login.AccountType;
import com.att.myWireless.data.login.LoginData;
import com.att.myWireless.data.login.LoginManager;
import com.att.myWireless.dialog.DialogUtils;
import com.att.myWireless.model.WirelessModel;
import com.att.myWireless.util.CMSClassLoader;
import com.att.myWireless.util.Logger;

import java.util.ArrayList;
import java.util.List;

/**
 * The Class UIUtils.
 */
public class UIUtils {
	/**
	 * Inits the login spinner.
	 *
	 * @param loginModeMySpinner the login mode my spinner
	 */
	public static List<String> initLoginSpinner(Context context, Spinner loginModeMySpinner, boolean showSlid) {
		// Login page Spinner UI
		ArrayList<String> loginModes = new ArrayList<String>();
		// Keys and labels are added in lockstep, so position i in the spinner and index i in the
		// returned list name the same account type.
		List<String> loginModekeys = new ArrayList<String>();
		loginModekeys.add(AccountType.Uverse.toString());
		loginModekeys.add(AccountType.Wireless.toString());
		loginModekeys.add(AccountType.Wireline.toString());

		loginModes.add(getCMSText(AccountType.Uverse.toString()));
		loginModes.add(getCMSText(AccountType.Wireless.toString()));
		loginModes.add(getCMSText(AccountType.Wireline.toString()));

		// The Slid entry is appended last, so turning it on does not shift the other positions.
		if (showSlid) {
			loginModekeys.add(AccountType.Slid.toString());
			loginModes.add(getCMSText(AccountType.Slid.toString()));
		}

		//Creating the ArrayAdapter instance having the login modes
		ArrayAdapter<String> modeAdapter = new ArrayAdapter<String>(
				context,
				R.layout.login_domain_dropview, loginModes);
		// The closed spinner uses the app layout, while the open list uses the platform's standard
		// dropdown row.
		modeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

		//Setting the ArrayAdapter data on the Spinner
		loginModeMySpinner.setAdapter(modeAdapter);
		return loginModekeys;
	}

	public static String getCMSTextForDropdown(String domainType) {
		String cmsText = null;
		SLIDAccountSelectionLandingPage accountSelectionCMS = CMSClassLoader
				.getCMSClass(SLIDAccountSelectionLandingPage.class);
		
		// Account types other than these three, Slid included, give null.
		if (domainType.equals(AccountType.Wireless.toString())) {
			cmsText = accountSelectionCMS.getWirelessAccountsSectionTitle();
		} else if (domainType.equals(AccountType.Wireline.toString())) {
			cmsText = accountSelectionCMS.getPageHomePhoneInternetLabel();
		} else if (domainType.equals(AccountType.Uverse.toString())) {
			cmsText = accountSelectionCMS.getUverseAccountsSectionTitle();
		}
		return cmsText;
	}

	/**
	 * Gets the cMS text.
	 *
	 * @param domainType the domain type
	 * @return the cMS text
	 */
	public static String getCMSText(String domainType) {
		String cmsText = null;
		LoginPage loginInfoCMS = CMSClassLoader
				.getCMSClass(LoginPage.class);
		// Each of the four account types has its own login-page label; any other value gives null.
		if (domainType.equals(AccountType.Wireless.toString())) {
			cmsText = loginInfoCMS.getBANSelectionDropDownWirelessLabel();
		} else if (domainType.equals(AccountType.Wireline.toString())) {
			cmsText = loginInfoCMS.getBANSelectionDropDownHomePhoneAndInternetLabel();
		} else if (domainType.equals(AccountType.Uverse.toString())) {
			cmsText = loginInfoCMS.getBANSelectionDropDownUverseLabel();
		} else if (domainType.equals(AccountType.Slid.toString())) {
			cmsText = loginInfoCMS.getBANSelectionDropDownATTAccessIDLabel();
		}
		return cmsText;
	}


	/**
	 * Gets the pop html content.
	 *
	 * @return the pop html content
	 */
	public static String getPopHtmlContent()
	{
		LoginPageInformationMessage loginInfoCMS = CMSClassLoader.getCMSClass(LoginPageInformationMessage.class);
		// Builds a bold intro, two line breaks, then a two-column table with one row per login ID
		// type: the label on the left and its example on the right.
		StringBuffer htmlFormat = new StringBuffer();
		htmlFormat.append("<b>");
		htmlFormat.append(loginInfoCMS.getDefaultPageIntroText());
		htmlFormat.append("</b>");
		htmlFormat.append("<br/><br/>");
		htmlFormat.append("<table><tr>");
		htmlFormat.append("<td>");
		htmlFormat.append(loginInfoCMS.getPageWirelessNumberLabel());
		htmlFormat.append("</td><td>");
		htmlFormat.append(loginInfoCMS.getPageWirelessNumberExampleLabel());
		htmlFormat.append("</td></tr>");
		htmlFormat.append("<tr><td>");
		htmlFormat.append(loginInfoCMS.getPageUverseMemberIDLabel());
		htmlFormat.append("</td><td>");
		htmlFormat.append(loginInfoCMS.getPageUverseMemberIDExampleLabel());
		htmlFormat.append("</td></tr>");
		htmlFormat.append("<tr><td>");
		htmlFormat.append(loginInfoCMS.getPageHomePhoneDSLLabel());
		htmlFormat.append("</td><td>");
		htmlFormat.append(loginInfoCMS.getPageHomePhoneDSLExampleLabel());
		htmlFormat.append("</td></tr>");
		htmlFormat.append("<tr><td>");
		htmlFormat.append(loginInfoCMS.getPageATTAccessIDLabel());
		htmlFormat.append("</td><td>");
		htmlFormat.append(loginInfoCMS.getPageATTAccessIDExampleLabel());
		htmlFormat.append("</td></tr>");
		htmlFormat.append("</table>");

		return htmlFormat.toString();
	}

	
	public static void gotoHomeLandingPage(Activity activity, String selectedBAN) {
    	// Without login data there is no account to open, so only an error is logged and nothing
    	// is started.
    	LoginData loginData = WirelessModel.getWirelessModel().getLoginManager().getLoginData();
    	if(loginData!=null){
    		// getAccount may give null; the overload checks it and only logs.
    		LoginData.AccountInfo accountInfo = loginData.getAccount(selectedBAN);
    		gotoHomeLandingPage(activity, accountInfo);
    	}else{
    		Logger.error("", "loginData is null in gotoHomeLandingPage in Account selection");
    	}
		
	}
	
	public static void gotoHomeLandingPage(Activity activity, LoginData.AccountInfo accountInfo) {
		if (accountInfo == null) {
			Logger.error("saveWirelessNumberAndShowLandingPage","accountInfo is null");
		} else {
			// The account id goes into a static field on HomeActivity before any screen opens,
			// whichever branch is taken below.
			HomeActivity.currentAccountId = accountInfo.getAccountID();
			Logger.log("","Current acct id: " + HomeActivity.currentAccountId);

			
			// Uverse accounts open a web view on the login manager's URL for that account;
			// Wireline accounts open WirelineHomeActivity, and all other types open HomeActivity.
			if (accountInfo.getAccountType().equals(AccountType.Uverse.toString())) { 
				//go to uverse page
				LoginManager loginManager = WirelessModel.getWirelessModel().getLoginManager();
				String uverseUrl = loginManager.getUverseUrl(accountInfo.getAccountID());
				Logger.log("", "Uverse url: " + uverseUrl);
				WebViewParam webViewParam = new WebViewParam(uverseUrl, Constants.UVERSE_PAGE, null, null);
				// The page parameters are passed through a static field, not intent extras, so the
				// field is set before the activity starts.
				WebViewActivity.webViewParam = webViewParam;
				DialogUtils.gotoMenuActivity(activity, WebViewActivity.class);
			} else if(accountInfo.getAccountType().equals(AccountType.Wireline.toString())){
				DialogUtils.gotoMenuActivity(activity, WirelineHomeActivity.class);
			} else {
				DialogUtils.gotoMenuActivity(activity, HomeActivity.class);
			}
		}
			
	}

	
}
