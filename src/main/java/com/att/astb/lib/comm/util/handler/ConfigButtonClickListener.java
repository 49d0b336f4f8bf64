package com.att.astb.lib.comm.util.handler;

/**
 * Told when the app's configuration button on an SDK screen is pressed.
 */
public interface ConfigButtonClickListener {
}
