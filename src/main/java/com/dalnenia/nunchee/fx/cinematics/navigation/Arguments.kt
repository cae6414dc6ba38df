/*
 * Holds the string keys used for navigation arguments; the browse fragment reads its scene
 * parcelable under SCENE.
 */
package com.dalnenia.nunchee.fx.cinematics.navigation

object Arguments {
    val SCENE = "scene"
    val INTENT_FILTER = "intentFilter"
    val SERIALIZED_EXTRAS = "serializedExtras"
}
