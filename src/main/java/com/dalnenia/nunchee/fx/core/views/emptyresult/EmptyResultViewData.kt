/*
 * Holds the text, optional image and optional text color that EmptyResultView.with applies.
 */
package com.dalnenia.nunchee.fx.core.views.emptyresult

import com.dalnenia.nunchee.fx.core.datamodels.genericmodels.GenericImage
import com.dalnenia.nunchee.fx.core.datamodels.genericmodels.NuncheeText

data class EmptyResultViewData(
    val emptyText: NuncheeText,
    val emptyImage: GenericImage?,
    val emptyTextColor: Int? = null
)
