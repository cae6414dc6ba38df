/*
 * Presents the configured what's-new pages in a ViewPager2. newInstance stores the configuration
 * as a Parcelable argument, and onCreate reads it back, so it is ready before onViewCreated builds
 * the adapter. A PagerIndicator is wired to the pager only when there is more than one page, using
 * indicator colors from the configuration when they are present. The imageLoader field must
 * already be injected by the time the view is created, because setupPager passes it to the
 * adapter.
 */
package com.dalnenia.nunchee.fx.core.components.login.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.viewpager2.widget.ViewPager2

import com.dalnenia.nunchee.fx.core.R
import com.dalnenia.nunchee.fx.core.datamodels.NuncheeWhatsNew
import com.dalnenia.nunchee.fx.core.di.fragment.NuncheeFragment
import com.dalnenia.nunchee.fx.core.utils.Utilities
import com.dalnenia.nunchee.fx.core.views.image.ImageLoader
import com.dalnenia.nunchee.fx.core.views.indicator.PagerIndicator

import javax.inject.Inject

class WhatsNewFragment : NuncheeFragment() {

    /**
     * Field injection: this is read in setupPager, so it must be set before onViewCreated runs.
     */
    @Inject
    lateinit var imageLoader: ImageLoader

    private lateinit var configuration: NuncheeWhatsNew

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Fails fast: the !! throws when there are no arguments at all, and a missing or null
        // entry under the key throws IllegalStateException.
        configuration = arguments!!.getParcelable<NuncheeWhatsNew>(CONFIGURATION_KEY)
            ?: throw IllegalStateException("missing argument of class ${NuncheeWhatsNew::class.java}")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(
            R.layout.fragment_whats_new,
            container,
            false
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupPager()
    }

    private fun setupPager() {
        // requireView is valid here because this is only called from onViewCreated.
        val pager = requireView().findViewById<ViewPager2>(R.id.pager)
        pager.adapter = WhatsNewAdapter(
            imageLoader = imageLoader,
            configuration = configuration
        )
        // With zero or one page, for example pages.size == 1, the indicator is left untouched and
        // never bound to the pager.
        if (configuration.pages.size > 1) {
            requireView().findViewById<PagerIndicator>(R.id.indicator).apply {
                // Each color is overridden only when the configuration provides it. Otherwise the
                // indicator keeps its own default.
                configuration.indicatorSelectedColor?.let {
                    setSelectedColor(Utilities.getColor(it))
                }
                configuration.indicatorUnselectedColor?.let {
                    setUnselectedColor(Utilities.getColor(it))
                }
                setupViewPager(pager)
            }
        }
    }

    companion object {

        /**
         * The same key is used both to write the argument in newInstance and to read it in
         * onCreate.
         */
        private const val CONFIGURATION_KEY = "_configuration"

        /**
         * JvmStatic lets Java callers use WhatsNewFragment.newInstance without going through
         * Companion.
         */
        @JvmStatic
        fun newInstance(configuration: NuncheeWhatsNew): WhatsNewFragment {
            return WhatsNewFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(CONFIGURATION_KEY, configuration)
                }
            }
        }
    }
}
