/*
 * Upload outcomes: nothing yet, an error message, or a status code.
 */
package com.norlalia.hybridlink.diagnostics

sealed class UploadResult {
    object Empty : UploadResult()
    class Failure(private val error: String) : UploadResult()
    class StatusCode(private val code: Int) : UploadResult()
}
