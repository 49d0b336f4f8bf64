package com.att.halox.common.pluginBoss;
import com.att.halox.common.core.PluginDiscoveryListener;

public interface ClzzProcessor {
	void processClazz(Class paramClazz, PluginDiscoveryListener paramPluginDiscoveryListener);
}
