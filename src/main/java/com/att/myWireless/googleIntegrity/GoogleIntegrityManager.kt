/*
 * Obtains Play Integrity tokens for a React Native caller in two stages.
 * prepareDeviceTokenProvider must succeed first and stores a token provider in tokenProvider;
 * getDeviceToken then uses that stored provider to request a token. Each public method answers
 * through the passed Promise, resolving with true or the token string, or rejecting via
 * reportFailure. Failed preparation is retried on the IO dispatcher with a doubling delay, and the
 * first call's start time is passed through every attempt.
 */
package com.att.myWireless.googleIntegrity

import android.content.Context
import com.att.myWireless.logs.LogFacade
import com.facebook.react.bridge.Promise
import com.google.android.gms.tasks.Task
import com.google.android.play.core.integrity.IntegrityManagerFactory
import com.google.android.play.core.integrity.StandardIntegrityManager
import com.google.android.play.core.integrity.StandardIntegrityManager.PrepareIntegrityTokenRequest
import com.google.android.play.core.integrity.StandardIntegrityManager.StandardIntegrityToken
import com.google.android.play.core.integrity.StandardIntegrityManager.StandardIntegrityTokenProvider
import com.google.android.play.core.integrity.StandardIntegrityManager.StandardIntegrityTokenRequest
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Compared against the incremented attempt count, so three prepare attempts run in total before
 * the promise is rejected.
 */
private const val maxRetries = 3
/**
 * Delay before the first retry; each later retry doubles it.
 */
private const val initialPrepareWaitTime: Long = 5000 //ms

class GoogleIntegrityManager(private val appContext: Context) : CoroutineScope {
    /**
     * Makes launch in retryPrepare run on Dispatchers.IO, so the retry delay suspends off the
     * caller's thread.
     */
    override val coroutineContext: CoroutineContext
        get() = ioContext

    private val ioContext: CoroutineContext = Dispatchers.IO
    private val standardManager: StandardIntegrityManager by lazy { IntegrityManagerFactory.createStandard(appContext) }
    private val cloudProjectNumber = "995577849110".toLong()
    /**
     * Stays null until a prepare succeeds; getDeviceToken rejects while it is null, and prepare
     * resolves at once when it is set.
     */
    private var tokenProvider: StandardIntegrityTokenProvider? = null

    private var providerReadyTime: Long = 0

    fun getDeviceToken(promise: Promise) : Unit {
        LogFacade.info("in getDeviceToken")
        val start = System.currentTimeMillis()
        val requestID = "createProfile-"+start
        // The request hash is the decimal hashCode of the request ID, so it varies with the
        // millisecond start time.
        val nonce: String = "$requestID".hashCode().toString()
        if (tokenProvider == null) {
            val ex = Exception("no integrityTokenProvider ready")
            reportFailure("create integrity token, no provider ready", ex, promise)
            return
        }
        tokenProvider?.request(
            StandardIntegrityTokenRequest.builder().setRequestHash(nonce).build()
        )?.addOnSuccessListener { response: StandardIntegrityToken ->
            val timeTook = (System.currentTimeMillis() - start) / 1000.toFloat()
            LogFacade.info("got the integrity token. took $timeTook seconds.")
            promise.resolve(response.token())
        }?.addOnFailureListener { ex: Exception ->
            reportFailure("create integrity token", ex, promise)
        }
    }

    /** Prepares the integrity token provider, retrying with a doubling wait on failure. */
    fun prepareDeviceTokenProvider(promise:Promise, retry:Int=0, wait:Long=initialPrepareWaitTime, requestStart:Long=System.currentTimeMillis()) {
        // requestStart takes its default only on the first call; retries pass it on so the logged
        // total spans all attempts.
        LogFacade.info("prepareDeviceTokenProvider")
        if (tokenProvider != null) {
            LogFacade.info("prepareDeviceTokenProvider called when integrityTokenProvider is ready, returning true.")
            promise.resolve(true)
            return
        }
        // A synchronous throw from preparation takes the same retry path as an asynchronous task
        // failure.
        try {
            val prepStart = System.currentTimeMillis()
            prepareIntegrityTokenProvider()
                .addOnSuccessListener { provider -> onProviderReady(provider, requestStart, promise, prepStart) }
                    .addOnFailureListener { ex -> retryPrepare(retry, ex, wait, promise, requestStart) }
        } catch (ex: Exception) {
            retryPrepare(retry, ex, wait, promise, requestStart)
        }
    }

    private fun onProviderReady(provider: StandardIntegrityTokenProvider, requestStart: Long, promise: Promise, prepStart: Long) {
        // Storing the provider here is what lets later getDeviceToken calls succeed.
        this.tokenProvider = provider
        providerReadyTime = System.currentTimeMillis()
        val latency = (providerReadyTime - prepStart) / 1000F
        // latency covers only this attempt, while totalTime also includes earlier attempts and
        // their retry delays.
        val totalTime = (providerReadyTime - requestStart) / 1000F
        LogFacade.info("got the integrity token provider. took $latency seconds. total time: $totalTime")
        promise.resolve(true)
    }

    private fun reportFailure(message:String, ex:Exception, promise:Promise?) {
        LogFacade.warn("failed to $message. $ex")
        // With a null promise the failure is only logged.
        promise?.reject("failed to $message.", ex)
    }

    private fun prepareIntegrityTokenProvider(): Task<StandardIntegrityTokenProvider> {
        return standardManager.prepareIntegrityToken(
            PrepareIntegrityTokenRequest.builder()
                .setCloudProjectNumber(cloudProjectNumber)
                .build()
        )
    }

    private fun canRetry(retryCount: Int): Boolean {
        return retryCount < maxRetries
    }

    private fun retryPrepare(retryCount: Int, ex: Exception, wait: Long, promise: Promise, requestStart: Long) {
        launch {
            // Trace: attempt 0 fails, nextCount 1 < 3, wait 5000 ms; attempt 1 fails, nextCount 2,
            // wait 10000 ms; attempt 2 fails, nextCount 3, reject.
            val nextCount = retryCount + 1
            if (canRetry(nextCount)) {
                LogFacade.warn("retry #${retryCount} failed to prepareDeviceTokenProvider, ${ex}")
                LogFacade.info("Retrying prepareDeviceTokenProvider in $wait ms. Attempt $nextCount of $maxRetries")
                delay(wait)
                prepareDeviceTokenProvider(promise, nextCount, wait * 2, requestStart)
            } else {
                val total = (System.currentTimeMillis() - requestStart) / 1000F
                // Reached once nextCount equals maxRetries; the promise is rejected with the last
                // exception.
                reportFailure("prepare device token provider after 3 retries, total time: $total seconds.", ex, promise)
            }
        }
    }
}
