/*
 * Sends a diagnostic only when an upload address is set; otherwise it logs why and returns a
 * LiveData that emits a single Failure, so callers observe one result type either way.
 */
package com.norlalia.hybridlink.diagnostics

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.norlalia.hybridlink.logging.Logger

class DiagnosticSender(private val remoteDataSource: DiagnosticUploader, private val diagnosticUploadAddress: String) {

    fun send(diagnostic: Diagnostic): LiveData<UploadResult> {
        return if (diagnosticUploadAddress.isBlank()) {
            val message = "No diagnostic upload address. Cancelling diagnostic send."
            Logger.instance.logDebug(message)

            liveData {
                emit(UploadResult.Failure(message))
            }
        } else {
            remoteDataSource.upload(diagnostic, diagnosticUploadAddress)
        }
    }
}
