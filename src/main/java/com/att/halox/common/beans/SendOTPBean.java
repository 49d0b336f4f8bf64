/*
 * Request holder that adds a user id and a last name to BaseRequest, both taken by the only
 * constructor.
 */
package com.att.halox.common.beans;

public class SendOTPBean extends BaseRequest {

	private String userid;
	private String lastName;

	public SendOTPBean(String userid, String lastName) {

		this.userid = userid;
		this.lastName = lastName;
	}

	public String getLastName() {
		return lastName;
	}

	public String getUserid() {
		return userid;
	}

	public void setUserid(String userid) {
		this.userid = userid;
	}

	/**
	 * Named setlastName rather than setLastName, so callers must use this exact spelling.
	 */
	public void setlastName(String lastName) {
		this.lastName = lastName;
	}

	@Override
	public String toString() {
		return "SendOTPBean{" + "userid=" + userid + ", lastName=" + lastName
				+ '}';
	}
}
