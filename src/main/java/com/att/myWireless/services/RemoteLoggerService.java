package com.att.myWireless.services;

import android.app.IntentService;
import android.content.Intent;
import android.util.Log;

import java.io.DataOutputStream;
import java.io.IOException;
import java.net.Socket;
import java.net.UnknownHostException;

/**
 * Sends one log message per intent as a newline-terminated line over a plain TCP socket.
 */
public class RemoteLoggerService extends IntentService {

    public RemoteLoggerService() {
        super("RemoteLoggerService");
    }

    /**
     * This method is invoked on the worker thread with a request to process.
     * Only one Intent is processed at a time, but the processing happens on a
     * worker thread that runs independently from other application logic.
     * So, if this code takes a long time, it will hold up other requests to
     * the same IntentService, but it will not hold up anything else.
     * When all requests have been handled, the IntentService stops itself,
     * so you should not call {@link #stopSelf}.
     *
     * @param intent The value passed to {@link
     *               Context#startService(Intent)}.
     */
    @Override
    protected void onHandleIntent(Intent intent) {
        String message = intent.getStringExtra("com.att.myWireless.services.helpers.MESSAGE");
        String ip = intent.getStringExtra("com.att.myWireless.services.helpers.REMOTE_LOGGER_IP");
        // A missing or non-numeric port extra throws here, before the try, so it is not caught.
        int port = Integer.parseInt(intent.getStringExtra("com.att.myWireless.services.helpers.REMOTE_LOGGER_PORT"));
        Socket socket = null;
        DataOutputStream dos = null;

        try {
            socket = new Socket(ip, port);
            dos = new DataOutputStream(socket.getOutputStream());
            // writeBytes keeps only the low byte of each char, so non-ASCII text is altered on the
            // wire.
            dos.writeBytes(message);
            dos.writeBytes("\n");
        } catch (UnknownHostException e) {
            Log.i("myAT&T", "Remote Logger is enabled, however unable to resolve host for Remote Logger." +
                    "  If running app on device, set ENABLE_REMOTE_LOGGER to false in Log source.");
            e.printStackTrace();

        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (socket != null) {
                try {
                    socket.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (dos != null) {
                try {
                    dos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
