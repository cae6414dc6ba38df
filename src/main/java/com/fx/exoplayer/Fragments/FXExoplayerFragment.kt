/*
 * Plays one HLS video at a time in a Media3 ExoPlayer, using a configuration and an asset read
 * from the arguments, and moves on to a next video when continuous watching is on. In
 * onViewCreated, bindViewModel first wires the ContinuousWatchingManager's live data, then
 * setupJWPlayerView builds the player, the optional cast button and the overlay and fullscreen
 * listeners. The first rendered frame asks the manager for a next video, which is kept in the
 * overlay root's tag. A one-second tick, or the manager, then counts down, and a tap or the
 * timeout hands that model to updateVideoJsonModel, which rebuilds the player. Lifecycle callbacks
 * pause, release and rebuild the player, and onStop saves the position so onStart can resume from
 * it.
 */
package com.fx.exoplayer.Fragments

import android.content.Context
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.lifecycle.ViewModelProviders
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.common.MediaItem
import androidx.media3.common.MimeTypes
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import com.fx.exoplayer.databinding.FragmentVideoExoplayerBinding
import com.fx.exoplayer.manager.ContinuousWatchingManager
import com.google.android.gms.cast.framework.CastButtonFactory
import com.google.android.gms.cast.framework.CastContext
import com.google.android.gms.cast.framework.CastState
import com.google.android.gms.cast.framework.Session
import com.google.android.gms.cast.framework.SessionManagerListener
import com.dalnenia.nunchee.fx.cinematics.OnBackPressedListener
import com.dalnenia.nunchee.fx.cinematics.PlayerActivity
import com.dalnenia.nunchee.fx.cinematics.SceneCompatActivity
import com.dalnenia.nunchee.fx.core.analytics.FxAnalytics
import com.dalnenia.nunchee.fx.core.datamodels.content.ContinuousWatchingItem
import com.dalnenia.nunchee.fx.core.datamodels.genericmodels.NuncheeText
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
import java.util.HashMap
import javax.inject.Inject

open class FXExoplayerFragment : NuncheeFragment() {

    /**
     * Contract for a parent fragment. onFirstFrameLoaded runs once per load, only for a load that
     * starts at position 0, after the first frame is rendered.
     */
    interface JWPLayerHolder {
        fun onFirstFrameLoaded(videoAsset: VideoAsset)
    }

    @Inject
    lateinit var logger: Logger

    @Inject
    lateinit var globalViewModelFactory: GlobalViewModelFactory

    @Inject
    lateinit var fxAnalytics: FxAnalytics

    @Inject
    lateinit var imageLoader: ImageLoader

    @Inject
    lateinit var userReviewManager: UserReviewManager

    /**
     * Filled in onCreate from the arguments and never replaced. It drives the landscape start, the
     * cast button, the error messages and the continuous watching options.
     */
    protected lateinit var jwPlayerConfiguration: JWPlayerConfiguration

    /**
     * Read from the arguments in onCreate, then replaced by each next video passed to
     * updateVideoJsonModel. Logging, analytics and the next load always use the current value.
     */
    protected lateinit var videoJsonModel: VideoAsset

    /**
     * Only set while the parent is an ExoVideoPlayerFragment, and cleared on detach. setFullScreen
     * uses it to tell the parent the fullscreen state.
     */
    private var jwPlayerHolder: ExoVideoPlayerFragment? = null

    private lateinit var continuousWatchingManager: ContinuousWatchingManager

    /**
     * Throws while _binding is null. It is only valid from onCreateView until onDestroy clears it.
     */
    private val binding get() = _binding!!
    private var _binding: FragmentVideoExoplayerBinding? = null

    /**
     * Replaced on every loadBaseVideoPlayer call and nulled in onStop and onDestroy, so any code
     * holding it must expect null.
     */
    var mPlayer: ExoPlayer? = null
    /**
     * Saved from the player in onStop and read once by the rebuild in onStart. onStart then resets
     * it to 0.
     */
    private var playbackPosition:Long = 0L
    private var mediaItemIndex = 0
    private var mediaItem: MediaItem? = null

    /**
     * Looked up in setupJWPlayerView. The back-press listener clicks it so that a back press
     * leaves fullscreen the same way a tap does.
     */
    private var fullScreenButton: ImageView? = null

    // Media3 has no time event, so the position is read once a second while the next video waits
    // for its overlay.
    private val timeHandler = Handler(Looper.getMainLooper())
    /**
     * Converts milliseconds to seconds: a position of 90500 ms is passed as 90.5. It reposts
     * itself every TIME_TICK_MILLIS until removeCallbacks is called from the thumbnail observer,
     * updateVideoJsonModel or onDestroy.
     */
    private val onTimeTick = object : Runnable {
        override fun run() {
            // After onStop the player is null, so that tick reports nothing but the loop keeps
            // going.
            mPlayer?.let {
                continuousWatchingManager.onTimelinePositionChanged(it.currentPosition / 1000.0, it.duration / 1000.0)
            }
            timeHandler.postDelayed(this, TIME_TICK_MILLIS)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The parent is checked by type because this fragment can also sit under other parents;
        // those get no fullscreen updates.
        parentFragment.let {
            if (it is ExoVideoPlayerFragment) {
                jwPlayerHolder = it as ExoVideoPlayerFragment
            }
        }
    }

    override fun onDetach() {
        super.onDetach()
        jwPlayerHolder = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Both arguments are required. A fragment built without newInstance, or with a missing
        // key, fails here with IllegalStateException.
        jwPlayerConfiguration = arguments?.getParcelable<JWPlayerConfiguration>(CONFIGURATION_KEY)
            ?: throw IllegalStateException()
        videoJsonModel = arguments?.getSerializable(VIDEO_MODEL_KEY) as? VideoAsset
            ?: throw IllegalStateException()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        requireActivity().let {
            // With a landscape start, the orientation is forced here, and the fullscreen button
            // later only toggles the layout without installing the back-press handler.
            if (jwPlayerConfiguration.isStartOnLandscapeMode) {
                it.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE)
                it.window?.decorView?.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            }

            _binding = FragmentVideoExoplayerBinding.inflate(inflater, container, false)
            // Keeps the display awake for the whole time this player is on screen. Set on the view,
            // not the window, so it ends when the view leaves, while a player that replaces this one
            // (its view comes before this one goes) keeps it on.
            binding.root.keepScreenOn = true
            // This return leaves onCreateView from inside the let block.
            return binding.root
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers are registered before the player exists, so the manager is ready before the
        // first frame can call loadNextVideo.
        bindViewModel()
        setupJWPlayerView()
    }

    /**
     * Called for each next video. It stops the countdown tick first so the old video's timeline no
     * longer feeds the manager, then rebuilds the player for the new URL.
     */
    open fun updateVideoJsonModel(videJsonModel: FXVideoJsonModel) {
        this.videoJsonModel = videJsonModel
        timeHandler.removeCallbacks(onTimeTick)
        loadBaseVideoPlayer()
    }

    private fun loadBaseVideoPlayer() {
        // Every source is built as HLS, whatever the URL actually serves.
        mediaItem = MediaItem.Builder()
                .setUri(videoJsonModel.url)
                .setMimeType(MimeTypes.APPLICATION_M3U8)
                .build()

        // Each call builds a fresh player and rebinds it to the view. Loading the next video
        // therefore replaces the player instead of reusing it, and the old one is released.
        this.mPlayer?.release()
        val mPlayer = ExoPlayer.Builder(requireContext())
                .build()
        // mediaItemIndex is only ever 0 in this class. playbackPosition is 0 except while a player
        // released in onStop is rebuilt in onStart, so every other load starts from the beginning.
        mPlayer.setMediaItems(listOf(mediaItem!!), mediaItemIndex, playbackPosition)
        // playWhenReady set before prepare makes playback start as soon as enough is buffered.
        mPlayer.playWhenReady = true
        mPlayer.prepare()
        this.mPlayer = mPlayer
        // Rebinding the view to the new player detaches the released one from the UI.
        binding.exoPlayerView.player = this.mPlayer
        // The label joins title and id with a slash, and a null becomes an empty string: a null
        // title with id 42 gives "/42".
        FXAnalytics.trackAppEvent("VideoPlayer", "Play", "${videoJsonModel.assetTitle ?: ""}/${videoJsonModel.assetId ?: ""}")
        // A player rebuilt in onStart goes on with a video whose first frame was already reported,
        // so the sneak peek and the next video are not started again.
        val reportFirstFrame = playbackPosition == 0L
        // The listener captures reportFirstFrame from this build, so a later change to
        // playbackPosition does not affect it.
        this.mPlayer?.addListener(object : Player.Listener{
            override fun onRenderedFirstFrame() {
                if (reportFirstFrame) onFirstFrameLoaded()
            }

            override fun onPlayerError(error: PlaybackException) {
                super.onPlayerError(error)
                // The configuration's message, looked up by the numeric error code as a string, is
                // preferred. The exception's own message is the fallback.
                val errorMessage = jwPlayerConfiguration.customMessage(error.errorCode.toString()) ?: error.message
                // Only these two parent types receive the error. Under any other parent the error
                // is not reported and playback is not paused.
                parentFragment?.let { parentFragment ->
                    if (parentFragment is FXExoplayerComponentFragment) {
                        this@FXExoplayerFragment.mPlayer?.pause()
                        parentFragment.screenExceededError(NuncheeText(errorMessage!!))
                    } else if (parentFragment is ExoVideoPlayerFragment) {
                        this@FXExoplayerFragment.mPlayer?.pause()
                        parentFragment.screenExceededError(NuncheeText(errorMessage!!))
                    }
                }
            }
        })
    }

    open fun setupJWPlayerView() {
        loadBaseVideoPlayer()

        // A cast setup failure is logged and swallowed, so the player still works without the cast
        // button.
        if (jwPlayerConfiguration.isEnableChromeCast) {
            try {
                configChromeCast()
            } catch (runtimeError: RuntimeException) {
                logger.logException(runtimeError, LogExceptionDetails(FXExoplayerFragment::class.java.simpleName, "setupExoPlayerView"))
            }
        }

        // Dismissing only stops the countdown in the manager. The current video keeps playing.
        binding.nextVideoContainer.closeBtn.setOnClickListener {
            trackContinuousWatchingCanceled()
            continuousWatchingManager.onNextVideoDismissed()
        }

        // A tap anywhere on the overlay jumps to the next video right away instead of waiting for
        // the countdown.
        binding.nextVideoContainer.root.setOnClickListener {
            trackContinuousWatchingRequested()
            continueWithNextVideo()
        }
        // The Media3 control layout hides this button by default, so it is made visible
        // explicitly.
        fullScreenButton = binding.exoPlayerView.findViewById<ImageView>(androidx.media3.ui.R.id.exo_fullscreen)
        fullScreenButton?.visibility = View.VISIBLE
        binding.exoPlayerView.setFullscreenButtonClickListener(onFullscreenListener)
    }

    private val onFullscreenListener = object : PlayerView.FullscreenButtonClickListener {
        override fun onFullscreenButtonClick(fullscreenEvent: Boolean) {
            // Back-press handling is only swapped when the start was not landscape. Otherwise only
            // setFullScreen runs.
            val enableNuncheePlayerController = !jwPlayerConfiguration.isStartOnLandscapeMode
            if (enableNuncheePlayerController && fullscreenEvent) {
                // The player scene runs in PlayerActivity, the other scenes in a SceneCompatActivity.
                when (val host = activity) {
                    is SceneCompatActivity -> host.setOnBackPressedListener(onBackPressedListener)
                    is PlayerActivity -> host.setOnBackPressedListener(onBackPressedListener)
                }
            } else if (enableNuncheePlayerController && !fullscreenEvent) {
                // Leaving fullscreen removes the handler so that back navigates normally again.
                when (val host = activity) {
                    is SceneCompatActivity -> host.setOnBackPressedListener(null)
                    is PlayerActivity -> host.setOnBackPressedListener(null)
                }
            }

            // Runs in every case, including a landscape start, after the back-press handler has
            // been updated.
            setFullScreen(fullscreenEvent)
        }
    }

    private fun configChromeCast() {
        // The button is shown first and may be hidden again below by the asset's features.
        binding.chromecastMRB.visibility = View.VISIBLE
        CastButtonFactory.setUpMediaRouteButton(requireActivity(), binding.chromecastMRB)
        binding.chromecastMRB.setAlwaysVisible(true)
        addCastStateListener()
        // Only FXVideoJsonModel carries feature flags. For any other asset the button stays
        // visible.
        if (videoJsonModel is FXVideoJsonModel) {
            (videoJsonModel as FXVideoJsonModel).let {
                // The button is hidden only when playerFeatures is present and cast is not true,
                // so a null cast also hides it. A missing features or playerFeatures object keeps
                // it shown.
                if (it.features != null && it.features?.playerFeatures != null &&  it.features?.playerFeatures?.cast != true) {
                    binding.chromecastMRB.visibility = View.GONE
                }
            }
        }
    }

    private fun setFullScreen(fullscreenEvent: Boolean) {
        if (fullscreenEvent) {
            // Fullscreen swaps the icon to exit, forces landscape and hides the status and
            // navigation bars with immersive sticky, so a swipe shows them only briefly.
            binding.exoPlayerView.findViewById<ImageView>(androidx.media3.ui.R.id.exo_fullscreen)?.setImageResource(androidx.media3.ui.R.drawable.exo_icon_fullscreen_exit)
            jwPlayerHolder?.isFullScreen(true)
            requireActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE)
            requireActivity().window?.decorView?.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
        } else {
            binding.exoPlayerView.findViewById<ImageView>(androidx.media3.ui.R.id.exo_fullscreen)?.setImageResource(androidx.media3.ui.R.drawable.exo_icon_fullscreen_enter)
            // The exit path always forces portrait, even if the activity was in another
            // orientation before.
            requireActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
            jwPlayerHolder?.isFullScreen(false)
            requireActivity().window?.decorView?.systemUiVisibility = View.SYSTEM_UI_FLAG_VISIBLE
        }
    }

    private fun bindViewModel() {
        // Scoped to this fragment, so the manager lives as long as the fragment, not the activity.
        continuousWatchingManager = ViewModelProviders.of(this, globalViewModelFactory).get(ContinuousWatchingManager::class.java)

        continuousWatchingManager.configureNextVideoMutableLiveData
                .observeSingleShotEvent(viewLifecycleOwner) { nextContent: ContinuousWatchingItem ->
                    prepareNextVideoThumbnail(nextContent)
                    // Duration is zero or negative while it is unknown, as for a live stream. In
                    // that case the manager schedules the next video from estimatedFinish instead
                    // of from position ticks.
                    if (mPlayer!!.duration <= 0L) {
                        val estimatedFinish = videoJsonModel.sportBuffProperties?.continuePlayingWhenEnded?.estimatedFinish
                        continuousWatchingManager.scheduleLiveNextVideo(estimatedFinish)
                    } else {
                        // A known duration starts the one-second position loop that feeds
                        // onTimelinePositionChanged.
                        timeHandler.post(onTimeTick)
                    }
                }

        continuousWatchingManager.showNextVideoThumbnailMutableLiveData
                .nonNullObserve(viewLifecycleOwner) { timeRemaining: Long ->
                    // From here the manager drives the ticks.
                    timeHandler.removeCallbacks(onTimeTick)
                    val timeoutInSecs = jwPlayerConfiguration.continuousWatchingOptions.timeoutInSecs
                    // A null, zero or negative timeout falls back to
                    // DEFAULT_NEXT_VIDEO_DISMISS_TIMER.
                    val timeoutSeconds = if (timeoutInSecs != null && timeoutInSecs > 0) timeoutInSecs.toLong() else DEFAULT_NEXT_VIDEO_DISMISS_TIMER

                    // Ticks count from zero, so one second is added to the elapsed time
                    val secondsToDismiss = timeoutSeconds - (timeRemaining + 1L)

                    // With the default 10 seconds, tick 0 gives 9 and tick 9 gives 0, which starts
                    // the next video. With a timeout of 1, tick 0 already gives 0, so the overlay
                    // is never shown and no seen event is sent.
                    if (secondsToDismiss == 0L) {
                        trackContinuousWatchingTimeout()
                        binding.nextVideoContainer.nextVideoSecondsTv.text = ""

                        continueWithNextVideo()
                    } else {
                        // The first tick shows the overlay and sends the seen event once. The
                        // message set here is replaced by the line below, so the overlay shows
                        // secondsToDismiss.
                        if (timeRemaining == 0L) {
                            trackContinuousWatchingSeen()
                            binding.nextVideoContainer.nextVideoSecondsTv.text =
                                    getString(com.fx.exoplayer.R.string.continues_watching_message, timeoutSeconds)
                            binding.nextVideoContainer.root.visibility = View.VISIBLE
                        }

                        binding.nextVideoContainer.nextVideoSecondsTv.text =
                                getString(com.fx.exoplayer.R.string.continues_watching_message, secondsToDismiss)
                    }
                }

        continuousWatchingManager.hideNextVideoThumbnailMutableLiveData
                .nonNullObserve(viewLifecycleOwner) { _: Unit ->
                    binding.nextVideoContainer.root.tag = null
                    binding.nextVideoContainer.root.visibility = View.GONE
                    binding.nextVideoContainer.nextVideoIv.setBackgroundResource(0)
                    binding.nextVideoContainer.nextVideoTitleTv.text = ""
                }
    }

    /**
     * Each tracking method reads the next video from the overlay tag. The tag must hold an
     * FXVideoJsonModel when it is called, or the cast throws.
     */
    private fun trackContinuousWatchingSeen() {
        (binding.nextVideoContainer.root.tag as FXVideoJsonModel)
                .let{ video ->
                    video.sportBuffProperties?.continuePlayingWhenEnded.let {
                        fxAnalytics.trackAppEvent(FxAnalytics.LabelEvent.CONTINUOUS_WATCHING_SEEN.label, createBaseContinuousWatchingParams(it?.id, it?.type))
                    }
                }
    }

    private fun trackContinuousWatchingTimeout() {
        (binding.nextVideoContainer.root.tag as FXVideoJsonModel)
                .let{ video ->
                    video.sportBuffProperties?.continuePlayingWhenEnded.let {
                        fxAnalytics.trackAppEvent(FxAnalytics.LabelEvent.CONTINUOUS_WATCHING_TIMEOUT.label, createBaseContinuousWatchingParams(it?.id, it?.type))
                    }
                }
    }

    private fun trackContinuousWatchingCanceled() {
        (binding.nextVideoContainer.root.tag as FXVideoJsonModel)
                .let{ video ->
                    video.sportBuffProperties?.continuePlayingWhenEnded.let {
                        fxAnalytics.trackAppEvent(FxAnalytics.LabelEvent.CONTINUOUS_WATCHING_CANCELED.label, createBaseContinuousWatchingParams(it?.id, it?.type))
                    }
                }
    }

    private fun trackContinuousWatchingRequested() {
        (binding.nextVideoContainer.root.tag as FXVideoJsonModel)
                .let{ video ->
                    video.sportBuffProperties?.continuePlayingWhenEnded.let {
                        fxAnalytics.trackAppEvent(FxAnalytics.LabelEvent.CONTINUOUS_WATCHING_REQUESTED.label, createRequestContinuousWatchingParams(it?.id, it?.type, it?.estimatedFinish, it?.secondsToShowOverlay))
                    }
                }
    }

    /**
     * Null values are left out of the map rather than stored, so the events carry only the keys
     * that are known.
     */
    private fun createBaseContinuousWatchingParams(nextItemId: String?, type: String?): HashMap<String, Any> {
        val params = HashMap<String, Any>()

        nextItemId?.let {
            params["next_item_id"] = it
        }

        type?.let {
            params["type"] = it
        }

        return params
    }

    /**
     * Adds the schedule fields on top of the base id and type keys, for the requested event only.
     */
    private fun createRequestContinuousWatchingParams(nextItemId: String?, type: String?, estimatedFinish: String?, secondsToShowOverlay: Int?): HashMap<String, Any> {
        val params = createBaseContinuousWatchingParams(nextItemId, type)

        estimatedFinish?.let {
            params["estimated_finish"] = it
        }

        secondsToShowOverlay?.let {
            params["secondsToShowOverlay"] = it
        }

        return params
    }

    private fun prepareNextVideoThumbnail(nextContent: ContinuousWatchingItem) {
        val configContinuousWatchingOptions = jwPlayerConfiguration.continuousWatchingOptions

        // Without active options the tag is cleared. With active options but a null video, the tag
        // keeps its earlier value.
        if (configContinuousWatchingOptions != null && configContinuousWatchingOptions.active) {
            val nextVideo = nextContent.video
            val contentTitle = nextContent.title
            val contentImages = nextContent.images

            if (nextVideo != null) {
                // The tag is the single place that holds the next video. Tracking and
                // continueWithNextVideo read it from here.
                binding.nextVideoContainer.root.tag = nextVideo

                // A missing image list is passed as empty, and the backdrop drawable is used as
                // the placeholder.
                imageLoader.load(binding.nextVideoContainer.nextVideoIv, contentImages ?: emptyList(),
                        "backdrop",
                        Utilities.getDrawable("backdrop"))

                if (contentTitle != null) {
                    binding.nextVideoContainer.nextVideoTitleTv.text =
                            LocalizedString.getLocalizedString(contentTitle)
                }
            }
        } else {
            binding.nextVideoContainer.root.tag = null
        }
    }
    /**
     * Every callback logs the video and session ids. Ending and ended send disconnect events,
     * started sends casting, and start or resume failures send casting failed; the other callbacks
     * only log.
     */
    private val sessionManagerListener: SessionManagerListener<Session> = object : SessionManagerListener<Session> {
        override fun onSessionEnding(session: Session) {
            logger.log("chromecast_on_session_ending", "VideoID: ${videoJsonModel.videoId} - Session ID: ${session.sessionId}")
            fxAnalytics.trackAppEvent(FxAnalytics.LabelEvent.CHROMECAST_DISCONNECT.label, createSimpleVideoIdParams(videoJsonModel))
        }

        override fun onSessionEnded(session: Session, i: Int) {
            logger.log("chromecast_on_session_ended", "VideoID: ${videoJsonModel.videoId} - Session ID: ${session.sessionId}")
            fxAnalytics.trackAppEvent(FxAnalytics.LabelEvent.CHROMECAST_DISCONNECTED.label, createSimpleVideoIdParams(videoJsonModel))
        }

        override fun onSessionResumed(session: Session, b: Boolean) {
            logger.log("chromecast_on_session_resumed", "VideoID: ${videoJsonModel.videoId} - Session ID: ${session.sessionId}")
        }

        override fun onSessionResumeFailed(session: Session, i: Int) {
            logger.log("chromecast_on_session_resume_failed", "VideoID: ${videoJsonModel.videoId} - Session ID: ${session.sessionId}")
            fxAnalytics.trackAppEvent(FxAnalytics.LabelEvent.CHROMECAST_CASTING_FAILED.label, createSimpleVideoIdParams(videoJsonModel))
        }

        override fun onSessionSuspended(session: Session, i: Int) {
            logger.log("chromecast_on_session_suspended", "VideoID: ${videoJsonModel.videoId} - Session ID: ${session.sessionId}")
        }

        override fun onSessionStarted(session: Session, s: String) {
            logger.log("chromecast_on_session_started", "VideoID: ${videoJsonModel.videoId} - Session ID: ${session.sessionId}")
            fxAnalytics.trackAppEvent(FxAnalytics.LabelEvent.CHROMECAST_CASTING.label, createSimpleVideoIdParams(videoJsonModel))
        }

        override fun onSessionStartFailed(session: Session, i: Int) {
            logger.log("chromecast_on_session_start_failed", "VideoID: ${videoJsonModel.videoId} - Session ID: ${session.sessionId}")
            fxAnalytics.trackAppEvent(FxAnalytics.LabelEvent.CHROMECAST_CASTING_FAILED.label, createSimpleVideoIdParams(videoJsonModel))
        }

        override fun onSessionStarting(session: Session) {
            logger.log("chromecast_on_session_starting", "VideoID: ${videoJsonModel.videoId} - Session ID: ${session.sessionId}")
        }

        override fun onSessionResuming(session: Session, s: String) {
            logger.log("chromecast_on_session_resuming", "VideoID: ${videoJsonModel.videoId} - Session ID: ${session.sessionId}")
        }
    }

    /**
     * Routes back presses into the same fullscreen button, so exiting fullscreen runs through
     * onFullscreenListener just as a tap would.
     */
    private val onBackPressedListener = OnBackPressedListener {
        fullScreenButton?.performClick()
    }

    private fun addCastStateListener() {
        try {
            // Getting the shared cast instance can throw when casting is unavailable on the
            // device. The catch below logs that and leaves the button without tracking.
            val castContext = CastContext.getSharedInstance()

            if (castContext != null) {
                castContext.sessionManager.addSessionManagerListener(sessionManagerListener)
                // The tap is tracked as an enable when not connected and as a disable when
                // connected. Other cast states send no event.
                binding.chromecastMRB.setOnClickListener {
                    if (castContext.castState == CastState.NOT_CONNECTED) {
                        fxAnalytics.trackAppEvent(FxAnalytics.LabelEvent.CHROMECAST_TAP_BUTTON.label, createCastButtonTapParams(videoJsonModel, true))
                    } else if (castContext.castState == CastState.CONNECTED) {
                        fxAnalytics.trackAppEvent(FxAnalytics.LabelEvent.CHROMECAST_TAP_BUTTON.label, createCastButtonTapParams(videoJsonModel, false))
                    }
                }
            }
        } catch (e: Exception) {
            logger.logException(e, LogExceptionDetails(FXExoplayerFragment::class.java.simpleName, "addCastStateListener"))
        }
    }

    private fun removeCastStateListener() {
        val castContext = CastContext.getSharedInstance()
        castContext?.run {
            // The current session is ended with stop-casting set, so leaving this fragment also
            // stops playback on the receiver, before the listener is removed.
            castContext.sessionManager.endCurrentSession(true)
            castContext.sessionManager.removeSessionManagerListener(sessionManagerListener)
        }
    }

    /**
     * The parent starts the sneak peek of a VideoSneakPeek asset, and with continuous watching
     * active the next video is requested for the current asset.
     */
    private fun onFirstFrameLoaded() {
        (parentFragment as? JWPLayerHolder)?.onFirstFrameLoaded(videoJsonModel)
        // The request is only made when the options exist and are active. It passes the current
        // asset's schedule and id so the manager can pick what follows.
        jwPlayerConfiguration.continuousWatchingOptions?.takeIf { it.active }?.let {
            continuousWatchingManager.loadNextVideo(
                it,
                videoJsonModel.sportBuffProperties?.continuePlayingWhenEnded,
                videoJsonModel.assetId)
        }
    }

    override fun onStart() {
        super.onStart()
        // Rebuilt here, not in onResume, so the player exists before the view's observers get
        // what arrived while stopped.
        if (mPlayer == null && _binding != null) {
            // mPlayer is only null here after onStop, because the first load happens in
            // onViewCreated, which runs before onStart.
            loadBaseVideoPlayer()
            // Reset after the load, which has already read the saved position, so the next video
            // starts from the beginning.
            playbackPosition = 0L
        }
    }

    override fun onResume() {
        super.onResume()
        // Resuming continues the rebuilt or existing player. Both lifecycle calls do nothing while
        // no player exists.
        mPlayer?.play()
    }

    override fun onPause() {
        super.onPause()
        mPlayer?.pause()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The tick is stopped before the player is released, so no tick can read a released
        // player.
        timeHandler.removeCallbacks(onTimeTick)
        mPlayer?.release()
        removeCastStateListener()
        mPlayer?.pause()
        // Detaching the player from the view before the references are dropped keeps the view from
        // holding the old player.
        binding.exoPlayerView.player = null
         mPlayer = null
        _binding = null
    }

    override fun onStop() {
        super.onStop()
        // The position is saved before release, because a released player cannot report it.
        // onStart hands it to the rebuild.
        playbackPosition = mPlayer?.currentPosition ?: 0L
        mPlayer?.release()
        mPlayer = null
    }

    /**
     * The video_id key is set only when the model and its videoId are non-null. Otherwise the
     * event gets an empty map.
     */
    private fun createSimpleVideoIdParams(model: VideoAsset?): HashMap<String, String> {
        val params = HashMap<String, String>()
        model?.videoId?.let {
            params["video_id"] = it
        }
        return params
    }

    private fun createCastButtonTapParams(model: VideoAsset?, toEnable: Boolean): HashMap<String, Any> {
        val params = HashMap<String, Any>()
        model?.videoId?.let {
            params["video_id"] = it
        }
        // to_enable is true when the tap is meant to start casting and false when it is meant to
        // stop it.
        params["to_enable"] = toEnable
        return params
    }

    private fun continueWithNextVideo() {
        // Reads the next video from the overlay tag, so it must only run while
        // prepareNextVideoThumbnail has set it. The manager is told the overlay is done before the
        // reload.
        val nextMediaItem = binding.nextVideoContainer.root.tag as FXVideoJsonModel
        continuousWatchingManager.onNextVideoDismissed()
        // The rebuild starts at position 0, so its first frame requests a further next video and
        // continues the chain.
        updateVideoJsonModel(nextMediaItem)
    }

    companion object {
        const val CONFIGURATION_KEY = "CONFIGURATION_KEY"
        const val VIDEO_MODEL_KEY = "VIDEO_MODEL_KEY"

        /**
         * The bundle keys must match the ones read in onCreate. The asset is stored as
         * Serializable and the configuration as Parcelable.
         */
        fun newInstance(playerConfiguration: JWPlayerConfiguration, videoModel: VideoAsset): FXExoplayerFragment{
            return FXExoplayerFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(CONFIGURATION_KEY, playerConfiguration)
                    putSerializable(VIDEO_MODEL_KEY, videoModel)
                }
            }
        }

        /**
         * Countdown length in seconds, used when the configuration gives no positive timeout.
         */
        private const val DEFAULT_NEXT_VIDEO_DISMISS_TIMER = 10L

        /**
         * Interval between position reports, in milliseconds.
         */
        private const val TIME_TICK_MILLIS = 1000L
    }
}
