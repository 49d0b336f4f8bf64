package com.att.astb.lib.constants;

/**
 * The languages of the sign-in screens.
 */
public enum SDKLIB_LANGUAGE {
	EN, SP, SP_US
}
