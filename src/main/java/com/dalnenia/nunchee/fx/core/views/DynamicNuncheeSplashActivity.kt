/*
 * An abstract splash screen that shows one of three splash layouts and then hands control to a
 * service class through FXCoreApplication.createMovie. Subclasses supply the layout through
 * splashVariation and the target class through serviceClass. onCreate inflates the binding,
 * setupViews configures the chosen layout, and bindViewModel resolves a deeplink from the
 * launching intent. bindViewModel then subscribes to the view model's one-shot events and either
 * starts the view model or forwards the deeplink to an already running service. The deeplink field
 * is shared between the intent parsing, the broadcast branch and the launch extras. Subscriptions
 * collect in compositeDisposable until onDestroy.
 */
package com.dalnenia.nunchee.fx.core.views

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Patterns
import android.view.View
import androidx.annotation.RawRes
import androidx.annotation.VisibleForTesting
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.lifecycle.ViewModelProviders
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.dalnenia.nunchee.fx.core.FXCoreApplication
import com.dalnenia.nunchee.fx.core.analytics.FxAnalytics
import com.dalnenia.nunchee.fx.core.databinding.ActivityDynamicSplashLayoutBinding
import com.dalnenia.nunchee.fx.core.di.activity.NuncheeCompatActivity
import com.dalnenia.nunchee.fx.core.reactive.addTo
import com.dalnenia.nunchee.fx.core.usecase.user.GetUserUseCase
import com.dalnenia.nunchee.fx.core.utils.Dialogs
import com.dalnenia.nunchee.fx.core.utils.Utilities
import com.dalnenia.nunchee.fx.core.viewmodel.GlobalViewModelFactory
import com.dalnenia.nunchee.fx.core.viewmodel.observeSingleShotEvent
import com.dalnenia.nunchee.fx.core.views.anim.SplashLottieAnimationHelper
import io.reactivex.disposables.CompositeDisposable
import java.io.IOException
import javax.inject.Inject

abstract class DynamicNuncheeSplashActivity : NuncheeCompatActivity() {
    /**
     * Assigned in bindViewModel; the dialog callbacks and handleScreenDeeplink use it, so they
     * must run after that assignment.
     */
    lateinit var dynamicNuncheeSplashViewModel: DynamicNuncheeSplashViewModel

    @Inject
    lateinit var globalViewModelFactory: GlobalViewModelFactory

    /**
     * Holds the user lookups and dialog-action subscriptions, which are cleared in onDestroy.
     */
    private val compositeDisposable = CompositeDisposable()
    /**
     * Shared by both animated layouts: setupAnimatedSplash and setupAnimatedSimpleSplash play
     * through it, and its animationProgressStream is passed to the view model as the Animated
     * splash type.
     */
    private val lottieAnimationHelper = SplashLottieAnimationHelper()

    @Inject
    lateinit var getUserUseCase: GetUserUseCase

    @Inject
    lateinit var fxAnalytics: FxAnalytics

    /**
     * Set by handleScreenDeeplink, then read by the broadcast branch of bindViewModel and copied
     * into the launch extras by startNewMovie.
     */
    protected var deeplink: String? = null

    private lateinit var binding: ActivityDynamicSplashLayoutBinding

    /**
     * Finishes this screen when a local "CLOSE_ALL_ACTIVITIES" broadcast arrives; it is registered
     * at the end of onCreate and unregistered in onDestroy.
     */
    private val closeReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A splash opened on top of an existing task finishes at once, before any view, view model
        // or receiver is set up.
        if (!isTaskRoot) {
            finish()
            return
        }
        binding = ActivityDynamicSplashLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // setupViews runs before bindViewModel because the loading observer writes to
        // binding.progress.
        setupViews()
        bindViewModel()
        LocalBroadcastManager.getInstance(this)
            .registerReceiver(closeReceiver, IntentFilter("CLOSE_ALL_ACTIVITIES"))
    }

    /**
     * The outcome depends on the link and the stored user. A link matching Patterns.WEB_URL is
     * opened in another app and this screen finishes. A non-web link with app_running set finishes
     * the screen. For a stored user, handleScreenDeeplink also runs, after the web-link step.
     * Errors from the user lookup are ignored.
     */
    private fun checkCIODataAndDeeplink(currentIntent: Intent) {
        //We need to know if the user is coming from the notification when the app is running or the user tapped in the icon
        val appRunning = currentIntent.getBooleanExtra("app_running", false)
        getUserUseCase.getUserInfoOnce().isEmpty().subscribe({ isEmpty ->
            var deepLink = currentIntent.getStringExtra("link")
            if (deepLink == null) {
                // Kotlin's toString on a null Uri gives the string "null", which is why the check
                // below compares against "null" rather than null.
                deepLink = (currentIntent.data as android.net.Uri?).toString()
            }
            if (deepLink != "null" && Patterns.WEB_URL.matcher(deepLink).matches()) {
                openUrl(deepLink)
            } else if (appRunning) finish()

            // isEmpty is true when there is no stored user; in that case no screen deeplink is
            // recorded.
            if (!isEmpty) {
                handleScreenDeeplink(currentIntent)
            }
        }, { }).addTo(compositeDisposable)
    }

    @VisibleForTesting
    internal fun handleScreenDeeplink(currentIntent: Intent) {
        // Without intent data this becomes the text "null", which the else branch treats as no
        // deeplink.
        val screen = (currentIntent.data as android.net.Uri?).toString()
        val deliveryId = currentIntent.getStringExtra("CIO-Delivery-ID")
        val deliveryToken = currentIntent.getStringExtra("CIO-Delivery-Token")

        // Only when both delivery extras are present is the intent treated as a tracked
        // notification.
        if (deliveryId != null && deliveryToken != null) {
            // Customer.io notification: track it, mark it as read and keep its link as deeplink
            val redirectionDeeplink = currentIntent.getStringExtra("link")
            // A tracked notification without a link starts the service with hasToDownloadFilmAgain
            // set to true and closes the splash.
            if (redirectionDeeplink.isNullOrEmpty()) {
                startNuncheeService(true)
                finish()
            } else {
                fxAnalytics.trackAppEvent(
                    FxAnalytics.LabelEvent.GENERAL_PUSH_NOTIFICATION_OPEN.label,
                    createPushNotificationParams(redirectionDeeplink)
                )
                // Mark the notification as read
                dynamicNuncheeSplashViewModel.markCustomerIONotificationAsRead(deliveryId, deliveryToken)

                // Web links are opened elsewhere, only screen links are kept
                if (!Patterns.WEB_URL.matcher(redirectionDeeplink).matches()) {
                    deeplink = redirectionDeeplink
                }
            }
        } else {
            // Intents without delivery extras keep their data Uri as the deeplink, or no deeplink
            // when the Uri was absent or is a web link.
            deeplink = if (screen == "null" || Patterns.WEB_URL.matcher(screen).matches()) {
                null
            } else {
                screen
            }
        }
    }

    @VisibleForTesting
    internal fun openUrl(deepLink: String) {
        val intent = Intent(Intent.ACTION_VIEW)
        // The link string is parsed as given; the splash finishes after handing it to whichever
        // activity answers ACTION_VIEW.
        intent.data = Uri.parse(deepLink)
        startActivity(intent)
        finish()
    }

    private fun bindViewModel() {
        dynamicNuncheeSplashViewModel = ViewModelProviders.of(this, globalViewModelFactory)
            .get(DynamicNuncheeSplashViewModel::class.java)
        // Deeplink resolution is started before the observers are attached and before the service
        // check below.
        checkCIODataAndDeeplink(intent)
        with(dynamicNuncheeSplashViewModel) {
            // The emitted flag becomes hasToDownloadFilmAgain. The service starts 3000 ms later on
            // the main looper.
            startCinematicsMovieLiveData.observeSingleShotEvent(
                this@DynamicNuncheeSplashActivity
            ) { isCommonVersion: Boolean ->
                Handler(Looper.getMainLooper()).postDelayed({
                    startNuncheeService(isCommonVersion)
                }, 3000L)
            }
            // The error dialog's first action retries the cinematics request, whatever action was
            // chosen.
            this.getCinematicsErrorLiveData.observeSingleShotEvent(
                this@DynamicNuncheeSplashActivity
            ) { throwable ->
                this@DynamicNuncheeSplashActivity.onGetCinematicsError(throwable)
            }
            // The first dialog action retries for an IOException and otherwise closes the splash.
            this.checkTokenErrorLiveData.observeSingleShotEvent(
                this@DynamicNuncheeSplashActivity
            ) { throwable ->
                this@DynamicNuncheeSplashActivity.onCheckTokenError(throwable)
            }
            this.logoutLiveData.observeSingleShotEvent(this@DynamicNuncheeSplashActivity) {
                logoutCause: DynamicNuncheeSplashViewModel.LogoutCause ->
                logout(logoutCause)
            }
            this.throwableLiveData.observeSingleShotEvent(this@DynamicNuncheeSplashActivity) { th ->
                Dialogs.createAndShowErrorDialog(
                    this@DynamicNuncheeSplashActivity,
                    supportFragmentManager,
                    th,
                    Utilities.NuncheeDialog.SupportedType.GENERIC
                )
            }

            // Both animated layouts keep the spinner hidden whatever isLoading says; only the
            // static layout follows it.
            this.loadingLiveData.observeSingleShotEvent(this@DynamicNuncheeSplashActivity) {
                isLoading ->
                if (splashVariation() is Variation.Animated || splashVariation() is Variation.AnimatedSimple) {
                    binding.progress.visibility = View.GONE
                } else {
                    binding.progress.visibility = if (isLoading) View.VISIBLE else View.GONE
                }
            }
            // The view model is started when the service is not running, or on TV regardless of
            // the service state. Both animated variants map to the same SplashType.Animated
            // carrying the helper's progress stream.
            if (!Utilities.isMyServiceRunning(
                    serviceClass(),
                    this@DynamicNuncheeSplashActivity
                ) || Utilities.isTv(this@DynamicNuncheeSplashActivity)
            ) {
                onCreate(
                    when (val splashVariation = splashVariation()) {
                        is Variation.Static -> {
                            DynamicNuncheeSplashViewModel.SplashType.Static
                        }
                        is Variation.Animated -> {
                            DynamicNuncheeSplashViewModel.SplashType.Animated(
                                lottieAnimationHelper.animationProgressStream
                            )
                        }
                        is Variation.AnimatedSimple -> {
                            DynamicNuncheeSplashViewModel.SplashType.Animated(
                                lottieAnimationHelper.animationProgressStream
                            )
                        }
                    },
                    FXCoreApplication.getInstance().getApiKey()
                )
            } else {
                // With the service already running, a deeplink is sent as a local
                // "FXDeepLinkNotification" broadcast and the splash closes. Without one, the
                // splash stays open. deeplink is assigned inside the user-lookup callback, so it
                // is non-null here only if that callback has already run.
                if (deeplink != null) {
                    val intent = Intent("FXDeepLinkNotification")
                    intent.putExtra("deeplink", deeplink)
                    LocalBroadcastManager.getInstance(FXCoreApplication.getInstance())
                        .sendBroadcast(intent)
                    finish()
                }
            }
        }
    }

    /**
     * take(1) means only the first dialog action counts, so each error retries getCinematics at
     * most once.
     */
    private fun onGetCinematicsError(throwable: Throwable) {
        Dialogs.createAndShowErrorDialog(
            this@DynamicNuncheeSplashActivity,
            supportFragmentManager,
            throwable,
            Utilities.NuncheeDialog.SupportedType.GENERIC
        ).selectedDialogActionStream().take(1).subscribe {
            dynamicNuncheeSplashViewModel.getCinematics()
        }.addTo(compositeDisposable)
    }

    private fun onCheckTokenError(throwable: Throwable) {
        Dialogs.createAndShowErrorDialog(
            this@DynamicNuncheeSplashActivity,
            supportFragmentManager,
            throwable,
            Utilities.NuncheeDialog.SupportedType.GENERIC
        ).selectedDialogActionStream().take(1).subscribe {
            if (throwable is IOException) {
                dynamicNuncheeSplashViewModel.getCinematics()
            } else {
                finish()
            }
        }.addTo(compositeDisposable)
    }

    /**
     * ExceedLimitSession first shows its error. Once the dialog is acted on, the method runs again
     * as InvalidAppSession. InvalidAppSession broadcasts the login-expire notification and starts
     * the service without a fresh download. Any other cause does nothing.
     */
    private fun logout(logoutCause: DynamicNuncheeSplashViewModel.LogoutCause) {
        if (logoutCause is DynamicNuncheeSplashViewModel.LogoutCause.ExceedLimitSession) {
            Dialogs.createAndShowErrorDialog(
                this@DynamicNuncheeSplashActivity,
                supportFragmentManager,
                logoutCause.throwable,
                Utilities.NuncheeDialog.SupportedType.GENERIC
            ).selectedDialogActionStream().take(1).subscribe {
                logout(DynamicNuncheeSplashViewModel.LogoutCause.InvalidAppSession)
            }.addTo(compositeDisposable)
        } else if (logoutCause is DynamicNuncheeSplashViewModel.LogoutCause.InvalidAppSession) {
            val intent =
                Intent("com.dalnenia.nunchee.fx.core.FXCoreLoginExpireNotification")
            LocalBroadcastManager.getInstance(this).sendBroadcast(intent)
            startNuncheeService(false)
        }
    }

    private fun setupViews() {
        when (val splashVariation = splashVariation()) {
            is Variation.Static -> {
                setupStaticSplash(splashVariation)
            }
            is Variation.Animated -> {
                setupAnimatedSplash(splashVariation)
            }
            is Variation.AnimatedSimple -> {
                setupAnimatedSimpleSplash(splashVariation)
            }
        }
    }

    /**
     * Null drawables leave the layout defaults. A present logo becomes visible, moves 135 pixels
     * up and scales to 0.8 over 500 ms.
     */
    private fun setupStaticSplash(staticVariation: Variation.Static) {
        staticVariation.background?.let {
            binding.staticSplashIV.background = it
        }

        staticVariation.logo?.let {
            binding.staticLogoIV.apply {
                visibility = View.VISIBLE
                setImageDrawable(it)
                animate()
                    .translationYBy(-135f)
                    .scaleX(0.8f)
                    .scaleY(0.8f)
                    .setDuration(500)
            }
        }
    }

    /**
     * The progress bar is made INVISIBLE rather than GONE, so it keeps its place in the layout.
     * The Lottie animation waits for the motion transition to finish.
     */
    private fun setupAnimatedSplash(animatedVariation: Variation.Animated) {
        binding.staticSplashFL.visibility = View.GONE
        binding.progress.visibility = View.INVISIBLE
        binding.animSplashFL.visibility = View.VISIBLE

        animatedVariation.background?.let {
            binding.animSplashFL.background = it
        }

        animatedVariation.icon?.let {
            binding.iconLogo.setImageDrawable(it)
        }

        animatedVariation.logo?.let {
            binding.logo.setImageDrawable(it)
        }

        binding.motionLayout.startLayoutAnimation()

        binding.motionLayout.setTransitionListener(object : MotionLayout.TransitionListener {
            override fun onTransitionStarted(motionLayout: MotionLayout, startId: Int, endId: Int) { }
            override fun onTransitionChange(motionLayout: MotionLayout, startId: Int, endId: Int, progress: Float) { }
            override fun onTransitionTrigger(motionLayout: MotionLayout, triggerId: Int, positive: Boolean, progress: Float) { }

            // This listener sets up and replays the Lottie asset each time a transition completes.
            override fun onTransitionCompleted(motionLayout: MotionLayout, currentId: Int) {
                lottieAnimationHelper.setupLottieAnimation(
                    binding.animationView,
                    animatedVariation.assetName
                )
                lottieAnimationHelper.play()
            }
        })
    }

    /**
     * Here the background is a colour string such as "#RRGGBB" passed to Color.parseColor, which
     * throws IllegalArgumentException for text it cannot parse. The Lottie animation starts
     * immediately, with no motion transition first.
     */
    private fun setupAnimatedSimpleSplash(animatedVariation: Variation.AnimatedSimple) {
        binding.staticSplashFL.visibility = View.GONE
        binding.animSplashFL.visibility = View.GONE
        binding.animSimpleSplashFL.visibility = View.VISIBLE
        binding.progress.visibility = View.INVISIBLE
        animatedVariation.background?.let {
           binding.animSimpleSplashFL.setBackgroundColor(Color.parseColor(it))
        }
       lottieAnimationHelper.setupLottieAnimation(
            binding.animationSimpleView,
           animatedVariation.assetName
        )
        lottieAnimationHelper.play()
    }

    /**
     * Called from setupViews and twice more from bindViewModel, so it should return the same
     * variation on each call.
     */
    abstract fun splashVariation(): Variation

    /**
     * Static and Animated take drawables, while AnimatedSimple takes a colour string. Both
     * animated variants take a raw Lottie resource id.
     */
    sealed class Variation {
        data class Static(val background: Drawable?, val logo: Drawable?) : Variation()
        data class Animated(
            val background: Drawable?,
            val logo: Drawable?,
            val icon: Drawable?,
            @RawRes val assetName: Int
        ) : Variation()

        data class AnimatedSimple(
            val background: String?,
            @RawRes val assetName: Int
        ) : Variation()
    }

    /**
     * Used both to check whether the service is already running and as the target of the launch
     * intent.
     */
    abstract fun serviceClass(): Class<*>

    /**
     * The isEmpty result is ignored. Success and error both call startNewMovie, so the lookup only
     * decides when the launch happens.
     */
    private fun startNuncheeService(hasToDownloadFilmAgain: Boolean) {
        getUserUseCase.getUserInfoOnce().isEmpty().subscribe ({
            startNewMovie(hasToDownloadFilmAgain)
        }, {
            startNewMovie(hasToDownloadFilmAgain)
        }).addTo(compositeDisposable)
    }

    /**
     * The intent targets serviceClass() and carries the download flag, a fromHome marker and the
     * current deeplink, which may be null.
     */
    private fun startNewMovie(hasToDownloadFilmAgain: Boolean) {
        val launchIntent = Intent(
            FXCoreApplication.getInstance(),
            serviceClass()
        )
        launchIntent.putExtra("hasToDownloadFilmAgain", hasToDownloadFilmAgain)
        launchIntent.putExtra("fromHome", true)
        launchIntent.putExtra("deeplink", deeplink)
        FXCoreApplication.getInstance().createMovie(launchIntent)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clearing disposes pending user lookups and dialog subscriptions so their callbacks
        // cannot touch a destroyed activity.
        compositeDisposable.clear()
        LocalBroadcastManager.getInstance(this).unregisterReceiver(closeReceiver)
    }

    /**
     * A null deeplink yields an empty map; otherwise the map has the single key "url".
     */
    private fun createPushNotificationParams(deeplink: String?): HashMap<String, String> {
        val params = HashMap<String, String>()
        if (deeplink != null) params["url"] = deeplink
        return params
    }
}
