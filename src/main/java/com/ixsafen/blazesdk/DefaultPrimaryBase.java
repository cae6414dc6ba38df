/*
 * Concrete BaseHolder built through the int constructor, whose zero is ignored.
 */
package com.ixsafen.blazesdk;

public final class DefaultPrimaryBase extends BaseHolder {
    public DefaultPrimaryBase() {
        super(0);
    }
}
