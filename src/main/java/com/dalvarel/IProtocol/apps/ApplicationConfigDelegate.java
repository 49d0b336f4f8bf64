/*
 * Holds one process-wide static configuration map. The first non-null AppParamConfigurations
 * passed in fills the map, and readApplicationConfig then reads values from it by key. The map is
 * created lazily on that first call.
 */
package com.dalvarel.IProtocol.apps;

import com.dalvarel.IProtocol.log.UniversalLogHolder;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ApplicationConfigDelegate {
    private static boolean alreadyInitialized;
    private static Map<String,Object> configures;
    public static void configApplication(AppParamConfigurations appParamConfigurations){
        if (appParamConfigurations==null){return;};
        if (configures==null) configures = new ConcurrentHashMap<>();
        if (configures.isEmpty()&& !alreadyInitialized){
            // The flag is set after configApp returns, so a configurator that adds nothing still
            // makes every later call log an error and return.
            appParamConfigurations.configApp(configures);
            alreadyInitialized = true;
        }else{
            UniversalLogHolder.e(ApplicationConfigDelegate.class.getSimpleName(),"Application already been configured!!!!!");
            return;
        }

    };
    /**
     * Returns null for a null or empty key, before any configuration has been made, or when the
     * key is absent.
     */
    public static Object readApplicationConfig(String key){
        if (key==null|| "".equals(key)){return null;}
        if (configures==null){return null;}
        if (configures.isEmpty()){return null;}
        return configures.get(key);
    }

}
