/*
 * Loads Android Typeface objects from the app's assets and caches them, keyed by a font-type
 * string such as FONT_REGULAR. getTypeface looks the key up in a static map. On a miss, it asks
 * getFontPath for an asset path. That path is "fonts/" plus a file name from the application's
 * ambiance when one is available, otherwise a bundled PATH_ constant. If loading fails,
 * getTypeface retries with the bundled path. Once a key has loaded, its Typeface is reused for
 * every later call.
 */
package com.dalnenia.nunchee.fx.core.themes;

import android.graphics.Typeface;
import android.util.Log;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.dalnenia.nunchee.fx.core.FXCoreApplication;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.HashMap;

@JsonIgnoreProperties(ignoreUnknown = true)
public class NuncheeFonts {
    private static final String TAG = "FontCache";

    /**
     * These are the keys accepted by getTypeface and getFontPath. getFontPath compares them with
     * String.matches. Since they contain only letters and underscores, that regex comparison
     * behaves as exact equality.
     */
    public static final String FONT_REGULAR = "FONT_REGULAR";
    public static final String FONT_REGULAR_BOLD = "FONT_REGULAR_BOLD";
    public static final String FONT_REGULAR_LIGHT = "FONT_REGULAR_LIGHT";
    public static final String FONT_REGULAR_SEMIBOLD = "FONT_REGULAR_SEMIBOLD";
    public static final String FONT_ITALIC = "FONT_ITALIC";
    public static final String FONT_ITALIC_BOLD = "FONT_ITALIC_BOLD";
    public static final String FONT_ITALIC_LIGHT = "FONT_ITALIC_LIGHT";
    public static final String FONT_ITALIC_SEMIBOLD = "FONT_ITALIC_SEMIBOLD";
    public static final String FONT_BARLOW_SEMIBOLD = "FONT_BARLOW_SEMIBOLD";

    private static final String REGULAR = "REGULAR";
    private static final String BOLD = "BOLD";
    private static final String LIGHT = "LIGHT";
    private static final String SEMIBOLD = "SEMIBOLD";

    /**
     * These are the bundled asset paths, relative to the assets folder. They are used when the
     * ambiance gives no font names, or when getFontPath is called with defaultFont true.
     */
    public static final String PATH_FONT_REGULAR = "fonts/OpenSans-Regular.ttf";
    public static final String PATH_FONT_REGULAR_BOLD = "fonts/OpenSans-Bold.ttf";
    public static final String PATH_FONT_REGULAR_LIGHT = "fonts/OpenSans-Light.ttf";
    public static final String PATH_FONT_REGULAR_SEMIBOLD = "fonts/OpenSans-Semibold.ttf";
    public static final String PATH_FONT_ITALIC = "fonts/OpenSans-Italic.ttf";
    public static final String PATH_FONT_ITALIC_BOLD = "fonts/OpenSans-BoldItalic.ttf";
    public static final String PATH_FONT_ITALIC_LIGHT = "fonts/OpenSans-LightItalic.ttf";
    public static final String PATH_FONT_ITALIC_SEMIBOLD = "fonts/OpenSans-SemiboldItalic.ttf";
    public static final String PATH_FONT_BARLOW_SEMIBOLD = "fonts/BarlowSemiCondensed-SemiBold.ttf";

    /**
     * The annotation has no members and source retention, so it only marks which strings callers
     * are meant to pass. Nothing checks the value at compile time or run time.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface FontType {
    }

    /**
     * This static map is shared by every caller. Entries are added only in getTypeface, and
     * nothing in this class removes them. A typeface resolved from the ambiance therefore stays in
     * use even if the ambiance later changes.
     */
    private static HashMap<String, Typeface> fonts = new HashMap<>();

    /**
     * Returns the cached Typeface for fontType, building it on the first request. The first
     * attempt uses the ambiance-aware path. Any Exception from it, for example an asset the
     * ambiance names but the app lacks, triggers a second attempt with defaultFont true. An
     * exception there is not caught and reaches the caller.
     */
    protected static Typeface getTypeface(@FontType String fontType) {

        Typeface tf = fonts.get(fontType);
        if (tf == null) {
            try {
                tf = Typeface.createFromAsset(FXCoreApplication.getAppContext().getAssets(), getFontPath(fontType, false));
                Log.d(TAG, "getTypeface: creating font");
            } catch (Exception e) {
                tf = Typeface.createFromAsset(FXCoreApplication.getAppContext().getAssets(), getFontPath(fontType, true));
            }
            // This stores whichever attempt succeeded. If the second attempt throws, control
            // leaves before this line, so nothing is cached and the next call tries both paths
            // again.
            fonts.put(fontType, tf);
        }
        return tf;
    }

    /**
     * Maps a font type to an asset path. It starts from PATH_FONT_REGULAR, so an unrecognised type
     * falls back to the regular bundled font. fontType must be non-null, because matches is called
     * on it. Example: FONT_ITALIC_BOLD with defaultFont true gives fonts/OpenSans-BoldItalic.ttf.
     */
    private static String getFontPath(@FontType String fontType, boolean defaultFont) {
        String path = PATH_FONT_REGULAR;
        if (fontType.matches(FONT_REGULAR)) {
            path = PATH_FONT_REGULAR;
            // The bundled path is replaced only when the ambiance and its regular name set are
            // non-null and defaultFont is false. The ambiance is read from the application on
            // every call, so this reflects its current state.
            if (FXCoreApplication.getInstance().getAmbiance() != null &&
                    FXCoreApplication.getInstance().getAmbiance().getRegularFontNames() != null
                    && !defaultFont) {
                path = "fonts/" + FXCoreApplication.getInstance().getAmbiance().getRegularFontNames().getRegular();
            }
        } else if (fontType.matches(FONT_REGULAR_BOLD)) {
            path = PATH_FONT_REGULAR_BOLD;
            if (FXCoreApplication.getInstance().getAmbiance() != null &&
                    FXCoreApplication.getInstance().getAmbiance().getRegularFontNames() != null
                    && !defaultFont) {
                path = "fonts/" + FXCoreApplication.getInstance().getAmbiance().getRegularFontNames().getBold();
            }
        } else if (fontType.matches(FONT_REGULAR_LIGHT)) {
            path = PATH_FONT_REGULAR_LIGHT;
            if (FXCoreApplication.getInstance().getAmbiance() != null &&
                    FXCoreApplication.getInstance().getAmbiance().getRegularFontNames() != null
                    && !defaultFont) {
                path = "fonts/" + FXCoreApplication.getInstance().getAmbiance().getRegularFontNames().getLight();
            }
        } else if (fontType.matches(FONT_REGULAR_SEMIBOLD)) {
            path = PATH_FONT_REGULAR_SEMIBOLD;
            if (FXCoreApplication.getInstance().getAmbiance() != null &&
                    FXCoreApplication.getInstance().getAmbiance().getRegularFontNames() != null
                    && !defaultFont) {
                path = "fonts/" + FXCoreApplication.getInstance().getAmbiance().getRegularFontNames().getSemibold();
            }
        } else if (fontType.matches(FONT_ITALIC)) {
            // The italic variants read their file names from getItalicFontNames instead of
            // getRegularFontNames.
            path = PATH_FONT_ITALIC;
            if (FXCoreApplication.getInstance().getAmbiance() != null &&
                    FXCoreApplication.getInstance().getAmbiance().getItalicFontNames() != null
                    && !defaultFont) {
                path = "fonts/" + FXCoreApplication.getInstance().getAmbiance().getItalicFontNames().getRegular();
            }
        } else if (fontType.matches(FONT_ITALIC_BOLD)) {
            path = PATH_FONT_ITALIC_BOLD;
            if (FXCoreApplication.getInstance().getAmbiance() != null &&
                    FXCoreApplication.getInstance().getAmbiance().getItalicFontNames() != null
                    && !defaultFont) {
                path = "fonts/" + FXCoreApplication.getInstance().getAmbiance().getItalicFontNames().getBold();
            }
        } else if (fontType.matches(FONT_ITALIC_LIGHT)) {
            path = PATH_FONT_ITALIC_LIGHT;
            if (FXCoreApplication.getInstance().getAmbiance() != null &&
                    FXCoreApplication.getInstance().getAmbiance().getItalicFontNames() != null
                    && !defaultFont) {
                path = "fonts/" + FXCoreApplication.getInstance().getAmbiance().getItalicFontNames().getLight();
            }
        } else if (fontType.matches(FONT_ITALIC_SEMIBOLD)) {
            path = PATH_FONT_ITALIC_SEMIBOLD;
            if (FXCoreApplication.getInstance().getAmbiance() != null &&
                    FXCoreApplication.getInstance().getAmbiance().getItalicFontNames() != null
                    && !defaultFont) {
                path = "fonts/" + FXCoreApplication.getInstance().getAmbiance().getItalicFontNames().getSemibold();
            }
        } else if (fontType.matches(FONT_BARLOW_SEMIBOLD)) {
            path = PATH_FONT_BARLOW_SEMIBOLD;
            if (FXCoreApplication.getInstance().getAmbiance() != null &&
                    FXCoreApplication.getInstance().getAmbiance().getRegularFontNames() != null
                    && !defaultFont) {
                path = "fonts/" + FXCoreApplication.getInstance().getAmbiance().getItalicFontNames().getSemibold();
            }
        }
        return path;
    }
}
