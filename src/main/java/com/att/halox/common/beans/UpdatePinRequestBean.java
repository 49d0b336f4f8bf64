/*
 * Request holder that adds sub, pin and an access token to BaseRequest, all three taken by the
 * only constructor.
 */
package com.att.halox.common.beans;

public class UpdatePinRequestBean extends BaseRequest {

	private String sub;
	private String pin;
	private String access_token;

	public UpdatePinRequestBean(String sub, String pin, String access_token) {
		this.sub = sub;
		this.pin = pin;
		this.access_token = access_token;
	}

	public String getAccess_token() {
		return access_token;
	}

	public String getPin() {
		return pin;
	}

	public String getSub() {
		return sub;
	}

	public void setAccess_token(String access_token) {
		this.access_token = access_token;
	}

	public void setPin(String pin) {
		this.pin = pin;
	}

	public void setSub(String sub) {
		this.sub = sub;
	}

	@Override
	public String toString() {
		// The pin is always replaced by a fixed mask, so this output never shows it, while sub and
		// access_token are printed in full.
		return "CredentialPinRequestBean{" + "sub=" + sub + ", pin=" + "######"
				+ ", access_token=" + access_token + '}';
	}
}
