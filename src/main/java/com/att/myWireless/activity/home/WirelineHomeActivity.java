/*
 * Builds the home screen for a wireline account. onCreate loads the landing-page CMS helper first,
 * because createContentView reads labels from it while inflating the layout and wiring the
 * bill-pay and more rows. Both rows share this activity as click and focus listener, so onClick
 * and onFocusChange switch on the row id. Bill pay runs a long operation, and updateResultsInUi
 * navigates when a result is a MoreMenuListAdapter.ListItem. The more row opens the wireline
 * more-menu directly, the change button finishes the activity, and Back with a single account asks
 * to log out.
 */
package com.att.myWireless.activity.home;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.att.myWireless.BasicActivity;
import com.att.myWireless.R;
import com.att.myWireless.activity.more.MoreMenuListAdapter;
import com.att.myWireless.activity.more.MoreMenuWirelineActivity;
import com.att.myWireless.cms.login.LandingPage;
import com.att.myWireless.cms.login.MobileHTML;
import com.att.myWireless.common.NumberFormatUtils;
import com.att.myWireless.data.login.AccountType;
import com.att.myWireless.data.login.LoginData;
import com.att.myWireless.dialog.DialogUtils;
import com.att.myWireless.model.WirelessModel;
import com.att.myWireless.util.CMSClassLoader;
import com.att.myWireless.util.Logger;

/**
 * Home activity used for a wireline account.
 */
public class WirelineHomeActivity extends HomeMenuActivity implements HomeMenu, View.OnClickListener, KeyEvent.Callback, View.OnFocusChangeListener {
	/**
	 * Root built by createContentView; it stays null if onCreate fails before the assignment,
	 * which onResume reports in its log.
	 */
	private ViewGroup contentView = null;
	/**
	 * CMS helper that supplies the bill-pay and more labels; it must be loaded before
	 * createContentView runs.
	 */
	private LandingPage landingPageHelper = null;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Any failure while loading CMS text or building views is logged and swallowed, so the
		// activity keeps running without its content view.
		try {
			landingPageHelper = CMSClassLoader.getCMSClass(LandingPage.class);
			contentView = createContentView();
			setContentView(contentView);
		}
		catch(Exception e) {
			Logger.log("HomeActivity.onCreate", e.toString());
			e.printStackTrace();
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Resume only logs whether onCreate produced a content view; nothing is rebuilt here.
		if(contentView == null) {
			Logger.log("", "cannot resume home activities...");
		}
		else {
			Logger.log("", "resume home activities...");
		}
	}


	/**
	 * Inflates home_wireline with no parent, fills the title and both menu rows from CMS text,
	 * shows the current account and decides the change button's visibility, then returns the root
	 * for setContentView.
	 */
	public ViewGroup createContentView() {
		MobileHTML pageTitle = CMSClassLoader.getCMSClass(MobileHTML.class);
		ViewGroup contentView = (ViewGroup)LayoutInflater.from(this).inflate(R.layout.home_wireline, null);

		((TextView) contentView.findViewById(R.id.pageTitle)).setText(pageTitle.getTier1HomeLabel());

		// The activity is both click and focus listener for each row, so the row ids are what the
		// two handlers switch on.
		LinearLayout billpaymenu = contentView.findViewById(R.id.billpaymenu);
		billpaymenu.setOnClickListener(this);
		billpaymenu.setOnFocusChangeListener(this);
		((ImageView)billpaymenu.findViewById(R.id.icon)).setImageResource(R.drawable.ico_main_billpay);
		((TextView)billpaymenu.findViewById(R.id.label)).setText(landingPageHelper.getGroup1BillAndPayActionTypeLabel());

		LinearLayout moreMenu = contentView.findViewById(R.id.moremenu);
		moreMenu.setOnClickListener(this);
		moreMenu.setOnFocusChangeListener(this);

		((ImageView)moreMenu.findViewById(R.id.icon)).setImageResource(R.drawable.ico_main_more);
		((TextView)moreMenu.findViewById(R.id.label)).setText(landingPageHelper.getGroup1MoreActionTypeLabel());


		LoginData.AccountInfo accountInfo = getCurrentAccountInfo();


		if(accountInfo != null) {
			TextView nickName = ((TextView) contentView.findViewById(R.id.nickName));

			LoginData loginData = WirelessModel.getWirelessModel().getLoginManager().getLoginData();
			String displayText = null;
			// A wireline login shows the account ID as a formatted phone number, while any other
			// login type shows the nickname; with no current account the view keeps its layout
			// text.
			if(loginData != null && loginData.getLoginType().equals(AccountType.Wireline.toString())) {
				 displayText = NumberFormatUtils.formatPhoneNumber(accountInfo.getAccountID());
			}
			else {
				 displayText = accountInfo.getNickName();
			}
			nickName.setText(displayText);
		}

		// Errors here, such as missing login data, are only printed, which leaves the button at
		// its layout visibility.
		try {
			View changeBtnView = contentView.findViewById(R.id.changeBtn);
			changeBtnView.setOnClickListener(this);
			// The change button appears only when the login owns more than one account; with one
			// or none it is removed from the layout.
			if(WirelessModel.getWirelessModel().getLoginManager().getLoginData().getAllAccounts().size() > 1)
				changeBtnView.setVisibility(View.VISIBLE);
			else
				changeBtnView.setVisibility(View.GONE);
		}
		catch (Exception e) {
			e.printStackTrace();
		}

		return contentView;
	}

	public void onClick(View v) {
		Logger.log("HomeActivity.java/onClick tn/userId", " " + WirelessModel.getWirelessModel().getUserId());

		switch (v.getId()) {
		case R.id.changeBtn:
			finish();
			break;
		
		case R.id.billpaymenu:
			Logger.log("HomeActivity.onClick", "click on billpaymenu");
			// Bill pay runs as a long operation carrying the current account and the clicked row
			// id.
			runLongRunningOperation(new HomeMenuOperation(currentAccountId, v.getId()), getResources().getString(R.string.progress_gather_info));
			break;
			
		case R.id.moremenu:
			DialogUtils.gotoMenuActivity(this, MoreMenuWirelineActivity.class);
			break;
		}
	}

	@Override
	public void updateResultsInUi(Object operationResults) {
		if (operationResults != null) {
			if (operationResults instanceof MoreMenuListAdapter.ListItem) {
				MoreMenuListAdapter.ListItem result = (MoreMenuListAdapter.ListItem)operationResults;
				DialogUtils.gotoMenuActivity(this, result.getGoToActivityClass());
			}
		}
	}

	@Override
	public boolean onPrepareOptionsMenu(Menu menu) {
		// Every item id reported by the superclass is hidden, while returning true still lets the
		// menu show.
		int[] items = super.getMenuItems();
		for (int i = 0; i < items.length; i++) {
			(menu.findItem(items[i])).setVisible(false);
		}
		return true;
	}
	
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean result = false;
		LoginData loginData = WirelessModel.getWirelessModel().getLoginManager().getLoginData();
		// Back with exactly one account asks to log out and consumes the key; with several
		// accounts, or for any other key, the superclass handles it.
		if(loginData != null && loginData.getAllAccounts().size() == 1 && keyCode == KeyEvent.KEYCODE_BACK){
			super.showAlert(new BasicActivity.LogoutAlert(this, currentAccountId));
			result = true;
		}
		else {
			result = super.onKeyDown(keyCode, event);
		}
		return result;
	}

	/**
	 * A focused row switches its icon, label colour and arrow background to orange, and an
	 * unfocused row goes back to the blue set. The blue icons must match the defaults set in
	 * createContentView.
	 */
	public void onFocusChange(View v, boolean hasFocus) {
		switch (v.getId()) {
			case R.id.billpaymenu:
				if(hasFocus){
					((ImageView)v.findViewById(R.id.icon)).setImageResource(R.drawable.ico_main_billpay_orange);
					((TextView)v.findViewById(R.id.label)).setTextColor(getResources().getColor(R.color.Orange));
					((View)v.findViewById(R.id.arrow)).setBackgroundResource(R.drawable.ico_orange_arrow);
				}else{
					((ImageView)v.findViewById(R.id.icon)).setImageResource(R.drawable.ico_main_billpay);
					((TextView)v.findViewById(R.id.label)).setTextColor(getResources().getColor(R.color.Blue));
					((View)v.findViewById(R.id.arrow)).setBackgroundResource(R.drawable.ico_blue_arrow);
				}
				break;
			case R.id.moremenu:
				if(hasFocus){
					((ImageView)v.findViewById(R.id.icon)).setImageResource(R.drawable.ico_main_more_orange);
					((TextView)v.findViewById(R.id.label)).setTextColor(getResources().getColor(R.color.Orange));
					((View)v.findViewById(R.id.arrow)).setBackgroundResource(R.drawable.ico_orange_arrow);
				}else{
					((ImageView)v.findViewById(R.id.icon)).setImageResource(R.drawable.ico_main_more);
					((TextView)v.findViewById(R.id.label)).setTextColor(getResources().getColor(R.color.Blue));
					((View)v.findViewById(R.id.arrow)).setBackgroundResource(R.drawable.ico_blue_arrow);
				}
				break;

			default:
				break;
		}
	}

}
