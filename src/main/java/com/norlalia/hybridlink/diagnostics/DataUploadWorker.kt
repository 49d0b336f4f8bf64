package com.norlalia.hybridlink.diagnostics

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import androidx.work.Data
import androidx.work.ListenableWorker.Result
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerParameters
import java.io.File
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL

/**
 * Uploads one diagnostic file with an HTTP PUT to the upload address followed by the file name. The
 * payload waits in the cache folder, since WorkManager's input data is limited to 10 KB.
 */
class DataUploadWorker(context: Context, params: WorkerParameters) : Worker(context, params) {

    override fun doWork(): Result {
        val file = File(inputData.getString(KEY_FILE) ?: return Result.failure())
        val address = inputData.getString(KEY_ADDRESS) ?: return Result.failure()
        return try {
            val connection = URL("${address.trimEnd('/')}/${file.name}").openConnection() as HttpURLConnection
            connection.requestMethod = "PUT"
            connection.doOutput = true
            connection.setRequestProperty("Content-Type", "text/plain; charset=utf-8")
            connection.outputStream.use { it.write(file.readBytes()) }
            val code = connection.responseCode
            connection.disconnect()
            file.delete()
            val output = Data.Builder().putInt(KEY_STATUS, code).build()
            if (code in 200..299) Result.success(output) else Result.failure(output)
        } catch (e: IOException) {
            Result.failure(Data.Builder().putString(KEY_ERROR, e.toString()).build())
        }
    }

    companion object {
        private const val KEY_FILE = "file"
        private const val KEY_ADDRESS = "address"
        private const val KEY_STATUS = "status"
        private const val KEY_ERROR = "error"

        /**
         * The result stays Empty until the upload ends, then holds the server's status code, or
         * the error when no answer came.
         */
        fun enqueueUpload(
            context: Context,
            fileName: String,
            payload: String,
            destinationURL: String,
            id: Int,
        ): LiveData<UploadResult> {
            val file = File(context.cacheDir, fileName).apply { writeText(payload) }
            val request = OneTimeWorkRequest.Builder(DataUploadWorker::class.java)
                .setInputData(Data.Builder().putString(KEY_FILE, file.path).putString(KEY_ADDRESS, destinationURL).build())
                .addTag("diagnostic_$id")
                .build()
            val workManager = WorkManager.getInstance(context)
            workManager.enqueue(request)
            return Transformations.map(workManager.getWorkInfoByIdLiveData(request.id)) { info ->
                val error = info?.outputData?.getString(KEY_ERROR)
                when {
                    info == null || !info.state.isFinished -> UploadResult.Empty
                    error != null -> UploadResult.Failure(error)
                    info.state == WorkInfo.State.CANCELLED -> UploadResult.Failure("Upload cancelled")
                    else -> UploadResult.StatusCode(info.outputData.getInt(KEY_STATUS, 0))
                }
            }
        }
    }
}
