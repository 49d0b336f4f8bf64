package com.att.myWireless.model;

/**
 * One sign-in as the login service answered it: who signed in (user id, the id shown, the login
 * type and account type), the server and tokens of the session it opened, and what the two-factor
 * and accounts overview (CBO) pages need from it.
 */
public class AuthTxn {

	private String userId;
	private String displayId;
	private String displayLoginId;
	private String loginType;
	private String accountType;
	private String serverId;
	private String bestSsn;
	private String token;
	private String tokenId;
	private String eToken;
	private String cboToken;
	private String adWorksFlag;
	private String epass;
	private String sessionId;
	private String authToken;

	public String getUserId() {
		return userId;
	}

	public String getDisplayId() {
		return displayId;
	}

	public String getDisplayLoginId() {
		return displayLoginId;
	}

	public String getLoginType() {
		return loginType;
	}

	public String getAccountType() {
		return accountType;
	}

	public String getServerId() {
		return serverId;
	}

	public String getBestSsn() {
		return bestSsn;
	}

	public String getToken() {
		return token;
	}

	public String getTokenId() {
		return tokenId;
	}

	/** The prepaid sign-in token that the prepaid login page takes. */
	public String getEToken() {
		return eToken;
	}

	public String getCboToken() {
		return cboToken;
	}

	public String getAdWorksFlag() {
		return adWorksFlag;
	}

	/** Who signed in, and the token the sign-in answered with, as the session the sign-in opened holds them. */
	public void signedIn(UserSession session) {
		userId = session.getLoginId();
		displayId = session.getLoginId();
		displayLoginId = session.getDisplayLoginId();
		loginType = session.getLoginType();
		accountType = session.getAccountType();
		token = session.getSessionToken();
		bestSsn = session.getBestSessionId();
	}

	public void setEpass(String epass) {
		this.epass = epass;
	}

	public void setSessionId(String sessionId) {
		this.sessionId = sessionId;
	}

	public void setAuthToken(String authToken) {
		this.authToken = authToken;
	}
}
