package com.ixnotec.guide.store.nodestore.controls.utils;

/**
 * When a control is enabled.
 */
public class Enabled extends Guarded {
}
