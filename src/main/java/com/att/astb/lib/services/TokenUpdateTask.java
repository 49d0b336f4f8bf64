/*
 * Saves a token to SSO storage for a given owner type, running the save in AsyncTask's
 * doInBackground so it stays off the UI thread.
 */
package com.att.astb.lib.services;

import android.os.AsyncTask;

import com.att.astb.lib.comm.util.beans.Token;
import com.att.astb.lib.sso.model.SsoUserInfo;
import com.att.astb.lib.util.SystemUtil;

public class TokenUpdateTask extends AsyncTask<Void, Void, Void> {
    private Token token;
    private SsoUserInfo.SsoOwnerType ssoSession;

    public TokenUpdateTask(Token token, SsoUserInfo.SsoOwnerType ssoSession) {
        this.token = token;
        this.ssoSession = ssoSession;
    }

    @Override
    protected Void doInBackground(Void... voids) {
        // The result type is Void, so null is the only value to return.
        SystemUtil.saveTokenToSso(token, ssoSession);
        return null;
    }
}
