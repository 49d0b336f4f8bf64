/*
 * Lambda that returns the ResultUploadStatusCodeSerializer object on each call.
 */
package app.telemetry

import com.dranenor.speedtest.sdk.result.ResultUploadStatusCodeSerializer

val UploadStatusCodeSerializerProvider = { ResultUploadStatusCodeSerializer }
