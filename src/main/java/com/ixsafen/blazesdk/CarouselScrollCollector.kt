/*
 * Reports the pager's current item to the page-change handler, but only when a binding exists, the
 * carousel can scroll and it is visible.
 */
package com.ixsafen.blazesdk

internal class CarouselScrollCollector(private val viewModel: CarouselViewModel) {
    suspend fun collect(isVisible: Boolean) {
        val binding = viewModel.binding ?: return
        val visibleCheckCount = CarouselViewModel.visibleCheckCount
        if (viewModel.canScroll() && isVisible) {
            viewModel.pageChangeHandler?.onPageChanged(binding.viewPager.currentItem)
        }
    }
}
