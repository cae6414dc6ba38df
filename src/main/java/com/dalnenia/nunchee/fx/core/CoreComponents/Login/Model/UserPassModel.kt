package com.dalnenia.nunchee.fx.core.CoreComponents.Login.Model

/**
 * The "user" part of a login or register body: user name, password and the profile values sent
 * with them (language, name, e-mail...). Empty for an anonymous login.
 */
class UserPassModel @JvmOverloads constructor(
    var username: String? = null,
    var password: String? = null,
    var profile: HashMap<String, Any> = HashMap()
)
