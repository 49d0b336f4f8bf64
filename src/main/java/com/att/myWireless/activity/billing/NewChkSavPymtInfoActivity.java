/*
 * Collects checking or savings bank details for a payment and moves on to the review screen once
 * they are valid. onCreate labels the screen from content classes, then wires click and toggle
 * listeners. onCheckedChanged keeps the account type in checkingOrSavings, and onClick opens help
 * dialogs, a cancel alert or, after verifyDetailsEntered passes, NewPriorChkSavPymtReviewActivity.
 * verifyDetailsEntered writes the accepted values into the PaymentInfo held by the billing
 * manager. The cancel alert's result comes back through onActivityResult under request code 51.
 */
package com.att.myWireless.activity.billing;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ToggleButton;

import com.att.myWireless.R;
import com.att.myWireless.activity.billing.utils.UserDataValidator;
import com.att.myWireless.activity.home.HomeMenuActivity;
import com.att.myWireless.cms.billing.NameErrorAlertPopup;
import com.att.myWireless.cms.billing.PaymentAmountAndMethod;
import com.att.myWireless.cms.billing.PaymentProfile;
import com.att.myWireless.cms.billing.SetupAutoPayPaymentMethod;
import com.att.myWireless.common.NumberFormatUtils;
import com.att.myWireless.data.PaymentInfo;
import com.att.myWireless.data.billing.BillingData;
import com.att.myWireless.data.billing.LabelHelper;
import com.att.myWireless.data.login.AccountType;
import com.att.myWireless.data.login.LoginData;
import com.att.myWireless.dialog.DialogUtils;
import com.att.myWireless.model.WirelessModel;
import com.att.myWireless.util.CMSClassLoader;
import com.att.myWireless.util.Logger;
import com.att.myWireless.controls.MyEditText;

import java.util.List;

public class NewChkSavPymtInfoActivity extends HomeMenuActivity implements View.OnClickListener, CompoundButton.OnCheckedChangeListener, BillingMenu 
	{
	
		
	/**
	 * Account type stored into PaymentInfo; it stays "Checking" until one of the two account-type
	 * toggles fires onCheckedChanged.
	 */
	private String checkingOrSavings = "Checking";
	private volatile String oldEditText = "";
	private ToggleButton checkingsToggleButton, savingsToggleButton;
	/**
	 * Label sources are created in setupLabels and read later by the listeners, so setupLabels
	 * must run before any listener can fire.
	 */
	private LabelHelper.CheckingSavingsInfoScreenLabels csInfoHelper;
	private LabelHelper.CheckingSavingsInfoFlipScreen1Labels csInfoFS1Helper;
	private LabelHelper.CheckingSavingsInfoFlipScreen2Labels csInfoFS2Helper;
	private LabelHelper.CreditCardReviewAlertLabels ccReviewAlertLabels;
	private LabelHelper.CreditCardInfoScreenLabels ccInfoHelper;
	private NameErrorAlertPopup profileNameErrorMessage;
	private BillingData billingData;
	private boolean isUverse;
	private int currentPaymentFlow;
	
	@Override
	public void onCreate(Bundle savedInstanceState) 
		{
		// Any exception while building the screen is only printed, so the activity stays open with
		// whatever was set up before the failure.
		super.onCreate(savedInstanceState);
		try
			{
			setContentView(R.layout.newchksavpymtinfo);
			// setupLabels comes first because it assigns the toggle fields and label helpers that
			// the listeners registered next rely on.
			setupLabels();
			setupOnClick();
			setupOnToggleChange();
			}
		catch (Exception e)
			{
			e.printStackTrace();
			}
		}
	
	private void setupLabels()
		{
		csInfoHelper = new LabelHelper.CheckingSavingsInfoScreenLabels();
		csInfoFS1Helper = new LabelHelper.CheckingSavingsInfoFlipScreen1Labels();
		csInfoFS2Helper = new LabelHelper.CheckingSavingsInfoFlipScreen2Labels();
		ccReviewAlertLabels = new LabelHelper.CreditCardReviewAlertLabels();
		this.profileNameErrorMessage = CMSClassLoader.getCMSClass(NameErrorAlertPopup.class);
		ccInfoHelper = new LabelHelper.CreditCardInfoScreenLabels();
		PaymentAmountAndMethod helper = CMSClassLoader.getCMSClass(PaymentAmountAndMethod.class);
		// Wireline accounts get the title from PaymentAmountAndMethod; every other account type
		// uses the checking/savings page title.
		if(getCurrentAccountInfo().getAccountType().equals(AccountType.Wireline.toString()))
			{
			findTextViewById(R.id.pageTitle).setText(helper.getDefaultPageTitle());	
			}
		else
			{
			findTextViewById(R.id.pageTitle).setText(csInfoHelper.getCSInfoPageTitle());	
			}
		findTextViewById(R.id.chksavtitle).setText(csInfoHelper.getCSInfoSectionTitle());
		findTextViewById(R.id.methodlabel).setText(csInfoHelper.getCSInfoMethodLabel());	
		checkingsToggleButton = findToggleButtonById(R.id.checkingtoggleButton);
		savingsToggleButton = findToggleButtonById(R.id.savingsToggleButton);
		checkingsToggleButton.setText(csInfoHelper.getCSInfoCheckingLabel());
		savingsToggleButton.setText(csInfoHelper.getCSInfoSavingsLabel());
		findTextViewById(R.id.routingnolabel).setText(csInfoHelper.getCSInfoRoutingNumLabel());
		findTextViewById(R.id.bankacctnolabel).setText(csInfoHelper.getCSInfoBankAccountNumLabel());
		findTextViewById(R.id.confirmacctnolabel).setText(csInfoHelper.getCSInfoConfirmBankAccountNumLabel());
		findTextViewById(R.id.saveProfileLabel).setText(ccInfoHelper.getCCInfoSaveProfileLabel());
		findButtonById(R.id.cancelBtn).setText(csInfoHelper.getCSInfoCancelLabel());
		findButtonById(R.id.nextBtn).setText(csInfoHelper.getCSInfoNextLabel());
		// The payment flow is read once here and kept in currentPaymentFlow.
		currentPaymentFlow = ((WirelessModel.getWirelessModel())).getBillingManager().getPaymentFlow().getCurrentPaymentFlow();
		// For any flow value other than 2 the account-name row is shown, and its label text is
		// also used as the input hint.
		if(currentPaymentFlow != 2)
			{
			findViewById(R.id.acctNameLayout).setVisibility(View.VISIBLE);
			findViewById(R.id.acctNameDivider).setVisibility(View.VISIBLE);
			findTextViewById(R.id.acctNameLabel).setText(csInfoHelper.getCSInfoAccountNameLabel());
			findEditTextById(R.id.acctNameValue).setHint(csInfoHelper.getCSInfoAccountNameLabel());
			}	
		LoginData loginData = (WirelessModel.getWirelessModel()).getLoginManager().getLoginData();
		// This runs after the flow check, so for a Wireless login the account-name row and the
		// save-profile row end up hidden even when flow is not 2.
		if( loginData.getLoginType().equals(AccountType.Wireless.toString()))
			{
			findViewById(R.id.acctNameLayout).setVisibility(View.GONE);
			findViewById(R.id.acctNameDivider).setVisibility(View.GONE);
			findViewById(R.id.saveProfileLayout).setVisibility(View.GONE);
			}
		}
	
	/**
	 * View ids that send clicks to onClick; the same array is passed to setOnClickListener in
	 * setupOnClick.
	 */
	final int[] clickableButtons =
		{
		R.id.routingnohelp,
		R.id.bankacctnohelp,
		R.id.cancelBtn,
		R.id.nextBtn,
		R.id.acctNameHelp,
		R.id.saveProfileHelp,
		};

	private void setupOnClick()
		{		
		setOnClickListener(clickableButtons, this);
		}
	
	/**
	 * Toggle ids whose state changes are routed to onCheckedChanged.
	 */
	final int[] toggleButtons = 
		{
		R.id.checkingtoggleButton,
		R.id.savingsToggleButton,
		R.id.showSaveProfileToggleBtn,
		};

	private void setupOnToggleChange()
		{
		setOnToggleChangeListener(toggleButtons, this);		
		}

	private boolean checkIsUverse() {
		
		WirelessModel wm = (WirelessModel) WirelessModel.getWirelessModel();
		
		// Besides answering, this call caches the current BillingData in the billingData field.
		billingData = wm.getBillingManager().getBillingData();
		
		// Only the string "true", in any letter case, counts as combined.
		if (billingData.isUverseCombined().equalsIgnoreCase("true")) {
			return true;
		} else {
			return false;
		}
		
	}
	
	private boolean isWirelineAccount() {
		LoginData.AccountInfo accountInfo = getCurrentAccountInfo();
		return(accountInfo.getAccountType().equals(AccountType.Wireline.toString()));
	}
	
	/**
	 * Keeps the checking and savings toggles mutually exclusive and shows the
	 * profile name field while saving the profile is switched on.
	 */
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) 
		{
		switch (buttonView.getId())
			{
			case R.id.checkingtoggleButton:
				// Calling setChecked on the other toggle fires this listener again for that
				// toggle. For example, checking Savings runs the savings case, which unchecks
				// Checking; the checking case then calls savingsToggleButton.setChecked(true),
				// which changes nothing, so the recursion stops and "Savings" is stored.
				if(isChecked)
					{
					savingsToggleButton.setChecked(false);
					checkingOrSavings="Checking";
					}
				else
					{
					savingsToggleButton.setChecked(true);
					checkingOrSavings="Savings";
					}					
				// On and off text are both set to the same label, so the button keeps its Checking
				// or Savings caption in either state.
				checkingsToggleButton.setTextOn(csInfoHelper.getCSInfoCheckingLabel());			
				checkingsToggleButton.setTextOff(csInfoHelper.getCSInfoCheckingLabel());
				savingsToggleButton.setTextOn(csInfoHelper.getCSInfoSavingsLabel());			
				savingsToggleButton.setTextOff(csInfoHelper.getCSInfoSavingsLabel());                  
				break;
			case R.id.savingsToggleButton:
				if(isChecked)
					{
					checkingsToggleButton.setChecked(false);
					checkingOrSavings="Savings";
					}
				else
					{
					checkingsToggleButton.setChecked(true);
					checkingOrSavings="Checking";						
					}					
				checkingsToggleButton.setTextOn(csInfoHelper.getCSInfoCheckingLabel());			
				checkingsToggleButton.setTextOff(csInfoHelper.getCSInfoCheckingLabel());
				savingsToggleButton.setTextOn(csInfoHelper.getCSInfoSavingsLabel());			
				savingsToggleButton.setTextOff(csInfoHelper.getCSInfoSavingsLabel());                  
				break;
			case R.id.showSaveProfileToggleBtn:
				View input = findViewById(R.id.profileNameField);
				if(isChecked)
					{
					input.setVisibility(View.VISIBLE);
					}
				else
					{
					// INVISIBLE hides the profile name field but keeps its space in the layout;
					// verifyDetailsEntered ignores the field while the toggle is off.
					input.setVisibility(View.INVISIBLE);	
					}
				break;
			
			}
		}
	
	/**
	 * onClick
	 * Handles button actions and opens new activities when necessary
	 */
	public void onClick(View view) 
		{
		switch (view.getId())
			{
			case R.id.cancelBtn:                  	          
				// Request code 51 ties this alert to the case 51 branch of onActivityResult, which
				// handles the button the user picked.
				DialogUtils.showTwoButtonAlert(this, ccReviewAlertLabels.getCCReviewAlertSectionTitleLabel(), new DialogUtils.Text(ccReviewAlertLabels.getCCReviewAlertSectionIntroTextLabel(), "html"), ccReviewAlertLabels.getCCReviewAlertOKLabel(), ccReviewAlertLabels.getCCReviewAlertCancelLabel(), 51);
				break;
			case R.id.nextBtn:				
				String message = verifyDetailsEntered();
				// verifyDetailsEntered returns the literal "success" only after it has stored the
				// entered details; any other string is an error message to show.
				if(message.equalsIgnoreCase("success"))
					{
					DialogUtils.gotoMenuActivity(this,  NewPriorChkSavPymtReviewActivity.class);
					}
				else
					{
					DialogUtils.showDialogNR(this, csInfoHelper.getCSInfoAlertSectionTitleLabel(), new DialogUtils.Text( message ), csInfoHelper.getCSInfoAlertOKLabel() );
					Logger.log("onClick()/NewChkSavPymtInfoActivity.java", "Account numbers do not match.. re-enter");					
					}
				break;
			case R.id.routingnohelp:
				DialogUtils.showDialogNR(this, csInfoFS1Helper.getCSInfoFSBankAcctSectionTitleLabel(), csInfoFS1Helper.getCSInfoFSBankAcctImage(), new DialogUtils.Text(csInfoFS1Helper.getCSInfoFSBankAcctSectionIntroTextLabel(), "html"), null, csInfoFS1Helper.getCSInfoFSDoneLabel());
				break;
			case R.id.bankacctnohelp:
				DialogUtils.showDialogNR(this, csInfoFS1Helper.getCSInfoFSBankAcctSectionTitleLabel(), csInfoFS1Helper.getCSInfoFSBankAcctImage(), new DialogUtils.Text(csInfoFS1Helper.getCSInfoFSBankAcctSectionIntroTextLabel(), "html"), null, csInfoFS1Helper.getCSInfoFSDoneLabel());
				break;
			case R.id.acctNameHelp:
				DialogUtils.showOneButtonAlertNR(this, csInfoFS2Helper.getCSInfoFSAcctNameSectionTitleLabel(), new DialogUtils.Text(csInfoFS2Helper.getCSInfoFSAcctNameSectionIntroTextLabel(), "html"), csInfoFS2Helper.getCSInfoFSDoneLabel());
				break;
			case R.id.saveProfileHelp:
				PaymentProfile paymentProfile = CMSClassLoader.getCMSClass(PaymentProfile.class);
				DialogUtils.showDialogNR(this, paymentProfile.getDefaultPageTitle(), new DialogUtils.Text(paymentProfile.getStorePaymentProfileInformationSectionIntroText()), paymentProfile.getPageDoneLabel());				
				break;
			}
		}
	private boolean isProfileNameChecked()
		{
		// The save-profile toggle decides whether a profile name is collected at all.
		ToggleButton showBtn = findViewById(R.id.showSaveProfileToggleBtn);
		return showBtn.isChecked();
		}
	
	/**
	 * Compares the typed profile name with each saved profile name, using exact and case-sensitive
	 * equals, and stops at the first match. An empty profile list yields false.
	 */
	private boolean checkIfProfileNameExists(List <BillingData.PaymentProfileInfo> profiles)
		{
		boolean flag = false;
		MyEditText profileName = findViewById(R.id.profileNameField);
		for(BillingData.PaymentProfileInfo profile : profiles)
			{
			if(profileName.getText().toString().equals(profile.getPaymentProfileName()))		
				{
				flag = true;
				break;
				}
			}
		return flag;
		}

	/**
	 * Validates the entered bank details; stores them and returns "success",
	 * or returns the error message to show.
	 */
	private String verifyDetailsEntered()
		{
		// The checks below form an else-if chain, so at most one message is added and only the
		// first failing field is reported.
		StringBuffer errorMsg = new StringBuffer();
		PaymentInfo paymentInfo = (WirelessModel.getWirelessModel()).getBillingManager().getPaymentInfo();
		BillingData billingManager = (WirelessModel.getWirelessModel()).getBillingManager().getBillingData();
		List<BillingData.PaymentProfileInfo> profileInfo = billingManager.getPaymentProfileInfo();
		SetupAutoPayPaymentMethod accountEndingLabel = CMSClassLoader.getCMSClass(SetupAutoPayPaymentMethod.class);
		String routingValue = ((EditText)findViewById(R.id.routingvalue)).getText().toString();
		String bankacctnovalue = ((EditText)findViewById(R.id.bankacctnovalue)).getText().toString();
		String confirmacctnovalue = ((EditText)findViewById(R.id.confirmacctnovalue)).getText().toString();
		String acctNameValue = ((EditText)findViewById(R.id.acctNameValue)).getText().toString();
		// Stays null when the save-profile toggle is off; a null name skips the duplicate check
		// and is later stored as the profile name.
		String profileName = null;
		if(isProfileNameChecked())
			{
			profileName = ((EditText)findViewById(R.id.profileNameField)).getText().toString();
			}
		
		// UserDataValidator gets 5 as its second argument for the routing number and 6 for both
		// account number fields.
		if(UserDataValidator.isBlank(routingValue) || UserDataValidator.isNotValid(routingValue,5))
			{
			errorMsg.append(csInfoHelper.getCSInfoAlertRoutingNumLabel());
			}
		else if(UserDataValidator.isBlank(bankacctnovalue) || UserDataValidator.isNotValid(bankacctnovalue,6))
			{
			errorMsg.append(csInfoHelper.getCSInfoAlertAccountNumLabel());
			}
		else if(UserDataValidator.isBlank(confirmacctnovalue) || UserDataValidator.isNotValid(confirmacctnovalue,6) )
			{
			errorMsg.append(csInfoHelper.getCSInfoAlertConfirmNumLabel());
			}		
		else if(!isWirelessAccount() && UserDataValidator.isBlank(acctNameValue))
			{
			errorMsg.append(csInfoHelper.getCSInfoAlertAccountNameLabel());
			}
		else if(profileName != null && profileName.length() > 0 && checkIfProfileNameExists(profileInfo))
			{		
			errorMsg.append(profileNameErrorMessage.getDefaultPageIntroText());
			}
		else if(bankacctnovalue.equalsIgnoreCase(confirmacctnovalue))
			{	
			// The details are written into the shared PaymentInfo before "success" is returned, so
			// they are set by the time the review screen is opened.
			paymentInfo.setCheckingOrSavings(checkingOrSavings);
			paymentInfo.setRoutingNum(routingValue);
			paymentInfo.setBankAccNum(bankacctnovalue);
			paymentInfo.setName(acctNameValue);
			// profileName is non-null in this branch, because it was read from the field when the
			// same toggle was checked above.
			if(isProfileNameChecked())
				{
				// an empty profile name defaults to "<account ending label> <last four digits>"
				if(profileName.length() == 0)
					{
					// For example, with account number 123456789 the name is the account-ending
					// label, a space, and whatever getLastFourDigits returns for 123456789.
					paymentInfo.setProfileName(accountEndingLabel.getBBPageAccountEndingLabel() + " " + NumberFormatUtils.getLastFourDigits(bankacctnovalue));
					}
				else
					{
					paymentInfo.setProfileName(profileName);
					}
				}
			else
				{
				// With the toggle off profileName is null, so any profile name held in PaymentInfo
				// is replaced by null.
				paymentInfo.setProfileName(profileName);
				}
			return "success";
			}
		else
			{
			errorMsg.append(csInfoHelper.getCSInfoAlertConfirmNumMatchLabel());
			} 
		return errorMsg.toString();		
		}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) 
		{
		Logger.log("onActivityResult()/NewChkSavPymtInfoActivity.java", "entered");
		switch (requestCode) 
			{
	        case 51:
	       		// A null Intent, such as when the dialog returns no data, leaves the screen as it
	       		// is.
	       		if (data != null)
	       			{
	       			int button = data.getIntExtra("button", -1);
	       			// Only the button with id R.id.dlgButton1 leaves this screen for
	       			// BillingActivity; any other button, or a missing extra (defaulting to -1),
	       			// just logs and stays.
	       			if (button == R.id.dlgButton1)
	       				{
	       				Logger.log("onActivityResult()/NewChkSavPymtInfoActivity.java", "if (button == R.id.dlgButton1)");
	       				returnToMenu(BillingActivity.class);
	       				}
	       			else
	       				{
	       				Logger.log("onActivityResult()/NewChkSavPymtInfoActivity.java", "if (button != R.id.dlgButton1)");
	       				}
	       			}
	       		break;
	        }
		// The superclass always receives the result as well, after the case 51 handling and for
		// every request code.
		super.onActivityResult(requestCode, resultCode, data);
		Logger.log("onActivityResult()/NewChkSavPymtInfoActivity.java", "done");
		}	
	}
