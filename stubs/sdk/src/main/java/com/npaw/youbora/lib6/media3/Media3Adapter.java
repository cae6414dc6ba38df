// Stand-in for NPAW Youbora lib6 (not served): only the members the app calls; it sends no analytics.
package com.npaw.youbora.lib6.media3;

import androidx.media3.exoplayer.ExoPlayer;

import com.npaw.youbora.lib6.adapter.PlayerAdapter;

public class Media3Adapter extends PlayerAdapter<ExoPlayer> {
    public Media3Adapter(ExoPlayer player) { super(player); }
}
