package com.garsazo.platform.context;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;

/**
 * The application context and main-thread handler that the service hands to the agent's parts.
 */
public class AppContextProvider {
    private static Context context;
    private static Handler handler;

    public static Context getContext() {
        return context;
    }

    public static void setContext(Context newContext) {
        context = newContext;
    }

    public static Handler getHandler() {
        return handler;
    }

    public static void setHandler(Handler newHandler) {
        handler = newHandler;
    }

    /**
     * True when every permission in required is granted and at least one of the location
     * permissions is; each one missing is named in errors.
     */
    public static boolean checkPermissions(String[] required, String[] location, StringBuffer errors) {
        boolean granted = true;
        for (String permission : required) {
            if (context.checkCallingOrSelfPermission(permission) != PackageManager.PERMISSION_GRANTED
                    && !isLocation(permission, location)) {
                errors.append("Missing permission ").append(permission).append('\n');
                granted = false;
            }
        }
        boolean anyLocation = false;
        for (String permission : location) {
            anyLocation |= context.checkCallingOrSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
        }
        if (!anyLocation) {
            errors.append("Missing location permission\n");
        }
        return granted && anyLocation;
    }

    private static boolean isLocation(String permission, String[] location) {
        for (String p : location) {
            if (p.equals(permission)) {
                return true;
            }
        }
        return false;
    }
}
