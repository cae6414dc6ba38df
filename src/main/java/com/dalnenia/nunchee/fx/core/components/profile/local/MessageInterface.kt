package com.dalnenia.nunchee.fx.core.components.profile.local

import com.dalnenia.nunchee.fx.core.datamodels.genericmodels.NuncheeText

/**
 * Receives the messages the profile list shows to the user (saved, password changed, errors).
 */
interface MessageInterface {
    fun message(message: NuncheeText)
}
