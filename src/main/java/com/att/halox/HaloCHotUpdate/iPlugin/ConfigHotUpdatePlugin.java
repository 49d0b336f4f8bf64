package com.att.halox.HaloCHotUpdate.iPlugin;

import android.content.Context;

import com.att.halox.HaloCHotUpdate.utils.HttpResourceProvider;
import com.dalvarel.IProtocol.bridge.IPlugin;
import com.dalvarel.IProtocol.log.UniversalLogSupporter;

/**
 * The remote-configuration plugin that HaloXRemoteConfigInitializer runs: it fetches the
 * configuration for the project and stores it (HttpResourceProvider.syncErrorInfors).
 */
public class ConfigHotUpdatePlugin implements IPlugin {

    /** The projects the configuration is fetched for. */
    public enum TheProjectId {
        CCID, MK_HALOC, MK_HALOE, MK_HALOFN;

        /** The project of the given name, or null. */
        public static TheProjectId fromValue(String value) {
            for (TheProjectId id : values()) {
                if (id.name().equals(value)) {
                    return id;
                }
            }
            return null;
        }
    }

    @Override
    public void installPlugin() {
    }

    @Override
    public void uninstallPlugin() {
    }

    @Override
    public String PluginID() {
        return "HaloXRemoteConfigProceessor";
    }

    /**
     * serverType is the project id, startObj the context and pCallBack the log supporter.
     */
    @Override
    public Object runPlugin(String serverType, Object startObj, Object pCallBack) {
        if (pCallBack instanceof UniversalLogSupporter) {
            HttpResourceProvider.logSupporter = (UniversalLogSupporter) pCallBack;
        }
        if (startObj instanceof Context) {
            HttpResourceProvider.syncErrorInfors((Context) startObj, TheProjectId.fromValue(serverType));
        }
        return null;
    }
}
