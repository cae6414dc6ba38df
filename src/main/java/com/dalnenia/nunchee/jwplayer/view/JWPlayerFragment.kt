/*
 * Hosts a JW Player view in a fragment. It reads the configuration, video asset and license from
 * its arguments and sets up the player with a one-item playlist and an optional ad schedule. It
 * also wires analytics, Chromecast and fullscreen handling. ContinuousWatchingManager drives the
 * next-video overlay: the first-frame listener asks it for the next item, its events run a
 * countdown, and a timeout or a tap loads that item into the same player through
 * updateVideoJsonModel. The overlay root's tag carries the next asset between these steps, and the
 * error and fullscreen listeners are attached only between onResume and onPause.
 */
package com.dalnenia.nunchee.jwplayer.view

import android.content.Context
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProviders
import androidx.media3.exoplayer.source.BehindLiveWindowException
import com.google.android.gms.cast.framework.CastButtonFactory
import com.google.android.gms.cast.framework.CastContext
import com.google.android.gms.cast.framework.Session
import com.google.android.gms.cast.framework.SessionManagerListener
import com.jwplayer.pub.api.JWPlayer
import com.jwplayer.pub.api.JWPlayerCompat
import com.jwplayer.pub.api.UiGroup
import com.jwplayer.pub.api.configuration.PlayerConfig
import com.jwplayer.pub.api.configuration.UiConfig
import com.jwplayer.pub.api.configuration.ads.VastAdvertisingConfig
import com.jwplayer.pub.api.events.listeners.VideoPlayerEvents
import com.jwplayer.pub.api.license.LicenseUtil
import com.jwplayer.pub.api.media.ads.AdBreak
import com.jwplayer.pub.api.media.ads.AdClient
import com.jwplayer.pub.api.media.playlists.PlaylistItem
import com.jwplayer.pub.view.JWPlayerView
import com.dalnenia.nunchee.fx.cinematics.OnBackPressedListener
import com.dalnenia.nunchee.fx.cinematics.PlayerActivity
import com.dalnenia.nunchee.fx.cinematics.SceneCompatActivity
import com.dalnenia.nunchee.fx.core.FXCoreApplication
import com.dalnenia.nunchee.fx.core.analytics.FxAnalytics
import com.dalnenia.nunchee.fx.core.datamodels.content.ContinuousWatchingItem
import com.dalnenia.nunchee.fx.core.datamodels.genericmodels.FXVideoJsonModel
import com.dalnenia.nunchee.fx.core.datamodels.genericmodels.VideoAsset
import com.dalnenia.nunchee.fx.core.datamodels.video.JWPlayerConfiguration
import com.dalnenia.nunchee.fx.core.di.fragment.NuncheeFragment
import com.dalnenia.nunchee.fx.core.managers.UserReviewManager
import com.dalnenia.nunchee.fx.core.utils.FXAnalytics
import com.dalnenia.nunchee.fx.core.utils.LocalizedString
import com.dalnenia.nunchee.fx.core.utils.Utilities
import com.dalnenia.nunchee.fx.core.utils.logger.LogExceptionDetails
import com.dalnenia.nunchee.fx.core.utils.logger.Logger
import com.dalnenia.nunchee.fx.core.viewmodel.GlobalViewModelFactory
import com.dalnenia.nunchee.fx.core.viewmodel.nonNullObserve
import com.dalnenia.nunchee.fx.core.viewmodel.observeSingleShotEvent
import com.dalnenia.nunchee.fx.core.views.image.ImageLoader
import com.dalnenia.nunchee.fx.core.views.image.load
import com.dalnenia.nunchee.fx.jwplayer.R
import com.dalnenia.nunchee.fx.jwplayer.databinding.FragmentJwplayerBinding
import com.dalnenia.nunchee.jwplayer.Components.JWPlayerComponentFragment
import com.dalnenia.nunchee.jwplayer.Components.logic.AdScheduler
import com.dalnenia.nunchee.jwplayer.Components.logic.JwPlayerPlaylist
import javax.inject.Inject

open class JWPlayerFragment : NuncheeFragment() {

    @Inject
    lateinit var fxAnalytics: FxAnalytics

    lateinit var playerCompat: JWPlayerCompat

    @Inject lateinit var globalViewModelFactory: GlobalViewModelFactory
    private lateinit var continuousWatchingManager: ContinuousWatchingManager

    @Inject
    lateinit var userReviewManager: UserReviewManager

    @Inject
    lateinit var logger: Logger

    /**
     * Set only when the parent fragment implements JWPLayerHolder and cleared in onDetach, so
     * first-frame callbacks never reach a parent this fragment has left.
     */
    private var jwPlayerHolder: JWPLayerHolder? = null

    interface JWPLayerHolder {
        fun onFirstFrameLoaded(videoAsset: VideoAsset)
    }

    /**
     * All three lateinit values below are filled in onCreate from the arguments that newInstance
     * writes; nothing in this class works before onCreate.
     */
    protected lateinit var jwPlayerConfiguration: JWPlayerConfiguration

    protected lateinit var videoJsonModel: VideoAsset

    protected lateinit var license: String

    lateinit var jwPlayerV: JWPlayerView
        private set

    private var _binding: FragmentJwplayerBinding? = null

    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * because of the non-null assertion.
     */
    private val binding
        get() = _binding!!

    lateinit var mPlayer: JWPlayer

    @Inject
    lateinit var imageLoader: ImageLoader

    override fun onAttach(context: Context) {
        super.onAttach(context)

        if (parentFragment is JWPLayerHolder) {
            jwPlayerHolder = parentFragment as JWPLayerHolder
        }
    }

    override fun onDetach() {
        super.onDetach()
        jwPlayerHolder = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Each required argument that is missing or of the wrong type throws
        // IllegalStateException, so the fragment must be built through newInstance or given an
        // equivalent Bundle.
        jwPlayerConfiguration =
            arguments?.getParcelable(CONFIGURATION_KEY) ?: throw IllegalStateException()

        videoJsonModel = arguments?.getSerializable(VIDEO_MODEL_KEY) as? VideoAsset ?: throw IllegalStateException()

        license = arguments?.getString(LICENSE_KEY) ?: throw IllegalStateException()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        requireActivity().let { activity ->

            if (jwPlayerConfiguration.isStartOnLandscapeMode) {
                activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                activity.window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            }
        }

        _binding = FragmentJwplayerBinding.inflate(inflater, container, false)
        // Kept on through the player's view, not the window: it ends when this view leaves, while a
        // player that replaces this one (its view comes before this one goes) keeps it on.
        binding.root.keepScreenOn = true
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        jwPlayerV = binding.playerJWV
        // The player is bound to the view lifecycle, so a new JWPlayer and JWPlayerCompat are made
        // each time the view is recreated.
        mPlayer = jwPlayerV.getPlayer(viewLifecycleOwner)
        playerCompat = JWPlayerCompat(mPlayer)

        // bindViewModel must run before setupJWPlayerView, because the first-frame listener that
        // setup registers calls continuousWatchingManager, a lateinit set in bindViewModel.
        bindViewModel()
        setupJWPlayerView()
    }

    /**
     * Switches the same player to another asset. The old first-frame and time listeners are
     * removed first: loadBaseVideoPlayer adds the first-frame listener again, and the time
     * listener is only re-added once the manager configures the next video.
     */
    open fun updateVideoJsonModel(videJsonModel: FXVideoJsonModel) {
        this.videoJsonModel = videJsonModel
        playerCompat.removeOnFirstFrameListener(onFirstFrameListener)
        playerCompat.removeOnTimeListener(onTimeListener)
        loadBaseVideoPlayer()
    }

    /**
     * Builds a playlist item for the current asset in the app language, registers the license,
     * adds ads for FXVideoJsonModel assets only, and autostarts unmuted.
     */
    private fun loadBaseVideoPlayer() {

        val jwPlayerPlaylistItem: PlaylistItem = JwPlayerPlaylist
            .createPlaylistItemFrom(videoJsonModel, FXCoreApplication.getInstance().language)

        LicenseUtil().setLicenseKey(requireActivity(), license)

        val adsConfig = if (videoJsonModel is FXVideoJsonModel) {
            createAdBreaks(videoJsonModel as FXVideoJsonModel)
        } else null

        val playerConfigBuilder = PlayerConfig.Builder()
            .playlist(listOf(jwPlayerPlaylistItem))
            .advertisingConfig(adsConfig)
            .autostart(true)
            .mute(false)

        // The casting menu is hidden only when the cast flag is explicitly false; a null flag
        // gives null from cast?.not(), which is not true, so the default UI stays.
        if (videoJsonModel is FXVideoJsonModel &&
            (videoJsonModel as FXVideoJsonModel).features?.playerFeatures?.cast?.not() == true) {
            playerConfigBuilder.uiConfig(UiConfig.Builder().displayAllControls().hide(UiGroup.CASTING_MENU).build())
        }

        mPlayer.setup(playerConfigBuilder.build())

        // Missing title or id becomes an empty string, so an asset with neither is tracked as "/".
        FXAnalytics.trackAppEvent(
            "VideoPlayer",
            "Play",
            "${videoJsonModel.assetTitle ?: ""}/${videoJsonModel.assetId ?: ""}"
        )

        // Registered after setup so that the next-video logic in onFirstFrameListener follows this
        // asset's first frame.
        playerCompat.addOnFirstFrameListener(onFirstFrameListener)
    }

    /**
     * The play and pause listeners here are added once per view; updateVideoJsonModel reloads the
     * player without adding them again, and they report whatever videoJsonModel holds when the
     * event fires.
     */
    open fun setupJWPlayerView() {
        loadBaseVideoPlayer()
        if (jwPlayerConfiguration.isEnableChromeCast) configChromeCast()

        playerCompat.addOnPlayListener {
            fxAnalytics.trackAppEvent(
                FxAnalytics.LabelEvent.VIDEO_PLAYER_PLAY.label,
                createSimpleVideoIdParams(videoJsonModel)
            )
        }

        playerCompat.addOnPauseListener {
            fxAnalytics.trackAppEvent(
                FxAnalytics.LabelEvent.VIDEO_PLAYER_PAUSE.label,
                createSimpleVideoIdParams(videoJsonModel)
            )
        }

        // Both overlay handlers read the next asset from the overlay root's tag, which
        // prepareNextVideoThumbnail sets.
        binding.nextVideoContainer.closeBtn.setOnClickListener {
            trackContinuousWatchingCanceled()
            continuousWatchingManager.onNextVideoDismissed()
        }


        binding.nextVideoContainer.root.setOnClickListener {
            trackContinuousWatchingRequested()
            continueWithNextVideo()
        }
    }

    /**
     * The route button starts GONE, is set up and made always visible, then either stays GONE when
     * the asset disables casting or follows the control bar through
     * onControlBarVisibilityListener.
     */
    private fun configChromeCast() {
        binding.chromecastMRB.visibility = View.GONE
        CastButtonFactory.setUpMediaRouteButton(requireActivity(), binding.chromecastMRB)
        binding.chromecastMRB.setAlwaysVisible(true)
        addCastStateListener()

        if (videoJsonModel is FXVideoJsonModel &&
            (videoJsonModel as FXVideoJsonModel).features?.playerFeatures?.cast?.not() == true) {
            binding.chromecastMRB.visibility = View.GONE
        } else {
            playerCompat.addOnControlBarVisibilityListener(onControlBarVisibilityListener)
        }
    }

    private fun bindViewModel() {
        // Scoped to this fragment, so the manager and its pending state outlive view recreation
        // but not the fragment.
        continuousWatchingManager = ViewModelProviders.of(this,  globalViewModelFactory)
            .get(ContinuousWatchingManager::class.java)

        // Single-shot: each configure event is handled once. A positive duration hands progress to
        // the time listener; otherwise the manager schedules the switch from the asset's
        // estimatedFinish.
        continuousWatchingManager.configureNextVideoMutableLiveData.observeSingleShotEvent(viewLifecycleOwner) {
            prepareNextVideoThumbnail(it)

            if (mPlayer.duration > 0) {
                playerCompat.addOnTimeListener(onTimeListener)
            } else {
                continuousWatchingManager.scheduleLiveNextVideo(
                    videoJsonModel.sportBuffProperties?.continuePlayingWhenEnded?.estimatedFinish)
            }
        }

        // Each emitted value counts overlay seconds from zero. With the default 10-second timer, 0
        // shows the overlay and sets the text to 9 remaining, 1 shows 8, and 9 gives
        // timeToClosePlayer 0, which records a timeout and loads the next video.
        continuousWatchingManager.showNextVideoThumbnailMutableLiveData.nonNullObserve(viewLifecycleOwner) {
            // Time updates are no longer needed once the countdown has started.
            playerCompat.removeOnTimeListener(onTimeListener)
            // A null or non-positive timeoutInSecs falls back to DEFAULT_NEXT_VIDEO_DISMISS_TIMER.
            val duration = jwPlayerConfiguration.continuousWatchingOptions
                .timeoutInSecs?.takeIf { it > 0 }?.toLong() ?: DEFAULT_NEXT_VIDEO_DISMISS_TIMER
            val timeToClosePlayer = duration - (1 + it)

            when {
                timeToClosePlayer == 0L -> {
                    trackContinuousWatchingTimeout()
                    binding.nextVideoContainer.nextVideoSecondsTv.text = ""
                    continueWithNextVideo()
                }
                else -> {
                    if (it == 0L) {
                        trackContinuousWatchingSeen()
                        binding.nextVideoContainer.nextVideoSecondsTv.text =
                            getString(R.string.continues_watching_message, duration)
                        binding.nextVideoContainer.root.visibility = View.VISIBLE
                    }
                    binding.nextVideoContainer.nextVideoSecondsTv.text =
                        getString(R.string.continues_watching_message, timeToClosePlayer)
                }
            }
        }

        // Resets the overlay to its empty state, including the tag, so the overlay's tap and close
        // handlers no longer find a next asset.
        continuousWatchingManager.hideNextVideoThumbnailMutableLiveData.nonNullObserve(
            viewLifecycleOwner) {
            binding.nextVideoContainer?.apply {
                root.tag = null
                root.visibility = View.GONE
                nextVideoIv.setBackgroundResource(0)
                nextVideoTitleTv.text = ""
            }
        }
    }

    /**
     * The four tracking methods below require the overlay tag to hold an FXVideoJsonModel; a null
     * tag or a tag of another type makes the cast throw.
     */
    private fun trackContinuousWatchingSeen() {
        val continuePlayingWhenEnded = (binding.nextVideoContainer.root.tag as FXVideoJsonModel)
            .sportBuffProperties?.continuePlayingWhenEnded
        fxAnalytics.trackAppEvent(
            FxAnalytics.LabelEvent.CONTINUOUS_WATCHING_SEEN.label,
            createBaseContinuousWatchingParams(continuePlayingWhenEnded?.id, continuePlayingWhenEnded?.type))
    }

    private fun trackContinuousWatchingTimeout() {
        val continuePlayingWhenEnded = (binding.nextVideoContainer.root.tag as FXVideoJsonModel)
            .sportBuffProperties?.continuePlayingWhenEnded
        fxAnalytics.trackAppEvent(
            FxAnalytics.LabelEvent.CONTINUOUS_WATCHING_TIMEOUT.label,
            createBaseContinuousWatchingParams(continuePlayingWhenEnded?.id, continuePlayingWhenEnded?.type))
    }

    private fun trackContinuousWatchingCanceled() {
        val continuePlayingWhenEnded = (binding.nextVideoContainer.root.tag as FXVideoJsonModel)
            .sportBuffProperties?.continuePlayingWhenEnded
        fxAnalytics.trackAppEvent(
            FxAnalytics.LabelEvent.CONTINUOUS_WATCHING_CANCELED.label,
            createBaseContinuousWatchingParams(continuePlayingWhenEnded?.id, continuePlayingWhenEnded?.type))
    }

    private fun trackContinuousWatchingRequested() {
        val continuePlayingWhenEnded = (binding.nextVideoContainer.root.tag as FXVideoJsonModel)
            .sportBuffProperties?.continuePlayingWhenEnded
        fxAnalytics.trackAppEvent(
            FxAnalytics.LabelEvent.CONTINUOUS_WATCHING_REQUESTED.label,
            createRequestContinuousWatchingParams(continuePlayingWhenEnded?.id,
                continuePlayingWhenEnded?.type,
                continuePlayingWhenEnded?.estimatedFinish,
                continuePlayingWhenEnded?.secondsToShowOverlay))
    }

    /**
     * Keys are added only for non-null values, so both nulls give an empty map.
     */
    private fun createBaseContinuousWatchingParams(nextItemId: String?, type: String?): HashMap<String, Any> =
        hashMapOf<String, Any>().apply {
            nextItemId?.let { put("next_item_id", it) }
            type?.let { put("type", it) }
        }

    /**
     * Adds estimated finish and overlay timing to the base keys; null values are skipped the same
     * way.
     */
    private fun createRequestContinuousWatchingParams(nextItemId: String?, type: String?, estimatedFinish: String?,
                                             secondsToShowOverlay: Int?): HashMap<String, Any> =
        createBaseContinuousWatchingParams(nextItemId, type).apply {
            estimatedFinish?.let { put("estimated_finish", it) }
            secondsToShowOverlay?.let { put("secondsToShowOverlay", it) }
        }

    /**
     * With continuous watching inactive, only the tag is cleared. When active but the item has no
     * video, the overlay is left as it was.
     */
    private fun prepareNextVideoThumbnail(nextContent: ContinuousWatchingItem) {

        if (jwPlayerConfiguration.continuousWatchingOptions?.active == true) {
            val nextVideoId = nextContent.video
            val nextVideoTitle = nextContent.title
            val nextVideoImage = nextContent.images
            nextVideoId?.let {
                binding.nextVideoContainer.root.tag = nextVideoId
                // An empty list is passed when the item has no images, leaving the backdrop
                // placeholder drawable to show.
                imageLoader.load(binding.nextVideoContainer.nextVideoIv,
                    nextVideoImage ?: emptyList(),
                    "backdrop",
                    Utilities.getDrawable("backdrop")
                )
                nextVideoTitle?.apply {
                    binding.nextVideoContainer.nextVideoTitleTv.text = LocalizedString.getLocalizedString(this)
                }
            }
        } else {
            binding.nextVideoContainer.root.tag = null
        }
    }

    /**
     * Removing before adding keeps one registration when the view, and this call, is created
     * again. Any failure while reaching the cast context is logged instead of thrown, so the
     * player still works without casting.
     */
    private fun addCastStateListener() {
        try {
            val castContext = CastContext.getSharedInstance()
            val sessionManager = castContext?.sessionManager
            sessionManager?.removeSessionManagerListener(sessionManagerListener)
            sessionManager?.addSessionManagerListener(sessionManagerListener)
            binding.chromecastMRB.setOnClickListener {
                // 2: not connected, 4: connected
                when {
                    castContext?.castState == 2 -> {
                        fxAnalytics.trackAppEvent(
                            FxAnalytics.LabelEvent.CHROMECAST_TAP_BUTTON.label,
                            createCastButtonTapParams(videoJsonModel, true))
                    }
                    castContext?.castState == 4 -> {
                        fxAnalytics.trackAppEvent(
                            FxAnalytics.LabelEvent.CHROMECAST_TAP_BUTTON.label,
                            createCastButtonTapParams(videoJsonModel, false))
                    }
                }
            }
        } catch (e: Exception) {
            logger.logException(e, LogExceptionDetails("JWPlayerFragment", "addCastStateListener"))
        }
    }

    /**
     * Called from onDestroy, so the session listener stays registered across view recreation and
     * only goes when the fragment does.
     */
    private fun removeCastStateListener() {
        try {
            val castContext = CastContext.getSharedInstance()
            castContext?.sessionManager
                ?.removeSessionManagerListener(sessionManagerListener)
            castContext?.sessionManager
                ?.removeSessionManagerListener(sessionManagerListener)
        } catch (e: Exception) {
            logger.logException(e, LogExceptionDetails("JWPlayerFragment", "removeCastStateListener"))
        }
    }

    /**
     * Every callback is logged with the current video id. Analytics events are sent only on start,
     * start failure, ending, ended and resume failure, and both failure kinds share the
     * CASTING_FAILED label.
     */
    private val sessionManagerListener = object : SessionManagerListener<Session> {
        override fun onSessionStarting(session: Session) {
            logger.log("chromecast_on_session_starting",
                "VideoID: ${videoJsonModel.videoId} - Session ID: ${session.toString()}.sessionId")
        }

        override fun onSessionStarted(session: Session, sessionId: String) {
            logger.log("chromecast_on_session_started",
                "VideoID: ${videoJsonModel.videoId} - Session ID: ${session.toString()}.sessionId")
            fxAnalytics.trackAppEvent(
                FxAnalytics.LabelEvent.CHROMECAST_CASTING.label,
                createSimpleVideoIdParams(videoJsonModel))
        }

        override fun onSessionStartFailed(session: Session, error: Int) {
            logger.log("chromecast_on_session_start_failed",
                "VideoID: ${videoJsonModel.videoId} - Session ID: ${session.toString()}.sessionId")
            fxAnalytics.trackAppEvent(
                FxAnalytics.LabelEvent.CHROMECAST_CASTING_FAILED.label,
                createSimpleVideoIdParams(videoJsonModel))
        }

        override fun onSessionEnding(session: Session) {
            logger.log("chromecast_on_session_ending",
                "VideoID: ${videoJsonModel.videoId} - Session ID: ${session.toString()}.sessionId")
            fxAnalytics.trackAppEvent(
                FxAnalytics.LabelEvent.CHROMECAST_DISCONNECT.label,
                createSimpleVideoIdParams(videoJsonModel))
        }

        override fun onSessionEnded(session: Session, error: Int) {
            logger.log("chromecast_on_session_ended",
                "VideoID: ${videoJsonModel.videoId} - Session ID: ${session.toString()}.sessionId")
            fxAnalytics.trackAppEvent(
                FxAnalytics.LabelEvent.CHROMECAST_DISCONNECTED.label,
                createSimpleVideoIdParams(videoJsonModel))
        }

        override fun onSessionResuming(session: Session, sessionId: String) {
            logger.log("chromecast_on_session_resuming",
                "VideoID: ${videoJsonModel.videoId} - Session ID: ${session.toString()}.sessionId")
        }

        override fun onSessionResumed(session: Session, wasSuspended: Boolean) {
            logger.log("chromecast_on_session_resumed",
                "VideoID: ${videoJsonModel.videoId} - Session ID: ${session.toString()}.sessionId")
        }

        override fun onSessionResumeFailed(session: Session, error: Int) {
            logger.log("chromecast_on_session_resume_failed",
                "VideoID: ${videoJsonModel.videoId} - Session ID: ${session.toString()}.sessionId")
            fxAnalytics.trackAppEvent(
                FxAnalytics.LabelEvent.CHROMECAST_CASTING_FAILED.label,
                createSimpleVideoIdParams(videoJsonModel))
        }

        override fun onSessionSuspended(session: Session, reason: Int) {
            logger.log("chromecast_on_session_suspended",
                "VideoID: ${videoJsonModel.videoId} - Session ID: ${session.toString()}.sessionId")
        }
    }

    /**
     * The asset's own VAST list wins over ads from the configuration. It needs a non-null admode
     * and a non-empty vasts list, and is then scheduled twice, once for the VAST client and once
     * for IMA. With neither source, null is returned and the player gets no ad schedule.
     */
    private fun createAdBreaks(video: FXVideoJsonModel): VastAdvertisingConfig? {
        val adsListable = video.admode
        val videoAds = video.ads
        val adsSchedule: MutableList<AdBreak> = mutableListOf()

        when {
            adsListable != null && videoAds != null && videoAds.vasts != null && videoAds.vasts.isNotEmpty() -> {
                val adScheduler = AdScheduler()
                adsSchedule.addAll(adScheduler.scheduleAdsOfSourceType(videoAds.vasts.toList(), AdClient.VAST))
                adsSchedule.addAll(adScheduler.scheduleAdsOfSourceType(videoAds.vasts.toList(), AdClient.IMA))
            }
            jwPlayerConfiguration.ads != null && jwPlayerConfiguration.ads?.isNotEmpty() == true -> {
                // Each configured ad becomes one break with its offset and tag URL.
                adsSchedule.addAll(jwPlayerConfiguration.ads.map {
                    val adBreakBuilder = AdBreak.Builder()
                    adBreakBuilder.offset(it.offset).tag(it.url).build()
                })
            }
            else -> return null
        }

        return VastAdvertisingConfig.Builder()
            .schedule(adsSchedule)
            .build()
    }

    /**
     * Listeners added here are removed in onPause, so errors and fullscreen changes are handled
     * only while the fragment is resumed.
     */
    override fun onResume() {
        super.onResume()
        playerCompat.addOnErrorListener(onErrorListener)
        playerCompat.addOnFullscreenListener(onFullscreenListener)
        // In landscape-start mode this always leaves fullscreen; otherwise it keeps the player's
        // current fullscreen state. Playback then resumes.
        mPlayer.setFullscreen(!jwPlayerConfiguration.isStartOnLandscapeMode && mPlayer.fullscreen, false)
        mPlayer.play()
    }

    override fun onPause() {
        super.onPause()
        playerCompat.removeOnErrorListener(onErrorListener)
        playerCompat.removeOnFullscreenListener(onFullscreenListener)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The cast listener is removed here rather than in onDestroyView, matching its
        // fragment-wide registration.
        removeCastStateListener()
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Drops view references; any later access through binding throws.
        _binding = null
    }

    private fun trackFullscreen(videoId: String?, isFullscreen: Boolean) {
        fxAnalytics.trackAppEvent(
            FxAnalytics.LabelEvent.VIDEO_PLAYER_FULLSCREEN.label,
            createFullscreenParams(videoId, isFullscreen))
    }

    private fun createFullscreenParams(videoId: String?, active: Boolean): HashMap<String, Any> =
        hashMapOf<String, Any>().apply {
            videoId?.let { put("video_id", it) }
            put("active", active)
        }

    /**
     * Gives an empty map when the model or its videoId is null.
     */
    private fun createSimpleVideoIdParams(model: VideoAsset?): HashMap<String, String> =
        hashMapOf<String, String>().apply {
            model?.videoId?.let { put("video_id", it) }
        }

    private fun createCastButtonTapParams(model: VideoAsset?, toEnable: Boolean): HashMap<String, Any> =
        hashMapOf<String, Any>().apply {
            model?.videoId?.let { put("video_id", it) }
            put("to_enable", toEnable)
        }

    /**
     * Runs on each loaded asset's first frame: notifies the holder, asks for a review, and when
     * continuous watching is active requests the next item for the current asset.
     */
    private val onFirstFrameListener = VideoPlayerEvents.OnFirstFrameListener {
        jwPlayerHolder?.onFirstFrameLoaded(videoJsonModel)
        userReviewManager.askForReviewOnPlayedMedia()
        jwPlayerConfiguration.continuousWatchingOptions?.takeIf { it.active }?.let {
            continuousWatchingManager.loadNextVideo(
                jwPlayerConfiguration.continuousWatchingOptions,
                videoJsonModel.sportBuffProperties?.continuePlayingWhenEnded,
                videoJsonModel.assetId)
        }
    }

    /**
     * Feeds position and duration to the manager, which decides when the overlay countdown starts.
     */
    private val onTimeListener = VideoPlayerEvents.OnTimeListener {
        continuousWatchingManager.onTimelinePositionChanged(it.position, it.duration)
    }

    /**
     * Only a cause of BehindLiveWindowException, the media3 error for playback that fell behind a
     * live stream's window, triggers a retry, and only through a parent of one of the two known
     * fragment types; any other error is ignored here.
     */
    private val onErrorListener = VideoPlayerEvents.OnErrorListener {
        it?.let { event ->
            if (event.exception != null && event.exception.cause != null
                && event.exception.cause is BehindLiveWindowException) {
                if (parentFragment is JWPlayerComponentFragment) {
                    (parentFragment as JWPlayerComponentFragment).retryVideoLoading()
                } else if (parentFragment is VideoPlayerFragment) {
                    (parentFragment as VideoPlayerFragment).retryVideoLoading()
                }
            }
        }
    }

    /**
     * Outside landscape-start mode, entering fullscreen makes Back leave fullscreen, and leaving
     * fullscreen removes that handler. In both modes the player is set to the reported state and
     * the change is tracked.
     */
    private val onFullscreenListener = VideoPlayerEvents.OnFullscreenListener {
        if (!jwPlayerConfiguration.isStartOnLandscapeMode
            && it.fullscreen) {
            // The player scene runs in PlayerActivity, the other scenes in a SceneCompatActivity.
            when (val host = activity) {
                is SceneCompatActivity -> host.setOnBackPressedListener(onBackPressedListener)
                is PlayerActivity -> host.setOnBackPressedListener(onBackPressedListener)
            }
        } else if (!jwPlayerConfiguration.isStartOnLandscapeMode
            && !it.fullscreen) {
            when (val host = activity) {
                is SceneCompatActivity -> host.setOnBackPressedListener(null)
                is PlayerActivity -> host.setOnBackPressedListener(null)
            }
        }
        mPlayer.setFullscreen(it.fullscreen, false)
        trackFullscreen(videoJsonModel.videoId, it.fullscreen)
    }

    /**
     * Ties the cast button's visibility to the player's control bar; it is registered only when
     * casting is allowed.
     */
    private val onControlBarVisibilityListener = VideoPlayerEvents.OnControlBarVisibilityListener { event ->
        if (event.isVisible) {
            binding.chromecastMRB.visibility = View.VISIBLE
        } else {
            binding.chromecastMRB.visibility = View.GONE
        }
    }
    private val onBackPressedListener = OnBackPressedListener {
        mPlayer.setFullscreen(false, false)
    }

    /**
     * The tag is read before onNextVideoDismissed because the hide handler in bindViewModel clears
     * it; the tag must hold an FXVideoJsonModel or the cast throws.
     */
    private fun continueWithNextVideo() {
        val nextVideoModel = binding.nextVideoContainer.root.tag as FXVideoJsonModel
        continuousWatchingManager.onNextVideoDismissed()
        updateVideoJsonModel(nextVideoModel)
    }

    companion object {
        const val CONFIGURATION_KEY = "CONFIGURATION_KEY"
        const val VIDEO_MODEL_KEY = "VIDEO_MODEL_KEY"
        const val LICENSE_KEY = "LICENSE_KEY"
        /**
         * Countdown length in seconds when the configuration gives none.
         */
        private const val DEFAULT_NEXT_VIDEO_DISMISS_TIMER = 10L

        /**
         * The only shown way to supply the three arguments that onCreate requires.
         */
        fun newInstance(jwPlayerConfiguration: JWPlayerConfiguration,
                        videoModel: VideoAsset,
                        license: String): JWPlayerFragment =
            JWPlayerFragment().apply {
                this.arguments = Bundle().apply {
                    putParcelable(CONFIGURATION_KEY, jwPlayerConfiguration)
                    putSerializable(VIDEO_MODEL_KEY, videoModel)
                    putString(LICENSE_KEY, license)
                }
            }
    }
}
