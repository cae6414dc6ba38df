/*
 * Contract exposing two boolean queries, isMuted and isPlaying.
 */
package com.ixsafen.blazesdk;

public interface PlaybackControl {
    boolean isMuted();
    boolean isPlaying();
}
