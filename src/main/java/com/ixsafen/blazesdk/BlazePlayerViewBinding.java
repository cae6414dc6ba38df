/*
 * View binding for the player layout, whose inflated root is itself a PlayerView; inflate stores
 * that one view in both fields, so playerView and playerViewSecondary are the same object and
 * getRoot and getPlayerView both return it.
 */
package com.ixsafen.blazesdk;

import android.view.LayoutInflater;
import android.view.View;

import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;

public final class BlazePlayerViewBinding implements ViewBinding {

    public final PlayerView playerView;
    public final PlayerView playerViewSecondary;

    @Override
    public View getRoot() {
        return this.playerView;
    }

    public final PlayerView getPlayerView() {
        return this.playerView;
    }

    /**
     * Inflates with no parent and without attaching, so the caller must add the root to a
     * hierarchy; the cast throws if the layout root is not a PlayerView.
     */
    public static BlazePlayerViewBinding inflate(LayoutInflater layoutInflater) {
        View rootView = layoutInflater.inflate(R.layout.blaze_layout_player_view, null, false);
        if (rootView == null) {
            throw new NullPointerException("rootView");
        } else {
            PlayerView playerView = (PlayerView) rootView;
            return new BlazePlayerViewBinding(playerView, playerView);
        }
    }

    public BlazePlayerViewBinding(PlayerView playerView, PlayerView playerViewSecondary) {
        this.playerView = playerView;
        this.playerViewSecondary = playerViewSecondary;
    }
}
