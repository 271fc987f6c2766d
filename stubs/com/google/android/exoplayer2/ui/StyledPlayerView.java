// Stand-in for the media library's player view: an empty FrameLayout that holds the player and draws
// no video.
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import c1.f1_2;

public class StyledPlayerView extends FrameLayout {
    private f1_2 player;

    public StyledPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPlayer(f1_2 player) {
        // The player is only stored; ExoPlayer's view also renders its video.
        this.player = player;
    }
}
