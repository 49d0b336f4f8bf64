/*
 * Holds the values for one login: ID, entered password, token, domain, login type, and flags for
 * saving the password and for reading from preferences. All of these sit in mutable fields with
 * plain accessors. copy() duplicates every field into a fresh instance. hasSameUserID compares
 * only the login ID, so records that differ in type or token still match.
 */
package com.att.myWireless.activity.login;

public class LoginUIData {
	private String loginID = null;
	private String enteredPassword = null;
	private boolean savePassword = false;
	private String loginToken = null;
	private boolean readFromPreference = false;
	private String domainName = null;
	private String loginType = null;
	public final static String MYATT = "MyATT";

	public String  getLoginType() {
		return loginType;
	}
	public void setLoginType(String type) {
		this.loginType = type;
	}

	public LoginUIData() {

	}

	/**
	 * Sets only the login type; every other field keeps its default of null or false.
	 */
	public LoginUIData(String login) {
		loginType = login;
	}

	public String getDomainName() {
		return domainName;
	}

	public void setDomainName(String type) {
		this.domainName = type;
	}

	public String getLoginToken() {
		return loginToken;
	}

	public void setLoginToken(String tk) {
		this.loginToken = tk;
	}

	public String getLoginID() {
		return loginID;
	}

	public void setLoginID(String loginID) {
		this.loginID = loginID;
	}

	public String getEnteredPassword() {
		return enteredPassword;
	}

	public void setEnteredPassword(String enteredPassword) {
		this.enteredPassword = enteredPassword;
	}

	public boolean isSavePassword() {
		return savePassword;
	}

	public void setSavePassword(boolean savePassword) {
		this.savePassword = savePassword;
	}

	public boolean isReadFromPreference() {
		return readFromPreference;
	}

	public void setReadFromPreference(boolean readFromPreference) {
		this.readFromPreference = readFromPreference;
	}

	/**
	 * Returns true only when the other record's ID is non-null and equal to this one's. A null ID
	 * on the other side never matches, even when this record's ID is also null.
	 */
	public boolean hasSameUserID(LoginUIData comparedLoginUIData) {
		if (comparedLoginUIData == null) {
			return false;
		} else if (comparedLoginUIData.getLoginID() != null
				&& comparedLoginUIData.getLoginID().equals(this.loginID)) {
			return true;
		} else
			return false;
	}

	@Override
	public String toString() {
		// Only the ID and login type go into the text; the password, token and domain are left
		// out.
		StringBuffer sb = new StringBuffer();
		sb.append("UID: ").append(this.getLoginID())
				.append(" LoginType: ").append(this.getLoginType());
		return sb.toString();
	}

	public  LoginUIData copy(){
		// Strings are immutable, so sharing them keeps the copy independent: setting a field on
		// either object leaves the other unchanged.
		LoginUIData newData = new LoginUIData();
		newData.setDomainName(this.getDomainName());
		newData.setEnteredPassword(this.getEnteredPassword());
		newData.setLoginID(this.getLoginID());
		newData.setLoginToken(this.getLoginToken());
		newData.setLoginType(this.getLoginType());
		newData.setReadFromPreference(this.readFromPreference);
		newData.setSavePassword(this.savePassword);
		return newData;
	}
}
