/*
 * Holds the values of one snap request and turns them into an endpoint URL on a host the caller
 * gives. Only nonce and returnURL go into the query string; action, applicationId and requestId
 * are only exposed through getters.
 */
package com.att.halox.common.beans;

import com.att.halox.common.utils.LogUtils;
import com.dalvarel.itool.CommonUtils;

/**
 * Request for the snap interface.
 */
public class SnapApiRequestBean extends BaseRequest {

	private String nonce;
	private String applicationId;
	private String action;
	private String returnURL;
	private int requestId;
	
	public SnapApiRequestBean(String action, int requestId,
			String applicationId, String returnURL, String nonce) {
		this.action = action;
		this.requestId = requestId;
		this.applicationId = applicationId;
		this.returnURL = returnURL;
		this.nonce = nonce;
	}
	
	/**
	 * Builds the full url on the given host, appending nonce and returnURL
	 * as query parameters.
	 */
	public String buildURLbyHost(String host) {
		// Only the start of the text is checked, so both http and https hosts pass; null or any
		// other prefix throws IllegalArgumentException.
		if (host == null || !host.startsWith("http"))
			throw new IllegalArgumentException("invalid host url ....");

		StringBuilder sb = new StringBuilder();

		if (!CommonUtils.isEmpty(nonce)) {
			sb.append("nonce=");
			sb.append(nonce);
		}

		if (!CommonUtils.isEmpty(returnURL)) {
			sb.append("&returnURL=");
			sb.append(returnURL);
		}

		String targetEndpoint;
		if (host.contains("?")) 
			targetEndpoint = host + "&" + sb;
		else
			targetEndpoint = host + "?" + sb;

		LogUtils.d(getClass().getSimpleName(), "the targetEndpoint is:"+targetEndpoint);
		
		return targetEndpoint;
	}

	public String getAction() {
		return action;
	}

	public String getApplicationId() {
		return applicationId;
	}

	@Override
	public String getNonce() {
		return nonce;
	}

	public int getRequestId() {
		return requestId;
	}

	public String returnURL() {
		return returnURL;
	}

	
}
