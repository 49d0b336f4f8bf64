package com.garsazo.zda.agent;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.garsazo.platform.DefaultPlatform;
import com.garsazo.platform.PlatformHolder;
import com.garsazo.platform.logging.AppLogger;

/**
 * Starts the service when the package has been updated.
 */
public class ZdaUpgradeReceiver extends BroadcastReceiver 
{
  /**
   * Same guard as in ZdaService, so whichever class loads first installs the platform.
   */
  static 
  {
    // install the default platform if none is set yet
    if (PlatformHolder.get() == null) 
      PlatformHolder.set(new DefaultPlatform()); 
  }

  @Override
  public void onReceive(Context context, Intent intent)
  {
    AppLogger.info("ZdaUpgradeReceiver: Our package has been updated, starting service");
    
    // No "boot" extra is set, so the service initializes at once instead of waiting.
    Intent serviceIntent = new Intent(context, ZdaService.class);
    context.startService(serviceIntent);
  }

}
