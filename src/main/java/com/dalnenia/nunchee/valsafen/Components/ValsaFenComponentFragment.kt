/*
 * Builds its arguments in newInstance, which parses the module configuration into a
 * JWPlayerConfiguration and stores it next to the serialized extras. When the view is created it
 * turns the extras into a video id, ties the injected VideoPlayerViewModel and
 * VideoSneakPeekController to the view lifecycle, and only then asks the view model to load that
 * id. Each loaded video is placed as a child ValsaFenFragment in videoPlayerFL, and that child
 * reports back through ValsaFenHolder: its first frame starts the sneak peek, and its playback
 * errors show a dialog. A paywall, the end of a sneak peek and a load error each leave landscape
 * fullscreen first. Dialog subscriptions live in compositeDisposable until the view is destroyed.
 */
package com.dalnenia.nunchee.valsafen.Components

import android.content.pm.ActivityInfo
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import com.dalnenia.nunchee.fx.core.BaseModulesConfig.FxBaseModuleConfiguration
import com.dalnenia.nunchee.fx.core.Transitions.TransitionsIntents
import com.dalnenia.nunchee.fx.core.analytics.FxAnalytics
import com.dalnenia.nunchee.fx.core.database.Models.FXUserOptions
import com.dalnenia.nunchee.fx.core.datamodels.fxcommerce.PurchaseProductsExtras
import com.dalnenia.nunchee.fx.core.datamodels.genericmodels.NuncheeText
import com.dalnenia.nunchee.fx.core.datamodels.genericmodels.VideoAsset
import com.dalnenia.nunchee.fx.core.datamodels.video.JWPlayerConfiguration
import com.dalnenia.nunchee.fx.core.datamodels.video.VideoSneakPeek
import com.dalnenia.nunchee.fx.core.di.fragment.NuncheeFragment
import com.dalnenia.nunchee.fx.core.managers.UserReviewManager
import com.dalnenia.nunchee.fx.core.reactive.RxScheduler
import com.dalnenia.nunchee.fx.core.repository.FxRepository
import com.dalnenia.nunchee.fx.core.utils.Dialogs
import com.dalnenia.nunchee.fx.core.utils.LocalizedString
import com.dalnenia.nunchee.fx.core.utils.Utilities
import com.dalnenia.nunchee.fx.core.utils.getParsedOptionsJava
import com.dalnenia.nunchee.fx.core.viewmodel.nonNullObserve
import com.dalnenia.nunchee.fx.core.viewmodel.observeSingleShotEvent
import com.dalnenia.nunchee.fx.core.viewmodel.video.VideoPlayerViewModel
import com.dalnenia.nunchee.fx.valsafen.R
import com.dalnenia.nunchee.valsafen.view.ValsaFenFragment
import com.dalnenia.nunchee.valsafen.view.VideoSneakPeekController
import com.dalnenia.nunchee.valsafen.view.YouboraValsaFenFragment
import io.reactivex.disposables.CompositeDisposable
import java.util.regex.Pattern
import javax.inject.Inject

/**
 * The full-screen ValsaFen scene: landscape, loads the scene's video and plays it in a
 * ValsaFenFragment; shows the paywall, the sneak peek and an error dialog that closes the activity.
 */
class ValsaFenComponentFragment : NuncheeFragment(), ValsaFenFragment.ValsaFenHolder {

    @Inject
    lateinit var userOptionsRepository: FxRepository<FXUserOptions>

    @Inject
    lateinit var scheduler: RxScheduler

    @Inject
    lateinit var userReviewManager: UserReviewManager

    @Inject
    lateinit var fxAnalytics: FxAnalytics

    @Inject
    lateinit var videoPlayerViewModel: VideoPlayerViewModel

    /**
     * Started in onFirstFrameLoaded for sneak-peek assets and disposed in onDestroyView, so each
     * view gets a fresh run.
     */
    @Inject
    lateinit var videoSneakPeekController: VideoSneakPeekController

    /**
     * Required. onCreate throws IllegalStateException when it is missing, so every later use can
     * take it as set.
     */
    private lateinit var configuration: JWPlayerConfiguration
    private var serializedExtras: String? = null
    /**
     * Set in onViewCreated by handleDeeplink. When it is null, no video is requested and analytics
     * maps carry no video_id.
     */
    private var videoId: String? = null
    /**
     * The current child player, kept so that the EndStream state can remove it.
     */
    private var playerFragment: ValsaFenFragment? = null
    /**
     * Holds the dialog-action subscriptions and is cleared in onDestroyView, so a late dialog
     * answer cannot reach a torn-down view.
     */
    private val compositeDisposable = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both are kept in the arguments, so they survive the fragment's recreation.
        configuration = arguments?.getParcelable(CONFIGURATION_KEY) ?: throw IllegalStateException()
        serializedExtras = arguments?.getString(SERIALIZED_EXTRAS_KEY)
    }

    /**
     * Forces landscape, fullscreen and screen-on on the host activity before inflating.
     * leaveLandscapeFullscreen later switches back to portrait and forces non-fullscreen.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        requireActivity().let {
            it.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            it.window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN)
            it.window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            // Assigned rather than or-ed, so LAYOUT_STABLE replaces any system UI flags that were
            // set before.
            it.window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        }
        return inflater.inflate(R.layout.fragment_video_player, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The id is worked out first. A null id leaves the observers bound but starts no load.
        videoId = handleDeeplink(serializedExtras)
        // Observers are registered before the load starts, so its results find them already in
        // place.
        bindViewModel()
        bindVideoSneakPeekController()
        videoId?.let { videoPlayerViewModel.onViewCreated(it, configuration.isDisableSneakPeek) }
    }

    private fun bindViewModel() {
        // One-shot loading events: true shows the global loading transition and false hides it.
        videoPlayerViewModel.loadingLiveData.observeSingleShotEvent(viewLifecycleOwner) {
            if (it) TransitionsIntents.startLoading() else TransitionsIntents.stopLoading()
        }

        // A subscription requirement ends the scene. The screen returns to portrait, the activity
        // finishes only if the configuration closes at transitions, and then the product-required
        // transition carries the products.
        videoPlayerViewModel.subscriptionRequiredLiveData.observeSingleShotEvent(viewLifecycleOwner) {
            leaveLandscapeFullscreen()
            closeActivity()
            TransitionsIntents.sendProductRequiredTransition(PurchaseProductsExtras(it))
        }

        // Every non-null video, a later one included, replaces the child player and sends a
        // VIDEO_PLAYER_DATA event.
        videoPlayerViewModel.videoLiveData.nonNullObserve(viewLifecycleOwner) {
            setPlayerFragment(it)
            trackPlayer(it)
        }

        // A load error shows a generic error dialog after a 250 ms delay.
        videoPlayerViewModel.throwableLiveData.observeSingleShotEvent(viewLifecycleOwner) { throwable ->
            leaveLandscapeFullscreen()
            // Any dialog action finishes the activity.
            Handler(Looper.getMainLooper()).postDelayed({
                // The fragment may have been removed during the delay. requireContext would throw
                // once it is detached, so the callback returns early.
                if (!isAdded) return@postDelayed
                compositeDisposable.add(
                    Dialogs.createAndShowErrorDialog(requireContext(), childFragmentManager, throwable,
                        Utilities.NuncheeDialog.SupportedType.GENERIC)
                        .selectedDialogActionStream().subscribe {
                            activity?.finish()
                            TransitionsIntents.notifySceneClosed()
                        })
            }, 250)
        }
    }

    private fun bindVideoSneakPeekController() {
        // ShowPaywall leaves this scene for the purchase flow. EndStream only removes the child
        // player and keeps this fragment and its activity.
        videoSneakPeekController.sneakPeekStateLiveData.nonNullObserve(viewLifecycleOwner) { state ->
            when (state) {
                is com.dalnenia.nunchee.fx.core.viewmodel.video.VideoSneakPeekController.VideoSneakPeekUIState.ShowPaywall -> {
                    leaveLandscapeFullscreen()
                    closeActivity()
                    // A null product list is sent as an empty one.
                    TransitionsIntents.sendProductRequiredTransition(PurchaseProductsExtras(state.requiredProducts ?: emptyList()))
                    fxAnalytics.trackAppEvent(FxAnalytics.LabelEvent.PURCHASE_PRODUCTS_VIEW.label, null)
                }
                is com.dalnenia.nunchee.fx.core.viewmodel.video.VideoSneakPeekController.VideoSneakPeekUIState.EndStream -> {
                    playerFragment?.let { childFragmentManager.beginTransaction().remove(it).commit() }
                    fxAnalytics.trackAppEvent(FxAnalytics.LabelEvent.SNEAK_PEEK_ENDS.label, videoIdParams())
                }
            }
        }
    }

    /**
     * Called by the child ValsaFenFragment when its player first plays. A review prompt is
     * requested every time, while the sneak peek and its analytics start only for VideoSneakPeek
     * assets.
     */
    override fun onFirstFrameLoaded(videoAsset: VideoAsset) {
        userReviewManager.askForReviewOnPlayedMedia()
        if (videoAsset is VideoSneakPeek) {
            videoSneakPeekController.loadVideoSneakPeek(videoAsset)
            fxAnalytics.trackAppEvent(FxAnalytics.LabelEvent.SNEAK_PEEK_VIEW.label, videoIdParams())
        }
    }

    /**
     * Called by the child on a player error, with the text to show. After 250 ms, and only while
     * still added, a generic dialog shows it and any action finishes the activity. Unlike the
     * load-error path, no scene-closed notice is sent.
     */
    override fun screenExceededError(message: NuncheeText) {
        leaveLandscapeFullscreen()
        Handler(Looper.getMainLooper()).postDelayed({
            if (!isAdded) return@postDelayed
            compositeDisposable.add(
                Utilities.dialogGeneric(childFragmentManager, LocalizedString.getLocalizedString(message))
                    .selectedDialogActionStream().subscribe { activity?.finish() })
        }, 250)
    }

    /**
     * Returns when the fragment is not added, since its childFragmentManager cannot be used then.
     * replace drops any earlier player in videoPlayerFL.
     */
    private fun setPlayerFragment(videoAsset: VideoAsset) {
        if (!isAdded) return
        // The Youbora variant is chosen on isYouboraActive alone, without the account-code check
        // that TheoVideoPlayerFragment makes.
        val fragment = if (configuration.isYouboraActive) {
            YouboraValsaFenFragment.newInstance(configuration, videoAsset)
        } else ValsaFenFragment.newInstance(configuration, videoAsset)
        playerFragment = fragment
        childFragmentManager.beginTransaction().replace(R.id.videoPlayerFL, fragment).commit()
    }

    private fun trackPlayer(videoAsset: VideoAsset) {
        // The format is always hls, and video_id and video_name are added only when present. An
        // asset with an id but no title gives {format=hls, video_id=<id>}.
        val params = hashMapOf<String, Any>("format" to "hls")
        videoAsset.videoId?.let { params["video_id"] = it }
        videoAsset.assetTitle?.let { params["video_name"] = it }
        fxAnalytics.trackAppEvent(FxAnalytics.LabelEvent.VIDEO_PLAYER_DATA.label, params)
    }

    /**
     * Gives an empty map when videoId is null.
     */
    private fun videoIdParams(): HashMap<String, String> =
        hashMapOf<String, String>().apply { videoId?.let { put("video_id", it) } }

    /**
     * Finishing is optional. When haveToClosePlayerAtTransition is false, the activity is not
     * finished and the next scene opens over it.
     */
    private fun closeActivity() {
        if (configuration.haveToClosePlayerAtTransition()) activity?.finish()
    }

    /**
     * Run before every dialog or outgoing transition, so what follows is not shown in the player's
     * landscape fullscreen.
     */
    private fun leaveLandscapeFullscreen() {
        activity?.let {
            it.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            it.window.setFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN)
        }
    }

    /**
     * A 24-hex-digit value is the video id itself; anything else is read as a URI whose last path
     * segment is the id.
     */
    private fun handleDeeplink(media: String?): String? {
        // Null extras give no id.
        media ?: return null
        if (Pattern.compile("^[0-9a-fA-F]{24}$").matcher(media).matches()) return media
        return Uri.parse(media).lastPathSegment
    }

    /**
     * Refresh requests do nothing in this scene.
     */
    override fun eventRefreshFragment() {}

    override fun onDestroyView() {
        super.onDestroyView()
        // Observers tied to viewLifecycleOwner stop by themselves. The dialog subscriptions and
        // the sneak-peek controller have to be released here.
        compositeDisposable.clear()
        videoSneakPeekController.dispose()
    }

    companion object {
        private const val CONFIGURATION_KEY = "configuration"
        private const val SERIALIZED_EXTRAS_KEY = "serialized"

        @JvmStatic
        fun newInstance(configuration: FxBaseModuleConfiguration?, actorId: String?, serializedExtras: String?,
                        finishTrigger: String?): ValsaFenComponentFragment {
            // A null configuration, or a null parse result, throws here at creation rather than
            // later in onCreate.
            val parsed = configuration?.getParsedOptionsJava(JWPlayerConfiguration::class.java)
                ?: throw IllegalStateException("you should pass the required values through the arguments")
            return ValsaFenComponentFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(CONFIGURATION_KEY, parsed)
                    // Null extras are stored as null, which later gives no video id and so no
                    // load.
                    putString(SERIALIZED_EXTRAS_KEY, serializedExtras)
                }
            }
        }
    }
}
