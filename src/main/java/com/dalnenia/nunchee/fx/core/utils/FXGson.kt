/*
 * Holds one shared Gson that knows the app's custom deserializers for models such as NuncheeText,
 * CountryModel, playlists and styles, and uses it to convert an object of one type into another.
 * parseTo serializes the source to JSON and reads that JSON back as the target class, so any
 * nested type in the target is parsed through its registered deserializer. gson is a var, so
 * replacing it changes how every later parseTo call behaves.
 */
package com.dalnenia.nunchee.fx.core.utils

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.dalnenia.nunchee.fx.core.CoreComponents.ForgotPassword.NuncheeStyleText
import com.dalnenia.nunchee.fx.core.GsonSerializers.IntegerDeserializer
import com.dalnenia.nunchee.fx.core.datamodels.CustomConverters.CustomLocaleDeserializer
import com.dalnenia.nunchee.fx.core.datamodels.CustomConverters.NuncheeTextDeserializer
import com.dalnenia.nunchee.fx.core.datamodels.FXSportsDetail.FootballModels.FootballSubDetail.Detail.Player.StatsValue
import com.dalnenia.nunchee.fx.core.datamodels.FXSportsDetail.FootballModels.FootballSubDetail.Detail.Player.StatsValueDeserializer
import com.dalnenia.nunchee.fx.core.datamodels.genericmodels.CountryModel
import com.dalnenia.nunchee.fx.core.datamodels.genericmodels.CustomLocalesModel
import com.dalnenia.nunchee.fx.core.datamodels.genericmodels.NuncheeHexColor
import com.dalnenia.nunchee.fx.core.datamodels.genericmodels.NuncheeText
import com.dalnenia.nunchee.fx.core.datamodels.playlists.EventPlaylistItem
import com.dalnenia.nunchee.fx.core.datamodels.playlists.PlaylistDataModel
import com.dalnenia.nunchee.fx.core.themes.NuncheeStyle
import com.dalnenia.nunchee.fx.core.utils.deserializer.CountryDeserializer
import com.dalnenia.nunchee.fx.core.utils.deserializer.EventItemDeserializer
import com.dalnenia.nunchee.fx.core.utils.deserializer.NuncheeHexColorDeserializer
import com.dalnenia.nunchee.fx.core.utils.deserializer.NuncheeStyleDeserializer
import com.dalnenia.nunchee.fx.core.utils.deserializer.NuncheeStyleTextDeserializer
import com.dalnenia.nunchee.fx.core.utils.deserializer.PlaylistDeserializer

object FXGson {

    /**
     * Int::class.javaObjectType is java.lang.Integer, so IntegerDeserializer is registered for the
     * boxed type. Each other adapter is keyed to one model class and applies wherever that class
     * appears, nested or not.
     */
    var gson: Gson =
        GsonBuilder()
            .registerTypeAdapter(
                StatsValue::class.java,
                StatsValueDeserializer()
            )
            .registerTypeAdapter(Int::class.javaObjectType, IntegerDeserializer())
            .registerTypeAdapter(CustomLocalesModel::class.java, CustomLocaleDeserializer())
            .registerTypeAdapter(NuncheeText::class.java, NuncheeTextDeserializer())
            .registerTypeAdapter(CountryModel::class.java, CountryDeserializer())
            .registerTypeAdapter(PlaylistDataModel::class.java, PlaylistDeserializer())
            .registerTypeAdapter(NuncheeHexColor::class.java, NuncheeHexColorDeserializer())
            .registerTypeAdapter(NuncheeStyleText::class.java, NuncheeStyleTextDeserializer())
            .registerTypeAdapter(EventPlaylistItem::class.java, EventItemDeserializer())
            .registerTypeAdapter(NuncheeStyle::class.java, NuncheeStyleDeserializer())
            .create()

    /**
     * Only properties that Gson writes for src and that match field names of T carry over. A null
     * src serializes to the JSON literal null, which Gson reads back as null.
     */
    fun <T, K> parseTo(src: K, classOfT: Class<T>): T {
        return gson.fromJson(gson.toJson(src), classOfT)
    }
}
