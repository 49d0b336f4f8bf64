/*
 * Single-method callback interface that is handed a received RouterMessage.
 */
package com.norlalia.hybridlink.gateway;

public interface RouterMessageListener {
    void onRouterMessageReceived(RouterMessage routerMessage);
}
