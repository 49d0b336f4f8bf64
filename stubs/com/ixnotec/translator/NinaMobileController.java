// Stand-in for the speech translator engine (speech recognition and text-to-speech) that the messaging SDK
// drives when R.bool.translator is on; the engine is not available here.
package com.ixnotec.translator;

import com.ixnotec.translator.recognition.EndpointingListener;
import com.ixnotec.translator.recognition.InterpretationListener;
import com.ixnotec.translator.recognition.RecognitionUpdateListener;
import com.ixnotec.translator.recognition.RecordingListener;
import com.ixnotec.translator.synthesis.PlaybackListener;

/**
 * The engine is never initialized here, so the SDK keeps to typed input.
 */
public class NinaMobileController {
    private static final NinaMobileController INSTANCE = new NinaMobileController();
    private final Observer observer = new Observer();

    public static NinaMobileController getInstance() {
        return INSTANCE;
    }

    public boolean isInitialized() {
        return false;
    }

    public void setListeningMode(int mode) {
    }

    public void playPrompt(int soundRes) {
    }

    public Observer getObserver() {
        return observer;
    }

    public static class Observer {
        public void registerInterpretationListener(InterpretationListener listener) {
        }

        public void unregisterInterpretationListener(InterpretationListener listener) {
        }

        public void registerRecognitionUpdateListener(RecognitionUpdateListener listener) {
        }

        public void unregisterRecognitionUpdateListener(RecognitionUpdateListener listener) {
        }

        public void registerRecordingListener(RecordingListener listener) {
        }

        public void unregisterRecordingListener(RecordingListener listener) {
        }

        public void registerPlaybackListener(PlaybackListener listener) {
        }

        public void unregisterPlaybackListener(PlaybackListener listener) {
        }

        public void registerConnectionListener(ConnectionListener listener) {
        }

        public void unregisterConnectionListener(ConnectionListener listener) {
        }

        public void registerEndpointingListener(EndpointingListener listener) {
        }

        public void unregisterEndpointingListener(EndpointingListener listener) {
        }
    }
}
