/*
 * Holds one shared EnvManager that carries the app's AttEnvironmentValues. getEnvManagerInstance
 * creates it on the first call with fresh default values and returns the same instance after that.
 * The context argument is not used, and the public static field and the setter let callers replace
 * the instance or its values.
 */
package com.att.myWireless.login;

import android.content.Context;

import com.att.myWireless.model.AttEnvironmentValues;

public class EnvManager {
    public AttEnvironmentValues attEnvironmentValues;
    public static EnvManager envManagerInstance = null;

    public static EnvManager getEnvManagerInstance(@SuppressWarnings("unused") Context context) {
        if (envManagerInstance == null) {
            envManagerInstance = new EnvManager();
            AttEnvironmentValues attEnvironmentValuesi = new AttEnvironmentValues();
            envManagerInstance.setAttEnvironmentValues(attEnvironmentValuesi);
        }
        return envManagerInstance;
    }

    private EnvManager() {
    }

    public AttEnvironmentValues getAttEnvironmentValues() {
        return attEnvironmentValues;
    }

    public void setAttEnvironmentValues(AttEnvironmentValues attEnvironmentValues) {
        this.attEnvironmentValues = attEnvironmentValues;
    }
}
