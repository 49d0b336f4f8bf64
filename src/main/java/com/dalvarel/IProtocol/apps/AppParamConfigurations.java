package com.dalvarel.IProtocol.apps;

import java.util.Map;

/**
 * Implementations fill the given map with config entries; ApplicationConfigDelegate calls this at
 * most once.
 */
public interface AppParamConfigurations {
    /**
     * Configure application properties, set these into a Map<String,Object>.
     * @param configs a map <String,Object> to hold the application configurations.
     */
    public void configApp(Map<String,Object> configs);
}
