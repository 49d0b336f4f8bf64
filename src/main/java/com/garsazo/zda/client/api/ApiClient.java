package com.garsazo.zda.client.api;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.garsazo.platform.ipc.IpcCallback;
import com.garsazo.platform.ipc.binder.ApiBinder;
import com.garsazo.zda.agent.ZdaService;

/**
 * A client of the agent service in this app: connect starts and binds the service, then asks of
 * its binder. The session is the app id the client connected with.
 */
public class ApiClient {
    private final Context context;
    private ApiBinder binder;
    private int nextRequestId = 1;

    ApiClient(Context context) {
        this.context = context;
    }

    public void connect(final String apiKey, final String appId, final ApiCallback callback, Activity activity) {
        Intent intent = new Intent(context, ZdaService.class);
        context.startService(intent);
        boolean bound = context.bindService(intent, new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder service) {
                binder = (ApiBinder) service;
                callback.onConnected(appId);
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
                binder = null;
                callback.onError(0, "agent service disconnected");
            }
        }, Context.BIND_AUTO_CREATE);
        if (!bound) {
            throw new IllegalStateException("agent service not available");
        }
    }

    /** Asks the agent for a setting; the answer comes as "name=value". */
    public int requestProperty(String session, String name, final ApiCallback callback) {
        final int requestId;
        synchronized (this) {
            requestId = nextRequestId++;
        }
        binder.getSetting(name, new IpcCallback() {
            @Override
            public void onResult(int status, String result) {
                if (status < 0) {
                    callback.onError(requestId, result);
                } else {
                    callback.onPropertyReceived(requestId, result);
                }
            }
        });
        return requestId;
    }
}
