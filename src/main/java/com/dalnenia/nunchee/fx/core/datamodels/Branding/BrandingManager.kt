/*
 * Keeps a user's branding list as one JSON string in a Preferences DataStore, backed by an
 * in-memory cache. getUserBranding reads the store only until isUpdate is set, while
 * setUserBranding updates the cache and the store together. Reading clearBranding empties the
 * store and resets every field. Each store access blocks the calling thread through runBlocking.
 */
package com.dalnenia.nunchee.fx.core.datamodels.Branding

import androidx.datastore.preferences.core.edit
import com.dalnenia.nunchee.fx.core.FXCoreApplication
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking

object BrandingManager {
    internal var lastUserBranding : List<String>? = null

    /**
     * Once true, getUserBranding returns lastUserBranding without reading the store, even when
     * that value is null.
     */
    internal var isUpdate : Boolean = false

    var brandingAvailables : List<BrandingConfig>? = null

    // Reading this property wipes the stored branding and resets the cached state.
    var clearBranding: Unit = Unit
        get() = runBlocking {
            FXCoreApplication.getInstance().userDataStore.edit {
                preferences ->
                preferences.clear()
            }
            isUpdate = false;
            brandingAvailables = null
            lastUserBranding = null
        }

    fun getUserBranding(): List<String>? {
      return runBlocking {
            if (isUpdate)
                return@runBlocking lastUserBranding

            var result: String? = ""
            val prefs = FXCoreApplication.getInstance().userDataStore.data.first()
            // A missing key becomes the text "null", which passes the emptiness check and then
            // parses to a null list.
            result = prefs[BRANDING_KEY]?.last().toString()
            isUpdate = true

            if (result?.isNotEmpty() == true) {
                lastUserBranding = result.toStringArray()?.toList()
                return@runBlocking lastUserBranding
            }
            return@runBlocking null
        }
    }

    fun setUserBranding(value: List<String>?) {
        value?.let {
            val brandingString = value.toJson()
            lastUserBranding = value
            isUpdate = true;
            runBlocking {
                // Overwrites the set with a single JSON entry, which getUserBranding reads back
                // with last().
                FXCoreApplication.getInstance().userDataStore.edit { preferences ->
                    preferences[BRANDING_KEY] = setOf(brandingString)
                }
            }
        }
    }
}
