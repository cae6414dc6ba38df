/*
 * Shows playlist items as a swipeable ViewPager2 carousel with a line indicator, and advances it
 * on a timer. setupView must run first: it creates the lateinit adapter that applyAppearance,
 * setImageType and setItems write to, installs the peek transformer and sets isInit. While
 * attached, the view observes the whole app's process lifecycle. Auto-scroll is one Rx interval
 * subscription, started on process resume and after setItems, and disposed on process pause, on
 * detach and before new items are loaded.
 */
package com.dalnenia.nunchee.fx.core.views.playlists

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.AnimationUtils
import android.widget.LinearLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.viewpager2.widget.CompositePageTransformer
import androidx.viewpager2.widget.MarginPageTransformer
import androidx.viewpager2.widget.ViewPager2
import com.dalnenia.nunchee.fx.core.R
import com.dalnenia.nunchee.fx.core.adapters.playlists.TopPlaylistAdapter
import com.dalnenia.nunchee.fx.core.analytics.FxAnalytics
import com.dalnenia.nunchee.fx.core.components.common.listener.OnPlaylistListener
import com.dalnenia.nunchee.fx.core.components.login.config.TopPlaylistAppearance
import com.dalnenia.nunchee.fx.core.components.login.config.TopPlaylistAutoscrollConfiguration
import com.dalnenia.nunchee.fx.core.databinding.TopPlaylistViewBinding
import com.dalnenia.nunchee.fx.core.datamodels.playlists.view.OttPlaylistItemViewDataModel
import com.dalnenia.nunchee.fx.core.utils.Utilities
import com.dalnenia.nunchee.fx.core.views.image.ImageLoader
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.ArrayList
import java.util.concurrent.TimeUnit

class TopPlaylistView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), LifecycleObserver {

    /**
     * Inflated with attachToRoot true, so the first access adds the layout as children of this
     * LinearLayout.
     */
    private val binding: TopPlaylistViewBinding by lazy {
        TopPlaylistViewBinding.inflate(LayoutInflater.from(context), this, true)
    }
    /**
     * The one running auto-scroll timer, or null when stopped; it is disposed before a new one is
     * stored.
     */
    private var autoScrollDisposable: Disposable? = null
    private lateinit var adapter: TopPlaylistAdapter
    private var isInit = false
    var appearance: TopPlaylistAppearance? = null
    /**
     * The scroll time is in seconds; startAutoscroll multiplies it by 1000.
     */
    var autoscrollConfiguration: TopPlaylistAutoscrollConfiguration? =
        TopPlaylistAutoscrollConfiguration(false, CAROUSEL_DELAY)

    init {
        // Inflates the layout right away
        TopPlaylistViewBinding.bind(binding.root)
    }

    fun setupView(
        imageLoader: ImageLoader,
        onPlaylistListener: OnPlaylistListener?,
        fxAnalytics: FxAnalytics
    ) {
        adapter = TopPlaylistAdapter(imageLoader, onPlaylistListener, fxAnalytics)
        with(binding) {
            topPlaylistViewPager.adapter = adapter
            topPlaylistViewPager.offscreenPageLimit = 1
        }

        // Both values are pixel sizes from resources and feed the page transformer below.
        val nextItemVisibleSpace = resources.getDimensionPixelOffset(R.dimen.viewpager_margin)
        val currentItemOffset = resources.getDimensionPixelOffset(R.dimen.viewpager_offset)

        val composite = CompositePageTransformer()
        composite.addTransformer(MarginPageTransformer(nextItemVisibleSpace))
        // Pulls neighbouring pages toward the centre so part of them shows. With an offset of 20
        // px and a margin of 10 px, the page at position 1 moves by -(40 + 10) * 1 = -50 px.
        composite.addTransformer { page, position ->
            page.scaleY = 1f
            page.translationX = -(2 * currentItemOffset + nextItemVisibleSpace) * position
        }

        binding.topPlaylistViewPager.setPageTransformer(composite)

        // Lets pagesCount read the adapter from now on.
        isInit = true
    }

    fun applyAppearance(appearance: TopPlaylistAppearance?) {
        this.appearance = appearance
        adapter.appearance = appearance
    }

    fun setImageType(imageType: String?) {
        imageType?.let { adapter.imageType = it }
    }

    /**
     * Disposing first means repeated resumes or setItems calls never leave two timers running. A
     * time of 5 gives 5000 ms between moves; a list with one page or none gets no timer.
     */
    private fun startAutoscroll() {
        autoScrollDisposable?.dispose()
        if (autoscrollConfiguration?.carouselAutoScrollEnabled == true) {
            val autoscrollTime = (autoscrollConfiguration?.carouselAutoScrollTime
                ?: CAROUSEL_DELAY) * 1000
            if (pagesCount > 1) {
                autoScrollDisposable = enableAutoScroll(autoscrollTime.toLong())
            }
        }
    }

    private fun stopAutoscroll() {
        autoScrollDisposable?.dispose()
        autoScrollDisposable = null
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        startAutoscroll()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() {
        stopAutoscroll()
    }

    /**
     * Observes the app-wide process lifecycle, not the hosting screen. Adding an observer while
     * the process is already resumed replays events up to ON_RESUME, so auto-scroll can start at
     * once.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
    }

    /**
     * Removing the observer sends no ON_PAUSE, so the timer is stopped here directly.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        ProcessLifecycleOwner.get().lifecycle.removeObserver(this)
        stopAutoscroll()
    }

    /**
     * Stops the timer so it cannot move pages while the adapter's list is replaced. The indicator
     * is styled and bound only when there is more than one item.
     */
    fun setItems(items: ArrayList<OttPlaylistItemViewDataModel>) {
        stopAutoscroll()
        adapter.setListItems(items)

        if (items.size > 1) {
            this.appearance?.indicatorSelectedColor?.let {
                binding.topPlaylistIndicator.setSelectedColor(it.colorInt)
            }
            this.appearance?.indicatorUnselectedColor?.let {
                binding.topPlaylistIndicator.setUnselectedColor(it.colorInt)
            }
            binding.topPlaylistIndicator.setLineHeight(Utilities.convertDpToPixel(3f).toInt())
            binding.topPlaylistIndicator.setupViewPager(binding.topPlaylistViewPager)

        }
        // Jumps to the first page without animation, then restarts the timer with the new page
        // count.
        binding.topPlaylistViewPager.setCurrentItem(0, false)
        startAutoscroll()
    }

    /**
     * Returns 0 before setupView, so a resume that comes before setup starts no timer and never
     * reads the unset adapter.
     */
    private val pagesCount: Int
        get() {
            return if (isInit) {
                adapter.itemCount
            } else {
                0
            }
        }

    private fun enableAutoScroll(interval: Long): Disposable {
        return enableAutoScroll(binding.topPlaylistViewPager, interval)
    }

    /**
     * The first tick comes after one full interval; each tick is handled on the main thread.
     */
    private fun enableAutoScroll(viewPager: ViewPager2, interval: Long): Disposable {
        return Observable.interval(interval, interval, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // On the last page, the pager jumps back to page 0 between a fade-out and a
                // fade-in instead of scrolling back across every page. If the adapter is null, the
                // check is false and the else branch runs.
                if (viewPager.currentItem == viewPager.adapter?.itemCount?.minus(1)) {
                    viewPager.currentItem = 0

                    viewPager.startAnimation(
                        AnimationUtils.loadAnimation(
                            viewPager.context,
                            R.anim.animation_fade_out
                        )
                    )
                    viewPager.setCurrentItem(viewPager.currentItem, false)
                    viewPager.startAnimation(
                        AnimationUtils.loadAnimation(
                            viewPager.context,
                            R.anim.animation_fade_in
                        )
                    )
                } else {
                    // Any other page moves forward by one with a smooth scroll.
                    viewPager.currentItem += 1
                    viewPager.setCurrentItem(viewPager.currentItem, true)
                }
            }
    }

    companion object {
        /**
         * Default auto-scroll delay in seconds; it is also used when the configured time is null.
         */
        private const val CAROUSEL_DELAY = 5
        const val PLAYLIST_CAROUSEL = "carousel"
    }
}
