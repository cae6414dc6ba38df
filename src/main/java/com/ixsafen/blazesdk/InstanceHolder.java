/*
 * Final class with no members besides one shared static instance.
 */
package com.ixsafen.blazesdk;

public final class InstanceHolder {

    public static final InstanceHolder instance = new InstanceHolder();
}
