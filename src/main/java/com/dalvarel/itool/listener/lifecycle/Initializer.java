package com.dalvarel.itool.listener.lifecycle;

/**
 * The Initializer interface.
 * 
 */
public interface Initializer {
    /**
     * Gets the object passed to init. Exceptions are caught and logged by the manager.
     */
    public void onInit(Object instance);
}
