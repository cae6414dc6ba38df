package com.dalnenia.nunchee.fx.core.database;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.dalnenia.nunchee.fx.core.FXCoreApplication;

/**
 * Stores the downloaded cinematics film (its JSON) in one row. The version kept with it is the api
 * key the film was downloaded for, so a change of api key asks for a new film.
 */
public class CinematicsDB {

    public static final String TABLE_CINEMATICS = "TABLE_CINEMATICS";
    public static final String COLUMN_KEY = "COLUMN_KEY";
    public static final String COLUMN_FILM = "COLUMN_FILM";
    public static final String COLUMN_VERSION = "COLUMN_VERSION";
    /**
     * This is the fixed key of the only row.
     */
    public static final int FILM_ID = 70001;

    /**
     * Replaces the stored film and records the current api key as its version.
     */
    public static void newFilm(String film) {
        FXConfigurationDBHelper dbHelper = new FXConfigurationDBHelper(FXCoreApplication.getAppContext());
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        try {
            ContentValues values = new ContentValues();
            values.put(COLUMN_KEY, FILM_ID);
            values.put(COLUMN_FILM, film);
            values.put(COLUMN_VERSION, FXCoreApplication.getInstance().getApiKey());
            db.insertWithOnConflict(TABLE_CINEMATICS, null, values, SQLiteDatabase.CONFLICT_REPLACE);
        } finally {
            db.close();
            dbHelper.close();
        }
    }

    /**
     * The stored film JSON, or null when none was saved.
     */
    public static String getFilm() {
        return readColumn(COLUMN_FILM);
    }

    /**
     * The api key the stored film was downloaded for, or null when none was saved.
     */
    public static String getFilmVersion() {
        return readColumn(COLUMN_VERSION);
    }

    private static String readColumn(String column) {
        FXConfigurationDBHelper dbHelper = new FXConfigurationDBHelper(FXCoreApplication.getAppContext());
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        Cursor cursor = null;
        try {
            cursor = db.query(TABLE_CINEMATICS, new String[]{column}, COLUMN_KEY + " = ?",
                    new String[]{String.valueOf(FILM_ID)}, null, null, null);
            if (cursor.moveToFirst()) {
                return cursor.getString(0);
            }
            return null;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
            db.close();
            dbHelper.close();
        }
    }
}
