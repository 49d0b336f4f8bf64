/*
 * Receives posted log messages on its looper's thread and passes each MatchConfigMatch to
 * MatchConfig.values().APIGuard. A message whose obj is null is ignored.
 */
package com.talradex.internal;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;

public final class KernelPayloadInstanceKernelPayloadSerializationProxy extends Handler {
    private static int APIGuard;
    private static int getSharedInstance = 1;

    /**
     * The looper decides which thread runs handleMessage.
     */
    public KernelPayloadInstanceKernelPayloadSerializationProxy(@NonNull Looper looper) {
        super(looper);
    }

    @Override
    public final void handleMessage(@NonNull Message message) {
        int i = APIGuard;
        getSharedInstance = (i + 73) % 128;
        // Any other non-null obj type fails this cast with a ClassCastException.
        MatchConfigMatch matchConfigMatch = (MatchConfigMatch) message.obj;
        if (matchConfigMatch != null) {
            getSharedInstance = (i + 35) % 128;
            MatchConfig.values().APIGuard(matchConfigMatch);
            APIGuard = (getSharedInstance + 51) % 128;
        }
    }
}
