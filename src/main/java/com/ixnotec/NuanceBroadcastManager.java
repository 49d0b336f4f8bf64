package com.ixnotec;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

/**
 * In-process broadcasts between the SDK and its messaging window.
 */
public class NuanceBroadcastManager {

    private final LocalBroadcastManager manager;

    private NuanceBroadcastManager(Context context) {
        manager = LocalBroadcastManager.getInstance(context);
    }

    public static NuanceBroadcastManager getInstance(Context context) {
        return new NuanceBroadcastManager(context);
    }

    public void registerReceiver(BroadcastReceiver receiver, IntentFilter filter) {
        manager.registerReceiver(receiver, filter);
    }

    public void unregisterReceiver(BroadcastReceiver receiver) {
        manager.unregisterReceiver(receiver);
    }

    public boolean sendBroadcast(Intent intent) {
        return manager.sendBroadcast(intent);
    }
}
