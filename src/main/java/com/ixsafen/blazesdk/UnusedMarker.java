/*
 * Final class declaring no members at all.
 */
package com.ixsafen.blazesdk;

public final class UnusedMarker {
}
