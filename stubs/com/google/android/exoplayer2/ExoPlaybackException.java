// Stand-in for ExoPlayer 2's ExoPlaybackException (not served on Maven Central): a playback error
// from the source (loading), a renderer or elsewhere, with the exception behind it.
package com.google.android.exoplayer2;

import java.io.IOException;

public final class ExoPlaybackException extends PlaybackException {
    public static final int TYPE_SOURCE = 0;
    public static final int TYPE_RENDERER = 1;
    public static final int TYPE_UNEXPECTED = 2;
    public static final int TYPE_REMOTE = 3;

    public final int type;
    public final String rendererName;

    private ExoPlaybackException(int type, Throwable cause, int errorCode, String rendererName) {
        super(cause == null ? null : cause.getMessage(), cause, errorCode);
        this.type = type;
        this.rendererName = rendererName;
    }

    public static ExoPlaybackException createForSource(IOException cause, int errorCode) {
        return new ExoPlaybackException(TYPE_SOURCE, cause, errorCode, null);
    }

    public static ExoPlaybackException createForUnexpected(RuntimeException cause, int errorCode) {
        return new ExoPlaybackException(TYPE_UNEXPECTED, cause, errorCode, null);
    }

    public IOException getSourceException() {
        return (IOException) getCause();
    }

    public Exception getRendererException() {
        return (Exception) getCause();
    }

    public RuntimeException getUnexpectedException() {
        return (RuntimeException) getCause();
    }
}
