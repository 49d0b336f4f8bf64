/*
 * Forwards a merge-id flag result to the listener on the Handler given to the constructor; a
 * result that arrives before setListener is called is dropped.
 */
package com.att.myWireless.services;

import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;

public class MergeIdFlagResultReceiver extends ResultReceiver {
    private MergeIdFlagListener listener;

    public MergeIdFlagResultReceiver(Handler handler) {
        super(handler);
    }

    public void setListener(MergeIdFlagListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onReceiveResult(int resultCode, Bundle resultData) {
        if (listener != null) {
            listener.onMergeIdFlagResult(resultCode, resultData);
        }
    }
}
