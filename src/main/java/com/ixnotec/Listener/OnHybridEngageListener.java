/*
 * Callback contract with two hooks, each receiving engagement parameters, agent attributes and
 * data passes as string maps.
 */
package com.ixnotec.Listener;

import java.util.HashMap;

public interface OnHybridEngageListener {
    void onEngageCall(HashMap<String, String> engageParams, HashMap<String, String> agentAttrs, HashMap<String, String> dataPasses);
    void onEngageRequest(HashMap<String, String> engageParams, HashMap<String, String> agentAttrs, HashMap<String, String> dataPasses);
}
