/*
 * Shows a message screen with an optional icon, a title and a description, all taken from a module
 * configuration. newInstance converts the module's baseConfig into a SimpleMessageConfiguration
 * and stores it in the fragment arguments. onCreate reads it back, onCreateView inflates the
 * layout, and onViewCreated fills the views through setupViews. The binding exists only between
 * onCreateView and onDestroyView, so setupViews must run inside that window.
 */
package com.dalnenia.nunchee.fx.core.components.account

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.gson.GsonBuilder
import com.dalnenia.nunchee.fx.core.BaseModulesConfig.FxBaseModuleConfiguration
import com.dalnenia.nunchee.fx.core.FXCoreApplication
import com.dalnenia.nunchee.fx.core.components.account.configuration.SimpleMessageConfiguration
import com.dalnenia.nunchee.fx.core.databinding.FragmentSimpleMessageBinding
import com.dalnenia.nunchee.fx.core.di.fragment.NuncheeFragment
import com.dalnenia.nunchee.fx.core.themes.NuncheeThemes
import com.dalnenia.nunchee.fx.core.utils.LocalizedString
import com.dalnenia.nunchee.fx.core.utils.Utilities
import com.dalnenia.nunchee.fx.core.views.image.ImageLoader
import javax.inject.Inject

class SimpleMessageFragment : NuncheeFragment() {

    @Inject
    lateinit var imageLoader: ImageLoader

    /**
     * Non-null only from onCreateView until onDestroyView; reading binding outside that span
     * throws.
     */
    private var _binding: FragmentSimpleMessageBinding? = null
    private val binding get() = _binding!!
    private lateinit var configuration: SimpleMessageConfiguration

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reads the configuration that newInstance stored; a fragment created without it fails
        // here with IllegalStateException instead of later in setupViews.
        configuration = arguments!!.getParcelable(CONFIG_KEY)
            ?: throw IllegalStateException("missing argument of class ${SimpleMessageConfiguration::class.java}")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentSimpleMessageBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
    }

    private fun setupViews() {
        with(binding) {
            // The background and both text colors use the same theme key, so the text colors are
            // chosen to match that background.
            simpleMessageCl.setBackgroundColor(NuncheeThemes.getColor(20005))
            // The icon is optional; when it is null, iconIv keeps whatever the layout inflated.
            configuration.icon?.let {
                Utilities.loadImage(
                    requireContext(),
                    iconIv,
                    it.get_id(),
                    0,
                    it.getType(),
                    it.getMode()
                )
            }
            // The title is a language map resolved with the app's current language at the time the
            // view is built.
            titleTv.text = LocalizedString.getLocalizedString(
                configuration.title as Map<String, String>,
                FXCoreApplication.getInstance().language
            )
            titleTv.setTextColor(NuncheeThemes.getTextColorByColor(20005))
            descriptionTv.text = LocalizedString.getLocalizedString(
                configuration.description as Map<String, String>,
                FXCoreApplication.getInstance().language
            )
            descriptionTv.setTextColor(NuncheeThemes.getTextColorByColor(20005))
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view reference so the fragment does not hold a destroyed view hierarchy.
        _binding = null
    }

    companion object {
        private const val CONFIG_KEY = "CONFIG_KEY"

        @JvmStatic
        fun newInstance(
            configuration: FxBaseModuleConfiguration,
        ): SimpleMessageFragment {
            val fragment = SimpleMessageFragment()
            // Serializes baseConfig to JSON and parses it back as SimpleMessageConfiguration, so
            // baseConfig's field names must match icon, title and description.
            val gson = GsonBuilder().create()
            val config = gson.fromJson(
                gson.toJson(configuration.baseConfig),
                SimpleMessageConfiguration::class.java
            )
            // Storing the config in arguments lets Android recreate the fragment with the same
            // configuration, which onCreate then reads.
            Bundle().apply {
                putParcelable(
                    CONFIG_KEY,
                    config
                )
                fragment.arguments = this
            }
            return fragment
        }
    }
}
