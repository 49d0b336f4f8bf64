package com.att.myWireless.services.login;

/**
 * Where a login goes next, as the login service decides it.
 */
public enum LoginResultCode {
	LANDING_PAGE_REDIRECT, SAVED_PASSWORD_SCREEN, UPGRADE_ALERT_HARD, UPGRADE_ALERT_SOFT,
	BAD_SAVED_TOKEN, EXPIRED_90DAY_TOKEN, EXCEPTION_RESULT
}
