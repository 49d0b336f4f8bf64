package com.dranenor.speedtest.videosdk.core

import android.content.Context
import android.os.Build.VERSION_CODES
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver

import app.telemetry.BuildVersion
import app.telemetry.ErrorMessageException
import app.telemetry.FileLogger
import app.telemetry.Failure
import com.dranenor.speedtest.sdk.model.LogLevel
import app.telemetry.PlayableStateErrorAction
import app.telemetry.PlayerResultHandler
import app.telemetry.SuccessResult
import app.telemetry.VideoSdkInvokeAction
import app.telemetry.VideoSessionState

import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter

import com.dranenor.tools.logging.ErrorReporter

/**
 * A UI component to display player video test results.
 *
 * This component is a simple wrapper around the ExoPlayer library which binds the
 * player's lifecycle to that of the containing application lifecycle.  This class must be
 * registered with a lifecycle so that the player view is added on create and the player
 * is released on pause or destroy.
 *
 * General usage:
 * 1. Initialize a [VideoTestPlayerView] widget.
 * 2. Register this view with a lifecycle so that the lifecycle events can control
 *    the player lifecycle.
 * 3. Configure the player with [configureWhenLaidOut], then play a playlist by
 *    calling [playPlaylist] with it.
 *
 * @param context Context required for initialization. Usually the containing Activity.
 */
open class VideoTestPlayerView(context: Context) : FrameLayout(context, null, 0), LifecycleObserver {
    private val logger = FileLogger("VideoTestView.kt")

    var laidOut: Boolean = false
    /**
     * Only this class can set these; zero is treated as not yet measured.
     */
    var videoWidth = 0
    var videoHeight = 0

    private val playerView = PlayerView(context)

    private val readinessWaiter = VideoSessionState(this)

    /**
     * Builds a new player and installs it on playerView; after this, exoPlayer is non-null.
     */
    fun configurePlayer(context: Context, constrained: Boolean) {
        playerView.useController = false

        val trackSelector = DefaultTrackSelector(context, AdaptiveTrackSelection.Factory(
            100,
            250,
            250,
            0.7f
        ))
        // Configure the trackSelector with the view size as constraints if requested
        trackSelector.setParameters(if (constrained) {
            logger.log("Configuring video view with constraints { width = $videoWidth ; height = $videoHeight }", LogLevel.DEBUG)
            // The report does not abort; the player is still built with the zero size as its
            // constraints.
            if (0 == videoHeight || 0 == videoWidth) {
                ErrorReporter.report(
                    RuntimeException("Attempting to initialize ExoPlayer when view not measured")
                )
            }
            DefaultTrackSelector.ParametersBuilder(context).setMaxVideoSize(videoWidth, videoHeight).setExceedVideoConstraintsIfNecessary(false).build()
        } else {
            logger.log("Configuring video view with no constrains for view of size { width = $videoWidth ; height = $videoHeight }", LogLevel.DEBUG)
            DefaultTrackSelector.ParametersBuilder(context).build()
        })

        val bandwidthMeter = DefaultBandwidthMeter.Builder(context).build()

        val exoPlayer = ExoPlayer.Builder(context)
            .setBandwidthMeter(bandwidthMeter)
            .setTrackSelector(trackSelector)
            .build()

        playerView.player?.release()
        playerView.player = exoPlayer
    }

    /**
     * Null before configuration and after releasePlayer; a player of another type would throw
     * ClassCastException.
     */
    val exoPlayer: ExoPlayer?
        get() = playerView.player as ExoPlayer?

    fun playPlaylist(playlistUrl: String) {
        // Without a configured player the playlist is dropped and only an error is reported.
        playerView.player?.let { player ->
            // Build the media source (aka the playlist, manifest, whatever)
            val mediaItem: MediaItem = MediaItem
                .Builder()
                .setUri(playlistUrl)
                .setMimeType("application/x-mpegURL")
                .build()

            // Now use this media source:
            player.setMediaItem(mediaItem)
            player.setPlayWhenReady(true)
            player.prepare()
        } ?: ErrorReporter.report(IllegalStateException("Trying to set playlist when view is not ready"))
    }

    /**
     * The callback runs right here when the context is missing or the view is already ready;
     * otherwise readinessWaiter runs it later.
     */
    fun configureWhenLaidOut(constrained: Boolean, callback: PlayerResultHandler) {
        if (context == null) {
            callback.invoke(Failure(ErrorMessageException("VideoTestView context is null")))
        } else if (readinessWaiter.isReady()) {
            configurePlayer(context, constrained)
            callback.invoke(SuccessResult(Unit))
        } else {
            // The pending configure action is stored before the watcher starts, and watcher errors
            // go to the same callback.
            readinessWaiter.sessionState = VideoSdkInvokeAction(this, constrained, callback)
            readinessWaiter.startWatcher(PlayableStateErrorAction(callback))
        }
    }

    /**
     * After this, playPlaylist and stopPlayback only report errors until configureWhenLaidOut runs
     * again.
     */
    fun releasePlayer() {
        playerView.player?.release()
        // Clear the player so that a later call does not release it again.
        playerView.player = null
    }

    fun stopPlayback() {
        playerView.player?.let { player ->
            if (player.isPlaying()) {
                player.stop()
            } else {
                ErrorReporter.report(IllegalStateException("Trying to stop a video when player is not actually playing"))
            }
        } ?: ErrorReporter.report(IllegalStateException("Trying to stop a video when view is not ready"))
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        // The layout listener is registered before the player view is added as a child.
        readinessWaiter.addLayoutListener()
        // Add the player as a child view
        // Apply a match parent layout so the player view resizes to fill the space available
        addView(
            playerView,
            LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        )
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        // A player released in onPause is not rebuilt here; configureWhenLaidOut must be called
        // again.
        playerView.onResume()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() {
        // Below API 24 the player is released when paused
        if (BuildVersion.sdkVersion < VERSION_CODES.N)
            releasePlayer()

        // This runs on every API level, after any release above.
        playerView.onPause()
    }

    /**
     * From API 24 a pause does not release, so the player survives until resume or destroy.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        // From API 24 on the player is released only when destroyed
        if (BuildVersion.sdkVersion >= VERSION_CODES.N)
            releasePlayer()
    }
}
