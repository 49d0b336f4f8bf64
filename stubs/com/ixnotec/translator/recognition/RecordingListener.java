// Stand-in for the speech translator engine (speech recognition and text-to-speech) that the messaging SDK
// drives when R.bool.translator is on; the engine is not available here.
package com.ixnotec.translator.recognition;

public interface RecordingListener {
    void onRecordingStarted();

    void onRecordingStopped();

    void onRecordingError();
}
