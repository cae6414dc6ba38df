package com.dalnenia.nunchee.fx.core.CoreComponents.RegisterModule.Model

/**
 * Maps each register attribute to its dotted key string, read through stringRepresentation.
 */
enum class RegisterAttribute(val stringRepresentation: String) {

    FirstName("profile.name.first"),
    LastName("profile.name.last"),
    Email("email")
}
