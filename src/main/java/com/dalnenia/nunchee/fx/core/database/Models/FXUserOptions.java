/*
 * Keeps one map of user options as a JSON string in a single SQLite row and reads it back.
 * addUserOptions serializes an instance's map with Jackson and writes it under the fixed key
 * USER_OPTIONS_ID, getUserOptions selects that key and parses the JSON back into a HashMap, and
 * deleteUserOptions empties the table. Each static method opens its own FXConfigurationDBHelper on
 * the application instance rather than sharing a connection. Instances also act as a
 * KeyValueEntity through keyValueMap.
 */
package com.dalnenia.nunchee.fx.core.database.Models;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.JsonMappingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.dalnenia.nunchee.fx.core.BuildConfig;
import com.dalnenia.nunchee.fx.core.FXCoreApplication;
import com.dalnenia.nunchee.fx.core.database.FXConfigurationDBHelper;
import com.dalnenia.nunchee.fx.core.repository.KeyValueEntity;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

@JsonIgnoreProperties(ignoreUnknown = true)
public class FXUserOptions implements KeyValueEntity {

    private static final String TAG = "FXUserOptions";

    public static final String COLUMN_KEY = "COLUMN_KEY";
    public static final String TABLE_USER_OPTIONS = "TABLE_USER_OPTIONS";
    public static final String COLUMN_USER_OPTIONS = "COLUMN_USER_OPTIONS";
    /**
     * Every insert and select here uses this one key value, so the options are always addressed as
     * the same row.
     */
    public static final int USER_OPTIONS_ID = 120001;

    //user option keys (snake_case)
    public static final String DID_SUBSCRIPTION  = "did_subscription";

    //user options map
    private HashMap userOptions;

    @SuppressWarnings("UnusedDeclaration")
    public FXUserOptions() { }

    public FXUserOptions(HashMap userOptions){
        this.userOptions = userOptions;
    }

    public HashMap getUserOptionsHash() {
        return userOptions;
    }

    public void setUserOptions(HashMap userOptions) {
        this.userOptions = userOptions;
    }

    /**
     * A null map is replaced by an empty one on first call, so callers never get null; the live
     * field is returned, so changes made through it alter this instance.
     */
    @Override
    public Map<Object, Object> keyValueMap() {
        if (this.userOptions == null) {
            this.userOptions = new HashMap<>();
        }

        return this.userOptions;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        FXUserOptions that = (FXUserOptions) o;

        // Equal when both maps are null or both hold equal contents; hashCode below follows the
        // same rule, hashing a null map to 0.
        return !(userOptions != null ? !userOptions.equals(that.userOptions) : that.userOptions != null);

    }

    @Override
    public int hashCode() {
        return userOptions != null ? userOptions.hashCode() : 0;
    }

    public static void addUserOptions(FXUserOptions userOptions) {

        FXConfigurationDBHelper dbHelper = new FXConfigurationDBHelper(FXCoreApplication.getInstance());
        SQLiteDatabase db = dbHelper.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put(COLUMN_KEY, USER_OPTIONS_ID);

        //serialize user options to json string.
        try {
            ObjectMapper mapper = new ObjectMapper();
            // If serialization throws, the catch skips the insert, so the stored row is left as it
            // was.
            values.put(COLUMN_USER_OPTIONS,mapper.writeValueAsString(userOptions.getUserOptionsHash()));
            // CONFLICT_REPLACE makes a clash on the key replace the old row instead of failing the
            // insert.
            db.insertWithOnConflict(TABLE_USER_OPTIONS, null, values, SQLiteDatabase.CONFLICT_REPLACE);
        } catch (JsonProcessingException e) {
            e.printStackTrace();
        }

        //close db connection
        db.close();
        dbHelper.close();

    }


    public static void deleteUserOptions() {

        FXConfigurationDBHelper dbHelper = new FXConfigurationDBHelper(FXCoreApplication.getInstance());
        SQLiteDatabase db = dbHelper.getWritableDatabase();

        try {
            // A null where clause deletes every row; the finally block closes the database even if
            // the delete throws.
            db.delete(TABLE_USER_OPTIONS, null, null);
        } finally {
            // close db connection
            db.close();
            dbHelper.close();
        }

    }


    public static FXUserOptions getUserOptions() {

        FXUserOptions resultOptions = null;

        FXConfigurationDBHelper dbHelper = new FXConfigurationDBHelper(FXCoreApplication.getInstance());
        SQLiteDatabase db = dbHelper.getWritableDatabase();

        Cursor queryCursor = null;

        try {

            // The key is concatenated into the SQL text, so the selection argument array is empty.
            queryCursor = db.rawQuery("SELECT * FROM " + TABLE_USER_OPTIONS + " WHERE " + COLUMN_KEY + " = " + USER_OPTIONS_ID, new String[]{});

            // With no matching row, resultOptions stays null and null is returned, which differs
            // from an empty options map.
            if (queryCursor.getCount() > 0) {
                queryCursor.moveToFirst();
                // created before parsing, so a parse failure still returns an empty instance
                resultOptions = new FXUserOptions();

                String databaseOptionsJSON = queryCursor.getString(queryCursor.getColumnIndex(COLUMN_USER_OPTIONS));
                // A map that was null when saved is written as JSON null, and reading that back
                // gives a null map here.
                HashMap menuPages = new ObjectMapper().readValue(databaseOptionsJSON, HashMap.class);

                resultOptions.setUserOptions(menuPages);

            }

            // Only debug builds serialize the result for logging; a missing row logs as null.
            if (BuildConfig.DEBUG) {
                ObjectMapper mapper = new ObjectMapper();
                try {
                    Log.d(TAG, "read from db userOptions :" + mapper.writeValueAsString(resultOptions));
                } catch (JsonProcessingException e) {
                   e.printStackTrace();
                }
            }


        } catch (JsonParseException jParseExcepption) {
            jParseExcepption.printStackTrace();
        } catch (JsonMappingException jMappingException) {
            jMappingException.printStackTrace();
        } catch (IOException ioException) {
            ioException.printStackTrace();
        }
        finally {
            // close db connection
            if(queryCursor != null) {
                queryCursor.close();
                db.close();
                dbHelper.close();
            }
        }

        return resultOptions;

    }

}
