package com.att.astb.lib.comm.util.json;

/**
 * The server's original response that an {@link com.att.astb.lib.exceptions.SDKError} carries.
 */
public class JsonResponse {
}
