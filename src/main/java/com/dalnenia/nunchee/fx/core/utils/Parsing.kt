/*
 * Top-level helpers that convert any model to JSON and back with a fresh default Gson instance per
 * call.
 */
package com.dalnenia.nunchee.fx.core.utils

import com.google.gson.Gson
import java.lang.reflect.Type

fun <T> stringify(model: T): String {
    return Gson().toJson(model)
}

fun <T> deserialize(json: String, type: Type): T {
    return Gson().fromJson<T>(json, type)
}

inline fun <reified T> deserialize(json: String): T {
    return Gson().fromJson(json, T::class.java)
}
