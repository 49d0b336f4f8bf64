package com.att.myWireless.model;

import android.net.Uri;
import android.text.TextUtils;

/**
 * The web screens' model: one session that holds the environment the pages come from (its mobile
 * and web domains), whether a user is signed in, and the signed-in account.
 */
public final class AccountModel {

	private static final AccountModel instance = new AccountModel();

	private final Session session = new Session();

	private AccountModel() {
	}

	public static AccountModel getInstance() {
		return instance;
	}

	public Session getSession() {
		return session;
	}

	/**
	 * The web session. The pages' base URL is the environment the app is set to (the stored
	 * environment URL that {@link UserSession.Environment} reads), else the environment's mobile
	 * domain.
	 */
	public static final class Session {
		private String environment;
		private String mobileDomain;
		private String secondaryDomain;
		private boolean testEnvironment;
		private boolean loggedIn;
		/** Set once the device's number was registered by a sign-in from the registration page. */
		private boolean mobileRegistered;

		public void setEnvironment(String environment) {
			this.environment = environment;
		}

		public void setMobileDomain(String mobileDomain) {
			this.mobileDomain = mobileDomain;
		}

		public void setSecondaryDomain(String secondaryDomain) {
			this.secondaryDomain = secondaryDomain;
		}

		public void setTestEnvironment(boolean testEnvironment) {
			this.testEnvironment = testEnvironment;
		}

		public String getBaseUrl() {
			String stored = UserSession.getInstance().getEnvironment().getBaseUrl();
			return TextUtils.isEmpty(stored) ? mobileDomain : stored;
		}

		public String getSecondaryUrl() {
			return secondaryDomain;
		}

		/** The host of the base URL, e.g. "m.wireless.example". */
		public String getDomain() {
			String baseUrl = getBaseUrl();
			return baseUrl == null ? null : Uri.parse(baseUrl).getHost();
		}

		/** The page the web view opens first: the environment's home page. */
		public String getStartUrl() {
			return getBaseUrl() + "/";
		}

		/** The URL whose cookies make up the web session. */
		public String getCookieUrl() {
			return getBaseUrl();
		}

		/** The signed-in account's number (its BAN), or null when nobody is signed in. */
		public String getAccountNumber() {
			UserSession account = UserSession.getInstance().getAccount();
			return account == null ? null : account.getBan();
		}

		public void setMobileRegistered(boolean mobileRegistered) {
			this.mobileRegistered = mobileRegistered;
		}

		public void setLoggedIn(boolean loggedIn) {
			this.loggedIn = loggedIn;
		}

		/** Forgets the signed-in user; the environment stays. */
		public void clearSessionData() {
			loggedIn = false;
		}
	}
}
