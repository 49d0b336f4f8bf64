package app.telemetry

import timber.log.Timber

/**
 * Takes a provider key value that ProviderKeyReporter looked up; a key with no value (null) is
 * skipped.
 */
internal object ProviderKeyHandler {
    fun handle(value: String?) {
        if (value != null) {
            Timber.i("Provider key: %s", value)
        }
    }
}
