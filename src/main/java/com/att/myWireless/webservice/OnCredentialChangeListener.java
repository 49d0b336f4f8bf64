/*
 * Declares how to store a session token and request headers, read them back, and read a session
 * id.
 */
package com.att.myWireless.webservice;

import org.apache.http.message.BasicHeader;

public interface OnCredentialChangeListener {

	public void changeCredentials(String sessionToken, BasicHeader[] headers);
	public String getAuthToken();
	public String getSessionId();
	public BasicHeader[] getHeaders();
}
