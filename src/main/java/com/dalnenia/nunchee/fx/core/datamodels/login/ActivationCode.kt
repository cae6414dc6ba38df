package com.dalnenia.nunchee.fx.core.datamodels.login

import java.util.Date

/**
 * @desc  Class used to hold the activation code data: QR, code, expiration date and URL.
 * @usage Data model
 * */
data class ActivationCode(val qr: String, val code: String, val expiration: Date, val url: String)
