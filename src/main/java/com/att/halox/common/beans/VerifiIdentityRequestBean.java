/*
 * Request holder that carries a userid_ccid_GUID value and a notification value, while the
 * constructor presets notification_flow to "cc" and notification_method to "email". The two
 * presets can only be changed through their setters, so every new instance holds these defaults
 * until a setter is called.
 */
package com.att.halox.common.beans;

public class VerifiIdentityRequestBean extends BaseRequest {

	private String userid_ccid_GUID;
	private String notification_flow;
	private String notification_method;
	private String notification_value;

	public VerifiIdentityRequestBean(String userid_ccid_GUID,
			String notification_value) {

		// These two are not constructor parameters, so any other flow or method must be applied
		// with setNotification_flow or setNotification_method after construction.
		notification_flow = "cc";
		notification_method = "email";
		this.userid_ccid_GUID = userid_ccid_GUID;
		this.notification_value = notification_value;
	}

	public String getNotification_flow() {
		return notification_flow;
	}

	public String getNotification_method() {
		return notification_method;
	}

	public String getNotification_value() {
		return notification_value;
	}

	public String getUserid_ccid_GUID() {
		return userid_ccid_GUID;
	}

	public void setNotification_flow(String notification_flow) {
		this.notification_flow = notification_flow;
	}

	public void setNotification_method(String notification_method) {
		this.notification_method = notification_method;
	}

	public void setNotification_value(String notification_value) {
		this.notification_value = notification_value;
	}

	public void setUserid_ccid_GUID(String userid_ccid_GUID) {
		this.userid_ccid_GUID = userid_ccid_GUID;
	}

	@Override
	public String toString() {
		return "VerifiIdentityRequestBean{" + "userid_ccid_GUID="
				+ userid_ccid_GUID + ", notification_flow=" + notification_flow
				+ ", notification_method=" + notification_method
				+ ", notification_value=" + notification_value + '}';
	}

}
