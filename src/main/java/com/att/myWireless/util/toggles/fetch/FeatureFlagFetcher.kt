/*
 * Fetches allocation text over Retrofit and publishes it in a StateFlow that starts as null, so
 * awaitFlags can suspend until a body arrives or its timeout lapses. A failed fetch is only logged
 * and leaves the state unchanged, so waiters then get null at the timeout. Fetching runs only when
 * fetchIfRequested is told to.
 */
package com.att.myWireless.util.toggles.fetch

import com.att.myWireless.data.PreferencesStore
import com.att.myWireless.logs.LogFacade
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withTimeoutOrNull
import okhttp3.OkHttpClient
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import retrofit2.Retrofit

class FeatureFlagFetcher(
    private val okHttpClient: OkHttpClient,
) : CoroutineScope, KoinComponent {

    override val coroutineContext: CoroutineContext = Dispatchers.IO

    private val mutableState = MutableStateFlow<String?>(null)
    private val state: StateFlow<String?> = mutableState.asStateFlow()

    private suspend fun fetchFlags(ffCookie: String) {
        try {
            // A new Retrofit client is built on each fetch, so a changed stored prefix applies to
            // the next call; Retrofit rejects a base URL not ending in "/", and that exception is
            // caught below.
            val allocationsApi = Retrofit.Builder()
                // A stored prefix replaces the default host, as for the deferred link.
                .baseUrl(get<PreferencesStore>().getStringOrEmpty("featureFlagsUrlPrefix", "https://mobile.example/")!!)
                .client(okHttpClient)
                .build()
                .create(AllocationsApi::class.java)
            // The cookie value is sent as the appVersion query parameter, and the whole body is
            // read into one string.
            mutableState.value = allocationsApi.getAllocations(ffCookie).string()
        } catch (e: Exception) {
            LogFacade.logError("Failed to fetch FF", e)
        }
    }

    suspend fun fetchIfRequested(ffCookie: String, shouldFetch: Boolean) {
        if (shouldFetch) {
            fetchFlags(ffCookie)
        }
    }

    /**
     * The timeout is in milliseconds; if a body was already published, the StateFlow's current
     * value returns at once.
     */
    suspend fun awaitFlags(timeout: Long): String? =
        withTimeoutOrNull(timeout) {
            state.filterNotNull().first()
        }
}
