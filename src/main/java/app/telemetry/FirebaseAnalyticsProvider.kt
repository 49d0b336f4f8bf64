/*
 * Callable that returns FirebaseAnalytics.getInstance for the held context, typed as Any.
 */
package app.telemetry

import android.content.Context

import com.google.firebase.analytics.FirebaseAnalytics

class FirebaseAnalyticsProvider(val context: Context) : () -> Any {
    override fun invoke(): Any {
        return FirebaseAnalytics.getInstance(context)
    }
}
