package com.att.halox.common.core;
import com.att.halox.common.bridge.BridgeReflect;
import com.dalvarel.IProtocol.bridge.IPlugin;

public interface PluginDiscoveryListener {
	void onObjectBasedPluginFound(BridgeReflect bridgeReflect);
	void onXPluginFound(IPlugin iPlugin);
}
