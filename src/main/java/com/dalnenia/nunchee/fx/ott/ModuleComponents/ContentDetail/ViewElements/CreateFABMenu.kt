package com.dalnenia.nunchee.fx.ott.ModuleComponents.ContentDetail.ViewElements

import android.view.View
import com.dalnenia.nunchee.fx.core.datamodels.genericmodels.GenericImage
import com.google.android.material.bottomsheet.BottomSheetBehavior

/**
 * Buttons of the content detail's floating action menu.
 */
class CreateFABMenu {
    /**
     * One menu button: its position in the menu, its colour, its icon and, for the button that
     * opens the providers, the bottom sheet it expands.
     */
    inner class FABModel(
        val index: Int,
        val color: Int,
        val image: GenericImage,
        val bottomSheetBehavior: BottomSheetBehavior<View>?
    )
}
