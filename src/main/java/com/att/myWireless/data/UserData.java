package com.att.myWireless.data;

/**
 * One line (CTN) of an account and its user, as the usage and features answers list them: the
 * number, the user's name, and whether it is the line that signed in.
 */
public class UserData {

	protected String ctn;
	protected String firstName;
	protected String lastName;
	protected boolean loggedIn;

	public String getCtn() {
		return ctn;
	}

	public void setCtn(String ctn) {
		this.ctn = ctn;
	}

	public String getFirstName() {
		return firstName;
	}

	public void setFirstName(String firstName) {
		this.firstName = firstName;
	}

	public String getLastName() {
		return lastName;
	}

	public void setLastName(String lastName) {
		this.lastName = lastName;
	}

	public boolean isLoggedIn() {
		return loggedIn;
	}

	public void setLoggedIn(boolean loggedIn) {
		this.loggedIn = loggedIn;
	}
}
