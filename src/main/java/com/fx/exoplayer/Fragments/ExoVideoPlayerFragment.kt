/*
 * Hosts a video player as a child fragment and shows a title, text and animation overlay when
 * playback cannot go on. onCreate reads the configuration, actor id and selected playlist item
 * from the arguments. onViewCreated wires observers on VideoPlayerViewModel and
 * VideoSneakPeekController, then asks the view model to load the selected video id. Each emitted
 * video replaces the child player in videoPlayerFL, while errors, subscription demands and
 * sneak-peek paywalls fill the overlay and send a product-required transition. The child player
 * reports its first frame back through onFirstFrameLoaded, which starts sneak-peek tracking.
 */
package com.fx.exoplayer.Fragments

import android.content.Context
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProviders
import com.fx.exoplayer.R
import com.fx.exoplayer.databinding.FragmentNewVideoPlayerBinding
import com.dalnenia.nunchee.fx.cinematics.fragment.WatchPlaylistListener
import com.dalnenia.nunchee.fx.core.FXCoreApplication
import com.dalnenia.nunchee.fx.core.Transitions.TransitionsIntents
import com.dalnenia.nunchee.fx.core.analytics.FxAnalytics
import com.dalnenia.nunchee.fx.core.datamodels.fxcommerce.PurchaseProductsExtras
import com.dalnenia.nunchee.fx.core.datamodels.genericmodels.NuncheeText
import com.dalnenia.nunchee.fx.core.datamodels.genericmodels.VideoAsset
import com.dalnenia.nunchee.fx.core.datamodels.playlists.view.PlaylistItemViewDataModel
import com.dalnenia.nunchee.fx.core.datamodels.video.JWPlayerConfiguration
import com.dalnenia.nunchee.fx.core.datamodels.video.SneakPeekHandler
import com.dalnenia.nunchee.fx.core.datamodels.video.VideoSneakPeek
import com.dalnenia.nunchee.fx.core.di.fragment.NuncheeFragment
import com.dalnenia.nunchee.fx.core.remote.exception.FxHttpException
import com.dalnenia.nunchee.fx.core.utils.LocalizedString
import com.dalnenia.nunchee.fx.core.utils.Utilities
import com.dalnenia.nunchee.fx.core.viewmodel.GlobalViewModelFactory
import com.dalnenia.nunchee.fx.core.viewmodel.nonNullObserve
import com.dalnenia.nunchee.fx.core.viewmodel.observeSingleShotEvent
import com.dalnenia.nunchee.fx.core.viewmodel.video.VideoPlayerViewModel
import com.dalnenia.nunchee.fx.core.viewmodel.video.VideoSneakPeekController
import java.util.HashMap
import java.util.regex.Pattern
import javax.inject.Inject
import kotlin.jvm.JvmStatic

class ExoVideoPlayerFragment : NuncheeFragment(), FXExoplayerFragment.JWPLayerHolder {

    /**
     * Set in onCreate, like actorId and selectedPlaylistItem, so reading these before onCreate
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var configuration: JWPlayerConfiguration
    private lateinit var actorId: String
    private lateinit var videoPlayerViewModel: VideoPlayerViewModel
    private lateinit var selectedPlaylistItem: PlaylistItemViewDataModel
    /**
     * Holds the most recently created child player so removePlayer can detach it; it is not
     * cleared after removal.
     */
    private var playerFragment: FXExoplayerFragment? = null

    /**
     * Non-null only between onCreateView and onDestroyView; the binding getter throws outside that
     * window.
     */
    private var _binding: FragmentNewVideoPlayerBinding? = null
    private val binding: FragmentNewVideoPlayerBinding
        get() = _binding!!

    @Inject
    lateinit var fxAnalytics: FxAnalytics

    /**
     * Stays null unless the parent fragment implements WatchPlaylistListener, which decides how
     * loading and fullscreen events are routed.
     */
    private var watchPlaylistListener: WatchPlaylistListener? = null

    @Inject
    lateinit var globalViewModelFactory: GlobalViewModelFactory

    @Inject
    lateinit var videoSneakPeekController: VideoSneakPeekController
    /**
     * Read from the arguments and allowed to be null, unlike the other values.
     */
    private var license: String? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Only the parent fragment is checked, not the hosting activity.
        if (parentFragment is WatchPlaylistListener) {
            watchPlaylistListener = parentFragment as WatchPlaylistListener
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Missing arguments throw IllegalStateException with this message; a missing
        // configuration, actor id or playlist item throws from the !! casts, while the license may
        // be absent.
        checkNotNull(arguments) { "you should pass the required values through the arguments" }.run {
            configuration = getParcelable<JWPlayerConfiguration>("configuration")!!
            actorId = getString("actorID")!!
            selectedPlaylistItem = getParcelable<PlaylistItemViewDataModel>(SELECTED_PLAYLIST_ITEM)!!
            license = getString(LICENSE)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentNewVideoPlayerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // setView and initViewModel must run before the load request, because the observers need
        // the binding and videoPlayerViewModel is lateinit; without a usable video id nothing is
        // requested.
        setView()
        initViewModel()
        bindVideoSneakPeekController()
        getSelectedVideoId()?.let { selectedVideoId ->
            videoPlayerViewModel.onViewCreated(selectedVideoId, configuration.isDisableSneakPeek)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The controller is disposed together with the view and observed again when a new view is
        // created.
        videoSneakPeekController.dispose()
        _binding = null
    }

    private fun setView() {
        binding.apply {
            titleTV.setTextColor(Color.WHITE)
            textTV.setTextColor(Color.WHITE)
        }
    }

    private fun initViewModel() {
        // Keyed by actorId, so each actor id gets its own VideoPlayerViewModel in this fragment's
        // store.
        videoPlayerViewModel =
            ViewModelProviders.of(this, globalViewModelFactory)[actorId, VideoPlayerViewModel::class.java]

        videoPlayerViewModel.loadingLiveData.observeSingleShotEvent(
            viewLifecycleOwner
        ) {
            // With no listener the global loading indicator is toggled; otherwise the parent shows
            // the progress itself.
            if (watchPlaylistListener == null) if (it) TransitionsIntents.startLoading() else TransitionsIntents.stopLoading()
            else watchPlaylistListener?.showProgress(it)
        }

        videoPlayerViewModel.subscriptionRequiredLiveData.observeSingleShotEvent(
            viewLifecycleOwner
        ) {
            fxAnalytics.trackAppEvent(
                FxAnalytics.LabelEvent.PAYMENT_REQUIRED.label,
                createSimpleVideoIdParams(getSelectedVideoId())
            )
            showMessage(
                LocalizedString.getLocalizedString(configuration.subscriptionTitle),
                LocalizedString.getLocalizedString(configuration.subscriptionText)
            )
            // The event payload is passed straight into PurchaseProductsExtras as the required
            // products.
            TransitionsIntents.sendWatchlistItemProductRequiredTransition(
                PurchaseProductsExtras(
                    it
                )
            )
        }

        videoPlayerViewModel.throwableLiveData.observeSingleShotEvent(
            viewLifecycleOwner
        ) {
            if (it is FxHttpException) {
                // Only code SUBSCRIPTION_NEEDED with extra.info holding "requiredProducts" leads
                // to the paywall; every other FxHttpException shows the generic error. Throwables
                // that are not FxHttpException show the error title alone.
                if (it.fxError.code == SUBSCRIPTION_NEEDED && it.fxError.extra != null && it.fxError.extra.info != null) {
                    if (it.fxError.extra.info.containsKey("requiredProducts")) {
                        fxAnalytics.trackAppEvent(
                            FxAnalytics.LabelEvent.PAYMENT_REQUIRED.label,
                            createSimpleVideoIdParams(getSelectedVideoId())
                        )
                        configuration.run {
                            showMessage(
                                LocalizedString.getLocalizedString(subscriptionTitle),
                                LocalizedString.getLocalizedString(subscriptionText)
                            )
                        }
                        // Required products are parsed from extra.info by SneakPeekHandler; a null
                        // result throws at the !! cast.
                        TransitionsIntents.sendWatchlistItemProductRequiredTransition(
                            PurchaseProductsExtras(
                                SneakPeekHandler.getSneakPeekError(it.fxError.extra.info)?.requiredProducts!!
                            )
                        )
                    } else {
                        showMessage(
                            LocalizedString.getLocalizedString(configuration.errorTitle),
                            LocalizedString.getLocalizedString(it.fxError.userMessage)
                        )

                    }
                } else {
                    showMessage(
                        LocalizedString.getLocalizedString(configuration.errorTitle),
                        LocalizedString.getLocalizedString(it.fxError.userMessage)
                    )
                }
            } else {
                // The text is left empty because a non-HTTP throwable carries no user message.
                showMessage(LocalizedString.getLocalizedString(configuration.errorTitle), "")
            }
        }

        // A new video hides the overlay, pauses its animation and builds a fresh player.
        videoPlayerViewModel.videoLiveData.nonNullObserve(viewLifecycleOwner) {
            binding.messageGroup.visibility = View.GONE
            if (binding.animationV.isAnimating) binding.animationV.pauseAnimation()
            setJWPlayer(it)
        }

        videoPlayerViewModel.videoLiveData.nonNullObserve(viewLifecycleOwner) {
            binding.messageGroup.visibility = View.GONE
            if (binding.animationV.isAnimating) binding.animationV.pauseAnimation()
            setJWPlayer(it)
        }
    }

    private fun bindVideoSneakPeekController() {
        videoSneakPeekController.sneakPeekStateLiveData.nonNullObserve(
            viewLifecycleOwner
        ) {
            // ShowPaywall fills the overlay and opens the purchase flow with the controller's
            // required products.
            if (it is VideoSneakPeekController.VideoSneakPeekUIState.ShowPaywall) {
                showMessage(
                    LocalizedString.getLocalizedString(configuration.subscriptionTitle),
                    LocalizedString.getLocalizedString(configuration.subscriptionText)
                )
                TransitionsIntents.sendWatchlistItemProductRequiredTransition(
                    PurchaseProductsExtras(
                        it.requiredProducts
                    )
                )
                fxAnalytics.trackAppEvent(FxAnalytics.LabelEvent.PURCHASE_PRODUCTS_VIEW.label, null)
            } else if (it is VideoSneakPeekController.VideoSneakPeekUIState.EndStream) {
                // EndStream only detaches the player; the overlay stays as it was.
                removePlayer()
                val videoId = getSelectedVideoId()
                fxAnalytics.trackAppEvent(
                    FxAnalytics.LabelEvent.SNEAK_PEEK_ENDS.label,
                    mapOf<String, String>(
                        "video_id" to (if (!videoId.isNullOrEmpty()) videoId else "")
                    )
                )
            }
        }
    }

    override fun onFirstFrameLoaded(videoAsset: VideoAsset) {
        // Only sneak-peek assets start the controller's tracking; other assets play without it.
        if (videoAsset is VideoSneakPeek) {
            videoSneakPeekController.loadVideoSneakPeek(videoAsset)
            fxAnalytics.trackAppEvent(
                FxAnalytics.LabelEvent.SNEAK_PEEK_VIEW.label,
                mapOf("video_id" to getSelectedVideoId().orEmpty())
            )
        }
    }

    private fun removePlayer() {
        playerFragment?.run {
            // commit is asynchronous, so the player leaves on the next fragment-manager pass.
            this@ExoVideoPlayerFragment.childFragmentManager.beginTransaction().remove(this).commit()
        }
    }

    private fun showMessage(title: String, text: String) {
        binding.apply {
            messageGroup.visibility = View.VISIBLE
            titleTV.text = title
            textTV.text = text
            // The animation restarts on every message and is paused again when the next video
            // arrives.
            animationV.playAnimation()
        }
    }

    fun screenExceededError(message: NuncheeText) {
        // Shown with an empty title; only the localized message text appears.
        showMessage("", LocalizedString.getLocalizedString(message))
    }

    fun retryVideoLoading() {
        // Reloads the current selection; nothing happens if the item has no usable video id.
        getSelectedVideoId()?.let { videoPlayerViewModel.reloadVideo(it, false, configuration.isDisableSneakPeek) }
    }

    private fun setJWPlayer(video: VideoAsset) {
        // Youbora is used only when it is enabled and its account code is non-empty; otherwise the
        // plain player is created.
        playerFragment = if (configuration.isYouboraActive && !TextUtils.isEmpty(configuration.youboraAccountCode)) {
            YouboraExoplayerFragment.newInstance(configuration, video)
        } else {
            FXExoplayerFragment.newInstance(configuration, video)
        }
        playerFragment?.run {
            // replace swaps out any earlier player in the container, so a reload leaves one child
            // player.
            this@ExoVideoPlayerFragment.childFragmentManager.beginTransaction().replace(R.id.videoPlayerFL, this)
                .commit()
        }
    }

    fun updatePlaylistItem(item: PlaylistItemViewDataModel) {
        // The new item must be stored first, because getSelectedVideoId reads this field.
        this.selectedPlaylistItem = item
        getSelectedVideoId()?.let { selectedVideoId ->
            videoPlayerViewModel.reloadVideo(selectedVideoId, false, configuration.isDisableSneakPeek)
        }
    }

    /**
     * The first video with a non-empty id is used. For an id like content/clip1, handleDeeplink
     * builds baseUrl + "assets/videos/clip1" and lastPathSegment returns clip1; with no such video
     * the result is null.
     */
    private fun getSelectedVideoId(): String? =
        selectedPlaylistItem.videos?.filter { it.id?.isNotEmpty() == true }?.run {
            if (isNotEmpty()) Uri.parse(handleDeeplink(this[0].id)).lastPathSegment
            else null
        }

    private fun handleDeeplink(media: String?): String? {
        // A 24-character hex string is already a plain video id
        val pattern = Pattern.compile("^[0-9a-fA-F]{24}$")
        if (media != null) {
            // A 24-hex id goes straight into the asset URL, whose last segment is that id again.
            if (pattern.matcher(media).matches()) return generateVideoUrl(media)
            try {
                // Any other value is treated as a URI whose last path segment is the id; a parse
                // failure or a missing segment is printed and yields null.
                val uri = Uri.parse(media)
                Log.d("JWPlayer",
                    Utilities.generateVideoUrl(
                        requireActivity(),
                        uri.lastPathSegment!!,
                        ""
                    )
                )
                return generateVideoUrl(uri.lastPathSegment!!)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return null
    }

    private fun generateVideoUrl(videoId: String) =
        FXCoreApplication.getInstance().baseUrl + "assets/videos/" + videoId

    private fun createSimpleVideoIdParams(videoId: String?) =
        HashMap<String, String>().apply {
            videoId?.let { put("video_id", it) }
        }

    companion object {
        /**
         * Compared with fxError.code to pick the paywall branch in the throwable observer.
         */
        private const val SUBSCRIPTION_NEEDED = 4043
        private const val SELECTED_PLAYLIST_ITEM = "selectedPlaylistItem"
        private const val LICENSE = "license"

        @JvmStatic
        fun newInstance(
            actorId: String?,
            configuration: JWPlayerConfiguration?,
            playlistItemSelected: PlaylistItemViewDataModel,
            license: String?
        ): ExoVideoPlayerFragment =
            ExoVideoPlayerFragment().apply {
                // These keys must match the ones read in onCreate, including the literal actorID
                // and configuration keys.
                arguments = Bundle().apply {
                    putSerializable("actorID", actorId)
                    putParcelable("configuration", configuration)
                    putParcelable(SELECTED_PLAYLIST_ITEM, playlistItemSelected)
                    putString(LICENSE, license)
                }
            }
    }

    fun isFullScreen(isFullScreen: Boolean) {
        // Forwarded only when the parent implements WatchPlaylistListener; otherwise the call has
        // no effect.
        watchPlaylistListener?.fullScreenPlayer(isFullScreen)
    }
}
