/*
 * Request holder that adds an access token and a trusted client id to what BaseRequest supplies;
 * both come from the only constructor and can be replaced through setters.
 */
package com.att.halox.common.beans;

public class RemoveAppConsentBean extends BaseRequest {

	private String accessToken;
	private String trustedClientId;

	public RemoveAppConsentBean(String accessToken, String trustedClientId) {
		this.accessToken = accessToken;
		this.trustedClientId = trustedClientId;
	}

	public String getAccessToken() {
		return accessToken;
	}

	public String getTrustedClientId() {
		return trustedClientId;
	}

	public void setAccessToken(String accessToken) {
		this.accessToken = accessToken;
	}

	public void setTrustedClientId(String trustedClientId) {
		this.trustedClientId = trustedClientId;
	}

	/**
	 * Prints both fields in full, the access token included.
	 */
	@Override
	public String toString() {
		return "RemoveAppConsentBean{" + "accessToken=" + accessToken + 
				", trustedClientId=" + trustedClientId + '}';
	}
}
