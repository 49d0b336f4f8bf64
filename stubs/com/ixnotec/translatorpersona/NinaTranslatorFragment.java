// Stand-in for the speech translator engine (speech recognition and text-to-speech) that the messaging SDK
// drives when R.bool.translator is on; the engine is not available here.
package com.ixnotec.translatorpersona;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

/**
 * The speech input panel; with no engine it shows nothing and its controls do nothing.
 */
public class NinaTranslatorFragment extends Fragment {
    public static final String TAG = "NinaTranslatorFragment";

    public static NinaTranslatorFragment newInstance(Bundle args) {
        NinaTranslatorFragment fragment = new NinaTranslatorFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public void cancelListening() {
    }

    public void stopPlaying() {
    }

    public void cancelTTS() {
    }

    public void disable(boolean disable) {
    }

    public void playPrompt(String text) {
    }

    public void processingAnimation() {
    }

    public void processingCompleteAnimation() {
    }

    public void recognitionCompleteAnimation() {
    }

    public void recordingAnimation() {
    }

    public void sleepAnimation() {
    }
}
