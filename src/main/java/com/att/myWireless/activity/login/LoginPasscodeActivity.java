/*
 * Shows one row for each account that still needs a passcode check, collects either the typed
 * passcode or a "don't know" choice per row, and sends them to the login manager in a long-running
 * operation. refreshPasscodeList builds the rows and keeps them matched one to one, in order, with
 * passcodeAccts and signedAccounts. Each row is tagged with its account ID, and every lookup of a
 * row goes through that tag. On submit, getSignedAccountIds copies toggle and text state into the
 * PasscodeUIData entries, and validateFields checks them; the activity then either navigates at
 * once or starts LoginPasscodeOperation. updateResultsInUi handles the result: a failure that
 * carries data rebuilds the list with only the rejected accounts, and a success moves on through
 * gotoNextPage.
 */
package com.att.myWireless.activity.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.att.myWireless.BasicActivity;
import com.att.myWireless.Operation;
import com.att.myWireless.R;
import com.att.myWireless.cms.billing.NewCreditDebitPaymentInfo;
import com.att.myWireless.cms.login.Errors;
import com.att.myWireless.cms.login.InvalidatedAccountErrorAlert;
import com.att.myWireless.cms.login.LoginPagePasscodeFlipScreen1;
import com.att.myWireless.cms.login.NavigationBarTitles;
import com.att.myWireless.cms.login.SLIDPasscodeView;
import com.att.myWireless.common.UIUtils;
import com.att.myWireless.data.login.AccountType;
import com.att.myWireless.data.login.LoginData;
import com.att.myWireless.data.login.LoginManager;
import com.att.myWireless.data.login.PasscodeUIData;
import com.att.myWireless.dialog.DialogUtils;
import com.att.myWireless.model.MessageStatus;
import com.att.myWireless.model.MessageStatusException;
import com.att.myWireless.model.MessageStatusExceptionWithData;
import com.att.myWireless.model.MessageStatusList;
import com.att.myWireless.model.WirelessModel;
import com.att.myWireless.util.CMSClassLoader;
import com.att.myWireless.util.Logger;

import java.util.ArrayList;
import java.util.List;

public class LoginPasscodeActivity extends BasicActivity implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {
	
	/**
	 * Root layout set in onCreate; every row lookup goes through it, so it must be assigned before
	 * refreshPasscodeList runs.
	 */
	private ViewGroup contentView = null;
	/**
	 * Re-read from the model on each rebuild; navigation and validation decisions read this field.
	 */
	private LoginData loginData = null;
	/**
	 * Accounts that got a row, in row order; recreated on every rebuild.
	 */
	private List<LoginData.AccountInfo> passcodeAccts = null;
	/**
	 * One PasscodeUIData per row, in row order. getSignedAccountIds fills these entries and
	 * returns this same list, so the values sent in the request are the ones held here.
	 */
	private List<PasscodeUIData> signedAccounts = null;
	/**
	 * Supplies the row labels and the changed-passcode alert text; addToList reads it, so it is
	 * loaded before the first refreshPasscodeList call.
	 */
	private SLIDPasscodeView passcodeCMS = null;
	
	private static final int LOGIN_INTENT = 99;
	
	@Override
	public void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.login_passcode);
		
		passcodeCMS = CMSClassLoader.getCMSClass(SLIDPasscodeView.class);
		
		contentView = (ViewGroup)findViewById(R.id.passcodeMainLayout);
			
		NavigationBarTitles navTitle = CMSClassLoader.getCMSClass(NavigationBarTitles.class);
		NewCreditDebitPaymentInfo nextButton = CMSClassLoader.getCMSClass(NewCreditDebitPaymentInfo.class);
		
		
		findTextViewById(R.id.pageTitle).setText(navTitle.getPageWirelessPasscodeLabel());
		
		Button submitBtn = contentView.findViewById(R.id.submitBtn);
		submitBtn.setText(nextButton.getBBPageNextLabel());
		submitBtn.setOnClickListener(this);
		
		contentView.findViewById(R.id.cancelBtn).setOnClickListener(this);
		setUpLabels();
		
		// A null filter keeps every account that requires passcode validation.
		refreshPasscodeList(null);
	}
	
	private void setUpLabels() {
	}

	/**
	 * Rebuilds every row from scratch. With a filter, only accounts whose ID is in invalidList
	 * keep a row; for example, accounts A, B and C with invalidList [B] leave a single row for B,
	 * as long as B still requires validation. The cancel button is shown only for wireline logins.
	 */
	private void refreshPasscodeList(List<PasscodeUIData> invalidList) {
		loginData = WirelessModel.getWirelessModel().getLoginManager().getLoginData();
		
		passcodeAccts = new ArrayList<LoginData.AccountInfo>();
		signedAccounts = new ArrayList<PasscodeUIData>();
		if(loginData.getLoginType().equals(AccountType.Wireline.toString())) {
			contentView.findViewById(R.id.cancelBtn).setVisibility(View.VISIBLE);
		}else {
			contentView.findViewById(R.id.cancelBtn).setVisibility(View.GONE);
		}
		
		LinearLayout listLayout = contentView.findViewById(R.id.passcodeListLayout);
		// The old rows are removed and both lists recreated just above, so row children,
		// passcodeAccts and signedAccounts stay aligned by index.
		listLayout.removeAllViews();
		for (LoginData.AccountInfo accountInfo : loginData.getAllAccounts()) {
			// Skips accounts that are not in the filter, so a retry shows only the rejected ones.
			if (invalidList != null && !isInvalidAccount(accountInfo, invalidList)) {
				continue;
			}
			
			if (isPasscodeRequired(accountInfo)) {
				addToList(accountInfo);
			}
		}
		// Raised after every rebuild for as long as the login data keeps this flag set.
		if (loginData.isDisplayPasscodeValidationMessage()) {
			showPasscodeChangedAlert();
		}
	}
	
	private void showPasscodeChangedAlert() {
		InvalidatedAccountErrorAlert invalidAlert = CMSClassLoader.getCMSClass(InvalidatedAccountErrorAlert.class);
		DialogUtils.showDialogNR(LoginPasscodeActivity.this, passcodeCMS.getPagePasscodeLabel(), new DialogUtils.Text(passcodeCMS.getPagePasscodeHasChangedLabel()), invalidAlert.getPageDoneLabel());
	}

	/**
	 * Checks whether input account is in invalid list
	 * 
	 * @param accountInfo - AccountInfo
	 * @param invalidList - List<PasscodeUIData>
	 * 
	 * @return true if found in invalid list
	 */
	private boolean isInvalidAccount(LoginData.AccountInfo accountInfo, List<PasscodeUIData> invalidList) {
		// Linear search by account ID that stops at the first match. A null accountInfo never
		// matches, and an empty list gives false.
		boolean isInvalid = false;

		for (PasscodeUIData passcodeUIData : invalidList) {
			if (accountInfo != null && accountInfo.getAccountID().equals(passcodeUIData.getAccountId())) {
				isInvalid = true;
				break;
			}
		}
		return isInvalid;
	}

	/**
	 * Appends one row and its PasscodeUIData. The account is marked not validated, so navigation
	 * treats it as unvalidated until a passcode is accepted.
	 */
	private void addToList(LoginData.AccountInfo accountInfo) {
		LinearLayout listLayout = contentView.findViewById(R.id.passcodeListLayout);
		
		passcodeAccts.add(accountInfo);
		accountInfo.setAccountValidated(false);
		LoginData loginData = WirelessModel.getWirelessModel().getLoginManager().getLoginData();
		
		LinearLayout listRowView = (LinearLayout)View.inflate(this, R.layout.login_passcode_row, null);
		
		TextView nickNameLabelView = listRowView.findViewById(R.id.nickNameLabel);
		nickNameLabelView.setText(passcodeCMS.getPageAccountNickNameLabel());
		
		TextView dontKnowLabelView = listRowView.findViewById(R.id.dontKnowLabel);
		dontKnowLabelView.setText(passcodeCMS.getPageIDontKnowThePasscodeLabel());
		
		TextView passcodeLabelView = listRowView.findViewById(R.id.passcodeLabel);
		passcodeLabelView.setText(passcodeCMS.getPagePasscodeLabel());
		
		// The row tag is the account ID; getEnteredPasscode, getViewByTag and getSignedAccountIds
		// find the row through it, and the toggle carries the same tag so onCheckedChanged can
		// reach its row.
		listRowView.setTag(accountInfo.getAccountID());
		listRowView.findViewById(R.id.passcodeHelp).setOnClickListener(this);
		ToggleButton dontKnowChk = listRowView.findViewById(R.id.dontKnowToggleBtn);
		dontKnowChk.setOnCheckedChangeListener(this);
		dontKnowChk.setTag(accountInfo.getAccountID());
		
		TextView nickNameView = listRowView.findViewById(R.id.nickName);
		nickNameView.setText(accountInfo.getNickName());
		
		TextView acctTypeView = listRowView.findViewById(R.id.acctType);
		String accountType = UIUtils.getCMSTextForDropdown(accountInfo.getAccountType()); 
		acctTypeView.setText(accountType);
		
		TextView accountNumberView = listRowView.findViewById(R.id.accountNumber);
		accountNumberView.setText(accountInfo.getAccountID());
			
		// For any login type other than Slid, the don't-know row is hidden, and wireless accounts
		// also hide their nickname and number rows. Slid logins show every row.
		if (loginData != null && !loginData.getLoginType().equals(AccountType.Slid.toString())){
			if (accountInfo.getAccountType().equals(AccountType.Wireless.toString())){
				listRowView.findViewById(R.id.nickNameRow).setVisibility(View.GONE);
				listRowView.findViewById(R.id.accountNumberRow).setVisibility(View.GONE);
			}	
				
			listRowView.findViewById(R.id.dontKnowRow).setVisibility(View.GONE);
		}
		
		
		listLayout.addView(listRowView);
		
		// Added after the row view, keeping signedAccounts in the same order as the layout
		// children.
		PasscodeUIData passcodeUIData = new PasscodeUIData(accountInfo.getAccountID());
		passcodeUIData.setAccountType(accountInfo.getAccountType());
		signedAccounts.add(passcodeUIData);
	}
	
	private void showInvalidPasscodeDialog() {
		InvalidatedAccountErrorAlert invalidAlert = CMSClassLoader.getCMSClass(InvalidatedAccountErrorAlert.class);
		DialogUtils.showDialogNR(LoginPasscodeActivity.this, invalidAlert.getDefaultPageTitle(), 
				new DialogUtils.Text(invalidAlert.getDefaultPageIntroText()), invalidAlert.getPageDoneLabel());
	}
	
	/* (non-Javadoc)
	 * @see com.att.myWireless.BasicActivity#updateResultsInUi(java.lang.Object)
	 */
	@Override
	public void updateResultsInUi(Object operationResults) {
		MessageStatusExceptionWithData messageStatusWithData;
		List<PasscodeUIData> invalidList;
		MessageStatus messageStatus;
		MessageStatusException mException;
		
		// A null result is only logged; no UI change follows.
		if (operationResults == null) {
			Logger.log("", "operationResults is null in updateResultsInUi()");
			return;
		}
		// The data-carrying exception type is tested before MessageStatusException, so results of
		// this type are handled by this branch.
		if (operationResults instanceof MessageStatusExceptionWithData) {
			messageStatusWithData = (MessageStatusExceptionWithData)operationResults;
			messageStatus = messageStatusWithData.getMessageStatus();
			// On "Failure" the data is cast to the list of rejected accounts and the rows are
			// rebuilt to show only those. Any other status in this branch does nothing.
			if (messageStatus.getStatus().equals("Failure")) {
				showInvalidPasscodeDialog();
				invalidList = (List<PasscodeUIData>)messageStatusWithData.getData();
				refreshPasscodeList(invalidList);
			}
	    } else  if (operationResults instanceof MessageStatusException) {
	    	mException = (MessageStatusException)operationResults;
	        messageStatus = mException.getMessageStatus();
	        // Success with login data loaded advances. Any other status shows an alert without a
	        // result, so dismissing it does not navigate.
	        if (messageStatus != null && messageStatus.isSuccessful() && loginData != null) {
	        	gotoNextPage();
		    } else if (messageStatus != null) {
		    	super.showAlert(new MessageSuccessAlert(messageStatus, false));
		    }
	    } else if (operationResults instanceof MessageStatus) {
	    	messageStatus = (MessageStatus)operationResults;
	        // A success alert is built with returnResult true; its dismissal comes back with
	        // request code 47, which onActivityResult turns into gotoNextPage.
	        if (messageStatus.isSuccessAlert()) {
	        	super.showAlert(new MessageSuccessAlert(messageStatus, true));
	        } else if (messageStatus.isSuccessful() && loginData != null) {
	        	gotoNextPage();
	        }
	    }
	}
	
	/**
	 * More than one account leads to account selection. Exactly one account goes to its home page
	 * only if it is validated. Zero accounts, or one unvalidated account, just closes the
	 * activity. finish() runs in every case.
	 */
	private void gotoNextPage() {
		List<LoginData.AccountInfo> allAccounts = loginData.getAllAccounts();
		if (allAccounts.size() > 1) {
			//User has mul accounts to select
			DialogUtils.gotoMenuActivity(this, AccountSelectionActivity.class);
		} else if (allAccounts.size() == 1){
			LoginData.AccountInfo accountInfo = allAccounts.get(0);
			if (accountInfo != null && accountInfo.isAccountValidated()) {
				UIUtils.gotoHomeLandingPage(this, accountInfo);
			}
		}
		finish();
	}
	
	private void gotoNextPageForValidAccounts() {
		// Counts only validated accounts: none closes the activity, one opens the first validated
		// account's home page, and more than one opens account selection.
		int validCount = loginData.getValidAccountsCount();
		
		if (validCount == 0) {
			finish();
		} else if (validCount == 1){
			for(LoginData.AccountInfo accountInfo : loginData.getAllAccounts()){
				if (accountInfo.isAccountValidated()) {
					UIUtils.gotoHomeLandingPage(this, accountInfo);
					break;
				}
			}
		
		} else {
			DialogUtils.gotoMenuActivity(this, AccountSelectionActivity.class);
		}
		finish();
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		switch (requestCode) {
	    	// Matches the request code that MessageSuccessAlert passes when returnResult is true.
	    	case 47:
	    		gotoNextPage();
	    		break;
	    	default:
	    		super.onActivityResult(requestCode, resultCode, data);
		}
	}
	
	
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.cancelBtn:
				// Cancel continues with whatever accounts are already validated, without sending
				// the rows.
				gotoNextPageForValidAccounts();
				break;
		    case R.id.submitBtn:
		    	// validateFields calls getSignedAccountIds first, so the toggle and text state is
		    	// already copied into the UI data here.
		    	if (validateFields()) {
	    			List<PasscodeUIData> passcodeAccounts = getSignedAccountIds();
	    			// If every row is don't-know, no request is sent; for example, 2 rows both
	    			// checked gives 2 == 2 and leads to gotoNextPage. An empty list also gives 0
	    			// == 0 and takes this branch.
	    			if (passcodeAccounts.size() == getDontKnowCount(passcodeAccounts)) {
	    				gotoNextPage();
	    				
	    			} else if (passcodeAccounts != null && passcodeAccounts.size() > 0){
	    	    		doPasscodeValidation(passcodeAccounts);
	    	    	} else {
	    	    		Logger.error("PasscodeValidation", "accountIds is null");
	    	    		// Falls back to the first message in the login data's message list for the
	    	    		// alert text.
	    	    		MessageStatus alert = loginData.getMessagesStatusList().getFirstMessageStatus();
	    	    		super.showAlert(new MessageSuccessAlert(alert, false));
	    	    	}
	    		}else {
	    			showInvalidPasscodeDialog();
	    	    }
				
				
			break;
		    case R.id.passcodeHelp:
		    	// This local variable hides the passcodeCMS field; the help dialog text comes from
		    	// a different CMS class.
		    	LoginPagePasscodeFlipScreen1 passcodeCMS = CMSClassLoader.getCMSClass(LoginPagePasscodeFlipScreen1.class);
		    	DialogUtils.showDialogNR(this, 
		    			passcodeCMS.getMyWirelessAccountPasscodeSectionTitle(), 
		    			new DialogUtils.Text(passcodeCMS.getMyWirelessAccountPasscodeSectionIntroText()), passcodeCMS.getPageDoneLabel());
		    	break;
			default:
		    	break;
		}
	}
	
	/**
	 * Checks again whether everything is don't-know, this time against all accounts that require
	 * validation. In that case it advances only if some account is already valid. Otherwise it
	 * starts the background request with a progress message.
	 */
	private void doPasscodeValidation(List<PasscodeUIData> passcodeAccounts) {
		LoginManager loginManager = WirelessModel.getWirelessModel().getLoginManager();
		
		if (isAllDontKnow(passcodeAccounts)) {
			if (loginData.getValidAccountsCount() > 0) {
				gotoNextPage();
			} else {
				showInvalidPasscodeDialog();
			}
		} else {
			//Has to validate at least one
			super.runLongRunningOperation(new LoginPasscodeOperation(loginManager.getUserId(), passcodeAccounts), 
					getResources().getString(R.string.progress_login));
		}
	}
	
	/**
	 * Checks whether all passcode accounts are marked as don't know
	 * 
	 * @param passcodeAccounts
	 * 
	 * @return - true if all passcode accounts are marked as 'don't know'.
	 */
	private boolean isAllDontKnow(List<PasscodeUIData> passcodeAccounts) {
		// Counts required accounts across the whole login data, not just the visible rows. For
		// example, 3 required accounts with a filtered list of 1 don't-know row gives 3 != 1, so
		// the result is false.
		List<LoginData.AccountInfo> allAccounts = loginData.getAllAccounts();
		
		int passcodeAccountCount = 0;
		for (LoginData.AccountInfo accountInfo : allAccounts) {
			if (isPasscodeRequired(accountInfo)) {
				passcodeAccountCount++;
			}
		}

		int dontKnowCount = getDontKnowCount(passcodeAccounts);
		return passcodeAccountCount == dontKnowCount;
	}
	
	/*
	 * Checks whether passcode validation is required for the account
	 * 
	 * @param accountInfo
	 * 
	 * @return true, if passcode validation is required, else false
	 */
	private boolean isPasscodeRequired(LoginData.AccountInfo accountInfo) {
		return accountInfo.isPasscodeValidationRequired();
	}
	
	/**
	 * Gets number of accounts marked as don't know
	 * 
	 * @param passcodeAccounts
	 * 
	 * @return number of accounts marked as don't know
	 */
	private int getDontKnowCount(List<PasscodeUIData> passcodeAccounts) {
		// Counts the don't-know flags in the given list; an empty list gives 0.
		int dontKnowCount = 0;
		for (PasscodeUIData passcodeUIData : passcodeAccounts) {
			if (passcodeUIData.isDontKnow()) {
				dontKnowCount++;
			}
		}
		return dontKnowCount;
	}
	
	private int doWirelessValidation(String accountId, LoginData.AccountInfo accountInfo) {
		// Result codes: 1 when the typed passcode matches the first account detail's passcode, 0
		// on a mismatch when an alert message exists, and -1 otherwise, including the backend
		// fallback. accountInfo is cast to a WirelessAccount.
		int validatedCode = -1;
		MessageStatusList alerts = loginData.getMessagesStatusList();
		MessageStatus passcodeAlert = null;
		if (alerts != null) {
			passcodeAlert = alerts.getFirstMessageStatus();
		}
		
		LoginData.WirelessAccount aAccount = (LoginData.WirelessAccount)accountInfo;
		LoginData.WirelessAccountDetails details = (LoginData.WirelessAccountDetails)aAccount.getFirstAccountDetails();
		
		if (details != null && details.getPasscode() != null) {
			String enteredCode = getEnteredPasscode(accountId);
			if (details.getPasscode().equals(enteredCode)) {
				Logger.log("", "Validated passcode for account: " + accountId);
				validatedCode = 1;
				aAccount.setAccountValidated(true);
				int size = alerts != null ? alerts.getMessageStatusList().size() : 0;
				// With two or more messages, the second is shown as a result-returning alert, and
				// navigation waits for code 47. Otherwise the activity advances at once.
				if (alerts != null && size > 1) {
					MessageStatus message = (MessageStatus)alerts.getMessageStatusList().get(1);
					MessageSuccessAlert msgAlert = new MessageSuccessAlert(message, true);
					super.showAlert(msgAlert);
				} else {
					gotoNextPage();
				}
			}else {
				if (passcodeAlert != null) {
					showInvalidPasscodeDialog();
					validatedCode = 0;
				}
			}
		} else {
			// With no passcode in the local details, all rows are sent for backend validation.
			Logger.error("passcodeValidation", "No passcode value available for comparision. Doing backend check");
			//No passcode info available in the response for validation. Do backend check.
			doPasscodeValidation(getSignedAccountIds());
		}
		return validatedCode;
	}
	
	private String getEnteredPasscode(String accoutnId) {
		String enteredPasscode;
		
		// The row is found by its account ID tag. The result is null when no row exists, and it
		// may be an empty string.
		LinearLayout listLayout = (LinearLayout)(contentView.findViewById(R.id.passcodeListLayout));
		LinearLayout rowLayout = (LinearLayout)listLayout.findViewWithTag(accoutnId);
		if (rowLayout != null) {
			EditText passcode = (EditText)(rowLayout.findViewById(R.id.passcode));
			enteredPasscode = passcode.getText().toString();
		}else {
			enteredPasscode = null;
		}
		return enteredPasscode;
	}
	
	private PasscodeUIData getUIData(String accountId) {
		PasscodeUIData foundData = null;
		// Linear search by ID; returns null when no entry matches.
		for (PasscodeUIData passcodeUIData : signedAccounts) {
			if (passcodeUIData.getAccountId().equals(accountId)){
				foundData = passcodeUIData;
				break;
			}
		}
		return foundData;
	}

	private List<PasscodeUIData> getSignedAccountIds() {
		LinearLayout listLayout = contentView.findViewById(R.id.passcodeListLayout);
		LinearLayout rowLayout;
		
		// Walks the rows in layout order. A blank tag, or a tag with no matching UI data, stops
		// the walk and returns null.
		for (int i=0; i < listLayout.getChildCount(); i++) {
			
			rowLayout = (LinearLayout)listLayout.getChildAt(i);
			if (rowLayout != null) {
				String accountId = (String)rowLayout.getTag();
				if (accountId  == null || accountId.trim().equals("")) {
					Logger.error("Passcode: getAccountIds", "accountId is null or cannot find: " + accountId);
					return null;
				}
				
				PasscodeUIData passcodeUIData = getUIData(accountId);
				if (passcodeUIData == null) {
					Logger.error("", "PasscodeUIData is null, cannot find for acct: " + accountId);
					return null;
				}
				
				LoginData loginData = WirelessModel.getWirelessModel().getLoginManager().getLoginData();
				LoginData.AccountInfo accountInfo = loginData.getAccount(accountId);
				
				ToggleButton dontKnow = rowLayout.findViewById(R.id.dontKnowToggleBtn);
				// Don't-know also clears the account's validation flag; otherwise the typed text
				// is stored, even when it is empty, because emptiness is judged in validateFields.
				if (dontKnow.isChecked()) {
					accountInfo.setAccountValidated(false);
					passcodeUIData.setDontKnow(true);
				} else {
					passcodeUIData.setDontKnow(false);
					
					String passcodeStr = getEnteredPasscode(accountId);
					passcodeUIData.setPasscode(passcodeStr);
				}
			}
		}
		return signedAccounts;
	}
	
	private boolean validateFields() {
		List<PasscodeUIData> passcodeAccounts = getSignedAccountIds();
		
		// A single account marked don't-know is rejected outright.
		if (isAllDontKnow(passcodeAccounts) && loginData.getAllAccounts().size() == 1) {
			return false;
		}
		
		boolean isValid = true;
		
		boolean isWireline = loginData.getLoginType().equals(AccountType.Wireline.toString());
		int totalSize = passcodeAccounts.size();
		PasscodeUIData passcodeUIData;
		// For non-wireline logins, every row not marked don't-know must have a non-empty passcode.
		if (!isWireline) {
			for (int i=0; i < totalSize; i++) {
				passcodeUIData = passcodeAccounts.get(i);
				if (passcodeUIData.isDontKnow()) {
					continue;
				}
				
				String accountId = passcodeUIData.getAccountId();
				String enteredPasscode = getEnteredPasscode(accountId);
				if (enteredPasscode == null || enteredPasscode.length() == 0) {
					isValid = false;
					break;
				}
			}
			return isValid;
		} 
		
		Logger.log("", "Doing wireline check");
		//must enter at least one pwd
		
		int blankCounter = 0;
		// For wireline logins the toggle is ignored, and the check fails only when every row is
		// blank; for example, 3 rows with one filled gives blankCounter 2 != 3, so the rows are
		// valid.
		for (int i=0; i < totalSize; i++) {
			passcodeUIData = passcodeAccounts.get(i);
			String accountId = passcodeUIData.getAccountId();
			String enteredPasscode = getEnteredPasscode(accountId);
			if (enteredPasscode == null || enteredPasscode.length() == 0) {
				blankCounter++;
			}
		}
		Logger.log("", "Comparing " + blankCounter + " & " + (totalSize - 1));
		if (blankCounter == totalSize) {
			isValid = false;
		}
		
		return isValid;
	}
	
	class LoginPasscodeOperation implements Operation {
		/**
		 * Holds the user ID and the account list captured at construction; perform returns the
		 * login manager's result object unchanged.
		 */
		private List<PasscodeUIData> passcodeAccounts = null;
		private String loggedInId = null;
		
		LoginPasscodeOperation(String loggedInId,  List<PasscodeUIData> passcodeAccounts) {
			this.passcodeAccounts = passcodeAccounts;
			this.loggedInId = loggedInId;
		}

		public Object perform(Context context) throws Exception {
			WirelessModel wirelessModel = WirelessModel.getWirelessModel();
			LoginManager loginManager = wirelessModel.getLoginManager();
			return loginManager.doPasscodeLogin(loggedInId, passcodeAccounts);
		}	
	}
	
	/**
	 * With returnResult true, a one-button alert with request code 47 leads on to gotoNextPage.
	 * With false, a dialog without a result shows the message's own button title. The body text is
	 * the code and description joined by a space.
	 */
	private class MessageSuccessAlert implements DialogUtils.Alert {
		private MessageStatus messageStatus = null;
		private boolean returnResult = true;
		private MessageSuccessAlert(MessageStatus messageStatus, boolean returnResult) {
			this.messageStatus = messageStatus;
			this.returnResult = returnResult;
		}
		
		public void show() {
			Errors errors = new Errors();
			if (returnResult) {
				DialogUtils.showOneButtonAlert(LoginPasscodeActivity.this, messageStatus.getTitle(), 
			    		new DialogUtils.Text(messageStatus.getCode() + " " + 
			    		messageStatus.getDescription()), 
			    		errors.getPageDoneLabel(), 
			    		47);
			} else {
				DialogUtils.showDialogNR(LoginPasscodeActivity.this, messageStatus.getTitle(), 
			    		new DialogUtils.Text(messageStatus.getCode() + " " + 
			    		messageStatus.getDescription()), 
			    		errors.getPageDoneLabel(), messageStatus.getButtonTitle());
			}
		}
		
		/**
		 * Only logs; this alert does no navigation itself.
		 */
		public void handle(int resultCode, Intent data) {
			Logger.log("LoginActivity", "Handling Message Success Alert");
		}
	}
	
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		// Checking hides and clears the passcode field and sets don't-know. Unchecking shows the
		// field again and appends the stored passcode, which getSignedAccountIds last recorded. A
		// tag with no UI data is logged and ignored.
		if (buttonView.getId() == R.id.dontKnowToggleBtn) {
			String acctId = (String)buttonView.getTag();
			
			View view = getViewByTag(acctId);
			PasscodeUIData uiData = getUIData(acctId);
			if (uiData == null) {
				Logger.error("", "onCheckedChanged: cannt fine uiData for acct: " + acctId);
				return;
			}
			if (view != null) {
				EditText passcodeField = view.findViewById(R.id.passcode);
				if (isChecked) {
					passcodeField.setVisibility(View.INVISIBLE);
					passcodeField.setText("");
					uiData.setDontKnow(true);
				} else {
					passcodeField.setVisibility(View.VISIBLE);
					uiData.setDontKnow(false);
					String passcode = uiData.getPasscode();
					if (passcode != null) {
						passcodeField.append(passcode);
					}
				}
			}
		}
	}
	
	private View getViewByTag(String acctId) {
		// Scans only the direct children of the list layout for an equal tag; returns null if the
		// layout is missing or no tag matches.
		View gotView = null;
		LinearLayout mainLayout = findViewById(R.id.passcodeListLayout);
		
		if (mainLayout != null) {
			View view;
			Object tag;
			for (int i=0; i < mainLayout.getChildCount(); i++) {
				view = mainLayout.getChildAt(i);
				tag = view.getTag();
				if (tag != null && tag.equals(acctId)) {
					gotView = view;
					break;
				}
			}
		}
		return gotView;
	}
}
