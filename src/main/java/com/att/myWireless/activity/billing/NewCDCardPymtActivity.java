/*
 * Collects a new credit or debit card entry for a bill payment and, once it passes checks, stores
 * it in the billing manager's shared PaymentInfo. onCreate loads the layout, fills labels from CMS
 * helper classes and registers this activity as click, focus and checked-change listener. Next
 * runs verifyDetailsEntered, which reports the first failing field or copies every field into
 * PaymentInfo and opens the review screen. Cancel shows a two-button alert under request code 51,
 * whose answer returns through onActivityResult. The expiry field is filled from a date picker as
 * MM/year, and the save-profile toggle shows or hides the profile name field.
 */
package com.att.myWireless.activity.billing;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.ToggleButton;

import android.widget.DatePicker;
import android.app.DatePickerDialog;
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

public class NewCDCardPymtActivity extends HomeMenuActivity implements View.OnClickListener, View.OnTouchListener,
		BillingMenu ,View.OnFocusChangeListener,CompoundButton.OnCheckedChangeListener{
		
	/**
	 * View ids that get this activity as click listener in onCreate; the save-profile toggle is
	 * wired separately through onCheckedChanged.
	 */
	final int [] clickableButtons = {R.id.cvvcidhelp,
			R.id.cancelBtn,R.id.nextBtn,R.id.expdatevalue,R.id.saveProfileHelp};
	/**
	 * Only the CVV field gets the focus listener, so onFocusChange can set its maximum length each
	 * time it gains focus.
	 */
	final int [] focusableButtons = {R.id.cvvcidvalue};
	private LabelHelper.CreditCardInfoScreenLabels ccInfoHelper;
	private LabelHelper.CreditCardInfoFlipScreen1Labels ccInfoFS1Helper;
	private LabelHelper.CreditCardReviewAlertLabels ccReviewAlertHelper;
	private BillingData billingData;
	/**
	 * Set in setupLabels from billing data and decides whether the name-on-card row is shown.
	 */
	private boolean isUverse;
	/**
	 * Loaded in onCreate; verifyDetailsEntered takes its intro text as the error shown when a
	 * profile name is already in use.
	 */
	private NameErrorAlertPopup profileNameErrorMessage;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		
		// Any exception during setup is logged and printed, and the activity stays open with
		// whatever was set up before the failure.
		try {
			
			setContentView(R.layout.newcdcardpymt);
			
			// The label helpers must exist before setupLabels runs, because it reads every label
			// and hint from them.
			ccInfoHelper = new LabelHelper.CreditCardInfoScreenLabels();
			ccInfoFS1Helper = new LabelHelper.CreditCardInfoFlipScreen1Labels();
			ccReviewAlertHelper = new LabelHelper.CreditCardReviewAlertLabels();
			
			profileNameErrorMessage = CMSClassLoader.getCMSClass(NameErrorAlertPopup.class);
			
			setupLabels();
			
			setupOnClick(clickableButtons);
			setupOnFocus(focusableButtons);
			findToggleButtonById(R.id.showSaveProfileToggleBtn).setOnCheckedChangeListener(this);
			
		} catch (Exception e) {

			Logger.log("exception/onCreate/NewCDCardPymtActivity.java", e.getMessage());

			e.printStackTrace();
		}
	}
	
	private void setupOnFocus (int [] focusableButtons){
		setOnFocusChangeListener(focusableButtons, this);
	}

	private void setupOnClick (int [] clickableButtons){
		setOnClickListener(clickableButtons, this);
	}
	
	private void setupLabels() {
		
		PaymentAmountAndMethod helper = CMSClassLoader.getCMSClass(PaymentAmountAndMethod.class);
		
		// Wireline accounts get the CMS default payment page title; all other account types get
		// the card info page title.
		if (getCurrentAccountInfo().getAccountType().equals(AccountType.Wireline.toString()))
			findTextViewById(R.id.pageTitle).setText(helper.getDefaultPageTitle());
		else
			findTextViewById(R.id.pageTitle).setText(ccInfoHelper.getCCInfoPageTitle());
		
		findTextViewById(R.id.creditdebittitle).setText(ccInfoHelper.getCCInfoSectionTitle());
		findTextViewById(R.id.cnlabel).setText(ccInfoHelper.getCCInfoCardNumberLabel());		
		findTextViewById(R.id.cvvcidlabel).setText(ccInfoHelper.getCCInfoCVVCIDLabel());		
		findTextViewById(R.id.expdatelabel).setText(ccInfoHelper.getCCInfoExpDateLabel());		
		findTextViewById(R.id.bzlabel).setText(ccInfoHelper.getCCInfoZipCodeLabel());
		findButtonById(R.id.cancelBtn).setText(ccInfoHelper.getCCInfoCancelLabel());
		findButtonById(R.id.nextBtn).setText(ccInfoHelper.getCCInfoNextLabel());
		findTextViewById(R.id.saveProfileLabel).setText(ccInfoHelper.getCCInfoSaveProfileLabel());
		findTextViewById(R.id.nameoncardlabel).setText(ccInfoHelper.getCCInfoNameOnCardLabel());
		
		isUverse = checkIsUverse();
		
		// The name-on-card row is shown only for combined U-verse billing.
		if (isUverse) {
			findViewById(R.id.nameoncardlayout).setVisibility(View.VISIBLE);
			findViewById(R.id.nameoncardDivider).setVisibility(View.VISIBLE);
			findTextViewById(R.id.nameoncardlabel).setText(ccInfoHelper.getCCInfoNameOnCardLabel());
			findEditTextById(R.id.nameoncardvalue).setHint(ccInfoHelper.getCCInfoNameOnCardLabel());
		}
		
		//Set Up diff UI for Wireless Acc 
		LoginData loginData  = WirelessModel.getWirelessModel().getLoginManager().getLoginData();
		// Runs after the U-verse step, so a wireless login hides the name-on-card row and the
		// save-profile row even when isUverse made the name row visible.
		if(loginData.getLoginType().equals(AccountType.Wireless.toString())) {
			findViewById(R.id.nameoncardlayout).setVisibility(View.GONE);
			findViewById(R.id.saveProfileLayout).setVisibility(View.GONE);
			findViewById(R.id.saveProfileDivider).setVisibility(View.GONE);
		}
	}
	
	private boolean checkIsUverse() {
		
		billingData = WirelessModel.getWirelessModel().getBillingManager()
				.getBillingData();
		
		// Also stores the billing data in the field as a side effect; the flag is a string, so
		// "true" in any letter case counts.
		return billingData.isUverseCombined().equalsIgnoreCase("true");
	}
	
	/**
	 * Returns "success" or the message for the first field that fails, because the else-if chain
	 * stops at the first match. Order: card number, CVV checked together with the card number,
	 * blank expiry, expiry check type 3, zip, name on card unless wireless, then a duplicate
	 * profile name. PaymentInfo is written only when every check passes.
	 */
	private String verifyDetailsEntered() {

		StringBuffer errorMsg = new StringBuffer();
		
		PaymentInfo paymentInfo = WirelessModel.getWirelessModel().getBillingManager().
				getPaymentInfo();
		
		List<BillingData.PaymentProfileInfo> profileInfo = WirelessModel.getWirelessModel().getBillingManager()
				.getBillingData().getPaymentProfileInfo();
		
		 SetupAutoPayPaymentMethod cardEndingLabel=CMSClassLoader.getCMSClass(SetupAutoPayPaymentMethod.class);

		String cnvalue = ((EditText) findViewById(R.id.cnvalue)).getText().toString();
		String cvvcidvalue = ((EditText) findViewById(R.id.cvvcidvalue)).getText().toString();
		String expdatevalue = ((TextView) findViewById(R.id.expdatevalue)).getText().toString();
		String bzvalue = ((EditText) findViewById(R.id.bzvalue)).getText().toString();
		String nameOnCardValue = ((EditText) findViewById(R.id.nameoncardvalue)).getText().toString();
		// Stays null while the save-profile toggle is off, which skips the duplicate profile name
		// check below.
		String profileName = null;
		
				if (isProfileNameChecked()) {  
					profileName = ((EditText) findViewById(R.id.profileNameField)).getText().toString();
				}
				
		if (UserDataValidator.isBlank(cnvalue) || 
				UserDataValidator.isNotValid(cnvalue,1,cvvcidvalue)) {
			
			errorMsg.append(ccInfoHelper.getCCInfoAlertValidCCNumberLabel());
		
		} else if (UserDataValidator.isBlank(cvvcidvalue) || 
				UserDataValidator.isNotValid(cnvalue,2,cvvcidvalue)) {
			
			errorMsg.append(ccInfoHelper.getCCInfoAlertValidCVVLabel());
		
		} else if (UserDataValidator.isBlank(expdatevalue)) {
			
			errorMsg.append(ccInfoHelper.getCCInfoAlertValidDateLabel());
	    } else if (UserDataValidator.isNotValid(expdatevalue, 3)) {
	    	
	    	errorMsg.append(ccInfoHelper.getAlertExpiredCCAlertLabel());
	    } else if (UserDataValidator.isBlank(bzvalue) || 
	    		UserDataValidator.isNotValid(bzvalue,4)) {
	    			
	    	errorMsg.append(ccInfoHelper.getCCInfoAlertValidZipLabel());
		} else if (isWirelessAccount()==false && UserDataValidator.isBlank(nameOnCardValue)) {
			
			errorMsg.append(ccInfoHelper.getCCInfoAlertValidCCNameLabel());
		} else if(profileName != null && checkIfProfileNameExists(profileInfo)) {
			
			errorMsg.append(profileNameErrorMessage.getDefaultPageIntroText());
		} else {
			
			paymentInfo.setCcNum(cnvalue);
			paymentInfo.setCreditCardCV2(cvvcidvalue);
			paymentInfo.setCreditCardExpDate(expdatevalue);
			paymentInfo.setCreditCardZip(bzvalue);
			paymentInfo.setName(nameOnCardValue);
			
			// With the toggle on and the name left empty, the profile name becomes the CMS
			// card-ending label, a space, and what getLastFourDigits returns for the card number.
			if(isProfileNameChecked()) {
			if(profileName.length() == 0){
			paymentInfo.setProfileName(cardEndingLabel.getBBPageCardEndingLabel()+" "+ NumberFormatUtils.getLastFourDigits(cnvalue));
				}
			else {
			paymentInfo.setProfileName(profileName);
				}
			}
			
			// The caller in onClick compares this result ignoring case to choose between the
			// review screen and the error dialog.
			return "success";
		}
		
		return errorMsg.toString();
	}
	
	@Override
	public void onClick(View view) {
		
		switch (view.getId()) {
		
			case R.id.cvvcidhelp:
				
				Logger.log("onClick()/NewCDCardPymtActivity.java", "cvvcidhelp clicked");
				
				// Shows the CVV explanation with its image and HTML intro text and a single Done
				// button.
				DialogUtils.showDialogNR(NewCDCardPymtActivity.this, 
						ccInfoFS1Helper.getCCInfoFSCVVSectionTitleLabel(),
						ccInfoFS1Helper.getCCInfoFSCVVImage(), 
						new DialogUtils.Text(ccInfoFS1Helper.getCCInfoFSCVVSectionIntroTextLabel(),"html"),
						null, 
						ccInfoFS1Helper.getCCInfoFSDoneLabel());
			
				break;
			
			
			case R.id.cancelBtn:
				Logger.log("onClick()/NewCDCardPymtActivity.java", "cancelBtn clicked");
				
				// Request code 51 ties this alert to case 51 in onActivityResult, where the
				// pressed button decides whether to leave for the billing screen.
				DialogUtils.showTwoButtonAlert(NewCDCardPymtActivity.this, 
						ccReviewAlertHelper.getCCReviewAlertSectionTitleLabel(), 
						new DialogUtils.Text(ccReviewAlertHelper.getCCReviewAlertSectionIntroTextLabel(),"html"),
						ccReviewAlertHelper.getCCReviewAlertOKLabel(),
						ccReviewAlertHelper.getCCReviewAlertCancelLabel(),
						51);
				
				break;
			
			case R.id.saveProfileHelp:
			{
				PaymentProfile paymentProfile = CMSClassLoader.getCMSClass(PaymentProfile.class);
				 DialogUtils.showDialogNR(NewCDCardPymtActivity.this,paymentProfile.getDefaultPageTitle(),
						 new DialogUtils.Text(paymentProfile.getStorePaymentProfileInformationSectionIntroText()), 
						 paymentProfile.getPageDoneLabel());
			}
				break;
			
			case R.id.nextBtn:
			{
				Logger.log("onClick()/NewCDCardPymtActivity.java", "nextBtn clicked");
				
				String message = verifyDetailsEntered();
				
				// PaymentInfo already holds the entered card fields at this point, because
				// verifyDetailsEntered writes them before returning "success".
				if (message.equalsIgnoreCase("success")) {
					DialogUtils.gotoMenuActivity(NewCDCardPymtActivity.this,NewCDCardPymtReviewActivity.class);
				} else {
					DialogUtils.showDialogNR(NewCDCardPymtActivity.this, 
							ccInfoHelper.getCCInfoAlertSectionTitleLabel(),
							new DialogUtils.Text(message), 
							ccInfoHelper.getCCInfoAlertOKLabel());
				
					Logger.log("onClick()/newCreditDebitPaymentInfoHelper.java", "Invalid data... re-enter");
				}	
				
				break;
			}
			
			case R.id.showSaveProfileToggleBtn :
			{
				View input = findViewById(R.id.profileNameField);
				
				if (isProfileNameChecked()){
					input.setVisibility(View.INVISIBLE); 
				}
				else {
					input.setVisibility(View.GONE); 
				}
				
				break;
			}
			
			case R.id.expdatevalue:
				
				// Opens the date picker; the chosen month and year come back through
				// onDateSetListener.
				DialogUtils.showDatePickerDialog(NewCDCardPymtActivity.this, onDateSetListener);
				
				break;
		} 
	}
	
	DatePickerDialog.OnDateSetListener onDateSetListener = new DatePickerDialog.OnDateSetListener() {

		public void onDateSet(DatePicker view, int year, int monthOfYear,
				int dayOfMonth) {
			
			Logger.log("DatePickerDialog.OnDateSetListener()","date changed...0" + (monthOfYear + 1) 
					+ "/" + year);
			
			// Records the picked month, day and year in the shared DateSet instance before the
			// text is updated.
			DialogUtils.DateSet.getInstance().updateDateSet(monthOfYear, dayOfMonth, year);
			
			// The picker's month is zero-based, so 1 is added and months below 10 get a leading
			// zero: monthOfYear 2 gives "03/" followed by the year, and monthOfYear 10 gives
			// "11/".
			if ((monthOfYear + 1) < 10) {
				findTextViewById(R.id.expdatevalue)
					    .setText("0" + (monthOfYear + 1) + "/" + year);
			} else {
				 findTextViewById(R.id.expdatevalue)
				    .setText((monthOfYear + 1) + "/" + year);
			}

			// The picker's first child is cast to ViewGroup only for the log line that follows.
			ViewGroup vg = (ViewGroup) view.getChildAt(0);

			Logger.log("------------",
					"count----->" + view.getChildCount() + "----" + vg.getChildAt(0));
		}
	};
	
	private boolean isProfileNameChecked() {
		// Reads the toggle on every call, so verifyDetailsEntered sees the state at the moment
		// Next is pressed.
		ToggleButton showBtn = findViewById(R.id.showSaveProfileToggleBtn);
		return (showBtn.isChecked());
	}
	
	
	/**
	 * Returns true on the first exact, case-sensitive match between the profile name field and an
	 * existing profile name, and false for an empty list.
	 */
	private boolean checkIfProfileNameExists(List<BillingData.PaymentProfileInfo> profiles) {
		
		boolean ret=false;
		
		MyEditText profileName = findViewById(R.id.profileNameField);
		
		for(BillingData.PaymentProfileInfo profile : profiles){
			if(profileName.getText().toString().equals(profile.getPaymentProfileName())  ){
				ret=true;
				break;
			}
		}
		
		return ret;
	}

	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
	
		Logger.log("onActivityResult()/NewCDCardPymtActivity.java", "entered");
		
		switch (requestCode) {
		
		case 51:
		
			if (data != null) {
			
				// A missing "button" extra yields -1, which matches no button id and so only logs.
				int button = data.getIntExtra("button", ((-1)));
				
				if (button == R.id.dlgButton1) {
				
					Logger.log("onActivityResult()/NewCDCardPymtActivity.java","if (button == R.id.dlgButton1)");
					// Only dlgButton1 leaves the card entry screen; any other answer keeps the
					// user here.
					returnToMenu(BillingActivity.class);
				
				} else {
				
					Logger.log("onActivityResult()/NewCDCardPymtActivity.java","if (button != R.id.dlgButton1)");
				}
			}
		
			break;
		}
		
		// Called for every request code, including 51, after the local handling.
		super.onActivityResult(requestCode, resultCode, data);
		
		Logger.log("onActivityResult()/NewCDCardPymtActivity.java", "done");
	}
	
	public boolean onTouch(View v, MotionEvent event) {
		
		// Only ACTION_DOWN opens the picker and consumes the event; every other action returns
		// false so the view handles it normally.
		if (event.getAction() == android.view.MotionEvent.ACTION_DOWN) {
			DialogUtils.showDatePickerDialog(NewCDCardPymtActivity.this, onDateSetListener);
			return true;
		}
		
		return false;
	}

	public void onFocusChange(View v, boolean hasFocus) {
	
		// Tests the view's current focus rather than the hasFocus argument, so the work happens
		// only when the CVV field gains focus.
		if(v.hasFocus()){
			// 15-digit card numbers take a 4-digit CVV, all others 3
			int numCNDigits = getCardNumberLength();
			if(numCNDigits == 15){
				((EditText)findViewById(R.id.cvvcidvalue)).setFilters(new InputFilter[]{new InputFilter.LengthFilter(4)});
			}else{
				((EditText)findViewById(R.id.cvvcidvalue)).setFilters(new InputFilter[]{new InputFilter.LengthFilter(3)});
				// A 4-digit CVV left over from a 15-digit card number is cleared once the card
				// number has any other length.
				int numCVVDigits = getCVVLength();
				if(numCVVDigits == 4){
					((EditText)findViewById(R.id.cvvcidvalue)).setText("");
				}
			}
			
		}
		
	}
	
	private int getCVVLength(){
		return ((EditText) findViewById(R.id.cvvcidvalue)).getText().length();
	}
	
	private int getCardNumberLength(){
		return ((EditText) findViewById(R.id.cnvalue)).getText().length();
	}
	
	/**
	 * Checking the toggle shows the profile name field; unchecking makes it INVISIBLE, so it keeps
	 * its space in the layout while the entered text stays in the field.
	 */
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		switch (buttonView.getId()) {
		case R.id.showSaveProfileToggleBtn:
			
			View input = findViewById(R.id.profileNameField);
			
			if (isChecked){
				input.setVisibility(View.VISIBLE); 
			}
			else {
				input.setVisibility(View.INVISIBLE); 
			}
			break;
		}

	}
}
