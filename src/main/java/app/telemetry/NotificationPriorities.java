/*
 * Maps info, watch and alarm to 2, 1 and 0 in a static map built with Kotlin's mapOf.
 */
package app.telemetry;

import java.util.Map;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

public abstract class NotificationPriorities {
    public static final Map priorities = MapsKt.mapOf(TuplesKt.to("info", 2), TuplesKt.to("watch", 1), TuplesKt.to("alarm", 0));
}
