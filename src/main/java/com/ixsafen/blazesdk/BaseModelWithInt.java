/*
 * Abstract base without state; the int constructor drops its argument and defers to the empty one.
 */
package com.ixsafen.blazesdk;

public abstract class BaseModelWithInt {
    public BaseModelWithInt(int i) {
        this();
    }

    public BaseModelWithInt() {
    }
}
