/*
 * Parses a JSON string into the given class with a new Gson, returning null if parsing throws.
 */
@file:JvmName("RemoteConfigRepositoryImplKt")

package com.dalnenia.nunchee.fx.core.remoteconfig

import com.google.gson.Gson

fun <T> String.fromJson(modelClass: Class<T>): T? {
    return try {
        val gson = Gson()
        return gson.fromJson(this, modelClass)
    } catch (e: Throwable) {
        null
    }
}
