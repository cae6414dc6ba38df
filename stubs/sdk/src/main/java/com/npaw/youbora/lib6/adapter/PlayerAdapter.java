// Stand-in for NPAW Youbora lib6 (not served): only the members the app calls; it sends no analytics.
package com.npaw.youbora.lib6.adapter;

public class PlayerAdapter<T> {
    private final T player;

    public PlayerAdapter(T player) { this.player = player; }

    public T getPlayer() { return player; }

    public String getPlayerVersion() { return null; }
}
