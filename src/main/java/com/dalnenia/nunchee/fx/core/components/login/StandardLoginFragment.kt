/*
 * Shows a configurable username-and-password sign-in form inside a parent fragment and passes
 * submissions to the shared login view model, either as a standard login or as a login through an
 * external single sign-on provider. The arguments written by newInstance drive everything:
 * onCreate reads the onboarding configuration and the provider flag, setupViews styles and wires
 * the form from them, and setupViewModel turns errors emitted by the view model into dialogs.
 * Alongside the form, a Google API client for the Credentials API is built before the view is
 * inflated, connected in onStart and released in onStop. Once connected, it requests a saved
 * credential to prefill or submit the form, and after a successful login the typed credential is
 * saved back. A single-shot LiveData flag disables both text fields while a credential request is
 * pending and re-enables them on each outcome.
 */
package com.dalnenia.nunchee.fx.core.components.login

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.IntentSender
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.Html
import android.text.InputType
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import com.google.android.gms.auth.api.Auth
import com.google.android.gms.auth.api.credentials.Credential
import com.google.android.gms.auth.api.credentials.CredentialRequest
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.common.api.Status
import com.google.android.material.textfield.TextInputLayout
import com.dalnenia.nunchee.fx.core.CoreComponents.Login.Model.LoginModel
import com.dalnenia.nunchee.fx.core.CoreComponents.Login.Model.UserPassModel
import com.dalnenia.nunchee.fx.core.CoreComponents.Login.UtilitiesLogin
import com.dalnenia.nunchee.fx.core.R
import com.dalnenia.nunchee.fx.core.analytics.FxAnalytics
import com.dalnenia.nunchee.fx.core.components.common.ButtonConfiguration
import com.dalnenia.nunchee.fx.core.components.login.config.LoginConfiguration
import com.dalnenia.nunchee.fx.core.components.login.config.OnboardingConfiguration
import com.dalnenia.nunchee.fx.core.components.login.config.PolicyDialogConfiguration
import com.dalnenia.nunchee.fx.core.components.login.config.ProviderType
import com.dalnenia.nunchee.fx.core.components.login.usecase.LoginUseCase
import com.dalnenia.nunchee.fx.core.databinding.FragmentStandardLoginFragmentBinding
import com.dalnenia.nunchee.fx.core.datamodels.genericmodels.AppModel
import com.dalnenia.nunchee.fx.core.datamodels.genericmodels.DeviceModel
import com.dalnenia.nunchee.fx.core.datamodels.genericmodels.NuncheeHexColor
import com.dalnenia.nunchee.fx.core.datamodels.login.SSOProviderLoginModel
import com.dalnenia.nunchee.fx.core.remote.exception.FxHttpException
import com.dalnenia.nunchee.fx.core.themes.NuncheeThemes
import com.dalnenia.nunchee.fx.core.utils.Dialogs
import com.dalnenia.nunchee.fx.core.utils.LocalizedString
import com.dalnenia.nunchee.fx.core.utils.Utilities
import com.dalnenia.nunchee.fx.core.utils.checkUserField
import com.dalnenia.nunchee.fx.core.viewmodel.SingleShotEvent
import com.dalnenia.nunchee.fx.core.viewmodel.observeSingleShotEvent
import com.dalnenia.nunchee.fx.core.views.NuncheeButton
import com.dalnenia.nunchee.fx.core.views.button.ButtonAppearance
import com.dalnenia.nunchee.fx.core.views.image.ImageLoader
import javax.inject.Inject

/**
 * Implements the Google API client callback interfaces so the client built in
 * loadmoduleCredentials reports connection, suspension and failure straight to this fragment.
 */
class StandardLoginFragment :
    LoginFragment(),
    GoogleApiClient.ConnectionCallbacks,
    GoogleApiClient.OnConnectionFailedListener {

    /**
     * Contract the parent fragment must fulfil: onAttach rejects any other parent, and the
     * recover-password link is the only caller shown.
     */
    interface StandardLoginListener {
        fun onForgotPasswordClicked()
    }

    /**
     * Non-null only between onCreateView and onDestroyView; the binding getter throws
     * NullPointerException outside that window, so any callback that reaches it after the view is
     * destroyed would crash.
     */
    private var _binding: FragmentStandardLoginFragmentBinding? = null

    private val binding get() = _binding!!

    /**
     * Assigned in onCreate from the arguments, then read by setupViews, both login paths and
     * providePolicyDialogModel, so all of these depend on onCreate having run first.
     */
    private lateinit var configuration: OnboardingConfiguration

    // region dependency injection
    @Inject
    lateinit var imageLoader: ImageLoader
    // endregion

    private var isProviderLogin: Boolean = false
    /**
     * Copied from configuration in setupViews; the error observer in setupViewModel reads it,
     * which works because onViewCreated calls setupViews before setupViewModel.
     */
    private lateinit var loginConfiguration: LoginConfiguration
    private var mGoogleApiClient: GoogleApiClient? = null
    /**
     * True while a resolution screen launched by resolveResultRetrieve or resolveResult is
     * pending. It blocks a second launch and is cleared at the end of onActivityResult.
     */
    private var mIsResolving = false
    private var mIsRequesting = false

    private lateinit var standardLoginListener: StandardLoginListener

    /**
     * A value of true enables the user and password fields and false disables them. Credential
     * callbacks post it, and setupViews observes it only when a sign-in action is configured.
     */
    private val didSignInCredentialsLoadLiveData: MutableLiveData<SingleShotEvent<Boolean>> = MutableLiveData()

    // region listeners
    val textWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        // Each keystroke in either field re-evaluates whether the login button may be enabled.
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            checkFieldsForEmptyValues()
        }

        override fun afterTextChanged(s: Editable?) {}
    }
    // endregion

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Fails fast at attach time, so standardLoginListener is always set before any click can
        // reach it.
        if (parentFragment !is StandardLoginListener) {
            throw IllegalStateException("parent fragment should implement StandardLoginListener")
        }

        standardLoginListener = parentFragment as StandardLoginListener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing arguments bundle is a hard error; the same bundle supplies both the
        // configuration and the provider flag written by newInstance.
        val parentActivity = arguments ?: throw IllegalStateException(
            "you should pass the required values through the arguments"
        )

        configuration = arguments!!.getParcelable(
            ONBOARDING_KEY
        ) ?: throw IllegalStateException(
            "missing argument of class ${OnboardingConfiguration::class.java}"
        )

        // getBoolean returns false when the key is absent, so the standard login path is the
        // default.
        isProviderLogin = parentActivity.getBoolean(IS_PROVIDER_LOGIN)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Builds the client before inflation so that onStart can connect it. When Play services
        // are missing, the enable event is posted here, and LiveData keeps the latest value until
        // setupViews registers its observer.
        loadmoduleCredentials()
        _binding = FragmentStandardLoginFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Order matters here: setupViews assigns loginConfiguration, which the observer registered
        // in setupViewModel dereferences.
        setupViews()
        setupViewModel()
    }

    private fun setupViewModel() {
        loginViewModel.showErrorDialogLiveData.observeSingleShotEvent(this) { throwable ->
            if (throwable is FxHttpException && (throwable).fxError.code == UNREGISTERED_USER) {
                val title = loginConfiguration.unregisteredErrorTitle
                val msg = loginConfiguration.unregisteredErrorMessage
                val btnText = loginConfiguration.unregisteredErrorButton
                if (title == null || msg == null || btnText == null) {
                    Dialogs.createAndShowErrorDialog(
                        requireContext(),
                        childFragmentManager,
                        throwable,
                        Utilities.NuncheeDialog.SupportedType.ALERT
                    )
                } else {
                    Dialogs.createAndShowErrorDialog(
                        childFragmentManager,
                        LocalizedString.getLocalizedString(title),
                        LocalizedString.getLocalizedString(msg),
                        LocalizedString.getLocalizedString(btnText)
                    )
                }
            } else {
                Dialogs.createAndShowErrorDialog(
                    requireContext(),
                    childFragmentManager,
                    throwable,
                    Utilities.NuncheeDialog.SupportedType.ALERT
                )
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Connects only an idle client, so a client that auto-manage has already started is not
        // connected a second time.
        mGoogleApiClient?.takeIf { !it.isConnected && !it.isConnecting }?.connect()
    }

    override fun onStop() {
        super.onStop()
        // Detaches the client from the activity's automatic management before disconnecting; the
        // next onStart reconnects it manually through the check above.
        mGoogleApiClient?.stopAutoManage(requireActivity())
        mGoogleApiClient?.disconnect()
    }

    private fun loadmoduleCredentials() {
        val availability = GoogleApiAvailability.getInstance()
        val result = availability.isGooglePlayServicesAvailable(requireContext())
        if (result == ConnectionResult.SUCCESS) {
            var options: Auth.AuthCredentialsOptions? = null
            try {
                // Builds the credential options through a non-public constructor that takes a
                // Builder with the save dialog forced on. Any reflection failure is caught and
                // leaves options null.
                val constructor = Auth.AuthCredentialsOptions::class.java.getDeclaredConstructor(Auth.AuthCredentialsOptions.Builder::class.java)
                constructor.isAccessible = true
                options = constructor.newInstance(Auth.AuthCredentialsOptions.Builder().forceEnableSaveDialog())
            } catch (ex: Exception) {
                ex.printStackTrace()
            }

            val builder: GoogleApiClient.Builder = GoogleApiClient.Builder(requireActivity())
                .addConnectionCallbacks(this)
                .enableAutoManage(requireActivity(), 0, this)

            // Falls back to the API's default options when the reflective construction above did
            // not produce any.
            if (options != null) {
                builder.addApi(Auth.CREDENTIALS_API, options)
            } else {
                builder.addApi(Auth.CREDENTIALS_API)
            }
            mGoogleApiClient = builder.build()
        } else {
            // Google Play services are not available
            didSignInCredentialsLoadLiveData.value = SingleShotEvent(true)
        }
    }

    private fun checkFieldsForEmptyValues() {
        val userText = binding.userTIET.text.toString()
        val userFilled: Boolean = userText.isNotEmpty()

        val passwordText = binding.passwordTIET.text.toString()
        val passwordFilled: Boolean = passwordText.isNotEmpty()

        if (userFilled && passwordFilled) {
            // Masking with 0xFFFFFF drops the alpha byte before formatting, so a color int of
            // 0xFF3366CC becomes "#3366CC", the six-digit hex string the button takes.
            binding.loginNBT.setButtonWithHexColor("#%06X".format(0xFFFFFF and ContextCompat.getColor(requireContext(), R.color.enableButton)))
        } else {
            binding.loginNBT.setButtonWithHexColor("#%06X".format(0xFFFFFF and ContextCompat.getColor(requireContext(), R.color.disableButton)))
        }
        // Only emptiness is checked here; password length and the user regex are checked when the
        // button is pressed.
        binding.loginNBT.isEnabled = userFilled && passwordFilled
    }

    private fun setupViews() {
        loginConfiguration = configuration.loginConfiguration
        val onboardingActions = configuration.onboardingActions
        val signInAction = onboardingActions.signIn
        val forgotPassword = onboardingActions.forgotPassword

        // common colors

        val defaultTextColor = loginConfiguration.textColor

        // The overlay color is used only when useOverlay is set; otherwise the background is
        // transparent and the card below keeps its layout defaults.
        val backgroundColor = if (configuration.useOverlay) {
            ContextCompat.getColor(requireContext(), R.color.defaultLoginOverlay)
        } else {
            ContextCompat.getColor(requireContext(), R.color.colorTransparent)
        }
        // A configured hex text color takes precedence; otherwise NuncheeThemes derives one from
        // the chosen background color.
        val textColor: Int? = if (defaultTextColor == null) {
            NuncheeThemes.getTextColorByColor(backgroundColor)
        } else {
            NuncheeHexColor(loginConfiguration.textColor).colorInt
        }
        if (configuration.useOverlay) {
            val padding = resources.getDimensionPixelSize(R.dimen.core_spacing_normal)
            binding.loginFormCV.setContentPadding(padding, padding, padding, padding)
            binding.loginFormCV.setCardBackgroundColor(backgroundColor)
        }
        // The credential form is built only when a sign-in action is configured; otherwise the
        // else branch hides every part of it.
        if (signInAction != null) {
            // Registered here rather than in setupViewModel, so credential events toggle the
            // fields only when the form exists.
            didSignInCredentialsLoadLiveData.observeSingleShotEvent(this) { enabled ->
                binding.userTIET.isEnabled = enabled
                binding.passwordTIET.isEnabled = enabled
            }
            binding.userTIET.visibility = View.VISIBLE

            binding.passwordTIET.visibility = View.VISIBLE

            binding.userTIET.setTextColor(textColor!!)
            binding.passwordTIET.setTextColor(textColor)
            binding.userTIET.setHintTextColor(textColor)
            binding.passwordTIET.setHintTextColor(textColor)

            binding.userTIET.addTextChangedListener(textWatcher)
            binding.passwordTIET.addTextChangedListener(textWatcher)

            if (loginConfiguration.togglePasswordVisibility) {
                binding.passwordTIL.isPasswordVisibilityToggleEnabled = true
                binding.passwordTIL.passwordVisibilityToggleDrawable = ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.selector_password_visibility_toggle
                )
                binding.passwordTIL.setPasswordVisibilityToggleTintList(ColorStateList.valueOf(
                    textColor
                ))
            }

            // inputColors is parsed with Color.parseColor, which throws IllegalArgumentException
            // for an unparseable string, and the same color is applied to both fields.
            if (loginConfiguration.inputColors != null) {
                UtilitiesLogin.setInputTextLayoutColor(binding.userTIL, binding.userTIET as AppCompatEditText, Color.parseColor(loginConfiguration.inputColors))
                UtilitiesLogin.setInputTextLayoutColor(binding.passwordTIL, binding.passwordTIET as AppCompatEditText, Color.parseColor(loginConfiguration.inputColors))
            } else {
                UtilitiesLogin.setInputTextLayoutHintColor(binding.userTIL, textColor, false)
                // Without inputColors, the hints take the text color and both fields get their
                // tint from the same Utilities.getColor lookup.
                UtilitiesLogin.setInputTextLayoutFieldColor(binding.userTIET as AppCompatEditText, Utilities.getColor(20001))

                UtilitiesLogin.setInputTextLayoutHintColor(binding.passwordTIL, textColor, false)
                UtilitiesLogin.setInputTextLayoutFieldColor(binding.passwordTIET as AppCompatEditText, Utilities.getColor(20001))
            }

            binding.userTIL.hint = LocalizedString.getLocalizedString(loginConfiguration.userPlaceholderHint.orEmpty())
            binding.userTIET.imeOptions = EditorInfo.IME_ACTION_NEXT

            // Only the exact string "number" selects numeric input. A null value or any other
            // string, such as "Number", gives email-address text input.
            if (loginConfiguration.userInputType == null) {
                binding.userTIET.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
            } else {
                binding.userTIET.inputType = if (loginConfiguration.userInputType == "number") InputType.TYPE_CLASS_NUMBER else InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
            }

            NuncheeThemes.applyStyle(binding.userTIL, "FONT_REGULAR_SEMIBOLD")
            NuncheeThemes.applyStyle(binding.userTIET, "FONT_REGULAR_LIGHT")

            binding.passwordTIL.hint = LocalizedString.getLocalizedString(loginConfiguration.passwordPlaceholderHint.orEmpty())
            // The keyboard's done action clicks the login button, so it follows the same
            // provider-or-standard dispatch as a tap.
            binding.passwordTIET.setOnEditorActionListener { v, actionId, event ->
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    binding.loginNBT.performClick()
                    true
                } else {
                    false
                }
            }
            NuncheeThemes.applyStyle(binding.passwordTIL, "FONT_REGULAR_SEMIBOLD")
            NuncheeThemes.applyStyle(binding.passwordTIET, "FONT_REGULAR_LIGHT")

            val loginButtonText = LocalizedString.getLocalizedString(signInAction.text)
            binding.loginNBT.visibility = View.VISIBLE
            setButtonAppearance(binding.loginNBT, signInAction)

            // The branch is fixed by the isProviderLogin flag read from the arguments in onCreate.
            binding.loginNBT.setOnClickListener {
                if (isProviderLogin) {
                    providerLogin()
                } else {
                    login()
                }
            }
            binding.loginNBT.setText(loginButtonText)

            if (isProviderLogin) {
                // Provider mode uses the branding entry for the first key the map yields. With no
                // branding, or an empty map, the default hints set above stay in place.
                val firstBrandingKey: String? = loginConfiguration.branding?.keys?.firstOrNull()

                if (firstBrandingKey != null) {
                    // The key comes from the same map, so the lookup finds it; the assertion fails
                    // only if the stored value is null.
                    val firstProvider: LoginConfiguration = loginConfiguration.branding?.get(firstBrandingKey)!!

                    val userTitle = firstProvider.userTitle
                    val passwordTitle = firstProvider.passwordTitle

                    val userPlaceholderHint = firstProvider.userPlaceholderHint

                    val passwordPlaceholderHint = firstProvider.passwordPlaceholderHint

                    val titleColor = firstProvider.titleColor

                    // user hint
                    binding.userTILOutside.apply {
                        visibility = View.VISIBLE
                        text = LocalizedString.getLocalizedString(userTitle)
                        // titleColor goes through Color.parseColor, so a null or malformed value
                        // throws here.
                        setTextColor(Color.parseColor(titleColor))
                        NuncheeThemes.applyStyle(this, "FONT_REGULAR_SEMIBOLD")
                    }

                    // password hint
                    binding.passwordTILOutside.apply {
                        visibility = View.VISIBLE
                        text = LocalizedString.getLocalizedString(passwordTitle)
                        setTextColor(Color.parseColor(titleColor))
                        NuncheeThemes.applyStyle(this, "FONT_REGULAR_SEMIBOLD")
                    }

                    // input text holder for user
                    binding.userTIET.apply {
                        hint = LocalizedString.getLocalizedString(userPlaceholderHint.orEmpty())
                        loginConfiguration.inputColors?.let { setHintTextColor(Color.parseColor(it)) }
                        NuncheeThemes.applyStyle(this, "FONT_REGULAR_LIGHT")
                    }

                    binding.passwordTIET.apply {
                        hint = LocalizedString.getLocalizedString(passwordPlaceholderHint.orEmpty())
                        loginConfiguration.inputColors?.let { setHintTextColor(Color.parseColor(it)) }
                        NuncheeThemes.applyStyle(this, "FONT_REGULAR_LIGHT")
                    }

                    // Turning off the floating hints leaves the outside labels as titles and the
                    // in-field hints as placeholders.
                    binding.userTIL.isHintEnabled = false
                    binding.passwordTIL.isHintEnabled = false
                }
            }
        } else {
            // Hides the labels, layouts and button so that no part of the credential form is
            // shown.
            binding.userTILOutside.visibility = View.GONE
            binding.passwordTILOutside.visibility = View.GONE
            binding.userTIL.visibility = View.GONE
            binding.passwordTIL.visibility = View.GONE
            binding.loginNBT.visibility = View.GONE
        }
        // recover password formatting
        if (forgotPassword == null) {
            binding.recoverPasswordHolderFL.visibility = View.GONE
        } else {
            binding.recoverPasswordHolderFL.visibility = View.VISIBLE
            // The click notifies the parent fragment and then records the recover-password
            // analytics event.
            binding.recoverPasswordHolderFL.setOnClickListener {
                standardLoginListener.onForgotPasswordClicked()
                fxAnalytics.trackAppEvent(FxAnalytics.LabelEvent.ONBOARDING_SIGN_IN_RECOVER_PASSWORD.label)
            }

            // Wraps the localized text in an underline tag so that the link renders underlined.
            binding.recoverPasswordTV.text =
                Html.fromHtml("<u>${LocalizedString.getLocalizedString(forgotPassword.text)}</u>", Html.FROM_HTML_MODE_LEGACY)
            NuncheeThemes.applyStyle(
                binding.recoverPasswordTV,
                textColor!!,
                "FONT_REGULAR_SEMIBOLD",
                "H2"
            )
            binding.recoverPasswordTV.setTextColor(textColor)
        }

        // title text

        val loginTitle = if (!isProviderLogin) loginConfiguration.titleText else loginConfiguration.newTitleText

        loginTitle?.let { title ->
            binding.loginTitleTV.text = LocalizedString.getLocalizedString(title)
            NuncheeThemes.applyStyle(
                binding.loginTitleTV,
                textColor!!,
                "FONT_REGULAR_BOLD",
                "XH2"
            )
            binding.loginTitleTV.setTextColor(textColor)
        }

        // Autologin hides the inputs as INVISIBLE, so they keep their layout space, while the
        // button and the recover text are GONE. It runs last, so it overrides the visibility set
        // above.
        if (configuration.autologin) {
            binding.userTIET.visibility = View.INVISIBLE
            binding.passwordTIET.visibility = View.INVISIBLE
            binding.userTIL.visibility = View.INVISIBLE
            binding.passwordTIL.visibility = View.INVISIBLE
            binding.loginNBT.visibility = View.GONE
            binding.recoverPasswordTV.visibility = View.GONE
        }
    }

    private fun login() {
        fxAnalytics.trackAppEvent(FxAnalytics.LabelEvent.ONBOARDING_SIGN_IN_EMAIL_ENTER.label)
        // The user field is checked against the configured regex first. Because && short-circuits,
        // a failing user field means checkUserPass never runs, and no password error is shown on
        // that attempt.
        val userCredentialsAreCorrect: Boolean = checkUserField(
            loginConfiguration.userRegex,
            binding.userTIET as EditText,
            binding.userTIL
        )

        if (userCredentialsAreCorrect && checkUserPass(binding.passwordTIET as EditText, binding.passwordTIL)) {
            val loginModel = LoginModel(
                UserPassModel(
                    binding.userTIET.text.toString(),
                    binding.passwordTIET.text.toString()
                ),
                DeviceModel(activity),
                AppModel(activity)
            )
            // Device and app details travel with the typed credentials, and the configuration
            // decides whether the view model shows the policy dialog.
            loginViewModel.login(LoginUseCase.LoginType.Standard, loginModel, configuration.hasToShowPolicyDialog)
        }
    }

    private fun providerLogin() {
        fxAnalytics.trackAppEvent(FxAnalytics.LabelEvent.ONBOARDING_SIGN_IN_EMAIL_ENTER.label)
        if (checkUserField(
                loginConfiguration.userRegex,
                binding.userTIET as EditText,
                binding.userTIL
            ) && checkUserPass(binding.passwordTIET as EditText, binding.passwordTIL)
        ) {
            // The provider name comes from the first auth provider of type ExternalSSO; when there
            // is none, or no SSO options at all, an empty string is sent.
            val sSOProviderLoginModel: SSOProviderLoginModel = SSOProviderLoginModel(
                provider = configuration.ssoOptions?.authProviders?.firstOrNull { x -> x.providerType == ProviderType.ExternalSSO }?.provider ?: "",
                binding.userTIET.text.toString(),
                binding.passwordTIET.text.toString(),
                DeviceModel(activity as Context?),
                AppModel(activity as Context?)
            )

            // Uses the same Standard login type as login() but sends it through the provider
            // endpoint of the view model.
            loginViewModel.loginWithProvider(LoginUseCase.LoginType.Standard, sSOProviderLoginModel, configuration.hasToShowPolicyDialog)
        }
    }

    /**
     * Accepts passwords of four or more characters. For example, "" shows the empty-password
     * error, "abc" shows the short-password error, and "abcd" passes and clears the layout's error
     * state.
     */
    private fun checkUserPass(edit: EditText, layout: TextInputLayout): Boolean {
        return if (edit.text.toString().isNotEmpty() && edit.text.toString().length >= 4) {
            layout.isErrorEnabled = false
            true
        } else {
            if (edit.text.toString().isEmpty()) {
                layout.error = getString(R.string.fragment_login_pass_empty)
            } else {
                layout.error = getString(R.string.fragment_login_pass_error)
            }
            false
        }
    }

    private fun setButtonAppearance(
        button: NuncheeButton,
        config: ButtonConfiguration
    ) {
        // Maps the button configuration onto the button. An icon resolves to a drawable id only
        // when imageLoader finds one; otherwise no left icon is set.
        button.setAppearance(
            ButtonAppearance(
                roundCorners = config.roundCorners,
                textColorId = config.textColor.colorInt,
                backgroundColor = config.color,
                stroke = config.stroke,
                leftIconDrawableId = config.icon?.let { imageLoader.getDrawableIdIfExists(it._id) }
            )
        )
    }

    /**
     * Supplies the policy dialog settings from the onboarding configuration, which may be null.
     */
    override fun providePolicyDialogModel(): PolicyDialogConfiguration? {
        return configuration.policyDialog
    }

    /**
     * Reads the fields at callback time and saves that pair to the Credentials API, so it needs
     * the view to still exist.
     */
    override fun onSuccessfulLogin() {
        saveCredential(
            binding.userTIET.text.toString(),
            binding.passwordTIET.text.toString()
        )
    }

    override fun onConnected(bundle: Bundle?) {
        // Disables both fields while the saved-credential request started next is in flight.
        didSignInCredentialsLoadLiveData.value = SingleShotEvent(false)
        requestCredentials()
    }

    override fun onConnectionFailed(connectionResult: ConnectionResult) {
        // A failed connection means no credential can be read, so the fields are re-enabled for
        // manual entry.
        didSignInCredentialsLoadLiveData.value = SingleShotEvent(true)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every returning result re-enables the fields before the request code is handled.
        didSignInCredentialsLoadLiveData.value = SingleShotEvent(true)

        Log.d(TAG, "onActivityResult:$requestCode:$resultCode:$data")

        when (requestCode) {
            // Result of a save resolution: success and failure are only logged, and both proceed
            // to goToContent.
            RC_SAVE -> {
                Log.d(TAG, "Result code: $resultCode")
                if (resultCode == Activity.RESULT_OK) {
                    Log.d(TAG, "Credential Save: OK")
                } else {
                    Log.e(TAG, "Credential Save Failed")
                }

                goToContent()
            }
            RC_READ -> when (resultCode) {
                Activity.RESULT_OK -> {
                    // Reads the chosen credential from the result intent; data is asserted
                    // non-null on RESULT_OK.
                    val credential = data!!.getParcelableExtra<Credential>("com.google.android.gms.credentials.Credential")
                    credential?.let {
                        // A credential the user picked in the chooser is submitted at once, unlike
                        // a credential read silently in requestCredentials.
                        processRetrievedCredential(it, autoTransition = true)
                    }
                }
                else -> Log.e(TAG, "Credential Read: NOT OK")
            }
        }
        // Cleared for both request codes, which lets a later resolution be launched.
        mIsResolving = false
    }

    /**
     * Attempts to retrieve a saved credential for the user.
     */
    private fun requestCredentials() {
        // Runs only on a connected client; otherwise nothing is requested and the fields stay in
        // their current state.
        mGoogleApiClient?.takeIf { it.isConnected }?.let { apiClient ->
            mIsRequesting = true
            // Asks only for password-type credentials, which map directly onto the two form
            // fields.
            val request: CredentialRequest = CredentialRequest.Builder()
                .setSupportsPasswordLogin(true)
                .build()

            Auth.CredentialsApi.request(apiClient, request).setResultCallback { credentialRequestResult ->

                mIsRequesting = false

                val status = credentialRequestResult.status
                // A credential read without user interaction only prefills the form;
                // autoTransition is false, so the user still presses login.
                if (credentialRequestResult.status.isSuccess) {
                    // Successfully read the credential without any user interaction.
                    credentialRequestResult.credential?.let {
                        processRetrievedCredential(it, false)
                    }
                } else if (status.statusCode == CommonStatusCodes.RESOLUTION_REQUIRED) {
                    // More than one saved credential, or a need for confirmation, leads to the
                    // chooser resolution handled under RC_READ.
                    resolveResultRetrieve(status, RC_READ)
                } else {
                    if (status.statusCode == CommonStatusCodes.SIGN_IN_REQUIRED) {
                        Log.d(TAG, "Sign in required")
                    } else {
                        Log.w(TAG, "Unrecognized status code: " + status.statusCode)
                    }
                    // Any other outcome ends the attempt, so the fields are re-enabled for manual
                    // entry.
                    didSignInCredentialsLoadLiveData.value = SingleShotEvent(true)
                }
            }
        }
    }

    /**
     * Attempts to resolve a credential-read status that needs user interaction.
     */
    private fun resolveResultRetrieve(status: Status, code: Int) {
        // A resolution is already pending, so this one is dropped and the fields are re-enabled
        // rather than left disabled.
        if (mIsResolving) {
            didSignInCredentialsLoadLiveData.value = SingleShotEvent(true)
            Log.w(TAG, "resolveResult: already resolving.")
            return
        }

        Log.d(TAG, "Resolving: $status")

        if (status.hasResolution()) {
            Log.d(TAG, "STATUS: RESOLVING")
            try {
                val intentSender = status.resolution?.intentSender
                // Launched from the fragment, so the result comes back to this fragment's
                // onActivityResult with the given code. The flag is set only after the launch
                // succeeds.
                startIntentSenderForResult(intentSender!!, code, null, 0, 0, 0, null)
                mIsResolving = true
            } catch (e: IntentSender.SendIntentException) {
                didSignInCredentialsLoadLiveData.value = SingleShotEvent(true)
                Log.e(TAG, "STATUS: Failed to send resolution.", e)
            }
        } else {
            // A status without a resolution ends the read attempt: the fields are re-enabled and
            // the flow continues to goToContent.
            didSignInCredentialsLoadLiveData.value = SingleShotEvent(true)
            goToContent()
        }
    }

    /**
     * Fills the form with the retrieved credential and, if requested, logs in with it.
     */
    private fun processRetrievedCredential(credential: Credential, autoTransition: Boolean) {
        // Re-enables the fields before filling them; setText also triggers the text watcher, which
        // updates the login button state.
        didSignInCredentialsLoadLiveData.value = SingleShotEvent(true)
        binding.userTIET.setText(credential.id)
        binding.passwordTIET.setText(credential.password)
        if (autoTransition) {
            if (isProviderLogin) {
                providerLogin()
            } else {
                login()
            }
        }
    }

    override fun onConnectionSuspended(cause: Int) {
        // A suspended connection abandons any pending read, so the fields are made editable again.
        didSignInCredentialsLoadLiveData.value = SingleShotEvent(true)
    }

    // region Credentials API Helpers

    private fun saveCredential(username: String, password: String) {
        // Saving happens only on a connected client; otherwise the call returns without saving.
        mGoogleApiClient?.takeIf { it.isConnected }?.let { apiClient ->
            val credential: Credential = Credential.Builder(username)
                .setPassword(password)
                .build()

            Auth.CredentialsApi.save(apiClient, credential).setResultCallback { status: Status ->
                if (!status.isSuccess) {
                    // Only a failed save goes on to resolution; a successful save triggers no
                    // further step.
                    resolveResult(status, RC_SAVE)
                }
            }
        }
    }

    /**
     * Resolves a failed credential save status, starting its resolution when one is available.
     */
    private fun resolveResult(status: Status, code: Int) {
        if (mIsResolving) {
            Log.w(TAG, "resolveResult: already resolving.")
            return
        }

        Log.d(TAG, "Resolving: $status")

        if (status.hasResolution()) {
            Log.d(TAG, "STATUS: RESOLVING")

            try {
                // Unlike the read path, this resolution is launched from the host activity, so its
                // result is delivered through the activity's onActivityResult.
                status.startResolutionForResult(requireActivity(), code)
                mIsResolving = true
            } catch (e: IntentSender.SendIntentException) {
                Log.e(TAG, "STATUS: Failed to send resolution.", e)
            }
        } else {
            Log.e(TAG, "STATUS: FAIL")

            // Only a save that cannot be resolved goes on to goToContent; other codes stop after
            // the log.
            if (code == RC_SAVE) {
                goToContent()
            }
        }
    }

    // endregion

    private fun goToContent() {}

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so that the destroyed view hierarchy is not retained while the
        // fragment instance lives on.
        _binding = null
    }

    companion object {
        private const val ONBOARDING_KEY = "ONBOARDING_KEY"
        private const val IS_PROVIDER_LOGIN = "IS_PROVIDER_LOGIN"

        /**
         * Backend error code that setupViewModel treats as an unregistered user.
         */
        private const val UNREGISTERED_USER = 42215

        /**
         * Packs the configuration and the provider flag into the arguments that onCreate requires;
         * the flag defaults to the standard login.
         */
        fun newInstance(onboardingConfiguration: OnboardingConfiguration, isProviderLogin: Boolean = false): StandardLoginFragment {
            val instance = StandardLoginFragment()

            val bundle = Bundle()
            bundle.putParcelable(ONBOARDING_KEY, onboardingConfiguration)
            bundle.putBoolean(IS_PROVIDER_LOGIN, isProviderLogin)
            instance.arguments = bundle

            return instance
        }

        // region credentials dependencies
        private val TAG: String = StandardLoginFragment::class.java.name
        /**
         * Request codes that let onActivityResult and resolveResult tell a save resolution apart
         * from a read resolution.
         */
        private const val RC_SAVE = 1

        /* Request code used to resolve a credential read. */
        private const val RC_READ = 3
        // endregion
    }
}
