package com.att.myWireless.run;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.ResultReceiver;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/**
 * ResultReceiver as Android delivers it: Robolectric's own shadow calls {@code onReceiveResult} at
 * once on the sender's thread; Android posts the result to the receiver's Handler (a screen's main
 * thread) and calls it at once only when it has none. Registered for every test in
 * robolectric.properties, and so for the run, which prints the answers delivered.
 */
@Implements(ResultReceiver.class)
public class HostResultReceiver {
    /** Each answer delivered: the receiver's class, the result code and the thread it ran on. */
    static final List<String> delivered = Collections.synchronizedList(new ArrayList<>());

    @RealObject private ResultReceiver real;

    @Implementation
    protected void send(int resultCode, Bundle resultData) {
        Handler handler = ReflectionHelpers.getField(real, "mHandler");
        Runnable deliver = () -> {
            ReflectionHelpers.callInstanceMethod(real, "onReceiveResult",
                    ClassParameter.from(int.class, resultCode), ClassParameter.from(Bundle.class, resultData));
            delivered.add(real.getClass().getName() + " " + resultCode + " on "
                    + (Looper.myLooper() == Looper.getMainLooper() ? "the main thread" : Thread.currentThread().getName()));
        };
        if (handler != null) handler.post(deliver);
        else deliver.run();
    }
}
