package com.dalnenia.nunchee.fx.core.themes;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.HashMap;

/**
 * Text sizes in sp for the size keys of a NuncheeStyle (XH1, XH2, H1 to H7).
 */
public class NuncheeFontSizes {

    public static final String XH1 = "XH1";
    public static final String XH2 = "XH2";
    public static final String H1 = "H1";
    public static final String H2 = "H2";
    public static final String H3 = "H3";
    public static final String H4 = "H4";
    public static final String H5 = "H5";
    public static final String H6 = "H6";
    public static final String H7 = "H7";

    /**
     * A source-only marker on font size strings. It has no runtime effect and accepts any string.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface FontSizeType {
    }

    private static final Float DEFAULT_SIZE = 14f;

    private static final HashMap<String, Float> sizes = new HashMap<>();

    static {
        sizes.put(XH1, 34f);
        sizes.put(XH2, 28f);
        sizes.put(H1, 24f);
        sizes.put(H2, 20f);
        sizes.put(H3, 18f);
        sizes.put(H4, 16f);
        sizes.put(H5, 14f);
        sizes.put(H6, 12f);
        sizes.put(H7, 10f);
    }

    /**
     * The size for the key, ignoring case; an unknown or null key gets the H5 size.
     */
    public static Float getSize(@FontSizeType String sizeType) {
        if (sizeType == null) {
            return DEFAULT_SIZE;
        }
        Float size = sizes.get(sizeType.toUpperCase());
        return size != null ? size : DEFAULT_SIZE;
    }
}
