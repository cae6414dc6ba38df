package com.dalnenia.nunchee.fx.cinematics.tv.scene.browse

import android.os.Bundle
import android.view.View

import androidx.core.view.isVisible
import androidx.leanback.app.HeadersSupportFragment
import androidx.leanback.widget.BaseGridView
import androidx.leanback.widget.FocusHighlightHelper

import com.dalnenia.nunchee.fx.cinematics.R

class BrowseHeadersFragment : HeadersSupportFragment() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The headers fragment is like a list. We need to configure the placement of items in the list.
        // Setting the following properties/regions, we can place the headers where we want:
        setupVerticalGridView()

        view.findViewById<View>(R.id.fade_out_edge).isVisible = false

        // false turns off the scale-on-focus effect; HeaderTextPresenter animates focus itself.
        FocusHighlightHelper.setupHeaderItemFocusHighlight(getBridgeAdapter(), false)
    }

    private fun setupVerticalGridView() {
        verticalGridView.apply {
            // -1 disables the percent offset, so only the pixel offset below places the first
            // header, measured from the top edge.
            windowAlignmentOffsetPercent = -1f
            windowAlignment = BaseGridView.WINDOW_ALIGN_HIGH_EDGE
            windowAlignmentOffset = requireContext().resources.getDimensionPixelOffset(R.dimen.main_browse_headers_offset)
            verticalSpacing = 0
            // Keeps the vertical padding but drops the horizontal padding, so headers start flush
            // with the grid's edges.
            setPadding(0, paddingTop, 0, paddingBottom)
        }
    }

    // Alignment requests are ignored so the grid keeps the alignment set in setupVerticalGridView
    override fun setAlignment(windowAlignOffsetTop: Int) {
        // Do nothing
    }
}
