/*
 * Opens the login screen for user ID and password sign-in, passing the caller's context, listener
 * and security handler straight through.
 */
package com.att.astb.lib.authentication;

import android.content.Context;

import com.att.astb.lib.comm.util.handler.ShapeSecurity;
import com.att.astb.lib.ui.LoginActivity;
import com.att.astb.lib.util.LogUtil;

public class PasswordAuth {
    private static final String logTag = "com.att.astb.lib.authentication.g";

    /**
     * ID and Password authentication
     */
    public void startPasswordAuth(Context context, AuthenticationListener listener, ShapeSecurity shapeSecurity) {
        LogUtil.LogMe(logTag + "UserID password Auth Model");

        // Every option flag is false and no push data is passed, unlike the QR flow's call to the
        // same screen.
        LoginActivity.startMe(context, listener, false, false, false,
                false, false, false, false,
                null, false, null, shapeSecurity);


    }

}
