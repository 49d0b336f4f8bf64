/*
 * Starts ZdaService when a broadcast arrives, passing a "boot" extra set to true.
 */
package com.garsazo.zda.agent;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.garsazo.platform.DefaultPlatform;
import com.garsazo.platform.PlatformHolder;
import com.garsazo.platform.logging.AppLogger;

public class ZdaBootCompleteReceiver extends BroadcastReceiver
{
   /**
    * Runs once when the class loads, so the platform singleton exists before AppLogger is used in
    * onReceive.
    */
   static
   {
      // ensure application platform singleton is initialized
      if (PlatformHolder.get() == null)
         PlatformHolder.set(new DefaultPlatform());
   }
   
   @Override
   public void onReceive(Context context, Intent intent)
   {
      AppLogger.debug("ZdaBootCompleteReceiver: Received " + intent.getAction());
      
      Intent serviceIntent = new Intent(context, ZdaService.class);
      serviceIntent.putExtra("boot", true);
      
      AppLogger.debug("ZdaBootCompleteReceiver: Starting service");
      // The receiver only asks for the service to start; all further work happens in ZdaService.
      context.startService(serviceIntent);
   } 
}
