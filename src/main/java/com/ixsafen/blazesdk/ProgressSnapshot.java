/*
 * Mutable holder for a float progress, an int position and a finished flag.
 */
package com.ixsafen.blazesdk;

public final class ProgressSnapshot {
    public float progress;
    public int position;
    public boolean isFinished;
}
