package com.att.myWireless.activity.home;

import android.content.Intent;

import com.att.myWireless.BasicActivity;
import com.att.myWireless.cms.login.Errors;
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
	protected LoginData.AccountInfo getCurrentAccountInfo() {
		LoginData loginData = WirelessModel.getWirelessModel().getLoginManager().getLoginData();
		return loginData == null ? null : loginData.getAccount(currentAccountId);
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
