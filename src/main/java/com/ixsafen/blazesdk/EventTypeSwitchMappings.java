/*
 * Lookup table from ErrorSource ordinal to switch case number, written with fixed ordinals rather
 * than constant names, so it only matches the current ErrorSource order; unset ordinals such as 2,
 * 3 and 6 stay 0.
 */
package com.ixsafen.blazesdk;

public abstract class EventTypeSwitchMappings {
    public static final int[] $SwitchMap$com$blaze$blazesdk$ErrorSource;

    static {
        int[] mappings = new int[ErrorSource.values().length];
        try {
            mappings[7] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mappings[0] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mappings[4] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mappings[5] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mappings[1] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            mappings[8] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$blaze$blazesdk$ErrorSource = mappings;
    }
}
