package com.att.myWireless.activity.home;

import android.content.Intent;
import android.view.Menu;
import android.view.MenuItem;

import com.att.myWireless.BasicActivity;
import com.att.myWireless.R;
import com.att.myWireless.cms.login.Errors;
import com.att.myWireless.cms.login.LandingPageLogoutAlert;
import com.att.myWireless.data.login.AccountType;
import com.att.myWireless.data.login.LoginData;
import com.att.myWireless.dialog.DialogUtils;
import com.att.myWireless.model.MessageStatus;
import com.att.myWireless.model.WirelessModel;
import com.att.myWireless.util.CMSClassLoader;

/**
 * Base of the native menu screens (home, billing, usage, features, more): they all show the
 * account chosen at sign-in, kept in currentAccountId.
 */
public class HomeMenuActivity extends BasicActivity implements HomeMenu {

	/** The id of the account the menu screens show; the sign-in and the account selection set it. */
	public static String currentAccountId;

	/** The signed-in account with currentAccountId, or null. */
	protected static LoginData.AccountInfo getCurrentAccountInfo() {
		LoginData loginData = WirelessModel.getWirelessModel().getLoginManager().getLoginData();
		return loginData == null ? null : loginData.getAccount(currentAccountId);
	}

	/** The ids of the options menu items the menu screens share (the screens hide those they don't offer). */
	protected int[] getMenuItems() {
		return new int[] { R.id.logoutmenu };
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		LandingPageLogoutAlert logout = CMSClassLoader.getCMSClass(LandingPageLogoutAlert.class);
		menu.add(Menu.NONE, R.id.logoutmenu, Menu.NONE, logout.getPageLogoutLabel());
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == R.id.logoutmenu) {
			showAlert(new LogoutAlert(this, currentAccountId));
			return true;
		}
		return super.onOptionsItemSelected(item);
	}

	protected boolean isWirelessAccount() {
		return isAccountType(AccountType.Wireless);
	}

	protected boolean isUverseAccount() {
		return isAccountType(AccountType.Uverse);
	}

	private boolean isAccountType(AccountType type) {
		LoginData.AccountInfo account = getCurrentAccountInfo();
		return account != null && type.toString().equals(account.getAccountType());
	}

	/** Goes back to the menu screen of that class, closing the screens opened above it. */
	protected void returnToMenu(Class<?> menuActivity) {
		Intent intent = new Intent(this, menuActivity);
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(intent);
		finish();
	}

	/** Shows the status's title and description with the CMS "Done" label. */
	protected void showDefaultMessageStatusAlert(MessageStatus messageStatus) {
		Errors errors = CMSClassLoader.getCMSClass(Errors.class);
		DialogUtils.showOneButtonAlert(this, messageStatus.getTitle(), new DialogUtils.Text(messageStatus.getDescription()),
				errors.getPageDoneLabel(), DialogUtils.ALERT_MESSAGE_STATUS);
	}
}
