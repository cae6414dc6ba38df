/*
 * Creates and upgrades the SQLite file that holds the app's stored configuration. SQLiteOpenHelper
 * calls onCreate when the file does not exist yet and onUpgrade when DATABASE_VERSION is above the
 * stored version. Table and column names come from the model classes, such as UserData,
 * CinematicsDB and Environment, so renaming one of their constants changes the schema. Callers
 * such as CinematicsDB build a new helper for each read or write and close it afterwards.
 */
package com.dalnenia.nunchee.fx.core.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.dalnenia.nunchee.fx.core.database.Models.Ambiance.Ambiance;
import com.dalnenia.nunchee.fx.core.database.Models.FXUserOptions;
import com.dalnenia.nunchee.fx.core.datamodels.UserModel.UserData;
import com.dalnenia.nunchee.fx.core.datamodels.UserModel.UserProfile;

/**
 * Helper of the app's configuration database: user session and profile, user options, ambiance,
 * environment and the cinematics film. Each table holds one row per fixed key, written with
 * replace-on-conflict.
 */
public class FXConfigurationDBHelper extends SQLiteOpenHelper {

    /**
     * File name inside the app's database directory. Changing it starts a new, empty database and
     * leaves the old file behind.
     */
    public static final String DATABASE_NAME = "fx_configuration.db";
    /**
     * Raising this number makes SQLiteOpenHelper call onUpgrade on existing installs.
     */
    private static final int DATABASE_VERSION = 1;

    public FXConfigurationDBHelper(Context context) {
        // The constructor does not open the file. Opening, and any onCreate or onUpgrade, happens
        // on the first getReadableDatabase or getWritableDatabase call.
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // IF NOT EXISTS leaves an existing table untouched, so a change to a column list here
        // reaches only databases created afterwards.
        db.execSQL("CREATE TABLE IF NOT EXISTS " + UserData.TABLE_USER_DATA + " (" +
                UserData.COLUMN_KEY_ID + " INTEGER PRIMARY KEY, " +
                UserData.COLUMN_ACCESS_TOKEN + " TEXT, " +
                UserData.COLUMN_EXPIRES_IN + " TEXT, " +
                UserData.COLUMN_REFRESH_TOKEN + " TEXT, " +
                UserData.COLUMN_TOKEN_TYPE + " TEXT, " +
                UserData.COLUMN_USER_ID + " TEXT, " +
                UserData.COLUMN_USER_ROLE + " TEXT);");
        db.execSQL("CREATE TABLE IF NOT EXISTS " + UserProfile.TABLE_USER_PROFILE + " (" +
                UserProfile.COLUMN_KEY_ID + " INTEGER PRIMARY KEY, " +
                UserProfile.COLUMN_PROFILE + " TEXT);");
        db.execSQL("CREATE TABLE IF NOT EXISTS " + FXUserOptions.TABLE_USER_OPTIONS + " (" +
                FXUserOptions.COLUMN_KEY + " INTEGER PRIMARY KEY, " +
                FXUserOptions.COLUMN_USER_OPTIONS + " TEXT);");
        db.execSQL("CREATE TABLE IF NOT EXISTS " + Ambiance.TABLE_AMBIANCE + " (" +
                Ambiance.COLUMN_KEY + " INTEGER PRIMARY KEY, " +
                Ambiance.COLUMN_AMBIANCE + " TEXT);");
        // Unlike the other tables, the fixed key here is a UNIQUE column beside an AUTOINCREMENT
        // id. A REPLACE on that key deletes the old row and inserts a new one, which gets a new
        // id.
        db.execSQL("CREATE TABLE IF NOT EXISTS " + Environment.ENVIRONMENT_TABLE + " (" +
                Environment.COLUMN_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, " +
                Environment.COLUMN_KEY + " INTEGER UNIQUE, " +
                Environment.COLUMN_API_KEY + " TEXT, " +
                Environment.COLUMN_BASE_URL + " TEXT, " +
                Environment.COLUMN_APP_CODE + " TEXT, " +
                Environment.COLUMN_APP_SECRET + " TEXT);");
        // COLUMN_VERSION holds the api key the film was stored for, which CinematicsDB compares
        // against the current one.
        db.execSQL("CREATE TABLE IF NOT EXISTS " + CinematicsDB.TABLE_CINEMATICS + " (" +
                CinematicsDB.COLUMN_KEY + " INTEGER PRIMARY KEY, " +
                CinematicsDB.COLUMN_FILM + " TEXT, " +
                CinematicsDB.COLUMN_VERSION + " TEXT);");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Every table is created with IF NOT EXISTS, so running onCreate again only adds new ones.
        onCreate(db);
    }
}
