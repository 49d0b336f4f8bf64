package com.garsazo.platform.ipc.binder;

import android.os.Binder;

import com.garsazo.platform.ipc.IpcCallback;
import com.garsazo.zda.client.api.CustomDataItemIpc;

/**
 * The agent service's binder: the requests a client can make of the agent.
 */
public abstract class ApiBinder extends Binder {
    public abstract void requestStatus(IpcCallback cb);

    public abstract void sendCustomData(String instance, CustomDataItemIpc[] data, int status, IpcCallback cb);

    public abstract int submitRequest(String method, String json, IpcCallback cb);

    public abstract void setLowPowerMode(boolean lowPowerMode);

    public abstract void sendEvent(String name);

    public abstract void requestSettings(IpcCallback cb);

    public abstract void lookup(String addrMode, String addressLine, IpcCallback cb);

    public abstract void setSetting(String id, String text, String path, IpcCallback cb);

    public abstract void setEnabled(String path, boolean value, IpcCallback cb);

    public abstract void putData(String mime, String instance, String data, IpcCallback cb);

    public abstract void putValue(String key, String value, IpcCallback cb);

    public abstract void getSetting(String key, IpcCallback cb);

    public abstract void getValue(String path, String key, IpcCallback cb);

    public abstract void remove(String instance, IpcCallback cb);

    public abstract void removeSetting(String key, IpcCallback cb);

    public abstract void fetchIndexed(String instance, int status, IpcCallback cb);

    public abstract void fetch(String mime, IpcCallback cb);

    public abstract void abort();

    public abstract void subscribe(String mime, IpcCallback cb);

    public abstract void unsubscribe(String mime, IpcCallback cb);

    public abstract void fetchRange(String instance, int status, int command, IpcCallback cb);
}
