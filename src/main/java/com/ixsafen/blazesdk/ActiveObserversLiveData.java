package com.ixsafen.blazesdk;

import androidx.lifecycle.LiveData;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * A [LiveData] emitting whether its active count is above zero.
 */
public final class ActiveObserversLiveData extends LiveData {

    public final AtomicInteger activeCount;

    /**
     * Starts out emitting false, because the count begins at zero.
     */
    public ActiveObserversLiveData() {
        this.activeCount = new AtomicInteger(0);
        this.setValue(this.activeCount.get() > 0);
        new LiveDataObserver(this);
    }
}
