package com.att.astb.lib.comm.auth.callback;

import com.att.astb.lib.auth.token.model.TokenResponse;
import com.att.astb.lib.comm.util.beans.ErrorInfo;

/**
 * Told how a sign-in ended: the token response (which may itself say that it failed), or the
 * error that kept a token from being had.
 */
public interface AuthResultListener {
    void onLoginResponse(TokenResponse response);

    void onAuthError(ErrorInfo error);
}
