/*
 * Wraps an error message in an UploadResult.Failure when emit is called.
 */
package com.norlalia.hybridlink

import com.norlalia.hybridlink.diagnostics.UploadResult

internal class ServiceErrorEmitter(private val error: String) {
    fun emit() {
        UploadResult.Failure(error)
    }
}
