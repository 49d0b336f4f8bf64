/*
 * Loads plugins that are picked by simple class name rather than by interface; only names listed
 * in allPlugins_independent are handled. A matching class is instantiated and must declare
 * PluginID, installPlugin, runPlugin(String, Object, Object) and uninstallPlugin. The ID returned
 * by PluginID, the instance and the last three Method objects are wrapped in a BridgeReflect and
 * passed to onObjectBasedPluginFound. The reflection failures caught below are logged and the
 * class is skipped.
 */
package com.att.halox.common.pluginBoss;

import com.att.halox.common.bridge.BridgeReflect;
import com.att.halox.common.bridge.PluginBridgeClassName;
import com.att.halox.common.core.PluginDiscoveryListener;
import com.att.halox.common.utils.LogUtils;
import com.dalvarel.itool.CommonUtils;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class ObjectPluginProcessor implements ClzzProcessor {
	/**
	 * Values are compared against Class.getSimpleName, so an entry matches only when its value is
	 * the bare class name without a package.
	 */
	private static final PluginBridgeClassName[] allPlugins_independent = {PluginBridgeClassName.LogHotPluginSupport};
	/**
	 * A name that CommonUtils.isEmpty rejects gives false. Otherwise the result is true only on an
	 * exact, case-sensitive match with an entry's value.
	 */
	private static boolean isThePluginClass(String clzzName) {
		if(CommonUtils.isEmpty(clzzName))
			return false;
		
		for(PluginBridgeClassName independent : allPlugins_independent) {
			if(clzzName.equals(independent.getValue())) {
				return true;
			}
		}
		
		return false;
	}
	@Override
	public void processClazz(Class paramClazz, PluginDiscoveryListener paramPluginDiscoveryListener) {
		// runPlugin must declare exactly these parameter types; a method taking, for example,
		// (String, String, Object) is not found.
		Class<?>[] paraType = {String.class, Object.class, Object.class};
		
		// The name test runs before instantiation, so classes that do not match are never
		// constructed.
		if(!isThePluginClass(paramClazz.getSimpleName())) {
			 return;
		}
		
		 
        try {  
        	Object clz_obj = paramClazz.newInstance();  
        	if(clz_obj==null) {
        		LogUtils.d("DefaultPluginManager", "clz_obj instance is null in initPlugins...... ");
        		return;
        	}
        	
        	LogUtils.d("DefaultPluginManager", "Loading class "+paramClazz.getSimpleName()+" ........... ");
        	
        	// getDeclaredMethod sees only methods declared on this class itself, not inherited
        	// ones. Any missing method throws NoSuchMethodException, which is caught below.
        	Method pluginIDMethod = paramClazz.getDeclaredMethod("PluginID");
        	Method iMethod = paramClazz.getDeclaredMethod("installPlugin");  
            Method rMethod = paramClazz.getDeclaredMethod("runPlugin", paraType);  
            Method uIMethod = paramClazz.getDeclaredMethod("uninstallPlugin");  
            
            if(pluginIDMethod==null || iMethod==null ||rMethod==null ||uIMethod==null) {
            	LogUtils.d(ObjectPluginProcessor.class.getSimpleName(), "invalid IMethod ........ ");
            	return;
            }
            // The result is cast to String, so PluginID has to return a String; a null result only
            // logs an error and no plugin is reported.
            Object pluginId = pluginIDMethod.invoke(clz_obj, null);
            if(pluginId!=null) {
            	LogUtils.d(ObjectPluginProcessor.class.getSimpleName(), "Loading plugin "+pluginId+" ........... ");
            	// Only installPlugin, runPlugin and uninstallPlugin are carried in the
            	// BridgeReflect; PluginID is used once, here, to get the ID.
            	paramPluginDiscoveryListener.onObjectBasedPluginFound(new BridgeReflect((String)pluginId,clz_obj,iMethod,rMethod,uIMethod));
            }else {
            	LogUtils.e(ObjectPluginProcessor.class.getSimpleName(), "Plugin id is null in "+paramClazz.getSimpleName());
            }
    		LogUtils.d(ObjectPluginProcessor.class.getSimpleName(), "Loading class "+paramClazz.getSimpleName()+" successfully! ");
            
        } catch (InstantiationException e) {  
        	LogUtils.e(ObjectPluginProcessor.class.getSimpleName(), e.getMessage());
        } catch (IllegalAccessException e) {  
        	LogUtils.e(ObjectPluginProcessor.class.getSimpleName(), e.getMessage());
        }catch (NoSuchMethodException e) {  
        	LogUtils.e(ObjectPluginProcessor.class.getSimpleName(), e.getMessage());
        }catch (SecurityException e) {  
        	LogUtils.e(ObjectPluginProcessor.class.getSimpleName(), e.getMessage());
        }catch (IllegalArgumentException e) {  
        	LogUtils.e(ObjectPluginProcessor.class.getSimpleName(), e.getMessage());
        }catch (InvocationTargetException e) {  
        	LogUtils.e(ObjectPluginProcessor.class.getSimpleName(), e.getMessage());
        }
	}

}
