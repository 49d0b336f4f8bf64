package com.att.myWireless.common.leadtools

import android.content.Context
import android.hardware.Camera
import android.util.AttributeSet
import android.view.Surface
import android.view.SurfaceHolder
import android.view.SurfaceView
import android.view.WindowManager
import belvira.LeadSize
import belvira.YUVImage
import java.io.IOException

/**
 * Shows the back camera's preview and hands each preview frame (NV21) to its listener, with the
 * rotation in degrees that turns the frame upright on the screen.
 */
@Suppress("DEPRECATION")
class CameraView(context: Context, attrs: AttributeSet?) : SurfaceView(context, attrs),
    SurfaceHolder.Callback, Camera.PreviewCallback {

    interface CameraListener {
        fun onCameraStopped(cameraView: CameraView)
        fun onPreviewFrame(cameraView: CameraView, previewSize: LeadSize, yuvImage: YUVImage?, rotation: Int)
    }

    private var listener: CameraListener? = null
    private var camera: Camera? = null
    private var rotation = 0
    private var surfaceReady = false

    init {
        holder.addCallback(this)
    }

    fun setCameraCallback(callback: CameraListener?) {
        listener = callback
    }

    fun isCapturing(): Boolean = camera != null

    fun startCapture() {
        if (camera != null) return
        val cam = Camera.open() ?: return
        camera = cam
        rotation = frameRotation()
        cam.setDisplayOrientation(rotation)
        cam.setPreviewCallback(this)
        if (surfaceReady) startPreview(cam)
    }

    fun stopCapture() {
        val cam = camera ?: return
        camera = null
        cam.setPreviewCallback(null)
        cam.stopPreview()
        cam.release()
        listener?.onCameraStopped(this)
    }

    private fun startPreview(cam: Camera) {
        try {
            cam.setPreviewDisplay(holder)
            cam.startPreview()
        } catch (e: IOException) {
            stopCapture()
        }
    }

    /** The back camera's mounting angle less the display's rotation. */
    private fun frameRotation(): Int {
        val info = Camera.CameraInfo()
        Camera.getCameraInfo(0, info)
        val display = (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay
        val degrees = when (display.rotation) {
            Surface.ROTATION_90 -> 90
            Surface.ROTATION_180 -> 180
            Surface.ROTATION_270 -> 270
            else -> 0
        }
        return (info.orientation - degrees + 360) % 360
    }

    override fun onPreviewFrame(data: ByteArray?, cam: Camera) {
        val size = cam.parameters.previewSize
        val frame = data?.let { YUVImage(it, size.width, size.height) }
        listener?.onPreviewFrame(this, LeadSize(size.width, size.height), frame, rotation)
    }

    override fun surfaceCreated(holder: SurfaceHolder) {
        surfaceReady = true
        camera?.let { startPreview(it) }
    }

    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {}

    override fun surfaceDestroyed(holder: SurfaceHolder) {
        surfaceReady = false
        stopCapture()
    }
}
