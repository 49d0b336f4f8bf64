/*
 * Watches layout passes of a video player view until its session is ready. Each pass copies into
 * the view whether it is visible (visibility 0 is View.VISIBLE) and its current width and height.
 * Once the watcher reports ready, the listener unregisters itself, cancels any pending timed job,
 * runs the stored action once, and clears it.
 */
package app.telemetry;

import android.view.ViewTreeObserver;

import com.dranenor.speedtest.videosdk.core.VideoTestPlayerView;

public final class VideoLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final VideoSessionState layoutWatcher;
    public final VideoTestPlayerView videoView;

    public VideoLayoutListener(VideoTestPlayerView videoView, VideoSessionState layoutWatcher) {
        this.videoView = videoView;
        this.layoutWatcher = layoutWatcher;
    }

    @Override
    public final void onGlobalLayout() {
        VideoTestPlayerView videoView2 = this.videoView;
        videoView2.setLaidOut(videoView2.getVisibility() == 0);
        VideoTestPlayerView videoView3 = this.videoView;
        videoView3.setVideoWidth(videoView3.getWidth());
        VideoTestPlayerView videoView4 = this.videoView;
        videoView4.setVideoHeight(videoView4.getHeight());
        if (this.layoutWatcher.isReady()) {
            VideoTestPlayerView videoView5 = this.videoView;
            // Removing itself first stops later layout passes from reaching this branch again.
            videoView5.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            TimedJobController timedJobController = this.layoutWatcher.getListener();
            if (timedJobController != null) {
                timedJobController.cancel();
            }
            VideoSdkInvokeAction videoSdkInvokeAction = this.layoutWatcher.getSessionState();
            if (videoSdkInvokeAction != null) {
                videoSdkInvokeAction.invoke();
            }
            // The action is cleared after it runs so it cannot be invoked again from here.
            this.layoutWatcher.setSessionState(null);
        }
    }
}
