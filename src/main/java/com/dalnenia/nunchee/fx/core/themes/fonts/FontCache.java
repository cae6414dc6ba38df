/*
 * Loads typefaces from the app's assets by path and keeps each one in a static map shared by the
 * whole process, so later requests for the same name reuse the loaded object.
 */
package com.dalnenia.nunchee.fx.core.themes.fonts;

import android.content.Context;
import android.graphics.Typeface;
import android.util.Log;

import java.util.HashMap;

/**
 * Hashtable to cache loaded font families.
 */
public class FontCache {
    private static final String TAG = "FontCache";
    private static HashMap<String, Typeface> fontCache = new HashMap<>();

    public static Typeface getTypeface(String fontName, Context context) {
        Typeface typeface = fontCache.get(fontName);

        if (typeface == null) {
            try {
                typeface = Typeface.createFromAsset(context.getAssets(), fontName);
            } catch (Exception e) {
                Log.e(TAG, "Loading font: " + e.getMessage());
                // A failed load is not stored, so the caller gets null and the next request for
                // that name tries the asset again.
                return null;
            }
            fontCache.put(fontName, typeface);
        }
        return typeface;
    }
}
