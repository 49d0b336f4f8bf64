/*
 * Handles one scanned class. When the class carries the EndPointOverWriter annotation, an instance
 * is made through its no-argument constructor, and EndPointObject2BeanCopy copies its values into
 * the shared endpoint holder. Classes without the annotation are ignored, and the listener is
 * never called.
 */
package com.att.halox.common.pluginBoss;

import com.att.halox.common.core.PluginDiscoveryListener;
import com.att.halox.common.utils.EndPointObject2BeanCopy;
import com.att.halox.common.utils.GlobalUniqueEndpointsHolder;
import com.att.halox.common.utils.LogUtils;
import com.dalvarel.IProtocol.protocol.EndPointOverWriter;

public class EndPointOverWriterProcessor implements ClzzProcessor {

	@Override
	public void processClazz(Class paramClazz, PluginDiscoveryListener paramPluginDiscoveryListener) {
		boolean isEndPointOverWriterPresent = paramClazz.isAnnotationPresent(EndPointOverWriter.class);
		if(isEndPointOverWriterPresent) {
	    	try {
	    		LogUtils.d(EndPointOverWriterProcessor.class.getSimpleName(), "isEndPointOverWriterPresent: "+isEndPointOverWriterPresent);
				// This needs an accessible no-argument constructor; without one, the exception is
				// logged and nothing is copied into the holder.
				Object obj_endPointObj = paramClazz.newInstance();
				if(obj_endPointObj == null) {
					return;
				}
				
				LogUtils.d(EndPointOverWriterProcessor.class.getSimpleName(), "start to copy object based endpoint! ");
				EndPointObject2BeanCopy.Object2BeanCopy(obj_endPointObj, GlobalUniqueEndpointsHolder.getEndpointHolder());
	    	} catch (InstantiationException e) {
				LogUtils.e(IpluginProcessor.class.getSimpleName(), e.getMessage());
			} catch (IllegalAccessException e) {
				LogUtils.e(IpluginProcessor.class.getSimpleName(), e.getMessage());
			}
		 }
		
	}

}
