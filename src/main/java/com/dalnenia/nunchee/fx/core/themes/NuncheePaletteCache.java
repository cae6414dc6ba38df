/*
 * Memoizes NuncheePalette objects built by NuncheePalette.GetMaterialColors, keyed by the hex
 * color string passed in.
 */
package com.dalnenia.nunchee.fx.core.themes;

import android.util.Log;

import java.util.HashMap;

public class NuncheePaletteCache {
    private static final String TAG = "FontCache";

    //cache of NuncheePalette instances keyed by color hex
    private static HashMap<String, NuncheePalette> paletteCache = new HashMap<>();


    public static NuncheePalette getPalette(String gamePaletteColorHex) {
        NuncheePalette fontPalette = paletteCache.get(gamePaletteColorHex);
        if (fontPalette == null) {
            try {
                fontPalette = NuncheePalette.GetMaterialColors(gamePaletteColorHex);
            } catch (Exception e) {
                // A failed build is logged and returns null without caching, so the same hex is
                // retried on the next call.
                Log.e(TAG, "Loading font: " + e.getMessage());
                return null;
            }
            paletteCache.put(gamePaletteColorHex, fontPalette);
        }
        return fontPalette;
    }

}
