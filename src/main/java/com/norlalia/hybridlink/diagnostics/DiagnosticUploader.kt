/*
 * Uploads a diagnostic by queuing background work under a random numeric id.
 */
package com.norlalia.hybridlink.diagnostics

import android.content.Context
import androidx.lifecycle.LiveData
import kotlin.random.Random

class DiagnosticUploader(private val context: Context) {
    private fun randomId(): Int {
        // `nextInt(9000000)` gives 0..8999999, so the id always spans 1000000..9999999, seven
        // digits.
        return Random.nextInt(9000000) + 1000000
    }

    fun upload(diagnostic: Diagnostic, destinationURL: String): LiveData<UploadResult> {
        // The same id names the file and is handed to the worker.
        val id = randomId()

        return DataUploadWorker.enqueueUpload(
            context,
            diagnostic.fileName(id),
            diagnostic.payload,
            destinationURL,
            id
        )
    }
}
