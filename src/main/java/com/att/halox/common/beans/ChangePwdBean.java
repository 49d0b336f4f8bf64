/*
 * Carries the inputs of a password change: new and old passwords, an access token, and the user's
 * guid and group. All are set by the constructor and can be replaced through setters, and the
 * class holds no logic beyond that.
 */
package com.att.halox.common.beans;

public class ChangePwdBean extends BaseRequest{

	private String newPassword;
	private String oldPassword;
	private String accessToken;
	private String userGuid;
	private String userGroup;


	public String getAccessToken() {
		return accessToken;
	}
	public String getNewPassword() {
		return newPassword;
	}
	public String getOldPassword() {
		return oldPassword;
	}
	public String getUserGroup() {
		return userGroup;
	}
	public String getUserGuid() {
		return userGuid;
	}
	public void setAccessToken(String accessToken) {
		this.accessToken = accessToken;
	}
	public void setNewPassword(String newPassword) {
		this.newPassword = newPassword;
	}
	public void setOldPassword(String oldPassword) {
		this.oldPassword = oldPassword;
	}
	public void setUserGroup(String userGroup) {
		this.userGroup = userGroup;
	}
	public void setUserGuid(String userGuid) {
		this.userGuid = userGuid;
	}

	/**
	 * Stores all five values exactly as given, with no check for null or empty. The argument order
	 * is new password first, then old password, token, guid and group.
	 */
	public ChangePwdBean(String newPassword, String oldPassword, String accessToken, String userGuid, String userGroup) {
		super();
		this.newPassword = newPassword;
		this.oldPassword = oldPassword;
		this.accessToken = accessToken;
		this.userGuid = userGuid;
		this.userGroup = userGroup;
	}
	/**
	 * Prints every field as given, including both passwords and the access token. A null field
	 * shows as the text null.
	 */
	@Override
	public String toString() {
		return "ChangePwdBean{" +
				"newPassword=" + newPassword +
				", oldPassword=" + oldPassword +
				", accessToken=" + accessToken +
				", userGuid=" + userGuid +
				", userGroup=" + userGroup +
				'}';
	}
}
