/*
 * Fills the data of any ProfileBaseDataModel by serializing the component's configValues map back
 * to JSON with Gson. It then parses that JSON into the reified configuration type T.
 */
@file:JvmName("ProfileBaseViewModelKt")

package com.dalnenia.nunchee.fx.core.components.profile.viewmodel

import android.os.Parcelable
import com.google.gson.GsonBuilder
import com.dalnenia.nunchee.fx.core.datamodels.genericmodels.NuncheeHexColor
import com.dalnenia.nunchee.fx.core.utils.MapContainer
import com.dalnenia.nunchee.fx.core.utils.deserializer.NuncheeHexColorDeserializer

inline fun <reified T : Parcelable> ProfileBaseDataModel<T>.setData(json: MapContainer) {
    // Every NuncheeHexColor field goes through NuncheeHexColorDeserializer instead of Gson's
    // reflective mapping.
    val gson = GsonBuilder()
        .registerTypeAdapter(NuncheeHexColor::class.java, NuncheeHexColorDeserializer())
        .create()
    // Without configValues, data is not assigned, so it keeps any earlier value.
    if (json.containsKey("configValues")) {
        val configValues = json["configValues"] as HashMap<*, *>
        val finalJson = gson.toJson(configValues)
        this.data = gson.fromJson(finalJson, T::class.java)
    }
}
