/*
 * Collects Wi-Fi access-point sightings through a process-wide singleton that is also its own
 * broadcast receiver. register() must run first: it obtains the WifiManager, listens for
 * scan-result and Wi-Fi-state broadcasts and creates a scan-only Wi-Fi lock. requestScan() starts
 * a scan and queues a listener. Each scan-results broadcast goes to onScanResults(), which merges
 * two passes by BSSID; finishScan() then builds AccessPoint objects, resets the scan state,
 * notifies the queued listeners and releases the lock. enableWifi() blocks on waitLock until the
 * state-change broadcast reports Wi-Fi enabled or ten seconds pass.
 */
package com.garsazo.platform.device;

import android.annotation.TargetApi;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.os.SystemClock;

import com.garsazo.platform.context.AppContextProvider;
import com.garsazo.platform.logging.AppLogger;

import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

public class WifiSensorImpl extends BroadcastReceiver implements WifiScanner
{
   private static WifiSensorImpl instance = null;
   
   private WifiManager wifiManager = null;
   /**
    * Listeners waiting for the current scan to end; each one is fired once and then dropped.
    */
   private HashSet pendingListeners = new HashSet();
   /**
    * Keyed by BSSID, so an access point seen in both passes keeps only its latest ScanResult.
    */
   private HashMap scanResultsByBssid = new HashMap();
   private int scanPassCount = 0;
   /**
    * True from a successful requestScan until finishScan; onReceive ignores scan broadcasts while
    * it is false.
    */
   private boolean scanning = false;
   
   /**
    * Stays null until the first scan finishes.
    */
   private Vector lastResults = null;
   
   private Object waitLock = new Object();
   private WifiManager.WifiLock wifiLock = null;
   
   
   /**
    * Maps a 2.4 GHz centre frequency in MHz to its channel number, so 2437 gives 6; any frequency
    * not listed, such as 5180, gives -1.
    */
   private int frequencyToChannel(int frequency)
   {
      switch (frequency)
      {
      case 2412:
         return 1;
      case 2417:
         return 2;
      case 2422:
         return 3;
      case 2427:
         return 4;
      case 2432:
         return 5;
      case 2437:
         return 6;
      case 2442:
         return 7;
      case 2447:
         return 8;
      case 2452:
         return 9;
      case 2457:
         return 10;
      case 2462:
         return 11;
      case 2467:
         return 12;
      case 2472:
         return 13;
      case 2484:
         return 14;
      default:
         return -1;
      }
   }
   
   /**
    * Lazily creates the single instance; the lock on the class stops two threads from each
    * building one.
    */
   public static synchronized WifiSensorImpl getInstance()
   {
      if (WifiSensorImpl.instance == null)
         WifiSensorImpl.instance = new WifiSensorImpl();
      
      return WifiSensorImpl.instance;
   }
   
   private WifiSensorImpl()
   {
      // do nothing
   }
   
   /**
    * Turns a bracketed capabilities string into space-separated flags, so "[WPA2-PSK-CCMP][ESS]"
    * becomes "WPA2-PSK-CCMP ESS"; null or empty input gives "".
    */
   private String stripBrackets(String s)
   {
      if (s == null || s.length() == 0)
         return "";
      
      return s.replace("][", " ").replace("]", "").replace("[", "");
   }
   
   private synchronized void onScanResults(List<ScanResult> results)
   {
      if (results != null)
      {
         // keep the latest result for each BSSID across passes
         for (ScanResult sr : results)
            scanResultsByBssid.put(sr.BSSID, sr);
         
         // do two passes
         if (++this.scanPassCount == 2)
         {
            finishScan();
         }
         else
         {            
            if (!(isWifiOn() && wifiManager.startScan()))
            {               
               // could not start another pass
               finishScan();
            }
         }
      }
   }
   
   private synchronized void finishScan()
   {
      AppLogger.debug("WifiSensorImpl: Scan complete (" + scanResultsByBssid.size() + " devices found).");
      
      // mark the scan as complete
      this.scanning = false;
      
      // A new Vector replaces the old one, so a caller still holding the earlier results keeps its
      // contents unchanged.
      lastResults = new Vector();
      // The raw cast is needed because the map is declared without type parameters.
      for (ScanResult result : (Collection<ScanResult>) scanResultsByBssid.values())
      {
         try
         {
            if (android.os.Build.VERSION.SDK_INT >= 17)
            {
               AppLogger.debug("WifiSensorImpl (" + result.SSID + ") age (secs) = " +
                  Long.toString(((SystemClock.elapsedRealtime() - (result.timestamp / 1000L)) / 1000L)));
            }
         }
         catch (Exception e)
         {
            // can't get the sighting time for this AP
         }
         
         this.lastResults.addElement(
               new AccessPoint(result.BSSID, result.SSID, null,
                     stripBrackets(result.capabilities), result.level, 
                     frequencyToChannel(result.frequency)));
      }
      
      // reset scan data
      this.scanResultsByBssid.clear();
      this.scanPassCount = 0;
      
      // fire all pending listeners
      HashSet listenersToFire = 
         (HashSet)this.pendingListeners.clone();
      
      this.pendingListeners.clear();
      
      Iterator listeners = listenersToFire.iterator();
      
      while (listeners.hasNext())
         ((ScanListener)listeners.next()).onScanComplete();
      
      // The lock is not reference-counted, so this single release frees it however many requests
      // acquired it.
      wifiLock.release();
      AppLogger.debug("Wifi lock released");
   }
   
   @Override
   public synchronized boolean requestScan(ScanListener listener)
   {
      // Without a prior register() wifiManager is null, and the method returns false without
      // queuing the listener.
      if (this.wifiManager != null && listener != null)
      { 
         try
         {
            if (isWifiOn())
            {
               // The flag is set before the scan starts and reset if the start fails, so it is
               // true only while a scan is expected to report.
               this.scanning = true;
               
               if (wifiManager.startScan())
               {
                  wifiLock.acquire();
                  AppLogger.debug("Wifi lock acquired");
                  // The listener is queued only when the scan actually started; in every other
                  // case the caller gets false and is never notified.
                  this.pendingListeners.add(listener);
                  return true;
               }
               else
               {
                  this.scanning = false;
                  AppLogger.debug("WifiSensorImpl: Scan failed to start");
               }  
            }
            else
            {
               AppLogger.debug("WifiSensorImpl: Wifi is off, scan not started");
            }
         }
         catch (Exception e)
         {
            AppLogger.error("WifiSensorImpl: Exception starting Wifi scanner - " + e.getMessage());
         }
            
      }
       
      return false;
   }
   
   // ends a scan still waiting for results with those gathered so far
   public synchronized void stopScan()
   {
      // Forces completion with whatever has been merged so far; it does nothing when no scan is
      // running.
      if (this.scanning)
         finishScan();
   }
   
   // signal Wifi device receiver to begin listening for scan results
   
   public void register()
   {
      // register broadcast receiver
      try
      {
         Context context = AppContextProvider.getContext();
         this.wifiManager = (WifiManager)context.getSystemService(Context.WIFI_SERVICE);
         
         IntentFilter filter = new IntentFilter();
         filter.addAction(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION);
         filter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION);
         // This instance receives the broadcasts; the WIFI_STATE_CHANGED action is what lets
         // enableWifi's wait end early.
         context.registerReceiver(this, filter);
         
         this.wifiLock = wifiManager.createWifiLock(WifiManager.WIFI_MODE_SCAN_ONLY, "ZDAWIFILOCK");
         // With reference counting off, repeated acquires need only one release.
         this.wifiLock.setReferenceCounted(false);
      }
      catch (Exception e) {};
   }
   
   public void unregister()
   {
      try
      {
         Context context = AppContextProvider.getContext();
         context.unregisterReceiver(this);
      }
      catch (Exception e) {};
   }
   
   @Override
   public synchronized Vector getResults()
   {
      // Returns the Vector from the last completed scan, or null before any has finished.
      return this.lastResults;
   }
   
   @Override
   @TargetApi(18)
   public boolean isWifiOn()
   {
      boolean wifiOn = false;
       
      try
      {
         if (wifiManager != null)
         {
            // isScanAlwaysAvailable not available on pre-4.3 devices
            if (android.os.Build.VERSION.SDK_INT >= 18)
               wifiOn = wifiManager.isScanAlwaysAvailable();
            
            if (!wifiOn)
            {
               // not always available, wifi state might still be on
               int wifiState = wifiManager.getWifiState();
               
               if (wifiState == WifiManager.WIFI_STATE_ENABLED  ||
                   wifiState == WifiManager.WIFI_STATE_ENABLING ||
                   wifiState == WifiManager.WIFI_STATE_ENABLING)
               {
                  wifiOn = true;
               }
            }
         }
      }
      catch (Exception e)
      {
         AppLogger.error("WifiSensorImpl: Exception getting wifi state - " + e.getMessage());
      }
         
      return wifiOn; 
   }
   
   @Override
   public boolean enableWifi()
   {
      try
      {
         if (isWifiOn())
            return true;
         
         AppLogger.debug("WifiSensorImpl: Setting WIFI ON");
         
         if (this.wifiManager.setWifiEnabled(true))
         {
            synchronized (waitLock)
            { 
               // will be signalled on intent receipt
               waitLock.wait(10000);
            }
            
            return isWifiOn();
         }
         else
         {
            AppLogger.warn("WifiSensorImpl: Enable WiFi failed");
         }
      }
      catch (Exception e)
      {
         AppLogger.error("WifiSensorImpl: Exception turning wifi on - " + e.getMessage());
      }
      
      // if we get here the wifi command failed
      return false;
   }
      
   @Override
   public void disableWifi()
   {
      try
      {
         // Any exception, including one from a null wifiManager before register(), is caught and
         // logged below.
         if (!wifiManager.isWifiEnabled())
            AppLogger.warn("WifiSensorImpl: Wifi is disabled already, setting off anyway");
         
         AppLogger.debug("WifiSensorImpl: Setting WIFI OFF");
         
         if (!this.wifiManager.setWifiEnabled(false))
            AppLogger.warn("WifiSensorImpl: Failed to disable WiFi");
      }
      catch (Exception e)
      {
         AppLogger.error("WifiSensorImpl: Exception turning wifi off - " + e.getMessage());
      }
   }
   
   @Override
   @SuppressWarnings("unchecked")
   public void onReceive(Context context, Intent intent)
   {
      // receiver for Wi-Fi activity
      
      if (intent.getAction().equals(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION)) 
      {
         try
         {
            // Results from scans this class did not start, or that already finished, are not
            // processed.
            if (this.scanning)
               onScanResults(this.wifiManager.getScanResults());
         }
         catch (Exception e)
         {
            AppLogger.error("WifiSensorImpl: Exception getting wifi list - " + e.getMessage());
         }
      }
      else if (intent.getAction().equals(WifiManager.WIFI_STATE_CHANGED_ACTION)) 
      {
         // see if we're waiting for the Wi-Fi to come on
         
         int wifiState = intent.getIntExtra(WifiManager.EXTRA_WIFI_STATE, 
                  WifiManager.WIFI_STATE_UNKNOWN);
         
         AppLogger.debug("WifiSensorImpl: Wifi state change detected, new state=" +
               wifiState);
         
         if (wifiState == WifiManager.WIFI_STATE_ENABLED)
         {
            synchronized (this.waitLock)
            {
               // signal consumer wifi is now on
               this.waitLock.notify();
            }
         }
      }
   }

}
