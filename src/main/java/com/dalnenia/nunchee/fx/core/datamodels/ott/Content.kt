package com.dalnenia.nunchee.fx.core.datamodels.ott

import com.dalnenia.nunchee.fx.core.datamodels.genericmodels.GenericMediaModel
import com.dalnenia.nunchee.fx.core.datamodels.genericmodels.NuncheeText

/**
 * An OTT content as far as opening it goes: its detail, or its videos.
 */
interface Content {
    val id: String
    val title: NuncheeText
    val displayDetail: Boolean
    val videos: List<GenericMediaModel>?
}
