/*
 * Lists the gateway types the app recognises, each keyed by its raw type string and carrying a
 * display name.
 */
package com.dalnenia.nunchee.fx.commerce.configuration

enum class KnownGateways(val realValue : String) {
    TelefonicaCB("telefonica_cb"),
    GooglePlay("googlePlay");

    val prettyName : String get()= when(this){
        TelefonicaCB -> "Telefónica CB"
        GooglePlay -> "Google Play"
    }

}
