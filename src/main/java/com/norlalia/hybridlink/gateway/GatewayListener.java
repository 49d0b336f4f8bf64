/*
 * Callback interface that receives a Gateway when one is added and when one is removed.
 */
package com.norlalia.hybridlink.gateway;

public interface GatewayListener {

    void onGatewayAdded(Gateway gateway);

    void onGatewayRemoved(Gateway gateway);
}
