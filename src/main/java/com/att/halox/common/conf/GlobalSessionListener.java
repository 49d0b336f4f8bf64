package com.att.halox.common.conf;

import com.att.halox.common.beans.AuthsvcResponse;

/**
 * Receives the sessions other apps on the device share.
 */
public interface GlobalSessionListener {
	void onSessionReceived(AuthsvcResponse session, String fromPackage);
}
