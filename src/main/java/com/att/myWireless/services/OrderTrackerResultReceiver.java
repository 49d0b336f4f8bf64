/*
 * Forwards an order tracker result to onOrderTrackerResult on the constructor's Handler; a result
 * that arrives while no listener is set is dropped.
 */
package com.att.myWireless.services;

import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;

public class OrderTrackerResultReceiver extends ResultReceiver {
    private OrderTrackerListener listener;

    public OrderTrackerResultReceiver(Handler handler) {
        super(handler);
    }

    public void setListener(OrderTrackerListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onReceiveResult(int resultCode, Bundle resultData) {
        if (listener != null) {
            listener.onOrderTrackerResult(resultCode, resultData);
        }
    }

}
