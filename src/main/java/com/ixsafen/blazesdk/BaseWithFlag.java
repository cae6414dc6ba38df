/*
 * Abstract stateless base; passing an int to the constructor does nothing beyond the no-argument
 * path.
 */
package com.ixsafen.blazesdk;

public abstract class BaseWithFlag {
    public BaseWithFlag(int i) {
        this();
    }

    public BaseWithFlag() {
    }
}
