/*
 * Turns a scanned class that implements IPlugin, other than the interface itself, into an instance
 * and hands it to onXPluginFound. If instantiation fails, the failure is logged and the class is
 * skipped.
 */
package com.att.halox.common.pluginBoss;

import com.att.halox.common.core.PluginDiscoveryListener;
import com.att.halox.common.utils.LogUtils;
import com.dalvarel.IProtocol.bridge.IPlugin;

public class IpluginProcessor implements ClzzProcessor {

	@Override
	public void processClazz(Class clz, PluginDiscoveryListener pluginDiscoveryListener) {
		
		// The interface itself is excluded because it cannot be instantiated. Abstract
		// implementations or sub-interfaces still reach newInstance and fail there with a logged
		// InstantiationException.
		if (IPlugin.class.isAssignableFrom(clz) && clz != IPlugin.class) {
            try {  
            	Object xplugin = clz.newInstance();
            	if(xplugin == null) {
            		return;
            	}
            	
            	if(xplugin instanceof IPlugin) {
            		LogUtils.d(IpluginProcessor.class.getSimpleName(), "the obj is IPlugin type,Loading class "+clz.getSimpleName()+" successfully! ");
                	pluginDiscoveryListener.onXPluginFound((IPlugin)xplugin);
            	}else {
            		LogUtils.d(IpluginProcessor.class.getSimpleName(), "the obj is not IPlugin type");
            		return;
            	}
            	
            } catch (InstantiationException e) {
            	LogUtils.e(IpluginProcessor.class.getSimpleName(), e.getMessage());
            } catch (IllegalAccessException e) {  
            	LogUtils.e(IpluginProcessor.class.getSimpleName(), e.getMessage());
            }
        }
	}

}
