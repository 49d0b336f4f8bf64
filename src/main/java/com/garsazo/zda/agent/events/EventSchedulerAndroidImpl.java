package com.garsazo.zda.agent.events;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.SystemClock;

import com.garsazo.platform.DefaultPlatform;
import com.garsazo.platform.PlatformHolder;
import com.garsazo.platform.logging.AppLogger;
import com.garsazo.platform.context.AppContextProvider;
import com.garsazo.platform.util.DeviceUtils;
import com.garsazo.zda.agent.ZdaService;

import java.util.Iterator;
import java.util.Vector;

/**
 * Triggers and brackets task execution for events such as configuration fetching,
 * triggering trigger scans, etc.
 */

public class EventSchedulerAndroidImpl extends BroadcastReceiver implements EventScheduler, Runnable
	 
{
    static {
        // Installs a default platform once, when the class loads, so that the logging and device
        // helpers used below have a platform even if nothing was set before.
        if (PlatformHolder.get() == null) {
            PlatformHolder.set(new DefaultPlatform());
        }
    }
	
	private AlarmManager alarmManager = null;
	private String configAction;
	private String locationUpdateAction;
  private String scanTriggersAction;
  private String scanBleTriggersAction;
  private String configOneShotAction;
  private String devicePushOneShotAction;
  private String pushOneShotAction;
  private String  flushLocationCacheAction;
  private String stopBleScanOneShotAction;
  private String stopTriggerScanOneShotAction;
	private PendingIntent configIntent = null;
	private PendingIntent locationUpdateIntent = null;
  private PendingIntent scanTriggersIntent = null;
  private PendingIntent scanBleIntent = null;
  private PendingIntent configOneShotIntent = null;
  private PendingIntent devicePushOneShotIntent = null;
  private PendingIntent pushOneShotIntent = null;
  private PendingIntent flushLocationCacheIntent = null;
  private PendingIntent stopBleScanIntent = null;
  private PendingIntent stopTriggerScanIntent = null;
	/**
	 * Period and next-time fields are volatile because the schedule methods write them on the
	 * caller's thread while onReceive reads them on the receiver thread.
	 */
	private volatile long configPeriodMs = 0;			// 0 -> not rescheduled when the alarm fires
	private volatile long locationPeriodMs = 0;		// 0 -> not rescheduled when the alarm fires
  private volatile long scanTriggersPeriodMs = 0;			// 0 -> not rescheduled when the alarm fires
  private volatile long scanBlePeriodMs = 0;			// 0 -> not rescheduled when the alarm fires
  private volatile long configNextTime = 0;
  private volatile long locationNextTime = 0;
  private volatile long scanTriggersNextTime = 0;
  private volatile long scanBleNextTime = 0;

	private LocationUpdateSchedule locationFilter = null;

	private Thread workerThread = null;
	volatile boolean running = false;
	volatile boolean paused = false;

	/**
	 * Vector is used only under synchronized(eventQueue) here, and it also serves as the
	 * wait/notify monitor.
	 */
	private Vector eventQueue = new Vector();			// events are processed serially by a single worker thread

	private void scheduleAlarm(long time, boolean exact, PendingIntent intent)
	{
		// Inexact requests, and all requests below API 19, use set(). From API 19 on, set() may be
		// batched and delayed by the system.
		if( !exact || Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT)
			alarmManager.set(AlarmManager.ELAPSED_REALTIME_WAKEUP, time, intent);
		else
		{
			if( Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && Build.VERSION.SDK_INT < Build.VERSION_CODES.M )
				alarmManager.setExact(AlarmManager.ELAPSED_REALTIME_WAKEUP, time, intent);
			else if( Build.VERSION.SDK_INT >= 23 )
				alarmManager.setExactAndAllowWhileIdle(AlarmManager.ELAPSED_REALTIME_WAKEUP,  time,  intent);
		}
	}
	
	private void addEventToQueue(String evt) {
        synchronized (this) {
            // Events that arrive while paused are discarded rather than kept for later.
            if (paused) {
                AppLogger.info("EV: addEventToQueue is returning as we are paused");
                return;
            }
        }
        long t = DeviceUtils.currentTimeMillis();
        AppLogger.info("EV: addEventToQueue - adding");
        synchronized (eventQueue) {
            AppLogger.debug("EV: addEventToQueue - waited " + (DeviceUtils.currentTimeMillis() - t) + " msecs to add this (" + evt + ")");
            for( Iterator i = eventQueue.iterator(); i.hasNext(); ) {
                String qevt = (String) i.next();
                // An action already waiting in the queue is dropped, so a burst of alarms runs the
                // task once. It returns before acquire(), so no extra hold is taken.
                if (qevt.equals(evt)) {
                    AppLogger.info("EV: addEventToQueue ooh matron - ignoring a thing:" + evt);
                    return;
                }
            }
            AppLogger.debug("EV: Event scheduler - aquire");
            // Takes one hold per queued event. Each one is released either by run() after the task
            // finishes or by clearQueue() for events that never run, and these counts must stay
            // equal.
            DeviceUtils.acquire();
            eventQueue.addElement(evt);
            // notify() rather than notifyAll() is enough because exactly one worker thread waits
            // on this queue.
            eventQueue.notify();    // there is only one worker in this queue
        }
    }
	
	private void scheduleAlarmAfter(long duration, boolean exact, PendingIntent intent)
	{ scheduleAlarm(SystemClock.elapsedRealtime() + duration, exact, intent); }
	
	private void scheduleAlarmAfterSeconds(long durationsecs, boolean exact, PendingIntent intent)
	{ scheduleAlarmAfter(durationsecs * 1000, exact, intent); }
																			
	private void initAlarms() {
		Context ctx = AppContextProvider.getContext();
		alarmManager = (AlarmManager) ctx.getSystemService(Context.ALARM_SERVICE);

		String packageName = ctx.getPackageName();
		configAction = packageName + ".ACTION_GET_CONFIG";
		locationUpdateAction = packageName + ".ACTION_LOCATION_UPDATE";
    scanTriggersAction = packageName + ".ACTION_SCAN_TRIGGERS";
    scanBleTriggersAction = packageName + ".ACTION_SCAN_BLE_TRIGGERS";
    configOneShotAction = packageName + ".ACTION_GET_CONFIG_ONE_SHOT";
    devicePushOneShotAction = packageName + ".ACTION_DEVICE_PUSH_REGISTRATION_ONE_SHOT";
    pushOneShotAction = packageName + ".ACTION_PUSH_REGISTRATION_ONE_SHOT";
    flushLocationCacheAction = packageName + ".ACTION_FLUSH_LOCATION_CACHE_ONE_SHOT";
    stopBleScanOneShotAction = packageName + ".ACTION_STOP_BLE_TRIGGER_SCAN_ONE_SHOT";
    stopTriggerScanOneShotAction = packageName + ".ACTION_STOP_TRIGGER_SCAN_ONE_SHOT";

        // Every PendingIntent uses request code 0 but a different action, so each stays distinct.
        // FLAG_UPDATE_CURRENT reuses an existing one, so cancel() with these objects matches the
        // registered alarms.
        int flags = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE : PendingIntent.FLAG_UPDATE_CURRENT;
        configIntent = PendingIntent.getBroadcast(ctx, 0, new Intent(configAction), flags);
		locationUpdateIntent = PendingIntent.getBroadcast(ctx, 0, new Intent(locationUpdateAction), flags);
        scanTriggersIntent = PendingIntent.getBroadcast(ctx, 0, new Intent(scanTriggersAction), flags);
        scanBleIntent = PendingIntent.getBroadcast(ctx, 0, new Intent(scanBleTriggersAction), flags);
        configOneShotIntent = PendingIntent.getBroadcast(ctx, 0, new Intent(configOneShotAction), flags);
        devicePushOneShotIntent = PendingIntent.getBroadcast(ctx, 0, new Intent(devicePushOneShotAction), flags);
        pushOneShotIntent = PendingIntent.getBroadcast(ctx, 0, new Intent(pushOneShotAction), flags);
        flushLocationCacheIntent = PendingIntent.getBroadcast(ctx, 0, new Intent(flushLocationCacheAction), flags);
        stopBleScanIntent = PendingIntent.getBroadcast(ctx, 0, new Intent(stopBleScanOneShotAction), flags);
        stopTriggerScanIntent = PendingIntent.getBroadcast(ctx, 0, new Intent(stopTriggerScanOneShotAction), flags);
	}

	private String getEventFromQueue() throws InterruptedException {
		long t = DeviceUtils.currentTimeMillis(); AppLogger.info("EV: getEventFromQueue start");
		synchronized (eventQueue) {
			AppLogger.debug("EV: getEventFromQueue - waited " + (DeviceUtils.currentTimeMillis() - t) + " msecs");
			// The loop re-checks emptiness after each wake-up, so a spurious wake-up or a notify
			// for an event already taken cannot return from an empty queue.
			while (eventQueue.isEmpty())
                eventQueue.wait();    // will be awaken by notify in addEventToQueue()
			String event = (String) eventQueue.firstElement();
			eventQueue.removeElementAt(0);
			AppLogger.debug("EV: getEventFromQueue - not empty now. waited  " + (DeviceUtils.currentTimeMillis() - t) + " msecs (" + event + ")");
			return event;
		}
	}
	
	/** 
	 * Sets up the broadcast receiver handling the alarms it creates, and starts a worker thread
	 * processing the events received through them
	 */
	@Override
	public void start()
	{
		initAlarms();
		Context ctx = AppContextProvider.getContext();
		IntentFilter filt = new IntentFilter();
		filt.addAction(configAction);
		filt.addAction(locationUpdateAction);
        filt.addAction(scanTriggersAction);
        filt.addAction(scanBleTriggersAction);
        filt.addAction(configOneShotAction);
        filt.addAction(devicePushOneShotAction);
        filt.addAction(pushOneShotAction);
        filt.addAction(flushLocationCacheAction);
        filt.addAction(stopBleScanOneShotAction);
        filt.addAction(stopTriggerScanOneShotAction);
        // From API 33 on, a runtime receiver must declare whether it is exported. Not exported
        // limits these broadcasts to this app's own PendingIntents.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            ctx.registerReceiver(this, filt, Context.RECEIVER_NOT_EXPORTED);
        else
            ctx.registerReceiver(this, filt);
				  // alarms are delivered to onReceive()
		if (!running || !workerThread.isAlive()) {
            // The worker is created after registerReceiver, and events queued before it starts
            // simply wait in the queue.
            workerThread = new Thread(this);
            running = true;
            workerThread.start();
        }
	}

	/**
	 * Schedules a periodic task to fetch the configuration file
	 *
	 * @param period in seconds
	 * @param delay untill start of the first iteration in seconds
	 */
    @Override
    public void scheduleConfig(int period, int delay) {
        if (running) {
            configPeriodMs = period * 1000;
            long t = SystemClock.elapsedRealtime() + delay * 1000;
            // Stores the time one period before the first alarm, so a reschedule before the first
            // fire still lands on it. For example, with now=10000, delay=5 and period=60, t=15000
            // and configNextTime=-45000, so rescheduleConfig computes -45000+60000=15000.
            configNextTime = t - configPeriodMs;
            scheduleAlarm(t, true, configIntent);
            AppLogger.debug("EventScheduler: Get configuration event scheduled (period=" + period + "s, delay=" + delay + "s)");
        }
    }

	/**
	 * Re-schedules the configuration getting task with a new period.
	 *
	 * @param period in seconds
	 */
    @Override
    public void rescheduleConfig(int period) {
        if (running) {
            configPeriodMs = period * 1000;
            long t = configNextTime;
            // A stored time of 0 means nothing was scheduled yet, so the alarm fires immediately.
            // Otherwise the next fire is the last recorded fire plus the new period, which keeps
            // the cadence anchored to the previous run.
            scheduleAlarm(t != 0 ? (t + configPeriodMs) : SystemClock.elapsedRealtime(), true, configIntent);
            AppLogger.debug("EventScheduler: Get configuration event rescheduled (period=" + period + "s)");
        }
    }

	/**
	 * Unschedules / removes the periodic configuration fetching task
	 */
	@Override
	public void unscheduleConfig()
	{
		if( running )
		{
			// The period is cleared before cancelling, so an alarm delivered at the same moment
			// does not re-arm itself.
			configPeriodMs = 0;

            alarmManager.cancel(configIntent);
			AppLogger.debug("EventScheduler: Get configuration event unscheduled");
		}
	}

	/**
	 * Schedules a one-shot device push registration task to run in delay seconds
	 *
	 * @param delay seconds
	 */
    @Override
    public void scheduleDevicePushOneShot(int delay) {
        if (running) {
            scheduleAlarmAfterSeconds(delay, true, devicePushOneShotIntent);
            AppLogger.debug("EventScheduler: One-shot device push registration event scheduled in " + delay + "s");
        }
    }

    /**
     * Schedules a one-shot push registration task to run in delay seconds
     *
     * @param delay seconds
     */
    @Override
    public void schedulePushOneShot(int delay) {
        if (running) {
            scheduleAlarmAfterSeconds(delay, true, pushOneShotIntent);
            AppLogger.debug("EventScheduler: One-shot push registration event scheduled in " + delay + "s");
        }
    }

	/**
	 * Schedules a one-shot stop trigger scan task to run in delay seconds
	 *
     * @param delay seconds
     */
    @Override
    public void scheduleStopTriggerScanOneShot(int delay) {
        if (running) {
            scheduleAlarmAfterSeconds(delay, true, stopTriggerScanIntent);
            AppLogger.debug("EventScheduler: stop trigger scan event scheduled in " + delay + "s");
        }
    }

    /**
	 * Schedules a one-shot stop BLE trigger scan task to run in delay seconds
	 *
     * @param delay seconds
     */
    @Override
    public void scheduleStopBleScanOneShot(int delay) {
        if (running) {
            scheduleAlarmAfterSeconds(delay, true, stopBleScanIntent);
            AppLogger.debug("EventScheduler: One-shot stop BLE trigger scan event scheduled in " + delay + "s");
        }
    }

	/**
	 * Schedules periodic location updating and sending. Received location updates can be filtered with
	 * a time-based location update filter so that updates coming in outside of the schedule
	 * do not trigger the execution of processing and transmission of location updates
	 *
	 * @param period in seconds
	 * @param delay untill start of the first iteration in seconds
	 * @param filter location update filter
	 */
    @Override
    public void scheduleLocationUpdate(int period, int delay, LocationUpdateSchedule filter) {
        if (running) {
            locationPeriodMs = period * 1000;
            locationFilter = filter;
            long t = SystemClock.elapsedRealtime() + delay * 1000;
            locationNextTime = t - locationPeriodMs;
            scheduleAlarm(t, true, locationUpdateIntent);
            AppLogger.debug("EventScheduler: Location update event scheduled (period=" + period + "s, delay=" + delay + "s)");
        }
    }

	/**
	 * Re-schedules periodic location updating and sending active periodic location updating task with 
	 * a new period and filter.
	 *
	 * @param period in seconds
	 * @param filter location update filter
	 */
    @Override
    public void rescheduleLocationUpdate(int period, LocationUpdateSchedule filter) {
        if (running) {
            locationPeriodMs = period * 1000;
            this.locationFilter = filter;
            long t = locationNextTime;
            scheduleAlarm(t != 0 ? (t + locationPeriodMs) : SystemClock.elapsedRealtime(), true, locationUpdateIntent);
            AppLogger.debug("EventScheduler: Location update event rescheduled (period=" + period + "s)");
        }
    }
	
	/**
	 * Unschedules / removes periodic location updating and sending
	 */
	@Override
	public void unscheduleLocationUpdate()
	{
		if( running ) {
			this.alarmManager.cancel(locationUpdateIntent);			
			AppLogger.debug("EventScheduler: Location update event unscheduled");
		}
	}

    /**
     * Schedules periodic trigger scanning.
     *
     * @param period in seconds
     * @param delay untill start of the first iteration in seconds
     */
    @Override
    public void scheduleScanTriggers(int period, int delay) {
        if (running) {
            scanTriggersPeriodMs = period*1000;
            long t = SystemClock.elapsedRealtime() + delay*1000;
            scanTriggersNextTime = t - scanTriggersPeriodMs;
            scheduleAlarm(t, true, this.scanTriggersIntent);
            AppLogger.debug("EventScheduler: Scan triggers event scheduled (period="+ period +"s, delay="+ delay +"s)");
        }
    }

    /**
     * Schedules periodic scanning of BLE triggers.
     *
     * @param period in seconds
     * @param delay until start of the first iteration in seconds
     */
    @Override
    public void scheduleScanBleTriggers(int period, int delay) {
        if (running) {
            scanBlePeriodMs = period * 1000;
            long t = SystemClock.elapsedRealtime() + delay * 1000;
            scanBleNextTime = t - scanBlePeriodMs;
            scheduleAlarm(t, true, this.scanBleIntent);
            AppLogger.debug("EventScheduler: Scan BLE triggers event scheduled (period=" + period + "s, delay=" + delay + "s)");
        }
    }

    /**
     * Re-schedules periodic trigger scanning with a new period
     *
     * @param period in seconds
     */
    @Override
    public void rescheduleScanTriggers(int period) {
        if (running) {
            scanTriggersPeriodMs = period * 1000;
            long t = scanTriggersNextTime;
            scheduleAlarm(t != 0 ? (t + scanTriggersPeriodMs) : SystemClock.elapsedRealtime(), true, scanTriggersIntent);
            AppLogger.debug("EventScheduler: Scan triggers event rescheduled (period=" + period + "s)");
        }
    }

    /**
     * Re-schedules periodic scanning of BLE triggers with a new period.
     *
     * @param period in seconds
     */
    @Override
    public void rescheduleScanBleTriggers(int period) {
        if (running) {
            scanBlePeriodMs = period * 1000;
            long t = scanBleNextTime;
            scheduleAlarm(t != 0 ? (t + scanBlePeriodMs) : SystemClock.elapsedRealtime(), true, scanBleIntent);
            AppLogger.debug("EventScheduler: Scan BLE triggers event rescheduled (period=" + period + "s)");
        }
    }

    /**
     * Unschedules / removes periodic trigger scanning
     */
    @Override
    public void unscheduleScanTriggers() {
        if (running) {
            this.alarmManager.cancel(scanTriggersIntent);
            AppLogger.debug("EventScheduler: Scan triggers event unscheduled");
        }
    }

    /**
     * Unschedules / removes periodic BLE trigger scanning
     */
    @Override
    public void unscheduleScanBleTriggers() {
        if (running) {
            // Zeroing the period stops onReceive from setting the alarm again if one is already
            // being delivered when cancel runs.
            scanBlePeriodMs = 0;	// stops rescheduling in onReceive()

            this.alarmManager.cancel(scanBleIntent);
            AppLogger.debug("EventScheduler: Scan BLE triggers event unscheduled");
        }
    }

	public void clearQueue() { AppLogger.debug("EV: clearQueue " );
		synchronized (eventQueue) {
			for (int i = 0; i < eventQueue.size(); i++) {
				AppLogger.debug("EV: Event scheduler clearQueue - release " + i +" of "+ eventQueue.size());
				DeviceUtils.release();
			}
			this.eventQueue.removeAllElements();
		}
		AppLogger.debug("EV: clearQueue DONE");
	}
	
	/**
	 * Unschedules all and stops the worker thread.
	 */
	@Override
	public void stop()
	{
        unscheduleConfig();
		unscheduleLocationUpdate();
        unscheduleScanTriggers();
        unscheduleScanBleTriggers();
		Context ctx = AppContextProvider.getContext();
		// Without a context, the one-shot alarms are left as they are and the receiver is not
		// unregistered.
		if (ctx != null) {
            alarmManager.cancel(configOneShotIntent);
            alarmManager.cancel(devicePushOneShotIntent);
            alarmManager.cancel(pushOneShotIntent);
            alarmManager.cancel(flushLocationCacheIntent);
            alarmManager.cancel(stopBleScanIntent);
            alarmManager.cancel(stopTriggerScanIntent);
            ctx.unregisterReceiver(this);
        }

		// Releases one hold for every event still queued, balancing the acquire() done when each
		// was added.
		clearQueue();
		
		// running is cleared before the interrupt, so the worker leaves its loop once wait()
		// throws and the exception is caught.
		running = false;
		paused = false;
		if( workerThread != null )
			workerThread.interrupt();
	}



@Override
public void onReceive(Context context, Intent intent) {
		try {
			// Make sure the service is running when an alarm fires
			Intent serviceIntent = new Intent(context, ZdaService.class);
			// Starts the service on every alarm, so the tasks run inside a live service process.
			context.startService(serviceIntent);
			
			if (intent != null) {
			    if (intent.getAction().equals(configAction)) {
                    // Records when this alarm actually fired, which is slightly later than
                    // requested. Reschedules measure from this value, so the period is counted
                    // from delivery rather than from the original plan.
                    configNextTime = SystemClock.elapsedRealtime();	// aprox
                    // A period of 0 makes the alarm one-shot: it still queues its event once but
                    // is not set again.
                    if (configPeriodMs > 0) {
                        scheduleAlarmAfter(configPeriodMs, true, configIntent);
                    }
                } else if (intent.getAction().equals(locationUpdateAction)) {
                    locationNextTime = SystemClock.elapsedRealtime();	// aprox
                    if (locationPeriodMs > 0) {
                        scheduleAlarmAfter(locationPeriodMs, true, locationUpdateIntent);
                    }
                    // The next alarm is already set before this check, so a fire outside the
                    // filter's schedule skips only this update and keeps the periodic chain alive.
                    if (null != locationFilter && !locationFilter.isWithinSchedule()) {
                        AppLogger.debug("Outside of location update schedule, not fired location update event.");
                        return;
                    }
                } else if (intent.getAction().equals(scanTriggersAction)) {
                    scanTriggersNextTime = SystemClock.elapsedRealtime();	// aprox
                    if (scanTriggersPeriodMs > 0) {
                        scheduleAlarmAfter(scanTriggersPeriodMs, true, scanTriggersIntent);
                    }
                } else if (intent.getAction().equals(scanBleTriggersAction)) {
                    scanBleNextTime = SystemClock.elapsedRealtime();	// aprox
                    if (scanBlePeriodMs > 0) {
                        scheduleAlarmAfter(scanBlePeriodMs, true, scanBleIntent);
                    }
                }
				// One-shot actions match none of the branches above and reach this line directly.
				// Periodic actions reach it after being rescheduled.
				addEventToQueue(intent.getAction());
			} else {
                AppLogger.info("EventScheduler.onReceive() - null intent");
            }
		} catch (Exception e) {
		    AppLogger.error("EventScheduler.onReceive() : Exception - " + e.getMessage());
		}
}
	
	/**
	 * Worker thread method handling all events received through the alarms
	 */
	@Override
	public void run() {
		String evt;

	    while( running )
	    {
	      try
	      {
	    	// Blocks here until an event is queued or the thread is interrupted.
	    	evt = this.getEventFromQueue();
	    	if (null != evt)
	    	{
	    	  try {
		    	if( evt.equals(configAction) )
		    		ConfigFetcher.execute();
                else if( evt.equals(locationUpdateAction) )
                    LocationUpdater.execute();
                else if( evt.equals(this.scanTriggersAction) )
                    TriggerScanner.execute();
                else if( evt.equals(this.scanBleTriggersAction) )
                	BleTriggerScanner.execute();
                else if( evt.equals(this.configOneShotAction) )
                    ConfigFetcher.execute();
                else if( evt.equals(this.devicePushOneShotAction) )
                    DevicePushRegistrar.execute();
                else if( evt.equals(this.pushOneShotAction) )
                    PushRegistrar.execute();
                else if( evt.equals(this.flushLocationCacheAction) )
                    LocationCacheFlusher.execute();
                else if( evt.equals(this.stopBleScanOneShotAction) )
                    BleTriggerScanStopper.execute();
                else if( evt.equals(this.stopTriggerScanOneShotAction) )
                    TriggerScanStopper.execute();
	    	  } finally {
                AppLogger.debug("EV: event scheduler release ");
                // Balances the acquire() taken when this event was queued, whether or not the
                // task throws.
                DeviceUtils.release();
	    	  }
	    	}
	      }
    	  catch (InterruptedException ie) {
    	    // An interrupt from stop() lands here, and the loop then exits because running is
    	    // false.
    	    AppLogger.error("EventSchedulerAndroidImpl: InterruptedException - " + ie.getMessage());
          } catch (Exception e) {
              AppLogger.error("EventSchedulerAndroidImpl: Exception processing task - " + e.getMessage());
          }
	      
	      // wait while paused
	      synchronized( this )
          {
              // The worker blocks on this object while paused. It needs a notify on this object to
              // resume, and a stray interrupt only loops it back into the wait.
              while (paused) {
                  try {
                      this.wait();
                  } catch (Exception e) {}
              }
          }
	    }
	}	// run
}
