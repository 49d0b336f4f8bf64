package com.ixnotec.Listener;

/**
 * Told when a child screen (form, upload) on top of the messaging fragment goes away.
 */
public interface FragmentPopedListener {
    void fragmentDetached();
}
