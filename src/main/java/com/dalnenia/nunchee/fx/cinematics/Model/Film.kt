/*
 * Holds a scene-based film description read from JSON and lets it be passed between Android
 * components as a Parcelable. writeToParcel writes the fields one after another, and
 * CREATOR.createFromParcel reads them back in exactly the same order, because a Parcel has no
 * field names and is read by position. Nested models are written as parcelables. The untyped
 * values (ambiance and navigation entries) go through writeValue and readValue, which tag each
 * value with its type.
 */
package com.dalnenia.nunchee.fx.cinematics.Model

import android.os.Parcel
import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.dalnenia.nunchee.fx.core.database.Models.Ambiance.Ambiance
import com.dalnenia.nunchee.fx.core.datamodels.Branding.BrandingConfig

/**
 * Unknown JSON properties are skipped, so extra fields in the input do not make deserialization
 * fail.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class Film(
    val activeAppUsageLimit: Int = 0,
    val title: String? = null,
    val branding: List<BrandingConfig>? = null,
    val firstSceneId: String? = null,
    val homeSceneId: String? = null,
    val scenes: HashMap<String, Scene>? = null,
    val globalTransitions: Array<Transition>? = null,
    val ambiance: Ambiance? = null,
    val globalNavigation: HashMap<String, Any>? = null
) : Parcelable {

    // Nullable collections are written as a presence flag, then the size, then the elements
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The order of these writes is the wire format: adding, removing or reordering a field
        // means changing createFromParcel in step.
        parcel.writeInt(activeAppUsageLimit)
        parcel.writeString(title)
        // An empty list writes 1 then 0 and reads back as an empty list, which stays distinct from
        // null (a single 0); for example [a, b] writes 1, 2, a, b.
        if (branding == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(branding.size)
            for (item in branding) {
                parcel.writeParcelable(item, flags)
            }
        }
        parcel.writeString(firstSceneId)
        parcel.writeString(homeSceneId)
        if (scenes == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(scenes.size)
            // Each entry is written as key then value, so a two-scene map gives 1, 2, k1, s1, k2,
            // s2; HashMap iteration order does not matter because reading reinserts by key.
            for ((key, value) in scenes) {
                parcel.writeString(key)
                parcel.writeParcelable(value, flags)
            }
        }
        if (globalTransitions == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(globalTransitions.size)
            for (transition in globalTransitions) {
                parcel.writeParcelable(transition, flags)
            }
        }
        // writeValue writes a type tag before the value, so a null ambiance needs no separate
        // presence flag and readValue restores it.
        parcel.writeValue(ambiance)
        if (globalNavigation == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(globalNavigation.size)
            for ((key, value) in globalNavigation) {
                parcel.writeString(key)
                // Navigation values are untyped, so each one depends on writeValue supporting its
                // runtime type; Parcel throws for a type it cannot marshal.
                parcel.writeValue(value)
            }
        }
    }

    /**
     * 0 means the parcel carries no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Film> {
        override fun createFromParcel(parcel: Parcel): Film {
            // Film's class loader is passed to every nested read so the model classes can be
            // resolved while unmarshalling.
            val classLoader = Film::class.java.classLoader
            val activeAppUsageLimit = parcel.readInt()
            val title = parcel.readString()
            val branding: ArrayList<BrandingConfig>?
            if (parcel.readInt() == 0) {
                branding = null
            } else {
                val size = parcel.readInt()
                branding = ArrayList(size)
                for (i in 0 until size) {
                    // The elements are read one by one, the count given by the size written after
                    // the presence flag.
                    branding.add(parcel.readParcelable<BrandingConfig>(classLoader) as BrandingConfig)
                }
            }
            val firstSceneId = parcel.readString()
            val homeSceneId = parcel.readString()
            val scenes: HashMap<String, Scene>?
            if (parcel.readInt() == 0) {
                scenes = null
            } else {
                val size = parcel.readInt()
                scenes = HashMap(size)
                for (i in 0 until size) {
                    // The key is read before the value, mirroring the string-then-parcelable order
                    // in writeToParcel.
                    scenes[parcel.readString() as String] = parcel.readParcelable<Scene>(classLoader) as Scene
                }
            }
            val globalTransitions: Array<Transition>? = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                // The Array constructor runs the lambda size times in index order, so the elements
                // come back in the order they were written.
                Array(size) { parcel.readParcelable<Transition>(classLoader) as Transition }
            }
            val ambiance = parcel.readValue(classLoader) as Ambiance?
            val globalNavigation: HashMap<String, Any>?
            if (parcel.readInt() == 0) {
                globalNavigation = null
            } else {
                val size = parcel.readInt()
                globalNavigation = HashMap(size)
                for (i in 0 until size) {
                    globalNavigation[parcel.readString() as String] = parcel.readValue(classLoader) as Any
                }
            }
            // The arguments are positional and must follow the order in the constructor
            // declaration.
            return Film(
                activeAppUsageLimit, title, branding, firstSceneId, homeSceneId,
                scenes, globalTransitions, ambiance, globalNavigation
            )
        }

        override fun newArray(size: Int): Array<Film?> {
            return arrayOfNulls(size)
        }
    }
}
