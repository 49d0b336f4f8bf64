package com.dranenor.speedtest.sdk.internal;

import com.dranenor.speedtest.sdk.video.VideoSuiteResult;
import com.dranenor.speedtest.sdk.video.VideoTestError;
import com.dranenor.speedtest.sdk.video.VideoTestState;
import com.snapchat.djinni.NativeObjectManager;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Receives the progress and end of a video test, with its result and its report JSON. Implemented
 * by the engine.
 */
public abstract class VideoTestHandler {
    public abstract void onVideoTestStart();

    public abstract void onVideoTestUpdate(VideoTestState state);

    public abstract void onVideoTestCancelled(VideoSuiteResult result, String report);

    public abstract void onVideoTestFailed(VideoTestError error, VideoSuiteResult result, String report);

    public abstract void onVideoTestComplete(VideoSuiteResult result, String report);

    public static final class CppProxy extends VideoTestHandler {
        private final long nativeRef;
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long nativeRef) {
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
            NativeObjectManager.register(this, nativeRef);
        }

        public static native void nativeDestroy(long nativeRef);

        public void onVideoTestStart() {
            native_onVideoTestStart(nativeRef);
        }

        private native void native_onVideoTestStart(long _nativeRef);

        public void onVideoTestUpdate(VideoTestState state) {
            native_onVideoTestUpdate(nativeRef, state);
        }

        private native void native_onVideoTestUpdate(long _nativeRef, VideoTestState state);

        public void onVideoTestCancelled(VideoSuiteResult result, String report) {
            native_onVideoTestCancelled(nativeRef, result, report);
        }

        private native void native_onVideoTestCancelled(long _nativeRef, VideoSuiteResult result, String report);

        public void onVideoTestFailed(VideoTestError error, VideoSuiteResult result, String report) {
            native_onVideoTestFailed(nativeRef, error, result, report);
        }

        private native void native_onVideoTestFailed(long _nativeRef, VideoTestError error, VideoSuiteResult result, String report);

        public void onVideoTestComplete(VideoSuiteResult result, String report) {
            native_onVideoTestComplete(nativeRef, result, report);
        }

        private native void native_onVideoTestComplete(long _nativeRef, VideoSuiteResult result, String report);
    }
}
