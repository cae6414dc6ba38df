/*
 * Names the external auth providers, each with its string form.
 */
package com.dalnenia.nunchee.fx.core.datamodels

enum class ExternalAuthProvider(val stringRepresentation: String){
    Facebook("facebook")
}
