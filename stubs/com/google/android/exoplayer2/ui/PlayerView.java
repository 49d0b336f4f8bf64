// Stand-in for ExoPlayer 2's PlayerView (not served on Maven Central): a view that holds its player
// and draws nothing (no video surface); onResume/onPause as the real view's lifecycle hooks.
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.widget.FrameLayout;

import com.google.android.exoplayer2.Player;

public class PlayerView extends FrameLayout {
    private Player player;
    private boolean useController = true;

    public PlayerView(Context context) {
        super(context);
    }

    public Player getPlayer() {
        return player;
    }

    public void setPlayer(Player player) {
        this.player = player;
    }

    public void setUseController(boolean useController) {
        this.useController = useController;
    }

    public boolean getUseController() {
        return useController;
    }

    public void onResume() {}

    public void onPause() {}
}
