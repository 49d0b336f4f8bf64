/*
 * Holds the SDK settings that a consumer chooses through chainable build methods, each of which
 * returns this. The client id, invoker id and server environment are also pushed to shared state
 * (VariableKeeper fields and XEnvManager storage), so those calls take effect beyond this object.
 * The getters only read the stored fields.
 */
package com.att.astb.lib.util;

import android.content.Context;

import com.att.astb.lib.constants.AuthenticationMethod;
import com.att.astb.lib.constants.HaloCSDKInvokerID;
import com.att.astb.lib.constants.SDKLIB_LANGUAGE;
import com.att.halox.common.beans.XEnv;
import com.att.halox.common.utils.XEnvManager;
import com.dalvarel.itool.CommonUtils;

import java.util.Set;

public class ConsumerSdkConfig {
    private static final String TAG = ConsumerSdkConfig.class.getCanonicalName();

    private Set<AuthenticationMethod> authenticationMethod;
    private XEnv currentEnv;
    private String currentClientId;

    private SDKLIB_LANGUAGE currentLanguage;
    private HaloCSDKInvokerID currentInvokerID;
    /**
     * Defaults to false; only setReturnCTNWithToken changes it.
     */
    private boolean returnCTNwithToken = false;

    public ConsumerSdkConfig() {
    }

    /**
     * A null or empty set is ignored rather than rejected, so the earlier value, null by default,
     * stays in place.
     */
    public ConsumerSdkConfig buildAutMethod(Set<AuthenticationMethod> authenticationMethod, Context context) {
        if (authenticationMethod == null || authenticationMethod.isEmpty()) {
            return this;
        }
        this.authenticationMethod = authenticationMethod;
        return this;
    }

    /**
     * An empty id is rejected before any state changes, so this method never writes an empty value
     * to VariableKeeper.currentClientID.
     */
    public ConsumerSdkConfig buildClientId(String clientId) {
        if (CommonUtils.isEmpty(clientId)) {
            throw new IllegalArgumentException("invalid clientId");
        }
        this.currentClientId = clientId;
        VariableKeeper.currentClientID = clientId;
        return this;
    }

    public ConsumerSdkConfig buildHaloCLanguage(Context context, SDKLIB_LANGUAGE language) {
        if(language == null) {
            throw new IllegalArgumentException("In valid language!");
        }
        this.currentLanguage = language;

        return this;
    }

    /**
     * Also sets VariableKeeper.currentInvoker, which is shared state that other code may read.
     */
    public ConsumerSdkConfig buildInvokerId(HaloCSDKInvokerID invokerId) {
        if (invokerId == null) {
            throw new IllegalArgumentException("In valide invokerID");
        }
        this.currentInvokerID = invokerId;
        VariableKeeper.currentInvoker = invokerId;
        return this;
    }

    /**
     * The environment is saved through XEnvManager using the given context as well as being kept
     * here, so the context must be usable at call time.
     */
    public ConsumerSdkConfig buildServerEnvironment(Context context, XEnv env) {
        if (env == null) {
            throw new IllegalArgumentException("In valid server Environment!");
        }
        this.currentEnv = env;
        XEnvManager.SaveUpdateCurrentXEnv(context, env);
        return this;
    }


    public Set<AuthenticationMethod> getAuthenticationMethod() {
        return authenticationMethod;
    }

    public String getCurrentClientId() {
        return currentClientId;
    }

    public XEnv getCurrentEnv() {
        return currentEnv;
    }

    public SDKLIB_LANGUAGE getCurrentLanguage() {
        return currentLanguage;
    }

    public HaloCSDKInvokerID getCurrentInvokerID() {
        return currentInvokerID;
    }

    public boolean getReturnCTNWithToken() {
        return returnCTNwithToken;
    }

    public void setReturnCTNWithToken(boolean ret) {
        this.returnCTNwithToken = ret;
    }
}
