/*
 * Base for binding to the remote EAP service: subclasses set mContext and myServiceConnection
 * before calling bindService, and they receive the connected service through onConnect.
 */
package com.att.halox.plugin.core;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.att.csoiam.mobilekey.lib.EapService;

public abstract class RemoteBase {

    protected Context mContext;
    protected boolean bindStatus;
    protected void bindService(){
        Intent it = new Intent();
        it.setAction("com.att.csoiam.eap.service");
        it.setPackage("com.att.csoiam.mobilekey");
        // bindStatus records only whether bindService accepted the request, not whether the
        // service has connected yet.
        bindStatus = mContext.bindService(it,myServiceConnection,Context.BIND_AUTO_CREATE);
    }
    public abstract void onConnect(EapService eapService);

    public abstract void disconnect();

    protected EapServiceConnection myServiceConnection;

    /**
     * Converts the raw binder with the AIDL Stub.asInterface and forwards it; a disconnect
     * callback changes neither bindStatus nor any stored service.
     */
    class EapServiceConnection implements ServiceConnection {

        @Override
        public void onServiceConnected(ComponentName name, IBinder iBinder) {

            EapService eapService = EapService.Stub.asInterface(iBinder);
            onConnect(eapService);
        }
        @Override
        public void onServiceDisconnected(ComponentName name) {
        }

    }
}
