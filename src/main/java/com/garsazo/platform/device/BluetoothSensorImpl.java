/*
 * Runs Bluetooth discovery and gathers the devices it finds, as one shared receiver.
 * registerDiscoveryReceiver must be called before found, finished and state-change broadcasts can
 * arrive. startScan starts or joins a discovery and queues a listener; found devices are merged by
 * address into pendingResults, and when discovery finishes that list becomes lastResults and each
 * queued listener is told once. enableBluetooth turns the adapter on and waits up to ten seconds
 * for the STATE_ON broadcast to wake it. resultsLock guards the two result lists, scanListeners
 * guards itself, and enableLock carries only the enable wait and notify.
 */
package com.garsazo.platform.device;

import android.annotation.TargetApi;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothClass;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

import com.garsazo.platform.context.AppContextProvider;
import com.garsazo.platform.logging.AppLogger;

import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

public class BluetoothSensorImpl extends BroadcastReceiver implements BluetoothSensor {
	
	private static BluetoothSensorImpl instance = null;
	private HashSet scanListeners = new HashSet();
	/**
	 * Null until the first discovery finishes; after that, the devices of the most recent finished
	 * scan.
	 */
	private LinkedList lastResults = null;
	/**
	 * Collects devices for the scan in progress; replaced by a new empty list when one finishes.
	 */
	private LinkedList pendingResults = new LinkedList();
	private Object resultsLock = new Object();
	private Object enableLock = new Object();
	
	private BluetoothSensorImpl() {
		
	}
	
    /**
     * Packs the device class and its service flags into one int.
     */
    private static int extendedDeviceClass(BluetoothDevice device) {
        int result;
        	
        BluetoothClass clazz = device.getBluetoothClass();
        // getBluetoothClass can return null, in which case the device is reported as uncategorized.
        if (clazz == null) {
        	return BluetoothClass.Device.Major.UNCATEGORIZED;
        }
        result = clazz.getDeviceClass();

        // merge the supported service bits into the device class
        if (clazz.hasService(BluetoothClass.Service.AUDIO)) {
        	// Each supported service ORs one fixed bit into the device class; a device with audio
        	// and telephony gets deviceClass | 0x00600000.
        	result |= 0x00200000;
        }
        if (clazz.hasService(BluetoothClass.Service.CAPTURE)) {
       		result |= 0x00080000;
       	}
        if (clazz.hasService(BluetoothClass.Service.INFORMATION)) {
       		result |= 0x00800000;
       	}
        if (clazz.hasService(BluetoothClass.Service.LIMITED_DISCOVERABILITY)) {
       		result |= 0x00002000;
       	}
        if (clazz.hasService(BluetoothClass.Service.NETWORKING)) {
       		result |= 0x00020000;
       	}
        if (clazz.hasService(BluetoothClass.Service.OBJECT_TRANSFER)) {
       		result |= 0x00100000;
       	}
        if (clazz.hasService(BluetoothClass.Service.POSITIONING)) {
       		result |= 0x00010000;
       	}
        if (clazz.hasService(BluetoothClass.Service.RENDER)) {
       		result |= 0x00040000;
       	}
        if (clazz.hasService(BluetoothClass.Service.TELEPHONY)) {
       		result |= 0x00400000;
       	}
        
        return result;
    }
    
	public static synchronized BluetoothSensorImpl getInstance() {
		if (instance == null) {
			instance = new BluetoothSensorImpl();
		}
		return instance;
	}
	
	/**
	 * Devices are keyed by address: a repeat sighting in the same scan overwrites signal, class
	 * and name on the existing entry, so each address appears once per scan.
	 */
	private void addOrUpdateDevice(DiscoveredDevice device) {
		synchronized (resultsLock) {
			if (pendingResults != null) {
				Iterator deviceIterator = pendingResults.iterator();
				while (deviceIterator.hasNext()) {
					DiscoveredDevice existingDevice = (DiscoveredDevice)deviceIterator.next();
					if (existingDevice.getAddress().equals(device.getAddress())) {
						existingDevice.setSignalLevel(device.getSignalLevel());
						existingDevice.setDeviceClass(device.getDeviceClass());
						existingDevice.setName(device.getName());
						return;
					}
				}
				pendingResults.add(device);
			}
		}
	}
	
	@TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR2) 
	public static BluetoothAdapter getBluetoothAdapter() {
		// BluetoothManager exists from API 18 on; older devices use the default adapter. Either
		// path can give null when the device has no Bluetooth.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
			BluetoothManager bluetoothManager = (BluetoothManager)AppContextProvider.getContext().getSystemService(Context.BLUETOOTH_SERVICE);
			return bluetoothManager.getAdapter();
		} else {
			return BluetoothAdapter.getDefaultAdapter();
		}
	}
	
	@Override
	public synchronized boolean startScan(final ScanListener listener) {
		try {
			boolean scanning = false;

			BluetoothAdapter bt = getBluetoothAdapter();
			if ((bt != null) && (bt.isEnabled())) {
				// A discovery that is already running counts as success, so the listener joins it
				// and is told when it finishes. A listener is kept only when scanning, and the set
				// holds one entry per listener.
				if (bt.isDiscovering() || bt.startDiscovery()) {
					scanning = true;
					if (listener != null) {
						synchronized (scanListeners) {
							scanListeners.add(listener);
						}
					}
				}
			}

			return scanning;
		} catch (Exception scanSetupException) {
			return false;
		}
	}
	
	public synchronized void registerDiscoveryReceiver() {
		try {
			Context context = AppContextProvider.getContext();
			IntentFilter filter = new IntentFilter();
			filter.addAction(BluetoothAdapter.ACTION_DISCOVERY_FINISHED);
			filter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
			filter.addAction(BluetoothDevice.ACTION_FOUND);
			context.registerReceiver(this, filter);
		} catch (Exception ex) {
		}
	}
	
	public synchronized void unregisterDiscoveryReceiver() {
		try {
			Context context = AppContextProvider.getContext();
			// unregisterReceiver throws if the receiver is not registered; the exception is caught
			// and ignored.
			context.unregisterReceiver(this);
		} catch (Exception ex) {
		}
	}
	
	@Override
	public List getScanResults() {
		synchronized (resultsLock) {
			// Returns the stored list of the last finished scan, not a copy, or null if no scan
			// has finished.
			return lastResults;
		}
	}
	
	@Override
	public synchronized boolean isBluetoothEnabled() {
		BluetoothAdapter bt = getBluetoothAdapter();
		if (bt != null)
			return bt.isEnabled();
		else
			return true;
	}
	
	@Override
	public synchronized boolean enableBluetooth() {
		BluetoothAdapter bt = getBluetoothAdapter();
		if (bt != null) {
			if (!bt.isEnabled()) {
				AppLogger.info("Switching bluetooth on now...");
				// enable() only starts switching on; the wait below ends on a notify from
				// onReceive at STATE_ON or after 10000 ms, and isEnabled then decides the result.
				if (bt.enable()) {
					try {
						// onReceive does not take the instance lock, so it can notify while this
						// synchronized method waits, and wait releases only enableLock. If
						// STATE_ON arrives before the wait begins, the full 10 s pass and the
						// isEnabled check still reports success.
						synchronized (enableLock) {
							enableLock.wait(10000);
						}
						if (bt.isEnabled()) {
							AppLogger.info("Bluetooth switched on successfully.");
							return true;
						}
					} catch (Exception ex) {
						
					}
				} 
				AppLogger.warn("Failed to switch on bluetooth.");
				return false;
			} else {
				return true;
			}
		} else {
			return false;
		}
	}
	
	@Override
	public synchronized void disableBluetooth() {
		BluetoothAdapter bt = getBluetoothAdapter();
		if (bt != null) {
			try {
				AppLogger.info("Switching bluetooth off now...");
				// A false return from disable() logs nothing.
				if (bt.disable()) {
					AppLogger.info("Bluetooth switched off successfully.");
				} 
			} catch (Exception ex) {
				AppLogger.warn("Failed to switch off bluetooth.");
			}
		}
	}
	
	@Override
	public void onReceive(Context context, Intent intent) {
		String action = intent.getAction();
        if (action.equals(BluetoothDevice.ACTION_FOUND)) {
            BluetoothDevice btd = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
            if (btd != null) {
            	// RSSI falls back to 0 when the broadcast carries none.
            	short rssi = intent.getShortExtra(BluetoothDevice.EXTRA_RSSI, (short)0);
            	addOrUpdateDevice(new DiscoveredDevice(btd.getAddress(), btd.getName(), rssi, extendedDeviceClass(btd)));
            }
        } else if (action.equals(BluetoothAdapter.ACTION_DISCOVERY_FINISHED)) {
        	synchronized (resultsLock) {
        		AppLogger.info("BluetoothScanner: Scan complete (" + pendingResults.size() + " devices found).");
        		// The finished list is published and a fresh one started inside resultsLock, so
        		// getScanResults sees either the old or the new complete list.
        		lastResults = pendingResults;
        		pendingResults = new LinkedList();
        		HashSet prevScanListeners;
        		synchronized (scanListeners) {
        			// Listeners are copied and cleared so each is told once per scan, and one that
        			// calls startScan from its callback is queued for the next scan. Callbacks run
        			// while resultsLock is still held, which getScanResults on the same thread can
        			// re-enter.
        			prevScanListeners = (HashSet)(scanListeners.clone());
        			scanListeners.clear();
        		}
        		Iterator listenerIterator = prevScanListeners.iterator();
        		while (listenerIterator.hasNext()) {
        			ScanListener l = (ScanListener)listenerIterator.next();
        			l.onScanComplete();
        		}
        	}
        } else if (action.equals(BluetoothAdapter.ACTION_STATE_CHANGED)) {
            int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR);
            // Only STATE_ON wakes a waiting enableBluetooth; other states are ignored.
            if (state == BluetoothAdapter.STATE_ON) {
            	synchronized (enableLock) {
            		enableLock.notify();
            	}
            }
		}
	}

}
