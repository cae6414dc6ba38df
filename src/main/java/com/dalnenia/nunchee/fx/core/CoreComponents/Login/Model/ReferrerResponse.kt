package com.dalnenia.nunchee.fx.core.CoreComponents.Login.Model

/**
 * Reply of the install referrer login: the phone number the referrer belongs to.
 */
data class ReferrerResponse(val phoneNumber: String)
