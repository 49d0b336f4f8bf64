/*
 * Lets a signed-in user pick one of the login's accounts and then opens that account's home page.
 * For a SLID login, a spinner lists only the account types that have accounts, and picking one
 * refills the list through refreshListData. Other logins hide the spinner and list the login
 * type's accounts at once. A row tap reaches onItemClick, which either opens home directly for an
 * already queried account or runs GetAccountDetailsOperation. updateResultsInUi turns that
 * operation's GetAccountOperationResult into an optional status alert and then gotoHome, and Back
 * always asks to log out.
 */
package com.att.myWireless.activity.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.att.myWireless.BasicActivity;
import com.att.myWireless.Operation;
import com.att.myWireless.R;
import com.att.myWireless.activity.home.HomeMenu;
import com.att.myWireless.activity.home.HomeMenuActivity;
import com.att.myWireless.cms.login.Errors;
import com.att.myWireless.cms.login.SLIDAccountSelectionLandingPage;
import com.att.myWireless.common.NumberFormatUtils;
import com.att.myWireless.common.UIUtils;
import com.att.myWireless.data.login.AccountType;
import com.att.myWireless.data.login.LoginData;
import com.att.myWireless.data.login.LoginManager;
import com.att.myWireless.dialog.DialogUtils;
import com.att.myWireless.model.MessageStatus;
import com.att.myWireless.model.MessageStatusException;
import com.att.myWireless.model.WirelessModel;
import com.att.myWireless.util.CMSClassLoader;
import com.att.myWireless.util.Logger;

import java.util.ArrayList;
import java.util.List;

/**
 * Activity used to let a user select one of the accounts of the login.
 */
public class AccountSelectionActivity extends HomeMenuActivity implements HomeMenu, AdapterView.OnItemClickListener, View.OnClickListener {
	/**
	 * Account type keys in the same order as the spinner entries, so a spinner position indexes
	 * this list; it is filled only for SLID logins.
	 */
	private List<String> loginModekeys = null;
	private SLIDAccountSelectionLandingPage accountSelectionCMS = null;
	/**
	 * Account ID from the last GetAccountOperationResult, which gotoHome needs even after the
	 * status alert closes. It is separate from the inherited currentAccountId that the logout
	 * alert receives.
	 */
	private String currentAccountID=null;
	
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.account_selection);
		accountSelectionCMS = CMSClassLoader.getCMSClass(SLIDAccountSelectionLandingPage.class);
		LoginData loginData = WirelessModel.getWirelessModel().getLoginManager().getLoginData();
		ListView acctsListView = findViewById(R.id.acctSelectionList);
		acctsListView.setOnItemClickListener(this);
		acctsListView.setItemsCanFocus(true);
		ArrayList<String> loginModes = new ArrayList<String>();
		
		loginModekeys = new ArrayList<String>();
		
		// Types are added in the fixed order Wireless, U-verse, Wireline, and any type with a null
		// or empty list is skipped. For example, a SLID login with only U-verse and wireline
		// accounts gives keys [Uverse, Wireline], and spinner position 1 lists the wireline
		// accounts.
		if(loginData != null &&loginData.getLoginType().equals(AccountType.Slid.toString())){
			if(loginData.getWirelessAccounts() != null && loginData.getWirelessAccounts().size() > 0){
				loginModekeys.add(AccountType.Wireless.toString());
				loginModes.add(UIUtils.getCMSTextForDropdown(AccountType.Wireless.toString()));
			}
			if(loginData.getUVerseAccounts() != null && loginData.getUVerseAccounts().size() > 0){
				loginModekeys.add(AccountType.Uverse.toString());
				loginModes.add(UIUtils.getCMSTextForDropdown(AccountType.Uverse.toString()));
			}
			if(loginData.getWirelineAccounts() != null && loginData.getWirelineAccounts().size() > 0){
				loginModekeys.add(AccountType.Wireline.toString());
				loginModes.add(UIUtils.getCMSTextForDropdown(AccountType.Wireline.toString()));
			}
			Spinner accountsSpinner = findViewById(R.id.acctSelectionSpinner);
			 
	        ArrayAdapter<String> modeAdapter = new ArrayAdapter<String>(this, 
	                R.layout.login_domain_dropview, loginModes);
	        modeAdapter
	                .setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
	        accountsSpinner.setAdapter(modeAdapter);
	        // For SLID logins, the account list is filled only from this listener's selection
	        // callback, never directly in onCreate.
	        accountsSpinner.setOnItemSelectedListener(new MyOnItemSelectedListener(R.id.acctSelectionSpinner));
	        // The help button is wired only in the SLID branch, so onClick's help case is
	        // reachable only there.
	        findViewById(R.id.accountSelectionHelp).setOnClickListener(this);
	        // If there are invalid accounts, show the invalid account label.
	        if(loginData.hasInvalidAccounts()) {
	        	SLIDAccountSelectionLandingPage passcodeCMS = new SLIDAccountSelectionLandingPage();
	        	TextView invalidLabel = findTextViewById(R.id.invalidAccountLabel);
	        	invalidLabel.setVisibility(View.VISIBLE);
	        	invalidLabel.setText(passcodeCMS.getSLIDAccountSelectionSLIDAccountSelectionLabel());
	        }
		}
		else{
			findViewById(R.id.acctSelectionSpinnerLayout).setVisibility(View.GONE);
			// This listener's id matches no case in onItemSelected, so selection changes in the
			// list do nothing.
			acctsListView.setOnItemSelectedListener(new MyOnItemSelectedListener(R.id.acctSelectionList));
			// When there is no login data the type is null, and the adapter then shows an empty
			// list.
			refreshListData(loginData != null ? loginData.getLoginType() : null);
		}
	}

	/**
	 * Selection listener that remembers which view it serves; only the spinner id triggers a
	 * reload.
	 */
	private class MyOnItemSelectedListener implements AdapterView.OnItemSelectedListener {
		private  int viewId = 0;

		public MyOnItemSelectedListener(int id){
			this.viewId = id;
		}
		
		public void onItemSelected(AdapterView<?> adaptor, View view,
				int position, long id) {
			switch (viewId)
			{
				case R.id.acctSelectionSpinner:
					String selectedType = (String)loginModekeys.get(position);
					refreshListData(selectedType);
					break;
			}	
		}

		public void onNothingSelected(AdapterView<?> parent) {			
		}
	}
	
	/**
	 * Builds a fresh adapter for the type on every call and re-registers the click listener and
	 * item focus on the list.
	 */
	private void refreshListData(String accountType){
		ListView acctsListView = findViewById(R.id.acctSelectionList);
		acctsListView.setOnItemClickListener(this);
		acctsListView.setItemsCanFocus(true);
		acctsListView.setAdapter(new AccountListAdapter(this, acctsListView, accountType));		
	}
	
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean result = false;
		// Back never leaves this screen directly: it always shows the logout alert and consumes
		// the key.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			super.showAlert(new BasicActivity.LogoutAlert(this, currentAccountId));
			result = true;
		}
		else {
			result = super.onKeyDown(keyCode, event);
		}
		
		return result;
	}
	
	public void updateResultsInUi(Object operationResults) {
		// Null results and any exception other than MessageStatusException are dropped without a
		// message.
		if (operationResults == null || operationResults instanceof Exception) {
			if (operationResults instanceof MessageStatusException) {
				MessageStatus messageStatus = ((MessageStatusException)operationResults).getMessageStatus();
				showDefaultMessageStatusAlert(messageStatus);
			}
		} else if (operationResults instanceof GetAccountOperationResult) {
			GetAccountOperationResult result = (GetAccountOperationResult)operationResults;
			// The ID is stored before any alert is shown, so gotoHome can still use it later from
			// onActivityResult.
			currentAccountID = result.accountId;
			MessageStatus messageStatus = result.messageStatus;
			// A status that failed, or that carries a success alert, is shown first for
			// non-U-verse accounts; the home page then opens from onActivityResult with request
			// code ALERT_MESSAGE_STATUS.
			if (messageStatus != null && !isUverseAccount() && (messageStatus.isSuccessAlert() || !messageStatus.isSuccessful())) {
				Errors errors = CMSClassLoader.getCMSClass(Errors.class);
				DialogUtils.showOneButtonAlert(this, messageStatus.getTitle(), new DialogUtils.Text(messageStatus.getDescription()),
						errors.getPageDoneLabel(), DialogUtils.ALERT_MESSAGE_STATUS);
			} else {
				gotoHome();
			}
		}
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// ALERT_MESSAGE_STATUS is the request code of the alert shown in updateResultsInUi
		if (requestCode == DialogUtils.ALERT_MESSAGE_STATUS) {
			// The home page opens whatever result code the alert returns.
			gotoHome();
		} else {
			super.onActivityResult(requestCode, resultCode, data);
		}
	}
	
	private void gotoHome(){
		// Without an ID from a completed details request, the user stays on this screen and only
		// an error is logged.
		if (currentAccountID == null) {
			Logger.error("", " Account ID is null cannot go ahead.");
		}
		else {
			UIUtils.gotoHomeLandingPage(this, currentAccountID);
		}
	}

	@Override
	public boolean onPrepareOptionsMenu(Menu menu) {
		int[] items = super.getMenuItems();
		for (int i = 0; i < items.length; i++) {
			(menu.findItem(items[i])).setVisible(false);
		}
		return true;
	}

	/**
	 * Shown when a tapped account is not validated; its Done label is fixed text, not CMS text.
	 */
	private void showAccountNotValidatedDialog() {
		DialogUtils.showDialogNR(this, 
				accountSelectionCMS.getDefaultPageTitle(), 
				new DialogUtils.Text(accountSelectionCMS.getSLIDAccountSelectionSLIDAccountSelectionLabel()), 
				"Done");
	}
	
	

	private void showAccountSelectionHelpDialog() {
		DialogUtils.showDialogNR(this, 
				accountSelectionCMS.getDefaultPageTitle(), 
				new DialogUtils.Text(accountSelectionCMS.getDefaultPageIntroText()), 
				"Done");
	}

	/**
	 * Adapter over the accounts of one type. Each row forwards its own clicks to the list's
	 * OnItemClickListener, so onItemClick remains the single entry point.
	 */
	private class AccountListAdapter extends BaseAdapter implements View.OnClickListener {
		private Context context = null;
		private List<LoginData.AccountInfo> accounts = null;
		private ListView listView = null;

		public AccountListAdapter(Context context, ListView listView, String accountType) {
			this.context = context;
			this.listView = listView;
			LoginData loginData = WirelessModel.getWirelessModel().getLoginManager().getLoginData();
			// A wireline login lists only the valid accounts of the type, and any other login
			// lists all of them; with no login data, accounts stays null and the count is 0.
			if(loginData != null) {
				if(loginData.getLoginType().equals(AccountType.Wireline.toString())) {
					accounts = loginData.getValidAccounts(accountType);
				}
				else {
					accounts = loginData.getAllAccounts(accountType);
				}
			}
		}
		
		public int getCount() {
			return accounts != null ? accounts.size() : 0;
		}
		
		public Object getItem(int position) {
			return accounts != null ? accounts.get(position) : null;
		}
		
		public long getItemId(int position) {
			return position;
		}

		public View getView(int position, View convertView, ViewGroup parent) {
			LoginData.AccountInfo accountInfo = (LoginData.AccountInfo)getItem(position);
			LinearLayout listRowView = null;
			// Recycled rows are reused as they are, because their id, tag, listener and text are
			// all reset below.
			if (convertView == null) {
				listRowView = (LinearLayout)View.inflate(context, R.layout.account_selection_row, null);
			}
			else {
				listRowView = (LinearLayout)convertView;
			}
			listRowView.setId(position);
			listRowView.setTag((Integer)position); // Position is read back from the tag on click
			listRowView.setOnClickListener(this);
			TextView textView = listRowView.findViewById(R.id.nickName);
			String displayText = accountInfo.getNickName();
			LoginData loginData = WirelessModel.getWirelessModel().getLoginManager().getLoginData();
			// A wireline account under a wireline login shows its formatted phone number instead
			// of the nickname; every other combination shows the nickname.
			if(accountInfo.getAccountType().equals(AccountType.Wireline.toString()) && loginData != null && loginData.getLoginType().equals(AccountType.Wireline.toString())) {
				 displayText = NumberFormatUtils.formatPhoneNumber(accountInfo.getAccountID());
			}
			textView.setText(displayText);
			return listRowView;
		}
		
		public void onClick(View v) {
			Logger.log("SUPERCLICKO", "this is a superclick.. (Integer)listRowView.getTag()--->" + (Integer)v.getTag());
			if (listView.getOnItemClickListener() != null) {
				// The position is read from the row tag and the id argument is Long.MIN_VALUE;
				// onItemClick reads only the position.
				listView.getOnItemClickListener().onItemClick(listView, v, (Integer)v.getTag(), Long.MIN_VALUE);
			}
		}
	}
	
	/**
	 * Background task that fetches details for one account and wraps the ID together with the
	 * returned status; failures from getAccountDetails propagate out of perform.
	 */
	class GetAccountDetailsOperation implements Operation {
		private String accountType = null;
		private String accountId = null;
		
		public GetAccountDetailsOperation(String accountId, String accountType) {
			this.accountType = accountType;
			this.accountId = accountId;
		}
		
		public Object perform(Context context) throws Exception {
			
			WirelessModel wirelessModel = WirelessModel.getWirelessModel();
			LoginManager loginManager = wirelessModel.getLoginManager();
			MessageStatus messageStatus = loginManager.getAccountDetails(loginManager.getUserId(), accountId, accountType);
			
				
			GetAccountOperationResult result = new GetAccountOperationResult();
			result.accountId = accountId;
			result.messageStatus = messageStatus;
			
			return result;
		}
	}
	
	/**
	 * Carrier for the details result; the outer activity reads its private fields directly.
	 */
	class GetAccountOperationResult {
		private String accountId = null;
		private MessageStatus messageStatus = null;
	}

	/**
	 * Checks run in order: a missing item, an unvalidated account, and an already queried account,
	 * which opens home with its AccountInfo. Any other account starts a details request shown with
	 * the login progress text.
	 */
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
			LoginData.AccountInfo accountInfo = (LoginData.AccountInfo)parent.getItemAtPosition(position);
			
			if(accountInfo == null){
				Logger.error("", "accountInfo is null onItemClick in Account selection page");
			}
			else if (!accountInfo.isAccountValidated()){
				showAccountNotValidatedDialog();
			}
			else if(accountInfo.isQueried()){
				UIUtils.gotoHomeLandingPage(this, accountInfo);
			}else{
			runLongRunningOperation(new GetAccountDetailsOperation(
					accountInfo.getAccountID(), accountInfo.getAccountType()),
					getResources().getString(R.string.progress_login));
		}
	}
	@Override
	public void onClick(View v) {
		// Only the help button is handled here; other ids fall through.
		switch(v.getId())
		{
		case R.id.accountSelectionHelp:
			showAccountSelectionHelpDialog();
			break;
		}
		
	}
}
