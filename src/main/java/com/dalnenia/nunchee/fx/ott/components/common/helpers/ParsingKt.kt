/*
 * Converts an untyped array to type T by writing it to JSON and reading it back with Gson.
 */
package com.dalnenia.nunchee.fx.ott.components.common.helpers

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

inline fun <reified T : Any> Gson.valueFrom(items: Array<Any>): T {
    val json = toJson(items)
    val outField = object : TypeToken<T>() {}
    return fromJson(json, outField.type)
}
