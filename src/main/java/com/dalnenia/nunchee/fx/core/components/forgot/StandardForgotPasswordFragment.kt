/*
 * Shows a password-recovery form inside an onboarding flow and sends the entered user value to
 * ForgotPasswordViewModel. The OnboardingConfiguration passed to newInstance controls what is
 * shown: it decides whether the field and send button appear, and it sets the colors, input type
 * and title. The lifecycle runs in this order: onAttach resolves the parent listener, onCreate
 * reads the configuration, and onViewCreated builds the views before subscribing to the view
 * model. A tap on the send button validates the field and starts the request. The view model's
 * loading, error and success events then drive the global loading indicator, an error dialog and
 * the parent's onPasswordResetSuccess callback.
 */
package com.dalnenia.nunchee.fx.core.components.forgot

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProviders
import com.google.android.material.textfield.TextInputLayout
import com.dalnenia.nunchee.fx.core.CoreComponents.Login.UtilitiesLogin
import com.dalnenia.nunchee.fx.core.R
import com.dalnenia.nunchee.fx.core.Transitions.TransitionsIntents
import com.dalnenia.nunchee.fx.core.analytics.FxAnalytics
import com.dalnenia.nunchee.fx.core.components.common.ButtonConfiguration
import com.dalnenia.nunchee.fx.core.components.forgot.model.ForgotPasswordModel
import com.dalnenia.nunchee.fx.core.components.login.config.OnboardingConfiguration
import com.dalnenia.nunchee.fx.core.databinding.FragmentStandardForgotPasswordBinding
import com.dalnenia.nunchee.fx.core.datamodels.genericmodels.NuncheeHexColor
import com.dalnenia.nunchee.fx.core.di.fragment.NuncheeFragment
import com.dalnenia.nunchee.fx.core.themes.applyStyle
import com.dalnenia.nunchee.fx.core.themes.getTextColorByColor
import com.dalnenia.nunchee.fx.core.utils.Dialogs
import com.dalnenia.nunchee.fx.core.utils.LocalizedString
import com.dalnenia.nunchee.fx.core.utils.Utilities
import com.dalnenia.nunchee.fx.core.utils.checkUserField
import com.dalnenia.nunchee.fx.core.utils.hideSoftKeyboard
import com.dalnenia.nunchee.fx.core.viewmodel.GlobalViewModelFactory
import com.dalnenia.nunchee.fx.core.viewmodel.observeSingleShotEvent
import com.dalnenia.nunchee.fx.core.views.NuncheeButton
import com.dalnenia.nunchee.fx.core.views.button.ButtonAppearance
import com.dalnenia.nunchee.fx.core.views.image.ImageLoader
import javax.inject.Inject

class StandardForgotPasswordFragment : NuncheeFragment() {

    /**
     * Non-null only between onCreateView and onDestroyView, so the fragment holds no views once
     * they are destroyed.
     */
    private var _binding: FragmentStandardForgotPasswordBinding? = null

    /**
     * Throws a NullPointerException if read while _binding is null, that is, outside the view
     * lifecycle.
     */
    private val binding: FragmentStandardForgotPasswordBinding
        get() = _binding!!

    @Inject
    lateinit var fxAnalytics: FxAnalytics

    @Inject
    lateinit var imageLoader: ImageLoader

    @Inject
    lateinit var globalViewModelFactory: GlobalViewModelFactory

    /**
     * Assigned in bindViewModel, so reading it before onViewCreated throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var forgotPasswordViewModel: ForgotPasswordViewModel
    /**
     * Read back from the arguments in onCreate; setupViews and resetPassword both depend on it.
     */
    private lateinit var configuration: OnboardingConfiguration
    /**
     * The parent fragment resolved in onAttach; it is the only receiver of the success callback.
     */
    private lateinit var standardForgotPasswordListener: StandardForgotPasswordListener

    interface StandardForgotPasswordListener {
        /**
         * Called when the password recovery is performed successfully
         */
        fun onPasswordResetSuccess()
    }

    companion object {
        private val TAG = StandardForgotPasswordFragment::class.java.name
        /**
         * The key newInstance uses to store the configuration and onCreate uses to read it back.
         */
        private const val CONFIGURATION_KEY = "CONFIGURATION_KEY"
        /**
         * Generates an instance of [StandardForgotPasswordFragment] with the given configuration object as an argument.
         *
         * @param configuration Configuration object for the fragment.
         * @return StandardForgotPasswordFragment newly instantiated instance of StandardForgotPasswordFragment
         */
        fun newInstance(configuration: OnboardingConfiguration): StandardForgotPasswordFragment {
            // The configuration travels as a Parcelable argument, so it is restored when the
            // framework recreates the fragment.
            return StandardForgotPasswordFragment().also { forgotPasswordFragment ->
                val args = Bundle().apply {
                    putParcelable(CONFIGURATION_KEY, configuration)
                }
                forgotPasswordFragment.arguments = args
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Only the parent fragment is checked. When the fragment is added directly to an activity,
        // parentFragment is null and attaching throws IllegalStateException.
        standardForgotPasswordListener = when {
            parentFragment is StandardForgotPasswordListener -> parentFragment as StandardForgotPasswordListener
            else -> throw IllegalStateException("parent fragment should implement StandardLoginListener")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // arguments!! throws if the fragment was built without a bundle. A bundle without the key
        // yields null, and the elvis then throws IllegalStateException.
        configuration = arguments!!.getParcelable(CONFIGURATION_KEY)
            ?: throw IllegalStateException("missing argument of class ${OnboardingConfiguration::class.java}")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentStandardForgotPasswordBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The send button's listener calls resetPassword, which needs forgotPasswordViewModel.
        // bindViewModel runs in the same call, so the view model exists before any click can
        // arrive.
        setupViews()
        bindViewModel()
    }

    /**
     * Inside with, useOverlay, loginConfiguration and forgotPasswordConfiguration resolve against
     * the configuration.
     */
    private fun setupViews() = with(configuration) {

        val onboardingActions = configuration.onboardingActions
        val textColor = configuration.loginConfiguration.textColor

        // Serves two roles: the card background in overlay mode, and the reference color for
        // deriving a text color when none is configured.
        var overlay = if (useOverlay){
            ContextCompat.getColor(requireContext(), R.color.defaultLoginOverlay)
        } else{
            ContextCompat.getColor(requireContext(), R.color.colorTransparent)
        }

        // If no text color is configured, getTextColorByColor picks one that contrasts with the
        // overlay. Otherwise the hex string is converted through NuncheeHexColor. The later !!
        // uses rely on this value being non-null.
        var textColorValue: Int? = when (textColor) {
            null -> getTextColorByColor(overlay)
            else -> configuration.loginConfiguration.textColor?.let { NuncheeHexColor(it).colorInt }
        }

        // Only overlay mode pads and tints the card; otherwise the card keeps the look defined in
        // its layout.
        if (useOverlay) {
            val margin = resources.getDimensionPixelSize(R.dimen.core_spacing_normal)
            binding.forgotPasswordFormCV.setContentPadding(margin, margin, margin, margin)
            binding.forgotPasswordFormCV.setCardBackgroundColor(overlay)
        }

        // The field and send button are set up only when a signIn action is configured. When
        // signIn is null, the run branch hides both, and no request can be sent.
        onboardingActions.signIn?.let {
            binding.userTIET.visibility = View.VISIBLE
            binding.userTIET.setTextColor(textColorValue!!)
            binding.userTIET.setHintTextColor(textColorValue)

            // A configured inputColors string goes through Color.parseColor, which throws
            // IllegalArgumentException for an unparseable value. Without it, the hint takes the
            // text color and the field takes a color from Utilities.getColor.
            if(configuration.loginConfiguration.inputColors != null) {
                UtilitiesLogin.setInputTextLayoutColor(binding.userTIL, binding.userTIET, Color.parseColor(configuration.loginConfiguration.inputColors))
            } else {
                UtilitiesLogin.setInputTextLayoutHintColor(binding.userTIL, textColorValue, false)
                UtilitiesLogin.setInputTextLayoutFieldColor(binding.userTIET, Utilities.getColor(20001))
            }

            binding.userTIL.hint = LocalizedString.getLocalizedString(forgotPasswordConfiguration.userPlaceholder)
            // Clears the error that checkUserField set as soon as the user edits the text.
            binding.userTIET.setupTextChangedListener(binding.userTIL)
            binding.userTIET.imeOptions = EditorInfo.IME_ACTION_DONE
            // The keyboard's Done action goes through the same click path as the button, so hiding
            // the keyboard, tracking, validation and the request all run the same way.
            binding.userTIET.setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    binding.sendNBT.performClick()
                    true
                } else {
                    false
                }
            }

            binding.userTIL.applyStyle("FONT_REGULAR_SEMIBOLD")
            binding.userTIET.applyStyle("FONT_REGULAR_LIGHT")

            // A null userInputType, or any value other than "number", gives an email text
            // keyboard; only "number" gives a numeric one.
            if (loginConfiguration.userInputType == null) {
                binding.userTIET.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
            } else {
                //defaults to email
                binding.userTIET.inputType = if (loginConfiguration.userInputType == "number") {
                    InputType.TYPE_CLASS_NUMBER
                } else {
                    InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
                }
            }

            val recoverButton = configuration.forgotPasswordConfiguration.recoverButton
            val buttonText = LocalizedString.getLocalizedString(recoverButton.text)

            binding.sendNBT.visibility = View.VISIBLE

            binding.sendNBT.setButtonAppearance(recoverButton)
            // The keyboard is hidden and the event tracked before validation, so a tap is tracked
            // even when the field is then rejected.
            binding.sendNBT.setOnClickListener {
                activity.hideSoftKeyboard()
                trackRecoverPassword()
                resetPassword()
            }
            binding.sendNBT.setText(buttonText)
        } ?: run {
            binding.userTIL.visibility = View.GONE
            binding.sendNBT.visibility = View.GONE
        }
        // Without a titleText, the title view keeps whatever its layout defines.
        this.forgotPasswordConfiguration.titleText?.let { titleText ->
            binding.forgotPasswordTitleTV.text = LocalizedString.getLocalizedString(titleText)
            binding.forgotPasswordTitleTV.applyStyle(textColorValue!!, "FONT_REGULAR_BOLD", "H2")
            binding.forgotPasswordTitleTV.setTextColor(textColorValue)
        }
    }

    /**
     * Sends the raw, unvalidated field text under the key "email", even when the field is set to
     * numeric input.
     */
    private fun trackRecoverPassword() {
        fxAnalytics.trackAppEvent(FxAnalytics.LabelEvent.ONBOARDING_RECOVER_PASSWORD.label, hashMapOf(
            "email" to binding.userTIET.text.toString()
        ))
    }

    private fun bindViewModel() {
        // Scoped to this fragment through ViewModelProviders.of(this), so the same instance
        // survives the fragment's configuration changes.
        forgotPasswordViewModel = ViewModelProviders.of(this, globalViewModelFactory).get(
            ForgotPasswordViewModel::class.java)
        forgotPasswordViewModel.loadingLiveData.observeSingleShotEvent(this) {
            // A true flag starts the global loading indicator and a false one stops it.
            if (it) {
                TransitionsIntents.startLoading()
            } else {
                TransitionsIntents.stopLoading()
            }
        }
        forgotPasswordViewModel.throwableLiveData.observeSingleShotEvent(this) {
            // The error dialog is shown only while an activity is attached. Loading is stopped
            // either way, so the indicator never stays on after a failure.
            activity?.apply {
                Dialogs.createAndShowErrorDialog(requireContext(), childFragmentManager, it, Utilities.NuncheeDialog.SupportedType.GENERIC)
            }
            TransitionsIntents.stopLoading()
        }
        forgotPasswordViewModel.recoverPasswordTransitionLiveData
            .observeSingleShotEvent(this) {
            // Notifies the parent first, then stops the loading indicator that the request
            // started.
            standardForgotPasswordListener.onPasswordResetSuccess()
            TransitionsIntents.stopLoading()
        }
    }

    private fun EditText.setupTextChangedListener(textInputLayout: TextInputLayout) {
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            // Clears the field error as soon as the user edits the text
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                textInputLayout.error = null
            }

            override fun afterTextChanged(s: Editable?) {}
        })
    }

    private fun resetPassword() {
        // checkUserField validates the text against userRegex and reports any error on userTIL.
        // The request is sent only when it returns true.
        if (checkUserField(configuration.loginConfiguration.userRegex, binding.userTIET, binding.userTIL)) {
            // The raw field text is wrapped as the user data and is not trimmed.
            val forgotPasswordModel =  ForgotPasswordModel(ForgotPasswordModel.UserData(binding.userTIET.text.toString()))

            forgotPasswordViewModel.resetPassword(forgotPasswordModel)
        }
    }

    /**
     * Formats and applies the appearance of the given button based on the given configuration
     *
     * @receiver the button to apply the appearance to
     * @param config the configuration to base the appearance
     */
    private fun NuncheeButton.setButtonAppearance(config: ButtonConfiguration) = setAppearance(
        ButtonAppearance(
            roundCorners = config.roundCorners,
            textColorId = config.textColor.colorInt,
            backgroundColor = config.color,
            stroke = config.stroke,
            leftIconDrawableId = config.icon?.let {
                // A configured icon is mapped to a drawable id through imageLoader; with no icon,
                // leftIconDrawableId is null and no left icon is set.
                imageLoader.getDrawableIdIfExists(it._id)
            }
        )
    )

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment instance can outlive its view, for example on the back stack, so the
        // binding is dropped here.
        _binding = null
    }

}
