package com.att.myWireless.network;

import android.util.Base64;

import com.att.myWireless.model.AlertsSectionalInfo;
import com.att.myWireless.model.UserSession;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

/**
 * Builds the JSON bodies of the background services' requests. Passwords and tokens travel
 * Base64-encoded, as the older web services send passwords (WSHelper).
 */
public class AuthService {

	/** Asks for an auth token with a password, or with a saved token when isToken is set. */
	public String requestAuthToken(String userId, String password, boolean isToken) {
		JsonObject request = new JsonObject();
		request.addProperty("UserId", userId);
		request.addProperty(isToken ? "Token" : "Password", encode(password));
		return request.toString();
	}

	/** Exchanges a web access token for a TATS token. */
	public String encryptAccessToken(String accessToken) {
		return encoded("AccessToken", accessToken);
	}

	/** Asks for the notification settings of the device with this push registration token. */
	public String encryptRegistrationToken(String registrationToken) {
		return encoded("RegistrationToken", registrationToken);
	}

	/** Asks for the status of the order that this request token names. */
	public String encryptOrderToken(String requestToken) {
		return encoded("OrderToken", requestToken);
	}

	/** Names the signed-in login, for requests that carry nothing else. */
	public String getEncryptedHeader() {
		return encoded("LoginId", account().getLoginId());
	}

	/** Asks for the signed-in account's navigation data. */
	public String buildGlobalNavRequest() {
		UserSession.Account account = account();
		JsonObject request = new JsonObject();
		request.addProperty("LoginId", account.getLoginId());
		request.addProperty("Ban", account.getBan());
		request.addProperty("Ctn", account.getCtn());
		return request.toString();
	}

	/** Asks for the customer's accounts overview (CBO) from this default account. */
	public String buildCboRequest(String defaultAccountNumber, String accountRequestType) {
		JsonObject request = new JsonObject();
		request.addProperty("AccountNumber", defaultAccountNumber);
		request.addProperty("AccountRequestType", accountRequestType);
		return request.toString();
	}

	/** Pays an amount on an account from a saved payment profile, under the accepted terms. */
	public String buildPaymentRequest(String accountNumber, String accountType, String paymentProfileId,
			String paymentAmount, String paymentRequestId, String termsKey, String termsId) {
		JsonObject request = new JsonObject();
		request.addProperty("AccountNumber", accountNumber);
		request.addProperty("AccountType", accountType);
		request.addProperty("PaymentProfileId", paymentProfileId);
		request.addProperty("PaymentAmount", paymentAmount);
		request.addProperty("PaymentRequestId", paymentRequestId);
		request.addProperty("TermsAndConditionsKey", termsKey);
		request.addProperty("TermsAndConditionsId", termsId);
		return request.toString();
	}

	/** Names the signed-in login to the alerts service, whose answer is that login's alerts. */
	public String getToken() {
		return encoded("AlertsLoginId", account().getLoginId());
	}

	/** Dismisses one alert of the signed-in login. */
	public String buildDismissRequest(AlertsSectionalInfo alert) {
		ArrayList<AlertsSectionalInfo> alerts = new ArrayList<>();
		alerts.add(alert);
		return buildDismissAllRequest(alerts);
	}

	/** Dismisses these alerts of the signed-in login, each named by its code and sequence number. */
	public String buildDismissAllRequest(ArrayList<AlertsSectionalInfo> alerts) {
		JsonArray dismissed = new JsonArray();
		for (AlertsSectionalInfo alert : alerts) {
			JsonObject item = new JsonObject();
			item.addProperty("AccountNumber", alert.getAlertDetails().getAccountNumber());
			item.addProperty("AlertCode", alert.getAlertDetails().getAlertCode());
			item.addProperty("SequenceNumber", alert.getAlertDetails().getSequenceNumber());
			dismissed.add(item);
		}
		JsonObject request = new JsonObject();
		request.addProperty("AlertsLoginId", encode(account().getLoginId()));
		request.add("DismissAlerts", dismissed);
		return request.toString();
	}

	private static UserSession.Account account() {
		return UserSession.getInstance().getAccount();
	}

	private static String encoded(String name, String value) {
		JsonObject request = new JsonObject();
		request.addProperty(name, encode(value));
		return request.toString();
	}

	private static String encode(String value) {
		return value == null ? null : Base64.encodeToString(value.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
	}
}
