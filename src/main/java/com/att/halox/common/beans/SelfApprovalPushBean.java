/*
 * Request holder that adds an access token, a user ID and an mkapprvGuid value to BaseRequest. The
 * only constructor takes all three, setters replace them one at a time, and toString prints all
 * three, the token included.
 */
package com.att.halox.common.beans;

public class SelfApprovalPushBean extends BaseRequest {

	private String access_token;
	private String userID;
	private String mkapprvGuid;

	/**
	 * No argument is checked, so nulls are kept as given.
	 */
	public SelfApprovalPushBean(String access_token, String userID,
			String mkapprvGuid) {

		this.access_token = access_token;
		this.userID = userID;
		this.mkapprvGuid = mkapprvGuid;
	}

	public String getAccess_token() {
		return access_token;
	}

	public String getMkapprvGuid() {
		return mkapprvGuid;
	}

	public String getUserID() {
		return userID;
	}

	public void setAccess_token(String access_token) {
		this.access_token = access_token;
	}

	public void setMkapprvGuid(String mkapprvGuid) {
		this.mkapprvGuid = mkapprvGuid;
	}

	public void setUserID(String userID) {
		this.userID = userID;
	}

	@Override
	public String toString() {
		return "SelfApprovalPushBean{" + "access_token=" + access_token
				+ ", userID=" + userID + ", mkapprvGuid=" + mkapprvGuid + '}';
	}

}
