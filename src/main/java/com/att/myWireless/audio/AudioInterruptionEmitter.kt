package com.att.myWireless.audio

import android.content.Context
import android.media.AudioManager
import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod
import com.facebook.react.modules.core.DeviceEventManagerModule

/**
 * Audio interruption listener using AudioManager.OnAudioFocusChangeListener.
 * On Android we don't receive iOS-like "interruption began/ended" events; we use
 * audio focus: when focus is lost (-2 or -1), we emit "began".
 *
 * Emits event named "AudioInterruption" with payload: { type: "began", reason: "interruption" }.
 */
class AudioInterruptionEmitter(
    private val reactContext: ReactApplicationContext
) : ReactContextBaseJavaModule(reactContext), AudioManager.OnAudioFocusChangeListener {

    override fun getName() = "AudioInterruptionEmitter"

    override fun onAudioFocusChange(focusChange: Int) {
        when (focusChange) {
            // Only full and transient focus loss emit "began". CAN_DUCK losses and focus gains
            // fall through, so no "ended" event is ever sent.
            AudioManager.AUDIOFOCUS_LOSS_TRANSIENT, AudioManager.AUDIOFOCUS_LOSS -> {
                sendInterruptionEvent(type = "began", reason = "interruption")
            }
            else -> { /* no-op */ }
        }
    }

    /**
     * Transient gain is requested only so this listener gets focus callbacks. The system may also
     * pause other apps' playback while it is held.
     */
    override fun initialize() {
        super.initialize()
        // Request focus when bridge is up so we receive callbacks
        audioManager?.requestAudioFocus(
            this,
            AudioManager.STREAM_MUSIC,
            AudioManager.AUDIOFOCUS_GAIN_TRANSIENT
        )
    }

    /**
     * Focus is released when the bridge tears down, so the system stops calling back into a dead
     * context.
     */
    override fun onCatalystInstanceDestroy() {
        super.onCatalystInstanceDestroy()
        audioManager?.abandonAudioFocus(this)
    }

    /**
     * Property initializers run at construction, before the bridge calls initialize(), so this is
     * set by then. It is null if the service is not an AudioManager, which turns focus calls into
     * no-ops.
     */
    private val audioManager: AudioManager? =
        reactContext.getSystemService(Context.AUDIO_SERVICE) as? AudioManager

    private fun sendInterruptionEvent(type: String, reason: String) {
        val params = Arguments.createMap().apply {
            putString("type", type)
            putString("reason", reason)
        }
        reactContext
            .getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter::class.java)
            .emit("AudioInterruption", params)
    }

    @ReactMethod
    fun addListener(eventName: String) {
        // Required for RN NativeEventEmitter; no-op
    }

    @ReactMethod
    fun removeListeners(count: Int) {
        // Required for RN NativeEventEmitter; no-op
    }

    /** QA/test: call from JS to simulate an interruption (test only). */
    @ReactMethod
    fun simulateInterruptionForTesting() {
        sendInterruptionEvent(type = "began", reason = "interruption")
    }
}
