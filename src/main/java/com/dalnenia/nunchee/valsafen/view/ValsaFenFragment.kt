/*
 * Wraps a ValsaFenView in videoPlayerFL and plays the VideoAsset from the arguments with autoplay,
 * calling play again on every resume. Player events go out as analytics and as holder callbacks.
 * The first playing event tells the parent and, when continuous watching is active, asks
 * TheoContinuousWatchingManager for the next item. The manager answers through LiveData: configure
 * arms either position tracking or a live schedule, show counts down on the overlay and ends by
 * loading the next video into the same view, and hide resets the overlay. Between
 * prepareNextVideoThumbnail and continueWithNextVideo, the next video is carried in the overlay's
 * view tag.
 */
package com.dalnenia.nunchee.valsafen.view

import android.content.Context
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProviders
import com.dalnenia.nunchee.fx.core.analytics.FxAnalytics
import com.dalnenia.nunchee.fx.core.datamodels.content.ContinuousWatchingItem
import com.dalnenia.nunchee.fx.core.datamodels.genericmodels.FXVideoJsonModel
import com.dalnenia.nunchee.fx.core.datamodels.genericmodels.NuncheeText
import com.dalnenia.nunchee.fx.core.datamodels.genericmodels.VideoAsset
import com.dalnenia.nunchee.fx.core.datamodels.video.JWPlayerConfiguration
import com.dalnenia.nunchee.fx.core.di.fragment.NuncheeFragment
import com.dalnenia.nunchee.fx.core.utils.FXAnalytics
import com.dalnenia.nunchee.fx.core.utils.LocalizedString
import com.dalnenia.nunchee.fx.core.utils.Utilities
import com.dalnenia.nunchee.fx.core.utils.logger.Logger
import com.dalnenia.nunchee.fx.core.viewmodel.GlobalViewModelFactory
import com.dalnenia.nunchee.fx.core.viewmodel.nonNullObserve
import com.dalnenia.nunchee.fx.core.viewmodel.observeSingleShotEvent
import com.dalnenia.nunchee.fx.valsafen.R
import com.dalnenia.nunchee.fx.valsafen.databinding.FragmentVideoPlayerBinding
import com.dalnenia.nunchee.fx.valsafen.databinding.ItemNextVideoBinding
import com.valsafen.android.api.ValsaFenConfig
import com.valsafen.android.api.ValsaFenView
import com.valsafen.android.api.event.EventListener
import com.valsafen.android.api.event.player.ErrorEvent
import com.valsafen.android.api.event.player.FirstPlayingEvent
import com.valsafen.android.api.event.player.PauseEvent
import com.valsafen.android.api.event.player.PlayEvent
import com.valsafen.android.api.event.player.PlayerEventTypes
import com.valsafen.android.api.event.player.TimeUpdateEvent
import com.valsafen.android.api.source.SourceDescription
import com.valsafen.android.api.source.TypedSource
import javax.inject.Inject

/**
 * Plays one VideoAsset in a ValsaFen view, with the next-video overlay of continuous watching.
 * The parent hears of the first frame and of errors through [ValsaFenHolder].
 */
open class ValsaFenFragment : NuncheeFragment() {

    /**
     * Implemented by the parent fragment. It is looked up in onAttach and cleared in onDetach, so
     * events that arrive while detached reach no one.
     */
    interface ValsaFenHolder {
        fun onFirstFrameLoaded(videoAsset: VideoAsset)
        fun screenExceededError(message: NuncheeText)
    }

    @Inject
    lateinit var logger: Logger

    @Inject
    lateinit var fxAnalytics: FxAnalytics

    @Inject
    lateinit var globalViewModelFactory: GlobalViewModelFactory

    /**
     * Protected, and the class is open, so subclasses can read the configuration and the current
     * video.
     */
    protected lateinit var jwPlayerConfiguration: JWPlayerConfiguration

    protected lateinit var videoJsonModel: VideoAsset

    /**
     * Obtained in bindViewModel from this fragment's ViewModelProvider, so each ValsaFenFragment
     * has its own manager and keeps it across configuration changes.
     */
    private lateinit var continuousWatchingManager: TheoContinuousWatchingManager

    private var holder: ValsaFenHolder? = null

    private var _binding: FragmentVideoPlayerBinding? = null
    private val binding get() = _binding!!
    private var _nextVideoBinding: ItemNextVideoBinding? = null
    private val nextVideoBinding get() = _nextVideoBinding!!

    /**
     * Created in onCreateView. Other code can read it but not replace it.
     */
    lateinit var valsaFenView: ValsaFenView
        private set

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Only a parent fragment that implements the interface is used, so a fragment hosted
        // directly by an activity gets no callbacks.
        holder = parentFragment as? ValsaFenHolder
    }

    override fun onDetach() {
        super.onDetach()
        holder = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both arguments are put by newInstance.
        jwPlayerConfiguration = arguments?.getParcelable(CONFIGURATION_KEY) ?: throw IllegalStateException()
        // Read as a Serializable rather than a Parcelable. A value that is not a VideoAsset
        // throws.
        videoJsonModel = arguments?.getSerializable(VIDEO_MODEL_KEY) as? VideoAsset ?: throw IllegalStateException()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        requireActivity().let { activity ->
            if (jwPlayerConfiguration.isStartOnLandscapeMode) {
                activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                activity.window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            }
        }
        _binding = FragmentVideoPlayerBinding.inflate(inflater, container, false)
        // Kept on through the player's view, not the window: it ends when this view leaves, while a
        // player that replaces this one (its view comes before this one goes) keeps it on.
        binding.root.keepScreenOn = true
        valsaFenView = ValsaFenView(requireContext(), ValsaFenConfig.Builder().build())
        // Added in code with MATCH_PARENT, so the player fills videoPlayerFL under the overlay
        // that is inflated next.
        binding.videoPlayerFL.addView(valsaFenView,
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        // The next-video overlay sits over the player and stays hidden until its countdown.
        _nextVideoBinding = ItemNextVideoBinding.inflate(inflater, binding.videoPlayerFL, true)
        nextVideoBinding.root.visibility = View.GONE
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // bindViewModel first: the player listeners use continuousWatchingManager.
        bindViewModel()
        // The listeners are properties built with the fragment, so the same instances can later be
        // removed, as TIMEUPDATE is.
        valsaFenView.player.addEventListener(PlayerEventTypes.FIRSTPLAYING, onFirstPlayingListener)
        valsaFenView.player.addEventListener(PlayerEventTypes.ERROR, onErrorListener)
        valsaFenView.player.addEventListener(PlayerEventTypes.PLAY, onPlayListener)
        valsaFenView.player.addEventListener(PlayerEventTypes.PAUSE, onPauseListener)
        // The close button tells the manager the next video was dismissed. A tap elsewhere on the
        // overlay plays the next video at once.
        nextVideoBinding.closeBtn.setOnClickListener {
            continuousWatchingManager.onNextVideoDismissed()
        }
        nextVideoBinding.root.setOnClickListener {
            continueWithNextVideo()
        }
        // The source is set last, after the listeners are in place, so FIRSTPLAYING is heard.
        loadSource()
    }

    open fun updateVideoJsonModel(videJsonModel: FXVideoJsonModel) {
        this.videoJsonModel = videJsonModel
        // Position tracking for the previous video stops before the new source loads.
        valsaFenView.player.removeEventListener(PlayerEventTypes.TIMEUPDATE, onTimeUpdateListener)
        loadSource()
    }

    private fun loadSource() {
        // With no url nothing is loaded and no event is tracked.
        val url = videoJsonModel.url ?: return
        valsaFenView.player.isAutoplay = true
        valsaFenView.player.source = SourceDescription.Builder(TypedSource.Builder(url).build()).build()
        // The label is title/assetId, with empty parts for nulls. For example, a title of "Final"
        // with a null assetId gives "Final/".
        FXAnalytics.trackAppEvent("VideoPlayer", "Play", "${videoJsonModel.assetTitle ?: ""}/${videoJsonModel.assetId ?: ""}")
    }

    private fun bindViewModel() {
        continuousWatchingManager = ViewModelProviders.of(this, globalViewModelFactory)
            .get(TheoContinuousWatchingManager::class.java)

        // One-shot: each configure event arms one tracking mode for the current video.
        continuousWatchingManager.configureNextVideoMutableLiveData.observeSingleShotEvent(viewLifecycleOwner) {
            prepareNextVideoThumbnail(it)
            // A known duration means on-demand content: the overlay follows the position. Live
            // content is scheduled from its estimated finish.
            if (valsaFenView.player.duration > 0) {
                valsaFenView.player.addEventListener(PlayerEventTypes.TIMEUPDATE, onTimeUpdateListener)
            } else {
                continuousWatchingManager.scheduleLiveNextVideo(
                    videoJsonModel.sportBuffProperties?.continuePlayingWhenEnded?.estimatedFinish)
            }
        }

        continuousWatchingManager.showNextVideoThumbnailMutableLiveData.nonNullObserve(viewLifecycleOwner) {
            valsaFenView.player.removeEventListener(PlayerEventTypes.TIMEUPDATE, onTimeUpdateListener)
            // A timeout of 5 gives 5 seconds. A null, zero or negative timeout falls back to 10
            // seconds.
            val duration = jwPlayerConfiguration.continuousWatchingOptions
                ?.timeoutInSecs?.takeIf { it > 0 }?.toLong() ?: DEFAULT_NEXT_VIDEO_DISMISS_TIMER
            // it counts elapsed ticks from 0: with 10 s, tick 9 reaches 0 and starts the next video.
            val timeToClosePlayer = duration - (1 + it)
            // With 10 seconds, the text shows 9 at tick 0 and 1 at tick 8, and tick 9 continues.
            if (timeToClosePlayer == 0L) {
                nextVideoBinding.nextVideoSecondsTv.text = ""
                continueWithNextVideo()
            } else {
                // The overlay appears on the first tick only. Later ticks just update the seconds.
                if (it == 0L) nextVideoBinding.root.visibility = View.VISIBLE
                nextVideoBinding.nextVideoSecondsTv.text = getString(R.string.continues_watching_message, timeToClosePlayer)
            }
        }

        continuousWatchingManager.hideNextVideoThumbnailMutableLiveData.nonNullObserve(viewLifecycleOwner) {
            // Uses the nullable binding, so it does nothing once the overlay binding is cleared.
            // Clearing the tag makes a later tap on the overlay do nothing.
            _nextVideoBinding?.apply {
                root.tag = null
                root.visibility = View.GONE
                nextVideoTitleTv.text = ""
            }
        }
    }

    private fun prepareNextVideoThumbnail(nextContent: ContinuousWatchingItem) {
        // With continuous watching inactive the tag is cleared, so continueWithNextVideo returns
        // early. With it active but no next video, the tag is left as it was.
        if (jwPlayerConfiguration.continuousWatchingOptions?.active == true) {
            nextContent.video?.let { nextVideo ->
                nextVideoBinding.root.tag = nextVideo
                // Always the generic backdrop drawable, not an image of the next item.
                nextVideoBinding.nextVideoIv.setImageResource(Utilities.getDrawable("backdrop"))
                nextContent.title?.let {
                    nextVideoBinding.nextVideoTitleTv.text = LocalizedString.getLocalizedString(it)
                }
            }
        } else {
            nextVideoBinding.root.tag = null
        }
    }

    private fun continueWithNextVideo() {
        // Only an FXVideoJsonModel tag is played. A null tag or any other type returns without
        // doing anything.
        val nextVideoModel = nextVideoBinding.root.tag as? FXVideoJsonModel ?: return
        // The manager is told first so the countdown state is reset, and then the source is
        // swapped.
        continuousWatchingManager.onNextVideoDismissed()
        updateVideoJsonModel(nextVideoModel)
    }

    private val onFirstPlayingListener = EventListener<FirstPlayingEvent> {
        // The parent hears first. The next item is requested only when continuous watching is
        // active.
        holder?.onFirstFrameLoaded(videoJsonModel)
        jwPlayerConfiguration.continuousWatchingOptions?.takeIf { it.active }?.let {
            continuousWatchingManager.loadNextVideo(
                it,
                videoJsonModel.sportBuffProperties?.continuePlayingWhenEnded,
                videoJsonModel.assetId)
        }
    }

    private val onTimeUpdateListener = EventListener<TimeUpdateEvent> {
        // Forwards the position and duration on every update while it is armed. It is removed when
        // the countdown shows or the video changes.
        continuousWatchingManager.onTimelinePositionChanged(it.currentTime, valsaFenView.player.duration)
    }

    private val onErrorListener = EventListener<ErrorEvent> { event ->
        // A configured message for the error code wins over the player's own message.
        val error = event.errorObject
        // A message configured for the error code's name wins. Otherwise the player's message is
        // used, or an empty string when both are null.
        val message = jwPlayerConfiguration.customMessage(error.code.name) ?: error.message ?: ""
        // Playback is paused before the parent is told, so the parent's message or dialog opens
        // over a stopped player.
        valsaFenView.player.pause()
        holder?.screenExceededError(NuncheeText(message))
    }

    private val onPlayListener = EventListener<PlayEvent> {
        fxAnalytics.trackAppEvent(FxAnalytics.LabelEvent.VIDEO_PLAYER_PLAY.label, createSimpleVideoIdParams())
    }

    private val onPauseListener = EventListener<PauseEvent> {
        fxAnalytics.trackAppEvent(FxAnalytics.LabelEvent.VIDEO_PLAYER_PAUSE.label, createSimpleVideoIdParams())
    }

    private fun createSimpleVideoIdParams(): HashMap<String, String> =
        hashMapOf<String, String>().apply {
            videoJsonModel.videoId?.let { put("video_id", it) }
        }

    override fun onResume() {
        super.onResume()
        valsaFenView.onResume()
        // Playback restarts on every resume, not just the first one.
        valsaFenView.player.play()
    }

    override fun onPause() {
        super.onPause()
        valsaFenView.onPause()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The player is released together with the view. The bindings are nulled afterwards, so
        // their getters throw instead of touching the old views.
        valsaFenView.onDestroy()
        _nextVideoBinding = null
        _binding = null
    }

    companion object {
        const val CONFIGURATION_KEY = "CONFIGURATION_KEY"
        const val VIDEO_MODEL_KEY = "VIDEO_MODEL_KEY"

        /**
         * In seconds. Used when the configuration gives no positive timeout.
         */
        private const val DEFAULT_NEXT_VIDEO_DISMISS_TIMER = 10L

        fun newInstance(jwPlayerConfiguration: JWPlayerConfiguration, videoModel: VideoAsset): ValsaFenFragment =
            ValsaFenFragment().apply { arguments = arguments(jwPlayerConfiguration, videoModel) }

        /**
         * Public so that other fragment factories can build the same Bundle with the same keys.
         */
        fun arguments(jwPlayerConfiguration: JWPlayerConfiguration, videoModel: VideoAsset) = Bundle().apply {
            putParcelable(CONFIGURATION_KEY, jwPlayerConfiguration)
            putSerializable(VIDEO_MODEL_KEY, videoModel)
        }
    }
}
