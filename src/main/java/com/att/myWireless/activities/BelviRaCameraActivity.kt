/*
 * Reads the MICR line of a check from live camera frames and returns its account and routing
 * numbers to the caller. onCreate loads the native libraries, sets the license and requests camera
 * permission. onResume then runs initialize, which wires the camera and overlay views and creates
 * the OCR engine, and starts live capture once permissions are granted. Each preview frame maps
 * the overlay's check area into frame coordinates and, when no scan is running, starts a
 * MicrScanTask that runs detectAndRecognizeMicr in the background. A valid read turns the overlay
 * green and, half a second later, closeScreen finishes the activity with the numbers as extras.
 */
package com.att.myWireless.activities

import android.Manifest
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.os.AsyncTask
import android.os.Bundle
import android.os.Handler
import android.os.Process
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.att.myWireless.R
import com.att.myWireless.common.leadtools.CameraPermissions
import com.att.myWireless.common.leadtools.CameraView
import com.att.myWireless.common.leadtools.LeadToolsSetup
import com.att.myWireless.common.leadtools.LicenseManager
import com.att.myWireless.common.logger.AppLogger
import com.att.myWireless.views.BelviRaScanCheckOverlayView
import belvira.L_ERROR
import belvira.LTLibrary
import belvira.LeadRect
import belvira.LeadSize
import belvira.Platform
import belvira.RasterImage
import belvira.YUVImage
import belvira.imageprocessing.RotateCommand
import belvira.imageprocessing.core.MICRCodeDetectionCommand
import belvira.ocr.OcrAutoPreprocessPageCommand
import belvira.ocr.OcrEngine
import belvira.ocr.OcrEngineManager
import belvira.ocr.OcrEngineType
import belvira.ocr.OcrImageSharingMode
import belvira.ocr.OcrMicrData
import belvira.ocr.OcrPage
import belvira.ocr.OcrPageType
import belvira.ocr.OcrZone
import belvira.ocr.OcrZoneCharacters
import belvira.ocr.OcrZoneType

class BelviRaCameraActivity : AppCompatActivity() {

    /**
     * Request code passed to requestCameraPermission and matched again in
     * onRequestPermissionsResult to recognise the camera request.
     */
    private val CAMERA_RW_REQUEST = 5
    private var mShouldStartCapture = true
    /**
     * True from a task's onPreExecute until its onPostExecute or onCancelled. While it is set,
     * onPreviewFrame drops frames, so at most one MicrScanTask is started at a time.
     */
    private var mIsWorking: Boolean = false
    /**
     * Cleared by a valid result or by stopLiveCapture and reset by startLiveCapture.
     * detectAndRecognizeMicr schedules the green highlight and the close only while it is true.
     */
    private var mContinueCapture: Boolean = true
    private var mOcrEngine: OcrEngine? = null
    private var mLiveCaptureTask: AsyncTask<YUVImage, Void, MicrResult>? = null
    private var mCameraView: CameraView? = null
    private var mBelviRaScanCheckOverlayView: BelviRaScanCheckOverlayView? = null
    /**
     * isStrictMode uses the video mode while the camera is capturing and the picture mode
     * otherwise. initialize sets video to STRICT and picture to RELAXED.
     */
    private var mMicrPictureExtractionMode: ExtractionMode? = null
    private var mMicrVideoExtractionMode: ExtractionMode? = null
    /**
     * Recomputed on every preview frame on the UI thread and read by MicrScanTask on its
     * background thread as the MICR search area.
     */
    private var mMicrReadAreaBounds: LeadRect? = null
    /**
     * Holds the result of the last initialize call made in onResume. Preview frames are ignored
     * while it is false.
     */
    private var initializationStatus = false
    /**
     * Directory the OCR runtime files are copied into and that the engine is started with. It
     * stays empty when getExternalFilesDir returns null.
     */
    private var ocrRuntimeDir = ""

    /**
     * Engine setting keys. The first three are set once when the engine is created, and the last
     * two are toggled together by setMicrExtractMode.
     */
    private val RECOGNITION_PREPROCESS_MOBILE_IMAGE = "Recognition.Preprocess.MobileImagePreprocess"
    private val RECOGNITION_MODIFY_PROCESSING_IMAGE = "Recognition.ModifyProcessingImage"
    private val RECOGNITION_DETECT_COLORS = "Recognition.DetectColors"
    private val RECOGNITION_CHARACTER_FILTER_POSTPROCESS_MICR =
        "Recognition.CharacterFilter.PostprocessMICR"
    private val RECOGNITION_FONTS_RECOGNIZE_FONT_ATTRIBUTES =
        "Recognition.Fonts.RecognizeFontAttributes"
    /**
     * Once the try-again dialog has been shown, showErrorDialog escalates every later error to the
     * fatal dialog.
     */
    private var tryAgainDialogShown = false

    /**
     * Stops a capture that is still live, which also cancels any running task. It then reads
     * account and routing from the result's MICR data, using empty strings when the result, the
     * data or a field is null, and finishes with both values as extras.
     */
    private fun closeScreen(result: MicrResult?) {
        val wasLive = mCameraView?.isCapturing() ?: false
        if (wasLive) {
           stopLiveCapture()
        }

        var accountNumber : String = ""
        var routingNumber : String = ""

        if (result != null) {
            accountNumber = result.getMicrData()?.getAccount() ?: ""
            routingNumber = result.getMicrData()?.getRouting() ?: ""
        }
        val intent = Intent()
        intent.putExtra("KEY_ACCT_NR_TEXT", accountNumber)
        intent.putExtra("KEY_ROUTE_NR_TEXT", routingNumber)

        setResult(85, intent)
        finish()
    }

    /**
     * Converts one frame to a raster, rotates it if needed and runs recognition on it.
     * Cancellation is checked before conversion, before recognition and after recognition, and a
     * cancelled task returns null.
     */
    private inner class MicrScanTask(private val rotation: Int) :
        AsyncTask<YUVImage, Void, MicrResult>() {
        private var yuvImage: YUVImage? = null
        override fun doInBackground(vararg params: YUVImage): MicrResult? {
            var tmpImage: RasterImage? = null
            // THREAD_PRIORITY_BACKGROUND (10) plus THREAD_PRIORITY_MORE_FAVORABLE (-1) gives
            // priority 9, slightly above a plain background thread.
            Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND + Process.THREAD_PRIORITY_MORE_FAVORABLE)

            try {
                yuvImage = params[0]
                if (isCancelled) {
                    return null
                }
                // Builds a 24 bit raster from the frame. detectAndRecognizeMicr takes this raster
                // and disposes it in its finally block.
                tmpImage = RasterImage.createFromYUVImage(yuvImage, 24)
                if (rotation != 0) {
                    val rotateCommand = RotateCommand()
                    // The command receives the rotation multiplied by 100; a frame rotation of 90
                    // becomes 9000.
                    rotateCommand.setAngle(rotation * 100)
                    rotateCommand.run(tmpImage)
                }
                return if (isCancelled) {
                    null
                } else detectAndRecognizeMicr(mMicrReadAreaBounds, tmpImage, true).takeIf { !isCancelled }
            } finally {
                // Disposes the frame on every exit, including early returns for cancellation and
                // exceptions.
                yuvImage!!.dispose()
            }
        }

        /**
         * A valid result clears mContinueCapture so that a later frame cannot schedule a second
         * close. Clearing mIsWorking lets the next frame start a task. onPause skips engine
         * disposal while a task runs, so the engine is released here when the activity is
         * finishing.
         */
        override fun onPostExecute(result: MicrResult?) {
            if (result != null && result.isValid()) {
                mContinueCapture = false
            }
            mIsWorking = false
            releaseOcrEngineIfFinishing()
        }

        override fun onPreExecute() {
            mIsWorking = true
        }

        /**
         * onPostExecute is not called after cancellation, so this repeats its cleanup: it clears
         * the busy flag and releases the engine if the activity is finishing.
         */
        override fun onCancelled() {
            super.onCancelled()
            mIsWorking = false
            releaseOcrEngineIfFinishing()
        }
    }

    /**
     * Appends each word followed by a space, so words "A" and "B" give "A B " with a trailing
     * space. It returns null when there are no words, and the caller treats that as no read.
     */
    fun getMicrZoneText(zoneCharacters: OcrZoneCharacters): String? {
        val words =
            zoneCharacters.getWords()
        var text = ""
        if (words.size > 0) {
            for (i in 0 until words.size) {
                text += words[i].value
                text += " "
            }
            return text
        }
        return null
    }


    /**
     * Creates an OCR page from the image, deskews it and searches the processing image for a MICR
     * zone. A found zone is added to the page and recognized, and the result is checked against
     * strict rules when strict mode applies. The returned result is invalid unless every step
     * succeeds, and null is returned only for a null image. The method owns tmpImage and disposes
     * it.
     */
    private fun detectAndRecognizeMicr(
        bounds: LeadRect?,
        tmpImage: RasterImage?,
        doCreateMicrZone: Boolean
    ): MicrResult? {

        if (tmpImage == null) return null
        val result = MicrResult()
        // The result starts with a copy of the search bounds. Only a successful read replaces them
        // with the zone bounds.
        result.setBounds(bounds?.clone())
        var ocrPage: OcrPage? = null
        var deskewed: RasterImage? = null
        try {
            var searchRect: LeadRect? = bounds
            // Empty bounds mean the whole image is searched. Null bounds stay null and are passed
            // on as the search zone.
            if (bounds != null && bounds.isEmpty()) {
                searchRect = LeadRect(0, 0, tmpImage.width, tmpImage.height)
            } else {
                searchRect = searchRect?.clone()
            }
            //Create page for main image
            ocrPage = mOcrEngine?.createPage(tmpImage, OcrImageSharingMode.NONE)
            ocrPage?.autoPreprocess(OcrAutoPreprocessPageCommand.DESKEW, null)

            //getRasterImage of that page
            deskewed = ocrPage?.getRasterImage(OcrPageType.PROCESSING)
            // Scale maps page coordinates to the deskewed processing image. For a 1920 wide page
            // with a 960 wide processing image, scale is 0.5 and a search x of 400 becomes 200.
            // The !! operators throw if the engine or the page is missing, and the catch block
            // turns that into the error dialog.
            val scale = deskewed!!.width.toDouble() / ocrPage!!.width
            val preprocSearchRect = scaleRect(searchRect, scale)
            //Detect Virtual MICR zone
            val micrCmd = MICRCodeDetectionCommand()
            micrCmd.setSearchingZone(preprocSearchRect)
            if (micrCmd.run(deskewed) == L_ERROR.SUCCESS.value) {
                val foundRect = micrCmd.getMICRZone()
                if (!foundRect.isEmpty()) {
                    //create zone in the preprocessed image then project back onto original coordinates
                    val rect = scaleRect(micrCmd.getMICRZone(), 1.0 / scale)
                    val micrZone = OcrZone()
                    micrZone.setBounds(rect)
                    micrZone.setZoneType(OcrZoneType.MICR)
                    ocrPage.getZones().add(micrZone)
                    ocrPage.recognize(null)
                    // retrieve recognized characters of the first zone of the page (which is the micr zone)
                    val recognizedCharacters = ocrPage.getRecognizedCharacters()
                    if (recognizedCharacters != null && recognizedCharacters.size > 0) {
                        // Index 0 is read as the characters of the MICR zone added above.
                        val characters: OcrZoneCharacters = recognizedCharacters.get(0)
                        // Strict mode needs at least 18 recognized characters; relaxed mode
                        // accepts any count.
                        if (!isStrictMode() || characters.size >= 18) {
                            val strMICR = getMicrZoneText(characters)
                            if (strMICR != null && strMICR.length > 0) {
                                val micrData = characters.extractMicrData()
                                // Strict mode also needs MICR data with a non-empty account and
                                // routing. Otherwise the still invalid result is returned, and the
                                // finally block still disposes the images.
                                if (isStrictMode()) {
                                    if (micrData == null) {
                                        return result
                                    }
                                    val account = micrData.getAccount()
                                    if (account.length == 0) {
                                        return result
                                    }
                                    val routing = micrData.getRouting()
                                    if (routing.length == 0) {
                                        return result
                                    }
                                }
                                // In relaxed mode micrData may be null, and closeScreen then
                                // returns empty strings.
                                result.setValid(true)
                                result.setMicrData(micrData)
                                result.setText(strMICR)
                                result.setBounds(micrZone.getBounds())
                                // This check runs on the background thread before onPostExecute
                                // clears mContinueCapture. Only calls with doCreateMicrZone true,
                                // the live scans, trigger the highlight and close.
                                if (doCreateMicrZone && mContinueCapture == true) {
                                    runOnUiThread {
                                        mBelviRaScanCheckOverlayView?.setHighlightGreen()
                                        // wait 0.5 sec before closing the screen
                                        Handler().postDelayed({ closeScreen(result) }, 500)
                                    }
                                }
                            }
                        }
                    }
                }
            }
        } catch (e: Exception) {
            // Any failure shows the non-fatal dialog first; a second failure escalates to the
            // fatal one.
            runOnUiThread { showErrorDialog(false) }
        } finally {
            // Runs on every path, including the early strict-mode returns, so the raster, the
            // deskewed image and the page are always released.
            tmpImage.dispose()

            if (deskewed != null) deskewed.dispose()
            if (ocrPage != null) ocrPage.dispose()
        }
        return result
    }

    /**
     * Called from both task callbacks so that the engine is still disposed when onPause skipped it
     * because a task was running.
     */
    private fun releaseOcrEngineIfFinishing() {
        if (isFinishing() && mOcrEngine != null) {
            mOcrEngine?.dispose()
            mOcrEngine = null
        }
    }

    /**
     * Starts the engine with the runtime directory copied by initialize. It turns on mobile
     * preprocessing and processing-image modification, turns off color detection and shares the
     * engine's codecs with LeadToolsSetup. The final call applies the strict or relaxed filters
     * for the current mode.
     */
    private fun createAndInitOCREngine() {
        AppLogger.debug("")
        mOcrEngine = OcrEngineManager.createEngine(OcrEngineType.LEAD)
        mOcrEngine?.startup(null, null, null, ocrRuntimeDir)
        mOcrEngine?.settingManager?.let {
            it.setBooleanValue(RECOGNITION_PREPROCESS_MOBILE_IMAGE, true)
            it.setBooleanValue(RECOGNITION_MODIFY_PROCESSING_IMAGE, true)
            it.setBooleanValue(RECOGNITION_DETECT_COLORS, false)
        }
        LeadToolsSetup.useRasterCodecs(mOcrEngine?.rasterCodecsInstance)

        setMicrExtractMode()
    }

    /**
     * Points Platform at the shared library path and loads each native library. An exception is
     * logged, the fatal dialog is shown and false is returned, so onCreate stops.
     */
    private fun loadLibs(): Boolean {
        AppLogger.debug("")
        var success = false
        try {
            val sharedLibsPath = LeadToolsSetup.getSharedLibsPath(this)
            AppLogger.info("sharedLibsPath: " + sharedLibsPath)
            Platform.setLibPath(sharedLibsPath)
            Platform.loadLibrary(LTLibrary.BELVIRA)
            Platform.loadLibrary(LTLibrary.CODECS)
            Platform.loadLibrary(LTLibrary.IMAGE_PROCESSING_CORE)
            Platform.loadLibrary(LTLibrary.IMAGE_PROCESSING_COLOR)
            Platform.loadLibrary(LTLibrary.IMAGE_PROCESSING_EFFECTS)
            Platform.loadLibrary(LTLibrary.OCR)
            success = true
        } catch (t: Exception) {
            AppLogger.error("Failed to load BelviRa libraries", t)
            showErrorDialog(true)
        }
        return success
    }



    private enum class ExtractionMode constructor(private val value: Int) {
        STRICT(0), RELAXED(1);

    }

    /**
     * Builds the shared base dialog: a warning icon, and touches outside do not dismiss it.
     * Callers add the title, message and button.
     */
    private fun getBasicErrorDialog(): AlertDialog {
        val alertDialogBuilder = AlertDialog.Builder(this)
        val alertDialog: AlertDialog = alertDialogBuilder.create()
        alertDialog.setIcon(R.drawable.warning_dialog_orange)
        alertDialog.setCanceledOnTouchOutside(false)
        return alertDialog
    }

    private fun showTryAgainErrorDialog() {
        val alertDialog = getBasicErrorDialog()

        alertDialog.setTitle(" ")
        alertDialog.setMessage(
            getString(R.string.lead_tools_rescan_error_dialog_text_1) + "\n" +
                    getString(R.string.lead_tools_rescan_error_dialog_text_2)
        )
        // Only dismisses the dialog, so scanning continues on the next frames.
        alertDialog.setButton(
            DialogInterface.BUTTON_NEGATIVE,
            getString(R.string.lead_tools_rescan)
        ) { dialog, _ ->
            dialog.dismiss()
        }

        alertDialog.show()
    }

    private fun showFatalErrorDialog() {
        val alertDialog = getBasicErrorDialog()

        alertDialog.setTitle(" ")
        alertDialog.setMessage(getString(R.string.lead_tools_fatal_error_dialog_text))
        alertDialog.setButton(
            DialogInterface.BUTTON_NEGATIVE,
            getString(R.string.lead_tools_fatal_error_cta_text)
        ) { dialog, _ ->
            dialog.dismiss()
            // Leaves the screen through onBackPressed, which also stops a running capture.
            this.onBackPressed()
        }

        alertDialog.show()
    }

    /**
     * Show pop up error message
     * @param isFatal: true - need to show Fatal pop up, false - need to show Try Again pop up
     */
    private fun showErrorDialog(isFatal: Boolean) {
        AppLogger.trace(2)

        // A fatal error, or any error after the first try-again dialog, shows the fatal dialog;
        // the first non-fatal error shows try-again.
        if (isFatal || tryAgainDialogShown) {
            showFatalErrorDialog()
        } else {
            tryAgainDialogShown = true
            showTryAgainErrorDialog()
        }
    }

    private fun isStrictMode(): Boolean {
        // With initialize's values, capture running gives strict and a stopped camera gives
        // relaxed.
        return if (mCameraView != null && mCameraView?.isCapturing() == true) mMicrVideoExtractionMode == ExtractionMode.STRICT else mMicrPictureExtractionMode == ExtractionMode.STRICT
    }

    /**
     * Multiplies position and size by the factor and truncates, so (10, 20, 101, 50) at 0.5
     * becomes (5, 10, 50, 25). A factor of exactly 1.0 returns a clone, so the caller never shares
     * the input, and null stays null.
     */
    private fun scaleRect(r: LeadRect?, factor: Double): LeadRect? {
        var r = r
        if (r != null && factor != 1.0) {
            r = LeadRect(
                (r.getX() * factor).toInt(), (r.getY() * factor).toInt(), (r.width * factor).toInt(),
                (r.height * factor).toInt()
            )
        } else r = r?.clone()
        return r
    }

    private val mCallback: CameraView.CameraListener = object : CameraView.CameraListener {
        override fun onCameraStopped(cameraView: CameraView) {
            mBelviRaScanCheckOverlayView?.setVisibility(View.INVISIBLE)
            mCameraView?.setVisibility(View.INVISIBLE)
            // The camera is no longer capturing, so this switches the engine to the picture-mode
            // settings.
            setMicrExtractMode()
        }

        override fun onPreviewFrame(
            cameraView: CameraView,
            previewSize: LeadSize,
            yuvImage: YUVImage?,
            rotation: Int
        ) {
            if (!initializationStatus) {
                AppLogger.warn("Initialization failed, ignore onPreviewFrame()")
                return;
            }
            yuvImage?.makeIndirect()

            // Converts the overlay's check rectangle into frame coordinates using the view,
            // preview and frame sizes. A missing view or frame gives a size of 0.
            mMicrReadAreaBounds = mBelviRaScanCheckOverlayView?.mapCheckRect(
                LeadSize(mCameraView?.width ?: 0, mCameraView?.height ?: 0),
                previewSize,
                LeadSize(yuvImage?.width ?: 0, yuvImage?.height ?: 0)
            )

            mBelviRaScanCheckOverlayView?.setVisibility(View.VISIBLE)
            mBelviRaScanCheckOverlayView?.invalidate()

            //To avoid memory outflow skip frame during mIsWorking phase
            if (yuvImage != null && !mIsWorking) {
                // The task handle is kept so that stopLiveCapture can cancel it and onPause can
                // check whether it is still running.
                mLiveCaptureTask = MicrScanTask(rotation).execute(yuvImage)
            }
        }
    }

    /**
     * Keeps the screen on, shows and starts the camera, applies the video-mode settings now that
     * capture is running and resets both flags for a new scan. Without a camera view it shows the
     * fatal dialog.
     */
    private fun startLiveCapture() {
        AppLogger.debug("")
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        mCameraView?.let {
            it.setVisibility(View.VISIBLE)
            it.startCapture()
            setMicrExtractMode()
            mContinueCapture = true
            mIsWorking = false
        } ?: run {
                showErrorDialog(true)
            }
    }

    private fun stopLiveCapture() {
        AppLogger.debug("")
        if (mLiveCaptureTask != null) {
            // Cancels with interruption. The task then returns null, and onCancelled clears the
            // busy flag.
            mLiveCaptureTask!!.cancel(true)
        }
        // Stops a pending recognition result from scheduling another highlight and close.
        mContinueCapture = false
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        mCameraView?.stopCapture()

    }

    /**
     * Copies the OCR runtime files, wires the views and listener, sets the extraction modes,
     * creates the engine if needed and hooks up the close button. A copy or engine failure shows
     * the fatal dialog and returns false. It is called from onResume on every resume and again
     * after permission is granted.
     */
    private fun initialize(): Boolean {
        AppLogger.debug("")
        // Copy the runtime OCR files
        ocrRuntimeDir = getExternalFilesDir(null)?.path ?: ""

        if (!LeadToolsSetup.copyOcrFiles(this, ocrRuntimeDir)) {
            showErrorDialog(true)
            AppLogger.warn("Failed to copy OCR files")
            return false
        }

        mCameraView = findViewById(R.id.cameraView)
        mCameraView?.setCameraCallback(mCallback)

        mBelviRaScanCheckOverlayView = findViewById(R.id.overlayView)
        mMicrVideoExtractionMode = ExtractionMode.STRICT
        mMicrPictureExtractionMode = ExtractionMode.RELAXED
        try {
            // Create ocr engine instance, create an ocr document
            if (mOcrEngine?.isStarted != true) createAndInitOCREngine()
        } catch (ex: Exception) {
            showErrorDialog(true)
            AppLogger.error("Failed to createAndInitOCREngine", ex)
            return false
        }

        findViewById<View>(R.id.checkScanCloseBtn)?.setOnClickListener { onBackPressed() }

        return true
    }

    override fun onBackPressed() {
        // super.onBackPressed runs first; capture is then stopped if it is still running.
        super.onBackPressed()
        if (mCameraView != null && mCameraView?.isCapturing() == true) {
            mCameraView?.stopCapture()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.lead_tools_scan_check_layout)

        // An early return leaves the activity open, and onResume still runs initialize afterwards.
        if (!loadLibs()) {
            return
        }

        // Set the license
        LicenseManager.setLicense(this, R.raw.license, "YOUR_BELVIRA_DEVELOPER_KEY")
        // Check the kernel expiration
        if (LicenseManager.isKernelExpired()) {
            AppLogger.warn("Kernel Expired")
            return
        }

        val PermissionStatus =
            CameraPermissions.requestCameraPermission(this, CAMERA_RW_REQUEST)
        // A false result is only logged; the outcome of the request is handled in
        // onRequestPermissionsResult.
        if (!PermissionStatus) {
            AppLogger.warn("Failed to get Camera Permission")
        }

    }

    /**
     * Stops any live capture. The engine is disposed here only when finishing and no task is
     * running; otherwise the task callbacks release it.
     */
    override fun onPause() {
        super.onPause()
        if (mCameraView != null && mCameraView!!.isCapturing() == true) {
            stopLiveCapture()
        }
        if (isFinishing() && mLiveCaptureTask?.status != AsyncTask.Status.RUNNING) {
            if (mOcrEngine != null) {
                mOcrEngine?.dispose()
                mOcrEngine = null
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        AppLogger.debug("")

        var permissionGranted = true

        // A single denied entry marks the whole request as not granted.
        for (grantResult in grantResults) {
            if (grantResult == PackageManager.PERMISSION_DENIED) {
                permissionGranted = false
                break
            }
        }
        when {
            // An empty result array is only logged and ignored, and no dialog is shown.
            grantResults.isEmpty() -> {
                AppLogger.info("Permission not granted")
                return
            }
            requestCode == CAMERA_RW_REQUEST -> if (!permissionGranted) {
                showErrorDialog(true)
            } else {
                // The returned status is not stored, so initializationStatus keeps the value from
                // the last onResume.
                initialize()
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onResume() {
        super.onResume()
        // initialize runs on every resume and creates the OCR engine only when none has started.
        initializationStatus = initialize()
        if (!initializationStatus) {
            return;
        }

        val actionBar = supportActionBar
        actionBar?.hide()

        // Capture starts only when camera, read storage and write storage permissions are all
        // granted.
        if (mShouldStartCapture && isPermissionGranted(Manifest.permission.CAMERA)
            && isPermissionGranted(Manifest.permission.READ_EXTERNAL_STORAGE)
            && isPermissionGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        ) {
            // Start live capture
            startLiveCapture()
            mShouldStartCapture = true
        }
    }

    private fun isPermissionGranted(permission: String): Boolean {
        return ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Turns the MICR post-processing filter and font-attribute recognition on in strict mode and
     * off in relaxed mode. It is called at engine creation, capture start and camera stop, so the
     * settings follow the current mode.
     */
    private fun setMicrExtractMode() {
        AppLogger.debug("")
        try {
            val strictMode = isStrictMode()
            mOcrEngine?.settingManager?.let {
                it.setBooleanValue(RECOGNITION_CHARACTER_FILTER_POSTPROCESS_MICR, strictMode)
                it.setBooleanValue(RECOGNITION_FONTS_RECOGNIZE_FONT_ATTRIBUTES, strictMode)
            }
        } catch (e: Exception) {
            AppLogger.error("Failed to setMicrExtractMode", e)
            showErrorDialog(true)
        }
    }

    /**
     * Holds the outcome of one recognition. It starts invalid, and detectAndRecognizeMicr fills in
     * the text, MICR data and zone bounds only when a read passes its checks.
     */
    private class MicrResult {
        private var valid: Boolean = false
        private var text: String? = null
        private var micrData: OcrMicrData? = null
        private var bounds: LeadRect? = null

        fun isValid(): Boolean {
            return valid
        }

        fun getMicrData(): OcrMicrData? {
            return micrData
        }

        fun setBounds(b: LeadRect?) {
            bounds = b
        }

        fun setValid(v: Boolean) {
            valid = v
        }

        fun setMicrData(data: OcrMicrData?) {
            micrData = data
        }

        fun setText(strMICR: String?) {
            text = strMICR
        }
    }
}
