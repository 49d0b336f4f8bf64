package com.dalvarel.itool.listener.lifecycle;

/**
 * 
 * The Cleaner interface.
 * 
 */
public interface Cleaner {
    /**
     * Gets the object passed to destroy. Exceptions are caught and logged by the manager.
     */
    public void clean(Object instance);
}
