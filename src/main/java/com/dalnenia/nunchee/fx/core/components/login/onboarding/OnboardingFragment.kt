/*
 * Runs the onboarding and sign-in flow. It reads an OnboardingConfiguration from its arguments and
 * uses it to draw the background, the logo and an optional what's-new panel. It then swaps child
 * fragments (actions, SSO options, login form, forgot password, reset confirmation) inside
 * contentFL. Each child reports back through the listener interfaces this class implements, and
 * every entry pushed onto the child back stack is matched by addFragmentToStack on the
 * application, every successful pop by removeFragmentToStack. Back requests come from the
 * confirmation's OK button or a local broadcast, and both post one event that manageBack handles.
 */
package com.dalnenia.nunchee.fx.core.components.login.onboarding

import android.Manifest
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.android.gms.common.util.CollectionUtils
import com.google.gson.GsonBuilder
import com.dalnenia.nunchee.fx.core.BaseModulesConfig.FxBaseModuleConfiguration
import com.dalnenia.nunchee.fx.core.FXCoreApplication
import com.dalnenia.nunchee.fx.core.R
import com.dalnenia.nunchee.fx.core.analytics.FxAnalytics
import com.dalnenia.nunchee.fx.core.components.forgot.ResetPasswordConfirmationFragment
import com.dalnenia.nunchee.fx.core.components.forgot.StandardForgotPasswordFragment
import com.dalnenia.nunchee.fx.core.components.login.StandardLoginFragment
import com.dalnenia.nunchee.fx.core.components.login.actions.OnboardingActionsFragment
import com.dalnenia.nunchee.fx.core.components.login.config.OnboardingConfiguration
import com.dalnenia.nunchee.fx.core.components.login.sso.SSOFragment
import com.dalnenia.nunchee.fx.core.databinding.FragmentOnboardingBinding
import com.dalnenia.nunchee.fx.core.datamodels.NuncheeWhatsNew
import com.dalnenia.nunchee.fx.core.datamodels.genericmodels.NuncheeHexColor
import com.dalnenia.nunchee.fx.core.di.fragment.NuncheeFragment
import com.dalnenia.nunchee.fx.core.fragment.SceneHolder
import com.dalnenia.nunchee.fx.core.themes.NuncheeThemes
import com.dalnenia.nunchee.fx.core.utils.Dialogs
import com.dalnenia.nunchee.fx.core.utils.Utilities
import com.dalnenia.nunchee.fx.core.utils.deserializer.NuncheeHexColorDeserializer
import com.dalnenia.nunchee.fx.core.viewmodel.SingleShotEvent
import com.dalnenia.nunchee.fx.core.viewmodel.observeSingleShotEvent
import com.dalnenia.nunchee.fx.core.views.image.ImageLoader
import javax.inject.Inject

class OnboardingFragment : NuncheeFragment(),
    OnboardingActionsFragment.LoginActionListener,
    StandardLoginFragment.StandardLoginListener,
    StandardForgotPasswordFragment.StandardForgotPasswordListener,
    ResetPasswordConfirmationFragment.MessageListener,
    SSOFragment.SsoOptionsListener {

    @Inject
    lateinit var fxAnalytics: FxAnalytics

    @Inject
    lateinit var imageLoader: ImageLoader

    /**
     * Set in onCreateView and cleared in onDestroyView; read only through binding, which throws
     * outside that window.
     */
    private var _binding: FragmentOnboardingBinding? = null

    /**
     * Stays null when the host context does not implement SceneHolder, so hideToolbar is then
     * skipped.
     */
    private var sceneHolder: SceneHolder? = null

    // region attributes

    private lateinit var configuration: OnboardingConfiguration
    private var loginReferrer: List<String>? = null

    // endregion

    private val goBackLiveData = MutableLiveData<SingleShotEvent<Unit>>()

    /**
     * Only posts the event instead of popping here, so the pop runs in the observer bound to
     * viewLifecycleOwner, which LiveData calls only while the view is at least started.
     */
    private val hasToGoBackBroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            goBackLiveData.value = SingleShotEvent(Unit)
        }
    }

    // region LoginActionListener override methods

    override fun onSignInWithMailButtonPressed(isProviderLogin: Boolean) {
        // The panel is hidden first so the login form is laid out without it.
        validateWhatsNew()
        replaceLoginFragment(isProviderLogin)
    }

    // endregion

    // region StandardLoginListener override methods

    override fun onResumeSSOScreen() {
        // Called with the default false, so the standard logo replaces any provider logo shown for
        // the login form.
        updateLogoImage()
    }

    // endregion

    // region MessageListener override methods

    override fun onOkButtonPressed() {
        // Same path as the broadcast: manageBack pops one entry.
        goBackLiveData.value = SingleShotEvent(Unit)
    }

    // endregion

    // region StandardForgotPasswordListener override methods

    override fun onPasswordResetSuccess() {
        // Hidden before the pop so the layout does not switch back to the panel underneath.
        if (hasWhatsNewSection()) hideWhatsNewAndFixLayout()
        // The pop removes the forgot-password entry; the app counter drops only when something was
        // actually popped.
        if (childFragmentManager.popBackStackImmediate()) {
            FXCoreApplication.getInstance().removeFragmentToStack()
        }
        // The login form the pop shows again starts its fade-in; removed while fading in, its view
        // would stay drawn over the confirmation, so it leaves without the animation.
        childFragmentManager.findFragmentById(R.id.contentFL)?.view?.clearAnimation()
        // Pushed after the pop, so a back press from the confirmation returns to the login form.
        replaceResetPasswordConfirmationFragment()
    }

    // endregion

    // region implement private methods

    private fun setupViews() {
        // Stays 0 when no placeholder is configured or its name matches no drawable, since
        // getIdentifier returns 0 for unknown names.
        var drawableImg = 0

        /* PLACEHOLDER GIF */
        configuration.placeholderGif?.let {
            drawableImg = resources.getIdentifier(
                it._id, "drawable", FXCoreApplication.getAppContext().packageName
            )
        }

        /* BACKGROUND IMAGE */
        configuration.backgroundImage?.let {
            Utilities.loadImage(
                requireContext(),
                binding.bgIV,
                it._id,
                drawableImg,
                it.type,
                it.mode
            )
        }

        /* BACKGROUND COLOR */
        configuration.backgroundColor?.let {
            // Only strings the check accepts reach Color.parseColor, which throws on strings it
            // can't parse.
            if (Utilities.isColorStringValid(it)) {
                binding.bgLL.setBackgroundColor(Color.parseColor(it))
            }
        }

        /* WHATS NEW */
        if (hasWhatsNewSection()) {
            configuration.whatsNew?.let {
                replaceWhatsNewFragment(it)
            }
        }

        /* STATIC ONBOARDING VIEWS */
        replaceOnboardingActions()

        // Register hasToGoBackBroadcastReceiver to receive messages.
        LocalBroadcastManager.getInstance(FXCoreApplication.getAppContext())
            .registerReceiver(
                hasToGoBackBroadcastReceiver,
                IntentFilter(HAS_TO_GO_BACK_IN_FRAGMENT)
            )

        /* SESSION CLOSE MESSAGE */
        val sessionCloseMessage = arguments?.getString(SESSION_CLOSE_MESSAGE)

        // The argument is null both when newInstance got no extras and after it has been shown
        // once.
        if (sessionCloseMessage != null) {
            Dialogs.createAndShowErrorDialog(
                childFragmentManager,
                getString(R.string.dialog_error_title),
                sessionCloseMessage,
                getString(R.string.dialog_error_positiveButton)
            )
            // Removed from the arguments, which survive view recreation, so the dialog is not
            // shown again when the view is rebuilt.
            arguments?.remove(SESSION_CLOSE_MESSAGE)
        }

        // Runs last so the standard logo is set once the rest of the layout is in place.
        updateLogoImage()
    }

    /**
     * True only with a whatsNew object holding at least one page; a null pages list counts as
     * empty for CollectionUtils.isEmpty.
     */
    private fun hasWhatsNewSection(): Boolean {
        return configuration.whatsNew != null && !CollectionUtils.isEmpty(configuration.whatsNew?.pages)
    }

    private fun hasSsoSection(): Boolean {
        // A null active flag counts as inactive.
        return configuration.ssoOptions != null && configuration.ssoOptions?.active == true
    }

    private fun validateWhatsNew() {
        if (hasWhatsNewSection()) hideWhatsNewAndFixLayout()
    }

    private fun replaceWhatsNewFragment(whatsNew: NuncheeWhatsNew) {
        // Not added to the back stack, so the panel stays in whatsNewFL while contentFL changes
        // below it.
        val contactUsFragment = WhatsNewFragment.newInstance(whatsNew)
        val transaction = childFragmentManager.beginTransaction()
        transaction.replace(R.id.whatsNewFL, contactUsFragment)
            .commitAllowingStateLoss()
    }

    /**
     * Base content of contentFL with no back stack entry, so the app counter is untouched and pops
     * end here with a count of 0.
     */
    private fun replaceOnboardingActions() {
        val contactUsFragment = OnboardingActionsFragment.newInstance(configuration)
        val transaction = childFragmentManager.beginTransaction()
        transaction.setCustomAnimations(R.anim.animation_fade_in, R.anim.animation_fade_out)
        transaction.replace(R.id.contentFL, contactUsFragment)
            .commitAllowingStateLoss()
    }

    private fun replaceSsoOptionsFragment() {
        // Does nothing when ssoOptions is null; onSignInButtonClicked only calls it when SSO is
        // active.
        if (configuration.ssoOptions != null) {
            val ssoFragment = SSOFragment.newInstance(configuration)
            val transaction = childFragmentManager.beginTransaction()
            // Arguments are enter, exit, popEnter, popExit: the new screen fades in and the old
            // one leaves with no animation, and on pop the returning screen fades in.
            transaction.setCustomAnimations(R.anim.animation_fade_in, 0, R.anim.animation_fade_in, 0)
            transaction.replace(R.id.contentFL, ssoFragment)
                .addToBackStack(null)
                .commitAllowingStateLoss()
            // Matches the back stack entry added just above.
            FXCoreApplication.getInstance().addFragmentToStack()
        }
    }

    private fun replaceLoginFragment(isProviderLogin: Boolean = false) {
        // The logo changes before the form appears; provider logins use newLogoImage.
        updateLogoImage(isProviderLogin)
        val loginFragment = StandardLoginFragment.newInstance(configuration, isProviderLogin)
        val transaction = childFragmentManager.beginTransaction()
        transaction.setCustomAnimations(R.anim.animation_fade_in, 0, R.anim.animation_fade_in, 0)
        transaction.replace(R.id.contentFL, loginFragment)
            .addToBackStack(null)
            .commitAllowingStateLoss()
        FXCoreApplication.getInstance().addFragmentToStack()
    }

    private fun updateLogoImage(isProviderLogin: Boolean = false) {
        // Provider login shows the new logo, otherwise the standard logo
        val logo = if (isProviderLogin) configuration.newLogoImage else configuration.logoImage
        // With no logo configured, logoHeadIV keeps its current image and visibility.
        logo?.let {
            val resourceId = resources.getIdentifier(
                it._id, "drawable", activity?.packageName
            )
            // An unknown drawable name yields 0: the previous image stays but the view is still
            // made visible.
            if (resourceId != 0) {
                binding.logoHeadIV.setImageDrawable(
                    ContextCompat.getDrawable(
                        requireContext(), resourceId
                    )
                )
            }
            binding.logoHeadIV.visibility = View.VISIBLE
        }
    }

    private fun replaceForgotPasswordFragment() {
        val forgotPasswordFragment =
            StandardForgotPasswordFragment.newInstance(configuration)
        val transaction = childFragmentManager.beginTransaction()
        transaction.setCustomAnimations(R.anim.animation_fade_in, 0, R.anim.animation_fade_in, 0)
        transaction.replace(R.id.contentFL, forgotPasswordFragment)
            .addToBackStack(null)
            .commitAllowingStateLoss()

        FXCoreApplication.getInstance().addFragmentToStack()
    }

    private fun replaceResetPasswordConfirmationFragment() {
        val resetPasswordConfirmationFragment =
            ResetPasswordConfirmationFragment.newInstance(configuration)
        val transaction = childFragmentManager.beginTransaction()
        transaction.setCustomAnimations(R.anim.animation_fade_in, 0, R.anim.animation_fade_in, 0)
        // Uses commit instead of commitAllowingStateLoss, so it throws if the state has already
        // been saved.
        transaction.replace(R.id.contentFL, resetPasswordConfirmationFragment)
            .addToBackStack(null)
            .commit()

        FXCoreApplication.getInstance().addFragmentToStack()
    }

    /**
     * The callback runs right after the panel is shown; manageBack passes an empty one.
     */
    private fun showWhatsNew(didEndWork: () -> Unit) {
        binding.whatsNewFL.visibility = View.VISIBLE
        didEndWork()
    }

    private fun hideWhatsNewAndFixLayout() {
        // GONE frees the panel's space in the layout, unlike INVISIBLE.
        binding.whatsNewFL.visibility = View.GONE
    }

    // endregion

    // region implement lifecycle methods

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is SceneHolder) {
            sceneHolder = context
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The !! throws when there are no arguments at all, and a missing CONFIG_KEY throws
        // IllegalStateException, so instances must come from newInstance.
        configuration = arguments!!.getParcelable(CONFIG_KEY) ?: throw IllegalStateException(
            "missing argument of class " + OnboardingConfiguration::class.java
        )
        loginReferrer = configuration.loginReferrer
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Runs on every view creation, including returns from the back stack.
        sceneHolder?.hideToolbar()
        return FragmentOnboardingBinding.inflate(inflater, container, false).also {
            _binding = it
        }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        view.setBackgroundColor(NuncheeThemes.getColor(20005))
        // Registered once per view, and removed with it through viewLifecycleOwner.
        goBackLiveData.observeSingleShotEvent(viewLifecycleOwner) {
            manageBack()
        }
        startNotificationPermission()
    }

    private fun startNotificationPermission() {
        // POST_NOTIFICATIONS is a runtime permission only from API 33; older versions skip the
        // request.
        if (Build.VERSION.SDK_INT >= 33) {
            // Registered in onViewCreated, before the fragment starts, as
            // registerForActivityResult requires; the grant result is ignored.
            val resultLauncher = registerForActivityResult(
                ActivityResultContracts.RequestPermission()
            ) { _ ->
            }
            when {
                // When the permission is already granted nothing happens; otherwise the system
                // request is launched.
                ContextCompat.checkSelfPermission(
                    requireContext(),
                    Manifest.permission.POST_NOTIFICATIONS
                ) == PackageManager.PERMISSION_GRANTED -> {
                }

                else -> {
                    resultLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
                }
            }
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Only VIEW intents carrying data are handled, and only when the SSO screen currently
        // fills contentFL; anything else is dropped.
        if (intent.action == Intent.ACTION_VIEW) {
            intent.data?.let { externalLogin ->
                childFragmentManager.findFragmentById(R.id.contentFL)?.let { fragment ->
                    if (fragment is SSOFragment) {
                        fragment.validateExternalLogin(externalLogin)
                    }
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The receiver registered in setupViews is unregistered here, so both share the view's
        // lifetime.
        _binding = null
        LocalBroadcastManager.getInstance(FXCoreApplication.getAppContext())
            .unregisterReceiver(hasToGoBackBroadcastReceiver)
    }

    private fun manageBack() {
        // Skips the back stack work when the fragment is no longer attached.
        if (isAdded) {
            if (childFragmentManager.popBackStackImmediate()) {
                FXCoreApplication.getInstance().removeFragmentToStack()
            }
            // Read after the pop. Example: login over actions has 1 entry, popping leaves 0, so
            // what's-new shows again; forgot password over login has 2, popping leaves 1, so the
            // panel stays hidden.
            val backStackEntryCount = childFragmentManager.backStackEntryCount
            if (hasWhatsNewSection() &&
                backStackEntryCount == 0
            ) {
                showWhatsNew {}
            }
        }
    }

    // endregion

    // region implement NuncheeFragment override methods

    override fun onForgotPasswordClicked() {
        replaceForgotPasswordFragment()
    }

    /**
     * No refresh work is done for this screen.
     */
    override fun eventRefreshFragment() {
    }

    // endregion

    override fun onSignInButtonClicked() {
        validateWhatsNew()
        // With active SSO the options screen opens; otherwise the email login opens with
        // isProviderLogin false. Either way one analytics event is sent.
        if (hasSsoSection()) {
            replaceSsoOptionsFragment()
            fxAnalytics.trackAppEvent(FxAnalytics.LabelEvent.ONBOARDING_SIGN_IN_SSO.label)
        } else {
            onSignInWithMailButtonPressed()
            fxAnalytics.trackAppEvent(FxAnalytics.LabelEvent.ONBOARDING_SIGN_IN_EMAIL.label)
        }
    }

    /**
     * Throws a NullPointerException if used before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!

    // region companion object

    companion object {
        private const val CONFIG_KEY = "CONFIG_KEY"
        private const val SESSION_CLOSE_MESSAGE = "SesionCloseMessage"
        private const val HAS_TO_GO_BACK_IN_FRAGMENT = "hasToGoBackInFragment"

        @JvmStatic
        fun newInstance(
            configuration: FxBaseModuleConfiguration, serializedExtras: String?
        ): OnboardingFragment {
            val onboardingFragment = OnboardingFragment()

            // The deserializer lets NuncheeHexColor fields be parsed from their JSON form.
            val gson = GsonBuilder().registerTypeAdapter(
                NuncheeHexColor::class.java,
                NuncheeHexColorDeserializer()
            ).create()

            // Round-trips the generic base config through JSON to get an OnboardingConfiguration.
            // Gson matches fields by name, drops unknown ones and leaves absent ones at their
            // defaults.
            val baseConfig = gson.fromJson(
                gson.toJson(configuration.baseConfig),
                OnboardingConfiguration::class.java
            )
            val args = Bundle().apply {
                putParcelable(CONFIG_KEY, baseConfig)
                // serializedExtras becomes the session-close message; null leaves nothing for
                // setupViews to show.
                putString(SESSION_CLOSE_MESSAGE, serializedExtras)
            }

            onboardingFragment.arguments = args
            return onboardingFragment
        }
    }

    // endregion

}
