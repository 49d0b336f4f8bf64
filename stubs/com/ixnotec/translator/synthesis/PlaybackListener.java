// Stand-in for the speech translator engine (speech recognition and text-to-speech) that the messaging SDK
// drives when R.bool.translator is on; the engine is not available here.
package com.ixnotec.translator.synthesis;

import com.ixnotec.translator.result.Error;

public interface PlaybackListener {
    void onPlaybackStarted();

    void onPlaybackStopped();

    void onPlaybackQueueEmptied();

    void onPlaybackError(Error error);
}
