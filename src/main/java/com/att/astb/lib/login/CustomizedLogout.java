package com.att.astb.lib.login;

import android.content.Context;

import com.att.astb.lib.comm.util.handler.ShapeSecurity;
import com.att.astb.lib.util.VariableKeeper;
import com.att.astb.lib.util.SystemUtil;

/**
 * The CustomizedLogout class defines the methods to be used for to logout from SDK.
 *
 */
public class CustomizedLogout {
    /**
     * This method is used for logging out the user from SDK.
     * <p>
     * The user with the given id is logged out.
     *
     * @param context a valid Application or Activity Context
     * @param id- a valid id associated with one of the user session
     * @throws Exception when context value used for logout is null or id is null
     *
     */
    public void initiateUserLogout(Context context, String id) throws Exception {
        // A null shapeSecurity is passed on to SystemUtil.logoutUserWithSecurity as it is.
        initiateUserLogout(context,id,null);
    }
    /**
     * Throws before any logout when context is null or id is null, empty or only whitespace.
     */
    public void initiateUserLogout(Context context, String id, ShapeSecurity shapeSecurity) throws Exception {
        if (context == null) {
            throw new Exception("the Context is null ,please give a proper value..");
        } else if ((("").equals(id)) || id == null || ("").equals(id.trim())) {
            throw new Exception("user id is null ,please give a proper value..");
        }
        SystemUtil.logoutUserWithSecurity(id,shapeSecurity);
    }

    /**
     * This method is used for to clear all user sessions.
     * <p>
     *
     * @param context a valid Application or Activity Context
     * @throws Exception when context is null
     *
     */
    public void initiateUserLogout(Context context) throws Exception {
        // The cast picks the ShapeSecurity overload, because a bare null would match both it and
        // the String overload.
        initiateUserLogout(context,((ShapeSecurity) null));
    }
    /**
     * context is only null-checked; logoutAllUsers does not receive it.
     */
    public void initiateUserLogout(Context context, ShapeSecurity shapeSecurity) throws Exception {
        if (context == null) {
            throw new Exception("the Context is null ,please give a proper value..");
        }
        SystemUtil.logoutAllUsers(shapeSecurity);
    }

    private static CustomizedLogout customizedLogout;

    /**
     * Only the exact, case-sensitive "CT" selects CT. Null, empty and any other value set "prod".
     */
    private CustomizedLogout(Context context, String env) {

        if (("").equals(env) || env == null) {
            VariableKeeper.environment = "prod";
        }
        if ("prod".equals(env)) {
            VariableKeeper.environment = "prod";

        } else if ("CT".equals(env)) {

            VariableKeeper.environment = "CT";
        } else {
            VariableKeeper.environment = "prod";
        }

    }

	/**
     *
     * To get the Instance of the SDK.
     *<p>
     *<b>Sample Code:</b>
     *<pre>
     *
     * CustomizedLogout customizedLogout=
     * CustomizedLogout.getCustomizedLogoutInstance(activity.getApplicationContext(),"prod");
     *
     * </pre>
     *
     *
     * @param context The Application Context
     * @param env The Environment in which you want to run the SDK
     * Valid values are,
     * "prod" for production
     * "CT" for testing
     * any other value falls back to "prod"
     * @return {@link CustomizedLogout}, or null when context is null or env is empty
     */
    public static CustomizedLogout getCustomizedLogoutInstance(Context context, String env) {
       
        // Null context, null env and empty env return null. An env of only whitespace passes and
        // maps to "prod".
        if (null == context || ("").equals(env) || env == null) {
            return null;
        }
        // Only the first successful call builds the instance. Later calls return it without
        // reading env, so the first environment stays set.
        if (customizedLogout == null) {
            customizedLogout = new CustomizedLogout(context, env);

        }

        return customizedLogout;
    }
	

}
