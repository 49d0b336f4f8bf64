package com.att.astb.lib.comm.util.handler;

import java.util.Map;

/**
 * Gives the security headers the calling app adds to sign-in requests.
 */
public interface ShapeSecurity {
	Map<String, String> getHeaders();
}
