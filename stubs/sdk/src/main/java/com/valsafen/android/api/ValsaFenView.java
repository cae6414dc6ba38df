// Stand-in for the player SDK renamed com.valsafen.android (vendor repository, not served): only the members the app calls; it decodes no media.
package com.valsafen.android.api;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.valsafen.android.api.player.Player;

/** The player's view. */
public class ValsaFenView extends FrameLayout {
    private final ValsaFenConfig config;
    private final Player player = new Player();

    public ValsaFenView(Context context, ValsaFenConfig config) {
        super(context);
        this.config = config;
    }

    public ValsaFenView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.config = new ValsaFenConfig.Builder().build();
    }

    public ValsaFenConfig getConfig() { return config; }

    public Player getPlayer() { return player; }

    public void onResume() {}

    public void onPause() { player.pause(); }

    public void onDestroy() { player.destroy(); }
}
