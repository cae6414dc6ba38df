/*
 * Lists the login provider types, each paired with the lowercase string that stands for it.
 */
package com.dalnenia.nunchee.fx.core.components.login.config

enum class ProviderType(val stringRepresentation: String) {
    Facebook(stringRepresentation = "facebook"),
    Google(stringRepresentation = "google"),
    Apple(stringRepresentation = "apple"),
    Mail("mail"),
    ExternalSSO("external_sso"),
    External(stringRepresentation = "external")
}
