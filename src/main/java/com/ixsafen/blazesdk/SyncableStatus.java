/*
 * Contract for objects whose synced flag can be set from outside.
 */
package com.ixsafen.blazesdk;

public interface SyncableStatus {
    void setSynced(boolean synced);
}
