package com.att.myWireless.model;

import com.att.myWireless.data.PreferencesStore;

import org.koin.java.KoinJavaComponent;

/**
 * The signed-in user's session, shared by the background services: the account the services act
 * for, and the environment whose addresses they call.
 */
public class UserSession {

	private static final UserSession instance = new UserSession();

	private final Environment environment = new Environment();
	private volatile Account account;

	public static UserSession getInstance() {
		return instance;
	}

	/** The signed-in account, or null when nobody is signed in. */
	public Account getAccount() {
		return account;
	}

	/** Set by the sign-in with the account it opened; null signs out. */
	public void setAccount(Account account) {
		this.account = account;
	}

	public Environment getEnvironment() {
		return environment;
	}

	/**
	 * The signed-in account: its billing account number (BAN), phone number (CTN) and login id, the
	 * addresses of the per-user alerts, navigation, payment, account-details and notification
	 * services, and the web session cookies.
	 */
	public static class Account {
		private String ban;
		private String ctn;
		private String loginId;
		private String alertsUserId;
		private String globalNavUserId;
		private String paymentUserId;
		private String bestSessionId;
		private String dssStack;
		private String accountDetailsAccessToken;
		private String notificationSettingsAccessToken;
		private String saveNotificationAccessToken;

		public String getBan() {
			return ban;
		}

		public void setBan(String ban) {
			this.ban = ban;
		}

		public String getCtn() {
			return ctn;
		}

		public void setCtn(String ctn) {
			this.ctn = ctn;
		}

		public String getLoginId() {
			return loginId;
		}

		public void setLoginId(String loginId) {
			this.loginId = loginId;
		}

		public String getAlertsUserId() {
			return alertsUserId;
		}

		public void setAlertsUserId(String alertsUserId) {
			this.alertsUserId = alertsUserId;
		}

		public String getGlobalNavUserId() {
			return globalNavUserId;
		}

		public void setGlobalNavUserId(String globalNavUserId) {
			this.globalNavUserId = globalNavUserId;
		}

		public String getPaymentUserId() {
			return paymentUserId;
		}

		public void setPaymentUserId(String paymentUserId) {
			this.paymentUserId = paymentUserId;
		}

		public String getBestSessionId() {
			return bestSessionId;
		}

		public void setBestSessionId(String bestSessionId) {
			this.bestSessionId = bestSessionId;
		}

		public String getDssStack() {
			return dssStack;
		}

		public void setDssStack(String dssStack) {
			this.dssStack = dssStack;
		}

		public String getAccountDetailsAccessToken() {
			return accountDetailsAccessToken;
		}

		public void setAccountDetailsAccessToken(String accountDetailsAccessToken) {
			this.accountDetailsAccessToken = accountDetailsAccessToken;
		}

		public String getNotificationSettingsAccessToken() {
			return notificationSettingsAccessToken;
		}

		public void setNotificationSettingsAccessToken(String notificationSettingsAccessToken) {
			this.notificationSettingsAccessToken = notificationSettingsAccessToken;
		}

		public String getSaveNotificationAccessToken() {
			return saveNotificationAccessToken;
		}

		public void setSaveNotificationAccessToken(String saveNotificationAccessToken) {
			this.saveNotificationAccessToken = saveNotificationAccessToken;
		}
	}

	/**
	 * The service addresses of the environment the app talks to. The base URL is the one the
	 * React Native side chose (ReactNativeLoginModule.updateEnvConfig stores it in PreferencesStore);
	 * the TATS, notification-settings and widget-settings services and the error log sit under it.
	 */
	public static class Environment {
		static final String TATS_TOKEN_PATH = "/msapi/tats/v1/token";
		static final String NOTIFICATIONS_SETTINGS_PATH = "/msapi/notifications/v1/settings";
		static final String WIDGET_SETTINGS_PATH = "/msapi/widget/v1/settings";
		static final String ERROR_LOG_PATH = "/devicelog/logging";

		/** The stored base URL, without a trailing slash; "" while none is stored. */
		public String getBaseUrl() {
			PreferencesStore preferences = KoinJavaComponent.get(PreferencesStore.class);
			String url = preferences.getString(PreferencesStore.PREF_KEY_ENV_BASE_URL, "");
			return url == null ? "" : url.replaceAll("/+$", "");
		}

		public String getTatsTokenUrl() {
			return getBaseUrl() + TATS_TOKEN_PATH;
		}

		public String getNotificationsSettingsUrl() {
			return getBaseUrl() + NOTIFICATIONS_SETTINGS_PATH;
		}

		public String getWidgetSettingsUrl() {
			return getBaseUrl() + WIDGET_SETTINGS_PATH;
		}

		public String getErrorLogUrl() {
			return getBaseUrl() + ERROR_LOG_PATH;
		}
	}
}
