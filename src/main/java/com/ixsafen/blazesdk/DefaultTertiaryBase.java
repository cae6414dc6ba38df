/*
 * Another concrete BaseHolder; the zero passed to the superclass has no effect.
 */
package com.ixsafen.blazesdk;

public final class DefaultTertiaryBase extends BaseHolder {
    public DefaultTertiaryBase() {
        super(0);
    }
}
