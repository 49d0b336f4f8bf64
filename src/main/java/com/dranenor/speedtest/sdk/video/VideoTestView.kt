/*
 * Wraps a VideoTestPlayerView as the only child of a FrameLayout, added at construction. Callers
 * must pass a lifecycle to registerWithLifecycle so the inner view receives lifecycle events.
 */
package com.dranenor.speedtest.sdk.video

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

import androidx.lifecycle.Lifecycle

import com.dranenor.speedtest.videosdk.core.VideoTestPlayerView

class VideoTestView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    private val videoTestView = VideoTestPlayerView(context)

    init {
        addView(videoTestView)
    }

    /**
     * Without this call the inner view never receives ON_CREATE, so its player view is not added.
     * Its player is also not released on pause or destroy.
     */
    fun registerWithLifecycle(lifecycle: Lifecycle) {
        lifecycle.addObserver(videoTestView)
    }

    internal fun getVideoTestView(): VideoTestPlayerView {
        return videoTestView
    }
}
