/*
 * Finds plugins by loading every class name that HaloXUtils.getAllClasses returns for the context.
 * Each concrete class goes to every non-null ClzzProcessor, and the processors decide what counts
 * as a plugin and report it to the given listener. The scan is skipped on the PC release, with a
 * null context or listener, or when no class names come back.
 */
package com.att.halox.common.utils;

import android.content.Context;

import com.att.halox.common.SdkConfiguration;
import com.att.halox.common.conf.ReleaseID;
import com.att.halox.common.core.PluginDiscoveryListener;
import com.att.halox.common.pluginBoss.ClzzProcessor;

import java.lang.reflect.Modifier;
import java.util.Iterator;
import java.util.List;

class PluginClassDiscoverer extends DroidDeviceLogicPluginFinder {
    /**
     * With a null or empty array, every class is still loaded, but nothing is reported to the
     * listener.
     */
    private final ClzzProcessor[] processors;

    public PluginClassDiscoverer(ClzzProcessor[] processors) {
        this.processors = processors;
    }

    @Override
    public void doPluginDiscover(Context context, PluginDiscoveryListener pluginDiscoveryListener) {
        LogUtils.e(HaloXPluginManagerImpl.class.getSimpleName(), " in DefaultPluginDiscover .......");
        if (ReleaseID.PC.equals(SdkConfiguration.make_Release)) {
            LogUtils.e(HaloXPluginManagerImpl.class.getSimpleName(), " in PC plateform,just giveup in discoverPlugin  .......");
            return;
        }
        if (context == null || pluginDiscoveryListener == null) {
            LogUtils.e(HaloXPluginManagerImpl.class.getSimpleName(), "context or PluginDiscoveryListener is null in discoverPlugin.......");
            return;
        }
        List<String> clzs = HaloXUtils.getAllClasses(context);
        if (clzs == null || clzs.isEmpty()) {
            LogUtils.e(HaloXPluginManagerImpl.class.getSimpleName(), "clzs is empty.....!");
            return;
        }
        LogUtils.d(HaloXPluginManagerImpl.class.getSimpleName(), "the size of clzs:" + clzs.size());
        Iterator<String> clzzIterator = clzs.iterator();
        while (clzzIterator.hasNext()) {
            String clz = clzzIterator.next();
            LogUtils.d(HaloXPluginManagerImpl.class.getSimpleName(), "the clz======>:" + clz);
            try {
                // A name that cannot be loaded is logged and skipped, and the scan goes on with
                // the next name. ClassNotFoundException and LinkageError are caught.
                Class<?> aClazz = Class.forName(clz);
                // Class.forName with one argument also initialises the class, so the static
                // initialisers of each listed class run before this check. Interfaces carry the
                // abstract modifier and are skipped here as well.
                if (Modifier.isAbstract(aClazz.getModifiers())) {
                    LogUtils.e(HaloXPluginManagerImpl.class.getSimpleName(), aClazz + " is Abstract.....!");
                    continue;
                }
                if (processors != null && processors.length > 0) {
                    for (ClzzProcessor clzzProcessor : processors) {
                        if (clzzProcessor != null) {
                            clzzProcessor.processClazz(aClazz, pluginDiscoveryListener);
                        }
                    }
                }
            } catch (ClassNotFoundException e) {
                LogUtils.e(HaloXPluginManagerImpl.class.getSimpleName(), e.getMessage());
            } catch (LinkageError e) {
                LogUtils.e(HaloXPluginManagerImpl.class.getSimpleName(), clz + " failed to load: " + e);
            }
        }
    }
}
