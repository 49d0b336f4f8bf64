package com.att.myWireless.run;

import android.os.ResultReceiver;
import org.robolectric.annotation.Implements;

/**
 * ResultReceiver as Android delivers it: Robolectric's own shadow calls {@code onReceiveResult} at
 * once on the sender's thread; this one lets Android's {@code send} run, which posts the result to
 * the receiver's Handler (a screen's main thread) and calls it at once only when it has none.
 * Registered for every test in robolectric.properties, and so for the run.
 */
@Implements(ResultReceiver.class)
public class HostResultReceiver {
}
