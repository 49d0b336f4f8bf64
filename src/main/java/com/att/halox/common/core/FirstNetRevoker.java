package com.att.halox.common.core;

public interface FirstNetRevoker {
	void revokeAccessToken(String accessToken, String clientId, String clientSecret);
	void revokeRefreshToken(String refreshToken, String clientId, String clientSecret);
}
