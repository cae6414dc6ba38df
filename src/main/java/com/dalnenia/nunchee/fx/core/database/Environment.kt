/*
 * Keeps the FX service settings (API key, base URL, app code and secret) as rows in an SQLite
 * table, keyed by COLUMN_KEY. There is a current row under ID and a stored default under
 * ID_DEFAULT. save writes the current row. saveDefault compares incoming values with the stored
 * default, rewrites rows when they differ, and pushes the chosen values into FXCoreApplication.
 * The companion reads rows through findEnvironment, which backs both environment() and
 * resetEnvironment.
 */
package com.dalnenia.nunchee.fx.core.database

import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.util.Log
import com.fasterxml.jackson.core.JsonParseException
import com.fasterxml.jackson.core.JsonProcessingException
import com.fasterxml.jackson.databind.JsonMappingException
import com.dalnenia.nunchee.fx.core.FXCoreApplication
import java.io.IOException

open class Environment {
    var apiKey: String? = null
    var baseUrl: String? = null
    var appCode: String? = null
    var appSecret: String? = null

    /** Save Environment Data in Database.**/
    fun save(coreApplication: FXCoreApplication) {
        // Writes this object under key ID only. It does not change the settings already held by
        // coreApplication.
        val db = FXConfigurationDBHelper(coreApplication).writableDatabase
        val values: ContentValues
        try {
            values = ContentValues()
            values.put(COLUMN_KEY, ID)
            values.put(COLUMN_API_KEY, this?.apiKey)
            values.put(COLUMN_BASE_URL, this?.baseUrl)
            values.put(COLUMN_APP_CODE, this?.appCode)
            values.put(COLUMN_APP_SECRET, this?.appSecret)
            // On a constraint conflict, CONFLICT_REPLACE deletes the clashing row and then inserts
            // this one.
            db.insertWithOnConflict(ENVIRONMENT_TABLE, null, values, SQLiteDatabase.CONFLICT_REPLACE)
            Log.d(javaClass.simpleName,"New Environment data saved")
            db.close()
        } catch (e: JsonProcessingException) {
            e.printStackTrace()
            db.close()
        } finally {
            // The finally block closes the database on every exit path from the try.
            db.close()
        }
    }

    /**
     * There are three cases. With no default stored, both rows get these values and the app uses
     * them. With a default that differs, the same happens. With an identical default, nothing is
     * written and the app takes the current row instead, which keeps any environment switched to
     * through save.
     */
    fun saveDefault(coreApplication: FXCoreApplication){
        val oldEnvironment = findEnvironment(ID_DEFAULT)
        var newEnvironment = true
        if(oldEnvironment != null) {
            // Kotlin's String?.equals treats two nulls as equal, so fields left unset on both
            // sides count as a match.
            if (oldEnvironment.apiKey.equals(this.apiKey) && oldEnvironment.appCode.equals(this.appCode) && oldEnvironment.appSecret.equals(this.appSecret) && oldEnvironment.baseUrl.equals(this.baseUrl)) {
                newEnvironment = false
            } else {
                this.save(coreApplication)
            }
        }
        if(oldEnvironment == null) {
            this.save(coreApplication)
        }
        if (newEnvironment) {
            val db = FXConfigurationDBHelper(FXCoreApplication.getAppContext()).writableDatabase
            val values: ContentValues
            try {
                values = ContentValues()
                // Writes the same values as save, but under the default key.
                values.put(COLUMN_KEY, ID_DEFAULT)
                values.put(COLUMN_API_KEY, this?.apiKey)
                values.put(COLUMN_BASE_URL, this?.baseUrl)
                values.put(COLUMN_APP_CODE, this?.appCode)
                values.put(COLUMN_APP_SECRET, this?.appSecret)
                db.insertWithOnConflict(ENVIRONMENT_TABLE, null, values, SQLiteDatabase.CONFLICT_REPLACE)
                Log.d(javaClass.simpleName,"New Environment data saved")
                db.close()
                // The app settings are updated only after the default row has been written.
                coreApplication.setApiKey(this.apiKey)
                coreApplication.baseUrl = this.baseUrl
                coreApplication.setAppCredentials(this.appCode, this.appSecret)
            } catch (e: JsonProcessingException) {
                e.printStackTrace()
                db.close()
            } finally {
                db.close()
            }
        } else {
            // Example: the default holds URL A and the current row was later saved with URL B.
            // Calling this again with A leaves the rows alone and applies B to the app.
            val currentEnvironment = findEnvironment(ID)
            // With no current row, the app's settings stay as they were.
            if(currentEnvironment != null) {
                coreApplication.setApiKey(currentEnvironment.apiKey)
                coreApplication.baseUrl = currentEnvironment.baseUrl
                coreApplication.setAppCredentials(currentEnvironment.appCode, currentEnvironment.appSecret)
            }
            Log.d(javaClass.simpleName,"No changes in Environment")
        }
    }

    companion object {
        const val COLUMN_ID = "COLUMN_ID"
        const val COLUMN_KEY = "COLUMN_KEY"
        const val COLUMN_API_KEY = "COLUMN_API_KEY"
        const val COLUMN_BASE_URL = "COLUMN_BASE_URL"
        const val COLUMN_APP_CODE = "COLUMN_APP_CODE"
        const val COLUMN_APP_SECRET = "COLUMN_APP_SECRET"
        const val ENVIRONMENT_TABLE = "TABLE_ENVIRONMENT"
        const val ID = 1000 //Key of the current environment row.
        const val ID_DEFAULT = 9999 //Key of the stored default environment row.

        /** Environment URL.**/
        const val PRODUCTION_EVIRONMENT = "https://services.example/api/1.0/"
        const val DEVELOP_EVIRONMENT = "http://fxservicesdevelop.example/api/1.0/"
        const val STAGING_EVIRONMENT = "https://fxservicesstaging.example/api/1.0/"

        /** Current Environment of FX Service.**/
        @JvmStatic
        fun environment(): Environment? {
            // Returns null when no current row has been saved.
            return findEnvironment(ID)
        }

        /** Reset current Environment of the FX Service to the stored default.**/
        @JvmStatic
        fun resetEnvironment(coreApplication: FXCoreApplication) {
            // Copies the default over the current row. Nothing happens if no default exists, and
            // the app's in-memory settings are not refreshed here.
            val env = findEnvironment(ID_DEFAULT)
            env?.save(coreApplication)
        }

        /**
         * Looks up one row by key and maps it to a new Environment. It returns null when no row
         * matches, and only the first row is read if several match.
         */
        private val findEnvironment: (Int) -> Environment? = { id ->
            val environment = Environment()
            val helper = FXConfigurationDBHelper(FXCoreApplication.getAppContext())
            val db = helper.readableDatabase
            var cursor: Cursor? = null
            val result = try {
                val selectQuery = "SELECT * FROM " + ENVIRONMENT_TABLE + " WHERE " + COLUMN_KEY + " = " + id
                cursor = db.rawQuery(selectQuery, arrayOf())
                if (cursor!!.count > 0) {
                    cursor.moveToFirst()
                    environment?.apiKey = cursor.getString(cursor.getColumnIndex(COLUMN_API_KEY))
                    environment?.appCode = cursor.getString(cursor.getColumnIndex(COLUMN_APP_CODE))
                    environment?.appSecret = cursor.getString(cursor.getColumnIndex(COLUMN_APP_SECRET))
                    environment?.baseUrl = cursor.getString(cursor.getColumnIndex(COLUMN_BASE_URL))
                    cursor.close()
                    environment
                } else {
                    null
                }
            } catch (e: JsonParseException) {
                e.printStackTrace()
                cursor?.close()
                // On a caught exception, the Environment built so far is returned instead of null,
                // possibly with some fields still null.
                environment
            } catch (e: JsonMappingException) {
                e.printStackTrace()
                cursor?.close()
                environment
            } catch (e: IOException) {
                e.printStackTrace()
                cursor?.close()
                environment
            } catch (e: NullPointerException) {
                e.printStackTrace()
                cursor?.close()
                environment
            } finally {
                // The database and the helper are closed only when a cursor was opened.
                if (cursor != null) {
                    cursor.close()
                    db.close()
                    helper.close()
                }
            }
            result
        }
    }
}
