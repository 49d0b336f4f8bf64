package com.att.myWireless.network;

import android.content.Context;
import android.util.Base64;

import com.att.myWireless.MyATT;
import com.att.myWireless.data.login.AccountType;
import com.att.myWireless.model.AlertsSectionalInfo;
import com.att.myWireless.model.UserSession;
import com.att.myWireless.services.helpers.ServiceHelper;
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
		UserSession account = account();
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

	/** Makes this device, by the id it registered with, the signed-in login's default device for notifications. */
	public String buildDefaultDeviceIdRequest() {
		JsonObject request = new JsonObject();
		request.addProperty("DeviceAction", "Default");
		request.addProperty("LoginId", account().getLoginId());
		request.addProperty("DeviceId", ServiceHelper.getRegisteredDeviceId(MyATT.getAppContext()));
		return request.toString();
	}

	/** Moves the signed-in login's notification record from the registered device id to the current one. */
	public String buildUpdateDeviceIdRequest(String currentDeviceId, String registeredDeviceId) {
		JsonObject request = new JsonObject();
		request.addProperty("DeviceAction", "Update");
		request.addProperty("LoginId", account().getLoginId());
		request.addProperty("DeviceId", currentDeviceId);
		request.addProperty("OldDeviceId", registeredDeviceId);
		return request.toString();
	}

	/** Asks for the accounts of this login. */
	public String buildAccountDetailsRequest(String loginId) {
		JsonObject request = new JsonObject();
		request.addProperty("AccountDetailsLoginId", loginId);
		return request.toString();
	}

	/** One failed call for the error log: what was sent and answered (secrets already cut out), where and when. */
	public String buildErrorLogRequest(String request, String response, String url, String loginId,
			String headers, String errorCode, long startTime, long endTime) {
		JsonObject log = new JsonObject();
		log.addProperty("LoginId", loginId);
		log.addProperty("ErrorCode", errorCode);
		log.addProperty("Url", url);
		log.addProperty("Request", request);
		log.addProperty("Response", response);
		log.addProperty("Headers", headers);
		log.addProperty("StartTime", startTime);
		log.addProperty("EndTime", endTime);
		return log.toString();
	}

	/** Asks for the accounts of the login the widget may show, with the token it signed in with. */
	public String buildSettingsRequest(String loginId, String authToken, Context context) {
		JsonObject request = new JsonObject();
		request.addProperty("AccountDetailsLoginId", loginId);
		request.addProperty("Token", encode(authToken));
		return request.toString();
	}

	/**
	 * Asks for the usage the widget shows: a wireless line of an account, or a U-verse account
	 * (no line), for this user with their password or auth token; the first load or a refresh.
	 */
	public String buildWidgetRequest(AccountType type, boolean initialLoad, String accountNumber, String subscriberNumber,
			String userId, String password, Context context) {
		JsonObject request = new JsonObject();
		request.addProperty("WidgetUserId", userId);
		request.addProperty("Password", encode(password));
		request.addProperty("AccountType", type.name());
		request.addProperty("AccountNumber", accountNumber);
		request.addProperty("SubscriberNumber", subscriberNumber);
		return request.toString();
	}

	/** Asks whether an account's notifications are on, and on for the device with this push token. */
	public String buildGetNotificationRequest(String account, AccountType accountType, String registrationToken) {
		return buildNotificationRequest("Get", account, accountType, registrationToken);
	}

	/** Turns an account's notifications on for the device with this push token. */
	public String buildSaveNotificationRequest(String account, AccountType accountType, String registrationToken) {
		return buildNotificationRequest("Save", account, accountType, registrationToken);
	}

	private static String buildNotificationRequest(String action, String account, AccountType accountType,
			String registrationToken) {
		JsonObject request = new JsonObject();
		request.addProperty("NotificationAction", action);
		request.addProperty("AccountNumber", account);
		request.addProperty("AccountType", accountType.name());
		request.addProperty("RegistrationToken", encode(registrationToken));
		return request.toString();
	}

	private static UserSession account() {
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
