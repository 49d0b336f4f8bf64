@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.lanvotro.instrument.internal

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import java.util.WeakHashMap
import com.lanvotro.instrument.internal.AnalyticsEvents.LifecycleEventType

/**
 * Tracker for Jetpack Navigation controllers.
 * Detects NavControllers in the live compositions and registers an
 * OnDestinationChangedListener. Destination changes are reported after a 100 ms delay,
 * using the most recent route.
 */
internal class NavigationPageTracker(
    private val composerTracker: ComposeStateAccess,
    private val viewProvider: ViewRegistry,
    private val compositionLookup: CompositionLookup,
    private val settings: SdkCore,
    lifecycle: AnalyticsEvents,
) {
    // Holds controllers weakly so that garbage-collected NavControllers drop out of the map.
    private val controllers = WeakHashMap<NavController, Void?>()

    fun isScheduled() = scheduled

    /**
     * True while listeners are being added to controllers, so that the callback fired
     * during registration is ignored.
     */
    private var registering = true

    init {
        // The lifecycle listener is only added if the SDK is active and navigation tracking is on
        // when the tracker is built. Enabling either later has no effect on this instance.
        if (settings.isSdkActive && settings.requireSession().captureComposeNavigation) {
            val tracker = this@NavigationPageTracker
            lifecycle.addListener { event -> attachNavControllers(tracker, event) }
        }
    }

    /**
     * True while a delayed route report is pending.
     */
    @Volatile
    private var scheduled: Boolean = false

    @Volatile
    private var currentRoute: String = ""

    /**
     * Fired on NavController destination changes.
     */
    @SuppressLint("RestrictedApi")
    private val destinationListener: NavController.OnDestinationChangedListener =
        NavController.OnDestinationChangedListener { controller: NavController, destination: NavDestination, arguments: Bundle? ->
            onDestinationChanged(this, controller, destination, arguments)
        }

    companion object {
        /**
         * Skips the callback while listeners are being registered (registering = true).
         * Otherwise stores the cleaned route and, if none is pending, posts a delayed task
         * after 100 ms so that rapid transitions are reported once. The most recent
         * destination wins.
         */
        private fun onDestinationChanged(
            tracker: NavigationPageTracker,
            controller: NavController,
            destination: NavDestination,
            bundle: Bundle?,
        ) {
            // route is missing on older Navigation versions and throws NoSuchMethodError. The
            // fallback is the label, then displayName.
            val pageName = try {
                destination.route
            } catch (_: NoSuchMethodError) {
                destination.label?.toString()
            } ?: destination.displayName
            // Drops the query part and the braces, so "detail/{id}?tab={tab}" becomes "detail/id".
            val cleanName = pageName.substringBefore("?").replace("{", "").replace("}", "")

            if (tracker.registering) return
            if (cleanName.isNotEmpty()) {
                tracker.currentRoute = cleanName

                // Only the first change in a 100 ms window posts a task. Later changes just
                // overwrite currentRoute, which that task reads.
                if (!tracker.scheduled) {
                    tracker.scheduled = true
                    MainThreadExecutor.postDelayed({ reportRoute(tracker) }, 100)
                }
            }
        }

        /**
         * Runs 100 ms after a destination change and reports the most recently
         * recorded route if enabled.
         */
        private fun reportRoute(tracker: NavigationPageTracker) {
            // This is cleared before tracking, so a change arriving after this point schedules a
            // new report.
            tracker.scheduled = false

            if (tracker.settings.isEnabled) {
                val r = tracker.currentRoute
                tracker.settings.sdkConfig.track(r)
            }
        }

        /**
         * Scans the compositions of the visible views for NavController instances.
         *
         * Only acts when a page has finished instrumenting
         * (PAGE_INSTRUMENTATION_SUCCESSFUL_END). For each composition, NavControllers are
         * looked up directly in the slot table, falling back to values nested in the slot
         * data, and a destination-changed listener is added to any controller not seen before.
         * A failure while scanning one composition resets the registering flag.
         */
        private fun attachNavControllers(
            tracker: NavigationPageTracker,
            event: LifecycleEventType,
        ) {
            // This is an identity comparison on the event constant. Every other lifecycle event is
            // ignored.
            if (event !== LifecycleEventType.PAGE_INSTRUMENTATION_SUCCESSFUL_END) {
                return
            }

            val windows = tracker.viewProvider.getVisibleViews()
            val composers = windows
                .mapNotNull { CompositionLookup.findComposition(it) }

            for (composition in composers) {
                try {
                    var found = ComposeStateAccess.getSlots(composition).asSequence()
                        .filterIsInstance<NavController>()
                        .toSet()
                    if (found.isEmpty()) {
                        // Fall back to values nested inside the slot table's data.
                        found = tracker.composerTracker.findSlotValues(composition)
                            .filterIsInstance<NavController>()
                            .toSet()
                    }

                    // The weak map's membership keeps a controller from getting the listener twice
                    // across repeated scans.
                    val newControllers = found.filter { !tracker.controllers.containsKey(it) }

                    if (newControllers.isNotEmpty()) {
                        // addOnDestinationChangedListener calls the listener immediately when a
                        // current destination exists. The flag makes that initial call a no-op, so
                        // only real navigations are reported.
                        tracker.registering = true
                        for (navController in newControllers) {
                            tracker.controllers[navController] = null
                            navController.addOnDestinationChangedListener(tracker.destinationListener)
                        }
                        tracker.registering = false
                    }
                } catch (_: Throwable) {
                    // Without this reset, a throw during registration would leave the flag set and
                    // suppress every later destination change.
                    tracker.registering = false
                }
            }
        }
    }
}
