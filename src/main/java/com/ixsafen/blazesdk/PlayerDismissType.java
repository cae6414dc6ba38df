/*
 * Enum with two constants, DISMISS_STORIES_PLAYER and DISMISS_MOMENTS_PLAYER.
 */
package com.ixsafen.blazesdk;

public enum PlayerDismissType {
    DISMISS_STORIES_PLAYER,
    DISMISS_MOMENTS_PLAYER;

    private PlayerDismissType() {
    }
}
