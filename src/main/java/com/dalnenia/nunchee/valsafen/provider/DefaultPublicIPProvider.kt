package com.dalnenia.nunchee.valsafen.provider

import com.dalnenia.nunchee.fx.core.provider.PublicIPProvider

import javax.inject.Inject

/**
 * The ValsaFen players' public-IP lookup; it asks the core provider.
 */
class DefaultPublicIPProvider @Inject constructor() :
    PublicIPProvider by com.dalnenia.nunchee.fx.core.provider.DefaultPublicIPProvider()
