/*
 * Function object, shared as one instance, that returns the FirebaseCrashlytics singleton on every
 * call.
 */
package app.telemetry

import com.google.firebase.crashlytics.FirebaseCrashlytics

class CrashlyticsProvider : () -> FirebaseCrashlytics {
    override fun invoke(): FirebaseCrashlytics {
        return FirebaseCrashlytics.getInstance()
    }

    companion object {
        @JvmField
        val instance = CrashlyticsProvider()
    }
}
