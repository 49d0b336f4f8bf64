/*
 * Callback interface for storing a whole Gateway array, or for adding or removing a single
 * gateway.
 */
package com.norlalia.hybridlink.repository;

import com.norlalia.hybridlink.gateway.Gateway;

public interface GatewayRepositoryListener {

    void storeGateways(Gateway[] gateways);

    void addGateway(Gateway gateway);

    void removeGateway(Gateway gateway);
}
