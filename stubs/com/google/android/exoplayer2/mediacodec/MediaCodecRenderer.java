// Stand-in for ExoPlayer 2's MediaCodecRenderer (not served on Maven Central): only its decoder
// initialisation error, which the video test's player tells apart. Nothing decodes here.
package com.google.android.exoplayer2.mediacodec;

public abstract class MediaCodecRenderer {
    public static class DecoderInitializationException extends Exception {
        public DecoderInitializationException(String message, Throwable cause) {
            super(message, cause);
        }
    }
}
