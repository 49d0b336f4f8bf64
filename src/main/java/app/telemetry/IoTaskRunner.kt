/*
 * Resolves a host on the IO dispatcher, then passes the result to the callback in the caller's
 * coroutine context.
 */
package app.telemetry

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class IoTaskRunner {
    suspend fun runOnIo(host: String, callback: SetStageMessageLambda) {
        callback(withContext(Dispatchers.IO) { ResolveHostAddressCoroutine(host).resolve() })
    }
}
