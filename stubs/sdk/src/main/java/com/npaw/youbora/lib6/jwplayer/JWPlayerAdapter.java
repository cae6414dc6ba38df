// Stand-in for NPAW Youbora lib6 (not served): only the members the app calls; it sends no analytics.
package com.npaw.youbora.lib6.jwplayer;

import com.jwplayer.pub.api.JWPlayer;
import com.npaw.youbora.lib6.adapter.PlayerAdapter;

public class JWPlayerAdapter extends PlayerAdapter<JWPlayer> {
    public JWPlayerAdapter(JWPlayer player) { super(player); }
}
