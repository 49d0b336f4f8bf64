/*
 * Records each preferences init state as one Crashlytics custom key, so each report overwrites the
 * previous one.
 */
package com.att.myWireless.data

import com.google.firebase.crashlytics.FirebaseCrashlytics

class StateReporter {

    fun reportInitState(state: InitState) {
        FirebaseCrashlytics.getInstance().let {
            it.setCustomKey("KEY_SH_PREF_STATE", state.name)
        }
    }

    companion object StateReporterCompanion
}
