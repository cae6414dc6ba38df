/*
 * Shows a full-screen promotional cut with a localized title and message and optional logo, footer
 * and background images, then switches to a loading animation and broadcasts a finish intent.
 * newInstance converts the module configuration into a PromotionalViewConfig and stores it, with
 * an optional finish action, in the fragment arguments, which onCreate reads back. onViewCreated
 * either builds the view or, when the branding check fails, broadcasts the finish intent at once.
 * A tap, or a task that fires after 5 seconds, calls showLoadingMode, which starts a 3-second
 * countdown ending in finishCut. onDestroyView clears the binding and the pending task, so late
 * UI-thread callbacks can test _binding for null.
 */
package com.dalnenia.nunchee.fx.core.components.promotional

import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProviders
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.google.gson.GsonBuilder
import com.dalnenia.nunchee.fx.core.BaseModulesConfig.FxBaseModuleConfiguration
import com.dalnenia.nunchee.fx.core.FXCoreApplication
import com.dalnenia.nunchee.fx.core.Transitions.TransitionsIntents
import com.dalnenia.nunchee.fx.core.analytics.FxAnalytics
import com.dalnenia.nunchee.fx.core.components.forgot.ForgotPasswordViewModel
import com.dalnenia.nunchee.fx.core.components.promotional.config.PromotionalViewConfig
import com.dalnenia.nunchee.fx.core.databinding.FragmentPromotionalMainBinding
import com.dalnenia.nunchee.fx.core.datamodels.Branding.BrandingManager
import com.dalnenia.nunchee.fx.core.datamodels.genericmodels.NuncheeHexColor
import com.dalnenia.nunchee.fx.core.di.fragment.NuncheeFragment
import com.dalnenia.nunchee.fx.core.themes.NuncheeThemes
import com.dalnenia.nunchee.fx.core.utils.Dialogs
import com.dalnenia.nunchee.fx.core.utils.LocalizedString
import com.dalnenia.nunchee.fx.core.utils.Utilities
import com.dalnenia.nunchee.fx.core.utils.deserializer.NuncheeHexColorDeserializer
import com.dalnenia.nunchee.fx.core.viewmodel.GlobalViewModelFactory
import com.dalnenia.nunchee.fx.core.viewmodel.observeSingleShotEvent
import com.dalnenia.nunchee.fx.core.views.anim.SplashLottieAnimationHelper
import com.dalnenia.nunchee.fx.core.views.image.ImageLoader
import com.dalnenia.nunchee.fx.core.views.image.ImageRequest

import java.util.Timer
import java.util.TimerTask

import javax.inject.Inject

class PromotionalViewFragment : NuncheeFragment() {
    /**
     * Nullable backing field, set in onCreateView and cleared in onDestroyView; reading binding
     * while it is null throws.
     */
    private var _binding: FragmentPromotionalMainBinding? = null
    private val binding: FragmentPromotionalMainBinding
        get() = _binding!!

    /**
     * One Timer is shared by the auto-dismiss task and showLoadingMode; once cancelled, a
     * java.util.Timer accepts no new tasks.
     */
    val timer = Timer()
    private lateinit var configuration: PromotionalViewConfig
    /**
     * Action used for the finish broadcast; when null, finishCut uses a default action string.
     */
    private var finishTrigger: String? = null
    /**
     * Kept so onDestroyView can cancel the pending auto-dismiss without relying on the Timer.
     */
    private var autoDismissTask: TimerTask? = null

    private lateinit var forgotPasswordViewModel: ForgotPasswordViewModel

    private val lottieAnimationHelper: SplashLottieAnimationHelper = SplashLottieAnimationHelper()

    @Inject
    lateinit var globalViewModelFactory: GlobalViewModelFactory

    @Inject
    lateinit var imageLoader: ImageLoader

    @Inject
    lateinit var fxAnalytics: FxAnalytics


    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    /**
     * Throws if the arguments bundle or the parcelled configuration is missing, so the fragment
     * must be created through newInstance.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Getting the final configuration, and storing it in this fragment
        val configuration =
            arguments!!.getParcelable<PromotionalViewConfig>(CONFIGURATION_KEY)
                ?: throw IllegalStateException(
                    "missing argument of class " + PromotionalViewConfig::class.java
                )
        this.configuration = configuration

        // Only set when the caller supplied a trigger, so finishTrigger otherwise stays null.
        if (arguments?.getString(FINISH_TRIGGER) != null) {
            //If finish trigger is here, store it
            this.finishTrigger = arguments!!.getString(FINISH_TRIGGER)
                ?: throw java.lang.IllegalStateException(
                    "missing argument of class " + String::class.java
                )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentPromotionalMainBinding.inflate(inflater, container, false)
        val view: View = binding.root
        return view
    }

    /**
     * The branding check decides between showing the promotion and finishing immediately without
     * setting up any views or observers.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (validateVisivility()) {
            setupViews()
            bindViewModel()
        } else {
            finishCut()
        }

    }

    /**
     * Validate if auto close on cut mode is enabled and if the current Branding Profile is supported for this module
     */
    fun validateVisivility (): Boolean{
        // All four conditions must hold; for example autoCloseOnCutMode true, user branding B and
        // showInBranding B gives true, while showInBranding null or a different branding gives
        // false. The one-element set lookup amounts to an equality test.
        return if ( (configuration.autoCloseOnCutMode)
            && BrandingManager.getUserBranding() != null
            && configuration.showInBranding != null
            && setOf(BrandingManager.getUserBranding()).contains(configuration.showInBranding)) {
            true
        }else{
            false
        }
    }

    private fun setupViews() {
        // A null text resource becomes an empty string rather than a lookup.
        binding.mainTitleTextView.text =
            if (configuration.welcomeTitleText == null) ""
            else LocalizedString.getLocalizedString(configuration.welcomeTitleText!!)
        binding.mainMessageTextView.text =
            if (configuration.welcomeMessageText == null) ""
            else LocalizedString.getLocalizedString(configuration.welcomeMessageText!!)

        // Both text views get the same colour and font, differing only in the size token passed
        // last.
        NuncheeThemes.applyStyle(binding.mainTitleTextView, Utilities.getColor(20004), "FONT_REGULAR_BOLD","XH1")
        NuncheeThemes.applyStyle(binding.mainMessageTextView, Utilities.getColor(20004),"FONT_REGULAR_BOLD", "H3")

        // Load logoImage(if exists)
        configuration.logoImage?.let { imageModel ->
            imageLoader.load(
                ImageRequest(Utilities.getImageResource(imageModel), null, null, null, null, true),
                binding.mainLogoImageView
            )
        }

        // Load footerImage(if exists)
        configuration.footerImage?.let { imageModel ->
            imageLoader.load(
                ImageRequest(Utilities.getImageResource(imageModel), null, null, null, null, true),
                binding.mainFooterImageView
            )
        }

        // Load backgroundImage(if exists)
        configuration.backgroundImage?.let { imageModel ->
            imageLoader.load(
                ImageRequest(Utilities.getImageResource(imageModel), null, null, null, null, true),
                binding.backgroundImageView
            )
        }


        // Sets the onClick listener for the whole view
        binding.mainViewContainer.setOnClickListener {
            // A tap skips the remaining wait and goes straight to loading.
            showLoadingMode() }

        // Checks if there has been any user interaction, if not auto dismiss the view afte 5 seconds
        timer.schedule(object : TimerTask() {
            override fun run() {
                activity?.runOnUiThread{
                    if (_binding != null) showLoadingMode()
                }
            }
        }.also { autoDismissTask = it }, 5000)
    }


    /**
     * Reached from the tap or the auto-dismiss task; cancelling the Timer first stops a pending
     * auto-dismiss, so a tap before 5 seconds does not trigger loading a second time.
     */
    fun showLoadingMode(){
        timer.cancel() //canceling any previous set Timer

        // View changes must happen on the UI thread; if the fragment is detached, activity is null
        // and nothing happens.
        activity?.runOnUiThread{
            binding.mainViewContainer.visibility = View.GONE
            binding.loadingViewContainer.visibility = View.VISIBLE
            onloadingStart()
        }
    }


   fun onloadingStart(){
        // Interval equals total duration, so the animation is set up and played in onTick and
        // onFinish broadcasts the finish intent roughly 3000 ms after start.
        object : CountDownTimer(3000, 3000) {
            override fun onTick(millisUntilFinished: Long) {
                lottieAnimationHelper.setupLottieAnimation(binding.animationView ,
                    getRawResourceIdByName(requireContext(), configuration.loadingLogoImage))
                lottieAnimationHelper.play()
            }
            override fun onFinish() {
                finishCut()
            }
        }.start()
    }

    /**
     * Looks up a raw resource by name in the app package; a null or blank name returns 0, which is
     * also what getIdentifier returns when the name is not found.
     */
    fun getRawResourceIdByName(context: Context, name: String?): Int {
        return if (!name.isNullOrBlank()) {
            val resources: Resources = context.resources
            resources.getIdentifier(name, "raw", context.packageName)
        } else {
            0
        }
    }

    /**
     * Sent through LocalBroadcastManager with the application context, so only receivers
     * registered in this process see it; this fragment does not remove itself.
     */
    fun finishCut(){
        Intent(finishTrigger ?: "com.dalnenia.nunchee.fx.core.PromoFinish").let { intent ->
            LocalBroadcastManager.getInstance(FXCoreApplication.getInstance()).sendBroadcast(
                intent
            )
        }
    }

    /**
     * Observers are bound to this fragment's lifecycle and fire once per event.
     */
    private fun bindViewModel() {

        //TODO: Setup specific viewModel own of this view
        // SetUp viewModels
        forgotPasswordViewModel = ViewModelProviders
            .of(this, globalViewModelFactory)
            .get(ForgotPasswordViewModel::class.java)


        //Loading Observer
        forgotPasswordViewModel.loadingLiveData.observeSingleShotEvent(this) { isLoading ->
            if (isLoading)
                TransitionsIntents.startLoading()
            else
                TransitionsIntents.stopLoading()
        }



        //Error exception Observer
        forgotPasswordViewModel.throwableLiveData.observeSingleShotEvent(this) {
            // The error dialog needs an attached context, but loading is stopped whether or not it
            // can be shown.
            if (activity != null) {
                Dialogs.createAndShowErrorDialog(
                    requireContext(),
                    childFragmentManager,
                    it,
                    Utilities.NuncheeDialog.SupportedType.GENERIC
                )
            }
            TransitionsIntents.stopLoading()
        }

    }

    /**
     * Clearing the task and binding here lets a UI-thread callback already posted by the timer see
     * a null binding and do nothing.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        autoDismissTask?.cancel()
        autoDismissTask = null
        _binding = null
    }

    companion object {
        private val TAG = PromotionalViewFragment::class.java.name
        /**
         * Argument keys shared by newInstance and onCreate.
         */
        private const val CONFIGURATION_KEY = "CONFIGURATION_KEY"
        private const val FINISH_TRIGGER = "FINISH_TRIGGER"


        /**
         * Converts baseConfig to PromotionalViewConfig by serializing it to JSON and parsing it
         * back with the same Gson setup, the NuncheeHexColor adapter registered on both sides;
         * JSON fields with no matching property are ignored.
         */
        @JvmStatic
        fun newInstance(
            configuration: FxBaseModuleConfiguration,
            serializedExtras: String?,
            intentFilter: String?,
            finishTrigger: String?
        ): PromotionalViewFragment {

            val fragment = PromotionalViewFragment()

            //Build object from data
            val configurationObject = GsonBuilder().registerTypeAdapter(NuncheeHexColor::class.java, NuncheeHexColorDeserializer()).create()
                .fromJson(
                GsonBuilder().registerTypeAdapter(NuncheeHexColor::class.java, NuncheeHexColorDeserializer()).create().toJson(configuration.baseConfig),
                PromotionalViewConfig::class.java
            )


            // Arguments
            val bundle = Bundle()
            bundle.putParcelable(CONFIGURATION_KEY, configurationObject)

            // A null trigger is left out of the bundle, so onCreate keeps finishTrigger null and
            // finishCut falls back to the default action.
            finishTrigger?.let {
                bundle.putString(FINISH_TRIGGER, it)
            }
            fragment.arguments = bundle
            return fragment
        }
    }
}
