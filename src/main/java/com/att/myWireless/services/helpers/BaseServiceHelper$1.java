package com.att.myWireless.services.helpers;

import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;

class BaseServiceHelper$1
        extends ResultReceiver {
    /**
     * Forwards every result from the service to the helper together with its current listener.
     */
    final BaseServiceHelper helper;

    BaseServiceHelper$1(BaseServiceHelper helper, Handler handler) {
        super(handler);
        this.helper = helper;
    }

    @Override
    protected void onReceiveResult(int resultCode, Bundle resultData) {
        this.helper.onServiceResult(resultCode, resultData, this.helper.getResultListener());
    }
}
