/*
 * Forwards a Shop and Go result to onShopAndGoResult on the constructor's Handler; a result that
 * arrives while no listener is set is dropped.
 */
package com.att.myWireless.services;

import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;

public class ShopAndGoResultReceiver extends ResultReceiver {
    private ShopAndGoListener listener;

    public ShopAndGoResultReceiver(Handler handler) {
        super(handler);
    }

    public void setListener(ShopAndGoListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onReceiveResult(int resultCode, Bundle resultData) {
        if (listener != null) {
            listener.onShopAndGoResult(resultCode, resultData);
        }
    }
}
