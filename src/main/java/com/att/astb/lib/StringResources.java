package com.att.astb.lib;

/**
 * Texts of the sign-in screens (com.att.astb.lib.R).
 */
public abstract class StringResources {
    public static int prepaid_redirect_message = R.string.prepaid_redirect_message;
}
