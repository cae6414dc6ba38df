/*
 * Shows a single video in full-screen landscape and picks one of three ways to play it.
 * onViewCreated reduces serializedExtras to a video id and hands it to VideoPlayerViewModel. Each
 * loaded asset is wrapped in a PlayerTarget and dispatched by type. An HLS asset gets a native
 * child player fragment, a YouTube address gets a WebView with an iframe, and an "embed" asset
 * gets a WebView with its own HTML. The child player reports its first frame back through
 * JWPLayerHolder, which can start the sneak-peek controller, whose paywall or end-of-stream state
 * removes the player or leaves the screen. newInstance must assign configuration before the view
 * is created, because binding reads it.
 */
package com.fx.exoplayer.Fragments

import android.content.Context
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.lifecycle.MutableLiveData
import com.fx.exoplayer.R
import com.google.gson.GsonBuilder
import com.dalnenia.nunchee.fx.core.BaseModulesConfig.FxBaseModuleConfiguration
import com.dalnenia.nunchee.fx.core.FXCoreApplication
import com.dalnenia.nunchee.fx.core.Transitions.TransitionsIntents
import com.dalnenia.nunchee.fx.core.analytics.FxAnalytics
import com.dalnenia.nunchee.fx.core.database.Models.FXUserOptions
import com.dalnenia.nunchee.fx.core.datamodels.fxcommerce.PurchaseProductsExtras
import com.dalnenia.nunchee.fx.core.datamodels.genericmodels.NuncheeHexColor
import com.dalnenia.nunchee.fx.core.datamodels.genericmodels.NuncheeText
import com.dalnenia.nunchee.fx.core.datamodels.genericmodels.VideoAsset
import com.dalnenia.nunchee.fx.core.datamodels.video.JWPlayerConfiguration
import com.dalnenia.nunchee.fx.core.datamodels.video.VideoSneakPeek
import com.dalnenia.nunchee.fx.core.di.fragment.NuncheeFragment
import com.dalnenia.nunchee.fx.core.managers.UserReviewManager
import com.dalnenia.nunchee.fx.core.reactive.RxScheduler
import com.dalnenia.nunchee.fx.core.repository.FxRepository
import com.dalnenia.nunchee.fx.core.themes.NuncheeStyle
import com.dalnenia.nunchee.fx.core.utils.Dialogs
import com.dalnenia.nunchee.fx.core.utils.LocalizedString
import com.dalnenia.nunchee.fx.core.utils.Utilities
import com.dalnenia.nunchee.fx.core.utils.deserializer.NuncheeHexColorDeserializer
import com.dalnenia.nunchee.fx.core.utils.deserializer.NuncheeStyleDeserializer
import com.dalnenia.nunchee.fx.core.viewmodel.nonNullObserve
import com.dalnenia.nunchee.fx.core.viewmodel.observeSingleShotEvent
import com.dalnenia.nunchee.fx.core.viewmodel.video.VideoPlayerViewModel
import com.dalnenia.nunchee.fx.core.viewmodel.video.VideoSneakPeekController
import io.reactivex.disposables.CompositeDisposable
import java.util.regex.Pattern
import javax.inject.Inject

/**
 * Implements JWPLayerHolder so the child player fragment can call onFirstFrameLoaded on this
 * component.
 */
class FXExoplayerComponentFragment : NuncheeFragment(), FXExoplayerFragment.JWPLayerHolder {

    // region View variables
    private lateinit var rootView: FrameLayout
    /**
     * Assigned only by setJWPlayerFragment, so removePlayer throws
     * UninitializedPropertyAccessException if no HLS target has been set up yet.
     */
    private lateinit var jwPlayerFragment: FXExoplayerFragment
    /**
     * Shared by the YouTube and embed paths; loadWebView replaces it and onDestroy destroys it.
     */
    private var web: WebView? = null
    // endregion

    @Inject
    lateinit var fxAnalytics: FxAnalytics

    @Inject
    lateinit var videoPlayerViewModel: VideoPlayerViewModel

    @Inject
    lateinit var videoSneakPeekController: VideoSneakPeekController

    @Inject
    lateinit var scheduler: RxScheduler

    @Inject
    lateinit var userOptionsRepository: FxRepository<FXUserOptions>

    @Inject
    lateinit var userReviewManager: UserReviewManager

    /**
     * Set by newInstance and read by binding, closeActivity, setJWPlayerFragment and
     * retryVideoLoading, so it must be assigned before onViewCreated runs.
     */
    lateinit var configuration: JWPlayerConfiguration
    /**
     * Either a string of exactly 24 hex characters or a URI whose last path segment is the video
     * id; handleDeeplink accepts both.
     */
    var serializedExtras: String? = null
    private var videoId: String? = null
    private val compositeDisposable = CompositeDisposable()
    /**
     * Sits between videoLiveData and player setup; values arrive through postValue, so the
     * dispatch observer runs on the main thread.
     */
    private val playerTargetLiveData = MutableLiveData<PlayerTarget>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        // Landscape mode
        val activity = requireActivity()
        // Forces landscape, full screen and keep-screen-on; leaveLandscapeFullscreen later undoes
        // the orientation and full-screen parts before any exit.
        activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        activity.window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN) //show the activity in full screen
        activity.window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        activity.window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        rootView = inflater.inflate(R.layout.fragment_exo_video_player, container, false) as FrameLayout
        return rootView
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // handleDeeplink turns an id into baseUrl plus "assets/videos/" plus the id, so
        // lastPathSegment recovers the id. For example, extras ending in "/abc" give a URL ending
        // "assets/videos/abc", which yields "abc". videoId is null when extras are null or parsing
        // fails.
        videoId = Uri.parse(handleDeeplink(serializedExtras)).lastPathSegment
        bindViewModel(videoId)
        bindVideoSneakPeekController()
    }

    // region Binding
    private fun bindViewModel(videoId: String?) {
        // Only the types 100, 200 and 300 have branches; any other playerType is ignored and
        // nothing is shown.
        playerTargetLiveData.observeForever { playerTarget ->
            when (playerTarget.playerType) {
                // HLS stream
                200 -> {
                    setJWPlayerFragment(playerTarget.videoAsset)
                    trackHLSPlayer(playerTarget)
                }
                // YouTube video in a WebView
                100 -> {
                    loadWebJWPlayer(rootView, playerTarget.videoAsset.url.orEmpty())
                    trackWebViewPlayer(playerTarget)
                    userReviewManager.askForReviewOnPlayedMedia()
                }
                // Embedded player
                300 -> {
                    loadEmbedPlayer(rootView, playerTarget.videoAsset)
                    trackEmbedPlayer(playerTarget)
                    userReviewManager.askForReviewOnPlayedMedia()
                }
            }
        }
        videoPlayerViewModel.loadingLiveData.observeSingleShotEvent(viewLifecycleOwner) { }

        // Leaves full screen first so the product-required screen opens in portrait. The activity
        // finishes only when closeActivity allows it.
        videoPlayerViewModel.subscriptionRequiredLiveData.observeSingleShotEvent(viewLifecycleOwner) {
            leaveLandscapeFullscreen()
            closeActivity()
            TransitionsIntents.sendProductRequiredTransition()
        }

        // A null asset is skipped, so no PlayerTarget is posted for it.
        videoPlayerViewModel.videoLiveData.observeForever { videoAsset: VideoAsset? ->
            videoAsset ?: return@observeForever
            // A YouTube address selects the YouTube WebView (100) and the exact format "embed" the
            // embed player. Anything else falls back to HLS (200).
            if (videoAsset.url?.matches(Regex(YOUTUBE_REGEX)) == true) {
                playerTargetLiveData.postValue(PlayerTarget(videoAsset, 100))
            } else if (videoAsset.format != null && videoAsset.format == "embed") {
                playerTargetLiveData.postValue(PlayerTarget(videoAsset, 300))
            } else {
                playerTargetLiveData.postValue(PlayerTarget(videoAsset, 200))
            }
        }

        // Any error restores portrait, then shows a generic error dialog 250 ms later. Any action
        // chosen in that dialog finishes the activity. The subscription is kept in
        // compositeDisposable and cleared in onDestroyView.
        videoPlayerViewModel.throwableLiveData.observeSingleShotEvent(viewLifecycleOwner) { throwable ->
            leaveLandscapeFullscreen()

            Handler().postDelayed({
                // The fragment may be detached during the delay, and requireContext would then
                // throw, so the callback returns early.
                if (!isAdded) return@postDelayed
                compositeDisposable.add(
                    Dialogs.createAndShowErrorDialog(requireContext(),
                        childFragmentManager,
                        throwable,
                        Utilities.NuncheeDialog.SupportedType.GENERIC
                    ).selectedDialogActionStream().subscribe {
                        activity?.finish()
                    }
                )

            }, 250)
        }

        // With no videoId nothing is requested, so no player ever appears.
        videoId?.let {
            videoPlayerViewModel.onViewCreated(it, configuration.isDisableSneakPeek)
        }

    }

    /**
     * Only sneak-peek assets start the controller and its analytics event; a normal VideoAsset
     * does nothing here.
     */
    override fun onFirstFrameLoaded(videoAsset: VideoAsset) {
        if (videoAsset is VideoSneakPeek) {
            videoSneakPeekController.loadVideoSneakPeek(videoAsset)
            trackSneakPeekViewStarts()
        }
    }

    private fun closeActivity() {
        // Finishes only when the configuration asks for it and the fragment still has an activity.
        if (configuration.haveToClosePlayerAtTransition() && activity != null) {
            requireActivity().finish()
        }
    }

    // endregion
    private fun bindVideoSneakPeekController() {
        // ShowPaywall exits to the purchase flow with the required products, using an empty list
        // when there are none. EndStream removes the native player.
        videoSneakPeekController.sneakPeekStateLiveData.nonNullObserve(viewLifecycleOwner) { uiState ->
            when (uiState) {
                is VideoSneakPeekController.VideoSneakPeekUIState.ShowPaywall -> {
                    leaveLandscapeFullscreen()

                    val productsArray = uiState.requiredProducts ?: ArrayList()

                    closeActivity()
                    TransitionsIntents.sendProductRequiredTransition(PurchaseProductsExtras(productsArray))
                    fxAnalytics.trackAppEvent(
                        FxAnalytics.LabelEvent.PURCHASE_PRODUCTS_VIEW.label, null)
                }
                is VideoSneakPeekController.VideoSneakPeekUIState.EndStream -> {
                    removePlayer()
                    trackSneakPeekEnds()
                }
            }
        }
    }

    // region GA

    private fun trackSneakPeekViewStarts() {
        // video_id is left out of the event when videoId is null.
        val dimensions: MutableMap<String, Any> = hashMapOf()

        videoId?.let {
            dimensions["video_id"] = it
        }
        fxAnalytics.trackAppEvent(FxAnalytics.LabelEvent.SNEAK_PEEK_VIEW.label,
            dimensions)
    }

    private fun trackSneakPeekEnds() {
        val dimensions: MutableMap<String, Any> = hashMapOf()

        videoId?.let {
            dimensions["video_id"] = it
        }
        fxAnalytics.trackAppEvent(FxAnalytics.LabelEvent.SNEAK_PEEK_ENDS.label,
            dimensions)
    }

    private fun removePlayer() {
        val transaction = childFragmentManager.beginTransaction()
        transaction.remove(jwPlayerFragment).commit()
    }

    // endregion

    // region Video playing

    private fun trackWebViewPlayer(playerTarget: PlayerTarget) {
        fxAnalytics.trackAppEvent(
            FxAnalytics.LabelEvent.VIDEO_PLAYER_DATA.label,
            createPlayerDataParams(playerTarget, "yt")
        )
    }

    private fun trackHLSPlayer(playerTarget: PlayerTarget) {
        fxAnalytics.trackAppEvent(
            FxAnalytics.LabelEvent.VIDEO_PLAYER_DATA.label,
            createPlayerDataParams(playerTarget, "hls")
        )
    }

    private fun trackEmbedPlayer(playerTarget: PlayerTarget) {
        fxAnalytics.trackAppEvent(
            FxAnalytics.LabelEvent.VIDEO_PLAYER_DATA.label,
            createPlayerDataParams(playerTarget, "embed")
        )
    }

    /**
     * Builds the analytics dimensions for a target. For an HLS asset with id "abc" and no title,
     * the map is {video_id=abc, format=hls}. Null id or title keys are omitted, and format is
     * always set.
     */
    private fun createPlayerDataParams(playerTarget: PlayerTarget, format: String): MutableMap<String, Any> {
        val dimensions: MutableMap<String, Any> = hashMapOf()

        playerTarget.videoAsset.videoId?.let {
            dimensions["video_id"] = it
        }

        playerTarget.videoAsset.assetTitle?.let {
            dimensions["video_name"] = it
        }

        dimensions["format"] = format

        return dimensions
    }

    // endregion

    fun loadWebView() {
        // Any previous WebView is detached from its parent and destroyed before a new one is
        // built, so repeated loads do not stack views in rootView.
        web?.let { (it.parent as? ViewGroup)?.removeView(it); it.destroy() }
        web = WebView(requireActivity())
        web!!.webChromeClient = WebChromeClient()
        web!!.webViewClient = WebViewClient()
        web!!.settings.javaScriptEnabled = true
        web!!.settings.javaScriptCanOpenWindowsAutomatically = true
        web!!.settings.loadsImagesAutomatically = true
        web!!.settings.domStorageEnabled = true
        // Content and file access are switched off and mixed content is blocked, so the page can
        // only load over https.
        web!!.settings.allowContentAccess = false
        web!!.settings.allowFileAccess = false
        web!!.settings.allowFileAccessFromFileURLs = false
        web!!.settings.allowUniversalAccessFromFileURLs = false
        web!!.settings.mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
        web!!.settings.loadWithOverviewMode = true
        web!!.settings.pluginState = WebSettings.PluginState.ON
        web!!.settings.builtInZoomControls = false
        web!!.webChromeClient = object : WebChromeClient() {}
        web!!.webViewClient = object : WebViewClient() {}
        web!!.settings.javaScriptEnabled = true
        web!!.settings.domStorageEnabled = true
    }

    fun loadWebJWPlayer(mainScenery: FrameLayout?, url: String) {
        Log.d(TAG, "loadWebJWPlayer: $url")
        loadWebView()
        // A watch link carries the id in its "v" parameter, a short link as its last path segment.
        val videoUri = Uri.parse(url)
        // For a watch link with v=abc the result is embed/abc followed by the player options. For
        // a short link ending "/xyz" the id is xyz. With neither, the id part is empty. Uri.encode
        // escapes the id inside the path.
        val finalUrl = "https://www.youtube.com/embed/" + Uri.encode(videoUri.getQueryParameter("v") ?: videoUri.lastPathSegment ?: "") + "?autoplay=1&controls=1&" +
                "fs=1&iv_load_policy=3&rel=0&showinfo=0&showsearch=0"
        // htmlEncode escapes the URL so it cannot break out of the single-quoted src attribute.
        val video = "<html>" +
                "<iframe width='100%' height='95%' src='" + TextUtils.htmlEncode(finalUrl) + "' frameborder='0'" +
                " allow='accelerometer; autoplay; encrypted-media; gyroscope;' allowfullscreen='true'></iframe>" +
                "</html>"
        // A null base URL loads the HTML with no origin of its own; only the iframe reaches the
        // network.
        web!!.loadDataWithBaseURL(null, video, "text/html", "utf-8", null)
        mainScenery!!.addView(web)
        // The layout params exist only after addView, so they are changed after the view is added
        // and not before.
        val lp = web!!.layoutParams
        lp.height = LinearLayout.LayoutParams.MATCH_PARENT
        lp.width = LinearLayout.LayoutParams.MATCH_PARENT
        web!!.setBackgroundColor(Color.BLACK)
        web!!.visibility = View.VISIBLE
        // Resumes the WebView and its timers so the autoplay iframe starts right away.
        web!!.onResume()
        web!!.resumeTimers()
        TransitionsIntents.stopLoading()
    }

    /**
     * Called from outside this component. It follows the same sequence as the error observer:
     * portrait first, a dialog 250 ms later if still added, and finish on any dialog action.
     */
    fun screenExceededError(message: NuncheeText) {
        leaveLandscapeFullscreen()

        Handler().postDelayed({
            if (!isAdded) return@postDelayed
            compositeDisposable.add(
                Utilities.dialogGeneric(childFragmentManager, LocalizedString.getLocalizedString(message))
                    .selectedDialogActionStream().subscribe {
                        activity?.finish()
                    }
            )
        }, 250)
    }

    fun retryVideoLoading() {
        // Does nothing when no videoId was resolved.
        videoId?.let {
            videoPlayerViewModel.reloadVideo(it, true, configuration.isDisableSneakPeek)
        }
    }

    // region functions to control the VideoPlayer
    protected fun setJWPlayerFragment(videoAsset: VideoAsset) {
        // Skip when the fragment is no longer added
        if (!isAdded) return
        // The configuration flag picks the YouboraExoplayerFragment variant or the plain player.
        // Both get the same configuration and asset.
        jwPlayerFragment = if (configuration.isYouboraActive) {
            YouboraExoplayerFragment.newInstance(
                configuration, videoAsset
            )
        } else FXExoplayerFragment.newInstance(configuration, videoAsset)
        val transaction = childFragmentManager.beginTransaction()
        // replace swaps out any earlier player in videoPlayerFL. commitAllowingStateLoss lets the
        // commit go through even if it runs after the state has been saved.
        transaction.replace(
            R.id.videoPlayerFL,
            jwPlayerFragment
        )
            .commitAllowingStateLoss()
    }

    protected fun loadEmbedPlayer(mainScenery: FrameLayout?, videoJsonModel: VideoAsset) {
        // An asset without embed HTML shows nothing.
        if (videoJsonModel.embed == null) return
        loadWebView()
        var src = ""
        // The base URL comes from the first script block. The greedy pattern matches from the
        // first "https" to the last ".js" at a word boundary, and the loop keeps only the first
        // match. If nothing matches, src keeps the script text.
        if (videoJsonModel.embed!!.contains("<script")) {
            // Without a closing tag the script runs to the end of the embed code.
            val scriptEnd = videoJsonModel.embed!!.indexOf("</script>")
            src = videoJsonModel.embed!!.substring(
                videoJsonModel.embed!!.indexOf("<script"),
                if (scriptEnd < 0) videoJsonModel.embed!!.length else scriptEnd
            )
            val pattern = "\\b(https).*(.js)\\b"
            val p = Pattern.compile(pattern, Pattern.CASE_INSENSITIVE)
            val m = p.matcher(src)
            while (m.find()) {
                src = m.group()
                break
            }
        }
        web!!.loadDataWithBaseURL(src, videoJsonModel.embed!!, "text/html", "utf-8", null)
        // Added at full size, because this path does not set layout params afterwards as the
        // YouTube path does.
        mainScenery!!.addView(web, FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
    }

    /**
     * Does nothing when the fragment has no activity. Every exit path calls it before finishing or
     * opening another screen.
     */
    private fun leaveLandscapeFullscreen() {
        activity?.let {
            it.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            it.window.setFlags(
                WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN
            )
        }
    }

    // endregion

    private fun createSimpleVideoIdParams(videoId: String?): HashMap<String, String> {
        val params = HashMap<String, String>()
        if (!TextUtils.isEmpty(videoId)) params["video_id"] = videoId!!
        return params
    }

    /**
     * Returns null for null input. A value of exactly 24 hex characters is used directly as the
     * id. Anything else is parsed as a URI and its last segment is used. A URI with no path makes
     * lastPathSegment!! throw, the catch handles it, and the result is null.
     */
    private fun handleDeeplink(media: String?): String? {
        var url: String? = null
        val p = Pattern.compile("^[0-9a-fA-F]{24}$")
        if (media != null) {
            if (p.matcher(media).matches()) {
                url = generateVideoUrl(requireActivity(), media, null)
            } else {
                try {
                    val uri = Uri.parse(media)
                    Log.d(
                        "JWPlayer",
                        Utilities.generateVideoUrl(requireActivity(), uri.lastPathSegment!!, "")
                    )
                    url = generateVideoUrl(requireActivity(), uri.lastPathSegment!!, null)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        return url
    }

    override fun eventRefreshFragment() {}

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the pending dialog subscriptions so a later dialog action cannot finish the
        // activity for a destroyed view.
        compositeDisposable.clear()
        videoSneakPeekController.dispose()
    }

    override fun onDestroy() {
        // Destroys the WebView created by the YouTube or embed path and clears the field.
        if (web != null) {
            web!!.destroy()
            web = null
        }
        super.onDestroy()
        videoSneakPeekController.dispose()
    }

    companion object {

        private const val TAG = "JWPlayerComponent"
        private const val YOUTUBE_REGEX = "((https|http)?\\:\\/\\/)?((www\\.)?(youtube\\.com|youtu\\.?be))\\/.+"
        private const val CONFIGURATION_KEY = "configuration"
        private const val SERIALIZED_EXTRAS_KEY = "serialized"

        /**
         * Converts baseConfig into a JWPlayerConfiguration by serializing it to JSON with Gson and
         * reading it back, using the custom deserializers for colour and style types. It throws
         * when configuration is null or the conversion yields null, so a returned fragment always
         * has configuration set.
         */
        fun newInstance(configuration: FxBaseModuleConfiguration?, actorId: String?, serializedExtras: String?, finishTrigger: String?) : FXExoplayerComponentFragment {
            val fragment = FXExoplayerComponentFragment()

            if (configuration != null) {
                val gson = GsonBuilder()
                    .registerTypeAdapter(NuncheeHexColor::class.java, NuncheeHexColorDeserializer())
                    .registerTypeAdapter(NuncheeStyle::class.java, NuncheeStyleDeserializer())
                    .create()

                val builtConfig: JWPlayerConfiguration? = gson.fromJson(gson.toJson(configuration.baseConfig), JWPlayerConfiguration::class.java)

                if (builtConfig != null) {
                    fragment.configuration = builtConfig
                    fragment.serializedExtras = serializedExtras
                    return fragment
                }
            }

            throw IllegalStateException("you should pass the required values through the arguments")
        }

        /**
         * Genera la url del video a partir de su id.
         * [resolution] no se usa.
         */
        fun generateVideoUrl(context: Context, id: String, resolution: String?): String {
            // Joins the application base URL, "assets/videos/" and the id with no separator added,
            // so baseUrl must end with a slash.
            val fxbaseUrl = FXCoreApplication.getInstance().baseUrl
            return fxbaseUrl + "assets/videos/" + id
        }
    }
}
