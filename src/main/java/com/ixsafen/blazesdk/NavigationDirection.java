package com.ixsafen.blazesdk;

/**
 * Enum with two constants, PREV and NEXT, in that ordinal order.
 */
public enum NavigationDirection {
    PREV,
    NEXT;

    private NavigationDirection() {
    }
}
