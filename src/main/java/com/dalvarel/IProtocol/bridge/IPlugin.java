package com.dalvarel.IProtocol.bridge;

/**
 * A plugin found on the class path and run by its id.
 */
public interface IPlugin {
	void installPlugin();

	void uninstallPlugin();

	String PluginID();

	Object runPlugin(String serverType, Object startObj, Object pCallBack);
}
