package com.att.myWireless.data.login;

import com.att.myWireless.model.MessageStatusList;
import com.att.myWireless.util.PathElement;
import com.att.myWireless.util.XmlUtil;

import org.w3c.dom.Element;

import java.util.ArrayList;
import java.util.List;

/**
 * The accounts a sign-in answer opened, read from the answer's AuthenticationDataModel elements:
 * the answering server's id, the kind of sign-in, the login token to save, whether a passcode is
 * needed, the answer's messages, and each account with its id, type and nickname; a wireless
 * account also lists the lines (CTNs) under it. An account that asks for its passcode counts as
 * not validated until the passcode is checked.
 */
public class LoginData {

	static final String NS = "http://wireless.att.com/MyAccount/services/AuthenticationDataModel";

	private final String serverId;
	private final String loginType;
	private final String loginToken;
	private final boolean passcodeRequired;
	private final boolean displayPasscodeValidationMessage;
	private MessageStatusList messagesStatusList;
	private final List<AccountInfo> accounts = new ArrayList<AccountInfo>();

	public LoginData(Element root) {
		serverId = XmlUtil.getElementText(root, step("serverId"), 0);
		loginType = XmlUtil.getElementText(root, step("loginType"), 0);
		loginToken = XmlUtil.getElementText(root, step("loginToken"), 0);
		passcodeRequired = "true".equals(XmlUtil.getElementText(root, step("isPasscodeRequired"), 0));
		displayPasscodeValidationMessage = "true".equals(
				XmlUtil.getElementText(root, step("displayPasscodeValidationMessage"), 0));
		try {
			messagesStatusList = new MessageStatusList(root);
		} catch (Exception e) {
			messagesStatusList = new MessageStatusList();
		}
		for (Element account : XmlUtil.getElements(root, new PathElement[] { step("account") })) {
			String type = XmlUtil.getElementText(account, step("accountType"), 0);
			accounts.add(AccountType.Wireless.toString().equals(type)
					? new WirelessAccount(account) : new AccountInfo(account));
		}
	}

	public String getServerId() {
		return serverId;
	}

	/** The kind of sign-in the answer was for (an AccountType name). */
	public String getLoginType() {
		return loginType;
	}

	/** The token that signs in again without the password (kept when the password is saved). */
	public String getLoginToken() {
		return loginToken;
	}

	public boolean isPasscodeRequired() {
		return passcodeRequired;
	}

	public boolean isDisplayPasscodeValidationMessage() {
		return displayPasscodeValidationMessage;
	}

	public MessageStatusList getMessagesStatusList() {
		return messagesStatusList;
	}

	/** The account with this id, or null. */
	public AccountInfo getAccount(String accountId) {
		for (AccountInfo account : accounts) {
			if (account.getAccountID().equals(accountId)) {
				return account;
			}
		}
		return null;
	}

	public List<AccountInfo> getAllAccounts() {
		return accounts;
	}

	/** The accounts of that type. */
	public List<AccountInfo> getAllAccounts(String accountType) {
		List<AccountInfo> result = new ArrayList<AccountInfo>();
		for (AccountInfo account : accounts) {
			if (account.getAccountType().equals(accountType)) {
				result.add(account);
			}
		}
		return result;
	}

	public List<AccountInfo> getWirelessAccounts() {
		return getAllAccounts(AccountType.Wireless.toString());
	}

	public List<AccountInfo> getWirelineAccounts() {
		return getAllAccounts(AccountType.Wireline.toString());
	}

	public List<AccountInfo> getUVerseAccounts() {
		return getAllAccounts(AccountType.Uverse.toString());
	}

	/** The validated accounts of that type. */
	public List<AccountInfo> getValidAccounts(String accountType) {
		List<AccountInfo> result = new ArrayList<AccountInfo>();
		for (AccountInfo account : getAllAccounts(accountType)) {
			if (account.isAccountValidated()) {
				result.add(account);
			}
		}
		return result;
	}

	public int getValidAccountsCount() {
		int count = 0;
		for (AccountInfo account : accounts) {
			if (account.isAccountValidated()) {
				count++;
			}
		}
		return count;
	}

	public boolean hasInvalidAccounts() {
		return getValidAccountsCount() < accounts.size();
	}

	/** Takes the account (with its lines) from a getAccountDetails answer in place of the one listed. */
	void setAccountDetails(Element answer) {
		for (Element element : XmlUtil.getElements(answer, new PathElement[] { step("account") })) {
			AccountInfo details = AccountType.Wireless.toString().equals(XmlUtil.getElementText(element, step("accountType"), 0))
					? new WirelessAccount(element) : new AccountInfo(element);
			AccountInfo listed = getAccount(details.getAccountID());
			details.setAccountValidated(listed == null || listed.isAccountValidated());
			details.setQueried(true);
			if (listed == null) {
				accounts.add(details);
			} else {
				accounts.set(accounts.indexOf(listed), details);
			}
		}
	}

	/** Marks the accounts a validateCredentials answer names as validated. */
	void setValidatedAccounts(Element answer) {
		for (Element id : XmlUtil.getElements(answer, new PathElement[] { step("validatedAccountId") })) {
			AccountInfo account = getAccount(XmlUtil.getText(id));
			if (account != null) {
				account.setAccountValidated(true);
			}
		}
	}

	private static PathElement step(String name) {
		return new PathElement(NS, name, null, null, null);
	}

	public static class AccountInfo {
		private final String accountID;
		private final String accountType;
		private final String nickName;
		private final String uverseUrl;
		private final boolean passcodeValidationRequired;
		private boolean accountValidated;
		private boolean queried;

		AccountInfo(Element account) {
			accountID = XmlUtil.getElementText(account, step("accountId"), 0);
			accountType = XmlUtil.getElementText(account, step("accountType"), 0);
			nickName = XmlUtil.getElementText(account, step("nickName"), 0);
			uverseUrl = XmlUtil.getElementText(account, step("uverseUrl"), 0);
			passcodeValidationRequired = "true".equals(
					XmlUtil.getElementText(account, step("isPasscodeValidationRequired"), 0));
			accountValidated = !passcodeValidationRequired;
			queried = !XmlUtil.getElements(account, new PathElement[] { step("accountDetails") }).isEmpty();
		}

		public String getAccountID() {
			return accountID;
		}

		public String getAccountType() {
			return accountType;
		}

		public String getNickName() {
			return nickName;
		}

		/** Where a U-verse account is managed (its own web pages), or null. */
		public String getUverseUrl() {
			return uverseUrl;
		}

		public boolean isPasscodeValidationRequired() {
			return passcodeValidationRequired;
		}

		public boolean isAccountValidated() {
			return accountValidated;
		}

		public void setAccountValidated(boolean accountValidated) {
			this.accountValidated = accountValidated;
		}

		/** Whether the account's details (its lines) are known. */
		public boolean isQueried() {
			return queried;
		}

		public void setQueried(boolean queried) {
			this.queried = queried;
		}
	}

	public static class WirelessAccount extends AccountInfo {
		private final List<WirelessAccountDetails> details = new ArrayList<WirelessAccountDetails>();

		WirelessAccount(Element account) {
			super(account);
			for (Element line : XmlUtil.getElements(account, new PathElement[] { step("accountDetails") })) {
				details.add(new WirelessAccountDetails(line));
			}
		}

		/** The first line of the account, or null when it lists none. */
		public WirelessAccountDetails getFirstAccountDetails() {
			return details.isEmpty() ? null : details.get(0);
		}
	}

	public static class WirelessAccountDetails {
		private final String ctn;
		private final String passcode;
		private final String ctnPlan;

		WirelessAccountDetails(Element line) {
			ctn = XmlUtil.getElementText(line, step("ctn"), 0);
			passcode = XmlUtil.getElementText(line, step("passcode"), 0);
			ctnPlan = XmlUtil.getElementText(line, step("ctnPlan"), 0);
		}

		public String getCtn() {
			return ctn;
		}

		/** The line's passcode as the answer gives it, or null. */
		public String getPasscode() {
			return passcode;
		}

		/** The plan type of the line ("FT" for a family plan), or null. */
		public String getCTNPlan() {
			return ctnPlan;
		}
	}
}
