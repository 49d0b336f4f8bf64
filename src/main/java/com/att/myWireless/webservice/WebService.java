/*
 * Sends request strings by POST and downloads files; in HttpWebService a temporary file replaces
 * the target only on status 200.
 */
package com.att.myWireless.webservice;

import java.io.File;

public interface WebService extends OnCredentialChangeListener {
	public WsResponse queryWebService(String request, String wsUrl);
	public WsResponse queryWebService(String request, String wsUrl, String contentType);
	public void download(String url, File file_tmp, File file);
	public WsResponse download(String request, String wsUrl, File file_tmp, File file);
}
