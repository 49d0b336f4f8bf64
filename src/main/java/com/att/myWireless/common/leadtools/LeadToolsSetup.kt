package com.att.myWireless.common.leadtools

import android.content.Context
import belvira.codecs.RasterCodecs
import java.io.File
import java.io.IOException

/**
 * Setup the cheque scan needs around the imaging library: where its native libraries are, the OCR
 * runtime files it reads (shipped in the assets folder [OCR_RUNTIME_ASSETS]) and the codecs the app
 * shares with the OCR engine.
 */
object LeadToolsSetup {

    private const val OCR_RUNTIME_ASSETS = "OcrRuntime"

    /** The codecs instance of the running OCR engine, shared by the app, or null. */
    private var rasterCodecs: RasterCodecs? = null

    fun getSharedLibsPath(context: Context): String? = context.applicationInfo.nativeLibraryDir

    /**
     * Copies the OCR runtime files from the assets into [targetDir]. Fails when the directory is
     * missing, when the app ships no runtime files, or on any copy error.
     */
    fun copyOcrFiles(context: Context, targetDir: String): Boolean {
        if (targetDir.isEmpty()) return false
        return try {
            val names = context.assets.list(OCR_RUNTIME_ASSETS).orEmpty()
            if (names.isEmpty()) return false
            for (name in names) {
                context.assets.open("$OCR_RUNTIME_ASSETS/$name").use { input ->
                    File(targetDir, name).outputStream().use { input.copyTo(it) }
                }
            }
            true
        } catch (e: IOException) {
            false
        }
    }

    fun useRasterCodecs(codecs: RasterCodecs?) {
        rasterCodecs = codecs
    }
}
