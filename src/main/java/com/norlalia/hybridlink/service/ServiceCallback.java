/*
 * Callback interface that requests a state check and passes along the new HybridLinkState.
 */
package com.norlalia.hybridlink.service;

public interface ServiceCallback {

    void requestStateCheck(HybridLinkState newErrorState);
}
