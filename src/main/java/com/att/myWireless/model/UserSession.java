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
	private volatile UserSession account;

	public static UserSession getInstance() {
		return instance;
	}

	/** The signed-in account: the session the login screen's sign-in opened, or null when nobody is signed in. */
	public UserSession getAccount() {
		return account;
	}

	/** Set by the sign-in with the session it opened; null signs out. */
	public void setAccount(UserSession account) {
		this.account = account;
	}

	public Environment getEnvironment() {
		return environment;
	}


	// One sign-in of the login screen: who signed in, how, and what it brought back.

	private String accountRequestType;
	private String accountType;
	private String agentTimestamp;
	private String authToken;
	private boolean autoLogin;
	private String ban;
	private String cboJson;
	private boolean cboStale;
	private String defaultAccountNumber;
	private String displayId;
	private String displayLoginId;
	private String domain;
	private String epass;
	private boolean eulaAccepted;
	private boolean flaggedForRemoval;
	private String globalNavJson;
	private boolean guest;
	private boolean keepSignedIn;
	private String landingPage;
	private String lastLoginTime;
	private boolean linkedAccounts;
	private boolean loggedIn;
	private String loginId;
	private String loginTime;
	private String loginTimestamp;
	private String loginType;
	private String overviewType;
	private String passcodeCookie;
	private String password;
	private boolean passwordLogin;
	private boolean passwordSaved;
	private boolean prepaidAgreementAccepted;
	private String proofToken;
	private boolean rememberPhone;
	private String requestTag;
	private String selectedAccountId;
	private boolean sessionExpired;
	private String sessionToken;
	private boolean silentLogin;
	private boolean tokenLogin;
	private boolean trustedDevice;
	private boolean twoFactorEnabled;
	private boolean upgradeAvailable;
	private String upgradeToken;
	private String userId;
	private String username;
	private boolean usingSavedLogin;
	private String webToken;
	private boolean cboDisabled;
	private boolean fingerprintEnabled;
	private String convertedToken;
	private boolean tokenConverted;
	private boolean tokenSaved;
	private String tatsToken;

	public String getAccountRequestType() {
		return accountRequestType;
	}

	public String getAccountType() {
		return accountType;
	}

	public String getAuthToken() {
		return authToken;
	}

	public String getBan() {
		return ban;
	}

	public String getCboJson() {
		return cboJson;
	}

	/** The saved login's token (the one the sign-in saved, and resetCredentials clears). */
	public String getCredential() {
		return authToken;
	}

	public String getDefaultAccountNumber() {
		return defaultAccountNumber;
	}

	public String getDisplayId() {
		return displayId;
	}

	public String getDisplayLoginId() {
		return displayLoginId;
	}

	public String getDomain() {
		return domain;
	}

	public String getEncryptedKey() {
		return authToken;
	}

	public String getEpass() {
		return epass;
	}

	public String getGlobalNavJson() {
		return globalNavJson;
	}

	public String getLandingPage() {
		return landingPage;
	}

	public String getLoginId() {
		return loginId;
	}

	public String getLoginType() {
		return loginType;
	}

	public String getOverviewType() {
		return overviewType;
	}

	public String getPassword() {
		return password;
	}

	public String getProofToken() {
		return proofToken;
	}

	public String getRequestTag() {
		return requestTag;
	}

	public String getSelectedAccountId() {
		return selectedAccountId;
	}

	public String getUpgradeToken() {
		return upgradeToken;
	}

	public String getUserId() {
		return userId;
	}

	public String getUsername() {
		return username;
	}

	public String getWebToken() {
		return webToken;
	}

	public boolean hasLinkedAccounts() {
		return linkedAccounts;
	}

	public boolean hasSavedCredentials() {
		return passwordSaved || (authToken != null && !authToken.isEmpty());
	}

	public boolean isCboStale() {
		return cboStale;
	}

	public boolean isEulaAccepted() {
		return eulaAccepted;
	}

	public boolean isFlaggedForRemoval() {
		return flaggedForRemoval;
	}

	public boolean isGuest() {
		return guest;
	}

	public boolean isKeepSignedIn() {
		return keepSignedIn;
	}

	public boolean isPasswordSaved() {
		return passwordSaved;
	}

	public boolean isPrepaidAgreementAccepted() {
		return prepaidAgreementAccepted;
	}

	public boolean isRememberPhone() {
		return rememberPhone;
	}

	public boolean isTokenLogin() {
		return tokenLogin;
	}

	public boolean isTrustedDevice() {
		return trustedDevice;
	}

	public boolean isTwoFactorEnabled() {
		return twoFactorEnabled;
	}

	public boolean isUpgradeAvailable() {
		return upgradeAvailable;
	}

	public void setAccountType(String accountType) {
		this.accountType = accountType;
	}

	public void setAgentTimestamp(String agentTimestamp) {
		this.agentTimestamp = agentTimestamp;
	}

	public void setAuthToken(String authToken) {
		this.authToken = authToken;
	}

	public void setAutoLogin(boolean autoLogin) {
		this.autoLogin = autoLogin;
	}

	public void setCboData(String cboJson) {
		this.cboJson = cboJson;
	}

	public void setCboJson(String cboJson) {
		this.cboJson = cboJson;
	}

	public void setGlobalNav(String globalNavJson) {
		this.globalNavJson = globalNavJson;
	}

	public void setKeepSignedIn(boolean keepSignedIn) {
		this.keepSignedIn = keepSignedIn;
	}

	public void setLastLoginTime(String lastLoginTime) {
		this.lastLoginTime = lastLoginTime;
	}

	public void setLoggedIn(boolean loggedIn) {
		this.loggedIn = loggedIn;
	}

	public void setLoginId(String loginId) {
		this.loginId = loginId;
	}

	public void setLoginTime(String loginTime) {
		this.loginTime = loginTime;
	}

	public void setLoginTimestamp(String loginTimestamp) {
		this.loginTimestamp = loginTimestamp;
	}

	public void setPasscodeCookie(String passcodeCookie) {
		this.passcodeCookie = passcodeCookie;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public void setPasswordLogin(boolean passwordLogin) {
		this.passwordLogin = passwordLogin;
	}

	public void setPrepaidAgreementAccepted(boolean prepaidAgreementAccepted) {
		this.prepaidAgreementAccepted = prepaidAgreementAccepted;
	}

	public void setRemembered(boolean rememberPhone) {
		this.rememberPhone = rememberPhone;
	}

	public void setRequestTag(String requestTag) {
		this.requestTag = requestTag;
	}

	public void setSavePassword(boolean passwordSaved) {
		this.passwordSaved = passwordSaved;
	}

	public void setSessionExpired(boolean sessionExpired) {
		this.sessionExpired = sessionExpired;
	}

	public void setSessionToken(String sessionToken) {
		this.sessionToken = sessionToken;
	}

	public void setSilentLogin(boolean silentLogin) {
		this.silentLogin = silentLogin;
	}

	public void setToken(String authToken) {
		this.authToken = authToken;
	}

	public void setTokenLogin(boolean tokenLogin) {
		this.tokenLogin = tokenLogin;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public void setUsingSavedLogin(boolean usingSavedLogin) {
		this.usingSavedLogin = usingSavedLogin;
	}

	public void setWebToken(String webToken) {
		this.webToken = webToken;
	}

	public boolean isCboDisabled() {
		return cboDisabled;
	}

	public String getSessionToken() {
		return sessionToken;
	}

	public void setEulaAccepted(boolean eulaAccepted) {
		this.eulaAccepted = eulaAccepted;
	}

	public void setLoginType(String loginType) {
		this.loginType = loginType;
	}

	public void setUsername(String username) {
		this.username = username;
	}

	public void setFingerprintEnabled(boolean fingerprintEnabled) {
		this.fingerprintEnabled = fingerprintEnabled;
	}

	/** The web token the token service converted the saved token into. */
	public void setConvertedToken(String convertedToken) {
		this.convertedToken = convertedToken;
	}

	public void setTokenConverted(boolean tokenConverted) {
		this.tokenConverted = tokenConverted;
	}

	public void setTokenSaved(boolean tokenSaved) {
		this.tokenSaved = tokenSaved;
	}

	public void setTatsToken(String tatsToken) {
		this.tatsToken = tatsToken;
	}

	// What the services read of the signed-in account: its phone number (CTN, the wireless number
	// the login screen shows), the login's id at the alerts, navigation and payment services (the
	// access id the sign-in answered with), the sign-in's access token for the account-details and
	// notification services, and the cookies of the web session.

	public String getCtn() {
		return displayId;
	}

	public String getAlertsUserId() {
		return userId;
	}

	public String getGlobalNavUserId() {
		return userId;
	}

	public String getPaymentUserId() {
		return userId;
	}

	public String getAccountDetailsAccessToken() {
		return sessionToken;
	}

	public String getNotificationSettingsAccessToken() {
		return sessionToken;
	}

	public String getSaveNotificationAccessToken() {
		return sessionToken;
	}

	public String getBestSessionId() {
		return webSessionCookie("BESTSESSIONID");
	}

	public String getDssStack() {
		return webSessionCookie("dss_stack");
	}

	/** A cookie the web views keep for the environment's pages, or null. */
	private static String webSessionCookie(String name) {
		String cookies = android.webkit.CookieManager.getInstance().getCookie(instance.environment.getBaseUrl());
		for (String cookie : cookies == null ? new String[0] : cookies.split(";\\s*")) {
			if (cookie.startsWith(name + "=")) {
				return cookie.substring(name.length() + 1);
			}
		}
		return null;
	}

	/**
	 * The service addresses of the environment the app talks to. The base URL is the one the
	 * React Native side chose (ReactNativeLoginModule.updateEnvConfig stores it in PreferencesStore);
	 * the TATS, notification-settings, device-id, widget-settings and widget usage services and the error log sit
	 * under it.
	 */
	public static class Environment {
		static final String TATS_TOKEN_PATH = "/msapi/tats/v1/token";
		static final String NOTIFICATIONS_SETTINGS_PATH = "/msapi/notifications/v1/settings";
		static final String WIDGET_SETTINGS_PATH = "/msapi/widget/v1/settings";
		static final String WIDGET_USAGE_PATH = "/msapi/widget/v1/usage/";
		static final String ERROR_LOG_PATH = "/devicelog/logging";
		static final String DEVICE_ID_PATH = "/msapi/notifications/v1/device/";
		static final String CART_PATH = "/cart";
		static final String LOGIN_PATH = "/login";
		static final String ALTERNATE_LOGIN_PATH = "/login/slid";
		static final String NATIVE_LOGIN_PATH = "/login/native";
		static final String TGUARD_PATH = "/tguard";
		/** Links of these schemes are handed to the apps that own them. */
		static final String[] SERVICE_ID_PREFIXES = {"market:", "sms:", "geo:"};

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

		/** The widget's usage: the first load after its account is chosen, and each refresh or poll. */
		public String getWidgetInitialLoadUrl() {
			return getBaseUrl() + WIDGET_USAGE_PATH + "initial";
		}

		public String getWidgetRefreshUrl() {
			return getBaseUrl() + WIDGET_USAGE_PATH + "refresh";
		}

		public String getErrorLogUrl() {
			return getBaseUrl() + ERROR_LOG_PATH;
		}

		public String getDefaultDeviceIdNotificationUrl() {
			return getBaseUrl() + DEVICE_ID_PATH + "default";
		}

		public String getUpdateDeviceIdNotificationUrl() {
			return getBaseUrl() + DEVICE_ID_PATH + "update";
		}

		public String getCartUrl() {
			return getBaseUrl() + CART_PATH;
		}

		public String getLoginUrl() {
			return getBaseUrl() + LOGIN_PATH;
		}

		/** The sign-in page that takes the login id (SLID) form. */
		public String getAlternateLoginUrl() {
			return getBaseUrl() + ALTERNATE_LOGIN_PATH;
		}

		public String getNativeLoginUrl() {
			return getBaseUrl() + NATIVE_LOGIN_PATH;
		}

		/** The two-factor (tGuard) sign-in pages. */
		public String getTguardServerUrl() {
			return getBaseUrl() + TGUARD_PATH;
		}

		public String[] getServiceIdPrefixes() {
			return SERVICE_ID_PREFIXES;
		}
	}
}
