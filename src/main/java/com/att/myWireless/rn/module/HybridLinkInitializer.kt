package com.att.myWireless.rn.module

import com.facebook.react.bridge.ReactApplicationContext
import com.norlalia.hybridlink.HybridLink
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

object HybridLinkInitializer {
  // Use a SupervisorJob so one failing child doesn’t cancel the whole scope
  private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

  // The deferred that other code can await
  private val hybridLinkDeferred = CompletableDeferred<HybridLink>()

  @JvmStatic
  val deferred: CompletableDeferred<HybridLink>
    get() = hybridLinkDeferred

  /**
   * Creates the HybridLink on the main dispatcher and completes [deferred] with it.
   */
  fun initHybridLink(context: ReactApplicationContext,) {
    // Every call builds a new HybridLink, but complete keeps only the first; later ones are
    // discarded.
    scope.launch {
      val hybridLink = HybridLink(context, )
      // Complete the deferred so awaiters get notified
      deferred.complete(hybridLink)
    }
  }

  /**
   * Suspend until HybridLink is ready
   */
  suspend fun awaitHybridLink(): HybridLink {
    // Suspends forever if initHybridLink never runs; nothing in this object cancels the deferred.
    return hybridLinkDeferred.await()
  }
}
