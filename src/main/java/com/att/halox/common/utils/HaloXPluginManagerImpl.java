/*
 * Keeps a process-wide registry of plugins and dispatches calls to them by id. The first
 * getInstance call builds the singleton, and its constructor runs a class scan through
 * PluginClassDiscoverer. The scan reports plugins to discoveryListener, which files IPlugin
 * objects in xPlugins and reflection-based BridgeReflect entries in bridgeReflects, both keyed by
 * plugin id. The maps are static, so isPluginAvaiable, invokePlugin and memoryUninstaller all work
 * on the same registry. invokePlugin reports its progress as PluginStatus values when the callback
 * is a PluginListener.
 */
package com.att.halox.common.utils;

import android.content.Context;

import com.att.halox.common.bridge.BridgeReflect;
import com.att.halox.common.conf.PluginStatus;
import com.att.halox.common.core.HaloXPluginManager;
import com.att.halox.common.core.PluginDiscoveryListener;
import com.att.halox.common.core.PluginListener;
import com.att.halox.common.pluginBoss.ClazzUtils;
import com.att.halox.common.pluginBoss.PluginMemeryUninstaller;
import com.dalvarel.IProtocol.bridge.IPlugin;
import com.dalvarel.IProtocol.log.UniversalLogSupporter;
import com.dalvarel.itool.CommonUtils;

import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;
import java.util.Map;

class HaloXPluginManagerImpl implements HaloXPluginManager{
    /**
     * Untyped maps keyed by plugin id string. bridgeReflects holds BridgeReflect values and
     * xPlugins holds IPlugin values; the casts in invokePlugin rely on this.
     */
    private static  final Map bridgeReflects = new HashMap();
    private static final Map xPlugins = new HashMap();
    /**
     * The first Context passed to getInstance is kept in this instance for the life of the
     * process, and later contexts are ignored.
     */
    private static HaloXPluginManager instance;
    private final PluginFinder pluginFinder;
    private final Context context;


    static Map getXPlugins()
    {
        return xPlugins;
    }


    /**
     * An empty id is ignored. Otherwise the id is removed from both maps, after which
     * isPluginAvaiable returns false for it and invokePlugin reports PLUGIN_NOT_FOUND.
     */
    public  static PluginMemeryUninstaller memoryUninstaller = new PluginMemeryUninstaller() {
        @Override
        public void uninstallPlugin(String id) {
            if(CommonUtils.isEmpty(id))
                return;
            getXPlugins().remove(id);
            bridgeReflects.remove(id);
        }
    };

    /**
     * Forwards each log level unchanged to LogUtils. Plugins receive it through
     * PluginCallBack.logProvider, as EapAkaTokenManager does.
     */
    public static final UniversalLogSupporter logSupporter = new UniversalLogSupporter() {
        @Override
        public void d(String tag, String message) {
            LogUtils.d(tag,message);
        }

        @Override
        public void e(String tag, String message) {
            LogUtils.e(tag,message);
        }

        @Override
        public void i(String tag, String message) {
            LogUtils.i(tag,message);
        }

        @Override
        public void v(String tag, String message) {
            LogUtils.v(tag,message);
        }

        @Override
        public void w(String tag, String message) {
            LogUtils.w(tag,message);
        }
    };

    /**
     * HashMap.put means a later discovery with the same id replaces the earlier entry in that map.
     */
    private final static PluginDiscoveryListener discoveryListener = new PluginDiscoveryListener() {
        @Override
        public void onObjectBasedPluginFound(BridgeReflect bridgeReflect) {
            bridgeReflects.put(bridgeReflect.getPlugin_id(), bridgeReflect);
        }

        @Override
        public void onXPluginFound(IPlugin iPlugin) {
            getXPlugins().put(iPlugin.PluginID(), iPlugin);
        }
    };


    /**
     * Discovery starts from here, so it runs once per process, when getInstance first finds
     * instance null.
     */
    private HaloXPluginManagerImpl(Context context) {
        this.context = context;
        pluginFinder = new PluginClassDiscoverer(ClazzUtils.getClzzProcessors());
        discoverPlugins();
    }



    public static HaloXPluginManager getInstance(Context context) {
        if (instance == null)
            instance = new HaloXPluginManagerImpl(context);
        return instance;
    }

    private void discoverPlugins() {
        pluginFinder.discoverPlugin(context, discoveryListener);
    }

    @Override
    public void destroyPlugin(Context context) {
    }

    /**
     * A PluginListener callback sees these statuses. An empty id gives PLUGIN_NOT_FOUND alone. An
     * unknown id gives PLUGIN_PREPROCESS, then PLUGIN_NOT_FOUND. A known id gives
     * PLUGIN_PREPROCESS, PLUGIN_FOUND, then PLUGIN_INVOKE_COMPLETE after the run. Other callbacks,
     * such as a PluginCallBack, get no statuses and are only passed on to the plugin. The plugin's
     * return value is only logged.
     */
    @Override
    public void invokePlugin(Context ctx, String pluginID, String msg, Object delieryCallBack) {
        LogUtils.d(HaloXPluginManagerImpl.class.getSimpleName(), "plugin details XPlugin:" + xPlugins.size()+ ",independent Plugins:" + bridgeReflects.size());

        if(CommonUtils.isEmpty(pluginID))
        {
            if (delieryCallBack != null && delieryCallBack instanceof PluginListener) {
                PluginListener pluginListener = (PluginListener) delieryCallBack;
                pluginListener.onPluginStatus(PluginStatus.PLUGIN_NOT_FOUND);
            }
            LogUtils.e(HaloXPluginManagerImpl.class.getSimpleName(),"pluginID is null in invokePlugin...");
            return;
        }

        // A null callback does not stop the call; the plugin still runs, with null as its
        // callback.
        if(delieryCallBack == null)
            LogUtils.e(HaloXPluginManagerImpl.class.getSimpleName(),"the fourth paramter of OAuthContext.invokePlugin(Context context,String pluginID,String flag,Object data) is null! not going to delivery response by PluginCallBack callback!");
        if (delieryCallBack != null && delieryCallBack instanceof PluginListener) {
            PluginListener pluginListener = (PluginListener) delieryCallBack;
            pluginListener.onPluginStatus(PluginStatus.PLUGIN_PREPROCESS);
        }

        // xPlugins is checked first, so an id present in both maps always runs the IPlugin entry.
        IPlugin targetPlugin = (IPlugin) xPlugins.get(pluginID);
        if (targetPlugin != null) {
            if (delieryCallBack != null && delieryCallBack instanceof PluginListener) {
                PluginListener pluginListener = (PluginListener) delieryCallBack;
                LogUtils.d(HaloXPluginManagerImpl.class.getSimpleName(), "pluginListener invoking PluginStatus.PLUGIN_FOUND in targetPlugin");
                pluginListener.onPluginStatus(PluginStatus.PLUGIN_FOUND);
            }

            LogUtils.d(HaloXPluginManagerImpl.class.getSimpleName(), "found the plugin :" + pluginID + ",start to invoke the plugin....");
            Object response = targetPlugin.runPlugin(msg, ctx, delieryCallBack);
            LogUtils.d(HaloXPluginManagerImpl.class.getSimpleName(), "plugin invoking Successfully,invokePlugin response is:" + response);
            if (delieryCallBack != null && delieryCallBack instanceof PluginListener) {
                PluginListener pluginListener = (PluginListener) delieryCallBack;
                LogUtils.d(HaloXPluginManagerImpl.class.getSimpleName(), "pluginListener invoking PluginStatus.PLUGIN_FOUND in targetPlugin");
                pluginListener.onPluginStatus(PluginStatus.PLUGIN_INVOKE_COMPLETE);
            }
        }
        else
        {
            BridgeReflect bridgeReflect = (BridgeReflect)bridgeReflects.get(pluginID);
            if(bridgeReflect == null)
            {
                LogUtils.e(HaloXPluginManagerImpl.class.getSimpleName(),"bridgeReflect is null in invokePlugin,invalid pluginID:"+pluginID+" or plugin is not installed in your project,please copy the proper plugin jar file and past into your libs directory!");
                if (delieryCallBack != null && delieryCallBack instanceof PluginListener) {
                    PluginListener pluginListener = (PluginListener) delieryCallBack;
                    LogUtils.d(HaloXPluginManagerImpl.class.getSimpleName(), "pluginListener invoking PluginStatus.PLUGIN_NOT_FOUND  in bridgeReflect");
                    pluginListener.onPluginStatus(PluginStatus.PLUGIN_NOT_FOUND);
                }
                return;
            }

            try {
                if (delieryCallBack != null && delieryCallBack instanceof PluginListener) {
                    PluginListener pluginListener = (PluginListener) delieryCallBack;
                    LogUtils.d(HaloXPluginManagerImpl.class.getSimpleName(), "pluginListener invoking PluginStatus.PLUGIN_FOUND  in bridgeReflect");
                    pluginListener.onPluginStatus(PluginStatus.PLUGIN_FOUND);
                }

                LogUtils.d(HaloXPluginManagerImpl.class.getSimpleName(), "found the plugin IMethod,start to invoke the plugin....");
                // Calls the stored runPlugin method on the stored object with (msg, ctx,
                // callback); that method's parameter list must accept these three in this order.
                Object response = bridgeReflect.getlMethod_runPlugin().invoke(bridgeReflect.getObjectItself(), msg, ctx, delieryCallBack);
                LogUtils.d(HaloXPluginManagerImpl.class.getSimpleName(), "plugin invoking Successfully on IMethod ,response is:" + response);
                if (delieryCallBack != null && delieryCallBack instanceof PluginListener) {
                    PluginListener pluginListener = (PluginListener) delieryCallBack;
                    LogUtils.d(HaloXPluginManagerImpl.class.getSimpleName(), "pluginListener invoking PluginStatus.PLUGIN_INVOKE_COMPLETE  in bridgeReflect");
                    pluginListener.onPluginStatus(PluginStatus.PLUGIN_INVOKE_COMPLETE);
                }
            }catch (IllegalAccessException e)
            {
                LogUtils.e(HaloXPluginManagerImpl.class.getSimpleName(),e.getMessage());
            } catch (IllegalArgumentException e1) {
                LogUtils.e(HaloXPluginManagerImpl.class.getSimpleName(),e1.getMessage());
            } catch (InvocationTargetException e2) {
                LogUtils.e(HaloXPluginManagerImpl.class.getSimpleName(),e2.getMessage());
            }
        }
    }

    /**
     * Returns true when the id is in either map.
     */
    @Override
    public boolean isPluginAvaiable(String pluginID) {
        if(xPlugins.get(pluginID)!=null)
            return true;
        else
            return bridgeReflects.get(pluginID)==null?false:true;
    }
}
