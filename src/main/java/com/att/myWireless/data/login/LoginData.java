package com.att.myWireless.data.login;

import com.att.myWireless.util.PathElement;
import com.att.myWireless.util.XmlUtil;

import org.w3c.dom.Element;

import java.util.ArrayList;
import java.util.List;

/**
 * The accounts a sign-in answer opened, read from the answer's AuthenticationDataModel elements:
 * the answering server's id, and each account with its id and type; a wireless account also lists
 * the lines (CTNs) under it.
 */
public class LoginData {

	static final String NS = "http://wireless.att.com/MyAccount/services/AuthenticationDataModel";

	private final String serverId;
	private final String loginType;
	private final List<AccountInfo> accounts = new ArrayList<AccountInfo>();

	public LoginData(Element root) {
		serverId = XmlUtil.getElementText(root, step("serverId"), 0);
		loginType = XmlUtil.getElementText(root, step("loginType"), 0);
		for (Element account : XmlUtil.getElements(root, new PathElement[] { step("account") })) {
			String type = XmlUtil.getElementText(account, step("accountType"), 0);
			accounts.add(AccountType.Wireless.toString().equals(type)
					? new WirelessAccount(account) : new AccountInfo(account));
		}
	}

	public String getServerId() {
		return serverId;
	}

	/** The kind of sign-in the answer was for (an AccountType name, or "SLID"). */
	public String getLoginType() {
		return loginType;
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

	private static PathElement step(String name) {
		return new PathElement(NS, name, null, null, null);
	}

	public static class AccountInfo {
		private final String accountID;
		private final String accountType;

		AccountInfo(Element account) {
			accountID = XmlUtil.getElementText(account, step("accountId"), 0);
			accountType = XmlUtil.getElementText(account, step("accountType"), 0);
		}

		public String getAccountID() {
			return accountID;
		}

		public String getAccountType() {
			return accountType;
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

		WirelessAccountDetails(Element line) {
			ctn = XmlUtil.getElementText(line, step("ctn"), 0);
		}

		public String getCtn() {
			return ctn;
		}
	}
}
