package com.att.astb.lib.ui;

/**
 * Posted on the event bus to close the SDK's open screens.
 */
public class FinishBaseActivityEvent {
}
