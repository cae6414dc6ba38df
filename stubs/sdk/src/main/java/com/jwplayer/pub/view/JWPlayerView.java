// Stand-in for the JW Player Android SDK (vendor repository, not served): only the members the app calls.
package com.jwplayer.pub.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.lifecycle.LifecycleOwner;

import com.jwplayer.pub.api.JWPlayer;

public class JWPlayerView extends FrameLayout {
    private JWPlayer player;

    public JWPlayerView(Context context) { super(context); }

    public JWPlayerView(Context context, AttributeSet attrs) { super(context, attrs); }

    public JWPlayer getPlayer(LifecycleOwner owner) {
        if (player == null) player = new JWPlayer();
        return player;
    }
}
