package com.att.myWireless.audio

import android.app.Application
import android.content.Context
import android.media.AudioManager
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContext
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AudioInterruptionEmitterTest {
    @Test
    fun focusLossIsSentAsInterruption() {
        val events = mutableListOf<String>()
        ReactContext.setJSCallHandler { module, method, args -> events.add("$module.$method ${args.map { it.toString() }}") }
        val app = RuntimeEnvironment.getApplication()
        val context = ReactApplicationContext(app).apply { setActive(true) }
        val emitter = AudioInterruptionEmitter(context)
        emitter.initialize()

        val listener = shadowOf(app.getSystemService(Context.AUDIO_SERVICE) as AudioManager).lastAudioFocusRequest.listener
        listener.onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK)
        listener.onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS)

        assertEquals(1, events.size)
        assertEquals(true, events[0].startsWith("RCTDeviceEventEmitter.emit [AudioInterruption, "))
        assertEquals(true, events[0].contains("began") && events[0].contains("interruption"))
    }
}
