package com.att.myWireless.data.login;

/**
 * What the passcode screen collected for one account: the passcode typed, or that the user does
 * not know it.
 */
public class PasscodeUIData {

	private final String accountId;
	private String accountType;
	private String passcode;
	private boolean dontKnow;

	public PasscodeUIData(String accountId) {
		this.accountId = accountId;
	}

	public String getAccountId() {
		return accountId;
	}

	public String getAccountType() {
		return accountType;
	}

	public void setAccountType(String accountType) {
		this.accountType = accountType;
	}

	public String getPasscode() {
		return passcode;
	}

	public void setPasscode(String passcode) {
		this.passcode = passcode;
	}

	public boolean isDontKnow() {
		return dontKnow;
	}

	public void setDontKnow(boolean dontKnow) {
		this.dontKnow = dontKnow;
	}
}
