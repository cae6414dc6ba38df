/*
 * Holds the app's visual theme (a color palette, theme style, three font sets, an indicator color,
 * four placeholder images and custom locales) as a Jackson-mapped bean, and stores it as JSON in
 * one SQLite row. Each static method opens its own FXConfigurationDBHelper and database handle.
 * Writes go through either newAmbiance overload, which replaces the row under AMBIANCE_ID and then
 * calls FXCoreApplication.reloadAmbiance. Reads return either the raw JSON or a parsed Ambiance.
 * getColors resolves the palette against the user branding list from BrandingManager, so its
 * result can change without the stored row changing.
 */
package com.dalnenia.nunchee.fx.core.database.Models.Ambiance;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.JsonMappingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.dalnenia.nunchee.fx.core.FXCoreApplication;
import com.dalnenia.nunchee.fx.core.database.FXConfigurationDBHelper;
import com.dalnenia.nunchee.fx.core.datamodels.Branding.BrandingManager;
import com.dalnenia.nunchee.fx.core.datamodels.genericmodels.CustomLocalesModel;
import com.dalnenia.nunchee.fx.core.datamodels.genericmodels.FXImageModel;
import com.dalnenia.nunchee.fx.core.datamodels.genericmodels.FontModel;
import com.dalnenia.nunchee.fx.core.datamodels.genericmodels.NuncheeHexColor;

import java.io.IOException;
import java.util.List;

/**
 * Extra keys in the stored or received JSON are skipped rather than making readValue fail, so
 * older code can read newer payloads.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Ambiance {

    public static final String TABLE_AMBIANCE = "TABLE_AMBIANCE";
    public static final String COLUMN_KEY = "COLUMN_KEY";
    public static final String COLUMN_AMBIANCE = "COLUMN_AMBIANCE";
    /**
     * Every read and write in this class uses this one fixed key, so the class only ever touches a
     * single row of the table.
     */
    public static final int AMBIANCE_ID = 90001;
    private static final String TAG = "Ambiance";
    @JsonProperty("colors")
    private AmbianceColors colors;
    private String themeStyle;
    private FontModel regularFontNames, bigFontNames, italicFontNames;
    private NuncheeHexColor colorIndicator;
    private FXImageModel squarePlaceholder;
    private FXImageModel mediumHPlaceholder;
    private FXImageModel backdropPlaceholder;
    private FXImageModel posterPlaceholder;
    private CustomLocalesModel customLocales;

    /**
     * Jackson needs this no-argument constructor to build the object in readValue before filling
     * its fields.
     */
    public Ambiance() {
    }

    public Ambiance(AmbianceColors colors, String themeStyle, FontModel regularFontNames, FontModel bigFontNames, FontModel italicFontNames, NuncheeHexColor colorIndicator, FXImageModel squarePlaceholder, FXImageModel mediumHPlaceholder, FXImageModel backdropPlaceholder, FXImageModel posterPlaceholder, CustomLocalesModel customLocales) {
        this.colors = colors;
        this.themeStyle = themeStyle;
        this.regularFontNames = regularFontNames;
        this.bigFontNames = bigFontNames;
        this.italicFontNames = italicFontNames;
        this.colorIndicator = colorIndicator;
        this.squarePlaceholder = squarePlaceholder;
        this.mediumHPlaceholder = mediumHPlaceholder;
        this.backdropPlaceholder = backdropPlaceholder;
        this.posterPlaceholder = posterPlaceholder;
        this.customLocales = customLocales;
    }

    /**
     * Stores the string as given, without parsing it, so a malformed payload is only noticed
     * later, when getAmbianceObject returns null.
     */
    public static void newAmbiance(String ambianceString) {

        FXConfigurationDBHelper dbDriver = new FXConfigurationDBHelper(FXCoreApplication.getInstance());
        SQLiteDatabase database = dbDriver.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(COLUMN_KEY, AMBIANCE_ID);
        values.put(COLUMN_AMBIANCE, ambianceString);
        // CONFLICT_REPLACE deletes any row that clashes on a constraint (such as the same key)
        // before inserting, so saving again overwrites instead of failing.
        database.insertWithOnConflict(TABLE_AMBIANCE, null, values, SQLiteDatabase.CONFLICT_REPLACE);
        Log.d(TAG, "new film data saved");
        database.close();
        // Runs after the write and close so the reload sees the new row.
        FXCoreApplication.reloadAmbiance();
    }

    /**
     * Serializes the object first; if Jackson throws, nothing is written and reloadAmbiance is not
     * called.
     */
    public static void newAmbiance(Ambiance ambiance) {

        FXConfigurationDBHelper dbDriver = new FXConfigurationDBHelper(FXCoreApplication.getInstance());
        SQLiteDatabase database = dbDriver.getWritableDatabase();
        try {
            ObjectMapper mapper = new ObjectMapper();
            ContentValues values = new ContentValues();
            values.put(COLUMN_KEY, AMBIANCE_ID);
            // Serialization goes through the annotated colors field, so the stored palette is the
            // unresolved one, branding map included.
            values.put(COLUMN_AMBIANCE, mapper.writeValueAsString(ambiance));
            database.insertWithOnConflict(TABLE_AMBIANCE, null, values, SQLiteDatabase.CONFLICT_REPLACE);
            Log.d(TAG, "new film data saved");
            database.close();
            FXCoreApplication.reloadAmbiance();
        } catch (JsonProcessingException e) {
            e.printStackTrace();
        } finally {
            // Ensures the handle is closed on the exception path as well.
            database.close();
        }
    }

    /**
     * Returns the stored JSON text, or null when no row exists for the key.
     */
    public static String getAmbianceString() {
        FXConfigurationDBHelper dbDriver = new FXConfigurationDBHelper(FXCoreApplication.getInstance());
        SQLiteDatabase database = dbDriver.getWritableDatabase();
        Cursor cursor = null;
        String ambianceStr = null;
        try {
            // The key is an int constant, so building it into the SQL leaves no user text in the
            // query and the argument array can stay empty.
            cursor = database.rawQuery("SELECT * FROM " + TABLE_AMBIANCE + " WHERE " + COLUMN_KEY + " = " + AMBIANCE_ID, new String[]{});

            // With zero rows the cursor is never moved, and ambianceStr keeps its null start
            // value.
            if (cursor.getCount() > 0) {
                cursor.moveToFirst();
                ambianceStr = cursor.getString(cursor.getColumnIndex(COLUMN_AMBIANCE));
            }
            cursor.close();
        } finally {
            // The database and helper are closed here only when a cursor was obtained.
            if (cursor != null) {
                cursor.close();
                database.close();
                dbDriver.close();
            }
        }
        return ambianceStr;
    }

    /**
     * Reads and parses the stored ambiance. Every failure path ends in null, including parse and
     * mapping errors and no stored ambiance (Jackson refuses null content with an
     * IllegalArgumentException), so callers must check for null.
     */
    public static Ambiance getAmbianceObject() {
        FXConfigurationDBHelper dbDriver = new FXConfigurationDBHelper(FXCoreApplication.getInstance());
        SQLiteDatabase database = dbDriver.getWritableDatabase();
        Cursor cursor = null;
        try {
            cursor = database.rawQuery("SELECT * FROM " + TABLE_AMBIANCE + " WHERE " + COLUMN_KEY + " = " + AMBIANCE_ID, new String[]{});
            String ambianceString = null;
            if (cursor.getCount() > 0) {
                cursor.moveToFirst();
                ambianceString = cursor.getString(cursor.getColumnIndex(COLUMN_AMBIANCE));
            }
            cursor.close();
            ObjectMapper mapper = new ObjectMapper();
            // A stored payload of the JSON literal null makes readValue return null, which the
            // next check passes through as a null result.
            Ambiance ambiance = mapper.readValue(ambianceString, Ambiance.class);
            if (ambiance != null) {
                return ambiance;
            }
            return null;
        } catch (JsonParseException e) {
            e.printStackTrace();
            return null;
        } catch (JsonMappingException e) {
            e.printStackTrace();
            return null;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } catch (NullPointerException | IllegalArgumentException e) {
            e.printStackTrace();
            return null;
        } finally {
            if (cursor != null) {
                cursor.close();
                database.close();
                dbDriver.close();
            }
        }
    }

    public static String getTAG() {
        return TAG;
    }

    // Returns the colors of the first user branding that defines its own, otherwise the default colors.
    @JsonIgnore
    public AmbianceColors getColors() {

        if (colors.branding == null)
            return colors;

        List<String> userBranding = BrandingManager.INSTANCE.getUserBranding();

        if (userBranding == null || userBranding.size() == 0)
            return colors;

        // The user branding order sets priority: with user branding ["a", "b"] and both keys in
        // the map, the palette for "a" wins. A branded palette is returned whole, not merged, so a
        // color it leaves out comes back null rather than falling back to the default.
        for (String b : userBranding) {
            if (colors.branding.get(b) != null) {
                return colors.branding.get(b);
            }
        }
        return colors;
    }

    /**
     * Stores the unresolved palette; branding selection happens only on each getColors call.
     */
    public void setColors(AmbianceColors colors) {
        this.colors = colors;
    }

    public String getThemeStyle() {
        return themeStyle;
    }

    public void setThemeStyle(String themeStyle) {
        this.themeStyle = themeStyle;
    }

    public FontModel getRegularFontNames() {
        return regularFontNames;
    }

    public void setRegularFontNames(FontModel regularFontNames) {
        this.regularFontNames = regularFontNames;
    }

    public FontModel getBigFontNames() {
        return bigFontNames;
    }

    public void setBigFontNames(FontModel bigFontNames) {
        this.bigFontNames = bigFontNames;
    }

    public FontModel getItalicFontNames() {
        return italicFontNames;
    }

    public void setItalicFontNames(FontModel italicFontNames) {
        this.italicFontNames = italicFontNames;
    }

    public NuncheeHexColor getColorIndicator() {
        return colorIndicator;
    }

    public void setColorIndicator(NuncheeHexColor colorIndicator) {
        this.colorIndicator = colorIndicator;
    }

    public FXImageModel getSquarePlaceholder() {
        return squarePlaceholder;
    }

    public void setSquarePlaceholder(FXImageModel squarePlaceholder) {
        this.squarePlaceholder = squarePlaceholder;
    }

    public FXImageModel getMediumHPlaceholder() {
        return mediumHPlaceholder;
    }

    public void setMediumHPlaceholder(FXImageModel mediumHPlaceholder) {
        this.mediumHPlaceholder = mediumHPlaceholder;
    }

    public FXImageModel getBackdropPlaceholder() {
        return backdropPlaceholder;
    }

    public void setBackdropPlaceholder(FXImageModel backdropPlaceholder) {
        this.backdropPlaceholder = backdropPlaceholder;
    }

    public FXImageModel getPosterPlaceholder() {
        return posterPlaceholder;
    }

    public void setPosterPlaceholder(FXImageModel posterPlaceholder) {
        this.posterPlaceholder = posterPlaceholder;
    }

    public CustomLocalesModel getCustomLocales() {
        return customLocales;
    }

    public void setCustomLocales(CustomLocalesModel customLocales) {
        this.customLocales = customLocales;
    }
}
