/*
 * Shows a sign-in screen whose buttons come from an OnboardingConfiguration, and turns a choice of
 * Facebook, Google, Apple or an external web login into a call to SSOViewModel.authenticate.
 * Facebook and Google first yield a provider credential, which firebaseAuth exchanges through
 * FirebaseAuth for a Firebase ID token. Apple goes through Firebase's own provider flow, and
 * external providers open a Custom Tab and come back through validateExternalLogin with a token in
 * a redirect URI. Mail, external SSO and register buttons hand control to the parent fragment or
 * to a local broadcast. The view model answers through LiveData observed in setupViewModel, which
 * drives the loading overlay, the policy and error dialogs and the login-success dispatch, while
 * logoutFromSSO clears provider sessions on creation and after most failures.
 */
package com.dalnenia.nunchee.fx.core.components.login.sso

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.browser.customtabs.CustomTabsIntent
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProviders
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.FacebookSdk
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.facebook.login.widget.LoginButton
import com.google.android.gms.auth.api.Auth
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.firebase.auth.AuthCredential
import com.google.firebase.auth.FacebookAuthProvider
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseAuthWebException
import com.google.firebase.auth.GoogleAuthProvider
import com.google.firebase.auth.OAuthProvider
import com.google.firebase.auth.ktx.auth
import com.google.firebase.ktx.Firebase
import com.dalnenia.nunchee.fx.core.EventsHandler.SessionHandler
import com.dalnenia.nunchee.fx.core.FXCoreApplication
import com.dalnenia.nunchee.fx.core.R
import com.dalnenia.nunchee.fx.core.Transitions.TransitionsIntents
import com.dalnenia.nunchee.fx.core.analytics.FxAnalytics
import com.dalnenia.nunchee.fx.core.components.login.config.AuthProvider
import com.dalnenia.nunchee.fx.core.components.login.config.AuthProviderExternalLoginConfig
import com.dalnenia.nunchee.fx.core.components.login.config.OnboardingConfiguration
import com.dalnenia.nunchee.fx.core.components.login.config.ProviderType
import com.dalnenia.nunchee.fx.core.databinding.FragmentSsoBinding
import com.dalnenia.nunchee.fx.core.datamodels.genericmodels.AppModel
import com.dalnenia.nunchee.fx.core.datamodels.genericmodels.DeviceModel
import com.dalnenia.nunchee.fx.core.datamodels.genericmodels.NuncheeText
import com.dalnenia.nunchee.fx.core.datamodels.login.ExternalLoginModel
import com.dalnenia.nunchee.fx.core.datamodels.login.SSOLoginFirebase
import com.dalnenia.nunchee.fx.core.datamodels.login.SSOLoginModel
import com.dalnenia.nunchee.fx.core.di.fragment.NuncheeFragment
import com.dalnenia.nunchee.fx.core.themes.NuncheeThemes
import com.dalnenia.nunchee.fx.core.utils.Dialogs
import com.dalnenia.nunchee.fx.core.utils.LocalizedString
import com.dalnenia.nunchee.fx.core.utils.logger.LogExceptionDetails
import com.dalnenia.nunchee.fx.core.utils.logger.Logger
import com.dalnenia.nunchee.fx.core.viewmodel.GlobalViewModelFactory
import com.dalnenia.nunchee.fx.core.viewmodel.nonNullObserve
import com.dalnenia.nunchee.fx.core.viewmodel.observeSingleShotEvent
import com.dalnenia.nunchee.fx.core.views.NuncheeButton
import com.dalnenia.nunchee.fx.core.views.PolicyDialog
import com.dalnenia.nunchee.fx.core.views.button.ButtonAppearance
import com.dalnenia.nunchee.fx.core.views.image.ImageLoader

import javax.inject.Inject

/**
 * Must be added as a child of a fragment that implements SsoOptionsListener, and must be built
 * with newInstance so that onCreate finds its configuration.
 */
class SSOFragment : NuncheeFragment() {

    companion object {
        private const val CONFIGURATION_KEY = "CONFIGURATION_KEY"
        /**
         * Request code passed to startActivityForResult for the Google sign-in intent;
         * onActivityResult uses it to tell Google results from those it forwards to the Facebook
         * CallbackManager.
         */
        private const val RC_SIGN_IN = 9001

        // Provider Ids
        private const val APPLE_PROVIDER_ID = "apple.com"
        /**
         * The provider ids are sent to the backend inside SSOLoginFirebase together with the
         * Firebase ID token, so the backend knows which provider issued the sign-in.
         */
        private const val FACEBOOK_PROVIDER_ID = "facebook.com"
        private const val GOOGLE_PROVIDER_ID = "google.com"

        private val TAG: String = SSOFragment::class.java.name

        /**
         * Stores the configuration as a parcelable argument under CONFIGURATION_KEY, so it is
         * rebuilt with the fragment after recreation and read back in onCreate.
         */
        fun newInstance(configuration: OnboardingConfiguration): SSOFragment {
            return SSOFragment().apply {
                val arg = Bundle().apply {
                    putParcelable(CONFIGURATION_KEY, configuration)
                }
                arguments = arg
            }
        }
    }

    /**
     * Assigned in onCreate; used by firebaseAuth and the Apple flow to sign in and read the
     * current user's ID token.
     */
    private lateinit var auth: FirebaseAuth

    @Inject
    lateinit var globalViewModelFactory: GlobalViewModelFactory

    @Inject
    lateinit var logger: Logger

    @Inject
    lateinit var fxAnalytics: FxAnalytics

    @Inject
    lateinit var imageLoader: ImageLoader

    /**
     * Receives Facebook login results; onActivityResult forwards every request code other than
     * RC_SIGN_IN to it.
     */
    private lateinit var callbackManager: CallbackManager
    private lateinit var googleSignInClient: GoogleSignInClient
    /**
     * Kept as a builder so that a fresh OAuthProvider is built on each Apple button tap, with the
     * locale parameter set once in onCreate.
     */
    private lateinit var appleProvider: OAuthProvider.Builder
    private lateinit var listener: SsoOptionsListener
    private var _binding: FragmentSsoBinding? = null
    /**
     * Only valid between onCreateView and onDestroyView; reading it outside that window throws
     * because _binding is null.
     */
    private val binding get() = _binding!!
    private lateinit var configuration: OnboardingConfiguration

    private lateinit var ssoViewModel: SSOViewModel
    /**
     * Context saved in onAttach and used ahead of requireContext in several places, with
     * requireContext as the fallback when it is null.
     */
    private var mcontext: Context? = null


    /**
     * Throws right away when the parent fragment does not implement SsoOptionsListener, so a wrong
     * host fails on attach rather than on the first button tap.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)

        mcontext = context
        val parent = parentFragment
        if (parent is SsoOptionsListener) {
            listener = parent
        } else {
            throw IllegalStateException("parent fragment should implement SsoOptionsListener")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // arguments!! throws if the fragment has no arguments at all, and the elvis throws if the
        // bundle lacks the configuration, so creating the fragment without newInstance fails here.
        configuration = (arguments!!.getParcelable<OnboardingConfiguration>(CONFIGURATION_KEY)
            ?: throw IllegalStateException("missing argument of class ${OnboardingConfiguration::class.java}"))

        // Configure Google Sign In
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestIdToken(getString(R.string.google_web_client_id))
            .requestEmail()
            .build()

        // The Google client must exist before logoutFromSSO runs at the end of this method,
        // because logoutFromSSO may call googleSignInClient.signOut.
        callbackManager = CallbackManager.Factory.create()
        googleSignInClient = GoogleSignIn.getClient(requireActivity(), gso)

        // The Apple builder reuses APPLE_PROVIDER_ID as its Firebase provider id and passes the
        // app language as the locale custom parameter.
        appleProvider = OAuthProvider.newBuilder(APPLE_PROVIDER_ID)
        appleProvider.addCustomParameter(
            "locale",
            FXCoreApplication.getInstance().language
        )

        auth = FirebaseAuth.getInstance()
        // Clears any Firebase, Facebook or Google session left from before, so the first sign-in
        // on this screen does not reuse an old account.
        logoutFromSSO()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        _binding = FragmentSsoBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Buttons are built before the view model exists; this is fine because no click handler
        // touches ssoViewModel until the user taps, by which time setupViewModel has run.
        setupViews()
        setupViewModel()
    }

    private fun setupViewModel() {
        // The view model is scoped to this fragment, and every observer below uses
        // viewLifecycleOwner, so observers are removed when the view is destroyed.
        ssoViewModel = ViewModelProviders.of(
            this, globalViewModelFactory
        ).get(SSOViewModel::class.java)

        ssoViewModel.loadingLiveData.observeSingleShotEvent(viewLifecycleOwner, {
            if (it) {
                TransitionsIntents.startLoading()
            } else {
                TransitionsIntents.stopLoading()
            }
        })

        ssoViewModel.homeTransitionLiveData.observeSingleShotEvent(viewLifecycleOwner, {
            // A home-transition event means authentication finished, and the success is passed to
            // SessionHandler with this fragment's context.
            SessionHandler.dispatchLoginSuccess(this@SSOFragment.context)

        })

        ssoViewModel.displayAcceptPolicyDialogLiveData.nonNullObserve(viewLifecycleOwner, {
            // If the configuration carries no policyDialog, the event is ignored; otherwise
            // accepting the dialog calls acceptPolicy so the view model can continue the pending
            // login.
            configuration.policyDialog?.let { policyDialog ->
                PolicyDialog(activity as AppCompatActivity, { ssoViewModel.acceptPolicy() }, policyDialog)
                    .showDialog()
            }

        })

        // The error from the view model is shown as an alert, and the provider sessions are then
        // cleared so that a retry starts a fresh provider sign-in.
        ssoViewModel.showErrorDialogLiveData.observeSingleShotEvent(viewLifecycleOwner, { error ->
            val context = mcontext ?: requireContext()
            Dialogs.createAndShowErrorDialog(
                context, childFragmentManager, error, com.dalnenia.nunchee.fx.core.utils.Utilities.NuncheeDialog.SupportedType.ALERT
            )
            logoutFromSSO()
        })
    }

    override fun onResume() {
        super.onResume()

        // Tells the parent each time this screen resumes, including after returning from a
        // provider's sign-in activity or Custom Tab.
        listener.onResumeSSOScreen()

        if (requireActivity().intent.action == Intent.ACTION_VIEW) {
            requireActivity().intent.data
        }
    }

    private fun setupViews() {
        // The title block runs only when ssoOptions has a title; parseColor throws if textColor is
        // missing or not a valid colour string.
        configuration.ssoOptions?.title?.let {
            binding.signInTitle.text = LocalizedString.getLocalizedString(it)
            NuncheeThemes.applyStyle(binding.signInTitle, "FONT_REGULAR_BOLD", "XH2")
            binding.signInTitle.visibility = View.VISIBLE
            binding.signInTitle.setTextColor(
                Color.parseColor(configuration.ssoOptions?.textColor)
            )
            val layoutParams: ConstraintLayout.LayoutParams =
                binding.signInTitle.layoutParams as ConstraintLayout.LayoutParams
            // These margins are raw pixel values on the ConstraintLayout params, not dp.
            layoutParams.marginStart = 24
            layoutParams.marginEnd = 24
        }

        // Provider buttons are appended first, in configuration order, and the register block is
        // appended after them, so it always sits at the bottom of signInButtons.
        prepareSSOButtons()
        addRegisterButton()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Result returned from launching the Intent from GoogleSignInClient.getSignInIntent()
        if (requestCode == RC_SIGN_IN) {
            // A Google result with any code other than RESULT_OK, such as a cancel, is dropped
            // without a dialog or analytics event.
            if (resultCode == Activity.RESULT_OK) {

                try {
                    // Google Sign In was successful, authenticate with Firebase
                    val task = GoogleSignIn.getSignedInAccountFromIntent(data)
                    // getResult rethrows a failed sign-in as ApiException, which the catch below
                    // turns into a logged exception, an error dialog and an error event.
                    val account = task.getResult(ApiException::class.java)
                    // When the account or its ID token is null nothing further happens; the token
                    // exists only because onCreate asked for requestIdToken.
                    account?.idToken?.let { idToken ->
                        Log.d(TAG, "google:onSuccess")
                        // The second argument is the access token, which Firebase does not need
                        // when an ID token is given.
                        val credential = GoogleAuthProvider.getCredential(idToken, null)
                        firebaseAuth(GOOGLE_PROVIDER_ID, "google", credential)
                    }

                } catch (e: ApiException) {
                    // Google Sign In failed, update UI appropriately
                    Log.d(TAG, "google:onError", e)
                    logger.logException(e, LogExceptionDetails("SSOFragment", "onActivityResult"))
                    showSignInErrorDialog()

                    trackSSOErrorEvent("google",e.message)
                }

            }

        } else {
            // Pass the activity result to the Facebook login button.
            callbackManager.onActivityResult(requestCode, resultCode, data)
        }

    }

    /**
     * Shared by Facebook and Google: providerId is what the backend receives, providerName labels
     * logs and analytics events. Loading is started here and stopped in the completion listener
     * whatever the outcome.
     */
    private fun firebaseAuth(providerId: String, providerName: String, credential: AuthCredential) {
        TransitionsIntents.startLoading()

        // Authenticate Firebase with the provider credential
        auth.signInWithCredential(credential)
            .addOnCompleteListener(requireActivity()) { task ->
                TransitionsIntents.stopLoading()

                if (task.isSuccessful) {
                    Log.d(TAG, "firebase:$providerName:onSuccess")
                    // getIdToken(false) returns the cached Firebase token instead of forcing a
                    // refresh; only when a token is present does the success event fire and login
                    // run.
                    val idToken = auth.currentUser?.getIdToken(false)?.result?.token

                    if (idToken != null) {
                        trackSSOSuccessEvent(providerName)
                        login(providerId, providerName, idToken)
                    }
                } else {
                    // If sign in fails, display a message to the user.
                    Log.d(TAG, "firebase:$providerName:onError")
                    showSignInErrorDialog()
                    trackSSOErrorEvent(providerName,task.exception?.message)
                    // Signs the half-completed Firebase session out so the next tap begins from a
                    // clean state.
                    logoutFromSSO()
                }
            }
    }

    private fun onGoogleButtonClicked() {
        val signInIntent = googleSignInClient.signInIntent
        // The result comes back through onActivityResult with RC_SIGN_IN.
        startActivityForResult(signInIntent, RC_SIGN_IN)
    }

    /**
     * Opens the provider's login page in a Custom Tab; the login finishes later when a redirect
     * URI reaches validateExternalLogin. The loading overlay started here is not stopped in this
     * method.
     */
    private fun onExternalButtonClicked(config: AuthProviderExternalLoginConfig) {
        TransitionsIntents.startLoading()
        var url = config.loginURL

        if(!url.startsWith("http://") && !url.startsWith("https://")){
            url = "http://$url"
        }

        val customTabsIntent = CustomTabsIntent.Builder().build()
        customTabsIntent.launchUrl(requireContext(), Uri.parse(url))
    }

    private fun onAppleButtonClicked() {

        TransitionsIntents.startLoading()
        // Firebase runs the Apple web flow itself and completes the returned task, so there is no
        // onActivityResult step for Apple.
        val pendingResultTask = auth.startActivityForSignInWithProvider( /* activity = */
            requireActivity(),
            appleProvider.build()
        )

        pendingResultTask
            .addOnSuccessListener { authResult ->
                Log.d(TAG, "firebase:apple:onSuccess:$authResult")
                TransitionsIntents.stopLoading()
                // As in firebaseAuth, login is reached only when the signed-in user has a cached
                // ID token.
                val idToken = authResult.user?.getIdToken(false)?.result?.token

                if (idToken != null) {
                    trackSSOSuccessEvent("apple")
                    login(APPLE_PROVIDER_ID, "apple", idToken)
                }
            }
            .addOnFailureListener { e ->
                Log.d(TAG, "firebase:apple:onError", e.cause)
                TransitionsIntents.stopLoading()

                logger.logException(e, LogExceptionDetails("SSOFragment", "onAppleButtonClicked"))
                trackSSOErrorEvent("apple",e.message)

                // Only web errors other than a user cancel show the dialog; a cancel, or any
                // non-web exception, is logged and tracked without one.
                if (e is FirebaseAuthWebException) {
                    if (e.errorCode == "ERROR_WEB_CONTEXT_CANCELED") {
                        // Web authentication was canceled
                    } else {
                        showSignInErrorDialog()
                    }
                }

                // Runs for every failure, including a cancel, so no partial Firebase session is
                // left behind.
                logoutFromSSO()
            }
    }

    /**
     * Common end point of the Firebase-backed flows: wraps device and app data with the provider
     * id and Firebase ID token and hands them to the view model, which reports back through the
     * LiveData observed in setupViewModel.
     */
    private fun login(providerId: String, providerName: String, token: String) {
        val context = mcontext ?: requireContext()
        val ssoLoginModel = SSOLoginModel(
            DeviceModel(context),
            SSOLoginFirebase(
                providerId,
                token
            ),
            AppModel(context)
        )

        // hasToShowPolicyDialog lets the view model decide whether to emit the accept-policy event
        // before finishing.
        ssoViewModel.authenticate(providerName, ssoLoginModel, configuration.hasToShowPolicyDialog)

    }

    private fun prepareSSOButtons() {
        // A null or empty provider list adds no provider buttons; the register block from
        // addRegisterButton can still appear.
        configuration.ssoOptions?.authProviders?.let { providers ->

            if (providers.isNotEmpty()) {
                for (provider in providers) {
                    val buttonText = LocalizedString.getLocalizedString(provider.buttonText)
                    // Each provider type gets its own builder; types not listed here add nothing.
                    when (provider.providerType) {
                        ProviderType.Facebook -> addFacebookButton(buttonText)
                        ProviderType.Google -> addGoogleButton(buttonText)
                        ProviderType.Apple -> addAppleButton(buttonText)
                        ProviderType.Mail -> addMailButton(provider,buttonText)
                        ProviderType.ExternalSSO -> addExternalSSOButton(provider,buttonText)
                        ProviderType.External -> addExternalButton(provider,buttonText)
                        else -> {}
                    }
                }
            }
        }
    }

    private fun addFacebookButton(buttonLabel: String) {
        // With the Facebook SDK not initialized, no Facebook button is added at all, even if the
        // configuration lists it.
        if (!FacebookSdk.isInitialized()) {
            return
        }

        //Native Facebook button
        val loginButton = LoginButton(mcontext ?: requireContext())
        // Asks Facebook for the email and public profile permissions when the login starts.
        loginButton.setReadPermissions(*arrayOf("email", "public_profile"))

        loginButton.registerCallback(callbackManager, object : FacebookCallback<LoginResult> {
            override fun onSuccess(result: LoginResult) {
                Log.d(TAG, "facebook:onSuccess:$result")
                // The Facebook access token becomes a Firebase credential, and from here the flow
                // is the same as Google's.
                val credential = FacebookAuthProvider.getCredential(result.accessToken.token)
                firebaseAuth(FACEBOOK_PROVIDER_ID, "facebook", credential)
            }

            // A cancel only logs; no dialog, no analytics event and no logout.
            override fun onCancel() {
                Log.d(TAG, "facebook:onCancel")
            }

            override fun onError(error: FacebookException) {
                Log.d(TAG, "facebook:onError", error)
                showSignInErrorDialog()
            }
        })

        // The button is never attached to a window, so without the fragment the login would be
        // started by the activity and its result would not reach this fragment's onActivityResult.
        loginButton.setFragment(this)

        //Custom button
        loginButton.visibility = View.GONE
        val textColor = Color.parseColor("#FFFFFF")
        val signInButton = prepareButton(
            "#1877F2",
            textColor,
            buttonLabel,
            configuration.ssoOptions?.roundCorners ?: true,
            R.drawable.ic_facebook,
            false
        )
        signInButton.setOnClickListener {
            loginButton.performClick()
            trackSSOTapEvent("facebook")
        }

        // Every provider button gets the same top margin from phone_vertical_margin, so buttons
        // stack with even spacing.
        val margin =
            context?.resources?.getDimension(R.dimen.phone_vertical_margin)?.toInt() as Int
        val params =
            FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT)
        params.setMargins(0, margin, 0, 0)
        binding.signInButtons.addView(signInButton, params)

    }

    private fun addGoogleButton(buttonLabel: String) {
        val textColor = Color.parseColor("#757575")
        val signInButton = prepareButton(
            "#FFFFFF",
            textColor,
            buttonLabel,
            configuration.ssoOptions?.roundCorners ?: true,
            R.drawable.ic_google,
            false
        )
        //SignIn
        signInButton.setOnClickListener {
            // Starts the Google intent; the tap is tracked whether or not the sign-in later
            // succeeds.
            onGoogleButtonClicked()
            trackSSOTapEvent("google")
        }

        val margin =
            context?.resources?.getDimension(R.dimen.phone_vertical_margin)?.toInt() as Int
        val params =
            FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT)
        params.setMargins(0, margin, 0, 0)
        binding.signInButtons.addView(signInButton, params)
    }

    private fun addAppleButton(buttonLabel: String) {
        val textColor = Color.parseColor("#757575")
        val signInButton = prepareButton(
            "#FFFFFF",
            textColor,
            buttonLabel,
            configuration.ssoOptions?.roundCorners ?: true,
            null,
            false
        )
        // The Apple icon is set here with the one-argument setLeftIcon instead of through
        // prepareButton's drawableResource.
        signInButton.setLeftIcon(R.drawable.ic_apple)
        //SignIn
        signInButton.setOnClickListener {
            onAppleButtonClicked()
            trackSSOTapEvent("apple")
        }

        val margin =
            context?.resources?.getDimension(R.dimen.phone_vertical_margin)?.toInt() as Int
        val params =
            FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT)
        params.setMargins(0, margin, 0, 0)
        binding.signInButtons.addView(signInButton, params)
    }

    /**
     * Public entry point for a redirect URI from an external login. It needs setupViewModel to
     * have run, since it uses ssoViewModel. The URI path must equal a provider's redirectPath; for
     * example, with redirectPath "/sso/callback" and queryParamToken "token", a URI whose path is
     * /sso/callback and whose query holds token=abc sends "abc" to the view model.
     */
    fun validateExternalLogin(uri: Uri){
        // Providers without an externalLoginConfig are dropped before matching, so only external
        // providers can match.
        configuration.ssoOptions?.authProviders?.map {
             it.externalLoginConfig
        }?.filterNotNull()?.forEach { config ->
            if(config.redirectPath == uri.path){
                val jwtToken = uri.getQueryParameter(config.queryParamToken)
                jwtToken?.let {
                    val ssoLoginModel = ExternalLoginModel(
                        jwtToken,
                        DeviceModel(mcontext ?: requireContext()),
                        AppModel(mcontext ?: requireContext())
                    )
                    ssoViewModel.authenticate(ssoLoginModel, configuration.hasToShowPolicyDialog)
                    // This return leaves validateExternalLogin itself, so the first config with a
                    // matching path and a token wins; a matching path without the token parameter
                    // lets the search go on.
                    return
                }
            }
        }
    }

    private fun addExternalButton(authProvider: AuthProvider,buttonLabel: String) {
        // The provider's own background colour wins, then the default button colour; if both are
        // missing the !! throws while the buttons are being built.
        val textBackColor = authProvider.backgroundColor ?: configuration.ssoOptions?.defaultButtonColor!!
        val textColor = Color.parseColor(authProvider.textColor ?: "#FFFFFF")

        val externalButton = prepareButton(
            textBackColor,
            textColor,
            buttonLabel,
            true,
            null,
            false
        )
        //SignIn
        externalButton.setOnClickListener {
            // If the provider has no externalLoginConfig, a tap only records the analytics event.
            authProvider.externalLoginConfig?.let {
                onExternalButtonClicked(it)
            }
            trackSSOTapEvent("external")
        }

        val margin =
            context?.resources?.getDimension(R.dimen.phone_vertical_margin)?.toInt() as Int
        val params =
            FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT)
        params.setMargins(0, margin, 0, 0)
        binding.signInButtons.addView(externalButton, params)
    }

    private fun addMailButton(authProvider: AuthProvider, buttonLabel: String) {
        val textBackColor = authProvider.backgroundColor ?: configuration.ssoOptions?.defaultButtonColor!!
        // Text colour defaults to white when the provider sets none; parseColor throws on a
        // malformed value.
        val textColor = authProvider.textColor?.let { Color.parseColor(it) }

        val signInButton = prepareButton(
            textBackColor,
            textColor ?: Color.parseColor("#FFFFFF"),
            buttonLabel,
            true,
            R.drawable.ic_sign_up,
            false
        )
        //SignIn
        signInButton.setOnClickListener {
            // When this builder is reached from prepareSSOButtons the provider type is Mail, so
            // this passes false.
            val isProviderLogin = authProvider.providerType == ProviderType.ExternalSSO
            listener.onSignInWithMailButtonPressed(isProviderLogin)
            trackSSOTapEvent("mail")
        }

        val margin =
            context?.resources?.getDimension(R.dimen.phone_vertical_margin)?.toInt() as Int
        val params =
            FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT)
        params.setMargins(0, margin, 0, 0)
        binding.signInButtons.addView(signInButton, params)
    }

    private fun addExternalSSOButton(authProvider: AuthProvider, buttonLabel: String) {
        // This button is shown only when registration is allowed and a register action exists; its
        // colours and stroke come from that action, not from the provider.
        if (configuration.allowRegister) {
            val buttonAction = configuration.onboardingActions.register
            buttonAction?.let {
                val textBackColor = buttonAction.color!!
                // Both !! here throw if the register action has no colour or no text colour.
                val textColor = buttonAction.textColor?.colorInt!!

                val signInButton = prepareButton(
                    textBackColor,
                    textColor,
                    buttonLabel,
                    true,
                    R.drawable.ic_sso,
                    buttonAction.stroke
                )
                //SignIn
                signInButton.setOnClickListener {
                    val isProviderLogin = authProvider.providerType == ProviderType.ExternalSSO
                    // Here the provider type is ExternalSSO, so the parent receives true, though
                    // the tap is tracked under the "mail" label.
                    listener.onSignInWithMailButtonPressed(isProviderLogin)
                    trackSSOTapEvent("mail")
                }

                val margin =
                    context?.resources?.getDimension(R.dimen.phone_vertical_margin)?.toInt() as Int
                val params =
                    FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT,
                        FrameLayout.LayoutParams.WRAP_CONTENT
                    )
                params.setMargins(0, margin, 0, 0)
                binding.signInButtons.addView(signInButton, params)
            }
        }
    }

    /**
     * Builds a vertical block with a centred register title above a button that asks for the
     * register transition; it is skipped unless registration is allowed and a register action is
     * configured.
     */
    private fun addRegisterButton() {
        if (configuration.allowRegister) {
            val buttonAction = configuration.onboardingActions.register
            buttonAction?.let {
                val textBackColor = buttonAction.color!!
                val textColor = buttonAction.textColor?.colorInt!!
                // The label comes from the register action's text, and the !! throws if that text
                // is absent.
                val buttonLabel = LocalizedString.getLocalizedString(buttonAction.text!!)

                val signInButton = prepareButton(
                    textBackColor,
                    textColor,
                    buttonLabel,
                    true,
                    null,
                    buttonAction.stroke
                )
                //SignIn
                signInButton.setOnClickListener {
                    requestRegisterTransition()
                }

                val margin =
                    context?.resources?.getDimension(R.dimen.phone_vertical_margin)?.toInt() as Int
                val params =
                    FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT,
                        FrameLayout.LayoutParams.WRAP_CONTENT
                    )
                params.setMargins(0, margin, 0, 0)

                val container = LinearLayout(requireContext())
                val containerParams =
                    LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
                container.orientation = LinearLayout.VERTICAL
                container.layoutParams = containerParams

                //Text
                val text = TextView(requireContext())
                // With no registerTitle configured, an empty NuncheeText is used so the TextView
                // still exists.
                val registerTitle = configuration.ssoOptions?.registerTitle ?: NuncheeText("")
                text.text = LocalizedString.getLocalizedString(registerTitle)

                NuncheeThemes.applyStyle(text, "FONT_REGULAR_BOLD", "H2")
                text.setTextColor(Color.parseColor(configuration.ssoOptions?.textColor))
                text.gravity = Gravity.CENTER
                val textParams =
                    LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
                textParams.gravity = Gravity.CENTER_HORIZONTAL
                container.addView(text, textParams)

                container.addView(signInButton, params)
                binding.signInButtons.addView(container, containerParams)
                // Sets the top margin in pixels on the same params object the container already
                // holds, so it applies when the container is laid out.
                containerParams.setMargins(0,100,0,0)

            }
        }

    }

    private fun requestRegisterTransition() {
        // Does nothing once the fragment is detached from its activity.
        activity ?: return

        // The register flow is started by whichever in-process receiver listens for this local
        // broadcast action, not by this fragment.
        LocalBroadcastManager.getInstance(requireActivity())
            .sendBroadcast(Intent("com.dalnenia.nunchee.fx.core.FXCoreRegisterNotification"))
    }

    /**
     * Creates one styled NuncheeButton but does not add it to any layout; each caller sets its
     * click handler and adds it to signInButtons with its own params.
     */
    private fun prepareButton(
        backgroundColor: String,
        textColor: Int,
        buttonLabel: String,
        roundCorner: Boolean,
        drawableResource: Int?,
        stroke: Boolean
    ): NuncheeButton {

        val signInButton = NuncheeButton(mcontext ?: requireContext())
        signInButton.setText(buttonLabel)
        signInButton.setAppearance(
            ButtonAppearance(roundCorner, textColor, backgroundColor, stroke)
        )
        // setAppearance gives the text the ambiance's contrast colour; each button keeps its own.
        signInButton.setTextColor(textColor)
        if (drawableResource != null) {
            signInButton.setLeftIcon(drawableResource, true)
        }
        return signInButton

    }

    /**
     * Generic provider error with a retry label; errors from the view model use the error object
     * in setupViewModel's observer instead.
     */
    private fun showSignInErrorDialog(){
        val title = getString(R.string.dialog_error_title)
        val message = getString(R.string.auth_provider_sign_in_error)
        val cta = getString(R.string.retry)

        Dialogs.createAndShowErrorDialog(childFragmentManager, title, message, cta)
    }

    /**
     * Signs out of Firebase, Facebook and Google, each only if there is an active session:
     * Facebook only when the SDK is initialized and the token has not expired. Any exception is
     * logged and swallowed, so a failed sign-out never stops the caller.
     */
    private fun logoutFromSSO(){
         try {
            if(Firebase.auth.currentUser != null){
                Firebase.auth.signOut()
            }

            if(FacebookSdk.isInitialized()){
                val isLoggedIn = AccessToken.getCurrentAccessToken()
                if(isLoggedIn != null && !isLoggedIn.isExpired){
                    LoginManager.getInstance().logOut()
                }
            }

            if(Auth.GoogleSignInApi != null &&  GoogleSignIn.getLastSignedInAccount(requireContext()) != null){
                googleSignInClient.signOut()
            }

        }catch (e: Exception){
             //Non important exception
            logger.logException(e, LogExceptionDetails("SSOFragment", "logoutFromSSO"))
        }
    }

    /**
     * Tap, success and error events all carry the provider name under the "provider" key.
     */
    private fun trackSSOSuccessEvent(provider: String) {
        fxAnalytics.trackAppEvent(
            FxAnalytics.LabelEvent.ONBOARDING_SSO_SUCCESS.label,
            createProviderParams(provider)
        )
    }

    private fun trackSSOErrorEvent(provider: String,  description: String?) {
        fxAnalytics.trackAppEvent(
            FxAnalytics.LabelEvent.ONBOARDING_SSO_ERROR.label,
            createErrorParams(provider,description)
        )
    }

    /**
     * The "error" entry is added only when a description exists; for example ("apple", null)
     * yields just provider=apple, while ("google", "timeout") adds error=timeout.
     */
    private fun createErrorParams(provider: String,  description: String?) : HashMap<String, String> {
        val map = HashMap<String, String>()
        map["provider"] = provider
        description?.let {
            map["error"] = it
        }
        return map
    }

    private fun trackSSOTapEvent(provider: String) {
        fxAnalytics.trackAppEvent(
            FxAnalytics.LabelEvent.ONBOARDING_SSO_TAP.label,
            createProviderParams(provider)
        )
    }

    private fun createProviderParams(provider: String) : HashMap<String, String> {
        val map = HashMap<String, String>()
        map["provider"] = provider
        return map
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view is not kept alive while the fragment instance
        // stays around.
        _binding = null
    }


    /**
     * Contract the parent fragment must implement; onAttach checks for it.
     */
    interface SsoOptionsListener {
        fun onResumeSSOScreen()

        /**
         * The default false is the plain mail flow; the external SSO button passes true.
         */
        fun onSignInWithMailButtonPressed(isProviderLogin: Boolean = false)
    }
}
