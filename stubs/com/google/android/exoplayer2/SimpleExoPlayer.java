// Stand-in for ExoPlayer 2's SimpleExoPlayer (com.google.android.exoplayer2, not served on Maven
// Central): only the members the app calls. It plays nothing; it keeps whether playback is wanted
// and whether it was released.
package com.google.android.exoplayer2;

public class SimpleExoPlayer {
    private boolean playWhenReady;
    private boolean released;

    public void setPlayWhenReady(boolean playWhenReady) {
        this.playWhenReady = playWhenReady;
    }

    public void release() {
        released = true;
        playWhenReady = false;
    }
}
