/*
 * Abstract base; the int constructor discards its argument and chains to the empty one.
 */
package com.ixsafen.blazesdk;

public abstract class BaseDefaultHolder {
    public BaseDefaultHolder(int i) {
        this();
    }

    public BaseDefaultHolder() {
    }
}
