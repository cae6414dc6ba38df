/*
 * Rebuilds a module's baseConfig as a typed options object by writing it to JSON and reading it
 * back with a Gson that knows the hex color and style deserializers. A new Gson is built on every
 * call.
 */
package com.dalnenia.nunchee.fx.core.utils

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.dalnenia.nunchee.fx.core.BaseModulesConfig.FxBaseModuleConfiguration
import com.dalnenia.nunchee.fx.core.datamodels.genericmodels.NuncheeHexColor
import com.dalnenia.nunchee.fx.core.themes.NuncheeStyle
import com.dalnenia.nunchee.fx.core.utils.deserializer.NuncheeHexColorDeserializer
import com.dalnenia.nunchee.fx.core.utils.deserializer.NuncheeStyleDeserializer

/**
 * classOfT is optional here because the reified T supplies the class when it is null. The Java
 * variant below needs it explicitly, since Java cannot call inline reified functions.
 */
inline fun <reified T> FxBaseModuleConfiguration.getParsedOptions(classOfT: Class<T>? = null): T {
    val gson: Gson =
        GsonBuilder()
            .registerTypeAdapter(NuncheeHexColor::class.java, NuncheeHexColorDeserializer())
            .registerTypeAdapter(NuncheeStyle::class.java, NuncheeStyleDeserializer())
            .create()
    return gson.fromJson(gson.toJson(baseConfig), classOfT ?: T::class.java)
}

fun <T> FxBaseModuleConfiguration.getParsedOptionsJava(classOfT: Class<T>): T {
    val gson: Gson =
        GsonBuilder()
            .registerTypeAdapter(NuncheeHexColor::class.java, NuncheeHexColorDeserializer())
            .registerTypeAdapter(NuncheeStyle::class.java, NuncheeStyleDeserializer())
            .create()
    return gson.fromJson(gson.toJson(baseConfig), classOfT)
}
