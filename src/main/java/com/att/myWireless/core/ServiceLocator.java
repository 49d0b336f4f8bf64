package com.att.myWireless.core;

import com.att.myWireless.model.UserSession;
import com.att.myWireless.network.ApiClient;
import com.att.myWireless.network.AuthService;

/**
 * Hands the background services the one API client and request builder the app shares, and tells
 * the screens whether somebody is signed in.
 */
public class ServiceLocator {

	private static final ServiceLocator instance = new ServiceLocator();

	private final ApiClient apiClient = new ApiClient();
	private final AuthService authService = new AuthService();

	public static ServiceLocator getInstance() {
		return instance;
	}

	public ApiClient getApiClient() {
		return apiClient;
	}

	public AuthService getAuthService() {
		return authService;
	}

	/** True while the session holds a signed-in account. */
	public boolean isLoggedIn() {
		return UserSession.getInstance().getAccount() != null;
	}
}
