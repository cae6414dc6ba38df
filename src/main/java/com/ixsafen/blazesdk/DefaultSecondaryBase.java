/*
 * BaseDefaultHolder subclass with one shared static instance created at class load.
 */
package com.ixsafen.blazesdk;

public final class DefaultSecondaryBase extends BaseDefaultHolder {
    public static final DefaultSecondaryBase instance = new DefaultSecondaryBase();

    public DefaultSecondaryBase() {
        super(0);
    }
}
