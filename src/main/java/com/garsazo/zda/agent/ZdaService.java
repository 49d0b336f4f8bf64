/*
 * Runs the agent as an Android service and exposes it to clients through a binder whose methods
 * each wrap the client's IpcCallback in a CallbackAdapter and forward to the current AgentSession
 * of the ZdaAgent singleton. When no session exists, every call that takes a callback answers it
 * at once with onResult(0, ""). Agent startup runs through a single AgentInitializer, which
 * onCreate schedules and onStartCommand/onStart trigger; it runs its body only once, upgrades
 * stored settings, checks permissions and only then starts the device listeners and the agent. The
 * service listens to agent state changes to show or remove its foreground notification, and
 * onDestroy tears down what the initializer started.
 */
package com.garsazo.zda.agent;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.util.Log;

import com.garsazo.platform.DefaultPlatform;
import com.garsazo.platform.PlatformHolder;
import com.garsazo.platform.device.BatteryListener;
import com.garsazo.platform.device.BluetoothSensorImpl;
import com.garsazo.platform.device.LocationStatusListener;
import com.garsazo.platform.device.SensorController;
import com.garsazo.platform.device.WifiSensorImpl;
import com.garsazo.platform.context.AppContextProvider;
import com.garsazo.platform.ipc.CallbackAdapter;
import com.garsazo.platform.ipc.IpcCallback;
import com.garsazo.platform.ipc.binder.ApiBinder;
import com.garsazo.platform.logging.AppLogger;
import com.garsazo.zda.agent.store.DataManager;
import com.garsazo.zda.client.api.CustomDataItem;
import com.garsazo.zda.client.api.CustomDataItemIpc;
import com.garsazo.zda.client.api.ResultCallback;

public class ZdaService extends Service implements ZdaAgent.AgentListener
{
  /**
   * Required permissions handed to AppContextProvider.checkPermissions during initialization; the
   * agent is only started when that check returns true.
   */
  private static final String[] permissions = {Manifest.permission.INTERNET, 
    Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_WIFI_STATE, 
    Manifest.permission.CHANGE_WIFI_STATE, Manifest.permission.RECEIVE_BOOT_COMPLETED, Manifest.permission.WAKE_LOCK, 
    Manifest.permission.ACCESS_NETWORK_STATE, Manifest.permission.BLUETOOTH, Manifest.permission.BLUETOOTH_ADMIN};
 
  /**
   * Passed to checkPermissions as its own argument, next to the full list above, which also
   * contains both entries.
   */
  private static final String[] locationPermissions = {Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION};
  
  /**
   * Static, so request ids keep counting across service instances within the same process; they
   * start at 0 and only increase.
   */
  private static int requestCounter = 0;
  
  /**
   * Notification used when we put ourselves in the foreground.
   */
  private Notification foregroundNotification;

  /**
   * One shared runnable for every start path; its own initialized flag makes repeated runs do
   * nothing.
   */
  AgentInitializer initializer = new AgentInitializer();
  /**
   * Created while the service instance is built, so it posts to that thread's looper; it is also
   * handed to AppContextProvider in onCreate.
   */
  private final Handler handler = new Handler();
 
  /**
   * Set by AgentInitializer.run from the permission check; false until initialization has run.
   */
  private boolean agentReady = false;
  /**
   * Filled by checkPermissions through a StringBuffer; stays empty until initialization has run.
   */
  private String initErrors = "";
  
  /**
   * Runs once when the class is loaded, before any instance exists, so PlatformHolder.get() is
   * non-null by the time the initializer clears the platform cache.
   */
  static 
  {
    // install the default platform if none is set yet
    if (PlatformHolder.get() == null) 
      PlatformHolder.set(new DefaultPlatform()); 
  }
  
  // every request is currently allowed
  private boolean isRequestAllowed(ResultCallback callback) {
    
    return true;
  }
  
  /**
   * Called whenever the agent state changes and after a setSetting call; showNotification counts
   * as on when it has never been stored.
   */
  private void updateForegroundNotification() {
    
    // Stays null when onCreate could not find the icon, title or text resources, and then this
    // method changes nothing.
    if (foregroundNotification != null) {
      // if the "showNotification" setting is on and the agent is active then display the notification
      if (ZdaAgent.getInstance().getSettings().getBoolean("showNotification", true) && ZdaAgent.getInstance().getState() == ZdaAgent.AgentState.ACTIVE)
        startForeground(630014482, foregroundNotification);
      // otherwise just remove it if there is one
      else
        stopForeground(true);
    }
  }
  
  // binder handed to clients; each call is forwarded to the current session
  private final ApiBinder binder = new ApiBinder() {
    
    // Every binder method below follows the same pattern: look up the session on each call rather
    // than caching it, because the agent may create or drop it at any time.
    @Override
    public void requestStatus(IpcCallback cb) {
      
      CallbackAdapter callback = new CallbackAdapter(cb);
      AgentSession session = ZdaAgent.getInstance().getSession();
      if (session != null)
        session.requestStatus(callback);
      else
        callback.onResult(0, "");
    }
    
    @Override
    public void sendCustomData(String instance, CustomDataItemIpc[] data, int status, IpcCallback cb) {
        CallbackAdapter callback = new CallbackAdapter(cb);
        if (isRequestAllowed(callback)) {
          AgentSession session = ZdaAgent.getInstance().getSession();
          if (session != null) {
            // IPC items are unwrapped one by one with getData into a new array of the same length,
            // so the session only ever sees CustomDataItem objects.
            CustomDataItem[] items = new CustomDataItem[data.length];
            for (int i = 0; i < data.length; i++)
              items[i] = data[i].getData();
            session.sendCustomData(instance, items, status, callback);
          } else
            callback.onResult(0, "");
        }
    }
      
    @Override
    public int submitRequest(String method, String json, IpcCallback cb) {
      CallbackAdapter callback = new CallbackAdapter(cb);
      if (isRequestAllowed(callback)) {
        int requestId;
        // The lock is the binder object; the id is taken before the session lookup, so a call with
        // no session still uses up an id.
        synchronized (this) {
          requestId = requestCounter++;
        }
        AgentSession session = ZdaAgent.getInstance().getSession();
        if (session != null)
          return session.submitRequest(method, requestId, json, callback);
        else
          callback.onResult(0, "");
      }
      // Reached when the request is not allowed, and also when no session exists, after the
      // callback has already received onResult(0, "").
      return -1;
    }
    
    // Calls with no callback are silently dropped when no session exists.
    @Override
    public void setLowPowerMode(boolean lowPowerMode) {
      
      AgentSession session = ZdaAgent.getInstance().getSession();
      if (session != null)
        session.setLowPowerMode(lowPowerMode);
    }

    @Override
    public void sendEvent(String name) {
      
      AgentSession session = ZdaAgent.getInstance().getSession();
      if (session != null)
        session.sendEvent(name);
    }

    @Override
    public void requestSettings(IpcCallback cb) {
      
      CallbackAdapter callback = new CallbackAdapter(cb);
      AgentSession session = ZdaAgent.getInstance().getSession();
      if (session != null)
        session.requestSettings(callback);
      else
        callback.onResult(0, "");
    }

    @Override
    public void lookup(String addrMode, String addressLine, IpcCallback cb) {
      
      CallbackAdapter callback = new CallbackAdapter(cb);
      
      if (isRequestAllowed(callback)) {
        
        AgentSession session = ZdaAgent.getInstance().getSession();
        if (session != null)
          session.lookup(addrMode, addressLine, callback);
        else
          callback.onResult(0, "");
      }
    }

    @Override
    public void setSetting(String id, String text, String path, IpcCallback cb) {
      
      CallbackAdapter callback = new CallbackAdapter(cb);
      
      if (isRequestAllowed(callback)) {
        
        AgentSession session = ZdaAgent.getInstance().getSession();
        if (session != null) {
          session.setSetting(id, text, path, callback);
          if(text.equals("showNotification")){
            updateForegroundNotification();
          }
        } else
          callback.onResult(0, "");
      }
    }

    @Override
    public void setEnabled(String path, boolean value, IpcCallback cb) {
      
      CallbackAdapter callback = new CallbackAdapter(cb);
      
      if (isRequestAllowed(callback)) {
        
        AgentSession session = ZdaAgent.getInstance().getSession();
        
        if (session != null) {
          session.setEnabled(path, value, callback);
        } else
          callback.onResult(0, "");
      }
    }

    @Override
    public void putData(String mime, String instance, String data, IpcCallback cb) {
      
      CallbackAdapter callback = new CallbackAdapter(cb);
      
      if (isRequestAllowed(callback)) {
        
        AgentSession session = ZdaAgent.getInstance().getSession();
        
        if (session != null) {
          session.putData(mime, instance, data, callback);
        } else
          callback.onResult(0, "");
      }
    }

    @Override
    public void putValue(String key, String value, IpcCallback cb) {
      
      CallbackAdapter callback = new CallbackAdapter(cb);
      
      if (isRequestAllowed(callback)) {
        
        AgentSession session = ZdaAgent.getInstance().getSession();
        
        if (session != null) {
          session.putValue(key, value, callback);
        } else
          callback.onResult(0, "");
      }
    }
    
    @Override
    public void getSetting(String key, IpcCallback cb) {
      
      CallbackAdapter callback = new CallbackAdapter(cb);
      
      if (isRequestAllowed(callback)) {
        
        AgentSession session = ZdaAgent.getInstance().getSession();
        
        if (session != null) {
          session.getSetting(key, callback);
        } else
          callback.onResult(0, "");
      }
    }
    
    @Override
    public void getValue(String path, String key, IpcCallback cb) {
      
      CallbackAdapter callback = new CallbackAdapter(cb);
      
      if (isRequestAllowed(callback)) {
        
        AgentSession session = ZdaAgent.getInstance().getSession();
        
        if (session != null) {
          session.getValue(path, key, callback);
        } else 
          callback.onResult(0, "");
      }
    }
    
    @Override
    public void remove(String instance, IpcCallback cb) {
      
      CallbackAdapter callback = new CallbackAdapter(cb);
      
      if (isRequestAllowed(callback)) {
        
        AgentSession session = ZdaAgent.getInstance().getSession();
        if (session != null) {
          session.remove(instance, callback);
        } else
          callback.onResult(0, "");
      }
    }
    
    @Override
    public void removeSetting(String key, IpcCallback cb) {
      
      CallbackAdapter callback = new CallbackAdapter(cb);
      
      if (isRequestAllowed(callback)) {
        
        AgentSession session = ZdaAgent.getInstance().getSession();
        
        if (session != null) {
          session.removeSetting(key, callback);
        } else 
          callback.onResult(0, "");
      }
    }
    
    @Override
    public void fetchIndexed(String instance, int status, IpcCallback cb) {
      
      CallbackAdapter callback = new CallbackAdapter(cb);
      
      if (isRequestAllowed(callback)) {
        
        AgentSession session = ZdaAgent.getInstance().getSession();
        
        if (session != null)
          session.fetchIndexed(instance, status, callback);
        else
          callback.onResult(0, "");
      }
    }
    
    @Override
    public void fetch(String mime, IpcCallback cb) {
      
      CallbackAdapter callback = new CallbackAdapter(cb);
      
      if (isRequestAllowed(callback)) {
        
        AgentSession session = ZdaAgent.getInstance().getSession();
        
        if (session != null)
          session.fetch(mime, callback);
        else
          callback.onResult(0, "");
      }
    }

    // Has no callback, so with no session nothing is reported back to the client.
    @Override
    public void abort() {
      
      AgentSession session = ZdaAgent.getInstance().getSession();
      
      if (session != null)
        session.abort();
    }

    @Override
    public void subscribe(String mime, IpcCallback cb) {
      
      CallbackAdapter callback = new CallbackAdapter(cb);
      
      if (isRequestAllowed(callback)) {
        
        AgentSession session = ZdaAgent.getInstance().getSession();
        
        if (session != null)
          session.subscribe(mime, callback);
        else
          callback.onResult(0, "");
      }
    }

    @Override
    public void unsubscribe(String mime, IpcCallback cb) {
      
      CallbackAdapter callback = new CallbackAdapter(cb);
      
      if (isRequestAllowed(callback)) {
        
        AgentSession session = ZdaAgent.getInstance().getSession();
        
        if (session != null)
          session.unsubscribe(mime, callback);
        else
          callback.onResult(0, "");
      }
    }

    @Override
    public void fetchRange(String instance, int status, int command, IpcCallback cb) {
      
      CallbackAdapter callback = new CallbackAdapter(cb);
      
      if (isRequestAllowed(callback)) {
        
        AgentSession session = ZdaAgent.getInstance().getSession();
        
        if (session != null)
          session.fetchRange(instance, status, command, callback);
        else
          callback.onResult(0, "");
      }
    }
  };

  
  /**
   * The notification is only built here; it is shown once the agent is active and the
   * "showNotification" setting is on.
   */
  @SuppressLint({ "NewApi", "InlinedApi" })
  @Override
  public void onCreate()
  {
    super.onCreate();
    
    Resources res = getResources();
    
    String packageName = getPackageName();
    // Resources are looked up by name in the host package at runtime; getIdentifier returns 0 for
    // a missing one, and any missing one leaves foregroundNotification null.
    int smallIcon = res.getIdentifier("zda_service_icon", "drawable", packageName);
    int contentTitle = res.getIdentifier("zda_service_title", "string", packageName);
    int contentText = res.getIdentifier("zda_service_text", "string", packageName);

    if (smallIcon != 0 && contentTitle != 0 && contentText != 0) {    
      
      Notification.Builder nBuilder = new Notification.Builder(this)
        .setSmallIcon(smallIcon)
        .setContentTitle(getString(contentTitle))
        .setContentText(getString(contentText));
      
      // The category constant exists from API 21, hence the version guard.
      if (Build.VERSION.SDK_INT >= 21)
        nBuilder.setCategory(Notification.CATEGORY_SERVICE);
      
      // build() and setPriority exist from API 16; older platforms use getNotification() instead
      // and get default priority.
      if (Build.VERSION.SDK_INT >= 16) {
        nBuilder.setPriority(Notification.PRIORITY_MIN);
        foregroundNotification = nBuilder.build();
      } else
        foregroundNotification = nBuilder.getNotification();
    }
    
    // Must come before the initializer runs, because upgradeSettings and checkPermissions read the
    // context from AppContextProvider.
    AppContextProvider.setContext(getApplicationContext());
    AppContextProvider.setHandler(handler);

    // Called only to obtain the singleton here on the main thread; the result is discarded.
    BluetoothSensorImpl.getInstance();
    
    // Registered before initialization so state changes from ZdaAgent.start() already reach
    // onAgentStateChanged.
    ZdaAgent.getInstance().addListener(this);
   
    // wait 15 seconds and then do the initialization
    handler.postDelayed(initializer, 15000L);  
  }
  
  @Override
  public void onDestroy()
  {
    // Removing the pending initializer first keeps it from starting listeners and the agent after
    // teardown.
    handler.removeCallbacks(initializer);
    ZdaAgent.getInstance().stop();   
    ZdaAgent.getInstance().removeListener(this);
    // Stops the same listeners that AgentInitializer.run starts, even when initialization never
    // ran or failed its permission check.
    BatteryListener.getInstance().stopListening();
    SensorController.getInstance().stop();
    BluetoothSensorImpl.getInstance().unregisterDiscoveryReceiver();
    WifiSensorImpl.getInstance().unregister();
    LocationStatusListener.getInstance().stopListening();
    super.onDestroy();
  }

  /**
   * Every client gets the same binder instance.
   */
  @Override
  public IBinder onBind(Intent intent)
  {
    return binder;
  }
  
  /**
   * super is not called, so the framework's default route from onStartCommand into onStart is not
   * taken here.
   */
  @Override
  public int onStartCommand(Intent intent, int flags, int startId) {
    
    Log.d("ZDA", "service onStartCommand ID=" + startId);
    startAgent(intent);
    // START_STICKY asks the system to recreate the service after it is killed; the intent may then
    // be null, which startAgent treats as a normal start.
    return Service.START_STICKY;
  }
  
  /**
   * Also starts the agent when the platform delivers starts through onStart; the initializer's
   * flag keeps a second call harmless.
   */
  @Override
  public void onStart(Intent intent, int startId)
  {
    super.onStart(intent, startId);
    startAgent(intent);
  }
  
  @Override
  public void onLowMemory() {
    ZdaAgent.getInstance().trimMemory();
    super.onLowMemory();
  }
  
  /**
   * A start intent with extra "boot" set to true delays initialization by 10 seconds; any other
   * intent, a null intent or missing extras run it on the calling thread now. Example: a boot
   * intent posts the runnable, and if onCreate's 15-second post fires later it finds initialized
   * already true and returns.
   */
  protected void startAgent(Intent intent) {
    
    boolean bootTimeInit = false;
    
    // A missing "boot" key reads as false from getBoolean.
    if (intent != null) {
      Bundle extras = intent.getExtras();
      if (extras != null)
        bootTimeInit = extras.getBoolean("boot");
    }
    
    // delay initialization when started at boot
    if (!bootTimeInit || !handler.postDelayed(initializer, 10000)) {
      // not started at boot, or scheduling failed: run it now
      initializer.run();
    }
  }
  
  @Override
  public void onAgentStateChanged(ZdaAgent.AgentState newState) {
    updateForegroundNotification();
  }
  
  /**
   * Single initialization routine shared by every trigger; run is synchronized so two triggers
   * cannot both pass the initialized check.
   */
  private class AgentInitializer implements Runnable {
    
    /**
     * Set to true before any work starts, so a run whose upgrade or permission check fails is
     * never retried while this service instance lives.
     */
    private boolean initialized = false;
    
    /**
     * Two independent migrations of the "ZDASettings" preferences, each in its own try block so a
     * failure in the first still lets the second run and is only logged.
     */
    private void upgradeSettings() {
      
      try {
        SharedPreferences prefs = AppContextProvider.getContext().getSharedPreferences("ZDASettings", Context.MODE_PRIVATE);
        int level = prefs.getInt("ZDA_UPGRADE_LEVEL", 0);
        
        // A missing level reads as 0, so a first run resets too. Example: a stored level of 2
        // clears credentials, caches and timestamps, then the level is written as 3 and later runs
        // skip the reset.
        if (level <= 2) {
                    
          // reset stored credentials and caches
          
          AppLogger.info("Upgrading from upgrade level " + level);
          
          AgentSettings settings = ZdaAgent.getInstance().getSettings();
          settings.load();
          settings.set("apiKey", (String)null);
          settings.set("password", (String)null);
          // clear the location cache and the stored data
          PlatformHolder.get().getCache("LOCATION_CACHE").clear();
          DataManager.clearAll();
          
          // clear the timestamps of the timed jobs  
          settings.set("lastConfigPollTimestamp", (String)null);
          settings.set("lastLocationTrackTimestamp", (String)null);
          settings.set("lastTriggerScanTimestamp", (String)null);
          settings.set("lastBleTriggerScanTimestamp", (String)null);
          settings.set("messageCountTimestamp", (String)null);
          settings.set("pushId", (String)null);
        }
        
        // Written on every successful pass; if an exception occurs before commit the level is left
        // as it was and the reset is tried again on the next initialization.
        SharedPreferences.Editor edit = prefs.edit();
        edit.putInt("ZDA_UPGRADE_LEVEL", 3);
        edit.commit();

      } catch (Exception e) {
        
        AppLogger.error("Exception handling upgrade - " + e.getMessage());
      }
      
      // move the old location toggle into the agent settings
      try {
        SharedPreferences prefs = AppContextProvider.getContext().getSharedPreferences("ZDASettings", Context.MODE_PRIVATE);
        
        // Migrates only when the old key exists; removing it afterwards makes this a one-time
        // move.
        if (prefs.contains("LOCATION_SERVICES_ENABLED")) {
          
          boolean locationServicesEnabled = prefs.getBoolean("LOCATION_SERVICES_ENABLED", true);
          
          AgentSettings settings = new AgentSettings();
          
          settings.load();
          
          // The boolean is stored as the string "true" or "false" under locationEnabled.
          settings.set("locationEnabled", locationServicesEnabled ? "true" : "false");
          
          // The old key is removed only after the new value has been set; an exception before this
          // point keeps it, so the move is attempted again.
          SharedPreferences.Editor edit = prefs.edit();
          edit.remove("LOCATION_SERVICES_ENABLED");
          edit.commit();
        }
          
        
      } catch (Exception e) {
        
        AppLogger.error("Exception handling upgrade of toggle location flag - " + e.getMessage());
      }
    }
    
    @Override
    public synchronized void run() {
      
      if (!initialized) {
       
        // Marked before the work so that a re-entrant or later call returns at once.
        initialized = true;
        
        AppLogger.info("Initializing agent now...");

        // perform the needed settings upgrade
        upgradeSettings();
        
        // check that the required permissions are granted
        StringBuffer sb = new StringBuffer();
        
        // Returns whether the agent may start and appends any error text to sb, which is copied
        // into initErrors below.
        agentReady = AppContextProvider.checkPermissions(permissions, locationPermissions, sb);
        
        initErrors = sb.toString();
        
        // When the check fails nothing is started: no listeners and no agent, so no session exists
        // and binder calls get onResult(0, "").
        if (agentReady) {
        
          // start the device listeners
          BatteryListener.getInstance().startListening();
          SensorController.getInstance().start();
          BluetoothSensorImpl.getInstance().registerDiscoveryReceiver();
          WifiSensorImpl.getInstance().register();
          LocationStatusListener.getInstance().startListening();
          
          // start the agent
          ZdaAgent.getInstance().start();
          
          // Called after start so the agent is already running when the current location provider
          // state is read.
          LocationStatusListener.getInstance().refreshProviderStatus();
        }
      }
    }
  }
  
  
  
}
