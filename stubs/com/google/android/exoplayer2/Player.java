// Stand-in for ExoPlayer 2's Player interface (com.google.android.exoplayer2, not served on Maven
// Central): only the members the video test's player calls. StandInExoPlayer implements it.
package com.google.android.exoplayer2;

public interface Player {
    int STATE_IDLE = 1;
    int STATE_BUFFERING = 2;
    int STATE_READY = 3;
    int STATE_ENDED = 4;

    interface Listener {
        default void onPlaybackStateChanged(int playbackState) {}
    }

    void addListener(Listener listener);

    void removeListener(Listener listener);

    void setMediaItem(MediaItem mediaItem);

    void setPlayWhenReady(boolean playWhenReady);

    void prepare();

    int getPlaybackState();

    boolean isPlaying();

    long getCurrentPosition();

    void stop();

    void release();
}
