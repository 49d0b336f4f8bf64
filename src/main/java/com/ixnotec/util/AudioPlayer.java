package com.ixnotec.util;

import android.content.Context;
import android.media.MediaPlayer;

/**
 * Plays one raw sound resource, each time from the start.
 */
public class AudioPlayer {

    private final Context context;
    private final int soundRes;

    public AudioPlayer(Context context, int soundRes) {
        this.context = context;
        this.soundRes = soundRes;
    }

    public void playSound() {
        MediaPlayer player = MediaPlayer.create(context, soundRes);
        if (player == null) {
            return;
        }
        player.setOnCompletionListener(MediaPlayer::release);
        player.start();
    }
}
