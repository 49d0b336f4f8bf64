/*
 * Callback taking an integer result code and an untyped result object.
 */
package com.att.astb.lib.comm.util.handler;

public interface ForgetCallback {
    void onForget(int resultCode, Object resultData);
}
