package com.att.halox.common.oauth;

import com.att.halox.common.utils.MyError;

/**
 * Receives an authorization code.
 */
public interface AuthorizeResponse {
	void onAuthorizeSuccess(String code);

	void onAuthorizeFailed(MyError error);
}
