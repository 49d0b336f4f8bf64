/*
 * Sets up the security agent's RSA engine at init, after casting the generic init object to a
 * Context, so that object must be a Context.
 */
package com.att.halox.common.utils.inits;

import android.content.Context;

import com.att.halox.common.rsa.HaloXSecurityAgent;
import com.dalvarel.itool.listener.lifecycle.Initializer;

public class HaloXRSAInitializer implements Initializer {

    @Override
    public void onInit(Object obj) {
        onInit((Context) obj);
    }

    public void onInit(Context context) {
        HaloXSecurityAgent.initializeRSAEngine(context);
    }
}
