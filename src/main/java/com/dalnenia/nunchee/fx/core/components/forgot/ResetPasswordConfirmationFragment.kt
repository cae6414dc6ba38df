/*
 * Shows the success title, message and OK button taken from the forgotPasswordConfiguration of an
 * OnboardingConfiguration. newInstance puts the configuration into the arguments bundle, onCreate
 * reads it back, and onViewCreated fills and styles the views. The parent fragment must implement
 * MessageListener, which receives the OK press. The view binding exists only between onCreateView
 * and onDestroyView.
 */
package com.dalnenia.nunchee.fx.core.components.forgot

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.dalnenia.nunchee.fx.core.components.common.ButtonConfiguration
import com.dalnenia.nunchee.fx.core.components.login.config.OnboardingConfiguration
import com.dalnenia.nunchee.fx.core.databinding.FragmentResetPasswordConfirmationBinding
import com.dalnenia.nunchee.fx.core.di.fragment.NuncheeFragment
import com.dalnenia.nunchee.fx.core.themes.NuncheeThemes
import com.dalnenia.nunchee.fx.core.utils.LocalizedString
import com.dalnenia.nunchee.fx.core.utils.Utilities
import com.dalnenia.nunchee.fx.core.views.NuncheeButton
import com.dalnenia.nunchee.fx.core.views.button.ButtonAppearance
import com.dalnenia.nunchee.fx.core.views.image.ImageLoader

import javax.inject.Inject

class ResetPasswordConfirmationFragment : NuncheeFragment() {

    private var _binding: FragmentResetPasswordConfirmationBinding? = null
    /**
     * Throws if read while _binding is null, that is, before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!

    private lateinit var configuration: OnboardingConfiguration
    private lateinit var messageListener: MessageListener

    @Inject
    lateinit var imageLoader: ImageLoader

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Checked at attach time, so a host that does not implement the listener fails at once
        // rather than at the first OK press. The listener comes from parentFragment, not from the
        // activity.
        if (parentFragment is MessageListener) {
            messageListener = parentFragment as MessageListener
        } else {
            throw IllegalStateException("parent fragment should implement StandardLoginListener")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // arguments!! throws if the fragment was created without a bundle, for example without
        // newInstance. A bundle that lacks the key fails with the explicit message instead.
        configuration = arguments!!.getParcelable<OnboardingConfiguration>(CONFIGURATION_KEY)
            ?: throw IllegalStateException("missing argument of class ${OnboardingConfiguration::class.java}")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentResetPasswordConfirmationBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupViews()
    }

    /**
     * Runs on every onViewCreated, so a recreated view is filled again from the same stored
     * configuration.
     */
    private fun setupViews() = with(binding) {
        titleTv.text = LocalizedString.getLocalizedString(configuration.forgotPasswordConfiguration.successTitle)
        NuncheeThemes.applyStyle(
            titleTv,
            Utilities.getColor(20004),
            "FONT_REGULAR_BOLD",
            "H2"
        )

        messageTv.text = LocalizedString.getLocalizedString(configuration.forgotPasswordConfiguration.successMessage)
        NuncheeThemes.applyStyle(
            messageTv,
            Utilities.getColor(20004),
            "FONT_REGULAR",
            "H5"
        )

        val okButton = configuration.forgotPasswordConfiguration.okButton

        val title = LocalizedString.getLocalizedString(okButton.text)
        // Made visible explicitly, so the button shows whatever the layout's default visibility
        // is.
        okNBT.visibility = View.VISIBLE
        okNBT.setButtonAppearance(okButton)
        okNBT.setOnClickListener { messageListener.onOkButtonPressed() }
        okNBT.setText(title)
    }

    /**
     * Defined inside the fragment because it needs the injected imageLoader to resolve the
     * optional icon. When no icon is configured, leftIconDrawableId is null.
     */
    private fun NuncheeButton.setButtonAppearance(config: ButtonConfiguration) {
        setAppearance(
            ButtonAppearance(
                roundCorners = config.roundCorners,
                textColorId = config.textColor.colorInt,
                backgroundColor = config.color,
                stroke = config.stroke,
                leftIconDrawableId = config.icon?.let { imageLoader.getDrawableIdIfExists(it._id) }
            )
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment does not keep the destroyed view hierarchy while the
        // fragment itself outlives its view.
        _binding = null
    }

    /**
     * Must be implemented by the parent fragment; onAttach throws otherwise.
     */
    interface MessageListener {
        fun onOkButtonPressed()
    }

    companion object {
        private val TAG = ResetPasswordConfirmationFragment::class.java.name
        private const val CONFIGURATION_KEY = "CONFIGURATION_KEY"

        /**
         * Use this factory rather than the bare constructor, because onCreate requires the
         * CONFIGURATION_KEY argument it sets.
         */
        fun newInstance(configuration: OnboardingConfiguration) =
            ResetPasswordConfirmationFragment().apply {
                val bundle = Bundle()
                bundle.putParcelable(CONFIGURATION_KEY, configuration)
                arguments = bundle
            }
    }
}
