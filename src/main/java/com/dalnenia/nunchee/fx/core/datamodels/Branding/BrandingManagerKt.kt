/*
 * Provides Gson conversions between a string list and JSON array text, along with the Context
 * DataStore and the string-set key that BrandingManager uses to persist that text.
 */
@file:JvmName("BrandingManagerKt")

package com.dalnenia.nunchee.fx.core.datamodels.Branding

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringSetPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import com.google.gson.Gson

fun List<String>.toJson(): String {
    return Gson().toJson(this)
}

/**
 * Given the JSON text "null", this returns null rather than an array.
 */
fun String.toStringArray(): Array<String>? {
    return Gson().fromJson(this, Array<String>::class.java)
}

val Context.userDataStore: DataStore<Preferences> by preferencesDataStore(name = "user_data_store_branding")

val BRANDING_KEY = stringSetPreferencesKey("user_brandings")
