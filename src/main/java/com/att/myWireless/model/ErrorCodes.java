/*
 * Builds error codes from one shared prefix, so passcode validation is "9991".
 */
package com.att.myWireless.model;

public class ErrorCodes {
	public static final String ERROR_COMMON_PREFIX = "999";
	public static final String ERROR_PASSCODE_VALIDATION = ERROR_COMMON_PREFIX+"1";

}
