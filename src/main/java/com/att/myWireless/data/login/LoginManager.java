package com.att.myWireless.data.login;

import com.att.myWireless.model.DefaultDataManager;
import com.att.myWireless.model.MessageStatus;
import com.att.myWireless.util.PathElement;
import com.att.myWireless.util.XmlUtil;

import org.w3c.dom.Element;

import java.util.ArrayList;
import java.util.List;

/**
 * Signs in to the web services and keeps what the sign-in opened. Listeners hear when the user
 * signed in changes.
 */
public class LoginManager extends DefaultDataManager {

	/** Told when another user signs in. */
	public interface CredentialChangeListener {
		void onCredentialChange(String userId);
	}

	private final List<CredentialChangeListener> listeners = new ArrayList<CredentialChangeListener>();
	private String userId;
	private String password;
	private LoginData loginData;

	/**
	 * Signs in with a password, or with a saved token when isLoginToken is set, and hands the web
	 * service the answer's auth token, which the later requests carry. A failed sign-in throws with
	 * its message status.
	 */
	public MessageStatus login(String userId, String password, boolean isLoginToken, String loginType, int promoCount)
			throws Exception {
		String request = getRequestHelper().generateLoginReqXML(userId, password, isLoginToken, loginType, promoCount);
		XmlResponse response = query(request, "getAuthentication", "getAuthentication.xml");
		Element answer = response.getDocument().getDocumentElement();
		loginData = new LoginData(answer);
		getWebService().changeCredentials(XmlUtil.getElementText(answer,
				new PathElement("http://wireless.att.com/MyAccount/services/CommonDataModel", "authToken", null, null, null), 0), null);
		setUserId(userId);
		this.password = password;
		return response.getMessageStatus();
	}

	/** Whether the last sign-in, still held, was this user's with this password (or login token). */
	public boolean isLoggedIn(String userId, String password) {
		return loginData != null && userId.equals(this.userId) && password.equals(this.password);
	}

	/** Reads the lines of an account the sign-in listed without them. */
	public MessageStatus getAccountDetails(String userId, String accountId, String accountType) throws Exception {
		XmlResponse response = query(getRequestHelper().generateGetAccountDetails(userId, accountId, accountType),
				"getAccountDetails", accountId + "_accountDetails.xml");
		loginData.setAccountDetails(response.getDocument().getDocumentElement());
		return response.getMessageStatus();
	}

	/** Sends the passcodes entered; the accounts the answer names as validated become usable. */
	public MessageStatus doPasscodeLogin(String userId, List<PasscodeUIData> passcodes) throws Exception {
		XmlResponse response = query(getRequestHelper().generateLoginPasscodeReqXML(userId, passcodes),
				"validateCredentials", "validateCredentials.xml");
		loginData.setValidatedAccounts(response.getDocument().getDocumentElement());
		return response.getMessageStatus();
	}

	/** Ends the line's session on the server (the local logout is WirelessModel.logout). */
	public void logout(String accountId, String ctn) throws Exception {
		query(getRequestHelper().generateLogoutXml(accountId, ctn), "logout", "logout.xml");
	}

	/** The web address of the U-verse account the last sign-in listed, or null. */
	public String getUverseUrl(String accountId) {
		LoginData.AccountInfo account = loginData == null ? null : loginData.getAccount(accountId);
		return account == null ? null : account.getUverseUrl();
	}

	/** What the last sign-in opened, or null before one. */
	public LoginData getLoginData() {
		return loginData;
	}

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		boolean changed = userId == null ? this.userId != null : !userId.equals(this.userId);
		this.userId = userId;
		if (changed) {
			for (CredentialChangeListener listener : listeners) {
				listener.onCredentialChange(userId);
			}
		}
	}

	public void addCredentialChangeListener(CredentialChangeListener listener) {
		if (!listeners.contains(listener)) {
			listeners.add(listener);
		}
	}
}
