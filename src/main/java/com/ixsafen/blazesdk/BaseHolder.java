/*
 * Abstract base extended by DefaultPrimaryBase and DefaultTertiaryBase; the int constructor
 * ignores its argument.
 */
package com.ixsafen.blazesdk;

public abstract class BaseHolder {
    public BaseHolder(int i) {
        this();
    }

    public BaseHolder() {
    }
}
