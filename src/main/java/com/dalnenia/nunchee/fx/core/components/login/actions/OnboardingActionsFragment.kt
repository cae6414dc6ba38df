/*
 * Shows the onboarding login choices (sign in, anonymous, company and an optional Facebook
 * button), all built from an OnboardingConfiguration passed in the fragment arguments. The
 * configuration is read in onCreate and the buttons are built in onViewCreated. A
 * FacebookLoginHandler exists only when Facebook is enabled. The fragment forwards onResume,
 * onActivityResult and onDestroyView to it, and the handler reports back through the dispatcher
 * callbacks. Sign-in and company clicks go to the parent fragment's listener, while anonymous
 * login goes to loginViewModel. The registerWithFacebookTransition flag survives recreation
 * through saved state and is consumed on the next onResume.
 */
package com.dalnenia.nunchee.fx.core.components.login.actions

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.facebook.FacebookSdk
import com.facebook.login.widget.LoginButton
import com.dalnenia.nunchee.fx.core.CoreComponents.Login.Model.LoginModel
import com.dalnenia.nunchee.fx.core.CoreComponents.Login.Model.UserPassModel
import com.dalnenia.nunchee.fx.core.CoreComponents.Login.provider.FacebookLoginHandler
import com.dalnenia.nunchee.fx.core.CoreComponents.Login.usecase.ProviderLoginUseCase
import com.dalnenia.nunchee.fx.core.EventsHandler.SessionHandler
import com.dalnenia.nunchee.fx.core.R
import com.dalnenia.nunchee.fx.core.Transitions.TransitionsIntents
import com.dalnenia.nunchee.fx.core.components.common.ButtonConfiguration
import com.dalnenia.nunchee.fx.core.components.login.LoginFragment
import com.dalnenia.nunchee.fx.core.components.login.config.OnboardingActions
import com.dalnenia.nunchee.fx.core.components.login.config.OnboardingConfiguration
import com.dalnenia.nunchee.fx.core.components.login.config.PolicyDialogConfiguration
import com.dalnenia.nunchee.fx.core.components.login.usecase.LoginUseCase
import com.dalnenia.nunchee.fx.core.databinding.FragmentOnboardingActionsBinding
import com.dalnenia.nunchee.fx.core.datamodels.ExternalAuthProvider
import com.dalnenia.nunchee.fx.core.datamodels.genericmodels.AppModel
import com.dalnenia.nunchee.fx.core.datamodels.genericmodels.DeviceModel
import com.dalnenia.nunchee.fx.core.themes.NuncheeThemes
import com.dalnenia.nunchee.fx.core.utils.Dialogs
import com.dalnenia.nunchee.fx.core.utils.LocalizedString
import com.dalnenia.nunchee.fx.core.utils.Utilities
import com.dalnenia.nunchee.fx.core.views.NuncheeButton
import com.dalnenia.nunchee.fx.core.views.button.ButtonAppearance
import java.lang.ref.WeakReference
import javax.inject.Inject

/**
 * Must be hosted as a child of a fragment implementing LoginActionListener, and created through
 * newInstance so its arguments hold the configuration; otherwise onAttach or onCreate throws.
 */
class OnboardingActionsFragment : LoginFragment(), FacebookLoginHandler.FacebookLoginResultDispatcher {

    /**
     * The host implements this; both the sign-in button and the company button call the same
     * method.
     */
    interface LoginActionListener {
        fun onSignInButtonClicked()
    }

    private var _binding: FragmentOnboardingActionsBinding? = null

    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException because of the !!.
     */
    private val binding get() = _binding!!

    private var facebookLoginHandler: FacebookLoginHandler? = null

    /**
     * Posts to the main thread, so the loading call in the runnable runs on the UI thread even if
     * progress is reported elsewhere.
     */
    private val loadingHandler = Handler(Looper.getMainLooper())

    private val startLoadingRunnable = Runnable { TransitionsIntents.startLoading() }

    private lateinit var configuration : OnboardingConfiguration

    /**
     * Set when Facebook reports that registration is needed. It is passed to the handler once on
     * the next onResume, then reset, so it affects exactly one resume.
     */
    private var registerWithFacebookTransition = false

    private lateinit var loginActionListener: LoginActionListener

    @Inject
    lateinit var providerLoginUseCase: ProviderLoginUseCase

    /**
     * Lazy, so it is evaluated on first use, which must come after onCreate has assigned
     * configuration. True when the provider list contains Facebook.
     */
    private val isFacebookAuthProviderEnabled by lazy {
        configuration.externalAuthProviderList.firstOrNull { it == ExternalAuthProvider.Facebook } != null
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Hosting this fragment directly in an activity, or under a parent without the interface,
        // fails here at attach time.
        if(parentFragment is LoginActionListener) {
            loginActionListener = parentFragment as LoginActionListener
        }else{
            throw IllegalStateException("parent fragment implement LoginActionListener")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // arguments!! throws if the fragment was not built with newInstance, and a missing
        // parcelable throws the explicit IllegalStateException.
        configuration = arguments!!.getParcelable(ONBOARDING_CONFIG_KEY) ?: throw IllegalStateException("missing argument of class ${OnboardingConfiguration::class.java}")

        // Restores the pending Facebook-registration flag after process death or a configuration
        // change.
        savedInstanceState?.let {
            registerWithFacebookTransition = it.getBoolean(REGISTER_WITH_FACEBOOK_KEY)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragmentOnboardingActionsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun providePolicyDialogModel(): PolicyDialogConfiguration? = configuration.policyDialog

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With autologin, the actions card is hidden but the buttons are still built by
        // setupViews. INVISIBLE keeps the card's layout space.
        handleAutoLogin()
        setupViews()
    }

    private fun handleAutoLogin(){
        if(configuration.autologin){
            binding.actionsCV.visibility = View.INVISIBLE
            attemptAnonymousLogin()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putBoolean(REGISTER_WITH_FACEBOOK_KEY, registerWithFacebookTransition)
        super.onSaveInstanceState(outState)
    }

    override fun eventRefreshFragment() {
        // Nothing to do in this fragment
    }

    override fun facebookLoginSucceeded() {
        SessionHandler.dispatchLoginSuccess(activity, null)
    }

    override fun facebookLoginError(throwable: Throwable) {
        // Returns when detached, because requireContext would throw without an activity.
        activity?: return
        val error = throwable
        Dialogs.createAndShowErrorDialog(requireContext(), childFragmentManager, error, Utilities.NuncheeDialog.SupportedType.GENERIC)
    }

    override fun facebookNeedsRegister() {
        // The broadcast is skipped if the fragment is detached, but the flag is still set and will
        // reach the handler on the next resume.
        requestRegisterTransition()
        registerWithFacebookTransition = true
    }

    override fun facebookCancel() {
        activity ?: return
        Dialogs.showMessage(requireActivity(), message = getString(R.string.error_auth_provider_cancel)).show()
    }

    override fun facebookProgress(inProgress: Boolean) {
        // The loading screen starts only after 500 ms. For example, if progress turns true and
        // then false 300 ms later, the runnable is removed before it runs and the loading screen
        // never appears; stopLoading is still called.
        if (inProgress) loadingHandler.postDelayed(startLoadingRunnable, 500)
        else {
            loadingHandler.removeCallbacks(startLoadingRunnable)
            TransitionsIntents.stopLoading()
        }
    }

    /**
     * The button, the fragment and the activity are held through weak references, so the handler
     * does not keep them reachable on its own.
     */
    private fun createFacebookLoginHandler(loginButton: LoginButton): FacebookLoginHandler = FacebookLoginHandler(WeakReference(loginButton), WeakReference(this), WeakReference(requireActivity()), providerLoginUseCase, scheduler)

    override fun onResume() {
        super.onResume()
        // Does nothing when no Facebook button was created.
        facebookLoginHandler?.let {
            it.onResume(registerWithFacebookTransition)
            registerWithFacebookTransition = false
        }
    }

    override fun onDestroyView() {
        // Tears down the handler before the binding is cleared, while its button is still attached
        // to the view.
        facebookLoginHandler?.onDestroy()
        super.onDestroyView()
        _binding = null
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Lets the handler see the Facebook login result first; the button is pointed at this
        // fragment in setupFacebookLoginButton.
        facebookLoginHandler?.onActivityResult(requestCode, resultCode, data)
        super.onActivityResult(requestCode, resultCode, data)
    }

    private fun setupViews(){
        with(configuration.onboardingActions){

            val isRoundedCorner = roundCorners

            // The overlay gives the card a fixed background and an even inner padding on all four
            // sides.
            if (configuration.useOverlay) {
                binding.actionsCV.setCardBackgroundColor(ContextCompat.getColor(requireContext(), R.color.defaultLoginOverlay))
                val contentPadding = resources.getDimensionPixelSize(R.dimen.core_spacing_normal)

                binding.actionsCV.setContentPadding(contentPadding, contentPadding, contentPadding, contentPadding)
            }

            // Runs before the other buttons are configured. The Facebook button is inserted at
            // index 0, so it sits above them.
            handleFacebookLogin(this)

            // Login, anonymous and company each follow the same rule: when configured, the button
            // is styled, shown and wired; when null, it is GONE and takes no space.
            login?.let { loginActionConfiguration ->
                setupLoginMethodButton(binding.loginNBT, loginActionConfiguration, isRoundedCorner)

                binding.loginNBT.setOnClickListener{ loginActionListener.onSignInButtonClicked() }
            } ?: kotlin.run {
                binding.loginNBT.visibility = View.GONE
            }

            anonymous?.let { loginActionConfiguration->
                setupLoginMethodButton(binding.anonymousNBT, loginActionConfiguration, isRoundedCorner)
                binding.anonymousNBT.setOnClickListener { attemptAnonymousLogin() }
            }?: kotlin.run {
                binding.anonymousNBT.visibility = View.GONE
            }

            company?.let {
                setupLoginMethodButton(binding.companyNBT, it, isRoundedCorner)
                binding.companyNBT.setOnClickListener { loginActionListener.onSignInButtonClicked() }
            } ?: kotlin.run {
                binding.companyNBT.visibility = View.GONE
            }
        }
    }

    private fun setupLoginMethodButton(loginMethodButton: NuncheeButton, actionConfiguration: ButtonConfiguration, roundCorners: Boolean) {
        // Only the register configuration gets the sign-up icon, on the left, and only the company
        // configuration gets its icon, on the right. Matching uses == (equals), so any
        // configuration equal to one of those also gets the icon.
        var integer: Int? = if (configuration.onboardingActions.register == actionConfiguration) R.drawable.ic_sign_up else null
        if (configuration.onboardingActions.company == actionConfiguration) integer = R.drawable.ic_entel_ico
        // Throws if the configured text color has no resolved colorInt.
        val textColor = actionConfiguration.textColor.colorInt!!
        val color = actionConfiguration.color
        val stroke = actionConfiguration.stroke
        val leftIconDrawableRes = if (configuration.onboardingActions.register == actionConfiguration) integer else null
        val rightIconDrawableRes1 = if (configuration.onboardingActions.company == actionConfiguration) integer else null

        val appearance = ButtonAppearance(roundCorners, textColor, color, stroke, leftIconDrawableRes, rightIconDrawableRes1)

        loginMethodButton.setAppearance(appearance)
        loginMethodButton.setText(LocalizedString.getLocalizedString(actionConfiguration.text))
        // The cast assumes the button's parent is a LinearLayout.
        val loginParamsL = loginMethodButton.layoutParams as LinearLayout.LayoutParams
        // 24 is in raw pixels, not dp, so the visual gap varies with screen density.
        loginParamsL.topMargin = 24
        loginMethodButton.layoutParams = loginParamsL
        loginMethodButton.visibility = View.VISIBLE
    }

    private fun handleFacebookLogin(onboardingActions: OnboardingActions){
        // All four conditions must hold: Facebook is in the provider list, the Facebook SDK is
        // initialized, and both the login and register actions are configured. Otherwise no
        // handler exists and every forwarded callback is a no-op.
        if(isFacebookAuthProviderEnabled && FacebookSdk.isInitialized() && onboardingActions.login != null && onboardingActions.register != null ) {

            val loginButtonWrapper = CardView(requireActivity())
            val loginButton = LoginButton(requireActivity())
            facebookLoginHandler = createFacebookLoginHandler(loginButton)

            loginButtonWrapper.cardElevation = 0f
            loginButtonWrapper.addView(loginButton)
            // The wrapper is added before setupFacebookLoginButton runs, so its layoutParams are
            // already set when that method casts them.
            binding.actionsLL.addView(loginButtonWrapper, 0)
            setupFacebookLoginButton(loginButton, loginButtonWrapper, onboardingActions)
        }
    }

    private fun setupFacebookLoginButton(loginButton: LoginButton, wrapper: CardView, onboardingActions: OnboardingActions){
        activity?: return

        val resources = requireActivity().resources
        val verticalPadding = resources.getDimensionPixelSize(R.dimen.facebook_button_vertical_padding)

        if (onboardingActions.allCaps) loginButton.isAllCaps = true

        // Rounding is applied to the wrapping CardView, which clips the LoginButton to the same
        // corner radius used by NuncheeButton.
        if (onboardingActions.roundCorners) wrapper.radius = NuncheeButton.DEFAULT_CORNER_RADIUS

        val loginButtonLayoutParams = wrapper.layoutParams as ViewGroup.MarginLayoutParams

        loginButtonLayoutParams.bottomMargin = requireActivity().resources.getDimensionPixelSize(R.dimen.core_spacing_form_element)
        NuncheeThemes.applyStyle(loginButton, "FONT_REGULAR_SEMIBOLD", "H4")
        // Sets the left padding and both vertical paddings, and keeps the button's existing right
        // padding.
        loginButton.setPadding(
                resources.getDimensionPixelSize(R.dimen.core_spacing_normal),
                verticalPadding,
                loginButton.paddingRight,
                verticalPadding
                               )
        // Routes the Facebook login activity result to this fragment's onActivityResult.
        loginButton.setFragment(this)
    }

    private fun requestRegisterTransition() {
        activity ?: return
        // The local broadcast reaches only receivers registered in this app process.
        LocalBroadcastManager.getInstance(requireActivity()).sendBroadcast(Intent("com.dalnenia.nunchee.fx.core.FXCoreRegisterNotification"))
    }

    private fun attemptAnonymousLogin(){
        // Anonymous login sends an empty UserPassModel with device and app data built from the
        // current activity. The third argument controls whether the policy dialog is shown.
        loginViewModel.login(LoginUseCase.LoginType.Anonymous, LoginModel(UserPassModel(), DeviceModel(activity), AppModel(activity)), configuration.hasToShowPolicyDialog)
    }

    companion object {

        private const val ONBOARDING_CONFIG_KEY = "ONBOARDING_CONFIG_KEY"

        private const val REGISTER_WITH_FACEBOOK_KEY = "register_with_facebook_key"

        /**
         * The only place ONBOARDING_CONFIG_KEY is written, so onCreate relies on the fragment
         * being created through this factory.
         */
        fun newInstance(configuration: OnboardingConfiguration) = OnboardingActionsFragment().apply {
            arguments = Bundle().apply {
                putParcelable(ONBOARDING_CONFIG_KEY, configuration)
            }
        }
    }
}
