/*
 * Holds the values of a password change for the user identified by uid: the new and current
 * passwords and an access token. They are set through the constructor or the setters.
 */
package com.att.halox.common.beans;

public class ChangePwdMKHaloE extends BaseRequest {
	private String uid; //"uid"
	private String newPassword; //"new_password"
	private String currentPassword; //"current_password"
	private String accessToken; //"access_token"
	private org.json.JSONObject payload;

	/**
	 * The arguments come in the order uid, new password, current password, token, which differs
	 * from the field order. Because all are strings, a misordered call still compiles. Values are
	 * stored without checks.
	 */
	public ChangePwdMKHaloE(String uid, String newPassword, String currentPassword, String accessToken) {
		super();
		this.newPassword = newPassword;
		this.currentPassword = currentPassword;
		this.accessToken = accessToken;
		this.uid = uid;
	}

	public String getAccessToken() {
		return accessToken;
	}

	public String getCurrentPassword() {
		return currentPassword;
	}

	public String getNewPassword() {
		return newPassword;
	}

	public String getUid() {
		return uid;
	}

	public void setAccessToken(String accessToken) {
		this.accessToken = accessToken;
	}

	public void setCurrentPassword(String currentPassword) {
		this.currentPassword = currentPassword;
	}

	public void setNewPassword(String newPassword) {
		this.newPassword = newPassword;
	}

	public void setUid(String uid) {
		this.uid = uid;
	}

	/**
	 * Prints all four fields as given, passwords and token included.
	 */
	@Override
	public String toString() {
		return "ChangePwdMKHaloE{" +
				"uid=" + uid +
				", newPassword=" + newPassword +
				", currentPassword=" + currentPassword +
				", accessToken=" + accessToken +
				'}';
	}
	/** A prepared request body that replaces the built one; null when none was given. */
	public org.json.JSONObject getPayload() {
		return payload;
	}
}
